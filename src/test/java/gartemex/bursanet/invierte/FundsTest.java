/*
 * Walks the investment-fund screens of the Invertir tab from end to end: family tiles, filters and
 * sorting, search, the fund sheet with its chart, and the buy and sell flows up to the
 * confirmation folio. The helpers chain together. funds() opens a family and waits for rows,
 * names() reads every shown row, sheet() taps a fund's row and returns the InvierteActivity it
 * starts, and search() types only after the three families have loaded. The expected counts,
 * prices and titles are those of the fund data the tests run against.
 */
package gartemex.bursanet.invierte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.tools.Screens;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Investment funds from the Invertir tab. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

    private static RecyclerView funds(BottomNavigation main, int tile) {
        // Switches to the Invertir tab first, so the family tile is on screen to tap.
        Invertir.tab(main, R.id.navigation_invertir);
        Invertir.tap(main.findViewById(tile));
        RecyclerView list = main.findViewById(R.id.recyclerViewContentFondosDeInversion);
        // Waits up to 8 s for at least one row, so a family that loads with no rows never
        // satisfies the wait.
        Invertir.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        return list;
    }

    private static String names(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // Each row's texts end with a newline, so a check such as startsWith("ACTIGOB B|") tests
        // the first row only.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) sb.append(Invertir.texts(Screens.shownRow(list, i))).append('\n');
        return sb.toString();
    }

    /** Taps the fund's row and brings up the fund sheet it opens. */
    private static InvierteActivity sheet(RecyclerView list, String fund) {
        // The loop has no bound of its own, so the fund must be in the list.
        int i = 0;
        while (!Invertir.texts(Screens.shownRow(list, i)).contains(fund)) i++;
        // The tap goes to the row's container view inside the row that was found.
        Invertir.tap(Screens.shownRow(list, i).findViewById(R.id.rlContenedorRecyclerFondosDeInversion));
        // The row starts a new activity; its intent is caught within 5 s and opened as the fund
        // sheet.
        return (InvierteActivity) Invertir.open(Screens.nextStarted(5000));
    }

    /** Types in the search box after its first focus (which loads the three families). */
    private static void search(BottomNavigation main, String text) {
        EditText search = main.findViewById(R.id.etContentFondosBuscarEmisoras);
        // The first focus starts loading all three families behind a progress dialog. The wait
        // lasts until that dialog's progressBar is gone, up to 10 s, and then one more second
        // passes before typing.
        search.requestFocus();
        Invertir.until(() -> Invertir.dialogView(R.id.progressBar) == null, 10000);
        Screens.run(1000);
        // The 300 ms run gives the typed text time to filter the list.
        search.setText(text);
        Screens.run(300);
    }

    private static String text(InvierteActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void browseFundsByFamilySearchAndSort() {
        BottomNavigation main = Invertir.principal().get();
        // The debt family (deuda) shows four funds, with ACTIGOB B first.
        RecyclerView list = funds(main, R.id.cl_fondos_deuda);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(names(list).startsWith("ACTIGOB B|"));
        // The variable-income filter narrows the list to three funds, MAYA B among them.
        Invertir.tap(main.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionRentaVariable));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(names(list).contains("MAYA B|"));
        // ordenPrecios re-sorts the shown list, putting ACTIREN B first.
        Invertir.tap(main.findViewById(R.id.ordenPrecios));
        assertTrue(names(list).startsWith("ACTIREN B|"));

        // The search spans the three families, loaded on the first focus of the box.
        search(main, "ACTI");
        // "ACTI" matches eight funds across the three families, and "ZZZ" matches none, which
        // empties the list.
        assertEquals(8, list.getAdapter().getItemCount());
        search(main, "ZZZ");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void fundSheetWithReturnsTitlesAndChart() {
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = funds(main, R.id.cl_fondos_deuda);
        // ACTIGOB is held by the client, so its sheet shows the sell button; ACTICOB below is not
        // held and hides it.
        InvierteActivity held = sheet(list, "ACTIGOB");
        assertEquals("ACTIGOB B", text(held, R.id.tvTituloEmisora));
        // The price is shown with six decimals, and the held titles use a thousands separator.
        assertEquals("$4.912345", text(held, R.id.lastPrice));
        assertEquals("20,000", text(held, R.id.tvTitulos));
        LineChart chart = held.findViewById(R.id.chart);
        // Entry count for the default range; the one-year range must plot more points.
        int week = chart.getData().getDataSetByIndex(0).getEntryCount();
        Invertir.tap(held.findViewById(R.id.btnUnAnio));
        assertTrue(chart.getData().getDataSetByIndex(0).getEntryCount() > week);
        assertEquals(View.VISIBLE, held.findViewById(R.id.btn_venta_fondos).getVisibility());
        // An empty string means no dialog is open on the sheet.
        assertEquals("", Invertir.dialogs());
        // Closes this sheet before a second one is opened from the same list.
        Invertir.tap(held.findViewById(R.id.tv_close_sheet));

        InvierteActivity notHeld = sheet(list, "ACTICOB");
        assertEquals(View.GONE, notHeld.findViewById(R.id.btn_venta_fondos).getVisibility());
    }

    @Test
    public void buyFundByTitlesOrAmountWithDate() {
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = funds(main, R.id.cl_fondos_renta);
        search(main, "ACTI");
        // After searching "ACTI" from the renta family, ACTIGOB is not row 0, so sheet() has to
        // look past the first row.
        assertFalse(Invertir.texts(Screens.shownRow(list, 0)).contains("ACTIGOB"));
        InvierteActivity buy = sheet(list, "ACTIGOB");
        Invertir.tap(buy.findViewById(R.id.btn_compra_fondos));
        EditText qty = buy.findViewById(R.id.etFragmentCompraVentaFondosDeInversionTitulos);
        View continuar = buy.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionContinuar);

        // An empty quantity is refused with the message asking for an amount or titles.
        qty.setText("");
        Invertir.tap(continuar);
        assertTrue(Invertir.dialogs().contains("Captura el importe o los títulos."));
        Invertir.dismissDialogs();
        // A very large quantity leads to the fragment tagged aumentoPoder instead of the
        // verification step.
        qty.setText("999999");
        Invertir.tap(continuar);
        assertTrue(buy.getSupportFragmentManager().findFragmentByTag("aumentoPoder") != null);
        Invertir.dismissDialogs();

        // The operation date from the calendar (the first operation date is offered).
        String date = text(buy, R.id.tvDateOrder);
        Invertir.tap(buy.findViewById(R.id.ll_picker_calendar));
        Invertir.tap(Invertir.dialogView(com.google.android.material.R.id.confirm_button));
        // Confirming the calendar without picking another day leaves the shown date unchanged.
        assertEquals(date, text(buy, R.id.tvDateOrder));

        // By amount: $1,000 at the fund's price buys whole titles.
        Invertir.tap(buy.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte));
        qty.setText("1000");
        Invertir.tap(continuar);
        assertEquals("Compra", text(buy, R.id.tv_operacion_fiverificacion));
        // At ACTIGOB's $4.912345, 203 titles cost about $997.21 and 204 would cost about
        // $1,002.12, over the $1,000. The whole-title count is therefore 203.
        assertEquals("203", text(buy, R.id.tv_titulos_fiverificacion));
        Invertir.tap(buy.findViewById(R.id.btn_aceptar_fiverificacion));
        // The confirmation folio must be made only of digits.
        assertTrue(text(buy, R.id.tv_folio_ficonfirmacion).matches("\\d+"));
        Invertir.tap(buy.findViewById(R.id.btn_cerrar_ficonfirmacion));
        // Closing the confirmation finishes the sheet activity.
        assertTrue(buy.isFinishing());
    }

    @Test
    public void sellFundAnticipatedToCash() {
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = funds(main, R.id.cl_fondos_deuda);
        search(main, "A");
        // Searching "A" from the deuda family lists several funds, with MAYA not first.
        assertFalse(Invertir.texts(Screens.shownRow(list, 0)).contains("MAYA"));
        InvierteActivity sell = sheet(list, "MAYA");
        Invertir.tap(sell.findViewById(R.id.btn_venta_fondos));
        // The client holds 3,000 titles of MAYA.
        assertEquals("3,000", text(sell, R.id.tv_titulos_venta));
        // The client has a bank contract (cuenta eje): the sale settles to cash.
        assertEquals(View.GONE, sell.findViewById(R.id.contenedorBanca).getVisibility());
        EditText qty = sell.findViewById(R.id.txt_cantidad_venta);
        View continuar = sell.findViewById(R.id.btn_continuar_fiventa);

        // 5,000 is more than the 3,000 held, so the sale is refused.
        qty.setText("5000");
        Invertir.tap(continuar);
        assertTrue(Invertir.dialogs().contains("No tienes títulos suficientes para esta venta."));
        Invertir.dismissDialogs();
        qty.setText("");
        Invertir.tap(continuar);
        assertTrue(Invertir.dialogs().contains("Captura el importe o los títulos."));
        Invertir.dismissDialogs();

        // Anticipated sale: settles on the operation date.
        String settlement = text(sell, R.id.tv_fecha_liquidacion_fiventa);
        Invertir.tap(sell.findViewById(R.id.chk_venta_anticipada_fiventa));
        // Checking the anticipated-sale box must change the settlement date from the one shown
        // before.
        assertFalse(settlement.equals(text(sell, R.id.tv_fecha_liquidacion_fiventa)));
        assertEquals(text(sell, R.id.tvDateOrder), text(sell, R.id.tv_fecha_liquidacion_fiventa));

        qty.setText("100");
        // 100 of the 3,000 titles passes the checks and reaches verification as a Venta.
        Invertir.tap(continuar);
        assertEquals("Venta", text(sell, R.id.tv_operacion_fiverificacion));
        Invertir.tap(sell.findViewById(R.id.btn_aceptar_fiverificacion));
        assertTrue(text(sell, R.id.tv_folio_ficonfirmacion).matches("\\d+"));
    }

    @Test
    public void buyKeepsQuantityAndQuotesExactAmount() {
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity buy = sheet(funds(main, R.id.cl_fondos_renta), "ACTI500");
        Invertir.tap(buy.findViewById(R.id.btn_compra_fondos));
        EditText qty = buy.findViewById(R.id.etFragmentCompraVentaFondosDeInversionTitulos);
        qty.setText("0");
        // In titles mode a typed 0 is raised to the minimum of 1.
        assertEquals("1", qty.getText().toString());
        // By amount, a leading point starts the cents.
        Invertir.tap(buy.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte));
        qty.setText(".");
        assertEquals("0.", qty.getText().toString());
        // 1,000 titles at $8.77653 are quoted at $8,776.53, what the back end charges.
        Invertir.tap(buy.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos));
        // Switching back to titles mode, so the same field now holds a count of titles.
        qty.setText("1000");
        Invertir.tap(buy.findViewById(R.id.btnFragmentCompraVentaFondosDeInversionContinuar));
        assertEquals("$8,776.53", text(buy, R.id.tv_importe_fiverificacion));
    }

    @Test
    public void saleKeepsQuantityAndTotal() {
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity sell = sheet(funds(main, R.id.cl_fondos_renta), "MAYA");
        Invertir.tap(sell.findViewById(R.id.btn_venta_fondos));
        EditText qty = sell.findViewById(R.id.txt_cantidad_venta);
        qty.setText("0");
        // The sale form also raises a typed 0 to 1.
        assertEquals("1", qty.getText().toString());
        // The anticipated sale reloads the fund; the total stays 100 × $12.54701.
        qty.setText("100");
        Invertir.tap(sell.findViewById(R.id.chk_venta_anticipada_fiventa));
        // 100 × 12.54701 = 1,254.701, shown with two decimals as $1,254.70.
        assertEquals("$1,254.70", text(sell, R.id.importeTotal));
    }
}
