/*
 * Provides typed access to the twenty-one required views of the fragment_f9_codigo_sms layout,
 * held in final fields next to the root ConstraintLayout. One of the inflate methods inflates the
 * layout, attaches it to a parent only when asked, and passes the root to bind. Alternatively, a
 * caller gives bind an already inflated view. bind resolves each child by ID in declaration order
 * and returns a binding only if all are found. It stops at the first gap and throws a
 * NullPointerException with that view's resource name, so a binding never holds a null field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The private constructor means bind is the single way to obtain an instance, so any check for
 * missing views lives there.
 */
public final class FragmentF9CodigoSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnReenviar;

  @NonNull
  public final ConstraintLayout clChangeTel;

  @NonNull
  public final ConstraintLayout clError;

  /**
   * This ConstraintLayout is looked up by its own ID under the root and is distinct from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final LinearLayout llReenviar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView160;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * The six numbered EditText fields are separate members, each bound from its own ID, not an
   * array. Code that walks them as a sequence must list all six itself, and renaming or removing
   * one ID in the layout makes bind throw for that ID.
   */
  @NonNull
  public final EditText tvSmsNumber1;

  @NonNull
  public final EditText tvSmsNumber2;

  @NonNull
  public final EditText tvSmsNumber3;

  @NonNull
  public final EditText tvSmsNumber4;

  @NonNull
  public final EditText tvSmsNumber5;

  @NonNull
  public final EditText tvSmsNumber6;

  @NonNull
  public final TextView tvTimer;

  /**
   * The parameters must stay in the same order as the arguments in bind's return. Six are
   * TextView, six are EditText and three are ImageView, so reordering same-typed parameters would
   * compile but attach each field to another view.
   */
  private FragmentF9CodigoSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnReenviar, @NonNull ConstraintLayout clChangeTel,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView74, @NonNull ImageView imageView76,
      @NonNull LinearLayout llReenviar, @NonNull LinearLayout llTime,
      @NonNull TextView textView153, @NonNull TextView textView159, @NonNull TextView textView160,
      @NonNull TextView textView76, @NonNull ImageView tvClose, @NonNull TextView tvInstructions,
      @NonNull EditText tvSmsNumber1, @NonNull EditText tvSmsNumber2,
      @NonNull EditText tvSmsNumber3, @NonNull EditText tvSmsNumber4,
      @NonNull EditText tvSmsNumber5, @NonNull EditText tvSmsNumber6, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnReenviar = btnReenviar;
    this.clChangeTel = clChangeTel;
    this.clError = clError;
    this.constraintLayout = constraintLayout;
    this.imageView74 = imageView74;
    this.imageView76 = imageView76;
    this.llReenviar = llReenviar;
    this.llTime = llTime;
    this.textView153 = textView153;
    this.textView159 = textView159;
    this.textView160 = textView160;
    this.textView76 = textView76;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
    this.tvSmsNumber1 = tvSmsNumber1;
    this.tvSmsNumber2 = tvSmsNumber2;
    this.tvSmsNumber3 = tvSmsNumber3;
    this.tvSmsNumber4 = tvSmsNumber4;
    this.tvSmsNumber5 = tvSmsNumber5;
    this.tvSmsNumber6 = tvSmsNumber6;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF9CodigoSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() into the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF9CodigoSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attaching off. When attachToParent is
    // true, addView attaches the root, so a null parent with true throws a NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.fragment_f9_codigo_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF9CodigoSmsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each lookup assigns id first, then breaks out on null. After a break, id is therefore the
      // ID of the view that was missing, and the views after it are never searched.
      id = R.id.btn_reenviar;
      FontButton btnReenviar = rootView.findViewById(id);
      if (btnReenviar == null) {
        break missingId;
      }

      id = R.id.cl_change_tel;
      ConstraintLayout clChangeTel = rootView.findViewById(id);
      if (clChangeTel == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.ll_reenviar;
      LinearLayout llReenviar = rootView.findViewById(id);
      if (llReenviar == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = rootView.findViewById(id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView160;
      TextView textView160 = rootView.findViewById(id);
      if (textView160 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // With all views found up to tvSmsNumber3 and tvSmsNumber4 absent, the fourth of these six
      // lookups breaks. The exception names tvSmsNumber4's ID even if tvSmsNumber5, tvSmsNumber6
      // and tvTimer are missing too.
      id = R.id.tvSmsNumber1;
      EditText tvSmsNumber1 = rootView.findViewById(id);
      if (tvSmsNumber1 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber2;
      EditText tvSmsNumber2 = rootView.findViewById(id);
      if (tvSmsNumber2 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber3;
      EditText tvSmsNumber3 = rootView.findViewById(id);
      if (tvSmsNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber4;
      EditText tvSmsNumber4 = rootView.findViewById(id);
      if (tvSmsNumber4 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber5;
      EditText tvSmsNumber5 = rootView.findViewById(id);
      if (tvSmsNumber5 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber6;
      EditText tvSmsNumber6 = rootView.findViewById(id);
      if (tvSmsNumber6 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException here, after all twenty-one lookups have passed.
      return new FragmentF9CodigoSmsBinding((ConstraintLayout) rootView, btnReenviar, clChangeTel,
          clError, constraintLayout, imageView74, imageView76, llReenviar, llTime, textView153,
          textView159, textView160, textView76, tvClose, tvInstructions, tvSmsNumber1, tvSmsNumber2,
          tvSmsNumber3, tvSmsNumber4, tvSmsNumber5, tvSmsNumber6, tvTimer);
    }
    // This is reached only after a break, so id is the missing view's ID, turned into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
