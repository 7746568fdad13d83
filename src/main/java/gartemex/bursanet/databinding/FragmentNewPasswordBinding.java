/*
 * Holds direct references to the views of the fragment_new_password layout, so callers can reach
 * them without repeated lookups. An instance comes from inflate, which creates the root view and
 * passes it to bind, or from calling bind on a root that was inflated elsewhere. bind looks up
 * each expected child by id in a fixed order. Only when every lookup succeeds does it call the
 * private constructor, which stores each reference in a final field. If any lookup returns null,
 * no instance is created and a NullPointerException naming that id's resource is thrown instead.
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

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * This is the root view handed to bind. It is the only reference not exposed as a public field,
   * and getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor. It keeps pointing to
   * the same view object for the life of this binding and is never null after a successful bind.
   */
  @NonNull
  public final ImageView btnBack;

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
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView3;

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
  public final TextView tvNombre;

  /**
   * tvRule1 to tvRule7 are seven separate fields, each looked up by its own id. Adding or removing
   * one means changing the field, the constructor parameter, the lookup in bind and the
   * constructor call together.
   */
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
  public final TextView tvRule7;

  @NonNull
  public final TextView tvTitleInput1;

  @NonNull
  public final TextView tvTitleInput2;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument. Parameters follow the order of the argument list in bind's return statement.
   * Many share a type, so swapping two would still compile but would bind the wrong views.
   */
  private FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FontButton btnContinuar, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clErrorAgain, @NonNull TextInputEditText etNewPass,
      @NonNull TextInputEditText etNewPassAgain, @NonNull ConstraintLayout header,
      @NonNull ImageView imageView3, @NonNull ImageView imageView76, @NonNull ImageView imageView760,
      @NonNull TextInputLayout iplPassword, @NonNull TextInputLayout iplPasswordAgain,
      @NonNull LinearLayout linearLayout49, @NonNull TextView textView159,
      @NonNull TextView textView1590, @NonNull TextView tvNombre, @NonNull TextView tvRule1,
      @NonNull TextView tvRule2, @NonNull TextView tvRule3, @NonNull TextView tvRule4,
      @NonNull TextView tvRule5, @NonNull TextView tvRule6, @NonNull TextView tvRule7,
      @NonNull TextView tvTitleInput1, @NonNull TextView tvTitleInput2) {
    // These are plain assignments with no checks; the non-null guarantee comes from bind, not from
    // this constructor.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinuar = btnContinuar;
    this.clError = clError;
    this.clErrorAgain = clErrorAgain;
    this.etNewPass = etNewPass;
    this.etNewPassAgain = etNewPassAgain;
    this.header = header;
    this.imageView3 = imageView3;
    this.imageView76 = imageView76;
    this.imageView760 = imageView760;
    this.iplPassword = iplPassword;
    this.iplPasswordAgain = iplPasswordAgain;
    this.linearLayout49 = linearLayout49;
    this.textView159 = textView159;
    this.textView1590 = textView1590;
    this.tvNombre = tvNombre;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvRule3 = tvRule3;
    this.tvRule4 = tvRule4;
    this.tvRule5 = tvRule5;
    this.tvRule6 = tvRule6;
    this.tvRule7 = tvRule7;
    this.tvTitleInput1 = tvTitleInput1;
    this.tvTitleInput2 = tvTitleInput2;
  }

  /**
   * Satisfies ViewBinding by returning the root, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the inflater gives the root no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for the root. Attaching is done separately below so
    // that inflate returns the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, so if bind then throws, the view stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids. Each findViewById searches rootView
   * and its descendants. When several ids are absent, the first one in lookup order decides the
   * exception message.
   */
  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after its closing
    // brace, while full success returns from inside. Code after the block therefore runs only on
    // failure.
    missingId: {
      // Example: if both btn_continuar and tvRule3 were absent, the break happens at
      // btn_continuar, and the message names that one.
      id = R.id.btnBack;
      // A view that has this id but a different class fails at this cast with a
      // ClassCastException, not with the missing-view exception.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continuar;
      FontButton btnContinuar = (FontButton) rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = (ConstraintLayout) rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_error_again;
      ConstraintLayout clErrorAgain = (ConstraintLayout) rootView.findViewById(id);
      if (clErrorAgain == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      TextInputEditText etNewPass = (TextInputEditText) rootView.findViewById(id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etNewPassAgain;
      TextInputEditText etNewPassAgain = (TextInputEditText) rootView.findViewById(id);
      if (etNewPassAgain == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = (ImageView) rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.imageView760;
      ImageView imageView760 = (ImageView) rootView.findViewById(id);
      if (imageView760 == null) {
        break missingId;
      }

      id = R.id.ipl_password;
      TextInputLayout iplPassword = (TextInputLayout) rootView.findViewById(id);
      if (iplPassword == null) {
        break missingId;
      }

      id = R.id.ipl_password_again;
      TextInputLayout iplPasswordAgain = (TextInputLayout) rootView.findViewById(id);
      if (iplPasswordAgain == null) {
        break missingId;
      }

      id = R.id.linearLayout49;
      LinearLayout linearLayout49 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout49 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = (TextView) rootView.findViewById(id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView1590;
      TextView textView1590 = (TextView) rootView.findViewById(id);
      if (textView1590 == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = (TextView) rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvRule1;
      TextView tvRule1 = (TextView) rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tvRule2;
      TextView tvRule2 = (TextView) rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tvRule3;
      TextView tvRule3 = (TextView) rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tvRule4;
      TextView tvRule4 = (TextView) rootView.findViewById(id);
      if (tvRule4 == null) {
        break missingId;
      }

      id = R.id.tvRule5;
      TextView tvRule5 = (TextView) rootView.findViewById(id);
      if (tvRule5 == null) {
        break missingId;
      }

      id = R.id.tvRule6;
      TextView tvRule6 = (TextView) rootView.findViewById(id);
      if (tvRule6 == null) {
        break missingId;
      }

      id = R.id.tvRule7;
      TextView tvRule7 = (TextView) rootView.findViewById(id);
      if (tvRule7 == null) {
        break missingId;
      }

      id = R.id.tvTitleInput1;
      TextView tvTitleInput1 = (TextView) rootView.findViewById(id);
      if (tvTitleInput1 == null) {
        break missingId;
      }

      id = R.id.tvTitleInput2;
      TextView tvTitleInput2 = (TextView) rootView.findViewById(id);
      if (tvTitleInput2 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast of rootView is checked here, so a root
      // that is not a ConstraintLayout fails with a ClassCastException only after every child was
      // found.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, btnBack, btnContinuar,
          clError, clErrorAgain, etNewPass, etNewPassAgain, header, imageView3, imageView76,
          imageView760, iplPassword, iplPasswordAgain, linearLayout49, textView159, textView1590,
          tvNombre, tvRule1, tvRule2, tvRule3, tvRule4, tvRule5, tvRule6, tvRule7, tvTitleInput1,
          tvTitleInput2);
    }
    // getResourceName gives the full package:type/entry name for the message. It would itself
    // throw if the id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here names the absent view at bind time, instead of leaving a null field to fail
    // later when it is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
