/*
 * Binds the content_transferencias layout, exposing its LinearLayout root, a FrameLayout
 * container, a navigation-bar RelativeLayout and a Toolbar. Callers go through inflate or bind.
 * bind looks up the three children in that order and constructs the holder only when all are
 * found; otherwise it throws NullPointerException with the missing view's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ContentTransferenciasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the configuracion_container id; the field name is that id in camel case.
   */
  @NonNull
  public final FrameLayout configuracionContainer;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  @NonNull
  public final Toolbar toolbarTraspaso;

  private ContentTransferenciasBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout configuracionContainer,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion,
      @NonNull Toolbar toolbarTraspaso) {
    this.rootView = rootView;
    this.configuracionContainer = configuracionContainer;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
    this.toolbarTraspaso = toolbarTraspaso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTransferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTransferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root from it. The false flag leaves
    // attaching to the addView below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_transferencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTransferenciasBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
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

      // The toolbar is checked last, so it is reported only when the other two views were found.
      id = R.id.toolbar_traspaso;
      Toolbar toolbarTraspaso = rootView.findViewById(id);
      if (toolbarTraspaso == null) {
        break missingId;
      }

      return new ContentTransferenciasBinding((LinearLayout) rootView, configuracionContainer,
          rlInclNavigationBarEstatusSesion, toolbarTraspaso);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
