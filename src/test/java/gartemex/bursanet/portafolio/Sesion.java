package gartemex.bursanet.portafolio;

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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logs a client in the way login2Pasos does (the app's own RequestService and WsUserValidation
 * against the back-end stand-in, after StartActivity has set up the services) and opens the screen
 * login opens next with the same "userValidation" extra.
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
        for (int i = 0; i < 300 && out[0] == null; i++) Screens.run(20);
        if (out[0] == null || out[0].getToken() == null) throw new IllegalStateException("no session for " + client);
        // What login2Pasos keeps for the screens after it.
        FuncionesMovil.writeSecureSharedPreferences(start, start.getString(R.string.preferenceName), out[0].getName());
        FuncionesMovil.writeSecureSharedPreferences(start, start.getString(R.string.preferenceNameIniciales), out[0].getName());
        FuncionesMovil.writeSecureSharedPreferences(start, start.getString(R.string.preferenceNameRememberCustomerName), out[0].getName());
        return out[0];
    }

    /** The controller of the last main screen opened, to pause and resume it as a device would. */
    static ActivityController<BottomNavigation> controller;

    /** The main screen of a client, settled after its first portfolio load. */
    static BottomNavigation principal(String client, String password) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BottomNavigation.class)
                .putExtra("userValidation", login(client, password));
        controller = Robolectric.buildActivity(BottomNavigation.class, intent).setup();
        Screens.run(2500);
        return controller.get();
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
