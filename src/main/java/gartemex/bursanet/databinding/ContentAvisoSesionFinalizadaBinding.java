/*
 * Binds the content_aviso_sesion_finalizada layout to typed fields for a FontButton and a TextView
 * under a RelativeLayout root. inflate builds the layout from resources and hands the root to
 * bind. bind, which can also take an existing root, looks up both children before it builds
 * anything. So a returned binding never holds a null field, and a layout missing either view fails
 * at once instead of later at first use.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContentAvisoSesionFinalizadaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnContentAvisoSesionFinalizadaCerrar;

  @NonNull
  public final TextView tvContentAvisoSesionFinalizadaLblSesionTermino;

  private ContentAvisoSesionFinalizadaBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnContentAvisoSesionFinalizadaCerrar,
      @NonNull TextView tvContentAvisoSesionFinalizadaLblSesionTermino) {
    this.rootView = rootView;
    this.btnContentAvisoSesionFinalizadaCerrar = btnContentAvisoSesionFinalizadaCerrar;
    this.tvContentAvisoSesionFinalizadaLblSesionTermino = tvContentAvisoSesionFinalizadaLblSesionTermino;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAvisoSesionFinalizadaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its layout attributes. The caller is
    // expected to add it to a hierarchy afterwards, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAvisoSesionFinalizadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; only the explicit addView below attaches the
    // root. This keeps the returned root the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.content_aviso_sesion_finalizada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAvisoSesionFinalizadaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, button first and then text view. If both are missing, only
    // the button is reported, because the first failed lookup breaks out at once.
    missingId: {
      id = R.id.btnContentAvisoSesionFinalizadaCerrar;
      FontButton btnContentAvisoSesionFinalizadaCerrar = rootView.findViewById(id);
      if (btnContentAvisoSesionFinalizadaCerrar == null) {
        break missingId;
      }

      id = R.id.tvContentAvisoSesionFinalizadaLblSesionTermino;
      TextView tvContentAvisoSesionFinalizadaLblSesionTermino = rootView.findViewById(id);
      if (tvContentAvisoSesionFinalizadaLblSesionTermino == null) {
        break missingId;
      }

      return new ContentAvisoSesionFinalizadaBinding((RelativeLayout) rootView,
          btnContentAvisoSesionFinalizadaCerrar, tvContentAvisoSesionFinalizadaLblSesionTermino);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name for the
    // message. No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
