package gartemex.bursanet.objetos;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.interfaces.OnTokenRefresh;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.RefreshToken;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsRefreshToken;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Fragment base con funcionamiento general de la aplicacion
 */
public class FragmentBase extends Fragment {

    /**
     * Indexes into the three-entry drawable arrays used by radioSimulator: left edge, middle and
     * right edge.
     */
    public final static int BUTTON_LEFT = 0;
    public final static int BUTTON_CENTER = 1;
    public final static int BUTTON_RIGHT = 2;
    private final boolean debug = true;
    private FragmentData fragmentData = null;
    private View view = null;
    private FragmentAnimation animation = null;
    private String tagName = null;
    private String tagBackStack = null;
    private int viewId;
    private boolean checkLogin = true;
    private Handler handler = null;
    private int rtTry = 0;
    private boolean isPaused = false;
    private boolean checkAlarm = true;

    /**
     * Constructor para generar un datado para el paso de informacion entre un Fragment a otro
     *
     * @return FragmentData
     */
    public static FragmentData dataBuilder() {
        return new FragmentData();
    }

    /**
     * Obtenener la configuracion default para la animacion de entrada y salida
     *
     * @return FragmentAnimation
     */
    public static FragmentAnimation defaultAnimation() {
        return new FragmentAnimation(R.anim.enter_fragment, R.anim.exit_fragment, R.anim.enter_fragment, R.anim.exit_fragment);
    }

    /**
     * Generar una animacion personalizada
     *
     * @param enter    int
     * @param exit     int
     * @param popEnter int
     * @param popExit  int
     * @return FragmentData
     */
    public static FragmentAnimation buildAnimation(int enter, int exit, int popEnter, int popExit) {
        return new FragmentAnimation(enter, exit, popEnter, popExit);
    }

