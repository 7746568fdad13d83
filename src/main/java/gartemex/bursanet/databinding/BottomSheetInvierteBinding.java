/*
 * Binds the inflated invest bottom-sheet layout, a ConstraintLayout root with image, layout and
 * text children, to typed final fields. The inflate methods inflate the layout and pass its root
 * to bind. bind finds each child by ID, stops at the first one it cannot find, and otherwise
 * builds the binding through the private constructor. Each binding only holds references to views
 * that exist inside the one root it was built from, and getRoot returns that root for the caller
 * to display.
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

public final class BottomSheetInvierteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainerInvierte;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ConstraintLayout llInvierteAcciones;

  @NonNull
  public final ConstraintLayout llInvierteDinero;

  @NonNull
  public final ConstraintLayout llInvierteFondos;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final ImageView tvCloseSheet;

  /**
   * Private, so bind is the only way to create an instance, and it calls this constructor only
   * after every lookup has returned a non-null view.
   */
  private BottomSheetInvierteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerInvierte, @NonNull ImageView imageView33,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35,
      @NonNull ConstraintLayout llInvierteAcciones, @NonNull ConstraintLayout llInvierteDinero,
      @NonNull ConstraintLayout llInvierteFondos, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView67,
      @NonNull ImageView tvCloseSheet) {
    this.rootView = rootView;
    this.bottomSheetContainerInvierte = bottomSheetContainerInvierte;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.llInvierteAcciones = llInvierteAcciones;
    this.llInvierteDinero = llInvierteDinero;
    this.llInvierteFondos = llInvierteFondos;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView67 = textView67;
    this.tvCloseSheet = tvCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInvierteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches getRoot() wherever the sheet is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInvierteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attachToParent is false here so
    // that attachment is done once, below, and only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_invierte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInvierteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup break straight to the throw at the end, skipping the
    // constructor call that closes the block.
    missingId: {
      // Casting the root means a root of any other type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout bottomSheetContainerInvierte = (ConstraintLayout) rootView;

      id = R.id.imageView33;
      // Each cast assumes the layout declares this ID with a matching view class; a mismatch
      // throws ClassCastException rather than the missing-view exception.
      ImageView imageView33 = (ImageView) rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = (ImageView) rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = (ImageView) rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.ll_invierte_acciones;
      ConstraintLayout llInvierteAcciones = (ConstraintLayout) rootView.findViewById(id);
      if (llInvierteAcciones == null) {
        break missingId;
      }

      id = R.id.ll_invierte_dinero;
      ConstraintLayout llInvierteDinero = (ConstraintLayout) rootView.findViewById(id);
      if (llInvierteDinero == null) {
        break missingId;
      }

      id = R.id.ll_invierte_fondos;
      ConstraintLayout llInvierteFondos = (ConstraintLayout) rootView.findViewById(id);
      if (llInvierteFondos == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = (TextView) rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      // Last lookup, so a missing tv_close_sheet is reported only when all ten earlier views were
      // found.
      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = (ImageView) rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every reference handed over satisfies
      // its NonNull annotation.
      return new BottomSheetInvierteBinding((ConstraintLayout) rootView,
          bottomSheetContainerInvierte, imageView33, imageView34, imageView35, llInvierteAcciones,
          llInvierteDinero, llInvierteFondos, textView3, textView4, textView5, textView67,
          tvCloseSheet);
    }
    // id still holds the ID from the failed lookup; for example, if imageView34 is missing,
    // imageView33 was found, id equals R.id.imageView34, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
