/*
 * Binds the content_portafolio_bursanet layout, whose LinearLayout root holds a FrameLayout and a
 * RelativeLayout, into one holder with final fields. Callers either inflate through the two
 * inflate overloads or pass an existing view straight to bind. Every path checks both ids and
 * throws NullPointerException with the resource name if one is absent.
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

public final class ContentPortafolioBursanetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentPortafolioBursanet;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentPortafolioBursanetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentPortafolioBursanet,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.fmlContentPortafolioBursanet = fmlContentPortafolioBursanet;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bound in bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ContentPortafolioBursanetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot to a container later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPortafolioBursanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_portafolio_bursanet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPortafolioBursanetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are missing the error names
      // fmlContentPortafolioBursanet, the first one checked.
      id = R.id.fmlContentPortafolioBursanet;
      FrameLayout fmlContentPortafolioBursanet = rootView.findViewById(id);
      if (fmlContentPortafolioBursanet == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      // Casting here means the root passed to bind must itself be a LinearLayout, not just contain
      // the two children.
      return new ContentPortafolioBursanetBinding((LinearLayout) rootView,
          fmlContentPortafolioBursanet, rlInclNavigationBarEstatusSesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
