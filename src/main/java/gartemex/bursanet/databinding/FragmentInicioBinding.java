/*
 * Gives typed access to the views of the fragment_inicio layout, whose root is a LinearLayout
 * holding two FontButtons, one plain View and two FontText views. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each required view by id in a fixed order
 * and builds the holder only when all five are present. If any is absent, bind throws
 * NullPointerException naming the first missing id, so a holder never has a null field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentInicioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnFinicioEntrar;

  @NonNull
  public final FontButton btnFragmentInicioCancelar;

  @NonNull
  public final View spBtn;

  @NonNull
  public final FontText tvFragmentInicioImagenReferencia;

  @NonNull
  public final FontText tvNombreUsuario;

  private FragmentInicioBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnFinicioEntrar, @NonNull FontButton btnFragmentInicioCancelar,
      @NonNull View spBtn, @NonNull FontText tvFragmentInicioImagenReferencia,
      @NonNull FontText tvNombreUsuario) {
    this.rootView = rootView;
    this.btnFinicioEntrar = btnFinicioEntrar;
    this.btnFragmentInicioCancelar = btnFragmentInicioCancelar;
    this.spBtn = spBtn;
    this.tvFragmentInicioImagenReferencia = tvFragmentInicioImagenReferencia;
    this.tvNombreUsuario = tvNombreUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInicioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can build layout params for
    // that parent without adding the view; the add, when asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_inicio, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException, so true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInicioBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_finicio_entrar;
      FontButton btnFinicioEntrar = (FontButton) rootView.findViewById(id);
      if (btnFinicioEntrar == null) {
        break missingId;
      }

      id = R.id.btnFragmentInicioCancelar;
      FontButton btnFragmentInicioCancelar = (FontButton) rootView.findViewById(id);
      if (btnFragmentInicioCancelar == null) {
        break missingId;
      }

      id = R.id.spBtn;
      View spBtn = rootView.findViewById(id);
      if (spBtn == null) {
        break missingId;
      }

      id = R.id.tvFragmentInicioImagenReferencia;
      FontText tvFragmentInicioImagenReferencia = (FontText) rootView.findViewById(id);
      if (tvFragmentInicioImagenReferencia == null) {
        break missingId;
      }

      id = R.id.tvNombreUsuario;
      FontText tvNombreUsuario = (FontText) rootView.findViewById(id);
      if (tvNombreUsuario == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new FragmentInicioBinding((LinearLayout) rootView, btnFinicioEntrar,
          btnFragmentInicioCancelar, spBtn, tvFragmentInicioImagenReferencia, tvNombreUsuario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
