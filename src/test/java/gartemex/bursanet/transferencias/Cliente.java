package gartemex.bursanet.transferencias;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import gartemex.bursanet.R;
import gartemex.bursanet.SplashScreen;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/** What a client does for the transfer and funding tests: log in from the launcher, tap, type, wait. */
final class Cliente {

    private Cliente() {
    }

    /** From the launcher, "Iniciar sesión", client and password: the screen login opens, settled. */
    static Activity entra(String client, String password) {
        AppSigning.installSigned();
        StubBackend.start();
        StubBackend.reset();
        Activity start = Screens.follow(Robolectric.buildActivity(SplashScreen.class).setup(), 2500).get();
        tap(start, R.id.btnLogin);
        type(start, R.id.etClient, client);
        tap(start, R.id.btnContinuar);
        waitFor(() -> start.findViewById(R.id.paso2).isShown(), "the password step");
        type(start, R.id.etPass, password);
        tap(start, R.id.btnContinuar);
        Intent next = Screens.nextStarted(15000);
        assertNotNull("login opened no screen", next);
        ActivityController<? extends Activity> front = Screens.follow(Screens.start(next), 2500);
        Screens.run(1500);
        return front.get();
    }

    /** The next screen the app opens, brought up. */
    static Activity next() {
        Intent next = Screens.nextStarted(15000);
        assertNotNull("no screen was opened", next);
        Activity screen = Screens.start(next).get();
        Screens.run(1500);
        return screen;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        Screens.idle();
    }

    static void tap(Activity activity, int id) {
        Screens.idle();
        activity.findViewById(id).performClick();
        Screens.idle();
    }

    /** Taps the row of the account list under root that names the contract. */
    static void tapRow(View root, String contract) {
        RecyclerView list = root.findViewById(R.id.recyclerViewContentOrigen);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(contract)) {
                list.getChildAt(i).findViewById(R.id.cuentas).performClick();
                Screens.run(300);
                return;
            }
        }
        fail("no row for " + contract + " in " + text(list));
    }

    /** Runs the app (looper, threads, network) until the condition holds, or fails. */
    static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Screens.run(50);
        }
    }

    /** The texts of the dialogs on show. */
    static String dialogs() {
        Screens.idle();
        StringBuilder out = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.isShowing() && dialog.getWindow() != null) out.append(text(dialog.getWindow().getDecorView()));
        return out.toString();
    }

    /** The shown texts under view, one a line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }
}
