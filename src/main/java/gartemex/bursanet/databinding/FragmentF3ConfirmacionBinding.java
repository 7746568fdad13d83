/*
 * Binds a layout whose root is a ConstraintLayout to a single required Button, btnSuccessful, so
 * callers reach it as a field. inflate passes the new root to bind, which throws and names the id
 * when that button is absent.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF3ConfirmacionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuccessful;

  private FragmentF3ConfirmacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSuccessful) {
    this.rootView = rootView;
    this.btnSuccessful = btnSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF3ConfirmacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the root rather than the parent. If
   * attachToParent is true and parent is null, addView throws.
   */
  @NonNull
  public static FragmentF3ConfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_f3_confirmacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF3ConfirmacionBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSuccessful;
      Button btnSuccessful = rootView.findViewById(id);
      if (btnSuccessful == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentF3ConfirmacionBinding((ConstraintLayout) rootView, btnSuccessful);
    }
    // With only one lookup, id here is always the btnSuccessful id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
