/*
 * Drives a two-step sign-in screen. Step 1 takes a client number and asks a validation service
 * whether the account uses a normal or a temporary password. Step 2 takes the password and runs a
 * chain of three encrypted requests. The pasoLogin field holds the current step, and the back
 * button, the continue button and onResume read it to choose the visible panel and the request to
 * run. A successful password check calls obtenerContratosDisponibles, which either hands off to
 * StartActivity.pendienteApertura or calls flagFirst. flagFirst stores credentials, arms the
 * session alarm and opens the next screen, while each location check that finds a last location
 * refreshes the geo value sent with the password.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.databinding.FragmentLogin2PasosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPrimerFondeo.PrimerFondeo;
import gartemex.bursanet.moduloRecuperarContrasena.RecoverPasswordActivity;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;
import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;
import gartemex.bursanet.rebranding.moduloLogin.TemporalPassword;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.WsUserValidation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import static android.app.Activity.RESULT_CANCELED;

/**
 * Lives in StartActivity's fmlContentStartActivity container; moving back to InitAppFragment or
 * forward to TerminosFingerPrint replaces this fragment there through StartActivity.getInstance().
 */
public class login2Pasos extends Fragment {

    FragmentLogin2PasosBinding binding;
    /**
     * Contracts from the full list that pass the service-type and company filter in
     * obtenerContratosDisponibles; a new list is built on each call.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;
    /**
     * Every contract parsed from the balances response, before filtering.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesFull;
    private boolean checkRemember;//Variable true o false para recordar el usuario en caso de hacer click en recuerdame
    private String clientID;//Variable para guardar la clave
    /**
     * Name shown in the greeting and sent to password recovery. It starts as the stored initials,
     * is replaced by the lowercased server name in nameValidationAccount, and after a successful
     * password check is saved back as both customer name and initials.
     */
    private String clientName;
    /**
     * Latitude, longitude and a timestamp joined with underscores; it stays null until a location
     * check returns a non-null last location.
     */
    private String locationService;
    /**
     * Result of the password check, kept so obtenerContratosDisponibles can reuse its token and
     * flagFirst can pass it on and read its remaining session time.
     */
    private UserValidation userValidation;
    /**
     * 1 while the client-number panel is active and 2 while the password panel is active; no other
     * value is ever assigned.
     */
    private int pasoLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLogin2PasosBinding.inflate(inflater, container, false);

