/*
 * Shows a transfer for review, collects a second factor when the destination type needs one, and
 * sends the transfer. The creator packs the session data; onCreate reads the transfer objects from
 * the arguments; onCreateView fills the screen and, through validaTipoCuenta, either hides the
 * token controls or starts hard-token mode. Each mode switch asks WSTokenChallenge for a challenge
 * and restarts a 120-second countdown, and onGetTokenChallenge stores the answer in challengeId
 * and in the TraspasoInfo. Accept sends the TraspasoInfo through WSTraspaso, and
 * onSetTraspasoCallback opens the receipt screen with the returned folio and date.
 */
package gartemex.bursanet.moduloTransferencias.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.Cash;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.Traspaso;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Ws.WSTokenChallenge;
import gartemex.bursanet.moduloTransferencias.Ws.WSTraspaso;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.TokenChallengeByClientRequest;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class VerificacionDeTraspasoEnEfectivo extends FragmentBase  implements WSTraspaso.WSTraspasoCallback, WSTokenChallenge.WSTokenChallengeCallback, View.OnClickListener {

    /**
     * Set in onCreateView and returned by getSelf; null until a view of this fragment has been
     * created, and afterwards the instance that created one most recently.
     */
    private static VerificacionDeTraspasoEnEfectivo self;
    private WSTraspaso wsTraspaso;
    private WSTokenChallenge wsTokenChallenge;
    /**
     * Defaults used when the fragment has no arguments; onCreate replaces them when arguments
     * exist, and getParcelable gives null for a missing key.
     */
    private TransferenciaData par_transferenciaData = new TransferenciaData();
    private TraspasoInfo par_traspasoInfo = new TraspasoInfo();
    private Cash par_cash;
    private Button btn_soft_token,btn_hard_token;
    private LinearLayout hardTokenCapa, softTokenCapa,ll_contenedor_hard_token;
    private TextView txt_acceso_soft, txt_challenge_hardtoken, txt_descripcion, txt_importe,txt_operacion, txt_tipo_operacion, txt_cuenta_origen, txt_cuenta_destino;
    private EditText txt_token_hardtoken;
    /**
     * Picks the accept path in onClickAceptarValida; false by default, and each countdown end sets
     * it back to false.
     */
    private boolean SOFT_TOKEN;
    private ImageView iv_refresh_key_pass;
    private View view;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressBar progresBarChallenge;
    private TextView tvChallengeRemain;
    private CountDownTimer mCountDownTimer;
    /**
     * Last challenge with a non-empty sending ID from onGetTokenChallenge; null until the first
     * such answer, so onClickAceptar then finds an empty ID.
     */
    private TokenChallengeByClientRequest challengeId;
    private String CHALLENGE_DATA = "";
    /**
     * Compared with String.contains on this constant, so a destination type ID matches when it is
     * the whole constant or any substring of it.
     */
    private final String TRASPASO_CUENTAS_GARTEMEX = "0104";
    /**
     * Seconds in one challenge window: the progress bar's maximum and, multiplied by 1000, the
     * countdown length in milliseconds.
     */
    private final int PROGRESS_INIT_VALUE = 120;

    public TraspasoInfo getPar_traspasoInfo() {
        return par_traspasoInfo;
    }

    public void setPar_traspasoInfo(TraspasoInfo par_traspasoInfo) {
        this.par_traspasoInfo = par_traspasoInfo;
    }

    /**
     * Places the fragment in the configuration container and uses the class's canonical name as
     * its tag.
     */
    public VerificacionDeTraspasoEnEfectivo() {
        setViewId(R.id.configuracion_container);
        setTagName(this.getClass().getCanonicalName());
    }

    public TransferenciaData getPar_transferenciaData() {
        return par_transferenciaData;
    }

    public void setPar_transferenciaData(TransferenciaData par_transferenciaData) {
        this.par_transferenciaData = par_transferenciaData;
    }

    public Cash getPar_cash() {
        return par_cash;
    }

    public void setPar_cash(Cash par_cash) {
        this.par_cash = par_cash;
    }

    public static VerificacionDeTraspasoEnEfectivo getSelf(){
        return self;
    }


    /**
     * Only the session data goes in here; the transfer objects reach onCreate through the argument
     * keys par_cash, par_transferenciaData and par_traspasoInfo.
     */
    public static FragmentBase newInstance(UserValidation userValidation, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {
        FragmentBase fragmentTraspasos = new VerificacionDeTraspasoEnEfectivo();
        FragmentData fragmentData = new FragmentData();
        fragmentData.setUserValidation(userValidation);
        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragmentTraspasos.setFragmentData(fragmentData);
        return fragmentTraspasos;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The session token from the user validation goes with every call; both clients are built
        // again in onCreateView with the fragment's context.
        wsTraspaso = new WSTraspaso(getActivity(), getFragmentData().getUserValidation().getToken(), this);
        wsTokenChallenge = new WSTokenChallenge(getActivity(), getFragmentData().getUserValidation().getToken(), this);


        if (getArguments() != null) {
            par_cash = getArguments().getParcelable("par_cash");
            par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        view = inflater.inflate(R.layout.fragment_traspaso_verificacion_de_traspaso_en_efectivo, container, false);
        setView(view);
        // The field is static, so getSelf reaches whichever instance last ran this line.
        self = this;
        getActivityBase().menuActivated(false);

        iv_refresh_key_pass = getImageView(R.id.iv_refresh_key_pass);
        ll_contenedor_hard_token = getLinearLayout(R.id.ll_contenedor_hard_token);
        hardTokenCapa = getLinearLayout(R.id.hardTokenCapa);
        softTokenCapa = getLinearLayout(R.id.softTokenCapa);

        txt_acceso_soft = getTextView( R.id.et_traspasosVerificacionTraspasosEfectivo_acceso_soft);
        txt_challenge_hardtoken = getTextView( R.id.et_traspasosVerificacionTraspasosEfectivo_acceso_challenge_hardtoken);
        txt_token_hardtoken = getEditText( R.id.et_traspasosVerificacionTraspasosEfectivo_acceso_challenge_envio_hardtoken);

        txt_operacion = getTextView(R.id.tvFragmentVerificacionDeTraspasoEnEfectivoOperacion);
        txt_tipo_operacion = getTextView(R.id.tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas);
        txt_cuenta_origen = getTextView(R.id.tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen);
        txt_cuenta_destino = getTextView(R.id.tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino);
        txt_descripcion = getTextView(R.id.tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion);
        txt_importe = getTextView(R.id.tvFragmentVerificacionDeTraspasoEnEfectivoImporte);

        progresBarChallenge = getProgressBar(R.id.progressChallengeCode);
        progresBarChallenge.setMax(PROGRESS_INIT_VALUE);
        tvChallengeRemain = getTextView(R.id.tvChallengeRemain);
        btn_soft_token = getButton(R.id.btn_verificacion_de_traspaso_en_efectivo_soft_token);
        btn_hard_token = getButton(R.id.btn_verificacion_de_traspaso_en_efectivo_hard_token);
        btn_soft_token.setOnClickListener(this);
        btn_hard_token.setOnClickListener(this);
        Button btnAceptar = getButton(R.id.btn_verificacion_de_traspaso_en_efectivo_aceptar);
        Button btnModificar = getButton(R.id.btn_verificacion_de_traspaso_en_efectivo_modificar);
        btnAceptar.setOnClickListener(this);
        btnModificar.setOnClickListener(this);

        // These must exist before validaTipoCuenta, because its hard-token branch asks
        // wsTokenChallenge for a challenge right away.
        wsTraspaso = new WSTraspaso(getContext(), getFragmentData().getUserValidation().getToken(),this);
        wsTokenChallenge = new WSTokenChallenge(getContext(), getFragmentData().getUserValidation().getToken(),this);

        iv_refresh_key_pass.setOnClickListener(this);

        // Runs after every view lookup: it may hide those views or call onClickHardToken, which
        // changes them and starts the countdown.
        validaTipoCuenta();
        llenarDatos();

        return view;
    }

    @Override
    public void onClick(View v) {
        // Logs each click's view ID before it is dispatched.
        Log.e("id", "" + v.getId());
        switch (v.getId()) {
            case R.id.btn_verificacion_de_traspaso_en_efectivo_modificar:
                onClickModificar();
                break;
            case R.id.btn_verificacion_de_traspaso_en_efectivo_aceptar:
                onClickAceptarValida();
                break;

            case R.id.btn_verificacion_de_traspaso_en_efectivo_soft_token:
                onClickSoftToken();
                break;

            case R.id.btn_verificacion_de_traspaso_en_efectivo_hard_token:
                onClickHardToken();
                break;

            // The refresh icon reuses the hard-token switch, so a refresh always lands in
            // hard-token mode with a new challenge and a full countdown.
            case R.id.iv_refresh_key_pass:
                onClickHardToken();
                break;

            default:
                break;
        }
    }
    private void onClickModificar(){
        // Returns to the previous screen by taking this fragment off the back stack; nothing is
        // sent.
        this.getFragmentManager().popBackStack();
    }
    /**
     * In soft-token mode the PIN and the challenge digits go to
     * FuncionesBr.generarTokenConActiPass and nothing is sent from here; in hard-token mode
     * onClickAceptar sends at once.
     */
    public void onClickAceptarValida(){
        if(SOFT_TOKEN){
            String pinData =  txt_acceso_soft.getText() == null ? "" : txt_acceso_soft.getText().toString();
            // Drops the first two characters of the challenge value, as in onGetTokenChallenge:
            // "AB123456" gives "123456". The value needs at least two characters.
            String challengeId =  this.challengeId != null ? this.challengeId.getNewValueType().substring(2): "";
            Log.e("challengeId", challengeId);
            FuncionesBr.generarTokenConActiPass(getContext(),pinData,challengeId);
        }else {
            onClickAceptar();
        }
    }

    /**
     * Gives code outside this fragment, such as one reached through getSelf, the field where the
     * hard-token code is typed.
     */
    public EditText getHardTokenToken(){
        return txt_token_hardtoken;
    }
    public void onClickAceptar(){
        // Only destinations outside the constant need a token; matching destinations are sent with
        // no challenge or code.
        if(!TRASPASO_CUENTAS_GARTEMEX.contains(getPar_traspasoInfo().getDestinationAccountTypeID())){
            // Before onGetTokenChallenge stores a challenge the sending ID is empty. Validation
            // only rejects an empty sending ID or an empty token code.
            String challengeRequestID = challengeId != null ? challengeId.getSendingID() : "";
            String tokenCode = txt_token_hardtoken.getText().toString();
            if(challengeRequestID.isEmpty() || tokenCode.isEmpty()){
                FuncionesMovil.alertDialogShow(getActivity(), getString(R.string.generalInformacionIncorrecta), getString(R.string.generalVerificarInformacion), getString(R.string.generalContinuar));
                return;
            }
            // The loader stays up until onSetTraspasoCallback hides it, whatever the result.
            loaderBNShow(true);
            // The challenge request ID is already on the TraspasoInfo from onGetTokenChallenge;
            // here only the typed code is added.
            getPar_traspasoInfo().setActiPassCode(tokenCode);
            Log.e("log","datos");
            wsTraspaso.setTraspaso(getPar_traspasoInfo());
        }else{
            loaderBNShow(true);
            wsTraspaso.setTraspaso(getPar_traspasoInfo());
        }
    }

    /**
     * Highlights the right-hand option, shows the hard-token layer, then asks for a fresh
     * challenge for the client and restarts the countdown, so every call replaces the challenge on
     * screen.
     */
    private void onClickHardToken() {
        SOFT_TOKEN = false;
        btn_hard_token.setBackground(drawable(R.drawable.r_background_opcion_right_active));
        btn_hard_token.setTextColor(color(R.color.N2_COLOR));
        btn_soft_token.setBackground(drawable(R.drawable.r_background_opcion_left));
        btn_soft_token.setTextColor(color(R.color.K5_COLOR));
        txt_acceso_soft.setVisibility(View.GONE);
        softTokenCapa.setVisibility(View.GONE);
        hardTokenCapa.setVisibility(View.VISIBLE);
        wsTokenChallenge.getChallengeId(getFragmentData().getUserValidation().getClientID());
        iniciarProgressBar();
    }

    /**
     * Mirror of onClickHardToken for the soft-token layer; it also asks for a new challenge and
     * restarts the countdown.
     */
    private void onClickSoftToken() {
        SOFT_TOKEN = true;
        btn_soft_token.setBackground(drawable(R.drawable.r_background_opcion_left_active));
        btn_soft_token.setTextColor(color(R.color.N2_COLOR));
        btn_hard_token.setBackground(drawable(R.drawable.r_background_opcion_right));
        btn_hard_token.setTextColor(color(R.color.K5_COLOR));
        txt_acceso_soft.setVisibility(View.VISIBLE);
        hardTokenCapa.setVisibility(View.GONE);
        softTokenCapa.setVisibility(View.VISIBLE);
        wsTokenChallenge.getChallengeId(getFragmentData().getUserValidation().getClientID());
        iniciarProgressBar();
    }

    /**
     * Copies the display strings of the transfer data into the summary views; with null data the
     * views keep their layout text.
     */
    private void llenarDatos() {
        if (getPar_transferenciaData()!=null){
            txt_operacion.setText(getPar_transferenciaData().getOperacion());
            txt_cuenta_origen.setText(getPar_transferenciaData().getCuentaOrigen());
            txt_cuenta_destino.setText(getPar_transferenciaData().getCuentaDestino());
            txt_descripcion.setText(getPar_transferenciaData().getDescripcion());
            txt_tipo_operacion.setText(getPar_transferenciaData().getTipoCuenta());
            txt_importe.setText(getPar_transferenciaData().getImporte());

            if (getPar_transferenciaData().getTipoCuenta().equals(string(R.string.fragmentTraspasos_mis_cuentas_en_gartemex))){
            }
        }
    }

    /**
     * A destination type that matches the constant hides the whole second-factor block and
     * requests no challenge; any other type starts in hard-token mode.
     */
    private void validaTipoCuenta() {
        if(TRASPASO_CUENTAS_GARTEMEX.contains(getPar_traspasoInfo().getDestinationAccountTypeID())){
            btn_soft_token.setVisibility(View.GONE);
            btn_hard_token.setVisibility(View.GONE);
            txt_acceso_soft.setVisibility(View.INVISIBLE);
            txt_challenge_hardtoken.setVisibility(View.INVISIBLE);
            ll_contenedor_hard_token.setVisibility(View.GONE);
            txt_token_hardtoken.setVisibility(View.GONE);
            // These two views are looked up straight from the inflated view, so the view field
            // must be set before this method runs.
            view.findViewById(R.id.tvVerificarActipass).setVisibility(View.GONE);
            progresBarChallenge.setVisibility(View.GONE);
            tvChallengeRemain.setVisibility(View.GONE);
            view.findViewById(R.id.cvLineaVerificarActipass).setVisibility(View.INVISIBLE);
        }else {
            onClickHardToken();
        }
    }

    /*TIEMPO RESTANTE DEL CHALLENGE; AL TERMINAR SE SOLICITA UNO NUEVO*/
    private void iniciarProgressBar() {
        progresBarChallenge.setProgress(PROGRESS_INIT_VALUE);
        // A running timer is cancelled first, so a mode switch or refresh never leaves two
        // countdowns lowering the same bar.
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer=new CountDownTimer(PROGRESS_INIT_VALUE * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Each tick lowers the bar's current value by one, so the first tick after a
                    // reset shows 119 and the text is picked by quantity for that number.
                    int remainTime = progresBarChallenge.getProgress() - 1;
                    String remainWithText = getContext().getResources().getQuantityString(R.plurals.validaCallTiempoRestante, remainTime, remainTime);
                    progresBarChallenge.setProgress(remainTime);
                    tvChallengeRemain.setText(remainWithText);
                }catch (Exception ex){
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
            }
            @Override
            public void onFinish() {
                Log.d("Challenge restante","Termina");
                // When the window runs out the screen switches to hard-token mode, fetching a new
                // challenge and starting over, even if soft-token mode was chosen.
                onClickHardToken();
            }
        };
        mCountDownTimer.start();
    }

    /*RESPUESTA DEL CHALLENGE SOLICITADO*/
    @Override
    public void onGetTokenChallenge(int codigo, String msg, TokenChallengeByClientRequest challengeId) {

        // A failed response sends the user back one screen; a valid one is accepted only when it
        // carries a sending ID.
        if (FuncionesMovil.getValidacionRespuesta(codigo, msg, getActivity())) {
            if (!challengeId.getSendingID().isEmpty()) {
                this.challengeId = challengeId;
                // The hard-token layer shows the challenge value without its first two characters,
                // the same digits onClickAceptarValida passes on.
                txt_challenge_hardtoken.setText(challengeId.getNewValueType().substring(2));
                getPar_traspasoInfo().setChallengeRequestID(this.challengeId.getSendingID());
            } else {
                // A challenge with no sending ID and no message shows a general error and stays
                // here; one with a message goes back first and then shows that message.
                if (challengeId.getMensaje().isEmpty()) {
                    FuncionesMovil.alertDialogError(getContext(), getContext().getString(R.string.errorGeneral));
                } else {
                    getActivity().onBackPressed();
                    FuncionesMovil.alertDialogError(getContext(), challengeId.getMensaje());
                }
            }
        } else {
            if (getActivityBase() != null)
                getActivityBase().onBackPressed();
        }
    }

    /*SETEO DE TRASPASO*/
    @Override
    public void onSetTraspasoCallback(int codigo, String msg, Traspaso traspaso) {
        // Hidden before the response is checked, so a failure leaves the user on this screen with
        // the loader gone.
        loaderBNShow(false);
        if (FuncionesMovil.getValidacionRespuesta(codigo, msg,getActivity())) {
            par_transferenciaData.setFolio(traspaso.getOperationReference());
            // The server's date-time gets "hrs" appended, so "10:30" is shown as "10:30hrs" on the
            // receipt.
            par_transferenciaData.setFechaRegistro(traspaso.getOperationDateTime() + "hrs");

            FragmentBase confirmacionDeTraspaso = new ConfirmacionDeTraspasoEnEfectivo();
            Bundle bundle = new Bundle();
            // The receipt reads this key; the data already holds the display fields filled in
            // llenarDatos plus the folio and date set just above.
            bundle.putParcelable("transferenciaData", par_transferenciaData);
            confirmacionDeTraspaso.setArguments(bundle);
            // In this screen's place; Transferencias knows the receipt by its back-stack name.
            confirmacionDeTraspaso.setViewId(getViewId());
            confirmacionDeTraspaso.setTagBackStack(ConfirmacionDeTraspasoEnEfectivo.class.getName());
            confirmacionDeTraspaso.transaction(this);
        }
    }


    @Override
    public void onDestroyView() {
        // Stops the countdown before the views go, so no tick or finish can touch a destroyed
        // view.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen counts as a new view.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString("screen_name", "Bursanet | Transferencias | Verificación");
        params.putString("screen_class", "VerificacionDeTraspasoEnEfectivo");
        // The analytics instance comes from onCreateView, which the fragment lifecycle runs before
        // onResume.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }


}
