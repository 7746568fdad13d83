package gartemex.bursanet.portafolio;

import static gartemex.bursanet.portafolio.Sesion.dialog;
import static gartemex.bursanet.portafolio.Sesion.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.ImporteAumento;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.PoderDeCompraFragment;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Rebranding.Comprobante;
import gartemex.bursanet.moduloTransferencias.Rebranding.ConfirmarDatos;
import gartemex.bursanet.moduloTransferencias.Rebranding.ImporteConcepto;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteEnvioSolicitud;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Issue 6: transfers and funding (jobs T1 to T5) against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransferenciasTest {

    private static Fragment front(BottomNavigation main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Taps the row of the shown account list whose text names the contract. */
    private static void tapAccount(BottomNavigation main, String contract) {
        RecyclerView list = front(main).requireView().findViewById(R.id.recyclerViewContentOrigen);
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
        throw new AssertionError("no row for " + contract);
    }

    /** Transferir tab: origin, destination, then the amount typed on ImporteConcepto. */
    private static BottomNavigation toAmount(String origin, String destination, String amount) {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.navView.setSelectedItemId(R.id.navigation_transferir);
        Screens.run(2500);
        tapAccount(main, origin);
        tapAccount(main, destination);
        assertTrue(front(main) instanceof ImporteConcepto);
        EditText importe = front(main).requireView().findViewById(R.id.etImporte);
        for (char c : amount.toCharArray()) importe.append(String.valueOf(c));
        front(main).requireView().findViewById(R.id.continue_button).performClick();
        Screens.run(1000);
        return main;
    }

    private static BottomNavigation toConfirmation(String origin, String destination, String amount) {
        BottomNavigation main = toAmount(origin, destination, amount);
        front(main).requireView().findViewById(R.id.btn_transferencias_Continuar).performClick();
        Screens.run(1000);
        assertTrue(front(main) instanceof ConfirmarDatos);
        return main;
    }

    @Test
    public void cashMovesBetweenOwnContractsAndTheReceiptShowsTheReference() {
        BottomNavigation main = toConfirmation("2000102", "2000101", "250");
        front(main).requireView().findViewById(R.id.btn_transferencias_Confirmar).performClick();
        Screens.run(2000);
        assertTrue(front(main) instanceof Comprobante);
        assertTrue(((TextView) front(main).requireView().findViewById(R.id.referencia)).getText().length() > 0);
        assertTrue(shows(front(main).requireView(), "250"));
    }

    @Test
    public void anAmountAboveTheAvailableCashDoesNotGoOn() {
        BottomNavigation main = toAmount("2000102", "2000101", "99999");
        assertTrue(front(main) instanceof ImporteConcepto);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.fragmenTraspasos_importe_error),
                ((TextView) front(main).requireView().findViewById(R.id.saldo_cuenta_leyenda)).getText().toString());
    }

    @Test
    public void anEmptyAmountIsRefusedWithAMessage() {
        BottomNavigation main = toAmount("2000102", "2000101", "");
        assertTrue(front(main) instanceof ImporteConcepto);
        assertNotNull(dialog());
    }

    @Test
    public void aTransferTheBackEndRefusesStaysOnTheConfirmation() throws Exception {
        BottomNavigation main = toConfirmation("2000102", "2000101", "100");
        // The destination is closed meanwhile: the back end no longer knows it.
        Field field = ConfirmarDatos.class.getDeclaredField("par_traspasoInfo");
        field.setAccessible(true);
        ((TraspasoInfo) field.get(front(main))).setDestinationAccount("2999999");

        front(main).requireView().findViewById(R.id.btn_transferencias_Confirmar).performClick();
        Screens.run(2000);
        assertTrue(front(main) instanceof ConfirmarDatos);
        assertNotNull(dialog());
    }

    @Test
    public void buyingPowerIsIncreasedFromTheOwnBankContract() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.setFlagEfectivoCuentaEje(true);
        main.openPoderCompra();
        Screens.run(1500);
        front(main).requireView().findViewById(R.id.aumentarPoderCompra).performClick();
        Screens.run(1500);
        Intent next = Screens.nextStarted(1000);
        assertEquals(AumentoPoderCompra.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("fragmentShow", 0));

        AumentoPoderCompra increase = Robolectric.buildActivity(AumentoPoderCompra.class, next).setup().get();
        Screens.run(1500);
        assertTrue(increase.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof ImporteAumento);
    }

    @Test
    public void withoutABankContractTheDepositDataIsShown() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        main.setFlagEfectivoCuentaEje(true);
        main.contractsBalancesFull.removeIf(c -> c.getCompanyName().equalsIgnoreCase("banco"));
        main.openPoderCompra();
        Screens.run(1500);
        front(main).requireView().findViewById(R.id.aumentarPoderCompra).performClick();
        Screens.run(1500);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("BankData") instanceof BankData);
    }

    @Test
    public void bankDataShowsTheClabeToDepositTo() {
        BottomNavigation main = Sesion.principal("10000001", "Bursa2024");
        new BankData().show(main.getSupportFragmentManager(), "BankData");
        Screens.run(1500);
        BankData sheet = (BankData) main.getSupportFragmentManager().findFragmentByTag("BankData");
        assertEquals("036180020001010013", ((TextView) sheet.requireView().findViewById(R.id.tv_clabe)).getText().toString());
    }

    @Test
    public void liftingTheMonthlyLimitSendsTheRequest() {
        Sesion.principal("10000001", "Bursa2024");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimiteTransferencias.class).putExtra("fragmentShow", 1);
        LimiteTransferencias limit = Robolectric.buildActivity(LimiteTransferencias.class, intent).setup().get();
        limit.findViewById(R.id.btnNoLimit).performClick();
        Screens.run(1500);
        assertTrue(limit.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof limiteEnvioSolicitud);
    }

    @Test
    public void firstFundingShowsTheDepositDataToANewClient() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrimerFondeo.class)
                .putExtra("userValidation", Sesion.login("10000005", "Nuevo2024"));
        PrimerFondeo funding = Robolectric.buildActivity(PrimerFondeo.class, intent).setup().get();
        Screens.run(2500);
        assertTrue(funding.diasTranscurridos < 30);
        View screen = funding.getWindow().getDecorView();
        assertEquals("036180020005010079", ((TextView) screen.findViewById(R.id.tv_clabe)).getText().toString());
        assertFalse(screen.findViewById(R.id.btn_deposito).isShown());
    }
}
