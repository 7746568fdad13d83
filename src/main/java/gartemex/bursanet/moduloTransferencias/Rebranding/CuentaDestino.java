/*
 * Lets the user pick the destination account for a transfer from the contracts that are not the
 * origin. onCreate reads the contract list, transfer data, transfer info and a viewType from the
 * arguments. onCreateView fills a RecyclerView through llenadoDestino and switches the header by
 * viewType. Both buttons leave through changeFragment, which copies the three shared objects into
 * the next screen's arguments.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Rebranding.Adapters.CuentasRecyclerViewAdapter;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CuentaDestino extends FragmentBase {

    private TransferenciaData par_transferenciaData;
    private TraspasoInfo par_traspasoInfo;

    private ArrayList<ContractsBalancesByPortfolioQuery> par_lstContracts = null;
    /**
     * Stays 1 only when there are no arguments. With arguments, a missing viewType key reads as 0
     * from Bundle.getInt, which selects the layout for values other than 1.
     */
    int viewType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            par_lstContracts = getArguments().getParcelableArrayList("arrayListContractsBalancesByPortfolioQuery");
            par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");
            viewType = getArguments().getInt("viewType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_cuenta_destino, container, false);
        setView(view);

        /**
         * Componentes de la vista
         */
        RecyclerView rvContentList = view.findViewById(R.id.recyclerViewContentOrigen);

        // Declares that adapter changes don't alter the RecyclerView's own size, so it need not
        // re-measure itself for them.
        rvContentList.setHasFixedSize(true);
        rvContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContentList.setItemAnimator(new DefaultItemAnimator());
        rvContentList.setAdapter(llenadoDestino());
        // With viewType 1 the edit header is hidden and the bottom navigation bar is made visible.
        // Any other value hides the plain title and the banner instead.
        if (viewType == 1) {
            view.findViewById(R.id.cl_title_edit).setVisibility(View.GONE);
            BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.cl_title).setVisibility(View.GONE);
            view.findViewById(R.id.cl_banner).setVisibility(View.GONE);
        }


        /*
         * BOTÓN PARA REGRESAR A LA VISTA DE REVISAR DATOS
         * */
        view.findViewById(R.id.btn_return_edit).setOnClickListener(view12 -> {
            // Starts from an empty bundle; changeFragment adds the shared objects, so the review
            // screen gets the current transfer info.
            FragmentBase frag = new RevisarDatos();
            Bundle params = new Bundle();
            changeFragment(frag, params);
        });


        /*
         * BOTÓN PARA CERRAR
         * */
        view.findViewById(R.id.btnCloseTransferencias2).setOnClickListener(view1 -> {
            FragmentBase frag = new CuentaOrigen();
            Bundle params = new Bundle();
            // viewType 1 is set explicitly so the origin screen opens in that mode.
            params.putInt("viewType", 1);
            changeFragment(frag, params);
        });

        return view;
    }

    /**
     * Método activar el cambio de pantalla
     */
    private void changeFragment(FragmentBase frag, Bundle params) {

        // Puts the same keys that this screen and ConfirmarDatos read in onCreate, so transfer
        // state carries forward only through these arguments.
        params.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", par_lstContracts);
        params.putParcelable("par_transferenciaData", par_transferenciaData);
        params.putParcelable("par_traspasoInfo", par_traspasoInfo);
        frag.setArguments(params);
        BottomNavigation.getInstanceBottomNavigation().changeFragment(frag);
    }

    /**
     * Método encargado de llenar el recycler view destino
     */
    private CuentasRecyclerViewAdapter llenadoDestino() {
        // Filters out the origin contract by comparing contract numbers; if a number appears more
        // than once, every copy is left out. The adapter still gets the full list alongside the
        // filtered one, plus viewType and the shared objects.
        ArrayList<ContractsBalancesByPortfolioQuery> contrato = new ArrayList<>();

        for (ContractsBalancesByPortfolioQuery contratoInfo : par_lstContracts) {
            if (!contratoInfo.getContractNumber().equals(par_traspasoInfo.getContractNumber())) {
                contrato.add(contratoInfo);
            }
        }
        return new CuentasRecyclerViewAdapter(getContext(), false, viewType, contrato, par_lstContracts, par_traspasoInfo, par_transferenciaData);
    }
}
