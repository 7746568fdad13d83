/*
 * Connects the views of the bottom_sheet_acciones_info layout to typed, final fields so callers
 * can reach each one without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods or passes an already-inflated tree to bind. Both paths end in bind,
 * which looks up every required id and hands the results to the private constructor. No field is
 * null on a returned instance, because bind throws before construction when any lookup fails. The
 * instance holds no other state, and getRoot exposes the top ConstraintLayout so the whole tree
 * can be shown or attached.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances can only come from bind, directly or through inflate, since the constructor is
 * private. Every field is final, so a binding keeps pointing at the same views it was created
 * with.
 */
public final class BottomSheetAccionesInfoBinding implements ViewBinding {
  /**
   * The top view of the tree. bind casts the passed view to ConstraintLayout and stores it here,
   * so this is the same object as bottomSheetAccionesInfo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a child found by id. bind stores the same cast object
   * here and in rootView, so the two fields are identical.
   */
  @NonNull
  public final ConstraintLayout bottomSheetAccionesInfo;

  /**
   * Declared as Button, so if the layout changes this id to a widget that is not a Button, the
   * implicit cast in bind fails at run time with ClassCastException.
   */
  @NonNull
  public final Button btnCompraAcciones;

  /**
   * The six fields btnHoy, btnSeisMes, btnTodo, btnTresMes, btnUnAnio and btnUnMes are declared as
   * TextView despite their prefix. Only TextView and View methods are reachable through them
   * without a cast.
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
  public final Button btnVentaAcciones;

  /**
   * A LineChart from the MPAndroidChart library. bind only finds it, so any data, axes or styling
   * has to be set by callers after binding.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  /**
   * The img fields are plain ImageViews. This class sets no images or listeners on them, so any
   * pairing with the btn text views is left to calling code.
   */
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
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgHoy;

  @NonNull
  public final ImageView imgTodas;

  @NonNull
  public final TextView lblTitles;

  @NonNull
  public final LinearLayout linearLayout51;

  @NonNull
  public final LinearLayout linearLayout52;

  @NonNull
  public final LinearLayout linearLayout53;

  @NonNull
  public final LinearLayout linearLayout54;

  /**
   * Looked up under the id ll_buttons. Field names are camel case while some ids use underscores,
   * so to find a view in the layout, search by the id used in bind rather than by the field name.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView poderCompra;

  @NonNull
  public final TextView precioMercado;

  @NonNull
  public final TextView precioMercado2;

  @NonNull
  public final TextView precioVenta;

  @NonNull
  public final LinearLayout separatorTitles;

  @NonNull
  public final LinearLayout separatorTitles2;

  @NonNull
  public final TextView spaceCenter;

  @NonNull
  public final TextView spaceLeft;

  @NonNull
  public final TextView spaceRight;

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
  public final TextView textView47;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  /**
   * Despite the tv prefix this is an ImageView, looked up as tv_close_sheet, so only ImageView and
   * View methods apply to it.
   */
  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvEmisoraDet;

  @NonNull
  public final TextView tvInfoEmisorasPrecio;

  @NonNull
  public final TextView tvInfoEmisorasVV;

  @NonNull
  public final TextView tvInfoEmisorasVV2;

  @NonNull
  public final TextView tvInfoEmisorasVariacion;

  @NonNull
  public final TextView tvTituloEmisora;

  @NonNull
  public final TextView tvTitulos;

  @NonNull
  public final TextView volumenVenta;

  /**
   * withTitle and withoutTitle are two separate ConstraintLayouts, and bind requires both to be
   * present in the tree. Choosing which one to show is left to callers.
   */
  @NonNull
  public final ConstraintLayout withTitle;

  @NonNull
  public final ConstraintLayout withoutTitle;

