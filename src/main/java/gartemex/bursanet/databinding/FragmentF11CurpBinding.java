/*
 * Gives typed access to the views of the fragment_f11_curp layout, including an error container
 * and its message text. inflate builds the layout unattached, adds it to the parent on request,
 * and hands the root to bind. bind checks ten ids in order and constructs the instance only when
 * every one resolves, so all fields are non-null. Otherwise it throws for the first id that is
 * missing.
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

public final class FragmentF11CurpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  /**
   * A ConstraintLayout nested under the root and distinct from rootView; it holds no special role
   * in the binding.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final EditText etCurp;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  /**
   * An ImageView despite the tv prefix, because bind assigns the tv_close lookup to an ImageView.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMsgError;

  private FragmentF11CurpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ConstraintLayout clError,
      @NonNull EditText etCurp, @NonNull ImageView imageView74, @NonNull ImageView imageView76,
      @NonNull LinearLayout llButton, @NonNull TextView textView153, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions, @NonNull TextView tvMsgError) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.clError = clError;
    this.etCurp = etCurp;
    this.imageView74 = imageView74;
    this.imageView76 = imageView76;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
    this.tvMsgError = tvMsgError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view given to bind, which is the inflated layout root and not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentF11CurpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout parameters supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF11CurpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root, which is then optionally attached below.
    View root = inflater.inflate(R.layout.fragment_f11_curp, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF11CurpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      // findViewById matches views in the hierarchy whatever their visibility, so cl_error must
      // exist in the layout even when it is not shown.
      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.etCurp;
      EditText etCurp = rootView.findViewById(id);
      if (etCurp == null) {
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

      id = R.id.tvMsgError;
      TextView tvMsgError = rootView.findViewById(id);
      if (tvMsgError == null) {
        break missingId;
      }

      // All ten views have been found, and the cast requires the root to be a ConstraintLayout.
      return new FragmentF11CurpBinding((ConstraintLayout) rootView, btnContinuar, clError, etCurp,
          imageView74, imageView76, llButton, textView153, tvClose, tvInstructions, tvMsgError);
    }
    // id holds the value set just before the failed lookup, because every step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
