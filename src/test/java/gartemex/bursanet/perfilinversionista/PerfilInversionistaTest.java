/*
 * Robolectric tests for the investor-profile questionnaire and the model portfolios, run against
 * StubBackend. Each test logs a client in through Login.principal to reach the BottomNavigation
 * main screen. From the Invertir or Ajustes tab it opens PerfilInversioinista or Portafolios from
 * the next started intent. Private helpers find views inside the fragment in the navigation host,
 * click them and let the main looper run, so the order of clicks follows the screens as a user
 * meets them. The checks cover the computed profile, its expected return, the intents to
 * InvierteActivity with their fragmentShow extra, and the issuer left on main.bondCapitalMarket.
 * One test rewrites the stub's data into a temporary file named by the stub.backend.data property
 * and restores the default in a finally block.
 */
package gartemex.bursanet.perfilinversionista;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.Portafolios;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment.f1_bienvenidaPerfilador;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment.perfilador;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Login;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The investor profile and the model portfolios against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PerfilInversionistaTest {

    @Before
    public void backEnd() throws Exception {
        // Runs before the back end is started, so every test begins with the signing in place.
        AppSigning.installSigned();
        // StubBackend is reached by reflection; its static start and then reset are invoked with a
        // null receiver, so each test starts from the stub's seeded data.
        Class<?> stub = Class.forName("stub.backend.StubBackend");
        stub.getMethod("start").invoke(null);
        stub.getMethod("reset").invoke(null);
    }

    @Test
    public void questionnaireFromInvertirComputesSavesAndShowsTheProfile() {
        // Client 10000005 has no saved profile, so the questionnaire opens on its welcome
        // fragment.
        PerfilInversioinista perfil = fromInvertir(principal("10000005", "Nuevo2024"));
        assertTrue(front(perfil) instanceof f1_bienvenidaPerfilador);
        answerUpToTheLastQuestion(perfil);
        // Position 4 is the fifth option of the last question; answering it triggers the
        // computation and save, and the run gives the reply time to arrive.
        tapOption(perfil, 4);
        Screens.run(2500);

        // 25 years, 5 %, boxes 5 and 2, employee, fifth option everywhere: perfil[4][4] = 5
        assertTrue(front(perfil) instanceof perfilador);
        assertEquals("Agresivo", text(perfil, R.id.tvDescPerfil));
        assertEquals("Rendimiento esperado: 14.5%", text(perfil, R.id.tvRendimiento));

        // ACTI500 is a fund row, so the sheet opens with fragmentShow 6, while a share row opens
        // with 0.
        tapRow(perfil, "ACTI500");
        Intent fund = Screens.nextStarted(3000);
        assertEquals(InvierteActivity.class.getName(), fund.getComponent().getClassName());
        assertEquals(6, fund.getIntExtra("fragmentShow", -1));
    }

    @Test
    public void fromAjustesAClientWithAProfileSeesItAndOpensAShare() {
        BottomNavigation main = principal("10000001", "Bursa2024");
        main.navView.setSelectedItemId(R.id.navigation_ajustes);
        Screens.run(1000);
        // From Ajustes, client 10000001 already has a profile, so the screen opens straight on
        // perfilador instead of the welcome fragment.
        front(main).requireView().findViewById(R.id.ll_perfil_inversionista).performClick();
        PerfilInversioinista perfil = open(PerfilInversioinista.class);

        assertTrue(front(perfil) instanceof perfilador);
        assertEquals("Balanceado", text(perfil, R.id.tvDescPerfil));
        tapRow(perfil, "Apple Inc. (AAPL)");
        Intent share = Screens.nextStarted(3000);
        assertEquals(InvierteActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(0, share.getIntExtra("fragmentShow", -1));
        // Opening a share leaves its issuer on the main screen's bondCapitalMarket, which the
        // share sheet reads.
        assertEquals("AAPL", main.bondCapitalMarket.getIssuer().getIssuerName());
    }

    @Test
    public void aQuestionLeftUnansweredKeepsContinueDisabled() {
        PerfilInversioinista perfil = fromInvertir(principal("10000005", "Nuevo2024"));
        click(perfil, R.id.btnEmpezar);
        assertFalse(view(perfil, R.id.btn_continuar).isEnabled());
        ((EditText) view(perfil, R.id.etEdad)).setText("17");
        assertFalse(view(perfil, R.id.btn_continuar).isEnabled());
        assertEquals(View.VISIBLE, view(perfil, R.id.cl_error).getVisibility());

        ((EditText) view(perfil, R.id.etEdad)).setText("40");
        click(perfil, R.id.btn_continuar);
        ((EditText) view(perfil, R.id.etPorcentaje)).setText("20");
        click(perfil, R.id.btn_continuar);
        // Clicking the same box twice ticks and then unticks it, leaving no box chosen, so
        // Continuar must stay disabled.
        click(perfil, R.id.chkOpc3);
        click(perfil, R.id.chkOpc3);
        assertFalse(view(perfil, R.id.btn_continuar).isEnabled());
    }

    @Test
    public void aSaveTheBackEndRefusesShowsTheGeneralError() {
        BottomNavigation main = principal("10000005", "Nuevo2024");
        PerfilInversioinista perfil = fromInvertir(main);
        answerUpToTheLastQuestion(perfil);

        // The session is closed on the server before the answers are sent.
        RequestService logout = new RequestService(perfil, "logout",
                ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSSECURITY_LOGOUT);
        // The logout uses the main screen's token, so it closes exactly the session the
        // questionnaire is about to use; both callbacks are empty because only the server-side
        // effect matters.
        logout.setToken(main.userValidation.getToken());
        logout.execute(r -> { }, e -> { });
        Screens.run(1000);
        // This sends the answers on a closed session, so the save fails.
        tapOption(perfil, 4);
        Screens.run(2500);

        // The failed save must show the general error text in the latest dialog and leave the
        // profile description empty.
        assertTrue(shows(dialog(), perfil.getString(R.string.errorGeneral)));
        assertEquals("", text(perfil, R.id.tvDescPerfil));
    }

    @Test
    public void everyModelPortfolioCardOpensAndOneOfItsIssuers() {
        BottomNavigation main = principal("10000001", "Bursa2024");
        main.navView.setSelectedItemId(R.id.navigation_invertir);
        Screens.run(2500);
        RecyclerView cards = front(main).requireView().findViewById(R.id.rvPortafoliosModelo);
        assertTrue(cards.getAdapter().getItemCount() > 1);
        // Cards from the last down to index 1 are each opened, checked for a Portafolio title and
        // closed; card 0 is opened last so its Portafolios screen stays open for the checks below.
        for (int i = cards.getAdapter().getItemCount() - 1; i > 0; i--) {
            row(cards, i).findViewById(R.id.btnSelection).performClick();
            Portafolios other = open(Portafolios.class);
            assertTrue(text(other, R.id.tvTitle).startsWith("Portafolio"));
            other.finish();
        }
        row(cards, 0).findViewById(R.id.btnSelection).performClick();
        Portafolios portafolios = open(Portafolios.class);

        assertEquals("Portafolio Conservador", text(portafolios, R.id.tvTitle));
        RecyclerView issuers = portafolios.findViewById(R.id.rvPortafolios);
        // The conservative portfolio lists exactly three issuers.
        assertEquals(3, issuers.getAdapter().getItemCount());
        assertTrue(shows(row(issuers, 0), "35%")); // WALMEX's weight, as a percent
        row(issuers, 0).findViewById(R.id.btnSelection).performClick();
        Intent share = Screens.nextStarted(3000);
        assertEquals(InvierteActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("WALMEX", main.bondCapitalMarket.getIssuer().getIssuerName());
    }

    /** A quote reply with two exchange rows for the issuer opens one share sheet, with the first row's quote. */
    @Test
    public void anIssuerQuotedTwiceOpensOneSheetWithTheFirstQuote() throws Exception {
        // The stub's data file is read relative to the working directory the tests run in.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray issuers = data.getAsJsonArray("issuers");
        // Walking backwards from the original last index means the twins appended to the end are
        // never visited again. Each twin is a deep copy with p set to 1.5 and is added only for
        // AAPL or WALMEX, so each of those two issuers ends up with two rows.
        for (int i = issuers.size() - 1; i >= 0; i--) {
            JsonObject twin = issuers.get(i).getAsJsonObject().deepCopy();
            twin.addProperty("p", 1.5);
            if (twin.get("n").getAsString().matches("AAPL|WALMEX")) issuers.add(twin);
        }
        File copy = File.createTempFile("data", ".json");
        Files.write(copy.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Both later calls to backEnd() run after this property is set, and the finally block
        // clears it and runs backEnd() again.
        System.setProperty("stub.backend.data", copy.getPath());
        try {
            backEnd();
            BottomNavigation main = principal("10000001", "Bursa2024");
            main.navView.setSelectedItemId(R.id.navigation_ajustes);
            Screens.run(1000);
            front(main).requireView().findViewById(R.id.ll_perfil_inversionista).performClick();
            PerfilInversioinista perfil = open(PerfilInversioinista.class);
            tapRow(perfil, "Apple Inc. (AAPL)");
            // Exactly one started intent within the first wait and none within the next second
            // means a doubled quote opens one sheet, not two.
            assertNotNull(Screens.nextStarted(3000));
            assertNull(Screens.nextStarted(1000));
            // 3055.20 is the original AAPL row's price; the twin's 1.5 must not be the one kept.
            assertEquals(3055.20, main.bondCapitalMarket.getLastPrice(), 0.001);
            perfil.finish();

            main.navView.setSelectedItemId(R.id.navigation_invertir);
            Screens.run(2500);
            row(front(main).requireView().findViewById(R.id.rvPortafoliosModelo), 0).findViewById(R.id.btnSelection).performClick();
            Portafolios portafolios = open(Portafolios.class);
            row(portafolios.findViewById(R.id.rvPortafolios), 0).findViewById(R.id.btnSelection).performClick();
            assertNotNull(Screens.nextStarted(3000));
            assertNull(Screens.nextStarted(1000));
            // The same check on the WALMEX row of the conservative portfolio: the original 66.40
            // is kept, not the twin's 1.5.
            assertEquals(66.40, main.bondCapitalMarket.getLastPrice(), 0.001);
        } finally {
            // Clearing the property before backEnd() lets later tests start from the stub's
            // default data.
            System.clearProperty("stub.backend.data");
            backEnd();
        }
    }

    // ------------------------------------------------------------------ steps

    /** From the welcome screen: age 25, 5 %, boxes 5 and 2, employee, then the fifth option of questions 5 to 8. */
    private static void answerUpToTheLastQuestion(PerfilInversioinista perfil) {
        click(perfil, R.id.btnEmpezar);
        ((EditText) view(perfil, R.id.etEdad)).setText("25");
        click(perfil, R.id.btn_continuar);
        ((EditText) view(perfil, R.id.etPorcentaje)).setText("5");
        click(perfil, R.id.btn_continuar);
        click(perfil, R.id.chkOpc5);
        click(perfil, R.id.chkOpc2);
        click(perfil, R.id.btn_continuar);
        // The radio button is chosen between two Continuar clicks, matching the question order
        // given in the Javadoc.
        click(perfil, R.id.rbOpc4);
        click(perfil, R.id.btn_continuar);
        // The loop variable only counts the four taps; each taps position 4 of whatever question
        // is shown.
        for (int question = 5; question <= 8; question++) tapOption(perfil, 4);
    }

    /**
     * Positions are zero-based, so 4 is the fifth row; the idle afterwards runs the work the click
     * posted before the next step.
     */
    private static void tapOption(PerfilInversioinista perfil, int position) {
        row(view(perfil, R.id.recyclerViewList), position).findViewById(R.id.btnSelection).performClick();
        Screens.idle();
    }

    /**
     * Goes through rows in order, scrolling each into view via row(), and clicks the selection
     * button of the first row whose text contains the instrument, e.g. "Apple Inc. (AAPL)"; no
     * matching row fails with AssertionError.
     */
    private static void tapRow(PerfilInversioinista perfil, String instrument) {
        RecyclerView list = (RecyclerView) view(perfil, R.id.recyclerViewList);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (shows(row, instrument)) {
                row.findViewById(R.id.btnSelection).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + instrument);
    }

    /**
     * Waits 1500 ms for the Invertir tab to load before clicking its investor-profile block, then
     * opens the screen that click starts.
     */
    private static PerfilInversioinista fromInvertir(BottomNavigation main) {
        main.navView.setSelectedItemId(R.id.navigation_invertir);
        Screens.run(1500);
        front(main).requireView().findViewById(R.id.cl_perfil_inversionista).performClick();
        return open(PerfilInversioinista.class);
    }

    /**
     * The next started intent must name the expected class, otherwise assertEquals fails before
     * anything is started. The screen is started through Screens.start and given 2000 ms to load.
     */
    private static <A extends Activity> A open(Class<A> type) {
        Intent next = Screens.nextStarted(2000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        A screen = type.cast(Screens.start(next).get());
        Screens.run(2000);
        return screen;
    }

    // ------------------------------------------------------------------ session and views

    /** Logs the client in as login2Pasos does (tools.Login) and opens the main screen. */
    private static BottomNavigation principal(String client, String password) {
        // login2Pasos keeps the client's name before it opens the main screen (Ajustes shows it).
        return Login.principal(Login.session(client, password, R.string.preferenceNameRememberCustomerName)).get();
    }

    /**
     * Returns the fragment currently shown in the navigation host, or null when the activity has
     * none.
     */
    private static Fragment front(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * requireView throws IllegalStateException if the front fragment has no view yet, and a null
     * front fragment gives a NullPointerException.
     */
    private static View view(FragmentActivity activity, int id) {
        return front(activity).requireView().findViewById(id);
    }

    /**
     * Activities with no navigation-host fragment, such as Portafolios, fall back to a search of
     * the activity's own views; either way the view must be a TextView.
     */
    private static String text(Activity activity, int id) {
        View v = activity instanceof FragmentActivity && front((FragmentActivity) activity) != null
                ? view((FragmentActivity) activity, id) : activity.findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static void click(FragmentActivity activity, int id) {
        view(activity, id).performClick();
        Screens.idle();
    }

    /** The row at a position as the phone screen shows it, the list scrolled to it as a user would. */
    private static View row(View recycler, int position) {
        // A row that cannot be brought on screen fails here, so callers never get null.
        View row = Screens.shownRow((RecyclerView) recycler, position);
        assertNotNull(row);
        return row;
    }

    /**
     * Depth-first search of the view tree for any TextView containing the text as a substring; a
     * null root, such as when dialog() finds none, gives false.
     */
    private static boolean shows(View root, String text) {
        if (root == null) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a dismissed latest dialog gives null.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Turning the phone on the welcome screen, a question and the profile keeps the questionnaire open and its profile shown. */
    @Test
    public void turningThePhoneOnTheWelcomeAQuestionAndTheProfileKeepsTheScreenOpen() {
        BottomNavigation main = principal("10000005", "Nuevo2024");
        main.navView.setSelectedItemId(R.id.navigation_invertir);
        Screens.run(1500);
        front(main).requireView().findViewById(R.id.cl_perfil_inversionista).performClick();
        // The controller, not just the activity, is kept so the same screen can be recreated three
        // times.
        ActivityController<? extends Activity> screen = Screens.start(Screens.nextStarted(2000));
        Screens.run(2000);
        assertTrue(front((PerfilInversioinista) screen.get()) instanceof f1_bienvenidaPerfilador);
        screen.recreate();
        Screens.run(2000);
        // Each recreate() builds a new instance, so the activity is fetched again from the
        // controller after every turn.
        PerfilInversioinista perfil = (PerfilInversioinista) screen.get();
        assertTrue(front(perfil) instanceof f1_bienvenidaPerfilador);

        answerUpToTheLastQuestion(perfil);
        screen.recreate();
        Screens.run(2000);
        perfil = (PerfilInversioinista) screen.get();
        assertTrue(front(perfil) instanceof f1_bienvenidaPerfilador); // the questionnaire starts again, as on opening

        answerUpToTheLastQuestion(perfil);
        tapOption(perfil, 4);
        Screens.run(2500);
        screen.recreate();
        Screens.run(2500);
        perfil = (PerfilInversioinista) screen.get();
        // Once the profile is computed, a turn keeps it: the screen reopens on perfilador with the
        // same Agresivo result.
        assertTrue(front(perfil) instanceof perfilador);
        assertEquals("Agresivo", text(perfil, R.id.tvDescPerfil));
    }
}
