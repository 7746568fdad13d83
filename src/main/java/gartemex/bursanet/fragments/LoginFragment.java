/*
 * Drives a two-step sign-in screen: a client ID of eight or more characters is first checked
 * against a name-lookup service, and then the password is sent with the device ID and a location
 * string gathered in onResume. A successful validation chains three encrypted requests (user
 * validation, contract balances, first-funding flag). Each response handler either moves to the
 * next request or resets the form through reingresoUsuario. The handlers share the fields
 * userValidation, customerName, clientIDPass and locationService. A user remembered in secure
 * preferences skips the ID step and lands directly on the password field, and the last step stores
 * credentials, may start biometric enrollment, arms the session alarm and opens the next activity.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.SplashScreen;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.moduloRecuperarContrasena.RecoverPasswordActivity;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloLogin.TemporalPassword;
import gartemex.bursanet.rebranding.moduloLogin.fragment.InitAppFragment;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.EnrollmentStatusQueryModification;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WSUserNameClient;
import gartemex.bursanet.ws.WsContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.WsUserValidation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen placed in StartActivity's content frame. The same inflated view is reused across
 * onCreateView calls, while the remembered-user state, link handlers and the continue handler are
 * applied again on every call.
 */
public class LoginFragment extends FragmentBase {

    /**
     * Host activity cast in onCreateView. Dialogs in the later response handlers use it, so it is
     * null until the first view creation.
     */
    private StartActivity activity;

    private TextInputEditText etFragmentLoginClientId, etFragmentLoginWord;
    private TextInputLayout tilFragmentLoginClientId, tilFragmentLoginWord;

    private ConstraintLayout tv_aviso_privacidad, tv_term_y_cond, tv_help;

    private Button btnContinuar;

    private ImageView btnBack;

    /**
     * Cached root view. A non-null value makes onCreateView skip inflation and keep the existing
     * widgets and their listeners.
     */
    private View view;

    private RelativeLayout rlProgressBarGenerico;
    private TextView tvIniciales, tvLoginSeguridad, tvRecoverPass;
    private CheckBox chkRememberMe, chkBiometrics;

    private TextView tvBase;
    private LinearLayout inputColorUser;
    private LinearLayout inputColorPassword;
    private TextView tvTitleInput1;
    private TextView tvTitleInput2;

    private OnListenerFragment listenerFragment;
    /**
     * biometricClientId is filled by setClientId before the view exists. customerName is saved to
     * preferences in flagFirst. locationService is sent as the geo header and stays null until a
     * location fix arrives. clientIDPass is handed to password recovery and stays empty until a
     * user is remembered or looked up.
     */
    private String biometricClientId = null, customerName= null, locationService, clientIDPass ="";
    private EnrollmentStatusQueryModification enrollmentStatusQueryModification;
    /**
     * Every contract returned by the balances query, before any filtering.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesFull;
    /**
     * Contracts kept from contractsBalancesFull whose service type and company name both match the
     * filter in obtenerContratosDisponibles.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;
    /**
     * Parsed result of the most recent validation or name query. Each request overwrites it,
     * including with the error objects built when a call fails.
     */
    private UserValidation userValidation;
    private Context context;


    private TextView btnReintentar;
    /**
     * Compared with the typed client ID in the ID watcher to avoid repeating a lookup. It starts
     * empty.
     */
    private String cacheNameService ="";

    /**
     * Firebase
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    //region CONSTRUCTORES Y DEMAS

    public LoginFragment() {
        // Passes FragmentBase the container this fragment replaces and uses the canonical class
        // name as its tag.
        setViewId(R.id.fmlContentStartActivity);
        setTagName(getClass().getCanonicalName());
        setCheckLogin(false);
        setCheckAlarm(false);
    }

    /**
     * Builds the widgets once, then on every call reapplies the remembered-user state from secure
     * preferences and reattaches the click handlers. If the arguments carry a token and client ID,
     * it also asks StartActivity to close that session.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        // Widget lookup and listener setup run only on the first call. Later calls keep the same
        // listeners, so they are not added twice.
        if(view == null) {
            // Pressing back on this screen ends the app instead of popping the fragment.
            getActivityBase().setBackPress(SplashScreen::killApp);

            activity = (StartActivity)getActivity();
            // context comes from the host window. It stays null when the fragment is not attached,
            // and most handlers below would then fail on it.
            if(activity != null){context = activity.getWindow().getContext();}

            view = inflater.inflate(R.layout.fragment_login, container, false);
            setView(view);

            //region INICIALIZACION DE COMPONENTES
            tilFragmentLoginClientId = view.findViewById(R.id.ipl_cliente);
            tilFragmentLoginWord = view.findViewById(R.id.ipl_pass);
            etFragmentLoginClientId = view.findViewById(R.id.etFragmentLoginClientId);
            etFragmentLoginWord = view.findViewById(R.id.etFragmentLoginWord);

            tv_aviso_privacidad = view.findViewById(R.id.cl_privacity);
            tv_term_y_cond = view.findViewById(R.id.cl_laws);
            tv_help = view.findViewById(R.id.cl_help);

            inputColorUser = view.findViewById(R.id.inputColorUser);
            inputColorPassword = view.findViewById(R.id.inputColorPassword);
            tvTitleInput1 = view.findViewById(R.id.tvTitleInput1);
            tvTitleInput2 = view.findViewById(R.id.tvTitleInput2);

            chkRememberMe = (CheckBox) getView().findViewById(R.id.chkRememberMe);
            chkBiometrics = (CheckBox) getView().findViewById(R.id.chkBiometrics);

            tvIniciales = getTextView(R.id.tvIniciales);
            tvLoginSeguridad = getTextView(R.id.tvLoginSeguridad);
            tvRecoverPass = getTextView(R.id.tvRecoverPassword);
            btnBack = view.findViewById(R.id.btnBackInit);
            btnContinuar = getButton(R.id.btn_flogin_continuar);
            btnReintentar = view.findViewById(R.id.btnReintentarRecover);
            tvBase = view.findViewById(R.id.tvTextoBase);
            rlProgressBarGenerico = getRelativeLayout(R.id.rlProgressBarGenerico);

            /* ocultar textView de errores */
            getView().findViewById(R.id.tv_error_message_user).setVisibility(View.GONE);
            getView().findViewById(R.id.tv_error_message_password).setVisibility(View.GONE);

