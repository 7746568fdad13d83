/*
 * Robolectric tests that log in as one client, open the main BottomNavigation screen on its
 * Ajustes tab and drive the screens its rows start: contract switching, alias editing, the
 * WhatsApp link, support calls and email, videos, and audio and video calls. Each test logs in at
 * most once, because open() calls cuenta() only while the shared field main is still null. Rows
 * start a FullScreenShow, and front() reads the fragment currently in that screen's nav host. The
 * assertions find visible text by substring, walking the view tree depth first, and clickText taps
 * the nearest clickable ancestor of a match.
 */
package gartemex.bursanet.rebranding.moduloCuenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;
import gartemex.bursanet.rebranding.moduloCuenta.activity.VideoFullScreen;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.AliasFragment;
import gartemex.bursanet.rebranding.moduloCuenta.fragment.ContratosFragment;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Login;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaltatia.mobilevideo.AudioLlamadaActivity;
import com.jaltatia.mobilevideo.VideoLlamadaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/**
 * The account tab (Ajustes) and the support calls against the back-end stand-in, client 10000001
 * (four contracts, two of them listed in the tab).
 */
@RunWith(RobolectricTestRunner.class)
public class CuentaTest {

    /**
     * Controller of the logged-in main screen, set by cuenta(); bn() dereferences it, so helpers
     * that use bn() only work after open() or cuenta() has run in the current test.
     */
    private ActivityController<BottomNavigation> main;

