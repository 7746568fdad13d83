/*
 * Lets the signed-in client view and rename the alias of the current contract. Loading fetches the
 * client's contracts, decrypts and parses the reply, and shows only unadvised entries that match
 * the current contract, plus a footer row. When the adapter sends REQUEST_SAVE_ALIAS, each row
 * whose alias differs from mapMain gets its own save request. The counters contContratos and
 * contratoActualizado track that batch across the async replies. Once every counted save succeeds,
 * the bottom navigation alias changes, mapMain is rebuilt and the list reloads; a failed save
 * rolls its local state back through aliasNoRegistrado.
 */
package gartemex.bursanet.moduloConfiguracion;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloConfiguracion.Adapters.AliasDeContratosAdapter;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Alerts.SimpleDialog;
import gartemex.bursanet.widgets.CustomGridLayoutManager;
import gartemex.bursanet.widgets.KeyBoardVisibilityListener.KeyBoardVisibilityListener;
import gartemex.bursanet.widgets.KeyBoardVisibilityListener.OnKeyboardVisibilityListener;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsContractsBalancesByPortfolioQuery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the swipe-to-refresh listener, the keyboard visibility listener and the fragment
 * interaction listener handed to the adapter.
 */
public class AliasDeContratos extends FragmentBase implements SwipeRefreshLayout.OnRefreshListener,
        OnKeyboardVisibilityListener, OnListenerFragment {

    Context context;
    private View view;
    /*----------------RECYCLERVIEW--------------------------------*/
    RecyclerView rvContratos;
    SwipeRefreshLayout swipeRefresh;
    /*------------------------------------------------------------*/
    final private static String TAG = "AliasDeContratos";

    /*--------------------OBJETOS---------------------------------*/

    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    UserValidation userValidation;
    FragmentBase.FragmentData fragmentData;
    /**
     * The list first passed to the adapter; loaded rows arrive later through updateItems.
     */
    final ArrayList<Object> items = new ArrayList<>();
    Activity activity;

    /**
     * Rebuilt on each load, and replaced by the web service's error result when parsing or the
     * request fails.
     */
    ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;
    AliasDeContratosAdapter aliasDeContratosRecyclerViewAdapter;

    // Alias registrado por numero de contrato
    Map<String,String> mapMain = new HashMap<String, String>();
    /**
     * Number of saves still counted in the current batch: raised once per changed row in
     * onInteractionFragment and lowered by each failed save.
     */
    int contContratos = 0;
    boolean  NewAlias = false;
    int actualizaContratos = 0;

    final Map<String,String> mapModificado = new HashMap<String, String>();
    // Alias anterior de cada contrato con registro pendiente
    final Map<String,String> mapAnterior = new HashMap<String, String>();
    StringBuilder stringBuilder;
    /**
     * Successful saves in the current batch; the batch is complete when this equals contContratos,
     * and both then go back to zero.
     */
    int contratoActualizado = 0;

    //----------------------------------------------------
    // Firebase Analytics.
    private FirebaseAnalytics mFirebaseAnalytics;
    //----------------------------------------------------

    public static final int REQUEST_CLOSE_ACTIVITY = 40050;
    /**
     * The interaction code that onInteractionFragment treats as a save request.
     */
    public static final int REQUEST_SAVE_ALIAS = 40051;

    public AliasDeContratos() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        context              = getContext();
        activity             = getActivity();

        // The view is kept in a field, so a later onCreateView reuses the layout already inflated
        // instead of inflating a new one.
        if (view == null)
            view = inflater.inflate(R.layout.content_alias_de_contratos, container, false);

        userValidation = getFragmentData().getUserValidation();
        contractsBalancesByPortfolioQuery = getFragmentData().getContractsBalancesByPortfolioQuery();

        //-------------------------RECYCLERVIEW-------------------------------
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        rvContratos = view.findViewById(R.id.rvContratos);
        rvContratos.setHasFixedSize(true);
        CustomGridLayoutManager mLayoutManager = new CustomGridLayoutManager(context);
        // Scrolling is disabled in the layout manager, so the RecyclerView itself does not scroll
        // its rows.
        mLayoutManager.setScrollEnabled(false);
        rvContratos.setLayoutManager(mLayoutManager);
        rvContratos.setItemAnimator(new DefaultItemAnimator());
        swipeRefresh.setOnRefreshListener(this);
        aliasDeContratosRecyclerViewAdapter = new AliasDeContratosAdapter(context,items,this);
        rvContratos.setAdapter(aliasDeContratosRecyclerViewAdapter);
        KeyBoardVisibilityListener.setKeyboardVisibilityListener(this, activity);
        //---------------------------------------------------------------

        loaderBNShow(true);
        // The first load goes through the same path as a swipe refresh.
        onRefresh();
        return view;
    }

    /**
     * Calls the contract-balance service for the given client, then rebuilds the adapter rows.
     * Along the way it records each shown contract's alias in mapMain, which becomes the baseline
     * that save compares against.
     */
    private void obtenerContratosDisponibles(final String ClientID) {
        arrayListContractsBalancesByPortfolioQuery = new ArrayList<>();
        String url = ConfiguracionWebService.urlWsConfiguracion +
                ConfiguracionWebService.METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY;

        final WsContractsBalancesByPortfolioQuery wsContractsBalancesByPortfolioQuery =
                new WsContractsBalancesByPortfolioQuery(context);

        RequestService requestService = new RequestService(activity, "contratosDisponibles",url);
        requestService.setToken(this.userValidation.getToken());
        requestService.addParam("clientID", ClientID);
        requestService.execute(responseVolley -> {
            // The response body is decrypted before it is parsed.
            responseVolley = Security._decrypt(responseVolley);
            Log.w(TAG, "responseVolley recibido");
            try {
                arrayListContractsBalancesByPortfolioQuery = wsContractsBalancesByPortfolioQuery
                        .jsonParserContractsBalancesByPortfolioQuery(responseVolley);
                ArrayList<Object> arrayItemsContratos = new ArrayList<>();
                for (ContractsBalancesByPortfolioQuery itemAux : arrayListContractsBalancesByPortfolioQuery) {
                    // compareTo returning 0 means the service type matches exactly.
                    if (itemAux.getServiceType().compareTo("NO ASESORADO") == 0) {
                        if (itemAux.getContractNumber().equals(contractsBalancesByPortfolioQuery.getContractNumber())) {
                            // mapMain holds the alias as loaded, so a row counts as changed only
                            // if its alias later differs from this value.
                            mapMain.put(itemAux.getContractNumber(),itemAux.getAlias());
                            itemAux.setEnabled(0);
                            arrayItemsContratos.add(itemAux);
                        }
                    }
                }
                // The footer is appended only after at least one contract row, so an empty result
                // leaves the list with no rows at all.
                if (arrayItemsContratos.size()>0)
                    arrayItemsContratos.add("footer");

                aliasDeContratosRecyclerViewAdapter.updateItems(arrayItemsContratos);
                swipeRefresh.setRefreshing(false);
                loaderBNShow(false);
            } catch (Exception ex) {
                Log.e(TAG, ex.toString());
                ex.printStackTrace();
                arrayListContractsBalancesByPortfolioQuery = wsContractsBalancesByPortfolioQuery
                        .ExceptionErrorContractsBalancesByPortfolioQuery(
                                ConfiguracionWebService.CODIGO_ERROR,ex.toString());
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                swipeRefresh.setRefreshing(false);
                loaderBNShow(false);
            }
        }, error -> {
            Log.e("JSONERROR", error.toString());
            error.printStackTrace();
            arrayListContractsBalancesByPortfolioQuery =
                    wsContractsBalancesByPortfolioQuery.VolleyErrorContractsBalancesByPortfolioQuery(error);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            swipeRefresh.setRefreshing(false);
            loaderBNShow(false);
        });
    }

    @Override
    public void onRefresh() {
        obtenerContratosDisponibles(this.userValidation.getClientID());
    }

    @Override
    public void onInteractionFragment(int typeRequest, String data) {
        if (typeRequest == REQUEST_SAVE_ALIAS) {

            stringBuilder= new StringBuilder("Contratos actualizados:\n");
            // Each adapter row that is a contract is checked; the footer string is skipped by the
            // instanceof test.
            for (Object aux: aliasDeContratosRecyclerViewAdapter.getItems()){
                if (aux instanceof ContractsBalancesByPortfolioQuery){
                    ContractsBalancesByPortfolioQuery CB = (ContractsBalancesByPortfolioQuery)aux;
                    String id = mapMain.get(CB.getContractNumber());
                    // A row whose contract is missing from mapMain has a null baseline, so it
                    // always counts as changed.
                    if(!CB.getAlias().equals(id)){
                        contContratos++;
                        actualizaContratos++;
                        stringBuilder.append(CB.getAlias()).append("\n");
                        mapModificado.put(String.valueOf(CB.getContractNumber()), String.valueOf(CB.getAlias()));
                        // The previous alias is kept so aliasNoRegistrado can restore it if this
                        // save fails.
                        mapAnterior.put(String.valueOf(CB.getContractNumber()), id);
                        if(contractsBalancesByPortfolioQuery != null){
                            // The shared current contract takes the new alias only if its alias
                            // was the one being replaced.
                            if(id != null && id.equals(contractsBalancesByPortfolioQuery.getAlias())){
                                contractsBalancesByPortfolioQuery.setAlias(CB.getAlias()); // Alias grabado
                                NewAlias = true;
                            }
                        }

                        // The request runs asynchronously; its reply is matched against
                        // contContratos, which already counts this row.
                        ActualizarAliasContrato(userValidation.getToken(), userValidation.getClientID(), String.valueOf(CB.getContractNumber()), String.valueOf(CB.getAlias()));
                        mapMain.put(String.valueOf(CB.getContractNumber()), String.valueOf(CB.getAlias())); // SE TIENE QUE ACTUALIZAR CONTRATO POR SI OCURRE DOBLE ENVIO
                    }
                }
            }
        }
    }

    /**
     * Posts one contract's new alias for the client, then settles it in the batch. Success removes
     * the contract from mapMain and mapAnterior and raises contratoActualizado; an error result, a
     * JSON failure or a request error goes through aliasNoRegistrado.
     */
    public void ActualizarAliasContrato(final String token, final String clientID, final String ContractNumber, final String alias) {
        String url = ConfiguracionWebService.urlWsConfiguracion +
                ConfiguracionWebService.METODO_CONFIGURACION_CONTRACT_ALIAS_REGISTRO;

        // Each save request shows the loader again, and every reply branch hides it.
        loaderBNShow(true);

        RequestService requestService = new RequestService(activity, "aliasContrato",url);
        requestService.setToken(token);
        requestService.addParam("clientID", clientID);
        requestService.addParam("contractNumber", ContractNumber);
        requestService.addParam("alias", alias);
        requestService.execute(responseVolley -> {
            responseVolley = Security._decrypt(responseVolley);
            Log.w(TAG, "Registra alias :" + responseVolley);
            try {
                loaderBNShow(false);
                // The body is decrypted and converted with StringToUTF8 before JSON parsing; the
                // "result" field arrives as a string and is parsed to an int.
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(responseVolley));
                String message = jsonObject.getString("mensaje");
                int resultCode = Integer.parseInt(jsonObject.getString("result"));

                // Only a successful result advances contratoActualizado. An error result or a
                // failed request is dropped from the batch instead.
                if (resultCode == ConfiguracionWebService.CODIGO_EXITOSO){
                    mapMain.remove(ContractNumber); // Elimina datos anteriores del mapa
                    mapAnterior.remove(ContractNumber);

                    contratoActualizado++;
                    // Example: two rows changed, so contContratos is 2. The first success makes
                    // contratoActualizado 1 and nothing more happens. The second makes it 2, which
                    // completes the batch.
                    if(contratoActualizado == contContratos){ // Valida si ya se registraron todos los alias modificados
                        contratoActualizado = 0;
                        contContratos = 0;

                        // CAMBIA ALIAS EN LA RIBBON-FRAGMENT
                        BottomNavigation bottomNavigation;
                        bottomNavigation = BottomNavigation.getInstanceBottomNavigation();
                        // The bottom navigation gets the alias of the save whose reply completed
                        // the batch.
                        bottomNavigation.changeAlias(alias);
                        // Configuracion hands the updated contract back to Principal on leaving.
                        if (getActivity() instanceof Configuracion) ((Configuracion) getActivity()).ContratosActualizados = true;

                        FuncionesMovil.alertMessageDialog(getActivity(), "", "Cambios guardados correctamente.", false);

                        // The baseline is rebuilt from the adapter rows, so their current aliases
                        // count as saved and are not sent again.
                        mapMain = new HashMap<>(); // SE INICIALIZA MAPA TEMPORAL
                        for (Object aux: aliasDeContratosRecyclerViewAdapter.getItems()) {
                            if (aux instanceof ContractsBalancesByPortfolioQuery){
                                String ALIAS = ((ContractsBalancesByPortfolioQuery) aux).getAlias();
                                String NUM_CONTRACT = ((ContractsBalancesByPortfolioQuery) aux).getContractNumber();
                                mapMain.put(NUM_CONTRACT,ALIAS);
                            }
                        }

                        // Reloading replaces the rows with the server's data and also refills
                        // mapMain in the parse loop.
                        obtenerContratosDisponibles(clientID);
                    }
                } else {
                    // A non-success result shows the server's message and is dropped from
                    // the batch.
                    aliasNoRegistrado(ContractNumber, alias);
                    SimpleDialog alertDialog = SimpleDialog.newInstance(
                            context.getResources().getString(R.string.generalAviso),
                            message);
                    // The dialog is shown only while the fragment is still attached to an
                    // activity.
                    if (getActivity() != null)
                        alertDialog.show(getActivity().getSupportFragmentManager(), "AlertDialog");
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                Log.e("onResponse", ex.toString());
                loaderBNShow(false);
                // A reply that cannot be parsed counts as a failed save, and the exception message
                // is shown.
                aliasNoRegistrado(ContractNumber, alias);
                SimpleDialog alertDialog = SimpleDialog.newInstance(
                        context.getResources().getString(R.string.generalAviso),
                        ex.getMessage());
                if (getActivity() != null)
                    alertDialog.show(getActivity().getSupportFragmentManager(), "AlertDialog");
            }
        }, error -> {
            error.printStackTrace();
            Log.e("JSONERROR", error.toString());
            loaderBNShow(false);
            // A failed request also leaves the batch, so the remaining saves can still complete
            // it.
            aliasNoRegistrado(ContractNumber, alias);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });

    }

    /**
     * Restores the local alias state for a save request that did not succeed and drops it from
     * the current batch.
     */
    private void aliasNoRegistrado(String ContractNumber, String alias) {
        // HashMap.remove returns null both when no entry exists and when the stored previous alias
        // was null, so both cases take the else branch.
        String anterior = mapAnterior.remove(ContractNumber);
        if (anterior != null) {
            // Restoring the old baseline keeps the row different from mapMain, so the next save
            // sends this alias again.
            mapMain.put(ContractNumber, anterior);
            if (contractsBalancesByPortfolioQuery != null
                    && ContractNumber.equals(contractsBalancesByPortfolioQuery.getContractNumber())
                    && alias.equals(contractsBalancesByPortfolioQuery.getAlias()))
                contractsBalancesByPortfolioQuery.setAlias(anterior);
        } else {
            // With no baseline entry, the row counts as changed on the next save, so it is
            // retried.
            mapMain.remove(ContractNumber);
        }
        contContratos--;
        // Example: contContratos 2, first save succeeded (contratoActualizado 1), second fails;
        // contContratos drops to 1, equals contratoActualizado, and both reset to 0 without the
        // completion steps. If the first one fails instead, contContratos becomes 1 with 0 done,
        // and the later success completes the batch.
        if (contratoActualizado == contContratos) {
            contratoActualizado = 0;
            contContratos = 0;
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void onResume() {
        // The screen view is logged on every resume, not only the first time the fragment is
        // shown.
        super.onResume();
        //--------------------- Firebase Analytics. ----------------------
        recordScreenView();
    }

    //----------------------------------------------------
    // Firebase Analytics.
    //
    private void recordScreenView() {
        // mFirebaseAnalytics is set in onCreateView, which the fragment lifecycle runs before
        // onResume.
        Bundle paramsFirebase = new Bundle();
        paramsFirebase.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Configuración | Alias Contratos");
        paramsFirebase.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "content_alias_de_contratos");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, paramsFirebase);
    }
    //----------------------------------------------------
}
