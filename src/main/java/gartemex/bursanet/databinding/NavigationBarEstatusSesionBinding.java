/*
 * Binds the navigation_bar_estatus_sesion layout, a LinearLayout root with a single FontText
 * child, to a typed field. inflate creates the tree and hands it to bind. bind returns a binding,
 * or throws a NullPointerException naming the child if it is missing.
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

public final class NavigationBarEstatusSesionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's FontText widget or a subclass; another class under this id fails the
   * implicit cast in bind.
   */
  @NonNull
  public final FontText tvNavigationBarEstatusSesionNombreUsuario;

  private NavigationBarEstatusSesionBinding(@NonNull LinearLayout rootView,
      @NonNull FontText tvNavigationBarEstatusSesionNombreUsuario) {
    this.rootView = rootView;
    this.tvNavigationBarEstatusSesionNombreUsuario = tvNavigationBarEstatusSesionNombreUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarEstatusSesionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarEstatusSesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards; parent still shapes the layout params and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_bar_estatus_sesion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarEstatusSesionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, any failure here reports tvNavigationBarEstatusSesionNombreUsuario.
    // That name comes from getResourceName in package:type/entry form.
    missingId: {
      id = R.id.tvNavigationBarEstatusSesionNombreUsuario;
      FontText tvNavigationBarEstatusSesionNombreUsuario = rootView.findViewById(id);
      if (tvNavigationBarEstatusSesionNombreUsuario == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root of another type fails with
      // ClassCastException.
      return new NavigationBarEstatusSesionBinding((LinearLayout) rootView,
          tvNavigationBarEstatusSesionNombreUsuario);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
