/*
 * Hosts the portfolio screen: it reads the session (UserValidation) and the contract from the
 * launching intent, then shows either a menu of portfolio options or, when an orders extra is
 * present, the orders fragment straight away. Menu picks arrive in onItemSelected, which either
 * shows a fragment in the shared container, opens PoderDeCompraEfectivo with the chosen tag, or
 * chains two web calls. The first call fetches the client email and the second the paperless
 * status, which decides between opening statements and offering enrollment. Fragments get session
 * and contract through FragmentData, set by mostrarFragment or, after recreation, by
 * onAttachFragment. One back-stack listener and onBackPressed keep the toolbar color matched to
 * the visible fragment.
 */
package gartemex.bursanet.moduloPortafolioBursanet;

import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.fragments.FiltroFragment;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloConfiguracion.Fragments.ServicioPaperlessPorActivar;
import gartemex.bursanet.moduloConfiguracion.ServicioPaperless;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.PaperlessServicesManagement;
import gartemex.bursanet.moduloConfiguracion.Ws.WsPaperlessServicesManagement;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.OrdenesPortafolioFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.ResumenPortafolioFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.objetos.Objeto;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as the listener for the filter menu, for generic fragment interactions and for the
 * pending-paperless fragment, whose callback does nothing here.
 */
public class PortafolioBursanet extends ActivityBase implements FiltroFragment.OnHeadlineSelectedListener, OnListenerFragment, ServicioPaperlessPorActivar.OnFragmentInteractionListener {

    //Usuario valido
    UserValidation userValidation;

    //Contatos
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;

    //Comportamiento del Toolbar
    Toolbar toolbar;
    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;

    //Menu Seleccionado
    String MenuSeleccionado;

    //Menu
    ArrayList<Objeto> arrayListMenuOpcionesFiltro;

    //Context
    Activity activity;

    //Contexto de esta clase
    Context context;

    //Data
    FragmentBase.FragmentData fragmentData = null;

    //Listener del back stack registrado
    private boolean backStackListenerAgregado = false;

    //Ordenes Potafolio
    private Object ordenesPotafolio = null;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Shared by both web calls: shown when each request starts and dismissed in each response and
     * error path, and again in onStop.
     */
    private ProgressDialog progressDialog;

