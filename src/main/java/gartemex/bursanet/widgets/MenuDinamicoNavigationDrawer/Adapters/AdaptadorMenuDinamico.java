/*
 * Binds a list of MenuDinamico entries to a grid of tiles and turns a tap on a tile into
 * navigation. getView inflates a cell or reuses one through the ViewContenedor holder. It sizes
 * the cell from the height of the hosting activity's gvActivityPrincipalMenuDinamico grid, fills
 * the icon and title, and attaches a click listener. On click, the listener logs a Firebase
 * select_content event. It then matches the entry's tag against screen class names, or its visible
 * name against fixed titles, to start a screen with data read from the Principal instance, to hand
 * work to the hosting ActivityBase, or to switch the BottomNavigation fragment. It then flags
 * Principal's menuPresionado and finishes the hosting activity unless that activity is Principal
 * or the branch set buscar.
 */
package gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer.Adapters;

import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.adapters.ContratosRecyclerViewAdapter;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.ContactoAcercaDeEstaAPP;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments.ContactoFragment;
import gartemex.bursanet.moduloIdeasDeInversion.IdeasDeInversionActivity;
import gartemex.bursanet.moduloPortafolioBursanet.PoderDeCompraEfectivo;
import gartemex.bursanet.moduloPortafolioBursanet.PortafolioBursanet;
import gartemex.bursanet.moduloTransferencias.Transferencias;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.FondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.MercadoDeDinero;
import gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer.Objetos.MenuDinamico;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import gartemex.bursanet.BottomNavigation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Grid adapter whose listeners act on the hosting activity given at construction, so it must only
 * be used from an activity that contains the grid looked up in getView.
 */
public class AdaptadorMenuDinamico extends BaseAdapter
{
    /**
     * Hosting activity: getView searches it for the grid, each listener starts screens from it,
     * and the click may finish it.
     */
    private Activity activity;
    private LayoutInflater inf;
    /**
     * Kept as the same list reference the caller passed, so getCount and every bind read the
     * caller's current contents.
     */
    private ArrayList<MenuDinamico> arrayListMenuDinamico;
    /**
     * Assigned on every click rather than at construction.
     */
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Both constructors route through init, so any setup added there applies to either form.
     */
    public AdaptadorMenuDinamico(Activity context, ArrayList<MenuDinamico> arrayListMenuDinamico, boolean manualHeight)
    {
        init(context, arrayListMenuDinamico, manualHeight);
    }


    /**
     * Same as the three-argument constructor with manualHeight false.
     */
    public AdaptadorMenuDinamico(Activity context, ArrayList<MenuDinamico> arrayListMenuDinamico)
    {
        init(context, arrayListMenuDinamico, false);
    }


    /**
     * The inflater is built from the activity, so cells use the activity's theme and resources.
     */
    private void init(Activity context, ArrayList<MenuDinamico> arrayListMenuDinamico, boolean manualHeight)
    {
        this.activity = context;
        this.arrayListMenuDinamico = arrayListMenuDinamico;
        this.inf = LayoutInflater.from(context);
    }


