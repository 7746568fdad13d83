/*
 * Entry screen for login: on first creation it picks which login fragment fills
 * fmlContentStartActivity from secure preferences and intent extras, and sends the user to
 * NoLocation when neither location permission is granted on the fingerprint or remembered-user
 * paths. Static fields hold the latest instance, device id and session values for other screens to
 * read. Fragments call back through onInteractionFragment, where code 1012 opens the privacy
 * notice behind a storage-permission request and 1020 goes back. It also offers a help sheet with
 * phone and mail actions and logs Firebase analytics events on each resume.
 */
package gartemex.bursanet;

import gartemex.bursanet.fragments.PendienteApertura;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.funciones.Permisos;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.rebranding.moduloLogin.fragment.FingerPrintLogin;
import gartemex.bursanet.rebranding.moduloLogin.fragment.InitAppFragment;
import gartemex.bursanet.rebranding.moduloLogin.fragment.login2Pasos;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.survicate.surveys.Survicate;

public class StartActivity extends ActivityBase implements OnListenerFragment, ListenerDialogYesNo {

    /**
     * Set in onCreate, so getInstance returns the most recently created instance, or null before
     * the first one.
     */
    static StartActivity instanceStartActivity;
    /**
     * Cleared by cerrarSesion when the logout response carries no error.
     */
    public boolean isLogged = false;
    /**
     * Overwritten in onCreate with ConfiguracionWebService.getDeviceID and sent as the DeviceID
     * header by cerrarSesion.
     */
    public static String deviceId = "1234";
    public static String token = "";
    public static String clientId = "";
    /**
     * Password of the last password login, kept in memory; it is stored on the device only when
     * the user asks to be remembered or turns on biometric login.
     */
    public static String word;
    public boolean newAccount;
    public int typeView;
    Context context;
    Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Used both as the permission request code and as the dialog result code that onPositiveButton
     * matches.
     */
    private final static int PETICION_PERMISO_LOCALIZACION = 101;
    private final static int INITIAL_REQUEST_STORAGE = 1338;

    public static StartActivity getInstance() {
        return instanceStartActivity;
    }

    /**
     * Order matters: onRequestPermissionsResult checks the rationale for index 0 and index 1.
     */
    private static final String[] INITIAL_PERMS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Must run before getDeviceID below reads the web service configuration.
        ConfiguracionWebService.init();
        this.typeView = 0;
        this.newAccount = false;
        Security.init("PLACEHOLDER_SECURITY_KEY");
        StartActivity.deviceId = ConfiguracionWebService.getDeviceID(this);
        context = this;
        activity = this;
        instanceStartActivity = this;

        // On recreation the fragment manager restores the previous fragment, so a new one is
        // chosen only on first creation.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // A caller can pass an "error" extra to have the general error dialog shown over the
            // login screen.
            if (extras != null && extras.getString("error") != null) {
                FuncionesMovil.alertMessageDialogErrorGeneral(this);
            }

