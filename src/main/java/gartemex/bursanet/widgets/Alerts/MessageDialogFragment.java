package gartemex.bursanet.widgets.Alerts;

import gartemex.bursanet.databinding.DialogMessageBinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * What the dialogs of this package share: a title and a message kept in the arguments, and no
 * title bar of the window's own.
 */
abstract class MessageDialogFragment extends DialogFragment {

    static final String ARG_TITLE = "title";
    static final String ARG_MESSAGE = "message";

    /** The dialog with its title and message as arguments; the caller adds the rest to them. */
    static <D extends MessageDialogFragment> D withText(D dialog, String title, String message) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    /** Shows title (hidden when empty) and message in a dialog_message layout, without its icon. */
    static void showText(DialogMessageBinding binding, String title, String message) {
        binding.imgIconDialog.setVisibility(View.GONE);
        binding.tvTitleDialog.setText(title);
        binding.tvTitleDialog.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvMessageDialog.setText(message);
    }
}
