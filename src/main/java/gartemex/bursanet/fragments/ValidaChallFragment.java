/*
 * Drives the token challenge step of login inside StartActivity. The user picks a software or
 * hardware token, the fragment asks the security service for an encrypted challenge and shows it,
 * then sends the user's answer or PIN onward. For either token type, switchShapes resets the
 * controls, rewires the Continue button and calls generarTokenKeyChallengeFisica. That call's
 * response stores the sendingID and loginToken, which validarPasswordDelKeyChallenge and the
 * software-token listener read later. For the hardware token, a one-second Timer counts down a
 * shared static remaining time and closes the session when it runs out. Lifecycle callbacks cancel
 * that timer and use a SharedPreferences flag so that a screen coming back from a pause requests a
 * new challenge.
 */
package gartemex.bursanet.fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.BackPressHandler;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.PassCodeChallengeByClientValidation;
import gartemex.bursanet.ws.Objetos.TokenChallengeByClientRequest;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsPassCodeChallengeByClientValidation;
import gartemex.bursanet.ws.WsTokenChallengeByClientRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A class that creates an instance of a Fragment, which will be part of the
 * display for the {@link StartActivity}
 * <p/>
 * Valida el challenge del token (digital o fisico) del cliente.
 */
public class ValidaChallFragment extends FragmentBase implements View.OnClickListener {

    /**
     * Static handle that every constructor call overwrites, so getSelf returns the most recently
     * built instance, not necessarily the one on screen.
     */
    private static ValidaChallFragment self;
    private View view;
    private Context context;
    private Button btnContinuar, btnFisico, btnDigital, btnFragmentValidaChallVolverAIntentar,
            btnFragmentValidaChallCancelar;
    private StartActivity activity;
    private ProgressBar pbFragmentValidaChallTiempoChallenge;
    private TextView tvFragmentValidaChallLblProgressBarChallengeTokenCaducara;
    /**
     * Countdown timer for the hardware challenge; replaced by each new countdown and cancelled
     * through cancelarProgressDialogTiempoCambiarChallenger.
     */
    private Timer timerProgressDialogChallenger = null;
    /**
     * Challenge value from the latest successful challenge response, without its first two
     * characters when longer than two. The software-token Continue listener passes it to
     * FuncionesBr.generarTokenConActiPass, and it stays empty until a request succeeds.
     */
    private String loginToken = "";
    private EditText etFragmentValidaChallPinData;
    private RelativeLayout rlProgressBarGenerico;
    /**
     * Last parsed challenge response; validarPasswordDelKeyChallenge reads its sendingID, so a
     * challenge request must have completed before an answer is validated.
     */
    private TokenChallengeByClientRequest tokenChallengeByClientRequest;
    private PassCodeChallengeByClientValidation passCodeChallengeByClientValidation;
    /**
     * Seconds left in the countdown. It is static, so all instances share it; it is decremented on
     * the Timer thread and reloaded by every cancel.
     */
    private static int TIEMPO_RESTANTE_USERVALIDATION;
    /**
     * The countdown ends once the remaining time is no longer above this value.
     */
    private static final int SEGUNDO_PARA_FINALIZAR = 0;

    /**
     * Type codes compared in switchShapes, tipoTokenOnClickListener and
     * mostrarProgressBarChallengerTiempoRestante; TIPO_TOKEN_SELECTED is reassigned by
     * onCreateView and by each token button press.
     */
    private int TIPO_TOKEN_NO_SELECCION = -1,
    /**
     * {@link ValidaChallFragment#TIPO_TOKEN_SELECTED}: es para ver cual esta
     * seleccioando para mostrar el challenge o no, como valor default se pone
     * digital
     */
    TIPO_TOKEN_SELECTED,

    /**
     * Token digital
     */
    TIPO_TOKEN_SOFTTOKEN = 0,

    /**
     * Token fisico
     */
    TIPO_TOKEN_HARDTOKEN = 1,

    /**
     * {@link ValidaChallFragment#TIPO_TOKEN_DATA_POR_ACTIPASS} Significa que
     * vienen los Datos por el intent de la activity y solo se hace una llamada al
     * servicio para validar el passwordKeyChallenger
     */
    TIPO_TOKEN_DATA_POR_ACTIPASS = 2;
    /**
     * Attempt counter for failed challenge requests; starts at 1 and is never reset, so the limit
     * counts across the whole life of this instance.
     */
    private int intento = 1;