    /**
     * Recorre todas las vistas en la pantalla y regresa todos los hijos de la misma
     *
     * @param rootView ViewGroup
     * @param tag      TAG
     * @return ArrayList
     */
    public static ArrayList<View> getViewsByTag(ViewGroup rootView, String tag) {
        ArrayList<View> allViews = new ArrayList<>();
        int cantidadViews = rootView.getChildCount();

        for (int i = 0; i < cantidadViews; i++) {
            View childView = rootView.getChildAt(i);

            if (childView instanceof ViewGroup) {
                allViews.addAll(getViewsByTag((ViewGroup) childView, tag));
            }

            Object tagView = childView.getTag();
            if (tagView != null && tagView.equals(tag)) {
                allViews.add(childView);
            }
        }

        return allViews;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //Interruptores de flujo de fragment
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Obtener actividad general de la aplicacion
     *
     * @return ActivityBase
     */
    public ActivityBase getActivityBase() {
        if (getActivity() != null) {
            return (ActivityBase) getActivity();
        } else {
            return null;
        }
    }

    /**
     * Obtener si actualmente se encuentra en pausa este fragment
     *
     * @return boolean
     */
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Establecer si se encuentra en pausa o no el fragment
     *
     * @param paused boolean
     */
    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    /**
     * Ver si se encuentra activa la alerta
     *
     * @return boolean
     */
    public boolean isCheckAlarm() {
        return checkAlarm;
    }

    /**
     * Establecer si se debe mantener activa la alerta
     *
     * @param checkAlarm boolean
     */
    public void setCheckAlarm(boolean checkAlarm) {
        this.checkAlarm = checkAlarm;
    }

    /**
     * Obtener si se debe validar el login al reanudar el fragment
     *
     * @return boolean
     */
    public boolean isCheckLogin() {
        return checkLogin;
    }

    /**
     * Establecer si se debe validar el login al reanudar el fragment
     *
     * @param checkLogin boolean
     */
    public void setCheckLogin(boolean checkLogin) {
        this.checkLogin = checkLogin;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //Información para transacción de fragments
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Obtener tag con el que será agregado fragment a backStack
     *
     * @return String
     */
    public String getTagBackStack() {
        return tagBackStack;
    }

    /**
     * Establecer tag con el que será agregado el fragment a backStack
     *
     * @param tagBackStack String
     */
    public void setTagBackStack(String tagBackStack) {
        this.tagBackStack = tagBackStack;
    }

    /**
     * Obtener tag del nombre del fragment
     *
     * @return String
     */
    public String getTagName() {
        return tagName;
    }

    ////////////////////////////////////////////////////////////////////////////////
    //Getters & Setters
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Establecer tag del nombre que tendrá el fragment
     *
     * @param tagName String
     */
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Obtener el id del id donde se reemplazará el fragment
     *
     * @return int
     */
    public int getViewId() {
        return viewId;
    }

    /**
     * Establecer el id donde se reemplazará actualmente el id
     *
     * @param viewId int
     */
    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Obtener la vista local asignada actualmente al fragment
     *
     * @return View
     */
    @Override
    public View getView() {
        return view != null ? view : super.getView();
    }

    /**
     * Establecer la vista local que se estara controlando en este fragment
     *
     * @param view View
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Obtener la animación actual asigada al fragment
     *
     * @return FragmentAnimation
     */
    public FragmentAnimation getAnimation() {
        return animation;
    }

    /**
     * Configuración de animación para entrada y salida de fragment
     *
     * @param animation FragmentAnimation
     */
    public void setAnimation(FragmentAnimation animation) {
        this.animation = animation;
    }

    /**
     * Obtener la información actual en transito de un fragment a otro
     *
     * @return FragmentData
     */
    public FragmentData getFragmentData() {
        return fragmentData;
    }

    /**
     * Información relacionada a los diferentes fragments
     *
     * @param fragmentData FragmentData
     */
    public void setFragmentData(FragmentData fragmentData) {
        this.fragmentData = fragmentData;
    }

    /**
     * Obtener el string con base en el id recibido
     *
     * @param id int
     * @return String
     */
    public String string(int id) {
        if (getActivityBase() != null) {
            try {
                return getActivityBase().getResources().getString(id);
            } catch (NullPointerException ex) {
                return "ERROR";
            }
        } else {
            return "ERROR";
        }
    }

    /**
     * Obtener color segun el recurso del recibido
     *
     * @param id int
     * @return int
     */
    public int color(int id) {
        // Returns 0 when detached. That is a fully transparent color, not an error value.
        if (getActivityBase() != null) {
            return getActivityBase().getResources().getColor(id);
        } else {
            return 0;
        }
    }

    /**
     * Obtener drawable
     *
     * @param id int
     * @return Drawable
     */
    public Drawable drawable(int id) {
        // Returns null when detached. setBackground(null) then clears the background.
        if (getActivityBase() != null) {
            return getActivityBase().getResources().getDrawable(id);
        } else {
            return null;
        }
    }

    /**
     * Entrada de información con valor booleano, replace true = .replace, replace false = .add
     *
     * @param appCompatActivity AppCompatActivity
     * @param replace           boolean
     */
    public void transaction(AppCompatActivity appCompatActivity, boolean replace) {
        FragmentAnimation fragmentAnimation = getAnimation();

        //validacion para cambio de framment
        if (appCompatActivity != null && !appCompatActivity.isDestroyed() && !appCompatActivity.isFinishing()) {
            FragmentTransaction fragmentTransaction = appCompatActivity
                    .getSupportFragmentManager()
                    .beginTransaction();

            // The fragment goes on the back stack only when a back-stack tag was set, so without
            // one the back button cannot undo this transaction.
            if (getTagBackStack() != null) {
                fragmentTransaction.addToBackStack(getTagBackStack());
            }

            if (getAnimation() != null) {
                fragmentTransaction.setCustomAnimations(
                        fragmentAnimation.getEnter(),
                        fragmentAnimation.getExit(),
                        fragmentAnimation.getPopEnter(),
                        fragmentAnimation.getPopExit()
                );
            }

            if (replace) {
                fragmentTransaction.replace(getViewId(), this, getTagName());
            } else {
                fragmentTransaction.add(getViewId(), this, getTagName());
            }

            fragmentTransaction.commit();
        }
    }

    /**
     * Transición de fragment a fragment, replace/add
     *
     * @param fragmentBase FragmentBase
     */
    public void transaction(FragmentBase fragmentBase) {
        transaction(fragmentBase, true);
    }

    /**
     * Transacción de replace por tag del fragment
     *
     * @param fragmentBase FragmentBase
     * @param replace      bolean
     */
    public void transaction(FragmentBase fragmentBase, boolean replace) {
        fragmentBase.setCheckAlarm(false);
        setFragmentData(fragmentBase.getFragmentData());
        transaction(fragmentBase.getActivityBase(), replace);
        // Anything thrown by finalize() is logged and not rethrown.
        try {
            fragmentBase.finalize();
        } catch (Throwable throwable) {
            Log.e("fragment", throwable.getMessage());
        }
    }

    /**
     * Entrada de información con valor booleano, replace true = .replace, replace false = .add
     *
     * @param appCompatActivity AppCompatActivity
     */
    public void transaction(AppCompatActivity appCompatActivity) {
        transaction(appCompatActivity, true);
    }

    /**
     * Transacción de replace fragment a pantalla principal
     *
     * @param appCompatActivity AppCompatActivity
     */
    public void replace(AppCompatActivity appCompatActivity) {
        transaction(appCompatActivity, true);
    }

    /**
     * Obtener el imageView que esta siendo controlado en este fragment
     *
     * @param id int
     * @return ImageView
     */
    public ImageView getImageView(int id) {
        return getView().findViewById(id);
    }

    public View getItemView(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el editText que esta siendo controlado en este fragment
     *
     * @param id int
     * @return EditText
     */
    public EditText getEditText(int id) {
        return getView().findViewById(id);
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Obtener el button que esta siendo controlado en este fragment
     *
     * @param id int
     * @return Button
     */
    public Button getButton(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el textView que esta siendo controlado en este fragment
     *
     * @param id int
     * @return TextView
     */
    public TextView getTextView(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el linearLayout que esta siendo controlado en este fragment
     *
     * @param id int
     * @return LinearLayout
     */
    public LinearLayout getLinearLayout(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el constraintLayout que esta siendo controlado en este fragment
     *
     * @param id int
     * @return ConstraintLayout
     */
    public ConstraintLayout getConstraintLayout(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el recyclerView que esta siendo controlado en este fragment
     *
     * @param id int
     * @return RecyclerView
     */
    public RecyclerView getRecyclerView(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el relativeLayout que esta siendo controlado en este fragment
     *
     * @param id int
     * @return RelativeLayout
     */
    public RelativeLayout getRelativeLayout(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el SwipeRefreshLayout que esta siendo controlado en este fragment
     *
     * @param id int
     * @return SwipeRefreshLayout
     */
    public SwipeRefreshLayout getSwipeRefreshLayout(int id) {
        return getView().findViewById(id);
    }

    /**
     * Obtener el spinner que esta siendo controlado en este fragment
     *
     * @param id int
     * @return Spinner
     */
    public Spinner getSpinner(int id) {
        return getView().findViewById(id);
    }

    /**
     * Mostrar progressBar
     *
     * @param activate boolean
     */
    public void progressBar(boolean activate) {
        // Works on the activity's shared progress layout, not on a view of this fragment. A
        // missing activity or layout is only logged.
        if (getActivityBase() != null) {
            RelativeLayout relativeLayout = getActivityBase().findViewById(R.id.rlProgressBarGenerico);
            if (relativeLayout != null) {
                if (activate) {
                    relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            } else {
                Log.e(getClass().getCanonicalName(), "Null progress layout.");
            }
        } else {
            Log.e(getClass().getCanonicalName(), "Null activity.");
        }
    }

    /**
     * Mostrar loaderSA
     *
     * @param activate boolean
     */
    public void loaderSAShow(boolean activate) {
        // Uses the StartActivity singleton, so it needs that instance to exist.
        StartActivity.getInstance().loaderShow(activate);
    }

    /**
     * Ańadir ProgressBar
     *
     * @param activate boolean
     */
    public void loaderBNShow(boolean activate) {
        Activity activity = BottomNavigation.getInstanceBottomNavigation().activity;
        if (activate) {
            if (activity != null) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            BottomNavigation.getInstanceBottomNavigation().loaderShow(true);
        } else {
            if (activity != null) {
                BottomNavigation.getInstanceBottomNavigation().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    //Manejo de estados
    ////////////////////////////////////////////////////////////////////////////////

    /**
     * Obtener el progressBar que esta siendo controlado en este fragment
     *
     * @param idView int
     * @return ProgressBar
     */
    public ProgressBar getProgressBar(int idView) {
        return getView().findViewById(idView);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();

        setPaused(true);
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    /**
     * Acción a regresar para mantener vivo el token que se obtiene entre cada uno de los fragments
     */
    @Override
    public void onResume() {
        super.onResume();

        setPaused(false);
        if (isCheckLogin()) {
            if (getFragmentData() != null) {
                refreshToken(getFragmentData().getUserValidation(), new OnTokenRefresh() {
                    @Override
                    public void onRefresh(UserValidation userValidation) {
                        // The callback stores the result back into this fragment's data so
                        // fragments opened later get the current session.
                        getFragmentData().setUserValidation(userValidation);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance. refreshToken and onPause both depend on it.
        handler = new Handler();
    }

    /**
     * Recarga el token de usuario con cada reinicio de la aplicación dependiendo del token de vencimiento
     *
     * @param userValidation UserValidation
     * @param onTokenRefresh OnTokenRefresh
     */
    public void refreshToken(final UserValidation userValidation, final OnTokenRefresh onTokenRefresh) {

        refreshToken(
                getClass().getCanonicalName(),
                userValidation,
                getActivityBase(),
                onTokenRefresh
        );
    }

    /**
     * Recarga el token de usuario cuando le quedan 30 segundos o menos de vida; si le queda más,
     * programa la recarga para ese momento
     *
     * @param tag            Tag para identificar el proceso
     * @param userValidation Objeto con los datos de loggeo (token, id, token hasta cuando expira, etc.)
     * @param appCompatActivity    Activity que implementa este método.
     * @param onTokenRefresh OnTokenRefresh
     */
    public void refreshToken(final String tag, final UserValidation userValidation, final AppCompatActivity appCompatActivity, final OnTokenRefresh onTokenRefresh) {
        // Remaining token life in whole seconds: tiempoVida minus the seconds since entrada, which
        // is set to System.currentTimeMillis() on each refresh. Example: tiempoVida 300 and
        // entrada 100 500 ms ago gives openLimit 100 (integer division drops the 500 ms) and
        // lifeTime 200. An expired token gives zero or a negative value and goes straight to the
        // refresh branch.
        long start = userValidation.getEntrada();
        long current = System.currentTimeMillis();
        int openLimit = (int) ((current - start) / 1000);
        final int lifeTime = userValidation.getTiempoVida() - openLimit;

        // More than 30 seconds left, so the refresh is scheduled rather than sent. With lifeTime
        // 200 the delay is (200 - 30) * 1000 = 170000 ms. When the delayed call runs, about 30
        // seconds remain and the request branch is taken.
        if (lifeTime > 30) {
            int seg = (lifeTime - 30) * 1000;
            boolean activityRunning = true;

            //Activity not active or is hidden
            if (appCompatActivity == null || appCompatActivity.isFinishing()) {
                activityRunning = false;
            }

            // Only activityRunning decides this branch.
            if (activityRunning || (activityRunning && isHidden())) {
                // The handler is created in onCreate. Before that it is null and no refresh is
                // scheduled.
                if (handler != null) {
                    // Clearing pending work first leaves at most one scheduled refresh per
                    // fragment, even when onResume calls this several times.
                    handler.removeCallbacksAndMessages(null);
                    // The delayed call passes the same tag, userValidation, activity and callback,
                    // so the next evaluation sees the same session object.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshToken(
                                    tag,
                                    userValidation,
                                    appCompatActivity,
                                    onTokenRefresh
                            );
                        }
                    }, seg);
                }
            } else {
                Log.e("activity", "off");
            }
        } else {
            String url = ConfiguracionWebService.urlAuth + ConfiguracionWebService.METODO_WSSECURITY_REFRESHTOKEN;
            final WsRefreshToken wsRefreshToken = new WsRefreshToken(appCompatActivity);

            if (debug) {
                Log.w("refreshToken", "inicio");
            }

            // rtTry counts failed refresh responses in a row and allows at most 3 requests before
            // the session is ended. It is reset to 0 only after a token is parsed and stored.
            if (appCompatActivity != null && rtTry < 3) {

                //Generacion de request
                RequestService requestService = new RequestService(
                        appCompatActivity,
                        "requestToken",
                        url
                );

                // The request carries the current access token, the device id header, the client
                // id and the refresh token. The refresh token is replaced by the one in each
                // successful response.
                requestService.setToken(userValidation.getToken());
                requestService.addHeader("DeviceId", StartActivity.deviceId);
                requestService.addParam("user", userValidation.getClientID());
                requestService.addParam("tokenRefresh", userValidation.getRefreshToken());

                requestService.execute(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The body is passed through Security._decrypt before it is parsed as
                        // JSON.
                        String json = Security._decrypt(response);
                        Log.i("lifeTime", "" + lifeTime);
                        Log.i("refreshToken", url);
                        RefreshToken refreshToken = wsRefreshToken.jsonParserRefreshToken(json);
                        // A response counts as a success only when it has a non-empty access_token
                        // and an expires_in that parses as an int. Anything else only increments
                        // rtTry.
                        if (refreshToken.getAccess_token() != null && !refreshToken.getAccess_token().isEmpty()) {
                            try {
                                // The fields are written in place on the shared userValidation, so
                                // every holder of this object sees the new token at once. Entrada
                                // is set after the call returns, so the next lifetime is counted
                                // from the moment the response arrived.
                                userValidation.setToken(refreshToken.getAccess_token());
                                userValidation.setTiempoVida(Integer.parseInt(refreshToken.getExpires_in()));
                                userValidation.setEntrada(System.currentTimeMillis());
                                userValidation.setRefreshToken(refreshToken.getRefresh_token());
                                Log.e("entrada", "" + userValidation.getEntrada());

                                //Token
                                if (Principal.getInstancePrincipal() != null) {
                                    // Principal keeps its own reference to the session. It is
                                    // pointed at this object when Principal exists.
                                    Principal.getInstancePrincipal().userValidation = userValidation;
                                }
                                onTokenRefresh.onRefresh(userValidation);

                                rtTry = 0;
                            } catch (NumberFormatException ex) {
                                rtTry++;
                            }
                        } else {
                            rtTry++;
                        }
                        // This re-evaluates with the two-argument overload, which uses this
                        // fragment's class name and current host activity, not the tag and
                        // activity passed in. After a success the new lifetime normally schedules
                        // a delayed refresh. After a failure lifeTime is still 30 or less, so a
                        // new request goes out at once until rtTry reaches 3.
                        refreshToken(userValidation, onTokenRefresh);
                    }
                }, error -> {
                    rtTry++;
                    refreshToken(userValidation, onTokenRefresh);
                });
            } else {
                // Either the retries are used up or there is no activity. With a host activity the
                // session is closed through AlarmManagerTiempoSesionApp, after giving it a context
                // if it has none. Without one the whole process exits.
                if (getActivityBase() != null) {
                    if (AlarmManagerTiempoSesionApp.getContext() == null) {
                        AlarmManagerTiempoSesionApp.setContext(getActivityBase());
                    }
                    AlarmManagerTiempoSesionApp.cerrarSession();
                } else {
                    System.exit(0);
                }
            }
        }
    }

    /**
     * Escala de botones para seleccionar al sistema simulador de cliente
     *
     * @param button      Objeto button que genera el evento
     * @param parent      Parent layout o linearLayout que contiene cada uno de los métodos a recorrer.
     * @param tag         Tag que valida que tansacción se esta generando.
     * @param typeCall    Valor numerico para direccionar la transacción
     * @param colorActive Color al seleccionar cada uno de los botones
     * @param color       Color al botón opuesto para reiniciar el color
     */
    public void radioSimulator(final View button, View parent, String tag, int typeCall, int colorActive, int color) {
        int[] type1 = new int[]{
                R.drawable.boton_seleccion_n6_izquierda,
                R.drawable.boton_seleccion_n6_centro,
                R.drawable.boton_seleccion_n6_derecha,
        };

        int[] type2 = new int[]{
                R.drawable.boton_seleccion_s4_izquierda,
                R.drawable.boton_seleccion_s4_centro,
                R.drawable.boton_seleccion_s4_derecha,
        };

        radioSimulator(
                button,
                parent,
                tag,
                typeCall,
                colorActive,
                color,
                type1,
                type2
        );
    }

    /**
     * Simulación de borde en los botones
     *
     * @param button      Objeto button que genera el evento
     * @param parent      Parent layout o linearLayout que contiene cada uno de los métodos a recorrer.
     * @param tag         Tag que valida que tansacción se esta generando.
     * @param typeCall    Valor numerico para direccionar la transacción
     * @param colorActive Color al seleccionar cada uno de los botones
     * @param color       Color al botón opuesto para reiniciar el color
     */
    public void radioSimulatorFilter(final View button, View parent, String tag, int typeCall, int colorActive, int color) {
        int[] type1 = new int[]{
                R.drawable.boton_seleccion_n2_izquierda,
                R.drawable.boton_seleccion_n2_centro,
                R.drawable.boton_seleccion_n2_derecha,
        };

        int[] type2 = new int[]{
                R.drawable.boton_seleccion_n7_izquierda,
                R.drawable.boton_seleccion_n7_centro,
                R.drawable.boton_seleccion_n7_derecha,
        };

        radioSimulator(
                button,
                parent,
                tag,
                typeCall,
                colorActive,
                color,
                type1,
                type2
        );
    }

    /**
     * Simulación de borde en los botones
     *
     * @param button      Objeto button que genera el evento
     * @param parent      Parent layout o linearLayout que contiene cada uno de los métodos a recorrer.
     * @param tag         Tag que valida que tansacción se esta generando.
     * @param typeCall    Valor numerico para direccionar la transacción
     * @param colorActive Color al seleccionar cada uno de los botones
     * @param color       Color al botón opuesto para reiniciar el color
     */
    public void radioSimulatorOrder(final View button, View parent, String tag, int typeCall, int colorActive, int color) {
        int[] type1 = new int[]{
                R.drawable.boton_seleccion_n4_izquierda,
                R.drawable.boton_seleccion_n4_centro,
                R.drawable.boton_seleccion_n4_derecha,
        };

        int[] type2 = new int[]{
                R.drawable.boton_seleccion_n9_izquierda,
                R.drawable.boton_seleccion_n9_centro,
                R.drawable.boton_seleccion_n9_derecha,
        };

        radioSimulator(
                button,
                parent,
                tag,
                typeCall,
                colorActive,
                color,
                type1,
                type2
        );
    }

    /**
     * Escala de botones para seleccionar al sistema simulador de cliente
     *
     * @param button             Objeto button que genera el evento
     * @param parent             Parent layout o linearLayout que contiene cada uno de los métodos a recorrer.
     * @param tag                Tag que valida que tansacción se esta generando.
     * @param typeCall           Valor numerico para direccionar la transacción
     * @param colorActive        Color al seleccionar cada uno de los botones
     * @param color              Color al botón opuesto para reiniciar el color
     * @param buttonsTypeActive  Id de botones que usará de fondo para seleccionar
     * @param buttonsTypeNoActive Id de botones para desseleccionar sus opciones opuestas
     */
    public void radioSimulator(final View button, View parent, String tag, int typeCall, int colorActive, int color, int[] buttonsTypeActive, int[] buttonsTypeNoActive) {

        // The order of the list decides each button's edge drawable, so the tagged buttons must be
        // found in the order they appear on screen. Every view carrying the tag must be a Button,
        // and parent must be a ViewGroup, or the casts throw ClassCastException.
        ArrayList<View> views = getViewsByTag((ViewGroup) parent, tag);
        Button stateButton = (Button) button;
        //configuracion por defecto de botones
        int colorActiveDesactive = color(color);

        // All tagged buttons are reset before the active one is painted. Example with 3 buttons:
        // index 0 gets left, 1 gets center, 2 gets right. With 2 buttons they get left and right,
        // and a single button gets left. Any index strictly between first and last gets center.
        int size = views.size();
        for (int i = 0; i < size; i++) {
            Button reloadButton = (Button) views.get(i);
            if (i == 0) {
                reloadButton.setBackground(drawable(buttonsTypeNoActive[BUTTON_LEFT]));
            } else if (i == 1 && size > 2) {
                reloadButton.setBackground(drawable(buttonsTypeNoActive[BUTTON_CENTER]));
            } else if (size > 2 && i < size - 1) {
                reloadButton.setBackground(drawable(buttonsTypeNoActive[BUTTON_CENTER]));
            } else {
                reloadButton.setBackground(drawable(buttonsTypeNoActive[BUTTON_RIGHT]));
            }

            reloadButton.setTextColor(colorActiveDesactive);
        }

        //Boton activo
        stateButton.setBackground(drawable(buttonsTypeActive[typeCall]));
        stateButton.setTextColor(color(colorActive));
    }

    public boolean isDebugEnabled() {
        return true;
    }

    /**
     * Obtener el fragment base para añadir comportamiento a dentro del mismo
     *
     * @return FragmentBase
     */
    public FragmentBase self() {
        return this;
    }

    /**
     * Obtener el fragment base para añadir comportamiento a dentro del mismo
     *
     * @return FragmentBase
     */
    public FragmentBase getFragment() {
        return this;
    }

    ///////////////////////////////
    //Google analytics
    ///////////////////////////////

    /**
     * Registrar evento de seleccion de contenido en Firebase Analytics
     *
     * @param tag         Id y nombre del elemento
     * @param contentType Tipo de contenido
     */
    public void tagsAnalytics(String tag, String contentType) {
        // Logs a select_content event with the tag as both item_id and item_name.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("item_id", tag);
        bundle.putString("item_name", tag);
        bundle.putString("content_type", contentType);
        firebaseAnalytics.logEvent("select_content", bundle);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //Clases internas
    ////////////////////////////////////////////////////////////////////////////////

    public static class FragmentData {

        private UserValidation userValidation = null;
        private ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = null;
        public String valueTotal = "";

        public FragmentData() {

        }

        public FragmentData(UserValidation userValidation, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {

            setUserValidation(userValidation);
            setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        }

        public UserValidation getUserValidation() {
            return userValidation;
        }

        public FragmentData setUserValidation(UserValidation userValidation) {
            this.userValidation = userValidation;
            return this;
        }

        public ContractsBalancesByPortfolioQuery getContractsBalancesByPortfolioQuery() {
            return contractsBalancesByPortfolioQuery;
        }

        public FragmentData setContractsBalancesByPortfolioQuery(ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {
            this.contractsBalancesByPortfolioQuery = contractsBalancesByPortfolioQuery;
            return this;
        }
    }

    /**
     * Holds the four animation resource ids in the order FragmentTransaction.setCustomAnimations
     * expects: enter, exit, popEnter, popExit. The pop animations run only when the transaction is
     * reversed from the back stack.
     */
    public static class FragmentAnimation {

        private int enter;
        private int exit;
        private int popEnter;
        private int popExit;

        public FragmentAnimation() {

        }

        public FragmentAnimation(int enter, int exit, int popEnter, int popExit) {

            setEnter(enter);
            setExit(exit);
            setPopEnter(popEnter);
            setPopExit(popExit);
        }

        /**
         * Animación para entrar en el fragment de forma automatica, fragment -> fragment -> type: .replace
         *
         * @return int
         */
        public int getEnter() {
            return enter;
        }

        /**
         * Animación para entrar en el fragment de forma automatica, fragment -> fragment -> type: .replace
         *
         * @param enter int
         */
        public void setEnter(int enter) {
            this.enter = enter;
        }

        /**
         * Animación para salir del fragment de forma automatica, fragment -> fragment -> type: .replace
         *
         * @return int
         */
        public int getExit() {
            return exit;
        }

        public void setExit(int exit) {
            this.exit = exit;
        }

        /**
         * Animación para salir del fragment de forma automatica, fragment -> fragment -> type: .replace, con stack
         *
         * @return int
         */
        public int getPopEnter() {
            return popEnter;
        }

        public void setPopEnter(int popEnter) {
            this.popEnter = popEnter;
        }

        /**
         * Animación necesaria para salir del fragment de forma automatica, fragment -> fragment -> type: .replace, con stack
         *
         * @return int
         */
        public int getPopExit() {
            return popExit;
        }

        /**
         * Animación necesaria para salir del fragment de forma automatica, fragment -> fragment -> type: .replace, con stack
         *
         * @param popExit int
         */
        public void setPopExit(int popExit) {
            this.popExit = popExit;
        }
    }
}
