/*
 * Binds the bottom_sheet_error_curp layout. inflate turns it into a view tree, and bind looks up
 * four required children by id in a fixed order, then builds the binding through the private
 * constructor. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so a returned binding holds no null view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetErrorCurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * Private so every instance has passed bind's checks; values are stored as given.
   */
  private BottomSheetErrorCurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull LinearLayout ll3, @NonNull TextView textView19,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.ll3 = ll3;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorCurpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorCurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_error_curp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorCurpBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The order sets which id is reported. With ll3 and textView20 both absent, the message names
    // ll3, since it is looked up second and the search stops there.
    missingId: {
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done only here, after the lookups. A root of another class
      // therefore clears every check before failing with ClassCastException.
      return new BottomSheetErrorCurpBinding((ConstraintLayout) rootView, btnContinuar, ll3,
          textView19, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
