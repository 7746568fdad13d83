/*
 * Gates app launch: it upgrades the platform security provider, fetches remote config and, once
 * the fetch completes, sends the user to a maintenance screen or on to the device checks. A rooted
 * device gets a blocking dialog whose confirmation ends the process; otherwise any stored session
 * token is first sent to the logout service, then StartActivity opens. Both navigation paths run
 * on a background thread that waits SPLASH_TIME_OUT milliseconds and then finishes the splash. The
 * static self reference is set in onCreate and serves as the dialog's listener.
 */
package gartemex.bursanet;

import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.RootUtil;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Alerts.SimpleDialog;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplashScreen extends ActivityBase implements OnListenerFragment {

    /**
     * Last created splash instance, assigned in onCreate; the not-secure dialog uses it as its
     * listener, so it must be set before any check can fail.
     */
    private static SplashScreen self;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Delay in milliseconds before either navigation thread leaves the splash.
     */
    public static final int SPLASH_TIME_OUT = 1000;

    /**
     * Callback for a failed device check; the flag picks the dialog text, and every caller in this
     * class passes false.
     */
    public interface OnFailSafetyNet {
        void onFail(boolean isPlayServicesAvailable);
    }


    public static SplashScreen getSelf() {
        return self;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splach);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        self = this;
        upgradeSecurityProvider();

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Cached config values are reused for up to 3600 seconds, so a changed maintenance flag
        // may take up to an hour to reach a device that fetched recently.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        boolean stateApp = mFirebaseRemoteConfig.getBoolean("active_aplication_enabled");
                        if (stateApp) checkRootDevice();
                        else startMaintenanceActivity();
                    } else {
                        // A failed fetch counts as "application enabled", so a network problem
                        // never sends the user to maintenance.
                        checkRootDevice();
                    }
                });
    }

    OnFailSafetyNet runOnFail = new OnFailSafetyNet() {
        @Override
        public void onFail(boolean _isPlayServicesAvailable) {
            // Request code 1 comes back through onInteractionFragment, which treats it as the
            // order to end the process.
            SimpleDialog.newInstance("Dispositivo no seguro.", (!_isPlayServicesAvailable) ? "Por su seguridad la aplicación no se ejecutara en su dispositivo." : "No se pudo verificar la integridad de su dispositivo.", self, 1).show(getSupportFragmentManager(), SimpleDialog.class.getSimpleName());
        }
    };

    /**
     * No-argument overload, distinct from Activity.startActivity(Intent); the navigation sits in
     * finally so it happens even when the sleep is interrupted.
     */
    private void startActivity() {
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(SPLASH_TIME_OUT);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Intent inicio = new Intent(SplashScreen.this, StartActivity.class);
                    startActivity(inicio);
                    finish();
                }
            }
        };
        t.start();
    }

    /**
     * Same delayed hand-off as startActivity(), but to the maintenance screen.
     */
    private void startMaintenanceActivity() {
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(SPLASH_TIME_OUT);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    Intent inicio = new Intent(SplashScreen.this, MantenimientoActivity.class);
                    startActivity(inicio);
                    finish();
                }
            }
        };
        t.start();
    }

    /**
     * Reads the stored session token and remembered user name; an empty token means there is no
     * session to close, so navigation proceeds straight away.
     */
    private void checkRootDevice() {
        if (RootUtil.isDeviceRooted()) {
            runOnFail.onFail(false);
        } else {
            String token = FuncionesMovil.getSecureSharedPreferences(this, getString(R.string.preferenceNameTk));
            String clientId = FuncionesMovil.getSecureSharedPreferences(this, getResources().getString(R.string.preferenceNameRememberMeUserName));
            if (token.isEmpty()) startActivity();
            else cerrarSesion(token, clientId);
        }
    }

    /**
     * Ends the whole process with status 0, not just this activity.
     */
    public static void killApp() {
        System.runFinalization();
        System.exit(0);
    }

    private void upgradeSecurityProvider() {
        ProviderInstaller.installIfNeededAsync(this, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {
                Log.d("Security Provider", "up-to-date");
            }

            @Override
            public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                // The value 9000 here matches the request code checked in onActivityResult.
                GoogleApiAvailability.getInstance().showErrorNotification(SplashScreen.this, 9000);
            }
        });
    }

    @Override
    public void onInteractionFragment(int resource, String message) {
        // Only code 1, sent by the not-secure dialog, has an effect; other codes are ignored.
        if (resource == 1) {
            killApp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for request 9000 is treated as a failed security check.
        if (requestCode == 9000) {
            switch (resultCode) {
                case RESULT_OK:
                    break;
                default:
                    runOnFail.onFail(false);
                    break;
            }
        }
    }

    public void cerrarSesion(String token, final String clientID) {
        Log.d("cerrarSesion", "cerrar session.");
        // Initialized here as well as in StartActivity.onCreate, because this request is sent
        // before that activity exists.
        ConfiguracionWebService.init();
        final String SERVICIO = ConfiguracionWebService.METODO_WSSECURITY_LOGOUT;
        RequestService request = new RequestService(this, "cerrarSesion", SERVICIO, null);
        request.setToken(token);
        request.addHeader("DeviceID", ConfiguracionWebService.getDeviceID(this));
        request.addHeader("clientID", clientID);
        // Success and error both continue to StartActivity, so a failed logout never blocks
        // launch; the decrypted response is not used.
        request.execute(response -> {
            Security._decrypt(response);
            startActivity();
        }, error -> startActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation.
        this.recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Splash");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_splach");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
