/*
 * Runs a settings menu screen. onCreate reads the user and contracts objects from the launching
 * intent, builds a list of label/tag items and adds a FiltroFragment to the container, which
 * reports taps back through onItemSelected. onItemSelected matches the tag against class names and
 * string constants. Submenus and some options are shown as fragments through switchFragment, which
 * replaces the container content and pushes a back-stack entry. Other options start separate
 * activities carrying the same two objects as extras. Back pops stacked fragments first, and with
 * none left finishes and returns the contracts object as the activity result.
 */
package gartemex.bursanet.moduloConfiguracion;

import gartemex.bursanet.R;
import gartemex.bursanet.fragments.FiltroFragment;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloCambioPassword.CambioPassword;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.ContactoAcercaDeEstaAPP;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments.AcercaDeEstaAppFragment;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments.ContactoFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.objetos.Objeto;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * <b>Descripcion:</b> Clase donde se gestionas los fragmentos para seleccionar
 * una opcion<br>
 * <b>Algoritmo:</b> Se gestiona los fragment para acceder a configuracion de la APP<br>
 */
public class Configuracion extends ActivityBase implements FiltroFragment.OnHeadlineSelectedListener {

    /**
     * Both activity and context are set to this same activity in onCreate and are used
     * interchangeably as the Activity and Context arguments.
     */
    Activity activity;
    Context context;
    /**
     * Built once in onCreate from the user and contracts objects, and handed to every fragment
     * this screen shows, the root list included.
     */
    FragmentBase.FragmentData fragmentData;

    /**
     * Root menu entries: each Objeto's valor holds the label and its tag holds the routing key
     * that onItemSelected compares.
     */
    final ArrayList<Objeto> listItems = new ArrayList<>();
    /**
     * Comes from the "ShowBMV" intent extra, defaulting to false; it decides whether the services
     * submenu gets the BMV entry.
     */
    boolean ShowBMV;

    Toolbar toolbar;
    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;
    /**
     * Title of the submenu being opened; the back-stack listener overwrites it with the title of
     * whichever list becomes visible.
     */
    String tituloActionBar = "";
    /**
     * Static so getInstance can reach the screen without a reference; it holds the activity until
     * onDestroy clears it.
     */
    static Configuracion configuracionInstance;
    /**
     * Set the first time switchFragment runs, so the back-stack listener is registered only once
     * per activity instance, however many selections are made.
     */
    boolean backStackListenerAdded;

    /**
     * Contracts object received from the intent. It is forwarded to every launched screen, and
     * onActivityResult can replace it.
     */
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    UserValidation userValidation;
    /**
     * Set only by onActivityResult; at exit it chooses RESULT_OK over RESULT_CANCELED.
     */
    boolean ContratosActualizados;

    //TAG de la actividad que se debe llamar por el menu
    String TAG_MENU_DINAMICO_BURSANET_BANCA_MERCADO_DE_CAPITALES;

    //TAG que se va a llamar cuando se seleccione algun elemento del menu dinamico (opcioanles) Configuracion
    final String TAG_MENU_FILTRO_LEGALES = "LEGALES";
    /**
     * These strings double as routing keys compared ignoring case, so they must stay distinct from
     * the class-name tags and the legal submenu tags, or the earlier branch in onItemSelected
     * would win.
     */
    final String TAG_MENU_FILTRO_CONTACT_US = "CONTACTO";
    final String TAG_MENU_FILTRO_BIOMETRICS = "BIOMETRICOS";
    final String TAG_MENU_FILTRO_ABOUT = "ACERCA_DE";


