/*
 * Binds the children of the item_ordenes_mc layout to 13 typed public fields. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind; bind can also be called on
 * an existing root. Lookups run in a fixed order and the first missing id ends bind with an
 * exception naming it; otherwise the root is cast to CardView and the binding is built once and
 * never changed.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The private constructor means every instance comes from bind, so no field refers to a view that
 * was absent at bind time.
 */
public final class ItemOrdenesMcBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelar;

  @NonNull
  public final FontText emisora;

  @NonNull
  public final TextView estatus;

  @NonNull
  public final FontText fecha;

  @NonNull
  public final FontText folio;

  @NonNull
  public final ImageView icono;

  @NonNull
  public final FontText importe;

  /**
   * Typed as plain View, so any view found under indicador is accepted; unlike the other fields,
   * this lookup cannot fail on the view's class.
   */
  @NonNull
  public final View indicador;

  @NonNull
  public final LinearLayout ordenMas;

  @NonNull
  public final FontText precio;

  @NonNull
  public final FontText tipo;

  @NonNull
  public final FontText titlesAsigned;

  @NonNull
  public final FontText titulosCV;

  private ItemOrdenesMcBinding(@NonNull CardView rootView, @NonNull Button cancelar,
      @NonNull FontText emisora, @NonNull TextView estatus, @NonNull FontText fecha,
      @NonNull FontText folio, @NonNull ImageView icono, @NonNull FontText importe,
      @NonNull View indicador, @NonNull LinearLayout ordenMas, @NonNull FontText precio,
      @NonNull FontText tipo, @NonNull FontText titlesAsigned, @NonNull FontText titulosCV) {
    this.rootView = rootView;
    this.cancelar = cancelar;
    this.emisora = emisora;
    this.estatus = estatus;
    this.fecha = fecha;
    this.folio = folio;
    this.icono = icono;
    this.importe = importe;
    this.indicador = indicador;
    this.ordenMas = ordenMas;
    this.precio = precio;
    this.tipo = tipo;
    this.titlesAsigned = titlesAsigned;
    this.titulosCV = titulosCV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdenesMcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdenesMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only supplies layout params; the attachment is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_ordenes_mc, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdenesMcBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this order; for example, with both folio and tipo absent, folio is reported.
    missingId: {
      id = R.id.cancelar;
      Button cancelar = rootView.findViewById(id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.emisora;
      FontText emisora = rootView.findViewById(id);
      if (emisora == null) {
        break missingId;
      }

      id = R.id.estatus;
      TextView estatus = rootView.findViewById(id);
      if (estatus == null) {
        break missingId;
      }

      id = R.id.fecha;
      FontText fecha = rootView.findViewById(id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.folio;
      FontText folio = rootView.findViewById(id);
      if (folio == null) {
        break missingId;
      }

      id = R.id.icono;
      ImageView icono = rootView.findViewById(id);
      if (icono == null) {
        break missingId;
      }

      id = R.id.importe;
      FontText importe = rootView.findViewById(id);
      if (importe == null) {
        break missingId;
      }

      id = R.id.indicador;
      View indicador = rootView.findViewById(id);
      if (indicador == null) {
        break missingId;
      }

      id = R.id.ordenMas;
      LinearLayout ordenMas = rootView.findViewById(id);
      if (ordenMas == null) {
        break missingId;
      }

      id = R.id.precio;
      FontText precio = rootView.findViewById(id);
      if (precio == null) {
        break missingId;
      }

      id = R.id.tipo;
      FontText tipo = rootView.findViewById(id);
      if (tipo == null) {
        break missingId;
      }

      id = R.id.titlesAsigned;
      FontText titlesAsigned = rootView.findViewById(id);
      if (titlesAsigned == null) {
        break missingId;
      }

      id = R.id.titulosCV;
      FontText titulosCV = rootView.findViewById(id);
      if (titulosCV == null) {
        break missingId;
      }

      // Reached only when all 13 views were found; the cast throws ClassCastException if the root
      // is not a CardView.
      return new ItemOrdenesMcBinding((CardView) rootView, cancelar, emisora, estatus, fecha, folio,
          icono, importe, indicador, ordenMas, precio, tipo, titlesAsigned, titulosCV);
    }
    // getResourceName turns the failed id into a name of the form package:type/entry, so a missing
    // titulosCV gives a message ending in id/titulosCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
