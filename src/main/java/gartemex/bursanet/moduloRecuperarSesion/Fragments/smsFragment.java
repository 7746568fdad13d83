/*
 * Collects an eight-digit code typed one digit per field and submits it, with the user id, once
 * the eighth field changes and all eight are filled. When the service answers with result 1, the
 * screen moves to confirmacionFragment. onCreateView wires the fields and starts a 105-second
 * countdown that keeps the resend link disabled, and each watcher moves focus to the next field. A
 * wrong or unreadable answer goes to errorService, which clears every field and paints their
 * borders with the error color. The errorSms flag is shared by the timer, the watchers and
 * errorService, and it is only ever set to true.
 */
package gartemex.bursanet.moduloRecuperarSesion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.ColorBotones;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class smsFragment extends Fragment {

    TextView smsAgain, title, instructions;
    TextInputEditText tietSmsNumber1, tietSmsNumber2, tietSmsNumber3, tietSmsNumber4, tietSmsNumber5, tietSmsNumber6, tietSmsNumber7, tietSmsNumber8;
    TextInputLayout tilSmsNumber1, tilSmsNumber2, tilSmsNumber3, tilSmsNumber4, tilSmsNumber5, tilSmsNumber6, tilSmsNumber7, tilSmsNumber8;
    ImageView icon;

    /**
     * Created in startTimer, which onCreateView calls, and cancelled in onDestroyView.
     */
    CountDownTimer countDownTimer;
    /**
     * startTimer copies this into countdown and passes it as the timer length, and countdown then
     * holds the last remaining time reported by onTick.
     */
    int timeSms = 1000 * 105; //1 mins and 45 secs in milliseconds
    long countdown = 1000 * 105;
    /**
     * Set to true only by errorService and never cleared here. While it is true, the timer
     * rewrites the title with the wrong-code message, and fields 1 to 7 no longer get the black
     * stroke when typed into.
     */
    boolean errorSms = false;
    /**
     * Sent as the userID parameter, so it stays empty in the request unless setUserId is called
     * before the eighth digit is entered.
     */
    private String userId = "";

    private FirebaseAnalytics mFirebaseAnalytics;

    public void setUserId(String id) {
        userId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        view = inflater.inflate(R.layout.fragment_sms2, container, false);


        smsAgain = view.findViewById(R.id.tvAgainSms);
        title = view.findViewById(R.id.tvTituloRecoverSms);
        instructions = view.findViewById(R.id.txtInst);
        icon = view.findViewById(R.id.icon_error);

        tilSmsNumber1 = view.findViewById(R.id.ipl_cliente1);
        tilSmsNumber2 = view.findViewById(R.id.ipl_cliente2);
        tilSmsNumber3 = view.findViewById(R.id.ipl_cliente3);
        tilSmsNumber4 = view.findViewById(R.id.ipl_cliente4);
        tilSmsNumber5 = view.findViewById(R.id.ipl_cliente5);
        tilSmsNumber6 = view.findViewById(R.id.ipl_cliente6);
        tilSmsNumber7 = view.findViewById(R.id.ipl_cliente7);
        tilSmsNumber8 = view.findViewById(R.id.ipl_cliente8);

        tietSmsNumber1 = view.findViewById(R.id.tvSmsNumber1);
        tietSmsNumber2 = view.findViewById(R.id.tvSmsNumber2);
        tietSmsNumber3 = view.findViewById(R.id.tvSmsNumber3);
        tietSmsNumber4 = view.findViewById(R.id.tvSmsNumber4);
        tietSmsNumber5 = view.findViewById(R.id.tvSmsNumber5);
        tietSmsNumber6 = view.findViewById(R.id.tvSmsNumber6);
        tietSmsNumber7 = view.findViewById(R.id.tvSmsNumber7);
        tietSmsNumber8 = view.findViewById(R.id.tvSmsNumber8);
        // Resend is handed to the RecuperarSesion instance, and the link can only be clicked once
        // the timer's onFinish enables it again.
        smsAgain.setOnClickListener(v -> {
            RecuperarSesion.getinstanceRecuperarSesion().sendSms();
        });

        // Giving every layout an error message puts it in the error state, so its box stroke uses
        // the error stroke color that setErrorColor later switches between black and the error
        // color.
        tilSmsNumber1.setError("x");
        tilSmsNumber2.setError("x");
        tilSmsNumber3.setError("x");
        tilSmsNumber4.setError("x");
        tilSmsNumber5.setError("x");
        tilSmsNumber6.setError("x");
        tilSmsNumber7.setError("x");
        tilSmsNumber8.setError("x");

        icon.setVisibility(View.GONE);

        // Watchers are attached before the timer starts, and changing the eighth field is what
        // triggers submission.
        smsNumberChangeText();

        startTimer();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mFirebaseAnalytics was assigned in onCreateView, which runs before onResume.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Recuperar Sesión | SMS");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, smsFragment.class.getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticks so that onTick and onFinish do not update views after the view is
        // destroyed.
        countDownTimer.cancel();
    }

    private void startTimer() {
        // Disables and greys the resend link, then counts down from timeSms in one-second steps,
        // rewriting the link text on every tick.
        smsAgain.setEnabled(false);
        smsAgain.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.TEXT_COLOR, null));
        countdown = timeSms;

        countDownTimer = new CountDownTimer(timeSms, 1000) {
            public void onTick(long millisUntilFinished) {
                countdown = millisUntilFinished;

                // countdown is cast to int before the division, and its largest value, 105000,
                // fits. For example, 65000 ms gives mins 65000/60000 = 1 and secs (65000 %
                // 60000)/1000 = 5, which is padded to "1:05".
                int mins = (int) countdown / (60 * 1000);
                int secs = (int) countdown % (60 * 1000) / 1000;
                String timestr = "";
                timestr += mins + ":";
                if (secs < 10) timestr += "0";
                timestr += secs;
                smsAgain.setText("Espera " + timestr + " minutos para reenviar.");
                // After a wrong code, the title shows the same remaining time as the link.
                if (errorSms) {
                    title.setText("El código ingresado es incorrecto. Verifica que sea el mismo que recibiste en tu celular o espera " + timestr + " minutos para reenviar otro.");
                }

            }

            public void onFinish() {
                // Re-enables the link with the medium font, the resend text from the string
                // resources and the primary text color, and sets the wrong-code title to 0:00 if
                // an error happened.
                Typeface poppinsMedium = ResourcesCompat.getFont(getActivity(),R.font.roboto_medium);
                smsAgain.setEnabled(true);
                smsAgain.setTypeface(poppinsMedium);
                smsAgain.setVisibility(View.VISIBLE);
                smsAgain.setText(Html.fromHtml(getResources().getString(R.string.sesion_txt_sms_again)));
                smsAgain.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.TEXT_COLOR_PRIMARY, null));

                if (errorSms){
                    title.setText("El código ingresado es incorrecto. Verifica que sea el mismo que recibiste en tu celular o espera 0:00 minutos para reenviar otro.");
                }
            }
        }.start();
    }

    /**
     * Each of the first seven watchers moves focus to the next field when its text becomes
     * non-empty. Deleting a digit leaves the field empty, so focus does not move back.
     */
    private void smsNumberChangeText() {

        tietSmsNumber1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    tietSmsNumber2.requestFocus();
                    // The black stroke is applied only before any wrong code; after one, the field
                    // keeps the error color.
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber1, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietSmsNumber2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    tietSmsNumber3.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber2, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietSmsNumber3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    tietSmsNumber4.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber3, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietSmsNumber4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    tietSmsNumber5.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber4, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietSmsNumber5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
                    tietSmsNumber7.requestFocus();
                    if (!errorSms) {
                        setErrorColor(tilSmsNumber6, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tietSmsNumber7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals("")) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the others, this watcher has no empty check. It recolors field 8 and
                // calls restoreSesion on every change, including when the field is cleared, and in
                // that case restoreSesion finds fewer than eight characters and does nothing.
                setErrorColor(tilSmsNumber8, getResources().getColor(R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR, null));
                restoreSesion();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void restoreSesion() {
        // Joins the eight fields in order and sends only when the result has exactly eight
        // characters; digits 1 to 8 give "12345678", while an empty field makes the string shorter
        // and nothing is sent.
        String sms = tietSmsNumber1.getText().toString() +
                tietSmsNumber2.getText().toString() +
                tietSmsNumber3.getText().toString() +
                tietSmsNumber4.getText().toString() +
                tietSmsNumber5.getText().toString() +
                tietSmsNumber6.getText().toString() +
                tietSmsNumber7.getText().toString() +
                tietSmsNumber8.getText().toString();

        if (sms.length() == 8) {

            // The loader is shown before the request, and every outcome hides it: success,
            // errorService (also reached on a JSON parse failure) and the error callback.
            RecuperarSesion.getinstanceRecuperarSesion().loaderShow(true);

            String url = ConfiguracionWebService.URL_RECUPERAR_SESION;
            RequestService post = new RequestService(getActivity(), "restoreSesion", url);
            post.addParam("userID", userId);
            post.addParam("pin", sms);
            post.execute(response -> {
                // The raw response goes through Security._decrypt and FuncionesMovil.StringToUTF8
                // before it is parsed as JSON.
                String responseJson = FuncionesMovil.StringToUTF8(Security._decrypt(response));
                if (url.equals(ConfiguracionWebService.URL_RECUPERAR_SESION)) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseJson);
                        // optInt gives 0 when result is missing or not numeric, so such answers
                        // take the errorService path like any value other than 1.
                        if (jsonObject.optInt("result") == 1) {
                            RecuperarSesion.getinstanceRecuperarSesion().loaderShow(false);
                            RecuperarSesion.getinstanceRecuperarSesion().changeFragment(new confirmacionFragment(), 3);
                        } else {
                            errorService();
                        }
                    } catch (JSONException e) {
                        errorService();
                    }
                }
            }, error -> {
                // A request failure only logs, shows the general error dialog and hides the
                // loader; the typed digits and errorSms are left unchanged.
                Log.e("JSONERROR", error.toString());
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                RecuperarSesion.getinstanceRecuperarSesion().loaderShow(false);
            });
        }
    }

    private void errorService() {
        // Marks the code as wrong, shows the error icon, hides the instructions and clears all
        // eight fields, putting focus back on field 1 for a new attempt.
        errorSms = true;
        icon.setVisibility(View.VISIBLE);
        instructions.setVisibility(View.GONE);

        // If the link text is not "Reenviar", the link is hidden; otherwise the title gets the
        // wrong-code message with 0:00. While the timer still runs, onTick keeps rewriting the
        // title, because errorSms is now set.
        if (!smsAgain.getText().toString().equals("Reenviar")) {
            smsAgain.setVisibility(View.GONE);
        }else {
            title.setText("El código ingresado es incorrecto. Verifica que sea el mismo que recibiste en tu celular o espera 0:00 minutos para reenviar otro.");
        }

        RecuperarSesion.getinstanceRecuperarSesion().loaderShow(false);
        // Clearing field 8 fires its watcher, which sets a black stroke and calls restoreSesion
        // with too few characters. The setErrorColor calls below run afterwards, so field 8 ends
        // with the error color like the rest.
        tietSmsNumber1.setText("");
        tietSmsNumber2.setText("");
        tietSmsNumber3.setText("");
        tietSmsNumber4.setText("");
        tietSmsNumber5.setText("");
        tietSmsNumber6.setText("");
        tietSmsNumber7.setText("");
        tietSmsNumber8.setText("");

        setErrorColor(tilSmsNumber1, getResources().getColor(R.color.ERROR_COLOR, null));
        setErrorColor(tilSmsNumber2, getResources().getColor(R.color.ERROR_COLOR, null));
        setErrorColor(tilSmsNumber3, getResources().getColor(R.color.ERROR_COLOR, null));
        setErrorColor(tilSmsNumber4, getResources().getColor(R.color.ERROR_COLOR, null));
        setErrorColor(tilSmsNumber5, getResources().getColor(R.color.ERROR_COLOR, null));
        setErrorColor(tilSmsNumber6, getResources().getColor(R.color.ERROR_COLOR, null));
        setErrorColor(tilSmsNumber7, getResources().getColor(R.color.ERROR_COLOR, null));
        setErrorColor(tilSmsNumber8, getResources().getColor(R.color.ERROR_COLOR, null));
        tietSmsNumber1.requestFocus();
    }

    private void setErrorColor(TextInputLayout textInputLayout, int color) {
        // Builds a new ColorBotones on each call and sets the stroke color used in the error
        // state. Because every layout got an error in onCreateView, this is the border color the
        // user sees.
        ColorBotones buttons = new ColorBotones(getActivity());
        textInputLayout.setBoxStrokeErrorColor(buttons.getSelectorText2(color, color));
    }
}
