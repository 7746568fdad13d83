/*
 * Robolectric tests for the main screen and the portfolio, run against StubBackend, which is
 * started and reset before each test. Sessions and transfers come from the Sesion helper of the
 * same package, along with its dialog and shows lookups. The tests walk the portfolio home, the
 * positions and breakdown, buying power, orders and their cancelling, settled movements and the
 * legacy movements screen. Several screens are reached through static getInstance accessors on the
 * fragments, and the list checks count only the rows the screen actually lays out. Two tests point
 * the stub at a modified temporary copy of its data and restore the default in a finally block.
 */
package gartemex.bursanet.portafolio;

import static gartemex.bursanet.portafolio.Sesion.dialog;
import static gartemex.bursanet.portafolio.Sesion.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloPortafolioBursanet.FiltroMovimientos;
import gartemex.bursanet.moduloPortafolioBursanet.FiltroOrdenes;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Movimientos;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Ordenes;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.PoderDeCompraFragment;
import gartemex.bursanet.moduloPortafolioBursanet.PoderDeCompraEfectivo;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.SecuritiesPortfolioQuery;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.WSSecuritiesPortafolioQuery;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloPortafolio.desgloseFragment;
import gartemex.bursanet.rebranding.moduloPortafolio.portafolioFragment;
import gartemex.bursanet.rebranding.moduloPortafolio.posicionesFragment;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.tools.Screens;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.backend.StubBackend;

