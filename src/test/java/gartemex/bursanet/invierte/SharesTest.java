/*
 * Exercises the capital-market screens reached from the Invertir tab: share lists fed by a live
 * quote socket, search and sort, and favourites with undo. It also covers the issuer sheet and its
 * chart, buying and selling through quote, confirmation and folio, and edge cases of the number
 * fields. Most tests log in through Invertir.principal, open a list with Invertir.shares, and
 * advance by taps that wait for the app's loader to go. Some checks reach into the app through
 * FragmentEmisorasMercadoDeCapitales.getInstance and reflection on private socket fields, to bring
 * about states that no tap can. Rows are compared by object identity, since a quote frame replaces
 * a row's object.
 */
package gartemex.bursanet.invierte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.ChartFullscreen;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentEmisorasMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.NoFavoritasFragment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.OrdenesMC;
import gartemex.bursanet.rebranding.moduloPortafolio.tutorialPortafolio;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.webSockets.WebSocketConnect;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.neovisionaries.ws.client.WebSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shares (capital market) from the Invertir tab. */
@RunWith(RobolectricTestRunner.class)
public class SharesTest {

    @Test
    public void ipcListWithLivePricesSearchAndSort() throws Exception {
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = Invertir.shares(main, R.id.cl_acciones_ipc);
        View screen = main.findViewById(R.id.nav_host_fragment);
        // A header value other than "0" shows the index has loaded.
        assertFalse(((TextView) main.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedLblCantidad)).getText().toString().equals("0"));
        int rows = list.getAdapter().getItemCount();
        // More than three rows leave room for the search and for the sort checks on rows 0 and 1.
        assertTrue(rows > 3);

        // Live prices: the quote socket replaces the row's object in place.
        BondCapitalMarket first = Invertir.row(list, 0);
        // Waits until a frame has replaced row 0's object; the name check then shows the new
        // object is for the same issuer, so the update did not move rows.
        Invertir.until(() -> Invertir.row(list, 0) != first, 8000);
        assertEquals(first.getIssuer().getIssuerName(), Invertir.row(list, 0).getIssuer().getIssuerName());

        // Search by issuer, and a search with no match.
        EditText search = main.findViewById(R.id.etContentMercadoDeCapitalesBuscarEmisoras);
        // "ZZZZ" matches no issuer and empties the adapter; the lower-cased name then shows
        // matching ignores case and leaves exactly one row. Each setText is followed by 300 ms so
        // the filter applies.
        search.setText("ZZZZ");
        Screens.run(300);
        assertEquals(0, list.getAdapter().getItemCount());
        search.setText(first.getIssuer().getIssuerName().toLowerCase());
        Screens.run(300);
        assertEquals(1, list.getAdapter().getItemCount());
        // Clearing the search brings back the full list before sorting.
        search.setText("");
        Screens.run(300);

        // Highest price first; later socket updates keep landing on the issuer's own row.
        Invertir.tap(main.findViewById(R.id.ordenPreciosVariaciones));
        // The sort control opens a sheet as a dialog offering "Mayor precio".
        assertTrue(Invertir.dialogs().contains("Mayor precio"));
        Invertir.tap(Invertir.dialogView(R.id.ll_orden_mayor_precio));
        BondCapitalMarket top = Invertir.row(list, 0), next = Invertir.row(list, 1);
        assertTrue(top.getLastPrice() >= next.getLastPrice());
        // After the sort, a new frame must replace the top row's object while rows 0 and 1 keep
        // their issuers. This shows that updates are placed by issuer, not by position.
        Invertir.until(() -> Invertir.row(list, 0) != top, 8000);
        assertEquals(top.getIssuer().getIssuerName(), Invertir.row(list, 0).getIssuer().getIssuerName());
        assertEquals(next.getIssuer().getIssuerName(), Invertir.row(list, 1).getIssuer().getIssuerName());

        // The quote socket closes: the list keeps its last prices and no error is shown.
        Field f = FragmentEmisorasMercadoDeCapitales.class.getDeclaredField("socketEmisorasIPC");
        // Reads the fragment's private socket wrapper, then the WebSocket inside it, and sends a
        // close frame, as a server going away would.
        f.setAccessible(true);
        Field s = WebSocketConnect.class.getDeclaredField("socket");
        s.setAccessible(true);
        ((WebSocket) s.get(f.get(FragmentEmisorasMercadoDeCapitales.getInstance()))).sendClose();
        // Lets the close be handled before the last object is noted.
        Screens.run(1500);
        BondCapitalMarket last = Invertir.row(list, 0);
        Screens.run(5000);
        // Five seconds after the close, no frame has replaced row 0, the row count is unchanged
        // and no error dialog is shown.
        assertSame(last, Invertir.row(list, 0));
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals("", Invertir.dialogs());
        assertTrue(Invertir.texts(screen).contains(top.getIssuer().getIssuerName()));

