/*
 * Loads the available balance of each listed contract one at a time, then shows the list in a
 * RecyclerView. onCreateView chooses the contract list, shows the loader and calls saldoContratos
 * for index 0. saldoContratos picks one of two balance services, and every callback of either
 * service ends in manejadorServicios. That method moves position forward and either requests the
 * next contract or, after the last one, publishes the list to FullScreenShow, sets the adapter and
 * hides the loader. Within one pass requests do not overlap, because each one starts only from the
 * previous callback.
 */
package gartemex.bursanet.rebranding.moduloCuenta.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.databinding.FragmentContratosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloConfiguracion.Adapters.ContratosRecyclerViewAdapter;
import gartemex.bursanet.moduloTransferencias.Ws.WSCash;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ContratosFragment extends Fragment {

    /**
     * Kept as a field because manejadorServicios fills the RecyclerView later, from a network
     * callback.
     */
    private FragmentContratosBinding contratosBinding;
    /**
     * _lstContracts and position are shared by every step of the chain: position is the index
     * whose balance is being fetched, and each callback writes its result into that element.
     */
    private ArrayList<ContractsBalancesByPortfolioQuery> _lstContracts = null;
    private int position;

    /**
     * Fixed request values: BANKING_AREA is sent as bankingArea to the bank-balance request, and
     * the other three are passed to WSCash.getCashByDate.
     */
    final int BANKING_AREA = 999;
    final int SETTLEMENT_KEY = 999;
    final int CURRENCY_TYPE_KEY = 1;
    final String OPERATION_VERSION = "1_1";

    /**
     * Set in onCreateView, which runs before onResume, so recordScreenView finds it assigned.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        contratosBinding = FragmentContratosBinding.inflate(inflater, container, false);

        contratosBinding.recyclerViewContentContratos.setHasFixedSize(true);
        contratosBinding.recyclerViewContentContratos.setLayoutManager(new LinearLayoutManager(getContext()));
        contratosBinding.recyclerViewContentContratos.setItemAnimator(new DefaultItemAnimator());

        // Restarts at the first contract each time the view is built.
        position = 0;
        // The loader stays visible until manejadorServicios has handled the last contract.
        FullScreenShow.getInstanceFullScreenShow().loaderShow(true);

        // When FullScreenShow reports fragmentShow 3, close returns to fragment 1 and the
        // contracts come from llenadoOrigen(). Otherwise close ends the activity and the list
        // comes from BottomNavigation.
        if(FullScreenShow.getInstanceFullScreenShow().fragmentShow == 3){
            contratosBinding.btnCloseContratos.setOnClickListener(view -> FullScreenShow.getInstanceFullScreenShow().changeFragment(1));
            _lstContracts = FullScreenShow.getInstanceFullScreenShow().llenadoOrigen();
        }else {
            contratosBinding.btnCloseContratos.setOnClickListener(view -> FullScreenShow.getInstanceFullScreenShow().closeActivity());
            _lstContracts = BottomNavigation.getInstanceBottomNavigation().arrayListContractsBalancesByPortfolioQuery;
        }
        // Starts the chain with the contract at index 0.
        saldoContratos();

        return contratosBinding.getRoot();
    }

    /**
     * Dispatches on the lowercased company name: "Casa" or "CASA" goes to the cash service, and
     * any other name goes to the bank-balance request.
     */
    private  void saldoContratos(){

        ContractsBalancesByPortfolioQuery queryLocal = _lstContracts.get(position);

        if (queryLocal.getCompanyName().toLowerCase().equals("casa"))
            wsCashAccount(queryLocal.getContractNumber());
        else
            wsCashAccountBank(queryLocal.getContractNumber());
    }
    /**
     * Runs once per finished request, whether it succeeded or not. With three contracts, position
     * goes 0, 1, 2 as requests complete; after the third callback it becomes 3, the test 3 <= 2
     * fails, and the list is shown.
     */
    private void manejadorServicios(){

        position++;
        if (position <= _lstContracts.size()-1){
            saldoContratos();
        }else{

            // Hands the same list reference, now carrying balances, to FullScreenShow; the alias
            // lookup below reads from it.
            FullScreenShow.getInstanceFullScreenShow().arrayListContractsBalancesByPortfolioQuery = _lstContracts;
            ContratosRecyclerViewAdapter adaptadorForma = new ContratosRecyclerViewAdapter(_lstContracts);
            contratosBinding.recyclerViewContentContratos.setAdapter(adaptadorForma);

            FullScreenShow.getInstanceFullScreenShow().loaderShow(false);

            // The flag is cleared before the snackbar so the alias message appears only once. The
            // contract is read at FullScreenShow.positionContract from the list just published.
            if(FullScreenShow.instanceFullScreenShow.changeAlias){

                FullScreenShow.instanceFullScreenShow.changeAlias = false;
                ContractsBalancesByPortfolioQuery queryLocal = FullScreenShow.getInstanceFullScreenShow().arrayListContractsBalancesByPortfolioQuery.get(FullScreenShow.getInstanceFullScreenShow().positionContract);
                FuncionesMovil.showSnackbar(getActivity(), "Tu contrato " + queryLocal.getContractNumber() + " ahora tiene el alias: " + queryLocal.getAlias(), getView());
            }

        }

    }


    public void wsCashAccount(String contract){

        WSCash webServiceCash = new WSCash(getContext(), BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getToken(), (result, msj, cash) -> {

            if(FuncionesMovil.getValidacionRespuesta(result, msj, getActivity())){

                // Only a response accepted by getValidacionRespuesta updates the balance,
                // formatted as "$" plus numberToMoney. Otherwise the element keeps its previous
                // money value.
                _lstContracts.get(position).setMoney("$" + FuncionesMovil.numberToMoney(cash.getCashAmount()));

            }

            manejadorServicios();

        });
        webServiceCash.getCashByDate(contract, SETTLEMENT_KEY, CURRENCY_TYPE_KEY, OPERATION_VERSION);

    }
    private void wsCashAccountBank(String contract){

        RequestService requestService = new RequestService(getActivity(), "wsCashAccountBank", ConfiguracionWebService.METODO_BANKCONTRACTBALANCE);
        requestService.setToken(BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getToken());
        requestService.addParam("contractNumber", contract);
        requestService.addParam("bankingArea", BANKING_AREA);
        requestService.execute(response -> {
            // The body is decrypted with Security._decrypt and converted by StringToUTF8 before
            // JSON parsing.
            String respuestaWS = FuncionesMovil.StringToUTF8(Security._decrypt(response));
            try {

                JSONObject jsonObject = new JSONObject(respuestaWS);
                // optInt yields 0 when result is absent, so a missing field counts as failure and
                // leaves the balance unchanged.
                int _result = jsonObject.optInt("result");

                if (_result == 1){

                    // A missing balanceData or availableBalance throws JSONException, which is
                    // caught so the chain still advances.
                    JSONObject paramsqueryLocal = jsonObject.getJSONObject("balanceData");
                    _lstContracts.get(position).setMoney("$" + FuncionesMovil.numberToMoney(paramsqueryLocal.getDouble("availableBalance")));
                }
            } catch (JSONException e) {

            }

            manejadorServicios();

        }, error -> {
            // Request errors are only logged, and the chain moves on to the next contract so the
            // loader is still hidden at the end.
            Log.e("JSONERROR",error.toString());

            manejadorServicios();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }
    /**
     * Logs a Firebase screen_view event with a fixed screen name and class.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cuenta | Contratos");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ContratosFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
