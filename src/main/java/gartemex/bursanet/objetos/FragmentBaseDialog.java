/*
 * Full-screen bottom-sheet dialog fragment that is built non-cancelable, stretched to the window
 * height and held in the expanded state. It offers helpers for resources, the host activity's
 * loaders, view lookup, tag-based radio-button styling, analytics events and fragment
 * transactions. Callers must give it a FragmentData holding the session's UserValidation before
 * onCreate, because onCreate closes the session when that is missing and checkLogin is on. The
 * Handler made in onCreate drives a self-rescheduling token refresh: onResume starts it, each run
 * either waits until 30 seconds before expiry or calls the refresh service, and onPause clears
 * every pending callback.
 */
package gartemex.bursanet.objetos;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.interfaces.OnTokenRefresh;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.RefreshToken;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsRefreshToken;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Fragment's base generic
 */

public class FragmentBaseDialog extends BottomSheetDialogFragment {
    /**
     * Indices 0, 1 and 2 into the three-entry drawable arrays used by radioSimulator, for the
     * left, center and right segment of a button row.
     */
    public static final int BUTTON_LEFT = 0b0;
    public static final int BUTTON_CENTER = 0b1;
    public static final int BUTTON_RIGHT = 0b10;
    /**
     * Debug flag.
     */

    private final boolean debug = true;

    /**
     * Static class contains key values
     */
    public static class FragmentData {
        /**
         * Session user and portfolio balances; transaction(FragmentBaseDialog, boolean) hands this
         * same instance from one fragment to the next, so both see the same session.
         */
        private UserValidation userValidation = null;
        private ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = null;

        public String valueTotal = "";
        public String titulosEmisora = "";
        public String poderCompra = "";
        public boolean isCompra = true;
        public boolean flagCuentaEje = false;

        public FragmentData() {
        }

        public FragmentData(UserValidation userValidation, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {
            this.setUserValidation(userValidation);
            this.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        }

        public UserValidation getUserValidation() {
            return userValidation;
        }

        /**
         * Returns this so calls can be chained, as in
         * dataBuilder().setUserValidation(u).setContractsBalancesByPortfolioQuery(q).
         */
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
     * Contains Animation Id's
     */
    public static class FragmentAnimation {
        /**
         * Animation resource ids that transaction(AppCompatActivity, boolean) passes in this order
         * to FragmentTransaction.setCustomAnimations; the no-argument constructor leaves all four
         * at 0.
         */
        private int enter;
        private int exit;
        private int popEnter;
        private int popExit;

        public FragmentAnimation() {
        }

        public FragmentAnimation(int enter, int exit, int popEnter, int popExit) {
            this.setEnter(enter);
            this.setExit(exit);
            this.setPopEnter(popEnter);
            this.setPopExit(popExit);
        }

        public int getEnter() {
            return enter;
        }

        public void setEnter(int enter) {
            this.enter = enter;
        }

        public int getExit() {
            return exit;
        }

        public void setExit(int exit) {
            this.exit = exit;
        }

        public int getPopEnter() {
            return popEnter;
        }

        public void setPopEnter(int popEnter) {
            this.popEnter = popEnter;
        }

        public int getPopExit() {
            return popExit;
        }

        public void setPopExit(int popExit) {
            this.popExit = popExit;
        }
    }

    /**
     * State shared by the lifecycle callbacks and the token refresh: view is what getView returns
     * in place of the framework view, handler exists from onCreate on, rtTry counts failed refresh
     * attempts, and viewId is the container that transaction adds into or replaces.
     */
    private FragmentData fragmentData = null;
    private View view = null;
    private FragmentAnimation animation = null;
    private String tagName = null;
    private String tagBackStack = null;
    private boolean checkLogin = true;
    private Handler handler = null;
    private int rtTry = 0;
    private boolean isPaused = false;
    private boolean checkAlarm = true;
    private int viewId;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // setStyle runs before super.onCreateDialog so the full-screen theme applies to the dialog
        // being built; setCancelable(false) keeps back presses and outside touches from dismissing
        // it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(false);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The sheet container is looked up once the dialog is shown, and is then sized to the
        // window height by setupFullHeight.
        dialog.setOnShowListener(di -> setupFullHeight((BottomSheetDialog) di));
        return dialog;
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material container that BottomSheetDialog puts the content
        // in; giving it the full window height makes the sheet cover the screen.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Opened fully expanded; the callback below turns any drag back into the expanded state,
        // so the sheet can't be swiped down.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Keep the sheet expanded when the user tries to drag it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Full display height in pixels, read from the host's default display; getContext must be an
     * Activity or the cast throws ClassCastException.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        return height;
    }

