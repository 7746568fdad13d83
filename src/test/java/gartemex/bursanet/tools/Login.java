package gartemex.bursanet.tools;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsUserValidation;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A client logged in the way login2Pasos does it (the app's own RequestService and WsUserValidation
 * against the back-end stand-in, after StartActivity has set up the services), and the main screen
 * login opens next with the same "userValidation" extra. The stand-in must already be running.
 */
public final class Login {

    private Login() {
    }

    /**
     * The session the back end gives the client; the client's name is kept under each of the given
     * preference keys (R.string ids), as login2Pasos keeps it for the screens after it.
     */
    public static UserValidation session(String client, String password, int... namePreferences) {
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
        for (int key : namePreferences) FuncionesMovil.writeSecureSharedPreferences(start, start.getString(key), out[0].getName());
        return out[0];
    }

    /** The main screen of a session, settled after its first portfolio load. */
    public static ActivityController<BottomNavigation> principal(UserValidation session) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomNavigation.class).putExtra("userValidation", session);
        ActivityController<BottomNavigation> main = Robolectric.buildActivity(BottomNavigation.class, intent).setup();
        Screens.run(2500);
        return main;
    }
}
