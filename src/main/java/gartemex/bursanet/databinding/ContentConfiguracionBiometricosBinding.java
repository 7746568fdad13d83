/*
 * Binds the content_configuracion_biometricos layout, rooted in a ConstraintLayout, to a FontText,
 * a save Button and a CheckBox. inflate creates the view tree and bind resolves the three children
 * in a fixed order. bind returns only when all three are present, so code using the binding can
 * read any field without null checks. The check box and button are handed out directly, so reading
 * or changing their state is left to the caller.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentConfiguracionBiometricosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontText biomericOption;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final CheckBox chkBiometricLogin;

  private ContentConfiguracionBiometricosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontText biomericOption, @NonNull Button btnGuardar,
      @NonNull CheckBox chkBiometricLogin) {
    this.rootView = rootView;
    this.biomericOption = biomericOption;
    this.btnGuardar = btnGuardar;
    this.chkBiometricLogin = chkBiometricLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConfiguracionBiometricosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConfiguracionBiometricosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then calling addView gives the same tree as letting the
    // inflater attach. The difference is that the returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.content_configuracion_biometricos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConfiguracionBiometricosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if only chkBiometricLogin is missing, the first two lookups succeed and id ends
    // as R.id.chkBiometricLogin. The message then names that check box. If biomericOption were
    // missing, the later lookups would not run at all.
    missingId: {
      id = R.id.biomericOption;
      FontText biomericOption = rootView.findViewById(id);
      if (biomericOption == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      Button btnGuardar = rootView.findViewById(id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.chkBiometricLogin;
      CheckBox chkBiometricLogin = rootView.findViewById(id);
      if (chkBiometricLogin == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException at this point.
      return new ContentConfiguracionBiometricosBinding((ConstraintLayout) rootView, biomericOption,
          btnGuardar, chkBiometricLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
