/*
 * Resolves the views of the content_servicio_paperless layout, a LinearLayout root with a
 * FrameLayout and a RelativeLayout, into final fields of one holder. Inflation and binding are
 * split, so an already inflated view can be bound directly. Either way, bind checks
 * fmlContentServicioPaperless, then rlInclNavigationBarEstatusSesion, and fails on the first one
 * absent.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContentServicioPaperlessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentServicioPaperless;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentServicioPaperlessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentServicioPaperless,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.fmlContentServicioPaperless = fmlContentServicioPaperless;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServicioPaperlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServicioPaperlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added once by
    // addView, and a null parent then throws at that call.
    View root = inflater.inflate(R.layout.content_servicio_paperless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServicioPaperlessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fmlContentServicioPaperless;
      FrameLayout fmlContentServicioPaperless = rootView.findViewById(id);
      if (fmlContentServicioPaperless == null) {
        break missingId;
      }

      // The navigation-bar RelativeLayout may sit anywhere beneath the root, since findViewById
      // searches descendants.
      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      return new ContentServicioPaperlessBinding((LinearLayout) rootView,
          fmlContentServicioPaperless, rlInclNavigationBarEstatusSesion);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
