/*
 * Binds the full-screen image layout to typed fields. inflate builds the view tree from
 * R.layout.activity_image_fullscreen and hands it to bind. bind looks up the image and then the
 * close icon, and either returns a binding holding both or throws naming the first one it could
 * not find. Callers read imgIdentificacion and tvClose directly and use getRoot as the content
 * view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_image_fullscreen: the ID image shown full screen and its close icon.
 */
public final class ActivityImageFullscreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIdentificacion;

  @NonNull
  public final ImageView tvClose;

  private ActivityImageFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIdentificacion, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.imgIdentificacion = imgIdentificacion;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is never added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attaching happens in the if below, which
    // dereferences parent, so passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullscreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception reports the first missing view.
    int id;
    missingId: {
      id = R.id.imgIdentificacion;
      ImageView imgIdentificacion = (ImageView) rootView.findViewById(id);
      if (imgIdentificacion == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view, so neither field of the new binding is
      // null.
      return new ActivityImageFullscreenBinding((ConstraintLayout) rootView, imgIdentificacion,
          tvClose);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
