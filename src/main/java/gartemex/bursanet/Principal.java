/*
 * Lists the signed-in client's contracts, lets one be selected, and then loads that contract's
 * plans to build the side menu. onCreate reads the UserValidation from the launching intent, wires
 * the views and requests the contracts. Pull-to-refresh clears any selection and repeats that
 * request. The encrypted response is decrypted, parsed, filtered and bound to the RecyclerView.
 * Selecting a contract through mostrarContratoDetalleEnNavigationDrawer stores it in the intent
 * extras, renews the session alarm and requests the contracted plans; success opens the drawer
 * with the contract menu, and any failure resets to the no-contract state.
 */
package gartemex.bursanet;

import gartemex.bursanet.adapters.ContratosRecyclerViewAdapter;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnTokenRefresh;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BursanetContractedPlansQueryOp;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsBursanetContractedPlansQueryOp;
import gartemex.bursanet.ws.WsContractsBalancesByPortfolioQuery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class Principal extends ActivityBase implements SwipeRefreshLayout.OnRefreshListener {

    //  Contenido de la actividad
    public boolean menuPresionado;

    /**
     * Login data read from the "userValidation" intent extra and replaced whenever onResume's
     * token refresh succeeds. Its client ID and token are read in onCreate and on every request
     * and back press.
     */
    public UserValidation userValidation;
    /**
     * Currently selected contract; null means no contract is selected, which is the state
     * reiniciarAContratoNoSeleccionado restores.
     */
    public ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    /**
     * Contracts actually shown in the list, i.e. the filtered subset of contractsBalancesFull. On
     * a failed request it holds the placeholder built by the web-service helper instead.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;

    RelativeLayout rlProgressBarHorizontalGenerico;
    TextView tvContentPrincipalLblSeleccionaContrato;
    SwipeRefreshLayout swipeRefreshLayoutContentPrincipal;
    TextView tvContentPrincipalLblNoHayContratosDisponibles;
    RecyclerView reciclerViewContentPrincipal;
    GridView gvContentPrincipalMenuDinamico;

    /**
     * Points at the most recently created instance, assigned in onCreate, so other classes can
     * reach the live screen through getInstancePrincipal.
     */
    public static Principal instancePrincipal;

    boolean estaInfladoNavigationHeaderContratoDetalle;
    boolean estaInfladoNavigationHeaderPrincipal;

    /**
     * Result of the contracted-plans query, or the error placeholder the helper builds when that
     * query fails.
     */
    BursanetContractedPlansQueryOp bursanetContractedPlansQueryOp;

    Context context;
    Activity activity;
    NavigationView navigationView;

    public static Principal getInstancePrincipal() {
        return instancePrincipal;
    }

    /**
     * Every contract parsed from the last successful response, before filtering; null until the
     * first one arrives. It is also written into the intent extras when a contract is selected.
     */
    ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesFull;
    public ArrayList<ContractsBalancesByPortfolioQuery> geetContractsFull(){
        return contractsBalancesFull;
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        context = this;
        activity = this;
        instancePrincipal = this;

        // The login data arrives as a Parcelable extra; without extras the field stays null.
        if (getIntent().getExtras() != null)
            userValidation = activity.getIntent().getExtras().getParcelable("userValidation");
        estaInfladoNavigationHeaderContratoDetalle = false;
        estaInfladoNavigationHeaderPrincipal = false;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(FuncionesMovil.string(context, R.string.principalLblSeleccionDeContrato));
        setSupportActionBar(toolbar);

        // The selected-contract field is still null here, so the drawer starts in its no-contract
        // state.
        initNavigationDrawer(R.id.drawer_layout, contractsBalancesByPortfolioQuery, toolbar, true);

        rlProgressBarHorizontalGenerico = (RelativeLayout) findViewById(R.id.rlProgressBarHorizontalGenerico);

        tvContentPrincipalLblSeleccionaContrato = (TextView) findViewById(R.id.tvContentPrincipalLblSeleccionaContrato);

        swipeRefreshLayoutContentPrincipal = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutContentPrincipal);
        swipeRefreshLayoutContentPrincipal.setOnRefreshListener(this);

        tvContentPrincipalLblNoHayContratosDisponibles = (TextView) findViewById(R.id.tvContentPrincipalLblNoHayContratosDisponibles);
        tvContentPrincipalLblNoHayContratosDisponibles.setVisibility(View.GONE);

        reciclerViewContentPrincipal = (RecyclerView) findViewById(R.id.reciclerViewContentPrincipal);
        reciclerViewContentPrincipal.setHasFixedSize(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        reciclerViewContentPrincipal.setLayoutManager(mLayoutManager);
        reciclerViewContentPrincipal.setItemAnimator(new DefaultItemAnimator());

        navigationView = (NavigationView) findViewById(R.id.nav_view);

        // Resets the drawer header, status bar and menu before loading. The spinner is started by
        // hand because setRefreshing(true) does not call onRefresh.
        mostrarReinicioNavigationDrawer();
        swipeRefreshLayoutContentPrincipal.setRefreshing(true);
        obtenerContratosDisponibles(userValidation.getClientID(),userValidation.getToken());
    }

    @Override
    public void onRefresh() {
        // Shows the list and hides the empty label again, undoing what errorContratos did after an
        // earlier failure.
        reciclerViewContentPrincipal.setVisibility(View.VISIBLE);
        tvContentPrincipalLblNoHayContratosDisponibles.setVisibility(View.GONE);
        refrescarContratos();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();

        // The running context is registered only when login data exists.
        if (userValidation != null)
            setRunningContext(this, this, userValidation);

        // refrescar token
        FragmentBase fb = new FragmentBase();
        fb.setHandler(getHandler());
        // Refreshes the session token each time the screen resumes. The callback swaps in the new
        // UserValidation so later requests send the fresh token.
        fb.refreshToken(getClass().getCanonicalName(), userValidation, ((AppCompatActivity) activity), new OnTokenRefresh() {
            @Override
            public void onRefresh(UserValidation uv) {
                userValidation = uv;
            }
        });
    }

    /**
     * Logs an analytics screen_view with a fixed screen name and class on every resume.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Principal");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_principal");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the back-press flag that onBackPressed sets before handing off.
        menuPresionado = false;
    }

    /**
     * Session renew times and the remaining-time alarm are torn down together with this screen.
     */
    @Override
    public void onDestroy() {
        //UTIL: Borramos los tiempos de la sesión.
        removeRenewTime();

        //UTIL: Se cancela la alarma que lanza el evento del tiempo remanente de la sesión en la app
        AlarmManagerTiempoSesionApp.cancelarAlarmaTiempoSesionApp();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Only when nothing was closed does it mark
        // menuPresionado and pass the client's credentials to the shared back handler.
        if (!closeDrawer()) {
            menuPresionado = true;
            FuncionesBr.customOnBackPressed(context, activity, userValidation.getClientID(), userValidation.getToken());
        }
    }

    /**
     * Returns true only when a drawer exists and was open on the start edge, after closing it.
     */
    public boolean closeDrawer() {
        if (getDrawer() != null) {
            if (getDrawer().isDrawerOpen(GravityCompat.START)) {
                getDrawer().closeDrawer(GravityCompat.START);
                return true;
            }
        }
        return false;
    }

    // region contratos

    public void reiniciarAContratoNoSeleccionado() {
        // Clears the selection and merges a null contract into the intent extras, so screens that
        // read the intent see no selected contract. The list keys written at selection time stay
        // in the extras.
        contractsBalancesByPortfolioQuery = null;
        Bundle bund = new Bundle();
        bund.putParcelable("userValidation", userValidation);
        bund.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
        getInstancePrincipal().setBundle(bund);
        mostrarReinicioNavigationDrawer();
        String texto = FuncionesMovil.string(context, R.string.contentPrincipalLblSeleccionaUnContrato);
        tvContentPrincipalLblSeleccionaContrato.setText(texto);
    }

    /**
     * The old selection is cleared before reloading, so the drawer does not keep showing a
     * contract that may be missing from the new list.
     */
    private void refrescarContratos() {
        reiniciarAContratoNoSeleccionado();
        obtenerContratosDisponibles(
                userValidation.getClientID(),
                userValidation.getToken());
    }

    /**
     * Shows the loading text and the progress bar, then sends clientID with the session token to
     * the security service. A success filters and binds the list. A failed result code, an
     * exception or a network error all go to errorContratos.
     */
    private void obtenerContratosDisponibles(final String clientID, final String Token) {
        tvContentPrincipalLblSeleccionaContrato.setText(FuncionesMovil.string(context, R.string.contentPrincipalLblCargandoContratos));

        String URL = ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY;
        final WsContractsBalancesByPortfolioQuery wsContractsBalancesByPortfolioQuery = new WsContractsBalancesByPortfolioQuery(context);
        rlProgressBarHorizontalGenerico.setVisibility(View.VISIBLE);

        JSONObject params = new JSONObject();
        RequestService request = new RequestService(this, "obtenerContratosDisponibles", URL, params);
        request.addParam("clientID", clientID);
        request.setToken(userValidation.getToken());
        request.execute(mResult -> {

            // The response body arrives encrypted and must be decrypted before any JSON parsing.
            String result = Security._decrypt(mResult);
            try {
                // Logs only the response length; a null response logs 0.
                Log.d("oContratoDisResponse", "length " + (result == null ? 0 : result.length()));
                final JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(result));
                String msg = jsonObject.optString("mensaje");

                // Success is decided by the shared helper from the "result" code and the "mensaje"
                // text.
                if (FuncionesMovil.getValidacionRespuesta(jsonObject.optInt("result"), msg, context)) {
                    contractsBalancesFull = wsContractsBalancesByPortfolioQuery.jsonParserContractsBalancesByPortfolioQuery(result);

                    arrayListContractsBalancesByPortfolioQuery = new ArrayList<>();
                    for (ContractsBalancesByPortfolioQuery obj : contractsBalancesFull){
                        Log.d("contrato", obj.getServiceType() + " - " + obj.getCompanyName());

                        // Keeps a contract only when its service type is exactly "NO ASESORADO"
                        // and its company name is exactly "Casa". compareTo == 0 is a
                        // case-sensitive equality test, so "casa" or "ASESORADO" is dropped, and a
                        // null service type is skipped.
                        if((obj.getServiceType() != null && obj.getServiceType().compareTo("NO ASESORADO") == 0) &&
                                (obj.getCompanyName().compareTo("Casa") == 0)) {
                            arrayListContractsBalancesByPortfolioQuery.add(obj);
                        }

                    }

                    ContratosRecyclerViewAdapter adapter = new ContratosRecyclerViewAdapter(context, arrayListContractsBalancesByPortfolioQuery);
                    // The adapter is wrapped so list items scale in when they are bound.
                    reciclerViewContentPrincipal.setAdapter(new ScaleInAnimationAdapter(adapter));

                    swipeRefreshLayoutContentPrincipal.setRefreshing(false);

                    // An empty filtered list hides the select prompt and shows the no-contracts
                    // label, even though the request itself succeeded.
                    if (arrayListContractsBalancesByPortfolioQuery.size() > 0) {
                        tvContentPrincipalLblNoHayContratosDisponibles.setVisibility(View.GONE);

                        tvContentPrincipalLblSeleccionaContrato.setVisibility(View.VISIBLE);
                        tvContentPrincipalLblSeleccionaContrato.setText(getString(R.string.contentPrincipalLblSeleccionaUnContrato));
                    } else {
                        tvContentPrincipalLblSeleccionaContrato.setVisibility(View.GONE);

                        tvContentPrincipalLblNoHayContratosDisponibles.setVisibility(View.VISIBLE);
                    }
                    rlProgressBarHorizontalGenerico.setVisibility(View.GONE);
                } else {
                    // A rejected result code stores the helper's error placeholder and runs the
                    // common failure handler.
                    arrayListContractsBalancesByPortfolioQuery = wsContractsBalancesByPortfolioQuery.ExceptionErrorContractsBalancesByPortfolioQuery(ConfiguracionWebService.CODIGO_ERROR, msg);
                    errorContratos("Contratos:", getString(R.string.errorGeneral), null);
                }
            } catch (Exception e) {
                // Any exception in parsing or binding, including malformed JSON, is handled the
                // same way as a rejected result.
                arrayListContractsBalancesByPortfolioQuery = wsContractsBalancesByPortfolioQuery.ExceptionErrorContractsBalancesByPortfolioQuery(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                errorContratos("Contratos:", getString(R.string.errorGeneral), e);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors reported by Volley take the same failure path, with the
                // VolleyError kept for the log.
                arrayListContractsBalancesByPortfolioQuery = wsContractsBalancesByPortfolioQuery.VolleyErrorContractsBalancesByPortfolioQuery(error);
                errorContratos("Contratos: ", getString(R.string.errorGeneral), error);
            }
        }
        );

    }

    /**
     * Common failure handler. It logs, shows the generic error dialog, stops the spinner, hides
     * the list and the prompt, and shows the no-contracts label. onRefresh makes the list visible
     * again.
     */
    private void errorContratos(String tituloLog, String mensajeError, Throwable error) {
        Log.e(tituloLog, mensajeError, error);
        FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        swipeRefreshLayoutContentPrincipal.setRefreshing(false);
        tvContentPrincipalLblSeleccionaContrato.setVisibility(View.GONE);
        reciclerViewContentPrincipal.setVisibility(View.GONE);
        rlProgressBarHorizontalGenerico.setVisibility(View.GONE);
        tvContentPrincipalLblNoHayContratosDisponibles.setVisibility(View.VISIBLE);
        // The reset runs last, so the drawer returns to the default menu after the error UI is
        // shown.
        reiniciarAContratoNoSeleccionado();
    }

    /**
     * Called from mostrarContratoDetalleEnNavigationDrawer with the selected contract's number as
     * clientID, sent in the JSON body. Any response that parses goes on to build the menu; only a
     * parse exception or a network error counts as failure.
     */
    private void obtenerPlanesContratadosPorElUsuario(final String clientID) {
        tvContentPrincipalLblSeleccionaContrato.setText(FuncionesMovil.string(context, R.string.contentPrincipalLblCargandoPermisosContrato));

        String URL = ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_BURSANETCONTRACTEDPLANSQUERYOP;
        final WsBursanetContractedPlansQueryOp wsBursanetContractedPlansQueryOp = new WsBursanetContractedPlansQueryOp(context);

        rlProgressBarHorizontalGenerico.setVisibility(View.VISIBLE);

        JSONObject params = new JSONObject();
        try {
            params.put("clientID", clientID);
        } catch (JSONException e1) {
            // A failed put is only logged, and the request is still sent.
            e1.printStackTrace();
        }

        RequestService request = new RequestService(this, "obtenerPlanesContratadosPorElUsuario", URL, params);
        request.setToken(userValidation.getToken());
        request.execute(mResult -> {
            String result = Security._decrypt(mResult);
            // Logs the URL together with the decrypted response.
            Log.w("obtenerPlanesUF", URL + ":" + result);
            try {
                bursanetContractedPlansQueryOp = wsBursanetContractedPlansQueryOp.jsonParserBursanetContractedPlansQueryOp(result);
                // The contract menu is built only after the plans response parsed.
                obtenerPermisosDelClienteParaMenu();
            } catch (Exception e) {
                Log.e("onResponse", e.toString(), e);
                bursanetContractedPlansQueryOp = wsBursanetContractedPlansQueryOp.ExceptionErrorBursanetContractedPlansQueryOp(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                swipeRefreshLayoutContentPrincipal.setRefreshing(false);
                String texto = FuncionesMovil.string(context, R.string.errorGeneral);
                FuncionesMovil.alertMessageDialogErrorGeneral(activity);
                rlProgressBarHorizontalGenerico.setVisibility(View.GONE);
                // On a parse failure the selection is undone and the drawer goes back to the
                // default menu.
                reiniciarAContratoNoSeleccionado();
            }
        }, error -> {
            bursanetContractedPlansQueryOp = wsBursanetContractedPlansQueryOp.VolleyErrorBursanetContractedPlansQueryOp(error);
            swipeRefreshLayoutContentPrincipal.setRefreshing(false);
            String texto = FuncionesMovil.string(context, R.string.errorGeneral);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
            rlProgressBarHorizontalGenerico.setVisibility(View.GONE);
            reiniciarAContratoNoSeleccionado();
            // The network-error path also clears the adapter's static click flag, so another
            // contract can be tapped.
            ContratosRecyclerViewAdapter.isClicked = false;
        });
    }

    /**
     * Last step of a successful selection: builds the contract menu, restores the prompt text,
     * opens the left drawer and hides the progress bar.
     */
    private void obtenerPermisosDelClienteParaMenu() {
        FuncionesBr.construirMenuDinamicoContratoSelected(context, activity);
        tvContentPrincipalLblSeleccionaContrato.setText(FuncionesMovil.string(context, R.string.contentPrincipalLblSeleccionaUnContrato));
        getDrawer().openDrawer(Gravity.LEFT);
        rlProgressBarHorizontalGenerico.setVisibility(View.GONE);
    }

    /**
     * Puts the drawer back in the no-contract state: clears the base contract, loads the normal
     * header and session status bar, and builds the main menu.
     */
    public void mostrarReinicioNavigationDrawer() {
        setContracts(null);
        FuncionesBr.cargarNavigationDrawerHeaderNormal(context, activity, userValidation);
        FuncionesBr.cargarNavigationBarEstatusSesionNormal(context, activity, userValidation);
        FuncionesBr.construirMenuDinamicoPrincipal(context, activity, gvContentPrincipalMenuDinamico);
    }

    /**
     * Steps run in this order: lock the drawer, store the selection and extras, renew the session
     * alarm, load the contract header, then request the plans. The lock stops swiping only;
     * openDrawer in obtenerPermisosDelClienteParaMenu still opens it from code.
     */
    public void mostrarContratoDetalleEnNavigationDrawer(ContractsBalancesByPortfolioQuery oContractsBalancesByPortfolioQuery) {

        // UTIL: Bloquea el deslizamiento manual del menu lateral
        getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        contractsBalancesByPortfolioQuery = oContractsBalancesByPortfolioQuery;
        setContracts(contractsBalancesByPortfolioQuery);
        Bundle bund = new Bundle();
        bund.putParcelable("userValidation", userValidation);
        bund.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
        bund.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", arrayListContractsBalancesByPortfolioQuery);
        bund.putParcelableArrayList("contractsBalancesFull", contractsBalancesFull);
        // The selection, the shown list and the full list are merged into this activity's intent,
        // which is where other readers look for them.
        setBundle(bund);

        //UTIL : Una vez seleccionado un contrato, se debe configurar la alarma que dispara un evento que toma el tiempo remanente de la sesión de la app
        //       para realizar acciones dependiendo del tipo de tiempo remanente recibido.
        AlarmManagerTiempoSesionApp.renovarAlarmaTiempoSesionApp(userValidation.getRemainingTime());

        FuncionesBr.cargarNavigationDrawerHeaderContratoSelected(context, activity, userValidation, oContractsBalancesByPortfolioQuery);
        FuncionesBr.cargarNavigationBarEstatusSesionContratoSelected(context, activity, userValidation, oContractsBalancesByPortfolioQuery);
        // The contract number is what the plans request sends as clientID.
        obtenerPlanesContratadosPorElUsuario(oContractsBalancesByPortfolioQuery.getContractNumber());
    }
    // endregion

    // region bundle methods
    public void setBundle(Bundle oBundle) {
        // putExtras merges the bundle into the existing extras; keys missing from oBundle keep
        // their earlier values.
        activity.getIntent().putExtras(oBundle);
    }
// endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on request code 2 with RESULT_OK, and only while a contract is selected.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {

                if (contractsBalancesByPortfolioQuery != null) {
                    // The returned contract becomes the selection, and its alias is copied onto
                    // the list entry with the same contract number. For example, a returned
                    // contract "123" with alias "Ahorro" relabels list item "123" as "Ahorro".
                    contractsBalancesByPortfolioQuery = data.getParcelableExtra("contractsBalancesByPortfolioQuery");
                    ArrayList<ContractsBalancesByPortfolioQuery> temp = new ArrayList<>();

                    for (ContractsBalancesByPortfolioQuery obj : arrayListContractsBalancesByPortfolioQuery) {

                        if (contractsBalancesByPortfolioQuery != null && contractsBalancesByPortfolioQuery.getContractNumber().equals(obj.getContractNumber()))
                            obj.setAlias(contractsBalancesByPortfolioQuery.getAlias());
                        temp.add(obj);
                    }

                    // The adapter is rebuilt so the list shows the updated alias.
                    ContratosRecyclerViewAdapter adapter = new ContratosRecyclerViewAdapter(context, arrayListContractsBalancesByPortfolioQuery);
                    reciclerViewContentPrincipal.setAdapter(new ScaleInAnimationAdapter(adapter));

                    // Runs the selection flow again: extras, session alarm, header, and a new
                    // plans request that reopens the drawer.
                    mostrarContratoDetalleEnNavigationDrawer(contractsBalancesByPortfolioQuery);
                }
            }
        }
    }
}