    @Override
    public int getCount()
    {
        // Reads the list size directly, so a null list passed to the constructor fails here on
        // first layout.
        return this.arrayListMenuDinamico.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns null for every position, so code that needs an entry has to read
        // arrayListMenuDinamico instead of calling getItem.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are the positions themselves, so they follow the list order rather than the entries.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewContenedor contenedor;

        // A null convertView means no recycled cell is available, so the layout is inflated and
        // its views are looked up once.
        if (convertView == null)
        {
            // Inflating with a null parent means layout parameters declared on the XML root are
            // not applied from a parent.
            convertView = this.inf.inflate(R.layout.contenedor_gridview_navigation_drawer_menu, null);
            contenedor = new ViewContenedor();

            contenedor.llContenedorGridViewNavigationDrawerLinearLayout = convertView.findViewById(R.id.llContenedorGridViewNavigationDrawer);
            contenedor.imgvContenedorGridViewNavigationDrawerIcono = convertView.findViewById(R.id.imgvContenedorGridViewNavigationDrawerIcono);
            contenedor.tvContenedorGridViewNavigationDrawerTitulo = convertView.findViewById(R.id.tvContenedorGridViewNavigationDrawerTitulo);

            // Storing the holder in the tag lets recycled cells skip the findViewById lookups on
            // later binds.
            convertView.setTag(contenedor);
        }

        else
        {
            contenedor = (ViewContenedor) convertView.getTag();
        }

        // The grid is found through the activity by id, not through the parent argument, so a host
        // without this view gets null and fails on getHeight.
        GridView gv = (GridView) this.activity.findViewById(R.id.gvActivityPrincipalMenuDinamico);

        // Before the grid has been laid out its height is 0, which gives a minimum height of 0;
        // for example, a grid 800 pixels tall gives each tile a minimum of 200.
        final int height = gv.getHeight();

        // Cada elemento del menú ocupa como mínimo una cuarta parte de la altura del GridView
        contenedor.llContenedorGridViewNavigationDrawerLinearLayout.setMinimumHeight(height / 4);

        // Both values come from the entry at this position in the list, which is read fresh on
        // each bind.
        final int idResourceIconoMenu = this.arrayListMenuDinamico.get(position).getIdResourceIconoMenu();
        final String nombreMenu = this.arrayListMenuDinamico.get(position).getNombreMenu();

        // Establece los datos que corresponderán al ImageView y TextView de cada elemento del menú principal
        contenedor.imgvContenedorGridViewNavigationDrawerIcono.setBackgroundResource(idResourceIconoMenu);
        contenedor.tvContenedorGridViewNavigationDrawerTitulo.setText(nombreMenu);

        // The listener is set on every bind, so a recycled cell always acts for its current
        // position and not for the one it showed before.
        this.establecerOnClickListenerMenuDinamico(this.arrayListMenuDinamico, position, contenedor.llContenedorGridViewNavigationDrawerLinearLayout);

        return convertView;
    }


