/*
 * Binds the activity_show_pdf layout: a CoordinatorLayout root with a required FrameLayout and
 * RelativeLayout. Inflation goes through bind, which looks up configuracion_container before
 * rlInclNavigationBarEstatusSesion and builds the binding only when both are present. A returned
 * binding therefore never holds null fields, and an incomplete layout ends in a
 * NullPointerException naming the first absent id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityShowPdfBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by the snake_case id configuracion_container, the spelling an error message would
   * show.
   */
  @NonNull
  public final FrameLayout configuracionContainer;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ActivityShowPdfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout configuracionContainer,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.configuracionContainer = configuracionContainer;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the layout root, not the parent, reaches bind; attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPdfBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.configuracion_container;
      FrameLayout configuracionContainer = rootView.findViewById(id);
      if (configuracionContainer == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after both lookups succeed, so a mismatched root
      // surfaces as ClassCastException at this point.
      return new ActivityShowPdfBinding((CoordinatorLayout) rootView, configuracionContainer,
          rlInclNavigationBarEstatusSesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
