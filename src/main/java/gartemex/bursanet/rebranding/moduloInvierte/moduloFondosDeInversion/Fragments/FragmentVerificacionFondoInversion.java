/*
 * Shows a review screen for an investment fund buy or sell order, then registers the order through
 * WSFundRegistration and moves on to a confirmation screen. Inputs arrive either through the par_
 * setters or from the arguments bundle read in onCreate. onCreateView then fills the view through
 * llenarInfo and builds the web service client. Accepting calls the service. The callback takes
 * the values llenarInfo cached, packs them into a ConfirmationFI and asks the InvierteActivity
 * singleton to show fragment 2. The close and modify buttons both go back through that same
 * singleton.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.databinding.FiFragmentVerificacionBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.BankAccount;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.ConfirmationFI;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOrder;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOrderResult;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.IssuerSeller;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.OperationDateData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundRegistration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FragmentVerificacionFondoInversion extends Fragment implements WSFundRegistration.WSFundRegistrationCallback {

    FiFragmentVerificacionBinding fiVerificacionBinding;

    private WSFundRegistration wsFundRegistration;


    /**
     * Set only from the arguments bundle; backFragment hands it back only when the movement is a
     * sale.
     */
    private Double finalPosition;

    private Investment par_investment;
    private OperationDateData par_operationDate;
    private FundOperation par_fundOperation;
    /**
     * Compared with MOVIMIENTO_COMPRA (1) and MOVIMIENTO_VENTA (2). In llenarInfo any value other
     * than 1 is labelled "Venta", but titulo is set only for exactly 1 or 2.
     */
    private int par_movimiento;
    private FundOrder par_fundOrder;
    private int par_forma_pago;
    private double par_amount;
    private double par_importe;
    private BankAccount par_bankAccount;
    /**
     * In llenarInfo a value of 1 reads "Cuenta de Cheques", any other positive value reads
     * "Efectivo", and zero or a negative value leaves liquidacion null. In onCreate, 1 together
     * with a sale is what enables the CLABE settlement.
     */
    private int par_liquidacion;


    private FirebaseAnalytics mFirebaseAnalytics;


    private final int MOVIMIENTO_COMPRA = 1;
    private final int MOVIMIENTO_VENTA = 2;

    private int titlesQty;
    /**
     * These display values are cached by llenarInfo and reused by onGetFundRegistration for the
     * confirmation. Those read from the issuer seller stay null when the fund order has none.
     */
    private Double importeTotal;
    private  String precio = null;
    private  String fechaOperacion = null;
    private  String fechaLiquidacion = null;
    private  String comision = null;
    private  String iva = null;
    private String liquidacion = null;
    private String cuentaRetiro = null;
    private String beneficiario = null;
    private String titulo = null;
    /**
     * "0" and "" are what gets sent to the service unless onCreate finds a sale settled to an
     * account with a par_clabe other than "0". In that case CLABE becomes that value and
     * SETTLEMENT_TYPE becomes "R".
     */
    private String CLABE="0";
    private String SETTLEMENT_TYPE="";
    private int ANTICIPATED_SELL=0;

    public void setPar_investment(Investment par_investment) {
        this.par_investment = par_investment;
    }

    public void setPar_operationDate(OperationDateData par_operationDate) {
        this.par_operationDate = par_operationDate;
    }

    public void setPar_fundOrder(FundOrder par_fundOrder) {
        this.par_fundOrder = par_fundOrder;
    }

    public void setPar_fundOperation(FundOperation par_fundOperation) {
        this.par_fundOperation = par_fundOperation;
    }

    public void setPar_movimiento(int par_movimiento) {this.par_movimiento = par_movimiento;}

    public void setPar_forma_pago(int par_forma_pago) {this.par_forma_pago = par_forma_pago;}

    public void setPar_amount(double par_amount) {this.par_amount = par_amount;}

    public void setPar_bankAccount(BankAccount par_bankAccount) {this.par_bankAccount = par_bankAccount;}

    public void setPar_liquidacion(int par_liquidacion) {this.par_liquidacion = par_liquidacion;}

    public void setPar_importe(double par_importe) {this.par_importe = par_importe;}

    public void setANTICIPATED_SELL(int ANTICIPATED_SELL) {this.ANTICIPATED_SELL = ANTICIPATED_SELL;}


    public FragmentVerificacionFondoInversion() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep whatever the setters stored. With arguments, every
        // field read here is overwritten, so setter values are lost.
        if (getArguments() != null) {
            finalPosition = getArguments().getDouble("finalPosition");
            par_investment = (Investment) getArguments().getParcelable("par_investment");
            par_operationDate = (OperationDateData) getArguments().getParcelable("par_operationDate");
            par_fundOperation = (FundOperation) getArguments().getParcelable("par_fundOperation");
            par_forma_pago = getArguments().getInt("par_forma_pago");
            par_fundOrder = (FundOrder) getArguments().getParcelable("fundOrder");
            // The movement type is read from the key "MOVEMENT_TYPE_COMPRA" for both purchases and
            // sales.
            par_movimiento = getArguments().getInt("MOVEMENT_TYPE_COMPRA");
            par_importe  = getArguments().getDouble("importe");
            par_amount = getArguments().getDouble("par_amount");
            ANTICIPATED_SELL = getArguments().getInt("ANTICIPATED_SELL");

            par_liquidacion =getArguments().getInt("par_forma_liquidacion");
            par_bankAccount=(BankAccount)getArguments().getParcelable("bankAccount");
            String CUENTA= getArguments().getString("par_clabe");

            // Whenever the account settlement does not apply, the bank account is dropped.
            // llenarInfo then leaves cuentaRetiro and beneficiario null, so the confirmation shows
            // no withdrawal account.
            if (CUENTA!=null && CUENTA.equals("0")==false && par_movimiento==MOVIMIENTO_VENTA && par_liquidacion ==1)
            {
                CLABE= CUENTA;
                SETTLEMENT_TYPE="R";
            }
            else
            {
                par_bankAccount=null;
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Obtained here and used by recordScreenView from onResume, which runs after onCreateView.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        fiVerificacionBinding = FiFragmentVerificacionBinding.inflate(inflater,container,false);

        fiVerificacionBinding.btnCloseCompraFondos2.setOnClickListener(view -> backFragment());
        fiVerificacionBinding.btnModificarFiverificacion.setOnClickListener(view -> backFragment());
        fiVerificacionBinding.btnAceptarFiverificacion.setOnClickListener(view -> onClickAceptar());

        // llenarInfo dereferences par_investment and par_fundOrder, so both must be set, by
        // arguments or setters, before the view is created.
        llenarInfo();

        wsFundRegistration = new WSFundRegistration(getActivity(), getFragmentData().getUserValidation().getToken(), this);

        // The registration date is the device's current date in dd/MM/yyyy. onGetFundRegistration
        // reads it back from this view as the confirmation's fechaRegistro.
        Calendar calendar = Calendar.getInstance();
        Date todayDate = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String today = dateFormat.format(todayDate);

        fiVerificacionBinding.tvFechaOperacionFiverificacion.setText(today);


        return fiVerificacionBinding.getRoot();
    }



    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }
    private FragmentBaseDialog.FragmentData getFragmentData() {
        return InvierteActivity.getInstanceInvierteActivity().fragmentData;
    }

    private void backFragment(){
        // When the activity's fromDetails flag is set, the activity decides what to show.
        // Otherwise a purchase returns to fragment 10 with the investment, and a sale returns to
        // fragment 20 with the investment and finalPosition.
        if(InvierteActivity.getInstanceInvierteActivity().fromDetails){
            InvierteActivity.getInstanceInvierteActivity().getFragmentShow();
        }else {
            int fragmentShow = 10;
            Bundle data = new Bundle();
            data.putParcelable("par_investment", par_investment);
            if (par_movimiento == MOVIMIENTO_VENTA) {
                data.putDouble("finalPosition", finalPosition);
                fragmentShow = 20;
            }
            InvierteActivity.getInstanceInvierteActivity().changeFragment(fragmentShow, data);
        }
    }

    private void llenarInfo() {

        fiVerificacionBinding.tvOperacionFiverificacion.setText(par_movimiento == MOVIMIENTO_COMPRA ? "Compra" : "Venta");

        fiVerificacionBinding.tvEmisoraFiverificacion.setText(par_investment.getIssuerName() + " " + par_investment.getSerie());

        IssuerSeller issuerSeller = par_fundOrder.getIssuerSeller();

        if(par_movimiento==MOVIMIENTO_VENTA)
        {
            titulo="Verifica tu orden de venta";
        }
        else if(par_movimiento==MOVIMIENTO_COMPRA)
        {
            titulo="Verifica tu orden de compra ";
        }

        if(par_bankAccount!=null)
        {
            // For a clabe such as "012345678901234567", this builds the bank name followed by "
            // ****4567", keeping the last four characters.
            if(par_bankAccount.getClabe().length()>2) {
                cuentaRetiro = "" + par_bankAccount.getBankName() + " ****" + par_bankAccount.getClabe().substring(par_bankAccount.getClabe().length() - 4);
                beneficiario = par_bankAccount.getBeneficiaryName();
            }
        }

        if(par_liquidacion>0)
        {
            liquidacion = par_liquidacion == 1 ? "Cuenta de Cheques" : "Efectivo";
        }

        if(issuerSeller!=null)
        {
            precio = FuncionesMovil.getMoneyString("" + issuerSeller.getPrice());
            titlesQty = issuerSeller.getTitlesQty();
            fechaOperacion = issuerSeller.getOperationDate();
            fechaLiquidacion= issuerSeller.getSettlementDate();
            comision = FuncionesMovil.doubleToTwoDecimalMoney(issuerSeller.getSellFee());
            iva = FuncionesMovil.doubleToTwoDecimalMoney(issuerSeller.getVat());
            importeTotal = issuerSeller.getNetAmount();
        }

        fiVerificacionBinding.tvPrecioFiverificacion.setText(precio);
        // The number of titles comes from par_amount with its fraction cut off, not rounded. For
        // example, 1250.75 becomes "1250.75", then "1250", and is then passed to the thousands
        // formatter.
        String titulos = "" + par_amount;
        if (titulos.contains(".")) {
            titulos = titulos.split("\\.")[0];
        }
        fiVerificacionBinding.tvTitulosFiverificacion.setText(FuncionesMovil.doubleToThousands(titulos));

        // The dates are the raw issuer seller values. They are reformatted only for display, and
        // the raw strings are what get sent and stored in the confirmation.
        fiVerificacionBinding.tvFechaEjecucionFiverificacion.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(fechaOperacion));
        fiVerificacionBinding.tvFechaLiquidacionFiverificacion.setText(InvierteActivity.getInstanceInvierteActivity().dateFormat(fechaLiquidacion));
        fiVerificacionBinding.tvComisionFiverificacion.setText(comision);
        fiVerificacionBinding.tvIvaFiverificacion.setText(iva);
        fiVerificacionBinding.tvImporteFiverificacion.setText(FuncionesMovil.doubleToTwoDecimalMoney(importeTotal));

    }

    private void onClickAceptar() {
        // The loader and the disabled button block repeat submissions until onGetFundRegistration
        // runs.
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        fiVerificacionBinding.btnAceptarFiverificacion.setEnabled(false);


        // The amount sent is the importe when positive, otherwise par_amount, and par_amount also
        // goes as the titles value. Dates are the ones llenarInfo read from the issuer seller, and
        // stay null without one.
        wsFundRegistration.getFundRegistration(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), par_investment.getIssuerName(), par_investment.getSerie(), par_forma_pago, par_movimiento, par_importe>0?par_importe:par_amount, par_amount,fechaOperacion,fechaLiquidacion, ANTICIPATED_SELL,SETTLEMENT_TYPE,CLABE,importeTotal);
    }

    @Override
    public void onGetFundRegistration(int codigo, String mensaje, FundOrderResult fundOrder) {
        InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
        fiVerificacionBinding.btnAceptarFiverificacion.setEnabled(true);

        if(FuncionesMovil.getValidacionRespuesta(codigo,mensaje,getActivity()))
        {
            ConfirmationFI confirmationFI = new ConfirmationFI();
            confirmationFI.setTitulo(titulo);
            confirmationFI.setEmisora(par_investment.getIssuerName() + " " + par_investment.getSerie());
            confirmationFI.setFolio(fundOrder.getFirstOrderReference());
            confirmationFI.setFechaRegistro(fiVerificacionBinding.tvFechaOperacionFiverificacion.getText().toString());
            confirmationFI.setPrecio(precio);
            // Unlike the screen, the confirmation gets par_amount as a plain double string, so
            // 1250.75 stays "1250.75".
            confirmationFI.setTitulos(""+par_amount);
            confirmationFI.setFechaOperacion(fechaOperacion);
            confirmationFI.setFechaLiquidacion(fechaLiquidacion);
            confirmationFI.setComision(comision);
            confirmationFI.setIva(iva);
            confirmationFI.setImporteTotal(FuncionesMovil.getMoneyString(""+importeTotal));
            confirmationFI.setLiquidacion(liquidacion);
            confirmationFI.setCuentaRetiro(cuentaRetiro);
            confirmationFI.setBeneficiario(beneficiario);

            // Any movement other than 1 or 2 leaves the operation label unset.
            if(par_movimiento ==MOVIMIENTO_VENTA)
            {
                confirmationFI.setOperacion("Venta");
            }
            else if(par_movimiento ==MOVIMIENTO_COMPRA)
            {
                confirmationFI.setOperacion("Compra");
            }

            Bundle data = new Bundle();
            data.putParcelable("confirmationFI",confirmationFI);

            InvierteActivity.getInstanceInvierteActivity().changeFragment(2,data);
        }


    }

    /**
     * Logs a screen_view event with a fixed screen name and class; it needs mFirebaseAnalytics
     * from onCreateView.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invierte | Fondos de Inversión | Verificación" );
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FragmentVerificacionFondoInversion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
