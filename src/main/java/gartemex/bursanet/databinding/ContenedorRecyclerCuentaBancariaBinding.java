/*
 * Binds one card layout rooted in a CardView, exposing a LinearLayout and four FontText fields.
 * inflate builds the layout and hands its root to bind. bind looks up each of the five children by
 * id and returns a holder only when every lookup succeeds; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ContenedorRecyclerCuentaBancariaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared and cast as a LinearLayout; bind fails with ClassCastException if the view under this
   * id is not one.
   */
  @NonNull
  public final LinearLayout rlContenedorRecyclerContrato;

  @NonNull
  public final FontText tvInformacionTraspasosCuentasBanco;

  @NonNull
  public final FontText tvInformacionTraspasosCuentasCLABE;

  @NonNull
  public final FontText tvInformacionTraspasosCuentasCuenta;

  @NonNull
  public final FontText tvInformacionTraspasosCuentasSucursal;

  private ContenedorRecyclerCuentaBancariaBinding(@NonNull CardView rootView,
      @NonNull LinearLayout rlContenedorRecyclerContrato,
      @NonNull FontText tvInformacionTraspasosCuentasBanco,
      @NonNull FontText tvInformacionTraspasosCuentasCLABE,
      @NonNull FontText tvInformacionTraspasosCuentasCuenta,
      @NonNull FontText tvInformacionTraspasosCuentasSucursal) {
    this.rootView = rootView;
    this.rlContenedorRecyclerContrato = rlContenedorRecyclerContrato;
    this.tvInformacionTraspasosCuentasBanco = tvInformacionTraspasosCuentasBanco;
    this.tvInformacionTraspasosCuentasCLABE = tvInformacionTraspasosCuentasCLABE;
    this.tvInformacionTraspasosCuentasCuenta = tvInformacionTraspasosCuentasCuenta;
    this.tvInformacionTraspasosCuentasSucursal = tvInformacionTraspasosCuentasSucursal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorRecyclerCuentaBancariaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater supplies no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorRecyclerCuentaBancariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.contenedor_recycler_cuenta_bancaria, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorRecyclerCuentaBancariaBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step records the id before searching, so after any break id identifies the view that
      // was not found.
      id = R.id.rlContenedorRecyclerContrato;
      LinearLayout rlContenedorRecyclerContrato = (LinearLayout) rootView.findViewById(id);
      if (rlContenedorRecyclerContrato == null) {
        break missingId;
      }

      id = R.id.tvInformacionTraspasosCuentasBanco;
      FontText tvInformacionTraspasosCuentasBanco = (FontText) rootView.findViewById(id);
      if (tvInformacionTraspasosCuentasBanco == null) {
        break missingId;
      }

      id = R.id.tvInformacionTraspasosCuentasCLABE;
      FontText tvInformacionTraspasosCuentasCLABE = (FontText) rootView.findViewById(id);
      if (tvInformacionTraspasosCuentasCLABE == null) {
        break missingId;
      }

      id = R.id.tvInformacionTraspasosCuentasCuenta;
      FontText tvInformacionTraspasosCuentasCuenta = (FontText) rootView.findViewById(id);
      if (tvInformacionTraspasosCuentasCuenta == null) {
        break missingId;
      }

      id = R.id.tvInformacionTraspasosCuentasSucursal;
      FontText tvInformacionTraspasosCuentasSucursal = (FontText) rootView.findViewById(id);
      if (tvInformacionTraspasosCuentasSucursal == null) {
        break missingId;
      }

      // Only reached with all five views present; the root cast requires a CardView at the top of
      // the layout.
      return new ContenedorRecyclerCuentaBancariaBinding((CardView) rootView,
          rlContenedorRecyclerContrato, tvInformacionTraspasosCuentasBanco,
          tvInformacionTraspasosCuentasCLABE, tvInformacionTraspasosCuentasCuenta,
          tvInformacionTraspasosCuentasSucursal);
    }
    // For instance, if tvInformacionTraspasosCuentasCLABE is absent, the break happens after id
    // was set to it, so the message names it even though the Banco view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
