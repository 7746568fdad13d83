/*
 * Shows one of two tutorial steps, picked by tuto: 1 shows the second instructions, animation and
 * step image, and any other value, including the default 0 from the no-argument constructor, shows
 * the first. tuto is saved in the instance state, so the chosen step survives when the framework
 * recreates the fragment through the no-argument constructor.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentTutorialBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class TutorialFragment extends Fragment {


    private int tuto;

    /**
     * Used by the framework when it recreates the fragment; tuto then starts at 0 until onCreate
     * restores the saved value.
     */
    public TutorialFragment() {
    }

    public TutorialFragment(int numTuto) {
        tuto = numTuto;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current tuto when the key is missing, so a value set by the
            // constructor is kept.
            tuto = savedInstanceState.getInt("tuto", tuto);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tuto", tuto);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTutorialBinding binding = FragmentTutorialBinding.inflate(inflater,container,false);

        // Every value other than 1 shows step one; for example, 0 or 2 both give the first
        // instructions and image.
        if (tuto != 1){
            binding.instuccionesText.setText(getString(R.string.portafolioInstrucciones1));
            binding.lottieAnimation.setAnimation(R.raw.sp12_21_favoritas_acciones);
            binding.imgStep.setImageResource(R.drawable.ic_step_graph_1_2);
        }else{
            binding.instuccionesText.setText(getString(R.string.portafolioInstrucciones2));
            binding.lottieAnimation.setAnimation(R.raw.sp12_21_grafica_fondos);
            binding.imgStep.setImageResource(R.drawable.ic_step_graph_2_2);
        }
        return binding.getRoot();
    }
}
