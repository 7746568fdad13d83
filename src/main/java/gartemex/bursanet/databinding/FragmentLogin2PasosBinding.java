/*
 * Ties the fragment_login2_pasos layout to typed view references so callers can use its controls
 * without looking up ids themselves. The layout is either inflated through one of the two inflate
 * methods, or an already inflated root is passed to bind, and both paths end in bind. Bind
 * resolves every required view once and hands them all to the private constructor, so a binding
 * object only exists when every view was found. After that the object is read-only: its fields
 * never change and simply point into the view tree under getRoot.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and non-null by construction, so it stays valid for as long as the
 * inflated view tree is in use.
 */
public final class FragmentLogin2PasosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ImageView btnHamburguesa;

  @NonNull
  public final CheckBox chkBiometrics;

  @NonNull
  public final CheckBox chkRememberMe;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final TextInputEditText etClient;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final TextInputLayout iplCliente;

  @NonNull
  public final TextInputLayout iplPassword;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout paso1;

  @NonNull
  public final ConstraintLayout paso2;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView197;

  @NonNull
  public final TextView textView198;

  @NonNull
  public final TextView textView200;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvRecoverPassword;

  /**
   * Private so that only bind can build an instance, after it has checked that every argument is
   * non-null.
   */
  private FragmentLogin2PasosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FontButton btnContinuar, @NonNull ImageView btnHamburguesa,
      @NonNull CheckBox chkBiometrics, @NonNull CheckBox chkRememberMe,
      @NonNull ConstraintLayout clError, @NonNull TextInputEditText etClient,
      @NonNull TextInputEditText etPass, @NonNull ConstraintLayout header,
      @NonNull ImageView imageView3, @NonNull ImageView imageView76,
      @NonNull TextInputLayout iplCliente, @NonNull TextInputLayout iplPassword,
      @NonNull LinearLayout ll1, @NonNull ConstraintLayout paso1, @NonNull ConstraintLayout paso2,
      @NonNull TextView textView159, @NonNull TextView textView197, @NonNull TextView textView198,
      @NonNull TextView textView200, @NonNull TextView tvNombre,
      @NonNull TextView tvRecoverPassword) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinuar = btnContinuar;
    this.btnHamburguesa = btnHamburguesa;
    this.chkBiometrics = chkBiometrics;
    this.chkRememberMe = chkRememberMe;
    this.clError = clError;
    this.etClient = etClient;
    this.etPass = etPass;
    this.header = header;
    this.imageView3 = imageView3;
    this.imageView76 = imageView76;
    this.iplCliente = iplCliente;
    this.iplPassword = iplPassword;
    this.ll1 = ll1;
    this.paso1 = paso1;
    this.paso2 = paso2;
    this.textView159 = textView159;
    this.textView197 = textView197;
    this.textView198 = textView198;
    this.textView200 = textView200;
    this.tvNombre = tvNombre;
    this.tvRecoverPassword = tvRecoverPassword;
  }

  /**
   * Returns the same root that bind received, so it can be handed to the fragment or attached to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-specific layout params
   * and the caller must attach it.
   */
  @NonNull
  public static FragmentLogin2PasosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentLogin2PasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets LayoutInflater build layout params that
    // suit that parent, while the attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_login2_pasos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the manual-attach path and the detached path go through the same checks in bind.
    return bind(root);
  }

  /**
   * A view of the wrong class under one of these ids throws ClassCastException at its assignment,
   * because findViewById is generic and its result is cast to the declared local type. A root that
   * is not a ConstraintLayout fails at the cast in the return statement.
   */
  @NonNull
  public static FragmentLogin2PasosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, and control falls through to the throw
    // below instead of reaching the return. The lookups run in a fixed order and stop at the first
    // miss, so only that one view is reported and the views after it are never checked.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // For example, if btnBack is found but btnContinuar is not, id still holds R.id.btnContinuar
      // when the break happens, and that is the name the exception reports.
      id = R.id.btnContinuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btn_hamburguesa;
      ImageView btnHamburguesa = rootView.findViewById(id);
      if (btnHamburguesa == null) {
        break missingId;
      }

      id = R.id.chkBiometrics;
      CheckBox chkBiometrics = rootView.findViewById(id);
      if (chkBiometrics == null) {
        break missingId;
      }

      id = R.id.chkRememberMe;
      CheckBox chkRememberMe = rootView.findViewById(id);
      if (chkRememberMe == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.etClient;
      TextInputEditText etClient = rootView.findViewById(id);
      if (etClient == null) {
        break missingId;
      }

      id = R.id.etPass;
      TextInputEditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente;
      TextInputLayout iplCliente = rootView.findViewById(id);
      if (iplCliente == null) {
        break missingId;
      }

      id = R.id.ipl_password;
      TextInputLayout iplPassword = rootView.findViewById(id);
      if (iplPassword == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.paso1;
      ConstraintLayout paso1 = rootView.findViewById(id);
      if (paso1 == null) {
        break missingId;
      }

      id = R.id.paso2;
      ConstraintLayout paso2 = rootView.findViewById(id);
      if (paso2 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = rootView.findViewById(id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView197;
      TextView textView197 = rootView.findViewById(id);
      if (textView197 == null) {
        break missingId;
      }

      id = R.id.textView198;
      TextView textView198 = rootView.findViewById(id);
      if (textView198 == null) {
        break missingId;
      }

      id = R.id.textView200;
      TextView textView200 = rootView.findViewById(id);
      if (textView200 == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvRecoverPassword;
      TextView tvRecoverPassword = rootView.findViewById(id);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentLogin2PasosBinding((ConstraintLayout) rootView, btnBack, btnContinuar,
          btnHamburguesa, chkBiometrics, chkRememberMe, clError, etClient, etPass, header,
          imageView3, imageView76, iplCliente, iplPassword, ll1, paso1, paso2, textView159,
          textView197, textView198, textView200, tvNombre, tvRecoverPassword);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form. The local
    // String reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException here, at bind time, rather than later
    // when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
