/*
 * Links the employment-choice layout to typed fields: navigation images, a continue button, layout
 * containers, five radio buttons, several texts and an instructions text. Inflating through
 * inflate or wrapping an existing view through bind both end in the same 21 ordered lookups. A
 * complete set produces an immutable holder of view references. The first missing ID stops the
 * process with a NullPointerException that names it. Which radio button is selected lives in the
 * views themselves; this class stores no selection.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF5EmpleoBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(). bind's cast means the top element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  /**
   * One of two LinearLayout containers, 62 and 63, that bind looks up in addition to ll_button.
   */
  @NonNull
  public final LinearLayout linearLayout62;

  @NonNull
  public final LinearLayout linearLayout63;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The first of five radio buttons, rbOpc1 through rbOpc5. bind looks them up in ascending order,
   * and each must be a RadioButton for the cast to succeed.
   */
  @NonNull
  public final RadioButton rbOpc1;

  @NonNull
  public final RadioButton rbOpc2;

  @NonNull
  public final RadioButton rbOpc3;

  @NonNull
  public final RadioButton rbOpc4;

  @NonNull
  public final RadioButton rbOpc5;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView216;

  @NonNull
  public final TextView textView221;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView223;

  @NonNull
  public final TextView textView224;

  @NonNull
  public final TextView textView225;

  @NonNull
  public final TextView textView226;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private, so every instance comes from bind with 21 views that are already known to be
   * non-null. The constructor only assigns them.
   */
  private FragmentF5EmpleoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FontButton btnContinuar,
      @NonNull ConstraintLayout constraintLayout27, @NonNull LinearLayout linearLayout62,
      @NonNull LinearLayout linearLayout63, @NonNull LinearLayout llButton,
      @NonNull RadioButton rbOpc1, @NonNull RadioButton rbOpc2, @NonNull RadioButton rbOpc3,
      @NonNull RadioButton rbOpc4, @NonNull RadioButton rbOpc5, @NonNull TextView textView213,
      @NonNull TextView textView216, @NonNull TextView textView221, @NonNull TextView textView222,
      @NonNull TextView textView223, @NonNull TextView textView224, @NonNull TextView textView225,
      @NonNull TextView textView226, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnContinuar = btnContinuar;
    this.constraintLayout27 = constraintLayout27;
    this.linearLayout62 = linearLayout62;
    this.linearLayout63 = linearLayout63;
    this.llButton = llButton;
    this.rbOpc1 = rbOpc1;
    this.rbOpc2 = rbOpc2;
    this.rbOpc3 = rbOpc3;
    this.rbOpc4 = rbOpc4;
    this.rbOpc5 = rbOpc5;
    this.textView213 = textView213;
    this.textView216 = textView216;
    this.textView221 = textView221;
    this.textView222 = textView222;
    this.textView223 = textView223;
    this.textView224 = textView224;
    this.textView225 = textView225;
    this.textView226 = textView226;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root originally given to bind. Adding it to a hierarchy twice would fail, so callers
    // should attach it only once.
    return rootView;
  }

  @NonNull
  public static FragmentF5EmpleoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is free of any hierarchy and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF5EmpleoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent, when non-null, only supplies layout parameters, and
    // attachment is the separate step below.
    View root = inflater.inflate(R.layout.fragment_f5_empleo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF5EmpleoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so a failed check leaves it pointing at the missing
    // view for the error message.
    int id;
    // Breaking out of this block at any check skips construction entirely; no partial binding is
    // ever returned.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continuar;
      FontButton btnContinuar = (FontButton) rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout62;
      LinearLayout linearLayout62 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout62 == null) {
        break missingId;
      }

      id = R.id.linearLayout63;
      LinearLayout linearLayout63 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout63 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rbOpc1;
      // The radio button lookups run consecutively. If more than one is missing, the
      // lowest-numbered one is reported.
      RadioButton rbOpc1 = (RadioButton) rootView.findViewById(id);
      if (rbOpc1 == null) {
        break missingId;
      }

      id = R.id.rbOpc2;
      RadioButton rbOpc2 = (RadioButton) rootView.findViewById(id);
      if (rbOpc2 == null) {
        break missingId;
      }

      id = R.id.rbOpc3;
      RadioButton rbOpc3 = (RadioButton) rootView.findViewById(id);
      if (rbOpc3 == null) {
        break missingId;
      }

      id = R.id.rbOpc4;
      RadioButton rbOpc4 = (RadioButton) rootView.findViewById(id);
      if (rbOpc4 == null) {
        break missingId;
      }

      id = R.id.rbOpc5;
      RadioButton rbOpc5 = (RadioButton) rootView.findViewById(id);
      if (rbOpc5 == null) {
        break missingId;
      }

      id = R.id.textView213;
      // The texts checked are 213, 216 and 221 through 226, in that order, followed by
      // tvInstructions as the last lookup.
      TextView textView213 = (TextView) rootView.findViewById(id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView216;
      TextView textView216 = (TextView) rootView.findViewById(id);
      if (textView216 == null) {
        break missingId;
      }

      id = R.id.textView221;
      TextView textView221 = (TextView) rootView.findViewById(id);
      if (textView221 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = (TextView) rootView.findViewById(id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView223;
      TextView textView223 = (TextView) rootView.findViewById(id);
      if (textView223 == null) {
        break missingId;
      }

      id = R.id.textView224;
      TextView textView224 = (TextView) rootView.findViewById(id);
      if (textView224 == null) {
        break missingId;
      }

      id = R.id.textView225;
      TextView textView225 = (TextView) rootView.findViewById(id);
      if (textView225 == null) {
        break missingId;
      }

      id = R.id.textView226;
      TextView textView226 = (TextView) rootView.findViewById(id);
      if (textView226 == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Only reached after all 21 lookups succeed, so each field passed here is non-null.
      return new FragmentF5EmpleoBinding((ConstraintLayout) rootView, btnBack, btnClose, btnContinuar,
          constraintLayout27, linearLayout62, linearLayout63, llButton, rbOpc1, rbOpc2, rbOpc3,
          rbOpc4, rbOpc5, textView213, textView216, textView221, textView222, textView223,
          textView224, textView225, textView226, tvInstructions);
    }
    // Example: if all views through rbOpc5 are present but textView213 is missing, id equals
    // R.id.textView213 and the exception message ends with its resource name. getResourceName
    // throws Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
