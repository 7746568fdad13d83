/*
 * Binds the activity_fondos_de_inversion layout, whose root is a DrawerLayout; bind does no id
 * lookups, it only null-checks and casts the root and stores it both as rootView and as
 * drawerLayout.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityFondosDeInversionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityFondosDeInversionBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFondosDeInversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFondosDeInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that only addView attaches; a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.activity_fondos_de_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFondosDeInversionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-DrawerLayout root throws ClassCastException here.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityFondosDeInversionBinding((DrawerLayout) rootView, drawerLayout);
  }
}
