/*
 * Collects typed references to nineteen views of the fragment_extra_error_data layout so callers
 * can use them without their own lookups. The inflate overloads create the tree from that layout
 * and pass it to bind. bind resolves each id under the root in a fixed order and builds the object
 * only when all are present, otherwise throwing with the name of the first absent id. Fields are
 * final and never null once an instance exists, and the binding holds no state beyond these
 * references.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Clase FragmentExtraErrorDataBinding.
 *
 */
public final class FragmentExtraErrorDataBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null for the life of the instance, since bind constructs the object
   * only after every lookup succeeds.
   */
  @NonNull
  public final FontButton btnCallCdmx;

  @NonNull
  public final FontButton btnHelp;

  @NonNull
  public final FontButton btnMail;

  /**
   * Declared as plain Button while the other buttons are FontButton; the layout's view under
   * btn_return must be a Button or subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Button btnReturn;

  @NonNull
  public final ConstraintLayout btnsError1;

  @NonNull
  public final ConstraintLayout btnsError2;

  @NonNull
  public final ConstraintLayout clInstructions1;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout47;

  @NonNull
  public final LinearLayout linearLayout48;

  @NonNull
  public final LinearLayout linearLayout53;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView162;

  @NonNull
  public final TextView tvInstructions2;

  @NonNull
  public final TextView tvphone;

  /**
   * Private, so bind is the only source of instances. Parameter order matches the lookups in bind,
   * and a view added to this binding needs a matching field, parameter, assignment and lookup.
   */
  private FragmentExtraErrorDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnCallCdmx, @NonNull FontButton btnHelp, @NonNull FontButton btnMail,
      @NonNull Button btnReturn, @NonNull ConstraintLayout btnsError1,
      @NonNull ConstraintLayout btnsError2, @NonNull ConstraintLayout clInstructions1,
      @NonNull ConstraintLayout constraintLayout19, @NonNull ImageView imageView53,
      @NonNull ImageView imageView77, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout47, @NonNull LinearLayout linearLayout48,
      @NonNull LinearLayout linearLayout53, @NonNull TextView textView132,
      @NonNull TextView textView157, @NonNull TextView textView162, @NonNull TextView tvInstructions2,
      @NonNull TextView tvphone) {
    this.rootView = rootView;
    this.btnCallCdmx = btnCallCdmx;
    this.btnHelp = btnHelp;
    this.btnMail = btnMail;
    this.btnReturn = btnReturn;
    this.btnsError1 = btnsError1;
    this.btnsError2 = btnsError2;
    this.clInstructions1 = clInstructions1;
    this.constraintLayout19 = constraintLayout19;
    this.imageView53 = imageView53;
    this.imageView77 = imageView77;
    this.linearLayout2 = linearLayout2;
    this.linearLayout47 = linearLayout47;
    this.linearLayout48 = linearLayout48;
    this.linearLayout53 = linearLayout53;
    this.textView132 = textView132;
    this.textView157 = textView157;
    this.textView162 = textView162;
    this.tvInstructions2 = tvInstructions2;
    this.tvphone = tvphone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call: the top of the tree containing every field's view.
    return rootView;
  }

  @NonNull
  public static FragmentExtraErrorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters are not resolved against a container and the
    // view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraErrorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters fit it. false makes inflate return the new
    // view rather than the parent, and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_extra_error_data, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraErrorDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id keeps the failed
    // id. Example: if only linearLayout48 is absent, the first twelve lookups succeed, id becomes
    // R.id.linearLayout48, that lookup returns null, and the error names linearLayout48.
    missingId: {
      id = R.id.btn_call_cdmx;
      FontButton btnCallCdmx = rootView.findViewById(id);
      if (btnCallCdmx == null) {
        break missingId;
      }

      id = R.id.btn_help;
      FontButton btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_mail;
      FontButton btnMail = rootView.findViewById(id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.btn_return;
      // findViewById takes its type from the variable, so a view of another class under this id
      // throws ClassCastException here, not the missing-view error.
      Button btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, so btns_error_1 fills btnsError1 and
      // btn_call_cdmx fills btnCallCdmx.
      id = R.id.btns_error_1;
      ConstraintLayout btnsError1 = rootView.findViewById(id);
      if (btnsError1 == null) {
        break missingId;
      }

      id = R.id.btns_error_2;
      ConstraintLayout btnsError2 = rootView.findViewById(id);
      if (btnsError2 == null) {
        break missingId;
      }

      id = R.id.clInstructions1;
      ConstraintLayout clInstructions1 = rootView.findViewById(id);
      if (clInstructions1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = rootView.findViewById(id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = rootView.findViewById(id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = rootView.findViewById(id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout47;
      LinearLayout linearLayout47 = rootView.findViewById(id);
      if (linearLayout47 == null) {
        break missingId;
      }

      id = R.id.linearLayout48;
      LinearLayout linearLayout48 = rootView.findViewById(id);
      if (linearLayout48 == null) {
        break missingId;
      }

      id = R.id.linearLayout53;
      LinearLayout linearLayout53 = rootView.findViewById(id);
      if (linearLayout53 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = rootView.findViewById(id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = rootView.findViewById(id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.textView162;
      TextView textView162 = rootView.findViewById(id);
      if (textView162 == null) {
        break missingId;
      }

      id = R.id.tvInstructions2;
      TextView tvInstructions2 = rootView.findViewById(id);
      if (tvInstructions2 == null) {
        break missingId;
      }

      id = R.id.tvphone;
      TextView tvphone = rootView.findViewById(id);
      if (tvphone == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentExtraErrorDataBinding((ConstraintLayout) rootView, btnCallCdmx, btnHelp,
          btnMail, btnReturn, btnsError1, btnsError2, clInstructions1, constraintLayout19,
          imageView53, imageView77, linearLayout2, linearLayout47, linearLayout48, linearLayout53,
          textView132, textView157, textView162, tvInstructions2, tvphone);
    }
    // getResourceName returns package:id/entry. An id with no resource name throws
    // Resources.NotFoundException before the error below can be built.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
