/*
 * Collects a six-digit SMS code, one character per field, and validates it against the server
 * using the operation id held in otpId. Each field's text watcher moves focus to the next field,
 * and the sixth field joins all six values and starts validation. A successful validation chains
 * into an account check, whose answer picks the next screen through the shared BursanetPronto
 * singleton. A two-minute countdown shows the time left and then swaps in a resend button.
 * Resending requests a new code, replaces otpId when the server reports success, and restarts the
 * countdown.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF9CodigoSmsBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class f9_codigo_sms extends Fragment {

    FragmentF9CodigoSmsBinding binding;
    CountDownTimer countDownTimer;
    /**
     * Duration handed to the countdown in startTimer, in milliseconds: 120000 ms is two minutes.
     */
    int timeSms = 120000;
    /**
     * Remaining milliseconds from the latest onTick, used to build the timer label; startTimer
     * resets it to the full two minutes.
     */
    long countdown = 120000;
    String numberPhone;
    /**
     * Operation id sent along with the code in serviceValidationOTP; it starts as the singleton's
     * value and is replaced only by a resend whose payload status is true.
     */
    int otpId;

    public f9_codigo_sms(String numberPhone) {
        this.numberPhone = numberPhone;
        // Read once at construction, so the singleton must already hold the id of the code sent
        // before this screen was created.
        otpId = BursanetPronto.getInstanceBursanetPronto().otpId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentF9CodigoSmsBinding.inflate(inflater, container, false);

        // The phone number is substituted into the instruction string resource.
        binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f9_instrucciones, numberPhone));

        // Stores the number on the shared singleton; serviceValidationAccount stores it again
        // after a successful check.
        BursanetPronto.getInstanceBursanetPronto().numberPhone = numberPhone;

        binding.clChangeTel.setOnClickListener(view -> {
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f8_telefono(2));
        });

        binding.btnReenviar.setOnClickListener(view -> {
            // The resend button sits inside llReenviar, which startTimer hides and only the
            // countdown's onFinish shows again.
            serviceEnvioOTP();
        });

        // Each time the view is built, a fresh two-minute countdown starts and is assigned to
        // countDownTimer.
        startTimer();

        // Watchers are attached before focus is given to the first field, so the first typed
        // character already advances focus.
        smsNumberChangeText();

        binding.tvSmsNumber1.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|CodigoSMS", "f9_codigo_sms");

        // Short delay before showing the keyboard for the first digit
        new CountDownTimer(250, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                InputMethodManager inputMethodManager=(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(binding.tvSmsNumber1,0);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the two-minute countdown so its onTick and onFinish no longer write to views of
        // the destroyed layout.
        countDownTimer.cancel();
    }

    /**
     * Marks every field with the error background and color, shows clError, empties the fields and
     * returns focus to the first one. Emptying the fields fires each watcher with an empty string,
     * which the watchers ignore, so the clearing neither advances focus nor restores the normal
     * style.
     */
    private void smsError() {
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

        binding.clError.setVisibility(View.VISIBLE);
        binding.tvSmsNumber1.setText("");
        binding.tvSmsNumber2.setText("");
        binding.tvSmsNumber3.setText("");
        binding.tvSmsNumber4.setText("");
        binding.tvSmsNumber5.setText("");
        binding.tvSmsNumber6.setText("");
        binding.tvSmsNumber1.requestFocus();
    }

    /**
     * Restores the normal background and text color on all six fields and hides clError. Every
     * watcher calls it on each non-empty entry, so the first digit typed after an error clears the
     * error state.
     */
    private void smsOk() {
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

        binding.clError.setVisibility(View.GONE);
    }

    /**
     * Shows the countdown row, hides the resend row, then ticks once per second until the two
     * minutes run out.
     */
    private void startTimer() {
        binding.llTime.setVisibility(View.VISIBLE);
        binding.llReenviar.setVisibility(View.GONE);
        countdown = 120000;
        countDownTimer = new CountDownTimer(timeSms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown = millisUntilFinished;
                // Worked example: 95000 ms left gives minutes 95000 / 60000 = 1 and seconds (95000
                // % 60000) / 1000 = 35, shown as "1:35"; 65000 ms gives 1 and 5, which the zero
                // padding below turns into "1:05".
                int minutes = (int) countdown / (60 * 1000);
                int seconds = (int) (countdown % (60 * 1000)) / 1000;
                String timeLeftText;
                timeLeftText = "" + minutes;
                timeLeftText += ":";
                if (seconds < 10) timeLeftText += "0";
                timeLeftText += seconds;
                binding.tvTimer.setText(timeLeftText);
            }

            @Override
            public void onFinish() {
                // When time runs out, the countdown row is hidden and the resend row takes its
                // place.
                binding.llTime.setVisibility(View.GONE);
                binding.llReenviar.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Registers one watcher per field. Fields one to five only move focus forward when their text
     * becomes non-empty. Deleting a character produces empty text, which every watcher ignores, so
     * focus never moves backward on its own. Field six starts validation instead of moving focus.
     */
    private void smsNumberChangeText() {
        binding.tvSmsNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().equals("")) {
                    smsOk();
                    binding.tvSmsNumber2.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.tvSmsNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().equals("")) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().equals("")) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().equals("")) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().equals("")) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sms6, int i, int i1, int i2) {
                // Any change that leaves field six non-empty sends a new validation request. That
                // includes replacing its digit.
                if (!sms6.toString().equals("")) {
                    smsOk();
                    String otpCode;
                    // The code is the six fields' text joined in order, so an earlier field left
                    // empty yields a string shorter than six characters.
                    otpCode = binding.tvSmsNumber1.getText().toString()
                            + binding.tvSmsNumber2.getText().toString()
                            + binding.tvSmsNumber3.getText().toString()
                            + binding.tvSmsNumber4.getText().toString()
                            + binding.tvSmsNumber5.getText().toString()
                            + sms6.toString();
                    serviceValidationOTP(otpCode);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Asks the server to send a new code to numberPhone, with the loader visible until a response
     * or an error arrives.
     */
    private void serviceEnvioOTP() {
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService requestService = new RequestService(getActivity(), "sendOTP", ConfiguracionWebService.URL_SEND_OTP);
        requestService.addParam("application", "BURSANET");
        requestService.addParam("longitude", 6);
        requestService.addParam("telephoneNumber", numberPhone);
        requestService.addParam("validity", 2);
        requestService.execute(result -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            // The response is decrypted, converted with StringToUTF8, and then parsed, and only
            // its payload object is read.
            String serviceOtpEnvio = Security._decrypt(result);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(serviceOtpEnvio)).getJSONObject("payload");
                // When status is false, otpId keeps its previous value, so later validations still
                // use the old operation id.
                if (jsonObject.getBoolean("status")) {
                    otpId = jsonObject.getInt("operationId");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
            // Sits outside the try block, so any successful response restarts the countdown, even
            // a status of false or a payload that failed to parse.
            startTimer();
        }, error -> {
            // On a request error the countdown is not restarted, so the resend row stays visible
            // for another attempt.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Sends the entered code together with the current otpId. The loader turned on here is turned
     * off on every path except the successful one, which hands it on to serviceValidationAccount.
     */
    private void serviceValidationOTP(String otp) {
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService requestService = new RequestService(getActivity(), "validateOTP", ConfiguracionWebService.URL_VALIDATE_OTP);
        requestService.addParam("otp", otp);
        requestService.addParam("otpId", otpId);
        requestService.execute(result -> {
            String serviceOtpValidation = Security._decrypt(result);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(serviceOtpValidation)).getJSONObject("payload");
                if (jsonObject.getBoolean("result")) {
                    // The loader stays visible until the account validation responds
                    serviceValidationAccount();
                    // Returning here skips the loader hide at the end of this callback.
                    return;
                } else {
                    // A failure of type 5 leaves this screen for extra_error_data with the phone
                    // number and 2. Any other failure type keeps the user here with the fields
                    // cleared and marked as an error.
                    if (jsonObject.getInt("type") == 5) {
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_error_data(numberPhone, 2));
                    } else {
                        smsError();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
            // Reached after a failed validation or a parse error.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Does not show the loader itself, because it is only called while the loader from
     * serviceValidationOTP is still visible. The curp parameter is sent as an empty string, with
     * the phone number as the only other value.
     */
    private void serviceValidationAccount() {
        RequestService requestService = new RequestService(getActivity(), "validateAccount", ConfiguracionWebService.URL_VALIDATE_ACCOUNT);
        requestService.addParam("curp", "");
        requestService.addParam("telephone", numberPhone);
        requestService.execute(result -> {
            // Hidden first so that none of the navigation or error paths below leaves the loader
            // on screen.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            String serviceAccountValidation = Security._decrypt(result);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(serviceAccountValidation)).getJSONObject("payload");
                // getString throws a JSONException when existingAccount is missing, and that leads
                // to the general error dialog instead of navigation.
                String existingAccount = jsonObject.getString("existingAccount");
                BursanetPronto.getInstanceBursanetPronto().numberPhone = numberPhone;
                // Only the exact string "0" leads to f10_telefono_valido. Any other value,
                // including other numbers, leads to extra_numero_asociado.
                if (existingAccount.equals("0")) {
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f10_telefono_valido());
                } else {
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_numero_asociado());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }
}
