/*
 * Gives typed access to the nineteen child views of fragment_f1_validacion_sms, among them eight
 * EditText fields numbered tvSmsNumber1 to tvSmsNumber8, plus the ConstraintLayout root. inflate
 * creates the tree and always passes its root to bind. bind resolves each view by id in the order
 * the fields are declared and constructs the binding only when all are found. The first null
 * lookup ends bind with a NullPointerException naming that id, so callers can rely on every field
 * being non-null.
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

public final class FragmentF1ValidacionSmsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnReenviar;

  /**
   * clError and constraintLayout are two separate ConstraintLayout children, each found by its own
   * id, apart from the root.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final LinearLayout llReenviar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * The eight EditText fields are filled in numeric order, 1 through 8, matching the lookup order
   * in bind.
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
  public final EditText tvSmsNumber7;

  @NonNull
  public final EditText tvSmsNumber8;

  @NonNull
  public final TextView tvTimer;

  /**
   * Takes twenty parameters: the root first, then the nineteen views in declaration order. bind
   * supplies all of them, already checked for null.
   */
  private FragmentF1ValidacionSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnReenviar, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView76,
      @NonNull LinearLayout llReenviar, @NonNull LinearLayout llTime,
      @NonNull TextView textView159, @NonNull TextView textView76, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions, @NonNull EditText tvSmsNumber1,
      @NonNull EditText tvSmsNumber2, @NonNull EditText tvSmsNumber3,
      @NonNull EditText tvSmsNumber4, @NonNull EditText tvSmsNumber5,
      @NonNull EditText tvSmsNumber6, @NonNull EditText tvSmsNumber7,
      @NonNull EditText tvSmsNumber8, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnReenviar = btnReenviar;
    this.clError = clError;
    this.constraintLayout = constraintLayout;
    this.imageView76 = imageView76;
    this.llReenviar = llReenviar;
    this.llTime = llTime;
    this.textView159 = textView159;
    this.textView76 = textView76;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
    this.tvSmsNumber1 = tvSmsNumber1;
    this.tvSmsNumber2 = tvSmsNumber2;
    this.tvSmsNumber3 = tvSmsNumber3;
    this.tvSmsNumber4 = tvSmsNumber4;
    this.tvSmsNumber5 = tvSmsNumber5;
    this.tvSmsNumber6 = tvSmsNumber6;
    this.tvSmsNumber7 = tvSmsNumber7;
    this.tvSmsNumber8 = tvSmsNumber8;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF1ValidacionSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the full overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF1ValidacionSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs; a true
    // value would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_f1_validacion_sms, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind then throws, the view stays added to the
      // parent. A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF1ValidacionSmsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Every break from this block skips the return and reaches the exception code after it, with
    // id naming the view that failed.
    missingId: {
      id = R.id.btn_reenviar;
      FontButton btnReenviar = rootView.findViewById(id);
      if (btnReenviar == null) {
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

      id = R.id.textView159;
      TextView textView159 = rootView.findViewById(id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // tv_close is declared as an ImageView, so another view type at that id fails with a
      // ClassCastException, not the missing-view exception.
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber1;
      // The eight numbered lookups run one after another. For instance, if tvSmsNumber5 is absent,
      // numbers 1 to 4 pass and id becomes R.id.tvSmsNumber5, while 6 to 8 and tvTimer are never
      // looked up.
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

      id = R.id.tvSmsNumber7;
      EditText tvSmsNumber7 = rootView.findViewById(id);
      if (tvSmsNumber7 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber8;
      EditText tvSmsNumber8 = rootView.findViewById(id);
      if (tvSmsNumber8 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast throws a ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentF1ValidacionSmsBinding((ConstraintLayout) rootView, btnReenviar, clError,
          constraintLayout, imageView76, llReenviar, llTime, textView159, textView76, tvClose,
          tvInstructions, tvSmsNumber1, tvSmsNumber2, tvSmsNumber3, tvSmsNumber4, tvSmsNumber5,
          tvSmsNumber6, tvSmsNumber7, tvSmsNumber8, tvTimer);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
