/*
 * Binds the fragment_help layout: a ConstraintLayout root with an ImageView and two TextViews.
 * inflate creates the tree and hands it to bind. bind looks up the three views by ID and throws a
 * NullPointerException naming the first one that is missing.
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

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseHelpPoderCompra;

  @NonNull
  public final TextView tvHelpText;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * Called only by bind, after all three lookups have returned non-null.
   */
  private FragmentHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseHelpPoderCompra, @NonNull TextView tvHelpText,
      @NonNull TextView tvHelpTitle) {
    this.rootView = rootView;
    this.btnCloseHelpPoderCompra = btnCloseHelpPoderCompra;
    this.tvHelpText = tvHelpText;
    this.tvHelpTitle = tvHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-appropriate LayoutParams while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, a missing tv_help_text
      // leaves id at R.id.tv_help_text, and tv_help_title is never searched.
      id = R.id.btnCloseHelpPoderCompra;
      ImageView btnCloseHelpPoderCompra = rootView.findViewById(id);
      if (btnCloseHelpPoderCompra == null) {
        break missingId;
      }

      id = R.id.tv_help_text;
      TextView tvHelpText = rootView.findViewById(id);
      if (tvHelpText == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = rootView.findViewById(id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHelpBinding((ConstraintLayout) rootView, btnCloseHelpPoderCompra,
          tvHelpText, tvHelpTitle);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
