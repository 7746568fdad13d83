/*
 * Runs the main signed-in screen, swapping fragments in nav_host_fragment and sharing one user and
 * contract context with them. On creation it reads the userValidation extra and fetches the
 * client's contracts. It keeps the full list for transfers and a filtered list for display, and
 * initData copies the chosen contract into the two FragmentData objects handed to FragmentBase
 * screens. Menu items, the history sheet rows and callHelp lead to fragments, confirmation
 * dialogs, phone calls or the call activity, logging analytics on the way. Cash and bank accounts
 * arrive through web-service callbacks into fields that the transfer screen receives, and a static
 * instance lets other screens reach this activity.
 */
package gartemex.bursanet;

import gartemex.bursanet.databinding.BottomSheetPortafolioBinding;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Movimientos;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Ordenes;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.PoderDeCompraFragment;
import gartemex.bursanet.moduloTransferencias.Objetos.BankAccount;
import gartemex.bursanet.moduloTransferencias.Objetos.Cash;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Rebranding.CuentaOrigen;
import gartemex.bursanet.moduloTransferencias.Ws.WSAccount;
import gartemex.bursanet.moduloTransferencias.Ws.WSCash;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloCuenta.cuentaFragment;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.MenuInvertirFragment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BondMarketBandsData;
import gartemex.bursanet.rebranding.moduloPortafolio.portafolioFragment;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Alerts.DialogYesNo;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsContractsBalancesByPortfolioQuery;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaltatia.mobilevideo.ExampleLoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Serves as click listener for the history sheet rows, as listener for the yes/no contact dialogs,
 * and as receiver of the cash and account service callbacks.
 */
public class BottomNavigation extends ActivityBase implements View.OnClickListener, ListenerDialogYesNo, WSCash.WSCashCallback, WSAccount.WSAccountCallback {
    public Activity activity;
    public FragmentBaseDialog.FragmentData fragmentDataDialog;
    public FragmentBase.FragmentData fragmentData;
    /**
     * Contracts left after the filter in obtenerContratosDisponibles; positionContract and
     * initData index into this list.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;
    Context context;
    public UserValidation userValidation;
    public ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    /**
     * Unfiltered contract list from the service, passed to the transfer screen instead of the
     * filtered one.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesFull;
    private FirebaseAnalytics mFirebaseAnalytics;
    public BottomNavigationView navView;
    public int sectionInvierte;
    private WSCash wsCash;
    private WSAccount wsAccount;
    private ArrayList<BankAccount> listAccounts;
    /**
     * Set only by a valid onGetCashCallback or by the cash fetch in showDataEmisoraMercadoDinero;
     * null until one of them succeeds.
     */
    public Cash cash;
    /**
     * These fixed arguments go unchanged into the cash and account requests in wsCashAccount.
     */
    final int SETTLEMENT_KEY = 999;
    final int CURRENCY_TYPE_KEY = 1;
    final String OPERATION_VERSION = "1_1";
    private final String BUSINESS_TYPE = "02";
    private final String DESTINATION_ACCOUNT_ID = "01";
    /**
     * Recreated on every menu selection so onClick can dismiss the history sheet once a row is
     * chosen.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Index into arrayListContractsBalancesByPortfolioQuery of the contract in use; changeAlias
     * and onResume rely on it matching that contract.
     */
    public int positionContract = 0;

    /**
     * Filled asynchronously by inAppRewiewInit; stays null if the review request fails.
     */
    ReviewInfo reviewInfo = null;

    /**
     * When set together with positionContract, the next onResume reloads data for that contract
     * and clears the flag, so the reload runs once.
     */
    public boolean isChangeContract = false;

    public BondCapitalMarket bondCapitalMarket;
    /**
     * Holds the bond chosen in the money-market sheet when the buy button is pressed, just before
     * InvierteActivity starts.
     */
    public BondMarketBandsData bondMarketBandsDataSend;
    BottomSheetDialog bottomSheetDialogInfoEmisorasMercadoDinero;
    /**
     * Points at the latest instance created; overwritten by every onCreate.
     */
    public static BottomNavigation instanceBottomNavigation;

