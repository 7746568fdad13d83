/*
 * Shows, subscribes to and cancels the BMV online service of one contract, using a single
 * encrypted web service call whose option parameter picks a status query (I), a subscription (S)
 * or a cancellation (C). On a fresh start onCreate sends the status query for the contract in the
 * intent. Its answer picks the first fragment: a subscribe screen for status A or C, or a suspend
 * screen for B or D. That answer is also saved so a recreated activity can pass it to restored
 * fragments in onAttachFragment. Request codes arrive in onInteractionFragment and start a
 * subscription or open a yes/no dialog, whose positive answer sends the cancellation. Success and
 * close requests leave through cerrarServicioBMVYAbrirConfiguracionNuevo, and each failure path
 * shows its message through FuncionesMovil.alertDialogShowCloseActivity.
 */
package gartemex.bursanet.moduloConfiguracion;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloConfiguracion.Fragments.ConfirmacionDeOperacion;
import gartemex.bursanet.moduloConfiguracion.Fragments.ServicioBMVPorContratar;
import gartemex.bursanet.moduloConfiguracion.Fragments.ServicioBMVSuspenderServicio;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.BMVOnlineAdmin;
import gartemex.bursanet.moduloConfiguracion.Ws.WsBMVOnlineAdmin;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Alerts.DialogYesNo;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import gartemex.bursanet.BottomNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

/**
 * Serves as the fragments' OnListenerFragment and the yes/no dialog's ListenerDialogYesNo, so both
 * fragment actions and dialog answers come back into this activity.
 */
public class ServicioBMV extends ActivityBase implements OnListenerFragment,ListenerDialogYesNo {
    private static final String TAG = ServicioBMV.class.getSimpleName();

    /**
     * Status letters are compared with the "status" field of a response; A and C lead to the
     * subscribe screen.
     */
    public static final String ESTATUS_SERVICIO_BMV_NO_CONTRATADO = "A";
    public static final String ESTATUS_SERVICIO_BMV_CONTRATADO_SOLICITUD_CANCELACION = "C";
    public static final String OPTION_CONSULTA_SERVICIO_BMV = "I";

    /**
     * Request codes that fragments pass as idView to onInteractionFragment; any other value is
     * ignored there.
     */
    public static final int REQUEST_CLOSE_ACTIVITY = 20050;
    public static final int REQUEST_CONTRATAR_SERVICIO_BMV = 20051;
    public static final int REQUEST_CANCELAR_SERVICIO_BMV = 20052;


    /**
     * B and D lead to the suspend screen instead of the subscribe screen.
     */
    public static final String ESTATUS_SERVICIO_BMV_CONTRATADO = "B";
    public static final String ESTATUS_SERVICIO_BMV_CUENTA_EXCENTA_DE_COBRO = "D";
    public static final String OPTION_SUSCRIPCION_SERVICIO_BMV = "S";
    /**
     * Shares the letter C with ESTATUS_SERVICIO_BMV_CONTRATADO_SOLICITUD_CANCELACION, but one is a
     * request option and the other a response status, so the two are never compared with each
     * other.
     */
    public static final String OPTION_CANCELACION_SERVICIO_BMV = "C";



    /**
     * Set to the newest activity in each onCreate and returned by getInstance; nothing in this
     * class clears it.
     */
    static ServicioBMV servicioBMVInstance;
    Activity activity;
    Context context;
    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    /**
     * Built once in onCreate from the intent extras and handed to every fragment this activity
     * creates, so all of them share the same session and contract.
     */
    FragmentBase.FragmentData fragmentData;
    /**
     * Holds the latest parsed response or error object; each request, success or failure,
     * overwrites it.
     */
    BMVOnlineAdmin bmvOnlineAdmin;
    /**
     * Holds the first status query's result only, so the subscribe screen can be given its
     * original message after a recreation.
     */
    BMVOnlineAdmin bmvOnlineAdminStart;
    /**
     * Raw status letter from the first consult response, compared against the ESTATUS_ constants.
     * Kept in the saved state with bmvOnlineAdminStart, so a recreation still has it.
     */
    String STATUS_CONTRATO_SERVER;

    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;
    /**
     * Shown when a request starts and hidden by each of its response handlers, including the error
     * ones.
     */
    RelativeLayout rlProgressBarGenerico;

