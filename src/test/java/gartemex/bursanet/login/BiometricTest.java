/*
 * Drives the login screens under Robolectric on a simulated fingerprint device and checks
 * biometric login from start to finish. It covers switching biometrics on during the password
 * step, from the terms screen and from the legacy settings, logging in with a fingerprint, and
 * falling back to the password. The setup method fakes every device condition before each test.
 * rememberedFingerprintUser seeds the secure preferences a past remembered login would leave, so
 * StartActivity opens on FingerPrintLogin. Scans are injected through ShadowBiometricPrompt, and
 * outcomes are read from the next started screen and the stored use-fingerprint flag.
 */
package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloCambioPassword.FingerPrintPswdActivated;
import gartemex.bursanet.moduloCambioPassword.TerminosPswdFingerPrint;
import gartemex.bursanet.rebranding.moduloLogin.fragment.FingerPrintLogin;
import gartemex.bursanet.rebranding.moduloLogin.fragment.login2Pasos;
import gartemex.bursanet.servicios.RequestService;

import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;
import gartemex.bursanet.tools.Screens;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.util.concurrent.atomic.AtomicBoolean;

/** Biometric login turned on while logging in or from settings, and used to log in. */
@RunWith(RobolectricTestRunner.class)
public class BiometricTest {

    private Application app;

    /** A device with an enrolled fingerprint and a screen lock. */
    @Before
    public void fingerprintDevice() {
        device(true);
        app = RuntimeEnvironment.getApplication();
        // The four shadows fake the fingerprint hardware feature, a secure lock screen, an
        // authenticator that reports it can authenticate, and the granted fingerprint permission.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
    }

    /**
     * Looks up a secure preference by the string resource that holds its key, so assertions
     * compare stored text such as "1" or "0". The no-remember test expects an empty string for a
     * password that was never stored.
     */
    private String pref(int key) {
        return FuncionesMovil.getSecureSharedPreferences(app, app.getString(key));
    }

    /** What a previous login with "remember" and biometrics leaves on the device. */
    private void rememberedFingerprintUser() {
        // A use-fingerprint flag of "1" plus a stored client number, password and customer name;
        // with these the app launches into FingerPrintLogin, as fingerprintLogsIn asserts.
        FuncionesMovil.writeSecureSharedPreferences(app, app.getString(R.string.preferenceNameUseFingerPrint), "1");
        FuncionesMovil.writeSecureSharedPreferences(app, app.getString(R.string.preferenceNameRememberMeUserName), "10000001");
        FuncionesMovil.writeSecureSharedPreferences(app, app.getString(R.string.preferenceNameRememberMePswd), "Bursa2024");
        FuncionesMovil.writeSecureSharedPreferences(app, app.getString(R.string.preferenceNameRememberCustomerName), "Laura");
    }

