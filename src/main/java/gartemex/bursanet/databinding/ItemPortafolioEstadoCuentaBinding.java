/*
 * Gives typed access to the single FontText of the item_portafolio_estado_cuenta layout, whose
 * root is a RelativeLayout. inflate builds the view tree and passes it to bind, which returns a
 * binding only if the text view is present and otherwise throws with its resource name.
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

@SuppressWarnings("all")
public final class ItemPortafolioEstadoCuentaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontText tvMesReporte;

  private ItemPortafolioEstadoCuentaBinding(@NonNull RelativeLayout rootView,
      @NonNull FontText tvMesReporte) {
    this.rootView = rootView;
    this.tvMesReporte = tvMesReporte;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortafolioEstadoCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortafolioEstadoCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout params; addView below attaches when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_portafolio_estado_cuenta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortafolioEstadoCuentaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is tv_mes_reporte while the field is tvMesReporte; renaming the id in the layout
      // means changing this lookup too.
      id = R.id.tv_mes_reporte;
      FontText tvMesReporte = rootView.findViewById(id);
      if (tvMesReporte == null) {
        break missingId;
      }

      // Reached only when the text view was found; the cast requires the root element to be a
      // RelativeLayout.
      return new ItemPortafolioEstadoCuentaBinding((RelativeLayout) rootView, tvMesReporte);
    }
    // The only break comes from the single lookup, so the message always names tv_mes_reporte.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
