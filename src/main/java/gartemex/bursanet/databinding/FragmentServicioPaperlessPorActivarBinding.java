/*
 * Binds the views of the fragment_servicio_paperless_por_activar layout to typed public fields.
 * inflate builds the view tree and hands its root to bind. bind finds three FontButtons, an
 * EditText and a FontText by id and passes them, with the root, to the private constructor. An
 * object is created only after all five lookups succeed, so every field is non-null and never
 * reassigned; a layout missing any of these ids makes bind throw rather than return a partial
 * binding.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentServicioPaperlessPorActivarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton btnFragmentServicioPaperlessPorActivarActivar;

  @NonNull
  public final FontButton btnFragmentServicioPaperlessPorActivarCancelar;

  @NonNull
  public final FontButton btnFragmentServicioPaperlessPorActivarDesactivar;

  @NonNull
  public final EditText etFragmentServicioPaperlessPorActivarCorreoElectronico;

  @NonNull
  public final FontText tvFragmentServicioPaperlessPorActivarLblEstatusContratacion;

  /**
   * Private, so callers get instances only through bind or inflate, which reach this only after
   * checking each view for null.
   */
  private FragmentServicioPaperlessPorActivarBinding(@NonNull FrameLayout rootView,
      @NonNull FontButton btnFragmentServicioPaperlessPorActivarActivar,
      @NonNull FontButton btnFragmentServicioPaperlessPorActivarCancelar,
      @NonNull FontButton btnFragmentServicioPaperlessPorActivarDesactivar,
      @NonNull EditText etFragmentServicioPaperlessPorActivarCorreoElectronico,
      @NonNull FontText tvFragmentServicioPaperlessPorActivarLblEstatusContratacion) {
    this.rootView = rootView;
    this.btnFragmentServicioPaperlessPorActivarActivar = btnFragmentServicioPaperlessPorActivarActivar;
    this.btnFragmentServicioPaperlessPorActivarCancelar = btnFragmentServicioPaperlessPorActivarCancelar;
    this.btnFragmentServicioPaperlessPorActivarDesactivar = btnFragmentServicioPaperlessPorActivarDesactivar;
    this.etFragmentServicioPaperlessPorActivarCorreoElectronico = etFragmentServicioPaperlessPorActivarCorreoElectronico;
    this.tvFragmentServicioPaperlessPorActivarLblEstatusContratacion = tvFragmentServicioPaperlessPorActivarLblEstatusContratacion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicioPaperlessPorActivarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new root gets no layout params from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicioPaperlessPorActivarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params; attaching is always
    // done by addView below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_servicio_paperless_por_activar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicioPaperlessPorActivarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id always holds the one just tried. For example, if
      // only the Cancelar button is absent, the Activar lookup passes, id becomes the Cancelar id,
      // and the break reports that id.
      id = R.id.btnFragmentServicioPaperlessPorActivarActivar;
      FontButton btnFragmentServicioPaperlessPorActivarActivar = rootView.findViewById(id);
      if (btnFragmentServicioPaperlessPorActivarActivar == null) {
        break missingId;
      }

      id = R.id.btnFragmentServicioPaperlessPorActivarCancelar;
      FontButton btnFragmentServicioPaperlessPorActivarCancelar = rootView.findViewById(id);
      if (btnFragmentServicioPaperlessPorActivarCancelar == null) {
        break missingId;
      }

      id = R.id.btnFragmentServicioPaperlessPorActivarDesactivar;
      FontButton btnFragmentServicioPaperlessPorActivarDesactivar = rootView.findViewById(id);
      if (btnFragmentServicioPaperlessPorActivarDesactivar == null) {
        break missingId;
      }

      id = R.id.etFragmentServicioPaperlessPorActivarCorreoElectronico;
      EditText etFragmentServicioPaperlessPorActivarCorreoElectronico = rootView.findViewById(id);
      if (etFragmentServicioPaperlessPorActivarCorreoElectronico == null) {
        break missingId;
      }

      id = R.id.tvFragmentServicioPaperlessPorActivarLblEstatusContratacion;
      FontText tvFragmentServicioPaperlessPorActivarLblEstatusContratacion = rootView.findViewById(id);
      if (tvFragmentServicioPaperlessPorActivarLblEstatusContratacion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all five
      // children were found.
      return new FragmentServicioPaperlessPorActivarBinding((FrameLayout) rootView,
          btnFragmentServicioPaperlessPorActivarActivar, btnFragmentServicioPaperlessPorActivarCancelar,
          btnFragmentServicioPaperlessPorActivarDesactivar, etFragmentServicioPaperlessPorActivarCorreoElectronico,
          tvFragmentServicioPaperlessPorActivarLblEstatusContratacion);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
