/*
 * Wraps the content_contacto_acerca_de_esta_app layout, whose LinearLayout root holds the
 * fmlContentContactoAcercaDeEstaApp FrameLayout and the rlInclNavigationBarEstatusSesion
 * RelativeLayout. Views are created by either inflate overload or adopted through bind, and every
 * path ends in bind's lookups. A returned binding therefore has both children resolved. The
 * binding only holds references, so the views stay owned by whichever hierarchy the root is placed
 * in.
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

public final class ContentContactoAcercaDeEstaAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentContactoAcercaDeEstaApp;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentContactoAcercaDeEstaAppBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentContactoAcercaDeEstaApp,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.fmlContentContactoAcercaDeEstaApp = fmlContentContactoAcercaDeEstaApp;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactoAcercaDeEstaAppBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached. Without a parent, layout attributes on the root are
    // not turned into LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactoAcercaDeEstaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.content_contacto_acerca_de_esta_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactoAcercaDeEstaAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first view that findViewById cannot find ends the block with id pointing at it. That one
    // id is what the thrown message reports.
    missingId: {
      id = R.id.fmlContentContactoAcercaDeEstaApp;
      FrameLayout fmlContentContactoAcercaDeEstaApp = rootView.findViewById(id);
      if (fmlContentContactoAcercaDeEstaApp == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      return new ContentContactoAcercaDeEstaAppBinding((LinearLayout) rootView,
          fmlContentContactoAcercaDeEstaApp, rlInclNavigationBarEstatusSesion);
    }
    // getResourceName can itself throw if the id is not a known resource. Otherwise the
    // NullPointerException carries the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
