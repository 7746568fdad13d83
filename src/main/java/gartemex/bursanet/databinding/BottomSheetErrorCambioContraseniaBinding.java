/*
 * Binds the bottom_sheet_error_cambio_contrasenia layout. inflate builds the tree, and bind finds
 * three required children by id in a fixed order, throwing a NullPointerException that names the
 * first one missing. No public field aliases the root; it is reached only through getRoot.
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

public final class BottomSheetErrorCambioContraseniaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final LinearLayout linearLayout49;

  @NonNull
  public final TextView textView19;

  private BottomSheetErrorCambioContraseniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull LinearLayout linearLayout49,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.linearLayout49 = linearLayout49;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorCambioContraseniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, as addView is called on it; the one-argument
   * overload never takes that path.
   */
  @NonNull
  public static BottomSheetErrorCambioContraseniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_error_cambio_contrasenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorCambioContraseniaBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Assigned as a FontButton, so a view with this id of another class fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.linearLayout49;
      LinearLayout linearLayout49 = rootView.findViewById(id);
      if (linearLayout49 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A root that is not a ConstraintLayout
      // therefore passes every check and then fails with ClassCastException.
      return new BottomSheetErrorCambioContraseniaBinding((ConstraintLayout) rootView, btnContinuar, linearLayout49, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
