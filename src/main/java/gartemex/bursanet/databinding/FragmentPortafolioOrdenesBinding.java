/*
 * Binds the fragment_portafolio_ordenes layout, rooted in a LinearLayout, and exposes as final
 * fields its three FontButtons, two ImageViews, a FontText, two RecyclerView-based lists, a
 * Spinner and a SwipeRefreshLayout. The inflate overloads build the tree and hand it to bind; bind
 * may also be called directly on an existing root. bind checks every ID in a fixed order and
 * either constructs the binding or throws a NullPointerException naming the first missing
 * resource. No state exists beyond the stored references.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;
import gartemex.bursanet.widgets.FontManager.FontButton;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only and sets no adapters, listeners or refresh callbacks, so wiring those up
 * after binding is the caller's job.
 */
public final class FragmentPortafolioOrdenesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnFiltroCompra;

  @NonNull
  public final FontButton btnFiltroTodas;

  @NonNull
  public final FontButton btnFiltroVenta;

  @NonNull
  public final ImageView imvBackModulos;

  @NonNull
  public final ImageView imvNextModulos;

  @NonNull
  public final FontText ordenSinDatos;

  /**
   * Declared as the project's FixedRecyclerView rather than a plain RecyclerView, so the view
   * under this ID must be of that class; the list field below accepts any RecyclerView.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewOrdenesPortafolio;

  @NonNull
  public final RecyclerView recyclerviewModulos;

  @NonNull
  public final Spinner spinFiltroEstatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo;

  /**
   * Three parameters are FontButtons and two are ImageViews, so the arguments in bind must follow
   * this order exactly; a swap within one type would compile but bind the wrong view.
   */
  private FragmentPortafolioOrdenesBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnFiltroCompra, @NonNull FontButton btnFiltroTodas,
      @NonNull FontButton btnFiltroVenta, @NonNull ImageView imvBackModulos,
      @NonNull ImageView imvNextModulos, @NonNull FontText ordenSinDatos,
      @NonNull FixedRecyclerView recyclerViewOrdenesPortafolio,
      @NonNull RecyclerView recyclerviewModulos, @NonNull Spinner spinFiltroEstatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo) {
    this.rootView = rootView;
    this.btnFiltroCompra = btnFiltroCompra;
    this.btnFiltroTodas = btnFiltroTodas;
    this.btnFiltroVenta = btnFiltroVenta;
    this.imvBackModulos = imvBackModulos;
    this.imvNextModulos = imvNextModulos;
    this.ordenSinDatos = ordenSinDatos;
    this.recyclerViewOrdenesPortafolio = recyclerViewOrdenesPortafolio;
    this.recyclerviewModulos = recyclerviewModulos;
    this.spinFiltroEstatus = spinFiltroEstatus;
    this.swipeRefreshLayoutContentOrdenesTraspasosEfectivo = swipeRefreshLayoutContentOrdenesTraspasosEfectivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortafolioOrdenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortafolioOrdenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of parent; addView below
    // then attaches it by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_portafolio_ordenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortafolioOrdenesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the failing ID, skipping
    // construction and reaching the exception code at the end.
    missingId: {
      id = R.id.btn_filtro_compra;
      // The typed local casts the found view, so the view with this ID must be a FontButton or a
      // subclass, otherwise a ClassCastException is thrown rather than a missing-ID error.
      FontButton btnFiltroCompra = rootView.findViewById(id);
      if (btnFiltroCompra == null) {
        break missingId;
      }

      id = R.id.btn_filtro_todas;
      FontButton btnFiltroTodas = rootView.findViewById(id);
      if (btnFiltroTodas == null) {
        break missingId;
      }

      id = R.id.btn_filtro_venta;
      FontButton btnFiltroVenta = rootView.findViewById(id);
      if (btnFiltroVenta == null) {
        break missingId;
      }

      id = R.id.imv_back_modulos;
      ImageView imvBackModulos = rootView.findViewById(id);
      if (imvBackModulos == null) {
        break missingId;
      }

      id = R.id.imv_next_modulos;
      ImageView imvNextModulos = rootView.findViewById(id);
      if (imvNextModulos == null) {
        break missingId;
      }

      id = R.id.ordenSinDatos;
      FontText ordenSinDatos = rootView.findViewById(id);
      if (ordenSinDatos == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrdenesPortafolio;
      FixedRecyclerView recyclerViewOrdenesPortafolio = rootView.findViewById(id);
      if (recyclerViewOrdenesPortafolio == null) {
        break missingId;
      }

      id = R.id.recyclerview_modulos;
      RecyclerView recyclerviewModulos = rootView.findViewById(id);
      if (recyclerviewModulos == null) {
        break missingId;
      }

      id = R.id.spin_filtro_estatus;
      Spinner spinFiltroEstatus = rootView.findViewById(id);
      if (spinFiltroEstatus == null) {
        break missingId;
      }

      // Checked last, so a missing SwipeRefreshLayout is reported only when all nine earlier IDs
      // exist.
      id = R.id.swipeRefreshLayoutContentOrdenesTraspasosEfectivo;
      SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo = rootView.findViewById(id);
      if (swipeRefreshLayoutContentOrdenesTraspasosEfectivo == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast requires a LinearLayout
      // root.
      return new FragmentPortafolioOrdenesBinding((LinearLayout) rootView, btnFiltroCompra,
          btnFiltroTodas, btnFiltroVenta, imvBackModulos, imvNextModulos, ordenSinDatos,
          recyclerViewOrdenesPortafolio, recyclerviewModulos, spinFiltroEstatus,
          swipeRefreshLayoutContentOrdenesTraspasosEfectivo);
    }
    // Produces a name of the form package:id/entry for the message, for example one ending in
    // id/ordenSinDatos when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
