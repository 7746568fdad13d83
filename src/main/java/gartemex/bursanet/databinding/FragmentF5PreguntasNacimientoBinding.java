/*
 * Holds typed references to the views of the fragment_f5_preguntas_nacimiento layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up nineteen child views by id in a fixed order and hands them, with the
 * root, to the private constructor. Every reference is final and set once, so a binding stays tied
 * to the tree it was built from, and a new tree needs a new inflate or bind. A layout lacking any
 * of the ids makes bind throw rather than return a partly filled binding.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF5PreguntasNacimientoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; bind
   * fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The six radio buttons and three radio groups are each looked up on their own by id; the
   * binding records no link between a button and the group that holds it in the layout.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  /**
   * Typed as ImageView, not TextView, because bind casts the view with id tv_close to ImageView,
   * so the layout must hold an ImageView or a subclass under that id.
   */
  @NonNull
  public final ImageView tvClose;

  private FragmentF5PreguntasNacimientoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ImageView imageView74,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout llButton, @NonNull RadioButton radioButton,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroup2, @NonNull RadioGroup radioGroup3,
      @NonNull TextView textView153, @NonNull TextView textView154, @NonNull TextView textView155,
      @NonNull TextView textView156, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView74 = imageView74;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.llButton = llButton;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that was passed to bind, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentF5PreguntasNacimientoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so whatever container
    // the caller later adds it to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF5PreguntasNacimientoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but still passes parent, so the root gets layout params that fit that
    // parent; attaching is done separately below, so bind receives the layout root and not the
    // parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_f5_preguntas_nacimiento, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF5PreguntasNacimientoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before checking, so after a break id names the failing view; the
    // order of the checks decides which id is reported when several are missing, e.g. a layout
    // lacking both imageView74 and tv_close reports imageView74.
    missingId: {
      id = R.id.btn_continuar;
      // findViewById searches rootView and its descendants; if a view with this id has another
      // type, the cast throws ClassCastException before the null check is reached.
      FontButton btnContinuar = (FontButton) rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = (ImageView) rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = (RadioButton) rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = (RadioButton) rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = (RadioButton) rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = (RadioButton) rootView.findViewById(id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = (RadioButton) rootView.findViewById(id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = (RadioGroup) rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = (RadioGroup) rootView.findViewById(id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = (TextView) rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = (TextView) rootView.findViewById(id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = (TextView) rootView.findViewById(id);
      if (textView155 == null) {
        break missingId;
      }

      id = R.id.textView156;
      TextView textView156 = (TextView) rootView.findViewById(id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmentF5PreguntasNacimientoBinding((ConstraintLayout) rootView, btnContinuar,
          imageView74, linearLayout23, linearLayout24, llButton, radioButton, radioButton2,
          radioButton3, radioButton4, radioButton5, radioButton6, radioGroup, radioGroup2,
          radioGroup3, textView153, textView154, textView155, textView156, tvClose);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
