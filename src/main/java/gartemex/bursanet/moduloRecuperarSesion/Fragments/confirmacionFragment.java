/*
 * Shows the screen that smsFragment moves to after its service answers with result 1. The continue
 * button calls closeActivity on the RecuperarSesion instance, and each resume logs a screen_view
 * event with a fixed screen name and this class's simple name.
 */
package gartemex.bursanet.moduloRecuperarSesion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloRecuperarSesion.RecuperarSesion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class confirmacionFragment extends Fragment {
    private FirebaseAnalytics mFirebaseAnalytics;

    public confirmacionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // Assigned here because recordScreenView, called from onResume, uses it, and onResume only
        // runs after onCreateView in the fragment lifecycle.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        view = inflater.inflate(R.layout.fragment_confirmacion, container, false);
        view.findViewById(R.id.buttons_continue).setOnClickListener(v -> RecuperarSesion.getinstanceRecuperarSesion().closeActivity());


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Recuperar Sesión | Confirmación");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, confirmacionFragment.class.getSimpleName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