    /**
     * Request codes go through DialogYesNo and come back in onPositiveButton to say which contact
     * action the user confirmed.
     */
    public static final int REQUEST_CORREO = 101;
    public static final int REQUEST_TEL_BURSANET_1 = 104;
    public static final int REQUEST_TEL_BURSANET_2 = 105;

    /**
     * Handles bottom menu selections: most items replace the hosted fragment, while history opens
     * a sheet of three options.
     */
    private final NavigationBarView.OnItemSelectedListener navListener =
            item -> {

                // A fresh dialog is built on each selection even though only the history item
                // shows it.
                bottomSheetDialog = new BottomSheetDialog(BottomNavigation.this);

                View bottomSheet = null;

                Bundle bundle = new Bundle();
                String tag = "";

                switch (item.getItemId()) {
                    case R.id.navigation_inicio:
                        // Menu items stay disabled until some caller passes true to
                        // setNavViewEnabled.
                        setNavViewEnabled(false);
                        changeFragment(new portafolioFragment());
                        tag = "ActionBar/Inicio";
                        break;
                    case R.id.navigation_invertir:
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Invertir");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                        changeFragment(new MenuInvertirFragment());
                        tag = "ActionBar/Invierte";
                        break;
                    case R.id.navigation_historial:
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Historial");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                        // The three rows route to this activity's onClick, which opens the chosen
                        // screen and dismisses the sheet; the sheet itself is shown after the
                        // switch.
                        BottomSheetPortafolioBinding views = BottomSheetPortafolioBinding.inflate(getLayoutInflater());
                        views.llPortafolioOrdenes.setOnClickListener(BottomNavigation.this);
                        views.llPortafolioMovimientosLiquidados.setOnClickListener(BottomNavigation.this);
                        views.llPortafolioMovimientosPorLiquidar.setOnClickListener(BottomNavigation.this);
                        bottomSheet = views.getRoot();
                        tag = "ActionBar/Portafolio";

                        break;
                    case R.id.navigation_transferir:
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Transferir");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                        setNavViewEnabled(false);

                        Bundle bundle2 = new Bundle();
                        // cash and listAccounts are null until their service callbacks have stored
                        // valid results; the fragment receives whatever is present at this moment.
                        bundle2.putParcelable("cash", cash);
                        bundle2.putParcelableArrayList("listAccounts", listAccounts);
                        // The full contract list goes to the transfer flow, not the filtered
                        // display list.
                        bundle2.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", contractsBalancesFull);
                        bundle2.putParcelable("par_transferenciaData", new TransferenciaData());
                        bundle2.putParcelable("par_traspasoInfo", new TraspasoInfo());
                        bundle2.putInt("viewType", 1);

                        // Built by hand rather than through changeFragment because it also needs
                        // the arguments bundle, while still sharing fragmentData.
                        FragmentBase fragment = new CuentaOrigen();
                        fragment.setFragmentData(fragmentData);
                        fragment.setArguments(bundle2);
                        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();

                        tag = "ActionBar/Transferir";
                        break;
                    case R.id.navigation_ajustes:
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Ajustes");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Menu");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                        changeFragment(new cuentaFragment());
                        tag = "ActionBar/Ajustes";
                        break;
                }

                // Only the history case assigns bottomSheet, so this check keeps the other items
                // from touching a null view.
                if(item.getItemId() ==  R.id.navigation_historial){

                    bottomSheet.findViewById(R.id.tv_close_sheet).setOnClickListener(view -> {
                        bottomSheetDialog.dismiss();
                    });

                    bottomSheetDialog.setContentView(bottomSheet);
                    bottomSheetDialog.show();
                }

                // Runs for every selection, with an empty tag if the item id matched no case.
                tagsAnalytics(tag, "menu");

