/*
 * Binds the activity_ideas_de_inversion layout, whose root is a DrawerLayout; bind rejects a null
 * root, casts it once and exposes the same object through getRoot() and the drawerLayout field.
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

public final class ActivityIdeasDeInversionBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Points at the root view, so any change made to the drawer through this field also shows
   * through getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityIdeasDeInversionBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityIdeasDeInversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeasDeInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets parent set the root's layout
    // params even when the root is not attached.
    View root = inflater.inflate(R.layout.activity_ideas_de_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeasDeInversionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the root is not a DrawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityIdeasDeInversionBinding((DrawerLayout) rootView, drawerLayout);
  }
}