    /**
     * Canonical class name of the screen to open when leaving;
     * diccionarioDeActivitysPorTagParaAbrirSuRespectivoIntent maps it to an Intent.
     */
    String tagClassReferencia;


    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Request code for the suspension confirmation dialog; onPositiveButton matches on it to send
     * the cancellation.
     */
    public static final int REQUEST_ALERT_CANCELAR_SERVICIO  = 30050;

    /**
     * Set on every creation, including a recreation, when a contract was passed in. The cancel
     * confirmation reads it, while subscribing reads the contract number from
     * contractsBalancesByPortfolioQuery instead.
     */
    String contrato;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Created before anything else so recordScreenView, reached from onResume, always finds it
        // set.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Read back before super.onCreate, which restores the fragments and so hands the
        // subscribe screen its status in onAttachFragment.
        if (savedInstanceState != null) {
            STATUS_CONTRATO_SERVER = savedInstanceState.getString("STATUS_CONTRATO_SERVER");
            bmvOnlineAdminStart = savedInstanceState.getParcelable("bmvOnlineAdminStart");
        }

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_servicio_bmv);

        activity = this;
        context  = this;
        // Makes getInstance return this activity from now on.
        servicioBMVInstance = this;


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarCustom);

        imgvInclActionBarCustomIosIconBack = (ImageView) findViewById(R.id.imgvInclActionBarCustomIosIconBack);

        // The custom back icon does not pop fragments; it leaves the whole screen the same way a
        // finished operation does.
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cerrarServicioBMVYAbrirConfiguracionNuevo();
            }
        });

        tvInclActionBarCustionIosTitulo = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);
        tvInclActionBarCustionIosTitulo.setText(context.getResources().getString(R.string.activityConfiguracionActivityContrataciondeServicios));


        setSupportActionBar(toolbar);


        userValidation = activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        // Each setter runs only when its extra is present; a missing contract is reported further
        // down.
        if(userValidation != null) setRunningContext(this, this, userValidation);
        if(contractsBalancesByPortfolioQuery != null) setContracts(contractsBalancesByPortfolioQuery);
        setIPCActivo(false);
        setVisibleHeader(true);
        initHeader();


        fragmentData = FragmentBase.dataBuilder()
                .setUserValidation(userValidation)
                .setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);



        /*
        tagClassReferencia

        es el dato con el cual se sabe a que activitty o clsse se tiene que hacer referencia
        para regresarse de esta clase
        */
        tagClassReferencia = activity.getIntent().getStringExtra("tagClassReferencia");
        // A missing or empty extra falls back to Configuracion, so the exit path always has a
        // target.
        if(tagClassReferencia == null || tagClassReferencia.isEmpty()){
            tagClassReferencia = Configuracion.class.getCanonicalName();
        }



        rlProgressBarGenerico = (RelativeLayout)findViewById(R.id.rlProgressBarGenerico);



        if(contractsBalancesByPortfolioQuery != null){
            contrato = contractsBalancesByPortfolioQuery.getContractNumber();
        }

        // Only a fresh start queries the server; on recreation the FragmentManager has already
        // restored the screens, and the saved status and first response stand in for the query.
        if (savedInstanceState == null) {

            if(contractsBalancesByPortfolioQuery != null){
                // The progress bar stays visible until obtenerEstatusSuscripcionServicioBMV's
                // response or error handler hides it.
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                String contractNumber = contractsBalancesByPortfolioQuery.getContractNumber();
                obtenerEstatusSuscripcionServicioBMV(userValidation.getToken(), contractNumber);

            }else{
                // Without a contract no request is sent and no fragment is added; the alert is the
                // only content.
                FuncionesMovil.alertDialogShowCloseActivity( activity , context, context.getResources().getString(R.string.servicioBmvLblNoHaSeleccionadoUnContrato));
            }

        }
    }





    //<editor-fold desc="obtenerStatusServicioBMV">
    private void obtenerEstatusSuscripcionServicioBMV(String token, String ContractNumber) {
        // All four requests post to the same URL; only the option parameter tells the server which
        // action to run.
        String url = ConfiguracionWebService.urlWsContract + ConfiguracionWebService.METODO_WSCONTRACT_BMVONLINEADMIN;
        final WsBMVOnlineAdmin wsBMVOnlineAdmin = new WsBMVOnlineAdmin(context);

        //<editor-fold desc="OPTION_CONSULTA_SERVICIO_BMV">

        /*
            OPTION_CONSULTA_SERVICIO_BMV: Consultar el estatus del servicio BMV en línea del contrato.
         */
        //</editor-fold>
        RequestService rserv = new RequestService(this, "estatusServicioBMV", url);
        rserv.setToken(token);
        rserv.addParam("contractNumber", ContractNumber);
        rserv.addParam("option", OPTION_CONSULTA_SERVICIO_BMV);
        // Volley calls exactly one of the two listeners, on the main thread, so the handlers can
        // touch views directly.
        rserv.execute(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String stringDataRequest) {
                        // The body is decrypted before JSON parsing; if decryption or parsing
                        // fails, the exception reaches the catch below.
                        String responseVolley = Security._decrypt(stringDataRequest);
                        Log.w("VOLEYresponseVolley", "responseVolley:"+responseVolley);
                        try {
                            rlProgressBarGenerico.setVisibility(View.GONE);
                            JSONObject jresponse = new JSONObject(FuncionesMovil.StringToUTF8(responseVolley));
                            // getString throws JSONException for any missing key and parseInt
                            // throws NumberFormatException for a non-numeric result, so a response
                            // lacking any of the five fields ends in the catch's error alert.
                            String status = jresponse.getString("status");
                            String registryDate = jresponse.getString("registryDate");
                            String paymentDate = jresponse.getString("paymentDate");
                            String mensaje = jresponse.getString("mensaje");
                            int result = Integer.parseInt(jresponse.getString("result"));

                            // Stored before the result check, so the status is kept even when the
                            // server reports a failure.
                            ServicioBMV.this.STATUS_CONTRATO_SERVER = status;

                            bmvOnlineAdmin = new BMVOnlineAdmin();
                            bmvOnlineAdmin.setResult(result);
                            bmvOnlineAdmin.setMensaje(mensaje);
                            bmvOnlineAdmin.setRegistryDate(registryDate);
                            bmvOnlineAdmin.setPaymentDate(paymentDate);
                            bmvOnlineAdmin.setStatus(status);


                            // Points at the same object as bmvOnlineAdmin; later requests assign
                            // new objects to bmvOnlineAdmin, so this one keeps the first answer.
                            bmvOnlineAdminStart = bmvOnlineAdmin;



                            if(result==ConfiguracionWebService.CODIGO_EXITOSO){

                                // On success the status decides which screen the user sees first.
                                mostrarFragmentDependiendoEstatusServicioBMV(status, mensaje);

                            }else{
                                FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                            }



                        }  catch(Exception e) {
                            e.printStackTrace();
                            Log.e("onResponse", e.toString());
                            rlProgressBarGenerico.setVisibility(View.GONE);
                            // WsBMVOnlineAdmin turns the exception text into an error object, so
                            // the alert always reads its message from bmvOnlineAdmin.
                            bmvOnlineAdmin = wsBMVOnlineAdmin.ExceptionErrorBMVOnlineAdmin(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                            FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());

                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        Log.e("JSONERROR", volleyError.toString());
                        rlProgressBarGenerico.setVisibility(View.GONE);
                        bmvOnlineAdmin = wsBMVOnlineAdmin.VolleyErrorBMVOnlineAdmin(volleyError);
                        FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                    }
                }
        );
    }
    //</editor-fold>

    //<editor-fold desc="mostrarFragmentDependiendoEstatusServicioBMV">
    private void mostrarFragmentDependiendoEstatusServicioBMV(String status, String mensaje) {

        FragmentBase fragmentBase = null;
        String TagFragment="";

        // Example: status "C" takes this branch, so a contract with a pending cancellation is
        // offered the subscription again.
        if(status.contentEquals(ESTATUS_SERVICIO_BMV_NO_CONTRATADO) || status.contentEquals(ESTATUS_SERVICIO_BMV_CONTRATADO_SOLICITUD_CANCELACION)){

            ServicioBMVPorContratar servicioBMVPorContratarFragment = new ServicioBMVPorContratar();
            servicioBMVPorContratarFragment = ServicioBMVPorContratar.newInstance(
                    userValidation,
                    contractsBalancesByPortfolioQuery);
            servicioBMVPorContratarFragment.setFragmentData(fragmentData);
            // Passes the raw status and server message; onAttachFragment repeats this call with
            // the saved values when the fragment is restored after recreation.
            servicioBMVPorContratarFragment.setParameters(status, mensaje);

            fragmentBase = servicioBMVPorContratarFragment;
            TagFragment = ServicioBMVPorContratar.class.getCanonicalName();



        }else if(status.contentEquals(ESTATUS_SERVICIO_BMV_CONTRATADO)  || status.contentEquals(ESTATUS_SERVICIO_BMV_CUENTA_EXCENTA_DE_COBRO)){

            ServicioBMVSuspenderServicio servicioBMVSuspenderServicioFragment = new ServicioBMVSuspenderServicio();
            // The suspend screen also receives bmvOnlineAdmin, the full first response with its
            // dates.
            servicioBMVSuspenderServicioFragment = ServicioBMVSuspenderServicio.newInstance(
                    userValidation,
                    contractsBalancesByPortfolioQuery,bmvOnlineAdmin);

            servicioBMVSuspenderServicioFragment.setFragmentData(fragmentData);

            fragmentBase = servicioBMVSuspenderServicioFragment;
            TagFragment = ServicioBMVSuspenderServicio.class.getCanonicalName();

        }



        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added without addToBackStack, so the first screen is the base of the container; screens
        // opened by switchFragment are placed above it on the back stack.
        transaction.add(R.id.fmlContentServicioBmv, fragmentBase, TagFragment);
        // commit is asynchronous; the fragment appears on the next frame, not when this method
        // returns.
        transaction.commit();


    }
    //</editor-fold>

    //<editor-fold desc="contratarSuscribirseServicioBMV">
    public void contratarSuscribirseServicioBMV(final String token, final String ContractNumber) {
        String url = ConfiguracionWebService.urlWsContract + ConfiguracionWebService.METODO_WSCONTRACT_BMVONLINEADMIN;

        final WsBMVOnlineAdmin wsBMVOnlineAdmin = new WsBMVOnlineAdmin(context);

        //<editor-fold desc="OPTION_SUSCRIPCION_SERVICIO_BMV">

        /*
            OPTION_SUSCRIPCION_SERVICIO_BMV: efectuar contratación del Servicio a un contrato.
         */
        //</editor-fold>
        rlProgressBarGenerico.setVisibility(View.VISIBLE);
        // The progress bar shown just above is hidden by this request's handlers, or in the C case
        // by getStatusContrato's response.
        RequestService rserv = new RequestService(this, "contratarServicioBMV", url);
        rserv.setToken(token);
        rserv.addParam("contractNumber", ContractNumber);
        rserv.addParam("option", OPTION_SUSCRIPCION_SERVICIO_BMV);
        rserv.execute(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String stringDataRequest) {
                        String responseVolley = Security._decrypt(stringDataRequest);
                        Log.i(TAG, "ContrataService: " + responseVolley);

                        // Prepared before parsing but shown only when the subscription is accepted
                        // and the first status was not C.
                        ConfirmacionDeOperacion confirmacionDeOperacion = new ConfirmacionDeOperacion();
                        confirmacionDeOperacion.setFragmentData(fragmentData);
                        confirmacionDeOperacion.setIdView(R.id.fmlContentServicioBmv);
                        Bundle args = new Bundle();



                        args.putParcelable("userValidation", userValidation);
                        args.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

                        try {

                            JSONObject jresponse = new JSONObject(FuncionesMovil.StringToUTF8(responseVolley));
                            String mensaje = jresponse.getString("mensaje");
                            int result = Integer.parseInt(jresponse.getString("result"));
                            Log.d(TAG, "ContrataService- mensaje:"+mensaje.replaceAll("\u00A0", "") + "aa");


                            // String.trim removes only characters up to U+0020, so non-breaking
                            // spaces are stripped first, or the text comparison below would fail.
                            String mensajeSinNBSP = mensaje.replaceAll("\u00A0", "");



                            if (result == ConfiguracionWebService.CODIGO_EXITOSO || mensajeSinNBSP.trim().toUpperCase().equals("CUENTA SUSCRITA PREVIAMENTE")) {

                                // STATUS_CONTRATO_SERVER is set by the first status query and kept
                                // across a recreation.
                                if(STATUS_CONTRATO_SERVER.equals(ESTATUS_SERVICIO_BMV_CONTRATADO_SOLICITUD_CANCELACION)){


                                    Log.w(TAG, "1- mensaje" + mensajeSinNBSP.trim() + "-");

                                    // When the first status was C, the subscription response is
                                    // not shown; the status is queried again and that fresh answer
                                    // feeds the confirmation.
                                    getStatusContrato(token, ContractNumber);

                                }else {

                                    Log.w(TAG, "2- mensaje" + mensajeSinNBSP.trim() + "-");

                                    rlProgressBarGenerico.setVisibility(View.GONE);
                                    // These fields are read only on this branch; if any is
                                    // missing, getString throws and the catch shows the error
                                    // alert.
                                    String status = jresponse.getString("status");
                                    String registryDate = jresponse.getString("registryDate");
                                    String paymentDate = jresponse.getString("paymentDate");


                                    BMVOnlineAdmin resServicioBMVContrata = new BMVOnlineAdmin();
                                    resServicioBMVContrata.setResult(result);
                                    resServicioBMVContrata.setMensaje(mensajeSinNBSP);
                                    resServicioBMVContrata.setRegistryDate(registryDate);
                                    resServicioBMVContrata.setPaymentDate(paymentDate);
                                    resServicioBMVContrata.setStatus(status);

                                    // The subscription response replaces bmvOnlineAdmin but not
                                    // bmvOnlineAdminStart.
                                    bmvOnlineAdmin = resServicioBMVContrata;

                                    if (result != ConfiguracionWebService.CODIGO_EXITOSO && !mensajeSinNBSP.trim().toUpperCase().equals("CUENTA SUSCRITA PREVIAMENTE")){
                                        FuncionesMovil.alertDialogShowCloseActivity( activity , context, mensajeSinNBSP);
                                    }else{
                                        // The confirmation receives the subscription response
                                        // alongside the session and contract parcelables set
                                        // above.
                                        args.putParcelable("bmvOnlineAdmin", bmvOnlineAdmin);
                                        // Put on the back stack; the listener registered in
                                        // switchFragment closes the screen once the subscribe
                                        // screen becomes visible again.
                                        switchFragment(confirmacionDeOperacion, args);
                                    }

                                }



                            }else{
                                // Any other failure keeps the user off the confirmation and shows
                                // the server's message without the non-breaking spaces.
                                FuncionesMovil.alertDialogShowCloseActivity( activity , context, mensajeSinNBSP);

                            }




                        } catch(Exception e) {
                            e.printStackTrace();
                            Log.e("onResponse", e.toString());
                            rlProgressBarGenerico.setVisibility(View.GONE);
                            bmvOnlineAdmin = wsBMVOnlineAdmin.ExceptionErrorBMVOnlineAdmin(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                            FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        Log.e("JSONERROR", volleyError.toString());
                        rlProgressBarGenerico.setVisibility(View.GONE);
                        bmvOnlineAdmin = wsBMVOnlineAdmin.VolleyErrorBMVOnlineAdmin(volleyError);
                        FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                    }
                }
        );
    }
    //</editor-fold>

    //<editor-fold desc="cancelarSuscripcionServicioBMV">
    public void cancelarSuscripcionServicioBMV(String token, String ContractNumber) {

        // Same endpoint with option C, which asks the server to cancel the subscription.
        String url = ConfiguracionWebService.urlWsContract + ConfiguracionWebService.METODO_WSCONTRACT_BMVONLINEADMIN;
        final WsBMVOnlineAdmin wsBMVOnlineAdmin = new WsBMVOnlineAdmin(context);
        //<editor-fold desc="OPTION_CANCELACION_SERVICIO_BMV">

        /*
             OPTION_CANCELACION_SERVICIO_BMV: efectuar una solicitud de cancelación ante el Servicio BMV.
         */
        //</editor-fold>
        rlProgressBarGenerico.setVisibility(View.VISIBLE);
        // Called from onPositiveButton with the contrato field, set in onCreate from the contract
        // extra.
        RequestService rserv = new RequestService(this, "cancelarServicioBMV", url);
        rserv.setToken(token);
        rserv.addParam("contractNumber", ContractNumber);
        rserv.addParam("option", OPTION_CANCELACION_SERVICIO_BMV);
        rserv.execute(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String stringDataRequest) {
                        String responseVolley = Security._decrypt(stringDataRequest);
                        Log.w(TAG, "cancelarSuscripcionServicioBMV :"+responseVolley);
                        try {

                            // Hidden before parsing, so the progress bar goes away even when the
                            // body cannot be read.
                            rlProgressBarGenerico.setVisibility(View.GONE);

                            JSONObject jresponse = new JSONObject(FuncionesMovil.StringToUTF8(responseVolley));
                            String status = jresponse.getString("status");
                            String registryDate = jresponse.getString("registryDate");
                            String paymentDate = jresponse.getString("paymentDate");

                            String mensaje = jresponse.getString("mensaje");
                            int result = Integer.parseInt(jresponse.getString("result"));

                            BMVOnlineAdmin bmVOnlineAdmin = new BMVOnlineAdmin();
                            bmVOnlineAdmin.setResult(result);
                            bmVOnlineAdmin.setMensaje(mensaje);
                            bmVOnlineAdmin.setRegistryDate(registryDate);
                            bmVOnlineAdmin.setPaymentDate(paymentDate);
                            bmVOnlineAdmin.setStatus(status);


                            bmvOnlineAdmin = bmVOnlineAdmin;


                            if(result==ConfiguracionWebService.CODIGO_EXITOSO){

                                // The toast outlives the finish that follows, so the server's
                                // message stays visible over the next screen.
                                Toast.makeText(activity, mensaje, Toast.LENGTH_LONG).show();
                                cerrarServicioBMVYAbrirConfiguracionNuevo();

                            }else{
                                // On a non-success result no screen change happens until the alert
                                // is handled.
                                FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                            }



                        }  catch(Exception e) {
                            e.printStackTrace();
                            Log.e("onResponse", e.toString());
                            rlProgressBarGenerico.setVisibility(View.GONE);
                            bmvOnlineAdmin = wsBMVOnlineAdmin.ExceptionErrorBMVOnlineAdmin(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                            FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        Log.e("JSONERROR", volleyError.toString());
                        rlProgressBarGenerico.setVisibility(View.GONE);
                        bmvOnlineAdmin = wsBMVOnlineAdmin.VolleyErrorBMVOnlineAdmin(volleyError);
                        FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                    }
                }
        );
    }
    //</editor-fold>

    //get getInstance
    public static ServicioBMV getInstance(){
        // Returns the last ServicioBMV created, which can be an already finished activity.
        return servicioBMVInstance;
    }

    //<editor-fold desc="switchFragment">
    private void switchFragment(final Fragment fragment, Bundle args) {
        // A null fragment is ignored: no transaction is made and no listener is added.
        if (fragment != null) {
            // Arguments are set before the transaction, while the fragment is still unattached.
            fragment.setArguments(args);

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_fragment, R.anim.exit_fragment,
                    R.anim.enter_fragment, R.anim.exit_fragment);
            // The canonical class name is both the fragment tag and the back stack entry name,
            // which lets the listener find the subscribe screen with findFragmentByTag.
            transaction.replace(R.id.fmlContentServicioBmv, fragment, fragment.getClass().getCanonicalName()).addToBackStack(fragment.getClass().getCanonicalName());
            transaction.commit();

            // A listener is added on every call of this method, and each one runs on every later
            // back stack change.
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    FragmentManager manager = getSupportFragmentManager();

                    Fragment  fragmentServicioBMVPorContratar = manager.findFragmentByTag(ServicioBMVPorContratar.class.getCanonicalName());
                    Fragment  fragmentConfirmacionDeOperacion = manager.findFragmentByTag(ConfirmacionDeOperacion.class.getCanonicalName());

                    if(manager != null){



                        // Whenever the back stack changes and the subscribe screen is visible, the
                        // activity is left instead of staying on the subscribe form.
                        if(fragmentServicioBMVPorContratar != null && fragmentServicioBMVPorContratar.isVisible()){

                            cerrarServicioBMVYAbrirConfiguracionNuevo();


                        }else if(fragmentConfirmacionDeOperacion != null && fragmentConfirmacionDeOperacion.isVisible()){
                        }

                    }
                }
            });

        }
    }
    //</editor-fold>

    //<editor-fold desc="cerrarServicioBMVYAbrirConfiguracionNuevo">
    public void cerrarServicioBMVYAbrirConfiguracionNuevo() {

        // finish only schedules the close; the code below still runs and starts the next activity
        // from this one.
        activity.finish();
        activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);


        // Building the intent may also finish the running Configuracion, so the new one replaces
        // it.
        Intent intent = diccionarioDeActivitysPorTagParaAbrirSuRespectivoIntent(tagClassReferencia);
        activity.startActivity( intent );
        activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);

    }
    //</editor-fold>

    //<editor-fold desc="diccionarioDeActivitysPorTagParaAbrirSuRespectivoIntent">
    private Intent diccionarioDeActivitysPorTagParaAbrirSuRespectivoIntent( String tagClassReferencia){


        Intent intent;
        // Each target receives the same two extras, so it starts with this screen's session and
        // contract.
        Bundle bundle = new Bundle();
            bundle.putParcelable("userValidation", userValidation);
            bundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);


        // Plain string comparison of canonical class names, as stored in tagClassReferencia.
        if(tagClassReferencia.contentEquals(Configuracion.class.getCanonicalName())){


            // The instance returned by Configuracion.getInstance is finished before a new
            // Configuracion is started with fresh extras.
            Configuracion.getInstance().finish();
            intent= new Intent( context , Configuracion.class );

        }else if(tagClassReferencia.contentEquals(MercadoDeCapitales.class.getCanonicalName())){

            // MercadoDeCapitales is a fragment of BottomNavigation: it is shown there and that
            // screen is brought to the front.
            if (BottomNavigation.getInstanceBottomNavigation() != null) BottomNavigation.getInstanceBottomNavigation().changeFragment(new MercadoDeCapitales());
            // When getInstanceBottomNavigation returns null, the fragment change is skipped and
            // the intent alone opens BottomNavigation.
            intent= new Intent( context , BottomNavigation.class ).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);




        }else{

            // Any tag other than the two known class names falls back to the Configuracion path.
            Configuracion.getInstance().finish();
            intent= new Intent( context , Configuracion.class );
        }


        intent.putExtras(bundle);
        return intent;
    }
    //</editor-fold>





    @Override
    public void onInteractionFragment(int idView, String result) {

        // The result string is not read; only the request code matters.
        switch(idView){
            case  REQUEST_CLOSE_ACTIVITY :

                cerrarServicioBMVYAbrirConfiguracionNuevo();
                break;
            case REQUEST_CONTRATAR_SERVICIO_BMV:

                // Uses the token and contract from the intent extras, not the contrato field.
                contratarSuscribirseServicioBMV(userValidation.getToken(), contractsBalancesByPortfolioQuery.getContractNumber());

                break;

            case REQUEST_CANCELAR_SERVICIO_BMV:

                // The cancellation is not sent here; it waits for the dialog's positive answer,
                // which returns to onPositiveButton with REQUEST_ALERT_CANCELAR_SERVICIO.
                DialogYesNo.newInstance(
                        getResources().getString(R.string.title_alertDialog_confirmar_suspencion),
                        getResources().getString(R.string.fragmentServicioBmvSuspenderServicioLblContenidoAlertDialogConfirmarLaSuspension),
                        REQUEST_ALERT_CANCELAR_SERVICIO
                ).show(getSupportFragmentManager(), "DialogYesNo");
                break;

            // Unknown request codes do nothing.
            default:


        }


    }


    @Override
    public void onPositiveButton(int requestCode) {

        switch (requestCode) {
            case REQUEST_ALERT_CANCELAR_SERVICIO:
                // Uses the contrato field set in onCreate, which holds the same number as the
                // contract extra.
                cancelarSuscripcionServicioBMV(userValidation.getToken(), this.contrato);
                break;

            // Any other request code is ignored.
            default:
                break;
        }
    }

    /**
     * A negative answer takes no action, so the subscription stays as it is.
     */
    @Override
    public void onNegativeButton(int requestCode) {

    }

    private void getStatusContrato(final String token, final String ContractNumber) {
        String url = ConfiguracionWebService.urlWsContract + ConfiguracionWebService.METODO_WSCONTRACT_BMVONLINEADMIN;
        final WsBMVOnlineAdmin wsBMVOnlineAdmin = new WsBMVOnlineAdmin(context);

        //<editor-fold desc="OPTION_CONSULTA_SERVICIO_BMV">

        /*
            OPTION_CONSULTA_SERVICIO_BMV: Consultar el estatus del servicio BMV en línea del contrato.
         */
        //</editor-fold>
        RequestService rserv = new RequestService(this, "statusContrato", url);
        rserv.setToken(token);
        rserv.addParam("contractNumber", ContractNumber);
        rserv.addParam("option", OPTION_CONSULTA_SERVICIO_BMV);
        rserv.execute(
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String stringDataRequest) {
                        String responseVolley = Security._decrypt(stringDataRequest);
                        Log.w("VOLEYresponseVolley", "responseVolley:"+responseVolley);
                        try {
                            // Hides the progress bar that has stayed visible since
                            // contratarSuscribirseServicioBMV started.
                            rlProgressBarGenerico.setVisibility(View.GONE);
                            JSONObject jresponse = new JSONObject(FuncionesMovil.StringToUTF8(responseVolley));
                            String status = jresponse.getString("status");
                            String registryDate = jresponse.getString("registryDate");
                            String paymentDate = jresponse.getString("paymentDate");
                            String mensaje = jresponse.getString("mensaje");
                            int result = Integer.parseInt(jresponse.getString("result"));




                            // This local shadows the field; the field is updated explicitly just
                            // below.
                            BMVOnlineAdmin bmvOnlineAdmin = new BMVOnlineAdmin();
                            bmvOnlineAdmin.setResult(result);
                            bmvOnlineAdmin.setMensaje(mensaje);
                            bmvOnlineAdmin.setRegistryDate(registryDate);
                            bmvOnlineAdmin.setPaymentDate(paymentDate);
                            bmvOnlineAdmin.setStatus(status);

                            ServicioBMV.this.bmvOnlineAdmin = bmvOnlineAdmin;



                            // On success the confirmation shows the status from this second query
                            // rather than from the subscription response.
                            if(result==ConfiguracionWebService.CODIGO_EXITOSO){

                                ConfirmacionDeOperacion confirmacionDeOperacion = new ConfirmacionDeOperacion();
                                confirmacionDeOperacion.setIdView(R.id.fmlContentServicioBmv);
                                confirmacionDeOperacion.setFragmentData(fragmentData);
                                Bundle args = new Bundle();
                                args.putParcelable("userValidation", userValidation);
                                args.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
                                args.putParcelable("bmvOnlineAdmin", bmvOnlineAdmin);
                                // Goes through the same back stack path as a normal subscription,
                                // so Back behaves the same in both cases.
                                switchFragment(confirmacionDeOperacion, args);


                            }else{
                                // A failed re-query ends the flow with the server's message, even
                                // though the subscription was accepted.
                                FuncionesMovil.alertDialogShowCloseActivity( activity , context, mensaje);
                            }



                        }  catch(Exception e) {
                            e.printStackTrace();
                            Log.e("onResponse", e.toString());
                            rlProgressBarGenerico.setVisibility(View.GONE);
                            bmvOnlineAdmin = wsBMVOnlineAdmin.ExceptionErrorBMVOnlineAdmin(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                            FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());

                        }

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        Log.e("JSONERROR", volleyError.toString());
                        rlProgressBarGenerico.setVisibility(View.GONE);
                        bmvOnlineAdmin = wsBMVOnlineAdmin.VolleyErrorBMVOnlineAdmin(volleyError);
                        FuncionesMovil.alertDialogShowCloseActivity( activity , context, bmvOnlineAdmin.getMensaje());
                    }
                }
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the two values the restored fragments need; onCreate reads them back before
        // super.onCreate.
        outState.putString("STATUS_CONTRATO_SERVER", STATUS_CONTRATO_SERVER);
        outState.putParcelable("bmvOnlineAdminStart", bmvOnlineAdminStart);
    }

    /**
     * On recreation the FragmentManager restores the fragments inside super.onCreate, before the
     * extras are read, so a restored fragment gets the session and the contract of this screen
     * here, and the subscribe screen the status and message of the first query. Fragments this
     * screen adds already carry them.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only fragments without data are filled in, so fragments created by this activity keep
        // their fragmentData.
        if (fragment instanceof FragmentBase && ((FragmentBase) fragment).getFragmentData() == null) {
            ((FragmentBase) fragment).setFragmentData(new FragmentBase.FragmentData(getIntent().getParcelableExtra("userValidation"), getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery")));
            // When the first query had not answered before the recreation, bmvOnlineAdminStart is
            // null and setParameters is not called.
            if (fragment instanceof ServicioBMVPorContratar && bmvOnlineAdminStart != null) {
                ((ServicioBMVPorContratar) fragment).setParameters(STATUS_CONTRATO_SERVER, bmvOnlineAdminStart.getMensaje());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen from another app or dialog counts as
        // a new view.
        recordScreenView();
    }

    private void recordScreenView(){

        Bundle params = new Bundle();
        // Fixed name and class, independent of the contract or the fragment being shown.
        String screenName = "Bursanet | Configuración | ServicioBMV";
        String screenClass = "activity_servicio_bmv";
        
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        
        // Logged as the standard SCREEN_VIEW event with the two parameters set above.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        
    }

}
