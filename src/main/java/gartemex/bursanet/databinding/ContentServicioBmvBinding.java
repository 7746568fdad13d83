/*
 * Maps the content_servicio_bmv layout to a holder with its LinearLayout root, a FrameLayout and a
 * RelativeLayout. bind is the single place where views are resolved, and both inflate overloads
 * reach it after inflation. It throws NullPointerException naming the first missing id instead of
 * returning a partial holder.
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

public final class ContentServicioBmvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentServicioBmv;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentServicioBmvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentServicioBmv,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.fmlContentServicioBmv = fmlContentServicioBmv;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServicioBmvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the root's layout params
    // are not set from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServicioBmvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With attachToParent true, the view is added by the next line,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_servicio_bmv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServicioBmvBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fmlContentServicioBmv;
      FrameLayout fmlContentServicioBmv = rootView.findViewById(id);
      if (fmlContentServicioBmv == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root is cast to LinearLayout, so bind on a
      // differently typed root throws ClassCastException.
      return new ContentServicioBmvBinding((LinearLayout) rootView, fmlContentServicioBmv,
          rlInclNavigationBarEstatusSesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
