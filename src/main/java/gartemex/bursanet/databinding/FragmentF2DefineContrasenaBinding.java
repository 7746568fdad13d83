/*
 * Binds a layout whose root is a ConstraintLayout to typed, final references to twenty of its
 * child views, so callers use fields instead of looking the views up. Either inflate method
 * inflates the layout and ends in bind, and bind can also be called on a view inflated elsewhere.
 * bind looks up every required id in turn and builds the object only when all of them are found.
 * Otherwise it throws, naming the first missing id. An instance holds nothing beyond these
 * references and never changes after construction.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentF2DefineContrasenaBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the private constructor. Only bind calls that
   * constructor, after every lookup has succeeded, so no field of a built instance is null.
   */
  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clErrorAgain;

  @NonNull
  public final TextInputEditText etNewPass;

  @NonNull
  public final TextInputEditText etNewPassAgain;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final ImageView imageView760;

  @NonNull
  public final TextInputLayout iplPassword;

  @NonNull
  public final TextInputLayout iplPasswordAgain;

  @NonNull
  public final LinearLayout linearLayout49;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView1590;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvRule4;

  @NonNull
  public final TextView tvRule5;

  @NonNull
  public final TextView tvRule6;

  @NonNull
  public final TextView tvTitleInput1;

  @NonNull
  public final TextView tvTitleInput2;

  /**
   * The constructor is private, so instances come only from bind. Several parameters share a type,
   * such as the run of TextViews, so a swapped argument in the call at the end of bind would still
   * compile.
   */
  private FragmentF2DefineContrasenaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clErrorAgain, @NonNull TextInputEditText etNewPass,
      @NonNull TextInputEditText etNewPassAgain, @NonNull ImageView imageView76,
      @NonNull ImageView imageView760, @NonNull TextInputLayout iplPassword,
      @NonNull TextInputLayout iplPasswordAgain, @NonNull LinearLayout linearLayout49,
      @NonNull TextView textView159, @NonNull TextView textView1590, @NonNull TextView tvRule1,
      @NonNull TextView tvRule2, @NonNull TextView tvRule3, @NonNull TextView tvRule4,
      @NonNull TextView tvRule5, @NonNull TextView tvRule6, @NonNull TextView tvTitleInput1,
      @NonNull TextView tvTitleInput2) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.clError = clError;
    this.clErrorAgain = clErrorAgain;
    this.etNewPass = etNewPass;
    this.etNewPassAgain = etNewPassAgain;
    this.imageView76 = imageView76;
    this.imageView760 = imageView760;
    this.iplPassword = iplPassword;
    this.iplPasswordAgain = iplPasswordAgain;
    this.linearLayout49 = linearLayout49;
    this.textView159 = textView159;
    this.textView1590 = textView1590;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
    this.tvRule5 = tvRule5;
    this.tvRule6 = tvRule6;
    this.tvTitleInput1 = tvTitleInput1;
    this.tvTitleInput2 = tvTitleInput2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has no container to derive layout parameters from and the
   * root stays unattached. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentF2DefineContrasenaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters suited to it. When
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentF2DefineContrasenaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root itself rather than the parent,
    // and the root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_f2_define_contrasena, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty child views by id, in a fixed order, within rootView and its descendants. The
   * order only decides which id the error names when several are missing.
   */
  @NonNull
  public static FragmentF2DefineContrasenaBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Example: if the layout has no view with the btn_continuar id, the break happens here with
      // id still holding that value. No later lookups run, and the message names btn_continuar.
      id = R.id.btn_continuar;
      // findViewById returns its result typed to the variable. A view with this id but of another
      // class therefore fails with ClassCastException at this assignment, not with the
      // missing-view error.
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_error_again;
      ConstraintLayout clErrorAgain = rootView.findViewById(id);
      if (clErrorAgain == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      TextInputEditText etNewPass = rootView.findViewById(id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etNewPassAgain;
      TextInputEditText etNewPassAgain = rootView.findViewById(id);
      if (etNewPassAgain == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.imageView760;
      ImageView imageView760 = rootView.findViewById(id);
      if (imageView760 == null) {
        break missingId;
      }

      id = R.id.ipl_password;
      TextInputLayout iplPassword = rootView.findViewById(id);
      if (iplPassword == null) {
        break missingId;
      }

      id = R.id.ipl_password_again;
      TextInputLayout iplPasswordAgain = rootView.findViewById(id);
      if (iplPasswordAgain == null) {
        break missingId;
      }

      id = R.id.linearLayout49;
      LinearLayout linearLayout49 = rootView.findViewById(id);
      if (linearLayout49 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = rootView.findViewById(id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView1590;
      TextView textView1590 = rootView.findViewById(id);
      if (textView1590 == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tvRule2;
      TextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tvRule3;
      TextView tvRule3 = rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tvRule4;
      TextView tvRule4 = rootView.findViewById(id);
      if (tvRule4 == null) {
        break missingId;
      }

      id = R.id.tvRule5;
      TextView tvRule5 = rootView.findViewById(id);
      if (tvRule5 == null) {
        break missingId;
      }

      id = R.id.tvRule6;
      TextView tvRule6 = rootView.findViewById(id);
      if (tvRule6 == null) {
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

      // The cast runs only after all twenty lookups succeed, and it throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new FragmentF2DefineContrasenaBinding((ConstraintLayout) rootView, btnContinuar,
          clError, clErrorAgain, etNewPass, etNewPassAgain, imageView76, imageView760, iplPassword,
          iplPasswordAgain, linearLayout49, textView159, textView1590, tvRule1, tvRule2, tvRule3,
          tvRule4, tvRule5, tvRule6, tvTitleInput1, tvTitleInput2);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name (package, type and entry), so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
