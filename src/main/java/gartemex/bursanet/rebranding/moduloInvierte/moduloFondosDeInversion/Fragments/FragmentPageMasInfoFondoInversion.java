/*
 * Shows the detail page for one investment fund: its issuer, series and family description, plus
 * the execution and settlement terms for buying, selling and early selling. The page needs its
 * FragmentData from newInstance and its Investment from setPar_investment before the view is
 * built, and it saves both so a recreated page can rebuild them. onCreateView starts a
 * WSFundOperation request with the user's token. The service answers through onGetFundOperation,
 * which closes the progress dialog and fills the term labels by movement type. The close button
 * leaves through the host activity's back handling, and each resume logs a screen view to Firebase
 * Analytics.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.FondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundOperation;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Implements WSFundOperationCallback so the service object created in onCreateView can hand its
 * result straight back to this page.
 */
public class FragmentPageMasInfoFondoInversion extends Fragment implements WSFundOperation.WSFundOperationCallback {
    private FragmentBase.FragmentData fragmentData;
    private UserValidation par_userValidation;
    private ContractsBalancesByPortfolioQuery par_contractBalance;
    private Investment par_investment;

    private FirebaseAnalytics mFirebaseAnalytics;
    private WSFundOperation wsFundOperation;
    private ProgressDialog progressDialog;

    private Button btnComprar;
    private Button btnVender;
    private Button btnCancelar;

    private TextView tv_emisora;
    private TextView tv_descripcion;
    private TextView tv_recepcion_compra;
    private TextView tv_ejecucion_compra;
    private TextView tv_liquidacion_compra;
    private TextView tv_recepcion_venta;
    private TextView tv_ejecucion_venta;
    private TextView tv_liquidacion_venta;
    private TextView tv_recepcion_anticipada;
    private TextView tv_ejecucion_anticipada;
    private TextView tv_liquidacion_anticipada;

    /**
     * The caller must also call setPar_investment before the view is created, because onCreateView
     * reads the investment's fields directly.
     */
    public static FragmentPageMasInfoFondoInversion newInstance(FragmentBase.FragmentData parFragmentData) {
        FragmentPageMasInfoFondoInversion fragmentFondosDeInversionInicio = new FragmentPageMasInfoFondoInversion();
        fragmentFondosDeInversionInicio.setFragmentData(parFragmentData);
        return fragmentFondosDeInversionInicio;
    }

    public FragmentBase.FragmentData getFragmentData() {
        return fragmentData;
    }

    public void setFragmentData(FragmentBase.FragmentData fragmentData) {
        this.fragmentData = fragmentData;
    }

