/*
 * Wraps the custom_toast layout: a LinearLayout root holding a TextView. Only TextToast is
 * searched for by id; layoutBase is the root itself, so bind throws only when the TextView is
 * missing.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextToast;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout layoutBase;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView TextToast,
      @NonNull LinearLayout layoutBase) {
    this.rootView = rootView;
    this.TextToast = TextToast;
    this.layoutBase = layoutBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView does when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.TextToast;
      TextView TextToast = rootView.findViewById(id);
      if (TextToast == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. The cast means bind throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBase = (LinearLayout) rootView;

      return new CustomToastBinding((LinearLayout) rootView, TextToast, layoutBase);
    }
    // Only reached when TextToast is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
