/*
 * Holds typed references to the views of
 * R.layout.fragment_traspaso_confirmacion_de_traspaso_en_efectivo. Both inflate overloads end in
 * bind, which checks nine ids under the root one at a time. Once all are found, bind casts the
 * root to LinearLayout and passes everything to the private constructor. Seven of the nine
 * children are TextView fields, so callers can set their text directly, while getRoot gives the
 * LinearLayout to place on screen. Any absent id stops binding with a NullPointerException naming
 * it.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentTraspasoConfirmacionDeTraspasoEnEfectivoBinding implements ViewBinding {
  /**
   * The view bind received, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most field names match their layout ids; this one is looked up as
   * btn_confirmacion_de_traspaso_en_efectivo_cerrar. Renaming an id in the layout means editing
   * the matching lookup in bind.
   */
  @NonNull
  public final Button btnConfirmacionDeTraspasoEnEfectivoCerrar;

  @NonNull
  public final LinearLayout llRectanguloMensajeConfirmacionExitoServicios;

  @NonNull
  public final TextView tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino;

  @NonNull
  public final TextView tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen;

  @NonNull
  public final TextView tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion;

  @NonNull
  public final TextView tvFragmentConfirmacionDeTraspasoEnEfectivoImporte;

  @NonNull
  public final TextView tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion;

  @NonNull
  public final TextView tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta;

  @NonNull
  public final TextView tvRectanguloMensajeConfirmacionExito;

  /**
   * Private and called only from bind. Seven parameters share the TextView type, so swapping two
   * of them still compiles but stores each label in the other's field.
   */
  private FragmentTraspasoConfirmacionDeTraspasoEnEfectivoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmacionDeTraspasoEnEfectivoCerrar,
      @NonNull LinearLayout llRectanguloMensajeConfirmacionExitoServicios,
      @NonNull TextView tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino,
      @NonNull TextView tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen,
      @NonNull TextView tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion,
      @NonNull TextView tvFragmentConfirmacionDeTraspasoEnEfectivoImporte,
      @NonNull TextView tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion,
      @NonNull TextView tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta,
      @NonNull TextView tvRectanguloMensajeConfirmacionExito) {
    this.rootView = rootView;
    this.btnConfirmacionDeTraspasoEnEfectivoCerrar = btnConfirmacionDeTraspasoEnEfectivoCerrar;
    this.llRectanguloMensajeConfirmacionExitoServicios = llRectanguloMensajeConfirmacionExitoServicios;
    this.tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino = tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino;
    this.tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen = tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen;
    this.tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion = tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion;
    this.tvFragmentConfirmacionDeTraspasoEnEfectivoImporte = tvFragmentConfirmacionDeTraspasoEnEfectivoImporte;
    this.tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion = tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion;
    this.tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta = tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta;
    this.tvRectanguloMensajeConfirmacionExito = tvRectanguloMensajeConfirmacionExito;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call.
    return rootView;
  }

  @NonNull
  public static FragmentTraspasoConfirmacionDeTraspasoEnEfectivoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraspasoConfirmacionDeTraspasoEnEfectivoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the layout's own root, which bind casts below;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_traspaso_confirmacion_de_traspaso_en_efectivo, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraspasoConfirmacionDeTraspasoEnEfectivoBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block, skipping the return, with id left on the view
    // that was missing.
    missingId: {
      id = R.id.btn_confirmacion_de_traspaso_en_efectivo_cerrar;
      Button btnConfirmacionDeTraspasoEnEfectivoCerrar = rootView.findViewById(id);
      if (btnConfirmacionDeTraspasoEnEfectivoCerrar == null) {
        break missingId;
      }

      id = R.id.llRectanguloMensajeConfirmacionExitoServicios;
      LinearLayout llRectanguloMensajeConfirmacionExitoServicios = rootView.findViewById(id);
      if (llRectanguloMensajeConfirmacionExitoServicios == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino;
      TextView tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen;
      TextView tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion;
      TextView tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoImporte;
      TextView tvFragmentConfirmacionDeTraspasoEnEfectivoImporte = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeTraspasoEnEfectivoImporte == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion;
      TextView tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta;
      TextView tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta == null) {
        break missingId;
      }

      id = R.id.tvRectanguloMensajeConfirmacionExito;
      TextView tvRectanguloMensajeConfirmacionExito = rootView.findViewById(id);
      if (tvRectanguloMensajeConfirmacionExito == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentTraspasoConfirmacionDeTraspasoEnEfectivoBinding((LinearLayout) rootView,
          btnConfirmacionDeTraspasoEnEfectivoCerrar, llRectanguloMensajeConfirmacionExitoServicios,
          tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaDestino,
          tvFragmentConfirmacionDeTraspasoEnEfectivoCuentaOrigen,
          tvFragmentConfirmacionDeTraspasoEnEfectivoDescripcion,
          tvFragmentConfirmacionDeTraspasoEnEfectivoImporte,
          tvFragmentConfirmacionDeTraspasoEnEfectivoOperacion,
          tvFragmentConfirmacionDeTraspasoEnEfectivoTipoDeCuenta, tvRectanguloMensajeConfirmacionExito);
    }
    // Suppose tvFragmentConfirmacionDeTraspasoEnEfectivoImporte is absent. The five lookups before
    // it succeed, the sixth breaks with id set to its R.id value, and this name ends in
    // id/tvFragmentConfirmacionDeTraspasoEnEfectivoImporte.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the checks stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
