/*
 * Binds the fi_content layout, a LinearLayout root containing a FrameLayout, a RelativeLayout and
 * an androidx Toolbar. The inflate methods build the hierarchy and pass the root to bind. bind can
 * also take a view inflated elsewhere. bind checks the three children in declaration order and
 * builds the binding only when all exist. A missing child raises a NullPointerException that names
 * its resource id.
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

public final class FiContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentFondosDeInversion;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  @NonNull
  public final Toolbar toolbarFondosDeInversion;

  /**
   * Called only from bind, after every argument was checked for null.
   */
  private FiContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentFondosDeInversion,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion,
      @NonNull Toolbar toolbarFondosDeInversion) {
    this.rootView = rootView;
    this.fmlContentFondosDeInversion = fmlContentFondosDeInversion;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
    this.toolbarFondosDeInversion = toolbarFondosDeInversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.fi_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fmlContentFondosDeInversion;
      FrameLayout fmlContentFondosDeInversion = rootView.findViewById(id);
      if (fmlContentFondosDeInversion == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      id = R.id.toolbar_fondos_de_inversion;
      // The Toolbar type here is the androidx one, so a platform Toolbar or another class with
      // this id throws ClassCastException at this assignment.
      Toolbar toolbarFondosDeInversion = rootView.findViewById(id);
      if (toolbarFondosDeInversion == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FiContentBinding((LinearLayout) rootView, fmlContentFondosDeInversion,
          rlInclNavigationBarEstatusSesion, toolbarFondosDeInversion);
    }
    // id holds the last assigned value, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
