/*
 * Binds the activity_aviso_sesion_finalizada layout, a CoordinatorLayout root with no named
 * children. inflate builds the tree detached, adds it to the parent only on request, and bind
 * wraps the root after a null check.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAvisoSesionFinalizadaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityAvisoSesionFinalizadaBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvisoSesionFinalizadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvisoSesionFinalizadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater's own attach path is never used;
    // attachToParent true with parent null throws there.
    View root = inflater.inflate(R.layout.activity_aviso_sesion_finalizada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvisoSesionFinalizadaBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since no child ids are resolved; the cast below still
    // requires a CoordinatorLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAvisoSesionFinalizadaBinding((CoordinatorLayout) rootView);
  }
}
