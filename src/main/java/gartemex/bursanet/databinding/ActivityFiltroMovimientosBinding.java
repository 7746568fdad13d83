/*
 * Binds the activity_filtro_movimientos layout: a ConstraintLayout root holding a close ImageView,
 * four ConstraintLayout rows with matching TextViews, a title, more images and a LinearLayout.
 * bind looks up each required view by id in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it. Only when all fifteen child lookups succeed does
 * it build the binding, and inflate feeds a freshly inflated tree into bind.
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

public final class ActivityFiltroMovimientosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under another name: bind casts rootView to set it, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout base;

  /**
   * Every public view field below is filled by an id lookup in bind and is non-null in any built
   * binding.
   */
  @NonNull
  public final ImageView btnCloseFiltroMovimientos;

  @NonNull
  public final ImageView imageView031;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final ConstraintLayout llPeriodoDosMeses;

  @NonNull
  public final ConstraintLayout llPeriodoEspecifico;

  @NonNull
  public final ConstraintLayout llPeriodoMes;

  @NonNull
  public final ConstraintLayout llPeriodoSemana;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView txtDosMeses;

  @NonNull
  public final TextView txtEspecifico;

  @NonNull
  public final TextView txtMes;

  @NonNull
  public final TextView txtSemana;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFiltroMovimientosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout base, @NonNull ImageView btnCloseFiltroMovimientos,
      @NonNull ImageView imageView031, @NonNull ImageView imageView28,
      @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull LinearLayout linearLayout23, @NonNull ConstraintLayout llPeriodoDosMeses,
      @NonNull ConstraintLayout llPeriodoEspecifico, @NonNull ConstraintLayout llPeriodoMes,
      @NonNull ConstraintLayout llPeriodoSemana, @NonNull TextView titulo,
      @NonNull TextView txtDosMeses, @NonNull TextView txtEspecifico, @NonNull TextView txtMes,
      @NonNull TextView txtSemana) {
    this.rootView = rootView;
    this.base = base;
    this.btnCloseFiltroMovimientos = btnCloseFiltroMovimientos;
    this.imageView031 = imageView031;
    this.imageView28 = imageView28;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.linearLayout23 = linearLayout23;
    this.llPeriodoDosMeses = llPeriodoDosMeses;
    this.llPeriodoEspecifico = llPeriodoEspecifico;
    this.llPeriodoMes = llPeriodoMes;
    this.llPeriodoSemana = llPeriodoSemana;
    this.titulo = titulo;
    this.txtDosMeses = txtDosMeses;
    this.txtEspecifico = txtEspecifico;
    this.txtMes = txtMes;
    this.txtSemana = txtSemana;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltroMovimientosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltroMovimientosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; passing false defers
    // attaching to addView, which throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_filtro_movimientos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly with a view inflated elsewhere; it must be a ConstraintLayout root
   * containing all fifteen ids.
   */
  @NonNull
  public static ActivityFiltroMovimientosBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // rather than a missing-view error; a null root gets through this cast but fails at the
      // first findViewById.
      ConstraintLayout base = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on break, it already holds the id that was not
      // found.
      id = R.id.btnCloseFiltroMovimientos;
      // findViewById searches the root and its descendants; if the view carrying this id is not an
      // ImageView, the assignment throws ClassCastException.
      ImageView btnCloseFiltroMovimientos = rootView.findViewById(R.id.btnCloseFiltroMovimientos);
      if (btnCloseFiltroMovimientos == null) {
        break missingId;
      }

      id = R.id.imageView031;
      ImageView imageView031 = rootView.findViewById(R.id.imageView031);
      if (imageView031 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(R.id.imageView28);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(R.id.imageView30);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(R.id.imageView31);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(R.id.linearLayout23);
      if (linearLayout23 == null) {
        break missingId;
      }

      // The four ll_periodo_* rows are typed as ConstraintLayout; if their views are of another
      // class, these assignments throw ClassCastException.
      id = R.id.ll_periodo_dos_meses;
      ConstraintLayout llPeriodoDosMeses = rootView.findViewById(R.id.ll_periodo_dos_meses);
      if (llPeriodoDosMeses == null) {
        break missingId;
      }

      id = R.id.ll_periodo_especifico;
      ConstraintLayout llPeriodoEspecifico = rootView.findViewById(R.id.ll_periodo_especifico);
      if (llPeriodoEspecifico == null) {
        break missingId;
      }

      id = R.id.ll_periodo_mes;
      ConstraintLayout llPeriodoMes = rootView.findViewById(R.id.ll_periodo_mes);
      if (llPeriodoMes == null) {
        break missingId;
      }

      id = R.id.ll_periodo_semana;
      ConstraintLayout llPeriodoSemana = rootView.findViewById(R.id.ll_periodo_semana);
      if (llPeriodoSemana == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(R.id.titulo);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.txt_dos_meses;
      TextView txtDosMeses = rootView.findViewById(R.id.txt_dos_meses);
      if (txtDosMeses == null) {
        break missingId;
      }

      id = R.id.txt_especifico;
      TextView txtEspecifico = rootView.findViewById(R.id.txt_especifico);
      if (txtEspecifico == null) {
        break missingId;
      }

      id = R.id.txt_mes;
      TextView txtMes = rootView.findViewById(R.id.txt_mes);
      if (txtMes == null) {
        break missingId;
      }

      id = R.id.txt_semana;
      TextView txtSemana = rootView.findViewById(R.id.txt_semana);
      if (txtSemana == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; base and the first argument are the same root
      // object.
      return new ActivityFiltroMovimientosBinding((ConstraintLayout) rootView, base,
          btnCloseFiltroMovimientos, imageView031, imageView28, imageView30, imageView31,
          linearLayout23, llPeriodoDosMeses, llPeriodoEspecifico, llPeriodoMes, llPeriodoSemana,
          titulo, txtDosMeses, txtEspecifico, txtMes, txtSemana);
    }
    // Only the first missing id is reported. Example: if titulo and txt_mes are both absent,
    // lookups stop at titulo, id holds R.id.titulo, and the message is Missing required view with
    // ID: followed by titulo's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
