/*
 * Wraps an inflated item_table_movimiento_portafolio_row layout, a RelativeLayout root with ten
 * FontText views exposed as public fields. inflate builds the tree and passes it to bind. bind
 * searches the ten IDs in a fixed order and constructs the binding only when every one is found.
 * lbl_costo, lbl_titulo, tv_costo, tv_nombre_idea and tv_titulos are also bound by
 * ItemTableDetallePortafolioRowBinding, and the two row layouts share those R.id constants.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTableMovimientoPortafolioRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontText lblCosto;

  @NonNull
  public final FontText lblTitulo;

  @NonNull
  public final FontText tvAbono;

  @NonNull
  public final FontText tvCargo;

  @NonNull
  public final FontText tvCosto;

  @NonNull
  public final FontText tvDescripcion;

  @NonNull
  public final FontText tvFecha;

  @NonNull
  public final FontText tvNombreIdea;

  @NonNull
  public final FontText tvReferencia;

  @NonNull
  public final FontText tvTitulos;

  private ItemTableMovimientoPortafolioRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontText lblCosto, @NonNull FontText lblTitulo, @NonNull FontText tvAbono,
      @NonNull FontText tvCargo, @NonNull FontText tvCosto, @NonNull FontText tvDescripcion,
      @NonNull FontText tvFecha, @NonNull FontText tvNombreIdea, @NonNull FontText tvReferencia,
      @NonNull FontText tvTitulos) {
    this.rootView = rootView;
    this.lblCosto = lblCosto;
    this.lblTitulo = lblTitulo;
    this.tvAbono = tvAbono;
    this.tvCargo = tvCargo;
    this.tvCosto = tvCosto;
    this.tvDescripcion = tvDescripcion;
    this.tvFecha = tvFecha;
    this.tvNombreIdea = tvNombreIdea;
    this.tvReferencia = tvReferencia;
    this.tvTitulos = tvTitulos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableMovimientoPortafolioRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableMovimientoPortafolioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView below attaches on request and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_movimiento_portafolio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a tree inflated elsewhere, as long as it contains all ten IDs; the views are found
   * anywhere under rootView, not only among its direct children.
   */
  @NonNull
  public static ItemTableMovimientoPortafolioRowBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the search. If lbl_costo, lbl_titulo, tv_abono and tv_cargo are
    // found but tv_costo is not, id holds R.id.tv_costo at the break and the five remaining views
    // are never looked up.
    missingId: {
      id = R.id.lbl_costo;
      FontText lblCosto = rootView.findViewById(id);
      if (lblCosto == null) {
        break missingId;
      }

      id = R.id.lbl_titulo;
      FontText lblTitulo = rootView.findViewById(id);
      if (lblTitulo == null) {
        break missingId;
      }

      id = R.id.tv_abono;
      FontText tvAbono = rootView.findViewById(id);
      if (tvAbono == null) {
        break missingId;
      }

      id = R.id.tv_cargo;
      FontText tvCargo = rootView.findViewById(id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tv_costo;
      FontText tvCosto = rootView.findViewById(id);
      if (tvCosto == null) {
        break missingId;
      }

      id = R.id.tv_descripcion;
      FontText tvDescripcion = rootView.findViewById(id);
      if (tvDescripcion == null) {
        break missingId;
      }

      id = R.id.tv_fecha;
      FontText tvFecha = rootView.findViewById(id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tv_nombre_idea;
      FontText tvNombreIdea = rootView.findViewById(id);
      if (tvNombreIdea == null) {
        break missingId;
      }

      id = R.id.tv_referencia;
      FontText tvReferencia = rootView.findViewById(id);
      if (tvReferencia == null) {
        break missingId;
      }

      id = R.id.tv_titulos;
      FontText tvTitulos = rootView.findViewById(id);
      if (tvTitulos == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ItemTableMovimientoPortafolioRowBinding((RelativeLayout) rootView, lblCosto,
          lblTitulo, tvAbono, tvCargo, tvCosto, tvDescripcion, tvFecha, tvNombreIdea, tvReferencia,
          tvTitulos);
    }
    // Resolves the failed ID to its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
