/*
 * Binds the views of the fragment_desglose layout to typed fields so callers can reach them
 * without looking each one up. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * searches the root for every required id in a fixed order. At the first absent view it stops and
 * throws a NullPointerException naming that id. When every view is found, the private constructor
 * stores each reference in a final field, and getRoot hands back the NestedScrollView at the top.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per id-carrying view in the layout; instances cannot change once built and
 * can only be obtained through bind or inflate, because the constructor is private.
 */
public final class FragmentDesgloseBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; it is never looked up by id, only cast in bind, and is exposed
   * through getRoot, which narrows the ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is final and is set once by the constructor from a view that bind has
   * already checked for null, so readers need no null check while the binding is in use.
   */
  @NonNull
  public final ConstraintLayout clCuentaBancaria;

  @NonNull
  public final ConstraintLayout clDesglose;

  @NonNull
  public final ConstraintLayout clEfectivo;

  @NonNull
  public final ConstraintLayout clInversiones;

  @NonNull
  public final ConstraintLayout clMovimientos;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final ConstraintLayout llAcciones;

  @NonNull
  public final ConstraintLayout llDivisas;

  @NonNull
  public final ConstraintLayout llFondosCobertura;

  @NonNull
  public final ConstraintLayout llFondosDeuda;

  @NonNull
  public final ConstraintLayout llFondosRenta;

  @NonNull
  public final ConstraintLayout llInversiones;

  @NonNull
  public final ConstraintLayout llMercadoDinero;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView tvAcciones;

  @NonNull
  public final TextView tvAccionesTitle;

  @NonNull
  public final TextView tvCuentaBancaria;

  @NonNull
  public final TextView tvDivisas;

  @NonNull
  public final TextView tvDivisasTitle;

  @NonNull
  public final TextView tvEfectivo;

  @NonNull
  public final TextView tvFondosCobertura;

  @NonNull
  public final TextView tvFondosCoberturaTitle;

  @NonNull
  public final TextView tvFondosDeuda;

  @NonNull
  public final TextView tvFondosDeudaTitle;

  @NonNull
  public final TextView tvFondosRenta;

  @NonNull
  public final TextView tvFondosRentaTitle;

  @NonNull
  public final TextView tvInversiones;

  @NonNull
  public final TextView tvMercadoDinero;

  @NonNull
  public final TextView tvMercadoDineroTitle;

  @NonNull
  public final TextView tvMovimientosLiquidar;

  /**
   * Only bind calls this, passing views in the same order as the parameters; since many parameters
   * share a type, swapping two arguments of the same type would compile and silently store a view
   * in the wrong field.
   */
  private FragmentDesgloseBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCuentaBancaria, @NonNull ConstraintLayout clDesglose,
      @NonNull ConstraintLayout clEfectivo, @NonNull ConstraintLayout clInversiones,
      @NonNull ConstraintLayout clMovimientos, @NonNull ImageView imageView59,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout linearLayout25, @NonNull ConstraintLayout llAcciones,
      @NonNull ConstraintLayout llDivisas, @NonNull ConstraintLayout llFondosCobertura,
      @NonNull ConstraintLayout llFondosDeuda, @NonNull ConstraintLayout llFondosRenta,
      @NonNull ConstraintLayout llInversiones, @NonNull ConstraintLayout llMercadoDinero,
      @NonNull TextView textView114, @NonNull TextView textView123, @NonNull TextView textView124,
      @NonNull TextView textView125, @NonNull TextView textView126, @NonNull TextView textView127,
      @NonNull TextView tvAcciones, @NonNull TextView tvAccionesTitle,
      @NonNull TextView tvCuentaBancaria, @NonNull TextView tvDivisas,
      @NonNull TextView tvDivisasTitle, @NonNull TextView tvEfectivo,
      @NonNull TextView tvFondosCobertura, @NonNull TextView tvFondosCoberturaTitle,
      @NonNull TextView tvFondosDeuda, @NonNull TextView tvFondosDeudaTitle,
      @NonNull TextView tvFondosRenta, @NonNull TextView tvFondosRentaTitle,
      @NonNull TextView tvInversiones, @NonNull TextView tvMercadoDinero,
      @NonNull TextView tvMercadoDineroTitle, @NonNull TextView tvMovimientosLiquidar) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // checked each view first.
    this.rootView = rootView;
    this.clCuentaBancaria = clCuentaBancaria;
    this.clDesglose = clDesglose;
    this.clEfectivo = clEfectivo;
    this.clInversiones = clInversiones;
    this.clMovimientos = clMovimientos;
    this.imageView59 = imageView59;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.llAcciones = llAcciones;
    this.llDivisas = llDivisas;
    this.llFondosCobertura = llFondosCobertura;
    this.llFondosDeuda = llFondosDeuda;
    this.llFondosRenta = llFondosRenta;
    this.llInversiones = llInversiones;
    this.llMercadoDinero = llMercadoDinero;
    this.textView114 = textView114;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView126 = textView126;
    this.textView127 = textView127;
    this.tvAcciones = tvAcciones;
    this.tvAccionesTitle = tvAccionesTitle;
    this.tvCuentaBancaria = tvCuentaBancaria;
    this.tvDivisas = tvDivisas;
    this.tvDivisasTitle = tvDivisasTitle;
    this.tvEfectivo = tvEfectivo;
    this.tvFondosCobertura = tvFondosCobertura;
    this.tvFondosCoberturaTitle = tvFondosCoberturaTitle;
    this.tvFondosDeuda = tvFondosDeuda;
    this.tvFondosDeudaTitle = tvFondosDeudaTitle;
    this.tvFondosRenta = tvFondosRenta;
    this.tvFondosRentaTitle = tvFondosRentaTitle;
    this.tvInversiones = tvInversiones;
    this.tvMercadoDinero = tvMercadoDinero;
    this.tvMercadoDineroTitle = tvMercadoDineroTitle;
    this.tvMovimientosLiquidar = tvMovimientosLiquidar;
  }

  /**
   * Returns the root passed to the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated without a parent's layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentDesgloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentDesgloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // parameters while leaving attachment to the next step, so inflate returns the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_desglose, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view, which bind requires to be
    // the NestedScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout lacking any required id fails here at inflation
    // time rather than later when a field is read.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, but the final cast also requires
   * rootView itself to be a NestedScrollView, otherwise a ClassCastException is thrown after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentDesgloseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump: any break skips the successful return and falls
    // through to the error report below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so if both
      // cl_cuenta_bancaria and tv_efectivo were missing, only cl_cuenta_bancaria would be
      // reported.
      id = R.id.cl_cuenta_bancaria;
      // findViewById searches rootView and its descendants; if the layout repeats an id, whichever
      // match the search reaches first is bound, and a view of another class under this id would
      // fail the implicit cast with a ClassCastException.
      ConstraintLayout clCuentaBancaria = rootView.findViewById(id);
      if (clCuentaBancaria == null) {
        break missingId;
      }

      id = R.id.cl_desglose;
      ConstraintLayout clDesglose = rootView.findViewById(id);
      if (clDesglose == null) {
        break missingId;
      }

      id = R.id.cl_efectivo;
      ConstraintLayout clEfectivo = rootView.findViewById(id);
      if (clEfectivo == null) {
        break missingId;
      }

      id = R.id.cl_inversiones;
      ConstraintLayout clInversiones = rootView.findViewById(id);
      if (clInversiones == null) {
        break missingId;
      }

      id = R.id.cl_movimientos;
      ConstraintLayout clMovimientos = rootView.findViewById(id);
      if (clMovimientos == null) {
        break missingId;
      }

      id = R.id.imageView59;
      ImageView imageView59 = rootView.findViewById(id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = rootView.findViewById(id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.ll_acciones;
      ConstraintLayout llAcciones = rootView.findViewById(id);
      if (llAcciones == null) {
        break missingId;
      }

      id = R.id.ll_divisas;
      ConstraintLayout llDivisas = rootView.findViewById(id);
      if (llDivisas == null) {
        break missingId;
      }

      id = R.id.ll_fondos_cobertura;
      ConstraintLayout llFondosCobertura = rootView.findViewById(id);
      if (llFondosCobertura == null) {
        break missingId;
      }

      id = R.id.ll_fondos_deuda;
      ConstraintLayout llFondosDeuda = rootView.findViewById(id);
      if (llFondosDeuda == null) {
        break missingId;
      }

      id = R.id.ll_fondos_renta;
      ConstraintLayout llFondosRenta = rootView.findViewById(id);
      if (llFondosRenta == null) {
        break missingId;
      }

      id = R.id.ll_inversiones;
      ConstraintLayout llInversiones = rootView.findViewById(id);
      if (llInversiones == null) {
        break missingId;
      }

      id = R.id.ll_mercado_dinero;
      ConstraintLayout llMercadoDinero = rootView.findViewById(id);
      if (llMercadoDinero == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = rootView.findViewById(id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = rootView.findViewById(id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = rootView.findViewById(id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = rootView.findViewById(id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = rootView.findViewById(id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = rootView.findViewById(id);
      if (textView127 == null) {
        break missingId;
      }

      id = R.id.tv_acciones;
      TextView tvAcciones = rootView.findViewById(id);
      if (tvAcciones == null) {
        break missingId;
      }

      id = R.id.tv_acciones_title;
      TextView tvAccionesTitle = rootView.findViewById(id);
      if (tvAccionesTitle == null) {
        break missingId;
      }

      id = R.id.tv_cuenta_bancaria;
      TextView tvCuentaBancaria = rootView.findViewById(id);
      if (tvCuentaBancaria == null) {
        break missingId;
      }

      id = R.id.tv_divisas;
      TextView tvDivisas = rootView.findViewById(id);
      if (tvDivisas == null) {
        break missingId;
      }

      id = R.id.tv_divisas_title;
      TextView tvDivisasTitle = rootView.findViewById(id);
      if (tvDivisasTitle == null) {
        break missingId;
      }

      id = R.id.tv_efectivo;
      TextView tvEfectivo = rootView.findViewById(id);
      if (tvEfectivo == null) {
        break missingId;
      }

      id = R.id.tv_fondos_cobertura;
      TextView tvFondosCobertura = rootView.findViewById(id);
      if (tvFondosCobertura == null) {
        break missingId;
      }

      id = R.id.tv_fondos_cobertura_title;
      TextView tvFondosCoberturaTitle = rootView.findViewById(id);
      if (tvFondosCoberturaTitle == null) {
        break missingId;
      }

      id = R.id.tv_fondos_deuda;
      TextView tvFondosDeuda = rootView.findViewById(id);
      if (tvFondosDeuda == null) {
        break missingId;
      }

      id = R.id.tv_fondos_deuda_title;
      TextView tvFondosDeudaTitle = rootView.findViewById(id);
      if (tvFondosDeudaTitle == null) {
        break missingId;
      }

      id = R.id.tv_fondos_renta;
      TextView tvFondosRenta = rootView.findViewById(id);
      if (tvFondosRenta == null) {
        break missingId;
      }

      id = R.id.tv_fondos_renta_title;
      TextView tvFondosRentaTitle = rootView.findViewById(id);
      if (tvFondosRentaTitle == null) {
        break missingId;
      }

      id = R.id.tv_inversiones;
      TextView tvInversiones = rootView.findViewById(id);
      if (tvInversiones == null) {
        break missingId;
      }

      id = R.id.tv_mercado_dinero;
      TextView tvMercadoDinero = rootView.findViewById(id);
      if (tvMercadoDinero == null) {
        break missingId;
      }

      id = R.id.tv_mercado_dinero_title;
      TextView tvMercadoDineroTitle = rootView.findViewById(id);
      if (tvMercadoDineroTitle == null) {
        break missingId;
      }

      // Last of the 38 required lookups; reaching the return below means every one of them found a
      // view.
      id = R.id.tv_movimientosLiquidar;
      TextView tvMovimientosLiquidar = rootView.findViewById(id);
      if (tvMovimientosLiquidar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, and the cast of
      // rootView is the only check that the root has the expected type.
      return new FragmentDesgloseBinding((NestedScrollView) rootView, clCuentaBancaria,
          clDesglose, clEfectivo, clInversiones, clMovimientos, imageView59, linearLayout23,
          linearLayout24, linearLayout25, llAcciones, llDivisas, llFondosCobertura, llFondosDeuda,
          llFondosRenta, llInversiones, llMercadoDinero, textView114, textView123, textView124,
          textView125, textView126, textView127, tvAcciones, tvAccionesTitle, tvCuentaBancaria,
          tvDivisas, tvDivisasTitle, tvEfectivo, tvFondosCobertura, tvFondosCoberturaTitle,
          tvFondosDeuda, tvFondosDeudaTitle, tvFondosRenta, tvFondosRentaTitle, tvInversiones,
          tvMercadoDinero, tvMercadoDineroTitle, tvMovimientosLiquidar);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example gartemex.bursanet:id/tv_efectivo when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception carrying that name instead of returning a partly
    // filled binding, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
