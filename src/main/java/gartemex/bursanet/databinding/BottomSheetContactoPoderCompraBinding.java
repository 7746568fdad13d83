/*
 * Binds the bottom_sheet_contacto_poder_compra layout to typed view references. The inflate
 * overloads produce the view tree and pass its root to bind, which searches it for eleven children
 * by id in a set order. It then builds the binding through the private constructor. The first id
 * with no match stops the search and becomes the text of a NullPointerException, so a binding that
 * is returned has every field set. The root, cast to ConstraintLayout, fills both rootView and the
 * public bottomSheetContactoPoderCompra field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetContactoPoderCompraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a child, so constraintLayout12 and constraintLayout7 are
   * the only ConstraintLayouts here found by id.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContactoPoderCompra;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  /**
   * Looked up as an ImageView, so a view with id tv_close_sheet of another class makes bind fail
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvTituloType;

  private BottomSheetContactoPoderCompraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContactoPoderCompra,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull ImageView tvCloseSheet, @NonNull TextView tvTituloType) {
    this.rootView = rootView;
    this.bottomSheetContactoPoderCompra = bottomSheetContactoPoderCompra;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout7 = constraintLayout7;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.tvCloseSheet = tvCloseSheet;
    this.tvTituloType = tvTituloType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactoPoderCompraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so bind always receives the layout's own root rather than
   * the parent. A true attachToParent then calls addView on the parent, so that case requires a
   * non-null parent.
   */
  @NonNull
  public static BottomSheetContactoPoderCompraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_contacto_poder_compra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactoPoderCompraBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs first, so a root of any other class fails with ClassCastException before a
      // single child lookup.
      ConstraintLayout bottomSheetContactoPoderCompra = (ConstraintLayout) rootView;

      // Each id is assigned before its lookup so that, on a break, id names the failing view. If
      // textView50 and tvTituloType were both absent, only textView50 would be reported, because
      // the checks run top to bottom.
      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tvTituloType;
      TextView tvTituloType = rootView.findViewById(id);
      if (tvTituloType == null) {
        break missingId;
      }

      return new BottomSheetContactoPoderCompraBinding((ConstraintLayout) rootView,
          bottomSheetContactoPoderCompra, constraintLayout12, constraintLayout7, textView48,
          textView49, textView50, textView51, textView52, textView53, textView54, tvCloseSheet,
          tvTituloType);
    }
    // Only reached through a break. The id left in place is turned into its package:type/entry
    // resource name, such as one ending in id/constraintLayout7, and appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
