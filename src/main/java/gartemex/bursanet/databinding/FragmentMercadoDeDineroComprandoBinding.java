/*
 * Wraps the view tree of layout fragment_mercado_de_dinero_comprando in one object. Its final
 * fields hold the root ConstraintLayout and thirty-nine views found by ID: FontButtons, an
 * ImageView, ConstraintLayouts, LinearLayouts, a ScrollView and many TextViews. Callers get an
 * instance from bind, either directly with an existing tree or through the inflate overloads,
 * which build the tree from the layout and then hand its root to bind. bind resolves every ID in
 * field order and then calls the private constructor. If any ID is absent, it throws an exception
 * naming that ID, so a returned binding never has a null field.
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

public final class FragmentMercadoDeDineroComprandoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and reaches callers only through getRoot, as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FontButton, so the layout must use that class for this ID. A view of any other
   * class under the same ID makes bind fail with a ClassCastException, not a missing-view error.
   */
  @NonNull
  public final FontButton btnMercadoDeDineroCompradoAceptar;

  /**
   * Although it shares the btn prefix, this field is an ImageView, not a FontButton. Code that
   * works with it gets only the ImageView API.
   */
  @NonNull
  public final ImageView btnMercadoDeDineroCompradoCancelar;

  @NonNull
  public final FontButton btnMercadoDeDineroCompradoModificar;

  @NonNull
  public final ConstraintLayout clBonos;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView filtroRB;

  /**
   * The numeric suffixes come straight from the layout's IDs and are not a sequence. There is no
   * linearLayout24 here, and inserting or renaming one in the layout needs a matching field,
   * lookup and constructor argument.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * The only ScrollView in the binding. Views nested inside it are still found through rootView,
   * because findViewById walks the whole tree below the root.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView227;

  @NonNull
  public final TextView textView230;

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
  public final TextView textView47;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContenedorRecyclerFondoDeInversionFormaPago;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroLiquidacion;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroOperacion;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroVencimiento;

  @NonNull
  public final TextView tvMercadoDeDineroCompradoImporte;

  @NonNull
  public final TextView tvMercadoDeDineroCompradoPlazo;

  @NonNull
  public final TextView tvMercadoDeDineroCompradoTasa;

  @NonNull
  public final TextView tvMercadoDeDineroCompradoTipoDeInstrumento;

  @NonNull
  public final TextView tvOperacionFiverificacion;

  @NonNull
  public final TextView tvPrecio;

  @NonNull
  public final TextView tvTitulos;

  @NonNull
  public final TextView type;

  /**
   * Private, so bind is the only way in. Most of the thirty-nine parameters share the type
   * TextView, so two swapped arguments in bind's call would still compile and silently put the
   * wrong views in these fields. The argument order in bind must keep matching this list.
   */
  private FragmentMercadoDeDineroComprandoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnMercadoDeDineroCompradoAceptar,
      @NonNull ImageView btnMercadoDeDineroCompradoCancelar,
      @NonNull FontButton btnMercadoDeDineroCompradoModificar,
      @NonNull ConstraintLayout clBonos, @NonNull ConstraintLayout clHeader,
      @NonNull TextView filtroRB, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout25,
      @NonNull LinearLayout linearLayout26, @NonNull LinearLayout linearLayout27,
      @NonNull LinearLayout linearLayout28, @NonNull LinearLayout linearLayout29,
      @NonNull LinearLayout linearLayout30, @NonNull LinearLayout llButtons,
      @NonNull ScrollView scrollView2, @NonNull TextView textView227, @NonNull TextView textView230,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView47, @NonNull TextView titulo, @NonNull TextView tv1,
      @NonNull TextView tvContenedorRecyclerFondoDeInversionFormaPago,
      @NonNull TextView tvFragmentCompraMercadoDineroLiquidacion,
      @NonNull TextView tvFragmentCompraMercadoDineroOperacion,
      @NonNull TextView tvFragmentCompraMercadoDineroVencimiento,
      @NonNull TextView tvMercadoDeDineroCompradoImporte,
      @NonNull TextView tvMercadoDeDineroCompradoPlazo,
      @NonNull TextView tvMercadoDeDineroCompradoTasa,
      @NonNull TextView tvMercadoDeDineroCompradoTipoDeInstrumento,
      @NonNull TextView tvOperacionFiverificacion, @NonNull TextView tvPrecio,
      @NonNull TextView tvTitulos, @NonNull TextView type) {
    // Plain stores with no checks. Every reference has already been confirmed non-null by bind,
    // which is the only caller.
    this.rootView = rootView;
    this.btnMercadoDeDineroCompradoAceptar = btnMercadoDeDineroCompradoAceptar;
    this.btnMercadoDeDineroCompradoCancelar = btnMercadoDeDineroCompradoCancelar;
    this.btnMercadoDeDineroCompradoModificar = btnMercadoDeDineroCompradoModificar;
    this.clBonos = clBonos;
    this.clHeader = clHeader;
    this.filtroRB = filtroRB;
    this.linearLayout10 = linearLayout10;
    this.linearLayout23 = linearLayout23;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.linearLayout29 = linearLayout29;
    this.linearLayout30 = linearLayout30;
    this.llButtons = llButtons;
    this.scrollView2 = scrollView2;
    this.textView227 = textView227;
    this.textView230 = textView230;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView47 = textView47;
    this.titulo = titulo;
    this.tv1 = tv1;
    this.tvContenedorRecyclerFondoDeInversionFormaPago = tvContenedorRecyclerFondoDeInversionFormaPago;
    this.tvFragmentCompraMercadoDineroLiquidacion = tvFragmentCompraMercadoDineroLiquidacion;
    this.tvFragmentCompraMercadoDineroOperacion = tvFragmentCompraMercadoDineroOperacion;
    this.tvFragmentCompraMercadoDineroVencimiento = tvFragmentCompraMercadoDineroVencimiento;
    this.tvMercadoDeDineroCompradoImporte = tvMercadoDeDineroCompradoImporte;
    this.tvMercadoDeDineroCompradoPlazo = tvMercadoDeDineroCompradoPlazo;
    this.tvMercadoDeDineroCompradoTasa = tvMercadoDeDineroCompradoTasa;
    this.tvMercadoDeDineroCompradoTipoDeInstrumento = tvMercadoDeDineroCompradoTipoDeInstrumento;
    this.tvOperacionFiverificacion = tvOperacionFiverificacion;
    this.tvPrecio = tvPrecio;
    this.tvTitulos = tvTitulos;
    this.type = type;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, not a copy or a parent
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and is
   * left unattached. The caller places it in a hierarchy itself.
   */
  @NonNull
  public static FragmentMercadoDeDineroComprandoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMercadoDeDineroComprandoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind then receives the view it expects, and the parent serves only to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mercado_de_dinero_comprando, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException. The root is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds all thirty-nine IDs, for example one inflated
   * elsewhere. rootView itself must be a ConstraintLayout, because it is cast just before the
   * constructor runs.
   */
  @NonNull
  public static FragmentMercadoDeDineroComprandoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    // id lives outside the labelled block so that after a break it still holds the ID whose lookup
    // came back null. The code after the block reads it for the error message.
    missingId: {
      // Resource IDs keep their underscores while fields drop them. For example,
      // R.id.btn_MercadoDeDinero_Comprado_Aceptar fills btnMercadoDeDineroCompradoAceptar.
      // Renaming an ID in the layout needs the matching R.id reference here changed too.
      id = R.id.btn_MercadoDeDinero_Comprado_Aceptar;
      // findViewById returns the first match in rootView or its descendants. If an ID appears
      // twice in the layout, only that first view is bound.
      FontButton btnMercadoDeDineroCompradoAceptar = rootView.findViewById(id);
      if (btnMercadoDeDineroCompradoAceptar == null) {
        break missingId;
      }

      id = R.id.btn_MercadoDeDinero_Comprado_Cancelar;
      ImageView btnMercadoDeDineroCompradoCancelar = rootView.findViewById(id);
      if (btnMercadoDeDineroCompradoCancelar == null) {
        break missingId;
      }

      id = R.id.btn_MercadoDeDinero_Comprado_Modificar;
      FontButton btnMercadoDeDineroCompradoModificar = rootView.findViewById(id);
      if (btnMercadoDeDineroCompradoModificar == null) {
        break missingId;
      }

      id = R.id.cl_bonos;
      ConstraintLayout clBonos = rootView.findViewById(id);
      if (clBonos == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.filtroRB;
      TextView filtroRB = rootView.findViewById(id);
      if (filtroRB == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = rootView.findViewById(id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = rootView.findViewById(id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      LinearLayout linearLayout28 = rootView.findViewById(id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = rootView.findViewById(id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = rootView.findViewById(id);
      if (linearLayout30 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      // Declared as ScrollView, so the view with this ID must be a ScrollView or a subclass of it,
      // or the assignment fails with a ClassCastException.
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView227;
      TextView textView227 = rootView.findViewById(id);
      if (textView227 == null) {
        break missingId;
      }

      id = R.id.textView230;
      TextView textView230 = rootView.findViewById(id);
      if (textView230 == null) {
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

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // This ID has no underscores, so the field name is the ID unchanged. Contrast the lookups
      // that follow, whose IDs contain underscores that the field names drop.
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

      id = R.id.tv_MercadoDeDinero_Comprado_importe;
      TextView tvMercadoDeDineroCompradoImporte = rootView.findViewById(id);
      if (tvMercadoDeDineroCompradoImporte == null) {
        break missingId;
      }

      id = R.id.tv_MercadoDeDinero_Comprado_Plazo;
      TextView tvMercadoDeDineroCompradoPlazo = rootView.findViewById(id);
      if (tvMercadoDeDineroCompradoPlazo == null) {
        break missingId;
      }

      id = R.id.tv_MercadoDeDinero_Comprado_Tasa;
      TextView tvMercadoDeDineroCompradoTasa = rootView.findViewById(id);
      if (tvMercadoDeDineroCompradoTasa == null) {
        break missingId;
      }

      id = R.id.tv_MercadoDeDinero_Comprado_Tipo_De_Instrumento;
      TextView tvMercadoDeDineroCompradoTipoDeInstrumento = rootView.findViewById(id);
      if (tvMercadoDeDineroCompradoTipoDeInstrumento == null) {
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

      id = R.id.tvTitulos;
      TextView tvTitulos = rootView.findViewById(id);
      if (tvTitulos == null) {
        break missingId;
      }

      // Last lookup. Construction happens only once this and all earlier lookups have returned
      // non-null views.
      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // arguments follow the constructor's parameter order exactly, which the compiler cannot
      // check for the many TextView arguments.
      return new FragmentMercadoDeDineroComprandoBinding((ConstraintLayout) rootView,
          btnMercadoDeDineroCompradoAceptar, btnMercadoDeDineroCompradoCancelar,
          btnMercadoDeDineroCompradoModificar, clBonos, clHeader, filtroRB, linearLayout10,
          linearLayout23, linearLayout25, linearLayout26, linearLayout27, linearLayout28,
          linearLayout29, linearLayout30, llButtons, scrollView2, textView227, textView230,
          textView31, textView32, textView33, textView34, textView35, textView36, textView47,
          titulo, tv1, tvContenedorRecyclerFondoDeInversionFormaPago,
          tvFragmentCompraMercadoDineroLiquidacion, tvFragmentCompraMercadoDineroOperacion,
          tvFragmentCompraMercadoDineroVencimiento, tvMercadoDeDineroCompradoImporte,
          tvMercadoDeDineroCompradoPlazo, tvMercadoDeDineroCompradoTasa,
          tvMercadoDeDineroCompradoTipoDeInstrumento, tvOperacionFiverificacion, tvPrecio, tvTitulos,
          type);
    }
    // Turns the failed numeric ID into its "package:type/entry" resource name. For example, a
    // missing type view yields a name ending in "id/type". If the number itself is unknown to the
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result true. Only the first missing view is reported, so a
    // layout missing several IDs needs repeated runs to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
