package gartemex.bursanet.transferencias;

import static gartemex.bursanet.transferencias.Cliente.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.moduloAumentoPoderCompra.Fragments.ComprobanteAumento;
import gartemex.bursanet.moduloPrimerFondeo.Fragments.primerFondeoDepositoFragment;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Rebranding.Comprobante;
import gartemex.bursanet.moduloTransferencias.Rebranding.ConfirmarDatos;
import gartemex.bursanet.moduloTransferencias.Rebranding.ImporteConcepto;
import gartemex.bursanet.moduloTransferencias.Ws.WSTraspaso;
import gartemex.bursanet.objetos.AumentoPoder;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteEnvioSolicitud;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment.limiteTYC;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Issue 6, transfers and funding: jobs T1 to T5 from the launcher, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransferenciasFondeoTest {
    @org.junit.Before public void dbg() { org.robolectric.shadows.ShadowLog.stream = System.out; }

    private static Fragment front(FragmentActivity screen) {
        Screens.idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private static String shown(FragmentActivity screen) {
        return text(front(screen).requireView());
    }

    /** Laura's main screen, Transferir tab: origin, destination, then the amount screen. */
    private static BottomNavigation toAmount(String origin, String destination) {
        BottomNavigation main = (BottomNavigation) entra("10000001", "Bursa2024");
        main.navView.setSelectedItemId(R.id.navigation_transferir);
        waitFor(() -> shown(main).contains("$15,000.00 MXN"), "the balances of the origin accounts");
        tapRow(front(main).requireView(), origin);
        tapRow(front(main).requireView(), destination);
        assertTrue(front(main) instanceof ImporteConcepto);
        return main;
    }

    private static void amount(BottomNavigation main, String amount) {
        type(main, R.id.etImporte, amount);
        tap(main, R.id.continue_button);
    }

    private static void toConfirmation(BottomNavigation main, String amount) {
        amount(main, amount);
        tap(main, R.id.btn_transferencias_Continuar);
        assertTrue(front(main) instanceof ConfirmarDatos);
    }

    // T1 ---------------------------------------------------------------------------------------

    @Test
    public void cashMovesBetweenOwnContractsWithAReceipt() {
        BottomNavigation main = toAmount("2000102", "2000101");
        type(main, R.id.etConcepto, "Ahorro de mayo");
        toConfirmation(main, "250");
        tap(main, R.id.btn_transferencias_Confirmar);
        waitFor(() -> front(main) instanceof Comprobante, "the receipt");
        String receipt = shown(main);
        assertTrue(receipt, receipt.contains("$250.00 MXN") && receipt.contains("Ahorro de mayo"));
        assertTrue(receipt, receipt.contains(new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
        assertFalse(((TextView) main.findViewById(R.id.referencia)).getText().toString().isEmpty());

        tap(main, R.id.btn_confirmacion_de_transferencia);
        main.navView.setSelectedItemId(R.id.navigation_transferir);
        waitFor(() -> shown(main).contains("$14,750.00 MXN"), "the origin balance, 250 less");
    }

    @Test
    public void anAmountAboveTheAvailableCashIsMarkedAndDoesNotGoOn() {
        BottomNavigation main = toAmount("2000102", "2000101");
        amount(main, "15000.01");
        assertEquals(main.getString(R.string.fragmenTraspasos_importe_error),
                ((TextView) main.findViewById(R.id.saldo_cuenta_leyenda)).getText().toString());
        assertTrue(front(main) instanceof ImporteConcepto);
        assertEquals("", dialogs());
    }

    @Test
    public void anEmptyAmountIsRefusedWithAMessage() {
        BottomNavigation main = toAmount("2000102", "2000101");
        amount(main, "");
        assertTrue(dialogs().contains(main.getString(R.string.fragmentTraspasos_msjErrorImporte)));
        assertTrue(front(main) instanceof ImporteConcepto);
    }

    @Test
    public void aTransferTheBackEndRefusesShowsTheGeneralError() {
        BottomNavigation main = toAmount("2000102", "2000101");
        toConfirmation(main, "15000");
        // Meanwhile the same client moves that cash from another device: the balance shown is stale.
        TraspasoInfo elsewhere = new TraspasoInfo();
        elsewhere.setContractNumber("2000102");
        elsewhere.setDestinationAccount("2000103");
        elsewhere.setAmount(15000);
        elsewhere.setTransferDetails("Otro dispositivo");
        boolean[] done = {false};
        new WSTraspaso(main, main.userValidation.getToken(), (code, message, result) -> done[0] = code == 1).setTraspaso(elsewhere);
        waitFor(() -> done[0], "the transfer from the other device");

        tap(main, R.id.btn_transferencias_Confirmar);
        waitFor(() -> dialogs().contains(main.getString(R.string.errorGeneral)), "the general error");
        assertTrue(front(main) instanceof ConfirmarDatos);
    }
}
