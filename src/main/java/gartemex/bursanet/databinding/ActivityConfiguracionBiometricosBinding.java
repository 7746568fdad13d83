/*
 * Binds the activity_configuracion_biometricos layout, whose root is a DrawerLayout; inflate
 * builds the view tree and bind wraps it, exposing the same DrawerLayout both as getRoot() and as
 * the drawerLayout field.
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

public final class ActivityConfiguracionBiometricosBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind casts the one root view for both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityConfiguracionBiometricosBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityConfiguracionBiometricosBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfiguracionBiometricosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_configuracion_biometricos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfiguracionBiometricosBinding bind(@NonNull View rootView) {
    // Explicit null check, because the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a DrawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityConfiguracionBiometricosBinding((DrawerLayout) rootView, drawerLayout);
  }
}
