/*
 * Leads to f27_contratos by one of two paths: a grant through the system permission dialog, or a
 * grant made in the app settings that onResume notices when the user comes back. LOCATION_REQUEST
 * ties the dialog result back to onRequestPermissionsResult. The two constraint layouts work as
 * one toggle: onCreateView resets to the first one, and showSecondView swaps to the second after a
 * "not now" tap or a refusal.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetHelpBinding;
import gartemex.bursanet.databinding.FragmentF26GeolocalizacionBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Asks for the location permission that the contracts step (f27_contratos) needs. The first view
 * explains it; a refusal shows the second view, with links to the app settings or to ask again,
 * and the help sheet to call or mail support.
 */
public class f26_geolocalizacion extends Fragment {

    FragmentF26GeolocalizacionBinding binding;
    /**
     * Request code 2, compared in onRequestPermissionsResult so that only this fragment's location
     * request is acted on there.
     */
    private final int LOCATION_REQUEST = 2;

    public f26_geolocalizacion() {
        // Constructor vacío
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF26GeolocalizacionBinding.inflate(inflater, container, false);

        binding.tvClose.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f25_requisitos_4()));
        binding.btnActivar.setOnClickListener(v -> permissionLocation());
        binding.btnNegateActivate.setOnClickListener(v -> showSecondView());
        // Opens this app's page in the system settings so that a permission denied for good can be
        // turned on by hand. onResume picks up the change on return.
        binding.txtLink.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().getPackageName(), null))));
        binding.txtLink2.setOnClickListener(v -> permissionLocation());

        // A new sheet and binding are built on each tap, so no sheet state carries over between
        // taps.
        binding.btnHelp.setOnClickListener(view -> {
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
            BottomSheetHelpBinding bindingSheet = BottomSheetHelpBinding.inflate(getLayoutInflater());
            bindingSheet.tvCloseSheet.setOnClickListener(v -> dialog.dismiss());
            bindingSheet.btnCallCdmxSheet.setOnClickListener(v -> callGartemex());
            bindingSheet.btnMailSheet.setOnClickListener(v -> emailGartemex());
            dialog.setContentView(bindingSheet.getRoot());
            dialog.show();
        });

        // Each time the view is rebuilt it starts on the explanation, even if the refusal view was
        // shown before.
        binding.clFirstView.setVisibility(View.VISIBLE);
        binding.clSecondView.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Geolocalizacion", "f26_geolocalizacion");
        // Coming back from the app settings with the permission granted goes straight on.
        if (hasLocation())
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f27_contratos());
    }

    /**
     * True when either fine or coarse location is granted, so a user who allowed only coarse
     * location still passes.
     */
    private boolean hasLocation() {
        return requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void permissionLocation() {
        // Skips the dialog when a grant already exists. Otherwise it requests both permissions in
        // one call.
        if (hasLocation())
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f27_contratos());
        else
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other codes, such as CALL_PHONE's code 1 from callGartemex, fall through
        // with no action.
        if (requestCode == LOCATION_REQUEST) {
            // Either permission is enough, as f27_contratos checks.
            boolean granted = false;
            // ORs over every entry, so one granted result is enough: with {DENIED, GRANTED},
            // granted ends true. An empty grantResults, which Android delivers when the request is
            // interrupted, leaves it false and shows the second view.
            for (int result : grantResults)
                granted |= result == PackageManager.PERMISSION_GRANTED;
            if (granted)
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f27_contratos());
            else
                showSecondView();
        }
    }

    private void showSecondView() {
        binding.clFirstView.setVisibility(View.GONE);
        binding.clSecondView.setVisibility(View.VISIBLE);
    }

    /**
     * Same call as extra_error_data: without CALL_PHONE the permission is only requested.
     */
    private void callGartemex() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.txt_tel_gartemex_1_1)));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
            startActivity(callIntent);
        else
            this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
    }

    private void emailGartemex() {
        // The mailto URI fills in only the recipient; the chooser lets the user pick the mail app.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getResources().getString(R.string.correo_bursanet), null));
        startActivity(Intent.createChooser(email, "Enviar correo..."));
    }
}
