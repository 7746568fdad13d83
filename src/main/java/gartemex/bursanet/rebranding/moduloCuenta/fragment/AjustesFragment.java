/*
 * Shows a settings screen inside the full-screen host activity. A close button ends that activity,
 * two rows ask the host to switch to fragments 3 and 2, and a biometric row toggles a fingerprint
 * preference kept in secure shared preferences. The preference holds "1" when enabled: tapping
 * while enabled writes "0", swaps the icon and shows a notice, and otherwise the terms activity is
 * launched with request code 1000. onResume re-reads the preference each time the screen returns,
 * which is how the icon catches up with changes made elsewhere, and it hides the row when
 * checkBiometricSupport reports no support.
 */
package gartemex.bursanet.rebranding.moduloCuenta.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentAjustesBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloCambioPassword.TerminosPswdFingerPrint;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AjustesFragment extends Fragment {

    /**
     * Created in onCreateView and read by recordScreenView from onResume, which is safe in order
     * because the fragment lifecycle runs onCreateView before onResume.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Kept as a field because the biometric click listener and onResume both update imgBiometric
     * after the view has been built.
     */
    FragmentAjustesBinding fragmentAjustesBinding;

    public AjustesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        fragmentAjustesBinding = FragmentAjustesBinding.inflate(inflater,container,false);

        fragmentAjustesBinding.btnCloseAjustes.setOnClickListener(view -> {
            FullScreenShow.getInstanceFullScreenShow().closeActivity();
        });

        fragmentAjustesBinding.llAjustesAlias.setOnClickListener(view -> {
            FullScreenShow.getInstanceFullScreenShow().changeFragment(3);
        });

        fragmentAjustesBinding.llAjustesWhatsapp.setOnClickListener(view -> {
            FullScreenShow.getInstanceFullScreenShow().changeFragment(2);
        });

        fragmentAjustesBinding.llAjustesBiometrico.setOnClickListener(view -> {
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics("ActionBar/Ajustes/Seguridad","menu");
            // The literal is compared first, so a missing (null) stored value counts as disabled
            // and leads to the terms screen rather than a crash.
            if("1".equals(FuncionesMovil.getSecureSharedPreferences(getContext(),getString(R.string.preferenceNameUseFingerPrint)))){
                FuncionesMovil.writeSecureSharedPreferences(getContext(),getContext().getResources().getString(R.string.preferenceNameUseFingerPrint),"0");
                // Set right away so the icon matches the disabled state without waiting for the
                // next onResume.
                fragmentAjustesBinding.imgBiometric.setImageResource(R.drawable.ic_arrow_options);
                FuncionesMovil.alertMessageDialog(getActivity(), "", "La autenticación se ha quitado.", true);
            }else{
                Intent intent = new Intent(getContext(), TerminosPswdFingerPrint.class);
                // Request code 1000 tags this launch; the switch icon is refreshed by onResume
                // once this fragment becomes visible again.
                startActivityForResult(intent,1000);
            }
        });

        return fragmentAjustesBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        if(!FuncionesMovil.checkBiometricSupport(getContext())){
            fragmentAjustesBinding.llAjustesBiometrico.setVisibility(View.GONE);
        }else{
            if("1".equals(FuncionesMovil.getSecureSharedPreferences(getContext(),getString(R.string.preferenceNameUseFingerPrint)))){
                // The switch icon marks enabled and the arrow marks disabled, the same pairing the
                // click handler uses.
                fragmentAjustesBinding.imgBiometric.setImageResource(R.drawable.ic_resource_switch);
            }else{
                fragmentAjustesBinding.imgBiometric.setImageResource(R.drawable.ic_arrow_options);
            }
        }
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString("screen_name", "Bursanet | Cuenta | Ajustes");
        params.putString("screen_class", "AjustesFragment");
        mFirebaseAnalytics.logEvent("screen_view", params);
    }

}
