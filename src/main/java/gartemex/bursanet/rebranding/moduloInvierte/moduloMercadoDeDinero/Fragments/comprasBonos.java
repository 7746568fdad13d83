/*
 * Amount-entry screen for buying a bond, which receives a BonosBandsData and the available cash as
 * arguments. It shows the bond's rate, term, minimum and maximum amounts and dates, and validates
 * the typed amount against those limits. A TextWatcher enables the continue button only while the
 * text parses and lies within range, and it reformats the text in place. Continuing calls
 * serviceCotizacion, which requests a quotation. On result 1 it passes the quotation JSON, amount,
 * cash and bond data to InvierteActivity.changeFragment(7, ...). Arguments must be supplied before
 * onCreateView, because it dereferences bonosBandsData without a null check.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentMercadoDeDineroComprasBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BonosBandsData;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class comprasBonos extends Fragment {
    FragmentMercadoDeDineroComprasBinding binding;
    /**
     * Read from the "bonosBandsData" argument; it stays null if no arguments were set.
     */
    private BonosBandsData bonosBandsData;
    /**
     * Read from the "cash" argument, or 0.0 when the key is absent. It is displayed and forwarded
     * unchanged to the next screen.
     */
    private double cash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bonosBandsData = getArguments().getParcelable("bonosBandsData");
            cash = getArguments().getDouble("cash");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMercadoDeDineroComprasBinding.inflate(inflater, container, false);

        // FUNCIONES Y ESTILOS
        binding.llMsgError.setVisibility(View.INVISIBLE); // mensaje error
        binding.lblMsgError.setText(getString(R.string.fragmentMercado_De_Dinero_lbl_bonos_error));
        // Continue starts disabled; only the TextWatcher enables it, once a valid amount has been
        // typed.
        btnBlock();
        binding.filtroRB.setText(getString(R.string.fragmentMercado_De_Dinero_Dias_Vencer));
        binding.tv1.setText(getString(R.string.fragmentMercado_De_Dinero_Selecciona_produto_mensaje_bonos));
        binding.clNoBonos.setVisibility(View.GONE);
        binding.tvLblTitulosFiventa.setVisibility(View.GONE);
        binding.tvFragmentCompraMercadoDineroLiquidacion.setVisibility(View.GONE);
        binding.linearLayout13.setVisibility(View.GONE);


        // The operation date shown is the device's current date, formatted dd/MM/yyyy like the
        // redemption date below.
        Date c = Calendar.getInstance().getTime();
        binding.tvFragmentCompraMercadoDineroTitulo.setText(bonosBandsData.getIssuerID()+" "+bonosBandsData.getSerie());
        binding.tvFragmentMercadoDeDineroEfectivoDisponible.setText("$"+FuncionesMovil.numberToMoney(cash));
        binding.edMercadoDineroTasa.setText(FuncionesMovil.doubleToTwoDecimal(bonosBandsData.getRateClientBuy())+"%");
        binding.edMercadoDineroPlazo.setText(FuncionesMovil.doubleToThousands(bonosBandsData.getDaysToMaturity())+" días");
        binding.edMercadoDineroImpMin.setText("$"+FuncionesMovil.doubleToTwoDecimal(bonosBandsData.getMinAmount()));
        binding.edMercadoDineroImpMax.setText("$"+FuncionesMovil.doubleToTwoDecimal(bonosBandsData.getMaxAmount()));

        binding.tvFragmentCompraMercadoDineroOperacion.setText(new SimpleDateFormat("dd/MM/yyyy").format(c));
        binding.tvFragmentCompraMercadoDineroVencimiento.setText(new SimpleDateFormat("dd/MM/yyyy").format(bonosBandsData.getRedemptionDate()));


        binding.edMercadoDineroImporte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked example with a minimum of 1000 and a maximum of 50000. The field shows
                // "$1,500" and the user types a 0, giving "$1,5000". Removing "$" and "," gives
                // 15000, which is in range, so the message hides, the button enables and the text
                // is reformatted. Typing a decimal point makes parsing fail, because "." is not
                // stripped. That case only applies the error style and disables the button, with
                // no reformat.
                if(!s.toString().isEmpty()){
                    long parsed;
                    try {
                        parsed = Long.parseLong(s.toString().replaceAll("[$,]", ""));
                    } catch (NumberFormatException e) {
                        etError();
                        btnBlock();
                        return;
                    }
                    // Both limits are inclusive: an amount equal to the minimum or the maximum is
                    // accepted.
                    if(parsed<bonosBandsData.getMinAmount() || parsed>bonosBandsData.getMaxAmount()){
                        binding.llMsgError.setVisibility(View.VISIBLE);
                        etError();
                        btnBlock();
                    }else{
                        binding.llMsgError.setVisibility(View.INVISIBLE);
                        // btnUnblock also restores the normal field background and text color that
                        // etError set; btnBlock leaves the field styling as it is.
                        btnUnblock();
                    }
                    // Se reformatea el importe sin volver a disparar este listener
                    binding.edMercadoDineroImporte.removeTextChangedListener(this);
                    String formatted = FuncionesMovil.intToFormat(parsed);
                    binding.edMercadoDineroImporte.setText(formatted);
                    // Moves the cursor to the end, because setText resets the selection and the
                    // next keystroke would otherwise land elsewhere.
                    binding.edMercadoDineroImporte.setSelection(binding.edMercadoDineroImporte.getText().length());
                    binding.edMercadoDineroImporte.addTextChangedListener(this);
                }else{
                    // Clearing the field marks an error and disables the button but does not
                    // change the visibility of the range message.
                    etError();
                    btnBlock();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both close and cancel finish the whole InvierteActivity rather than stepping back one
        // screen.
        binding.btnMercadoDeDineroCerrar.setOnClickListener(v -> InvierteActivity.getInstanceInvierteActivity().finish());
        binding.btnMercadoDeDineroComprasCancelar.setOnClickListener(v -> InvierteActivity.getInstanceInvierteActivity().finish());
        binding.btnMercadoDeDineroComprasContinuar.setOnClickListener(v -> serviceCotizacion());
        return binding.getRoot();
    }

    private void btnUnblock(){
        binding.llError.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.edMercadoDineroImporte.setTextColor(getResources().getColor(R.color.GRAY5_COLOR, null));
        binding.btnMercadoDeDineroComprasContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
        binding.btnMercadoDeDineroComprasContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
        binding.btnMercadoDeDineroComprasContinuar.setEnabled(true);
    }

    private void btnBlock(){
        binding.btnMercadoDeDineroComprasContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnMercadoDeDineroComprasContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnMercadoDeDineroComprasContinuar.setEnabled(false);
    }

    private void etError(){
        binding.llError.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.edMercadoDineroImporte.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
    }

    //Servicio
    private void serviceCotizacion(){
        // The loader is hidden again at the start of both callbacks, including the path where JSON
        // parsing fails.
        InvierteActivity.getInstanceInvierteActivity().loaderShow(true);
        // Sends the amount with "$" and "," removed, for example "$15,000" becomes "15000". The
        // same string is later forwarded in the bundle.
        String amount = binding.edMercadoDineroImporte.getText().toString().trim().replaceAll("[$,]", "");
        RequestService rs = new RequestService(requireActivity(), "cotizacion", ConfiguracionWebService.METODO_BONOS_EN_DIRECTO_COTIZACION);
        // The token and contract number come from the BottomNavigation singleton, not from this
        // fragment's arguments.
        rs.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());
        rs.addParam("contractNumber", BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber());
        rs.addParam("issuer",bonosBandsData.getIssuerID());
        rs.addParam("serie",bonosBandsData.getSerie());
        rs.addParam("transactionType",1);
        rs.addParam("term",bonosBandsData.getDaysToMaturity());
        rs.addParam("amount",amount);
        rs.addParam("titlesQty",0);
        rs.addParam("operationType","VEN");
        rs.addParam("settlementType","48");
        rs.addParam("valueTypeID",bonosBandsData.getValueTypeID());
        rs.addParam("rateDesc",bonosBandsData.getRateType());
        rs.addParam("rate",bonosBandsData.getEffectiveRate());
        rs.addParam("spread",bonosBandsData.getSpread());
        rs.addParam("spreadBursanet",bonosBandsData.getSpreadBursanet());
        rs.addParam("minAmount",bonosBandsData.getMinAmount());
        rs.addParam("maxAmount",bonosBandsData.getMaxAmount());
        rs.addParam("floatingIndex",bonosBandsData.getFloatingIndex());
        rs.addParam("distributedTitlesQty",0);
        rs.addParam("paymentCurrency", 1);
        rs.execute(
                response -> {
                    // Si tuvo exito... obtiene la respuesta del servicio
                    InvierteActivity.getInstanceInvierteActivity().loaderShow(false);
                    String data = Security._decrypt(response);
                    JSONObject jsonRespuesta;
                    try {
                        jsonRespuesta = new JSONObject(FuncionesMovil.StringToUTF8(data));
                        // A missing "result", "out_MoneyMarketOrderQuotation" or "mensaje" key
                        // throws JSONException and ends in the generic error dialog.
                        int result = jsonRespuesta.getInt("result");
                        if (result == 1) {
                            jsonRespuesta = jsonRespuesta.getJSONObject("out_MoneyMarketOrderQuotation");
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bonosBandsData", bonosBandsData);
                            // The quotation object is passed on as a JSON string, so the next
                            // screen must parse it again.
                            bundle.putString("jsonCotizacion", jsonRespuesta.toString());
                            bundle.putString("amount", amount);
                            bundle.putDouble("cash",cash);
                            InvierteActivity.getInstanceInvierteActivity().changeFragment(7, bundle);
                        } else {
                            String mensaje = jsonRespuesta.getString("mensaje");
                            // The server message is compared exactly. When it matches, a message
                            // quoting the bond's floatingIndex value is shown instead; any other
                            // message is shown as received.
                            if(mensaje.equals("El importe a invertir no es múltiplo")){
                                FuncionesMovil.alertMessageDialogError(requireActivity(), "El importe a invertir tiene que ser múltiplo de " + bonosBandsData.getFloatingIndex());
                            }else{
                                FuncionesMovil.alertMessageDialogError(requireActivity(), jsonRespuesta.getString("mensaje"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                    }
                },  error -> { InvierteActivity.getInstanceInvierteActivity().loaderShow(false);FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                }
        );
    }
}
