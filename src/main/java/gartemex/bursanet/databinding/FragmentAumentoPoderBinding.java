/*
 * Binds the fragment_aumento_poder layout to typed view references. inflate builds its view tree
 * and passes the root to bind. bind looks up the button, the ll_button row, the tv_close_sheet
 * image and the instructions text, then wraps them together with the root. clPrincipal is not
 * searched for: it is the root itself, so clPrincipal and getRoot() return the same object. A
 * missing id ends in a NullPointerException that names it.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAumentoPoderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aumentarPoderCompra;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root itself instead of searching
   * for an id.
   */
  @NonNull
  public final ConstraintLayout clPrincipal;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView txtInstrucciones;

  private FragmentAumentoPoderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aumentarPoderCompra, @NonNull ConstraintLayout clPrincipal,
      @NonNull LinearLayout llButton, @NonNull ImageView tvCloseSheet,
      @NonNull TextView txtInstrucciones) {
    this.rootView = rootView;
    this.aumentarPoderCompra = aumentarPoderCompra;
    this.clPrincipal = clPrincipal;
    this.llButton = llButton;
    this.tvCloseSheet = tvCloseSheet;
    this.txtInstrucciones = txtInstrucciones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAumentoPoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAumentoPoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. Attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aumento_poder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAumentoPoderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id for the message below.
    missingId: {
      id = R.id.aumentarPoderCompra;
      Button aumentarPoderCompra = rootView.findViewById(id);
      if (aumentarPoderCompra == null) {
        break missingId;
      }

      // The root view itself serves as clPrincipal.
      ConstraintLayout clPrincipal = (ConstraintLayout) rootView;

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.txtInstrucciones;
      TextView txtInstrucciones = rootView.findViewById(id);
      if (txtInstrucciones == null) {
        break missingId;
      }

      return new FragmentAumentoPoderBinding((ConstraintLayout) rootView, aumentarPoderCompra,
          clPrincipal, llButton, tvCloseSheet, txtInstrucciones);
    }
    // getResourceName gives the package:id/entry form, so for ll_button the message shows
    // ll_button, not the field name llButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
