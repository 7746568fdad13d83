/*
 * Wraps the fragment_notifications layout, whose root must be a ConstraintLayout that contains a
 * TextView with id text_notifications. inflate creates the root and bind looks up that one view.
 * If it is absent, bind throws a NullPointerException that names the id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNotifications) {
    this.rootView = rootView;
    this.textNotifications = textNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only provides layout parameters; attachToParent set to true requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The id of the lookup is kept so a missing view can be named in the exception.
    int id;
    // With a single lookup, the block has one exit to the error path, and success returns from
    // inside it.
    missingId: {
      id = R.id.text_notifications;
      TextView textNotifications = (TextView) rootView.findViewById(id);
      if (textNotifications == null) {
        break missingId;
      }

      // This fails with a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, textNotifications);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
