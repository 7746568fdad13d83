/*
 * Binds the activity_full_screen_show layout: a ConstraintLayout root with one required
 * FragmentContainerView, nav_host_fragment. bind finds that view by id and returns the binding, or
 * throws a NullPointerException carrying the id's resource name.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityFullScreenShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every binding; found by findViewById under the root.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityFullScreenShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_screen_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenShowBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      // With no explicit null check, a null rootView throws NullPointerException on this call.
      FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
      if (navHostFragment == null) {
        id = R.id.nav_host_fragment;
        break missingId;
      }
      // The root cast runs only after the child is found, so a wrong root class gives
      // ClassCastException rather than the missing-view message.
      return new ActivityFullScreenShowBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