                // Returning true lets the navigation view mark the tapped item as selected.
                return true;
            };

    /**
     * Returns null if no instance has reached onCreate yet.
     */
    public static BottomNavigation getInstanceBottomNavigation() {
        return instanceBottomNavigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Analytics is obtained before super.onCreate, so the listener and any later code can log
        // to it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);

        activity = this;
        context = this;
        instanceBottomNavigation = this;
        fragmentData = new FragmentBase.FragmentData();
        fragmentDataDialog = new FragmentBaseDialog.FragmentData();
        // With no extras userValidation stays null, yet the contract request below reads its
        // client id and token.
        if (activity.getIntent().getExtras() != null) {
            userValidation = activity.getIntent().getExtras().getParcelable("userValidation");
        }

        // The loader stays up while contracts load; errorContratos hides it on failure, and on
        // success initData loads the portfolio fragment.
        loaderShow(true);
        obtenerContratosDisponibles(userValidation.getClientID(), userValidation.getToken());

        navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(navListener);

        // Review info is requested early so inAppRewiew can use it when the session is closed.
        inAppRewiewInit();

        // This replaces the process-wide handler every time onCreate runs, and the previous
        // handler is called afterwards. An uncaught exception on any thread also starts SplashScreen.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((paramThread, paramThrowable) -> {
            Log.d("AppCrash", "Error just lunched ");
            Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            if (previousHandler != null) {
                previousHandler.uncaughtException(paramThread, paramThrowable);
            } else {
                // With no earlier handler to defer to, the process is killed outright and the JVM
                // exits with status 10.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up a contract chosen on another screen while this activity was in
        // the background.
        if (isChangeContract) {
            initData(positionContract);
            isChangeContract = false;
        }
    }

    /**
     * Assumes the menu has at least five items; indexes 0 to 4 are set one by one.
     */
    public void setNavViewEnabled(boolean isEnabled) {
        navView.getMenu().getItem(0).setEnabled(isEnabled);
        navView.getMenu().getItem(1).setEnabled(isEnabled);
        navView.getMenu().getItem(2).setEnabled(isEnabled);
        navView.getMenu().getItem(3).setEnabled(isEnabled);
        navView.getMenu().getItem(4).setEnabled(isEnabled);
    }

    @Override
    public void onClick(View v) {

        Bundle bundle = new Bundle();
        // This default tag serves both movement rows; the orders row overrides it and an unknown
        // id clears it so nothing is logged.
        String tag = "ActionBar/Portafolio/Movimientos";

        switch (v.getId()) {
            case R.id.ll_portafolio_ordenes:
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Ordenes");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Portafolio");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                changeFragment(new Ordenes());
                tag = "ActionBar/Portafolio/Ordenes";
                break;
            case R.id.ll_portafolio_movimientos_liquidados:
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mov liquidados");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Portafolio");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                Movimientos movimientoFragmentLiquidados = new Movimientos();
                Bundle bundleLiquidados = new Bundle();

                // The same Movimientos fragment lists settled movements when this flag is true and
                // pending ones when it is false.
                bundleLiquidados.putBoolean("liquidados", true);
                movimientoFragmentLiquidados.setArguments(bundleLiquidados);

                changeFragment(movimientoFragmentLiquidados);
                break;
            case R.id.ll_portafolio_movimientos_por_liquidar:
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mov por liquidar");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Portafolio");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                Movimientos movimientoFragmentPorLiquidados = new Movimientos();
                Bundle bundlePorLiquidados = new Bundle();

                bundlePorLiquidados.putBoolean("liquidados", false);
                movimientoFragmentPorLiquidados.setArguments(bundlePorLiquidados);

                changeFragment(movimientoFragmentPorLiquidados);
                break;
            default:
                tag = "";
                break;
        }

        if(!tag.equals("")) {
            tagsAnalytics(tag, "menu");
        }

        // Closes the sheet that the tapped row belongs to; bottomSheetDialog is the one the last
        // menu selection created.
        bottomSheetDialog.dismiss();
    }

    /**
     * Requests the client's contracts and balances; success selects the first filtered contract
     * through initData(0), and any failure ends in errorContratos with a general error dialog.
     */
    private void obtenerContratosDisponibles(final String clientID, final String Token) {
        String url = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY;

        final WsContractsBalancesByPortfolioQuery ocontratosDisponibles = new WsContractsBalancesByPortfolioQuery(context);

        JSONObject oRequest = new JSONObject();

        RequestService objServicio = new RequestService(BottomNavigation.this, "obtenerContratosDisponibles", url, oRequest);
        objServicio.addParam("clientID", clientID);
        objServicio.setToken(userValidation.getToken());
        objServicio.execute(
                result -> {
                    // The response body arrives encrypted and is decrypted before parsing.
                    String resultDecrypted = Security._decrypt(result);
                    try {
                        // Only the length of the decrypted body is logged, not its content.
                        Log.d("oContratoDisResponse", "length " + (resultDecrypted == null ? 0 : resultDecrypted.length()));

                        JSONObject oRespuesta = new JSONObject(FuncionesMovil.StringToUTF8(resultDecrypted));

                        String mensaje = oRespuesta.optString("mensaje");

                        // getValidacionRespuesta decides from the result code and message whether
                        // the body holds usable data.
                        if(FuncionesMovil.getValidacionRespuesta(oRespuesta.optInt("result"), mensaje, context)) {
                            // The decrypted text is parsed a second time into contract objects,
                            // this time by the web-service helper.
                            contractsBalancesFull = ocontratosDisponibles.jsonParserContractsBalancesByPortfolioQuery(resultDecrypted);
                            arrayListContractsBalancesByPortfolioQuery = new ArrayList<>();

                            // Only non-advised contracts of the "Casa" company are kept
                            for (ContractsBalancesByPortfolioQuery objetoContrato : contractsBalancesFull) {

                                Log.d("contrato", objetoContrato.getServiceType() + " - " + objetoContrato.getCompanyName());
                                Log.e("ff", (objetoContrato.getServiceType() != null ? objetoContrato.getServiceType().compareTo("NO ASESORADO") : "null") + "");

                                // Matching uses compareTo equal to zero, so both strings must
                                // match exactly, including case; a null service type skips the
                                // contract.
                                if(objetoContrato.getServiceType() != null && (objetoContrato.getServiceType().compareTo("NO ASESORADO") == 0 && objetoContrato.getCompanyName().compareTo("Casa") == 0)){
                                    Log.d("contratoAccept", objetoContrato.getServiceType() + " - " + objetoContrato.getCompanyName());
                                    arrayListContractsBalancesByPortfolioQuery.add(objetoContrato);
                                }
                            }
                            // With no matching contract the current selection is left as it was.
                            if (arrayListContractsBalancesByPortfolioQuery.size()>=1){
                                contractsBalancesByPortfolioQuery = arrayListContractsBalancesByPortfolioQuery.get(0);
                            }
                            // initData(0) reads index 0 of the filtered list, so at least one
                            // contract must have passed the filter.
                            initData(0);
                        }else{
                            // On a failed validation the list is replaced by an error placeholder
                            // built from the message.
                            arrayListContractsBalancesByPortfolioQuery = ocontratosDisponibles.ExceptionErrorContractsBalancesByPortfolioQuery(ConfiguracionWebService.CODIGO_ERROR, mensaje);
                            errorContratos("Contratos:", getString(R.string.errorGeneral), null);
                        }

                    } catch (Exception e) {
                        // Parse failures of any kind take the same error path, with the exception
                        // text kept in the placeholder list.
                        arrayListContractsBalancesByPortfolioQuery = ocontratosDisponibles.ExceptionErrorContractsBalancesByPortfolioQuery(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                        errorContratos("Contratos:", getString(R.string.errorGeneral), e);
                    }
                },
                error -> {
                    // Network errors reported by the request service also replace the list and
                    // show the general error.
                    arrayListContractsBalancesByPortfolioQuery = ocontratosDisponibles.VolleyErrorContractsBalancesByPortfolioQuery(error);
                    errorContratos("Contratos: ", getString(R.string.errorGeneral), error);
                });

    }

    /**
     * Logs the error with its cause, hides the loader left from onCreate and shows the general
     * error dialog.
     */
    private void errorContratos(String title, String mensaje, Throwable error){
        Log.e(title, mensaje, error);
        loaderShow(false);
        FuncionesMovil.alertMessageDialogErrorGeneral(this);
    }

    /**
     * The valuation is written to both data objects so regular and dialog fragments show the same
     * total.
     */
    public void setContratoValuation(String valuation){
        fragmentData.valueTotal = valuation;
        fragmentDataDialog.valueTotal = valuation;
    }

    public void openPoderCompra(){
        changeFragment(new PoderDeCompraFragment());
    }

    /**
     * Injects the shared fragmentData before the replace, so the new screen sees the current
     * contract and user.
     */
    public void changeFragment(FragmentBase fragment){
        fragment.setFragmentData(fragmentData);
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }

    /**
     * This overload passes no shared data; the fragment must get what it needs by other means.
     */
    public void changeFragment(Fragment fragment){
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }

    /**
     * Type codes: 1 audio call, 2 video call, 3 and 4 phone lines, 5 email; any other value does
     * nothing and logs no tag.
     */
    public void callHelp(int type){
        Bundle bundle = new Bundle();
        String tag = "";

        switch (type){
            case 5:
                // Email and phone cases only open a confirmation; the action itself happens in
                // onPositiveButton.
                showAlert(BottomNavigation.REQUEST_CORREO, getResources().getString(R.string.titulo_alert_enviar_correo));
                tag = "ActionBar/Contacto/Enviar mail";
                break;
            case 2:
                iniciarVideo();
                tag = "ActionBar/Contacto/Videollamada";
                break;

            case 3:
                showAlert(BottomNavigation.REQUEST_TEL_BURSANET_1, getResources().getString(R.string.titulo_alert_realizar_llamada));
                tag = "ActionBar/Contacto/Llamar CDMX";
                break;

            case 4:
                showAlert(BottomNavigation.REQUEST_TEL_BURSANET_2, getResources().getString(R.string.titulo_alert_realizar_llamada));
                tag = "ActionBar/Contacto/Llamar Int Rep";
                break;

            case 1:
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Llamada en línea");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contacto");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                iniciarLlamada();
                tag = "ActionBar/Contacto/Llamada en línea";
                break;
        }

        if(!tag.equals("")) {
            tagsAnalytics(tag, "menu");
        }

    }

    /**
     * Back always returns to the portfolio fragment and never calls super, so it does not close
     * the activity here.
     */
    @Override
    public void onBackPressed() {
        changeFragment(new portafolioFragment());
    }

    /**
     * Starts two independent requests for the current contract; results arrive in
     * onGetCashCallback and onGetAccountsCallback in any order. contractsBalancesByPortfolioQuery
     * must already be set by initData.
     */
    public void wsCashAccount(){
        wsCash = new WSCash(BottomNavigation.this, userValidation.getToken(),this);
        wsCash.getCashByDate(contractsBalancesByPortfolioQuery.getContractNumber(), SETTLEMENT_KEY, CURRENCY_TYPE_KEY, OPERATION_VERSION);

        wsAccount = new WSAccount(BottomNavigation.this, userValidation.getToken(), this);
        wsAccount.getAccounts(userValidation.getClientID(), BUSINESS_TYPE, DESTINATION_ACCOUNT_ID, contractsBalancesByPortfolioQuery.getContractNumber(), contractsBalancesByPortfolioQuery.getStatus());
    }

    /**
     * Updates both the current contract and the list entry at positionContract, so the alias stays
     * consistent whichever one a screen reads.
     */
    public void changeAlias(String aliasModificado){

        contractsBalancesByPortfolioQuery.setAlias(aliasModificado);
        arrayListContractsBalancesByPortfolioQuery.get(positionContract).setAlias(aliasModificado);
    }

    @Override
    public void onGetAccountsCallback(int codigo, String mensaje, ArrayList<BankAccount> listAccounts) {
        if(FuncionesMovil.getValidacionRespuesta(codigo, mensaje, BottomNavigation.this)){
            this.listAccounts = listAccounts;
        }
    }

    @Override
    public void onGetCashCallback(int codigo, String mensaje, Cash cash) {
        if(FuncionesMovil.getValidacionRespuesta(codigo, mensaje, BottomNavigation.this)){
            this.cash = cash;
        }
    }

    /**
     * For the two phone codes the app name is the title and titulo the message; otherwise titulo
     * is the title and the message comes from resources.
     */
    private void showAlert(final int resultCode, final String titulo){
        if (resultCode == REQUEST_TEL_BURSANET_1 || resultCode == REQUEST_TEL_BURSANET_2)
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    DialogYesNo.newInstance(getResources().getString(R.string.app_name), titulo, resultCode).show(getSupportFragmentManager(), "DialogYesNo");
                }
            });
        else
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String mensaje = getResources().getString(R.string.mensaje_alert_realizar_llamada);
                    DialogYesNo.newInstance(titulo, mensaje, resultCode).show(getSupportFragmentManager(), "DialogYesNo");
                }
            });
    }

    /**
     * Opens ExampleLoginActivity in audio-only mode; if permissions are missing they are requested
     * and this tap starts nothing.
     */
    private void iniciarLlamada(){

        if(!checkPermissionsAudioOnly()){
            return;
        }

        Intent intent = new Intent(context, ExampleLoginActivity.class);
        intent.putExtra("audioOnly", true);

        // The contract extra joins fields with '#': client 123 and contract 456 give
        // "123#456#BURSANET#AUDIO".
        intent.putExtra("contract", userValidation.getClientID() + "#" + contractsBalancesByPortfolioQuery.getContractNumber() + "#BURSANET#AUDIO");
        intent.putExtra("nombreUsuario", userValidation.getName());
        startActivityForResult(intent, 1000);

    }

    private void iniciarVideo(){

        if(!checkPermissionsVideo()){
            return;
        }

        Intent intent = new Intent(context, ExampleLoginActivity.class);
        intent.putExtra("audioOnly",  false);

        intent.putExtra("contract", userValidation.getClientID() + "#" + contractsBalancesByPortfolioQuery.getContractNumber() + "#BURSANET#VIDEO");
        intent.putExtra("nombreUsuario", userValidation.getName());
        startActivityForResult(intent, 1000);

    }

    /**
     * Below Android M permissions are granted at install, so the method returns true without
     * checking.
     */
    private boolean checkPermissionsAudioOnly() {
        int audioPermissionCheck = PackageManager.PERMISSION_GRANTED;
        int externalStorageCheck = PackageManager.PERMISSION_GRANTED;
        int phonePermissionCheck = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            audioPermissionCheck = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            externalStorageCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            phonePermissionCheck = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            // Each check yields 0 when granted and -1 when denied, so the sum is 0 only if all
            // three are granted; one denial gives -1.
            if(audioPermissionCheck + externalStorageCheck + phonePermissionCheck == PackageManager.PERMISSION_GRANTED){

                Log.d("Permissions", "Permissions Granted");
                return true;
            }
            Log.d("Permissions", "Not Granted");
            // Requests the missing permissions and reports false so the caller stops; the request
            // list also includes BLUETOOTH.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH}, 1);
            return false;
        }
        Log.d("Permissions", "Permissions Granted");
        return true;
    }

    /**
     * Same scheme as the audio check with CAMERA added; four zero results are needed, and any
     * denial makes the sum negative.
     */
    private boolean checkPermissionsVideo() {
        int cameraPermissionCheck = PackageManager.PERMISSION_GRANTED;
        int audioPermissionCheck = PackageManager.PERMISSION_GRANTED;
        int externalStorageCheck = PackageManager.PERMISSION_GRANTED;
        int phonePermissionCheck = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cameraPermissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
            audioPermissionCheck = checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            externalStorageCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            phonePermissionCheck = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if(cameraPermissionCheck + audioPermissionCheck + externalStorageCheck + phonePermissionCheck == PackageManager.PERMISSION_GRANTED){

                Log.d("Permissions", "Permissions Granted");
                return true;
            }
            Log.d("Permissions", "Not Granted");
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1);
            return false;
        }
        Log.d("Permissions", "Permissions Granted");
        return true;
    }

    @Override
    public void onPositiveButton(int resultado) {
        switch (resultado) {
            case REQUEST_TEL_BURSANET_1:
                callGartemex(getResources().getString(R.string.txt_tel_gartemex_1_1));
                break;

            case REQUEST_TEL_BURSANET_2:
                callGartemex(getResources().getString(R.string.txt_tel_gartemex_2_1));
                break;

            case REQUEST_CORREO:
                // The session is closed before the mail chooser opens, with no client id or token
                // passed.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",activity.getResources().getString(R.string.correo_bursanet),null));
                FuncionesBr.cerrarSesion(this, this, null,null);
                startActivity(Intent.createChooser(emailIntent, "Enviar correo..."));
                break;

        }
    }

    @Override
    public void onNegativeButton(int resultado) {

    }

    /**
     * Dials the given number directly with ACTION_CALL, which needs the CALL_PHONE permission on
     * Android M and later.
     */
    public void callGartemex(String numero){
        Intent llamada = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + numero));
        // These flags start the call in a new task and clear any existing task for it.
        llamada.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(llamada);
            }else{
                // Without the permission it only asks for it and returns without dialing.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }else{
            startActivity(llamada);
        }
    }

    /**
     * position must be a valid index of the filtered list; the chosen contract and user go into
     * both data objects before the portfolio fragment loads.
     */
    private void initData(int position){

        contractsBalancesByPortfolioQuery = arrayListContractsBalancesByPortfolioQuery.get(position);

        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragmentData.setUserValidation(userValidation);
        fragmentDataDialog.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragmentDataDialog.setUserValidation(userValidation);

        // The portfolio fragment is built with true here, unlike the plain constructor used by
        // menu navigation and back.
        changeFragment(new portafolioFragment(true));

    }

    ReviewManager manager;

    /**
     * Asks the review API for review info in the background; the result is kept in reviewInfo for
     * inAppRewiew.
     */
    public void inAppRewiewInit() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            } else {
                Log.e("InAppRewiew", "In App Rating Failue");
            }
        }).addOnFailureListener(e -> Log.e("InAppRewiew", "In App Rating Failue"));
    }

    /**
     * Launches the review flow when info is available and closes the session when the flow
     * finishes, whatever its outcome.
     */
    public void inAppRewiew() {
        // If the review info never arrived (no store on the device), the session is closed
        // without the review flow.
        if (reviewInfo != null) {

            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task -> {
                // The session is closed unless the flag is cleared in the successful branch.
                boolean showPreferentialMessage = true;
                if (task.isSuccessful()) {
                    Log.e("InAppRewiew", "In App Rating Successful");

                    if (!task.isComplete()) {
                        Log.e("InAppRewiew", "In App Rating Show In App Rewiew");
                        showPreferentialMessage = false;
                    } else
                        Log.e("InAppRewiew", "In App Rating Complete");

                } else {
                    Log.e("InAppRewiew", "In App Rating No Successful");
                }
                if (showPreferentialMessage)
                    FuncionesBr.cerrarSesion(getBaseContext(), this, userValidation.getClientID(), userValidation.getToken());
            });
        } else {
            FuncionesBr.cerrarSesion(getBaseContext(), this, userValidation.getClientID(), userValidation.getToken());
        }
    }

    /**
     * Only the dialog data object carries this flag; fragmentData is not changed.
     */
    public void setFlagEfectivoCuentaEje(boolean isFlagEfectivoCuentaEje){
        this.fragmentDataDialog.flagCuentaEje = isFlagEfectivoCuentaEje;
    }

    /**
     * Shows a sheet with a bond's rate, term and amount limits, then loads available cash into it.
     * The type string picks the description and the analytics tags, and the buy button starts
     * InvierteActivity with the chosen bond.
     */
    public void showDataEmisoraMercadoDinero(Activity host, BondMarketBandsData bondMarketBandsData, String type,  String subT, String tasa, String vencimiento, String impMin, String impMax) {
        // The sheet shows on the screen of the list (this one, or the legacy MercadoDeDinero).
        bottomSheetDialogInfoEmisorasMercadoDinero = new BottomSheetDialog(host, R.style.BottomSheetDialog);

        View bottomSheetView = LayoutInflater.from(host).inflate(
                R.layout.bottom_sheet_mercado_dinero_info,
                findViewById(R.id.bottomSheetMercadoDineroInfo)
        );

        TextView tvTitulo = bottomSheetView.findViewById(R.id.tvTituloType);
        TextView tvEmiasoraDetalle = bottomSheetView.findViewById(R.id.tvEmisoraDet);
        TextView tvEmiasoraDescripcion = bottomSheetView.findViewById(R.id.tvEmisoraDesc);
        TextView tvTasaAnual = bottomSheetView.findViewById(R.id.tasaAnual);
        TextView tvPlazo = bottomSheetView.findViewById(R.id.plazo);
        TextView tvImpMin = bottomSheetView.findViewById(R.id.impMin);
        TextView tvImpMax = bottomSheetView.findViewById(R.id.impMax);
        TextView tvEfectivo_Disponible = bottomSheetView.findViewById(R.id.tvFragmentMercadoDeDinero_Efectivo_Disponible);

        tvTitulo.setText(type);
        tvEmiasoraDetalle.setText(subT);
        // The government type gets one description text; every other type gets the second text.
        if(type.equals(getResources().getString(R.string.fragmentMercado_De_Dinero_Gubernamental)))
            tvEmiasoraDescripcion.setText(getResources().getString(R.string.fragmentMercado_De_Dinero_Selecciona_produto_mensaje_detalle_reporto));
        else
            tvEmiasoraDescripcion.setText(getResources().getString(R.string.fragmentMercado_De_Dinero_Selecciona_produto_mensaje_detalle_pagare));
        tvTasaAnual.setText(tasa);
        tvPlazo.setText(vencimiento);
        tvImpMin.setText(impMin);
        tvImpMax.setText(impMax);
        // Placeholder until the cash request below returns.
        tvEfectivo_Disponible.setText("$0.00");

        String emisoraFinal = "";
        String invertmenID = bondMarketBandsData.getInvestmentID();
        // The investment id maps to a label used only in government-type analytics tags; an
        // unmatched id leaves the label empty.
        switch (invertmenID) {
            case "CORPO":
                emisoraFinal = getResources().getString(R.string.mercadoDeDineroCorporativos);
                break;
            case "TNETA":
                emisoraFinal = getResources().getString(R.string.mercadoDeDineroTNeta);
                break;
            case "GUBER":
                emisoraFinal = getResources().getString(R.string.mercadoDeDineroGubernamentales);
                break;
        }
        // A copy that never changes, so the click lambdas can capture it.
        String finalEmisoraFinal = emisoraFinal;
        bottomSheetView.findViewById(R.id.tv_close_sheet).setOnClickListener(view -> {
            if(type.equals(getResources().getString(R.string.fragmentMercado_De_Dinero_Gubernamental)))
                tagsAnalytics(getResources().getString(R.string.tags_mercado_dinero_minimuneco_reporto_cerrar, finalEmisoraFinal), getResources().getString(R.string.tags_mercado_dinero));
            else
                tagsAnalytics(getResources().getString(R.string.tags_mercado_dinero_minimuneco_pagare_cerrar, vencimiento), getResources().getString(R.string.tags_mercado_dinero));
            bottomSheetDialogInfoEmisorasMercadoDinero.dismiss();
        });

        bottomSheetView.findViewById(R.id.btn_compra_mercado_dinero).setOnClickListener(view -> {
            if(type.equals(getResources().getString(R.string.fragmentMercado_De_Dinero_Gubernamental)))
                tagsAnalytics(getResources().getString(R.string.tags_mercado_dinero_minimuneco_reporto_comprar, finalEmisoraFinal), getResources().getString(R.string.tags_mercado_dinero));
            else
                tagsAnalytics(getResources().getString(R.string.tags_mercado_dinero_minimuneco_pagare_comprar, vencimiento), getResources().getString(R.string.tags_mercado_dinero));

            // The chosen bond is stored on this activity rather than put in the intent.
            bondMarketBandsDataSend = bondMarketBandsData;
            Intent initInvierte = new Intent(getBaseContext(), InvierteActivity.class);
            initInvierte.putExtra("fragmentShow", 5);
            initInvierte.putExtra("type", type);
            // Passes the cash text as displayed at tap time, which is still "$0.00" if the cash
            // request has not returned.
            initInvierte.putExtra("cash",tvEfectivo_Disponible.getText().toString());
            startActivity(initInvierte);
        });
        bottomSheetDialogInfoEmisorasMercadoDinero.setContentView(bottomSheetView);
        bottomSheetDialogInfoEmisorasMercadoDinero.show();

        // The loader is hidden whether the cash request succeeds or fails.
        loaderShow(true);
        FuncionesBr.cashByDate(this, fragmentData.getUserValidation().getToken(), fragmentData.getContractsBalancesByPortfolioQuery().getContractNumber(), 0, cash -> {
            this.cash = cash;
            // The amount is formatted with numberToMoney and prefixed with a dollar sign.
            tvEfectivo_Disponible.setText("$" + FuncionesMovil.numberToMoney(this.cash.getCashAmount()));
            loaderShow(false);
        }, error -> loaderShow(false));
    }

    /**
     * Dismisses the sheet from the last showDataEmisoraMercadoDinero call, which must have run
     * first.
     */
    public void closeBottomSheetDialogFragmentMercadoDinero() {
        bottomSheetDialogInfoEmisorasMercadoDinero.dismiss();
    }

}
