/*
 * Wraps an inflated item_table_movimiento_portafolio layout: a LinearLayout root holding two
 * LinearLayout containers and a FontText title, all found by ID. Both inflate overloads end in
 * bind. bind resolves the three IDs in order and constructs the binding only once all are present.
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

public final class ItemTableMovimientoPortafolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContenedor;

  @NonNull
  public final LinearLayout llContenedorTbl;

  @NonNull
  public final FontText tvTituloCuenta;

  private ItemTableMovimientoPortafolioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContenedor, @NonNull LinearLayout llContenedorTbl,
      @NonNull FontText tvTituloCuenta) {
    this.rootView = rootView;
    this.llContenedor = llContenedor;
    this.llContenedorTbl = llContenedorTbl;
    this.tvTituloCuenta = tvTituloCuenta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableMovimientoPortafolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root and must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableMovimientoPortafolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_movimiento_portafolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableMovimientoPortafolioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that lookup's ID; if ll_contenedor is missing,
    // the other two are never searched and the message names ll_contenedor.
    missingId: {
      id = R.id.ll_contenedor;
      LinearLayout llContenedor = rootView.findViewById(id);
      if (llContenedor == null) {
        break missingId;
      }

      id = R.id.ll_contenedor_tbl;
      LinearLayout llContenedorTbl = rootView.findViewById(id);
      if (llContenedorTbl == null) {
        break missingId;
      }

      id = R.id.tv_titulo_cuenta;
      FontText tvTituloCuenta = rootView.findViewById(id);
      if (tvTituloCuenta == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemTableMovimientoPortafolioBinding((LinearLayout) rootView, llContenedor,
          llContenedorTbl, tvTituloCuenta);
    }
    // The resource name of the failed ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
