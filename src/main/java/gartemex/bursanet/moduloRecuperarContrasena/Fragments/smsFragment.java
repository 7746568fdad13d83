/*
 * Drives the SMS-code step of password recovery: eight single-field inputs collect a code, and
 * filling the last one submits it to the password-change web service together with the user and
 * new password held by RecoverPasswordActivity. A text watcher on each box moves focus forward,
 * and the eighth box's watcher calls restorePass, which checks that all boxes are filled before
 * setPasswordService posts the code. A two-minute CountDownTimer in startTimer shows the remaining
 * time in the resend link and re-enables it when it ends; onDestroyView cancels it. Failures go
 * through errorService, which clears the boxes, marks them in error and sets the shared errorSms
 * flag that changes how later typing colors the boxes.
 */
package gartemex.bursanet.moduloRecuperarContrasena.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetErrorCambioContraseniaBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloRecuperarContrasena.RecoverPasswordActivity;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.ColorBotones;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reaches the hosting screen only through
 * RecoverPasswordActivity.getInstanceRecoverPasswordActivity(), which must return a live instance
 * whenever these callbacks run.
 */
public class smsFragment extends Fragment{
    /**
     * Countdown length in milliseconds: 120000 is two minutes, passed as the timer's total
     * duration.
     */
    int timeSms=120000;
    /**
     * Milliseconds left in the current countdown, overwritten on every tick and used to build the
     * m:ss label.
     */
    long countdown=timeSms;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds only the most recent timer; startTimer replaces it, and onDestroyView cancels
     * whichever one it points at.
     */
    CountDownTimer countDownTimer;
    TextView smsAgain;
    TextInputLayout tilSmsNumber1;
    TextInputLayout tilSmsNumber2;
    TextInputLayout tilSmsNumber3;
    TextInputLayout tilSmsNumber4;
    TextInputLayout tilSmsNumber5;
    TextInputLayout tilSmsNumber6;
    TextInputLayout tilSmsNumber7;
    TextInputLayout tilSmsNumber8;
    TextInputEditText tietSmsNumber1;
    TextInputEditText tietSmsNumber2;
    TextInputEditText tietSmsNumber3;
    TextInputEditText tietSmsNumber4;
    TextInputEditText tietSmsNumber5;
    TextInputEditText tietSmsNumber6;
    TextInputEditText tietSmsNumber7;
    TextInputEditText tietSmsNumber8;
    TextView txtError;
    TextView title;
    TextView leyenda;
    /**
     * Becomes true after the first failed check. While true, boxes one to seven keep their stroke
     * color as they are refilled; only box eight still resets its color on every change.
     */
    boolean errorSms=false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_sms, container, false);
        smsAgain= view.findViewById(R.id.tvAgainSms);
        txtError= view.findViewById(R.id.txt_error);
        title= view.findViewById(R.id.tvTituloRecoverSms);
        leyenda= view.findViewById(R.id.tvLeyendaTimer);
        tilSmsNumber1= view.findViewById(R.id.ipl_cliente1);
        tilSmsNumber2= view.findViewById(R.id.ipl_cliente2);
        tilSmsNumber3= view.findViewById(R.id.ipl_cliente3);
        tilSmsNumber4= view.findViewById(R.id.ipl_cliente4);
        tilSmsNumber5= view.findViewById(R.id.ipl_cliente5);
        tilSmsNumber6= view.findViewById(R.id.ipl_cliente6);
        tilSmsNumber7= view.findViewById(R.id.ipl_cliente7);
        tilSmsNumber8= view.findViewById(R.id.ipl_cliente8);
        tietSmsNumber1= view.findViewById(R.id.tvSmsNumber1);
        tietSmsNumber2= view.findViewById(R.id.tvSmsNumber2);
        tietSmsNumber3= view.findViewById(R.id.tvSmsNumber3);
        tietSmsNumber4= view.findViewById(R.id.tvSmsNumber4);
        tietSmsNumber5= view.findViewById(R.id.tvSmsNumber5);
        tietSmsNumber6= view.findViewById(R.id.tvSmsNumber6);
        tietSmsNumber7= view.findViewById(R.id.tvSmsNumber7);
        tietSmsNumber8= view.findViewById(R.id.tvSmsNumber8);

        // Puts every layout into its error state up front, because setBoxStrokeErrorColor only
        // changes the outline color that is drawn while an error is set.
        tilSmsNumber1.setError("x");
        tilSmsNumber2.setError("x");
        tilSmsNumber3.setError("x");
        tilSmsNumber4.setError("x");
        tilSmsNumber5.setError("x");
        tilSmsNumber6.setError("x");
        tilSmsNumber7.setError("x");
        tilSmsNumber8.setError("x");

        // Builds the heading from a string resource followed by the number returned by the
        // activity.
        title.setText(getResources().getString(R.string.recover_pass_title_3)+" "+RecoverPasswordActivity.getInstanceRecoverPasswordActivity().getNumber());
        // Resend link: logs an analytics select event, asks the activity to send a new PIN, then
        // restarts the two-minute countdown that disables the link again.
        smsAgain.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "NuevaContraseña/CodigoDeVerificación/ReenviarCodigo");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NuevaContraseña/CodigoDeVerificación/ReenviarCodigo");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contraseña");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            RecoverPasswordActivity.getInstanceRecoverPasswordActivity().sendPinService(false,"");
            startTimer();
        });
        // Watchers are attached before the first countdown starts and before focus lands on box
        // one, so typing in any box is handled from the start.
        smsNumberChangeText();
        startTimer();

        tietSmsNumber1.requestFocus();
        // The analytics instance is assigned here, after the listeners are wired, so it exists
        // before any click or completed code can log an event.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A one-shot 250 ms timer is used only as a delay: it opens the keyboard on box one once
        // the view has settled. The 1000 ms tick interval is longer than the total, so onTick does
        // no work.
        new CountDownTimer(250, 1000){
            @Override
            public void onFinish(){
                // The fragment may have been detached during the delay, and requireActivity would
                // throw in that case.
                if (!isAdded()) return;
                InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(tietSmsNumber1, 0);
            }
            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its onTick and onFinish callbacks do not update views after they
        // are destroyed. startTimer always runs in onCreateView, so the field is set by this
        // point.
        countDownTimer.cancel();
    }

    /**
     * Hides nothing and shows the legend, disables the resend link and starts a fresh countdown.
     * Because the link is re-enabled only in onFinish, the resend path can only start a new timer
     * after the previous one has ended.
     */
    private void startTimer(){
        leyenda.setVisibility(View.VISIBLE);
        smsAgain.setEnabled(false);
        smsAgain.setTextColor(requireActivity().getResources().getColor(R.color.TEXT_COLOR));
        // Resets the displayed value to the full two minutes before the new timer's first tick
        // arrives.
        countdown=120000;
        countDownTimer= new CountDownTimer(timeSms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                smsFragment.this.countdown=millisUntilFinished;
                // Converts the remaining milliseconds to m:ss. For example, 95000 gives
                // 95000/60000 = 1 minute and 95000%60000/1000 = 35 seconds, shown as "1:35". 65000
                // gives 1 and 5, and the zero pad makes it "1:05".
                int minutes = (int) countdown / 60000;
                int seconds = (int) countdown % 60000 / 1000;
                String timeLeftText = "" + minutes;
                timeLeftText += ":";
                if (seconds < 10) timeLeftText += "0";
                timeLeftText += seconds;
                Typeface typeface= ResourcesCompat.getFont(getActivity(), R.font.roboto_bold);
                smsAgain.setTypeface(typeface);
                smsAgain.setText(timeLeftText);
            }
            @Override
            public void onFinish() {
                // When time runs out, the legend is hidden and the link turns into the enabled,
                // primary-colored resend text built from an HTML string resource.
                leyenda.setVisibility(View.GONE);
                Typeface typeface= ResourcesCompat.getFont(getActivity(), R.font.roboto_medium);
                smsAgain.setEnabled(true);
                smsAgain.setTypeface(typeface);
                smsAgain.setText(Html.fromHtml(getResources().getString(R.string.sesion_txt_sms_again)));
                smsAgain.setTextColor(requireActivity().getResources().getColor(R.color.TEXT_COLOR_PRIMARY));
            }
        };
        countDownTimer.start();
    }

    private void smsNumberChangeText(){
        // Watchers for boxes one to seven share one pattern: any non-empty change moves focus to
        // the next box. While errorSms is still false, the box outline color is also reset to
        // black.
        tietSmsNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored, so clearing a box, including the mass clearing in
                // errorService, neither moves focus nor recolors it.
                if(!s.toString().equals("")){
                    tietSmsNumber2.requestFocus();
                    if (!errorSms){
                        setErrorColor(tilSmsNumber1, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        tietSmsNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    tietSmsNumber3.requestFocus();
                    if (!errorSms){
                        setErrorColor(tilSmsNumber2, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        tietSmsNumber3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    tietSmsNumber4.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber3, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        tietSmsNumber4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    tietSmsNumber5.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber4, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        tietSmsNumber5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    tietSmsNumber6.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber5, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietSmsNumber6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    tietSmsNumber7.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber6, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        tietSmsNumber7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals("")){
                    tietSmsNumber8.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber7, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietSmsNumber8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike boxes one to seven, the last box recolors and tries to submit on every
                // change, even when its text becomes empty.
                setErrorColor(tilSmsNumber8, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                // When errorService clears boxes one to eight in order, this call runs with every
                // box already empty, so restorePass does not submit anything.
                restorePass();

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public void restorePass(){
        // Submits only when all eight boxes hold some text. Any empty box makes the whole method
        // do nothing.
        if(!tietSmsNumber1.getText().toString().equals("") && !tietSmsNumber2.getText().toString().equals("") && !tietSmsNumber3.getText().toString().equals("") && !tietSmsNumber4.getText().toString().equals("") && !tietSmsNumber5.getText().toString().equals("") && !tietSmsNumber6.getText().toString().equals("") && !tietSmsNumber7.getText().toString().equals("") && !tietSmsNumber8.getText().toString().equals("")){
            hideSoftKeyboard(getActivity());
            // Joins the boxes in order from one to eight. For example, boxes holding a, 1, b, 2,
            // c, 3, d, 4 give "a1b2c3d4", which is sent as "A1B2C3D4" after the uppercase step
            // below.
            String smsNumberfull= tietSmsNumber1.getText().toString()+tietSmsNumber2.getText().toString()+tietSmsNumber3.getText().toString()+tietSmsNumber4.getText().toString()+tietSmsNumber5.getText().toString()+tietSmsNumber6.getText().toString()+tietSmsNumber7.getText().toString()+tietSmsNumber8.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "NuevaContraseña/CodigoDeVerificación/Validar");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NuevaContraseña/CodigoDeVerificación/Validar");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contraseña");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            setPasswordService(smsNumberfull.toUpperCase());
        }
    }

    /**
     * Closes the keyboard using the window token of whatever view has focus in the given activity.
     * It assumes some view currently has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Recolors a box outline by giving the same color for both arguments of the ColorBotones
     * selector. It only shows because every layout was put in error state in onCreateView.
     */
    private void setErrorColor(TextInputLayout til, int color){
        til.setBoxStrokeErrorColor(new ColorBotones(getActivity()).getSelectorText2(color, color));
    }

    /**
     * Shows the activity's loader and posts the user id, the new password from the activity and
     * the PIN as the token. The loader is hidden again in both the response callback and the error
     * callback.
     */
    public void setPasswordService(String pin) {
        RecoverPasswordActivity.getInstanceRecoverPasswordActivity().loaderShow(true);
        String URL = ConfiguracionWebService.URL_CAMBIAR_PASSWORD;
        RequestService requestService = new RequestService(getActivity(), "passwordService", URL);
        requestService.addParam("usuario", RecoverPasswordActivity.getInstanceRecoverPasswordActivity().clientID);
        requestService.addParam("password", RecoverPasswordActivity.getInstanceRecoverPasswordActivity().clientNewPassword);
        requestService.addParam("token", pin);
        requestService.execute(response1 -> {
            RecoverPasswordActivity.getInstanceRecoverPasswordActivity().loaderShow(false);
            // The response body is decrypted and converted to UTF-8 before it is parsed as JSON.
            String decrypted = Security._decrypt(response1);
            try {
                JSONObject response = new JSONObject(FuncionesMovil.StringToUTF8(decrypted));
                // optInt returns 0 when "result" is missing, so a reply without it takes the
                // failure branch. Only 1 counts as success.
                int resul = response.optInt("result");
                if(resul==1){
                        RecoverPasswordActivity.getInstanceRecoverPasswordActivity().showChangePasswordSuccessful();
                }else if (isAdded()) {
                    errorService();
                    // errorService has already shown the inline error. For these two server
                    // messages about a disallowed password, the inline text is hidden again and a
                    // bottom sheet is shown instead, which its button closes.
                    if(response.getString("mensaje").equals("La nueva contraseña es una palabra reservada.") || response.getString("mensaje").equals("Palabra inválida para ser utilizada como contraseña.")){
                        txtError.setVisibility(View.GONE);
                        final BottomSheetDialog acceptAdvice = new BottomSheetDialog(requireActivity());
                        BottomSheetErrorCambioContraseniaBinding item = BottomSheetErrorCambioContraseniaBinding.inflate(getLayoutInflater());
                        item.btnContinuar.setOnClickListener(k -> acceptAdvice.dismiss());
                        acceptAdvice.setContentView(item.getRoot());
                        acceptAdvice.show();
                    }else if(response.getString("mensaje").equals("Contraseña utilizada anteriormente")){
                        txtError.setVisibility(View.GONE);
                        FuncionesMovil.alertMessageDialogError(requireActivity(), response.getString("mensaje"));
                    }
                }
            } catch (JSONException jsonException) {
               // A reply that cannot be parsed, or that lacks "mensaje" on the failure path, is
               // handled like a rejected code.
               errorService();
            }
        }, error -> {
            // Network or request failure: the loader is hidden and the code entry is reset, the
            // same as for a rejected code.
            RecoverPasswordActivity.getInstanceRecoverPasswordActivity().loaderShow(false);
            errorService();
        });
    }

    /**
     * Resets the code entry after any failure. It does nothing once the fragment is detached,
     * because it touches views and resources.
     */
    private void errorService(){
        if (!isAdded()) return;
        // From now on, refilling boxes one to seven no longer recolors their outline.
        errorSms=true;
        txtError.setVisibility(View.VISIBLE);
        RecoverPasswordActivity.getInstanceRecoverPasswordActivity().loaderShow(false);
        // Clearing fires each box's watcher with empty text. Boxes one to seven ignore it, and box
        // eight recolors itself and calls restorePass, which finds all the boxes empty.
        tietSmsNumber1.setText("");
        tietSmsNumber2.setText("");
        tietSmsNumber3.setText("");
        tietSmsNumber4.setText("");
        tietSmsNumber5.setText("");
        tietSmsNumber6.setText("");
        tietSmsNumber7.setText("");
        tietSmsNumber8.setText("");
        // Each box gets the error background drawable. Later typing only changes the layout
        // outline, not this background.
        tietSmsNumber1.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        tietSmsNumber2.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        tietSmsNumber3.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        tietSmsNumber4.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        tietSmsNumber5.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        tietSmsNumber6.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        tietSmsNumber7.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        tietSmsNumber8.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
        // Sends focus back to the first box so the user can type a new code.
        tietSmsNumber1.requestFocus();

        // The same 250 ms delayed keyboard open as in onResume, again guarded against the fragment
        // being detached before it fires.
        new CountDownTimer(250, 1000){
            @Override
            public void onFinish(){
                if (!isAdded()) return;
                InputMethodManager imm = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(tietSmsNumber1, 0);
            }
            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }
}
