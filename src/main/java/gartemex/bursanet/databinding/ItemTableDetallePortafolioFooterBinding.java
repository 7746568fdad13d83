/*
 * Wraps an inflated item_table_detalle_portafolio_footer layout: a LinearLayout root plus four
 * FontText views found by ID. inflate builds the view tree and hands it to bind. bind checks the
 * four IDs in a fixed order and only then calls the private constructor, so every public field is
 * non-null once an instance exists.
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

public final class ItemTableDetallePortafolioFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontText tvPlusvaliaDinero;

  @NonNull
  public final FontText tvPlusvaliaDineroTotal;

  @NonNull
  public final FontText tvPrecioActualTotal;

  @NonNull
  public final FontText tvValorActual;

  private ItemTableDetallePortafolioFooterBinding(@NonNull LinearLayout rootView,
      @NonNull FontText tvPlusvaliaDinero, @NonNull FontText tvPlusvaliaDineroTotal,
      @NonNull FontText tvPrecioActualTotal, @NonNull FontText tvValorActual) {
    this.rootView = rootView;
    this.tvPlusvaliaDinero = tvPlusvaliaDinero;
    this.tvPlusvaliaDineroTotal = tvPlusvaliaDineroTotal;
    this.tvPrecioActualTotal = tvPrecioActualTotal;
    this.tvValorActual = tvValorActual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableDetallePortafolioFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the view is inflated with no parent layout parameters
    // and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableDetallePortafolioFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_detalle_portafolio_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableDetallePortafolioFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw, with id
    // naming the first lookup that came back null; views found earlier in the block are discarded.
    missingId: {
      id = R.id.tv_plusvalia_dinero;
      FontText tvPlusvaliaDinero = rootView.findViewById(id);
      if (tvPlusvaliaDinero == null) {
        break missingId;
      }

      id = R.id.tv_plusvalia_dinero_total;
      FontText tvPlusvaliaDineroTotal = rootView.findViewById(id);
      if (tvPlusvaliaDineroTotal == null) {
        break missingId;
      }

      id = R.id.tv_precio_actual_total;
      FontText tvPrecioActualTotal = rootView.findViewById(id);
      if (tvPrecioActualTotal == null) {
        break missingId;
      }

      id = R.id.tv_valor_actual;
      FontText tvValorActual = rootView.findViewById(id);
      if (tvValorActual == null) {
        break missingId;
      }

      return new ItemTableDetallePortafolioFooterBinding((LinearLayout) rootView, tvPlusvaliaDinero,
          tvPlusvaliaDineroTotal, tvPrecioActualTotal, tvValorActual);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
