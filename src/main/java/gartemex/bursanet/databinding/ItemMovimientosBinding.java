/*
 * Binds the children of the item_movimientos layout to typed public fields, so a caller can reach
 * each child without looking it up again. Both inflate overloads inflate the layout and end in
 * bind, or a caller can pass an already inflated root straight to bind. bind looks up every
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only when all are found does it cast the root to CardView and hand
 * every view to the private constructor. The resulting object holds no other state and never
 * changes after construction.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that was present under the root when bind ran.
 */
public final class ItemMovimientosBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; it is the same object
   * that was passed to bind, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView costos;

  @NonNull
  public final TextView cuponDiv;

  @NonNull
  public final TextView descDiv;

  @NonNull
  public final TextView elemento;

  @NonNull
  public final TextView elementoDiv;

  @NonNull
  public final TextView fechaDiv;

  @NonNull
  public final TextView fechaPagoDiv;

  @NonNull
  public final TextView fechaTp1;

  @NonNull
  public final TextView fechaTp2;

  @NonNull
  public final TextView importeDiv;

  @NonNull
  public final TextView importeTp1;

  @NonNull
  public final TextView importeTp2;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  /**
   * Container views are bound and required exactly like the text views; a missing container makes
   * bind throw just as a missing TextView would.
   */
  @NonNull
  public final ConstraintLayout movimientosDividendos;

  @NonNull
  public final ConstraintLayout movimientosTipo1;

  @NonNull
  public final ConstraintLayout movimientosTipo2;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tipoDiv;

  @NonNull
  public final TextView tipoTp1;

  @NonNull
  public final TextView tipoTp2;

  @NonNull
  public final TextView titulos;

  @NonNull
  public final TextView titulosDiv;

  /**
   * Stores each argument unchanged with no checks of its own, because bind has already stopped at
   * any lookup that returned null.
   */
  private ItemMovimientosBinding(@NonNull CardView rootView, @NonNull TextView costos,
      @NonNull TextView cuponDiv, @NonNull TextView descDiv, @NonNull TextView elemento,
      @NonNull TextView elementoDiv, @NonNull TextView fechaDiv, @NonNull TextView fechaPagoDiv,
      @NonNull TextView fechaTp1, @NonNull TextView fechaTp2, @NonNull TextView importeDiv,
      @NonNull TextView importeTp1, @NonNull TextView importeTp2,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout linearLayout25, @NonNull ConstraintLayout movimientosDividendos,
      @NonNull ConstraintLayout movimientosTipo1, @NonNull ConstraintLayout movimientosTipo2,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView102,
      @NonNull TextView textView103, @NonNull TextView textView17, @NonNull TextView textView88,
      @NonNull TextView tipoDiv, @NonNull TextView tipoTp1, @NonNull TextView tipoTp2,
      @NonNull TextView titulos, @NonNull TextView titulosDiv) {
    this.rootView = rootView;
    this.costos = costos;
    this.cuponDiv = cuponDiv;
    this.descDiv = descDiv;
    this.elemento = elemento;
    this.elementoDiv = elementoDiv;
    this.fechaDiv = fechaDiv;
    this.fechaPagoDiv = fechaPagoDiv;
    this.fechaTp1 = fechaTp1;
    this.fechaTp2 = fechaTp2;
    this.importeDiv = importeDiv;
    this.importeTp1 = importeTp1;
    this.importeTp2 = importeTp2;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.movimientosDividendos = movimientosDividendos;
    this.movimientosTipo1 = movimientosTipo1;
    this.movimientosTipo2 = movimientosTipo2;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView17 = textView17;
    this.textView88 = textView88;
    this.tipoDiv = tipoDiv;
    this.tipoTp1 = tipoTp1;
    this.tipoTp2 = tipoTp2;
    this.titulos = titulos;
    this.titulosDiv = titulosDiv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView given to bind, which on the inflate paths is the top view of
    // item_movimientos.
    return rootView;
  }

  @NonNull
  public static ItemMovimientosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes, such as layout_width,
    // into layout params, so the view carries none until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovimientosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params of
    // the parent's type from the root's attributes, and leaves the attachment itself to the next
    // step.
    View root = inflater.inflate(R.layout.item_movimientos, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemMovimientosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step stores the id before its lookup and breaks out of the block on null. The lookups
    // run in this fixed order, so if several views are missing, only the first one is reported,
    // for example costos ahead of cupon_div. findViewById searches the root and all of its
    // descendants, and assigning the result to a narrower type throws ClassCastException if the
    // view with that id is of another class.
    missingId: {
      id = R.id.costos;
      TextView costos = rootView.findViewById(id);
      if (costos == null) {
        break missingId;
      }

      id = R.id.cupon_div;
      TextView cuponDiv = rootView.findViewById(id);
      if (cuponDiv == null) {
        break missingId;
      }

      id = R.id.desc_div;
      TextView descDiv = rootView.findViewById(id);
      if (descDiv == null) {
        break missingId;
      }

      id = R.id.elemento;
      TextView elemento = rootView.findViewById(id);
      if (elemento == null) {
        break missingId;
      }

      id = R.id.elemento_div;
      TextView elementoDiv = rootView.findViewById(id);
      if (elementoDiv == null) {
        break missingId;
      }

      id = R.id.fecha_div;
      TextView fechaDiv = rootView.findViewById(id);
      if (fechaDiv == null) {
        break missingId;
      }

      id = R.id.fecha_pago_div;
      TextView fechaPagoDiv = rootView.findViewById(id);
      if (fechaPagoDiv == null) {
        break missingId;
      }

      id = R.id.fecha_tp1;
      TextView fechaTp1 = rootView.findViewById(id);
      if (fechaTp1 == null) {
        break missingId;
      }

      id = R.id.fecha_tp2;
      TextView fechaTp2 = rootView.findViewById(id);
      if (fechaTp2 == null) {
        break missingId;
      }

      id = R.id.importe_div;
      TextView importeDiv = rootView.findViewById(id);
      if (importeDiv == null) {
        break missingId;
      }

      id = R.id.importe_tp1;
      TextView importeTp1 = rootView.findViewById(id);
      if (importeTp1 == null) {
        break missingId;
      }

      id = R.id.importe_tp2;
      TextView importeTp2 = rootView.findViewById(id);
      if (importeTp2 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = rootView.findViewById(id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.movimientos_dividendos;
      ConstraintLayout movimientosDividendos = rootView.findViewById(id);
      if (movimientosDividendos == null) {
        break missingId;
      }

      id = R.id.movimientos_tipo1;
      ConstraintLayout movimientosTipo1 = rootView.findViewById(id);
      if (movimientosTipo1 == null) {
        break missingId;
      }

      id = R.id.movimientos_tipo2;
      ConstraintLayout movimientosTipo2 = rootView.findViewById(id);
      if (movimientosTipo2 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = rootView.findViewById(id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = rootView.findViewById(id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.tipo_div;
      TextView tipoDiv = rootView.findViewById(id);
      if (tipoDiv == null) {
        break missingId;
      }

      id = R.id.tipo_tp1;
      TextView tipoTp1 = rootView.findViewById(id);
      if (tipoTp1 == null) {
        break missingId;
      }

      id = R.id.tipo_tp2;
      TextView tipoTp2 = rootView.findViewById(id);
      if (tipoTp2 == null) {
        break missingId;
      }

      id = R.id.titulos;
      TextView titulos = rootView.findViewById(id);
      if (titulos == null) {
        break missingId;
      }

      id = R.id.titulos_div;
      TextView titulosDiv = rootView.findViewById(id);
      if (titulosDiv == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a CardView, even though every child was found.
      return new ItemMovimientosBinding((CardView) rootView, costos, cuponDiv, descDiv, elemento,
          elementoDiv, fechaDiv, fechaPagoDiv, fechaTp1, fechaTp2, importeDiv, importeTp1,
          importeTp2, linearLayout23, linearLayout24, linearLayout25, movimientosDividendos,
          movimientosTipo1, movimientosTipo2, textView100, textView101, textView102, textView103,
          textView17, textView88, tipoDiv, tipoTp1, tipoTp2, titulos, titulosDiv);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into a readable name of the form package:type/entry; for example, a layout lacking
    // fecha_tp2 gives a message ending in id/fecha_tp2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's result non-null, as its annotation
    // states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
