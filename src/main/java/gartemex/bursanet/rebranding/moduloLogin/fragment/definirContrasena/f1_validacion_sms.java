/*
 * Runs the SMS one-time-code step of the temporary password flow, driven by the host
 * TemporalPassword singleton that owns the loader, screen switching and the client number.
 * Creating the view requests a code by SMS right away, starts a resend countdown and wires eight
 * single-character fields that move focus forward. Filling the eighth field joins all eight
 * characters and posts them, with the device id and the last known location, to the user
 * validation service. On success the token and name are saved and the flow moves to
 * f2_define_contrasena. A wrong code marks the fields in error and clears them, and too many
 * failures show extra_error.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment.definirContrasena;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.FragmentF1ValidacionSmsBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloLogin.TemporalPassword;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsUserValidation;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Fragment step shown inside the TemporalPassword host, which every callback here reaches
 * through its static instance.
 */
public class f1_validacion_sms extends Fragment {

    /**
     * Set in onCreateView and read by the timer, the text watchers and the network callbacks.
     */
    FragmentF1ValidacionSmsBinding binding;

    /**
     * Location text sent as the geo header on validation; it is set only when a non-null last
     * known location arrives, and stays null until then.
     */
    private String locationService;

    /**
     * 5 * 60 * 1000 = 300000 ms, the total run of each resend countdown.
     */
    int timeSms =  5 * 60 * 1000; // 5 min
    /**
     * Remaining milliseconds of the countdown; it is read and written only by the timer code.
     */
    long countdown = timeSms;

    /**
     * Holds the timer from the latest startTimer call, so onDestroyView can cancel it.
     */
    CountDownTimer countDownTimer;

    public f1_validacion_sms() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the Fragment returns the root itself.
        binding = FragmentF1ValidacionSmsBinding.inflate(inflater, container, false);

        // Closing ends the whole host activity, not just this step.
        binding.tvClose.setOnClickListener(v -> TemporalPassword.getInstanceTemporalPassword().finish());
        // Resending goes through the same path as the first request, so it restarts the countdown
        // too.
        binding.btnReenviar.setOnClickListener(v -> serviceSendSMS());

        // Watchers are attached before any code arrives, so the first typed digit already advances
        // focus.
        smsNumberChangeText();

        // The first SMS is requested as soon as the view is built, with no user action.
        serviceSendSMS();

