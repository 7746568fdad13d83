/*
 * Binds the activity_aviso_privacidad layout, which exposes no child views, only its
 * CoordinatorLayout root through getRoot. Both inflate overloads converge on bind, which checks
 * only that a root was given.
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

public final class ActivityAvisoPrivacidadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityAvisoPrivacidadBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvisoPrivacidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvisoPrivacidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; the root is attached only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_aviso_privacidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvisoPrivacidadBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root that is not a
    // CoordinatorLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAvisoPrivacidadBinding((CoordinatorLayout) rootView);
  }
}