    /**
     * Ticking chkBiometrics before continuing routes the login through the terms, the system
     * prompt and the activated notice; dismissing the notice then opens BottomNavigation.
     */
    @Test
    public void turnOnWhileLoggingIn() {
        StartActivity start = loginScreen();
        passwordStep(start, "10000001");
        tap(start, R.id.chkBiometrics);
        type(start, R.id.etPass, "Bursa2024");
        tap(start, R.id.btnContinuar);
        // Each waitFor polls until its condition holds, and the label names the awaited step.
        waitFor(() -> shown(start, R.id.btnFingerPrintTerminosAceptar), "the biometric terms");
        tap(start, R.id.btnFingerPrintTerminosAceptar);
        // The prompt appears asynchronously, so its presence is polled before a successful scan is
        // injected into the current session.
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, "the fingerprint prompt");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor(() -> shown(start, R.id.btnFingerPrintContinuar), "the activated notice");
        // Checked before the notice is dismissed, so the flag must already be stored while the
        // activated notice shows.
        assertEquals("1", pref(R.string.preferenceNameUseFingerPrint));
        tap(start, R.id.btnFingerPrintContinuar);
        assertEquals(BottomNavigation.class.getName(), nextName());
    }

    /**
     * With the seeded preferences, launching shows FingerPrintLogin at once, and a single
     * successful scan opens BottomNavigation without any typing.
     */
    @Test
    public void fingerprintLogsIn() {
        rememberedFingerprintUser();
        StartActivity start = (StartActivity) launch().get();
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.fmlContentStartActivity) instanceof FingerPrintLogin);
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, "the fingerprint prompt");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(BottomNavigation.class.getName(), nextName());
    }

    @Test
    public void threeFailedFingerprintsFallBackToThePassword() {
        rememberedFingerprintUser();
        StartActivity start = (StartActivity) launch().get();
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, "the fingerprint prompt");
        // Exactly three failures are injected into the same prompt session; the test expects that
        // count to switch the screen to login2Pasos and reset the stored flag from "1" to "0".
        for (int i = 0; i < 3; i++) ShadowBiometricPrompt.failCurrentSessionOnce();
        waitFor(() -> start.getSupportFragmentManager().findFragmentById(R.id.fmlContentStartActivity) instanceof login2Pasos, "the password login");
        assertEquals("0", pref(R.string.preferenceNameUseFingerPrint));
    }

    @Test
    public void turnOnFromSettings() {
        rememberedFingerprintUser();
        // The flag is reset to "0" after seeding, so only the terms screen can switch it on.
        FuncionesMovil.writeSecureSharedPreferences(app, app.getString(R.string.preferenceNameUseFingerPrint), "0");
        // The app is launched first so that TerminosPswdFingerPrint runs alongside a live app, as
        // it does when opened from settings.
        launch(); // the app is running (Ajustes opens this screen)
        TerminosPswdFingerPrint terms = Robolectric.buildActivity(TerminosPswdFingerPrint.class).setup().get();
        tap(terms, R.id.btnFingerPrintTerminosAceptar);
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, "the fingerprint prompt");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // A successful scan from the terms screen starts FingerPrintPswdActivated and stores the
        // flag as "1".
        assertEquals(FingerPrintPswdActivated.class.getName(), nextName());
        assertEquals("1", pref(R.string.preferenceNameUseFingerPrint));
    }

    /** The legacy settings of a client remembered without biometrics (no fingerprint choice stored): ticked and saved, it asks for the fingerprint. */
    @Test
    public void firstTurnOnFromLegacySettingsOpensTheTerms() {
        Activity principal = contractMenu(0);
        // Remember-me is set to "1" and no use-fingerprint value is written, which is the legacy
        // state this test describes.
        FuncionesMovil.writeSecureSharedPreferences(app, app.getString(R.string.preferenceNameRememberMe), "1");
        tap(principal, R.id.imgShowSettings);
        Activity settings = Screens.start(next()).get();
        ListView menu = view(settings, R.id.listView);
        // performItemClick takes the row view, its position and its id, all passed as 6 for the
        // password and biometrics entry.
        menu.performItemClick(menu.getChildAt(6), 6, 6); // Cambio de contraseña y biométricos
        // Gives the chosen entry time to show before its checkbox is tapped.
        later(300);
        tap(settings, R.id.chkBiometricLogin);
        tap(settings, R.id.btnGuardar);
        assertEquals(TerminosPswdFingerPrint.class.getName(), nextName());
    }

    /** Refusing the terms from settings closes them at once; the service's answer then shows nothing. */
    @Test
    public void refusalAnsweredAfterTheTermsClose() {
        rememberedFingerprintUser();
        FuncionesMovil.writeSecureSharedPreferences(app, app.getString(R.string.preferenceNameUseFingerPrint), "0");
        launch();
        AtomicBoolean answered = new AtomicBoolean();
        // The listener sets answered on the first finished request whose URL ends in
        // biometricLogRegistration. Once answered is true, compareAndSet(false, …) no longer
        // matches, so requests that finish later cannot clear it.
        RequestService.queue(app).addRequestFinishedListener(request -> answered.compareAndSet(false, request.getUrl().endsWith("biometricLogRegistration")));
        ActivityController<TerminosPswdFingerPrint> terms = Robolectric.buildActivity(TerminosPswdFingerPrint.class).setup();
        tap(terms.get(), R.id.btnFingerPrintTerminosRechazar);
        // The terms screen is destroyed before the reply arrives, so the reply is handled with no
        // screen left; the empty dialogs() result asserts that no dialog appeared.
        terms.pause().stop().destroy();
        waitFor(answered::get, "the answer to the refusal");
        assertEquals("", dialogs());
    }

    @Test
    public void loginWithoutRememberKeepsThePasswordUntilTurnedOnFromSettings() {
        logIn(loginScreen(), "10000001", "Bursa2024");
        assertEquals(BottomNavigation.class.getName(), nextName());
        // A login without remember leaves the password preference empty.
        assertEquals("", pref(R.string.preferenceNameRememberMePswd));
        TerminosPswdFingerPrint terms = Robolectric.buildActivity(TerminosPswdFingerPrint.class).setup().get();
        tap(terms, R.id.btnFingerPrintTerminosAceptar);
        waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, "the fingerprint prompt");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(FingerPrintPswdActivated.class.getName(), nextName());
        // Turning the fingerprint on after such a login stores the password used in that session.
        assertEquals("Bursa2024", pref(R.string.preferenceNameRememberMePswd));
    }

    @Test
    public void loginMenuSwitchesFromFingerprintToPassword() {
        rememberedFingerprintUser();
        ActivityController<? extends Activity> controller = launch();
        StartActivity start = (StartActivity) controller.get();
        tap(start, R.id.btn_hamburguesa);
        Intent intent = next();
        // The menu is started with typeMenu 2; the default of 0 is what the assertion would see if
        // the extra were missing.
        assertEquals(2, intent.getIntExtra("typeMenu", 0));
        // StartActivity is paused while the menu runs and resumed after the menu finishes, and
        // only after the resume is the switch to login2Pasos awaited.
        controller.pause();
        MenuHamburguesa menu = (MenuHamburguesa) Screens.start(intent).get();
        tap(menu, R.id.cl_ingresar_con_contrasenia);
        assertTrue(menu.isFinishing());
        controller.resume();
        waitFor(() -> start.getSupportFragmentManager().findFragmentById(R.id.fmlContentStartActivity) instanceof login2Pasos, "the password login");
    }

    @Test
    public void olderLoginOffersTheFingerprint() {
        StartActivity start = loginScreen();
        // This client's login answers with a pending-opening notice, and dismissing it leads to
        // the older login fragment.
        logIn(start, "10000003", "Pendiente24");
        waitFor(() -> shown(start, R.id.btn_understood), "the pending-opening notice");
        tap(start, R.id.btn_understood);
        waitFor(() -> shown(start, R.id.etFragmentLoginClientId), "the older login");
        type(start, R.id.etFragmentLoginClientId, "10000001");
        waitFor(() -> shown(start, R.id.etFragmentLoginWord), "the password field");
        // Remember is ticked before submitting, and the test expects the fingerprint offer and
        // then the terms to follow.
        tap(start, R.id.chkRememberMe);
        type(start, R.id.etFragmentLoginWord, "Bursa2024");
        tap(start, R.id.btn_flogin_continuar);
        waitFor(() -> shown(start, R.id.btnFingerPrintAceptar), "the fingerprint offer");
        tap(start, R.id.btnFingerPrintAceptar);
        waitFor(() -> shown(start, R.id.btnFingerPrintTerminosAceptar), "the biometric terms");
    }
}
