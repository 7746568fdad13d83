/*
 * Receives the client number through its constructor and keeps it across recreation in the
 * saved-state bundle, because the framework rebuilds fragments with the empty constructor. The
 * name and e-mail are read from the BursanetPronto singleton each time the view is built.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.FragmentF28RequisitosEndBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Last screen of the account opening: shows the applicant's name, e-mail and the client number
 * the back end gave. Continue marks the new account on StartActivity, whose welcome screen
 * (InitAppFragment.onResume) then opens the login, and closes the onboarding.
 */
public class f28_requisitos_end extends Fragment {

    /**
     * Null after a rebuild through the empty constructor until onCreate restores it from the
     * bundle.
     */
    String clientUniqueNumber;

    public f28_requisitos_end() {
    }

    public f28_requisitos_end(String clientUniqueNumber) {
        this.clientUniqueNumber = clientUniqueNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key leaves the field
            // unchanged.
            clientUniqueNumber = savedInstanceState.getString("clientUniqueNumber", clientUniqueNumber);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("clientUniqueNumber", clientUniqueNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF28RequisitosEndBinding binding = FragmentF28RequisitosEndBinding.inflate(inflater, container, false);

        binding.tvName.setText(BursanetPronto.getInstanceBursanetPronto().nombreCompleto);
        binding.tvEmail.setText(BursanetPronto.getInstanceBursanetPronto().email);
        binding.tvNumeroContrato.setText(clientUniqueNumber);

        binding.btnContinuar.setOnClickListener(v -> {
            // The flag is set before finish so that it is already in place when StartActivity
            // comes back to the front.
            StartActivity.getInstance().newAccount = true;
            BursanetPronto.getInstanceBursanetPronto().finish();
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Fin", "f28_requisitos_end");
    }
}
