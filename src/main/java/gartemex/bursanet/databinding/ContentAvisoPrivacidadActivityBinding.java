/*
 * Gives typed access to the views of the content_aviso_privacidad_activity layout. The inflate
 * methods build that layout and pass its root to bind. bind can also be called on its own with a
 * root that is already inflated; it finds the one required child and wraps it with the root.
 * Callers then use getRoot for the RelativeLayout root and configuracionContainer for the frame
 * inside it.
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

public final class ContentAvisoPrivacidadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout configuracionContainer;

  private ContentAvisoPrivacidadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout configuracionContainer) {
    this.rootView = rootView;
    this.configuracionContainer = configuracionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAvisoPrivacidadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAvisoPrivacidadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // stays false here and is done by hand below, so a caller asking for attachToParent must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.content_aviso_privacidad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAvisoPrivacidadActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If configuracion_container is absent, the break leaves id holding its resource id, so the
    // exception below can name it. A root that is not a RelativeLayout fails differently: the cast
    // in the constructor call throws ClassCastException.
    missingId: {
      id = R.id.configuracion_container;
      FrameLayout configuracionContainer = rootView.findViewById(id);
      if (configuracionContainer == null) {
        break missingId;
      }

      return new ContentAvisoPrivacidadActivityBinding((RelativeLayout) rootView,
          configuracionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
