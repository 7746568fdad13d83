// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.utils.GeneralDialogFragment (not served
// by any registry): a message dialog with an OK button.
package com.jaltatia.mobilevideo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Shows the message in an AlertDialog with an OK button, and silently skips it when the activity
 * is null, finishing or destroyed.
 */
public class GeneralDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    public static void displayMessage(Activity activity, String message) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        GeneralDialogFragment dialog = new GeneralDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        dialog.show(activity.getFragmentManager(), GeneralDialogFragment.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
