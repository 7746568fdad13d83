/*
 * Lets the user pick the source account for a transfer or, in edit mode, change it, from the
 * contract list passed in the fragment arguments. In the default mode it keeps only contracts with
 * status CC05 or C05, then loads their balances one at a time: saldoContratos starts the request
 * for the contract at position, and every response or error calls manejadorServicios, which moves
 * position forward and either fetches the next balance or shows the list. The shared position
 * field works only because each request starts after the previous one has finished.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.Cash;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Rebranding.Adapters.CuentasRecyclerViewAdapter;
import gartemex.bursanet.moduloTransferencias.Ws.WSCash;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CuentaOrigen extends FragmentBase {
    private FirebaseAnalytics mFirebaseAnalytics;

    private RecyclerView cuentasOrigen;
    private TraspasoInfo par_traspasoInfo;
    private TransferenciaData par_transferenciaData;
    /**
     * Mode switch: 1 shows the origin list and loads balances; any other value is edit mode. If
     * arguments exist but hold no "viewType", getInt returns 0, which means edit mode.
     */
    int viewType = 1;

    /**
     * The full list as received; it is passed on unchanged when leaving this screen.
     */
    private ArrayList<ContractsBalancesByPortfolioQuery> par_lstContracts;
    /**
     * The filtered origin list; setMoney writes each loaded balance into its entries.
     */
    private ArrayList<ContractsBalancesByPortfolioQuery> _lstContracts;

    final int BANKING_AREA = 999;
    final int SETTLEMENT_KEY = 999;
    final int CURRENCY_TYPE_KEY = 1; //MXN
    final String OPERATION_VERSION = "1_1";
    /**
     * Index into _lstContracts of the contract whose balance request is pending; the callbacks
     * read it to know which entry to update.
     */
    private int position;

    public CuentaOrigen() {
        // Required empty public constructor
        par_lstContracts = null;
        _lstContracts = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            par_lstContracts = getArguments().getParcelableArrayList("arrayListContractsBalancesByPortfolioQuery");

            par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");;
            viewType = getArguments().getInt("viewType");

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        View v = inflater.inflate(R.layout.fragment_cuenta_origen, container, false);
        setView(v);
        // Lista de cuentas
        cuentasOrigen = v.findViewById(R.id.recyclerViewContentOrigen);
        cuentasOrigen.setHasFixedSize(true);
        cuentasOrigen.setLayoutManager(new LinearLayoutManager(getContext()));
        cuentasOrigen.setItemAnimator(new DefaultItemAnimator());

        if (viewType == 1) {
            v.findViewById(R.id.cl_title_edit).setVisibility(View.GONE);

        } else {
            v.findViewById(R.id.cl_title).setVisibility(View.GONE);
            v.findViewById(R.id.cl_banner).setVisibility(View.GONE);
        }

        if(viewType == 1) {
            // position starts at 0 because saldoContratos reads the entry at position before any
            // increment.
            position = 0;
            loaderBNShow(true);
            llenadoOrigen();
            // With no eligible contracts, manejadorServicios raises position to 1, which fails 1
            // <= -1, so an empty adapter is shown right away and the loader is hidden.
            if (_lstContracts.isEmpty()) {
                manejadorServicios();
            } else {
                saldoContratos();
            }

        } else {
            cuentasOrigen.setAdapter(llenadoEditar());
        }

        // Goes back to the review screen with the original full list and both transfer objects;
        // viewType is not put in the bundle.
        v.findViewById(R.id.btn_return_edit).setOnClickListener(view ->{
            Bundle bundleData = new Bundle();
            bundleData.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", par_lstContracts);
            bundleData.putParcelable("par_transferenciaData", par_transferenciaData);
            bundleData.putParcelable("par_traspasoInfo", par_traspasoInfo);

            FragmentBase fragment = new RevisarDatos();
            fragment.setArguments(bundleData);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(fragment);

        });

        return v;
    }

    // Llena Cuentas Origen (estatus CC05 o C05)
    private ArrayList<ContractsBalancesByPortfolioQuery> llenadoOrigen() {
        _lstContracts = new ArrayList<>();
        for(ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery : par_lstContracts) {
            // getStatus must not be null on any contract, because equals is called on its result.
            if(contractsBalancesByPortfolioQuery.getStatus().equals("CC05") || contractsBalancesByPortfolioQuery.getStatus().equals("C05")) {
                _lstContracts.add(contractsBalancesByPortfolioQuery);
            }

        }

        return _lstContracts;
    }

    //Llena Cuentas Editar
    private  CuentasRecyclerViewAdapter llenadoEditar() {

        ArrayList<ContractsBalancesByPortfolioQuery> contratos = new ArrayList<>();

        for(ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery : par_lstContracts) {
            // In edit mode the current destination account is left out, so the user cannot pick it
            // as the origin as well.
            if(!contractsBalancesByPortfolioQuery.getContractNumber().equals(par_traspasoInfo.getDestinationAccount())) {
                contratos.add(contractsBalancesByPortfolioQuery);
            }
        }

        // The adapter gets both the filtered list and the full list.
        CuentasRecyclerViewAdapter adapter = new CuentasRecyclerViewAdapter(getContext(), true, viewType, contratos, par_lstContracts, par_traspasoInfo, par_transferenciaData);

        return adapter;
    }

    // Obtiene los saldos de las cuentas
    private void saldoContratos() {
        ContractsBalancesByPortfolioQuery contratoActual = _lstContracts.get(position);
        // The lowercased comparison lets "Casa" or "CASA" match. Those contracts get their balance
        // from WSCash and all others from the bank balance service.
        if (contratoActual.getCompanyName().toLowerCase().equals("casa")) {
            wsCashAccount(contratoActual.getContractNumber());
        } else {
            wsCashAccountBank(contratoActual.getContractNumber());
        }
    }

    /**
     * Advances the chain. Example with 3 contracts: balances load at positions 0, 1 and 2, then
     * position becomes 3, 3 <= 2 fails, and the adapter is built from the filled list.
     */
    private void manejadorServicios() {
        position++;
        if (position <= _lstContracts.size() - 1) {

            saldoContratos();

        } else {
            CuentasRecyclerViewAdapter adapter = new CuentasRecyclerViewAdapter(getContext(), true, viewType, _lstContracts, par_traspasoInfo, par_transferenciaData);
            cuentasOrigen.setAdapter(adapter);

            loaderBNShow(false);
            // The navigation bar is enabled only after the last balance has been handled.
            BottomNavigation.getInstanceBottomNavigation().setNavViewEnabled(true);
        }

    }

    //OBTIENE SALDOS DE LA CASA
    public void wsCashAccount(String contractID) {
        WSCash wsCash = new WSCash(getContext(), getFragmentData().getUserValidation().getToken(), (result, error, data) -> {
            if (FuncionesMovil.getValidacionRespuesta(result, error, getActivity())) {
                Cash cash = data;
                String monto = "$" + FuncionesMovil.numberToMoney(cash.getCashAmount())+" MXN";
                // If validation fails, the entry keeps its previous money value, but the chain
                // still continues below.
                _lstContracts.get(position).setMoney(monto);
            }
            manejadorServicios();
        });
        wsCash.getCashByDate(contractID, SETTLEMENT_KEY, CURRENCY_TYPE_KEY, OPERATION_VERSION);
    }

    // Obtiene saldos de las cuentas del banco
    private void wsCashAccountBank(String contractID) {
        RequestService requestService = new RequestService(getActivity(), "wsCashAccountBank", ConfiguracionWebService.METODO_BANKCONTRACTBALANCE);
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("contractNumber", contractID);
        // BANKING_AREA is sent as a numeric parameter of the bank balance request.
        requestService.addParam("bankingArea", BANKING_AREA);
        requestService.execute(response -> {
            // The response body is decrypted and converted to UTF-8 before it is parsed as JSON.
            String res = Security._decrypt(response);
            String balanceData = FuncionesMovil.StringToUTF8(res);

            String monto;
            JSONObject jsonBalanceData = null;
            try {
                jsonBalanceData = new JSONObject(balanceData);
                // The balance is used only when "result" is 1. It is read from
                // balanceData.availableBalance and shown as "$" plus the formatted number plus "
                // MXN".
                if (jsonBalanceData.optInt("result") == 1) {
                    jsonBalanceData = jsonBalanceData.getJSONObject("balanceData");
                    monto = "$" + FuncionesMovil.numberToMoney(jsonBalanceData.getDouble("availableBalance"))+" MXN";
                    _lstContracts.get(position).setMoney(monto);

                }

            } catch (JSONException e) {
            }
            // Called after the parse attempt whether or not it succeeded, so one bad response
            // cannot stop the rest of the list from loading.
            manejadorServicios();

        }, error -> {
            Log.e("JSONERROR", error.toString());
            // A failed request still moves to the next contract, leaving this entry without a new
            // balance.
            manejadorServicios();
        });
    }

    //Firebase Analytics
    @Override
    public void onResume() {
        super.onResume();
        // mFirebaseAnalytics is set in onCreateView, which the fragment lifecycle runs before
        // onResume.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cuenta Origen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "CuentaOrigen");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
