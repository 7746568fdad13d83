/*
 * Robolectric tests of session handling: a pending account opening, the older login, log out, the
 * session-timeout alarm and token renewal. setUp prepares the device with location granted before
 * every test. mainScreen runs the two-step login with remember-me on and returns the
 * BottomNavigation started from the next opened screen. The token tests wait until fragmentData
 * holds the same UserValidation object, age it with setEntrada, then trigger renewal through
 * openPoderCompra. One test swaps the static ConfiguracionWebService.urlAuth and restores it in
 * finally.
 */
package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.fragments.LoginFragment;
import gartemex.bursanet.fragments.PendienteApertura;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

/** A pending account opening and the older login, log out, the session alarm and the token refresh. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        // Location is granted, so the login button reaches the login step instead of NoLocation.
        device(true);
    }

    /**
     * The fragment currently in StartActivity's content container, polled by the waitFor calls
     * below.
     */
    private static Fragment shownIn(StartActivity start) {
        return start.getSupportFragmentManager().findFragmentById(R.id.fmlContentStartActivity);
    }

    /** Logged in as Laura (remembered), on the main screen. */
    private BottomNavigation mainScreen() {
        StartActivity start = loginScreen();
        type(start, R.id.etClient, "10000001");
        // Remember-me is ticked between the client number and Continue.
        tap(start, R.id.chkRememberMe);
        tap(start, R.id.btnContinuar);
        waitFor(() -> shown(start, R.id.paso2), "the password step");
        later(300);
        type(start, R.id.etPass, "Bursa2024");
        tap(start, R.id.btnContinuar);
        return (BottomNavigation) Screens.start(next()).get();
    }

    @Test
    public void pendingOpeningNoticeLeadsToTheOlderLogin() {
        StartActivity start = loginScreen();
        // This client's login leads to the pending-opening notice rather than the main screen.
        logIn(start, "10000003", "Pendiente24");
        waitFor(() -> shownIn(start) instanceof PendienteApertura, "the pending-opening notice");
        tap(start, R.id.btn_understood);
        waitFor(() -> shownIn(start) instanceof LoginFragment, "the older login");
        type(start, R.id.etFragmentLoginClientId, "10000001");
        // The password field appears only after the client number is typed.
        waitFor(() -> shown(start, R.id.etFragmentLoginWord), "the password field");
        type(start, R.id.etFragmentLoginWord, "Bursa2024");
        tap(start, R.id.btn_flogin_continuar);
        assertEquals(BottomNavigation.class.getName(), nextName());
        // Remember-me was never ticked in this flow, so no remembered password is stored.
        assertEquals("", FuncionesMovil.getSecureSharedPreferences(start, start.getString(R.string.preferenceNameRememberMePswd)));
    }

    /** The screen turns just after "Entendido", before the log-out answer comes. */
    @Test
    public void pendingOpeningNoticeTurnedWhileLoggingOut() {
        ActivityController<? extends Activity> screen = launch();
        StartActivity start = (StartActivity) screen.get();
        tap(start, R.id.btnLogin);
        logIn(start, "10000003", "Pendiente24");
        waitFor(() -> shownIn(start) instanceof PendienteApertura, "the pending-opening notice");
        // A direct click skips tap's checks and its idle, so the recreate below comes before the
        // log-out answer is handled.
        view(start, R.id.btn_understood).performClick();
        StartActivity turned = (StartActivity) screen.recreate().get();
        Screens.run(1000);
        // The recreated screen has to show the notice again and still lead to the older login
        // after a second tap.
        tap(turned, R.id.btn_understood);
        waitFor(() -> shownIn(turned) instanceof LoginFragment, "the older login");
    }

    @Test
    public void logOutFromTheMainScreen() {
        BottomNavigation main = mainScreen();
        main.inAppRewiew(); // cuentaFragment's "Cerrar sesión"
        Intent start = next();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // Logging out reopens StartActivity flagged closeSesion and clears the stored token to "".
        assertTrue(start.getBooleanExtra("closeSesion", false));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("", FuncionesMovil.getSecureSharedPreferences(app, app.getString(R.string.preferenceNameTk)));
    }

    @Test
    public void sessionAlarmEndsTheSession() {
        mainScreen();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Whole minutes, rounded down: a trigger 14 min 59 s away gives 14, so 14 and 15 are both
        // accepted.
        long minutes = (alarm.triggerAtTime - System.currentTimeMillis()) / 60000;
        assertTrue("15-minute session, got " + minutes, minutes >= 14 && minutes <= 15);
        alarms.fireAlarm(alarm);
        Intent restart = next();
        assertTrue(restart.getBooleanExtra("BroadCastTiempoSesionApp", false));
        Screens.start(restart);
        // The restart intent is flagged BroadCastTiempoSesionApp; the screen it starts shows the
        // session-ended dialog.
        assertTrue(dialogs(), dialogs().contains(app.getString(R.string.avisoSesionFinalizadaLblLaSesionTermino)));
    }

    @Test
    public void tokenIsRefreshedBeforeItExpires() {
        BottomNavigation main = mainScreen();
        UserValidation live = main.userValidation;
        String token = live.getToken(), refresh = live.getRefreshToken();
        // Waits until fragmentData holds this same object, so later changes to live are the ones
        // the app reads.
        waitFor(() -> main.fragmentData.getUserValidation() == live, "the contracts");
        Screens.run(3000); // the home screen loads

        // 880 s of a 900 s token leaves 20 s.
        live.setEntrada(System.currentTimeMillis() - 880_000); // the 900 s token is about to expire
        main.openPoderCompra(); // a screen of the session (buying power) renews it
        waitFor(() -> !token.equals(live.getToken()), "a new token");
        assertNotNull(live.getRefreshToken()); // rotated: the next renewal has to use the new one
        assertNotEquals(refresh, live.getRefreshToken());

        String second = live.getToken();
        live.setEntrada(System.currentTimeMillis() - 880_000);
        // 900 s minus 30 s gives a renewal 870 s after issue; 871 s of the main looper's clock
        // passes it by one second.
        later(871_000); // the next renewal, scheduled 30 s before the new token expires
        waitFor(() -> !second.equals(live.getToken()), "a second new token");
    }

    @Test
    public void aRefreshThatCannotReachTheServerEndsTheSession() {
        BottomNavigation main = mainScreen();
        UserValidation live = main.userValidation;
        waitFor(() -> main.fragmentData.getUserValidation() == live, "the contracts");
        Screens.run(3000);

        String auth = ConfiguracionWebService.urlAuth;
        // Restored in finally because urlAuth is static and shared by later tests.
        ConfiguracionWebService.urlAuth = "https://127.0.0.1:1/"; // the token service can't be reached
        try {
            live.setEntrada(System.currentTimeMillis() - 880_000);
            main.openPoderCompra();
            // A failed refresh ends the session the same way as the alarm, with a screen flagged
            // BroadCastTiempoSesionApp.
            assertTrue(next().getBooleanExtra("BroadCastTiempoSesionApp", false));
        } finally {
            ConfiguracionWebService.urlAuth = auth;
        }
    }
}
