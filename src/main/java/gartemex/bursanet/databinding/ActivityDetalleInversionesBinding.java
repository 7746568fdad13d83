/*
 * Binds the activity_detalle_inversiones layout by finding its one required child, the
 * details_fragment FragmentContainerView, under a ConstraintLayout root. bind either returns a
 * binding holding both views or throws a NullPointerException naming the missing id.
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

public final class ActivityDetalleInversionesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id R.id.details_fragment anywhere under the root; never null once the binding exists.
   */
  @NonNull
  public final FragmentContainerView detailsFragment;

  private ActivityDetalleInversionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView detailsFragment) {
    this.rootView = rootView;
    this.detailsFragment = detailsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleInversionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleInversionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_detalle_inversiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleInversionesBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      // A null rootView throws NullPointerException here, as this bind has no explicit null check.
      FragmentContainerView detailsFragment = rootView.findViewById(R.id.details_fragment);
      if (detailsFragment == null) {
        id = R.id.details_fragment;
        break missingId;
      }
      return new ActivityDetalleInversionesBinding((ConstraintLayout) rootView, detailsFragment);
    }
    // Turns the numeric id into its full resource name, in package:type/name form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