    /**
     * Converts yyyy-MM-dd to dd/MM/yyyy, using the default locale and time zone for both steps; on
     * a parse error it prints the stack trace and returns an empty string.
     */
    public String dateFormat(String date) {
        String newDate = "";
        try {
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            newDate = new SimpleDateFormat("dd/MM/yyyy").format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Static method to build a {@link FragmentData} object.
     *
     * @return a new empty object.
     */
    public static FragmentData dataBuilder() {
        return new FragmentData();
    }

    /**
     * Static method to build a {@link FragmentAnimation} default of yours values.
     *
     * @return object with values.
     */
    public static FragmentAnimation defaultAnimation() {
        // The pop direction reuses the same enter and exit animations.
        return new FragmentAnimation(R.anim.enter_fragment, R.anim.exit_fragment, R.anim.enter_fragment, R.anim.exit_fragment);
    }

    /**
     * Static method to build a {@link FragmentAnimation} object to add values.
     *
     * @param enter    is the new current Fragment. The current Fragment is pushed to back screen. Fragment which entering screen.
     * @param exit     is the new current Fragment. The current Fragment is pushed to back screen. Fragment which exiting screen.
     * @param popEnter is the current Fragment. The top fragment is popped back out. Fragment which entering screen.
     * @param popExit  is the new current Fragment. The current Fragment is pushed to back screen. Fragment which exiting screen.
     * @return a new object with values.
     */
    public static FragmentAnimation buildAnimation(int enter, int exit, int popEnter, int popExit) {
        return new FragmentAnimation(enter, exit, popEnter, popExit);
    }

    /**
     * Get all {@link View} elements recursively of {@param viewGroup} and add into a {@link java.util.List} if matches with {@param tag}
     *
     * @param viewGroup is the container of the elements to find.
     * @param tag       is the tag to find it.
     * @return a {@link java.util.List} of {@link View} with matches values.
     */
    public static ArrayList<View> getViewsByTag(ViewGroup viewGroup, String tag) {
        // Depth-first in child index order: a child's tagged descendants are added before the
        // child itself, and radioSimulator uses this list order as the left-to-right order of the
        // buttons. Tags are compared with equals, so an untagged view never matches, and a group
        // with no children gives an empty list.
        ArrayList<View> views = new ArrayList<>();
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(getViewsByTag((ViewGroup) child, tag));
            }

            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                views.add(child);
            }

        }
        return views;
    }

