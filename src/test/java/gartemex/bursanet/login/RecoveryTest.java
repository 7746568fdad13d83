package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.moduloRecuperarSesion.Fragments.confirmacionFragment;
import gartemex.bursanet.tools.Screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/** A forgotten password by SMS PIN; a session open on another device, by SMS PIN. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

    @Before
    public void setUp() {
        device(true);
    }

    /** "¿Olvidaste tu contraseña?" on the password step, then a valid new password. */
    private Activity recoverPassword() {
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.tvRecoverPassword);
        Intent intent = next();
        assertEquals("10000001", intent.getStringExtra("clientID"));
        Activity recover = Screens.start(intent).get();
        newPassword(recover, "Ahorro2025x");
        return recover;
    }

    @Test
    public void forgottenPasswordChangedBySmsPin() {
        Activity recover = recoverPassword();
        typePin(recover, StubBackend.lastCode());
        waitFor(() -> shown(recover, R.id.btnRecoverSuccessful), "the success notice");
        tap(recover, R.id.btnRecoverSuccessful);

        StartActivity start = loginScreen();
        logIn(start, "10000001", "Ahorro2025x");
        assertEquals(BottomNavigation.class.getName(), nextName());
    }

    /** The PIN step of the recovery screen, which the user turns (the screen is made anew). */
    @Test
    public void pinStepKeptWhenTheScreenTurns() {
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.tvRecoverPassword);
        ActivityController<? extends Activity> screen = Screens.start(next());
        newPassword(screen.get(), "Ahorro2025x");
        later(300); // the step has settled: its 250 ms keyboard timer has run
        Activity turned = screen.recreate().get();
        assertTrue(shown(turned, R.id.tvSmsNumber8));
    }

    /** The user turns the screen as the new-password step shows, before its keyboard timer has run. */
    @Test
    public void newPasswordStepTurnedBeforeItsKeyboardTimer() {
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.tvRecoverPassword);
        Activity turned = Screens.start(next()).recreate().get();
        later(300);
        assertTrue(shown(turned, R.id.etNewPass));
    }

    /** The screen turns as the PIN step shows; a wrong PIN, then the user leaves and the system closes the screen before the answer. */
    @Test
    public void pinAnsweredAfterTheScreenIsClosed() {
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.tvRecoverPassword);
        ActivityController<? extends Activity> screen = Screens.start(next());
        newPassword(screen.get(), "Ahorro2025x");
        Activity turned = screen.recreate().get();
        later(300); // the keyboard timer of the step before the turn comes due
        typePin(turned, "ZZZZZZZZ");
        Dialog loader = ShadowDialog.getLatestDialog();
        screen.pause().saveInstanceState(new Bundle()).stop().destroy();
        waitFor(() -> !loader.isShowing(), "the answer to the PIN");
    }

    /** The user leaves the app while the PIN is being sent, then comes back. */
    @Test
    public void pinSentWhileTheAppIsAway() {
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.tvRecoverPassword);
        ActivityController<? extends Activity> screen = Screens.start(next());
        Activity recover = screen.get();
        type(recover, R.id.etNewPass, "Ahorro2025x");
        type(recover, R.id.etNewPassAgain, "Ahorro2025x");
        recover.findViewById(R.id.btn_continuar).performClick();
        screen.pause().saveInstanceState(new Bundle()).stop();
        Screens.run(2000);
        screen.restart().resume();
        waitFor(() -> shown(recover, R.id.tvSmsNumber8), "the PIN step");
    }

    @Test
    public void wrongPasswordPinShowsTheError() {
        Activity recover = recoverPassword();
        typePin(recover, "ZZZZZZZZ");
        waitFor(() -> shown(recover, R.id.txt_error), "the PIN error");
    }

    @Test
    public void newPasswordBreakingTheRulesCannotContinue() {
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.tvRecoverPassword);
        Activity recover = Screens.start(next()).get();
        type(recover, R.id.etNewPass, "aaaa1111");
        assertFalse(view(recover, R.id.etNewPassAgain).isEnabled());
        assertFalse(view(recover, R.id.btn_continuar).isEnabled());
    }

    /** Client 10000006 has a session open on a tablet. */
    private Activity recoverSession() {
        StartActivity start = loginScreen();
        logIn(start, "10000006", "Sesion2024");
        Activity session = Screens.start(next()).get();
        tap(session, R.id.buttons_si);
        waitFor(() -> shown(session, R.id.tvSmsNumber8), "the PIN step");
        return session;
    }

    @Test
    public void sessionElsewhereClosedBySmsPin() {
        Activity session = recoverSession();
        typePin(session, StubBackend.lastCode());
        waitFor(() -> ((androidx.fragment.app.FragmentActivity) session).getSupportFragmentManager()
                .findFragmentById(R.id.containerRecoverSession) instanceof confirmacionFragment, "the confirmation");
        tap(session, R.id.buttons_continue);
        assertEquals(StartActivity.class.getName(), nextName());

        StartActivity start = loginScreen();
        logIn(start, "10000006", "Sesion2024");
        assertEquals(BottomNavigation.class.getName(), nextName());
    }

    @Test
    public void wrongSessionPinShowsTheError() {
        Activity session = recoverSession();
        typePin(session, "ZZZZZZZZ");
        waitFor(() -> shown(session, R.id.icon_error), "the PIN error");
    }
}