        String userName = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameRememberMeUserName));
        String guardarUsuario = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameRememberMe));
        String iniciales = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameIniciales));

        clientName = FuncionesMovil.getSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameIniciales));
        // Starts directly on step 2 only when remember-me is stored as "1" and both the initials
        // and the saved user name are non-empty. For example, a saved user name with empty
        // initials still starts at step 1.
        if("1".equals(guardarUsuario) && iniciales != null && !"".equals(iniciales)
                && userName != null && !"".equals(userName)){
            binding.tvNombre.setText(getString(R.string.fragmentFingerPrintLoginBienvenido, iniciales));
            clientID = userName;
            pasoLogin = 2;
        }else{
            pasoLogin = 1;
        }

        // Hides the biometrics checkbox on unsupported devices, so flagFirst sees it unchecked and
        // never shows TerminosFingerPrint there.
        if (!FuncionesMovil.checkBiometricSupport(requireActivity())) {
            binding.chkBiometrics.setVisibility(View.GONE);
        }

        binding.btnBack.setOnClickListener(view -> {
            // On step 1, back returns to InitAppFragment and forwards the session-timeout flag
            // from this fragment's arguments, so that screen gets the same notice state.
            if(pasoLogin == 1){
                InitAppFragment fragment = new InitAppFragment();
                Bundle bundle = new Bundle();
                if(getArguments() != null)
                    bundle.putBoolean("BroadCastTiempoSesionApp", getArguments().getBoolean("BroadCastTiempoSesionApp", false));
                fragment.setArguments(bundle);
                StartActivity.getInstance().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fmlContentStartActivity, fragment).commit();
            }else if(pasoLogin == 2){
                // On step 2, back discards stored biometric credentials and the typed password and
                // returns to the client-number panel. Because onCreateView may start on step 2
                // from a remembered user, this is the way to sign in with another number.
                FuncionesMovil.deleteBiometricCredentials(requireActivity());
                binding.paso1.setVisibility(View.VISIBLE);
                binding.paso2.setVisibility(View.GONE);
                binding.etPass.setText("");
                pasoLogin = 1;
                binding.etClient.requestFocus();
            }
        });

        binding.btnHamburguesa.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), MenuHamburguesa.class);
            intent.putExtra("typeMenu", 1);
            startActivity(intent);
        });

        binding.tvRecoverPassword.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), RecoverPasswordActivity.class);
            // Sends type 0 here, while iniciarSesionValidarUsuario sends type 1 after too many
            // failed attempts; clientID is still null if no number has been accepted or
            // remembered.
            intent.putExtra("clientID", clientID);
            intent.putExtra("name", clientName);
            intent.putExtra("typeRecoverPass", 0);
            startActivity(intent);
        });

        // The same button runs the account lookup on step 1 and the password check on step 2.
        binding.btnContinuar.setOnClickListener(view -> {
            if(pasoLogin == 1){
                nameValidationAccount(binding.etClient.getText().toString());
            }else if(pasoLogin == 2){
                iniciarSesionValidarUsuario();
            }
        });

        // The button starts disabled, and the watchers set up in validations() enable it once
        // enough characters are entered.
        btnBlock();
        validations();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Re-applies panel visibility on every resume, because nameValidationAccount and the back
        // button switch panels while the fragment stays alive; it then puts focus and the keyboard
        // on the active field.
        if(pasoLogin == 1){
            binding.paso1.setVisibility(View.VISIBLE);
            binding.paso2.setVisibility(View.GONE);
            binding.etClient.requestFocus();
            imm.showSoftInput(binding.etClient, 0);
        }else if(pasoLogin == 2){
            binding.paso1.setVisibility(View.GONE);
            binding.paso2.setVisibility(View.VISIBLE);
            binding.etPass.requestFocus();
            imm.showSoftInput(binding.etPass, 0);
        }

        // The session-ended dialog appears on each resume for as long as the arguments carry the
        // timeout flag.
        if(getArguments() != null && getArguments().getBoolean("BroadCastTiempoSesionApp", false))
            FuncionesMovil.alertMessageDialogBS(getContext(), requireActivity(), getResources().getString(R.string.avisoSesionFinalizadaLblLaSesionTermino));

        // Location is checked again on every resume, so locationService can refresh before a
        // password is sent.
        initLocation();

    }

    /**
     * Método para realizar la validación de los campos del login según se vayan completando.
     */
    private void validations(){

        binding.etClient.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                // start + count is the end of the changed region, which equals the new length when
                // typing at the end. Typing the 8th character gives start 7 and count 1, so the
                // sum is 8 and the button is enabled; deleting it gives start 7 and count 0, so it
                // is disabled. Both watchers drive the same button, so the field edited last
                // decides its state.
                if(start + count >= 8)
                    btnUnblock();
                else
                    btnBlock();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {
                if(start + count >= 8)
                    btnUnblock();
                else
                    btnBlock();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the password clears the error styling set by errorService.
                normalService();
            }
        });
    }

    /**
     * Método para bloquear el botón en coloe gris.
     */
    private void btnBlock(){
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
    }

    /**
     * Método para desbloquear el botón en color azul.
     */
    private void btnUnblock(){
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
        binding.btnContinuar.setEnabled(true);
    }

    /**
     * Método para mostrar que hubo un error con el campo de contraseña.
     */
    private void errorService(){
        // Turns the password field red and shows the error container; this styling stays until the
        // next password edit calls normalService.
        binding.etPass.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.etPass.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
        binding.iplPassword.setEndIconTintList(AppCompatResources.getColorStateList(requireActivity(), R.color.ERROR_COLOR));
        binding.clError.setVisibility(View.VISIBLE);

        // Used as a 250 ms delay with an empty tick; when it finishes, the keyboard is requested
        // again for the password field.
        new CountDownTimer(250, 1000) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etPass, 0);

            }
        }.start();
    }

    /**
     * Método con el cual se limpia el error mostrado y se deja el campo de texto del password
     * en su formato normal.
     */
    private void normalService(){
        binding.etPass.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.etPass.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));
        binding.iplPassword.setEndIconTintList(AppCompatResources.getColorStateList(requireActivity(), R.color.NEW_BRANDING_PRIMARY_COLOR));
        binding.clError.setVisibility(View.GONE);
    }

    //region LOCATION VALIDATION
    /**
     * Método con el cual se valida si el usuario tiene activa la localización.
     */
    private void initLocation() {
        // Either fine or coarse permission is enough to go on. With neither,
        // StartActivity.noLocation is called with true only when the user is on the password step.
        if ((requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                // The settings check asks for high accuracy with 10 s and 5 s intervals. No
                // updates are requested: only the last known location is read once the settings
                // are satisfied.
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setInterval(10000);
                locationRequest.setFastestInterval(5000);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);

                SettingsClient client = LocationServices.getSettingsClient(requireActivity());
                Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

                task.addOnSuccessListener(requireActivity(), locationSettingsResponse -> LocationServices.getFusedLocationProviderClient(requireActivity()).getLastLocation()
                        .addOnSuccessListener(requireActivity(), location -> {
                            // A null last location leaves locationService unchanged, so the
                            // password request sends an earlier value or null.
                            if (location != null) {
                                SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
                                Calendar c = Calendar.getInstance();
                                // The timestamp uses the dd/MM/yyyy HH:mm:ss:SSS pattern, giving a
                                // value shaped like latitude_longitude_timestamp.
                                locationService = location.getLatitude() + "_" + location.getLongitude()+ "_" + myFormat.format(c.getTime());
                            }
                        }));

                task.addOnFailureListener(requireActivity(), e -> {
                    // Only a resolvable settings failure opens the system dialog, and other
                    // failures are dropped; request code 100 ties the user's answer back to
                    // onActivityResult.
                    if (e instanceof ResolvableApiException) {
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        try {
                            startIntentSenderForResult(resolvable.getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // Ignore the error.
                        }
                    }
                });

            } else {
                boolean finalLogin = pasoLogin == 2;
                StartActivity.getInstance().noLocation(finalLogin);
            }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Cancelling the dialog runs initLocation again, which shows the settings dialog once
            // more while the settings are still not met.
            if (resultCode == RESULT_CANCELED) {
                initLocation();
            } else {
                // After the user accepts, the thread waits 2 seconds in the background and then
                // rechecks on the main thread. The isAdded guard skips the recheck if the fragment
                // was detached in the meantime, since initLocation calls requireActivity.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (isAdded()) initLocation();
                            });
                        }
                    }
                };
                thread.start();
            }
        }
    }
    //endregion

    /**
     * Método con el cual se valida si la cuenta tiene contraseña temporal para mostrar si debe
     * realizar dicho proceso o continuar hacia el login normal.
     * @param number Número de cliente o contrato.
     */
    public void nameValidationAccount(String number) {
        // Both callbacks hide the loader first, so it never stays on after a response or an error.
        StartActivity.getInstance().loaderShow(true);
        RequestService request = new RequestService(getActivity(), "nameValidationAccount",
                ConfiguracionWebService.URL_NAME_VALIDATION_ACCOUNT);
        request.addParam("clientID", number);
        request.execute(response -> {
            StartActivity.getInstance().loaderShow(false);
            String respuestaDesencriptada = Security._decrypt(response);
            try {
                JSONObject jsonObjectPadre = new JSONObject(FuncionesMovil.StringToUTF8(respuestaDesencriptada));
                if (jsonObjectPadre.getInt("result") == 1) {
                    JSONObject jsonResponse = jsonObjectPadre.getJSONObject("data");
                    // passType "1" moves to the password step in place. Any other value opens
                    // TemporalPassword with the number under clientNumber, and this fragment stays
                    // on step 1.
                    if (jsonResponse.getString("passType").equals("1")) {
                        String name = jsonResponse.getString("name");
                        clientName = FuncionesMovil.getLowercaseName(name);
                        // The remember-me choice is read here, before the checkbox is cleared, and
                        // kept in checkRemember for flagFirst, because on step 2 the checkbox no
                        // longer shows it.
                        checkRemember = binding.chkRememberMe.isChecked();
                        binding.chkRememberMe.setChecked(false);
                        // Clearing the client field fires its watcher with start 0 and count 0,
                        // which disables the button until the password watcher sees 8 characters.
                        binding.etClient.setText("");
                        clientID = number;
                        pasoLogin = 2;
                        binding.tvNombre.setText(getString(R.string.fragmentFingerPrintLoginBienvenido, clientName));
                        binding.paso1.setVisibility(View.GONE);
                        binding.paso2.setVisibility(View.VISIBLE);
                        binding.etPass.requestFocus();
                        // 250 ms delay before the keyboard is shown on the newly focused password
                        // field.
                        new CountDownTimer(250, 1000) {
                            @Override
                            public void onTick(long l) {}
                            @Override
                            public void onFinish() {
                                InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(binding.etPass, 0);
                            }
                        }.start();
                    } else {
                        Bundle b = new Bundle();
                        Intent intent = new Intent(getContext(), TemporalPassword.class);
                        // Se crea un bundle con el número de cliente
                        b.putString("clientNumber", number);
                        // Se agrega el paquete al activity
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                } else {
                    // A result other than 1 shows the server's mensaje text; a parse failure or a
                    // transport error shows the general error instead.
                    FuncionesMovil.alertMessageDialogError(requireActivity(), jsonObjectPadre.getString("mensaje"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            StartActivity.getInstance().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Método para validar el servicio de ValidacionUsuario
     */
    private void iniciarSesionValidarUsuario() {
        // On success the loader stays visible through obtenerContratosDisponibles and flagFirst;
        // each failure branch here hides it.
        StartActivity.getInstance().loaderShow(true);
        String urlServicio = ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSSECURITY_USERVALIDATION;

        WsUserValidation wsUserValidation = new WsUserValidation(requireActivity());
        RequestService requestService = new RequestService(getActivity(), "iniciarSesionValidarUsuario", urlServicio);
        // The device id and geo string are sent as headers and the body is encrypted. geo carries
        // whatever initLocation last stored, which may be null.
        requestService.addHeader("DeviceID", StartActivity.deviceId);
        requestService.addHeader("geo", locationService);
        requestService.setCrypt(true);
        requestService.addParam("clientID", clientID);
        requestService.addParam("word", binding.etPass.getText().toString());
        requestService.execute(response -> {
            String respuestaDesencriptada = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {
                userValidation = wsUserValidation.jsonParserUserValidation(respuestaDesencriptada);
                if (userValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {
                    // A success code with an empty client id is still treated as a failure.
                    if(!userValidation.getClientID().isEmpty()){
                        // Stores the display name, token and server name before the next call.
                        // StartActivity.token and clientId come from the response, while the
                        // contracts request uses the typed clientID field.
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.preferenceNameRememberCustomerName), clientName);
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getString(R.string.preferenceNameIniciales), clientName);
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.preferenceNameTk), userValidation.getToken());
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getString(R.string.preferenceName), userValidation.getName());
                        StartActivity.token = userValidation.getToken();
                        StartActivity.clientId = userValidation.getClientID();

                        FuncionesMovil.getNombreCiudadPorZonaHoraria(requireActivity(), userValidation);

                        // Both the user's remaining time and the static delay time must be
                        // non-zero; the remaining time later sets the session alarm in flagFirst.
                        if (userValidation.getRemainingTime() != 0 && UserValidation.getDelayTime() != 0) {
                            obtenerContratosDisponibles(clientID, userValidation.getToken());
                        }else{
                            StartActivity.getInstance().loaderShow(false);
                            FuncionesMovil.alertMessageDialogError(getActivity(), "Error de sistema.");
                        }
                    }else{
                        StartActivity.getInstance().loaderShow(false);
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                } else {
                    StartActivity.getInstance().loaderShow(false);
                    // Failures are matched by message text. The max-attempts text opens password
                    // recovery with type 1, and either active-session phrase opens RecuperarSesion
                    // and finishes the activity. Any other message only marks the password field
                    // as wrong.
                    if (userValidation.getMensaje().equals("Ha excedido el máximo número de intentos fallidos.")) {
                        Intent recoverPassword = new Intent(requireActivity(), RecoverPasswordActivity.class);
                        recoverPassword.putExtra("clientID", clientID);
                        recoverPassword.putExtra("typeRecoverPass", 1);
                        startActivity(recoverPassword);
                    } else if (userValidation.getMensaje().contains("Actualmente ya tienes una sesion iniciada en otro dispositivo,") || userValidation.getMensaje().contains("Para poder acceder a Bursanet es necesario que finalices tu sesión activa")) {
                        Intent intent = new Intent(getContext(), RecuperarSesion.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("userId", clientID);
                        intent.putExtras(mBundle);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    } else{
                        errorService();
                    }
                }
            } catch (Exception e) {
                StartActivity.getInstance().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            Log.e("errorLogin", "" + error.getMessage());
            StartActivity.getInstance().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Método para obtener los contratos disponibles del cliente
     * @param clientId Número de cliente.
     * @param token Token.
     */
    private void obtenerContratosDisponibles(final String clientId, final String token) {
        String urlServicio = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY;
        WsContractsBalancesByPortfolioQuery wsContractsBalancesByPortfolioQuery = new WsContractsBalancesByPortfolioQuery(requireActivity());
        JSONObject jsonAdd = new JSONObject();
        RequestService requestService = new RequestService(getActivity(), "obtenerContratosDisponibles", urlServicio, jsonAdd);
        requestService.addParam("clientID", clientId);
        // The token comes from userValidation, not from the token parameter, which is only passed
        // on to pendienteApertura and flagFirst. Both hold the same value when called from
        // iniciarSesionValidarUsuario.
        requestService.setToken(userValidation.getToken());
        requestService.execute(response -> {
            final String strJSON = Security._decrypt(response);
            try {
                Log.d("oContratoDisResponse", "length " + (strJSON == null ? 0 : strJSON.length()));
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(strJSON));
                String mensaje = jsonObject.optString("mensaje");
                int result = jsonObject.optInt("result");
                // getValidacionRespuesta decides success from result and mensaje; a false answer
                // shows the general error.
                if (FuncionesMovil.getValidacionRespuesta(result, mensaje, requireActivity())) {
                    contractsBalancesFull = wsContractsBalancesByPortfolioQuery.jsonParserContractsBalancesByPortfolioQuery(strJSON);
                    arrayListContractsBalancesByPortfolioQuery = new ArrayList<>();

                    for (ContractsBalancesByPortfolioQuery contract:contractsBalancesFull) {
                        Log.d("contrato", contract.getServiceType() + " - " +contract.getCompanyName());
                        Log.e("ff", "" + (contract.getServiceType() != null ? contract.getServiceType().compareTo("NO ASESORADO") : null));
                        // Keeps only contracts whose service type is exactly "NO ASESORADO" and
                        // whose company name is exactly "Casa". A null service type is skipped,
                        // but a null company name with that service type throws and lands in the
                        // catch.
                        if (contract.getServiceType() != null  && contract.getServiceType().compareTo("NO ASESORADO") == 0 &&
                                contract.getCompanyName().compareTo("Casa") == 0) {
                            Log.d("contratoAccept", contract.getServiceType() + " - " +contract.getCompanyName());
                            arrayListContractsBalancesByPortfolioQuery.add(contract);
                        }
                    }

                    // Exactly one matching contract with a status other than "CC05" goes to
                    // pendienteApertura. Zero matches, two or more, or a single match with status
                    // "CC05" go on to flagFirst; for example, two matching contracts reach
                    // flagFirst whatever their status.
                    if(arrayListContractsBalancesByPortfolioQuery.size() == 1 && !arrayListContractsBalancesByPortfolioQuery.get(0).getStatus().equals("CC05")){
                        StartActivity.getInstance().loaderShow(false);
                        StartActivity.getInstance().pendienteApertura(token, clientId);
                    }else{
                        flagFirst(token, clientId);
                    }
                }else{
                    StartActivity.getInstance().loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                }
            } catch (Exception ex) {
                StartActivity.getInstance().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }
        }, error -> {
           StartActivity.getInstance().loaderShow(false);
           FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });
    }

    /**
     * Last request of the login chain. It reads clientOperationFlag from
     * out_UserOperationBrkgHouseValidation: false opens PrimerFondeo, true opens BottomNavigation,
     * and both get the same userValidation bundle.
     */
    private void flagFirst(String token, String clientId){
        String urlServicio = ConfiguracionWebService.urlAccessos + ConfiguracionWebService.METODO_WSACCESOS_FLAG;
        RequestService requestService = new RequestService(getActivity(), "primerFondeo", urlServicio);
        requestService.setToken(token);
        requestService.addParam("clientNumber", clientId);
        requestService.execute(response -> {
            String respuestaDesencriptada = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {
                // The loader is hidden before parsing, so every outcome of this response leaves it
                // off.
                StartActivity.getInstance().loaderShow(false);
                JSONObject jsonObjectPadre = new JSONObject(respuestaDesencriptada);
                if (jsonObjectPadre.optInt("result") == 1) {
                    // The client number is saved as the remembered user name on every successful
                    // login. The remember flag and password below are stored only when remember-me
                    // or biometrics was chosen, and starting on step 2 later also needs stored
                    // initials.
                    FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.preferenceNameRememberMeUserName), clientId);
                    StartActivity.word = binding.etPass.getText().toString();
                    StartActivity.getInstance().isLogged = true;
                    // If the validation object or its flag is missing, a JSONException is thrown
                    // after the login state above has already been written, and the general error
                    // is shown.
                    boolean flag = jsonObjectPadre.getJSONObject("out_UserOperationBrkgHouseValidation")
                            .getBoolean("clientOperationFlag");

                    if(checkRemember || binding.chkBiometrics.isChecked()){
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.preferenceNameRememberMe), "1");
                        FuncionesMovil.writeSecureSharedPreferences(requireActivity(), getResources().getString(R.string.preferenceNameRememberMePswd), StartActivity.word);
                    }

                    // Sets the session-timeout alarm from the remaining time returned by the
                    // password check.
                    AlarmManagerTiempoSesionApp.init(getContext());
                    AlarmManagerTiempoSesionApp.generarAlarmaTiempoSesionApp(userValidation.getRemainingTime());

                    Bundle mBundle = new Bundle();
                    Intent intent;
                    mBundle.putParcelable("userValidation", userValidation);
                    if (!flag) {
                        intent = new Intent(getContext(), PrimerFondeo.class);
                    } else {
                        intent = new Intent(getContext(), BottomNavigation.class);
                    }
                    intent.putExtras(mBundle);

                    // With biometrics chosen, TerminosFingerPrint is shown with the same bundle
                    // holding userValidation, and the activity stays open instead of starting the
                    // next screen.
                    if(binding.chkBiometrics.isChecked()){
                        TerminosFingerPrint terminosFingerPrint = new TerminosFingerPrint();
                        terminosFingerPrint.setArguments(mBundle);

                        StartActivity.getInstance().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fmlContentStartActivity, terminosFingerPrint).commit();
                    }else{
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }
                } else {
                    // A result other than 1 shows the server's mensaje text and leaves the user on
                    // the password step.
                    String mensaje = jsonObjectPadre.optString("mensaje");
                    FuncionesMovil.alertMessageDialogError(requireActivity(), mensaje);
                }
            } catch (JSONException e) {
                StartActivity.getInstance().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }
        }, error -> {
            StartActivity.getInstance().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });

    }
}
