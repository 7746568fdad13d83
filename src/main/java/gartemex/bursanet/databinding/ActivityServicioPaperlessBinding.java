/*
 * Binds the activity_servicio_paperless layout, a CoordinatorLayout root holding one required
 * Toolbar. The inflate overloads produce the tree and delegate to bind. bind finds the toolbar by
 * id and only then constructs the binding, so the toolbar field is never null on a returned
 * object.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityServicioPaperlessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarServicioPaperless;

  private ActivityServicioPaperlessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarServicioPaperless) {
    this.rootView = rootView;
    this.toolbarServicioPaperless = toolbarServicioPaperless;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicioPaperlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicioPaperlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_servicio_paperless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicioPaperlessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Field toolbarServicioPaperless maps to the snake_case id toolbar_servicio_paperless, which
      // is the name the error message reports.
      id = R.id.toolbar_servicio_paperless;
      Toolbar toolbarServicioPaperless = rootView.findViewById(id);
      if (toolbarServicioPaperless == null) {
        break missingId;
      }

      // The root cast happens after the toolbar lookup, so a root that is not a CoordinatorLayout
      // fails with ClassCastException only when the toolbar exists.
      return new ActivityServicioPaperlessBinding((CoordinatorLayout) rootView,
          toolbarServicioPaperless);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
