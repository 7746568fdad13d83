/*
 * Shows a menu of stock categories in which each row opens the capital-market screen for one
 * numbered section. A tap builds a new MercadoDeCapitales fragment, passes the section number as
 * the "sectionInvierte" argument, also stores it on the shared BottomNavigation instance, and asks
 * that instance to switch to the new fragment.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.databinding.FragmentNoFavoritasBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class NoFavoritasFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNoFavoritasBinding binding = FragmentNoFavoritasBinding.inflate(inflater, container, false);

        // Rows map to section numbers in this order: IPC 1, national 2, SIC 3, ETF 4, most traded
        // 5, least traded 6, all 7; these numbers are the only thing passed on.
        binding.clAccionesIpc.setOnClickListener(__-> this.changeFragmentInvierte(1));
        binding.clAccionesNacionales.setOnClickListener(__->this.changeFragmentInvierte(2));
        binding.clAccionesSic.setOnClickListener(__->this.changeFragmentInvierte(3));
        binding.clAccionesEtf.setOnClickListener(__->this.changeFragmentInvierte(4));
        binding.clAccionesMasBursatil.setOnClickListener(__->this.changeFragmentInvierte(5));
        binding.clAccionesMenosBursatil.setOnClickListener(__->this.changeFragmentInvierte(6));
        binding.clAccionesTodos.setOnClickListener(__->this.changeFragmentInvierte(7));

        return binding.getRoot();
    }

    private void changeFragmentInvierte(int sectionInvierte){
        Bundle bundle = new Bundle();
        // The number is put into the fragment's arguments, which the framework keeps when it
        // recreates the fragment.
        bundle.putInt("sectionInvierte",sectionInvierte);
        MercadoDeCapitales mercadoDeCapitales = new MercadoDeCapitales();
        mercadoDeCapitales.setArguments(bundle);
        // Set on the shared instance before changeFragment, so the value is already in place when
        // the switch happens.
        BottomNavigation.getInstanceBottomNavigation().sectionInvierte = sectionInvierte;
        BottomNavigation.getInstanceBottomNavigation().changeFragment(mercadoDeCapitales);
    }
}
