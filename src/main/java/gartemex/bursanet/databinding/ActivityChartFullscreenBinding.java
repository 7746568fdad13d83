/*
 * Binds the activity_chart_fullscreen layout: a ConstraintLayout root, a LineChart, ten TextViews,
 * seven ImageViews and an inner ConstraintLayout. The inflate overloads build the view tree
 * without attaching it, add it to the parent only on request, and pass it to bind. bind looks up
 * all nineteen children in a fixed order and builds the binding only when all are present, so
 * every public field is non-null. The first absent view ends binding with its resource name in the
 * exception.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

public final class ActivityChartFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The chart is an MPAndroidChart view; it is looked up by id exactly like the plain widgets.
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
  public final ImageView imgHoy;

  @NonNull
  public final ImageView imgTodas;

  /**
   * Each field's declared type fixes the cast applied to findViewById's result, so the layout
   * element with each id must be that type or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView spaceCenter;

  @NonNull
  public final TextView spaceLeft;

  @NonNull
  public final TextView spaceRight;

  /**
   * Bound from R.id.tv_close_sheet as an ImageView, so the layout element with that id must be an
   * ImageView.
   */
  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvTituloEmisora;

  /**
   * Parameter order matches the field order and the argument order in bind; with twenty parameters
   * of only a few types, swapping two TextViews or ImageViews would still compile and bind the
   * wrong view.
   */
  private ActivityChartFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnHoy, @NonNull TextView btnSeisMes, @NonNull TextView btnTodo,
      @NonNull TextView btnTresMes, @NonNull TextView btnUnAnio, @NonNull TextView btnUnMes,
      @NonNull LineChart chart, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ImageView img1a, @NonNull ImageView img1m, @NonNull ImageView img3m,
      @NonNull ImageView img6m, @NonNull ImageView imgHoy, @NonNull ImageView imgTodas,
      @NonNull TextView spaceCenter, @NonNull TextView spaceLeft, @NonNull TextView spaceRight,
      @NonNull ImageView tvCloseSheet, @NonNull TextView tvTituloEmisora) {
    this.rootView = rootView;
    this.btnHoy = btnHoy;
    this.btnSeisMes = btnSeisMes;
    this.btnTodo = btnTodo;
    this.btnTresMes = btnTresMes;
    this.btnUnAnio = btnUnAnio;
    this.btnUnMes = btnUnMes;
    this.chart = chart;
    this.constraintLayout13 = constraintLayout13;
    this.img1a = img1a;
    this.img1m = img1m;
    this.img3m = img3m;
    this.img6m = img6m;
    this.imgHoy = imgHoy;
    this.imgTodas = imgTodas;
    this.spaceCenter = spaceCenter;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tvCloseSheet = tvCloseSheet;
    this.tvTituloEmisora = tvTituloEmisora;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_chart_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null; for example, if the six btn labels and
    // the chart resolve but constraintLayout13 is missing, id is R.id.constraintLayout13 when the
    // block exits and the remaining eleven lookups never run.
    missingId: {
      id = R.id.btnHoy;
      TextView btnHoy = rootView.findViewById(R.id.btnHoy);
      if (btnHoy == null) {
        break missingId;
      }

      id = R.id.btnSeisMes;
      TextView btnSeisMes = rootView.findViewById(R.id.btnSeisMes);
      if (btnSeisMes == null) {
        break missingId;
      }

      id = R.id.btnTodo;
      TextView btnTodo = rootView.findViewById(R.id.btnTodo);
      if (btnTodo == null) {
        break missingId;
      }

      id = R.id.btnTresMes;
      TextView btnTresMes = rootView.findViewById(R.id.btnTresMes);
      if (btnTresMes == null) {
        break missingId;
      }

      id = R.id.btnUnAnio;
      TextView btnUnAnio = rootView.findViewById(R.id.btnUnAnio);
      if (btnUnAnio == null) {
        break missingId;
      }

      id = R.id.btnUnMes;
      TextView btnUnMes = rootView.findViewById(R.id.btnUnMes);
      if (btnUnMes == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(R.id.constraintLayout13);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.img1a;
      ImageView img1a = rootView.findViewById(R.id.img1a);
      if (img1a == null) {
        break missingId;
      }

      id = R.id.img1m;
      ImageView img1m = rootView.findViewById(R.id.img1m);
      if (img1m == null) {
        break missingId;
      }

      id = R.id.img3m;
      ImageView img3m = rootView.findViewById(R.id.img3m);
      if (img3m == null) {
        break missingId;
      }

      id = R.id.img6m;
      ImageView img6m = rootView.findViewById(R.id.img6m);
      if (img6m == null) {
        break missingId;
      }

      id = R.id.imgHoy;
      ImageView imgHoy = rootView.findViewById(R.id.imgHoy);
      if (imgHoy == null) {
        break missingId;
      }

      id = R.id.imgTodas;
      ImageView imgTodas = rootView.findViewById(R.id.imgTodas);
      if (imgTodas == null) {
        break missingId;
      }

      id = R.id.spaceCenter;
      TextView spaceCenter = rootView.findViewById(R.id.spaceCenter);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.spaceLeft;
      TextView spaceLeft = rootView.findViewById(R.id.spaceLeft);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.spaceRight;
      TextView spaceRight = rootView.findViewById(R.id.spaceRight);
      if (spaceRight == null) {
        break missingId;
      }

      // The recorded id and the lookup both use tv_close_sheet; if one changed without the other,
      // a failed lookup here would report the wrong resource name.
      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(R.id.tv_close_sheet);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tvTituloEmisora;
      TextView tvTituloEmisora = rootView.findViewById(R.id.tvTituloEmisora);
      if (tvTituloEmisora == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; arguments follow the constructor's
      // parameter order exactly, and the cast requires a ConstraintLayout root.
      return new ActivityChartFullscreenBinding((ConstraintLayout) rootView, btnHoy, btnSeisMes,
          btnTodo, btnTresMes, btnUnAnio, btnUnMes, chart, constraintLayout13, img1a, img1m,
          img3m, img6m, imgHoy, imgTodas, spaceCenter, spaceLeft, spaceRight, tvCloseSheet,
          tvTituloEmisora);
    }
    // id is assigned before every break, so here it holds the id of the failed lookup, which
    // getResourceName turns into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