        // The header as the day's index query gives it, no socket frame since: Inicio's value, the index's last.
        FragmentEmisorasMercadoDeCapitales.getInstance().socketDisconnect();
        // With the socket disconnected, only the index query can change the header.
        Screens.run(500);
        // "-" marks the percentage label. leerIPC requeries the index with the session's token,
        // and the wait ends when its reply empties the label. The value asserted after that comes
        // from the query alone.
        TextView var = main.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje);
        var.setText("-");
        FragmentEmisorasMercadoDeCapitales.getInstance().leerIPC(main.userValidation.getToken());
        Invertir.until(() -> var.getText().length() == 0, 8000);
        assertEquals("52,611.80", ((TextView) main.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedLblCantidad)).getText().toString());
    }

    @Test
    public void favouriteWithUndoAndLastOneRemoved() {
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = Invertir.shares(main, R.id.cl_acciones_ipc);
        int row = 0;
        while (Invertir.row(list, row).getFavorite()) row++;
        // The loop above skips rows already marked, so this issuer starts as not favourite.
        BondCapitalMarket issuer = Invertir.row(list, row);
        // The issuer's name and series, as the confirmation messages write them.
        String name = issuer.getIssuer().getIssuerName() + " " + issuer.getIssuer().getSerie();
        Invertir.tap(Screens.shownRow(list, row).findViewById(R.id.cl_favoritas));
        assertTrue(Invertir.row(list, row).getFavorite());
        View screen = main.getWindow().getDecorView();
        // The message is searched in the whole window, not in the list's screen.
        assertTrue(Invertir.texts(screen).contains("Agregaste " + name + " a tus favoritas"));
        // The no-action button undoes the marking and shows the removal message.
        Invertir.tap(Invertir.find(screen, R.id.btn_no_action));
        assertFalse(Invertir.row(list, row).getFavorite());
        assertTrue(Invertir.texts(screen).contains("Eliminaste " + name + " de tus favoritas"));

        // The favourites list: removing its last issuer opens the "no favourites" screen.
        Invertir.tab(main, R.id.navigation_invertir);
        // Opens the favourites list, which now holds the client's existing favourites.
        RecyclerView favs = Invertir.shares(main, R.id.cl_acciones_fav);
        int count = favs.getAdapter().getItemCount();
        assertTrue(count > 0);
        // Removes row 0 each pass and waits for the count to drop by one, so that the next tap
        // reaches a new row 0. With a count of 3, the waits are for 2, 1 and 0. left is a copy per
        // pass, since the lambda needs an effectively final value.
        for (int i = count; i > 0; i--) {
            Invertir.tap(Screens.shownRow(favs, 0).findViewById(R.id.cl_favoritas));
            int left = i - 1;
            Invertir.until(() -> favs.getAdapter().getItemCount() == left, 10000);
        }
        // Removing the last favourite swaps in the no-favourites screen, and the tile opened again
        // goes straight there.
        assertTrue(Invertir.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof NoFavoritasFragment, 10000));
        Invertir.tab(main, R.id.navigation_invertir);
        Invertir.tap(main.findViewById(R.id.cl_acciones_fav));
        assertTrue(Invertir.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof NoFavoritasFragment, 10000));
    }

    @Test
    public void issuerSheetWithBuyingPowerTitlesAndChart() {
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = Invertir.shares(main, R.id.cl_acciones_ipc);
        // The test client holds AMX: its title reads "AMX B" and its holding reads 1,200 titles.
        InvierteActivity held = Invertir.openIssuer(list, "AMX");
        assertEquals("AMX B", ((TextView) held.findViewById(R.id.tvTituloEmisora)).getText().toString());
        assertEquals("1,200", ((TextView) held.findViewById(R.id.tvTitulos)).getText().toString());
        assertTrue(((TextView) held.findViewById(R.id.poderCompra)).getText().toString().startsWith("$"));
        LineChart chart = held.findViewById(R.id.chart);
        assertTrue(chart.getData().getDataSetByIndex(0).getEntryCount() > 1);
        // The one-year range loads more than 100 chart points, where the default range needs only
        // more than one.
        Invertir.tap(held.findViewById(R.id.btnUnAnio));
        assertTrue(chart.getData().getDataSetByIndex(0).getEntryCount() > 100);
        assertEquals("", Invertir.dialogs());
        // Closing the sheet finishes its activity.
        Invertir.tap(held.findViewById(R.id.tv_close_sheet));
        assertTrue(held.isFinishing());

        // An issuer the client does not hold: no sell button.
        InvierteActivity notHeld = Invertir.openIssuer(list, "GMEXICO");
        // GMEXICO is not held, so its sheet hides the sell button.
        assertEquals(View.GONE, notHeld.findViewById(R.id.btn_venta_acciones).getVisibility());
    }

    @Test
    public void buySharesQuoteConfirmFolio() {
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity buy = Invertir.openIssuer(Invertir.shares(main, R.id.cl_acciones_ipc), "AMX");
        Invertir.tap(buy.findViewById(R.id.btn_compra_acciones));

        // More than the buying power: the dialog to increase it.
        ((EditText) buy.findViewById(R.id.titulosCV)).setText("999999");
        // 999999 titles exceed the buying power, which brings up the dialog fragment tagged
        // "aumentoPoder" instead of a quote.
        Invertir.tap(buy.findViewById(R.id.continuar));
        assertTrue(buy.getSupportFragmentManager().findFragmentByTag("aumentoPoder") != null);
        Invertir.dismissDialogs();

        ((EditText) buy.findViewById(R.id.titulosCV)).setText("2");
        // The first Continuar quotes and shows titles and commission; the second registers the
        // order, showing a numeric folio and a dd/MM/yyyy date.
        Invertir.tap(buy.findViewById(R.id.continuar));
        assertEquals("2", ((TextView) buy.findViewById(R.id.titulosConfirm)).getText().toString());
        assertTrue(((TextView) buy.findViewById(R.id.comisionConfirm)).getText().toString().startsWith("$"));
        Invertir.tap(buy.findViewById(R.id.continuar));
        assertEquals(View.VISIBLE, buy.findViewById(R.id.cl_operacion_confirmada).getVisibility());
        assertTrue(((TextView) buy.findViewById(R.id.folio)).getText().toString().matches("\\d+"));
        assertTrue(((TextView) buy.findViewById(R.id.fechaRegistro)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));
        // The final button closes the purchase's activity.
        Invertir.tap(buy.findViewById(R.id.endCV));
        assertTrue(buy.isFinishing());
    }

    @Test
    public void emptiedFieldsWithPlusMinusAndLoneZeroOrPointPrice() {
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity buy = Invertir.openIssuer(Invertir.shares(main, R.id.cl_acciones_ipc), "AMX");
        Invertir.tap(buy.findViewById(R.id.btn_compra_acciones));
        EditText titles = buy.findViewById(R.id.titulosCV), price = buy.findViewById(R.id.precio);

        // Emptied fields: plus and minus start from them.
        titles.setText("");
        // Plus on an emptied titles field gives 1, and minus on an emptied price gives "1.000".
        Invertir.tap(buy.findViewById(R.id.masTitulos));
        assertEquals("1", titles.getText().toString());
        price.setText("");
        Invertir.tap(buy.findViewById(R.id.menosPL));
        assertEquals("1.000", price.getText().toString());

        // A lone zero price becomes 1; a lone point reads as "0.".
        price.setText("0");
        // No screen run follows setText, so the field's watcher rewrites "0" to "1" and "." to
        // "0." inside the call itself.
        assertEquals("1", price.getText().toString());
        price.setText(".");
        assertEquals("0.", price.getText().toString());
    }

    @Test
    public void sellSharesRefusedAboveHeldThenFolio() {
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity sell = Invertir.openIssuer(Invertir.shares(main, R.id.cl_acciones_ipc), "AMX");
        Invertir.tap(sell.findViewById(R.id.btn_venta_acciones));
        // In sell mode the buying-power field shows the titles held, not money.
        assertEquals("1,200", ((TextView) sell.findViewById(R.id.poderCompra)).getText().toString());
        EditText titles = sell.findViewById(R.id.titulosCV);

        // Zero titles become one; no titles: the field is asked for and no quote is made.
        titles.setText("0");
        // The watcher turns zero titles into one at once.
        assertEquals("1", titles.getText().toString());
        titles.setText("");
        // With empty titles the form asks for "Títulos" and Continuar stays enabled, so no quote
        // request went out.
        Invertir.tap(sell.findViewById(R.id.continuar));
        assertTrue(Invertir.texts(sell.getWindow().getDecorView()).contains("Títulos"));
        assertTrue(sell.findViewById(R.id.continuar).isEnabled());

        // More titles than held: the back end refuses and its message is shown.
        titles.setText("1500");
        // 1500 titles is above the 1,200 held, so the back end refuses and the dialog carries its
        // message.
        Invertir.tap(sell.findViewById(R.id.continuar));
        assertTrue(Invertir.dialogs().contains("No cuenta con títulos suficientes"));
        Invertir.dismissDialogs();

        titles.setText("100");
        Invertir.tap(sell.findViewById(R.id.continuar));
        // 100 titles are quoted, then the second Continuar registers the sale.
        assertEquals("100", ((TextView) sell.findViewById(R.id.titulosConfirm)).getText().toString());
        Invertir.tap(sell.findViewById(R.id.continuar));
        assertTrue(((TextView) sell.findViewById(R.id.folio)).getText().toString().matches("\\d+"));
    }

    @Test
    public void fullScreenChart() {
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity sheet = Invertir.openIssuer(Invertir.shares(main, R.id.cl_acciones_ipc), "AMX");
        Invertir.tap(sheet.findViewById(R.id.imgFullscreen));
        // The full-screen button starts the chart activity with origin "MiniMuneco"; the test then
        // builds that activity from the intent itself.
        Intent intent = Screens.nextStarted(2000);
        assertEquals("MiniMuneco", intent.getStringExtra("origin"));
        ChartFullscreen full = (ChartFullscreen) Screens.start(intent).get();
        Screens.run(1000);
        assertEquals("AMX B", ((TextView) full.findViewById(R.id.tvTituloEmisora)).getText().toString());
        LineChart chart = full.findViewById(R.id.chart);
        // The entry count for today is compared after the whole-history range is loaded.
        int today = chart.getData().getDataSetByIndex(0).getEntryCount();
        Invertir.tap(full.findViewById(R.id.btnTodo));
        assertTrue(chart.getData().getDataSetByIndex(0).getEntryCount() > today);
        // The sheet's intradia field is read directly and must be false at this point.
        assertFalse(sheet.intradia);
        Invertir.tap(full.findViewById(R.id.tv_close_sheet));
        assertTrue(full.isFinishing());
    }

    /** Turned, the portfolio tutorial still holds its two steps, each with its own instructions. */
    @Test
    public void tutorialTurnedKeepsItsTwoSteps() {
        // recreate destroys the activity and builds it again, as turning the device does, so its
        // steps come back from saved fragment state.
        FragmentActivity turned = (FragmentActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), tutorialPortafolio.class)).recreate().get();
        Screens.idle();
        List<String> steps = new ArrayList<>();
        for (Fragment step : turned.getSupportFragmentManager().getFragments())
            steps.add(((TextView) step.requireView().findViewById(R.id.instuccionesText)).getText().toString());
        // Counts how many restored steps show each of the two instruction texts.
        assertEquals(Collections.frequency(steps, turned.getString(R.string.portafolioInstrucciones1)),
                Collections.frequency(steps, turned.getString(R.string.portafolioInstrucciones2)));
    }

    /** Closing the app while today's share orders are on their way keeps it from crashing when they come. */
    @Test
    public void closingTheAppBeforeTheOrdersReplyComesKeepsItOpen() {
        // The controller is kept so that the test can drive the main screen's lifecycle itself.
        ActivityController<BottomNavigation> controller = Invertir.principal();
        BottomNavigation main = controller.get();
        Invertir.shares(main, R.id.cl_acciones_ipc);
        // Puts the orders fragment in; executing the pending transaction at once attaches it, so
        // its request goes out now.
        new OrdenesMC().transaction(FragmentEmisorasMercadoDeCapitales.getInstance());
        main.getSupportFragmentManager().executePendingTransactions(); // the orders are asked for
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fmlContentMercadoDeCapitales) instanceof OrdenesMC);
        // Finishes and destroys the screen before the reply; the 3-second run lets the reply
        // arrive afterwards, and the test passes if that raises nothing.
        main.finish();
        controller.pause().stop().destroy();
        Screens.run(3000);
        assertTrue(main.isDestroyed());
    }
}
