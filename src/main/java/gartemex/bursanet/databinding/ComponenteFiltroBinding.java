/*
 * Binds the componente_filtro layout, a LinearLayout holding three buttons and a spinner, to typed
 * fields. inflate builds the tree and calls bind, which checks the four ids in order and either
 * returns the finished binding or throws a NullPointerException naming the first missing one.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Created only by bind, so all four control fields refer to views found under the root.
 */
public final class ComponenteFiltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFiltroCompra;

  @NonNull
  public final Button btnFiltroTodas;

  @NonNull
  public final Button btnFiltroVenta;

  @NonNull
  public final Spinner spinFiltroEstatus;

  private ComponenteFiltroBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFiltroCompra, @NonNull Button btnFiltroTodas,
      @NonNull Button btnFiltroVenta, @NonNull Spinner spinFiltroEstatus) {
    this.rootView = rootView;
    this.btnFiltroCompra = btnFiltroCompra;
    this.btnFiltroTodas = btnFiltroTodas;
    this.btnFiltroVenta = btnFiltroVenta;
    this.spinFiltroEstatus = spinFiltroEstatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponenteFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponenteFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayout root itself. Attaching
    // follows only if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.componente_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponenteFiltroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_filtro_compra;
      Button btnFiltroCompra = rootView.findViewById(id);
      if (btnFiltroCompra == null) {
        break missingId;
      }

      id = R.id.btn_filtro_todas;
      Button btnFiltroTodas = rootView.findViewById(id);
      if (btnFiltroTodas == null) {
        break missingId;
      }

      id = R.id.btn_filtro_venta;
      Button btnFiltroVenta = rootView.findViewById(id);
      if (btnFiltroVenta == null) {
        break missingId;
      }

      // Declared as Spinner; a view of another class under this id makes the assignment throw a
      // ClassCastException.
      id = R.id.spin_filtro_estatus;
      Spinner spinFiltroEstatus = rootView.findViewById(id);
      if (spinFiltroEstatus == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a root that is not a LinearLayout is
      // detected only here, as a ClassCastException.
      return new ComponenteFiltroBinding((LinearLayout) rootView, btnFiltroCompra, btnFiltroTodas,
          btnFiltroVenta, spinFiltroEstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
