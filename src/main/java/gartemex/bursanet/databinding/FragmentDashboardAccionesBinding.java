/*
 * Wraps the view tree of R.layout.fragment_dashboard_acciones and exposes the views that bind
 * looks up by id as typed, final fields, so callers do not need their own findViewById calls.
 * Control runs from inflate to bind to the private constructor. inflate builds the tree, and bind
 * finds each id under the root and casts the view to its declared type. Only when every lookup
 * succeeds does bind hand the views to the constructor. The binding keeps no state beyond these
 * references, each set once. A layout lacking any listed id makes bind throw rather than return a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds one final reference per looked-up view plus the private root. Instances come only from
 * bind, through inflate or directly, so a caller never sees a binding with an unset field.
 */
public final class FragmentDashboardAccionesBinding implements ViewBinding {
  /**
   * The same object bind received and cast to ConstraintLayout. It is private and reached through
   * getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accionesAction;

  @NonNull
  public final ConstraintLayout clMontos;

  @NonNull
  public final ConstraintLayout clPorcentaje;

  @NonNull
  public final ConstraintLayout coberturaAction;

  @NonNull
  public final ConstraintLayout deudaAction;

  @NonNull
  public final ConstraintLayout divisasAction;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imgReloadMontos;

  @NonNull
  public final ImageView imgReloadPorcentajes;

  @NonNull
  public final TextView ipcCantidad;

  @NonNull
  public final TextView ipcPorcentaje;

  @NonNull
  public final ImageView ipcUpDown;

  @NonNull
  public final LinearLayout linearLayout39;

  @NonNull
  public final LinearLayout linearLayout40;

  @NonNull
  public final LinearLayout linearLayout41;

  @NonNull
  public final LinearLayout linearLayout42;

  @NonNull
  public final LinearLayout linearLayout43;

  @NonNull
  public final LinearLayout linearLayout44;

  @NonNull
  public final LinearLayout linearLayout46;

  @NonNull
  public final LinearLayout llBaseMontos;

  @NonNull
  public final LinearLayout llBasePorcentajes;

  @NonNull
  public final LinearLayout llMontos;

  @NonNull
  public final LinearLayout llPorcentajes;

  @NonNull
  public final ConstraintLayout mercadoDineroAction;

  /**
   * Typed as the chart class from the MPAndroidChart library, so the matching layout element must
   * be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final PieChart piechartReusumenportafolio;

  @NonNull
  public final ConstraintLayout rentaVariableAction;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvAcciones;

  @NonNull
  public final TextView tvCobertura;

  @NonNull
  public final TextView tvDeuda;

  @NonNull
  public final TextView tvDivisas;

  @NonNull
  public final TextView tvMercadoDinero;

  @NonNull
  public final TextView tvRenta;

  @NonNull
  public final TextView valiaMontos;

  @NonNull
  public final TextView valiaPorcentajes;

  @NonNull
  public final TextView valuationTotalMontos;

  @NonNull
  public final TextView valuationTotalPorcentaje;

  /**
   * Private, so bind is the only way to create an instance and each instance has passed every null
   * check. Parameters are positional and many share a type, with over a dozen ImageViews and
   * TextViews each. Swapping two same-typed arguments at the call in bind would still compile but
   * would wire the fields to the wrong views.
   */
  private FragmentDashboardAccionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accionesAction, @NonNull ConstraintLayout clMontos,
      @NonNull ConstraintLayout clPorcentaje, @NonNull ConstraintLayout coberturaAction,
      @NonNull ConstraintLayout deudaAction, @NonNull ConstraintLayout divisasAction,
      @NonNull ImageView imageView33, @NonNull ImageView imageView36, @NonNull ImageView imageView37,
      @NonNull ImageView imageView38, @NonNull ImageView imageView39, @NonNull ImageView imageView40,
      @NonNull ImageView imageView41, @NonNull ImageView imageView42, @NonNull ImageView imageView43,
      @NonNull ImageView imageView44, @NonNull ImageView imageView45, @NonNull ImageView imageView46,
      @NonNull ImageView imageView47, @NonNull ImageView imageView48,
      @NonNull ImageView imgReloadMontos, @NonNull ImageView imgReloadPorcentajes,
      @NonNull TextView ipcCantidad, @NonNull TextView ipcPorcentaje, @NonNull ImageView ipcUpDown,
      @NonNull LinearLayout linearLayout39, @NonNull LinearLayout linearLayout40,
      @NonNull LinearLayout linearLayout41, @NonNull LinearLayout linearLayout42,
      @NonNull LinearLayout linearLayout43, @NonNull LinearLayout linearLayout44,
      @NonNull LinearLayout linearLayout46, @NonNull LinearLayout llBaseMontos,
      @NonNull LinearLayout llBasePorcentajes, @NonNull LinearLayout llMontos,
      @NonNull LinearLayout llPorcentajes, @NonNull ConstraintLayout mercadoDineroAction,
      @NonNull PieChart piechartReusumenportafolio, @NonNull ConstraintLayout rentaVariableAction,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView103,
      @NonNull TextView textView104, @NonNull TextView textView105, @NonNull TextView textView106,
      @NonNull TextView textView89, @NonNull TextView textView92, @NonNull TextView textView93,
      @NonNull TextView textView96, @NonNull TextView textView99, @NonNull TextView tvAcciones,
      @NonNull TextView tvCobertura, @NonNull TextView tvDeuda, @NonNull TextView tvDivisas,
      @NonNull TextView tvMercadoDinero, @NonNull TextView tvRenta, @NonNull TextView valiaMontos,
      @NonNull TextView valiaPorcentajes, @NonNull TextView valuationTotalMontos,
      @NonNull TextView valuationTotalPorcentaje) {
    // Plain assignments in field order, with no copying or checks. Validation has already happened
    // in bind.
    this.rootView = rootView;
    this.accionesAction = accionesAction;
    this.clMontos = clMontos;
    this.clPorcentaje = clPorcentaje;
    this.coberturaAction = coberturaAction;
    this.deudaAction = deudaAction;
    this.divisasAction = divisasAction;
    this.imageView33 = imageView33;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.imgReloadMontos = imgReloadMontos;
    this.imgReloadPorcentajes = imgReloadPorcentajes;
    this.ipcCantidad = ipcCantidad;
    this.ipcPorcentaje = ipcPorcentaje;
    this.ipcUpDown = ipcUpDown;
    this.linearLayout39 = linearLayout39;
    this.linearLayout40 = linearLayout40;
    this.linearLayout41 = linearLayout41;
    this.linearLayout42 = linearLayout42;
    this.linearLayout43 = linearLayout43;
    this.linearLayout44 = linearLayout44;
    this.linearLayout46 = linearLayout46;
    this.llBaseMontos = llBaseMontos;
    this.llBasePorcentajes = llBasePorcentajes;
    this.llMontos = llMontos;
    this.llPorcentajes = llPorcentajes;
    this.mercadoDineroAction = mercadoDineroAction;
    this.piechartReusumenportafolio = piechartReusumenportafolio;
    this.rentaVariableAction = rentaVariableAction;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView89 = textView89;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView96 = textView96;
    this.textView99 = textView99;
    this.tvAcciones = tvAcciones;
    this.tvCobertura = tvCobertura;
    this.tvDeuda = tvDeuda;
    this.tvDivisas = tvDivisas;
    this.tvMercadoDinero = tvMercadoDinero;
    this.tvRenta = tvRenta;
    this.valiaMontos = valiaMontos;
    this.valiaPorcentajes = valiaPorcentajes;
    this.valuationTotalMontos = valuationTotalMontos;
    this.valuationTotalPorcentaje = valuationTotalPorcentaje;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to ConstraintLayout, so callers
   * get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. Because LayoutInflater then has no parent to
   * build LayoutParams from, layout_ attributes on the layout's root element are not applied until
   * the returned root is added somewhere.
   */
  @NonNull
  public static FragmentDashboardAccionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build LayoutParams for the root from the parent's type.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentDashboardAccionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater.inflate returns
    // the parent rather than the new root, and bind needs the layout's own root to find ids and to
    // cast it.
    View root = inflater.inflate(R.layout.fragment_dashboard_acciones, parent, false);
    // Attaching by hand after inflating gives the same tree as letting LayoutInflater attach it,
    // while root still refers to the inflated layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind. In that case the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, for example one inflated elsewhere or found in a larger
   * layout, as long as it holds every listed id. rootView itself must be a ConstraintLayout. That
   * cast only happens at the final return, so a missing child id is reported before a wrong root
   * type, which would raise ClassCastException.
   */
  @NonNull
  public static FragmentDashboardAccionesBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first one that is missing.
    int id;
    // The labeled block ends in an unconditional return, so control reaches the code after the
    // block only through one of the breaks. Each step stores the id before its lookup, so after a
    // break id identifies the failed lookup.
    missingId: {
      // The lookup order decides which id is reported when several are missing: only the first
      // absent one in this sequence is named. For example, if both cl_montos and tv_deuda are
      // absent, the break at cl_montos fires first and tv_deuda is never checked.
      id = R.id.acciones_action;
      // findViewById returns a View, which is cast here. A null result leads to the break, but a
      // view with this id of another class fails the cast with ClassCastException instead of
      // taking the missing-view path.
      ConstraintLayout accionesAction = (ConstraintLayout) rootView.findViewById(id);
      if (accionesAction == null) {
        break missingId;
      }

      id = R.id.cl_montos;
      ConstraintLayout clMontos = (ConstraintLayout) rootView.findViewById(id);
      if (clMontos == null) {
        break missingId;
      }

      id = R.id.cl_porcentaje;
      ConstraintLayout clPorcentaje = (ConstraintLayout) rootView.findViewById(id);
      if (clPorcentaje == null) {
        break missingId;
      }

      id = R.id.cobertura_action;
      ConstraintLayout coberturaAction = (ConstraintLayout) rootView.findViewById(id);
      if (coberturaAction == null) {
        break missingId;
      }

      id = R.id.deuda_action;
      ConstraintLayout deudaAction = (ConstraintLayout) rootView.findViewById(id);
      if (deudaAction == null) {
        break missingId;
      }

      id = R.id.divisas_action;
      ConstraintLayout divisasAction = (ConstraintLayout) rootView.findViewById(id);
      if (divisasAction == null) {
        break missingId;
      }

      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If the layout reused an id, the view bound here is whichever of them is found first.
      id = R.id.imageView33;
      ImageView imageView33 = (ImageView) rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = (ImageView) rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = (ImageView) rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = (ImageView) rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = (ImageView) rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = (ImageView) rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = (ImageView) rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = (ImageView) rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = (ImageView) rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = (ImageView) rootView.findViewById(id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = (ImageView) rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = (ImageView) rootView.findViewById(id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = (ImageView) rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = (ImageView) rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.img_reload_montos;
      ImageView imgReloadMontos = (ImageView) rootView.findViewById(id);
      if (imgReloadMontos == null) {
        break missingId;
      }

      id = R.id.img_reload_porcentajes;
      ImageView imgReloadPorcentajes = (ImageView) rootView.findViewById(id);
      if (imgReloadPorcentajes == null) {
        break missingId;
      }

      id = R.id.ipc_cantidad;
      TextView ipcCantidad = (TextView) rootView.findViewById(id);
      if (ipcCantidad == null) {
        break missingId;
      }

      id = R.id.ipc_porcentaje;
      TextView ipcPorcentaje = (TextView) rootView.findViewById(id);
      if (ipcPorcentaje == null) {
        break missingId;
      }

      // This id resolves to an ImageView while its neighbours are TextViews. The declared type
      // here, the field, and the constructor parameter must all agree with the layout element.
      id = R.id.ipc_up_down;
      ImageView ipcUpDown = (ImageView) rootView.findViewById(id);
      if (ipcUpDown == null) {
        break missingId;
      }

      id = R.id.linearLayout39;
      LinearLayout linearLayout39 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout39 == null) {
        break missingId;
      }

      id = R.id.linearLayout40;
      LinearLayout linearLayout40 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout40 == null) {
        break missingId;
      }

      id = R.id.linearLayout41;
      LinearLayout linearLayout41 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout41 == null) {
        break missingId;
      }

      id = R.id.linearLayout42;
      LinearLayout linearLayout42 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout42 == null) {
        break missingId;
      }

      id = R.id.linearLayout43;
      LinearLayout linearLayout43 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout43 == null) {
        break missingId;
      }

      id = R.id.linearLayout44;
      LinearLayout linearLayout44 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout44 == null) {
        break missingId;
      }

      id = R.id.linearLayout46;
      LinearLayout linearLayout46 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout46 == null) {
        break missingId;
      }

      id = R.id.ll_base_montos;
      LinearLayout llBaseMontos = (LinearLayout) rootView.findViewById(id);
      if (llBaseMontos == null) {
        break missingId;
      }

      id = R.id.ll_base_porcentajes;
      LinearLayout llBasePorcentajes = (LinearLayout) rootView.findViewById(id);
      if (llBasePorcentajes == null) {
        break missingId;
      }

      id = R.id.ll_montos;
      LinearLayout llMontos = (LinearLayout) rootView.findViewById(id);
      if (llMontos == null) {
        break missingId;
      }

      id = R.id.ll_porcentajes;
      LinearLayout llPorcentajes = (LinearLayout) rootView.findViewById(id);
      if (llPorcentajes == null) {
        break missingId;
      }

      id = R.id.mercado_dinero_action;
      ConstraintLayout mercadoDineroAction = (ConstraintLayout) rootView.findViewById(id);
      if (mercadoDineroAction == null) {
        break missingId;
      }

      // The chart lookup follows the same rule as the others. A layout element of a different
      // chart or view class under this id fails the cast rather than reporting the view as
      // missing.
      id = R.id.piechart_reusumenportafolio;
      PieChart piechartReusumenportafolio = (PieChart) rootView.findViewById(id);
      if (piechartReusumenportafolio == null) {
        break missingId;
      }

      id = R.id.renta_variable_action;
      ConstraintLayout rentaVariableAction = (ConstraintLayout) rootView.findViewById(id);
      if (rentaVariableAction == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = (TextView) rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = (TextView) rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = (TextView) rootView.findViewById(id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = (TextView) rootView.findViewById(id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = (TextView) rootView.findViewById(id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = (TextView) rootView.findViewById(id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = (TextView) rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = (TextView) rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = (TextView) rootView.findViewById(id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = (TextView) rootView.findViewById(id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = (TextView) rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tv_acciones;
      TextView tvAcciones = (TextView) rootView.findViewById(id);
      if (tvAcciones == null) {
        break missingId;
      }

      id = R.id.tv_cobertura;
      TextView tvCobertura = (TextView) rootView.findViewById(id);
      if (tvCobertura == null) {
        break missingId;
      }

      id = R.id.tv_deuda;
      TextView tvDeuda = (TextView) rootView.findViewById(id);
      if (tvDeuda == null) {
        break missingId;
      }

      id = R.id.tv_divisas;
      TextView tvDivisas = (TextView) rootView.findViewById(id);
      if (tvDivisas == null) {
        break missingId;
      }

      id = R.id.tv_mercado_dinero;
      TextView tvMercadoDinero = (TextView) rootView.findViewById(id);
      if (tvMercadoDinero == null) {
        break missingId;
      }

      id = R.id.tv_renta;
      TextView tvRenta = (TextView) rootView.findViewById(id);
      if (tvRenta == null) {
        break missingId;
      }

      id = R.id.valia_montos;
      TextView valiaMontos = (TextView) rootView.findViewById(id);
      if (valiaMontos == null) {
        break missingId;
      }

      id = R.id.valia_porcentajes;
      TextView valiaPorcentajes = (TextView) rootView.findViewById(id);
      if (valiaPorcentajes == null) {
        break missingId;
      }

      id = R.id.valuation_total_montos;
      TextView valuationTotalMontos = (TextView) rootView.findViewById(id);
      if (valuationTotalMontos == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all lookups above found their views,
      // and only then is the constructor reached.
      id = R.id.valuation_total_porcentaje;
      TextView valuationTotalPorcentaje = (TextView) rootView.findViewById(id);
      if (valuationTotalPorcentaje == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children were found. Argument order must
      // follow the constructor's parameter list exactly, since same-typed views cannot be told
      // apart by the compiler.
      return new FragmentDashboardAccionesBinding((ConstraintLayout) rootView, accionesAction,
          clMontos, clPorcentaje, coberturaAction, deudaAction, divisasAction, imageView33,
          imageView36, imageView37, imageView38, imageView39, imageView40, imageView41, imageView42,
          imageView43, imageView44, imageView45, imageView46, imageView47, imageView48,
          imgReloadMontos, imgReloadPorcentajes, ipcCantidad, ipcPorcentaje, ipcUpDown,
          linearLayout39, linearLayout40, linearLayout41, linearLayout42, linearLayout43,
          linearLayout44, linearLayout46, llBaseMontos, llBasePorcentajes, llMontos, llPorcentajes,
          mercadoDineroAction, piechartReusumenportafolio, rentaVariableAction, textView100,
          textView101, textView103, textView104, textView105, textView106, textView89, textView92,
          textView93, textView96, textView99, tvAcciones, tvCobertura, tvDeuda, tvDivisas,
          tvMercadoDinero, tvRenta, valiaMontos, valiaPorcentajes, valuationTotalMontos,
          valuationTotalPorcentaje);
    }
    // id still holds the R.id value of the lookup that failed. getResourceName turns it into the
    // "package:id/name" form, e.g. "gartemex.bursanet:id/cl_montos", so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and any direct caller either get a complete
    // binding or an exception naming the first missing id. Nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
