/*
 * Drives login2Pasos under Robolectric against the stubbed backend and checks its outcomes. A
 * valid client and password open BottomNavigation, carrying a UserValidation with the client id. A
 * seven-digit client number keeps Continue disabled while eight digits enable it. A wrong password
 * shows the inline error, and three wrong passwords lead to recovery by SMS PIN. A client with a
 * session open elsewhere is sent to RecuperarSesion.
 */
package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.moduloRecuperarContrasena.RecoverPasswordActivity;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with client number and password (login2Pasos), and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        device(true);
    }

    @Test
    public void clientAndPasswordOpenTheMainScreen() {
        StartActivity start = loginScreen();
        logIn(start, "10000001", "Bursa2024");
        // The started intent is read directly, so the test checks both the target class and the
        // parcelable userValidation extra.
        Intent main = next();
        assertEquals(BottomNavigation.class.getName(), main.getComponent().getClassName());
        assertEquals("10000001", ((gartemex.bursanet.ws.Objetos.UserValidation) main.getParcelableExtra("userValidation")).getClientID());
    }

    @Test
    public void shortClientNumberKeepsContinueDisabled() {
        StartActivity start = loginScreen();
        // Seven digits keep Continue disabled, and the eight-digit number typed next enables it.
        type(start, R.id.etClient, "1000000");
        assertFalse(view(start, R.id.btnContinuar).isEnabled());
        type(start, R.id.etClient, "10000001");
        assertTrue(view(start, R.id.btnContinuar).isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheInlineError() {
        StartActivity start = loginScreen();
        logIn(start, "10000001", "Otra2024x");
        waitFor(() -> shown(start, R.id.cl_error), "the inline error");
    }

    @Test
    public void lockedClientRecoversThePasswordBySmsPin() {
        StartActivity start = loginScreen();
        logIn(start, "10000001", "Otra2024x");
        waitFor(() -> shown(start, R.id.cl_error), "the first error");
        // logIn supplies the first wrong password and the loop adds two more through the shown
        // password field, three in all. After that RecoverPasswordActivity starts with
        // typeRecoverPass 1; 0 is only the default read if the extra is absent.
        for (int i = 0; i < 2; i++) {
            type(start, R.id.etPass, "Otra2024x");
            tap(start, R.id.btnContinuar);
        }
        Intent recover = next();
        assertEquals(RecoverPasswordActivity.class.getName(), recover.getComponent().getClassName());
        assertEquals(1, recover.getIntExtra("typeRecoverPass", 0));

        android.app.Activity screen = gartemex.bursanet.tools.Screens.start(recover).get();
        type(screen, R.id.etClientID, "10000001");
        tap(screen, R.id.btn_continuar_new_password);
        waitFor(() -> shown(screen, R.id.etNewPass), "the new password step");
        newPassword(screen, "Ahorro2025x");
        // StubBackend.lastCode() returns the code the stub backend last sent, which is typed as
        // the SMS PIN.
        typePin(screen, stub.backend.StubBackend.lastCode());
        waitFor(() -> shown(screen, R.id.btnRecoverSuccessful), "the success notice");
        tap(screen, R.id.btnRecoverSuccessful);
        // Logging in with the new password shows that the change took effect.
        logIn(loginScreen(), "10000001", "Ahorro2025x");
        assertEquals(BottomNavigation.class.getName(), nextName());
    }

    @Test
    public void sessionOpenElsewhereOpensSessionRecovery() {
        StartActivity start = loginScreen();
        logIn(start, "10000006", "Sesion2024");
        Intent recover = next();
        assertEquals(RecuperarSesion.class.getName(), recover.getComponent().getClassName());
        // The client id reaches RecuperarSesion as the userId extra.
        assertEquals("10000006", recover.getStringExtra("userId"));
    }
}
