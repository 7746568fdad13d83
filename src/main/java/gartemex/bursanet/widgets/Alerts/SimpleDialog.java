package gartemex.bursanet.widgets.Alerts;

import gartemex.bursanet.databinding.DialogMessageBinding;
import gartemex.bursanet.interfaces.OnListenerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Message dialog with one accept button (layout dialog_message). Built with a listener and a code,
 * accepting reports onInteractionFragment(code, message) to that listener, or to the host activity
 * when the dialog was recreated and the listener is gone.
 */
public class SimpleDialog extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CODE = "code";

    private OnListenerFragment listener;

    public static SimpleDialog newInstance(String title, String message) {
        SimpleDialog dialog = new SimpleDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    public static SimpleDialog newInstance(String title, String message, OnListenerFragment listener, int code) {
        SimpleDialog dialog = newInstance(title, message);
        dialog.getArguments().putInt(ARG_CODE, code);
        dialog.listener = listener;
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

        binding.llButtons.setVisibility(View.GONE);
        binding.imgIconDialog.setVisibility(View.GONE);
        binding.tvTitleDialog.setText(title);
        binding.tvTitleDialog.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvMessageDialog.setText(message);
        binding.acceptDialog.setOnClickListener(v -> {
            OnListenerFragment target = listener;
            if (target == null && getActivity() instanceof OnListenerFragment) {
                target = (OnListenerFragment) getActivity();
            }
            dismiss();
            if (args.containsKey(ARG_CODE) && target != null) {
                target.onInteractionFragment(args.getInt(ARG_CODE), message);
            }
        });
        return binding.getRoot();
    }
}
