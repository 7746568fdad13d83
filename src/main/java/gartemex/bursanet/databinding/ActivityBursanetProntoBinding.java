/*
 * Binds the activity_bursanet_pronto layout, a ConstraintLayout root with one fragment container.
 * The inflate overloads inflate without attaching, add to the parent only when asked, and pass the
 * root to bind. bind requires the container to exist and returns an object exposing it and the
 * root.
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

public final class ActivityBursanetProntoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityBursanetProntoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBursanetProntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBursanetProntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null, as from the one-argument overload, but it must be non-null when
    // attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_bursanet_pronto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBursanetProntoBinding bind(@NonNull View rootView) {
    FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.nav_host_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a ConstraintLayout; otherwise
    // ClassCastException is thrown rather than the missing-view error.
    return new ActivityBursanetProntoBinding((ConstraintLayout) rootView, navHostFragment);
  }
}
