package gartemex.bursanet.portafolio;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Ws.WSTraspaso;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Login;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logs a client in the way login2Pasos does (tools.Login, with the back-end stand-in started) and
 * opens the screen login opens next with the same "userValidation" extra.
 */
final class Sesion {
    private Sesion() { }

    static UserValidation login(String client, String password) {
        AppSigning.installSigned();
        try {
            Class.forName("stub.backend.StubBackend").getMethod("start").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("back-end stand-in not started", e);
        }
        // What login2Pasos keeps for the screens after it.
        return Login.session(client, password, R.string.preferenceName, R.string.preferenceNameIniciales,
                R.string.preferenceNameRememberCustomerName);
    }

    /** The controller of the last main screen opened, to pause and resume it as a device would. */
    static ActivityController<BottomNavigation> controller;

    /** The main screen of a client, settled after its first portfolio load. */
    static BottomNavigation principal(String client, String password) {
        controller = Login.principal(login(client, password));
        return controller.get();
    }

    /** Moves cash between two contracts of the client, as another device would; the back end's answer code. */
    static int transfer(BottomNavigation main, String from, String to, double amount, String details) {
        TraspasoInfo transfer = new TraspasoInfo();
        transfer.setContractNumber(from);
        transfer.setDestinationAccount(to);
        transfer.setAmount(amount);
        transfer.setTransferDetails(details);
        int[] result = {0};
        new WSTraspaso(main, main.userValidation.getToken(), (code, message, done) -> result[0] = code).setTraspaso(transfer);
        for (int i = 0; i < 200 && result[0] == 0; i++) Screens.run(20);
        return result[0];
    }

    /** Whether a shown view under root has exactly this text, or contains it. */
    static boolean shows(View root, String text) {
        if (!root.isShown()) return false;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The window of the last shown dialog, or null. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }
}
