/*
 * Landing screen with a menu button, a register button that logs an analytics tag and opens
 * BursanetPronto, and a login button that opens login2Pasos. logIn passes the session-timeout flag
 * and, when both exist, clientID and token from this fragment's arguments to login2Pasos, but only
 * with fine or coarse location permission; without either it calls
 * StartActivity.noLocation(false). onResume runs logIn by itself once after a new account is
 * created.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.databinding.FragmentInitAppBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class InitAppFragment extends Fragment {

    FragmentInitAppBinding binding;
    // Firebase Analytics
    private FirebaseAnalytics mFirebaseAnalytics;


    public InitAppFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentInitAppBinding.inflate(inflater, container, false);

        binding.btnHamburguesa.setOnClickListener(view -> {
            Intent I = new Intent(requireActivity(), MenuHamburguesa.class);
            I.putExtra("typeMenu", 1);
            startActivity(I);
        });

        binding.btnRegistrate.setOnClickListener(v -> {
            StartActivity.getInstance().tagsAnalytics(getResources().getString(R.string.tags_login_registrate),getResources().getString(R.string.tags_login));
            startActivity(new Intent(getContext(), BursanetPronto.class));
        });

        binding.btnLogin.setOnClickListener(view -> logIn());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StartActivity.getInstance().newAccount) {
            // The shared flag is cleared before logIn so later resumes do not navigate again.
            StartActivity.getInstance().newAccount = false;
            logIn();
        }
    }

    private void logIn() {
        StartActivity.getInstance().tagsAnalytics(getResources().getString(R.string.tags_login_iniciar_sesion),getResources().getString(R.string.tags_login));
        login2Pasos fragmentlogin2Pasos = new login2Pasos();

        Bundle paramsBundle = new Bundle();

        if (getArguments() != null) {
            String clientID = getArguments().getString("clientID");
            String token = getArguments().getString("token");

            // Copied whenever arguments exist, defaulting to false when the key is absent.
            paramsBundle.putBoolean("BroadCastTiempoSesionApp", getArguments().getBoolean("BroadCastTiempoSesionApp", false));

            // Both values must be present; a lone clientID or token is not passed on.
            if (clientID != null && token != null) {
                paramsBundle.putString("clientID", clientID);
                paramsBundle.putString("token", token);
            }
        }

        if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fragmentlogin2Pasos.setArguments(paramsBundle);
            StartActivity.getInstance().getSupportFragmentManager().beginTransaction().replace(R.id.fmlContentStartActivity, fragmentlogin2Pasos).commit();
        } else {
            StartActivity.getInstance().noLocation(false);
        }
    }
}
