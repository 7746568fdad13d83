/*
 * Gives typed access to the views of the layout incl_estatus_servicio_bmv: a LinearLayout root and
 * three FontText views. Both inflate overloads end in bind, which checks that each child exists
 * before the private constructor stores it. A missing child produces a NullPointerException naming
 * its resource id rather than a null field, so code using this class never needs null checks on
 * the fields.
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

public final class InclEstatusServicioBmvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontText tvInclEstatusServicioBmvFechaDeContratacion;

  @NonNull
  public final FontText tvInclEstatusServicioBmvFechaDeProximaRenovacion;

  @NonNull
  public final FontText tvInclEstatusServicioBmvFechaUltimaRenovacion;

  /**
   * Only bind calls this, so an instance exists only when all three views were found.
   */
  private InclEstatusServicioBmvBinding(@NonNull LinearLayout rootView,
      @NonNull FontText tvInclEstatusServicioBmvFechaDeContratacion,
      @NonNull FontText tvInclEstatusServicioBmvFechaDeProximaRenovacion,
      @NonNull FontText tvInclEstatusServicioBmvFechaUltimaRenovacion) {
    this.rootView = rootView;
    this.tvInclEstatusServicioBmvFechaDeContratacion = tvInclEstatusServicioBmvFechaDeContratacion;
    this.tvInclEstatusServicioBmvFechaDeProximaRenovacion = tvInclEstatusServicioBmvFechaDeProximaRenovacion;
    this.tvInclEstatusServicioBmvFechaUltimaRenovacion = tvInclEstatusServicioBmvFechaUltimaRenovacion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static InclEstatusServicioBmvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclEstatusServicioBmvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while false keeps the
    // tree detached until the explicit addView below.
    View root = inflater.inflate(R.layout.incl_estatus_servicio_bmv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclEstatusServicioBmvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If several views are missing, only the first one, starting with
    // FechaDeContratacion, appears in the exception.
    missingId: {
      id = R.id.tvInclEstatusServicioBmvFechaDeContratacion;
      FontText tvInclEstatusServicioBmvFechaDeContratacion = rootView.findViewById(id);
      if (tvInclEstatusServicioBmvFechaDeContratacion == null) {
        break missingId;
      }

      id = R.id.tvInclEstatusServicioBmvFechaDeProximaRenovacion;
      FontText tvInclEstatusServicioBmvFechaDeProximaRenovacion = rootView.findViewById(id);
      if (tvInclEstatusServicioBmvFechaDeProximaRenovacion == null) {
        break missingId;
      }

      id = R.id.tvInclEstatusServicioBmvFechaUltimaRenovacion;
      FontText tvInclEstatusServicioBmvFechaUltimaRenovacion = rootView.findViewById(id);
      if (tvInclEstatusServicioBmvFechaUltimaRenovacion == null) {
        break missingId;
      }

      // ClassCastException results here if a different root type is passed to bind directly.
      return new InclEstatusServicioBmvBinding((LinearLayout) rootView,
          tvInclEstatusServicioBmvFechaDeContratacion,
          tvInclEstatusServicioBmvFechaDeProximaRenovacion,
          tvInclEstatusServicioBmvFechaUltimaRenovacion);
    }
    // getResourceName needs the same Resources that defined the id, which is why it is read from
    // the root view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
