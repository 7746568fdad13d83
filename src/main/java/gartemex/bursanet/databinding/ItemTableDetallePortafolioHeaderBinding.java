/*
 * Wraps an inflated item_table_detalle_portafolio_header layout with a LinearLayout root and three
 * FontText views. Callers use inflate to create the tree or bind to wrap one that already exists.
 * Either way, bind resolves the three IDs in order and fails on the first one that is absent.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTableDetallePortafolioHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontText tvPlusvaliaDinero;

  @NonNull
  public final FontText tvPrecioActual;

  @NonNull
  public final FontText tvValorActual;

  private ItemTableDetallePortafolioHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontText tvPlusvaliaDinero, @NonNull FontText tvPrecioActual,
      @NonNull FontText tvValorActual) {
    this.rootView = rootView;
    this.tvPlusvaliaDinero = tvPlusvaliaDinero;
    this.tvPrecioActual = tvPrecioActual;
    this.tvValorActual = tvValorActual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableDetallePortafolioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableDetallePortafolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_detalle_portafolio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableDetallePortafolioHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; a null result here means the layout
      // has no view with this ID, and the lookups of the remaining two never run.
      id = R.id.tv_plusvalia_dinero;
      FontText tvPlusvaliaDinero = rootView.findViewById(id);
      if (tvPlusvaliaDinero == null) {
        break missingId;
      }

      id = R.id.tv_precio_actual;
      FontText tvPrecioActual = rootView.findViewById(id);
      if (tvPrecioActual == null) {
        break missingId;
      }

      id = R.id.tv_valor_actual;
      FontText tvValorActual = rootView.findViewById(id);
      if (tvValorActual == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException before the
      // binding is built.
      return new ItemTableDetallePortafolioHeaderBinding((LinearLayout) rootView,
          tvPlusvaliaDinero, tvPrecioActual, tvValorActual);
    }
    // Reached only through a break; the message names the resource entry of the ID that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
