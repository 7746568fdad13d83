package gartemex.bursanet.widgets.Alerts;

import gartemex.bursanet.databinding.DialogMessageBinding;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Question dialog with Sí / No buttons (layout dialog_message). The answer goes to the host
 * activity, which implements ListenerDialogYesNo, as onPositiveButton(requestCode) or
 * onNegativeButton(requestCode).
 */
public class DialogYesNo extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_REQUEST_CODE = "requestCode";

    public static DialogYesNo newInstance(String title, String message, int requestCode) {
        DialogYesNo dialog = new DialogYesNo();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMessageBinding binding = DialogMessageBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        String title = args.getString(ARG_TITLE, "");
        String message = args.getString(ARG_MESSAGE, "");
        int requestCode = args.getInt(ARG_REQUEST_CODE);

        binding.llButton.setVisibility(View.GONE);
        binding.imgIconDialog.setVisibility(View.GONE);
        binding.tvTitleDialog.setText(title);
        binding.tvTitleDialog.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvMessageDialog.setText(message);
        binding.tvMessageDialog.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        binding.yesDialog.setOnClickListener(v -> {
            ListenerDialogYesNo host = host();
            dismiss();
            if (host != null) host.onPositiveButton(requestCode);
        });
        binding.noDialog.setOnClickListener(v -> {
            ListenerDialogYesNo host = host();
            dismiss();
            if (host != null) host.onNegativeButton(requestCode);
        });
        return binding.getRoot();
    }

    private ListenerDialogYesNo host() {
        return getActivity() instanceof ListenerDialogYesNo ? (ListenerDialogYesNo) getActivity() : null;
    }
}
