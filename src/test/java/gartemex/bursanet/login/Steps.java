package gartemex.bursanet.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import gartemex.bursanet.R;
import gartemex.bursanet.SplashScreen;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Screens;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/** What a person does on the login screens, for the login-part tests: start, type, tap, wait. */
final class Steps {

    private Steps() {
    }

    /** A signed app, the back-end stand-in in its seed state and, if asked, location granted. */
    static void device(boolean location) {
        AppSigning.installSigned();
        StubBackend.start();
        StubBackend.reset();
        if (location)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** From the launcher to the first screen it settles on. */
    static ActivityController<? extends Activity> launch() {
        return Screens.follow(Robolectric.buildActivity(SplashScreen.class).setup(), 2500);
    }

    /** The welcome screen, then "Iniciar sesión": the login (step 1) in StartActivity. */
    static StartActivity loginScreen() {
        StartActivity start = (StartActivity) launch().get();
        tap(start, R.id.btnLogin);
        return start;
    }

    /** Client number and Continue: the password step. */
    static void passwordStep(Activity start, String client) {
        type(start, R.id.etClient, client);
        tap(start, R.id.btnContinuar);
        waitFor(() -> shown(start, R.id.paso2), "the password step");
        later(300); // the keyboard comes up
    }

    /** Client number and Continue, then the password and Continue. */
    static void logIn(Activity start, String client, String password) {
        passwordStep(start, client);
        type(start, R.id.etPass, password);
        tap(start, R.id.btnContinuar);
    }

    private static final int[] DIGITS = {R.id.tvSmsNumber1, R.id.tvSmsNumber2, R.id.tvSmsNumber3, R.id.tvSmsNumber4,
            R.id.tvSmsNumber5, R.id.tvSmsNumber6, R.id.tvSmsNumber7, R.id.tvSmsNumber8};

    /** The 8 characters of a PIN or SMS code, one a field. */
    static void typePin(Activity screen, String pin) {
        for (int i = 0; i < 8; i++) type(screen, DIGITS[i], pin.substring(i, i + 1));
    }

    /** Password recovery: a valid new password twice, Continuar, then the PIN step. */
    static void newPassword(Activity recover, String password) {
        type(recover, R.id.etNewPass, password);
        type(recover, R.id.etNewPassAgain, password);
        tap(recover, R.id.btn_continuar);
        waitFor(() -> shown(recover, R.id.tvSmsNumber8), "the PIN step");
    }

    /** The legacy Principal opened over the main screen after a login as 10000001 (the start command's route), with the menu of the contract in that row slid in. */
    static Activity contractMenu(int row) {
        device(true);
        StartActivity start = loginScreen();
        logIn(start, "10000001", "Bursa2024");
        Intent main = next();
        Screens.start(main);
        Activity principal = Screens.start(new Intent(start, gartemex.bursanet.Principal.class).putExtras(main.getExtras())).get();
        waitFor(() -> shown(principal, R.id.tvContenedorRecyclerContratoNumeroContrato), "the contracts");
        Screens.shownRow(view(principal, R.id.reciclerViewContentPrincipal), row).findViewById(R.id.rlContenedorRecyclerContrato).performClick();
        View drawer = view(principal, R.id.drawer_layout);
        waitFor(() -> { drawer.computeScroll(); later(16); return shown(principal, R.id.gvActivityPrincipalMenuDinamico); },
                "the contract's menu"); // the frames of the drawer sliding in, which nothing draws here
        return principal;
    }

    static <T extends View> T view(Activity activity, int id) {
        Screens.idle();
        T view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    static boolean shown(Activity activity, int id) {
        Screens.idle();
        View view = activity.getWindow().getDecorView().findViewById(id);
        return view != null && view.isShown();
    }

    /** Taps the field (it takes the focus) and types. */
    static void type(Activity activity, int id, String text) {
        TextView field = view(activity, id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field); // Robolectric's activity answers getCurrentFocus from this
        field.setText(text);
        Screens.idle();
    }

    static void tap(Activity activity, int id) {
        View view = view(activity, id);
        assertTrue("tapping a hidden " + activity.getResources().getResourceEntryName(id), view.isShown());
        assertTrue("tapping a disabled " + activity.getResources().getResourceEntryName(id), view.isEnabled());
        view.performClick();
        Screens.idle();
    }

    /** Runs the app (looper, threads, network) until the condition holds, or fails. */
    static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Screens.run(50);
        }
    }

    /** Lets ms of the app's clock pass (its timers run), then the due work. */
    static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        Screens.idle();
    }

    /** The next screen the app opens (fails if none within a while). */
    static Intent next() {
        Intent next = Screens.nextStarted(15000);
        assertNotNull("no screen was opened", next);
        return next;
    }

    static String nextName() {
        return next().getComponent().getClassName();
    }

    /** The texts of the dialogs on show, in one string. */
    static String dialogs() {
        Screens.idle();
        StringBuilder out = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.getWindow() != null) texts(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
