package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloConfiguracion.Configuracion;
import gartemex.bursanet.moduloConfiguracion.ServicioBMV;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsEstadosCuenta;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQuery;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQueryOp;
import gartemex.bursanet.ws.WsOrderByDateQueryOp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The legacy screens under Principal: each Portafolio entry shows its content, a transfer reaches its receipt and the orders. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    /** The menu of the first contract (2000101) in Principal. */
    private static GridView principalMenu() {
        return view(contractMenu(0), R.id.gvActivityPrincipalMenuDinamico);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    private static int rows(Activity screen, int id) {
        View list = view(screen, id);
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount()
                : ((ViewGroup) list).getChildCount();
    }

    private static void entry(Activity portfolio, int position) {
        ListView entries = view(portfolio, R.id.listView);
        entries.performItemClick(entries.getChildAt(position), position, position);
        later(300);
    }

    /** Each Portafolio entry shows its content; a transfer between the client's contracts reaches its receipt. */
    @Test
    public void portfolioEntriesShowTheirContentAndATransferReachesItsReceipt() {
        GridView menu = principalMenu();
        menu.getChildAt(0).performClick();
        Activity portfolio = Screens.start(next()).get();

        entry(portfolio, 0); // Resumen del portafolio, in this screen
        waitFor(() -> text(portfolio, R.id.tv_portafolio_total_cantidad).startsWith("$"), "the summary");
        assertEquals("$185,250.40", text(portfolio, R.id.tv_portafolio_efectivo_cantidad)); // Efectivo: the contract's cash (EF)
        assertNotEquals("0%", text(portfolio, R.id.tv_lbl_efectivo_p)); // and its share of the total
        portfolio.onBackPressed();
        later(300);
        entry(portfolio, 2); // Órdenes, in this screen once they are loaded
        waitFor(() -> shown(portfolio, R.id.recyclerViewOrdenesPortafolio) && rows(portfolio, R.id.recyclerViewOrdenesPortafolio) > 0, "the orders");
        portfolio.onBackPressed();
        later(300);
        // Detalle, Movimientos, Poder de compra and Efectivo open the portfolio menu screen
        int[][] content = {{1, R.id.ll_contenedor_tablas}, {3, R.id.ll_contenedor_2}, {4, R.id.tv_current_cash}, {5, R.id.tv_efectivo_hoy}};
        for (int[] shows : content) {
            entry(portfolio, shows[0]);
            Activity screen = Screens.start(next()).get();
            waitFor(() -> !shown(screen, R.id.rlProgressBarGenerico) && shown(screen, shows[1])
                    && (view(screen, shows[1]) instanceof TextView ? text(screen, shows[1]).startsWith("$") : rows(screen, shows[1]) > 0),
                    "entry " + shows[0]);
        }

        menu.getChildAt(4).performClick(); // Transferencias
        Activity transfers = Screens.start(next()).get();
        waitFor(() -> shown(transfers, R.id.btn_traspasos_efectivo_continuar), "the transfer form");
        double before = pick(transfers);
        type(transfers, R.id.etFragmentTraspasosEfectivolblImporte, "15025");
        type(transfers, R.id.etFragmentTraspasosEfectivoDescripcion, "Colegiatura");
        tap(transfers, R.id.btn_traspasos_efectivo_continuar);
        waitFor(() -> shown(transfers, R.id.btn_verificacion_de_traspaso_en_efectivo_aceptar), "the verification");
        tap(transfers, R.id.btn_verificacion_de_traspaso_en_efectivo_aceptar);
        waitFor(() -> shown(transfers, R.id.btn_confirmacion_de_traspaso_en_efectivo_cerrar), "the receipt");
        tap(transfers, R.id.btn_confirmacion_de_traspaso_en_efectivo_cerrar);
        Activity again = Screens.start(next()).get();
        waitFor(() -> shown(again, R.id.btn_traspasos_efectivo_continuar), "a new transfer form");
        assertEquals(before - 150.25, pick(again), 0.001);
        ((GridView) view(again, R.id.gvActivityPrincipalMenuDinamico)).getChildAt(7).performClick(); // the drawer's Órdenes: this screen's own
        waitFor(() -> shown(again, R.id.tvOrdenesTEImporte) && text(again, R.id.tvOrdenesTEImporte).equals("$150.25"), "the transfer among the orders");
    }

    /** After a rotation Portafolio still opens the statements (2000102, paperless); the detailed tab lists the detailed ones (type 9). */
    @Test
    public void statementsOpenAfterARotationAndTheDetailedTabListsTheDetailedOnes() {
        ((GridView) view(contractMenu(1), R.id.gvActivityPrincipalMenuDinamico)).getChildAt(0).performClick();
        ActivityController<? extends Activity> portfolio = Screens.start(next()).recreate();
        entry(portfolio.get(), 6); // Estados de cuenta y constancias fiscales
        Activity statements = Screens.start(next()).get();
        waitFor(() -> !shown(statements, R.id.rlProgressBarGenerico), "the statements");
        tap(statements, R.id.btn_pormenorizada);
        assertEquals(9, ((ClsEstadosCuenta) ((GridView) view(statements, R.id.grid)).getItemAtPosition(0)).getTypeAccount());
    }

    /** After a rotation the portfolio summary still shows its figures, and its menu still opens the orders. */
    @Test
    public void theSummaryShowsItsFiguresAfterARotation() {
        principalMenu().getChildAt(0).performClick();
        ActivityController<? extends Activity> portfolio = Screens.start(next());
        entry(portfolio.get(), 0); // Resumen del portafolio
        Activity turned = portfolio.recreate().get();
        waitFor(() -> text(turned, R.id.tv_portafolio_total_cantidad).startsWith("$"), "the summary");
        assertEquals("$185,250.40", text(turned, R.id.tv_portafolio_efectivo_cantidad));
        turned.onBackPressed();
        later(300);
        entry(turned, 2); // Órdenes, from the menu the rotation restored
        waitFor(() -> shown(turned, R.id.recyclerViewOrdenesPortafolio) && rows(turned, R.id.recyclerViewOrdenesPortafolio) > 0, "the orders");
    }

    /** After a rotation Contacto shows one contact screen, whose online call carries the session's client and contract. */
    @Test
    public void contactShowsOneScreenAfterARotationAndItsCallCarriesTheContract() {
        principalMenu().getChildAt(6).performClick(); // Contacto
        Activity contact = Screens.start(next()).recreate().get();
        assertEquals(1, ((ViewGroup) view(contact, R.id.fmlContentContactoAcercaDeEstaApp)).getChildCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        tap(contact, R.id.rlLlamada);
        assertEquals("10000001#2000101#BURSANET#AUDIO", next().getStringExtra("contract"));
    }

    /** Contacto: a call whose permission the user refused for good (do not ask again) is not asked for again. */
    @Test
    public void aCallRefusedForGoodIsNotAskedAgain() {
        principalMenu().getChildAt(6).performClick(); // Contacto
        Activity contact = Screens.start(next()).get();
        tap(contact, R.id.tv_tel_bursanet_1);
        ShadowActivity.PermissionsRequest asked = shadowOf(contact).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        contact.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(contact).getLastRequestedPermission());
    }

    /** After a rotation, confirming the suspension of the BMV service (2000102 has it) suspends it: the service is offered again. */
    @Test
    public void theBmvServiceIsSuspendedWhenConfirmedAfterARotation() {
        tap(contractMenu(1), R.id.imgShowSettings);
        Activity settings = Screens.start(next()).get();
        // No caller passes ShowBMV, so its row never shows: started as the row's branch starts it
        Intent service = new Intent(settings, ServicioBMV.class).putExtras(settings.getIntent().getExtras())
                .putExtra("tagClassReferencia", Configuracion.class.getCanonicalName());
        ActivityController<? extends Activity> bmv = Screens.start(service);
        waitFor(() -> shown(bmv.get(), R.id.btnFragmentServicioBmvSuspenderServicioSuspender), "the suspension screen");
        Activity turned = bmv.recreate().get();
        tap(turned, R.id.btnFragmentServicioBmvSuspenderServicioSuspender);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesDialog).performClick();
        waitFor(() -> !shown(turned, R.id.rlProgressBarGenerico), "the answer");
        Activity again = Screens.start(service).get();
        waitFor(() -> shown(again, R.id.btnFragmentServicioBmvPorContratarContratar), "the service offered again");
    }

    /** A contract picked in a spinner, as the user's tap on its drop-down row picks it. */
    private static void pick(Activity transfers, int spinner, String contract) {
        Spinner list = view(transfers, spinner);
        for (int i = 0; i < list.getCount(); i++) {
            if (contract.equals(((ContractsBalancesByPortfolioQuery) list.getItemAtPosition(i)).getContractNumber())) list.setSelection(i);
        }
        later(300);
    }

    /** Origin 2000101 and destination 2000102 picked; the origin's balance as shown. */
    private static double pick(Activity transfers) {
        pick(transfers, R.id.spinner_traspasos_efectivo_cuentas_origen, "2000101");
        pick(transfers, R.id.spinner_traspasos_efectivo_cuentas_destino, "2000102");
        waitFor(() -> text(transfers, R.id.tv_24_hrs).startsWith("$"), "the origin's balance");
        return Double.parseDouble(text(transfers, R.id.tv_24_hrs).replaceAll("[$,]", ""));
    }

    /** An orders reply with the success result whose entry lacks its order details is read as a failure, not as orders. */
    @Test
    public void anOrdersReplyWithAnIncompleteEntryIsAFailure() {
        OrderByDateQueryOp orders = new WsOrderByDateQueryOp().jsonParserOrdersByDateQuery(
                "{\"result\": 1, \"mensaje\": \"OK\", \"out_OrdersByDateQuery\": [{\"issuer\": {\"issuerName\": \"WALMEX\", \"serie\": \"*\"}}]}");
        assertNotEquals(1, orders.getResult());
    }

    /** An order's amount, fee, VAT and prices from the orders reply keep their cents. */
    @Test
    public void anOrdersReplyKeepsTheCentsOfItsAmounts() {
        OrderByDateQueryOp orders = new WsOrderByDateQueryOp().jsonParserOrdersByDateQuery("{\"result\": 1, \"mensaje\": \"OK\", \"out_OrdersByDateQuery\": [{"
                + "\"issuer\": {\"issuerName\": \"WALMEX\", \"serie\": \"*\"}, \"order\": {\"orderReference\": \"101\", \"amount\": 1520.75, \"status\": \"SURTIDA\", \"description\": \"COMPRA\"},"
                + " \"orders\": {\"movementDescription\": \"COMPRA\", \"routing\": \"BMV\", \"orderType\": \"LP\", \"registryTime\": \"10:00:00\", \"validityOrderDate\": \"2026-12-18\","
                + " \"percentageHiddenVol\": 0, \"price\": \"60.83\", \"lowerPrice\": 60.5, \"referencePriceOrder\": 60.83, \"titlesAssigned\": 25, \"orderClasification\": \"NORMAL\","
                + " \"outputPercentage\": 0, \"higherPercentage\": 0, \"operationDate\": \"2026-12-18\", \"amountTitles\": 25, \"mktStatusQueryDate\": \"2026-12-18 10:00:00\","
                + " \"outputPrice\": 61.2, \"currencyTypeShortKey\": \"MXN\", \"registryDate\": \"2026-12-18\", \"assignedPrice\": 60.83, \"hiddenVolume\": 0,"
                + " \"validityOrderTime\": \"15:00:00\", \"weightedAmount\": 1520.75, \"fee\": 3.8, \"vat\": 0.61}}]}");
        OrderByDateQuery order = orders.getUt_OrdersByDateQuery().get(0);
        assertEquals(1520.75, order.getOrder().getAmount(), 0);
        assertEquals(60.83, order.getOrders().getAssignedPrice(), 0);
        assertEquals(60.83, order.getOrders().getReferencePriceOrder(), 0);
        assertEquals(60.5, order.getOrders().getLowerPrice(), 0);
        assertEquals(61.2, order.getOrders().getOutputPrice(), 0);
        assertEquals(1520.75, order.getOrders().getWeightedAmount(), 0);
        assertEquals(3.8, order.getOrders().getFee(), 0);
        assertEquals(0.61, order.getOrders().getVat(), 0);
    }

    /** After a rotation, the BMV service offer for a contract whose suspension was asked (2000102) is still shown, and subscribing again reaches the confirmation. */
    @Test
    public void theBmvServiceIsSubscribedAgainAfterARotation() {
        tap(contractMenu(1), R.id.imgShowSettings);
        Activity settings = Screens.start(next()).get();
        // No caller passes ShowBMV, so its row never shows: started as the row's branch starts it
        Intent service = new Intent(settings, ServicioBMV.class).putExtras(settings.getIntent().getExtras())
                .putExtra("tagClassReferencia", Configuracion.class.getCanonicalName());
        Activity bmv = Screens.start(service).get();
        waitFor(() -> shown(bmv, R.id.btnFragmentServicioBmvSuspenderServicioSuspender), "the suspension screen");
        tap(bmv, R.id.btnFragmentServicioBmvSuspenderServicioSuspender);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesDialog).performClick();
        waitFor(() -> !shown(bmv, R.id.rlProgressBarGenerico), "the suspension");
        ActivityController<? extends Activity> again = Screens.start(service);
        waitFor(() -> shown(again.get(), R.id.btnFragmentServicioBmvPorContratarContratar), "the subscription offer");
        Activity turned = again.recreate().get();
        tap(turned, R.id.btnFragmentServicioBmvPorContratarContratar);
        waitFor(() -> shown(turned, R.id.tvFragmentConfirmacionDeOperacionTitulo), "the confirmation");
        assertEquals("2000102", text(turned, R.id.tvInclConfirmacionOperacionServicioNumeroDeContrato));
    }
}
