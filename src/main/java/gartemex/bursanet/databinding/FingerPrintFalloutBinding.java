/*
 * Binds the finger_print_fallout layout: a RelativeLayout root with one image and two text views.
 * bind checks the three child IDs in order and throws, naming the first absent one. The root
 * itself is taken as given rather than searched for by ID.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FingerPrintFalloutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it straight from the root without any
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textview;

  private FingerPrintFalloutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull ImageView imageView,
      @NonNull TextView textView2, @NonNull TextView textview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerPrintFalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerPrintFalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.finger_print_fallout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerPrintFalloutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than found by ID, so this step can never trigger the missing-view exception.
      // If rootView is not a RelativeLayout, the cast throws ClassCastException before any lookup
      // runs.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new FingerPrintFalloutBinding((RelativeLayout) rootView, activityMain, imageView,
          textView2, textview);
    }
    // Example: if imageView and textView2 are found but textview is not, id holds the textview ID
    // when the block is left, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
