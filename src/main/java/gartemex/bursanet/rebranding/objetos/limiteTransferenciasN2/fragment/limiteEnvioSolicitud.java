package gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.fragment;

import gartemex.bursanet.databinding.FragmentLimiteEnvioSolicitudBinding;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Tells the client that the request to lift the monthly limit was sent; "Entendido" closes the
 * screen. Shown after limiteMensual sends the request, and on later visits while the stored
 * request flag is set.
 */
public class limiteEnvioSolicitud extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLimiteEnvioSolicitudBinding binding = FragmentLimiteEnvioSolicitudBinding.inflate(inflater, container, false);

        binding.btnEntendido.setOnClickListener(view -> LimiteTransferencias.getInstance().finish());

        return binding.getRoot();
    }
}
