/*
 * Maps the fragment_f8_telefono layout onto a binding object with ten required child views,
 * including an EditText and a nested ConstraintLayout, plus the root. Callers either inflate the
 * layout through inflate, which then calls bind, or call bind on a view inflated elsewhere. bind
 * finds each view by ID under the given root in a fixed order. It throws a NullPointerException
 * naming the first ID it cannot find, so a half-filled object is never returned.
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
 * All fields are final and set once in the private constructor, so a binding always refers to the
 * same views it was built with.
 */
public final class FragmentF8TelefonoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  /**
   * This ConstraintLayout is found by ID below the root and is a different field from rootView,
   * which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  private FragmentF8TelefonoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ConstraintLayout clError,
      @NonNull EditText etNumber, @NonNull ImageView imageView74, @NonNull ImageView imageView76,
      @NonNull LinearLayout llButton, @NonNull TextView textView153, @NonNull TextView textView159,
      @NonNull ImageView tvClose, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.clError = clError;
    this.etNumber = etNumber;
    this.imageView74 = imageView74;
    this.imageView76 = imageView76;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.textView159 = textView159;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF8TelefonoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller is responsible for placing
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF8TelefonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The inflater only uses the
    // parent for layout params, and addView below performs the attach, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_f8_telefono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF8TelefonoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing.
      // For example, with cl_error and tvInstructions both absent, the loop breaks at cl_error,
      // the second lookup, and tvInstructions is never checked.
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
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

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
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

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type (three TextViews, three ImageViews), so a swap would still compile but bind the
      // wrong view to a field.
      return new FragmentF8TelefonoBinding((ConstraintLayout) rootView, btnContinuar, clError,
          etNumber, imageView74, imageView76, llButton, textView153, textView159, tvClose,
          tvInstructions);
    }
    // The only way here is a break, so id holds the ID that findViewById returned null for, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