    //CorreoElectronicoCliente
    String CorreoElectronicoCliente = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Used only by recordScreenView, which runs on every onResume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portafolio_bursanet);
        context = this;
        activity = this;

        // Built once and reused for every request; the title is blank and only the progress
        // message shows.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("");
        progressDialog.setMessage(FuncionesMovil.string(context, R.string.progressMessage));

        // These views must be looked up before setTitle and isFiltro below, which write to them
        // without null checks.
        toolbar = findViewById(R.id.toolbarCustom);
        imgvInclActionBarCustomIosIconBack = findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        tvInclActionBarCustionIosTitulo = findViewById(R.id.tvInclActionBarCustionIosTitulo);
        setSupportActionBar(toolbar);

        // Extras are read after super.onCreate, so fragments restored there are already attached;
        // that is why onAttachFragment reads the intent itself.
        userValidation = (UserValidation) activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        // Only tested against null: any parcelable stored under this key sends the screen straight
        // to the orders fragment.
        ordenesPotafolio = activity.getIntent().getParcelableExtra("ordenesPotafolio");
        // Overwritten with an empty string on the menu path, so the intent value only survives on
        // the orders path or on recreation; onBackPressed switches its behavior on it.
        MenuSeleccionado = activity.getIntent().getStringExtra("MenuSeleccionado");
        setTitle("Portafolio bursanet");
        // A white toolbar marks the filter-menu style; detail fragments switch it to the primary
        // blue.
        isFiltro(true);

        // Running context and contracts are registered only when the extras exist; otherwise the
        // base class is left as it was.
        if(userValidation!=null){
            setRunningContext(this,this,userValidation);
        }
        if(contractsBalancesByPortfolioQuery!=null){
            setContracts(contractsBalancesByPortfolioQuery);
        }
        showHeader(false);
        setListenerFragment(this);
        setPortafolioBursanet(true);

        // The navigation drawer is set up only while a Principal instance exists.
        if(Principal.getInstancePrincipal()!=null)
            initNavigationDrawer(R.id.drawer_layout,contractsBalancesByPortfolioQuery,toolbar);
        // Must exist before construirMenu, which clears and fills it.
        arrayListMenuOpcionesFiltro = new ArrayList<>();

        //Creamos la opcion del Menu seleccionado
        if (savedInstanceState == null)
        {
            // Only on first creation: on recreation the FragmentManager restores the earlier
            // fragments, so nothing is added again.
            if(ordenesPotafolio==null)
            {
                // With an empty value onBackPressed takes its plain path, which resets the toolbar
                // and defers to the default back handling.
                MenuSeleccionado = "";
                this.construirMenu();
                mostrarBack(true);
                menuActivated(false);

            }
            else
            {
                //Regresamos a una consulta de ordenes para saltarla
                ordenesPotafolio = null;
                // Este fragment no tiene la opcion de regresar
                mostrarBack(false);
                // No se permite el menu lateral
                menuActivated(true);
                // Goes through the back stack, so while this fragment is on top and
                // MenuSeleccionado is ORDENES_PORTAFOLIO_MAIN, back toggles the drawer instead of
                // popping it.
                mostrarFragment(new OrdenesPortafolioFragment());
            }
        }

    }

    /**
     * Always turns the IPC flag off before applying the visibility and calling initHeader.
     */
    void showHeader(boolean pisVisible){
        setIPCActivo(false);
        setVisibleHeader(pisVisible);
        initHeader();
    }

    /**
     * true gives the white menu background, false the primary blue used by every other fragment.
     */
    private void isFiltro(boolean isFiltro) {

        int xcolor = isFiltro ? getResources().getColor(R.color.blanco) : getResources().getColor(R.color.azulprimario);
        toolbar.setBackgroundColor(xcolor);

    }

    public void setTitle(String titulo) {
        tvInclActionBarCustionIosTitulo.setText(titulo);
    }

    public void setColors() {

        toolbar.setBackgroundColor(getResources().getColor(R.color.N0_COLOR));
        TextView tv = (TextView) toolbar.findViewById(R.id.tvInclActionBarCustionIosTitulo);
        tv.setTextColor(getResources().getColor(R.color.blanco));
        ImageView imgv = (ImageView) toolbar.findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        imgv.setImageResource(R.mipmap.back_blanco);

    }

    /**
     * The null check lets this run even if the back icon is missing from the inflated layout.
     */
    public void mostrarBack(boolean esVisible) {

        int visible = (esVisible) ? View.VISIBLE : View.GONE;

        if (imgvInclActionBarCustomIosIconBack != null)
            imgvInclActionBarCustomIosIconBack.setVisibility(visible);

    }

    /**
     * The menu fragment is added without addToBackStack, so it is the base of the container and
     * replace calls in switchFragment put other fragments over it.
     */
    private void construirMenu() {

        //Limpiamos el array
        arrayListMenuOpcionesFiltro.clear();

        //Mostrar filtro
        this.construirMenuOpcionesPortafolioBursanet();

        FiltroFragment filtroFragment = new FiltroFragment();

        // newInstance is called on a throwaway instance and its result replaces it; it receives
        // the seven options built just above.
        filtroFragment = filtroFragment.newInstance(this.arrayListMenuOpcionesFiltro);

        // asignar datos al fragment de data, obtenidos de los parametros recibidos de clase previa
        fragmentData = new FragmentBase.FragmentData();
        // onItemSelected(ESTADOS_CUENTA) reads the token and client ID from fragmentData, and
        // consultaCorreoUsuario reads the contract number from it. These normally come from here.
        fragmentData.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        // The same object is kept in the fragmentData field, so the menu fragment and this
        // activity share it.
        fragmentData.setUserValidation(userValidation);
        filtroFragment.setFragmentData(fragmentData);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag is the class canonical name, which the back-stack listener uses to find this
        // fragment.
        transaction.add(R.id.fmlContentPortafolioBursanet, filtroFragment, FiltroFragment.class.getCanonicalName());

        transaction.commit();

        //Cambiar texto titulo cliente
        tvInclActionBarCustionIosTitulo.setText("Portafolio");

        //Manejador del boton back
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toolbar icon goes through onBackPressed so it follows the same rules as the
                // system back button.
                onBackPressed();

            }
        });

    }

    /**
     * Each tag is an enum constant name that onItemSelected turns back into the enum with valueOf;
     * valor is the display text from resources.
     */
    private void construirMenuOpcionesPortafolioBursanet(){

        Objeto objMenuResumenPortafolio = new Objeto();
        objMenuResumenPortafolio.tag = PortafolioEnum.RESUMEN_PORTAFOLIO.toString();
        objMenuResumenPortafolio.valor = context.getResources().getString(R.string.portafolioBursanetMenuOpcionesResumenDelPortafolio);

        Objeto objMenuDetallePortafolio = new Objeto();
        objMenuDetallePortafolio.tag = PortafolioEnum.DETALLE_PORTAFOLIO.toString();
        objMenuDetallePortafolio.valor = context.getResources().getString(R.string.portafolio_menu_detalle_portafolio);

        Objeto objMenuOrdenes = new Objeto();
        objMenuOrdenes.tag = PortafolioEnum.ORDENES_PORTAFOLIO.toString();
        objMenuOrdenes.valor = context.getResources().getString(R.string.portafolioBursanetMenuOpcionesOrdenes);

        Objeto objMenuMovimientos = new Objeto();
        objMenuMovimientos.tag = PortafolioEnum.MOVIMIENTOS_PORTAFOLIO.toString();
        objMenuMovimientos.valor = context.getResources().getString(R.string.portafolioBursanetMenuOpcionesMovimientos);

        Objeto objMenuEstadoCuenta = new Objeto();
        objMenuEstadoCuenta.tag = PortafolioEnum.ESTADOS_CUENTA.toString();
        objMenuEstadoCuenta.valor = context.getResources().getString(R.string.portafolioBursanetMenuOpcionesEstadosDeCuentaConstanciasFiscales);

        Objeto objMenuPoderCompra = new Objeto();
        objMenuPoderCompra.tag = PortafolioEnum.PODER_COMPRA.toString();
        objMenuPoderCompra.valor = context.getResources().getString(R.string.portafolioBursanetMenuOpcionesPoderDeCompra);

        Objeto objMenuEfectivo = new Objeto();
        objMenuEfectivo.tag = PortafolioEnum.EFECTIVO.toString();
        objMenuEfectivo.valor = context.getResources().getString(R.string.portafolioBursanetMenuOpcionesEfectivo);

        // Adding order is the display order, which differs from the enum order: statements come
        // last, after cash.
        arrayListMenuOpcionesFiltro.add(objMenuResumenPortafolio);
        arrayListMenuOpcionesFiltro.add(objMenuDetallePortafolio);
        arrayListMenuOpcionesFiltro.add(objMenuOrdenes);
        arrayListMenuOpcionesFiltro.add(objMenuMovimientos);
        arrayListMenuOpcionesFiltro.add(objMenuPoderCompra);
        arrayListMenuOpcionesFiltro.add(objMenuEfectivo);
        arrayListMenuOpcionesFiltro.add(objMenuEstadoCuenta);

    }

    /** The fragment gets the session and the contract of this screen before it is shown. */
    private void mostrarFragment(FragmentBase fragment) {
        // A new FragmentData is built for each fragment instead of reusing the fragmentData field,
        // so later changes to that field do not reach shown fragments.
        fragment.setFragmentData(new FragmentBase.FragmentData(userValidation, contractsBalancesByPortfolioQuery));
        switchFragment(fragment);
    }

    /**
     * On recreation the FragmentManager restores the fragments inside super.onCreate, before the
     * extras are read, so a restored fragment gets the session and the contract of this screen
     * here, before its own onCreate. Fragments this screen adds already carry them.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only fills in missing data, so fragments created through mostrarFragment keep what they
        // were given.
        if (fragment instanceof FragmentBase && ((FragmentBase) fragment).getFragmentData() == null) {
            ((FragmentBase) fragment).setFragmentData(new FragmentBase.FragmentData(getIntent().getParcelableExtra("userValidation"), getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery")));
        }
    }

    /**
     * Replaces the container content and pushes a back-stack entry whose name and tag are both the
     * class canonical name, which onBackPressed and the listener compare against; the same
     * animations play on pop.
     */
    private void switchFragment(Fragment fragment) {
        if (fragment != null) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.setCustomAnimations(R.anim.enter_fragment, R.anim.exit_fragment, R.anim.enter_fragment, R.anim.exit_fragment);

            transaction.replace(R.id.fmlContentPortafolioBursanet, fragment, fragment.getClass().getCanonicalName())
                    .addToBackStack(fragment.getClass().getCanonicalName());

            transaction.commit();

            // The flag keeps a single listener for the activity's lifetime; without it every
            // fragment switch would register another copy.
            if (!backStackListenerAgregado) {
            backStackListenerAgregado = true;
            getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {

                    FragmentManager manager = getSupportFragmentManager();
                    if (manager != null) {

                        Fragment filtroFragment = manager.findFragmentByTag(FiltroFragment.class.getCanonicalName());
                        Fragment resumenFragment = manager.findFragmentByTag(ResumenPortafolioFragment.class.getCanonicalName());

                        // The title is reset on every back-stack change, whatever fragment ends on
                        // top.
                        tvInclActionBarCustionIosTitulo.setText("Portafolio");

                        // Only a visible menu fragment gets the white style; the summary and every
                        // other fragment take the blue one.
                        if (filtroFragment != null && filtroFragment.isVisible()) {

                            isFiltro(true);

                        } else if (resumenFragment != null && resumenFragment.isVisible()) {

                            isFiltro(false);

                        } else {

                            //Otros Fragments
                            isFiltro(false);

                        }
                    }

                }
            });
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Orders-main mode: back never leaves the orders fragment; it pops the fragments above it
        // or toggles the drawer.
        if ("ORDENES_PORTAFOLIO_MAIN".equals(MenuSeleccionado)) {

            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count > 0) {

                String name = getSupportFragmentManager().getBackStackEntryAt(count - 1).getName();
                // Entry names come from getCanonicalName in switchFragment, which matches getName
                // for these top-level classes.
                if (name.equals(OrdenesPortafolioFragment.class.getName())) {

                    menuToggle();
                } else {

                    // Pops first, then recolors from the new top entry: with a stack of orders
                    // then summary, popping leaves one entry named after the orders fragment, so
                    // isFiltro(false) runs.
                    super.onBackPressed();
                    int totalFragmentAntesDeVolver = getSupportFragmentManager().getBackStackEntryCount();
                    Log.i(this.getClass().getSimpleName(), "Total" + totalFragmentAntesDeVolver);

                    if (totalFragmentAntesDeVolver > 0) {

                        String tag = getSupportFragmentManager().getBackStackEntryAt(totalFragmentAntesDeVolver - 1).getName();

                        Log.i(this.getClass().getSimpleName(), "Tag:\t" + tag);//Obtener el Tag o null

                        if (tag.equals(FiltroFragment.class.getName())) {

                            isFiltro(true);

                        } else {

                            isFiltro(false);

                        }

                    } else {

                        Log.i(this.getClass().getSimpleName(), "Total" + totalFragmentAntesDeVolver);

                    }

                }

            } else {

                // With an empty back stack the header is hidden and the drawer toggled; the
                // activity stays open.
                showHeader(false);
                menuToggle();
            }

        } else {
            // The icon and title color go back to their default look before the default back
            // handling pops a fragment or finishes.
            imgvInclActionBarCustomIosIconBack.setImageResource(R.mipmap.back);
            tvInclActionBarCustionIosTitulo.setTextColor(getResources().getColor(R.color.N0_COLOR));
            super.onBackPressed();
        }


    }

    @Override
    public void onItemSelected(String tag, String lvl) {

        // valueOf throws IllegalArgumentException for a tag that is not a constant name; the menu
        // tags come from PortafolioEnum names, so they always match.
        PortafolioEnum tPortafolioEnum = PortafolioEnum.valueOf(tag);

        switch (tPortafolioEnum) {

            case RESUMEN_PORTAFOLIO:
                mostrarFragment(new ResumenPortafolioFragment());
                break;
            case ORDENES_PORTAFOLIO:
                obtenerOrdenesMD(tag);
                break;

            case ESTADOS_CUENTA:
                // fragmentData is null when the screen started on the orders path or was
                // recreated, since construirMenu did not run; it is rebuilt here from the fields.
                if (fragmentData == null) {
                    fragmentData = new FragmentBase.FragmentData(userValidation, contractsBalancesByPortfolioQuery);
                }
                // Starts the chain: email query first, then the paperless status check with the
                // same token.
                consultaCorreoUsuario(fragmentData.getUserValidation().getToken(), fragmentData.getUserValidation().getClientID());
                break;

            case MOVIMIENTOS_PORTAFOLIO:
                obtenerMovimientosPortafolio(tag);
                break;

            case EFECTIVO:
                // Cash, purchasing power and portfolio detail all open the same activity, told
                // apart only by the MenuSeleccionado tag.
                getDefayultBundle(PoderDeCompraEfectivo.class, tag);
                break;

            case PODER_COMPRA:
                getDefayultBundle(PoderDeCompraEfectivo.class, tag);
                break;

            case DETALLE_PORTAFOLIO:
                getDefayultBundle(PoderDeCompraEfectivo.class, tag);

                break;

            // The two _MAIN constants reach this branch and do nothing.
            default:
                break;

        }

    }

    // Abre la actividad indicada con el usuario, el contrato y el menu seleccionado
    private void getDefayultBundle(Class<?> clase, String tag) {

        // Uses the same extra keys this activity reads in onCreate.
        Intent itInstruments = new Intent(this.context, clase);
        Bundle bundle = new Bundle();
        bundle.putParcelable("userValidation", userValidation);
        bundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

        bundle.putString("MenuSeleccionado", tag);

        itInstruments.putExtras(bundle);
        activity.startActivity(itInstruments);
        activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
    }

    /**
     * Any other id is only logged.
     */
    @Override
    public void onInteractionFragment(int id, String value) {


        // Id 1 (orders loaded) shows the orders here; id 2 (movements) opens them with value as
        // MenuSeleccionado.
        if (id == 1) {
            mostrarFragment(new OrdenesPortafolioFragment());
        }
        if (id == 2) {
            getDefayultBundle(PoderDeCompraEfectivo.class, value);
        }


        Log.i(PortafolioBursanet.class.getSimpleName(), "InteraccionFragment");

    }

    @Override
    public void onFragmentInteractionPorActivar(String s) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the dialog from staying up after the activity stops; later response handlers may
        // still call dismiss on it.
        progressDialog.dismiss();
    }

    /**
     * Second step of the statements flow: asks for the contract's paperless subscription status
     * and passes it to mostrarFragmentDependiendoEstatusServicioPaperless.
     */
    private void obtenerEstatusSuscripcionServicioPaperless(final String token, final String ContractNumber){

        progressDialog.show();

        String xUrlWs = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSCLIENTCONFIGURATIONS_PAPERLESSSERVICESMANAGEMENT;
        final WsPaperlessServicesManagement wsPaperlessServicesManagement = new WsPaperlessServicesManagement(context);

        RequestService requestService = new RequestService(this, "statusServicioPaperless", xUrlWs);
        requestService.setToken(token);
        requestService.addParam("contractNumber", ContractNumber);
        requestService.addParam("operationType", "C");

        requestService.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // The response body is decrypted with Security._decrypt before it is parsed.
                String stringDataRequest = Security._decrypt(response);

                progressDialog.dismiss();

                try{

                    PaperlessServicesManagement paperlessServicesManagement = wsPaperlessServicesManagement.jsonParserPaperlessServicesManagement(stringDataRequest);

                    // Any result other than CODIGO_ERROR counts as success, and the status string
                    // alone decides what happens next.
                    if (paperlessServicesManagement.getResult() != ConfiguracionWebService.CODIGO_ERROR){

                        String status = paperlessServicesManagement.getStatus();

                        mostrarFragmentDependiendoEstatusServicioPaperless(status);

                    } else {

                        FuncionesMovil.alertDialogShowCloseActivity(activity, context,  paperlessServicesManagement.getMensaje());

                    }

                } catch (Exception e){

                    // A parse failure is wrapped in the same result object as a service error, so
                    // both show their message through one dialog path.
                    PaperlessServicesManagement paperlessServicesManagementObj = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context,  paperlessServicesManagementObj.getMensaje());

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();
                PaperlessServicesManagement paperlessServicesManagementObj = wsPaperlessServicesManagement.VolleyErrorPaperlessServicesManagement(error);
                FuncionesMovil.alertDialogShowCloseActivity(activity,context,paperlessServicesManagementObj.getMensaje());

            }
        });

    }

    /**
     * First step of the statements flow: gets the client's notification email and, on success,
     * starts the paperless status query.
     */
    private void consultaCorreoUsuario(final String token, String clientID) {

        progressDialog.show();

        String xUrlWs = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSCLIENTCONFIGURATIONS_CLIENTE_NOTIFICATION_MEANS_QUERY;

        final WsPaperlessServicesManagement wsPaperlessServicesManagement = new WsPaperlessServicesManagement(context);

        RequestService requestService = new RequestService(this, "consultaCorreoUsuario", xUrlWs);
        requestService.setToken(token);

        requestService.addParam("clientID", clientID);

        requestService.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                progressDialog.dismiss();

                String stringDataRequest = Security._decrypt(response);

                try {

                    JSONObject request = new JSONObject(stringDataRequest);
                    // optInt gives 0 when result is missing, so a response without it is treated
                    // as a failure and its mensaje shown.
                    int result = request.optInt("result");
                    String mensaje = request.optString("mensaje");

                    if (result == 1) {
                        // The email is kept in CorreoElectronicoCliente; the contract number for
                        // the next call comes from fragmentData.
                        CorreoElectronicoCliente = request.optString("email");
                        // The same token is reused. The contract number comes from the
                        // fragmentData built in construirMenu or onItemSelected.
                        obtenerEstatusSuscripcionServicioPaperless(token, fragmentData.getContractsBalancesByPortfolioQuery().getContractNumber());

                    } else {

                        FuncionesMovil.alertDialogShowCloseActivity(activity, context, mensaje);
                    }

                } catch (Exception e){

                    PaperlessServicesManagement paperlessServicesManagementObj = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context,  paperlessServicesManagementObj.getMensaje());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.dismiss();
                // Here the Volley error goes through the exception helper as text, unlike the
                // status query, which uses the VolleyError helper.
                PaperlessServicesManagement paperlessServicesManagementObj = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, error.toString());
                FuncionesMovil.alertDialogShowCloseActivity(activity, context,  paperlessServicesManagementObj.getMensaje());

            }
        });

    }

    /**
     * Status "1" opens statements in PoderDeCompraEfectivo with the ESTADOS_CUENTA tag; any other
     * value, including an empty one, shows the enrollment dialog.
     */
    private void mostrarFragmentDependiendoEstatusServicioPaperless(String status) {

        if (status.contentEquals("1")) {
            getDefayultBundle(PoderDeCompraEfectivo.class, PortafolioEnum.ESTADOS_CUENTA.name());
        } else {
            //pasamos al flujo de por activar el servicio paperless
            String title = FuncionesMovil.string(context, R.string.paperless_disabled_title);
            String mensaje = FuncionesMovil.string(context, R.string.paperless_disabled_message);
            String inscribirse = FuncionesMovil.string(context, R.string.generalInscribirse);
            String cerrar = FuncionesMovil.string(context, R.string.generalCancelar);

            FuncionesMovil.alertDialogBase(context, title, mensaje, inscribirse, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Enrolling opens ServicioPaperless with isConfig false and the current
                    // session and contract.
                    Intent intent = new Intent(context, ServicioPaperless.class);

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isConfig", false);
                    bundle.putParcelable("userValidation", userValidation);
                    bundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);

                }
            }, cerrar, new DialogInterface.OnClickListener() {
                // Cancelling only closes the dialog and leaves the user on the current screen.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Cerrar el Dialog
                    dialog.dismiss();

                }
            });

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is logged on every resume, including when returning from the activities
        // this screen opens.
        recordScreenView();
    }

    private void recordScreenView() {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_portafolio_bursanet");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

}