            // A client ID set through setClientId before creation is prefilled and remember-me is
            // pre-checked.
            if(biometricClientId != null){
                etFragmentLoginClientId.setText(biometricClientId);
                chkRememberMe.setChecked(true);
            }
            chkBiometrics.setVisibility(View.GONE);
            // If secure preferences cannot be written, remember-me is turned off and hidden, and
            // the biometrics checkbox is shown in its place.
            if(!FuncionesMovil.canWriteSecurePreferences(context)) {
                chkRememberMe.setChecked(false);
                chkRememberMe.setVisibility(View.INVISIBLE);
                chkBiometrics.setVisibility(View.VISIBLE);
            }

            // Unchecking remember-me removes the stored biometric credentials straight away, not
            // at the next login.
            chkRememberMe.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if(!isChecked){
                    //--- Borrar las preferencias de los datos biométricos
                    FuncionesMovil.deleteBiometricCredentials(getContext());
                }
            });

            // The analytics tag tells whether the retry came from an error state, then the form
            // goes back to the empty ID step.
            btnReintentar.setOnClickListener( view -> {
                if(tilFragmentLoginClientId.isErrorEnabled())
                    tagsAnalytics(context.getResources().getString(R.string.tags_login_invalid_reintentar));
                else
                    tagsAnalytics(context.getResources().getString(R.string.tags_login_reintentar));
                reingresoUsuario();
            });
            // The link under the name banner switches to a different user.
            tvLoginSeguridad.setOnClickListener(view -> destroySession());

            // The tag is picked in order: the form shows an error, the fresh ID step is showing
            // (remember-me visible), or a known user is on the password step.
            tvRecoverPass.setOnClickListener( view -> {
                if(tilFragmentLoginClientId.isErrorEnabled())
                    tagsAnalytics(context.getResources().getString(R.string.tags_login_invalid_pass));
                else if (chkRememberMe.getVisibility() == View.VISIBLE)
                    tagsAnalytics(context.getResources().getString(R.string.tags_login_pass));
                else
                    tagsAnalytics(context.getResources().getString(R.string.tags_login_pass_conusuario));
                Intent intent = new Intent(getActivityBase(), RecoverPasswordActivity.class);
                // clientIDPass is empty unless the user was remembered or looked up, so recovery
                // may open without an ID.
                intent.putExtra("clientID", clientIDPass);
                // Type 0 is the voluntary recovery path. The lockout dialog in
                // iniciarSesionValidarUsuario sends type 1.
                intent.putExtra("typeRecoverPass", 0);
                startActivity(intent);
            });

            // Attaches the text watchers that drive the name lookup and the field colors.
            changeTextInputEditText();
        }
        //endregion INICIALIZACION DE COMPONENTES

        String userName = FuncionesMovil.getSecureSharedPreferences(context,
                context.getString(R.string.preferenceNameRememberMeUserName));
        String rememberMeLogin = FuncionesMovil.getSecureSharedPreferences(context,
                context.getString(R.string.preferenceNameRememberMe));
        String iniciales = FuncionesMovil.getSecureSharedPreferences(context,
                context.getString(R.string.preferenceNameIniciales));

        // All three must hold: the flag equals "1" and both the initials and the user name are
        // non-empty. For example, a flag of "1" with empty initials leaves the screen on the ID
        // step.
        if ("1".equals(rememberMeLogin) && (iniciales != null && !"".equals(iniciales)) &&
                (userName != null && !"".equals(userName))) {
            // Setting the ID text below fires the ID watcher while that field is hidden, so no
            // name lookup starts.
            clientIDPass = userName;
            customerName = FuncionesMovil.getLowercaseName(iniciales);
            btnBack.setVisibility(View.GONE);
            tvLoginSeguridad.setVisibility(View.VISIBLE);
            tilFragmentLoginClientId.setVisibility(View.GONE);
            tvTitleInput1.setVisibility(View.GONE);
            etFragmentLoginClientId.setText(userName);
            chkRememberMe.setVisibility(View.INVISIBLE);
            chkBiometrics.setVisibility(View.VISIBLE);
            chkRememberMe.setChecked(true);
            etFragmentLoginWord.setVisibility(View.VISIBLE);
            // The greeting uses the lowercase form of the stored initials, as produced by
            // FuncionesMovil.getLowercaseName.
            tvIniciales.setText("Hola, " +  customerName + ".");
            tvIniciales.setVisibility(View.VISIBLE);
            tvRecoverPass.setVisibility(View.VISIBLE);

            // Without biometric support neither checkbox is shown, even for a remembered user.
            if(!FuncionesMovil.checkBiometricSupport(context)) {
                chkRememberMe.setVisibility(View.GONE);
                chkBiometrics.setVisibility(View.GONE);
            }
        }

        // Opens the privacy document URL from resources in whatever app handles ACTION_VIEW.
        tv_aviso_privacidad.setOnClickListener(v -> {
            tagsAnalytics(context.getResources().getString(R.string.tags_login_privacidad));
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad)));
            startActivity(browserIntent);
        });

        // Same as the privacy link, with the terms-and-conditions URL.
        tv_term_y_cond.setOnClickListener(v -> {
            tagsAnalytics(context.getResources().getString(R.string.tags_login_tyc));
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pdf_terminos_y_condiciones)));
            startActivity(browserIntent);
        });

        // Opens the help bottom sheet owned by StartActivity.
        tv_help.setOnClickListener(v -> {
            tagsAnalytics(context.getResources().getString(R.string.tags_login_help));
            ((StartActivity)getActivity()).showBottomSheetDialog();
        });

        // Goes back to InitAppFragment and forwards the session-timeout flag. The token and client
        // ID are forwarded only when both are present.
        btnBack.setOnClickListener(view -> {
            InitAppFragment fragment = new InitAppFragment();
            Bundle bundle = new Bundle();
            if(getArguments() != null){
                String clientID = getArguments().getString("clientID");
                String token = getArguments().getString("token");
                boolean broadCast = getArguments().getBoolean("BroadCastTiempoSesionApp", false);
                bundle.putBoolean("BroadCastTiempoSesionApp", broadCast);
                if(clientID != null && token != null) {
                    bundle.putString("clientID", clientID);
                    bundle.putString("token", token);
                }
            }
            fragment.setArguments(bundle);
            // Uses the StartActivity singleton's fragment manager and the same container id given
            // in the constructor.
            StartActivity.getInstance().getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, fragment).commit();
        });

        // Submit handler. Its branch depends on whether the password field is visible (login) or
        // invisible (name lookup).
        btnContinuar.setOnClickListener(v -> {
            FuncionesMovil.esconderTecladoAndroid(context, v);
            String nombreCampoUsuario = context.getResources().getString(R.string.fragmentLoginNombreCampoUsuarioDeAcceso);
            String nombreCampoContrasena = context.getResources().getString(R.string.fragmentLoginNombreCampoContrasena);

            // Either field empty marks both fields as errors. Because the password field must also
            // be non-empty here, the lookup branch below is reached only with text already in it.
            if (etFragmentLoginClientId.getText().toString().isEmpty() || etFragmentLoginWord.getText().toString().isEmpty()) {
                showErrorTIL(true);
            } else {
                // The ID must pass the shared non-empty check and be at least eight characters
                // long.
                if (FuncionesBr.validarCampoNoVacio(activity, nombreCampoUsuario, etFragmentLoginClientId) &&
                        isUserIdValid(etFragmentLoginClientId.getText().toString())) {
                    // An invisible password field means the user has not been identified yet, so
                    // the ID is sent to the name lookup instead of logging in.
                    if (etFragmentLoginWord.getVisibility() == View.INVISIBLE) {
                        loaderSAShow(true);
                        getUserNameClientQuery(etFragmentLoginClientId.getText().toString());
                    } else {
                        if (FuncionesBr.validarCampoNoVacio(activity, nombreCampoContrasena, etFragmentLoginWord)) {

                            // A visible remember-me means a fresh login; a hidden one means a
                            // known user. The analytics tag records which.
                            if (chkRememberMe.getVisibility() == View.VISIBLE) {
                                tagsAnalytics(context.getResources().getString(R.string.tags_login_ingresa));
                            } else {
                                tagsAnalytics(context.getResources().getString(R.string.tags_login_ingresa_conusuario));
                            }

                            // The loader stays up across the whole request chain. Each handler
                            // hides it when it ends the chain.
                            loaderSAShow(true);
                            iniciarSesionValidarUsuario(etFragmentLoginClientId.getText().toString(), etFragmentLoginWord.getText().toString());

                        }
                    }
                } else showErrorTIL(true);
            }

        });

        // Arguments carrying both a token and a client ID make StartActivity close that session
        // every time the view is created.
        if (getArguments() != null) {
            if (getArguments().getString("token") != null && getArguments().getString("clientID") != null)
                StartActivity.getInstance().cerrarSesion(getArguments().getString("token"), getArguments().getString("clientID"));
        }

        // Logs the supported ABI list and whether it contains "armeabi-v7".
        Log.d("ABIs", getAbi() + "\n JALTATIA SDK: " + (getAbi().contains("armeabi-v7") ? "Compatible" : "No compatible"));
        return view;
    }

    /**
     * The switch-user path: logs the tag, deletes the stored biometric credentials and resets the
     * form to the ID step.
     */
    public void destroySession(){
        tagsAnalytics(context.getResources().getString(R.string.tags_login_otro_usuario));
        FuncionesMovil.deleteBiometricCredentials(context);
        tilFragmentLoginClientId.requestFocus();
        reingresoUsuario();
    }

    /**
     * Length-only check: "1234567" (7 characters) fails and "12345678" passes.
     */
    private boolean isUserIdValid(String userId) {
        return userId.length() > 7;
    }

    /**
     * Logs the screen view, shows the session-ended notice when the arguments request it, and then
     * looks for location. All of this runs on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        setHasOptionsMenu(false);

        if (getArguments() != null) {
            // The flag is read again on each resume, so the notice appears every time the fragment
            // resumes with these arguments.
            boolean broadCast = getArguments().getBoolean("BroadCastTiempoSesionApp", false);
            if (broadCast)
                FuncionesMovil.alertMessageDialogBS(getContext(), getActivity(), getResources().getString(R.string.avisoSesionFinalizadaLblLaSesionTermino));
        }
        initLocation();
    }

    /**
     * The location path runs when either fine or coarse location is granted. Only when both are
     * denied does it report the remembered-user state to StartActivity.noLocation, using the same
     * three-part test as onCreateView.
     */
    private void initLocation(){
        String userName,rememberMeLogin,iniciales;
        boolean rememberMe;
        if (!(requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            LocationRequest locationRequest = LocationRequest.create();
            // The 10000 ms interval, 5000 ms fastest interval and high accuracy are used here only
            // to check the device's location settings. The position itself comes from the last
            // known location.
            locationRequest.setInterval(10000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            SettingsClient client = LocationServices.getSettingsClient(getActivity());
            Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

            // Once the settings check passes, the last cached fix is read. A null fix leaves
            // locationService with its previous value, possibly null.
            task.addOnSuccessListener(getActivity(), locationSettingsResponse -> {
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getActivity());
                fusedLocationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
                    if (location != null) {
                        // locationService has the form latitude_longitude_timestamp, where the
                        // timestamp uses the pattern dd/MM/yyyy HH:mm:ss:SSS in the default
                        // locale.
                        SimpleDateFormat convertToDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
                        Calendar cal = Calendar.getInstance();
                        locationService = location.getLatitude() + "_" + location.getLongitude() + "_" + convertToDateTime.format(cal.getTime());
                    }
                });
            });
            // When the settings can be fixed by the user, the system resolution dialog is shown
            // with request code 100, which onActivityResult handles. Any other failure is dropped.
            task.addOnFailureListener(getActivity(), e -> {
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                        startIntentSenderForResult(resolvableApiException.getResolution().getIntentSender(), 100,
                                null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        // Ignore the error.
                    }
                }
            });
        }else{
            userName = FuncionesMovil.getSecureSharedPreferences(context,
                    context.getString(R.string.preferenceNameRememberMeUserName));
            rememberMeLogin = FuncionesMovil.getSecureSharedPreferences(context,
                    context.getString(R.string.preferenceNameRememberMe));
            iniciales = FuncionesMovil.getSecureSharedPreferences(context,
                    context.getString(R.string.preferenceNameIniciales));
            rememberMe = "1".equals(rememberMeLogin) && (iniciales != null && !"".equals(iniciales)) &&
                    (userName != null && !"".equals(userName));
            StartActivity.getInstance().noLocation(rememberMe);
        }
    }

    /**
     * Handles the location-settings dialog result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A cancel runs the check again right away, so the dialog reappears while settings
            // stay unresolved.
            if (resultCode == Activity.RESULT_CANCELED) {
                initLocation();
            } else {
                // After acceptance, the recheck waits 2000 ms on a background thread. The finally
                // block posts it even if the sleep is interrupted.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // The fragment may have been removed during the wait. isAdded
                                // stops requireActivity in initLocation from throwing in that
                                // case.
                                if (isAdded()) initLocation();
                            });
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * First login request. It sends the ID and password with the device ID and geo headers through
     * an encrypted RequestService. On success it stores the token and name and continues with the
     * contract query.
     */
    private void iniciarSesionValidarUsuario(final String clientID, final String word) {

        String url = ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSSECURITY_USERVALIDATION;
        WsUserValidation wsUserValidation = new WsUserValidation(context);
        RequestService requestService = new RequestService(
                getActivity(),
                "iniciarSesionValidarUsuario",
                url
        );
        requestService.addHeader("DeviceID", StartActivity.deviceId);
        // locationService may still be null here if no location fix has arrived.
        requestService.addHeader("geo", locationService);
        requestService.setCrypt(true);
        requestService.addParam("clientID", clientID);

        byte[] wordBytes = word.getBytes();
        byte[] base64Bytes = Base64.encode(wordBytes, Base64.DEFAULT);
        String base64String = new String(base64Bytes);

        requestService.addParam("word", word);
        requestService.execute(response -> {
            // Each response is decrypted with Security._decrypt and converted to UTF-8 before JSON
            // parsing.
            String jsonDecode = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {
                userValidation = wsUserValidation.jsonParserUserValidation(jsonDecode);
                if (userValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {
                    // A success code with an empty client ID is treated as a failure and shows the
                    // server message.
                    if (!userValidation.getClientID().isEmpty()) {
                        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameTk), userValidation.getToken());
                        FuncionesMovil.writeSecureSharedPreferences(context, getString(R.string.preferenceName), userValidation.getName());
                        // The token and client ID go into static fields on StartActivity as well
                        // as secure preferences.
                        StartActivity.token = userValidation.getToken();
                        StartActivity.clientId = userValidation.getClientID();
                        FuncionesMovil.getNombreCiudadPorZonaHoraria(context, userValidation);
                        // Both the remaining session time and UserValidation's delay time must be
                        // non-zero. Otherwise the login stops with a system error and the form is
                        // not reset.
                        if (userValidation.getRemainingTime() != 0 && UserValidation.getDelayTime() != 0) {
                            // Stored through the fragment data so that flagFirst can read the
                            // remaining time later to arm the session alarm.
                            setFragmentData(dataBuilder().setUserValidation(userValidation));
                            // Passes the typed client ID, not the one returned by the service.
                            obtenerContratosDisponibles(clientID, userValidation.getToken());
                        } else {
                            loaderSAShow(false);
                            FuncionesMovil.alertMessageDialogError(getActivity(), "Error de sistema.");
                        }
                    } else {
                        loaderSAShow(false);
                        FuncionesMovil.alertMessageDialogError(getActivity(), replaceError(userValidation.getMensaje()));
                        reingresoUsuario();
                    }
                } else {
                    loaderSAShow(false);
                    // The exact lockout message opens a blocking dialog. Its only button goes to
                    // recovery with type 1 and the typed ID.
                    if (userValidation.getMensaje().equals("Ha excedido el máximo número de intentos fallidos.")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(userValidation.getMensaje()).setTitle("Aviso").setCancelable(false)
                                .setPositiveButton("Aceptar", (dialog, which) -> {
                                    Intent intent = new Intent(getActivityBase(), RecoverPasswordActivity.class);
                                    intent.putExtra("clientID", clientID);
                                    intent.putExtra("typeRecoverPass", 1);
                                    startActivity(intent);
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else if (userValidation.getMensaje().contains("Actualmente ya tienes una sesion iniciada en otro dispositivo,") ||
                            userValidation.getMensaje().contains("Para poder acceder a Bursanet es necesario que finalices tu sesión activa")) {
                        Intent intent = new Intent(getContext(), RecuperarSesion.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", clientID);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                        getActivity().finish();

                    } else {
                        // The form is reset before the error is shown because reingresoUsuario
                        // clears the fields. Those clears fire the text watchers, which call
                        // showErrorTIL(false) and would erase the error styling if it had been
                        // applied first.
                        reingresoUsuario();
                        showErrorTIL(true);
                    }
                }
            } catch (Exception e) {
                loaderSAShow(false);
                userValidation = wsUserValidation.ExceptionErrorUserValidation(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                reingresoUsuario();
            }
        }, volleyError -> {
            Log.e("errorLogin", "" + volleyError.getMessage());
            loaderSAShow(false);
            userValidation = wsUserValidation.VolleyErrorUserValidation(volleyError);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            reingresoUsuario();
        });
    }

    /**
     * Name lookup for the ID step. On success it stores the name as the initials and switches the
     * form to the password step.
     */
    private void getUserNameClientQuery(final String clientID) {
        // Saved before the request, so the recovery link carries this ID even if the lookup fails.
        clientIDPass = clientID;
        String url = ConfiguracionWebService.WS_PATH + ConfiguracionWebService.METODO_WSSECURITY_USERNAMEQUERY;
        WSUserNameClient wsUserNameClient = new WSUserNameClient(context);

        RequestService requestService = new RequestService(
                getActivity(),
                "userNameClientQuery",
                url
        );
        requestService.addHeader("DeviceID", StartActivity.deviceId);
        requestService.setCrypt(true);
        requestService.addParam("clientID", clientID);

        requestService.execute(response -> {
            String jsonDecode = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            // Logs the full decrypted response.
            Log.d("CLientQUery", jsonDecode);
            try {
                userValidation = wsUserNameClient.jsonParserUserValidation(jsonDecode);

                if (userValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {
                    // An empty name with a success code is handled as a failure and resets the
                    // form.
                    if (!userValidation.getName().isEmpty()) {
                        FuncionesMovil.writeSecureSharedPreferences(context, getString(R.string.preferenceNameIniciales), userValidation.getName());
                        Log.d("userName", userValidation.getName());
                        customerName = userValidation.getName();
                        tilFragmentLoginClientId.setVisibility(View.GONE);
                        tvTitleInput1.setVisibility(View.GONE);
                        chkRememberMe.setVisibility(View.INVISIBLE);
                        chkBiometrics.setVisibility(View.VISIBLE);
                        etFragmentLoginWord.setVisibility(View.VISIBLE);
                        // Unlike the remembered-user path, this shows the name exactly as
                        // returned, without the greeting or lowercasing.
                        tvIniciales.setText(userValidation.getName());
                        tvIniciales.setVisibility(View.VISIBLE);
                        tvLoginSeguridad.setVisibility(View.VISIBLE);
                        tvRecoverPass.setVisibility(View.VISIBLE);
                        loaderSAShow(false);
                    } else {
                        loaderSAShow(false);
                        FuncionesMovil.alertMessageDialogError(getActivity(), replaceError(userValidation.getMensaje()));
                        reingresoUsuario();
                    }
                } else {
                    loaderSAShow(false);
                    FuncionesMovil.alertMessageDialogError(getActivity(), replaceError(userValidation.getMensaje()));
                    reingresoUsuario();
                }

            } catch (Exception e) {
                loaderSAShow(false);
                userValidation = wsUserNameClient.ExceptionErrorUserValidation(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                reingresoUsuario();
            }
        }, volleyError -> {
            Log.e("errorLogin", "" + volleyError.getMessage());
            loaderSAShow(false);
            userValidation = wsUserNameClient.VolleyErrorUserValidation(volleyError);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            reingresoUsuario();
        });
    }

    /**
     * Returns the form to the ID step. Clearing the texts fires both watchers with empty text,
     * which restore the gray colors and hide the name banner.
     */
    private void reingresoUsuario() {
        tilFragmentLoginClientId.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        tvTitleInput1.setVisibility(View.VISIBLE);
        chkRememberMe.setVisibility(View.VISIBLE);
        chkBiometrics.setVisibility(View.GONE);
        // The banner text and visibility are cleared here as well, since the ID watcher only hides
        // it.
        tvIniciales.setText("");
        tvIniciales.setVisibility(View.GONE);
        tvLoginSeguridad.setVisibility(View.GONE);
        loaderSAShow(false);
        etFragmentLoginClientId.setText("");
        etFragmentLoginWord.setText("");
        chkRememberMe.setChecked(false);
    }

    private String replaceError(String error) {
        // Any message containing "INFRAESTRUCTURA" becomes "Sistema no disponible"; every other
        // message passes through unchanged.
        return error.contains("INFRAESTRUCTURA") ? "Sistema no disponible" : error;
    }

    /**
     * Last request of the login chain. It asks whether the client has already operated, stores the
     * session data and opens either the first-funding screen or the main navigation, unless
     * biometric enrollment takes over.
     */
    private void flagFirst(String token, String clientID){
        String url = ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_FLAG;
        RequestService requestService = new RequestService(
                getActivity(),"primerFondeo", url);

        requestService.setToken(token);
        requestService.addParam("clientNumber", clientID);
        requestService.execute(response -> {
            String jsonDecode = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {
                JSONObject jsonObject = new JSONObject(jsonDecode);
                // Only result 1 counts as success. A missing result reads as 0 through optInt and
                // falls to the message branch.
                if(jsonObject.optInt("result") == 1){
                    FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameRememberMeUserName), etFragmentLoginClientId.getText().toString());
                    // The typed password is kept in a static field on StartActivity, and it is
                    // written to preferences below when remember-me is checked.
                    StartActivity.word = etFragmentLoginWord.getText().toString();
                    FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameRememberCustomerName), customerName);
                    StartActivity.getInstance().isLogged = true;
                    JSONObject j = jsonObject.getJSONObject("out_UserOperationBrkgHouseValidation");
                    // A false flag opens PrimerFondeo; a true flag opens BottomNavigation.
                    boolean operacionCapital = j.getBoolean("clientOperationFlag");
                    // Remember-me stores the "1" flag and the password, which the remembered-user
                    // test in onCreateView reads back.
                    if (chkRememberMe.isChecked()) {
                        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameRememberMe), "1");
                        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameRememberMePswd), StartActivity.word);

                        String usaHuella = FuncionesMovil.getSecureSharedPreferences(context,
                                context.getResources().getString(R.string.preferenceNameUseFingerPrint));

                        // Trace with the stored fingerprint preference u: if u is "1", enrollment
                        // is skipped; if u is "0", enrollment runs only when the biometrics box is
                        // checked; any other value, null included, enrolls. In every case the
                        // device must also support biometrics.
                        if ((!"0".equals(usaHuella) || chkBiometrics.isChecked()) && !"1".equals(usaHuella)
                        && FuncionesMovil.checkBiometricSupport(context)) {
                            Log.d("biometrics", "supported");
                            FingerPrintAuth fingerPrintAuth = new FingerPrintAuth();
                            fingerPrintAuth.transaction(getFragment());
                            loaderSAShow(false);
                            // Returns early, so this method neither arms the session alarm nor
                            // opens the next activity.
                            return;
                        }
                    }
                    // Arms the session-time alarm with the remaining time stored by
                    // iniciarSesionValidarUsuario.
                    AlarmManagerTiempoSesionApp.init(getContext());
                    AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(getFragmentData().getUserValidation().getRemainingTime());
                    Intent intent;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userValidation", getFragmentData().getUserValidation());
                    if (!operacionCapital) {
                        intent = new Intent(getContext(), PrimerFondeo.class);
                    } else {
                        intent = new Intent(getContext(), BottomNavigation.class);
                    }
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    // Finishing StartActivity keeps back navigation from returning to the login
                    // screen.
                    getActivity().finish();
                }else {
                    String mensaje = jsonObject.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(activity, mensaje);
                }
                // Also runs after the next activity has been started.
                loaderSAShow(false);
            } catch (JSONException e){
                loaderSAShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(activity);
            }
        }, volleyError -> {
            loaderSAShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        });
    }

    /**
     * Second request of the chain. It loads the client's contracts and decides between the
     * pending-opening screen and flagFirst.
     */
    private void obtenerContratosDisponibles(final String clientID, final String token) {
        String otherMetodo = ConfiguracionWebService.METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY;

        String url = ConfiguracionWebService.urlWsConfiguracion + otherMetodo;

        WsContractsBalancesByPortfolioQuery ws = new WsContractsBalancesByPortfolioQuery(context);
        JSONObject jsonParameters = new JSONObject();

        RequestService requestService = new RequestService(getActivity(), "obtenerContratosDisponibles", url, jsonParameters);
        requestService.addParam("clientID", clientID);
        // Takes the token from the stored userValidation, which iniciarSesionValidarUsuario passed
        // in as the token argument.
        requestService.setToken(userValidation.getToken());

        requestService.execute(response -> {

            String jsonDecode = Security._decrypt(response);

            try {
                JSONObject jsonObject;
                Log.d("oContratoDisResponse", "length " + (jsonDecode == null ? 0 : jsonDecode.length()));
                jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(jsonDecode));
                String mensaje = jsonObject.optString("mensaje");

                // The chain continues only when FuncionesMovil.getValidacionRespuesta accepts the
                // result code and message. Otherwise the general error is shown.
                if (FuncionesMovil.getValidacionRespuesta(jsonObject.optInt("result"), mensaje, context)) {

                    // The contract parser receives the decrypted string before UTF-8 conversion,
                    // unlike the JSON check above.
                    contractsBalancesFull = ws.jsonParserContractsBalancesByPortfolioQuery(jsonDecode);
                    arrayListContractsBalancesByPortfolioQuery = new ArrayList<ContractsBalancesByPortfolioQuery>();

                    for (ContractsBalancesByPortfolioQuery c : contractsBalancesFull) {
                        Log.d("contrato", c.getServiceType() + " - " + c.getCompanyName());
                        Log.e("ff", (c.getServiceType() != null ? c.getServiceType().compareTo("NO ASESORADO") : null) + "");
                        // Keeps a contract only when its service type is exactly "NO ASESORADO"
                        // and its company name is exactly "Casa". A null service type skips the
                        // contract.
                        if (c.getServiceType() != null && c.getServiceType().compareTo("NO ASESORADO") == 0 &&
                                c.getCompanyName().compareTo("Casa") == 0) {
                            Log.d("contratoAccept", c.getServiceType() + " - " + c.getCompanyName());
                            arrayListContractsBalancesByPortfolioQuery.add(c);
                        }
                    }
                    // Exactly one kept contract whose status is not "CC05" goes to the
                    // pending-opening flow. Zero matches, two or more matches, or a single "CC05"
                    // contract go on to flagFirst.
                    if(arrayListContractsBalancesByPortfolioQuery.size() == 1 && !arrayListContractsBalancesByPortfolioQuery.get(0).getStatus().equals("CC05")){
                        loaderSAShow(false);
                        StartActivity.getInstance().pendienteApertura(token,clientID);
                    }else{
                        flagFirst(token, clientID);
                    }
                } else {
                    loaderSAShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(activity);
                }
            }catch (Exception ex){
                loaderSAShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(activity);
            }
        },volleyError -> {
            loaderSAShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        });
    }

    /**
     * The host must implement OnListenerFragment, otherwise attaching throws a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else
            throw new RuntimeException(context.toString() +
                    " debes implementar OnListenerFragment");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the host is not held after it goes away.
        listenerFragment = null;
    }

    /**
     * Takes effect only if called before the first onCreateView, since the prefill runs inside the
     * one-time setup block.
     */
    public void setClientId(String clientId){
        biometricClientId = clientId;
    }

    /**
     * On API 21 and above, joins Build.SUPPORTED_ABIS with ", " and leaves a trailing separator,
     * e.g. "arm64-v8a, armeabi-v7a, ". Older devices return only CPU_ABI.
     */
    private String getAbi() {
        String abis = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StringBuilder sb = new StringBuilder();
            for (String s : Build.SUPPORTED_ABIS) {
                sb.append(s).append(", ");
            }
            abis = sb.toString();
        } else {
            abis = Build.CPU_ABI;
        }
        return abis;
    }

    /**
     * Triggered by the ID watcher as the user types. It fetches the account name and either shows
     * a welcome banner or opens the temporary-password screen.
     */
    public void nameValidationAccount(String client) {
        loaderSAShow(true);
        RequestService requestService = new RequestService(getActivity(), "nameValidationAccount", ConfiguracionWebService.URL_NAME_VALIDATION_ACCOUNT);
        requestService.addParam("clientID", client);

        requestService.execute( (response) -> {
            // The loader is hidden as soon as any response arrives, before parsing, so every
            // outcome leaves it hidden.
            loaderSAShow(false);
            String jsonDecode = Security._decrypt(response);

            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(jsonDecode));

                if (jsonObject.getInt("result") == 1) {
                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    // A passType of "1" keeps the user on this screen with the name banner, base
                    // text and retry link. Any other value opens TemporalPassword with the client
                    // number.
                    if (jsonObjectData.getString("passType").equals("1")) {
                        String name = FuncionesMovil.getLowercaseName(jsonObjectData.getString("name"));
                        // The name is saved under both the customer-name and the initials keys.
                        customerName = name;
                        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameRememberCustomerName), name);
                        FuncionesMovil.writeSecureSharedPreferences(context, getString(R.string.preferenceNameIniciales), name);
                        tvIniciales.setVisibility(View.VISIBLE);
                        tvIniciales.setText(getString(R.string.fragmentFingerPrintLoginBienvenido, name));

                        tvBase.setVisibility(View.VISIBLE);
                        btnReintentar.setVisibility(View.VISIBLE);

                        tilFragmentLoginWord.requestFocus();
                    } else {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(getContext(), TemporalPassword.class);
                        bundle.putString("clientNumber", client);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    // A result other than 1 shows the server's mensaje. A missing mensaje key
                    // throws JSONException and falls to the general error.
                    FuncionesMovil.alertMessageDialogError(this.requireActivity(), jsonObject.getString("mensaje"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, volleyError -> {
            loaderSAShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Switches both fields between error and normal styling. It runs with false on every keystroke
     * through the watchers, so error styling lasts only until the next edit.
     */
    private void showErrorTIL(boolean show) {
        if( show ){
            // Each call with true also logs the login-error analytics tag.
            tagsAnalytics(context.getResources().getString(R.string.tags_login_error_login));
            tilFragmentLoginClientId.setErrorEnabled(true);
            // A single space as the error text turns on the error state without showing a message
            // under the field.
            tilFragmentLoginWord.setError(" ");
            tilFragmentLoginClientId.setError(" ");

            inputColorUser.setBackgroundColor(getResources().getColor(R.color.ERROR_COLOR));
            inputColorPassword.setBackgroundColor(getResources().getColor(R.color.ERROR_COLOR));
            tvTitleInput1.setTextColor(getResources().getColor(R.color.ERROR_COLOR));
            tvTitleInput2.setTextColor(getResources().getColor(R.color.ERROR_COLOR));
            etFragmentLoginClientId.setTextColor(getResources().getColor(R.color.ERROR_COLOR));
            etFragmentLoginWord.setTextColor(getResources().getColor(R.color.ERROR_COLOR));

            getView().findViewById(R.id.errorIconInput1).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.errorIconInput2).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.tv_error_message_user).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.tv_error_message_password).setVisibility(View.VISIBLE);
        } else {
            tilFragmentLoginClientId.setErrorEnabled(false);
            tilFragmentLoginWord.setErrorEnabled(false);

            tvTitleInput1.setTextColor(getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK));
            tvTitleInput2.setTextColor(getResources().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK));
            etFragmentLoginClientId.setTextColor(getResources().getColor(R.color.TEXT_COLOR));
            etFragmentLoginWord.setTextColor(getResources().getColor(R.color.TEXT_COLOR));

            getView().findViewById(R.id.errorIconInput1).setVisibility(View.GONE);
            getView().findViewById(R.id.errorIconInput2).setVisibility(View.GONE);
            getView().findViewById(R.id.tv_error_message_user).setVisibility(View.GONE);
            getView().findViewById(R.id.tv_error_message_password).setVisibility(View.GONE);


            // In normal styling, the underline follows the field contents: gray when empty, black
            // otherwise.
            if ( etFragmentLoginClientId.getText().toString().isEmpty() ) {
                inputColorUser.setBackgroundColor(getResources().getColor(R.color.GRAY2_COLOR));
            } else {
                inputColorUser.setBackgroundColor(getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR));
            }

            if ( etFragmentLoginWord.getText().toString().isEmpty() ) {
                inputColorPassword.setBackgroundColor(getResources().getColor(R.color.GRAY2_COLOR));
            } else {
                inputColorPassword.setBackgroundColor(getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR));
            }

        }
    }

    /**
     * Adds one watcher to each field. The ID watcher starts name lookups and updates the colors;
     * the password watcher only updates the colors.
     */
    private void changeTextInputEditText() {
        etFragmentLoginClientId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                showErrorTIL(false);

                // start + count is the text length up to the end of the edited region. Typing the
                // eighth character gives 7 + 1 = 8 and starts a lookup. Deleting the eighth gives
                // 7 + 0 = 7 and goes to the reset branch.
                if ( start + count >= 8 ) {

                    // Lookups run only while the ID field is visible, so programmatic text set on
                    // a hidden field does not start one.
                    if ( tilFragmentLoginClientId.getVisibility() == View.VISIBLE ) {

                        // With the banner hidden a lookup always runs. With it shown, a lookup
                        // runs only when the text differs from cacheNameService.
                        if ( tvIniciales.getVisibility() == View.GONE ) {
                            nameValidationAccount(s.toString());
                        } else {
                            if ( !s.toString().equals(cacheNameService) ) {
                                nameValidationAccount(s.toString());
                            }
                        }
                    }

                } else {
                    // Below eight characters the underline and toggle tint show whether any text
                    // exists. The banner, base text and retry link are hidden until a new lookup
                    // succeeds.
                    if ( start + count > 0 ) {
                        tilFragmentLoginClientId.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(context, R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR));
                        inputColorUser.setBackgroundColor(getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR));

                    } else {
                        tilFragmentLoginClientId.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(context, R.color.GRAY1_COLOR));
                        inputColorUser.setBackgroundColor(getResources().getColor(R.color.GRAY2_COLOR));
                    }

                    tvIniciales.setVisibility(View.GONE);
                    tvBase.setVisibility(View.GONE);
                    btnReintentar.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }});

        etFragmentLoginWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                showErrorTIL(false);

                // Any text turns the password underline and toggle black; empty text returns them
                // to gray.
                if ( start + count > 0 ) {
                    tilFragmentLoginWord.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(context, R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR));
                    inputColorPassword.setBackgroundColor(getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR));
                } else {
                    tilFragmentLoginWord.setPasswordVisibilityToggleTintList(AppCompatResources.getColorStateList(context, R.color.GRAY1_COLOR));
                    inputColorPassword.setBackgroundColor(getResources().getColor(R.color.GRAY2_COLOR));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Logs a SELECT_CONTENT event whose item ID is the given tag. The item name and content type
     * are fixed for every tag.
     */
    private void tagsAnalytics(String item){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Btn Ingresar a Cuenta");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Logs the screen view with mFirebaseAnalytics, which onCreateView assigns. That assignment
     * comes first in the fragment lifecycle, before onResume calls this.
     */
    private void recordScreenView(){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Registro/Login");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LoginFragment");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
