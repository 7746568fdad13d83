/*
 * Wraps the activity_show_pdf_public layout in a binding whose only exposed view is its
 * CoordinatorLayout root, since no child ids are bound. The inflate overloads build the tree and
 * pass its root to bind.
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

public final class ActivityShowPdfPublicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityShowPdfPublicBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPdfPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPdfPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_pdf_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPdfPublicBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only validation; a null
    // argument throws with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a CoordinatorLayout, otherwise ClassCastException is
    // thrown.
    return new ActivityShowPdfPublicBinding((CoordinatorLayout) rootView);
  }
}
