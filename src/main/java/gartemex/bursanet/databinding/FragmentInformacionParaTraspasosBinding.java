/*
 * Binds the three required FontText views of the fragment_informacion_para_traspasos layout, whose
 * root is a RelativeLayout. The inflate overloads create the tree and call bind, which finds each
 * view by id and builds the object only when all three exist. Otherwise bind throws naming the
 * missing id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentInformacionParaTraspasosBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout so getRoot returns the layout's top element with its own type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontText tvDescargaCartaTraspasos;

  @NonNull
  public final FontText tvEnviaCorreoTraspaso;

  @NonNull
  public final FontText tvImprimePasosTraspaso;

  private FragmentInformacionParaTraspasosBinding(@NonNull RelativeLayout rootView,
      @NonNull FontText tvDescargaCartaTraspasos, @NonNull FontText tvEnviaCorreoTraspaso,
      @NonNull FontText tvImprimePasosTraspaso) {
    this.rootView = rootView;
    this.tvDescargaCartaTraspasos = tvDescargaCartaTraspasos;
    this.tvEnviaCorreoTraspaso = tvEnviaCorreoTraspaso;
    this.tvImprimePasosTraspaso = tvImprimePasosTraspaso;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformacionParaTraspasosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformacionParaTraspasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_informacion_para_traspasos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformacionParaTraspasosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in order, and the first miss ends the block with id holding that view's id.
    missingId: {
      id = R.id.tvDescargaCartaTraspasos;
      FontText tvDescargaCartaTraspasos = rootView.findViewById(id);
      if (tvDescargaCartaTraspasos == null) {
        break missingId;
      }

      id = R.id.tvEnviaCorreoTraspaso;
      FontText tvEnviaCorreoTraspaso = rootView.findViewById(id);
      if (tvEnviaCorreoTraspaso == null) {
        break missingId;
      }

      id = R.id.tvImprimePasosTraspaso;
      FontText tvImprimePasosTraspaso = rootView.findViewById(id);
      if (tvImprimePasosTraspaso == null) {
        break missingId;
      }

      // Runs only when all three views were found. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentInformacionParaTraspasosBinding((RelativeLayout) rootView,
          tvDescargaCartaTraspasos, tvEnviaCorreoTraspaso, tvImprimePasosTraspaso);
    }
    // The resource name of the leftover id goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