    @Before
    public void setUp() {
        AppSigning.installSigned();
        StubBackend.start();
        // The reset restores the initial data, so an alias saved by one test is back to "Ahorro"
        // when the error-path tests check it.
        StubBackend.reset();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void switchesTheActiveContractFromTheListWithBalances() {
        FullScreenShow list = open(R.id.ll_mas_contrato);
        assertTrue(front(list) instanceof ContratosFragment);
        View screen = front(list).requireView();
        assertTrue(shows(screen, "Bursanet (Inversión) 2000101"));
        assertTrue(shows(screen, "$15,000.00"));

        // Tapping the row for 2000102 must finish the list screen and hand the choice to the main
        // screen.
        clickText(screen, "2000102");
        assertTrue(list.isFinishing());
        // The main activity is cycled through pause and resume before the test checks that its
        // selected contract is now 2000102.
        main.pause().resume();
        Screens.run(1500);
        assertEquals("2000102", bn().contractsBalancesByPortfolioQuery.getContractNumber());
        bn().findViewById(R.id.navigation_inicio).performClick();   // Inicio: that contract's balances
        Screens.run(1500);
        assertTrue(shows(bn().findViewById(R.id.valuation_total), "$15,000.00"));
    }

    @Test
    public void editsAContractAlias() {
        FullScreenShow screen = alias("2000102");
        type(screen, "Colegiaturas");
        assertTrue(front(screen) instanceof ContratosFragment);
        assertEquals("Colegiaturas", contract("2000102").getAlias());
        assertTrue(shows(front(screen).requireView(), "\"Colegiaturas\""));
        screen.finish();
        // The second edit starts from "Colegiaturas" rather than the initial alias, so the screen
        // must accept a change from a value it saved itself.
        screen = alias("2000102");                                   // and a second one on the same contract
        type(screen, "Viajes");
        assertEquals("Viajes", contract("2000102").getAlias());
        assertTrue(shows(front(screen).requireView(), "\"Viajes\""));
    }

    @Test
    public void opensTheTradeAlertsWhatsappLink() {
        FullScreenShow ajustes = open(R.id.ll_mas_ajustes);
        front(ajustes).requireView().findViewById(R.id.ll_ajustes_whatsapp).performClick();
        // Idling lets the WhatsApp fragment replace Ajustes before btnWhatsAlta is looked up in
        // the front fragment's view.
        Screens.idle();
        front(ajustes).requireView().findViewById(R.id.btnWhatsAlta).performClick();
        Intent link = Screens.nextStarted(500);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://wa.me/5215550100000?text=ALTA", link.getDataString());
    }

    @Test
    public void helpCallsSupportByPhoneAndWritesByEmail() {
        // With CALL_PHONE already granted, the phone row starts ACTION_CALL at once instead of
        // requesting the permission.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        FullScreenShow ayuda = open(R.id.ll_mas_ayuda);
        front(ayuda).requireView().findViewById(R.id.ll_aclaracion_llamada_cdmx).performClick();
        Intent call = Screens.nextStarted(500);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100000", call.getDataString());

        front(ayuda).requireView().findViewById(R.id.ll_aclaracion_email).performClick();
        // The email row's started intent carries the mail intent in EXTRA_INTENT, as a chooser
        // does; getSchemeSpecificPart drops the scheme and leaves the address.
        Intent mail = Screens.nextStarted(500).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contacto@correo.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void playsMarketAndLearnToInvestVideos() {
        FullScreenShow videos = open(R.id.ll_mas_videos);
        front(videos).requireView().findViewById(R.id.title_pulso_diario).performClick();
        Intent play = Screens.nextStarted(500);
        assertEquals("https://player.vimeo.com/video/415291579", play.getStringExtra("urlVideo"));
        // Screens.start launches the queued intent, and get() returns the player activity so its
        // web view can be checked.
        VideoFullScreen player = (VideoFullScreen) Screens.start(play).get();
        assertNotNull(player.findViewById(R.id.wbVideo));

        // The videos screen is closed before another row of the tab is opened.
        videos.finish();
        FullScreenShow aprende = open(R.id.ll_aprende_invertir);
        View list = front(aprende).requireView();
        // Because matching is by substring, this accepts any visible text containing "1", and
        // clickText taps the first such view in depth-first order.
        assertTrue(shows(list, "1"));
        clickText(list, "1");
        assertTrue(Screens.nextStarted(500).getStringExtra("urlVideo").startsWith("https://player.vimeo.com/video/"));
    }

    @Test
    public void audioCallReachesTheAdvisorWithTheContractAsUui() {
        // All three permissions the audio call needs are granted here;
        // anAudioCallWithoutTheMicrophoneOnlyAsksForIt grants the same set minus RECORD_AUDIO.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity call = call(R.id.ll_plataforma_llamada);
        assertTrue(call instanceof AudioLlamadaActivity);
        View screen = call.getWindow().getDecorView();
        assertTrue(shows(screen, "Llamando a 900001"));
        assertTrue(shows(screen, "UUI: 10000001#2000101#BURSANET#AUDIO"));
        assertTrue(shows(screen, "Micrófono activo"));
        clickText(screen, "Colgar");
        assertTrue(call.isFinishing());
        // Hanging up must finish the call screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
    }

    @Test
    public void videoCallReachesTheAdvisorWithTheCamera() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity call = call(R.id.ll_plataforma_videollamada);
        assertTrue(call instanceof VideoLlamadaActivity);
        View screen = call.getWindow().getDecorView();
        assertTrue(shows(screen, "Videollamada"));
        assertTrue(shows(screen, "Llamando a 900002"));
        assertTrue(shows(screen, "UUI: 10000001#2000101#BURSANET#VIDEO"));
        assertTrue(shows(screen, "Cámara activa"));
    }

    // ---------------------------------------------------------------- error paths

    @Test
    public void anEmptyAliasIsNotSent() {
        FullScreenShow screen = alias("2000102");
        type(screen, "");
        // Saving an empty alias keeps the alias screen in front and leaves the contract's alias
        // unchanged.
        assertTrue(front(screen) instanceof AliasFragment);
        assertEquals("Ahorro", contract("2000102").getAlias());
    }

    @Test
    public void theCurrentAliasIsNotSentAgain() {
        FullScreenShow screen = alias("2000102");
        // "AHORRO" differs from the current "Ahorro" only in letter case, and it still counts as
        // the current alias: no dialog opens and the screen stays.
        type(screen, "AHORRO");
        assertTrue(front(screen) instanceof AliasFragment);
        assertNull(openDialog());
    }

    @Test
    public void anAliasTheBackEndRefusesShowsItsMessage() {
        FullScreenShow screen = alias("2000102");
        // This alias is 34 characters long, over the 30 the back end accepts, so its refusal
        // message must appear in a dialog.
        type(screen, "Fondo para el retiro de la familia");
        assertTrue(front(screen) instanceof AliasFragment);
        assertTrue(shows(openDialog(), "El alias no puede tener más de 30 caracteres."));
        assertEquals("Ahorro", contract("2000102").getAlias());
    }

    @Test
    public void anAudioCallWithoutTheMicrophoneOnlyAsksForIt() {
        // Everything the audio call needs except RECORD_AUDIO is granted.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        refusedCall(R.id.ll_plataforma_llamada, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void aVideoCallWithoutTheCameraOnlyAsksForIt() {
        // Everything the video call needs except CAMERA is granted.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        refusedCall(R.id.ll_plataforma_videollamada, Manifest.permission.CAMERA);
    }

    // ---------------------------------------------------------------- steps

    /** Logs in as login2Pasos does, opens the main screen and its Ajustes tab. */
    private View cuenta() {
        main = Login.principal(Login.session("10000001", "Bursa2024", R.string.preferenceNameRememberCustomerName));
        while (shadowOf(app()).getNextStartedActivity() != null) ; // screens started while loading
        bn().navView.setSelectedItemId(R.id.navigation_ajustes);
        // The short run lets the Ajustes fragment attach before its view is read from the nav
        // host.
        Screens.run(300);
        return bn().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
    }

    /** Taps a row of the account tab and brings up the screen it opens. */
    private FullScreenShow open(int row) {
        // The first open() in a test logs in; later calls reuse the same main screen.
        if (main == null) cuenta();
        bn().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView().findViewById(row).performClick();
        // The row's tap queues an intent; Screens.start launches it, and the result is cast to
        // FullScreenShow, so only rows that open that screen can be passed here.
        FullScreenShow screen = (FullScreenShow) Screens.start(Screens.nextStarted(1000)).get();
        Screens.run(1500);
        return screen;
    }

    /** Ajustes, Alias de contratos, then the contract: the alias screen. */
    private FullScreenShow alias(String contractNumber) {
        FullScreenShow screen = open(R.id.ll_mas_ajustes);
        front(screen).requireView().findViewById(R.id.ll_ajustes_alias).performClick();
        // The longer run gives the contract list time to load before a contract number is tapped.
        Screens.run(2000);
        clickText(front(screen).requireView(), contractNumber);
        Screens.idle();
        assertTrue(front(screen) instanceof AliasFragment);
        return screen;
    }

    /** Types the alias and taps Guardar. */
    private void type(FullScreenShow screen, String alias) {
        View view = front(screen).requireView();
        ((EditText) view.findViewById(R.id.editTextAlias)).setText(alias);
        // Guardar is tapped after setText, so the save reads the text just typed; the run
        // afterwards lets the back-end reply arrive.
        view.findViewById(R.id.btn_save).performClick();
        Screens.run(1500);
    }

    /** Help, then a call row: the in-call screen the call service opens. */
    private Activity call(int row) {
        FullScreenShow ayuda = open(R.id.ll_mas_ayuda);
        front(ayuda).requireView().findViewById(row).performClick();
        Intent login = Screens.nextStarted(500);
        // The call row first opens the video library's login activity, and two more started
        // activities follow; the third one is the in-call screen returned.
        assertEquals("com.jaltatia.mobilevideo.ExampleLoginActivity", login.getComponent().getClassName());
        Screens.start(login);
        Screens.start(Screens.nextStarted(500));
        return Screens.start(Screens.nextStarted(500)).get();
    }

    private void refusedCall(int row, String missing) {
        FullScreenShow ayuda = open(R.id.ll_mas_ayuda);
        front(ayuda).requireView().findViewById(row).performClick();
        // Every intent started after the tap must have no component, so no call screen opens; the
        // loop ends when nextStarted returns null.
        for (Intent next; (next = Screens.nextStarted(500)) != null; ) assertNull(next.getComponent());
        // The main screen's last permission request must include the missing permission.
        assertTrue(java.util.Arrays.asList(shadowOf(bn()).getLastRequestedPermission().requestedPermissions).contains(missing));
    }

    // ---------------------------------------------------------------- helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private BottomNavigation bn() {
        return main.get();
    }

    private ContractsBalancesByPortfolioQuery contract(String number) {
        // Linear search over the main screen's full contract list; an absent number fails the test
        // with its number instead of returning null.
        for (ContractsBalancesByPortfolioQuery c : bn().contractsBalancesFull) {
            if (c.getContractNumber().equals(number)) return c;
        }
        throw new AssertionError("no contract " + number);
    }

    private static Fragment front(FullScreenShow screen) {
        // Idling first runs pending fragment transactions, so the fragment returned is the one now
        // in front.
        Screens.idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static View openDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was ever shown or the latest one is no longer showing, which
        // is how theCurrentAliasIsNotSentAgain proves that nothing was sent.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    private static TextView find(View root, String text) {
        // isShown also checks ancestors, so text inside a hidden branch never counts as shown.
        if (root == null || !root.isShown()) return null;
        // Matching is by substring: "2000102" finds "Bursanet (Inversión) 2000102", and the first
        // match in depth-first order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Taps the shown view with this text, or the nearest tappable view holding it. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Idling lets the work started by the click run before the caller checks its effects.
        Screens.idle();
    }
}
