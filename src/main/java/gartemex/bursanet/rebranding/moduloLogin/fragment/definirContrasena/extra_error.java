package gartemex.bursanet.rebranding.moduloLogin.fragment.definirContrasena;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentExtraErrorBinding;
import gartemex.bursanet.rebranding.moduloLogin.TemporalPassword;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Dead end of the temporary-password flow (the SMS code could not be sent, or too many wrong
 * codes): the user is asked to call support. Close finishes TemporalPassword.
 */
public class extra_error extends Fragment {

    public extra_error() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExtraErrorBinding binding = FragmentExtraErrorBinding.inflate(inflater, container, false);

        binding.tvClose.setOnClickListener(v -> TemporalPassword.getInstanceTemporalPassword().finish());
        binding.btnCallCdmxSheet.setOnClickListener(v -> callGartemex());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        TemporalPassword.getInstanceTemporalPassword().recordScreenView("AD|ErrorContraseñaTemporal", "extra_error");
    }

    /**
     * ACTION_CALL needs CALL_PHONE. Without it the permission is only requested with code 1, and
     * the call needs another tap after granting.
     */
    private void callGartemex() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.txt_tel_gartemex_1_1)));
        if (requireActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
            startActivity(callIntent);
        else
            this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
    }
}
