/*
 * Exposes the content_mercado_de_capitales layout, a LinearLayout root containing the
 * fmlContentMercadoDeCapitales FrameLayout and the rlInclNavigationBarEstatusSesion
 * RelativeLayout. The views come from inflate or are adopted through bind, and bind is where both
 * are located and verified before the binding is built. A returned instance thus always carries
 * both children.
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

public final class ContentMercadoDeCapitalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentMercadoDeCapitales;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentMercadoDeCapitalesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentMercadoDeCapitales,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.fmlContentMercadoDeCapitales = fmlContentMercadoDeCapitales;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMercadoDeCapitalesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved until the caller attaches it.
    // Attaching through an activity's setContentView is one way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMercadoDeCapitalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the root. This keeps the return value the inflated root
    // whether or not a parent is supplied.
    View root = inflater.inflate(R.layout.content_mercado_de_capitales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMercadoDeCapitalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If fmlContentMercadoDeCapitales resolves but rlInclNavigationBarEstatusSesion does not, id
    // ends as R.id.rlInclNavigationBarEstatusSesion and the message names it.
    missingId: {
      id = R.id.fmlContentMercadoDeCapitales;
      FrameLayout fmlContentMercadoDeCapitales = rootView.findViewById(id);
      if (fmlContentMercadoDeCapitales == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      // Each found view is cast to its field type by the generic findViewById. A view with the
      // right id but the wrong class throws before reaching this point.
      return new ContentMercadoDeCapitalesBinding((LinearLayout) rootView,
          fmlContentMercadoDeCapitales, rlInclNavigationBarEstatusSesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
