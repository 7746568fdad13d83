/*
 * Asks a yes/no question and reports the answer, tagged with the caller's request code, to the
 * host activity through ListenerDialogYesNo. Title, message and code are kept in the arguments, so
 * a recreated dialog answers with the same code.
 */
package gartemex.bursanet.widgets.Alerts;

import gartemex.bursanet.databinding.DialogMessageBinding;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Question dialog with Sí / No buttons (layout dialog_message). The answer goes to the host
 * activity, which implements ListenerDialogYesNo, as onPositiveButton(requestCode) or
 * onNegativeButton(requestCode).
 */
public class DialogYesNo extends MessageDialogFragment {

    private static final String ARG_REQUEST_CODE = "requestCode";

    public static DialogYesNo newInstance(String title, String message, int requestCode) {
        DialogYesNo dialog = withText(new DialogYesNo(), title, message);
        // Stored next to the title and message so the code survives recreation; getArguments is
        // non-null because withText set it.
        dialog.getArguments().putInt(ARG_REQUEST_CODE, requestCode);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMessageBinding binding = DialogMessageBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        String title = args.getString(ARG_TITLE, "");
        String message = args.getString(ARG_MESSAGE, "");
        // A missing code reads as 0.
        int requestCode = args.getInt(ARG_REQUEST_CODE);

        binding.llButton.setVisibility(View.GONE);
        showText(binding, title, message);
        // showText hides only an empty title, so the message is hidden here too. A question with
        // only a title then shows no empty text line.
        binding.tvMessageDialog.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        binding.yesDialog.setOnClickListener(v -> {
            // The host is looked up on each tap; when the activity is not a ListenerDialogYesNo,
            // either button only closes the dialog.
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
