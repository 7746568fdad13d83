/*
 * Binds the fragment_login layout, whose root is a FrameLayout, to one typed field per required
 * view, so screen code can reach them without calling findViewById. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind, and every
 * route ends in bind. Bind looks up each id in turn and builds the binding only after all of them
 * resolve. If any lookup fails, it throws with the resource name of the first missing id. A
 * binding instance is immutable and holds only references into the view tree that getRoot returns.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
 * Every field is final and assigned exactly once in the private constructor, so after bind returns
 * each reference is non-null for the life of this object.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private storage for the root, which callers reach through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBackInit;

  @NonNull
  public final Button btnFloginContinuar;

  @NonNull
  public final TextView btnReintentarRecover;

  @NonNull
  public final CheckBox chkBiometrics;

  @NonNull
  public final CheckBox chkRememberMe;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clLaws;

  @NonNull
  public final ConstraintLayout clPrivacity;

  /**
   * Typed as plain View, so bind accepts any view class under this id. The same holds for
   * errorIconInput2.
   */
  @NonNull
  public final View errorIconInput1;

  @NonNull
  public final View errorIconInput2;

  @NonNull
  public final TextInputEditText etFragmentLoginClientId;

  @NonNull
  public final TextInputEditText etFragmentLoginWord;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout inputColorPassword;

  @NonNull
  public final LinearLayout inputColorUser;

  @NonNull
  public final TextInputLayout iplCliente;

  @NonNull
  public final TextInputLayout iplPass;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvErrorMessagePassword;

  @NonNull
  public final TextView tvErrorMessageUser;

  @NonNull
  public final TextView tvIniciales;

  @NonNull
  public final TextView tvLoginSeguridad;

  @NonNull
  public final TextView tvRecoverPassword;

  @NonNull
  public final TextView tvTextoBase;

  @NonNull
  public final TextView tvTitleInput1;

  @NonNull
  public final TextView tvTitleInput2;

  /**
   * Can only be reached from bind, which passes the views in the same order as the fields and only
   * after checking each one.
   */
  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBackInit,
      @NonNull Button btnFloginContinuar, @NonNull TextView btnReintentarRecover,
      @NonNull CheckBox chkBiometrics, @NonNull CheckBox chkRememberMe,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clLaws,
      @NonNull ConstraintLayout clPrivacity, @NonNull View errorIconInput1,
      @NonNull View errorIconInput2, @NonNull TextInputEditText etFragmentLoginClientId,
      @NonNull TextInputEditText etFragmentLoginWord, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull ImageView imageView27, @NonNull ImageView imageView3,
      @NonNull LinearLayout inputColorPassword, @NonNull LinearLayout inputColorUser,
      @NonNull TextInputLayout iplCliente, @NonNull TextInputLayout iplPass,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView14, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView textView64,
      @NonNull TextView tvErrorMessagePassword, @NonNull TextView tvErrorMessageUser,
      @NonNull TextView tvIniciales, @NonNull TextView tvLoginSeguridad,
      @NonNull TextView tvRecoverPassword, @NonNull TextView tvTextoBase,
      @NonNull TextView tvTitleInput1, @NonNull TextView tvTitleInput2) {
    this.rootView = rootView;
    this.btnBackInit = btnBackInit;
    this.btnFloginContinuar = btnFloginContinuar;
    this.btnReintentarRecover = btnReintentarRecover;
    this.chkBiometrics = chkBiometrics;
    this.chkRememberMe = chkRememberMe;
    this.clHelp = clHelp;
    this.clLaws = clLaws;
    this.clPrivacity = clPrivacity;
    this.errorIconInput1 = errorIconInput1;
    this.errorIconInput2 = errorIconInput2;
    this.etFragmentLoginClientId = etFragmentLoginClientId;
    this.etFragmentLoginWord = etFragmentLoginWord;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView3 = imageView3;
    this.inputColorPassword = inputColorPassword;
    this.inputColorUser = inputColorUser;
    this.iplCliente = iplCliente;
    this.iplPass = iplPass;
    this.linearLayout2 = linearLayout2;
    this.textView14 = textView14;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.tvErrorMessagePassword = tvErrorMessagePassword;
    this.tvErrorMessageUser = tvErrorMessageUser;
    this.tvIniciales = tvIniciales;
    this.tvLoginSeguridad = tvLoginSeguridad;
    this.tvRecoverPassword = tvRecoverPassword;
    this.tvTextoBase = tvTextoBase;
    this.tvTitleInput1 = tvTitleInput1;
    this.tvTitleInput2 = tvTitleInput2;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to FrameLayout, so no cast is needed at the
   * call site.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate. The returned root has no parent and no parent-derived layout
   * params until someone adds it to a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   * When it is false, parent may be null.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A non-null parent here only supplies
    // fitting layout params, and the attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Adding the root before bind has verified its children means that, if bind then throws, the
      // parent still holds the incomplete view.
      parent.addView(root);
    }
    // Both inflate paths and any external callers converge here, so the missing-view checks are
    // defined in one place.
    return bind(root);
  }

  /**
   * The caller must pass the root of fragment_login itself. Lookups search the subtree under
   * rootView, and the final cast requires rootView to be a FrameLayout, otherwise a
   * ClassCastException is thrown. A view found under an id but of another class than the local
   * variable also throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block, which skips the return and leads straight
    // to the throw. Because checks stop at the first miss, a layout lacking several ids reports
    // only the earliest one in this order.
    missingId: {
      id = R.id.btnBackInit;
      ImageView btnBackInit = rootView.findViewById(id);
      if (btnBackInit == null) {
        break missingId;
      }

      id = R.id.btn_flogin_continuar;
      Button btnFloginContinuar = rootView.findViewById(id);
      if (btnFloginContinuar == null) {
        break missingId;
      }

      // The view is found as a TextView, so any TextView subclass placed under this id, a Button
      // included, passes the lookup.
      id = R.id.btnReintentarRecover;
      TextView btnReintentarRecover = rootView.findViewById(id);
      if (btnReintentarRecover == null) {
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

      id = R.id.cl_help;
      ConstraintLayout clHelp = rootView.findViewById(id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_laws;
      ConstraintLayout clLaws = rootView.findViewById(id);
      if (clLaws == null) {
        break missingId;
      }

      id = R.id.cl_privacity;
      ConstraintLayout clPrivacity = rootView.findViewById(id);
      if (clPrivacity == null) {
        break missingId;
      }

      // Example: if every view up to clPrivacity is found but errorIconInput1 is absent, id equals
      // R.id.errorIconInput1 at the break, and the message names that entry.
      id = R.id.errorIconInput1;
      View errorIconInput1 = rootView.findViewById(id);
      if (errorIconInput1 == null) {
        break missingId;
      }

      id = R.id.errorIconInput2;
      View errorIconInput2 = rootView.findViewById(id);
      if (errorIconInput2 == null) {
        break missingId;
      }

      id = R.id.etFragmentLoginClientId;
      TextInputEditText etFragmentLoginClientId = rootView.findViewById(id);
      if (etFragmentLoginClientId == null) {
        break missingId;
      }

      id = R.id.etFragmentLoginWord;
      TextInputEditText etFragmentLoginWord = rootView.findViewById(id);
      if (etFragmentLoginWord == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      // The same id name imageView3 is also looked up by the other login binding. Each binding
      // searches only its own root, so the lookups do not interfere.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.inputColorPassword;
      LinearLayout inputColorPassword = rootView.findViewById(id);
      if (inputColorPassword == null) {
        break missingId;
      }

      id = R.id.inputColorUser;
      LinearLayout inputColorUser = rootView.findViewById(id);
      if (inputColorUser == null) {
        break missingId;
      }

      id = R.id.ipl_cliente;
      TextInputLayout iplCliente = rootView.findViewById(id);
      if (iplCliente == null) {
        break missingId;
      }

      id = R.id.ipl_pass;
      TextInputLayout iplPass = rootView.findViewById(id);
      if (iplPass == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tv_error_message_password;
      TextView tvErrorMessagePassword = rootView.findViewById(id);
      if (tvErrorMessagePassword == null) {
        break missingId;
      }

      id = R.id.tv_error_message_user;
      TextView tvErrorMessageUser = rootView.findViewById(id);
      if (tvErrorMessageUser == null) {
        break missingId;
      }

      id = R.id.tvIniciales;
      TextView tvIniciales = rootView.findViewById(id);
      if (tvIniciales == null) {
        break missingId;
      }

      id = R.id.tvLoginSeguridad;
      TextView tvLoginSeguridad = rootView.findViewById(id);
      if (tvLoginSeguridad == null) {
        break missingId;
      }

      id = R.id.tvRecoverPassword;
      TextView tvRecoverPassword = rootView.findViewById(id);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      id = R.id.tvTextoBase;
      TextView tvTextoBase = rootView.findViewById(id);
      if (tvTextoBase == null) {
        break missingId;
      }

      id = R.id.tvTitleInput1;
      TextView tvTitleInput1 = rootView.findViewById(id);
      if (tvTitleInput1 == null) {
        break missingId;
      }

      id = R.id.tvTitleInput2;
      TextView tvTitleInput2 = rootView.findViewById(id);
      if (tvTitleInput2 == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out, which guarantees the constructor receives
      // no nulls.
      return new FragmentLoginBinding((FrameLayout) rootView, btnBackInit, btnFloginContinuar,
          btnReintentarRecover, chkBiometrics, chkRememberMe, clHelp, clLaws, clPrivacity,
          errorIconInput1, errorIconInput2, etFragmentLoginClientId, etFragmentLoginWord,
          imageView25, imageView26, imageView27, imageView3, inputColorPassword, inputColorUser,
          iplCliente, iplPass, linearLayout2, textView14, textView62, textView63, textView64,
          tvErrorMessagePassword, tvErrorMessageUser, tvIniciales, tvLoginSeguridad,
          tvRecoverPassword, tvTextoBase, tvTitleInput1, tvTitleInput2);
    }
    // The id left in the variable is the one whose lookup failed. getResourceName converts it into
    // a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a layout out of step with this class fails on the first bind call,
    // not on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