    /**
     * Null when detached; otherwise the host cast to ActivityBase, which throws ClassCastException
     * for any other kind of host.
     */
    public ActivityBase getActivityBase() {
        return (getActivity() != null) ? (ActivityBase) getActivity() : null;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public boolean isCheckAlarm() {
        return checkAlarm;
    }

    public void setCheckAlarm(boolean checkAlarm) {
        this.checkAlarm = checkAlarm;
    }

    public boolean isCheckLogin() {
        return checkLogin;
    }

    public void setCheckLogin(boolean checkLogin) {
        this.checkLogin = checkLogin;
    }

    public String getTagBackStack() {
        return tagBackStack;
    }

    public void setTagBackStack(String tagBackStack) {
        this.tagBackStack = tagBackStack;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Returns the view stored through setView rather than the one the framework inflated. Every
     * find helper below goes through it, so they throw NullPointerException until setView has been
     * called.
     */
    @Override
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public FragmentAnimation getAnimation() {
        return animation;
    }

    public void setAnimation(FragmentAnimation animation) {
        this.animation = animation;
    }

    public FragmentData getFragmentData() {
        return fragmentData;
    }

    public void setFragmentData(FragmentData fragmentData) {
        this.fragmentData = fragmentData;
    }


    /**
     * Looks up the string through the host activity and falls back to "ERROR" when the fragment is
     * detached or the lookup throws NullPointerException; other exceptions, such as
     * Resources.NotFoundException for an unknown id, still propagate.
     */
    public String string(int id) {
        if (getActivityBase() != null) {
            String data = "ERROR";
            try {
                data = getActivityBase().getResources().getString(id);
            } catch (NullPointerException e) {
                // falls back to "ERROR"
            }
            return data;
        } else {
            return "ERROR";
        }
    }

    /**
     * Returns 0 when detached instead of throwing, so callers must tolerate a zero color.
     */
    public int color(int id) {
        if (getActivityBase() != null)
            return getActivityBase().getResources().getColor(id);
        else
            return 0;
    }

    public Drawable drawable(int id) {
        if (getActivityBase() != null)
            return getActivityBase().getResources().getDrawable(id);
        else
            return null;
    }

    /**
     * Shows or hides the shared overlay rlProgressBarGenerico in the host activity's layout, not
     * in this dialog; it only logs when the activity or the layout is missing.
     */
    public void progressBar(boolean activate) {
        if (getActivityBase() != null) {
            RelativeLayout rl = getActivityBase().findViewById(R.id.rlProgressBarGenerico);
            if (rl != null) {
                if (activate) {
                    rl.setVisibility(View.VISIBLE);
                } else {
                    rl.setVisibility(View.GONE);
                }
            } else {
                Log.e(getClass().getCanonicalName(), "Null progress layout.");
            }
        } else {
            Log.e(getClass().getCanonicalName(), "Null activity.");
        }
    }

    /**
     * requireActivity throws IllegalStateException when detached, and a host that isn't
     * BottomNavigation throws ClassCastException.
     */
    public void loaderBNShow(boolean activate) {
        if (activate) {
            ((BottomNavigation) requireActivity()).loaderShow(true);
        } else {
            ((BottomNavigation) requireActivity()).loaderShow(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing every pending message on the handler stops the scheduled token refresh until
        // onResume starts it again.
        this.setPaused(true);
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setPaused(false);
        // Restarts the token refresh chain when login checking is on and data is set; the callback
        // stores each renewed UserValidation back into the shared FragmentData.
        if (isCheckLogin() && getFragmentData() != null) {
            refreshToken(getFragmentData().getUserValidation(), new OnTokenRefresh() {
                @Override
                public void onRefresh(UserValidation userValidation) {
                    getFragmentData().setUserValidation(userValidation);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Created here, so a refresh run before onCreate finds no handler and schedules nothing.
        handler = new Handler();

        // With checkLogin on and no FragmentData or UserValidation, the session is closed through
        // FuncionesBr.cerrarSesion and the tag name is logged; setFragmentData or
        // setCheckLogin(false) must therefore come before the fragment is created.
        if ((getFragmentData() == null || getFragmentData().getUserValidation() == null) && isCheckLogin()) {
            FuncionesBr.cerrarSesion(getContext(), getActivity(), null, null);
            Log.e("FragmentBaseDialog", getContext().toString() + "\n\t debes implementar FragmentData en:\n " + this.getTagName());
        }
    }

    /**
     * Adds or replaces this fragment in container getViewId of the given activity, and does
     * nothing when the activity is null, destroyed or finishing. A back stack entry is added only
     * when tagBackStack is set and custom animations only when an animation is set; commit
     * schedules the transaction rather than running it at once.
     */
    public void transaction(AppCompatActivity activity, boolean replace) {
        FragmentAnimation fAnimation = getAnimation();

        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

            if (getTagBackStack() != null) {
                transaction.addToBackStack(getTagBackStack());
            }

            if (getAnimation() != null) {
                transaction.setCustomAnimations(
                        fAnimation.getEnter(),
                        fAnimation.getExit(),
                        fAnimation.getPopEnter(),
                        fAnimation.getPopExit());
            }
            if (replace) {
                transaction
                        .replace(getViewId(), this, this.getTagName());
            } else {
                transaction
                        .add(getViewId(), this, this.getTagName());
            }

            transaction.commit();
        }
    }

    /**
     * Places this fragment into the activity of the given fragment and takes over that fragment's
     * FragmentData instance, and the given fragment's alarm check is switched off.
     */
    public void transaction(FragmentBaseDialog fragment, boolean replace) {
        fragment.setCheckAlarm(false);
        this.setFragmentData(fragment.getFragmentData());
        transaction(fragment.getActivityBase(), replace);

        try {
            fragment.finalize();
        } catch (Throwable e) {
            Log.e("fragment", e.getMessage());
        }
    }

    public void transaction(FragmentBaseDialog fragment) {
        transaction(fragment, true);
    }

    public void transaction(AppCompatActivity activity) {
        transaction(activity, true);
    }

    /**
     * Same as transaction(activity): it replaces whatever occupies the container.
     */
    public void replace(AppCompatActivity activity) {
        transaction(activity, true);
    }


    public ImageView getImageView(int id) {
        return this.getView().findViewById(id);
    }

    public View getItemView(@IdRes int id) {
        return this.getView().findViewById(id);
    }

    public EditText getEditText(int id) {
        return this.getView().findViewById(id);
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public Button getButton(int id) {
        return this.getView().findViewById(id);
    }

    public TextView getTextView(int id) {
        return this.getView().findViewById(id);
    }

    public LinearLayout getLinearLayout(int id) {
        return this.getView().findViewById(id);
    }

    public ConstraintLayout getConstraintLayout(int id) {
        return this.getView().findViewById(id);
    }

    public RecyclerView getRecyclerView(int id) {
        return this.getView().findViewById(id);
    }

    public RelativeLayout getRelativeLayout(int id) {
        return this.getView().findViewById(id);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout(int id) {
        return this.getView().findViewById(id);
    }

    public Spinner getSpinner(int id) {
        return this.getView().findViewById(id);
    }

    public ProgressBar getProgressBar(int id) {
        return this.getView().findViewById(id);
    }


    /**
     * Uses the class name as tag and the current host activity, which is null when detached; with
     * a null activity no refresh is sent and the session-closing branch runs.
     */
    public void refreshToken(final UserValidation userValidation, final OnTokenRefresh onTokenRefresh) {
        String tag = getClass().getCanonicalName();

        final AppCompatActivity activity = getActivityBase();
        refreshToken(tag, userValidation, activity, onTokenRefresh);
    }

    public void refreshToken(final String tag, final UserValidation userValidation, final AppCompatActivity activity, final OnTokenRefresh onTokenRefresh) {

        // Remaining life is in seconds, from getEntrada in milliseconds and getTiempoVida.
        // Example: a life of 300 s entered 100 s ago leaves 200 s, so the next run is posted 170
        // 000 ms later; by then 30 s remain, which is not over 30, so that run calls the refresh
        // service.
        int elapsedTime = (int) ((System.currentTimeMillis() - userValidation.getEntrada()) / 1000);
        final int lifeTime = userValidation.getTiempoVida() - elapsedTime;

        if (lifeTime > 30) {
            // Schedule the refresh 30 seconds before the token expires
            int delay = lifeTime - 30;

            boolean isVisible = false;
            if (activity != null) {
                isVisible = !activity.isFinishing();
            }

            // Scheduling happens only while the activity isn't finishing; removing earlier
            // callbacks first keeps a single pending refresh on the handler.
            if (isVisible || (isVisible && this.isHidden())) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshToken(tag, userValidation, activity, onTokenRefresh);
                        }
                    }, delay * 1000);
                }
            } else {
                Log.e("activity", "off");
            }

        } else {
            final String url = ConfiguracionWebService.urlAuth + ConfiguracionWebService.METODO_WSSECURITY_REFRESHTOKEN;
            final WsRefreshToken wsRefreshToken = new WsRefreshToken(activity);

            Log.w("refreshToken", "inicio");
            // rtTry counts consecutive bad responses. After three, or with no activity, the
            // session is closed instead of retried. A Volley error counts as a bad response too.
            if (activity != null && rtTry < 3) {
                // The request carries the current access token, the DeviceId header, the client id
                // and the refresh token.
                RequestService req = new RequestService(activity, "requestToken", url);

                req.setToken(userValidation.getToken());
                req.addHeader("DeviceId", StartActivity.deviceId);
                req.addParam("user", userValidation.getClientID());
                req.addParam("tokenRefresh", userValidation.getRefreshToken());

                req.execute(new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //Decrypt locally
                        response = Security._decrypt(response);
                        Log.i("lifeTime", lifeTime + "");
                        Log.i("refreshToken", url);

                        RefreshToken refreshToken = wsRefreshToken.jsonParserRefreshToken(response);
                        // A renewal counts as good only with a non-empty access token and a
                        // numeric expires_in; any other response increments rtTry.
                        if (refreshToken.getAccess_token() != null && !refreshToken.getAccess_token().isEmpty()) {

                            try {
                                userValidation.setToken(refreshToken.getAccess_token());
                                userValidation.setTiempoVida(Integer.parseInt(refreshToken.getExpires_in()));
                                // Entry time resets to now so the next remaining life is measured
                                // from this renewal.
                                userValidation.setEntrada(System.currentTimeMillis());
                                userValidation.setRefreshToken(refreshToken.getRefresh_token());
                                Log.e("entrada", "" + userValidation.getEntrada());

                                // The renewed session is also copied into the Principal instance
                                // when one exists.
                                if (Principal.getInstancePrincipal() != null) {
                                    Principal.getInstancePrincipal().userValidation = userValidation;
                                }

                                onTokenRefresh.onRefresh(userValidation);
                                // A success resets the failure count, so the three-attempt limit
                                // applies to consecutive failures.
                                rtTry = 0;

                            } catch (NumberFormatException e) {
                                rtTry++;
                            }

                        } else {
                            rtTry++;
                        }
                        // The chain continues either way: after a success this schedules the next
                        // renewal, and after a failure the token is still near expiry, so the
                        // request goes out again at once until rtTry reaches 3. It uses the
                        // two-argument overload, so the current host activity and the class tag
                        // are used, not the ones captured here.
                        refreshToken(userValidation, onTokenRefresh);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        rtTry++;
                        refreshToken(userValidation, onTokenRefresh);
                    }
                });
            } else {
                // With a host activity, AlarmManagerTiempoSesionApp.cerrarSession is called, after
                // the activity is set as its context if it has none; with no host, System.exit(0)
                // ends the process.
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
     * Aid to create a radio type selector, like "compra", "venta" or "en corto" etc.
     *
     * @param selected Bn selected
     * @param view     let's say it, includes... poes puede ser cualquier vista que contenga el tag que se va a buscar
     * @param tag
     * @param number   Necesito esto para saber cual boton activar
     */
    public void radioSimulator(View selected, View view, String tag, int number, int colorBgActive, int colorTextInactive) {
        // Inactive segments use the n6 drawables and the selected one the s4 drawables, each array
        // ordered left, center, right.
        radioSimulator(selected, view, tag, number, colorBgActive, colorTextInactive,
                new int[]{R.drawable.boton_seleccion_n6_izquierda, R.drawable.boton_seleccion_n6_centro, R.drawable.boton_seleccion_n6_derecha},
                new int[]{R.drawable.boton_seleccion_s4_izquierda, R.drawable.boton_seleccion_s4_centro, R.drawable.boton_seleccion_s4_derecha}
        );
    }

    /**
     * Aid to create a radio type selector, like "compra", "venta" or "en corto" etc.
     *
     * @param selected      Bn selected
     * @param view          let's say it, includes... poes puede ser cualquier vista que contenga el tag que se va a buscar
     * @param tag
     * @param number        Necesito esto para saber cual boton activar
     * @param colorBgActive id del color de texto del boton seleccionado
     */

    public void radioSimulatorFilter(View selected, View view, String tag, int number, int colorBgActive, int colorTextInactive) {
        // Same styling with the n2 drawables for inactive segments and n7 for the selected one.
        radioSimulator(selected, view, tag, number, colorBgActive, colorTextInactive,
                new int[]{R.drawable.boton_seleccion_n2_izquierda, R.drawable.boton_seleccion_n2_centro, R.drawable.boton_seleccion_n2_derecha},
                new int[]{R.drawable.boton_seleccion_n7_izquierda, R.drawable.boton_seleccion_n7_centro, R.drawable.boton_seleccion_n7_derecha}
        );
    }

    /**
     * Aid to create a radio type selector, like "compra", "venta" or "en corto" etc.
     *
     * @param selected Bn selected
     * @param view     let's say it, includes... poes puede ser cualquier vista que contenga el tag que se va a buscar
     * @param tag
     * @param number   Necesito esto para saber cual boton activar
     */
    public void radioSimulatorOrder(View selected, View view, String tag, int number, int colorBgActive, int colorTextInactive) {
        // Same styling with the n4 drawables for inactive segments and n9 for the selected one.
        radioSimulator(selected, view, tag, number, colorBgActive, colorTextInactive,
                new int[]{R.drawable.boton_seleccion_n4_izquierda, R.drawable.boton_seleccion_n4_centro, R.drawable.boton_seleccion_n4_derecha},
                new int[]{R.drawable.boton_seleccion_n9_izquierda, R.drawable.boton_seleccion_n9_centro, R.drawable.boton_seleccion_n9_derecha}
        );
    }


    /**
     * ID recursos de botones type Radio
     * <p>
     *
     * @param selected          view selected
     * @param view              view to search
     * @param tag               view seeker
     * @param number            index that you want to activate
     * @param colorBgActive     text color of the active view
     * @param colorTextInactive text affection of inactive views
     */

    public void radioSimulator(View selected, View view, String tag, int number, int colorBgActive, int colorTextInactive, int[] active, int[] inactive) {
        // Styles every view under view that carries tag as an inactive segment, then restyles
        // selected with active[number]. view must be a ViewGroup, the tagged views and selected
        // must be Buttons, and number must be 0 to 2 or the array lookup throws. colorBgActive is
        // used as the selected button's text color.
        ArrayList<View> views = getViewsByTag((ViewGroup) view, tag);
        Button compraVentaSelect = (Button) selected;
        int resColor = colorTextInactive;
        int textColorInactive = color(resColor);
        int size = views.size();

        for (int i = 0; i < size; i++) {
            Button et = (Button) views.get(i);
            // Position picks the shape: index 0 is left, the last index is right, and indices
            // between are center when there are more than two. Three buttons give left, center,
            // right; two give left, right; a single button gets only the left shape.
            if (i == 0) {
                et.setBackground(drawable(inactive[BUTTON_LEFT]));
            } else if ((i == 1 && size > 2) || (size > 2 && (i < size - 1))) {
                et.setBackground(drawable(inactive[BUTTON_CENTER]));
            } else {
                et.setBackground(drawable(inactive[BUTTON_RIGHT]));
            }
            et.setTextColor(textColorInactive);
        }
        // selected is styled after the loop, so if it also carries the tag it loses the inactive
        // look it got there.
        compraVentaSelect.setBackground(drawable(active[number]));
        compraVentaSelect.setTextColor(color(colorBgActive));

    }


    public void tagsAnalytics(String verb, String contentType) {
        // Logs a SELECT_CONTENT event with verb as both the item id and the item name.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getActivity());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, verb);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, verb);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Returns this fragment; inside anonymous classes, where this names the inner object,
     * getFragment() or self() reaches the fragment.
     */
    public FragmentBaseDialog getFragment() {
        return this;
    }

    public boolean isDebugEnabled() {
        return true;
    }

    public FragmentBaseDialog self() {
        return this;
    }

}
