/*
 * Gives typed access to the views of the layout fragment_detalle_inversiones_second, so callers
 * use fields instead of repeated findViewById calls. Control runs from inflate(inflater) to
 * inflate(inflater, parent, attachToParent), then to bind(root), then to the private constructor;
 * callers that already hold an inflated view can call bind directly. bind looks up each required
 * ID in a fixed order and throws a NullPointerException naming the first ID it cannot find, so a
 * binding object only exists when every lookup succeeded. The root view must be a ConstraintLayout
 * because bind casts it. After construction an instance only holds the final view references,
 * assigned once.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Only bind can create instances, because the constructor is private, so every field of an
 * existing instance refers to a view that was actually found under the root.
 */
public final class FragmentDetalleInversionesSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of the root (or the root itself) found by ID in bind;
   * the NonNull annotations hold because bind throws before construction if any lookup returns
   * null.
   */
  @NonNull
  public final ImageView btnCloseDetails;

  @NonNull
  public final Button btnComprar;

  /**
   * Declared as TextView even though the name starts with btn, so only TextView members are
   * available through this field; the layout element with this ID may be any TextView subclass,
   * but a non-TextView would fail with a ClassCastException in bind.
   */
  @NonNull
  public final TextView btnHoy;

  @NonNull
  public final TextView btnSeisMes;

  @NonNull
  public final TextView btnTodo;

  @NonNull
  public final TextView btnTresMes;

  @NonNull
  public final TextView btnUnAnio;

  @NonNull
  public final TextView btnUnMes;

  @NonNull
  public final Button btnVender;

  /**
   * Typed as the MPAndroidChart LineChart, so the layout element with ID chart must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clDivisas;

  @NonNull
  public final ImageView img1a;

  @NonNull
  public final ImageView img1m;

  @NonNull
  public final ImageView img3m;

  @NonNull
  public final ImageView img6m;

  @NonNull
  public final ImageView imgEmisorasVariacion;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgHoy;

  @NonNull
  public final ImageView imgTodas;

  @NonNull
  public final TextView lblPNom;

  @NonNull
  public final TextView lblTitles;

  @NonNull
  public final TextView lblVActual;

  /**
   * These LinearLayout fields are looked up and null-checked like the others, so removing any of
   * these IDs from the layout makes bind throw unless the matching lookup and field are removed
   * here as well.
   */
  @NonNull
  public final LinearLayout linearLayout51;

  @NonNull
  public final LinearLayout linearLayout52;

  @NonNull
  public final LinearLayout linearLayout53;

  @NonNull
  public final LinearLayout linearLayout54;

  @NonNull
  public final LinearLayout linearLayout55;

  @NonNull
  public final LinearLayout linearLayout56;

  @NonNull
  public final LinearLayout linearLayout57;

  @NonNull
  public final LinearLayout linearLayout58;

  @NonNull
  public final LinearLayout linearLayout59;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView poderCompra;

  @NonNull
  public final LinearLayout separatorTitles;

  @NonNull
  public final TextView spaceCenter;

  @NonNull
  public final TextView spaceLeft;

  @NonNull
  public final TextView spaceRight;

  /**
   * Typed as a plain android.widget.ScrollView; replacing it in the layout with a view that does
   * not extend ScrollView breaks the assignment in bind.
   */
  @NonNull
  public final ScrollView svOtros;

  /**
   * The numbered TextView fields are bound exactly like the named ones; their IDs come straight
   * from the layout, so renaming an ID there requires renaming the R.id reference in bind and this
   * field together.
   */
  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvCTitulos;

  @NonNull
  public final TextView tvEmisoraDet;

  @NonNull
  public final TextView tvInfoEmisorasVariacion;

  @NonNull
  public final TextView tvMinPlus;

  @NonNull
  public final TextView tvPActual;

  @NonNull
  public final TextView tvPAnterior;

  @NonNull
  public final TextView tvPMxn;

  @NonNull
  public final TextView tvPNominal;

  @NonNull
  public final TextView tvPrActual;

  @NonNull
  public final TextView tvTitleDetalle;

  @NonNull
  public final TextView tvTitulos;

  @NonNull
  public final TextView tvVActual;

  @NonNull
  public final TextView tvVAcumulada;

  @NonNull
  public final TextView tvVCosto;

  @NonNull
  public final TextView tvVDiaria;

  /**
   * Last field in the list; it is also the last view bind checks, so the lookup order in bind, the
   * constructor parameter order and the argument order in bind's return call all end with this
   * view.
   */
  @NonNull
  public final ConstraintLayout withTitle;

  /**
   * Takes one argument per field in the same order as the fields; adding or removing a view means
   * changing the field, this parameter list, its assignment, the lookup in bind and the argument
   * list in bind's return call together, or compilation fails or values land in the wrong field.
   */
  private FragmentDetalleInversionesSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseDetails, @NonNull Button btnComprar, @NonNull TextView btnHoy,
      @NonNull TextView btnSeisMes, @NonNull TextView btnTodo, @NonNull TextView btnTresMes,
      @NonNull TextView btnUnAnio, @NonNull TextView btnUnMes, @NonNull Button btnVender,
      @NonNull LineChart chart, @NonNull ConstraintLayout clChart, @NonNull ConstraintLayout clDivisas,
      @NonNull ImageView img1a, @NonNull ImageView img1m, @NonNull ImageView img3m,
      @NonNull ImageView img6m, @NonNull ImageView imgEmisorasVariacion,
      @NonNull ImageView imgFullscreen, @NonNull ImageView imgHoy, @NonNull ImageView imgTodas,
      @NonNull TextView lblPNom, @NonNull TextView lblTitles, @NonNull TextView lblVActual,
      @NonNull LinearLayout linearLayout51, @NonNull LinearLayout linearLayout52,
      @NonNull LinearLayout linearLayout53, @NonNull LinearLayout linearLayout54,
      @NonNull LinearLayout linearLayout55, @NonNull LinearLayout linearLayout56,
      @NonNull LinearLayout linearLayout57, @NonNull LinearLayout linearLayout58,
      @NonNull LinearLayout linearLayout59, @NonNull LinearLayout llButtons,
      @NonNull TextView poderCompra, @NonNull LinearLayout separatorTitles,
      @NonNull TextView spaceCenter, @NonNull TextView spaceLeft, @NonNull TextView spaceRight,
      @NonNull ScrollView svOtros, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView textView45, @NonNull TextView textView47, @NonNull TextView tvCTitulos,
      @NonNull TextView tvEmisoraDet, @NonNull TextView tvInfoEmisorasVariacion,
      @NonNull TextView tvMinPlus, @NonNull TextView tvPActual, @NonNull TextView tvPAnterior,
      @NonNull TextView tvPMxn, @NonNull TextView tvPNominal, @NonNull TextView tvPrActual,
      @NonNull TextView tvTitleDetalle, @NonNull TextView tvTitulos, @NonNull TextView tvVActual,
      @NonNull TextView tvVAcumulada, @NonNull TextView tvVCosto, @NonNull TextView tvVDiaria,
      @NonNull ConstraintLayout withTitle) {
    // No null checks are done here because bind already rejected every missing view before calling
    // this constructor.
    this.rootView = rootView;
    this.btnCloseDetails = btnCloseDetails;
    this.btnComprar = btnComprar;
    this.btnHoy = btnHoy;
    this.btnSeisMes = btnSeisMes;
    this.btnTodo = btnTodo;
    this.btnTresMes = btnTresMes;
    this.btnUnAnio = btnUnAnio;
    this.btnUnMes = btnUnMes;
    this.btnVender = btnVender;
    this.chart = chart;
    this.clChart = clChart;
    this.clDivisas = clDivisas;
    this.img1a = img1a;
    this.img1m = img1m;
    this.img3m = img3m;
    this.img6m = img6m;
    this.imgEmisorasVariacion = imgEmisorasVariacion;
    this.imgFullscreen = imgFullscreen;
    this.imgHoy = imgHoy;
    this.imgTodas = imgTodas;
    this.lblPNom = lblPNom;
    this.lblTitles = lblTitles;
    this.lblVActual = lblVActual;
    this.linearLayout51 = linearLayout51;
    this.linearLayout52 = linearLayout52;
    this.linearLayout53 = linearLayout53;
    this.linearLayout54 = linearLayout54;
    this.linearLayout55 = linearLayout55;
    this.linearLayout56 = linearLayout56;
    this.linearLayout57 = linearLayout57;
    this.linearLayout58 = linearLayout58;
    this.linearLayout59 = linearLayout59;
    this.llButtons = llButtons;
    this.poderCompra = poderCompra;
    this.separatorTitles = separatorTitles;
    this.spaceCenter = spaceCenter;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.svOtros = svOtros;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.tvCTitulos = tvCTitulos;
    this.tvEmisoraDet = tvEmisoraDet;
    this.tvInfoEmisorasVariacion = tvInfoEmisorasVariacion;
    this.tvMinPlus = tvMinPlus;
    this.tvPActual = tvPActual;
    this.tvPAnterior = tvPAnterior;
    this.tvPMxn = tvPMxn;
    this.tvPNominal = tvPNominal;
    this.tvPrActual = tvPrActual;
    this.tvTitleDetalle = tvTitleDetalle;
    this.tvTitulos = tvTitulos;
    this.tvVActual = tvVActual;
    this.tvVAcumulada = tvVAcumulada;
    this.tvVCosto = tvVCosto;
    this.tvVDiaria = tvVDiaria;
    this.withTitle = withTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root, typed more narrowly as ConstraintLayout
    // than the interface's View.
    return rootView;
  }

  @NonNull
  public static FragmentDetalleInversionesSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and its XML
    // layout parameters are not resolved against any parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalleInversionesSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the layout root, and bind would then search and
    // cast the wrong view; parent is still passed so the root's layout parameters are generated
    // for that parent type.
    View root = inflater.inflate(R.layout.fragment_detalle_inversiones_second, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView is called
    // on null and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the lookups run on the inflated root and see the same
    // subtree either way.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all required IDs and whose own type is ConstraintLayout;
   * it does not inflate anything, so it can bind a view inflated elsewhere, such as one a fragment
   * already created.
   */
  @NonNull
  public static FragmentDetalleInversionesSecondBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each break leaves this labelled block and skips the return, falling through to the error
    // code after it; only when every check passes does control reach the return statement inside
    // the block.
    missingId: {
      // id is set before each lookup so that when a check fails it still holds the failing ID; for
      // example, if btnCloseDetails is found but btn_comprar is not, the block exits with id equal
      // to R.id.btn_comprar and the exception names that entry.
      id = R.id.btnCloseDetails;
      // findViewById checks rootView itself and then its descendants, returning the first match;
      // if the layout reuses an ID, the field gets whichever matching view is found first.
      ImageView btnCloseDetails = rootView.findViewById(id);
      if (btnCloseDetails == null) {
        break missingId;
      }

      // Resource entries here use underscores while the field uses camel case, so searching the
      // layout for the field name will not find btn_comprar.
      id = R.id.btn_comprar;
      Button btnComprar = rootView.findViewById(id);
      if (btnComprar == null) {
        break missingId;
      }

      id = R.id.btnHoy;
      TextView btnHoy = rootView.findViewById(id);
      if (btnHoy == null) {
        break missingId;
      }

      id = R.id.btnSeisMes;
      TextView btnSeisMes = rootView.findViewById(id);
      if (btnSeisMes == null) {
        break missingId;
      }

      id = R.id.btnTodo;
      TextView btnTodo = rootView.findViewById(id);
      if (btnTodo == null) {
        break missingId;
      }

      id = R.id.btnTresMes;
      TextView btnTresMes = rootView.findViewById(id);
      if (btnTresMes == null) {
        break missingId;
      }

      id = R.id.btnUnAnio;
      TextView btnUnAnio = rootView.findViewById(id);
      if (btnUnAnio == null) {
        break missingId;
      }

      id = R.id.btnUnMes;
      TextView btnUnMes = rootView.findViewById(id);
      if (btnUnMes == null) {
        break missingId;
      }

      id = R.id.btn_vender;
      Button btnVender = rootView.findViewById(id);
      if (btnVender == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic findViewById result is cast to LineChart on assignment, so a view with this ID
      // of another class causes a ClassCastException here rather than the missing-view exception
      // below.
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // Views with a ConstraintLayout type, such as this one and clDivisas, are distinct from the
      // root; a nested layout with this ID must exist even though the root is also a
      // ConstraintLayout.
      id = R.id.cl_chart;
      ConstraintLayout clChart = rootView.findViewById(id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.cl_divisas;
      ConstraintLayout clDivisas = rootView.findViewById(id);
      if (clDivisas == null) {
        break missingId;
      }

      id = R.id.img1a;
      ImageView img1a = rootView.findViewById(id);
      if (img1a == null) {
        break missingId;
      }

      id = R.id.img1m;
      ImageView img1m = rootView.findViewById(id);
      if (img1m == null) {
        break missingId;
      }

      id = R.id.img3m;
      ImageView img3m = rootView.findViewById(id);
      if (img3m == null) {
        break missingId;
      }

      id = R.id.img6m;
      ImageView img6m = rootView.findViewById(id);
      if (img6m == null) {
        break missingId;
      }

      id = R.id.imgEmisorasVariacion;
      ImageView imgEmisorasVariacion = rootView.findViewById(id);
      if (imgEmisorasVariacion == null) {
        break missingId;
      }

      id = R.id.imgFullscreen;
      ImageView imgFullscreen = rootView.findViewById(id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.imgHoy;
      ImageView imgHoy = rootView.findViewById(id);
      if (imgHoy == null) {
        break missingId;
      }

      id = R.id.imgTodas;
      ImageView imgTodas = rootView.findViewById(id);
      if (imgTodas == null) {
        break missingId;
      }

      id = R.id.lblPNom;
      TextView lblPNom = rootView.findViewById(id);
      if (lblPNom == null) {
        break missingId;
      }

      id = R.id.lblTitles;
      TextView lblTitles = rootView.findViewById(id);
      if (lblTitles == null) {
        break missingId;
      }

      id = R.id.lblVActual;
      TextView lblVActual = rootView.findViewById(id);
      if (lblVActual == null) {
        break missingId;
      }

      id = R.id.linearLayout51;
      LinearLayout linearLayout51 = rootView.findViewById(id);
      if (linearLayout51 == null) {
        break missingId;
      }

      id = R.id.linearLayout52;
      LinearLayout linearLayout52 = rootView.findViewById(id);
      if (linearLayout52 == null) {
        break missingId;
      }

      id = R.id.linearLayout53;
      LinearLayout linearLayout53 = rootView.findViewById(id);
      if (linearLayout53 == null) {
        break missingId;
      }

      id = R.id.linearLayout54;
      LinearLayout linearLayout54 = rootView.findViewById(id);
      if (linearLayout54 == null) {
        break missingId;
      }

      id = R.id.linearLayout55;
      LinearLayout linearLayout55 = rootView.findViewById(id);
      if (linearLayout55 == null) {
        break missingId;
      }

      id = R.id.linearLayout56;
      LinearLayout linearLayout56 = rootView.findViewById(id);
      if (linearLayout56 == null) {
        break missingId;
      }

      id = R.id.linearLayout57;
      LinearLayout linearLayout57 = rootView.findViewById(id);
      if (linearLayout57 == null) {
        break missingId;
      }

      id = R.id.linearLayout58;
      LinearLayout linearLayout58 = rootView.findViewById(id);
      if (linearLayout58 == null) {
        break missingId;
      }

      id = R.id.linearLayout59;
      LinearLayout linearLayout59 = rootView.findViewById(id);
      if (linearLayout59 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.poderCompra;
      TextView poderCompra = rootView.findViewById(id);
      if (poderCompra == null) {
        break missingId;
      }

      id = R.id.separatorTitles;
      LinearLayout separatorTitles = rootView.findViewById(id);
      if (separatorTitles == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      TextView spaceCenter = rootView.findViewById(id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.spaceLeft;
      TextView spaceLeft = rootView.findViewById(id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.spaceRight;
      TextView spaceRight = rootView.findViewById(id);
      if (spaceRight == null) {
        break missingId;
      }

      // The lookup searches the whole subtree, so views inside this ScrollView, or inside any
      // nested container, are found here as long as they are descendants of rootView.
      id = R.id.sv_otros;
      ScrollView svOtros = rootView.findViewById(id);
      if (svOtros == null) {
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

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tv_c_titulos;
      TextView tvCTitulos = rootView.findViewById(id);
      if (tvCTitulos == null) {
        break missingId;
      }

      id = R.id.tvEmisoraDet;
      TextView tvEmisoraDet = rootView.findViewById(id);
      if (tvEmisoraDet == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasVariacion;
      TextView tvInfoEmisorasVariacion = rootView.findViewById(id);
      if (tvInfoEmisorasVariacion == null) {
        break missingId;
      }

      id = R.id.tv_min_plus;
      TextView tvMinPlus = rootView.findViewById(id);
      if (tvMinPlus == null) {
        break missingId;
      }

      id = R.id.tv_p_actual;
      TextView tvPActual = rootView.findViewById(id);
      if (tvPActual == null) {
        break missingId;
      }

      id = R.id.tv_p_anterior;
      TextView tvPAnterior = rootView.findViewById(id);
      if (tvPAnterior == null) {
        break missingId;
      }

      id = R.id.tv_p_mxn;
      TextView tvPMxn = rootView.findViewById(id);
      if (tvPMxn == null) {
        break missingId;
      }

      id = R.id.tv_p_nominal;
      TextView tvPNominal = rootView.findViewById(id);
      if (tvPNominal == null) {
        break missingId;
      }

      id = R.id.tv_pr_actual;
      TextView tvPrActual = rootView.findViewById(id);
      if (tvPrActual == null) {
        break missingId;
      }

      id = R.id.tv_title_detalle;
      TextView tvTitleDetalle = rootView.findViewById(id);
      if (tvTitleDetalle == null) {
        break missingId;
      }

      id = R.id.tv_titulos;
      TextView tvTitulos = rootView.findViewById(id);
      if (tvTitulos == null) {
        break missingId;
      }

      id = R.id.tv_v_actual;
      TextView tvVActual = rootView.findViewById(id);
      if (tvVActual == null) {
        break missingId;
      }

      id = R.id.tv_v_acumulada;
      TextView tvVAcumulada = rootView.findViewById(id);
      if (tvVAcumulada == null) {
        break missingId;
      }

      id = R.id.tv_v_costo;
      TextView tvVCosto = rootView.findViewById(id);
      if (tvVCosto == null) {
        break missingId;
      }

      id = R.id.tv_v_diaria;
      TextView tvVDiaria = rootView.findViewById(id);
      if (tvVDiaria == null) {
        break missingId;
      }

      // Final check in the chain; after this every local variable passed to the constructor is
      // known to be non-null.
      id = R.id.withTitle;
      ConstraintLayout withTitle = rootView.findViewById(id);
      if (withTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws a ClassCastException if the layout's top
      // element is another type, even when all child lookups succeeded; the argument order must
      // match the constructor's parameter order exactly.
      return new FragmentDetalleInversionesSecondBinding((ConstraintLayout) rootView,
          btnCloseDetails, btnComprar, btnHoy, btnSeisMes, btnTodo, btnTresMes, btnUnAnio, btnUnMes,
          btnVender, chart, clChart, clDivisas, img1a, img1m, img3m, img6m, imgEmisorasVariacion,
          imgFullscreen, imgHoy, imgTodas, lblPNom, lblTitles, lblVActual, linearLayout51,
          linearLayout52, linearLayout53, linearLayout54, linearLayout55, linearLayout56,
          linearLayout57, linearLayout58, linearLayout59, llButtons, poderCompra, separatorTitles,
          spaceCenter, spaceLeft, spaceRight, svOtros, textView35, textView36, textView37,
          textView38, textView39, textView40, textView41, textView42, textView45, textView47,
          tvCTitulos, tvEmisoraDet, tvInfoEmisorasVariacion, tvMinPlus, tvPActual, tvPAnterior,
          tvPMxn, tvPNominal, tvPrActual, tvTitleDetalle, tvTitulos, tvVActual, tvVAcumulada,
          tvVCosto, tvVDiaria, withTitle);
    }
    // Reached only through a break, so id always holds a looked-up ID; getResourceName turns it
    // into the package:type/entry form, giving a readable name such as the id entry for
    // btn_comprar instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding is ever returned; callers see a
    // NullPointerException whose message names only the first missing view, so later missing IDs
    // show up one at a time as each is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
