/*
 * Shows a requirements step whose only action is tapping llDatos, which switches to a new
 * f26_geolocalizacion, and records a screen view each time it resumes.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF25Requisitos4Binding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class f25_requisitos_4 extends Fragment {
    public f25_requisitos_4() {
        // Constructor vacío
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept local because nothing outside onCreateView uses it once the listener is attached.
        FragmentF25Requisitos4Binding binding = FragmentF25Requisitos4Binding.inflate(inflater, container, false);

        binding.llDatos.setOnClickListener(view -> {

            // A new fragment instance is built on every tap and swapped in through the shared
            // instance.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f26_geolocalizacion());

        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Fires on each resume, including returns from later steps, so one visit can be recorded
        // more than once.
        super.onResume();
        // Record a screen view for the visible screen.
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Paso4",
                "f25_requisitos_4");
    }
}
