/*
 * Maps the investment-selection layout onto final, non-null fields: navigation images, a continue
 * button, five checkboxes, six constraint layouts, seven texts and an instructions text. Callers
 * get the object from inflate, which inflates the layout and passes its root to bind, or from bind
 * on an existing view. bind checks 23 IDs one after another and either returns a fully populated
 * binding or throws naming the first ID it could not find. After construction the object only
 * hands out these references and keeps no other state.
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

public final class FragmentF4InvertirBinding implements ViewBinding {
  /**
   * Only reachable through getRoot(). bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontButton btnContinuar;

  /**
   * The first of five checkboxes, chkOpc1 through chkOpc5, each looked up under an ID of the same
   * name. Their checked state lives in the views, not in this class.
   */
  @NonNull
  public final CheckBox chkOpc1;

  @NonNull
  public final CheckBox chkOpc2;

  @NonNull
  public final CheckBox chkOpc3;

  @NonNull
  public final CheckBox chkOpc4;

  @NonNull
  public final CheckBox chkOpc5;

  /**
   * One of six ConstraintLayout fields numbered 27 to 32. A wrong class in the layout for any of
   * them makes bind's cast fail.
   */
  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final TextView textView216;

  @NonNull
  public final TextView textView217;

  @NonNull
  public final TextView textView218;

  @NonNull
  public final TextView textView219;

  @NonNull
  public final TextView textView220;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private and only called by bind after every argument has passed its null check. The
   * constructor just copies the references into the final fields.
   */
  private FragmentF4InvertirBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FontButton btnContinuar, @NonNull CheckBox chkOpc1,
      @NonNull CheckBox chkOpc2, @NonNull CheckBox chkOpc3, @NonNull CheckBox chkOpc4,
      @NonNull CheckBox chkOpc5, @NonNull ConstraintLayout constraintLayout27,
      @NonNull ConstraintLayout constraintLayout28, @NonNull ConstraintLayout constraintLayout29,
      @NonNull ConstraintLayout constraintLayout30, @NonNull ConstraintLayout constraintLayout31,
      @NonNull ConstraintLayout constraintLayout32, @NonNull LinearLayout llButton,
      @NonNull TextView textView213, @NonNull TextView textView214, @NonNull TextView textView216,
      @NonNull TextView textView217, @NonNull TextView textView218, @NonNull TextView textView219,
      @NonNull TextView textView220, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnContinuar = btnContinuar;
    this.chkOpc1 = chkOpc1;
    this.chkOpc2 = chkOpc2;
    this.chkOpc3 = chkOpc3;
    this.chkOpc4 = chkOpc4;
    this.chkOpc5 = chkOpc5;
    this.constraintLayout27 = constraintLayout27;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout29 = constraintLayout29;
    this.constraintLayout30 = constraintLayout30;
    this.constraintLayout31 = constraintLayout31;
    this.constraintLayout32 = constraintLayout32;
    this.llButton = llButton;
    this.textView213 = textView213;
    this.textView214 = textView214;
    this.textView216 = textView216;
    this.textView217 = textView217;
    this.textView218 = textView218;
    this.textView219 = textView219;
    this.textView220 = textView220;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentF4InvertirBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF4InvertirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only shapes the root's layout
    // parameters until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_f4_invertir, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF4InvertirBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when the block is left early it identifies exactly the
    // lookup that failed.
    int id;
    // The labeled block lets a single throw site serve all 23 checks. Any break jumps past the
    // return to the error path.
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

      id = R.id.chkOpc1;
      // A CheckBox cast. If the layout declares this ID on a different widget class,
      // ClassCastException is thrown here instead of the missing-view error.
      CheckBox chkOpc1 = (CheckBox) rootView.findViewById(id);
      if (chkOpc1 == null) {
        break missingId;
      }

      id = R.id.chkOpc2;
      CheckBox chkOpc2 = (CheckBox) rootView.findViewById(id);
      if (chkOpc2 == null) {
        break missingId;
      }

      id = R.id.chkOpc3;
      CheckBox chkOpc3 = (CheckBox) rootView.findViewById(id);
      if (chkOpc3 == null) {
        break missingId;
      }

      id = R.id.chkOpc4;
      CheckBox chkOpc4 = (CheckBox) rootView.findViewById(id);
      if (chkOpc4 == null) {
        break missingId;
      }

      id = R.id.chkOpc5;
      CheckBox chkOpc5 = (CheckBox) rootView.findViewById(id);
      if (chkOpc5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      // The six ConstraintLayout lookups run consecutively. If several are missing, only the
      // lowest-numbered one in this order is reported.
      ConstraintLayout constraintLayout27 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.constraintLayout28;
      ConstraintLayout constraintLayout28 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout28 == null) {
        break missingId;
      }

      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.constraintLayout31;
      ConstraintLayout constraintLayout31 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout31 == null) {
        break missingId;
      }

      id = R.id.constraintLayout32;
      ConstraintLayout constraintLayout32 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout32 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textView213;
      // The text lookups are 213, 214, then 216 through 220. Only these IDs are checked, and no
      // field exists for any other number.
      TextView textView213 = (TextView) rootView.findViewById(id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView214;
      TextView textView214 = (TextView) rootView.findViewById(id);
      if (textView214 == null) {
        break missingId;
      }

      id = R.id.textView216;
      TextView textView216 = (TextView) rootView.findViewById(id);
      if (textView216 == null) {
        break missingId;
      }

      id = R.id.textView217;
      TextView textView217 = (TextView) rootView.findViewById(id);
      if (textView217 == null) {
        break missingId;
      }

      id = R.id.textView218;
      TextView textView218 = (TextView) rootView.findViewById(id);
      if (textView218 == null) {
        break missingId;
      }

      id = R.id.textView219;
      TextView textView219 = (TextView) rootView.findViewById(id);
      if (textView219 == null) {
        break missingId;
      }

      id = R.id.textView220;
      TextView textView220 = (TextView) rootView.findViewById(id);
      if (textView220 == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached only when none of the 23 lookups returned null. The root cast assumes rootView is
      // a ConstraintLayout.
      return new FragmentF4InvertirBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnContinuar, chkOpc1, chkOpc2, chkOpc3, chkOpc4, chkOpc5, constraintLayout27,
          constraintLayout28, constraintLayout29, constraintLayout30, constraintLayout31,
          constraintLayout32, llButton, textView213, textView214, textView216, textView217,
          textView218, textView219, textView220, tvInstructions);
    }
    // Example: if chkOpc3 is absent but chkOpc1 and chkOpc2 are present, id equals R.id.chkOpc3
    // and the message ends with its resource name. getResourceName throws
    // Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
