/*
 * Wraps an inflated bottom-sheet layout whose root is a ConstraintLayout and exposes its child
 * views as final fields, so callers reach them without repeated findViewById calls. Both inflate
 * methods inflate the layout and hand the root to bind, which looks up every required child and
 * calls the private constructor only once all of them are found. bind can also be called on a view
 * inflated elsewhere. A binding holds nothing beyond these view references, and a missing child
 * makes bind throw rather than return a partly filled object.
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

public final class BottomSheetInvertirOrdenPrecioVariacionBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as bottomSheetContainerPortafolio,
   * because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainerPortafolio;

  @NonNull
  public final ConstraintLayout llOrdenMayorPrecio;

  @NonNull
  public final ConstraintLayout llOrdenMenorPrecio;

  @NonNull
  public final ConstraintLayout llOrdenVariacionNegativa;

  @NonNull
  public final ConstraintLayout llOrdenVariacionPositiva;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView tvCloseSheet;

  private BottomSheetInvertirOrdenPrecioVariacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerPortafolio,
      @NonNull ConstraintLayout llOrdenMayorPrecio,
      @NonNull ConstraintLayout llOrdenMenorPrecio,
      @NonNull ConstraintLayout llOrdenVariacionNegativa,
      @NonNull ConstraintLayout llOrdenVariacionPositiva, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ImageView tvCloseSheet) {
    this.rootView = rootView;
    this.bottomSheetContainerPortafolio = bottomSheetContainerPortafolio;
    this.llOrdenMayorPrecio = llOrdenMayorPrecio;
    this.llOrdenMenorPrecio = llOrdenMenorPrecio;
    this.llOrdenVariacionNegativa = llOrdenVariacionNegativa;
    this.llOrdenVariacionPositiva = llOrdenVariacionPositiva;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCloseSheet = tvCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInvertirOrdenPrecioVariacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInvertirOrdenPrecioVariacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit that parent,
    // while false keeps it detached so the flag below decides attachment; when attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_invertir_orden_precio_variacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInvertirOrdenPrecioVariacionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as the container field, so bind only works on a ConstraintLayout; any
      // other root fails this cast with a ClassCastException before any child is searched.
      ConstraintLayout bottomSheetContainerPortafolio = (ConstraintLayout) rootView;

      id = R.id.ll_orden_mayor_precio;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class fails the cast instead of reaching the null check.
      ConstraintLayout llOrdenMayorPrecio = (ConstraintLayout) rootView.findViewById(id);
      if (llOrdenMayorPrecio == null) {
        break missingId;
      }

      id = R.id.ll_orden_menor_precio;
      ConstraintLayout llOrdenMenorPrecio = (ConstraintLayout) rootView.findViewById(id);
      if (llOrdenMenorPrecio == null) {
        break missingId;
      }

      id = R.id.ll_orden_variacion_negativa;
      ConstraintLayout llOrdenVariacionNegativa = (ConstraintLayout) rootView.findViewById(id);
      if (llOrdenVariacionNegativa == null) {
        break missingId;
      }

      id = R.id.ll_orden_variacion_positiva;
      ConstraintLayout llOrdenVariacionPositiva = (ConstraintLayout) rootView.findViewById(id);
      if (llOrdenVariacionPositiva == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // Example: if only textView8 is absent, the four layouts, textView5 and textView6 are found,
      // id is left at R.id.textView8, and the break skips both textView9 and tv_close_sheet, so
      // only textView8 is named.
      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = (ImageView) rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      return new BottomSheetInvertirOrdenPrecioVariacionBinding((ConstraintLayout) rootView,
          bottomSheetContainerPortafolio, llOrdenMayorPrecio, llOrdenMenorPrecio,
          llOrdenVariacionNegativa, llOrdenVariacionPositiva, textView5, textView6, textView8,
          textView9, tvCloseSheet);
    }
    // Reached only through a break, so id holds the ID of the first lookup that returned null;
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
