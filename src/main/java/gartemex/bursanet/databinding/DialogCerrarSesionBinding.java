/*
 * Gives typed access to the dialog_cerrar_sesion layout: its RelativeLayout root plus two
 * FontButtons, a plain View and a TextView. Both inflate methods end in bind, and a view inflated
 * elsewhere can go straight to bind. bind resolves every child once and throws if any is absent.
 * Because the constructor is private and only bind calls it, every instance holds four non-null
 * child references.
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

public final class DialogCerrarSesionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnSi;

  @NonNull
  public final FontButton cancelar;

  @NonNull
  public final View spBtn;

  @NonNull
  public final TextView tvCerrarSesion;

  private DialogCerrarSesionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnSi, @NonNull FontButton cancelar, @NonNull View spBtn,
      @NonNull TextView tvCerrarSesion) {
    this.rootView = rootView;
    this.btnSi = btnSi;
    this.cancelar = cancelar;
    this.spBtn = spBtn;
    this.tvCerrarSesion = tvCerrarSesion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCerrarSesionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCerrarSesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs for its RelativeLayout cast; the parent, if given, still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_cerrar_sesion, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so that
    // flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCerrarSesionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails the break leaves id holding
      // exactly the missing view's id for the message below.
      id = R.id.btn_si;
      FontButton btnSi = rootView.findViewById(id);
      if (btnSi == null) {
        break missingId;
      }

      id = R.id.cancelar;
      FontButton cancelar = rootView.findViewById(id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.spBtn;
      View spBtn = rootView.findViewById(id);
      if (spBtn == null) {
        break missingId;
      }

      id = R.id.tvCerrarSesion;
      TextView tvCerrarSesion = rootView.findViewById(id);
      if (tvCerrarSesion == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for instance the root of
      // some other layout.
      return new DialogCerrarSesionBinding((RelativeLayout) rootView, btnSi, cancelar, spBtn,
          tvCerrarSesion);
    }
    // getResourceName turns the numeric id into its readable resource name, which makes the
    // exception message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
