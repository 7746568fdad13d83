/*
 * Binds the views of the layout `fragment_mercado_de_dinero_comprando_final` to typed, non-null
 * fields so callers can use each one directly. A caller either inflates the layout through one of
 * the two `inflate` methods or passes an already inflated root to `bind`; both routes end in
 * `bind`. `bind` looks up every required child by its resource id in a fixed order and stops at
 * the first one it cannot find. If all are found, it stores them in a new instance through the
 * private constructor; otherwise it throws with the resource name of the missing id. The instance
 * holds no other state, and its fields never change after construction.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One instance matches one inflated view tree, so each inflation needs its own binding; fields
 * from an earlier instance still point at the older tree.
 */
public final class FragmentMercadoDeDineroComprandoFinalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot()`, typed as a `ConstraintLayout` because
   * `bind` casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the ones after it are set once by the constructor and are non-null for any
   * instance, because `bind` only builds an instance after every lookup has succeeded.
   */
  @NonNull
  public final FontButton btnConfirmacionDeMercadoDeDineroRegistrado;

  @NonNull
  public final ConstraintLayout clBonos;

  @NonNull
  public final TextView filtroRB;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView scrollScrennshot;

  @NonNull
  public final TextView textView228;

  @NonNull
  public final TextView textView231;

  @NonNull
  public final TextView textView232;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvContenedorRecyclerFondoDeInversionFormaPago;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroLiquidacion;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroOperacion;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroVencimiento;

  @NonNull
  public final TextView tvMercadoDeDineroFolioConfirmado;

  @NonNull
  public final TextView tvMercadoDeDineroImporteConfirmado;

  @NonNull
  public final TextView tvMercadoDeDineroInstrumentoConfirmado;

  @NonNull
  public final TextView tvMercadoDeDineroPlazoConfirmado;

  @NonNull
  public final TextView tvMercadoDeDineroTasaConfirmado;

  @NonNull
  public final TextView tvOperacionFiverificacion;

  @NonNull
  public final TextView tvPrecio;

  @NonNull
  public final TextView tvTitulos;

  /**
   * Private, so `bind` is the only way to get an instance, and therefore the only way to get one
   * with all views present. The parameter order must match the argument order of the `new` call in
   * `bind`.
   */
  private FragmentMercadoDeDineroComprandoFinalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirmacionDeMercadoDeDineroRegistrado,
      @NonNull ConstraintLayout clBonos, @NonNull TextView filtroRB, @NonNull ImageView imageView4,
      @NonNull ImageView ivShare, @NonNull LinearLayout llButtons, @NonNull ScrollView scrollScrennshot,
      @NonNull TextView textView228, @NonNull TextView textView231, @NonNull TextView textView232,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView40, @NonNull TextView textView84, @NonNull TextView textView90,
      @NonNull TextView tvContenedorRecyclerFondoDeInversionFormaPago,
      @NonNull TextView tvFragmentCompraMercadoDineroLiquidacion,
      @NonNull TextView tvFragmentCompraMercadoDineroOperacion,
      @NonNull TextView tvFragmentCompraMercadoDineroVencimiento,
      @NonNull TextView tvMercadoDeDineroFolioConfirmado,
      @NonNull TextView tvMercadoDeDineroImporteConfirmado,
      @NonNull TextView tvMercadoDeDineroInstrumentoConfirmado,
      @NonNull TextView tvMercadoDeDineroPlazoConfirmado,
      @NonNull TextView tvMercadoDeDineroTasaConfirmado, @NonNull TextView tvOperacionFiverificacion,
      @NonNull TextView tvPrecio, @NonNull TextView tvTitulos) {
    this.rootView = rootView;
    this.btnConfirmacionDeMercadoDeDineroRegistrado = btnConfirmacionDeMercadoDeDineroRegistrado;
    this.clBonos = clBonos;
    this.filtroRB = filtroRB;
    this.imageView4 = imageView4;
    this.ivShare = ivShare;
    this.llButtons = llButtons;
    this.scrollScrennshot = scrollScrennshot;
    this.textView228 = textView228;
    this.textView231 = textView231;
    this.textView232 = textView232;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView40 = textView40;
    this.textView84 = textView84;
    this.textView90 = textView90;
    this.tvContenedorRecyclerFondoDeInversionFormaPago = tvContenedorRecyclerFondoDeInversionFormaPago;
    this.tvFragmentCompraMercadoDineroLiquidacion = tvFragmentCompraMercadoDineroLiquidacion;
    this.tvFragmentCompraMercadoDineroOperacion = tvFragmentCompraMercadoDineroOperacion;
    this.tvFragmentCompraMercadoDineroVencimiento = tvFragmentCompraMercadoDineroVencimiento;
    this.tvMercadoDeDineroFolioConfirmado = tvMercadoDeDineroFolioConfirmado;
    this.tvMercadoDeDineroImporteConfirmado = tvMercadoDeDineroImporteConfirmado;
    this.tvMercadoDeDineroInstrumentoConfirmado = tvMercadoDeDineroInstrumentoConfirmado;
    this.tvMercadoDeDineroPlazoConfirmado = tvMercadoDeDineroPlazoConfirmado;
    this.tvMercadoDeDineroTasaConfirmado = tvMercadoDeDineroTasaConfirmado;
    this.tvOperacionFiverificacion = tvOperacionFiverificacion;
    this.tvPrecio = tvPrecio;
    this.tvTitulos = tvTitulos;
  }

  /**
   * Returns the same object that was passed to `bind`. After `inflate`, that is the inflated
   * layout root, not the parent group.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent. `LayoutInflater` then has no parent to build layout params from, so the
   * root's XML layout attributes are not turned into params. The root is also left detached, and
   * the caller is expected to add it somewhere.
   */
  @NonNull
  public static FragmentMercadoDeDineroComprandoFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMercadoDeDineroComprandoFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes `false` and attaches by hand below. With `true`, `LayoutInflater`
    // would return the parent rather than the layout root, and `bind` needs the layout root to
    // find the children and cast it.
    View root = inflater.inflate(R.layout.fragment_mercado_de_dinero_comprando_final, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, since it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids and whose own type is
   * `ConstraintLayout`. The root's id is never looked up, so only its type matters.
   */
  @NonNull
  public static FragmentMercadoDeDineroComprandoFinalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // Leaving this labeled block with `break` skips the constructor call and falls through to the
    // error path. Reaching the end of the block without a break is impossible, because it ends in
    // `return`.
    missingId: {
      // The lookups run in a fixed order, and that order decides which id is reported. For
      // example, if both `clBonos` and `tvPrecio` are absent, `clBonos` is checked first, so the
      // error names `clBonos`.
      id = R.id.btn_confirmacion_de_mercado_de_dinero_registrado;
      // `findViewById` searches `rootView` and its descendants. The result is cast to the declared
      // type on assignment, so a view that has this id but a different type throws
      // `ClassCastException` here instead of taking the missing-id path.
      FontButton btnConfirmacionDeMercadoDeDineroRegistrado = rootView.findViewById(id);
      if (btnConfirmacionDeMercadoDeDineroRegistrado == null) {
        break missingId;
      }

      // `clBonos` is a child `ConstraintLayout` looked up by id, separate from the root, which is
      // also a `ConstraintLayout`.
      id = R.id.clBonos;
      ConstraintLayout clBonos = rootView.findViewById(id);
      if (clBonos == null) {
        break missingId;
      }

      id = R.id.filtroRB;
      TextView filtroRB = rootView.findViewById(id);
      if (filtroRB == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.scrollScrennshot;
      ScrollView scrollScrennshot = rootView.findViewById(id);
      if (scrollScrennshot == null) {
        break missingId;
      }

      // The numbered `textView` ids below are checked exactly like the named ones: each is
      // required, and a missing one ends the lookup at that point.
      id = R.id.textView228;
      TextView textView228 = rootView.findViewById(id);
      if (textView228 == null) {
        break missingId;
      }

      id = R.id.textView231;
      TextView textView231 = rootView.findViewById(id);
      if (textView231 == null) {
        break missingId;
      }

      id = R.id.textView232;
      TextView textView232 = rootView.findViewById(id);
      if (textView232 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      // The ids in this group mix underscores and camel case, and each field name drops the
      // underscores. Any renamed id in the layout must be changed here and in the field list
      // together.
      id = R.id.tvContenedorRecyclerFondoDeInversionFormaPago;
      TextView tvContenedorRecyclerFondoDeInversionFormaPago = rootView.findViewById(id);
      if (tvContenedorRecyclerFondoDeInversionFormaPago == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraMercadoDinero_liquidacion;
      TextView tvFragmentCompraMercadoDineroLiquidacion = rootView.findViewById(id);
      if (tvFragmentCompraMercadoDineroLiquidacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraMercadoDinero_operacion;
      TextView tvFragmentCompraMercadoDineroOperacion = rootView.findViewById(id);
      if (tvFragmentCompraMercadoDineroOperacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraMercadoDinero_vencimiento;
      TextView tvFragmentCompraMercadoDineroVencimiento = rootView.findViewById(id);
      if (tvFragmentCompraMercadoDineroVencimiento == null) {
        break missingId;
      }

      id = R.id.tv_MercadoDeDinero_folio_confirmado;
      TextView tvMercadoDeDineroFolioConfirmado = rootView.findViewById(id);
      if (tvMercadoDeDineroFolioConfirmado == null) {
        break missingId;
      }

      id = R.id.tv_MercadoDeDinero_importe_confirmado;
      TextView tvMercadoDeDineroImporteConfirmado = rootView.findViewById(id);
      if (tvMercadoDeDineroImporteConfirmado == null) {
        break missingId;
      }

      id = R.id.tv_MercadoDeDinero_instrumento_confirmado;
      TextView tvMercadoDeDineroInstrumentoConfirmado = rootView.findViewById(id);
      if (tvMercadoDeDineroInstrumentoConfirmado == null) {
        break missingId;
      }

      id = R.id.tv_mercadoDeDinero_plazo_confirmado;
      TextView tvMercadoDeDineroPlazoConfirmado = rootView.findViewById(id);
      if (tvMercadoDeDineroPlazoConfirmado == null) {
        break missingId;
      }

      id = R.id.tv_mercadoDeDinero_tasa_confirmado;
      TextView tvMercadoDeDineroTasaConfirmado = rootView.findViewById(id);
      if (tvMercadoDeDineroTasaConfirmado == null) {
        break missingId;
      }

      id = R.id.tv_operacion_fiverificacion;
      TextView tvOperacionFiverificacion = rootView.findViewById(id);
      if (tvOperacionFiverificacion == null) {
        break missingId;
      }

      id = R.id.tvPrecio;
      TextView tvPrecio = rootView.findViewById(id);
      if (tvPrecio == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means every field argument below is
      // non-null.
      id = R.id.tvTitulos;
      TextView tvTitulos = rootView.findViewById(id);
      if (tvTitulos == null) {
        break missingId;
      }

      // The cast of `rootView` happens only after every child was found. A root of another type
      // therefore fails with `ClassCastException` here, not with the missing-view message.
      return new FragmentMercadoDeDineroComprandoFinalBinding((ConstraintLayout) rootView,
          btnConfirmacionDeMercadoDeDineroRegistrado, clBonos, filtroRB, imageView4, ivShare,
          llButtons, scrollScrennshot, textView228, textView231, textView232, textView31, textView32,
          textView33, textView34, textView35, textView36, textView40, textView84, textView90,
          tvContenedorRecyclerFondoDeInversionFormaPago, tvFragmentCompraMercadoDineroLiquidacion,
          tvFragmentCompraMercadoDineroOperacion, tvFragmentCompraMercadoDineroVencimiento,
          tvMercadoDeDineroFolioConfirmado, tvMercadoDeDineroImporteConfirmado,
          tvMercadoDeDineroInstrumentoConfirmado, tvMercadoDeDineroPlazoConfirmado,
          tvMercadoDeDineroTasaConfirmado, tvOperacionFiverificacion, tvPrecio, tvTitulos);
    }
    // `getResourceName` turns the int id into its full "package:type/entry" name. For example, a
    // missing `tvPrecio` produces "Missing required view with ID: gartemex.bursanet:id/tvPrecio".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked `NullPointerException` is thrown because the missing view would otherwise
    // become a null value in a field declared `@NonNull`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
