/*
 * Holds typed references to six views of R.layout.fragment_ordenes_mc under a LinearLayout root: a
 * Spinner, three FontButtons, a FixedRecyclerView and a SwipeRefreshLayout. inflate builds the
 * tree and passes its root to bind. bind must find all six views, or it throws before any instance
 * is built. The fields never change after construction.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrdenesMcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner filtro;

  @NonNull
  public final FontButton filtroCompra;

  @NonNull
  public final FontButton filtroTodas;

  @NonNull
  public final FontButton filtroVenta;

  @NonNull
  public final FixedRecyclerView recyclerMercadoDeCapitales;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutMercadoCapitales;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentOrdenesMcBinding(@NonNull LinearLayout rootView, @NonNull Spinner filtro,
      @NonNull FontButton filtroCompra, @NonNull FontButton filtroTodas,
      @NonNull FontButton filtroVenta, @NonNull FixedRecyclerView recyclerMercadoDeCapitales,
      @NonNull SwipeRefreshLayout refreshLayoutMercadoCapitales) {
    this.rootView = rootView;
    this.filtro = filtro;
    this.filtroCompra = filtroCompra;
    this.filtroTodas = filtroTodas;
    this.filtroVenta = filtroVenta;
    this.recyclerMercadoDeCapitales = recyclerMercadoDeCapitales;
    this.refreshLayoutMercadoCapitales = refreshLayoutMercadoCapitales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdenesMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdenesMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind later casts to
    // LinearLayout. A non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_ordenes_mc, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdenesMcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the last lookup attempted. After a break it names the first
    // missing view, and the lookups after it are never run.
    missingId: {
      id = R.id.filtro;
      Spinner filtro = rootView.findViewById(id);
      if (filtro == null) {
        break missingId;
      }

      id = R.id.filtroCompra;
      FontButton filtroCompra = rootView.findViewById(id);
      if (filtroCompra == null) {
        break missingId;
      }

      id = R.id.filtroTodas;
      FontButton filtroTodas = rootView.findViewById(id);
      if (filtroTodas == null) {
        break missingId;
      }

      id = R.id.filtroVenta;
      FontButton filtroVenta = rootView.findViewById(id);
      if (filtroVenta == null) {
        break missingId;
      }

      id = R.id.recyclerMercadoDeCapitales;
      FixedRecyclerView recyclerMercadoDeCapitales = rootView.findViewById(id);
      if (recyclerMercadoDeCapitales == null) {
        break missingId;
      }

      id = R.id.refreshLayoutMercadoCapitales;
      SwipeRefreshLayout refreshLayoutMercadoCapitales = rootView.findViewById(id);
      if (refreshLayoutMercadoCapitales == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a LinearLayout, this
      // throws ClassCastException after all six child lookups have passed.
      return new FragmentOrdenesMcBinding((LinearLayout) rootView, filtro, filtroCompra, filtroTodas,
          filtroVenta, recyclerMercadoDeCapitales, refreshLayoutMercadoCapitales);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