    /**
     * Captures this entry's tag and name and installs the listener that routes the tap; whether
     * the host stays open depends on the buscar flag set by the matched branch.
     */
    private void establecerOnClickListenerMenuDinamico(final ArrayList<MenuDinamico> arrayListMenuDinamico, final int position, LinearLayout llContenedorGridViewNavigationDrawerLinearLayout)
    {
        final String tagMenu = arrayListMenuDinamico.get(position).getTagMenu();
        final String nombreMenu = arrayListMenuDinamico.get(position).getNombreMenu();

        // Everything below runs at tap time, so Principal's state and intent extras are read when
        // the user taps, not when the cell was bound.
        llContenedorGridViewNavigationDrawerLinearLayout.setOnClickListener(view ->
        {
            // An entry whose tag equals this string resource skips every navigation branch and
            // goes straight to the menuPresionado and finish steps.
            final String tagActivityPrincipalDosFantasma = AdaptadorMenuDinamico.this.activity.getResources().getString(R.string.activityMainDosFantasma);
            final String tagPortafolioBursanet = PortafolioBursanet.class.getCanonicalName();
            final String tagFondosDeInversion = FondosDeInversion.class.getCanonicalName();
            final String tagMercadoDeCapitales = MercadoDeCapitales.class.getCanonicalName();
            final String tagMercadoDeDinero = MercadoDeDinero.class.getCanonicalName();
            final String tagTransferencias = Transferencias.class.getCanonicalName();
            final String tagIdeasDeInversion = IdeasDeInversionActivity.class.getCanonicalName();

            // The Principal instance supplies the user validation and the intent extras forwarded
            // to each screen.
            final Principal principalInstancia = Principal.getInstancePrincipal();
            final UserValidation userValidation = principalInstancia.userValidation;

            // Resets the shared static flag on the contracts adapter before any navigation
            // happens.
            ContratosRecyclerViewAdapter.isClicked = false;

            // Stays false for branches that start a screen, so the host is finished afterwards;
            // set to true where the host must stay open.
            boolean buscar = false;

            // A select_content event is logged for every tap, ghost tag included, with the tag as
            // item id and the visible name as item name.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, tagMenu);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, nombreMenu);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "menu");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

            // Tags are compared by content, and the class tags are canonical class names, so a
            // MenuDinamico tag must hold the full canonical name of the screen class to match.
            if (!tagMenu.contentEquals(tagActivityPrincipalDosFantasma))
            {
                if (tagMenu.contentEquals(tagPortafolioBursanet))
                {
                    // Read from the intent that launched Principal; if the extra is absent, null
                    // is forwarded under the same key.
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, PortafolioBursanet.class);
                    final Bundle bundleAux = new Bundle();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

                    intent.putExtras(bundleAux);

                    AdaptadorMenuDinamico.this.activity.startActivity(intent);
                    // Host is finished after the start unless it is Principal itself.
                    buscar = false;
                }

                else if (tagMenu.contentEquals(tagFondosDeInversion))
                {
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, FondosDeInversion.class);
                    final Bundle bundleAux = new Bundle();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

                    intent.putExtras(bundleAux);

                    AdaptadorMenuDinamico.this.activity.startActivity(intent);
                    buscar = false;
                }

                else if (tagMenu.contentEquals(tagMercadoDeCapitales))
                {
                    // MercadoDeCapitales is a fragment of BottomNavigation, the screen under this
                    // one: Principal (and this screen, below) close onto it, and it shows the
                    // fragment as it starts again (not while stopped, its state saved), before the
                    // fragment it had resumes.
                    final BottomNavigation bottomNavigation = BottomNavigation.getInstanceBottomNavigation();
                    // Without a BottomNavigation instance, no fragment change is scheduled and
                    // Principal stays open, but a non-Principal host is still finished below.
                    if (bottomNavigation != null)
                    {
                        bottomNavigation.getLifecycle().addObserver(new LifecycleEventObserver() {
                            @Override
                            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                                // Ignores every event except ON_START, then removes itself so the
                                // fragment change runs once only.
                                if (event != Lifecycle.Event.ON_START) return;
                                owner.getLifecycle().removeObserver(this);
                                bottomNavigation.changeFragment(new MercadoDeCapitales());
                                // Commits the fragment transaction at once, so the new fragment is
                                // in place before the screen resumes.
                                bottomNavigation.getSupportFragmentManager().executePendingTransactions();
                            }
                        });
                        // Finishing Principal is what brings BottomNavigation back to the front
                        // and so triggers its ON_START.
                        principalInstancia.finish();
                    }
                    buscar = false;
                }

                else if (tagMenu.contentEquals(tagMercadoDeDinero))
                {
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, MercadoDeDinero.class);
                    final Bundle bundleAux = new Bundle();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

                    intent.putExtras(bundleAux);

                    AdaptadorMenuDinamico.this.activity.startActivity(intent);
                    buscar = false;
                }

                else if (tagMenu.contentEquals(tagTransferencias))
                {
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
                    // The contract list is read from the extra named contractsBalancesFull and
                    // forwarded under the key arrayListContractsBalancesByPortfolioQuery.
                    final ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableArrayListExtra("contractsBalancesFull");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, Transferencias.class);
                    final Bundle bundleAux = new Bundle();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
                    bundleAux.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", arrayListContractsBalancesByPortfolioQuery);

                    intent.putExtras(bundleAux);

