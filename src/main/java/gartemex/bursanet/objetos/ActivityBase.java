/*
 * Supplies the shared behaviour of the app's screens: lifecycle flags, an app-signature check, a
 * crash restart, the navigation drawer, a session status header and two portfolio web queries.
 * Session data lives in static fields, so what one screen passes to setRunningContext or
 * setContracts is seen by every instance. onDestroy clears the shared context only when the
 * destroyed screen is the registered one. Every user touch runs initHeader, which renews the
 * session alarm and draws either the plain header or the contract header, depending on whether
 * contracts are stored. obtenerOrdenesMD and obtenerMovimientosPortafolio send a
 * token-authenticated request and decrypt the reply. They then either open the matching portfolio
 * screen or, when already inside it, pass a result code to the registered OnListenerFragment.
 */
package gartemex.bursanet.objetos;

import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsMovimientosPortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.PoderDeCompraEfectivo;
import gartemex.bursanet.moduloPortafolioBursanet.PortafolioBursanet;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.servicios.TamperCheck;
import gartemex.bursanet.ui.FragmentLoader;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQueryOp;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsOrderByDateQueryOp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ActivityNetwork, which declares the connectivity callback overridden below in
 * onConnectionChange.
 */
public class ActivityBase extends ActivityNetwork {
    //Necesario para obtener permisos en tiempo de ejecución; sólo es necesario para apis 23+
    public static final int INITIAL_REQUEST_STORAGE = 1337;
    /**
     * Write and read storage permissions kept as an array, the form a runtime request takes;
     * canAccesReadStorage and canAccesWriteStorage check each permission by name instead of using
     * this array.
     */
    public static final String[] INITIAL_PERMS_STORAGE = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Static, so the contract stored by one screen is what every later screen's getContracts
     * returns; null means no contract is selected, and initHeader uses that to choose the plain
     * header.
     */
    private static ContractsBalancesByPortfolioQuery contracts;

    public OnListenerFragment getListenerFragment() {
        return listenerFragment;
    }

    public void setListenerFragment(OnListenerFragment listenerFragment) {
        this.listenerFragment = listenerFragment;
    }

    /**
     * Receives code 1 (orders) or 2 (movements) with the menu tag when the queries run with
     * isPortafolioBursanet true; while it is null, those successful results produce no action.
     */
    private OnListenerFragment listenerFragment;

    private static boolean renewAlarmTime = true;

    /**
     * Set together with runningContext and userVal by setRunningContext; the header methods look
     * up views in this activity rather than in the calling instance, so the registered screen has
     * to be the one whose layout holds the header container.
     */
    private static Activity runningActivity;

    public static void removeRenewTime() {
        renewAlarmTime = false;
    }

    public Activity getRunningActivity() {
        return runningActivity;
    }


    public ContractsBalancesByPortfolioQuery getContracts() {
        return contracts;
    }

    public static Context getRunningContext() {
        return runningContext;
    }

    public static void setContracts(ContractsBalancesByPortfolioQuery _contracts) {
        contracts = _contracts;
    }

    private static Context runningContext;

    private static UserValidation userVal;

    /**
     * Must run before initHeader does anything, because initHeader returns at once while the
     * context or the user validation is still null.
     */
    public void setRunningContext(Context _runningContext, Activity _activity, UserValidation _userval) {
        runningContext = _runningContext;
        userVal = _userval;
        runningActivity = _activity;
    }

    public UserValidation getUserVal() {
        return userVal;
    }

    /**
     * When set, onBackPressed calls its onBack instead of the default back navigation, so the
     * screen is not finished unless the handler does it.
     */
    private BackPressHandler backPress;

    public BackPressHandler getBackPress() {
        return backPress;
    }

    public void setBackPress(BackPressHandler backPress) {
        this.backPress = backPress;
    }

    /**
     * Replaced by a fresh Handler in onStart and in onStop; onPause removes all of its pending
     * callbacks and messages, so posted work does not run after the screen leaves the foreground.
     */
    private Handler handler = null;

