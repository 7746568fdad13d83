/*
 * Wraps one inflated item_table_detalle_portafolio layout, holding its LinearLayout root and four
 * child views looked up once by ID, so callers read fields instead of searching the tree again.
 * Both inflate overloads funnel into bind. bind resolves every child before the constructor runs,
 * so an instance never exists with a missing view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTableDetallePortafolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContenedor;

  @NonNull
  public final LinearLayout llContenedorTbl;

  @NonNull
  public final FontText tvTituloCuenta;

  private ItemTableDetallePortafolioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContenedor,
      @NonNull LinearLayout llContenedorTbl, @NonNull FontText tvTituloCuenta) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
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
  public static ItemTableDetallePortafolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableDetallePortafolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout parameters from
    // parent without adding the view. Attaching happens below only on request, and a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_table_detalle_portafolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableDetallePortafolioBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that failed;
    // for example, if iv_arrow is found but ll_contenedor is not, the message names ll_contenedor.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTableDetallePortafolioBinding((LinearLayout) rootView, ivArrow, llContenedor,
          llContenedorTbl, tvTituloCuenta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
