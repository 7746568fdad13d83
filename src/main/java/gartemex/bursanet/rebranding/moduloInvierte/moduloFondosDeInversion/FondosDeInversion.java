/*
 * Shows the investment-fund screens inside one content container, starting from the fund list
 * fragment. onCreate reads the user validation and contract balance from the launching intent and
 * uses them to set up the shared base activity, the header, the drawer and the data passed to
 * fragments. Fragments report back through onInteractionFragment with integer codes. These codes
 * open the PDF viewer with a URL built from a base folder, show or hide a shared progress overlay,
 * or show a final notice and then close. An order lookup goes through WSOrden, and its callback
 * either swaps in the orders fragment or shows a notice. menuPresionado must be set before any
 * planned navigation away, because onStop closes the session whenever the flag is false.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentConfirmacionFondoInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentFondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentOrdenesFondoInversion;
import gartemex.bursanet.widgets.Alerts.SimpleDialog;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;
import gartemex.bursanet.ws.Ordenes.WSOrden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class FondosDeInversion extends ActivityBase implements OnListenerFragment, WSOrden.WSOrdenCallback {
    private ContractsBalancesByPortfolioQuery par_contractBalance;
    private UserValidation par_userValidation;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Built once in onCreate and handed to the list and orders fragments, so both see the same
     * user and contract.
     */
    FragmentBase.FragmentData fragmentData;
    RelativeLayout rlProgressBarGenerico;
    /**
     * True means the next onStop comes from navigation inside the app, so the session is kept.
     * onStop clears it each time.
     */
    public boolean menuPresionado;
    Context context;
    Activity activity;
    private ImageView imgvInclActionBarCustomIosIconBack;
    private TextView tvInclActionBarCustionIosTitulo;
    private Bundle datosBundle;
    WSOrden wsOrden;

    /**
     * Base folders only: onInteractionFragment appends the fund identifier it receives and ".pdf".
     */
    private final String URL_PROSPECTO = "https://www.fondos.example/cs/docs/Espanol/fondos/Prospecto/";
    private final String URL_CARTERA = "https://www.fondos.example/cs/docs/Espanol/fondos/Carteras/Mensuales/";
    private final String URL_SHEET = "https://www.fondos.example/cs/docs/Espanol/fondos/Fact-Sheet/";

    /**
     * Passed unchanged to getOrdenes as the type filter and the sort key.
     */
    final String ORDER_TYPE = "SI";
    final String ORDER_SORT = "FOL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setContentView(R.layout.activity_fondos_de_inversion);

        // These extra keys must match the ones written by cerraFondosDeInversionYAbrirDeNuevo and
        // onInteractionFragment, or both values arrive as null.
        par_userValidation = getIntent().getParcelableExtra("userValidation");
        par_contractBalance = getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        datosBundle = new Bundle();
        datosBundle.putParcelable("par_userValidation", par_userValidation);
        datosBundle.putParcelable("par_contractBalance", par_contractBalance);
        context = FondosDeInversion.this;
        activity = FondosDeInversion.this;

        // The base running context and contracts are only set when the matching extra was present.
        if (par_userValidation != null)
            this.setRunningContext(FondosDeInversion.this, FondosDeInversion.this, par_userValidation);
        if (par_contractBalance != null)
            this.setContracts(par_contractBalance);
        this.setIPCActivo(false);
        this.setVisibleHeader(true);
        initHeader();

        fragmentData = FragmentBase.dataBuilder()
                .setUserValidation(par_userValidation)
                .setContractsBalancesByPortfolioQuery(par_contractBalance);

        imgvInclActionBarCustomIosIconBack = findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        tvInclActionBarCustionIosTitulo = findViewById(R.id.tvInclActionBarCustionIosTitulo);
        rlProgressBarGenerico = findViewById(R.id.rlProgressBarGenerico);
        Toolbar toolbar = findViewById(R.id.toolbar_fondos_de_inversion);
        this.setSupportActionBar(toolbar);

        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initNavigationDrawer(R.id.drawer_layout, par_contractBalance, toolbar);
        mostrarBarraTitulo();

        // The list fragment is added without a back stack entry, so it is the root that back
        // presses return to.
        iniciarFragmentFondosDeInversion();
    }

    private void iniciarFragmentFondosDeInversion() {
        FragmentFondosDeInversion mFragment = new FragmentFondosDeInversion();
        mFragment.setFragmentData(fragmentData);
        mFragment.setCheckAlarm(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("par_userValidation", par_userValidation);
        bundle.putParcelable("par_contractBalance", par_contractBalance);
        mFragment.setArguments(bundle);

        // The canonical class name is the tag that onBackPressed uses to find this fragment again.
        String tag = FragmentFondosDeInversion.class.getCanonicalName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fmlContentFondosDeInversion, mFragment, tag);
        ft.commit();
    }

    public void actualizaTitulo(String s) {
        tvInclActionBarCustionIosTitulo.setText(s);
    }

    public void hideDrawer(boolean isVisible) {
        menuActivated(isVisible);
    }

    public void cerraFondosDeInversionYAbrirDeNuevo(){
        // Set before finish so that the onStop of this instance does not close the session. The
        // new instance gets the same two extras under the keys onCreate reads.
        menuPresionado = true;
        this.finish();
        this.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);

        Intent fondos = new Intent(this, FondosDeInversion.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("userValidation", par_userValidation);
        bundle.putParcelable("contractsBalancesByPortfolioQuery", par_contractBalance);

        fondos.putExtras(bundle);
        startActivity(fondos);
        this.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
    }

    /**
     * A null fragment is ignored. Otherwise the fragment replaces the current one and is pushed
     * onto the back stack under its class name, so back returns to the previous fragment.
     */
    public void switchFragment(final Fragment fragment, Bundle bundle) {
        if (fragment != null) {
            fragment.setArguments(bundle);
            String tag = fragment.getClass().getCanonicalName();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.enter_fragment, R.anim.exit_fragment, R.anim.enter_fragment, R.anim.exit_fragment);
            ft.replace(R.id.fmlContentFondosDeInversion, fragment, tag).addToBackStack(tag);
            ft.commit();
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    getSupportFragmentManager();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {

        //REVISA SI ESTAMOS EN EL FRAGMENT ORDENES//
        Fragment mIsFragmentOrdenes = getSupportFragmentManager().findFragmentByTag(FragmentOrdenesFondoInversion.class.getCanonicalName());
        // There is no return here, so after the back arrow is shown the press still falls through
        // and pops the orders fragment.
        if (mIsFragmentOrdenes!=null && mIsFragmentOrdenes.isVisible()){
            mostrarBack(View.VISIBLE);
        }

        //REVISA SI ESTAMOS EN EL FRAGMENT CONFIRMACION//
        Fragment mIsFragmentConfirmacion = getSupportFragmentManager().findFragmentByTag(FragmentConfirmacionFondoInversion.class.getCanonicalName());
        // While confirmation is visible the back press is swallowed completely.
        if (mIsFragmentConfirmacion!=null && mIsFragmentConfirmacion.isVisible()){
            return;
        }
        //REVISA SI ESTA VISIBLE EL PROGRESS BAR//
        int STATE = rlProgressBarGenerico.getVisibility();
        // A visible overlay means a request is running, so back is ignored until codes 3012 or
        // 3000, or the orders callback, hide it.
        if (STATE == View.VISIBLE){
            return;
        }

        //REVISA SI ESTAMOS EN EL FRAGMENT FONDOSDEINVERSION Y NO ABRIR OTRA ACTIVITY//
        Fragment mIsFondosDeInversion = getSupportFragmentManager().findFragmentByTag(FragmentFondosDeInversion.class.getCanonicalName());
        // On the root list, back toggles the drawer menu instead of leaving the activity.
        if (mIsFondosDeInversion!=null && mIsFondosDeInversion.isVisible()){
            menuToggle();
            return;
        }

        // Set before super so that if the press finishes the activity, the following onStop keeps
        // the session.
        menuPresionado = true;
        super.onBackPressed();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stop without the flag, such as the app going to the background, closes the session.
        // The reset lets the next stop be judged on its own.
        if (!menuPresionado) {
            FuncionesBr.cerrarSesion(this, FondosDeInversion.this, par_userValidation.getClientID(), par_userValidation.getToken());
        }
        menuPresionado = false;
    }

    /*Métodos para mostrar el título en la barra */
    private void mostrarBarraTitulo() {
        String titulo = getResources().getString(R.string.fondosDeInversionTitulo);
        tvInclActionBarCustionIosTitulo.setText(titulo);
    }

    private void mostrarBarraTitulosCompra() {
        String titulo = getResources().getString(R.string.fondosDeInversionCompraTitulo);
        tvInclActionBarCustionIosTitulo.setText(titulo);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE. The null check skips
     * layouts without the back icon.
     */
    public void mostrarBack(int visible){
        View mBack = findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        if (mBack!=null){
            mBack.setVisibility(visible);
        }
    }

    @Override
    public void onInteractionFragment(int i, String s) {
        // Set for every code, including the overlay toggles, so the next onStop after any
        // interaction keeps the session.
        menuPresionado = true;

        Intent mIntentWebPdf = new Intent(FondosDeInversion.this, ShowPdfActivity.class);
        Bundle mArgs = new Bundle();
        mArgs.putParcelable("userValidation", par_userValidation);
        mArgs.putParcelable("contractsBalancesByPortfolioQuery", par_contractBalance);

        switch (i) {
            case 2827:
                // For example, s = "ABC" gives the prospectus folder followed by "ABC.pdf", which
                // is passed to ShowPdfActivity as "url" together with both session extras.
                String mUrlProspecto = URL_PROSPECTO + s + ".pdf";
                Log.d("url pdf", URL_PROSPECTO + s + ".pdf");
                mArgs.putString("url", mUrlProspecto);
                mIntentWebPdf.putExtras(mArgs);
                activity.startActivity(mIntentWebPdf);
                break;
            case 2828:
                String mUrlCarteras = URL_CARTERA + s + ".pdf";
                Log.d("url pdf", URL_CARTERA + s + ".pdf");
                mArgs.putString("url", mUrlCarteras);
                mIntentWebPdf.putExtras(mArgs);
                activity.startActivity(mIntentWebPdf);
                break;
            case 2829:
                String mUrlSheet = URL_SHEET + s + ".pdf";
                Log.d("url pdf", URL_SHEET + s + ".pdf");
                mArgs.putString("url", mUrlSheet);
                mIntentWebPdf.putExtras(mArgs);
                activity.startActivity(mIntentWebPdf);
                break;

            case 3011:
                // These two codes only show or hide the overlay. While it is shown, onBackPressed
                // ignores back.
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                break;
            case 3012:
                rlProgressBarGenerico.setVisibility(View.GONE);
                break;

            //Order Success to Finish Activity
            case 3000:
                rlProgressBarGenerico.setVisibility(View.GONE);
                // The dialog is non-cancelable and receives this activity and code 3001, whose
                // case below finishes the activity.
                SimpleDialog mSDCancelOrdenes =  SimpleDialog.newInstance(context.getResources().getString(R.string.generalAviso),
                        s, this, 3001);
                mSDCancelOrdenes.setCancelable(false);
                mSDCancelOrdenes.show(getSupportFragmentManager(),"AlertDialog");
                break;

            case 3001:
                finish();
                break;

            default:
                break;
        }
    }

    /** The drawer's Órdenes loads this screen's own orders (the fund orders), shown by onGetOrdenesCallback. */
    @Override
    public void obtenerOrdenesMD(String tagMenu) {
        // The overlay stays visible until onGetOrdenesCallback hides it.
        rlProgressBarGenerico.setVisibility(View.VISIBLE);
        wsOrden = new WSOrden(this, par_userValidation.getToken(), this);
        // The query uses the contract number and the auxiliary date from ConfiguracionWebService.
        wsOrden.getOrdenes(par_contractBalance.getContractNumber(), ConfiguracionWebService.getAuxiliaryDate(), ORDER_TYPE, ORDER_SORT);
    }

    @Override
    public void onGetOrdenesCallback(int codigo, String mensaje, ArrayList<OrdersByDateQuery> listOrdenes) {

        Log.i(context.getClass().getSimpleName(), codigo + "-" + mensaje);
        // The overlay is hidden before the list is checked, so it disappears on both outcomes.
        rlProgressBarGenerico.setVisibility(View.GONE);

        // The returned list is not passed on: the orders fragment only gets fragmentData. It is
        // pushed under its class name, which onBackPressed looks up.
        if (listOrdenes.size() > 0){
            FragmentOrdenesFondoInversion mFragment = FragmentOrdenesFondoInversion.newInstance(fragmentData);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction()
                    .addToBackStack(FragmentOrdenesFondoInversion.class.getCanonicalName());
            fragmentTransaction.replace(R.id.fmlContentFondosDeInversion, mFragment, FragmentOrdenesFondoInversion.class.getCanonicalName());
            fragmentTransaction.commit();
        }else {
            SimpleDialog.newInstance("Atención", "No existen órdenes.")
                    .show(getSupportFragmentManager(), "SimpleDialog");
        }
    }

    @Override
    public void onCancelOrdenCallback(int codigo, String mensaje, Object Orden) {

    }

    /**Registra la vista de pantalla en Firebase Analytics*/
    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    /**
     * Called from each onResume, so returning from the PDF viewer logs another screen view.
     */
    private void recordScreenView() {
        Bundle mPropiedades = new Bundle();
        mPropiedades.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invertir | Fondos");
        mPropiedades.putString(com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS, "FondosDeInversion");
        mFirebaseAnalytics.logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW, mPropiedades);
    }

}//fin
