/*
 * Lets the user see and change the paperless delivery subscription of one contract. On first
 * creation it posts the client ID to fetch the client's e-mail, then chains a status query
 * (operation type "C") for the contract, and adds a ServicioPaperlessPorActivar fragment carrying
 * the parsed status. That fragment reports the chosen operation back: "A" is sent at once, while
 * any other type first needs a yes/no confirmation dialog, whose positive answer sends the stored
 * type. A successful change replaces the content with ConfirmacionDeOperacion, and closing either
 * restarts Configuracion or just finishes, depending on the "isConfig" extra. The client e-mail is
 * the main shared state, kept across recreation through the saved instance bundle.
 */
package gartemex.bursanet.moduloConfiguracion;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloConfiguracion.Fragments.ConfirmacionDeOperacion;
import gartemex.bursanet.moduloConfiguracion.Fragments.ServicioPaperlessPorActivar;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.PaperlessServicesManagement;
import gartemex.bursanet.moduloConfiguracion.Ws.WsPaperlessServicesManagement;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Alerts.DialogYesNo;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

    /**
     * Implements three callback interfaces so the status fragment, the confirmation fragment and
     * DialogYesNo can all report back to this activity.
     */
    public class ServicioPaperless extends ActivityBase implements ServicioPaperlessPorActivar.OnFragmentInteractionListener,
            OnListenerFragment, ListenerDialogYesNo {
    /**
     * Holds the most recently created instance; it is set in onCreate and returned by getInstance.
     */
    static ServicioPaperless servicioPaperlessInstance;
    private static final String TAG = "ServicioPaperless";

    /**
     * Subscription status codes; the service returns its status as a string, which is parsed to an
     * integer before it reaches the status fragment.
     */
    public static String ESTATUS_SERVICIO_PAPERLESS_NO_CONTRATADO = "0";
    public static final String ESTATUS_SERVICIO_PAPERLESS_CONTRATADO = "1";
    /**
     * Values for the "operationType" request parameter; "C" is used for the status query, and "A"
     * is the only type that skips the confirmation dialog.
     */
    public final static String OPERATIONTYPE_ACTIVAR_PAPERLESS = "A",
            OPERATIONTYPE_BAJA_CANCELAR_PAPERLESS = "B",
            OPERATIONTYPE_CONSULTA_PAPERLESS="C";

    /**
     * Request codes that let onInteractionFragment and onPositiveButton tell which fragment or
     * dialog is calling back.
     */
    public static final int REQUEST_CLOSE_ACTIVITY = 10050;
    public static final int REQUEST_ALERT_CANCELAR_SERVICIO = 10051;

    /**
     * Defaults to true and is overwritten by the "isConfig" intent extra; it decides whether
     * closing also restarts Configuracion.
     */
    private  boolean isConfig=true;

    private FirebaseAnalytics mFirebaseAnalytics;


    Context context;
    Activity activity;

    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    PaperlessServicesManagement paperlessServicesManagement;
    String numeroDeContrato;
    /**
     * Keeps the operation type chosen in the fragment while the confirmation dialog is open, so
     * onPositiveButton can send it later.
     */
    String operacionTypeWaiting;

    /**
     * Filled from the e-mail query response or restored from the saved bundle, then passed to both
     * fragments.
     */
    String CorreoElectronicoCliente;

    //elementos GUI
    RelativeLayout rlProgressBarGenerico;
    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;

    /**
     * Built once in onCreate from the user and contract, and shared by the status and confirmation
     * fragments.
     */
    FragmentBase.FragmentData fragmentData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Obtained before super.onCreate; recordScreenView uses it on every resume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicio_paperless);

        context = this;
        activity = this;
        // Publishes this instance for getInstance.
        servicioPaperlessInstance = this;

        if (getIntent()!=null) {
            // If the extra is absent, the current value (true) is passed as the default and kept.
            isConfig = getIntent().getBooleanExtra("isConfig", isConfig);
        }

        //como la version de Lollipop en adelante cambio, es necesario hacer esta validacion
        //para cambiar el color de la barra de status
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.azulprimario));
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_servicio_paperless);

        //Elementos de Header GUI
        imgvInclActionBarCustomIosIconBack                          = (ImageView)findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        // The custom back icon delegates to onBackPressed, so it pops fragments exactly like the
        // system back button.
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvInclActionBarCustionIosTitulo                             = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);

        //Escribir el Titulo del Header
        tvInclActionBarCustionIosTitulo.setText(context.getResources().getString(R.string.activityConfiguracionActivityContrataciondeServicios));

        setSupportActionBar(toolbar);


        // Both objects arrive as parcelable intent extras; either may be null, and each later step
        // checks or relies on them.
        userValidation = activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

        // The running context is set only when a user came with the intent.
        if(userValidation!=null){
            setRunningContext(this, this, userValidation);
        }

        if(contractsBalancesByPortfolioQuery!=null){
            setContracts(contractsBalancesByPortfolioQuery);
        }

        setIPCActivo(false);
        setVisibleHeader(true);
        initHeader();

        // Fragment data is built even when the extras are null, so fragments receive whatever was
        // passed.
        fragmentData = FragmentBase.dataBuilder().setUserValidation(userValidation).setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        rlProgressBarGenerico = (RelativeLayout)findViewById(R.id.rlProgressBarGenerico);
        if(contractsBalancesByPortfolioQuery!=null){
            numeroDeContrato = contractsBalancesByPortfolioQuery.getContractNumber();
        }
        // On recreation only the e-mail is restored; no request is sent, and the fragment manager
        // restores the fragments already shown.
        if(savedInstanceState!=null){
            CorreoElectronicoCliente = savedInstanceState.getString("correoElectronico");
        }
        // First creation: with a contract, show the progress overlay and start the e-mail then
        // status chain; without one, only the no-contract message is shown.
        if(savedInstanceState==null){
            if(contractsBalancesByPortfolioQuery!=null){
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                // userValidation is read without a null check here, so the intent must carry it
                // whenever it carries a contract.
                String clientId = userValidation.getClientID();
                String token=userValidation.getToken();
                numeroDeContrato = contractsBalancesByPortfolioQuery.getContractNumber();
                consultaCorreoUsuario(token,clientId);


            }else{
                FuncionesMovil.alertDialogShowCloseActivity(activity, context, context.getResources().getString(R.string.servicioPaperlessLblNoHaSeleccionadoUnContrato));
            }
        }
    }

    /**
     * Queries the client's notification means. A result of 1 stores the e-mail and chains into the
     * status query with the same token, leaving the progress overlay up. Any other result shows
     * the server's "mensaje".
     */
    private void consultaCorreoUsuario(final String token, String clientId) {

        String stringUrl = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSCLIENTCONFIGURATIONS_CLIENTE_NOTIFICATION_MEANS_QUERY;
        // Used here only to turn exceptions and network errors into a PaperlessServicesManagement
        // whose message is shown to the user.
        final WsPaperlessServicesManagement wsPaperlessServicesManagement = new WsPaperlessServicesManagement(context);

        RequestService request = new RequestService(ServicioPaperless.this,"consultaCorreoUsuario", stringUrl);
        request.setToken(token);

        request.addParam("clientID", clientId);

        request.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String stringDataRequest) {

                // The raw response is passed through Security._decrypt before it is parsed as
                // JSON.
                String responseJson = Security._decrypt(stringDataRequest);
                try {

                    JSONObject jsonObject = new JSONObject(responseJson);
                    // optInt yields 0 when "result" is missing, so a reply without it takes the
                    // error branch.
                    int result = jsonObject.optInt("result");
                    String mensaje = jsonObject.optString("mensaje");

                    if(result==1){

                        CorreoElectronicoCliente = jsonObject.optString("email");
                        obtenerEstatusSuscripcionServicioPaperless(token,numeroDeContrato);

                    }else{
                        FuncionesMovil.alertDialogShowCloseActivity(activity, context, mensaje);
                    }

                } catch (Exception Excepcion) {

                    Log.e("onResponse", Excepcion.toString());
                    rlProgressBarGenerico.setVisibility(View.GONE);
                    // Parse failures are wrapped with CODIGO_ERROR so the same alert path shows a
                    // message.
                    paperlessServicesManagement = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, Excepcion.toString());
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Excepcion) {
                Log.e("onResponse", Excepcion.toString());
                rlProgressBarGenerico.setVisibility(View.GONE);
                paperlessServicesManagement = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, Excepcion.toString());
                FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
            }
        });



    }

    /**
     * Sends the status query (operation type "C") for the contract. Any result other than
     * CODIGO_ERROR hides the overlay and hands the status string to
     * mostrarFragmentDependiendoEstatusServicioPaperless.
     */
    private void obtenerEstatusSuscripcionServicioPaperless(String token,String ContractNumber) {

        String stringUrl = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSCLIENTCONFIGURATIONS_PAPERLESSSERVICESMANAGEMENT;
        final WsPaperlessServicesManagement wsPaperlessServicesManagement = new WsPaperlessServicesManagement(context);

        RequestService request = new RequestService(ServicioPaperless.this,"statusServicioPaperless", stringUrl);
        request.setToken(token);

        request.addParam("contractNumber", ContractNumber);
        request.addParam("operationType", OPERATIONTYPE_CONSULTA_PAPERLESS);

        request.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String stringDataRequest) {

                String responseVolley = Security._decrypt(stringDataRequest);
                Log.w("VOLEYresponseVolley", "responseVolley: - " + responseVolley);
                try {

                    rlProgressBarGenerico.setVisibility(View.GONE);
                    paperlessServicesManagement = wsPaperlessServicesManagement.jsonParserPaperlessServicesManagement(responseVolley);
                    // Only CODIGO_ERROR counts as failure; every other result code is treated as a
                    // valid status reply.
                    if (paperlessServicesManagement.getResult() != ConfiguracionWebService.CODIGO_ERROR) {

                        String statusServicioPaperless = paperlessServicesManagement.getStatus();
                        // This call runs inside the try block, so a non-numeric status that makes
                        // parseInt throw is caught below and shown as an error message.
                        mostrarFragmentDependiendoEstatusServicioPaperless(statusServicioPaperless);
                    } else {
                        FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
                    }

                } catch (Exception Excepcion) {

                    Excepcion.printStackTrace();
                    Log.e(TAG + "L:228", Excepcion.toString());
                    rlProgressBarGenerico.setVisibility(View.GONE);
                    paperlessServicesManagement = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, Excepcion.toString());
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Excepcion) {

                Log.e("JSONERROR", Excepcion.toString());
                rlProgressBarGenerico.setVisibility(View.GONE);
                // Network failures go through VolleyErrorPaperlessServicesManagement rather than
                // the exception wrapper, so the message is built from the VolleyError.
                paperlessServicesManagement = wsPaperlessServicesManagement.VolleyErrorPaperlessServicesManagement(Excepcion);
                FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());

            }
        });
    }

    /**
     * Sends the given operation type for the contract. It is used for immediate activation and for
     * a confirmed change. On success it replaces the content with ConfirmacionDeOperacion and
     * passes it the user, contract, e-mail, operation type and result code as arguments.
     */
    public void activarServicioPaperless(String token,String ContractNumber,final String operationType) {

        final ProgressDialog PD = new ProgressDialog(activity);

        // The overlay is shown again because the status query hid it before the user could choose
        // an operation.
        rlProgressBarGenerico.setVisibility(View.VISIBLE);
        String stringUrl = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSCLIENTCONFIGURATIONS_PAPERLESSSERVICESMANAGEMENT;
        final WsPaperlessServicesManagement wsPaperlessServicesManagement = new WsPaperlessServicesManagement(context);

        RequestService request = new RequestService(ServicioPaperless.this,"activarPaperless", stringUrl);
        request.setToken(token);

        request.addParam("contractNumber", ContractNumber);
        request.addParam("operationType", operationType);

        request.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String stringDataRequest) {

                String responseVolley = Security._decrypt(stringDataRequest);
                try {

                    rlProgressBarGenerico.setVisibility(View.GONE);
                    paperlessServicesManagement = wsPaperlessServicesManagement.jsonParserPaperlessServicesManagement(responseVolley);
                    if (paperlessServicesManagement.getResult() != ConfiguracionWebService.CODIGO_ERROR) {


                        ConfirmacionDeOperacion confirmacionDeOperacion = new ConfirmacionDeOperacion();
                        // Tells the confirmation fragment which container it lives in.
                        confirmacionDeOperacion.setIdView(R.id.fmlContentServicioPaperless);
                        confirmacionDeOperacion.setFragmentData(fragmentData);
                        Bundle bundle = new Bundle();

                        bundle.putParcelable("userValidation", userValidation);
                        bundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
                        bundle.putString("correoElectronico", CorreoElectronicoCliente);
                        bundle.putString("operationType", operationType);
                        // The service's result code is forwarded as an argument so the
                        // confirmation screen gets the reply outcome.
                        bundle.putInt("result", paperlessServicesManagement.getResult());
                        switchFragment(confirmacionDeOperacion, bundle);
                    } else {
                        FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
                    }

                } catch (Exception Excepcion) {

                    Log.e(TAG + "L:315", Excepcion.toString());
                    rlProgressBarGenerico.setVisibility(View.GONE);
                    paperlessServicesManagement = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, Excepcion.toString());
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError Excepcion) {
                if (PD.isShowing()) {
                    PD.dismiss();
                }
                rlProgressBarGenerico.setVisibility(View.GONE);
                paperlessServicesManagement = wsPaperlessServicesManagement.VolleyErrorPaperlessServicesManagement(Excepcion);
                FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());

            }
        });
    }

    /**
     * Parses the status string to an Integer, so a null or non-numeric value throws
     * NumberFormatException. It adds the status fragment without a back-stack entry, tagged with
     * its canonical class name, which the back-stack listener in switchFragment later looks up.
     */
    private void mostrarFragmentDependiendoEstatusServicioPaperless(String statusServicioPaperless) {

        Integer estatus = Integer.parseInt(statusServicioPaperless);
        ServicioPaperlessPorActivar servicioPaperlessPorActivar = new ServicioPaperlessPorActivar();
        // The instance returned by newInstance takes the place of the one created only to make
        // this call.
        servicioPaperlessPorActivar = servicioPaperlessPorActivar.newInstance(userValidation, contractsBalancesByPortfolioQuery
                , CorreoElectronicoCliente, estatus);

        servicioPaperlessPorActivar.setFragmentData(fragmentData);
        String backStateName = ServicioPaperlessPorActivar.class.getCanonicalName();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Uses add rather than replace because the container is still empty on this first showing.
        fragmentTransaction.add(R.id.fmlContentServicioPaperless, servicioPaperlessPorActivar, backStateName);
        fragmentTransaction.commit();

    }

    /**
     * Replaces the content with the given fragment and adds a back-stack entry named after its
     * class. The same animations run on enter, exit and pop. commitAllowingStateLoss is used
     * because the call comes from a network callback, which may arrive after the state is saved; a
     * plain commit would throw there.
     */
    private void switchFragment(final Fragment fragment, Bundle data) {

        if (fragment != null) {
            fragment.setArguments(data);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            //Animacion entrada
            fragmentTransaction.setCustomAnimations(R.anim.enter_fragment, R.anim.exit_fragment, R.anim.enter_fragment, R.anim.exit_fragment);
            fragmentTransaction.replace(R.id.fmlContentServicioPaperless, fragment, fragment.getClass().getCanonicalName())
                    .addToBackStack(fragment.getClass().getCanonicalName());
            fragmentTransaction.commitAllowingStateLoss();

            // Registered on each call. When the back stack changes and the status fragment is
            // visible again, the activity closes. For example: status, then confirmation, then
            // back pops the entry, the status fragment shows, and the activity closes.
            getSupportFragmentManager().addOnBackStackChangedListener(
                    new FragmentManager.OnBackStackChangedListener() {
                        @Override
                        public void onBackStackChanged() {

                            FragmentManager manager = getSupportFragmentManager();
                            String name = ServicioPaperlessPorActivar.class.getCanonicalName();
                            //fragment actual
                            Fragment currentFragment = manager.findFragmentByTag(name);

                            if ((manager != null) && (currentFragment != null)) {

                                if (currentFragment.isVisible()) {
                                    cerrarServicioPaperlessYAbrirConfiguracionNuevo();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns the last instance assigned in onCreate, or null if none has been created yet.
     */
    public static ServicioPaperless getInstance(){
        return servicioPaperlessInstance;
    }

    /**
     * Finishes this activity with the fragment animations. When isConfig is true, it also finishes
     * the current Configuracion instance and starts a new one with the same user and contract
     * extras.
     */
    public void cerrarServicioPaperlessYAbrirConfiguracionNuevo(){
        activity.finish();
        activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);

        if(isConfig) {
            Configuracion.getInstance().finish();
            Intent intent = new Intent(context, Configuracion.class);

            Bundle bundle = new Bundle();
            bundle.putParcelable("userValidation", userValidation);
            bundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

            intent.putExtras(bundle);

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        }
    }

    /**
     * Stores the chosen type first, because a non-"A" type is sent only after the dialog answer
     * arrives in onPositiveButton. equals is called on operationType, so a null value throws.
     */
    @Override
    public void onFragmentInteractionPorActivar(String operationType) {

        operacionTypeWaiting = operationType;

        if(operationType.equals(OPERATIONTYPE_ACTIVAR_PAPERLESS)) {

            activarServicioPaperless(userValidation.getToken(),
                    numeroDeContrato,
                    operacionTypeWaiting);

        }else{

            // The dialog carries REQUEST_ALERT_CANCELAR_SERVICIO, which onPositiveButton matches
            // to resume the request.
            DialogYesNo dialogYesNo = DialogYesNo.newInstance(
                    getResources().getString(R.string.title_alertDialog_confirmar_suspencion),
                    getResources().getString(R.string.mensaje_alertDialog_desactivar_servicio_paperless),
                    REQUEST_ALERT_CANCELAR_SERVICIO);
            dialogYesNo.show(getSupportFragmentManager(), "DialogYesNo");
        }
    }

    /**
     * Only REQUEST_CLOSE_ACTIVITY is handled and the data string is ignored; any other id does
     * nothing.
     */
    @Override
    public void onInteractionFragment(int idFragment, String data) {
        switch (idFragment) {

            case REQUEST_CLOSE_ACTIVITY:
                cerrarServicioPaperlessYAbrirConfiguracionNuevo();
                break;

        }
    }

    /**
     * Sends the operation type stored by onFragmentInteractionPorActivar, with the token and the
     * contract number taken in onCreate.
     */
    @Override
    public void onPositiveButton(int idFragment) {
        switch (idFragment) {
            case REQUEST_ALERT_CANCELAR_SERVICIO:

                activarServicioPaperless(userValidation.getToken(),
                        numeroDeContrato,
                        operacionTypeWaiting);

                break;
        }
    }

    /**
     * A negative answer does nothing, so the status screen and the stored type stay as they are.
     */
    @Override
    public void onNegativeButton(int idFragment) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the e-mail lets a recreated activity pass it to fragments without querying the
        // service again.
        outState.putString("correoElectronico", CorreoElectronicoCliente);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is logged on every resume, including returns from the background, not only
        // on creation.
        recordScreenView();
    }

    /**
     * Logs a SCREEN_VIEW event with a fixed screen name and class string.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Configuración | Servicio Paperless");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_servicio_paperless");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
