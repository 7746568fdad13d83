/*
 * Binds the nav_header_contrato_detalle layout, a LinearLayout root holding two ImageViews and
 * fourteen TextViews, to final typed fields. The inflate overloads build the tree and hand it to
 * bind. bind resolves each child in a fixed order and either returns a binding with every field
 * set or throws a NullPointerException naming the first child it could not find. Fields are
 * assigned once in the private constructor, so each binding stays tied to the tree it was built
 * from; a new tree needs a new inflate or bind call.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NavHeaderContratoDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShowSettings;

  @NonNull
  public final ImageView imgvNavHeaderContratoDetalleContrato;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAliasContrato;

  @NonNull
  public final TextView tvCashOnly;

  @NonNull
  public final TextView tvNavHeaderContratoDetalleContratoContratoAlias;

  @NonNull
  public final TextView tvNavHeaderContratoDetalleLblTipoCambio;

  @NonNull
  public final TextView tvNavHeaderContratoDetalleNumeroDeContrato;

  @NonNull
  public final TextView tvNavHeaderContratoDetalleSaldoEnEfectivo;

  @NonNull
  public final TextView tvNavHeaderContratoDetalleSaldoEnInversion;

  @NonNull
  public final TextView tvNavHeaderContratoDetalleTotalMontos;

  @NonNull
  public final TextView tvSesionFinalizara;

  @NonNull
  public final TextView tvSesionFinalizaraValor;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUltimaSesion;

  @NonNull
  public final TextView tvUltimaSesionValor;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private NavHeaderContratoDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShowSettings, @NonNull ImageView imgvNavHeaderContratoDetalleContrato,
      @NonNull TextView textView2, @NonNull TextView tvAliasContrato, @NonNull TextView tvCashOnly,
      @NonNull TextView tvNavHeaderContratoDetalleContratoContratoAlias,
      @NonNull TextView tvNavHeaderContratoDetalleLblTipoCambio,
      @NonNull TextView tvNavHeaderContratoDetalleNumeroDeContrato,
      @NonNull TextView tvNavHeaderContratoDetalleSaldoEnEfectivo,
      @NonNull TextView tvNavHeaderContratoDetalleSaldoEnInversion,
      @NonNull TextView tvNavHeaderContratoDetalleTotalMontos, @NonNull TextView tvSesionFinalizara,
      @NonNull TextView tvSesionFinalizaraValor, @NonNull TextView tvTotal,
      @NonNull TextView tvUltimaSesion, @NonNull TextView tvUltimaSesionValor) {
    this.rootView = rootView;
    this.imgShowSettings = imgShowSettings;
    this.imgvNavHeaderContratoDetalleContrato = imgvNavHeaderContratoDetalleContrato;
    this.textView2 = textView2;
    this.tvAliasContrato = tvAliasContrato;
    this.tvCashOnly = tvCashOnly;
    this.tvNavHeaderContratoDetalleContratoContratoAlias = tvNavHeaderContratoDetalleContratoContratoAlias;
    this.tvNavHeaderContratoDetalleLblTipoCambio = tvNavHeaderContratoDetalleLblTipoCambio;
    this.tvNavHeaderContratoDetalleNumeroDeContrato = tvNavHeaderContratoDetalleNumeroDeContrato;
    this.tvNavHeaderContratoDetalleSaldoEnEfectivo = tvNavHeaderContratoDetalleSaldoEnEfectivo;
    this.tvNavHeaderContratoDetalleSaldoEnInversion = tvNavHeaderContratoDetalleSaldoEnInversion;
    this.tvNavHeaderContratoDetalleTotalMontos = tvNavHeaderContratoDetalleTotalMontos;
    this.tvSesionFinalizara = tvSesionFinalizara;
    this.tvSesionFinalizaraValor = tvSesionFinalizaraValor;
    this.tvTotal = tvTotal;
    this.tvUltimaSesion = tvUltimaSesion;
    this.tvUltimaSesionValor = tvUltimaSesionValor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderContratoDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderContratoDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when the caller wants attaching; parent still lets
    // the inflater build layout params of the right type for it.
    View root = inflater.inflate(R.layout.nav_header_contrato_detalle, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so the binding is built from the inflated root itself. This call
      // requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderContratoDetalleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the one that
    // failed. For example, if tvCashOnly is absent, the four lookups before it succeed, the fifth
    // breaks, and the message names tvCashOnly. Later views are never checked.
    missingId: {
      id = R.id.imgShowSettings;
      ImageView imgShowSettings = rootView.findViewById(id);
      if (imgShowSettings == null) {
        break missingId;
      }

      id = R.id.imgvNavHeaderContratoDetalleContrato;
      ImageView imgvNavHeaderContratoDetalleContrato = rootView.findViewById(id);
      if (imgvNavHeaderContratoDetalleContrato == null) {
        break missingId;
      }

      id = R.id.textView2;
      // The lookups assign to typed locals, so a view with this id but of an unrelated class fails
      // the implicit cast with ClassCastException rather than with the missing-view message.
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvAliasContrato;
      TextView tvAliasContrato = rootView.findViewById(id);
      if (tvAliasContrato == null) {
        break missingId;
      }

      id = R.id.tvCashOnly;
      TextView tvCashOnly = rootView.findViewById(id);
      if (tvCashOnly == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderContratoDetalleContratoContratoAlias;
      TextView tvNavHeaderContratoDetalleContratoContratoAlias = rootView.findViewById(id);
      if (tvNavHeaderContratoDetalleContratoContratoAlias == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderContratoDetalleLblTipoCambio;
      TextView tvNavHeaderContratoDetalleLblTipoCambio = rootView.findViewById(id);
      if (tvNavHeaderContratoDetalleLblTipoCambio == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderContratoDetalleNumeroDeContrato;
      TextView tvNavHeaderContratoDetalleNumeroDeContrato = rootView.findViewById(id);
      if (tvNavHeaderContratoDetalleNumeroDeContrato == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderContratoDetalleSaldoEnEfectivo;
      TextView tvNavHeaderContratoDetalleSaldoEnEfectivo = rootView.findViewById(id);
      if (tvNavHeaderContratoDetalleSaldoEnEfectivo == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderContratoDetalleSaldoEnInversion;
      TextView tvNavHeaderContratoDetalleSaldoEnInversion = rootView.findViewById(id);
      if (tvNavHeaderContratoDetalleSaldoEnInversion == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderContratoDetalleTotalMontos;
      TextView tvNavHeaderContratoDetalleTotalMontos = rootView.findViewById(id);
      if (tvNavHeaderContratoDetalleTotalMontos == null) {
        break missingId;
      }

      id = R.id.tvSesionFinalizara;
      TextView tvSesionFinalizara = rootView.findViewById(id);
      if (tvSesionFinalizara == null) {
        break missingId;
      }

      id = R.id.tvSesionFinalizaraValor;
      TextView tvSesionFinalizaraValor = rootView.findViewById(id);
      if (tvSesionFinalizaraValor == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUltimaSesion;
      TextView tvUltimaSesion = rootView.findViewById(id);
      if (tvUltimaSesion == null) {
        break missingId;
      }

      id = R.id.tvUltimaSesionValor;
      TextView tvUltimaSesionValor = rootView.findViewById(id);
      if (tvUltimaSesionValor == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share the
      // TextView type, so a swap here would still compile and would bind the wrong view.
      return new NavHeaderContratoDetalleBinding((LinearLayout) rootView, imgShowSettings,
          imgvNavHeaderContratoDetalleContrato, textView2, tvAliasContrato, tvCashOnly,
          tvNavHeaderContratoDetalleContratoContratoAlias, tvNavHeaderContratoDetalleLblTipoCambio,
          tvNavHeaderContratoDetalleNumeroDeContrato, tvNavHeaderContratoDetalleSaldoEnEfectivo,
          tvNavHeaderContratoDetalleSaldoEnInversion, tvNavHeaderContratoDetalleTotalMontos,
          tvSesionFinalizara, tvSesionFinalizaraValor, tvTotal, tvUltimaSesion, tvUltimaSesionValor);
    }
    // getResourceName returns the full package:type/entry form, so the message reads "Missing
    // required view with ID: " followed by something like gartemex.bursanet:id/tvTotal.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
