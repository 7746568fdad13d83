/*
 * Binds fragment_f20_instrucciones_identificacion. inflate creates the view tree, bind finds its
 * seven child views by id, and the private constructor keeps them with the ConstraintLayout root
 * in final fields. Any missing child makes bind throw a NullPointerException naming the first
 * absent id, so a returned binding has no null fields.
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

public final class FragmentF20InstruccionesIdentificacionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imgIdentificacion;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvLeyenda;

  /**
   * Callable only from bind, after all seven views have been found.
   */
  private FragmentF20InstruccionesIdentificacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull ImageView imageView74,
      @NonNull ImageView imgIdentificacion, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView153, @NonNull ImageView tvClose, @NonNull TextView tvLeyenda) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView74 = imageView74;
    this.imgIdentificacion = imgIdentificacion;
    this.linearLayout2 = linearLayout2;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvLeyenda = tvLeyenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF20InstruccionesIdentificacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF20InstruccionesIdentificacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, so bind receives the layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_f20_instrucciones_identificacion, parent, false);
    if (attachToParent) {
      // Attaching before bind means that a later bind failure leaves the view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF20InstruccionesIdentificacionBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Example: if imgIdentificacion is missing, btn_continuar and imageView74 pass and id is left
    // as R.id.imgIdentificacion. The break then skips straight to the exception.
    missingId: {
      id = R.id.btn_continuar;
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.imgIdentificacion;
      ImageView imgIdentificacion = rootView.findViewById(id);
      if (imgIdentificacion == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // tv_close is bound as an ImageView, so a different view type at that id throws a
      // ClassCastException here.
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLeyenda;
      TextView tvLeyenda = rootView.findViewById(id);
      if (tvLeyenda == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root is some
      // other type.
      return new FragmentF20InstruccionesIdentificacionBinding((ConstraintLayout) rootView,
          btnContinuar, imageView74, imgIdentificacion, linearLayout2, textView153, tvClose,
          tvLeyenda);
    }
    // Resolves the saved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
