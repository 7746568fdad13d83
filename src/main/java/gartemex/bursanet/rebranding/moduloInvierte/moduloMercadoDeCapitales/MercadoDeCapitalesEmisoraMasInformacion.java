/*
 * Shows more information about one capital-markets issuer on a swipeable pager. onCreate takes the
 * user and contracts from the intent and sets up the shared header. If an issuer was set
 * beforehand, it chains two token-authenticated requests. consultarGrafica fetches recent trades
 * for a chart and then hands off to consultaMasInfo, on success or on a network error.
 * consultaMasInfo fetches the issuer's general information and only then builds the pager from
 * both results, with the progress overlay shown while each request runs.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Adapters.PagerAdapterMercadoDeCapitalesEmisoraMasInformacion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentMasInformacionPasoDosMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentMasInformacionPasoTresMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentMasInformacionPasoUnoMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIssuerGeneralInfoQuery;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.WsIssuerTradesForGraphicQuery;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.IssuerTradesForGraphicQuery;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.CustomViewPager;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class MercadoDeCapitalesEmisoraMasInformacion extends ActivityBase implements FragmentMasInformacionPasoUnoMercadoDeCapitales.OnFragmentInteractionListener, FragmentMasInformacionPasoDosMercadoDeCapitales.OnFragmentInteractionListener, FragmentMasInformacionPasoTresMercadoDeCapitales.OnFragmentInteractionListener{
    /**
     * Assigned in onCreate so other classes can reach the screen through getInstance; it holds the
     * most recently created instance.
     */
    static MercadoDeCapitalesEmisoraMasInformacion mercadoDeCapitalesEmisoraMasInformacionInstance;
    private PagerAdapter pagerAdapterMercadoDeCapitalesEmisoraMasInformacion;

    private CustomViewPager cvpContentMercadoDeCapitalesEmisoraMasInformacion;

    /**
     * Static so callers can set the issuer with the setter before starting this activity; onCreate
     * reads it to decide whether to query, and it is later handed to the pager adapter.
     */
    private static BondCapitalMarket emisoraMercadoDeCapitales;

    public static BondCapitalMarket getEmisoraMercadoDeCapitales() { return emisoraMercadoDeCapitales; }

    public static void setEmisoraMercadoDeCapitales(BondCapitalMarket emisoraMercadoDeCapitales) { MercadoDeCapitalesEmisoraMasInformacion.emisoraMercadoDeCapitales = emisoraMercadoDeCapitales; }

    private FirebaseAnalytics mFirebaseAnalytics;

    Activity activity;
    Context context;
    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    ImageView iconBack;
    TextView tvInclActionBarCustionIosTitulo;
    /**
     * Stays null until onCreate looks it up; progressBar checks for null, so showing or hiding the
     * overlay before that lookup does nothing.
     */
    RelativeLayout rlProgressBarGenerico = null;

    /**
     * Switches the overlay between VISIBLE and GONE; the two request methods call it with true
     * when they start and with false in every response and error callback.
     */
    public void progressBar(boolean flagMostrar) {
        if (rlProgressBarGenerico != null)  {
            if (flagMostrar) {
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
            } else {
                rlProgressBarGenerico.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Trade points for the chart. A successful chart reply fills it, and a network error sets it
     * to null; consultaMasInfo passes whatever it holds into the adapter.
     */
    private List<IssuerTradesForGraphicQuery> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before any resume so that recordScreenView in onResume always has an instance to
        // log with.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mercado_de_capitales_emisora_mas_informacion);
        activity=this;
        context=this;
        mercadoDeCapitalesEmisoraMasInformacionInstance = this;

        // Toolbar
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_mercado_de_capitales_emisora_mas_informacion);

        // Icono de regresar
        iconBack = (ImageView) findViewById(R.id.imgvInclActionBarCustomIosIconBack);

        tvInclActionBarCustionIosTitulo=(TextView)findViewById(R.id.tvInclActionBarCustionIosTitulo);

        setSupportActionBar(myToolbar);

        // Either extra may be missing; each one is applied to the base class only when it is
        // non-null, and both are later passed to the pager adapter as they are.
        userValidation = getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

        if (userValidation != null) {
            setRunningContext(this, activity, userValidation);
        }

        if (contractsBalancesByPortfolioQuery != null) {
            setContracts(contractsBalancesByPortfolioQuery);
        }

        //Ajustes de entorno
        setIPCActivo(false);
        setVisibleHeader(true);
        initHeader(); //INICIALIZAR HEADER

        // This lookup must come before the chart query below; otherwise progressBar(true) in
        // consultarGrafica would find a null overlay and no spinner would appear.
        rlProgressBarGenerico = (RelativeLayout) findViewById(R.id.rlProgressBarGenerico);

        if (emisoraMercadoDeCapitales != null && userValidation != null) {
            // The chart query runs only when an issuer was set through the static setter before
            // this screen opened and the intent carried a user. Without both, neither request runs
            // and the pager is never built.
            consultarGrafica(userValidation.getToken(), emisoraMercadoDeCapitales.getIssuer().getIssuerName(), emisoraMercadoDeCapitales.getIssuer().getSerie(), 90);
        }

        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden onBackPressed so that the hook runs on the toolbar
                // icon as well as on the system back button.
                onBackPressed();
            }
        });

        //Cambiar el título a Mercado de Capitales y mostrar icono de regresar
        ocultarBotonFiltroYCambiarTituloAMercadoCapitales();
    }

    /**
     * One method with this signature satisfies the listener interfaces of all three step
     * fragments; the uri they send is not used.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onResume() {
        super.onResume();

        //Google Analytics
        recordScreenView();
    }

    /** Google Analytics START */
    private void recordScreenView() {
        Bundle params = new Bundle();
        // Fixed screen name and class are logged as a screen view each time the activity resumes,
        // not only when it is created.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invierte | Mercado de Capitales | Emisoras | Mas Información");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MercadoDeCapitalesEmisoraMasInformacion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
    /** Google Analytics END */

    @Override
    public void onBackPressed() {
        // The hook is called with case 0 before the base class back handling runs.
        abrirMercadoDeCapitalesYCerrarMasInformacion(0);
        super.onBackPressed();
    }

    /**
     * Called last in onCreate because it needs the title view and back icon already found; it
     * replaces the title with the capital-markets string resource.
     */
    private void ocultarBotonFiltroYCambiarTituloAMercadoCapitales() {
        //Mostrar título Mercado de Capitales
        String titulo= FuncionesMovil.string(context, R.string.title_activity_mercado_de_capitales);
        tvInclActionBarCustionIosTitulo.setText(titulo);

        //Mostrar icono de regresar
        iconBack.setVisibility(View.VISIBLE);
    }

    public static MercadoDeCapitalesEmisoraMasInformacion getInstance(){
        return mercadoDeCapitalesEmisoraMasInformacionInstance;
    }

    /**
     * First step of the chain. It sends issuerName, serie and days with the user's token. The
     * reply is decrypted, converted to UTF-8 and parsed, and a result of 1 counts as success.
     */
    public void consultarGrafica(final String token, final String issuerName, final String serie, int days) {
        progressBar(true);

        final String url = ConfiguracionWebService.METODO_MERCADO_CAPITALES_ISSUER_TRADES_GRAPHIC_QUERY;
        RequestService requestService = new RequestService(this, "consultarGrafica", url);
        requestService.setToken(token);
        requestService.addParam("issuerName", issuerName);
        requestService.addParam("serie", serie);
        requestService.addParam("days", days);
        requestService.execute(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        response=Security._decrypt(response);
                        progressBar(false);

                        String responseUtf8="";
                        responseUtf8 = FuncionesMovil.StringToUTF8(response);

                        Log.e("consultarGrafica", url + ": " + responseUtf8);

                        WsIssuerTradesForGraphicQuery wsIssuerTradeForGraphic = new WsIssuerTradesForGraphicQuery(responseUtf8);

                        // On success the trades are stored and the same token and issuer name go
                        // on to the general-info step. Any other result shows the server's message
                        // and calls getBackPress, so the pager is never built.
                        if (wsIssuerTradeForGraphic.getResult() == 1) {
                            list = wsIssuerTradeForGraphic.get();

                            consultaMasInfo(token, issuerName);
                        } else {
                            FuncionesMovil.alertDialogBase(context, "Error", wsIssuerTradeForGraphic.getMessage());
                            getBackPress();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Sin gráfica se continúa con la información general
                        progressBar(false);
                        // Clearing the field keeps a list from an earlier call out of this
                        // issuer's pager; the adapter then receives null chart data.
                        list = null;
                        consultaMasInfo(token, issuerName);
                    }
                }
        );
    }

    /**
     * Second step, reached only from consultarGrafica's callbacks, so list is already set or null
     * when this runs. The serie is not sent here, only the issuer name.
     */
    public void consultaMasInfo(final String token, final String issuerName) {
        progressBar(true);

        final String url = ConfiguracionWebService.METODO_MERCADO_CAPITALES_ISSUER_GENERAL_INFO_QUERY;
        RequestService requestService = new RequestService(this, "consultaMasInfo", url);
        requestService.setToken(token);
        requestService.addParam("issuerName", issuerName);
        requestService.execute(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        response=Security._decrypt(response);
                        progressBar(false);

                        String responseUtf8="";
                        responseUtf8 = FuncionesMovil.StringToUTF8(response);

                        Log.e("consultaMasInfo", url + ": " + responseUtf8);

                        WsIssuerGeneralInfoQuery wsIssuerGeneralInfoQuery = new WsIssuerGeneralInfoQuery(responseUtf8);

                        if (wsIssuerGeneralInfoQuery.getResult() == 1) {
                            // The pager is looked up and filled only after both replies. It
                            // receives user, contracts, issuer, chart list and general info
                            // together, so a general-info failure leaves the screen without
                            // content.
                            cvpContentMercadoDeCapitalesEmisoraMasInformacion = (CustomViewPager) findViewById(R.id.cvpContentMercadoDeCapitalesEmisoraMasInformacion);
                            pagerAdapterMercadoDeCapitalesEmisoraMasInformacion = new PagerAdapterMercadoDeCapitalesEmisoraMasInformacion(getSupportFragmentManager(), userValidation, contractsBalancesByPortfolioQuery, emisoraMercadoDeCapitales, list, wsIssuerGeneralInfoQuery.get());
                            cvpContentMercadoDeCapitalesEmisoraMasInformacion.setAdapter(pagerAdapterMercadoDeCapitalesEmisoraMasInformacion);
                            // Swiping between the adapter's pages is turned on only once the
                            // adapter is set.
                            cvpContentMercadoDeCapitalesEmisoraMasInformacion.setPagingEnabled(true);
                        } else {
                            // On a non-1 result the server's message is shown in a dialog, and the
                            // screen stays open with its header but no pages.
                            FuncionesMovil.alertDialogBase(context, "Error", wsIssuerGeneralInfoQuery.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar(false);
                        // A network failure here shows Volley's message in the error dialog.
                        FuncionesMovil.alertDialogBase(context, "Error", error.getMessage());
                    }
                }
        );
    }

    /**
     * Hook invoked from onBackPressed with caso 0 before the screen is left.
     */
    public void abrirMercadoDeCapitalesYCerrarMasInformacion(int caso) {
    }
}
