/*
 * Binds the bottom sheet inflated from R.layout.bottom_sheet_alert_message. bind looks up a
 * button, a button row and a text view by id, in that order, and throws with the resource name of
 * the first one that is absent. The root must be a ConstraintLayout and is also exposed as
 * bottomSheetAlertMessage.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetAlertMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetAlertMessage;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView textData;

  private BottomSheetAlertMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetAlertMessage, @NonNull Button btnAction,
      @NonNull LinearLayout llButtons, @NonNull TextView textData) {
    this.rootView = rootView;
    this.bottomSheetAlertMessage = bottomSheetAlertMessage;
    this.btnAction = btnAction;
    this.llButtons = llButtons;
    this.textData = textData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that inflate returns the new root, which bind needs. addView then
    // attaches it on request, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root of another class fails here with ClassCastException before any id is checked.
      ConstraintLayout bottomSheetAlertMessage = (ConstraintLayout) rootView;

      // id is set before the lookup, so the break below reports this id if the button is absent.
      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(R.id.btn_action);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.textData;
      TextView textData = rootView.findViewById(R.id.textData);
      if (textData == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new BottomSheetAlertMessageBinding((ConstraintLayout) rootView,
          bottomSheetAlertMessage, btnAction, llButtons, textData);
    }
    // For example, a layout without textData yields gartemex.bursanet:id/textData in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. The resource name of the failing id ends up in the
    // exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
