/*
 * Robolectric tests for the temporary-password flow. Each test first enters client 10000002 on the
 * login screen and checks that the number travels in the started intent. It then opens
 * TemporalPassword from that intent and waits until the SMS has gone out. The tests type the
 * eight-digit code one character per field and then either define a password and reach the
 * f3_confirmacion fragment, or check that a wrong code or a rule-breaking password is refused. The
 * controller and screen fields are set in @Before and shared by every test, so the rotation tests
 * can call recreate() on the same controller.
 */
package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloLogin.TemporalPassword;
import gartemex.bursanet.rebranding.moduloLogin.fragment.definirContrasena.f3_confirmacion;
import gartemex.bursanet.tools.Screens;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.backend.StubBackend;

/** A temporary-password client confirms the SMS code and defines a password (f1, f2, f3). */
@RunWith(RobolectricTestRunner.class)
public class TemporalPasswordTest {

    /**
     * One field per code position, in order; typeCode relies on exactly eight entries here,
     * matching the eight characters it reads.
     */
    private static final int[] DIGITS = {R.id.tvSmsNumber1, R.id.tvSmsNumber2, R.id.tvSmsNumber3, R.id.tvSmsNumber4,
            R.id.tvSmsNumber5, R.id.tvSmsNumber6, R.id.tvSmsNumber7, R.id.tvSmsNumber8};

    /**
     * Kept so the rotation tests can call recreate(), which builds a new TemporalPassword instance
     * on the same controller.
     */
    private ActivityController<? extends Activity> controller;
    private TemporalPassword screen;

    @Before
    public void openTemporalPassword() {
        device(true);
        gartemex.bursanet.StartActivity start = loginScreen();
        type(start, R.id.etClient, "10000002");
        tap(start, R.id.btnContinuar);
        Intent intent = next();
        // The login step must hand the typed client number on as the clientNumber extra, or the
        // temporary-password screen would open for no client.
        assertEquals("10000002", intent.getStringExtra("clientNumber"));
        controller = Screens.start(intent);
        screen = (TemporalPassword) controller.get();
        // Six asterisks in the instructions are taken as the sign that the SMS step has run and
        // the code fields are ready.
        waitFor(() -> ((android.widget.TextView) view(screen, R.id.tvInstructions)).getText().toString().contains("******"), "the SMS");
        later(300); // the keyboard comes up a moment after the SMS is sent
    }

    private void typeCode(String code) {
        // Character i of the code goes into field i, so "12345678" puts "1" in tvSmsNumber1
        // through "8" in tvSmsNumber8; a code shorter than eight characters makes substring throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < 8; i++) type(screen, DIGITS[i], code.substring(i, i + 1));
    }

    @Test
    public void smsCodeThenNewPasswordConfirms() {
        // The code the stub back end last sent is the only one it accepts, so the real code must
        // be read after @Before has triggered the SMS.
        typeCode(StubBackend.lastCode());
        waitFor(() -> shown(screen, R.id.etNewPass), "the new-password step");
        type(screen, R.id.etNewPass, "Cuenta2025x");
        type(screen, R.id.etNewPassAgain, "Cuenta2025x");
        tap(screen, R.id.btn_continuar);
        // The confirmation is recognised by the fragment type in the navigation host, not by any
        // text it shows.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof f3_confirmacion, "the confirmation");
        tap(screen, R.id.btnSuccessful);
        // Tapping the success button must close the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongSmsCodeMarksTheFields() {
        // Picks eight characters guaranteed to differ from the sent code: ZZZZZZZZ normally, or
        // YYYYYYYY if the stub happened to send ZZZZZZZZ.
        typeCode("ZZZZZZZZ".equals(StubBackend.lastCode()) ? "YYYYYYYY" : "ZZZZZZZZ");
        waitFor(() -> shown(screen, R.id.cl_error), "the code error");
        // A rejected code clears the fields, so the first one reads back as the empty string.
        assertEquals("", ((android.widget.TextView) view(screen, R.id.tvSmsNumber1)).getText().toString());
    }

    @Test
    public void passwordBreakingTheRulesCannotContinue() {
        typeCode(StubBackend.lastCode());
        waitFor(() -> shown(screen, R.id.etNewPass), "the new-password step");
        // This password is refused while it is typed: the error shows at once, and neither the
        // repeat field nor Continuar can be used.
        type(screen, R.id.etNewPass, "abcd1234");
        assertTrue(shown(screen, R.id.cl_error));
        assertFalse(view(screen, R.id.etNewPassAgain).isEnabled());
        assertFalse(view(screen, R.id.btn_continuar).isEnabled());
    }

    /** The phone turns while the new-password step is shown. */
    @Test
    public void turningThePhoneOnTheNewPasswordStepKeepsTheScreenOpen() {
        typeCode(StubBackend.lastCode());
        waitFor(() -> shown(screen, R.id.etNewPass), "the new-password step");
        // After recreate() the old screen reference is stale, so every check uses the new
        // instance.
        TemporalPassword turned = (TemporalPassword) controller.recreate().get();
        later(300);
        assertFalse(turned.isFinishing());
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) != null);
    }

    /** The phone turns just after Continuar, while the new password is being sent. */
    @Test
    public void turningThePhoneWhileThePasswordIsSentStillConfirms() {
        typeCode(StubBackend.lastCode());
        waitFor(() -> shown(screen, R.id.etNewPass), "the new-password step");
        type(screen, R.id.etNewPass, "Cuenta2025x");
        type(screen, R.id.etNewPassAgain, "Cuenta2025x");
        tap(screen, R.id.btn_continuar);
        // Recreating right after Continuar checks that the password reply, which arrives after the
        // turn, still reaches the new instance and leads to f3_confirmacion.
        TemporalPassword turned = (TemporalPassword) controller.recreate().get();
        waitFor(() -> turned.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof f3_confirmacion, "the confirmation");
    }
}
