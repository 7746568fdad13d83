/*
 * Shows the welcome step of the investor profile questionnaire. Empezar opens the age step, and
 * Back either calls finish() on the shared PerfilInversioinista instance or opens a perfilador
 * fragment built from the two stored type values. The three ints come from the constructors and
 * are written to and read back from the saved state so they survive re-creation.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment;

import gartemex.bursanet.databinding.FragmentF1BienvenidaPerfiladorBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class f1_bienvenidaPerfilador extends Fragment {

    /**
     * When this is 1, Back calls finish(); any other value, including the default 0, sends Back to
     * perfilador. f2_edad builds this fragment with 1.
     */
    int typeFragment = 0;
    int typeFragmentPerfilador = 0;
    int typePerfilador = 0;

    public f1_bienvenidaPerfilador() {
    }

    public f1_bienvenidaPerfilador(int type) {
        this.typeFragment = type;
    }

    /**
     * typeFragmentPerfilador and typePerfilador are not used by this screen; they are only passed
     * through unchanged to the perfilador fragment that Back opens.
     */
    public f1_bienvenidaPerfilador(int type, int typeFragmentPerfilador, int typePerflador) {
        this.typeFragmentPerfilador = typeFragmentPerfilador;
        this.typeFragment = type;
        this.typePerfilador = typePerflador;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the framework builds the fragment through the no-argument constructor, so
        // all three ints would be 0 without this restore. The current value is the fallback when a
        // key is absent.
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
            typeFragmentPerfilador = savedInstanceState.getInt("typeFragmentPerfilador", typeFragmentPerfilador);
            typePerfilador = savedInstanceState.getInt("typePerfilador", typePerfilador);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeFragment", typeFragment);
        outState.putInt("typeFragmentPerfilador", typeFragmentPerfilador);
        outState.putInt("typePerfilador", typePerfilador);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        FragmentF1BienvenidaPerfiladorBinding binding = FragmentF1BienvenidaPerfiladorBinding.inflate(
                inflater,
                container,
                false);
        binding.btnBack.setOnClickListener(view -> {
            if (typeFragment == 1) {
                gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista
                        .getInstance().finish();
            } else {
                // The loader is shown only on this path, not when Back calls finish().
                PerfilInversioinista.getInstance().loaderShow(true);
                PerfilInversioinista.getInstance().changeFragment(new perfilador(typeFragmentPerfilador, typePerfilador));
            }
        });
        binding.btnEmpezar.setOnClickListener(view -> {
            PerfilInversioinista.getInstance().changeFragment(new f2_edad());
        });
        return binding.getRoot();
    }
}
