/*
 * Wraps the activity_splach layout in a binding that exposes only its RelativeLayout root, with no
 * child views bound. Both inflate overloads end in bind, which null-checks and casts the root.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplachBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySplachBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplachBinding bind(@NonNull View rootView) {
    // The only validation here; a null root throws with message rootView, since there are no id
    // lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root element whose class is not RelativeLayout fails here with ClassCastException.
    return new ActivitySplachBinding((RelativeLayout) rootView);
  }
}
