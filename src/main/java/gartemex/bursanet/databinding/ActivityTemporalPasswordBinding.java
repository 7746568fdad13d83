/*
 * Binds the temporary-password activity. inflate builds R.layout.activity_temporal_password and
 * passes the root to bind. bind looks up its one required child, the FrameLayout under
 * nav_host_fragment, and throws with that id's resource name when the child is absent. Callers
 * host their fragments in navHostFragment and use getRoot as the content view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of activity_temporal_password and the container of the temporary-password steps.
 */
public final class ActivityTemporalPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so a view of another class under nav_host_fragment makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout navHostFragment;

  private ActivityTemporalPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is added only through the explicit addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_temporal_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporalPasswordBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Only reached when the container was found; the root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityTemporalPasswordBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // With a single lookup, id here is always R.id.nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
