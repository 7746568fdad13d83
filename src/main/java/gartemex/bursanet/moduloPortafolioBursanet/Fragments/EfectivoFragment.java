/*
 * Shows the cash available for a contract today and at four later settlement points. onCreateView
 * inflates the layout, hides the content and shows the loader, then queries the cash-by-date
 * service for the contract held in the fragment data. If no contract is selected, it shows an
 * alert that closes the activity instead. The response is decrypted and parsed into amounts keyed
 * by settlement numbers 0 to 4, formatted into the five labels, and only then is the content
 * shown. A service error, a result other than 1 or a parse failure hides the loader and shows an
 * alert instead, and each resume logs a screen-view analytics event.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.json.JSONArray;
import org.json.JSONObject;

public class EfectivoFragment extends FragmentBase {

    View view;
    /**
     * Labels for settlement keys 0 to 4 of the response, filled in that order by the success path.
     */
    TextView tv_efectivo_hoy,tv_24_hrs, tv_48_hrs, tv_72_hrs,tv_96_hrs;
    /**
     * Wraps the five labels and stays invisible until the amounts are set, so an unfilled screen
     * is never shown.
     */
    LinearLayout ll_contenedor;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set only in onCreateView when fragment data exists; every alert in this class reads context
     * and activity.
     */
    Context context;
    Activity activity;

    /**
     * Registers the canonical class name as the tag and the default transition with the base
     * fragment.
     */
    public EfectivoFragment() {
        setTagName(this.getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Obtained here because onResume runs after this and logs through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // view, context and activity are assigned only inside this branch, and view is what the
        // method returns.
        if(getFragmentData() != null)
        {
            setView(view = inflater.inflate(R.layout.fragment_portafolio_efectivo, container, false));
            context = getActivity().getWindow().getContext();
            activity = getActivity();
        }

        tv_efectivo_hoy = getTextView(R.id.tv_efectivo_hoy);
        tv_24_hrs = getTextView(R.id.tv_24_hrs);
        tv_48_hrs = getTextView(R.id.tv_48_hrs);
        tv_72_hrs = getTextView(R.id.tv_72_hrs);
        tv_96_hrs = getTextView(R.id.tv_96_hrs);
        ll_contenedor = getLinearLayout(R.id.ll_contenedor);

        // INVISIBLE rather than GONE keeps the layout's space while the loader covers the wait;
        // only the success path makes it visible again.
        ll_contenedor.setVisibility(View.INVISIBLE);
        loaderBNShow(true);

        if(getFragmentData().getContractsBalancesByPortfolioQuery()!=null)
        {
            consultarPoderDeCompra(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),
                    getFragmentData().getUserValidation().getToken());
        }
        else {
            FuncionesMovil.alertDialogShowCloseActivity(activity, context, string(R.string.servicioBmvLblNoHaSeleccionadoUnContrato));
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Sends the contract number and the fixed settlement key to the cash-by-date method with the
     * session token; the Volley listeners fill the labels later, and the loader shown in
     * onCreateView is hidden on each outcome.
     */
    public void  consultarPoderDeCompra(final String ContractNumber, final  String token)
    {
        String metodo = ConfiguracionWebService.METODO_CASHBYDATE;
        RequestService service = new RequestService(getActivityBase(), "poderCompra", metodo);
        service.setToken(token);
        service.addParam("contractNumber", ContractNumber);
        service.addParam("settlementKey", "999");
        service.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String stringDataRequest) {

                // Decrypt first, then re-encode as UTF-8 before parsing; a result of 1 marks
                // success, and otherwise mensaje carries the server's explanation.
                String stringResponse = Security._decrypt(stringDataRequest);
                stringResponse = FuncionesMovil.StringToUTF8(stringResponse);
                try {
                    JSONObject json = new JSONObject(stringResponse);
                    int result = json.optInt("result");
                    String mensaje = json.optString("mensaje");

                    if (result == 1)
                    {
                        JSONArray jsonArray = json.getJSONArray("out_CashByDate");

                        // Keys each amount by its settlementKey so the labels are read by key
                        // rather than by array order; a repeated key keeps the last amount.
                        SparseArray<Double> listadoCashDay = new SparseArray();

                        for (int i = 0; i < jsonArray.length(); i++)
                        {
                            listadoCashDay.put(
                                    jsonArray.getJSONObject(i).getInt("settlementKey"),
                                    jsonArray.getJSONObject(i).getDouble("cashAmount")
                            );
                        }

                        // Fixed '.' decimal and ',' grouping separators make the output
                        // independent of the device locale: with this pattern 1234567.891 prints
                        // as 1,234,567.89 and 1234.5 as 1,234.5.
                        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
                        otherSymbols.setDecimalSeparator('.');
                        otherSymbols.setGroupingSeparator(',');

                        DecimalFormat format = new DecimalFormat("#,###,###.##",otherSymbols);

                        // A key missing from the response yields null, which DecimalFormat rejects
                        // with an exception, so the catch below shows the error alert and the
                        // content stays hidden.
                        tv_efectivo_hoy.setText(  String.format("$%s" , format.format( listadoCashDay.get(0) ) ) );
                        tv_24_hrs.setText( String.format("$%s" , format.format( listadoCashDay.get(1) ) ) );
                        tv_48_hrs.setText( String.format("$%s" , format.format( listadoCashDay.get(2) ) ) );
                        tv_72_hrs.setText( String.format("$%s" , format.format( listadoCashDay.get(3) ) ) );
                        tv_96_hrs.setText( String.format("$%s" , format.format( listadoCashDay.get(4) ) ) );


                        // The loader is hidden and the content revealed only after all five labels
                        // are set.
                        loaderBNShow(false);
                        ll_contenedor.setVisibility(View.VISIBLE);

                        Log.e("cashByDate", "stringOK");
                    }
                    else
                    {
                        loaderBNShow(false);
                        FuncionesMovil.alertDialogError(context, mensaje);
                    }

                } catch (Exception e) {
                    // Catches JSON and formatting failures alike; no amounts can be shown, so the
                    // alert closes the activity.
                    Log.e("onResponse", e.toString());
                    loaderBNShow(false);
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context, string(R.string.sistema_error));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure gets the same closing alert as a parse failure.
                loaderBNShow(false);
                FuncionesMovil.alertDialogShowCloseActivity(activity,context, string(R.string.sistema_error));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Logs a screen_view event with a fixed screen name and class on every resume.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | EfectivoFragment");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EfectivoFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
