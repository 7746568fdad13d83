/*
 * Drives the transfer, buying-power, bank-data, monthly-limit and first-funding screens under
 * Robolectric, with StubBackend answering the app's calls. Most tests log in through
 * Sesion.principal. They then reach the fragment in a screen's nav_host_fragment with front and
 * tap views with tap, letting the main looper run through Screens between steps. toAmount and
 * toConfirmation build on each other to reach ImporteConcepto and ConfirmarDatos with a chosen
 * origin, destination and amount. A screen opened by intent is built with
 * Robolectric.buildActivity from the intent the previous screen started, because nothing under the
 * test runner launches it by itself.
 */
package gartemex.bursanet.portafolio;

import static gartemex.bursanet.portafolio.Sesion.dialog;
import static gartemex.bursanet.portafolio.Sesion.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.ComprobanteAumento;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.ImporteAumento;
import gartemex.bursanet.moduloPrimerFondeo.Fragments.primerFondeoDepositoFragment;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.moduloTransferencias.Rebranding.Comprobante;
import gartemex.bursanet.moduloTransferencias.Rebranding.ConfirmarDatos;
import gartemex.bursanet.moduloTransferencias.Rebranding.ImporteConcepto;
import gartemex.bursanet.objetos.AumentoPoder;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteEnvioSolicitud;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteTYC;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import stub.backend.StubBackend;