    public static ValidaChallFragment getSelf() {
        return self;
    }

    public static void setSelf(ValidaChallFragment self) {
        ValidaChallFragment.self = self;
    }

    /**
     * Sets the container id, tag and animation through FragmentBase setters, then stores this
     * instance in the static self field.
     */
    public ValidaChallFragment() {

        setViewId(R.id.fmlContentStartActivity);
        setTagName(getClass().getCanonicalName());
        setAnimation(FragmentBase.defaultAnimation());
        setSelf(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is a StartActivity; the context is
        // then taken from that activity's window.
        activity = (StartActivity) getActivity();
        context = activity.getWindow().getContext();
        // Remaining time is seeded only when the fragment data carries a UserValidation; otherwise
        // the static value left by an earlier instance or cancel stays.
        if (getFragmentData() != null && getFragmentData().getUserValidation() != null) {
            TIEMPO_RESTANTE_USERVALIDATION = UserValidation.ObtenerTiempoRestanteDeMinutosASegundos();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         * Define the variable view
         */
        view = inflater.inflate(R.layout.fragment_validachall, container, false);
        /*
         * Define the view
		 */
        setView(view);
        // Back navigation is routed through FuncionesBr.customOnBackPressed for as long as this
        // handler stays registered on the activity.
        getActivityBase().setBackPress(new BackPressHandler() {
            @Override
            public void onBack() {
                FuncionesBr.customOnBackPressed(getActivityBase(), getActivityBase(), null, null);
            }
        });
        // Every view is looked up before switchShapes runs below, because switchShapes touches
        // them and immediately starts a challenge request.
        pbFragmentValidaChallTiempoChallenge = getProgressBar(R.id.pbFragmentValidaChallTiempoChallenge);

        btnFisico = getButton(R.id.btn_fvalid_fisico);
        btnDigital = getButton(R.id.btn_fvalid_digital);
        btnFragmentValidaChallVolverAIntentar = getButton(R.id.btnFragmentValidaChallVolverAIntentar);
        btnContinuar = getButton(R.id.btn_flogin_continuar);
        btnFragmentValidaChallCancelar = getButton(R.id.btnFragmentValidaChallCancelar);

        etFragmentValidaChallPinData = getEditText(R.id.etFragmentValidaChallPinData);
        tvFragmentValidaChallLblProgressBarChallengeTokenCaducara = getTextView(
                R.id.tvFragmentValidaChallLblProgressBarChallengeTokenCaducara);
        tvFragmentValidaChallKeyPass = getTextView(R.id.tvFragmentValidaChallKeyPass);
        iv_refresh_key_pass = (ImageView) view.findViewById(R.id.iv_refresh_key_pass);
        etFragmentValidaChallRespuestaKeyPass = getEditText(R.id.etFragmentValidaChallRespuestaKeyPass);
        rlProgressBarGenerico = getRelativeLayout(R.id.rlProgressBarGenerico);

        // The digital token is the default, so the first challenge request goes out as soon as the
        // view is created.
        TIPO_TOKEN_SELECTED = TIPO_TOKEN_SOFTTOKEN;
        switchShapes(TIPO_TOKEN_SELECTED);

        // Continue and retry listeners are not set here; switchShapes installs them for the
        // selected token type.
        iv_refresh_key_pass.setOnClickListener(this);
        btnFisico.setOnClickListener(this);
        btnDigital.setOnClickListener(this);
        btnFragmentValidaChallCancelar.setOnClickListener(this);
        return view;
    }

    /**
     * {@link ValidaChallFragment#onClick(android.view.View)}: hace update de TIPO TOKEN seleccionado
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fvalid_digital:
                TIPO_TOKEN_SELECTED = TIPO_TOKEN_SOFTTOKEN;
                switchShapes(TIPO_TOKEN_SELECTED);
                break;
            case R.id.btn_fvalid_fisico:
                TIPO_TOKEN_SELECTED = TIPO_TOKEN_HARDTOKEN;
                switchShapes(TIPO_TOKEN_SELECTED);
                break;
            case R.id.btnFragmentValidaChallCancelar:
                getActivityBase().onBackPressed();
                break;
            // Cancelling first stops any running countdown and reloads the remaining time, so the
            // new challenge starts with a full countdown.
            case R.id.iv_refresh_key_pass:
                cancelarProgressDialogTiempoCambiarChallenger();
                generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
                break;
        }
    }

    /**
     * onStart establece que si se estaba trabajando en este FRAGMENT y se
     * minimiza la aplicacion o se va a la aplicacion defaul de android se ejecutara
     * el metodo {@link ValidaChallFragment#onStart()}
     */

    @Override
    public void onStart() {
        super.onStart();
        Log.w(ValidaChallFragment.class.getSimpleName(), "inicio la app");
        // The flag is kept as a string; Boolean.valueOf yields true only for "true" (ignoring
        // case) and false for a missing value.
        boolean seSuspendio = Boolean.valueOf(FuncionesMovil.getSharedPreferences(context,
                string(R.string.preferenceNameValidaChallFragment),
                string(R.string.sharedPreferenceValidaChallFragmentSeSuspendio)));
        Log.w(ValidaChallFragment.class.getSimpleName(), String.valueOf(seSuspendio));
        if (seSuspendio) {
            // Clearing the flag before the request makes onResume, which runs right after onStart,
            // skip a second request.
            FuncionesMovil.writeSharedPreferences(context, string(R.string.preferenceNameValidaChallFragment),
                    string(R.string.sharedPreferenceValidaChallFragmentSeSuspendio), String.valueOf(false));
            generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pause without a stop also cancels the countdown, so the challenge is requested again
        // here when onStart did not already do it.
        boolean seSuspendio = Boolean.valueOf(FuncionesMovil.getSharedPreferences(context,
                string(R.string.preferenceNameValidaChallFragment),
                string(R.string.sharedPreferenceValidaChallFragmentSeSuspendio)));
        if (seSuspendio) {
            FuncionesMovil.writeSharedPreferences(context, string(R.string.preferenceNameValidaChallFragment),
                    string(R.string.sharedPreferenceValidaChallFragmentSeSuspendio), String.valueOf(false));
            generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the Timer keeps a later tick from calling cerrarSesion after the fragment is
        // gone. Writing false keeps a later instance from treating its start as a return from
        // suspension.
        cancelarProgressDialogTiempoCambiarChallenger();
        FuncionesMovil.writeSharedPreferences(context, string(R.string.preferenceNameValidaChallFragment),
                string(R.string.sharedPreferenceValidaChallFragmentSeSuspendio), String.valueOf(false));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown (which also reloads the remaining time) and marks the screen as
        // suspended, so onStart or onResume asks for a fresh challenge instead of continuing the
        // old one.
        cancelarProgressDialogTiempoCambiarChallenger();
        FuncionesMovil.writeSharedPreferences(context, string(R.string.preferenceNameValidaChallFragment),
                string(R.string.sharedPreferenceValidaChallFragmentSeSuspendio), String.valueOf(true));
    }

    /*
     * onDetach cancela el timer del challenge y marca que el fragment no quedo suspendido
     */
    @Override
    public void onDetach() {
        super.onDetach();

        Log.w(ValidaChallFragment.class.getSimpleName(), "se removio el fragment");
        // Same cleanup as onDestroy, for when the fragment is detached from its activity.
        cancelarProgressDialogTiempoCambiarChallenger();
        FuncionesMovil.writeSharedPreferences(context, string(R.string.preferenceNameValidaChallFragment),
                string(R.string.sharedPreferenceValidaChallFragmentSeSuspendio), String.valueOf(false));
    }

    /**
     * {@link ValidaChallFragment#switchShapes(int)}
     * <p/>
     * Oculta o muestra los controles segun el boton que se seleccione
     *
     * @param tipoToken: TIPO_TOKEN_SOFTTOKEN muestra el campo del pin,
     *                   TIPO_TOKEN_HARDTOKEN muestra el keychallenger y el edittext para ingresar la respuesta,
     *                   TIPO_TOKEN_DATA_POR_ACTIPASS valida directamente el dato recibido en el intent
     */
    private void switchShapes(int tipoToken) {

        // Makes the unselected button filled blue, hides the countdown and hardware controls, and
        // shows the PIN field. It still requests a challenge because its value becomes loginToken
        // for the software-token step.
        if (tipoToken == TIPO_TOKEN_SOFTTOKEN) { /** seleccion digital, parametro 0 */

            cancelarProgressDialogTiempoCambiarChallenger();

            btnFisico.setBackgroundResource(R.drawable.boton_tipo_token_azul_fondo_azul);
            btnFisico.setTextColor(color(R.color.blanco));
            btnDigital.setBackgroundResource(R.drawable.boton_tipo_token_blanco);
            btnDigital.setTextColor(color(R.color.azulprimario));

            ocultarProgressBarChallengerTiempoRestante();
            showHardToken(false);

            etFragmentValidaChallPinData.setVisibility(View.VISIBLE);

            showHardToken(false);
            btnContinuar.setVisibility(View.VISIBLE);
            btnFragmentValidaChallVolverAIntentar.setVisibility(View.GONE);

            // Each call replaces the Continue listener, so only the validation for the currently
            // selected type runs.
            btnContinuar.setOnClickListener(tipoTokenOnClickListener(tipoToken));
            generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
            // Retry restores the software-token controls and requests a new challenge; it does not
            // change intento.
            btnFragmentValidaChallVolverAIntentar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mostrarBotonesPorTokenChallengeVolverAIntentarSoftToken();
                    generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
                }
            });

        } else if (tipoToken == TIPO_TOKEN_HARDTOKEN) { /** seleccion fisico, parametro 1 */

            // Makes the digital button filled blue and the physical one white, hides the PIN field
            // and shows the challenge, refresh icon and answer field.
            cancelarProgressDialogTiempoCambiarChallenger();

            btnDigital.setBackgroundResource(R.drawable.boton_tipo_token_azul_fondo_azul);
            btnDigital.setTextColor(color(R.color.blanco));
            btnFisico.setBackgroundResource(R.drawable.boton_tipo_token_blanco);
            btnFisico.setTextColor(color(R.color.azulprimario));

            etFragmentValidaChallPinData.setVisibility(View.GONE);

            showHardToken(true);
            btnContinuar.setVisibility(View.VISIBLE);
            btnFragmentValidaChallVolverAIntentar.setVisibility(View.GONE);

            btnContinuar.setOnClickListener(tipoTokenOnClickListener(tipoToken));
            // The countdown is started only when this request succeeds, inside
            // mostrarProgressBarChallengerTiempoRestante.
            generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());

            btnFragmentValidaChallVolverAIntentar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mostrarBotonesPorTokenChallengeVolverAIntentarHardToken();
                    generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
                }
            });
        } else if (tipoToken == TIPO_TOKEN_DATA_POR_ACTIPASS) { /** viene por dato en el intent de la activity */

            // Makes no UI changes and validates the value from the activity intent extras
            // directly. It expects the intent to have extras, and it uses the sendingID of the
            // last stored challenge response.
            validarPasswordDelKeyChallenge(activity.getIntent().getExtras().getString(string(R.string.ACTIPASS_EXTRANAME_TOKEN_DATA)));

        }
    }
    /**
     * Hardware-challenge views, shown or hidden together by showHardToken.
     */
    private TextView tvFragmentValidaChallKeyPass, tvFragmentValidaChallKeyPassDivisor;
    private ImageView iv_refresh_key_pass;
    private EditText etFragmentValidaChallRespuestaKeyPass;

    /**
     * Solicita al servicio el KEY CHALLENGE del cliente y lo muestra en pantalla;
     * si falla la llamada reintenta hasta tres veces y despues cierra la sesion
     *
     * @param clientID
     */
    private void generarTokenKeyChallengeFisica(final String clientID) {
        // Clears the shown challenge and answer and hides the countdown first, so an old challenge
        // cannot be answered while the new one is pending.
        tvFragmentValidaChallKeyPass.setText("");
        etFragmentValidaChallRespuestaKeyPass.setText("");
        ocultarProgressBarChallengerTiempoRestante();
        /**
         * Generacion del keyChallenge el cual lo devuelve cifrado
         */
        final String url = ConfiguracionWebService.urlWsSecurity
                + ConfiguracionWebService.METODO_WSACTIPASSMANAGEMENT_TOKENCHALLENGEBYCLIENTREQUEST;
        final WsTokenChallengeByClientRequest wsTokenChallengeByClientRequest = new WsTokenChallengeByClientRequest(
                context);

        // Loading overlay; each response and error branch below hides it again.
        rlProgressBarGenerico.setVisibility(View.VISIBLE);

        final RequestService requestService = new RequestService(activity, "generarTokenKeyChallengeFisica", url);
        // The request carries the session token from the fragment data and the clientID parameter.
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("clientID", clientID);

        if (activity != null) {
            requestService.execute(new Response.Listener<String>() {
                @Override
                public void onResponse(String responseCifrada) {
                    // The body is decrypted with Security._decrypt before it is parsed; errors
                    // while parsing or handling it fall into the catch below.
                    final String responseDecifrada = Security
                            ._decrypt(responseCifrada);
                    Log.w("generarTokenKeyFisica", url);
                    try {

                        tokenChallengeByClientRequest = wsTokenChallengeByClientRequest
                                .jsonTokenChallengeByClientRequest(responseDecifrada);

                        // Success needs both the success code and a non-empty sendingID; a success
                        // code with an empty sendingID is handled as a rejection and shows the
                        // service message.
                        if (tokenChallengeByClientRequest.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {

                            if (!tokenChallengeByClientRequest.getSendingID().isEmpty()) {

                                // For the hardware token this starts the countdown; for the
                                // software token it cancels any timer instead.
                                mostrarProgressBarChallengerTiempoRestante();
                                String newValueType = tokenChallengeByClientRequest.getNewValueType();

                                // Example: "XY483920" becomes "483920", while a value of two
                                // characters or fewer is kept unchanged.
                                if (newValueType.length() > 2) {
                                    newValueType = newValueType.substring(2);
                                }
                                loginToken = newValueType;
                                tvFragmentValidaChallKeyPass.setText(newValueType);

                            } else {
                                ocultarProgressBarChallengerTiempoRestante();
                                tvFragmentValidaChallKeyPass.setText("");
                                FuncionesMovil.alertDialogBase(getContext(), string(R.string.generalAviso),
                                        tokenChallengeByClientRequest.getMensaje());
                                // A rejected challenge leaves only the retry button, so no answer
                                // can be sent until a new challenge is requested.
                                ocultarBotonesPorTokenChallengeNoAcpetado();
                            }

                            rlProgressBarGenerico.setVisibility(View.GONE);

                        } else {
                            ocultarProgressBarChallengerTiempoRestante();
                            tvFragmentValidaChallKeyPass.setText("");
                            rlProgressBarGenerico.setVisibility(View.GONE);

                            FuncionesMovil.alertDialogBase(getContext(), string(R.string.generalAviso),
                                    tokenChallengeByClientRequest.getMensaje());

                            ocultarBotonesPorTokenChallengeNoAcpetado();

                        }

                    } catch (Exception e) {
                        // An error object built from CODIGO_ERROR and the exception text supplies
                        // the message, and the screen falls back to the retry state.
                        ocultarProgressBarChallengerTiempoRestante();

                        tvFragmentValidaChallKeyPass.setText("");
                        rlProgressBarGenerico.setVisibility(View.GONE);

                        tokenChallengeByClientRequest = wsTokenChallengeByClientRequest
                                .ExceptionErrorTokenChallengeByClientRequest(
                                        ConfiguracionWebService.CODIGO_ERROR, e.toString());

                        FuncionesMovil.alertDialogBase(getContext(), string(R.string.generalAviso),
                                tokenChallengeByClientRequest.getMensaje());

                        ocultarBotonesPorTokenChallengeNoAcpetado();

                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // A network or HTTP error clears the PIN, the answer and the shown challenge.
                    etFragmentValidaChallPinData.setText("");
                    etFragmentValidaChallRespuestaKeyPass.setText("");
                    tvFragmentValidaChallKeyPass.setText("");
                    rlProgressBarGenerico.setVisibility(View.GONE);
                    tokenChallengeByClientRequest = wsTokenChallengeByClientRequest
                            .VolleyErrorTokenChallengeByClientRequest(error);
                    // Trace: intento 1 becomes 2 and retries, 2 becomes 3 and retries, and at 3
                    // the session is closed. That is three requests in all, since ++intento
                    // already adds one.
                    if (intento < 3) {
                        intento = ++intento;
                        generarTokenKeyChallengeFisica(clientID);
                    } else {
                        FuncionesBr.cerrarSesion(context, activity, null, null);
                        // Runs after the session has been closed, once the attempts are used up.
                        // The retry button is shown then.
                        ocultarBotonesPorTokenChallengeNoAcpetado();
                    }
                }

            });
        }
    }

    /**
     * service PassCodeChallengeByClientValidation con el cual valido que el token generado por el
     * usuario es el correcto
     *
     * @param newValueTipoHardToken: es el codigo generado por el Token Hadware el usuario
     */
    public void validarPasswordDelKeyChallenge(final String newValueTipoHardToken) {

        // The countdown is stopped before the answer is sent, so the session is not closed while
        // the validation is pending.
        cancelarProgressDialogTiempoCambiarChallenger();
        final String url = ConfiguracionWebService.urlWsSecurity
                + ConfiguracionWebService.METODO_WSACTIPASSMANAGEMENT_PASSCODECHALLENGEBYCLIENTVALIDATION;
        final WsPassCodeChallengeByClientValidation wsPassCodeChallengeByClientValidation = new WsPassCodeChallengeByClientValidation(
                context);

        rlProgressBarGenerico.setVisibility(View.VISIBLE);

        final RequestService requestService = new RequestService(activity, "validarPasswordDelKeyChallenge", url);
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        // Sends the client id as userID, the sendingID of the last challenge and the user's
        // answer.
        requestService.addParam("userID", getFragmentData().getUserValidation().getClientID());
        requestService.addParam("sendingID", tokenChallengeByClientRequest.getSendingID());
        requestService.addParam("newValueType", newValueTipoHardToken);

        if (activity != null) {
            requestService.execute(new Response.Listener<String>() {
                @Override
                public void onResponse(String responseCifrada) {
                    final String responseDecifrada = Security
                            ._decrypt(responseCifrada);
                    try {

                        passCodeChallengeByClientValidation = wsPassCodeChallengeByClientValidation
                                .jsonParserPassCodeChallengeByClientValidation(responseDecifrada);

                        // On success this fragment is replaced by InicioFragment. Otherwise a new
                        // challenge is requested, which clears the shown challenge at once, and
                        // the service message is shown.
                        if (passCodeChallengeByClientValidation.getResult() == ConfiguracionWebService.CODIGO_EXITOSO) {

                            new InicioFragment().transaction(getFragment());

                        } else {
                            generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
                            FuncionesMovil.alertDialogBase(getContext(), string(R.string.generalAviso),
                                    passCodeChallengeByClientValidation.getMensaje());
                            etFragmentValidaChallRespuestaKeyPass.setText("");
                        }

                        rlProgressBarGenerico.setVisibility(View.GONE);

                    } catch (Exception e) {
                        // A parse or handling error shows a message built from CODIGO_ERROR and
                        // the exception text, then requests a new challenge.
                        rlProgressBarGenerico.setVisibility(View.GONE);
                        passCodeChallengeByClientValidation = wsPassCodeChallengeByClientValidation
                                .ExceptionErrorPassCodeChallengeByClientValidation(
                                        ConfiguracionWebService.CODIGO_ERROR, e.toString());

                        FuncionesMovil.alertDialogBase(getContext(), string(R.string.generalAviso),
                                passCodeChallengeByClientValidation.getMensaje());

                        etFragmentValidaChallRespuestaKeyPass.setText("");
                        generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
                    }

                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // The network error path has no attempt limit of its own; it clears the
                    // fields, shows the message and requests a new challenge, whose own failures
                    // count toward intento.
                    etFragmentValidaChallPinData.setText("");
                    etFragmentValidaChallRespuestaKeyPass.setText("");
                    tvFragmentValidaChallKeyPass.setText("");
                    rlProgressBarGenerico.setVisibility(View.GONE);
                    /**
                     * mando el mensaje a mostrar
                     */
                    passCodeChallengeByClientValidation = wsPassCodeChallengeByClientValidation
                            .VolleyErrorPassCodeChallengeByClientValidation(error);
                    FuncionesMovil.alertDialogBase(getContext(), string(R.string.generalAviso),
                            passCodeChallengeByClientValidation.getMensaje());

                    etFragmentValidaChallRespuestaKeyPass.setText("");
                    generarTokenKeyChallengeFisica(getFragmentData().getUserValidation().getClientID());
                }

            });
        }
    }

    /**
     * Eventos del onclick event que se configura en {@link ValidaChallFragment#switchShapes(int)}
     *
     * @param tipoToken {@link ValidaChallFragment#TIPO_TOKEN_SELECTED}
     * @return para el token digital, listener que valida el pin y genera el token con
     * {@link FuncionesBr#generarTokenConActiPass}; para el token fisico, listener que valida la respuesta
     * con {@link ValidaChallFragment#validarPasswordDelKeyChallenge(String)}; null en otro caso
     */
    private View.OnClickListener tipoTokenOnClickListener(int tipoToken) {
        // Returns null for codes other than the two token types; switchShapes only passes those
        // two, so it never receives null.
        View.OnClickListener onClick = null;
        if (tipoToken == TIPO_TOKEN_SOFTTOKEN) {
            onClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**
                     * Valida que el field no este vacio
                     */
                    FuncionesMovil.esconderTecladoAndroid(context, view);
                    String nombreCampo = string(R.string.fragmentValidaChallNombreCampoPinAccesoActipass);
                    // Proceeds only when validarCampoNoVacio accepts the PIN field, which is named
                    // by the string resource for its message.
                    if (FuncionesBr.validarCampoNoVacio(activity, nombreCampo, etFragmentValidaChallPinData)) {

                        FuncionesMovil.esconderTecladoAndroid(context, view);
                        String pinTokenSoft = etFragmentValidaChallPinData.getText().toString();

                        // The PIN is combined with loginToken, the value of the latest successful
                        // challenge request.
                        setCheckAlarm(false);

                        FuncionesBr.generarTokenConActiPass(context, pinTokenSoft, loginToken);

                    }
                }
            };
        } else if (tipoToken == TIPO_TOKEN_HARDTOKEN) {
            onClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FuncionesMovil.esconderTecladoAndroid(context, view);

                    /**
                     * Respuesta del token fisico al keychallenge que se envia al servicio para validarla
                     */
                    String respuesta = etFragmentValidaChallRespuestaKeyPass.getText().toString();

                    /**
                     * Valida que el field no este vacio
                     */
                    String nombreCampo = string(R.string.fragmentValidaChallNombreCamponewValueTypeGeneradoPorTokenFisico);
                    // The answer is read before the check and sent only when validarCampoNoVacio
                    // accepts the field.
                    if (FuncionesBr.validarCampoNoVacio(activity, nombreCampo, etFragmentValidaChallRespuestaKeyPass)) {
                        validarPasswordDelKeyChallenge(respuesta);
                    }

                }
            };
        }
        return onClick;
    }

    /*
     * METODOS QUE CONTROLAN VISIBILIDAD DE BOTONES
     */
    private void ocultarBotonesPorTokenChallengeNoAcpetado() {
        // Used after any failed challenge: retry is shown, and Continue and the hardware controls
        // are hidden.
        btnFragmentValidaChallVolverAIntentar.setVisibility(View.VISIBLE);
        btnContinuar.setVisibility(View.GONE);
        showHardToken(false);
    }

    /**
     * Undoes the failure state for the software token before the retry request; the hardware
     * controls stay hidden.
     */
    private void mostrarBotonesPorTokenChallengeVolverAIntentarSoftToken() {
        btnFragmentValidaChallVolverAIntentar.setVisibility(View.GONE);
        btnContinuar.setVisibility(View.VISIBLE);
        showHardToken(false);
    }

    /**
     * Undoes the failure state for the hardware token, showing its challenge controls again before
     * the retry request.
     */
    private void mostrarBotonesPorTokenChallengeVolverAIntentarHardToken() {
        btnFragmentValidaChallVolverAIntentar.setVisibility(View.GONE);
        btnContinuar.setVisibility(View.VISIBLE);
        showHardToken(true);
    }

    /**
     * METODOS QUE CONTROLAN VISIBILIDAD DE PROGREESS BAR
     */

    private void mostrarProgressBarChallengerTiempoRestante() {
        // The countdown runs only for the hardware token; otherwise the timer is cancelled, which
        // also reloads the remaining time.
        if (TIPO_TOKEN_SELECTED == TIPO_TOKEN_HARDTOKEN) {
            pbFragmentValidaChallTiempoChallenge.setVisibility(View.VISIBLE);
            tvFragmentValidaChallLblProgressBarChallengeTokenCaducara.setVisibility(View.VISIBLE);
            progressDialogIniciarTiempoCambiarChallenger(activity, pbFragmentValidaChallTiempoChallenge,
                    tvFragmentValidaChallLblProgressBarChallengeTokenCaducara);
        } else {
            cancelarProgressDialogTiempoCambiarChallenger();
        }
    }

    private void ocultarProgressBarChallengerTiempoRestante() {
        // Hides only the bar and its label; the Timer keeps running until it is cancelled.
        pbFragmentValidaChallTiempoChallenge.setVisibility(View.GONE);
        tvFragmentValidaChallLblProgressBarChallengeTokenCaducara.setVisibility(View.GONE);
    }

    /**
     * Este metodo sirve para limpiar si existe un timer para la finalizacion de este fragment y reinicia el tiempo restante
     */
    private void cancelarProgressDialogTiempoCambiarChallenger() {
        // Cancelling does not null the field, so later calls cancel the same Timer again, which
        // Timer allows.
        if (timerProgressDialogChallenger != null) {
            try {
                timerProgressDialogChallenger.cancel();
            } catch (NullPointerException e) {

            }
        }
        try {
            // The next countdown always starts from a reloaded value; if the lookup throws, 7200 /
            // 60 gives 120.
            TIEMPO_RESTANTE_USERVALIDATION = UserValidation.ObtenerTiempoRestanteDeMinutosASegundos();
        } catch (Exception e) {
            Log.w(ValidaChallFragment.class.getSimpleName(), "No encontro user validation");
            TIEMPO_RESTANTE_USERVALIDATION = 7200 / 60;
        }
    }

    /**
     * este metodo se encarga de hacer la vista del progress de tiempo en el fragment y la cuenta regresiva
     * hasta acabar el tiempo, se le pasa la activity y en el tiempo que se acabe cerrara la sesion
     */
    private void progressDialogIniciarTiempoCambiarChallenger(final Activity activity,
                                                              final ProgressBar progressBar, final TextView tvInformativo) {

        if (timerProgressDialogChallenger != null) {
            timerProgressDialogChallenger.cancel();
        }
        // A cancelled Timer cannot be reused, so each countdown gets a new one; max and progress
        // start equal, so the bar begins full.
        timerProgressDialogChallenger = new Timer();
        progressBar.setMax(TIEMPO_RESTANTE_USERVALIDATION);
        progressBar.setProgress(TIEMPO_RESTANTE_USERVALIDATION);

        // Ticks every 1000 ms with no delay on the Timer's own thread, so UI updates are posted
        // through runOnUiThread. With 120, the first tick shows 119, and the tick about 119
        // seconds later reaches 0 and closes the session.
        timerProgressDialogChallenger.schedule(new TimerTask() {
            @Override
            public void run() {
                --TIEMPO_RESTANTE_USERVALIDATION;

                if (TIEMPO_RESTANTE_USERVALIDATION > SEGUNDO_PARA_FINALIZAR) {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            progressBar.setProgress(TIEMPO_RESTANTE_USERVALIDATION);

                            // The plural form and the displayed number both come from the current
                            // remaining seconds.
                            tvInformativo.setText(
                                    context.getResources().getQuantityString(R.plurals.validaCallTiempoRestante,
                                            TIEMPO_RESTANTE_USERVALIDATION, TIEMPO_RESTANTE_USERVALIDATION));
                        }

                    });

                } else {

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.w(ValidaChallFragment.class.getSimpleName(), "se agoto el tiempo");
                            // Cancelling stops further ticks and reloads the remaining time before
                            // the session is closed.
                            cancelarProgressDialogTiempoCambiarChallenger();
                            FuncionesBr.cerrarSesion(context, activity, null, null);
                        }
                    });


                }
            }// run
        }, 0, 1000);

    }

    /**
     * Shows or hides the refresh icon, the challenge text and the answer field together.
     */
    private void showHardToken(boolean b) {
        int visibility = View.GONE;

        if (b) {
            visibility = View.VISIBLE;
        }
        iv_refresh_key_pass.setVisibility(visibility);
        tvFragmentValidaChallKeyPass.setVisibility(visibility);
        etFragmentValidaChallRespuestaKeyPass.setVisibility(visibility);

    }
}