/** The main screen and the portfolio against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PortafolioTest {

    @Before
    public void seed() {
        // start runs before reset, so every test sees the stub's seeded accounts and orders.
        StubBackend.start();
        StubBackend.reset();
    }

    /**
     * The fragment currently in the main screen's navigation host.
     */
    private static Fragment front(BottomNavigation main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The rows of a list that the screen lays out and shows, as a user sees them. */
    private static List<View> shownRows(View root, int recyclerId) {
        // Only attached children of the RecyclerView are looked at, and each must be shown, have a
        // height and start above the list's bottom edge; with a list 300 px high, a row whose top
        // is 320 is left out, and a collapsed section gives an empty list.
        RecyclerView list = root.findViewById(recyclerId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && row.getHeight() > 0 && row.getTop() < list.getHeight()) rows.add(row);
        }
        return rows;
    }

    @Test
    public void mainScreenOpensTheHistorialSheetAndItsOrders() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        assertTrue(front(main) instanceof portafolioFragment);
        // The fourth bottom-navigation item must be enabled once the portfolio has loaded.
        assertTrue(main.navView.getMenu().getItem(3).isEnabled());

        // The history tab opens a choice dialog rather than a fragment; picking Órdenes from it
        // then replaces the front fragment.
        main.navView.setSelectedItemId(R.id.navigation_historial);
        Screens.idle();
        assertTrue(shows(dialog(), "Movimientos por liquidar"));
        dialog().findViewById(R.id.ll_portafolio_ordenes).performClick();
        Screens.run(1500);
        assertTrue(front(main) instanceof Ordenes);
    }

    @Test
    public void portfolioHomeShowsValuationGainAndIpc() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        portafolioFragment home = (portafolioFragment) front(main);
        assertTrue(home.binding.valuationTotal.getText().toString().startsWith("$"));
        assertTrue(home.binding.rendimiento.getText().length() > 1);
        assertTrue(home.binding.ipcCantidad.getText().length() > 0);
        assertEquals(View.VISIBLE, home.binding.tabLayout.getVisibility());
    }

    @Test
    public void positionsListEveryHoldingUnderItsSectionAndOpenItsDetail() {
        Sesion.principal("10000001", "Bursa2024");
        View positions = posicionesFragment.getInstancePosicionesFragment().requireView();
        View acciones = positions.findViewById(R.id.cl_acciones);
        // Three shares are held, AAPL being the third row; clicking the section header once
        // collapses the list to no shown rows and a second click brings all three back.
        assertEquals(3, shownRows(positions, R.id.recyclerViewContentAcciones).size());
        assertTrue(shows(shownRows(positions, R.id.recyclerViewContentAcciones).get(2), "AAPL"));
        acciones.performClick();
        Screens.idle();
        assertTrue(shownRows(positions, R.id.recyclerViewContentAcciones).isEmpty());
        acciones.performClick();
        Screens.idle();
        assertEquals(3, shownRows(positions, R.id.recyclerViewContentAcciones).size());

        View amx = shownRows(positions, R.id.recyclerViewContentAcciones).get(0);
        assertTrue(shows(amx.findViewById(R.id.variacion), "1.31%")); // AMX's day: 17.62 to 17.85
        assertTrue(shows(amx, "(12.97%)")); // since its purchase at 15.80
        assertTrue(shows(shownRows(positions, R.id.recyclerViewContentMercado).get(0).findViewById(R.id.plusvalia), "$677.95")); // $48,877.95 less $48,200.00

        // A share, a fund, a bond and the USD cash, each with what its detail shows.
        int[] headers = {R.id.cl_acciones, R.id.cl_f_deuda, R.id.cl_mercado, R.id.cl_divisas};
        // The four arrays are parallel: index i gives a section's header, its title string, its
        // list and a text its detail screen must show.
        int[] titles = {R.string.posiciones_acciones_titulo, R.string.posiciones_f_deuda_titulo, R.string.posiciones_mercado_titulo, R.string.posiciones_divisas_titulo};
        int[] lists = {R.id.recyclerViewContentAcciones, R.id.recyclerViewContentFDeuda, R.id.recyclerViewContentMercado, R.id.recyclerViewContentDivisas};
        String[] details = {"1M", "7 días", "Precio actual", "Tipo de cambio"};
        for (int i = 0; i < lists.length; i++) {
            assertTrue(shows(positions.findViewById(headers[i]), positions.getResources().getString(titles[i])));
            View row = shownRows(positions, lists[i]).get(0);
            String holding = ((TextView) row.findViewById(R.id.emisora)).getText().toString();
            row.performClick();
            Intent detail = Screens.nextStarted(1000);
            assertEquals(DetalleInversiones.class.getName(), detail.getComponent().getClassName());
            // The started intent is only recorded, so the detail activity is built and set up from
            // it here.
            DetalleInversiones screen = Robolectric.buildActivity(DetalleInversiones.class, detail).setup().get();
            Screens.run(2500);
            // The holding name is passed as the assertion message, so a failure names the row
            // whose detail was wrong.
            assertTrue(holding, shows(screen.getWindow().getDecorView(), holding));
            assertTrue(details[i], shows(screen.getWindow().getDecorView(), details[i]));
            screen.finish();
        }
    }

    @Test
    public void aSectionThatARefreshFillsAgainShowsItsHeader() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        portafolioFragment home = (portafolioFragment) front(main);
        View acciones = posicionesFragment.getInstancePosicionesFragment().requireView().findViewById(R.id.cl_acciones);
        // Ahorro (2000102) holds nothing, so its refresh hides every section.
        main.fragmentData.getContractsBalancesByPortfolioQuery().setContractNumber("2000102");
        // The reload asks again for the contract now set, so 2000102 hides the sections and
        // 2000101 makes the Acciones header visible again on the same view.
        home.binding.imgReload.performClick();
        Screens.run(2500);
        assertEquals(View.GONE, acciones.getVisibility());
        main.fragmentData.getContractsBalancesByPortfolioQuery().setContractNumber("2000101");
        home.binding.imgReload.performClick();
        Screens.run(2500);
        assertEquals(View.VISIBLE, acciones.getVisibility());
    }

    @Test
    public void breakdownShowsEachAssetClassShare() {
        Sesion.principal("10000001", "Bursa2024");
        View breakdown = desgloseFragment.getInstanceDesgloseFragment().requireView();
        // The rows' shares of the investments' total, the USD cash among them, add to 100 %.
        double sum = 0;
        for (int id : new int[]{R.id.tv_acciones_title, R.id.tv_fondos_deuda_title, R.id.tv_fondos_renta_title,
                R.id.tv_fondos_cobertura_title, R.id.tv_mercado_dinero_title, R.id.tv_divisas_title}) {
            // The regular expression keeps only the number inside the parentheses before the
            // percent sign, e.g. "Acciones (42.5%)" gives 42.5; a text without that pattern is
            // left whole and parseDouble throws NumberFormatException.
            sum += Double.parseDouble(((TextView) breakdown.findViewById(id)).getText().toString().replaceAll(".*\\(([0-9.]+)%\\).*", "$1"));
        }
        // A tolerance of 0.05 allows for each row's share being rounded.
        assertEquals(100, sum, 0.05);
        assertEquals("$185,250.40", ((TextView) breakdown.findViewById(R.id.tv_efectivo)).getText().toString()); // the MXN cash alone
    }

    @Test
    public void buyingPowerShowsCashBySettlementTerm() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        // Buying power is opened through the main screen's own method, then given 1500 ms to load.
        main.openPoderCompra();
        Screens.run(1500);
        PoderDeCompraFragment power = (PoderDeCompraFragment) front(main);
        assertTrue(((TextView) power.requireView().findViewById(R.id.tv_current_cash)).getText().toString().startsWith("$"));
    }

    @Test
    public void ordersOfTheDayAreListedAndOneIsCancelled() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        // A transfer of the day: applied at once, so its row offers no cancel.
        assertEquals(1, Sesion.transfer(main, "2000101", "2000102", 100, "Ahorro"));

        // The orders screen is shown by swapping the main fragment directly.
        main.changeFragment(new Ordenes());
        Screens.run(2000);
        Ordenes orders = Ordenes.getInstanceOrdenes();
        List<View> rows = shownRows(orders.requireView(), R.id.recyclerViewContentOrdenes);
        // Every order in the list must have a row shown, so none is hidden below the fold.
        assertEquals(orders.lstOrdenes.size(), rows.size());
        View cancel = null;
        boolean transferRow = false;
        for (View row : rows) {
            View eliminar = row.findViewById(R.id.btn_eliminar);
            // A transfer row must offer no delete button; among the other rows, the last one that
            // shows its delete button is kept for cancelling, and if none does, cancel stays null
            // and the click below throws.
            if (row.findViewById(R.id.transferencias).isShown()) {
                transferRow = true;
                assertFalse(eliminar.isShown());
            } else if (eliminar.isShown()) {
                cancel = eliminar;
            }
        }
        assertTrue(transferRow);
        cancel.performClick();
        Screens.idle();
        // The confirmation dialog has its own btn_eliminar, which sends the cancel.
        dialog().findViewById(R.id.btn_eliminar).performClick();
        Screens.run(2500);
        // One fewer order is active afterwards, counted by countActive from the refreshed list.
        assertEquals(rows.size() - 1, countActive(orders));
    }

    @Test
    public void cancellingAnOrderTheBackEndRefusesShowsItsMessage() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.changeFragment(new Ordenes());
        Screens.run(2000);
        Ordenes orders = Ordenes.getInstanceOrdenes();
        gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery assigned = null;
        for (gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery o : orders.lstOrdenes) {
            // Keeps the last order whose status is ORDEN ASIGNADA; the stub refuses to cancel it.
            if ("ORDEN ASIGNADA".equals(o.getOrder().getStatus())) assigned = o;
        }
        assertNotNull(assigned);
        orders.cancelOrder(assigned);
        Screens.idle();
        dialog().findViewById(R.id.btn_eliminar).performClick();
        Screens.run(2000);
        // The refusal leaves a dialog with its message, and the order's status stays unchanged.
        assertNotNull(dialog());
        assertEquals("ORDEN ASIGNADA", assigned.getOrder().getStatus());
    }

    @Test
    public void aFilterThatLeavesNoOrdersEmptiesTheList() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.changeFragment(new Ordenes());
        Screens.run(2000);
        // The filter screen is built on its own; with only Acciones chosen no order matches, so
        // the shown list of the Ordenes instance is emptied.
        FiltroOrdenes filter = Robolectric.buildActivity(FiltroOrdenes.class).setup().get();
        filter.findViewById(R.id.chkAcciones).performClick();
        filter.findViewById(R.id.btn_filtrar).performClick();
        Screens.idle();
        assertTrue(Ordenes.getInstanceOrdenes().lstOrdenesShow.isEmpty());
    }

    @Test
    public void settledMovementsOfTheLastTwoMonthsAreListed() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.navView.setSelectedItemId(R.id.navigation_historial);
        Screens.idle();
        dialog().findViewById(R.id.ll_portafolio_movimientos_liquidados).performClick();
        Screens.run(2000);
        Movimientos movements = (Movimientos) front(main);

        // The main activity is paused while the filter screen is used and resumed after, as it
        // would be with the filter on top, so the new period is applied on resume.
        Sesion.controller.pause();
        Robolectric.buildActivity(FiltroMovimientos.class).setup().get().findViewById(R.id.ll_periodo_dos_meses).performClick();
        Sesion.controller.resume();
        Screens.run(2000);
        assertEquals(3, shownRows(movements.requireView(), R.id.recyclerViewContentMovimientos).size());
        // the second newest: the fund bought 30 days ago, a charge
        assertTrue(shows(shownRows(movements.requireView(), R.id.recyclerViewContentMovimientos).get(1), "- $94,200.00"));
        // The third row's cost column shows the 15.80 share price.
        assertTrue(shows(shownRows(movements.requireView(), R.id.recyclerViewContentMovimientos).get(2).findViewById(R.id.costos), "$15.80"));
    }

    @Test
    public void aFailedPortfolioQueryShowsOneErrorAndEnablesTheTabs() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        // 9999999 is a contract the stub does not know, so the reload fails; a dialog must show
        // and the first tab must still be enabled.
        main.fragmentData.getContractsBalancesByPortfolioQuery().setContractNumber("9999999");
        portafolioFragment.getInstancePortafolioFragment().binding.imgReload.performClick();
        Screens.run(2500);
        assertNotNull(dialog());
        assertTrue(main.navView.getMenu().getItem(0).isEnabled());
    }

    /** The legacy movements screen of the client's first contract (Principal, Portafolio, Movimientos), not yet brought up. */
    private static ActivityController<PoderDeCompraEfectivo> legacyMovements(BottomNavigation main) {
        AlarmManagerTiempoSesionApp.init(main); // the session's end, kept as the login keeps it
        // The alarm is set for the session's remaining time.
        AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(main.userValidation.getRemainingTime());
        // Principal is started with the main screen's extras before the legacy screen is built, so
        // it sits beneath the legacy screen.
        Screens.start(new Intent(main, Principal.class).putExtras(main.getIntent().getExtras()));
        // The controller is returned without create(), so each caller chooses which lifecycle
        // steps to run.
        return Robolectric.buildActivity(PoderDeCompraEfectivo.class, new Intent(main, PoderDeCompraEfectivo.class)
                .putExtra("userValidation", main.userValidation)
                .putExtra("contractsBalancesByPortfolioQuery", main.fragmentData.getContractsBalancesByPortfolioQuery())
                .putExtra("MenuSeleccionado", "MOVIMIENTOS_PORTAFOLIO"));
    }

    @Test
    public void movementsAboveAHundredThousandShowTheirCents() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        // The transfer returns 1 on success; an amount above one hundred thousand with cents
        // checks that the cents are not dropped.
        assertEquals(1, Sesion.transfer(main, "2000101", "2000102", 140000.07, "Ahorro"));
        main.navView.setSelectedItemId(R.id.navigation_historial);
        Screens.idle();
        dialog().findViewById(R.id.ll_portafolio_movimientos_liquidados).performClick();
        Screens.run(2000);
        // The new movements list writes the sign before the dollar sign, while the legacy screen
        // below writes it after and adds the currency.
        assertTrue(shows(shownRows(front(main).requireView(), R.id.recyclerViewContentMovimientos).get(0), "- $140,000.07"));

        PoderDeCompraEfectivo legacy = legacyMovements(main).setup().get();
        Screens.run(2000);
        legacy.findViewById(R.id.btn_liquidados).performClick();
        Screens.idle();
        assertTrue(shows(legacy.getWindow().getDecorView(), "$-140,000.07 MXN"));
    }

    @Test
    public void leavingTheLegacyMovementsCancelsTheirRequest() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        List<Request<?>> sent = new ArrayList<>();
        // Only requests queued for the contract-movements operation are recorded.
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().endsWith("a2KGetContractMovementsOp")) sent.add(request);
        };
        RequestService.queue(main).addRequestEventListener(listener);
        // shown, then left (back) before the main thread takes the answer
        legacyMovements(main).create().start().postCreate(null).resume().pause().stop().destroy();
        // The run lets any late reply arrive, and the listener is removed before the assertions.
        Screens.run(1000);
        RequestService.queue(main).removeRequestEventListener(listener);
        // Exactly one movements request was queued, and leaving the screen must have cancelled it.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).isCanceled());
    }

    @Test
    public void theLegacyMovementsShowAgainAfterARotation() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        ActivityController<PoderDeCompraEfectivo> movements = legacyMovements(main).setup();
        Screens.run(2000);
        // The rotated instance must fetch and show the pending movements again.
        PoderDeCompraEfectivo turned = movements.recreate().get();
        Screens.run(2000);
        assertTrue(shows(turned.getWindow().getDecorView(), "CEMEX CPO")); // sold yesterday, pending
    }

    @Test
    public void aSecurityKeepsItsFractionalExchangeRate() {
        SecuritiesPortfolioQuery[] portfolio = new SecuritiesPortfolioQuery[1];
        // onResponse is fed the JSON directly, and the callback stores the parsed query in a
        // one-element array because a lambda can only write to an effectively final variable.
        new WSSecuritiesPortafolioQuery(RuntimeEnvironment.getApplication(), "", (code, message, query) -> portfolio[0] = query)
                .onResponse("{\"result\": 1, \"mensaje\": \"EXITO\", \"out_SecuritiesPortfolioQuery\": {\"securitiesData\": "
                        + "[{\"market\": \"MC\", \"issuer\": \"AAPL\", \"serie\": \"*\", \"currencyTypeShortKey\": \"USD\", \"exchangeRate\": 17.05}]}}");
        // The tight tolerance checks that 17.05 is kept as a fraction, not truncated to 17.
        assertEquals(17.05, portfolio[0].getSecuritiesData().get(0).getExchangeRate(), 1e-9);
    }

    /**
     * Counts orders whose status does not contain CANCELADA, so both active and assigned orders
     * count.
     */
    private static int countActive(Ordenes orders) {
        int n = 0;
        for (gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery o : orders.lstOrdenes) {
            if (!o.getOrder().getStatus().contains("CANCELADA")) n++;
        }
        return n;
    }

    /** A quote reply with two exchange rows for a held share starts one purchase from its detail. */
    @Test
    public void aShareQuotedTwiceStartsOnePurchaseFromItsDetail() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray issuers = data.getAsJsonArray("issuers");
        // Walking backwards keeps appended copies from being revisited; each AMX entry gains one
        // unchanged deep copy, so the quote reply carries AMX twice.
        for (int i = issuers.size() - 1; i >= 0; i--)
            if (issuers.get(i).getAsJsonObject().get("n").getAsString().equals("AMX")) issuers.add(issuers.get(i).deepCopy());
        File copy = File.createTempFile("data", ".json");
        Files.write(copy.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.backend.data", copy.getPath());
        try {
            // reset runs after the property is set, so the stub answers from the modified copy.
            StubBackend.reset();
            Sesion.principal("10000001", "Bursa2024");
            // The first share row is AMX, whose detail screen is built from the started intent.
            shownRows(posicionesFragment.getInstancePosicionesFragment().requireView(), R.id.recyclerViewContentAcciones).get(0).performClick();
            DetalleInversiones screen = Robolectric.buildActivity(DetalleInversiones.class, Screens.nextStarted(1000)).setup().get();
            Screens.run(2500);
            screen.findViewById(R.id.btn_comprar).performClick();
            // Exactly one purchase intent, to InvierteActivity, must start, and no second one
            // within the next second.
            assertEquals(InvierteActivity.class.getName(), Screens.nextStarted(3000).getComponent().getClassName());
            assertNull(Screens.nextStarted(1000));
        } finally {
            // Clearing the property and then resetting puts the stub back on its default data for
            // later tests.
            System.clearProperty("stub.backend.data");
            StubBackend.reset();
        }
    }
}
