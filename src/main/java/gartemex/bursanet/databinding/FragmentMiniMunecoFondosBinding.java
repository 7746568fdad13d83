/*
 * Holds direct, typed references to the views of the fragment_mini_muneco_fondos layout, so
 * callers avoid repeated lookups. Callers get an instance from one of the inflate overloads, which
 * build the view tree and hand its root to bind, or call bind on a tree they inflated themselves.
 * bind looks up each expected view id once, in a fixed order. It then either passes all results to
 * the private constructor or throws, naming the first id it could not find. After that the object
 * exposes the found views through its final fields and getRoot, and holds no other state.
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
 * Instances cannot change: every field is final and set once by the constructor, so a binding
 * stays tied to the one view tree it was bound to. Binding a newly inflated tree needs a new bind
 * call.
 */
public final class FragmentMiniMunecoFondosBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCompraFondos;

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
  public final Button btnVentaFondos;

  /**
   * Exposed like the other views as a public final field; callers configure and feed it directly,
   * because nothing in this binding sets data on any view.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout constraintLayout13;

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
  public final TextView lastPrice;

  @NonNull
  public final TextView lblTitles;

  @NonNull
  public final LinearLayout linearLayout51;

  @NonNull
  public final LinearLayout linearLayout52;

  @NonNull
  public final LinearLayout linearLayout53;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView rend1;

  @NonNull
  public final TextView rend3;

  @NonNull
  public final TextView rend5;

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
  public final TextView textView47;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvEmisoraDesc;

  @NonNull
  public final TextView tvEmisoraDet;

  @NonNull
  public final TextView tvInfoEmisorasVariacion;

  @NonNull
  public final TextView tvTituloEmisora;

  @NonNull
  public final TextView tvTitulos;

  @NonNull
  public final ConstraintLayout withTitle;

  private FragmentMiniMunecoFondosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCompraFondos, @NonNull TextView btnHoy, @NonNull TextView btnSeisMes,
      @NonNull TextView btnTodo, @NonNull TextView btnTresMes, @NonNull TextView btnUnAnio,
      @NonNull TextView btnUnMes, @NonNull Button btnVentaFondos, @NonNull LineChart chart,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ImageView img1a,
      @NonNull ImageView img1m, @NonNull ImageView img3m, @NonNull ImageView img6m,
      @NonNull ImageView imgEmisorasVariacion, @NonNull ImageView imgFullscreen,
      @NonNull ImageView imgHoy, @NonNull ImageView imgTodas, @NonNull TextView lastPrice,
      @NonNull TextView lblTitles, @NonNull LinearLayout linearLayout51,
      @NonNull LinearLayout linearLayout52, @NonNull LinearLayout linearLayout53,
      @NonNull LinearLayout llButtons, @NonNull TextView rend1, @NonNull TextView rend3,
      @NonNull TextView rend5, @NonNull LinearLayout separatorTitles,
      @NonNull LinearLayout separatorTitles2, @NonNull TextView spaceCenter,
      @NonNull TextView spaceLeft, @NonNull TextView spaceRight, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView47, @NonNull TextView tv1, @NonNull ImageView tvCloseSheet,
      @NonNull TextView tvEmisoraDesc, @NonNull TextView tvEmisoraDet,
      @NonNull TextView tvInfoEmisorasVariacion, @NonNull TextView tvTituloEmisora,
      @NonNull TextView tvTitulos, @NonNull ConstraintLayout withTitle) {
    this.rootView = rootView;
    this.btnCompraFondos = btnCompraFondos;
    this.btnHoy = btnHoy;
    this.btnSeisMes = btnSeisMes;
    this.btnTodo = btnTodo;
    this.btnTresMes = btnTresMes;
    this.btnUnAnio = btnUnAnio;
    this.btnUnMes = btnUnMes;
    this.btnVentaFondos = btnVentaFondos;
    this.chart = chart;
    this.constraintLayout13 = constraintLayout13;
    this.img1a = img1a;
    this.img1m = img1m;
    this.img3m = img3m;
    this.img6m = img6m;
    this.imgEmisorasVariacion = imgEmisorasVariacion;
    this.imgFullscreen = imgFullscreen;
    this.imgHoy = imgHoy;
    this.imgTodas = imgTodas;
    this.lastPrice = lastPrice;
    this.lblTitles = lblTitles;
    this.linearLayout51 = linearLayout51;
    this.linearLayout52 = linearLayout52;
    this.linearLayout53 = linearLayout53;
    this.llButtons = llButtons;
    this.rend1 = rend1;
    this.rend3 = rend3;
    this.rend5 = rend5;
    this.separatorTitles = separatorTitles;
    this.separatorTitles2 = separatorTitles2;
    this.spaceCenter = spaceCenter;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView47 = textView47;
    this.tv1 = tv1;
    this.tvCloseSheet = tvCloseSheet;
    this.tvEmisoraDesc = tvEmisoraDesc;
    this.tvEmisoraDet = tvEmisoraDet;
    this.tvInfoEmisorasVariacion = tvInfoEmisorasVariacion;
    this.tvTituloEmisora = tvTituloEmisora;
    this.tvTitulos = tvTitulos;
    this.withTitle = withTitle;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout for callers that need its layout
   * API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentMiniMunecoFondosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniMunecoFondosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. A non-null parent is still used to
    // build the root's layout params from its layout_ attributes, and inflate then returns the
    // layout's own root rather than the parent, which is what bind needs. With a null parent, no
    // layout params are set from those attributes.
    View root = inflater.inflate(R.layout.fragment_mini_muneco_fondos, parent, false);
    // Attaching is done by hand after inflating; a true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding views with all the ids below,
   * whether built by inflate or elsewhere. It performs one findViewById per field, which searches
   * rootView and its descendants; if several views share an id, the first one found is bound.
   */
  @NonNull
  public static FragmentMiniMunecoFondosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Each step first stores the id in the shared local, so a break leaves it pointing at the
      // lookup that failed. The order of steps decides which id is reported: if both chart and tv1
      // were absent, chart would be named because its lookup comes first.
      id = R.id.btn_compra_fondos;
      // findViewById is generic, so this assignment casts the result to Button. A view with this
      // id but of another class throws ClassCastException here instead of reaching the
      // missing-view report.
      Button btnCompraFondos = rootView.findViewById(id);
      if (btnCompraFondos == null) {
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

      id = R.id.btn_venta_fondos;
      Button btnVentaFondos = rootView.findViewById(id);
      if (btnVentaFondos == null) {
        break missingId;
      }

      id = R.id.chart;
      // Same pattern with LineChart as the cast target, so any view under R.id.chart that is not a
      // LineChart fails at this assignment.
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

      id = R.id.lastPrice;
      TextView lastPrice = rootView.findViewById(id);
      if (lastPrice == null) {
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

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.rend1;
      TextView rend1 = rootView.findViewById(id);
      if (rend1 == null) {
        break missingId;
      }

      id = R.id.rend3;
      TextView rend3 = rootView.findViewById(id);
      if (rend3 == null) {
        break missingId;
      }

      id = R.id.rend5;
      TextView rend5 = rootView.findViewById(id);
      if (rend5 == null) {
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

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tvEmisoraDesc;
      TextView tvEmisoraDesc = rootView.findViewById(id);
      if (tvEmisoraDesc == null) {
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

      // Last lookup; only once it succeeds can control reach the return below.
      id = R.id.withTitle;
      ConstraintLayout withTitle = rootView.findViewById(id);
      if (withTitle == null) {
        break missingId;
      }

      // The root is cast last, after all lookups. A tree that has every id but whose root is not a
      // ConstraintLayout still fails here, with ClassCastException rather than the missing-view
      // message.
      return new FragmentMiniMunecoFondosBinding((ConstraintLayout) rootView, btnCompraFondos,
          btnHoy, btnSeisMes, btnTodo, btnTresMes, btnUnAnio, btnUnMes, btnVentaFondos, chart,
          constraintLayout13, img1a, img1m, img3m, img6m, imgEmisorasVariacion, imgFullscreen,
          imgHoy, imgTodas, lastPrice, lblTitles, linearLayout51, linearLayout52, linearLayout53,
          llButtons, rend1, rend3, rend5, separatorTitles, separatorTitles2, spaceCenter, spaceLeft,
          spaceRight, textView35, textView36, textView37, textView38, textView47, tv1,
          tvCloseSheet, tvEmisoraDesc, tvEmisoraDet, tvInfoEmisorasVariacion, tvTituloEmisora,
          tvTitulos, withTitle);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName
    // yields the package:type/entry form, for example "gartemex.bursanet:id/chart".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised on purpose as the report of an absent view, not from
    // dereferencing null; its message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