                    AdaptadorMenuDinamico.this.activity.startActivity(intent);
                    buscar = false;
                }

                else if (tagMenu.contentEquals(tagIdeasDeInversion))
                {
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
                    // This branch reads the list under the same key that it writes it with.
                    final ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableArrayListExtra("arrayListContractsBalancesByPortfolioQuery");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, IdeasDeInversionActivity.class);
                    final Bundle bundleAux = new Bundle();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
                    bundleAux.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", arrayListContractsBalancesByPortfolioQuery);

                    intent.putExtras(bundleAux);

                    AdaptadorMenuDinamico.this.activity.startActivity(intent);
                    buscar = false;
                }

                else if (nombreMenu.equals("\u00d3rdenes"))
                {
                    // From here on, entries are matched by their visible name rather than by tag,
                    // so renaming a menu title changes which branch runs.
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, PortafolioBursanet.class);
                    final Bundle bundleAux = new Bundle();
                    final UserValidation ordenesPortafolio = new UserValidation();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
                    bundleAux.putParcelable("ordenesPotafolio", ordenesPortafolio);
                    bundleAux.putString("MenuSeleccionado", "ORDENES_PORTAFOLIO_MAIN");

                    intent.putExtras(bundleAux);

                    // The orders request is only made when the host extends ActivityBase; any
                    // other host gets no action from this branch and stays open.
                    if (AdaptadorMenuDinamico.this.activity instanceof ActivityBase)
                    // Cuando se establezca el contexto del Activity HIJO
                    {
                        ((ActivityBase) AdaptadorMenuDinamico.this.activity).obtenerOrdenesMD("ORDENES_PORTAFOLIO_MAIN");
                    }

                    // True keeps the host open, since the final check skips finish when buscar is
                    // set.
                    buscar = true;
                }

                else if (nombreMenu.equals("Movimientos"))
                {
                    // Works like the orders branch, but asks the ActivityBase host for portfolio
                    // movements with the MOVIMIENTOS_PORTAFOLIO_MAIN key.
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, PoderDeCompraEfectivo.class);
                    final Bundle bundleAux = new Bundle();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
                    bundleAux.putString("MenuSeleccionado", "MOVIMIENTOS_PORTAFOLIO_MAIN");

                    intent.putExtras(bundleAux);

                    if (AdaptadorMenuDinamico.this.activity instanceof ActivityBase)
                    // Cuando se establezca el contexto del Activity HIJO
                    {
                        ((ActivityBase) AdaptadorMenuDinamico.this.activity).obtenerMovimientosPortafolio("MOVIMIENTOS_PORTAFOLIO_MAIN");
                    }

                    // Keeps the host open so it can show the movements it requested.
                    buscar = true;
                }

                else if (nombreMenu.equals("Contacto"))
                {
                    // The contact screen receives the same user and contract extras as the
                    // class-tag branches.
                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = principalInstancia.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

                    final Intent intent = new Intent(AdaptadorMenuDinamico.this.activity, ContactoAcercaDeEstaAPP.class);

                    final Bundle bundleAux = new Bundle();

                    bundleAux.putParcelable("userValidation", userValidation);
                    bundleAux.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

                    // Names the fragment that ContactoAcercaDeEstaAPP should load, as a canonical
                    // class name.
                    intent.putExtra("tagFragmentACargar", ContactoFragment.class.getCanonicalName());
                    intent.putExtras(bundleAux);

                    AdaptadorMenuDinamico.this.activity.startActivity(intent);
                    // Called right after startActivity, so the custom enter and exit animations
                    // apply to this transition.
                    AdaptadorMenuDinamico.this.activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
                }
            }

            try
            {
                // Set after the branch has run, including for the ghost tag and for names that
                // match no branch.
                Principal.getInstancePrincipal().menuPresionado = true;
            }
            // Un fallo al marcar el menú como presionado no debe interrumpir el resto del clic
            catch (Exception e)
            {
                // Only logs, so the finish step below still runs when this assignment fails.
                Log.e("AdaptadorMenuDinamico", e.getMessage());
            }

            // Class names are compared by canonical name. A PortafolioBursanet host tapping a
            // class-tag entry ends up with buscar false and is finished, while a Principal host is
            // never finished here.
            if (AdaptadorMenuDinamico.this.activity.getClass().getCanonicalName().compareTo(Principal.class.getCanonicalName()) != 0 && !buscar)
            {
                Log.e("activity", "finish");
                AdaptadorMenuDinamico.this.activity.finish();
            }
        });
    }


    // Clase ViewHolder para la optimización del GridView
    class ViewContenedor
    {
        // LinearLayout base que contendrá al ImageView (icono del menú) y TextView (nombre del menú)
        LinearLayout llContenedorGridViewNavigationDrawerLinearLayout;

        // Icono del menú
        ImageView imgvContenedorGridViewNavigationDrawerIcono;

        // Nombre del menú
        TextView tvContenedorGridViewNavigationDrawerTitulo;
    }
}
