/*
 * Wraps the inflated content_poder_de_compra_efectivo layout, exposing its LinearLayout root plus
 * a FrameLayout, a RelativeLayout and a Toolbar as final fields. Inflation flows through the
 * three-argument inflate into bind. bind resolves each child with findViewById in declared order
 * and constructs the holder only when every lookup returns non-null.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ContentPoderDeCompraEfectivoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentPoderDeCompraEfectivo;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  @NonNull
  public final Toolbar toolbarPoderDeCompra;

  private ContentPoderDeCompraEfectivoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentPoderDeCompraEfectivo,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion,
      @NonNull Toolbar toolbarPoderDeCompra) {
    this.rootView = rootView;
    this.fmlContentPoderDeCompraEfectivo = fmlContentPoderDeCompraEfectivo;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
    this.toolbarPoderDeCompra = toolbarPoderDeCompra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPoderDeCompraEfectivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPoderDeCompraEfectivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the view is
    // added just once, by the addView call that follows. A true flag with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.content_poder_de_compra_efectivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPoderDeCompraEfectivoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fmlContentPoderDeCompraEfectivo;
      // findViewById searches the root and its descendants, so the id may sit at any depth of the
      // layout.
      FrameLayout fmlContentPoderDeCompraEfectivo = rootView.findViewById(id);
      if (fmlContentPoderDeCompraEfectivo == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      id = R.id.toolbar_poder_de_compra;
      Toolbar toolbarPoderDeCompra = rootView.findViewById(id);
      if (toolbarPoderDeCompra == null) {
        break missingId;
      }

      return new ContentPoderDeCompraEfectivoBinding((LinearLayout) rootView,
          fmlContentPoderDeCompraEfectivo, rlInclNavigationBarEstatusSesion, toolbarPoderDeCompra);
    }
    // Turns the numeric id left by the break into its fully qualified resource name. For example,
    // a missing toolbar yields a message ending in a package:id/toolbar_poder_de_compra style
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
