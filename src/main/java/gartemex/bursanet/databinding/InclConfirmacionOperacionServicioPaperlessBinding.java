/*
 * Gives typed access to the views of the layout incl_confirmacion_operacion_servicio_paperless: a
 * LinearLayout root and six FontText views. The flow is the same for every entry point: inflate
 * builds the tree, bind finds each child by id and fails on the first one missing, and the private
 * constructor stores the results in final fields. The object holds only references to views, so
 * what is shown depends on what callers set on those views. The binding keeps nothing else.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InclConfirmacionOperacionServicioPaperlessBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout that bind received, not a copy or a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontText lblCorreoUsuario;

  @NonNull
  public final FontText lblFecha;

  /**
   * Ids written with underscores, such as tv_fecha_confirmacion_operacion, become camel-case field
   * names. When matching a field to the layout, search by the R.id form used in bind, not by the
   * field name.
   */
  @NonNull
  public final FontText tvFechaConfirmacionOperacion;

  @NonNull
  public final FontText tvHoraConfirmacionOperacion;

  @NonNull
  public final FontText tvInclConfirmacionOperacionServicioNumeroDeContrato;

  @NonNull
  public final FontText tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico;

  /**
   * Arguments arrive in the same order bind looked them up, which is alphabetical by field name.
   * Keep that order if views are added to the layout.
   */
  private InclConfirmacionOperacionServicioPaperlessBinding(@NonNull LinearLayout rootView,
      @NonNull FontText lblCorreoUsuario, @NonNull FontText lblFecha,
      @NonNull FontText tvFechaConfirmacionOperacion,
      @NonNull FontText tvHoraConfirmacionOperacion,
      @NonNull FontText tvInclConfirmacionOperacionServicioNumeroDeContrato,
      @NonNull FontText tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico) {
    this.rootView = rootView;
    this.lblCorreoUsuario = lblCorreoUsuario;
    this.lblFecha = lblFecha;
    this.tvFechaConfirmacionOperacion = tvFechaConfirmacionOperacion;
    this.tvHoraConfirmacionOperacion = tvHoraConfirmacionOperacion;
    this.tvInclConfirmacionOperacionServicioNumeroDeContrato = tvInclConfirmacionOperacionServicioNumeroDeContrato;
    this.tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico = tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating without a container. The resulting root is not attached and has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static InclConfirmacionOperacionServicioPaperlessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclConfirmacionOperacionServicioPaperlessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new layout root itself rather
    // than the parent. That guarantees bind receives the LinearLayout it casts.
    View root = inflater.inflate(R.layout.incl_confirmacion_operacion_servicio_paperless, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation succeeded, and before bind runs. So if bind then
      // throws, the broken view is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclConfirmacionOperacionServicioPaperlessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, while the success
    // path returns from inside. The code after the block therefore never runs when all six views
    // exist.
    missingId: {
      id = R.id.lblCorreoUsuario;
      FontText lblCorreoUsuario = rootView.findViewById(id);
      if (lblCorreoUsuario == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      FontText lblFecha = rootView.findViewById(id);
      if (lblFecha == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this view may sit at any depth
      // in the layout.
      id = R.id.tv_fecha_confirmacion_operacion;
      FontText tvFechaConfirmacionOperacion = rootView.findViewById(id);
      if (tvFechaConfirmacionOperacion == null) {
        break missingId;
      }

      id = R.id.tv_hora_confirmacion_operacion;
      FontText tvHoraConfirmacionOperacion = rootView.findViewById(id);
      if (tvHoraConfirmacionOperacion == null) {
        break missingId;
      }

      id = R.id.tvInclConfirmacionOperacionServicioNumeroDeContrato;
      FontText tvInclConfirmacionOperacionServicioNumeroDeContrato = rootView.findViewById(id);
      if (tvInclConfirmacionOperacionServicioNumeroDeContrato == null) {
        break missingId;
      }

      id = R.id.tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico;
      FontText tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico = rootView.findViewById(id);
      if (tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A missing child is therefore reported
      // before a wrong root type would be.
      return new InclConfirmacionOperacionServicioPaperlessBinding((LinearLayout) rootView,
          lblCorreoUsuario, lblFecha, tvFechaConfirmacionOperacion, tvHoraConfirmacionOperacion,
          tvInclConfirmacionOperacionServicioNumeroDeContrato, tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
