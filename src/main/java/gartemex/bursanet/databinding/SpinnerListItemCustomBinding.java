/*
 * Wraps the spinner_list_item_custom layout, whose root CheckedTextView is its only view, exposing
 * it both through getRoot() and as text1. Inflation goes through inflate into bind, which casts
 * the root instead of searching for a child by ID.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code spinner_list_item_custom.xml} layout file.
 */
public final class SpinnerListItemCustomBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SpinnerListItemCustomBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; when attachToParent is true, parent
    // must be non-null because the view is added to it afterwards.
    View root = inflater.inflate(R.layout.spinner_list_item_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListItemCustomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup, so text1 and the root are the same view object.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SpinnerListItemCustomBinding((CheckedTextView) rootView, text1);
  }
}