        // Focus starts on the first digit box, where the watchers' forward chain begins.
        binding.tvSmsNumber1.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs the screen view through the host on each resume, so returning to this screen logs
        // it again.
        TemporalPassword.getInstanceTemporalPassword().recordScreenView("AD|SMSContraseñaTemporal", "f1_validacion_sms");
        // Location is refreshed on every resume, so a location granted or enabled while away is
        // picked up on return.
        initLocation();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the ticks so onTick and onFinish do not touch binding after the view is gone.
        countDownTimer.cancel();
    }

    /**
     * Shows the countdown row and hides the resend row, then counts down timeSms in one-second
     * ticks, and swaps the rows back when time runs out.
     */
    private void startTimer(){
        binding.llTime.setVisibility(View.VISIBLE);
        binding.llReenviar.setVisibility(View.GONE);
        countdown = 2 * 60 * 1000; // 2 min
        // Each tick gives the remaining milliseconds; the first one writes over the value set just
        // above.
        countDownTimer = new CountDownTimer(timeSms, 1000) {
            @Override
            public void onTick(long l) {
                countdown = l;
                // Worked example: l = 125000 gives minutes = 125000 / 60000 = 2 and seconds =
                // (125000 % 60000) / 1000 = 5.
                int minutes = (int) countdown / 60000;
                int seconds = (((int) countdown % 60000) / 1000);

                String timeForm = "" + minutes + ":";
                // Pads single-digit seconds, so the example above shows "2:05" rather than "2:5".
                if (seconds < 10){
                    timeForm += "0" + seconds;
                }else {
                    timeForm += seconds;
                }

                binding.tvTimer.setText(timeForm);
            }

            @Override
            public void onFinish() {
                // At zero the timer row hides and the resend row comes back, which lets the user
                // ask for another SMS.
                binding.llTime.setVisibility(View.GONE);
                binding.llReenviar.setVisibility(View.VISIBLE);
            }
        }.start();
    }



    // Obtiene ubicación
    private void initLocation() {
        // The flow stops only when both fine and coarse permission are missing; either one is
        // enough to go on.
        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            // Without any location permission the host activity is closed rather than asking for
            // it here.
            TemporalPassword.getInstanceTemporalPassword().finish();
        }
        else {
            // High-accuracy request, every 10 s with a 5 s fastest rate; it is used only for the
            // settings check below, not for live updates.
            LocationRequest locRequest = LocationRequest.create();
            locRequest.setInterval(10000);
            locRequest.setFastestInterval(5000);
            locRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new
                    LocationSettingsRequest.Builder().addLocationRequest(locRequest);
            // Checks whether the device location settings meet the request before reading a
            // location.
            SettingsClient client = LocationServices.getSettingsClient(getActivity());
            Task<LocationSettingsResponse> task =
                    client.checkLocationSettings(builder.build());
            // Tied to the activity, so the listener is removed when the activity stops.
            task.addOnSuccessListener(getActivity(), new OnSuccessListener<LocationSettingsResponse>() {
                @Override
                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                    FusedLocationProviderClient locProvider =
                            LocationServices.getFusedLocationProviderClient(getActivity());

                    // Reads the cached last fix instead of asking for a new one, so the result can
                    // be null.
                    locProvider.getLastLocation().addOnSuccessListener(getActivity(),
                            new OnSuccessListener<Location>() {

                                @Override
                                public void onSuccess(Location location1) {
                                    // On a null location, locationService keeps its previous
                                    // value.
                                    if (location1 != null) {
                                        SimpleDateFormat formateador = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SSS");
                                        Calendar calendar = Calendar.getInstance();
                                        // Joins latitude, longitude and the local time as
                                        // dd/MM/yyyy HH:mm:ss:SSS with underscores between them.
                                        locationService = location1.getLatitude() + "_" + location1.getLongitude() + "_" + formateador.format(calendar.getTime());
                                    }
                                }
                            });

                }
            });

            // A settings failure that the user can resolve opens the system dialog; any other
            // failure is ignored.
            task.addOnFailureListener(getActivity(), new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            // Launches the resolution through the Fragment with request code 100,
                            // so the answer is delivered to this Fragment's onActivityResult.
                            startIntentSenderForResult(resolvable.getResolution().getIntentSender(),
                                    100, null,
                                    0,
                                    0,
                                    0, null);
                        } catch (IntentSender.SendIntentException ex) {
                        }
                    }

                }
            });
        }
    }

    /**
     * Marks all eight boxes with the error background and color, shows the error panel, then
     * empties the boxes for a new try.
     */
    private void smsError(){
        binding.tvSmsNumber1.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber1.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        binding.tvSmsNumber2.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber2.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        binding.tvSmsNumber3.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber3.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        binding.tvSmsNumber4.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber4.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        binding.tvSmsNumber5.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber5.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        binding.tvSmsNumber6.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber6.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        binding.tvSmsNumber7.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber7.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        binding.tvSmsNumber8.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        binding.tvSmsNumber8.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));

        // The error panel stays visible until smsOk hides it when the next digit is typed.
        binding.clError.setVisibility(View.VISIBLE);

        // Emptying the boxes fires their watchers, but empty text is skipped there, so this starts
        // no validation and does not move focus.
        binding.tvSmsNumber1.setText("");
        binding.tvSmsNumber2.setText("");
        binding.tvSmsNumber3.setText("");
        binding.tvSmsNumber4.setText("");
        binding.tvSmsNumber5.setText("");
        binding.tvSmsNumber6.setText("");
        binding.tvSmsNumber7.setText("");
        binding.tvSmsNumber8.setText("");

        // Sends the user back to the first box to type the code again.
        binding.tvSmsNumber1.requestFocus();
    }

    /**
     * Puts back the normal background and text color on all eight boxes and hides the error panel;
     * it is called on each non-empty keystroke.
     */
    private void smsOk(){
        binding.tvSmsNumber1.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber1.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        binding.tvSmsNumber2.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber2.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        binding.tvSmsNumber3.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber3.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        binding.tvSmsNumber4.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber4.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        binding.tvSmsNumber5.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber5.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        binding.tvSmsNumber6.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber6.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        binding.tvSmsNumber7.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber7.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        binding.tvSmsNumber8.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario, null));
        binding.tvSmsNumber8.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));

        // Hides the message shown by smsError once typing starts again.
        binding.clError.setVisibility(View.GONE);
    }

    /**
     * Attaches a watcher to each box: non-empty text clears the error style and moves focus to the
     * next box, and the eighth box sends the code for validation.
     */
    private void smsNumberChangeText(){
        binding.tvSmsNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-empty text counts, so deleting a character neither moves focus nor
                // clears the error.
                if(!s.toString().equals("")){
                    smsOk();
                    // Forward-only chain 1 to 8; nothing here moves focus back on delete.
                    binding.tvSmsNumber2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.tvSmsNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    smsOk();
                    binding.tvSmsNumber3.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.tvSmsNumber3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    smsOk();
                    binding.tvSmsNumber4.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.tvSmsNumber4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    smsOk();
                    binding.tvSmsNumber5.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvSmsNumber5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    smsOk();
                    binding.tvSmsNumber6.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvSmsNumber6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    smsOk();
                    binding.tvSmsNumber7.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvSmsNumber7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(!s.toString().equals("")){
                    smsOk();
                    binding.tvSmsNumber8.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvSmsNumber8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The eighth box has no box to move to; a non-empty value here triggers the check.
                if(!s.toString().equals("")){
                    smsOk();

                    // Builds the code in box order from the seven boxes plus this box's new text
                    // s; for example boxes holding 1 through 8 give "12345678".
                    String password = binding.tvSmsNumber1.getText().toString() +
                            binding.tvSmsNumber2.getText().toString() +
                            binding.tvSmsNumber3.getText().toString() +
                            binding.tvSmsNumber4.getText().toString() +
                            binding.tvSmsNumber5.getText().toString() +
                            binding.tvSmsNumber6.getText().toString() +
                            binding.tvSmsNumber7.getText().toString() +
                            s.toString();

                    // Validation runs on every non-empty change to the eighth box, even if an
                    // earlier box is still empty.
                    serviceValidationOTP(password);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * SMS
     */
    private void serviceSendSMS(){
        // The countdown starts before the request, so the resend option is hidden even if the
        // request later fails.
        startTimer();
        // Every branch of both callbacks below hides this loader again.
        TemporalPassword.getInstanceTemporalPassword().loaderShow(true);

        // Sends the client number held by the host to the send-OTP endpoint.
        RequestService requestService = new RequestService(getActivity(), "sendOTP", ConfiguracionWebService.URL_SEND_OTP_PASSWORD);
        requestService.addParam("clientNumber", TemporalPassword.getInstanceTemporalPassword().clientNumber);
        requestService.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The loader is hidden before the isAdded check, so it goes away even when the
                // rest is skipped.
                TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
                // A reply that comes after the step was replaced (the phone turned and the flow
                // moved on) only hides the loader.
                if (!isAdded()) return;
                // Replies come encrypted and are decrypted before they are parsed as JSON.
                response = Security._decrypt(response);
                try {
                    JSONObject jsonResObject = new JSONObject(FuncionesMovil.StringToUTF8(response));
                    // A result of 1 means the SMS was sent; any other value carries a mensaje
                    // text.
                    if(jsonResObject.getInt("result") == 1){
                        JSONObject jsonObject = jsonResObject.getJSONObject("data");
                        String phone = jsonObject.getString("phoneNumber");
                        // Keeps the characters at indices 6 to 9 of the phone number; for
                        // "5512345678" this gives "5678", shown as "******5678".
                        phone = phone.substring(6, 10);
                        phone = "******" + phone;
                        binding.tvInstructions.setText(getString(R.string.temporal_password_f1_instrucciones, phone));

                        // muestra teclado
                        new CountDownTimer(250, 1000) {
                            // The 1000 ms interval is longer than the 250 ms total, so only
                            // onFinish does useful work.
                            @Override
                            public void onTick(long l) {}

                            @Override
                            public void onFinish() {
                                // The view may be gone by the time the 250 ms delay ends, so the
                                // keyboard is shown only while the Fragment is still added.
                                if (!isAdded()) return;
                                // Opens the soft keyboard on the first box after the 250 ms delay.
                                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(binding.tvSmsNumber1, 0);
                            }
                        }.start();
                    }else{
                        String respuesta = jsonResObject.getString("mensaje");

                        // Only a message that contains this exact already-enrolled text shows as a
                        // dialog and keeps the user here.
                        if(respuesta.contains("Error Negocio. El usuario ya se encuentra enrolado, no se puede generar contraseña.")){
                            FuncionesMovil.alertMessageDialogError(getActivity(), respuesta);
                        }else {
                            // Any other refusal replaces this step with the generic error screen.
                            TemporalPassword.getInstanceTemporalPassword().changeFragment(new extra_error());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // Bad or unexpected JSON ends in the general error dialog, and the screen
                    // stays as it is.
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
                // On a network failure the dialog shows only while the Fragment is still added.
                if (isAdded()) FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        });

    }
    /**
     * Validación OTP
     */
    private void serviceValidationOTP(String password){
        // The loader is hidden again in the response callback and in the error callback.
        TemporalPassword.getInstanceTemporalPassword().loaderShow(true);

        // The endpoint is the security base URL joined with the user validation method path.
        String serviceUrl = ConfiguracionWebService.urlWsSecurity + ConfiguracionWebService.METODO_WSSECURITY_USERVALIDATION;
        WsUserValidation wsUserValidation =  new WsUserValidation(requireContext());

        RequestService requestService = new RequestService(getActivity(), "iniciarSesionValidarUsuario", serviceUrl);
        // DeviceID comes from a static on StartActivity, and geo from the latest location text.
        requestService.addHeader("DeviceID", StartActivity.deviceId);
        requestService.addHeader("geo", locationService);
        // The client number is sent as clientID and the typed code as word.
        requestService.addParam("clientID", TemporalPassword.getInstanceTemporalPassword().clientNumber);
        requestService.addParam("word", password);
        requestService.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
                // Decrypted the same way as the send-SMS reply before it is parsed.
                response = Security._decrypt(response);

                try{
                    // The JSON is parsed into a UserValidation by WsUserValidation.
                    UserValidation userValidation = wsUserValidation.jsonParserUserValidation(FuncionesMovil.StringToUTF8(response));

                    // Success is judged by comparing the result with the shared success code in
                    // ConfiguracionWebService.
                    if(userValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO){
                        // almacenando token
                        FuncionesMovil.writeSecureSharedPreferences(requireContext(), requireContext().getResources().getString(R.string.preferenceNameTk),userValidation.getToken());
                        // The token and the name are saved in secure preferences under string
                        // resource keys, so later sessions can read them.
                        FuncionesMovil.writeSecureSharedPreferences(requireContext(),getString(R.string.preferenceName),userValidation.getName());

                        // The token and client id are also kept in StartActivity statics for use
                        // in memory.
                        StartActivity.token = userValidation.getToken();
                        StartActivity.clientId = userValidation.getClientID();

                        // Passes the validated user to FuncionesMovil for a time zone-based city
                        // lookup.
                        FuncionesMovil.getNombreCiudadPorZonaHoraria(requireContext(), userValidation);

                        // Moving on needs a non-zero remaining time and a non-zero delay time; if
                        // either is zero, a system error dialog shows.
                        if(userValidation.getRemainingTime() != 0) {
                            // The delay time is read from a static on UserValidation, not from the
                            // parsed userValidation object.
                            if(UserValidation.getDelayTime() != 0){
                                // The next step gets the parsed validation and the typed code.
                                TemporalPassword.getInstanceTemporalPassword().changeFragment(new f2_define_contrasena(userValidation, password));
                            }else{
                                FuncionesMovil.alertMessageDialogError(getActivity(), "Error de sistema.");
                            }
                        }else {
                            FuncionesMovil.alertMessageDialogError(getActivity(), "Error de sistema.");
                        }

                    }else{
                        // The text must match exactly; then the lockout screen replaces this step.
                        if(userValidation.getMensaje().equals("Ha excedido el máximo número de intentos fallidos.")){
                            TemporalPassword.getInstanceTemporalPassword().changeFragment(new extra_error());
                        }else {
                            // Any other failure counts as a wrong code: the boxes are cleared and
                            // marked so the user can try again.
                            smsError();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    // Any exception in parsing or in the success steps shows the general error
                    // dialog.
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure the loader hides and the fields keep what the user typed.
                TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        });

    }


}
