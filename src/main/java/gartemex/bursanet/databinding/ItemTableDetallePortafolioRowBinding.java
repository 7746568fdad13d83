/*
 * Wraps an inflated item_table_detalle_portafolio_row layout, whose root is a RelativeLayout,
 * exposing nine FontText views as public fields. inflate creates the tree from the layout and
 * passes it to bind. bind looks up the nine IDs one after another and builds the binding only if
 * every lookup succeeds, so the fields are never null. The header and footer layouts use some of
 * the same ID names, which are the same R.id constants, but each lookup here only searches this
 * row's tree.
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

public final class ItemTableDetallePortafolioRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontText lblCosto;

  @NonNull
  public final FontText lblTitulo;

  @NonNull
  public final FontText tvCosto;

  @NonNull
  public final FontText tvNombreIdea;

  @NonNull
  public final FontText tvPlusvaliaDinero;

  @NonNull
  public final FontText tvPluvaliaPorcentaje;

  @NonNull
  public final FontText tvPrecioActual;

  @NonNull
  public final FontText tvTitulos;

  @NonNull
  public final FontText tvValorActual;

  private ItemTableDetallePortafolioRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontText lblCosto, @NonNull FontText lblTitulo, @NonNull FontText tvCosto,
      @NonNull FontText tvNombreIdea, @NonNull FontText tvPlusvaliaDinero,
      @NonNull FontText tvPluvaliaPorcentaje, @NonNull FontText tvPrecioActual,
      @NonNull FontText tvTitulos, @NonNull FontText tvValorActual) {
    this.rootView = rootView;
    this.lblCosto = lblCosto;
    this.lblTitulo = lblTitulo;
    this.tvCosto = tvCosto;
    this.tvNombreIdea = tvNombreIdea;
    this.tvPlusvaliaDinero = tvPlusvaliaDinero;
    this.tvPluvaliaPorcentaje = tvPluvaliaPorcentaje;
    this.tvPrecioActual = tvPrecioActual;
    this.tvTitulos = tvTitulos;
    this.tvValorActual = tvValorActual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableDetallePortafolioRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableDetallePortafolioRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. Attaching is left to the check below,
    // which calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_detalle_portafolio_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableDetallePortafolioRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order lbl_costo, lbl_titulo, tv_costo and so on to tv_valor_actual, and
    // the first null ends the search. For example, if only tv_titulos is absent, seven lookups
    // succeed, id holds R.id.tv_titulos at the break, and tv_valor_actual is never searched.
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

      id = R.id.tv_costo;
      FontText tvCosto = rootView.findViewById(id);
      if (tvCosto == null) {
        break missingId;
      }

      id = R.id.tv_nombre_idea;
      FontText tvNombreIdea = rootView.findViewById(id);
      if (tvNombreIdea == null) {
        break missingId;
      }

      id = R.id.tv_plusvalia_dinero;
      FontText tvPlusvaliaDinero = rootView.findViewById(id);
      if (tvPlusvaliaDinero == null) {
        break missingId;
      }

      id = R.id.tv_pluvalia_porcentaje;
      FontText tvPluvaliaPorcentaje = rootView.findViewById(id);
      if (tvPluvaliaPorcentaje == null) {
        break missingId;
      }

      id = R.id.tv_precio_actual;
      FontText tvPrecioActual = rootView.findViewById(id);
      if (tvPrecioActual == null) {
        break missingId;
      }

      id = R.id.tv_titulos;
      FontText tvTitulos = rootView.findViewById(id);
      if (tvTitulos == null) {
        break missingId;
      }

      id = R.id.tv_valor_actual;
      FontText tvValorActual = rootView.findViewById(id);
      if (tvValorActual == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemTableDetallePortafolioRowBinding((RelativeLayout) rootView, lblCosto, lblTitulo,
          tvCosto, tvNombreIdea, tvPlusvaliaDinero, tvPluvaliaPorcentaje, tvPrecioActual, tvTitulos,
          tvValorActual);
    }
    // Resolves the failed ID to its resource name for the message; an ID not known to these
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
