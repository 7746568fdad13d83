package gartemex.bursanet.portafolio;

import static gartemex.bursanet.portafolio.Sesion.dialog;
import static gartemex.bursanet.portafolio.Sesion.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloPortafolioBursanet.FiltroMovimientos;
import gartemex.bursanet.moduloPortafolioBursanet.FiltroOrdenes;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Movimientos;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Ordenes;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.PoderDeCompraFragment;
import gartemex.bursanet.rebranding.moduloPortafolio.desgloseFragment;
import gartemex.bursanet.rebranding.moduloPortafolio.portafolioFragment;
import gartemex.bursanet.rebranding.moduloPortafolio.posicionesFragment;
import gartemex.bursanet.tools.Screens;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 5: the main screen and the portfolio (jobs P1 to P8) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PortafolioTest {

    private static Fragment front(BottomNavigation main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void mainScreenOpensTheHistorialSheetAndItsOrders() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        assertTrue(front(main) instanceof portafolioFragment);
        assertTrue(main.navView.getMenu().getItem(3).isEnabled());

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
    public void positionsListTheHoldingsByAssetClassAndOpenTheirDetail() {
        Sesion.principal("10000001", "Bursa2024");
        View positions = posicionesFragment.getInstancePosicionesFragment().requireView();
        assertEquals(3, rows(positions, R.id.recyclerViewContentAcciones));
        assertEquals(1, rows(positions, R.id.recyclerViewContentFDeuda));

        RecyclerView acciones = positions.findViewById(R.id.recyclerViewContentAcciones);
        acciones.measure(0, 0);
        acciones.layout(0, 0, 1000, 2000);
        View amx = acciones.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(amx.findViewById(R.id.variacion), "1.31%")); // AMX's day: 17.62 to 17.85
        assertTrue(shows(amx, "(12.97%)")); // since its purchase at 15.80
        acciones.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        Intent detail = Screens.nextStarted(1000);
        assertEquals(DetalleInversiones.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("detail", 0));

        DetalleInversiones screen = Robolectric.buildActivity(DetalleInversiones.class, detail).setup().get();
        Screens.run(3000);
        assertTrue(shows(screen.getWindow().getDecorView(), "AMX"));
    }

    @Test
    public void breakdownShowsEachAssetClassShare() {
        Sesion.principal("10000001", "Bursa2024");
        View breakdown = desgloseFragment.getInstanceDesgloseFragment().requireView();
        assertTrue(((TextView) breakdown.findViewById(R.id.tv_acciones_title)).getText().toString().contains("%"));
        assertTrue(((TextView) breakdown.findViewById(R.id.tv_efectivo)).getText().toString().startsWith("$"));
    }

    @Test
    public void buyingPowerShowsCashBySettlementTerm() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.openPoderCompra();
        Screens.run(1500);
        PoderDeCompraFragment power = (PoderDeCompraFragment) front(main);
        assertTrue(((TextView) power.requireView().findViewById(R.id.tv_current_cash)).getText().toString().startsWith("$"));
    }

    @Test
    public void ordersOfTheDayAreListedAndOneIsCancelled() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.changeFragment(new Ordenes());
        Screens.run(2000);
        Ordenes orders = Ordenes.getInstanceOrdenes();
        int before = orders.lstOrdenes.size();
        assertTrue(before > 0);

        orders.cancelOrder(cancellable(orders));
        Screens.idle();
        dialog().findViewById(R.id.btn_eliminar).performClick();
        Screens.run(2500);
        assertEquals(before - 1, countActive(orders));
    }

    @Test
    public void cancellingAnOrderTheBackEndRefusesShowsItsMessage() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.changeFragment(new Ordenes());
        Screens.run(2000);
        Ordenes orders = Ordenes.getInstanceOrdenes();
        gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery assigned = null;
        for (gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery o : orders.lstOrdenes) {
            if ("ORDEN ASIGNADA".equals(o.getOrder().getStatus())) assigned = o;
        }
        assertNotNull(assigned);
        orders.cancelOrder(assigned);
        Screens.idle();
        dialog().findViewById(R.id.btn_eliminar).performClick();
        Screens.run(2000);
        assertNotNull(dialog());
        assertEquals("ORDEN ASIGNADA", assigned.getOrder().getStatus());
    }

    @Test
    public void aFilterThatLeavesNoOrdersEmptiesTheList() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.changeFragment(new Ordenes());
        Screens.run(2000);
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

        Sesion.controller.pause();
        Robolectric.buildActivity(FiltroMovimientos.class).setup().get().findViewById(R.id.ll_periodo_dos_meses).performClick();
        Sesion.controller.resume();
        Screens.run(2000);
        assertTrue(rows(movements.requireView(), R.id.recyclerViewContentMovimientos) > 0);
        RecyclerView list = movements.requireView().findViewById(R.id.recyclerViewContentMovimientos);
        list.scrollToPosition(1); // the second newest: the fund bought 30 days ago
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertTrue(shows(list.findViewHolderForAdapterPosition(1).itemView, "- $94,200.00")); // a charge
    }

    @Test
    public void aFailedPortfolioQueryShowsOneErrorAndEnablesTheTabs() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.fragmentData.getContractsBalancesByPortfolioQuery().setContractNumber("9999999");
        portafolioFragment.getInstancePortafolioFragment().binding.imgReload.performClick();
        Screens.run(2500);
        assertNotNull(dialog());
        assertTrue(main.navView.getMenu().getItem(0).isEnabled());
    }

    private static gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery cancellable(Ordenes orders) {
        for (gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery o : orders.lstOrdenes) {
            if (o.getTipoOrden() == 4 && "ORDEN VIGENTE".equals(o.getOrder().getStatus())) return o;
        }
        throw new AssertionError("no open order");
    }

    private static int countActive(Ordenes orders) {
        int n = 0;
        for (gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery o : orders.lstOrdenes) {
            if (!o.getOrder().getStatus().contains("CANCELADA")) n++;
        }
        return n;
    }
}
