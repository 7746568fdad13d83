/*
 * Gives typed access to three views of the fragment_limite_envio_solicitud layout: a FontButton
 * and two LinearLayouts under a ConstraintLayout root. The inflate overloads inflate the layout
 * and hand its root to bind. bind finds each view by id in order and returns a holder only when
 * all three exist; otherwise it throws NullPointerException with the first missing id's name.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLimiteEnvioSolicitudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnEntendido;

  @NonNull
  public final LinearLayout linearLayout60;

  @NonNull
  public final LinearLayout ll2;

  private FragmentLimiteEnvioSolicitudBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnEntendido, @NonNull LinearLayout linearLayout60,
      @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.btnEntendido = btnEntendido;
    this.linearLayout60 = linearLayout60;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimiteEnvioSolicitudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimiteEnvioSolicitudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_limite_envio_solicitud, parent, false);
    // If true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimiteEnvioSolicitudBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnEntendido;
      FontButton btnEntendido = (FontButton) rootView.findViewById(id);
      if (btnEntendido == null) {
        break missingId;
      }

      id = R.id.linearLayout60;
      LinearLayout linearLayout60 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout60 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; btnEntendido, linearLayout60 and ll2 are already
      // known non-null here.
      return new FragmentLimiteEnvioSolicitudBinding((ConstraintLayout) rootView, btnEntendido,
          linearLayout60, ll2);
    }
    // getResourceName turns the numeric id of the first absent view into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
