/*
 * Wraps the spinner_item_traspasos_efectivo layout, whose root is itself a FontText with no child
 * views to look up. Both inflate overloads lead into bind, which only checks for null and casts
 * the root. A layout whose root is not a FontText therefore fails in bind with a
 * ClassCastException.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code spinner_item_traspasos_efectivo.xml} layout file.
 */
public final class SpinnerItemTraspasosEfectivoBinding implements ViewBinding {
  @NonNull
  private final FontText rootView;

  private SpinnerItemTraspasosEfectivoBinding(@NonNull FontText rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FontText getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTraspasosEfectivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTraspasosEfectivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, passing parent only so its layout params apply; adding is left to the
    // attachToParent flag, so parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.spinner_item_traspasos_efectivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTraspasosEfectivoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SpinnerItemTraspasosEfectivoBinding((FontText) rootView);
  }
}