  /**
   * Private, so the only way to obtain a binding goes through bind's lookups. bind passes the
   * arguments by position in field order. Adding a view therefore means keeping the field, the
   * parameter, the assignment and the bind call in the same order, or two views of the same type
   * could silently swap.
   */
  private BottomSheetAccionesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetAccionesInfo, @NonNull Button btnCompraAcciones,
      @NonNull TextView btnHoy, @NonNull TextView btnSeisMes, @NonNull TextView btnTodo,
      @NonNull TextView btnTresMes, @NonNull TextView btnUnAnio, @NonNull TextView btnUnMes,
      @NonNull Button btnVentaAcciones, @NonNull LineChart chart,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ImageView img1a,
      @NonNull ImageView img1m, @NonNull ImageView img3m, @NonNull ImageView img6m,
      @NonNull ImageView imgEmisorasVariacion, @NonNull ImageView imgFavorite,
      @NonNull ImageView imgFullscreen, @NonNull ImageView imgHoy, @NonNull ImageView imgTodas,
      @NonNull TextView lblTitles, @NonNull LinearLayout linearLayout51,
      @NonNull LinearLayout linearLayout52, @NonNull LinearLayout linearLayout53,
      @NonNull LinearLayout linearLayout54, @NonNull LinearLayout llButtons,
      @NonNull TextView poderCompra, @NonNull TextView precioMercado, @NonNull TextView precioMercado2,
      @NonNull TextView precioVenta, @NonNull LinearLayout separatorTitles,
      @NonNull LinearLayout separatorTitles2, @NonNull TextView spaceCenter,
      @NonNull TextView spaceLeft, @NonNull TextView spaceRight, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView textView47,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull ImageView tvCloseSheet,
      @NonNull TextView tvEmisoraDet, @NonNull TextView tvInfoEmisorasPrecio,
      @NonNull TextView tvInfoEmisorasVV, @NonNull TextView tvInfoEmisorasVV2,
      @NonNull TextView tvInfoEmisorasVariacion, @NonNull TextView tvTituloEmisora,
      @NonNull TextView tvTitulos, @NonNull TextView volumenVenta,
      @NonNull ConstraintLayout withTitle, @NonNull ConstraintLayout withoutTitle) {
    // These are plain assignments. No view is touched or configured here, so constructing the
    // binding has no visible effect on the UI.
    this.rootView = rootView;
    this.bottomSheetAccionesInfo = bottomSheetAccionesInfo;
    this.btnCompraAcciones = btnCompraAcciones;
    this.btnHoy = btnHoy;
    this.btnSeisMes = btnSeisMes;
    this.btnTodo = btnTodo;
    this.btnTresMes = btnTresMes;
    this.btnUnAnio = btnUnAnio;
    this.btnUnMes = btnUnMes;
    this.btnVentaAcciones = btnVentaAcciones;
    this.chart = chart;
    this.constraintLayout13 = constraintLayout13;
    this.img1a = img1a;
    this.img1m = img1m;
    this.img3m = img3m;
    this.img6m = img6m;
    this.imgEmisorasVariacion = imgEmisorasVariacion;
    this.imgFavorite = imgFavorite;
    this.imgFullscreen = imgFullscreen;
    this.imgHoy = imgHoy;
    this.imgTodas = imgTodas;
    this.lblTitles = lblTitles;
    this.linearLayout51 = linearLayout51;
    this.linearLayout52 = linearLayout52;
    this.linearLayout53 = linearLayout53;
    this.linearLayout54 = linearLayout54;
    this.llButtons = llButtons;
    this.poderCompra = poderCompra;
    this.precioMercado = precioMercado;
    this.precioMercado2 = precioMercado2;
    this.precioVenta = precioVenta;
    this.separatorTitles = separatorTitles;
    this.separatorTitles2 = separatorTitles2;
    this.spaceCenter = spaceCenter;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView47 = textView47;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.tvCloseSheet = tvCloseSheet;
    this.tvEmisoraDet = tvEmisoraDet;
    this.tvInfoEmisorasPrecio = tvInfoEmisorasPrecio;
    this.tvInfoEmisorasVV = tvInfoEmisorasVV;
    this.tvInfoEmisorasVV2 = tvInfoEmisorasVV2;
    this.tvInfoEmisorasVariacion = tvInfoEmisorasVariacion;
    this.tvTituloEmisora = tvTituloEmisora;
    this.tvTitulos = tvTitulos;
    this.volumenVenta = volumenVenta;
    this.withTitle = withTitle;
    this.withoutTitle = withoutTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. It is the same view given to bind, so a
   * findViewById on it reaches every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params from a container, and nothing is attached.
   */
  @NonNull
  public static BottomSheetAccionesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccionesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, because with true LayoutInflater
    // would return the parent instead of the layout's root. A non-null parent still lets
    // LayoutInflater build matching layout params for the root. Attachment, if wanted, happens
    // explicitly below.
    View root = inflater.inflate(R.layout.bottom_sheet_acciones_info, parent, false);
    // parent is dereferenced only here. Passing attachToParent true with a null parent throws
    // NullPointerException, while with false parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing-view failure therefore happens with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout, whether it was inflated here or
   * elsewhere. It fails fast rather than returning a partial binding.
   */
  @NonNull
  public static BottomSheetAccionesInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. If btnHoy and chart were both
    // absent, the error would name only btnHoy, and chart would be reported only after btnHoy was
    // restored.
    missingId: {
      // Cast without an instanceof check. If the given root is not a ConstraintLayout, this throws
      // ClassCastException before any id is looked up, so the missing-view message is never
      // produced in that case.
      ConstraintLayout bottomSheetAccionesInfo = (ConstraintLayout) rootView;

      // findViewById searches the root and all its descendants, so a view can sit at any depth. A
      // view with the right id but the wrong class fails with ClassCastException at the
      // assignment, not through the missing-id path.
      id = R.id.btn_compra_acciones;
      Button btnCompraAcciones = rootView.findViewById(id);
      if (btnCompraAcciones == null) {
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

      id = R.id.btn_venta_acciones;
      Button btnVentaAcciones = rootView.findViewById(id);
      if (btnVentaAcciones == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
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

      id = R.id.img_favorite;
      ImageView imgFavorite = rootView.findViewById(id);
      if (imgFavorite == null) {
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

      id = R.id.lblTitles;
      TextView lblTitles = rootView.findViewById(id);
      if (lblTitles == null) {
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

      id = R.id.precioMercado;
      TextView precioMercado = rootView.findViewById(id);
      if (precioMercado == null) {
        break missingId;
      }

      id = R.id.precioMercado2;
      TextView precioMercado2 = rootView.findViewById(id);
      if (precioMercado2 == null) {
        break missingId;
      }

      id = R.id.precioVenta;
      TextView precioVenta = rootView.findViewById(id);
      if (precioVenta == null) {
        break missingId;
      }

      id = R.id.separatorTitles;
      LinearLayout separatorTitles = rootView.findViewById(id);
      if (separatorTitles == null) {
        break missingId;
      }

      id = R.id.separatorTitles2;
      LinearLayout separatorTitles2 = rootView.findViewById(id);
      if (separatorTitles2 == null) {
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

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tvEmisoraDet;
      TextView tvEmisoraDet = rootView.findViewById(id);
      if (tvEmisoraDet == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasPrecio;
      TextView tvInfoEmisorasPrecio = rootView.findViewById(id);
      if (tvInfoEmisorasPrecio == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasVV;
      TextView tvInfoEmisorasVV = rootView.findViewById(id);
      if (tvInfoEmisorasVV == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasVV2;
      TextView tvInfoEmisorasVV2 = rootView.findViewById(id);
      if (tvInfoEmisorasVV2 == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasVariacion;
      TextView tvInfoEmisorasVariacion = rootView.findViewById(id);
      if (tvInfoEmisorasVariacion == null) {
        break missingId;
      }

      id = R.id.tvTituloEmisora;
      TextView tvTituloEmisora = rootView.findViewById(id);
      if (tvTituloEmisora == null) {
        break missingId;
      }

      id = R.id.tvTitulos;
      TextView tvTitulos = rootView.findViewById(id);
      if (tvTitulos == null) {
        break missingId;
      }

      id = R.id.volumenVenta;
      TextView volumenVenta = rootView.findViewById(id);
      if (volumenVenta == null) {
        break missingId;
      }

      // A null here means the tree has no view with this id. A view that is present but set to
      // GONE still counts as found, since visibility does not affect lookup.
      id = R.id.withTitle;
      ConstraintLayout withTitle = rootView.findViewById(id);
      if (withTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 54 child lookups succeeded.
      id = R.id.withoutTitle;
      ConstraintLayout withoutTitle = rootView.findViewById(id);
      if (withoutTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as bottomSheetAccionesInfo, followed by
      // the 54 looked-up views in field order, for 56 arguments in all.
      return new BottomSheetAccionesInfoBinding((ConstraintLayout) rootView,
          bottomSheetAccionesInfo, btnCompraAcciones, btnHoy, btnSeisMes, btnTodo, btnTresMes,
          btnUnAnio, btnUnMes, btnVentaAcciones, chart, constraintLayout13, img1a, img1m, img3m,
          img6m, imgEmisorasVariacion, imgFavorite, imgFullscreen, imgHoy, imgTodas, lblTitles,
          linearLayout51, linearLayout52, linearLayout53, linearLayout54, llButtons, poderCompra,
          precioMercado, precioMercado2, precioVenta, separatorTitles, separatorTitles2,
          spaceCenter, spaceLeft, spaceRight, textView35, textView36, textView37, textView38,
          textView39, textView40, textView47, textView50, textView51, tvCloseSheet, tvEmisoraDet,
          tvInfoEmisorasPrecio, tvInfoEmisorasVV, tvInfoEmisorasVV2, tvInfoEmisorasVariacion,
          tvTituloEmisora, tvTitulos, volumenVenta, withTitle, withoutTitle);
    }
    // The id always comes from R.id and was set just before the failed lookup, so it resolves to a
    // name such as "gartemex.bursanet:id/chart". That makes the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. It reports a
    // layout that lacks a required id, identified by its resource name, rather than a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