            if ("1".equals(FuncionesMovil.getSecureSharedPreferences(context, getString(R.string.preferenceNameUseFingerPrint)))) {

                // Redirect happens only when both fine and coarse location are denied; either one
                // granted is enough to continue.
                if ((checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    noLocation(true);
                } else if (checkSelfPermission(Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                    Bundle arg = new Bundle();
                    // Session-timeout and close-session flags from the launching intent are
                    // forwarded unchanged to the fingerprint fragment.
                    arg.putBoolean("BroadCastTiempoSesionApp", getIntent().getBooleanExtra("BroadCastTiempoSesionApp", false));
                    arg.putBoolean("closeSesion", getIntent().getBooleanExtra("closeSesion", false));
                    FingerPrintLogin fingerLogin = new FingerPrintLogin();
                    fingerLogin.setArguments(arg);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, fingerLogin).commit();
                }
            } else {
                login2Pasos logi = new login2Pasos();
                Bundle arg = new Bundle();
                if (getIntent() != null) {
                    String clientID = getIntent().getStringExtra("clientID");
                    String token = getIntent().getStringExtra("token");
                    arg.putBoolean("BroadCastTiempoSesionApp", getIntent().getBooleanExtra("BroadCastTiempoSesionApp", false));
                    // The session pair is forwarded only when both values are present; a lone
                    // clientID or token is dropped.
                    if (clientID != null && token != null) {
                        arg.putString("clientID", clientID);
                        arg.putString("token", token);

                        Log.d("clientID", clientID);
                    }
                }
                logi.setArguments(arg);

                String usuario = FuncionesMovil.getSecureSharedPreferences(context, context.getString(R.string.preferenceNameRememberMeUserName));
                String rememberme = FuncionesMovil.getSecureSharedPreferences(context, context.getString(R.string.preferenceNameRememberMe));
                String iniciales = FuncionesMovil.getSecureSharedPreferences(context, context.getString(R.string.preferenceNameIniciales));

                // si se tiene el campo recordar usuario activo y ese usuario tiene nombre continuar con en fragmento  de contraseña
                if ("1".equals(rememberme) && iniciales != null && !"".equals(iniciales) && usuario != null && !"".equals(usuario)) {
                    // Same location rule as the fingerprint path: both permissions denied sends
                    // the user to NoLocation.
                    if ((checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        noLocation(true);
                    } else {
                        getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, logi).commit();
                    }
                } else {
                    // An "openLogin" extra skips the welcome fragment; the return also skips the
                    // messaging-token lookup at the end of onCreate.
                    if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("openLogin", false)) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, logi).commit();
                        return;
                    }
                    // Without a remembered user the welcome fragment opens, receiving the same
                    // arguments built for the password fragment.
                    InitAppFragment initLogin = new InitAppFragment();
                    initLogin.setArguments(arg);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, initLogin).commit();
                }
            }
        }

        // The messaging registration token is only logged here; nothing in this class stores it.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("Firebase", "Fetching FCM registration token failed", task.getException());
                return;
            }
            // Get new FCM registration token
            String token = task.getResult();
            Log.e("Firebase", token);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These calls log a screen view and two button-select events on every resume, whether or
        // not any button was tapped.
        this.recordScreenView();
        this.recordImageView();
        this.recordAprivView();
        this.generateSurvicate();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Inicio");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_start");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * finish removes this screen from the back stack, so back from NoLocation does not return
     * here; withUser is passed as an extra.
     */
    public void noLocation(boolean withUser) {
        Intent i = new Intent(this, NoLocation.class);
        Bundle b = new Bundle();
        b.putBoolean("withUser", withUser);
        i.putExtras(b);
        startActivity(i);
        finish();
    }

    /**
     * Replaces the current login fragment with the pending-opening screen, handing it the session
     * token and client id.
     */
    public void pendienteApertura(String token, final String clientID) {
        Bundle arg = new Bundle();
        arg.putString("clientID", clientID);
        arg.putString("token", token);
        PendienteApertura pendienteApertura = new PendienteApertura();
        pendienteApertura.setArguments(arg);
        getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, pendienteApertura).commit();
    }

    public void generateSurvicate() {
        // The survey opens only when the launching intent carries "survicate" set to true; the SDK
        // is initialized first, then the screen is entered.
        boolean isSurvicate = getIntent().getBooleanExtra("survicate", false);
        if (isSurvicate) {
            Survicate.init(this);
            Survicate.enterScreen("purchaseSuccess");
        }
    }

    /**
     * Unlike the splash version, this reuses the static deviceId and reports errors to the user
     * instead of always moving on.
     */
    public void cerrarSesion(String token, final String clientID) {
        Log.d("cerrarSesion", "cerrar session.");
        final String SERVICIO = ConfiguracionWebService.METODO_WSSECURITY_LOGOUT;
        RequestService request = new RequestService(this, "cerrarSesion", SERVICIO, null);
        request.setToken(token);
        request.addHeader("DeviceID", StartActivity.deviceId);
        request.addHeader("clientID", clientID);
        request.execute(response -> {
            String result = Security._decrypt(response);
            try {
                // Matching is case-insensitive: "Error: usuario no encontrado" contains both
                // phrases and is ignored, while any other error text is shown in a dialog.
                if (result.toLowerCase().contains("error")) {
                    if (!result.toLowerCase().contains("no encontrado")) {
                        FuncionesMovil.alertMessageDialogError(StartActivity.this, result);
                    }
                } else {
                    // Clears the flag on the latest instance from getInstance, which need not be
                    // this one.
                    StartActivity.getInstance().isLogged = false;
                }
            } catch (Exception ex) {
                FuncionesMovil.alertMessageDialogErrorGeneral(StartActivity.this);
            }
        }, error -> FuncionesMovil.alertMessageDialogErrorGeneral(StartActivity.this));
    }

    @Override
    public void onInteractionFragment(int resource, String message) {
        switch (resource) {
            case 1012:
                // Below API 23 permissions are granted at install time, and from API 33 the legacy
                // storage permissions are never granted, so no runtime request is made there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (Permisos.getInstance(context).canAccesReadStorage() && Permisos.getInstance(context).canAccesWriteStorage()) {
                        startPrivacidad();
                    } else
                        requestPermissions(INITIAL_PERMS_STORAGE, INITIAL_REQUEST_STORAGE);
                } else {
                    startPrivacidad();
                }
                break;
            case 1020:
                onBackPressed();
                break;
        }
    }


    public void showBottomSheetDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(StartActivity.this);
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_sheet_help, findViewById(R.id.bottomSheetHelp));

        dialogView.findViewById(R.id.tv_close_sheet).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        dialogView.findViewById(R.id.btn_call_cdmx_sheet).setOnClickListener(v -> {
            // Both values come from string resources: the phone number and the analytics tag sent
            // with the call event.
            callGartemex(getResources().getString(R.string.txt_tel_gartemex_1_1), context.getResources().getString(R.string.tags_login_call_cdmx));
        });

        dialogView.findViewById(R.id.btn_mail_sheet).setOnClickListener(v -> {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(StartActivity.this);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Btn Enviar correo");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

            String correo = StartActivity.this.getResources().getString(R.string.correo_bursanet);
            // A mailto address with ACTION_SENDTO limits the chooser to email apps.
            Intent intent = new  Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",  correo, null));
            startActivity(Intent.createChooser(intent,"Enviar correo..."));
        });

        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
    }

    /**
     * Logs the tap, then places the call; on API 23 and up without CALL_PHONE it only asks for the
     * permission (request code 1, which onRequestPermissionsResult ignores), so the user must tap
     * again after granting.
     */
    private void callGartemex(String numeroTelefono, String tag) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(StartActivity.this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, tag);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Btn Ayuda Telefónica");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numeroTelefono));
        // NEW_TASK with CLEAR_TASK starts the dialer in a fresh task instead of stacking it on
        // this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = checkSelfPermission(Manifest.permission.CALL_PHONE);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            } else {
                String[] perms = {Manifest.permission.CALL_PHONE};
                requestPermissions(perms, 1);
            }
        } else startActivity(intent);
    }

    private void startPrivacidad() {
        // A Handler built with no arguments uses the calling thread's looper, here the main
        // thread; posting delays the launch until the current callback has returned.
        Handler mHandler = new Handler();
        Runnable runnablePrivacidad = new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(context, AvisoPrivacidadActivity.class);
                activity.startActivity(i);
                // Replaces the default window animation with the app's fragment enter and exit
                // animations.
                activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
            }
        };
        mHandler.post(runnablePrivacidad);
    }

    private void recordAprivView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Btn Aviso de Privacidad");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == INITIAL_REQUEST_STORAGE) {
            // A denial shows a toast and asks again with the same request code, so the prompt
            // repeats until both permissions are granted or the user chose not to be asked again.
            if (canAccesReadStorage() && canAccesWriteStorage()) {
                startPrivacidad();
            } else {
                Toast.makeText(activity, "Se requieren permisos para mostrar los archivos.", Toast.LENGTH_LONG).show();
                if (shouldShowRequestPermissionRationale(INITIAL_PERMS_STORAGE[0]) || shouldShowRequestPermissionRationale(INITIAL_PERMS_STORAGE[1]))
                    requestPermissions(INITIAL_PERMS_STORAGE, INITIAL_REQUEST_STORAGE);
            }
        }
    }

    @Override
    public void onPositiveButton(int resultCode) {
        // Only the location dialog's code acts, and only on API 23 and up where runtime requests
        // exist; it asks for fine location alone.
        if (resultCode == PETICION_PERMISO_LOCALIZACION && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PETICION_PERMISO_LOCALIZACION);
        }
    }

    @Override
    public void onNegativeButton(int resultCode) {
    }

    private void recordImageView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Btn Activar ubicación");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

}
