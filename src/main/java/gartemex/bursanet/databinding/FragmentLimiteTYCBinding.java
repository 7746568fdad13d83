/*
 * Gives typed access to the fragment_limite_t_y_c layout's ImageView and two TextViews under a
 * ConstraintLayout root. Inflating passes the new root to bind, which resolves the three ids in
 * order and either builds the holder or throws NullPointerException naming the first id not found.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentLimiteTYCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView textView208;

  @NonNull
  public final TextView textView209;

  private FragmentLimiteTYCBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView textView208, @NonNull TextView textView209) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textView208 = textView208;
    this.textView209 = textView209;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimiteTYCBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimiteTYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the layout root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_limite_t_y_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimiteTYCBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The same btnBack id is also bound in FragmentLimiteMensualBinding; lookups are scoped to
      // rootView's subtree, so only this tree's view is found.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.textView208;
      TextView textView208 = (TextView) rootView.findViewById(id);
      if (textView208 == null) {
        break missingId;
      }

      id = R.id.textView209;
      TextView textView209 = (TextView) rootView.findViewById(id);
      if (textView209 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; all three child views are non-null at this point.
      return new FragmentLimiteTYCBinding((ConstraintLayout) rootView, btnBack, textView208,
          textView209);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
