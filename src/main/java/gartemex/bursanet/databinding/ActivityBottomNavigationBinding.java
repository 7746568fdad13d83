/*
 * Binds the activity_bottom_navigation layout: a ConstraintLayout root, a fragment container and a
 * BottomNavigationView. The inflate overloads create the tree detached, optionally add it to a
 * parent and call bind. bind resolves the two children in order and reports the first missing one
 * by resource name. The root is exposed both through getRoot and as the container field.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind assigns the cast root to it instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView navHostFragment,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; false here means attaching happens solely in the
    // addView below.
    View root = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The container needs no lookup and cannot be missing, so no id is recorded for it before
      // the first check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      // The root argument and container come from the same cast, so both fields refer to one view.
      return new ActivityBottomNavigationBinding((ConstraintLayout) rootView, container,
          navHostFragment, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
