/*
 * Binds the bottom sheet inflated from R.layout.bottom_sheet_borrar_ordenes, exposing two
 * FontButtons, two LinearLayouts and a text view. bind casts the root to ConstraintLayout first,
 * then looks up the five children in field order. It stops at the first null and throws with that
 * view's resource name; otherwise it passes everything it found to the private constructor.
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

public final class BottomSheetBorrarOrdenesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled by the cast in bind. It is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetHelp;

  @NonNull
  public final FontButton btnConservar;

  @NonNull
  public final FontButton btnEliminar;

  @NonNull
  public final LinearLayout llConservar;

  @NonNull
  public final LinearLayout llEliminar;

  @NonNull
  public final TextView textView19;

  private BottomSheetBorrarOrdenesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetHelp, @NonNull FontButton btnConservar,
      @NonNull FontButton btnEliminar, @NonNull LinearLayout llConservar,
      @NonNull LinearLayout llEliminar, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.bottomSheetHelp = bottomSheetHelp;
    this.btnConservar = btnConservar;
    this.btnEliminar = btnEliminar;
    this.llConservar = llConservar;
    this.llEliminar = llEliminar;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBorrarOrdenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBorrarOrdenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attach is false so that inflate returns the new
    // root rather than the parent, and addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_borrar_ordenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBorrarOrdenesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root of another class fails here with ClassCastException before any id is checked.
      ConstraintLayout bottomSheetHelp = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so the break leaves id on the view that was not
      // found.
      id = R.id.btn_conservar;
      // The result is assigned to FontButton. A view with this id that is of another class throws
      // ClassCastException instead of being reported as missing.
      FontButton btnConservar = rootView.findViewById(R.id.btn_conservar);
      if (btnConservar == null) {
        break missingId;
      }

      id = R.id.btn_eliminar;
      FontButton btnEliminar = rootView.findViewById(R.id.btn_eliminar);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.ll_conservar;
      LinearLayout llConservar = rootView.findViewById(R.id.ll_conservar);
      if (llConservar == null) {
        break missingId;
      }

      id = R.id.ll_eliminar;
      LinearLayout llEliminar = rootView.findViewById(R.id.ll_eliminar);
      if (llEliminar == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is passed as both rootView and
      // bottomSheetHelp.
      return new BottomSheetBorrarOrdenesBinding((ConstraintLayout) rootView, bottomSheetHelp,
          btnConservar, btnEliminar, llConservar, llEliminar, textView19);
    }
    // For example, a layout without btn_eliminar yields gartemex.bursanet:id/btn_eliminar in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. Callers that handle a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
