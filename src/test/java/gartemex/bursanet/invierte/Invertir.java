package gartemex.bursanet.invierte;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsUserValidation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * The investing part's way in: a client logged in as login2Pasos does (the app's own RequestService
 * and WsUserValidation against the back-end stand-in), the main screen it then opens, its tabs, and
 * what the screens and dialogs show.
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
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        UserValidation[] out = new UserValidation[1];
        RequestService request = new RequestService(start, "iniciarSesionValidarUsuario",
                ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSSECURITY_USERVALIDATION);
        request.addHeader("DeviceID", StartActivity.deviceId);
        request.setCrypt(true);
        request.addParam("clientID", client);
        request.addParam("word", password);
        request.execute(r -> out[0] = new WsUserValidation(start).jsonParserUserValidation(FuncionesMovil.StringToUTF8(Security._decrypt(r))),
                e -> { throw new IllegalStateException("login failed: " + e); });
        until(() -> out[0] != null, 6000);
        if (out[0] == null || out[0].getToken() == null) throw new IllegalStateException("no session for " + client);
        return out[0];
    }

    /** The main screen (what login opens), settled after its first portfolio load. */
    static ActivityController<BottomNavigation> principal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomNavigation.class)
                .putExtra("userValidation", login(CLIENT, PASSWORD));
        ActivityController<BottomNavigation> main = Robolectric.buildActivity(BottomNavigation.class, intent).setup();
        Screens.run(2500);
        return main;
    }

    /** Taps a bottom-bar item (R.id.navigation_*). */
    static void tab(Activity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        Screens.run(1500);
    }

    static void tap(View v) {
        v.performClick();
        Screens.run(1500);
    }

    static void until(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Screens.run(50);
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
