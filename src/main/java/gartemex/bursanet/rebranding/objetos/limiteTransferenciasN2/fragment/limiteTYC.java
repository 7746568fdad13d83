/*
 * Shows the terms screen, whose back button behaves according to how the activity was opened.
 */
package gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment;

import gartemex.bursanet.databinding.FragmentLimiteTYCBinding;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class limiteTYC extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLimiteTYCBinding binding = FragmentLimiteTYCBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(view -> {
            // With fragmentShow 1 the terms were reached from the monthly-limit screen, so back
            // returns there (even if the activity started on the request-sent screen). With 2 the
            // terms were the start screen, so back finishes the activity.
            if (LimiteTransferencias.getInstance().fragmentShow == 1)
                LimiteTransferencias.getInstance().changeFragment(new limiteMensual());
            else
                LimiteTransferencias.getInstance().finish();
        });

        return binding.getRoot();
    }
}
