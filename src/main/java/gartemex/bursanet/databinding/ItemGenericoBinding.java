/*
 * Wraps an item_generico layout whose entire content is a single TextView, which getRoot returns.
 * inflate creates the view, and bind only checks it for null and casts it, without looking up any
 * children.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemGenericoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGenericoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate so that bind gets the inflated TextView rather than the parent.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericoBinding bind(@NonNull View rootView) {
    // Because casting null succeeds in Java, this check is what keeps a null root from being
    // stored. A non-null view that is not a TextView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGenericoBinding((TextView) rootView);
  }
}
