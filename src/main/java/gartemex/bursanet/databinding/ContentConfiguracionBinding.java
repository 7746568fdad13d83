/*
 * Exposes the content_configuracion layout, rooted in a LinearLayout, through two required fields:
 * a FrameLayout container and the rlInclNavigationBarEstatusSesion RelativeLayout. Both inflate
 * overloads end in bind, and bind is the single point that checks the layout really contains both
 * views. A caller can therefore rely on every public field being non-null. A missing view instead
 * raises an exception whose message carries its resource name.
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

public final class ContentConfiguracionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout configuracionContainer;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentConfiguracionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout configuracionContainer,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.configuracionContainer = configuracionContainer;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout params against the parent when one is given but does not attach.
    // The manual addView that follows is what honours attachToParent, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_configuracion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConfiguracionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants. The result is cast to the declared field
    // type at assignment, so a view with the right id but a different class throws
    // ClassCastException rather than reaching the null check.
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

      // The cast requires the bound root to be a LinearLayout. Binding any other root type fails
      // here even after both children were found.
      return new ContentConfiguracionBinding((LinearLayout) rootView, configuracionContainer,
          rlInclNavigationBarEstatusSesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
