/*
 * Binds the activity_contacto_acerca_de_esta_app layout: inflate creates the view tree, then bind
 * checks that the root is non-null and a DrawerLayout and stores it twice, as the private root and
 * as the public drawerLayout field.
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

public final class ActivityContactoAcercaDeEstaAppBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Alias of the root view, not a child looked up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityContactoAcercaDeEstaAppBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityContactoAcercaDeEstaAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactoAcercaDeEstaAppBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the addView below is the only attach step; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_contacto_acerca_de_esta_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactoAcercaDeEstaAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed: the drawer is the root itself.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityContactoAcercaDeEstaAppBinding((DrawerLayout) rootView, drawerLayout);
  }
}