    /**
     * isPaused is true from onPause until the next onResume; isStopped is true from onStop until
     * the next onStart.
     */
    private boolean isStopped = false, isPaused = false;
    private ProgressDialog progressDialog;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public void setStopped(boolean stopped) {
        isStopped = stopped;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public void showToast(String msj) {
        Toast.makeText(this, msj, Toast.LENGTH_LONG).show();
    }

    public final boolean CLOSE_ON_CRASH = true;

    private DrawerLayout drawer = null;
    private Toolbar toolbar;

    private boolean enableNavigationDrawer = false;
    private int navigationDrawerId = 0;
    FragmentLoader fragmentLoader;


    public boolean isEnableNavigationDrawer() {
        return enableNavigationDrawer;
    }

    public void setEnableNavigationDrawer(boolean enableNavigationDrawer) {
        this.enableNavigationDrawer = enableNavigationDrawer;
    }

    public int getNavigationDrawerId() {
        return navigationDrawerId;
    }

    public void setNavigationDrawerId(int navigationDrawerId) {
        this.navigationDrawerId = navigationDrawerId;
    }

    public DrawerLayout getDrawer() {
        return drawer;
    }

    public void setDrawer(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    public DrawerLayout initNavigationDrawer(int _navigationDrawerId, ContractsBalancesByPortfolioQuery _contracts, Toolbar _toolbar) {
        return initNavigationDrawer(_navigationDrawerId, _contracts, _toolbar, false);
    }

    /**
     * Finds the drawer by id, ties it to the toolbar's toggle, then fills the header and menu. The
     * branch follows whether Principal holds a selected contract, not the _contracts argument,
     * which only feeds the header text. With isInit false, tapping the contract detail image
     * returns Principal to the no-contract state, closes Principal's drawer and finishes this
     * screen; passing true leaves the image without a click handler.
     */
    public DrawerLayout initNavigationDrawer(int _navigationDrawerId, ContractsBalancesByPortfolioQuery _contracts, Toolbar _toolbar, final boolean isInit) {
        Log.d("ActibityBase", "initNavigationDrawer");
        DrawerLayout drawer = findViewById(_navigationDrawerId);
        toolbar = _toolbar;
        setDrawer(drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, getDrawer(), _toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        getDrawer().addDrawerListener(toggle);
        // Makes the toggle icon match the drawer's current open or closed state right after the
        // listener is attached.
        toggle.syncState();

        if (Principal.getInstancePrincipal().contractsBalancesByPortfolioQuery != null) {
            FuncionesBr.cargarNavigationDrawerHeaderContratoSelected(this, this, Principal.getInstancePrincipal().userValidation, _contracts);
            FuncionesBr.construirMenuDinamicoContratoSelected(this, this);
            if (!isInit) {
                ImageView imgvNavHeaderContratoDetalleContrato = findViewById(R.id.imgvNavHeaderContratoDetalleContrato);
                imgvNavHeaderContratoDetalleContrato.setOnClickListener(v -> {
                    Principal.getInstancePrincipal().reiniciarAContratoNoSeleccionado();
                    Principal.getInstancePrincipal().closeDrawer();
                    finish();
                });
            }
        } else {
            FuncionesBr.cargarNavigationDrawerHeaderNormal(this, this, Principal.getInstancePrincipal().userValidation);
            FuncionesBr.construirMenuDinamicoPrincipal(this, this, null);
        }
        return getDrawer();
    }

    /**
     * Opens the start-side drawer when it is closed and closes it when it is open; does nothing
     * until initNavigationDrawer has stored a drawer.
     */
    public void menuToggle() {
        if (getDrawer() != null) {
            if (!isMenuVisible()) {
                getDrawer().openDrawer(GravityCompat.START);
            } else
                getDrawer().closeDrawer(GravityCompat.START);
        }
    }

    public boolean isMenuVisible() {
        if (getDrawer() != null && getDrawer().isDrawerOpen(GravityCompat.START))
            return true;
        return false;
    }

    /**
     * When enabled, shows a white drawer-arrow icon and unlocks swiping; when disabled, removes
     * the icon and locks the drawer closed so it cannot be swiped open. It uses the toolbar stored
     * by initNavigationDrawer, which sets the toolbar in the same call as the drawer.
     */
    public void menuActivated(boolean esHibilitado) {
        if (getDrawer() != null) {
            if (esHibilitado) {
                DrawerArrowDrawable drawable = new DrawerArrowDrawable(this);
                drawable.setColor(getResources().getColor(R.color.blanco));
                toolbar.setNavigationIcon(drawable);
                getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            } else {
                toolbar.setNavigationIcon(null);
                getDrawer().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    /**
     * Runtime permissions exist only from API 23 (M); on earlier versions they are granted at
     * install time, so this returns true without calling checkSelfPermission.
     */
    public boolean hasPermission(String perm) {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean canAccesReadStorage() {
        return (hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    public boolean canAccesWriteStorage() {
        return (hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    public boolean canAccesPhone() {
        return (hasPermission(android.Manifest.permission.CALL_PHONE));
    }

    @Override
    public void onStart() {
        super.onStart();
        setHandler(new Handler());
        setStopped(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setPaused(false);
    }


    /**
     * The static context is cleared only when this instance is the registered one, so destroying
     * an older screen after a newer one has registered leaves the newer screen's context in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (runningActivity == this) {
            runningActivity = null;
            runningContext = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setPaused(true);
        if (getHandler() != null)
            getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setHandler(new Handler());
        setStopped(true);
    }

    /**
     * Restarts the app after an uncaught exception. It finishes this screen and starts
     * StartActivity with CLEAR_TOP, which drops the screens above StartActivity from the back
     * stack. When Principal exists, it also passes the client ID and token. It then ends the
     * process with System.exit(0).
     */
    private void init(String message) {
        finish();
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Principal.getInstancePrincipal() != null) {
            intent.putExtra("clientID", Principal.getInstancePrincipal().userValidation.getClientID());
            intent.putExtra("token", Principal.getInstancePrincipal().userValidation.getToken());
        }
        startActivity(intent);
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If validateAppSignature returns false, the screen is finished; if the package lookup
        // throws NameNotFoundException, only the stack trace is printed and the screen carries on.
        TamperCheck tc = new TamperCheck();
        try {
            if (!tc.validateAppSignature(this)) {
                finish();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Process-wide handler: each screen's onCreate installs its own, so the most recently
        // created screen's init performs the restart for a crash on any thread.
        Thread.setDefaultUncaughtExceptionHandler((Thread thread, Throwable ex) -> {
            Log.e("Error", ex.getLocalizedMessage(), ex);
            init(ex.getMessage());
        });
    }

    private static void handleUncaughtException(Thread thread, Throwable e) {
        Log.e("Error", e.getLocalizedMessage(), e);
        System.exit(0);

    }

    @Override
    public void onBackPressed() {
        if (getBackPress() != null)
            getBackPress().onBack();
        else
            super.onBackPressed();
    }

    /**
     * Every touch or key event calls initHeader, which renews the session alarm with the user's
     * remaining time and redraws the header, so user activity keeps feeding the session timer.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        initHeader();
    }

    boolean loaderEnaabled = false;

    /**
     * loaderEnaabled keeps calls idempotent: repeated true calls do not start a second
     * FragmentLoader, and false cancels only when one was started, so cancel never runs before
     * fragmentLoader is assigned.
     */
    public void loaderShow(boolean activado) {
        if (activado && !loaderEnaabled) {
            loaderEnaabled = true;
            fragmentLoader = new FragmentLoader(this);
            fragmentLoader.execute();
        } else if (!activado && loaderEnaabled) {
            loaderEnaabled = false;
            fragmentLoader.cancel(true);
        }
    }

    /**
     * Cached header views: once assigned they are reused, so each header layout is inflated at
     * most once per screen instance.
     */
    RelativeLayout relativeLayoutInflator = null;

    View viewNavBarEstatusSesion = null;
    TextView tv_nombre_usuario = null;
    Boolean esVisibleHeader = true;
    TextView tv_lugar_selected = null, tv_fecha_hora_selected, tv_alias_contrato_selected,
            tv_minutos_restantes_selected, tv_valor_total_contrato_selected;
    RelativeLayout relativeLayoutInflator_selected = null;
    LayoutInflater inflater = null;
    View vheader = null;
    boolean isPortafolioBursanet = false;

    /**
     * Does nothing until setRunningContext has supplied both a context and a user. The contract
     * header is chosen whenever a contract is stored, otherwise the plain one.
     */
    public void initHeader() {
        Log.d("ActibityBase", "initHeader");
        if (getRunningContext() != null && getUserVal() != null) {
            Log.e("renovar", "alarma");
            AlarmManagerTiempoSesionApp.renovarAlarmaTiempoSesionApp(getUserVal().getRemainingTime());
            if (getContracts() != null) {
                cargarNavigationBarEstatusSesionContratoSelected();
            } else {
                cargarNavigationBarEstatusSesionNormal();
            }
        }
    }

    public Boolean getEsVisibleHeader() {
        return esVisibleHeader;
    }

    public void setVisibleHeader(Boolean esVisibleHeader) {
        this.esVisibleHeader = esVisibleHeader;
    }

    /**
     * On the first call, finds the status container in the running activity and clears its
     * children, then inflates the session bar into it once and sets the user name. Later calls
     * only apply the visibility flag. Because inflate with attachToRoot true returns the root, the
     * name view is looked up inside the container.
     */
    protected void cargarNavigationBarEstatusSesionNormal() {
        Log.d("ActibityBase", "cargarNavigationBarEstatusSesionNormal");
        LayoutInflater inflater = (LayoutInflater) getRunningContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (relativeLayoutInflator == null) {
            relativeLayoutInflator = getRunningActivity().findViewById(R.id.rlInclNavigationBarEstatusSesion);
            relativeLayoutInflator.removeAllViews();
        }

        if (viewNavBarEstatusSesion == null) {
            String nombreUsuario = getUserVal().getUserName();
            String zonaHoraria = getUserVal().getUbicacionZonaHoraria();
            viewNavBarEstatusSesion = inflater.inflate(R.layout.navigation_bar_estatus_sesion, relativeLayoutInflator, true);
            tv_nombre_usuario = viewNavBarEstatusSesion.findViewById(R.id.tvNavigationBarEstatusSesionNombreUsuario);
            tv_nombre_usuario.setText(nombreUsuario);
        }

        if (getEsVisibleHeader()) {
            relativeLayoutInflator.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutInflator.setVisibility(View.GONE);
        }
    }

    public Boolean getIPCActivo() {
        return IPCActivo;
    }

    public void setIPCActivo(Boolean IPCActivo) {
        this.IPCActivo = IPCActivo;
    }

    /**
     * Only switches the IPC row on in the contract header; it has to be true before that header is
     * drawn to take effect.
     */
    boolean IPCActivo = false;

    /**
     * Uses the same container id as the plain header but its own cached fields, so the container
     * is cleared only on this method's first call. Then the date/time view is hidden and the clock
     * for the user's time zone is started, also only on first inflation. The remaining-time
     * display is refreshed again on every call, that is on every user interaction. The IPC row is
     * made visible when IPCActivo is true and is never hidden here.
     */
    public void cargarNavigationBarEstatusSesionContratoSelected() {
        Log.d("ActibityBase", "cargarNavigationBarEstatusSesionContratoSelected");

        if (relativeLayoutInflator_selected == null) {
            relativeLayoutInflator_selected = getRunningActivity().findViewById(R.id.rlInclNavigationBarEstatusSesion);
            relativeLayoutInflator_selected.removeAllViews();
        }

        if (inflater == null) {
            inflater = (LayoutInflater) getRunningContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (vheader == null) {
            vheader = inflater.inflate(R.layout.navigation_bar_estatus_sesion_contrato_selected, relativeLayoutInflator_selected, true);
            tv_lugar_selected = vheader.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedLugar);
            tv_fecha_hora_selected = vheader.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedFechaHora);
            tv_alias_contrato_selected = vheader.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedAliasContrato);
            tv_minutos_restantes_selected = vheader.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedTiempoSesionMinutosRestantes);
            tv_valor_total_contrato_selected = vheader.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedValorTotalContrato);
            String zonaHoraria = getUserVal().getUbicacionZonaHoraria();
            Log.i("zonaHoraria", "zonaHoraria" + zonaHoraria);
            tv_alias_contrato_selected.setText(getContracts().getAlias());
            tv_fecha_hora_selected.setVisibility(View.GONE);
            FuncionesMovil.mostrarHoraActualTimer(getRunningActivity(), tv_lugar_selected, zonaHoraria);
        }
        FuncionesMovil.mostrarTiempoAlarmaRestanteTimer(getRunningContext(), getRunningActivity(), tv_minutos_restantes_selected);

        if (getEsVisibleHeader()) {
            relativeLayoutInflator_selected.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutInflator_selected.setVisibility(View.GONE);
        }

        RelativeLayout rlNavigationBarEstatusSesionContratoSelectedIPC = (RelativeLayout) getRunningActivity().findViewById(R.id.rlNavigationBarEstatusSesionContratoSelectedIPC);
        if (getIPCActivo()) {
            rlNavigationBarEstatusSesionContratoSelectedIPC.setVisibility(View.VISIBLE);
        }
    }

    public boolean isPortafolioBursanet() {
        return isPortafolioBursanet;
    }

    public void setPortafolioBursanet(boolean portafolioBursanet) {
        isPortafolioBursanet = portafolioBursanet;
    }

    /**
     * Looks up orders of type "TM" for the selected contract on today's date. setRunningContext
     * and setContracts must have been called first, since the token and the contract number are
     * read without null checks.
     */
    public void obtenerOrdenesMD(final String tagMenu) {
        Context context = getRunningContext();

        // Mostramos un mensaje mientras cargamos la información
        if (progressDialog == null) {
            progressDialog = FuncionesMovil.configurarProgressDialog(context, null);
        }

        // show throws BadTokenException when the context's window is gone; dropping the reference
        // makes the next call build a new dialog from the then-current context.
        try {
            if (progressDialog != null && !progressDialog.isShowing())
                progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            progressDialog = null;
        }

        // Get la fecha actual y realizar el formato correspondiente yyyy-MM-dd
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", new Locale("es", "MX"));
        // Today's date formatted as yyyy-MM-dd is sent as the auxiliaryDate parameter.
        String fechaAuxiliar = df.format(new Date());

        RequestService serviceOrderByDateQuery = new RequestService(this, "obtenerOrdenesMd", ConfiguracionWebService.METODO_ORDERS_BY_DATE_OP);
        serviceOrderByDateQuery.setToken(getUserVal().getToken());
        serviceOrderByDateQuery.addParam("account", getContracts().getContractNumber());
        serviceOrderByDateQuery.addParam("auxiliaryDate", fechaAuxiliar);
        serviceOrderByDateQuery.addParam("orderType", "TM");
        // The reply is decrypted before parsing, and only result 1 with at least one order counts
        // as success. Outside the portfolio screen, success opens PortafolioBursanet with the
        // user, the contract and the menu tag, then finishes the running activity. Inside it,
        // success passes code 1 and the tag to the listener. Every other outcome shows "No existen
        // órdenes.", and a request error shows the general error dialog.
        serviceOrderByDateQuery.execute(response -> {

            String resultado = Security._decrypt(response);
            WsOrderByDateQueryOp webServices = new WsOrderByDateQueryOp();
            OrderByDateQueryOp ob = webServices.jsonParserOrdersByDateQuery(resultado);

            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            if (ob.getResult() == 1) {
                if (ob.getUt_OrdersByDateQuery().size() > 0) {
                    if (!isPortafolioBursanet()) {
                        Intent intent = new Intent(getRunningActivity(), PortafolioBursanet.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("userValidation", getUserVal());
                        bundle.putParcelable("contractsBalancesByPortfolioQuery", getContracts());
                        bundle.putParcelable("ordenesPotafolio", new UserValidation());
                        bundle.putString("MenuSeleccionado", tagMenu);
                        intent.putExtras(bundle);
                        getRunningActivity().startActivity(intent);
                        getRunningActivity().finish();
                    } else {
                        if (getListenerFragment() != null)
                            getListenerFragment().onInteractionFragment(1, tagMenu);
                    }
                } else {
                    FuncionesMovil.alertMessageDialogError(getSelfActivity(), "No existen órdenes.");
                }
            } else {
                FuncionesMovil.alertMessageDialogError(getSelfActivity(), "No existen órdenes.");
            }
        }, error -> {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            FuncionesMovil.alertMessageDialogErrorGeneral(getSelfActivity());
        });
    }

    /**
     * Looks up contract movements for the last month: startDate is one month before now and
     * endDate is now, both as yyyy-MM-dd. Calendar.add clamps the day to the target month, so
     * going one month back from the 31st into a 30-day month gives the 30th.
     */
    public void obtenerMovimientosPortafolio(final String tagMenu) {

        String uriWs = ConfiguracionWebService.METODO_MOVIMIENTOS_PORTAFOLIO;
        Context context = getRunningContext();

        if (progressDialog == null) {
            progressDialog = FuncionesMovil.configurarProgressDialog(context, null);
        }
        // Unlike obtenerOrdenesMD, shows the dialog without checking isShowing and also catches
        // IllegalStateException, dropping the dialog in either case.
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            progressDialog = null;
        }

        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd");

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.add(Calendar.MONTH, -1);
        String start = simpleDateFormatter.format(startDate.getTime());
        String end = simpleDateFormatter.format(endDate.getTime());

        RequestService service = new RequestService(getRunningActivity(), "poderCompra", uriWs);
        service.setToken(getUserVal().getToken());
        service.addParam("contractNumber", getContracts().getContractNumber());
        service.addParam("startDate", start);
        service.addParam("endDate", end);
        service.execute(response -> {
            String resultado = Security._decrypt(response);

            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            Log.d("movimientos", "respuesta recibida");
            // Success is decided only by whether the parsed list is non-empty. A result other than
            // 1 and a parse failure both yield an empty list, so they fall into the "No existen
            // movimientos." branch. Otherwise it opens PoderDeCompraEfectivo outside the portfolio
            // screen, or sends code 2 to the listener inside it.
            if (getListJson(FuncionesMovil.StringToUTF8(resultado)).size() > 0) {

                if (!isPortafolioBursanet()) {
                    Intent act = Principal.getInstancePrincipal().getIntent();
                    ContractsBalancesByPortfolioQuery contract = act.getParcelableExtra("contractsBalancesByPortfolioQuery");
                    Intent intent = new Intent(getRunningActivity(), PoderDeCompraEfectivo.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userValidation", getUserVal());
                    bundle.putParcelable("contractsBalancesByPortfolioQuery", getContracts());
                    bundle.putString("MenuSeleccionado", tagMenu);
                    intent.putExtras(bundle);
                    getRunningActivity().startActivity(intent);
                    getRunningActivity().finish();
                } else {
                    if (getListenerFragment() != null)
                        getListenerFragment().onInteractionFragment(2, tagMenu);
                }
            } else {
                FuncionesMovil.alertMessageDialogError(getSelfActivity(), "No existen movimientos.");
            }
        }, err -> {
            Log.e("JSONERROR", err.toString());


            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
            FuncionesMovil.alertMessageDialogErrorGeneral(getSelfActivity());
        });

    }

    /**
     * Builds the movement list from the reply's root object. Only a result of 1 is read, from
     * out_A2KGetContractMovements, where each element holds a movements object and an issuer
     * object. A JSONException at any point stops parsing, and the items added before it are still
     * returned. A result other than 1 or a JSONException also dismisses the progress dialog if it
     * is still showing.
     */
    private List<ClsMovimientosPortafolio> getListJson(String response) {
        List<ClsMovimientosPortafolio> clsMovimientosPortafolioLista = new ArrayList<>();
        try {
            JSONObject jsonRootObject = new JSONObject(response);
            int result = jsonRootObject.optInt("result");
            String mensaje = jsonRootObject.optString("mensaje");
            if (result == 1) {
                JSONArray jsonArray = jsonRootObject.getJSONArray("out_A2KGetContractMovements");

                //Iterate the jsonArray and build a movement from each of its JSONObjects
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectmovements = jsonArray.getJSONObject(i).getJSONObject("movements");
                    JSONObject jsonObjectissuer = jsonArray.getJSONObject(i).getJSONObject("issuer");
                    // The display name joins issuer name and series with one space, so "ABC" and
                    // "B" give "ABC B".
                    String issuerName = jsonObjectissuer.getString("issuerName") + " " + jsonObjectissuer.getString("serie");
                    // Titles, debit and credit arrive as strings and are converted with
                    // Float.parseFloat, while price and the dates are kept as the strings
                    // received.
                    float amountTitles = Float.parseFloat(jsonObjectmovements.getString("amountTitles"));
                    String detailOperationDate = jsonObjectmovements.getString("operationDate");
                    String detailPrice = jsonObjectmovements.getString("price");
                    String detailmovementDescription = jsonObjectmovements.getString("movementDescription");
                    float detailDebit = Float.parseFloat(jsonObjectmovements.getString("debit"));
                    float detailCredit = Float.parseFloat(jsonObjectmovements.getString("credit"));
                    String detailliquidationDate = jsonObjectmovements.getString("liquidationDate");
                    String detailoperationReference = jsonObjectmovements.getString("operationReference");
                    String detailcurrencyTypeShortKey = jsonObjectmovements.getString("currencyTypeShortKey");
                    String detailoperationDescription = jsonObjectmovements.getString("operationDescription");
                    String detailmovementType = jsonObjectmovements.getString("movementType");
                    int detailmovementKey = 0;
                    // movementKey is optional: if it is missing or not an integer, the value stays
                    // 0 and the element is still added, whereas any other missing field aborts
                    // parsing.
                    try {
                        detailmovementKey = jsonObjectmovements.getInt("movementKey");
                    } catch (JSONException e) {
                    }
                    int marketType = jsonObjectmovements.getInt("marketType");
                    String mercado;
                    // Market code 1 maps to MC, 2 to MD and 3 to SD; any other value, including 0,
                    // maps to TP.
                    if (marketType == 1)
                        mercado = DicDetallePortafolio.MC.toString();
                    else if (marketType == 2)
                        mercado = DicDetallePortafolio.MD.toString();
                    else if (marketType == 3)
                        mercado = DicDetallePortafolio.SD.toString();
                    else
                        mercado = DicDetallePortafolio.TP.toString();

                    clsMovimientosPortafolioLista.add(new ClsMovimientosPortafolio(
                            issuerName,
                            amountTitles,
                            detailOperationDate,
                            detailPrice,
                            detailmovementDescription,
                            detailDebit,
                            detailCredit,
                            detailliquidationDate,
                            detailoperationReference,
                            detailcurrencyTypeShortKey,
                            detailoperationDescription,
                            detailmovementType,
                            mercado,
                            detailmovementKey));
                }
            } else {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        } catch (JSONException e) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
        //Se devuelve la lista.
        return clsMovimientosPortafolioLista;
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        if (event.getState().getValue() == 1) {//se conecta a una red.
            Log.e("INTERNET", "onConnect");
            dialogInternet.dismiss();

        } else {//se desconecta
            Log.e("INTERNET", "onDisconnect");
            tagsAnalytics(getResources().getString(R.string.tags_no_network),
                    getResources().getString(R.string.tags_no_network));
            dialogInternet.show();
        }
    }

    /**
     * Logs a SELECT_CONTENT event whose item id and item name are both the event string and whose
     * content_type is ContentType; the FirebaseAnalytics instance is fetched on each call.
     */
    public void tagsAnalytics(String event, String ContentType) {
        FirebaseAnalytics mFirebaseAnalytics;
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, event);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
        bundle.putString("content_type", ContentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
    /**
     * Gives the query callbacks this activity as the host for their error dialogs.
     */
    public ActivityBase getSelfActivity(){
        return this;
    }
}
