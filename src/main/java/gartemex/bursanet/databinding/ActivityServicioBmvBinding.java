/*
 * Wraps the activity_servicio_bmv layout in a binding that exposes only its CoordinatorLayout
 * root, since no child views are bound. The inflate overloads build the tree and hand it to bind,
 * which checks for null and casts.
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

public final class ActivityServicioBmvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityServicioBmvBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicioBmvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicioBmvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_servicio_bmv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicioBmvBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so this explicit check is the only guard; a null argument fails
    // with message rootView instead of at a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root element must be a CoordinatorLayout, or this cast throws
    // ClassCastException.
    return new ActivityServicioBmvBinding((CoordinatorLayout) rootView);
  }
}