    public void setPar_investment(Investment par_investment) {
        this.par_investment = par_investment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragmentData lives in a field rather than the arguments Bundle, so it must be set
        // through newInstance before onCreate runs; a restored page takes it and the investment
        // back from its saved state.
        if (savedInstanceState != null) {
            setFragmentData(new FragmentBase.FragmentData(savedInstanceState.getParcelable("userValidation"), savedInstanceState.getParcelable("contractsBalancesByPortfolioQuery")));
            par_investment = savedInstanceState.getParcelable("par_investment");
        }
        par_userValidation = getFragmentData().getUserValidation();
        par_contractBalance = getFragmentData().getContractsBalancesByPortfolioQuery();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back, or a recreated page loses its
        // session data.
        outState.putParcelable("userValidation", getFragmentData().getUserValidation());
        outState.putParcelable("contractsBalancesByPortfolioQuery", getFragmentData().getContractsBalancesByPortfolioQuery());
        outState.putParcelable("par_investment", par_investment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The analytics instance is taken here, and onResume runs after onCreateView, so
        // recordScreenView finds it set.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View v = inflater.inflate(R.layout.fi_fragment_masinformacion, container, false);

        // The service gets the session token from the UserValidation and reports back to this
        // fragment as its callback.
        wsFundOperation = new WSFundOperation(getActivity(), par_userValidation.getToken(), this);

        tv_emisora = (TextView) v.findViewById(R.id.tv_emisora_fimasinformacion);
        // The title joins issuer and series with one space, so issuer "ABC" and series "B1" show
        // as "ABC B1".
        tv_emisora.setText(par_investment.getIssuerName() + " " + par_investment.getSerie());
        tv_descripcion = (TextView) v.findViewById(R.id.tv_descripcion_fimasinformacion);
        tv_descripcion.setText(par_investment.getFamilyFundDescription());

        tv_recepcion_compra = (TextView) v.findViewById(R.id.tv_recepcion_compra_masinformacion);
        tv_ejecucion_compra = (TextView) v.findViewById(R.id.tv_ejecucion_compra_masinformacion);
        tv_liquidacion_compra = (TextView) v.findViewById(R.id.tv_liquidacion_compra_masinformacion);
        tv_recepcion_venta = (TextView) v.findViewById(R.id.tv_recepcion_venta_masinformacion);
        tv_ejecucion_venta = (TextView) v.findViewById(R.id.tv_ejecucion_venta_masinformacion);
        tv_liquidacion_venta = (TextView) v.findViewById(R.id.tv_liquidacion_venta_masinformacion);
        tv_recepcion_anticipada = (TextView) v.findViewById(R.id.tv_recepcion_anticipada_masinformacion);
        tv_ejecucion_anticipada = (TextView) v.findViewById(R.id.tv_ejecucion_anticipada_masinformacion);
        tv_liquidacion_anticipada = (TextView) v.findViewById(R.id.tv_liquidacion_anticipada_masinformacion);

        // The request is issued before the progress dialog is assigned, and onGetFundOperation
        // dismisses that dialog, so the answer has to arrive after this method returns.
        wsFundOperation.getFundOperation(par_investment.getIssuerName(), par_investment.getSerie());
        progressDialog = FuncionesMovil.configurarProgressDialog(getActivity(), null);

        btnComprar = (Button) v.findViewById(R.id.btn_comprar_fimasinformacion);
        btnComprar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnVender = (Button) v.findViewById(R.id.btn_vender_fimasinformacion);
        btnVender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnCancelar = (Button) v.findViewById(R.id.btn_cerrar_fimasinformacion);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving goes through the activity's back handling, so this page closes the same
                // way as with the system back button.
                getActivity().onBackPressed();
            }
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();

        ((FondosDeInversion) getActivity()).mostrarBack(0);
    }

    @Override
    public void onGetFundOperation(int codigo, String mensaje, ArrayList<FundOperation> list) {
        // The dialog is closed before the answer is checked, so it goes away on failure as well as
        // on success.
        progressDialog.dismiss();

        // getValidacionRespuesta decides from the code and message whether to use the list; when
        // it returns false, the term labels keep their layout defaults.
        if (FuncionesMovil.getValidacionRespuesta(codigo, mensaje, getActivity())) {
            // Each entry is matched by its lowercased movement type, so "Compra" and "COMPRA" both
            // fill the buy row. Unknown types are skipped, and if a type appears twice, the later
            // entry overwrites the earlier one.
            for (FundOperation fundOperation : list) {
                if (fundOperation.getMovementType().toLowerCase().equals("compra")) {
                    // The days text is parsed as an integer: "3" shows "3 DIAS", while "0" or a
                    // negative value shows "MISMO DIA". Non-numeric text makes parseInt throw
                    // NumberFormatException.
                    tv_ejecucion_compra.setText(Integer.parseInt(fundOperation.getDays()) > 0 ? fundOperation.getDays() + " DIAS" : "MISMO DIA");
                    tv_liquidacion_compra.setText(fundOperation.getSettlementType());
                } else if (fundOperation.getMovementType().toLowerCase().equals("venta")) {
                    tv_ejecucion_venta.setText(Integer.parseInt(fundOperation.getDays()) > 0 ? fundOperation.getDays() + " DIAS" : "MISMO DIA");
                    tv_liquidacion_venta.setText(fundOperation.getSettlementType());
                } else if (fundOperation.getMovementType().toLowerCase().equals("venta anticipada")) {
                    tv_ejecucion_anticipada.setText(Integer.parseInt(fundOperation.getDays()) > 0 ? fundOperation.getDays() + " DIAS" : "MISMO DIA");
                    tv_liquidacion_anticipada.setText(fundOperation.getSettlementType());
                }
            }
        }
    }

    /**
     * Logs a "screen_view" event carrying this page's screen name and class name as parameters.
     */
    private void recordScreenView() {
        String screenName = "Bursanet | Invierte | Fondos de Inversi\u00f3n | M\u00E1s Info";
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", "FragmentPageMasInfoFondoInversion");
        mFirebaseAnalytics.logEvent("screen_view", params);
    }
}
