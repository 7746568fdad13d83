/*
 * Title, message and code live in the arguments and survive recreation. The listener is a plain
 * field, so after recreation it is null, and the host activity takes its place if it implements
 * OnListenerFragment.
 */
package gartemex.bursanet.widgets.Alerts;

import gartemex.bursanet.databinding.DialogMessageBinding;
import gartemex.bursanet.interfaces.OnListenerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Message dialog with one accept button (layout dialog_message). Built with a listener and a code,
 * accepting reports onInteractionFragment(code, message) to that listener, or to the host activity
 * when the dialog was recreated and the listener is gone.
 */
public class SimpleDialog extends MessageDialogFragment {

    private static final String ARG_CODE = "code";

    /**
     * Set only by the four-argument newInstance; it stays null with the two-argument one.
     */
    private OnListenerFragment listener;

    public static SimpleDialog newInstance(String title, String message) {
        return withText(new SimpleDialog(), title, message);
    }

    public static SimpleDialog newInstance(String title, String message, OnListenerFragment listener, int code) {
        SimpleDialog dialog = newInstance(title, message);
        dialog.getArguments().putInt(ARG_CODE, code);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogMessageBinding binding = DialogMessageBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        String title = args.getString(ARG_TITLE, "");
        String message = args.getString(ARG_MESSAGE, "");

        binding.llButtons.setVisibility(View.GONE);
        showText(binding, title, message);
        binding.acceptDialog.setOnClickListener(v -> {
            OnListenerFragment target = listener;
            // A listener that was passed in wins over the activity; the activity is used only when
            // no listener is set.
            if (target == null && getActivity() instanceof OnListenerFragment) {
                target = (OnListenerFragment) getActivity();
            }
            dismiss();
            // Without a stored code nothing is reported, even when there is a listener, so the
            // two-argument form only closes the dialog. The code's presence decides, not its
            // value, so a code of 0 is still sent.
            if (args.containsKey(ARG_CODE) && target != null) {
                target.onInteractionFragment(args.getInt(ARG_CODE), message);
            }
        });
        return binding.getRoot();
    }
}
