package gartemex.bursanet.invierte;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Login;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * The investing part's way in: a client logged in as login2Pasos does (tools.Login, against the
 * back-end stand-in), the main screen it then opens, its tabs, and what the screens and dialogs show.
 */
final class Invertir {
    static final String CLIENT = "10000001", PASSWORD = "Bursa2024";

    private Invertir() { }

    static UserValidation login(String client, String password) {
        AppSigning.installSigned();
        try {
            // Other runs on this host may hold the stand-in's port for a while: wait for it.
            System.setProperty("stub.backend.waitSeconds", "900");
            Class.forName("stub.backend.StubBackend").getMethod("start").invoke(null);
            Class.forName("stub.backend.StubBackend").getMethod("reset").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("back-end stand-in not started", e);
        }
        return Login.session(client, password);
    }

    /** The main screen (what login opens), settled after its first portfolio load. */
    static ActivityController<BottomNavigation> principal() {
        return Login.principal(login(CLIENT, PASSWORD));
    }

    /** Taps a bottom-bar item (R.id.navigation_*). */
    static void tab(Activity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        Screens.run(1500);
    }

    /** Taps a view, then lets the screens run until the app's loader is gone (its requests answered). */
    static void tap(View v) {
        v.performClick();
        Screens.run(1000);
        until(() -> dialogView(R.id.progressBar) == null, 20000);
        Screens.run(300);
    }

    /** Runs the screens until done holds (then true) or ms pass (then false). */
    static boolean until(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Screens.run(50);
        return done.getAsBoolean();
    }

    /** Opens a share list from its Invertir tile and waits for its rows. */
    static RecyclerView shares(BottomNavigation main, int tile) {
        tab(main, R.id.navigation_invertir);
        tap(main.findViewById(tile));
        RecyclerView list = main.findViewById(R.id.recyclerViewContentMercadoDeCapitales);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 8000);
        return list;
    }

    /** The issuer a share-list row shows (the row's tag). */
    static BondCapitalMarket row(RecyclerView list, int position) {
        View v = Screens.shownRow(list, position);
        return v == null ? null : (BondCapitalMarket) v.getTag();
    }

    /** Taps the share-list row of an issuer and brings up the detail sheet it opens. */
    static InvierteActivity openIssuer(RecyclerView list, String issuer) {
        int i = 0;
        while (!row(list, i).getIssuer().getIssuerName().equals(issuer)) i++;
        tap(Screens.shownRow(list, i).findViewById(R.id.cl_open_details));
        return (InvierteActivity) open(Screens.nextStarted(3000));
    }

    /** Brings up the activity an intent names and lets its first requests finish. */
    static Activity open(Intent intent) {
        Activity a = Screens.start(intent).get();
        Screens.run(3000);
        return a;
    }

    /** A view of a shown dialog or sheet. */
    static View dialogView(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    static View find(View root, int id) {
        return root.findViewById(id);
    }

    /** The texts of the shown views under root, joined by "|". */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The texts of every dialog and sheet on show. */
    static String dialogs() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** Closes every dialog on show (as a tap on its button would). */
    static void dismissDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) d.dismiss();
        Screens.idle();
    }
}