    //Firebase
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Order matters here: the analytics instance is obtained first, then super.onCreate runs, and
     * the layout is set before any findViewById call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuracion);

        context = this;
        activity = this;
        // Holds the most recently created instance. getInstance returns it, and onDestroy
        // clears it.
        configuracionInstance = this;

        TAG_MENU_DINAMICO_BURSANET_BANCA_MERCADO_DE_CAPITALES =
                getResources().getString(R.string.banca_MerCapMenu);

        // The toolbar, back icon and title views come from the custom bar in
        // activity_configuracion; the title view is rewritten whenever the visible list changes.
        toolbar = (Toolbar) findViewById(R.id.toolbarCustom);
        imgvInclActionBarCustomIosIconBack = (ImageView) findViewById(R.id.imgvInclActionBarCustomIosIconBack);//Para regresar
        tvInclActionBarCustionIosTitulo = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);//Para colocar Titulo
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.blanco));

        //objetos
        userValidation = activity.getIntent().getParcelableExtra("userValidation");
        // getParcelableExtra returns null when an extra is absent, which is why each object is
        // checked before it is passed to the base-class setters below.
        contractsBalancesByPortfolioQuery = activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        ShowBMV = activity.getIntent().getBooleanExtra("ShowBMV", false);

        if (userValidation != null)
            setRunningContext(this, this, userValidation);
        if (contractsBalancesByPortfolioQuery != null)
            setContracts(contractsBalancesByPortfolioQuery);

        setIPCActivo(false);
        setVisibleHeader(false);
        initHeader();
        // Stores the two references the fragments will read; it is built after the extras are read
        // so the fragments see the same objects.
        fragmentData = FragmentBase.dataBuilder().setUserValidation(userValidation).setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);

        // Only on first creation: after a recreation the FragmentManager restores the existing
        // fragments itself, and adding the list again would stack a second copy. In that case
        // listItems is left empty.
        if (savedInstanceState == null) {

            // Class canonical names serve as tags, so a branch in onItemSelected can test the same
            // expression.
            String tagClass = InformacionDepositosTraspasosCuenta.class.getCanonicalName();
            listItems.clear();
            fillobject(getString(R.string.activityConfiguracionActivityInformaciondedepositos), tagClass, listItems);
            // The services entry uses FiltroFragment's own canonical name as its tag;
            // onItemSelected maps that tag to the services submenu.
            fillobject(getString(R.string.activityConfiguracionActivityContrataciondeServicios), FiltroFragment.class.getCanonicalName(), listItems);
            fillobject(getString(R.string.activityConfiguracionActivityAliasdeContratos),
                    AliasDeContratos.class.getCanonicalName(), listItems);
            fillobject(getString(R.string.activityConfiguracionActivityLegal), TAG_MENU_FILTRO_LEGALES, listItems);
            fillobject(getString(R.string.activityConfiguracionActivityAbout), TAG_MENU_FILTRO_ABOUT, listItems);
            fillobject(getString(R.string.activityConfiguracionActivityContactUs), TAG_MENU_FILTRO_CONTACT_US, listItems);

            //Cambio de contrasenia biometrica
            if (FuncionesMovil.checkBiometricSupport(context) && "1".equals(FuncionesMovil.getSecureSharedPreferences(context, getString(R.string.preferenceNameRememberMe)))) {
                fillobject(getString(R.string.activityConfiguracionActivityBiometrics), TAG_MENU_FILTRO_BIOMETRICS, listItems);
            }

            // The logout tag is the literal "Cerrar sesion", which must match the string tested in
            // onItemSelected.
            fillobject(getString(R.string.activityConfiguracionActivityLogout), "Cerrar sesion", listItems);

            FiltroFragment filtroFragment = new FiltroFragment();
            // The list is handed to newInstance, and that returned instance is the one shown.
            filtroFragment = FiltroFragment.newInstance(listItems);
            filtroFragment.setFragmentData(fragmentData);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The root list is added without addToBackStack, so it stays as the base: while it is
            // showing, the back-stack count is 0 and back finishes the activity.
            transaction.add(R.id.configuracion_container, filtroFragment, FiltroFragment.class.getCanonicalName());
            transaction.commit();
        }

        /***************
         * Click boton Back
         ***************/
        imgvInclActionBarCustomIosIconBack.setOnClickListener(
                (v) -> {
                    // The back icon goes through onBackPressed, so it follows the same
                    // pop-or-finish rule as the system back button.
                    onBackPressed();
                }
        );
    }

    /**
     * <b>Descripcion:</b> Metodo que se encarga adicionar un nuevo item al listado indicado,
     * con su texto a mostrar y el tag que identifica la opcion seleccionada.
     */
    protected void fillobject(String descripcion, String codigo, ArrayList<Objeto> listItems) {
        // Appends without checking for duplicates, so the call order sets the list order; a
        // repeated tag would route to the same branch as the first.
        Objeto objeto = new Objeto();
        objeto.tag = codigo;
        objeto.valor = descripcion;

        listItems.add(objeto);
    }

    /**
     * Callback from FiltroFragment. It runs an if/else chain where tags are compared ignoring case
     * and the first match wins; a tag that matches nothing does nothing.
     */
    @Override
    public void onItemSelected(String tag, String lvl) {

        // Shared by the two submenu branches, which fill it, and the biometrics branch, which
        // passes it on empty.
        Bundle bundle = new Bundle();
        Intent intent;

        /****************************************************************
         * Informacion de depositos y dividendos
         ****************************************************************/
        if (tag.equalsIgnoreCase(InformacionDepositosTraspasosCuenta.class.getCanonicalName())) {
            InformacionDepositosTraspasosCuenta informacion = new InformacionDepositosTraspasosCuenta();

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

            // A fragment: shown in this screen's container, like the submenus.
            informacion.setFragmentData(fragmentData);
            switchFragment(informacion, b);

        }
        /****************************************************************
         * Contratacion de servicios
         ****************************************************************/
        else if (tag.equalsIgnoreCase(FiltroFragment.class.getCanonicalName())) {
            // The title goes into the submenu's arguments so the back-stack listener can put it
            // back on the toolbar when this list is visible again.
            tituloActionBar = getString(R.string.activityConfiguracionActivityContrataciondeServicios);

            ArrayList<Objeto> listItemsSubMenu = new ArrayList<>();

            // Example: with ShowBMV false, the services submenu holds only the Paperless entry.
            if (ShowBMV) {
                fillobject(getString(R.string.activityConfiguracionActivityConfigBMV), ServicioBMV.class.getCanonicalName(), listItemsSubMenu);
            }

            fillobject(getString(R.string.activityConfiguracionActivityConfigPaperless), ServicioPaperless.class.getCanonicalName(), listItemsSubMenu);
            // "index" carries the submenu items, and "esSubMenu" true sends the back-stack
            // listener to its branch that restores the stored title.
            bundle.putParcelableArrayList("index", listItemsSubMenu);
            bundle.putBoolean("esSubMenu", true);
            bundle.putString("tituloActionBar", tituloActionBar);
            bundle.putString("lvl", "");

            // Submenus are new FiltroFragment instances, so they get the same tag as the root list
            // once switchFragment adds them.
            FiltroFragment filtroFragment = new FiltroFragment();
            filtroFragment.setFragmentData(fragmentData);
            switchFragment(filtroFragment, bundle);
        }
        /****************************************************************
         * Configuracion BMV
         ****************************************************************/
        else if (tag.equalsIgnoreCase(ServicioBMV.class.getCanonicalName())) {

            // BMV opens as a separate activity; "tagClassReferencia" tells it which screen
            // launched it.
            intent = new Intent(context, ServicioBMV.class);

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
            b.putString("tagClassReferencia", Configuracion.class.getCanonicalName());

            intent.putExtras(b);

            activity.startActivity(intent);
            // The enter/exit animations match those used for the fragment swaps, so activity and
            // fragment navigation look the same.
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        }
        /****************************************************************
         * Paperless
         ****************************************************************/
        else if (tag.equalsIgnoreCase(ServicioPaperless.class.getCanonicalName())) {

            // Paperless gets the user and contracts objects but, unlike BMV, no caller reference.
            intent = new Intent(context, ServicioPaperless.class);

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

            intent.putExtras(b);

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        }
        /****************************************************************
         * Ir a pagina alias de contratos
         ****************************************************************/
        else if (tag.equalsIgnoreCase(AliasDeContratos.class.getCanonicalName())) {

            AliasDeContratos aliasDeContratos = new AliasDeContratos();

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

            // A fragment: shown in this screen's container, like the submenus. It updates the
            // alias of the shared contract object itself.
            aliasDeContratos.setFragmentData(fragmentData);
            switchFragment(aliasDeContratos, b);
        }
        /****************************************************************
         * Legales
         ****************************************************************/
        else if (tag.equalsIgnoreCase(TAG_MENU_FILTRO_LEGALES)) {

            // The legal submenu has two entries whose tags come from string resources, which the
            // following branches compare against.
            tituloActionBar = getString(R.string.activityConfiguracionActivityLegal);

            ArrayList<Objeto> listItemsSubMenu = new ArrayList<>();

            fillobject(getString(R.string.activityConfiguracionFiltroLegalesSubmenuTerminosCondiciones),
                    context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuTerminosCondiciones),
                    listItemsSubMenu);

            fillobject(getString(R.string.activityConfiguracionFiltroLegalesSubmenuContratoIntermediacion),
                    context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuContratoIntermediacion),
                    listItemsSubMenu);

            bundle.putParcelableArrayList("index", listItemsSubMenu);
            bundle.putBoolean("esSubMenu", true);
            bundle.putString("tituloActionBar", tituloActionBar);
            // Asks the submenu for bold text; the back-stack listener separately bolds the toolbar
            // title when it equals the legal title.
            bundle.putString("fontVariant", "BOLD");
            bundle.putString("lvl", "");

            FiltroFragment filtroFragment = new FiltroFragment();
            filtroFragment.setFragmentData(fragmentData);
            switchFragment(filtroFragment, bundle);

        }
        /****************************************************************
         * Legales subMenu de Estado de cuenta /Terminos y condiciones
         ****************************************************************/
        else if (tag.equalsIgnoreCase(context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuTerminosCondiciones))) {

            // Each legal document opens Legales, and "subMenuSeleccionado" carries the selected
            // tag so that screen can tell which document was chosen.
            intent = new Intent(context, Legales.class);

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
            b.putString("subMenuSeleccionado", context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuTerminosCondiciones));

            intent.putExtras(b);

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        }
        /****************************************************************
         * Legales subMenu de Estado de cuenta /Contrato de intermediacion
         ****************************************************************/
        else if (tag.equalsIgnoreCase(context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuContratoIntermediacion))) {

            // Same launch as the terms branch; only the "subMenuSeleccionado" value differs.
            intent = new Intent(context, Legales.class);

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
            b.putString("subMenuSeleccionado", context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuContratoIntermediacion));

            intent.putExtras(b);

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        }
        /****************************************************************
         * Legales subMenu de Estado de cuenta /Guia de inversion
         ****************************************************************/
        else if (tag.equalsIgnoreCase(context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuGuiaInversion))) {

            // Tested against a third legal tag read from resources; the launch is built the same
            // way as the other two legal branches.
            intent = new Intent(context, Legales.class);

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
            b.putString("subMenuSeleccionado", context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuGuiaInversion));

            intent.putExtras(b);

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);

        }
        /****************************************************************
         * Cerrar sesion
         ****************************************************************/
        else if (tag.equalsIgnoreCase("Cerrar sesion")) {

            // Logout passes the client ID and token from userValidation. That object comes only
            // from the intent extra read in onCreate; without it cerrarSesion looks them up itself.
            FuncionesBr.alertDialogCerrarSesion(context, activity, userValidation != null ? userValidation.getClientID() : null,
                    userValidation != null ? userValidation.getToken() : null);

        }
        /****************************************************************
         * AcercaDeEstaApp
         ****************************************************************/
        else if (tag.equalsIgnoreCase(TAG_MENU_FILTRO_ABOUT)) {

            // About and Contact open the same activity; "tagFragmentACargar" names the fragment
            // class it should load.
            intent = new Intent(activity, ContactoAcercaDeEstaAPP.class);
            intent.putExtra("tagFragmentACargar", AcercaDeEstaAppFragment.class.getCanonicalName());

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
            b.putString("subMenuSeleccionado", context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuGuiaInversion));

            intent.putExtras(b);

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        }
        /****************************************************************
         * Contacto
         ****************************************************************/
        else if (tag.equalsIgnoreCase(TAG_MENU_FILTRO_CONTACT_US)) {

            // Differs from the About branch only in the fragment class name passed in
            // "tagFragmentACargar".
            intent = new Intent(activity, ContactoAcercaDeEstaAPP.class);
            intent.putExtra("tagFragmentACargar", ContactoFragment.class.getCanonicalName());

            Bundle b = new Bundle();
            b.putParcelable("userValidation", userValidation);
            b.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
            b.putString("subMenuSeleccionado", context.getResources().getString(R.string.activityConfiguracionFiltroLegalesTagSubmenuGuiaInversion));

            intent.putExtras(b);

            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
        }

        /****************************************************************
         * Biometricos
         ****************************************************************/
        else if (tag.equalsIgnoreCase(TAG_MENU_FILTRO_BIOMETRICS)) {

            // CambioPassword is a fragment: it is shown in this screen's container, like the
            // submenus.
            CambioPassword cambioPassword = new CambioPassword();
            // The bundle it receives is the empty one created at the top of onItemSelected.
            cambioPassword.setFragmentData(fragmentData);
            switchFragment(cambioPassword, bundle);

        }
    }


    //Reemplaza el fragmento actual y actualiza el titulo al cambiar el back stack
    public void switchFragment(Fragment fragment, Bundle arguments) {

        // A null fragment makes this call a no-op, and no listener is registered.
        if (fragment != null) {
            fragment.setArguments(arguments);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The same animation pair is used for entering and for popping, so going back looks
            // like going forward.
            fragmentTransaction.
                    setCustomAnimations(R.anim.enter_fragment,
                            R.anim.exit_fragment,
                            R.anim.enter_fragment,
                            R.anim.exit_fragment);

            // Both the tag and the back-stack name are the class canonical name. Every
            // FiltroFragment, root or submenu, therefore shares one tag, and onBackPressed reads
            // this name from the top entry.
            fragmentTransaction
                    .replace(R.id.configuracion_container, fragment, fragment.getClass().getCanonicalName())
                    .addToBackStack(fragment.getClass().getCanonicalName());

            // commit is asynchronous; the back stack changes when the transaction runs, and the
            // listener fires then.
            fragmentTransaction.commit();
            if (!backStackListenerAdded) {
            backStackListenerAdded = true;
            getSupportFragmentManager().addOnBackStackChangedListener(() -> {
                // Because root and submenu lists share this tag, the lookup resolves to a single
                // FiltroFragment, and the title is set only if that one is visible.
                Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(FiltroFragment.class.getCanonicalName());

                if (fragment1 != null && fragment1.isVisible()) {

                    // getBoolean defaults to false, so a list without "esSubMenu" gets the root
                    // title. Example: returning from the Alias fragment to the root list sets the
                    // activityMainDosConfiguracion title in normal weight.
                    if (fragment1.getArguments().getBoolean("esSubMenu")) {
                        tituloActionBar = fragment1.getArguments().getString("tituloActionBar");

                        tvInclActionBarCustionIosTitulo.setText(tituloActionBar);

                        // Only the legal submenu title is bold; any other submenu title is forced
                        // back to normal weight.
                        if (tituloActionBar.equals(getString(R.string.activityConfiguracionActivityLegal)))
                            tvInclActionBarCustionIosTitulo.setTypeface(null, Typeface.BOLD);
                        else
                            tvInclActionBarCustionIosTitulo.setTypeface(null, Typeface.NORMAL);

                    } else {
                        tituloActionBar = context.getResources().getString(R.string.activityMainDosConfiguracion);
                        tvInclActionBarCustionIosTitulo.setText(tituloActionBar);
                        tvInclActionBarCustionIosTitulo.setTypeface(null, Typeface.NORMAL);
                    }
                }
            });
            }
        }
    }


    @Override
    public void onBackPressed() {

        //Este contador me indica los fragmentos que estan en el stack
        int contador = getSupportFragmentManager().getBackStackEntryCount();


        if (contador != 0) {

            // The top entry's name is the canonical class name given by switchFragment.
            String tagF = getSupportFragmentManager().getBackStackEntryAt(contador - 1).getName();

            if (tagF != null) {

                switch (tagF) {
                    case "":
                        tvInclActionBarCustionIosTitulo.setText(R.string.activityConfiguracionActivityLegal);
                        break;
                }
            }

            // Pops the top fragment; the back-stack listener then fixes the title for whatever
            // list is left showing.
            super.onBackPressed();

        } else {

            // With no fragments stacked the screen closes. The contracts object and
            // RefreshContract = 1 are returned whatever the result code is.
            Intent data = new Intent();
            Bundle datosC = new Bundle();
            datosC.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
            datosC.putInt("RefreshContract", 1);
            data.putExtras(datosC);

            // RESULT_OK only when onActivityResult has set ContratosActualizados; otherwise
            // RESULT_CANCELED, still with the data attached.
            setResult((ContratosActualizados ? Activity.RESULT_OK : Activity.RESULT_CANCELED), data);

            activity.finish();
        }
    }


    /**
     * Returns null before any onCreate and after the latest instance's onDestroy, so callers must
     * check.
     */
    public static Configuracion getInstance() {
        return configuracionInstance;
    }

    @Override
    public void onDestroy() {
        // Clears the reference only if it still points here, so an older instance finishing late
        // cannot wipe a newer one set by its onCreate.
        if (configuracionInstance == this)
            configuracionInstance = null;
        super.onDestroy();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 was that of the alias screen, now shown as a fragment, so nothing
        // returns it. Other codes, or a cancelled result, leave the contracts and the flag unchanged.
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            // Replaces the whole contracts object with the one returned, which the exit result
            // then carries back.
            contractsBalancesByPortfolioQuery = data.getParcelableExtra("contractsBalancesByPortfolioQuery");
            ContratosActualizados = data.getBooleanExtra("UpdateContratos", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from any launched activity logs another screen view.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        // Logged under fixed screen name and class strings, not this activity's class.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Configuración");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_configuracion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
