/*
 * Fragment for the first step of the flow, listing the accounts that can be used as the source.
 * onCreate reads the account list from its arguments, and onCreateView gives it to a
 * CuentaOrigenRecyclerViewAdapter in a vertical RecyclerView. Tapping an enabled row is handled by
 * the adapter, which calls the activity's initData. The exit button finishes the hosting activity.
 * A screen view is logged on each resume.
 */
package gartemex.bursanet.moduloAumentoPoderCompra.Fragments;

import gartemex.bursanet.databinding.FragmentCuentaOrigenAumentoBinding;
import gartemex.bursanet.moduloAumentoPoderCompra.Adapters.CuentaOrigenRecyclerViewAdapter;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class CuentaOrigenAumento extends Fragment {

    //Instancia de Firebase
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled in onCreate from the "_lstContractsBank" argument, so it is ready before onCreateView
     * builds the adapter.
     */
    ArrayList<ContractsBalancesByPortfolioQuery> _lstContractsBank;

    public CuentaOrigenAumento() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            _lstContractsBank = getArguments().getParcelableArrayList("_lstContractsBank");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        /**
         * se obtiene el objeto a partir de la instancia creada
         */
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        FragmentCuentaOrigenAumentoBinding binding = FragmentCuentaOrigenAumentoBinding.inflate(inflater, container, false);
        // Tells the RecyclerView that its own size does not change with adapter content, letting
        // it skip relayout on item changes.
        binding.recyclerViewContentOrigen.setHasFixedSize(true);
        binding.recyclerViewContentOrigen.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewContentOrigen.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives this list as is; row clicks go straight to AumentoPoderCompra, not
        // back through this fragment.
        binding.recyclerViewContentOrigen.setAdapter(new CuentaOrigenRecyclerViewAdapter(_lstContractsBank, getContext()));

        // Leaving from this first step finishes the activity and ends the flow.
        binding.btnExit.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        // The screen name and class logged here identify this step apart from the activity and the
        // receipt screen.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Aumento Poder de Compra | Cuenta Origen");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "CuentaOrigenAumento");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

}
