/*
 * Drives the money-market purchase flows end to end under Robolectric, with each test first fixing
 * the clock the app reads through Reloj.set. A test then logs in through Invertir.principal and
 * opens a list from an Invertir tile with list. It taps a row and the Comprar button of the sheet
 * that row opens with buy, and types amounts with amount. Every helper runs the screens after
 * acting, so the next step sees settled views. Reloj's moved time zone is static state shared by
 * the whole JVM, so it must be put back after every test.
 */
package gartemex.bursanet.invierte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.MenuInvertirFragment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentEmisorasMercadoDeDinero;
import gartemex.bursanet.tools.Screens;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;

/** Money market (reporto and bonds) from the Invertir tab. */
@RunWith(RobolectricTestRunner.class)
public class MoneyMarketTest {

    /**
     * Runs after every test, including failing ones, so the zone set by Reloj.set never reaches
     * the next test in the same JVM.
     */
    @After
    public void clockBack() {
        Reloj.restore();
    }

    /**
     * Unlike Invertir.shares, this reads the money-market list id and waits up to 8 seconds for at
     * least one row; on timeout it still returns the list, so the caller's row asserts are where a
     * failure shows.
     */
    private static RecyclerView list(BottomNavigation main, int tile) {
        Invertir.tab(main, R.id.navigation_invertir);
        Invertir.tap(main.findViewById(tile));
        RecyclerView list = main.findViewById(R.id.recyclerViewContentMercadoDeDineroEmisoras);
        // A null list keeps the condition false, so the wait runs out instead of throwing.
        Invertir.until(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        return list;
    }

    /** Taps a row of the list, then Comprar on the sheet it opens, and brings up the purchase. */
    private static InvierteActivity buy(RecyclerView list, int row) {
        // The row tap opens a sheet as a dialog, which is why Comprar is looked up with dialogView
        // and not on the activity.
        Invertir.tap(Screens.shownRow(list, row).findViewById(R.id.rlContenedorRecyclerMercadoDinero));
        Invertir.tap(Invertir.dialogView(R.id.btn_compra_mercado_dinero));
        // The purchase screen is a new activity: nextStarted takes the intent the tap started, and
        // open builds it and lets it run for 3 seconds.
        return (InvierteActivity) Invertir.open(Screens.nextStarted(3000));
    }

    /**
     * setText fires the screen's watchers; the 200 ms run lets the error label and Continuar
     * update before a test checks them.
     */
    private static void amount(InvierteActivity a, String text) {
        ((EditText) a.findViewById(R.id.ed_MercadoDinero_importe)).setText(text);
        Screens.run(200);
    }

    private static String text(InvierteActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void reportoBandsOnlyWithinTradingHours() {
        // Wednesday 13:20 is inside the 8:30 to 13:30 window named by the hours dialog, so the
        // tile opens the list.
        Reloj.set(DayOfWeek.WEDNESDAY, 13, 20);
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = list(main, R.id.cl_mercado_reporto);
        String rows = "";
        // Joins every row's texts, so each label is found whichever row shows it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows += Invertir.texts(Screens.shownRow(list, i));
        assertTrue(rows.contains("Gubernamentales") && rows.contains("Corporativos") && rows.contains("Tasa neta"));
        Invertir.tap(main.findViewById(R.id.ordenTasa));
        // Keeps the number just before "%|" in the row's texts: "A|7.25%|B|" gives 7.25. The
        // greedy ".*" takes the last such number, and a row with none leaves the text unchanged,
        // so parseDouble throws.
        double top = Double.parseDouble(Invertir.texts(Screens.shownRow(list, 0)).replaceAll(".*\\|([0-9.]+)%\\|.*", "$1"));
        double second = Double.parseDouble(Invertir.texts(Screens.shownRow(list, 1)).replaceAll(".*\\|([0-9.]+)%\\|.*", "$1"));
        // After the rate sort, the first row's rate is not above the second's.
        assertTrue(top <= second);

        // After 13:30 on a weekday, and on a Saturday, the tile shows the hours instead.
        for (DayOfWeek day : new DayOfWeek[]{DayOfWeek.WEDNESDAY, DayOfWeek.SATURDAY}) {
            // This sets Wednesday 13:31, one minute after the close, and Saturday 10:00. Reloj
            // picks the next such day from today and adds 30 seconds.
            Reloj.set(day, day == DayOfWeek.SATURDAY ? 10 : 13, day == DayOfWeek.SATURDAY ? 0 : 31);
            Invertir.tab(main, R.id.navigation_invertir);
            Invertir.tap(main.findViewById(R.id.cl_mercado_reporto));
            assertTrue(Invertir.dialogs().contains("Puedes comprar reportos de lunes a viernes de 8:30 a 13:30 hrs."));
            // The nav host still holds the Invertir menu, so the list was not opened.
            assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof MenuInvertirFragment);
            // Closes the hours dialog so that the next pass reads a newly shown one.
            Invertir.tap(Invertir.dialogView(R.id.btn_continuar));
        }
    }

    @Test
    public void buyReportoWithinRangeAndCash() {
        // Tuesday 9:00 is inside reporto hours.
        Reloj.set(DayOfWeek.TUESDAY, 9, 0);
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity buy = buy(list(main, R.id.cl_mercado_reporto), 0);
        assertEquals("Reporto", text(buy, R.id.tvFragmentCompraMercadoDineroTitulo));
        View error = buy.findViewById(R.id.lbl_msg_error);

        // 500 is below the instrument's range; 5,000,000 is inside the range but above the
        // client's cash, so the message changes.
        amount(buy, "500");
        assertTrue(error.isShown());
        assertEquals("El importe está fuera del rango permitido para este instrumento.", text(buy, R.id.lbl_msg_error));
        amount(buy, "5000000");
        assertEquals("El importe es mayor a tu efectivo disponible.", text(buy, R.id.lbl_msg_error));
        Invertir.tap(buy.findViewById(R.id.btn_MercadoDeDinero_Compras_Continuar));
        // With the cash error Continuar does not advance, so the nav host is not the second step,
        // whose class name ends in "Dos".
        assertFalse(buy.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getClass().getSimpleName().endsWith("Dos"));

        amount(buy, "20000");
        assertFalse(error.isShown());
        // The total is shown with a dollar sign, a thousands comma and two decimals.
        assertEquals("$20,000.00", text(buy, R.id.importeTotal));
        Invertir.tap(buy.findViewById(R.id.btn_MercadoDeDinero_Compras_Continuar));
        // This is the summary step; Aceptar then registers the purchase and shows a numeric folio.
        assertEquals("$20,000.00", text(buy, R.id.tv_MercadoDeDinero_Comprado_importe));
        Invertir.tap(buy.findViewById(R.id.btn_MercadoDeDinero_Comprado_Aceptar));
        assertTrue(text(buy, R.id.tv_MercadoDeDinero_folio_confirmado).matches("\\d+"));
        Invertir.tap(buy.findViewById(R.id.btn_confirmacion_de_mercado_de_dinero_registrado));
        assertTrue(buy.isFinishing());
        // Finishing the purchase leaves no dialog on show.
        assertEquals("", Invertir.dialogs());
    }

    @Test
    public void buyBondQuoteRefusedThenFolio() {
        // Monday 8:40 is after the 8:30 opening.
        Reloj.set(DayOfWeek.MONDAY, 8, 40);
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = list(main, R.id.cl_mercado_bonos);
        InvierteActivity buy = buy(list, 2);
        View continuar = buy.findViewById(R.id.btn_MercadoDeDinero_Compras_Continuar);
        View error = buy.findViewById(R.id.lbl_msg_error);
        assertFalse(error.isShown());

        // 5000 is below the bond's minimum: Continuar is disabled and the message is shown without
        // any request.
        amount(buy, "5000");
        assertFalse(continuar.isEnabled());
        assertTrue(error.isShown());
        assertEquals("El importe debe estar entre el mínimo y el máximo del bono.", text(buy, R.id.lbl_msg_error));

        // Not a multiple of the bond's value: the back end refuses the quote.
        amount(buy, "10050");
        // 10050 passes the screen's own checks, so only the back end's quote refusal shows the
        // multiple rule. Its dialog is closed before the retry.
        Invertir.tap(continuar);
        assertTrue(Invertir.dialogs().contains("múltiplo"));
        Invertir.dismissDialogs();

        // 10000 is in range and a multiple, so the quote is accepted and Aceptar registers it.
        amount(buy, "10000");
        assertFalse(error.isShown());
        Invertir.tap(continuar);
        Invertir.tap(buy.findViewById(R.id.btn_MercadoDeDinero_Comprado_Aceptar));
        assertTrue(text(buy, R.id.tv_MercadoDeDinero_folio_confirmado).matches("\\d+"));
    }

    @Test
    public void bondAmountWithCentsIsRefused() {
        Reloj.set(DayOfWeek.MONDAY, 8, 40);
        BottomNavigation main = Invertir.principal().get();
        InvierteActivity buy = buy(list(main, R.id.cl_mercado_bonos), 2);
        View continuar = buy.findViewById(R.id.btn_MercadoDeDinero_Compras_Continuar);
        amount(buy, "10000");
        assertTrue(continuar.isEnabled());
        // Unlike 10050, an amount with cents disables Continuar on the screen itself.
        amount(buy, "10000.50");
        assertFalse(continuar.isEnabled());
    }

    @Test
    public void pagareTileOpensTheBondsListAtAnyHour() {
        // Sunday 22:00 is outside every trading window, yet the pagaré tile still opens its list.
        Reloj.set(DayOfWeek.SUNDAY, 22, 0);
        BottomNavigation main = Invertir.principal().get();
        RecyclerView list = list(main, R.id.cl_mercado_pagare);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof FragmentEmisorasMercadoDeDinero);
        // The first row's texts begin with the bond's name followed by the "|" separator.
        assertTrue(Invertir.texts(Screens.shownRow(list, 0)).startsWith("M 261203|"));
        Invertir.tap(Screens.shownRow(list, 0).findViewById(R.id.rlContenedorRecyclerMercadoDinero));
        // The detail sheet labels the row with the app's government-bonds string.
        assertEquals(main.getString(R.string.mercadoDeDineroGubernamentales), ((TextView) Invertir.dialogView(R.id.tvEmisoraDet)).getText().toString());
        Invertir.dismissDialogs();
        // After the sheet closes, the list's filter label reads days to maturity.
        assertEquals("Días por vencer", ((TextView) main.findViewById(R.id.tvFiltroRB)).getText().toString());
    }
}
