/*
 * Binds the bottom sheet inflated from R.layout.bottom_sheet_aumentar_monto, exposing a
 * FontButton, a LinearLayout and a text view. bind looks them up by id in that order and throws
 * with the resource name of the first one missing. Unlike the other bindings in this package, no
 * public field holds the root, so getRoot is the only way to reach it.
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

public final class BottomSheetAumentarMontoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final LinearLayout linearLayout49;

  @NonNull
  public final TextView textView19;

  private BottomSheetAumentarMontoBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetAumentarMontoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAumentarMontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_aumentar_monto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAumentarMontoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The root is not cast until the constructor call. A root that is not a ConstraintLayout
    // passes all three lookups and fails only at the return, with ClassCastException.
    missingId: {
      // id is set before each lookup, so the break leaves the failing id in it.
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(R.id.btn_continuar);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.linearLayout49;
      LinearLayout linearLayout49 = rootView.findViewById(R.id.linearLayout49);
      if (linearLayout49 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      return new BottomSheetAumentarMontoBinding((ConstraintLayout) rootView, btnContinuar,
          linearLayout49, textView19);
    }
    // For example, if btn_continuar is found but linearLayout49 is not, id still holds
    // R.id.linearLayout49, and its resource name goes into the message; textView19 is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
