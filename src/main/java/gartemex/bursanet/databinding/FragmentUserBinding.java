/*
 * Binds the user layout, whose root is a ConstraintLayout holding a FontButton, two ImageViews, a
 * TextInputLayout with its TextInputEditText, and two TextViews. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an existing root to bind
 * directly. bind searches the tree once per view in a fixed order and either returns a binding
 * with every field set or throws, so a caller never sees a partly filled instance.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuarNewPassword;

  @NonNull
  public final ImageView btnHamburguesa;

  @NonNull
  public final TextInputEditText etClientID;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextInputLayout iplCliente;

  @NonNull
  public final TextView textView199;

  @NonNull
  public final TextView tvTitleInput1;

  /**
   * Reached only from bind, which passes the root plus the seven views it found.
   */
  private FragmentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuarNewPassword, @NonNull ImageView btnHamburguesa,
      @NonNull TextInputEditText etClientID, @NonNull ImageView imageView3,
      @NonNull TextInputLayout iplCliente, @NonNull TextView textView199,
      @NonNull TextView tvTitleInput1) {
    this.rootView = rootView;
    this.btnContinuarNewPassword = btnContinuarNewPassword;
    this.btnHamburguesa = btnHamburguesa;
    this.etClientID = etClientID;
    this.imageView3 = imageView3;
    this.iplCliente = iplCliente;
    this.textView199 = textView199;
    this.tvTitleInput1 = tvTitleInput1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run top to bottom. If etClientID is absent, id still holds R.id.etClientID at the
    // break, so the message names that entry and the four later views are never searched.
    missingId: {
      id = R.id.btn_continuar_new_password;
      FontButton btnContinuarNewPassword = rootView.findViewById(id);
      if (btnContinuarNewPassword == null) {
        break missingId;
      }

      id = R.id.btn_hamburguesa;
      ImageView btnHamburguesa = rootView.findViewById(id);
      if (btnHamburguesa == null) {
        break missingId;
      }

      id = R.id.etClientID;
      TextInputEditText etClientID = rootView.findViewById(id);
      if (etClientID == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente;
      TextInputLayout iplCliente = rootView.findViewById(id);
      if (iplCliente == null) {
        break missingId;
      }

      id = R.id.textView199;
      TextView textView199 = rootView.findViewById(id);
      if (textView199 == null) {
        break missingId;
      }

      id = R.id.tvTitleInput1;
      TextView tvTitleInput1 = rootView.findViewById(id);
      if (tvTitleInput1 == null) {
        break missingId;
      }

      return new FragmentUserBinding((ConstraintLayout) rootView, btnContinuarNewPassword,
          btnHamburguesa, etClientID, imageView3, iplCliente, textView199, tvTitleInput1);
    }
    // Turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
