/*
 * Shows the current day's orders for the selected contract in a swipe-to-refresh list, with a
 * spinner that filters them by status. onCreateView sets up back navigation and the views, then
 * calls obtenerOrdenesMD. That method queries the orders-by-date service, maps each result into an
 * OrdenLista, stores the list in listOrdenes, and rebuilds both the spinner (through
 * actualizaSpinner) and the RecyclerView adapter. The spinner listener passes the chosen status to
 * the adapter's filter, so filtering has an effect only after a successful load has created
 * adaptador. onResume logs a screen view through the Firebase Analytics instance obtained in
 * onCreateView.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.BackPressHandler;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Adapters.OrdenesMDRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.MercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OrdenLista;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.Order.Issuer;
import gartemex.bursanet.ws.Objetos.Order.Order;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQuery;
import gartemex.bursanet.ws.Objetos.Order.OrderByDateQueryOp;
import gartemex.bursanet.ws.Objetos.Order.Orders;
import gartemex.bursanet.ws.WsOrderByDateQueryOp;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrdenesMD  extends FragmentBase {
    SwipeRefreshLayout swipeRefreshLayoutContentOrdenesMercadoDeDinero;
    Spinner filtro;
    RecyclerView recyclerViewContentMercadoDeDinero;
    public RelativeLayout rlProgressBarGenerico;

    OrdenesMDRecyclerViewAdapter adaptador = null;
    ArrayList<OrdenLista> listOrdenes = new ArrayList<>();
    /**
     * Used as a set of statuses: each status is stored as both key and value, so repeated statuses
     * collapse to one entry. actualizaSpinner recreates it on every call, so statuses from earlier
     * loads do not linger.
     */
    Map<String, String> mapFiltroSpinner = new HashMap<>();
    public static final String[] FILTROS = new String[]{
            "TODOS"
    };
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Registers the container view id, a tag taken from the canonical class name and the default
     * animation with FragmentBase before any view exists.
     */
    public OrdenesMD(){
        setViewId(R.id.fmlContentMercadoDeDinero);
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View v = inflater.inflate(R.layout.fragment_ordenes_md, container,false);

        setView(v);

        MercadoDeDinero.getInstance().estadoOrden();

        // Back navigation replaces this fragment with FragmentEmisorasMercadoDeDinero instead of
        // popping the back stack.
        getActivityBase().setBackPress(new BackPressHandler(){
            @Override
            public void onBack() {
                new FragmentEmisorasMercadoDeDinero().transaction(getFragment());
            }
        });
        getActivityBase().menuActivated(false);

        // Without fragment data there is no token or contract number to query with. The fragment
        // navigates back and returns the bare view before the spinner, list and refresh layout are
        // bound, so those fields stay null.
        if(getFragmentData()==null){
            getActivityBase().onBackPressed();
            return v;
        }

        filtro = getSpinner(R.id.filtro);
        recyclerViewContentMercadoDeDinero = getRecyclerView(R.id.recyclerViewContentMercadoDeDinero);

        // improve performance if you know that changes in content do not change the layout size of the RecyclerView
        recyclerViewContentMercadoDeDinero.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewContentMercadoDeDinero.setLayoutManager(layoutManager);
        // use DefaultItemAnimator for RecyclerView animation
        recyclerViewContentMercadoDeDinero.setItemAnimator(new DefaultItemAnimator());

        swipeRefreshLayoutContentOrdenesMercadoDeDinero = getSwipeRefreshLayout(R.id.swipeRefreshLayoutContentOrdenesMercadoDeDinero);

        //Se realiza el servicio a ordenesMD
        obtenerOrdenesMD(getFragmentData().getUserValidation().getToken());

        //Scroll Refresh
        swipeRefreshLayoutContentOrdenesMercadoDeDinero.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A pull-to-refresh repeats the same query with the current token. On
                        // success it replaces the list and creates a new adapter.
                        obtenerOrdenesMD(getFragmentData().getUserValidation().getToken());
                    }
                }
        );

        // Fills the spinner from whatever listOrdenes holds at this point; the success callback of
        // obtenerOrdenesMD calls this again with the newly loaded orders.
        actualizaSpinner();
        return v;
    }

    private void actualizaSpinner(){
        //Lista de estatus para el filtro
        ArrayList<String> spinnerArrayEmisora = new ArrayList<>();
        //Inicializo el mapa para spinner con los datos en directo
        mapFiltroSpinner = new HashMap<>();
        //Agrego los datos que me trae
        for(OrdenLista item: listOrdenes){
            String estatus = item.getEstatus();
            String tipo = item.getTipo();
            Log.d(this.getClass().getSimpleName(), tipo);
            mapFiltroSpinner.put(estatus, estatus);
        }
        //Muestro datos en el map
        for (Map.Entry<String, String> entry : mapFiltroSpinner.entrySet()) {
            if (!String.valueOf(entry.getValue()).equals("TODOS"))
                spinnerArrayEmisora.add(String.valueOf(entry.getValue()));
            System.out.println(entry.getKey() + " = " + entry.getValue());
        }
        //Colamos la lista en un orden alfabetico en este caso
        Collections.sort(spinnerArrayEmisora);
        //Inicializo el arraydeclaves final
        ArrayList<String> claves_intermediario = new ArrayList<>();
        claves_intermediario.add("TODOS");
        //Inicializo los datos al final array en conjunto con el defaul de todos
        claves_intermediario.addAll(spinnerArrayEmisora);
        //Metemos en un adapter
        //spinner
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_list_item_custom, claves_intermediario);
        //Vista del desplegable
        stringArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_custom);
        //Seteamos el adapter en el spinner
        filtro.setAdapter(stringArrayAdapter);
        //Seteamos el select
        filtro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Mostramos lo que seleccione
                String selected = parent.getSelectedItem().toString();
                // Before the first successful load adaptador is null, so a selection changes
                // nothing.
                if(adaptador != null)adaptador.getFilter().filter(selected);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * OBTENER ORDENES DE MERCADO DE DINERO DEL DIA
     ***/
    private void obtenerOrdenesMD(String token) {

        // The query date is the device's current date in its default time zone, formatted as
        // zero-padded year-month-day.
        String fechaActual = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        //*** Consumo de Servicio - Obtener ordenes por fecha
        RequestService service = new RequestService(getActivity(),"obtenerOrdenesMd", ConfiguracionWebService.METODO_ORDERS_BY_DATE_OP);
        service.setToken(token);
        // Relies on getFragmentData() being non-null, which onCreateView checks before this method
        // is first called.
        service.addParam("account", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        service.addParam("auxiliaryDate", fechaActual);
        service.addParam("orderType", "MD");

        // Posted to the layout's message queue, so the refresh indicator is switched on after the
        // current pass rather than synchronously.
        swipeRefreshLayoutContentOrdenesMercadoDeDinero.post(new Runnable() {
            @Override public void run() {
                swipeRefreshLayoutContentOrdenesMercadoDeDinero.setRefreshing(true);
            }
        });

        // Both the success and the error callbacks turn the refresh indicator off, so it never
        // stays spinning after a reply.
        service.execute(
                response -> {
                    // Si tuvo exito... obtiene la respuesta del servicio

                    String respuesta = Security._decrypt(response);

                    WsOrderByDateQueryOp wsOrderByDateQueryOp = new WsOrderByDateQueryOp();
                    OrderByDateQueryOp objOrderByDateQueryOp = wsOrderByDateQueryOp.jsonParserOrdersByDateQuery(respuesta);

                    // Only a result of 1 rebuilds the list. Any other value shows the server's
                    // mensaje and leaves the previous list and adapter on screen.
                    if(objOrderByDateQueryOp.getResult() == 1){

                        List<OrderByDateQuery> Ocontratos = objOrderByDateQueryOp.getUt_OrdersByDateQuery();
                        ArrayList<OrdenLista> ordenDatos = new ArrayList<OrdenLista>();
                        for(OrderByDateQuery contratos:Ocontratos){
                            Orders orders = contratos.getOrders();
                            Order order = contratos.getOrder();
                            OrdenLista orden = new OrdenLista();
                            Issuer issuer = contratos.getIssuer();
                            // The assigned titles are turned into text by concatenation, and the
                            // amount is prefixed with the currency-sign string resource and a
                            // space.
                            orden.setTitulo(orders.getTitlesAssigned()+"");
                            orden.setTipo(issuer.getIssuerName());
                            orden.setPrecio(orders.getPrice());
                            orden.setImporte(string(R.string.contenedorRecyclerContratoLblSignoPesosValorTotal)+" "+order.getAmount());
                            orden.setEstatus(order.getStatus());
                            orden.setFecha(orders.getValidityOrderDate()); //Fecha de validez de la orden
                            orden.setFolio(order.getOrderReference());
                            ordenDatos.add(orden);
                        }
                        // Must be assigned before actualizaSpinner runs, because that method
                        // builds the filter options from listOrdenes.
                        listOrdenes = ordenDatos;
                        //Regeneramos el filtro con los nuevos items disponibles
                        actualizaSpinner();
                        //Objeto adaptador enviado el arraylist y contexto
                        adaptador = new OrdenesMDRecyclerViewAdapter(getActivity(),ordenDatos);
                        //Arroja los datos del adaptador al recycleview
                        recyclerViewContentMercadoDeDinero.setAdapter(adaptador);

                        //Terminamos animacion SwipeRefresh
                        swipeRefreshLayoutContentOrdenesMercadoDeDinero.setRefreshing(false);

                    } else {
                        FuncionesMovil.alertMessageDialogError(getActivity(), objOrderByDateQueryOp.getMensaje());
                        //Terminamos animacion SwipeRefresh
                        swipeRefreshLayoutContentOrdenesMercadoDeDinero.setRefreshing(false);
                    }

                }, error -> {
                    // A failed request shows a generic error dialog and keeps whatever list was
                    // already displayed.
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    //Terminamos animacion SwipeRefresh
                    swipeRefreshLayoutContentOrdenesMercadoDeDinero.setRefreshing(false);
                }
        );

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a screen view is logged each time the user returns to this
        // screen, not only on first creation.
        recordScreenView();
    }
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Invertir | Mercado de Dinero | Ordenes");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, OrdenesMD.class.getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
