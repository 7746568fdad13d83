/*
 * Binds the activity_limite_transferencias layout: inflate builds the view tree and passes it to
 * bind, which looks up nav_host_fragment and throws at once if it is absent, so a returned binding
 * always holds a non-null root and container.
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

/**
 * Holds the activity_limite_transferencias root and its nav_host_fragment container.
 */
public final class ActivityLimiteTransferenciasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityLimiteTransferenciasBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLimiteTransferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimiteTransferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_limite_transferencias, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimiteTransferenciasBinding bind(@NonNull View rootView) {
    FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    if (navHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.nav_host_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast expects the layout's ConstraintLayout root; any other view type throws
    // ClassCastException.
    return new ActivityLimiteTransferenciasBinding((ConstraintLayout) rootView, navHostFragment);
  }
}
