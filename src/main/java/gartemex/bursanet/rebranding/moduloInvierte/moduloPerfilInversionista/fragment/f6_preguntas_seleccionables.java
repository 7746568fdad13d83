/*
 * Serves as one screen for five consecutive questions. typeFragment picks the counter, the
 * question text, the Back target and five option labels, and the same value goes to
 * PreguntasRecyclerViewAdapter together with the labels. Back walks the chain in reverse: type 1
 * returns to f5_empleo, and each later type returns to the type before it. typeFragment is saved
 * and restored so that a re-created instance shows the same question.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF6PreguntasSeleccionablesBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.adapters.PreguntasRecyclerViewAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class f6_preguntas_seleccionables extends Fragment {

    /**
     * Values 1 to 5 select a question; 0, from the no-argument constructor, or any other value
     * matches no case in onCreateView.
     */
    int typeFragment = 0;

    public f6_preguntas_seleccionables() {
    }

    public f6_preguntas_seleccionables(int type) {
        this.typeFragment = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the framework uses the no-argument constructor, which leaves typeFragment
        // at 0, so the saved value is read back here. The current value is the fallback when the
        // key is absent.
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeFragment", typeFragment);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentF6PreguntasSeleccionablesBinding binding = FragmentF6PreguntasSeleccionablesBinding.inflate(inflater, container, false);
        binding.btnClose.setOnClickListener(view -> {
            gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista
                    .getInstance().finish();
        });

        // Tells RecyclerView that the list's own size does not depend on its content, so adapter
        // changes need not trigger a fresh layout of the list.
        binding.recyclerViewList.setHasFixedSize(true);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        List<String> options = new ArrayList<>();
        // If typeFragment matches no case, this stays 0, options stays empty and btnBack gets no
        // listener.
        int typeRecycler = 0;
        switch (typeFragment) {
            case 1:
                typeRecycler = 1;
                binding.tvNumber.setText(getString(R.string.perfil_inversionista_contador_5));
                binding.tvInstructions.setText(getString(R.string.perfil_inversionista_pregunta_5));
                binding.btnBack.setOnClickListener(view -> {
                    PerfilInversioinista.getInstance().changeFragment(new f5_empleo());
                });
                // Each case adds exactly five labels, so the adapter always gets positions 0 to 4,
                // in the order listed.
                options.add("Menos de 2 años");
                options.add("2 a 4 años");
                options.add("4 a 6 años");
                options.add("6 a 10 años");
                options.add("Más de 10 años");
                break;
            case 2:
                typeRecycler = 2;
                binding.tvNumber.setText(getString(R.string.perfil_inversionista_contador_6));
                binding.tvInstructions.setText(getString(R.string.perfil_inversionista_pregunta_6));
                binding.btnBack.setOnClickListener(view -> {
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(1));
                });
                options.add("Solo sueldo");
                options.add("Mayormente sueldo");
                options.add("Mitad sueldo y mitad comisiones");
                options.add("Mayormente comisiones");
                options.add("Solo comisiones");
                break;
            case 3:
                typeRecycler = 3;
                binding.tvNumber.setText(getString(R.string.perfil_inversionista_contador_7));
                binding.tvInstructions.setText(getString(R.string.perfil_inversionista_pregunta_7));
                binding.btnBack.setOnClickListener(view -> {
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(2));
                });
                options.add("Sólo las pérdidas");
                options.add("Generalmente las pérdidas");
                options.add("Pérdidas y ganancias");
                options.add("Generalmente las ganancias");
                options.add("Sólo las ganancias");
                break;
            case 4:
                typeRecycler = 4;
                binding.tvNumber.setText(getString(R.string.perfil_inversionista_contador_8));
                binding.tvInstructions.setText(getString(R.string.perfil_inversionista_pregunta_8));
                binding.btnBack.setOnClickListener(view -> {
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(3));
                });
                options.add("$1,000");
                options.add("$2,000");
                options.add("$3,000");
                options.add("$4,000");
                options.add("$5,000");
                break;
            case 5:
                typeRecycler = 5;
                binding.tvNumber.setText(getString(R.string.perfil_inversionista_contador_9));
                binding.tvInstructions.setText(getString(R.string.perfil_inversionista_pregunta_9));
                binding.btnBack.setOnClickListener(view -> {
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(4));
                });
                options.add("Muy poco");
                options.add("Poco");
                options.add("Moderado");
                options.add("Alto");
                options.add("Muy alto");
                break;
        }

        // typeRecycler equals typeFragment for types 1 to 5 and is 0 otherwise.
        binding.recyclerViewList.setAdapter(new PreguntasRecyclerViewAdapter(typeRecycler, options));
        return binding.getRoot();
    }
}
