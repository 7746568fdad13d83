/*
 * Wraps an inflated item_table_movimiento_portafolio_header layout, with a LinearLayout root and
 * three FontText views. It looks up the same three IDs, in the same order, as
 * ItemTableDetallePortafolioHeaderBinding, but against this layout's own tree. bind fails on the
 * first ID that is absent, so an instance always holds all three views.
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

public final class ItemTableMovimientoPortafolioHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontText tvPlusvaliaDinero;

  @NonNull
  public final FontText tvPrecioActual;

  @NonNull
  public final FontText tvValorActual;

  private ItemTableMovimientoPortafolioHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemTableMovimientoPortafolioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableMovimientoPortafolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes its layout parameters without attaching; addView below
    // attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table_movimiento_portafolio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableMovimientoPortafolioHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failing lookup; if tv_precio_actual is missing,
    // tv_plusvalia_dinero was already found, tv_valor_actual is skipped, and the message names
    // tv_precio_actual.
    missingId: {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTableMovimientoPortafolioHeaderBinding((LinearLayout) rootView,
          tvPlusvaliaDinero, tvPrecioActual, tvValorActual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
