/*
 * Wraps the activity_invierte layout by binding only its FrameLayout root. inflate creates the
 * tree, and bind wraps it without looking up any child, so a missing child view never makes it
 * fail.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root FrameLayout of R.layout.activity_invierte, which holds the nav_host_fragment
 * container the activity's fragments are placed in.
 */
public final class ActivityInvierteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityInvierteBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvierteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvierteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invierte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvierteBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a message naming
    // the parameter instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
    return new ActivityInvierteBinding((FrameLayout) rootView);
  }
}
