/*
 * Binds the content_legales layout, whose root is a RelativeLayout, to a FrameLayout container and
 * the rlInclNavigationBarEstatusSesion RelativeLayout. Both inflate overloads route through bind.
 * bind guarantees every public field is non-null or throws an exception naming the first absent
 * view. The root type differs from sibling layouts that expose the same two ids, so the cast in
 * bind is specific to this layout.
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
import androidx.viewbinding.ViewBinding;

public final class ContentLegalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout configuracionContainer;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentLegalesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout configuracionContainer,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.configuracionContainer = configuracionContainer;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLegalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Placing the root in a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLegalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below. A null parent with attachToParent set
    // to true would fail on that call.
    View root = inflater.inflate(R.layout.content_legales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLegalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById walks the root's subtree, so each view only needs to sit somewhere below the
    // root. It does not have to be a direct child.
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

      // Unlike several sibling bindings whose roots are LinearLayouts, this one casts to
      // RelativeLayout. Binding a root of another type throws ClassCastException.
      return new ContentLegalesBinding((RelativeLayout) rootView, configuracionContainer,
          rlInclNavigationBarEstatusSesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
