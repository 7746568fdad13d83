/*
 * Hosts the cash-transfer screen: onCreate sets up the toolbar, header and drawer from the session
 * in Principal and the contract passed in the intent, then sends two requests, one for the
 * contract's cash and one for the client's bank accounts. The two callbacks share the
 * peticionesHechas counter, and only the one that brings it to NUM_PETICIONES dismisses the
 * progress dialog and loads Traspasos_de_efectivo_fragment with the cash, accounts and contract
 * list kept in fields. Orders are fetched on demand through obtenerOrdenesMD and shown in an
 * OrdenesTE fragment pushed on the back stack. onActivityResult feeds a decrypted token back into
 * the verification step.
 */
package gartemex.bursanet.moduloTransferencias;

import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Fragments.ConfirmacionDeTraspasoEnEfectivo;
import gartemex.bursanet.moduloTransferencias.Fragments.OrdenesTE;
import gartemex.bursanet.moduloTransferencias.Fragments.Traspasos_de_efectivo_fragment;
import gartemex.bursanet.moduloTransferencias.Fragments.VerificacionDeTraspasoEnEfectivo;
import gartemex.bursanet.moduloTransferencias.Objetos.BankAccount;
import gartemex.bursanet.moduloTransferencias.Objetos.Cash;
import gartemex.bursanet.moduloTransferencias.Ws.WSAccount;
import gartemex.bursanet.moduloTransferencias.Ws.WSCash;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;
import gartemex.bursanet.ws.Ordenes.WSOrden;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class Transferencias extends ActivityBase
        implements WSCash.WSCashCallback,
        WSAccount.WSAccountCallback,
        WSOrden.WSOrdenCallback
{
    private FirebaseAnalytics mFirebaseAnalytics;
    private UserValidation userValidation;
    private ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    private ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;
    private ImageView imgBack;
    /**
     * Carries the session and contract into each fragment this activity creates; set up once in
     * onCreate.
     */
    private FragmentBase.FragmentData fragmentData;
    private ArrayList<BankAccount> listAccounts;
    private Cash cash;
    /**
     * Gathers the session, contract, contract list and, as responses arrive, the cash and
     * accounts.
     */
    private Bundle datosBundle;
    private WSCash wsCash;
    private WSAccount wsAccount;
    private WSOrden wsOrden;
    /**
     * Sent unchanged as the settlement, currency and version arguments of getCashByDate.
     */
    final int SETTLEMENT_KEY = 999;
    final int CURRENCY_TYPE_KEY = 1;
    final String OPERATION_VERSION = "1_1";
    private ProgressDialog progressDialog;
    /**
     * Passed with the client ID to getAccounts.
     */
    private final String BUSINESS_TYPE = "02";
    private final String DESTINATION_ACCOUNT_ID = "01";
    /**
     * Equals the number of requests sent in onCreate (cash and accounts); a third request there
     * would need this raised, or the fragment would load before its data arrived.
     */
    private final int NUM_PETICIONES = 2;
    /**
     * Incremented by both callbacks whether or not their response validates, and never reset, so
     * it equals NUM_PETICIONES only once and the fragment loads at most once per activity
     * instance.
     */
    private int peticionesHechas = 0;
    /**
     * Order type and sort key passed to getOrdenes.
     */
    private final String ORDER_TYPE = "DR";
    private final String ORDER_SORT = "FOL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transferencia);
        imgBack = (ImageView) findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        if (imgBack != null) {
            imgBack.setOnClickListener(view -> onClickBack());
        }

        // The session comes from the Principal singleton rather than the intent; the requests
        // below call getToken on it with no null check, so both it and the intent's contract must
        // be present.
        userValidation = Principal.getInstancePrincipal().userValidation;
        contractsBalancesByPortfolioQuery = getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        arrayListContractsBalancesByPortfolioQuery = getIntent().getParcelableArrayListExtra("arrayListContractsBalancesByPortfolioQuery");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_traspaso);
        toolbar.setBackgroundColor(getResources().getColor(R.color.N0_COLOR));
        ((TextView)toolbar.findViewById(R.id.tvInclActionBarCustionIosTitulo)).setTextColor(getResources().getColor(R.color.blanco));
        setSupportActionBar(toolbar);

        if(userValidation != null){
            setRunningContext(this,this,userValidation);
        }

        if(contractsBalancesByPortfolioQuery != null)
        {
            setContracts(contractsBalancesByPortfolioQuery);
        }
        setIPCActivo(false); // Inhabilitar IPC
        setVisibleHeader(true);
        initHeader();
        initNavigationDrawer(R.id.drawer_layout,contractsBalancesByPortfolioQuery,toolbar);
        mostrarBack(false); // Siempre a falso
        datosBundle = new Bundle();

        datosBundle.putParcelable("userValidation", userValidation);
        datosBundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
        fragmentData = new FragmentBase.FragmentData();

        datosBundle.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", arrayListContractsBalancesByPortfolioQuery);
        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragmentData.setUserValidation(userValidation);

        changeTitle(getResources().getString(R.string.fragmenTraspasos_de_efectivo));

        // Configured before the requests are sent so that either callback can dismiss it.
        progressDialog = FuncionesMovil.configurarProgressDialog(this, null);
        wsCash = new WSCash(this, userValidation.getToken(), this);
        wsCash.getCashByDate(contractsBalancesByPortfolioQuery.getContractNumber(), SETTLEMENT_KEY, CURRENCY_TYPE_KEY, OPERATION_VERSION);
        wsAccount = new WSAccount(this, userValidation.getToken(), this);
        wsAccount.getAccounts(userValidation.getClientID(), BUSINESS_TYPE, DESTINATION_ACCOUNT_ID,
                contractsBalancesByPortfolioQuery.getContractNumber(),
                contractsBalancesByPortfolioQuery.getStatus());
        // No request is sent here: the drawer's Órdenes asks for the orders (obtenerOrdenesMD), and onGetOrdenesCallback shows them.
        wsOrden = new WSOrden(this, userValidation.getToken(), this);

    }

    @Override
    public void onBackPressed()
    {
        // Back on the confirmation step, or with an empty back stack, toggles the drawer instead
        // of popping or leaving the activity; any other top entry goes through normal back
        // handling.
        int countFragment = getSupportFragmentManager().getBackStackEntryCount();
        if(countFragment > 0){
            String TAG = getSupportFragmentManager().getBackStackEntryAt(countFragment - 1).getName();
            Log.e(this.getClass().getSimpleName(), "Tag:\t"+ TAG +" Fragment:\t" + ConfirmacionDeTraspasoEnEfectivo.class.getName());
            if(TAG.equals(ConfirmacionDeTraspasoEnEfectivo.class.getName())) menuToggle();
            else
                super.onBackPressed();
        } else menuToggle();
    }

    public void changeTitle(String titulo){
        TextView title = (TextView) findViewById( R.id.tvInclActionBarCustionIosTitulo);
        title.setText(titulo);
    }

    @Override
    public void onGetCashCallback(int code, String message, Cash responseCode) {
        // Marks one request done; the dialog closes on the second response whatever its outcome,
        // and the fragment is built only when that second response also validates, using whatever
        // cash and listAccounts hold at that moment.
        peticionesHechas++;
        if(peticionesHechas == NUM_PETICIONES) progressDialog.dismiss();
        if(FuncionesMovil.getValidacionRespuesta(code, message, this)){
            datosBundle.putParcelable("cash", responseCode);
            cash = responseCode;
            if(peticionesHechas == NUM_PETICIONES) CargarTraspasosFragment();
        }
    }

    @Override
    public void onGetAccountsCallback(int code, String message, ArrayList<BankAccount> listAccounts) {
        // Mirrors onGetCashCallback: whichever of the two responses arrives last decides whether
        // the transfer fragment is loaded.
        peticionesHechas++;
        if(peticionesHechas == NUM_PETICIONES) progressDialog.dismiss();
        if(FuncionesMovil.getValidacionRespuesta(code, message, this)){
            datosBundle.putParcelableArrayList("listAccounts", listAccounts);
            this.listAccounts = listAccounts;
            if(peticionesHechas == NUM_PETICIONES) CargarTraspasosFragment();
        }

    }

    private void onClickBack(){
        onBackPressed();
    }

    /**
     * Called with false in onCreate, so the back icon starts hidden.
     */
    public void mostrarBack(boolean mostrar){
        if(imgBack != null) imgBack.setVisibility(mostrar ? View.VISIBLE :View.GONE);
    }

    /**
     * Builds the transfer fragment from the stored fields, not from datosBundle, and hands it this
     * activity through transaction.
     */
    private void CargarTraspasosFragment() {
        Traspasos_de_efectivo_fragment fragment = new Traspasos_de_efectivo_fragment();
        fragment.setFragmentData(fragmentData);
        fragment.setPar_lstContracts(arrayListContractsBalancesByPortfolioQuery);
        fragment.setPar_cash(cash);
        fragment.setPar_lstBankAccounts(listAccounts);
        fragment.transaction(this);
    }

    /**
     * Restarts the screen: finishes this instance and starts a new Transferencias with the same
     * session and contracts, whose onCreate sends the cash and accounts requests again; the
     * transition animation is applied after both finish and startActivity.
     */
    public void abrirCerrarActivity(){
        finish();
        overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        Intent startMain = new Intent(this, Transferencias.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("userValidation", userValidation);
        bundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
        bundle.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", arrayListContractsBalancesByPortfolioQuery);
        startMain.putExtras(bundle);
        startActivity(startMain);
        overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
    }

    @Override
    public void onCancelOrdenCallback(int code, String message, Object Orden)
    {

    }

    /** The drawer's Órdenes loads this screen's own orders (the transfers), shown by onGetOrdenesCallback. */
    @Override
    public void obtenerOrdenesMD(String tagMenu) {
        progressDialog.show();
        // Requests orders of type ORDER_TYPE sorted by ORDER_SORT for the current contract on the
        // auxiliary date from ConfiguracionWebService.
        wsOrden.getOrdenes(contractsBalancesByPortfolioQuery.getContractNumber(), ConfiguracionWebService.getAuxiliaryDate(), ORDER_TYPE, ORDER_SORT);
    }

    @Override
    public void onGetOrdenesCallback(int code, String message, ArrayList<OrdersByDateQuery> listOrdenes) {
        if(progressDialog.isShowing()) progressDialog.dismiss();
        if(FuncionesMovil.getValidacionRespuesta(code, message, this)){
            OrdenesTE fragment = OrdenesTE.newInstance(fragmentData);
            fragment.setLstRawOrders(listOrdenes);
            // Adding to the back stack before replacing lets back return to what the container
            // held before.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().addToBackStack(OrdenesTE.class.getCanonicalName());
            fragmentTransaction.replace(R.id.configuracion_container,fragment,OrdenesTE.class.getCanonicalName());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        Bundle extras = data.getExtras();

        if (extras != null) {
            // The returned TOKEN_DATA is AES-decrypted with a key generated from this device's ID,
            // written into the verification fragment's hard-token field and submitted through
            // onClickAceptar; any exception from decryption or the fragment lookup is only
            // printed, leaving the step unsubmitted.
            String token =  extras.getString("TOKEN_DATA");
            try {
                String dataDescifrado = FuncionesMovil.descifradoTextoAES(token,FuncionesMovil.generarLlaveAES("AES", ConfiguracionWebService.getDeviceID(this)));
                VerificacionDeTraspasoEnEfectivo.getSelf().getHardTokenToken().setText(dataDescifrado);
                VerificacionDeTraspasoEnEfectivo.getSelf().onClickAceptar();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a screen view on every resume, not only on first creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        String screenName = "Bursanet | Transferencias";
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Transferencias");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