/** Transfers and funding against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransferenciasTest {

    /**
     * StubBackend is started and then reset before every test, so each test begins from the reset
     * data and not from what an earlier test moved or changed.
     */
    @Before
    public void seed() {
        StubBackend.start();
        StubBackend.reset();
    }

    /**
     * Idling first lets pending fragment transactions commit, so the lookup returns the fragment
     * now in nav_host_fragment rather than the one being replaced.
     */
    private static Fragment front(FragmentActivity screen) {
        Screens.idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * After the click the looper runs 1500 ms, so delayed posts and the back end's answer land
     * before the next lookup.
     */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Screens.run(1500);
    }

    /** Taps the row of the shown account list whose text names the contract. */
    private static void tapAccount(BottomNavigation main, String contract) {
        RecyclerView list = front(main).requireView().findViewById(R.id.recyclerViewContentOrigen);
        // A RecyclerView creates no child rows until it is measured and laid out; forcing a 1000
        // by 4000 pixel layout binds enough rows for getChildCount and getChildAt to see the
        // accounts, and rows that do not fit in that height are never searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, contract)) {
                row.findViewById(R.id.cuentas).performClick();
                Screens.run(1500);
                return;
            }
        }
        // Reaching here means no bound row showed the contract, so the test fails instead of
        // tapping some other account.
        throw new AssertionError("no row for " + contract);
    }

    /** Transferir tab: origin, destination, then the amount typed on ImporteConcepto. */
    private static BottomNavigation toAmount(String origin, String destination, String amount) {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.navView.setSelectedItemId(R.id.navigation_transferir);
        Screens.run(2500);
        // The first tap picks the origin and the second the destination; only after both does the
        // flow reach ImporteConcepto, which the next line checks.
        tapAccount(main, origin);
        tapAccount(main, destination);
        assertTrue(front(main) instanceof ImporteConcepto);
        EditText importe = front(main).requireView().findViewById(R.id.etImporte);
        // Characters go in one at a time, as a keyboard gives them, so a watcher that formats the
        // field reacts to each keystroke; an empty amount appends nothing and leaves the field
        // blank.
        for (char c : amount.toCharArray()) importe.append(String.valueOf(c));
        tap(main.getWindow().getDecorView(), R.id.continue_button);
        return main;
    }

    private static BottomNavigation toConfirmation(String origin, String destination, String amount) {
        BottomNavigation main = toAmount(origin, destination, amount);
        tap(main.getWindow().getDecorView(), R.id.btn_transferencias_Continuar);
        assertTrue(front(main) instanceof ConfirmarDatos);
        return main;
    }

    /**
     * Same day/month/year pattern, with two-digit day and month, that the receipts' fecha fields
     * are compared against.
     */
    private static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    @Test
    public void cashMovesBetweenOwnContractsAndTheReceiptShowsTheReference() {
        BottomNavigation main = toConfirmation("2000102", "2000101", "250");
        tap(main.getWindow().getDecorView(), R.id.btn_transferencias_Confirmar);
        assertTrue(front(main) instanceof Comprobante);
        View receipt = front(main).requireView();
        assertTrue(((TextView) receipt.findViewById(R.id.referencia)).getText().length() > 0);
        assertEquals(today(), ((TextView) receipt.findViewById(R.id.fecha)).getText().toString());
        assertTrue(shows(receipt, "$250.00 MXN"));

        tap(receipt, R.id.btn_confirmacion_de_transferencia);
        main.navView.setSelectedItemId(R.id.navigation_transferir);
        Screens.run(2500);
        // After the receipt is closed, the Transferir tab is opened again and one row must show
        // $14,750.00 MXN, which is 250 below the 15000 that the refusal test moves out of 2000102,
        // so the list reflects the new balance.
        assertTrue(shows(front(main).requireView(), "$14,750.00 MXN"));
    }

    @Test
    public void anAmountAboveTheAvailableCashDoesNotGoOn() {
        // 99999 is more than 2000102 holds, so continue_button leaves the flow on ImporteConcepto
        // and the legend under the balance switches to the error text.
        BottomNavigation main = toAmount("2000102", "2000101", "99999");
        assertTrue(front(main) instanceof ImporteConcepto);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fragmenTraspasos_importe_error),
                ((TextView) front(main).requireView().findViewById(R.id.saldo_cuenta_leyenda)).getText().toString());
    }

    @Test
    public void anEmptyAmountIsRefusedWithAMessage() {
        BottomNavigation main = toAmount("2000102", "2000101", "");
        assertTrue(front(main) instanceof ImporteConcepto);
        // With an empty amount the refusal comes as a dialog; dialog() returns null when none is
        // showing, and shows then fails on it.
        assertTrue(shows(dialog(), main.getString(R.string.fragmentTraspasos_msjErrorImporte)));
    }

    @Test
    public void clearingTheAmountOrTheZeroBeforeItsPointIsTakenAsAnEdit() {
        BottomNavigation main = toAmount("2000102", "2000101", "99999");
        EditText importe = front(main).requireView().findViewById(R.id.etImporte);
        // Clearing must leave the field truly empty, without a formatted sign or zero put back.
        importe.getText().clear();
        assertEquals("", importe.getText().toString());
        importe.append("0.5");
        // delete(1, 2) removes the single character at index 1 of whatever the field shows after
        // the append; the field must then read "$0.5".
        importe.getText().delete(1, 2);
        assertEquals("$0.5", importe.getText().toString());
    }

    @Test
    public void aTransferTheBackEndRefusesStaysOnTheConfirmation() {
        // Sesion.transfer waits at most 200 rounds of 20 ms and returns 0 if no answer came, so
        // the expected 1 also shows the side transfer was answered.
        BottomNavigation main = toConfirmation("2000102", "2000101", "15000");
        // Meanwhile the client moves that cash from another device, so the balance shown is stale.
        assertEquals(1, Sesion.transfer(main, "2000102", "2000103", 15000, "Otro dispositivo"));

        // The confirmation still shows the old balance, so this tap asks for 15000 the back end no
        // longer allows; the flow must stay on ConfirmarDatos with errorGeneral in a dialog.
        tap(main.getWindow().getDecorView(), R.id.btn_transferencias_Confirmar);
        assertTrue(front(main) instanceof ConfirmarDatos);
        assertTrue(shows(dialog(), main.getString(R.string.errorGeneral)));
    }

    @Test
    public void buyingPowerIsIncreasedFromTheOwnBankContract() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.openPoderCompra();
        Screens.run(1500);
        tap(front(main).requireView(), R.id.aumentarPoderCompra);
        // nextStarted gives the intent the tap started, waiting up to 1000 ms; the activity is not
        // created, so AumentoPoderCompra is built below from that intent.
        Intent next = Screens.nextStarted(1000);
        assertEquals(AumentoPoderCompra.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("fragmentShow", 0));

        AumentoPoderCompra increase = Robolectric.buildActivity(AumentoPoderCompra.class, next).setup().get();
        Screens.run(1500);
        assertTrue(front(increase) instanceof ImporteAumento);
        assertTrue(shows(front(increase).requireView(), "$85,000.00 MXN"));
        ((EditText) increase.findViewById(R.id.etImporte)).setText("5000");
        tap(increase.getWindow().getDecorView(), R.id.continue_button);
        // continue_button moves from the amount to its confirmation, and btn_Confirmar sends the
        // increase, which ends on ComprobanteAumento.
        tap(increase.getWindow().getDecorView(), R.id.btn_Confirmar);
        assertTrue(front(increase) instanceof ComprobanteAumento);
        View receipt = front(increase).requireView();
        assertTrue(shows(receipt, "Bursanet (Bancaria) 9100101"));
        assertTrue(shows(receipt, "$5,000.00 MXN"));
        assertEquals(today(), ((TextView) receipt.findViewById(R.id.fecha)).getText().toString());
    }

    @Test
    public void withoutAnActiveBankContractTheDepositDataIsShown() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        // The client's bank account is not active, so there is no bank contract to move cash from.
        for (ContractsBalancesByPortfolioQuery c : main.contractsBalancesFull)
            if (c.getCompanyName().equalsIgnoreCase("banco")) c.setStatus("CC01");
        // Every contract whose company is "banco" was set to status CC01 in place on
        // main.contractsBalancesFull, so the sheet opened now reads the changed list.
        AumentoPoder sheet = new AumentoPoder();
        sheet.show(main.getSupportFragmentManager(), "aumentoPoder");
        Screens.run(500);
        tap(sheet.requireView(), R.id.aumentarPoderCompra);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("BankData") instanceof BankData);
        // A null from nextStarted within 500 ms means the tap showed BankData instead of starting
        // another activity.
        assertEquals(null, Screens.nextStarted(500));
    }

    @Test
    public void bankDataShowsTheClabeToDepositToAndCopiesIt() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.navView.setSelectedItemId(R.id.navigation_ajustes);
        Screens.run(1000);
        tap(front(main).requireView(), R.id.ll_mas_banco);
        BankData sheet = (BankData) main.getSupportFragmentManager().findFragmentByTag("BankData");
        assertEquals("036180020001010013", ((TextView) sheet.requireView().findViewById(R.id.tv_clabe)).getText().toString());
        assertTrue(shows(sheet.requireView(), "Laura"));
        // The clip is compared with the CLABE asserted as shown above, so the tap must copy the
        // displayed value.
        tap(sheet.requireView(), R.id.copy_clabe);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("036180020001010013", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theMonthlyLimitTermsAreReadAndTheLimitIsLifted() {
        BottomNavigation main = Sesion.principal("10000005", "Nuevo2024");
        main.navView.setSelectedItemId(R.id.navigation_ajustes);
        Screens.run(1000);
        tap(front(main).requireView(), R.id.ll_limite_transferencias);
        Intent next = Screens.nextStarted(1000);
        assertEquals(1, next.getIntExtra("fragmentShow", 0));
        LimiteTransferencias limit = Robolectric.buildActivity(LimiteTransferencias.class, next).setup().get();
        Screens.idle();
        tap(limit.getWindow().getDecorView(), R.id.clTYC);
        assertTrue(front(limit) instanceof limiteTYC);
        // btnBack returns from the terms to the limit screen before btnNoLimit asks for the lift.
        tap(limit.getWindow().getDecorView(), R.id.btnBack);
        tap(limit.getWindow().getDecorView(), R.id.btnNoLimit);
        assertTrue(front(limit) instanceof limiteEnvioSolicitud);
        tap(limit.getWindow().getDecorView(), R.id.btnEntendido);
        assertTrue(limit.isFinishing());
    }

    /**
     * Opens PrimerFondeo the way login does, with the UserValidation from Sesion.login under
     * "userValidation", then lets 2500 ms pass for its first answers.
     */
    private static PrimerFondeo primerFondeo(String client, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrimerFondeo.class)
                .putExtra("userValidation", Sesion.login(client, password));
        PrimerFondeo funding = Robolectric.buildActivity(PrimerFondeo.class, intent).setup().get();
        Screens.run(2500);
        return funding;
    }

    @Test
    public void firstFundingShowsTheDepositDataToANewClient() {
        PrimerFondeo funding = primerFondeo("10000005", "Nuevo2024");
        View screen = funding.getWindow().getDecorView();
        assertEquals("036180020005010079", ((TextView) screen.findViewById(R.id.tv_clabe)).getText().toString());
        // btn_deposito is hidden for client 10000005, while client 10000007 below has it shown and
        // taps it.
        assertFalse(screen.findViewById(R.id.btn_deposito).isShown());
        tap(screen, R.id.btn_go_bursanet);
        assertEquals(BottomNavigation.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void after30DaysWithoutADepositOnlyTheDepositCheckOrLogoutRemain() {
        PrimerFondeo funding = primerFondeo("10000007", "Fondeo2024");
        View screen = funding.getWindow().getDecorView();
        // diasTranscurridos comes to 45 for client 10000007, past the 30 days in the test's name,
        // so btn_go_bursanet reads generalCerrarSesion instead of leading into the app.
        assertEquals(45, funding.diasTranscurridos);
        assertEquals(funding.getString(R.string.generalCerrarSesion), ((TextView) screen.findViewById(R.id.btn_go_bursanet)).getText().toString());
        tap(screen, R.id.btn_deposito);
        assertTrue(front(funding) instanceof primerFondeoDepositoFragment);
        assertTrue(shows(screen, "Contrato 2000701"));
    }

    /** Leaving the monthly limit screen while the lift request is on its way keeps the app open, and the request counts as sent. */
    @Test
    public void leavingTheMonthlyLimitAsTheLiftIsSentKeepsTheAppOpenAndTheRequestSent() {
        BottomNavigation main = Sesion.principal("10000005", "Nuevo2024");
        main.navView.setSelectedItemId(R.id.navigation_ajustes);
        Screens.run(1000);
        tap(front(main).requireView(), R.id.ll_limite_transferencias);
        Intent next = Screens.nextStarted(1000);
        ActivityController<LimiteTransferencias> limit = Robolectric.buildActivity(LimiteTransferencias.class, next).setup();
        Screens.idle();
        // Both clicks come with no looper run between them, so the screen is left while the lift
        // request is unanswered; it is then paused, stopped and destroyed before the 2500 ms in
        // which the answer can arrive.
        limit.get().findViewById(R.id.btnNoLimit).performClick();
        limit.get().findViewById(R.id.btnBack).performClick();
        limit.pause().stop().destroy();
        Screens.run(2500);

        // Opening the screen again from the same intent must land on limiteEnvioSolicitud, showing
        // the request was recorded though the screen that sent it was gone.
        LimiteTransferencias again = Robolectric.buildActivity(LimiteTransferencias.class, next).setup().get();
        assertTrue(front(again) instanceof limiteEnvioSolicitud);
    }
}
