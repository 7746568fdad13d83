/*
 * Hosts the money-market flow. On creation it reads user validation and portfolio balance data
 * from the launching Intent, gives them to the base activity and to a FragmentData, and on a fresh
 * start shows FragmentEmisorasMercadoDeDinero. Fragments reach it through the static getInstance,
 * which onCreate sets and onDestroy clears. They call estadoEmisoras, estadoOrden or estadoCompra
 * to set the title and back arrow, and isHideProgressDialog to show or dismiss a progress dialog.
 * It also defines the investment-type and ORDEN_* sort-key strings used by the list adapters, and
 * logs a Firebase Analytics screen view on each resume.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentComprasDeMercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentComprasDeMercadoDeDineroDos;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentConfirmacionCompraDeMercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentEmisorasMercadoDeDinero;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Modulo mercado de dinero
 */
public class MercadoDeDinero extends ActivityBase implements FragmentComprasDeMercadoDeDinero.OnFragmentInteractionListener, FragmentComprasDeMercadoDeDineroDos.OnFragmentInteractionListener, FragmentConfirmacionCompraDeMercadoDeDinero.OnFragmentInteractionListener {

    /**
     * Holds the most recently created activity. It is set in onCreate and cleared in onDestroy, so
     * getInstance returns null while no live activity holds it.
     */
    private static MercadoDeDinero instance;
    String tituloActionBar = "";
    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressDialog progressDialog;
    Toolbar toolbar;
    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;
    public RelativeLayout rlProgressBarGenerico;
    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    FragmentBase.FragmentData fragmentData;
    /**
     * Investment IDs that EmisorasRecyclerViewAdapter matches against
     * BondMarketBandsData.getInvestmentID to choose label, type and rate.
     */
    public final static String BANCA = "BANCA";
    public final static String CORPO = "CORPO";
    public final static String GUBER = "GUBER";
    public final static String TNETA = "TNETA";
    public final static String BONOS = "BONOS";
    /**
     * Sort keys passed as the filter constraint. BonosRecyclerViewAdapter matches the same words
     * as string literals, so these values must stay equal to them.
     */
    public final static String ORDEN_INSTRUMENTO = "INSTRUMENTO";
    public final static String ORDEN_INSTRUMENTO_INV = "INSTRUMENTO_INV";
    public final static String ORDEN_PLAZO = "PLAZO";
    public final static String ORDEN_PLAZO_INV = "PLAZO_INV";
    public final static String ORDEN_TASA = "TASA";
    public final static String ORDEN_TASA_INV = "TASA_INV";





    public static MercadoDeDinero getInstance(){
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_mercado_de_dinero);
        // Set before the views and the first fragment are created, so code running from the
        // fragment can reach this activity through getInstance.
        instance = this;
        toolbar = findViewById(R.id.toolbar_mercado_de_dinero);
        imgvInclActionBarCustomIosIconBack = findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        tvInclActionBarCustionIosTitulo = findViewById(R.id.tvInclActionBarCustionIosTitulo);
        rlProgressBarGenerico = findViewById(R.id.rlProgressBarGenerico);
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass onBackPressed directly, not through any override on this
                // class.
                MercadoDeDinero.super.onBackPressed();
            }
        });
        tituloActionBar = FuncionesMovil.string(this, R.string.mercadoDeDineroTitulo);
        tvInclActionBarCustionIosTitulo.setText(tituloActionBar);
        // Each extra is read only when present. A missing one leaves its field null, which skips
        // setRunningContext or setContracts, but the null still reaches initNavigationDrawer and
        // the FragmentData.
        if(getIntent().getParcelableExtra("userValidation") != null)
            userValidation = getIntent().getParcelableExtra("userValidation");
        if(getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery") != null)
            contractsBalancesByPortfolioQuery = getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        if(userValidation != null)
            this.setRunningContext(this,this,userValidation);

        if(contractsBalancesByPortfolioQuery != null)

            this.setContracts(contractsBalancesByPortfolioQuery);

        this.setVisibleHeader(true);
        this.setIPCActivo(false);
        initHeader();
        initNavigationDrawer(R.id.drawer_layout, contractsBalancesByPortfolioQuery,toolbar);
        fragmentData = FragmentBase.dataBuilder().setUserValidation(userValidation).setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        // savedInstanceState is null only on a fresh start. After recreation the system restores
        // the existing fragments, so the list fragment is added just once.
        if(savedInstanceState == null){
            FragmentEmisorasMercadoDeDinero mf = new FragmentEmisorasMercadoDeDinero();
            mf.setFragmentData(fragmentData);
            mf.transaction(getSelf());
        }
    }


    /**
     * false creates and shows a dialog through configurarProgressDialog, and true dismisses it. A
     * call with true therefore expects an earlier call with false.
     */
    public void isHideProgressDialog(boolean estado){
        if(estado == true){
            progressDialog.dismiss();
        }else{
            progressDialog = FuncionesMovil.configurarProgressDialog(this, null);
        }
    }

    /**
     * Each screen-state method sets the title text and the back arrow. Only the list screen hides
     * the arrow.
     */
    public void estadoEmisoras(){
        tvInclActionBarCustionIosTitulo.setText("Mercado de Dinero");
        imgvInclActionBarCustomIosIconBack.setVisibility(View.GONE);
    }

    public void estadoOrden(){
        tvInclActionBarCustionIosTitulo.setText("Órdenes de Mercado de Dinero");
        imgvInclActionBarCustomIosIconBack.setVisibility(View.VISIBLE);
    }

    public void estadoCompra(){
        tvInclActionBarCustionIosTitulo.setText("Mercado de Dinero");
        imgvInclActionBarCustomIosIconBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume(){
        super.onResume();
        recordScreenView();
    }

    @Override
    public void onDestroy(){
        // Cleared only when this is still the registered activity, so destroying an older instance
        // after a newer onCreate keeps the newer reference.
        if(instance == this)
            instance = null;
        super.onDestroy();
    }

    /**
     * Logs a SCREEN_VIEW event with a fixed screen name and class.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invierte | Mercado de Dinero");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MercadoDeDinero");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Returns this typed as AppCompatActivity, the form passed to the first fragment's
     * transaction.
     */
    public AppCompatActivity getSelf() {
        return this;
    }
}
