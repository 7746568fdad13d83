/*
 * Ends the flow for an applicant who does not meet the requirements. typeError chooses both the
 * reason sent through the host's serviceEmailError and the screen name recorded for analytics.
 * Close finishes the host, while the call and mail buttons reach support, with the call guarded by
 * the CALL_PHONE permission.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentExtraNoRequisitosBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class extra_no_requisitos extends Fragment {

    /**
     * Values 1 to 3 have a reason and a screen name. Any other value sends an empty reason and
     * records no screen.
     */
    int typeError;

    /**
     * No-argument constructor used on recreation; typeError then comes from saved state in
     * onCreate.
     */
    public extra_no_requisitos() {
    }

    public extra_no_requisitos(int typeError) {
        this.typeError = typeError;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            typeError = savedInstanceState.getInt("typeError", typeError);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeError", typeError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentExtraNoRequisitosBinding binding = FragmentExtraNoRequisitosBinding.inflate(inflater, container, false);

        binding.tvClose.setOnClickListener(view -> {
            // Close ends the whole host, not only this step.
            BursanetPronto.getInstanceBursanetPronto().finish();
        });
        binding.btnCallCdmx.setOnClickListener(view -> {
            // The call starts only when CALL_PHONE is granted; otherwise the permission is
            // requested with code 1 and this tap places no call.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.txt_tel_gartemex_1_1)));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                startActivity(callIntent);
            else
                this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        });

        binding.btnMail.setOnClickListener(view -> {
            // Opens a chooser for a mailto message to the support address in resources.
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getResources().getString(R.string.correo_bursanet), null));
            startActivity(Intent.createChooser(email, "Enviar correo..."));
        });

        // For example, typeError 3 sends "motivo: en lista negra", while typeError 0 leaves motivo
        // as "".
        String motivo = "";
        switch (typeError) {
            case 1:
                motivo = "motivo: no cumple con preguntas bloqueantes";
                break;
            case 2:
                motivo = "motivo: cuenta con un celular registrado a otra cuenta";
                break;
            case 3:
                motivo = "motivo: en lista negra";
                break;
        }

        // Sent from onCreateView, so it is sent again each time the view is rebuilt, such as after
        // recreation.
        BursanetPronto.getInstanceBursanetPronto().serviceEmailError(motivo, typeError);

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the screen on every resume, so returning to the app logs it again.
        switch (typeError) {
            case 1:
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|BloqueoPorPreguntas", "extra_no_requisitos");
                break;
            case 2:
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|BloqueoPorTeléfono", "extra_no_requisitos");
                break;
            case 3:
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|BloqueoListasNegras", "extra_no_requisitos");
                break;
        }
    }


}
