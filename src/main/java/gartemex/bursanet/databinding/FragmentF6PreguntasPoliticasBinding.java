/*
 * Gives typed, final references to the root and fourteen child views of the
 * fragment_f6_preguntas_politicas layout. inflate builds the tree from the layout and, when asked,
 * adds it to a parent; bind then finds each view by id and builds the binding only once all of
 * them are present. A missing id ends in a NullPointerException naming that id. The binding keeps
 * no other state, so its fields stay bound to one view tree for its whole life.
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

public final class FragmentF6PreguntasPoliticasBinding implements ViewBinding {
  /**
   * Exposed through getRoot for the ViewBinding interface; it is the same object bind received,
   * cast to ConstraintLayout.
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
  public final LinearLayout llButton;

  /**
   * Four radio buttons and two radio groups are bound as separate fields; nothing here ties a
   * button to its group.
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
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView155;

  /**
   * An ImageView, since bind casts the tv_close view to that type.
   */
  @NonNull
  public final ImageView tvClose;

  /**
   * Private, so bind is the only way in, and bind calls it only with non-null views.
   */
  private FragmentF6PreguntasPoliticasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ImageView imageView74,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout llButton,
      @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2,
      @NonNull TextView textView153, @NonNull TextView textView154, @NonNull TextView textView155,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView74 = imageView74;
    this.linearLayout23 = linearLayout23;
    this.llButton = llButton;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView155 = textView155;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF6PreguntasPoliticasBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached; the
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF6PreguntasPoliticasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself, which bind
    // requires; parent is passed only so the root's layout params suit it.
    View root = inflater.inflate(R.layout.fragment_f6_preguntas_politicas, parent, false);
    // parent.addView is called on the parameter as is, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF6PreguntasPoliticasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in field order, and id always holds the id of the lookup in progress, which
    // is the value used for the message after a break.
    missingId: {
      id = R.id.btn_continuar;
      // A view found under this id but of another type fails at the cast with ClassCastException
      // rather than at the null check.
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

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; rootView must itself be a
      // ConstraintLayout for this cast to pass.
      return new FragmentF6PreguntasPoliticasBinding((ConstraintLayout) rootView, btnContinuar,
          imageView74, linearLayout23, llButton, radioButton, radioButton2, radioButton3,
          radioButton4, radioGroup, radioGroup2, textView153, textView154, textView155, tvClose);
    }
    // Converts the last stored id to its full resource name so the exception text points at the
    // layout entry, e.g. a missing radioGroup2 is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
