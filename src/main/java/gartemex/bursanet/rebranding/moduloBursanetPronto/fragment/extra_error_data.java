/*
 * Shows an error for the given phone number in one of two layouts chosen by typeError, and offers
 * ways to reach support. Return goes back to phone entry, and help opens a bottom sheet whose call
 * and mail buttons use the same two helpers as the on-screen buttons.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetHelpBinding;
import gartemex.bursanet.databinding.FragmentExtraErrorDataBinding;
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

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class extra_error_data extends Fragment {

    /**
     * Shown as-is in tvphone.
     */
    String numberPhone;
    int typeError;

    /**
     * No-argument constructor used on recreation; onCreate restores both fields from saved state
     * when there is any.
     */
    public extra_error_data() {
    }

    public extra_error_data(String numberPhone, int typeError) {
        this.numberPhone = numberPhone;
        this.typeError = typeError;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            numberPhone = savedInstanceState.getString("numberPhone", numberPhone);
            typeError = savedInstanceState.getInt("typeError", typeError);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("numberPhone", numberPhone);
        outState.putInt("typeError", typeError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentExtraErrorDataBinding binding = FragmentExtraErrorDataBinding.inflate(inflater, container, false);

        binding.tvphone.setText(numberPhone);

        // Only 1 selects the first button group and instructions. Any other value, such as 0 or 2,
        // shows the second set.
        if (typeError == 1) {
            binding.btnsError2.setVisibility(View.GONE);
            binding.tvInstructions2.setVisibility(View.GONE);
        } else {
            binding.btnsError1.setVisibility(View.GONE);
            binding.clInstructions1.setVisibility(View.GONE);
        }

        binding.btnReturn.setOnClickListener(view -> {
            // Return always rebuilds the phone screen with the argument 1, whatever typeError was.
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f8_telefono(1));
        });

        binding.btnHelp.setOnClickListener(view -> {
            // Each tap builds a new sheet and binding; its close link only dismisses it.
            BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
            BottomSheetHelpBinding bindingSheet = BottomSheetHelpBinding.inflate(getLayoutInflater());
            bindingSheet.tvCloseSheet.setOnClickListener(v -> dialog.dismiss());
            bindingSheet.btnCallCdmxSheet.setOnClickListener(v -> {
                callGartemex();
            });
            bindingSheet.btnMailSheet.setOnClickListener(v -> {
                emailGartemex();
            });
            dialog.setContentView(bindingSheet.getRoot());
            dialog.show();
        });

        binding.btnCallCdmx.setOnClickListener(view -> {
            callGartemex();
        });

        binding.btnMail.setOnClickListener(view -> {
            emailGartemex();
        });

        return binding.getRoot();

    }

    /**
     * Dials the support number from the string resources, but only when CALL_PHONE is already
     * granted. Otherwise it requests the permission with request code 1, places no call on this
     * tap, and a later tap places the call once the permission is granted.
     */
    private void callGartemex() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.txt_tel_gartemex_1_1)));
        callIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
            startActivity(callIntent);
        else
            this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
    }

    /**
     * ACTION_SENDTO with a mailto URI addresses the support mailbox from resources, and the
     * chooser lets the user pick the mail app.
     */
    private void emailGartemex() {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getResources().getString(R.string.correo_bursanet), null));
        startActivity(Intent.createChooser(email, "Enviar correo..."));
    }

}
