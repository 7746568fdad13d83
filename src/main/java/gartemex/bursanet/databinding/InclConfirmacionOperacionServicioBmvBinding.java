/*
 * Gives typed access to the views of the layout incl_confirmacion_operacion_servicio_bmv, whose
 * root is a LinearLayout holding four FontText views. Callers get an instance in one of two ways:
 * inflate builds the view tree and passes it to bind, or bind is called directly on a tree built
 * elsewhere. bind is the only place that looks views up. The private constructor only stores what
 * bind found, and since every field is final, an instance points at the same views for its whole
 * life.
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

public final class InclConfirmacionOperacionServicioBmvBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontText tvInclConfirmacionOperacionServicioFechaDeOperacion;

  @NonNull
  public final FontText tvInclConfirmacionOperacionServicioFechaDeVencimiento;

  @NonNull
  public final FontText tvInclConfirmacionOperacionServicioHoraDeActivacion;

  @NonNull
  public final FontText tvInclConfirmacionOperacionServicioNumeroDeContrato;

  private InclConfirmacionOperacionServicioBmvBinding(@NonNull LinearLayout rootView,
      @NonNull FontText tvInclConfirmacionOperacionServicioFechaDeOperacion,
      @NonNull FontText tvInclConfirmacionOperacionServicioFechaDeVencimiento,
      @NonNull FontText tvInclConfirmacionOperacionServicioHoraDeActivacion,
      @NonNull FontText tvInclConfirmacionOperacionServicioNumeroDeContrato) {
    this.rootView = rootView;
    this.tvInclConfirmacionOperacionServicioFechaDeOperacion = tvInclConfirmacionOperacionServicioFechaDeOperacion;
    this.tvInclConfirmacionOperacionServicioFechaDeVencimiento = tvInclConfirmacionOperacionServicioFechaDeVencimiento;
    this.tvInclConfirmacionOperacionServicioHoraDeActivacion = tvInclConfirmacionOperacionServicioHoraDeActivacion;
    this.tvInclConfirmacionOperacionServicioNumeroDeContrato = tvInclConfirmacionOperacionServicioNumeroDeContrato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static InclConfirmacionOperacionServicioBmvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclConfirmacionOperacionServicioBmvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // suited to that container. Attaching is done separately below, so false is passed here in
    // every case.
    View root = inflater.inflate(R.layout.incl_confirmacion_operacion_servicio_bmv, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclConfirmacionOperacionServicioBmvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup so that, on a break, it names exactly the view that was
    // absent. The checks run in field order and stop at the first null. For example, if
    // HoraDeActivacion is missing, id holds its R.id at the break and NumeroDeContrato is never
    // searched.
    missingId: {
      id = R.id.tvInclConfirmacionOperacionServicioFechaDeOperacion;
      FontText tvInclConfirmacionOperacionServicioFechaDeOperacion = rootView.findViewById(id);
      if (tvInclConfirmacionOperacionServicioFechaDeOperacion == null) {
        break missingId;
      }

      id = R.id.tvInclConfirmacionOperacionServicioFechaDeVencimiento;
      FontText tvInclConfirmacionOperacionServicioFechaDeVencimiento = rootView.findViewById(id);
      if (tvInclConfirmacionOperacionServicioFechaDeVencimiento == null) {
        break missingId;
      }

      id = R.id.tvInclConfirmacionOperacionServicioHoraDeActivacion;
      FontText tvInclConfirmacionOperacionServicioHoraDeActivacion = rootView.findViewById(id);
      if (tvInclConfirmacionOperacionServicioHoraDeActivacion == null) {
        break missingId;
      }

      id = R.id.tvInclConfirmacionOperacionServicioNumeroDeContrato;
      FontText tvInclConfirmacionOperacionServicioNumeroDeContrato = rootView.findViewById(id);
      if (tvInclConfirmacionOperacionServicioNumeroDeContrato == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children were found.
      return new InclConfirmacionOperacionServicioBmvBinding((LinearLayout) rootView,
          tvInclConfirmacionOperacionServicioFechaDeOperacion,
          tvInclConfirmacionOperacionServicioFechaDeVencimiento,
          tvInclConfirmacionOperacionServicioHoraDeActivacion,
          tvInclConfirmacionOperacionServicioNumeroDeContrato);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, so the message ends in something like
    // :id/tvInclConfirmacionOperacionServicioHoraDeActivacion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
