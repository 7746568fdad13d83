/*
 * Connects the fragment_f15_calle layout to seven typed fields, including the etCalle EditText and
 * the btnContinuar FontButton. The inflate overloads create the view tree and always finish in
 * bind. bind checks the ids one after another and stops at the first one missing. It either
 * returns a fully filled binding or throws NullPointerException with the missing resource name.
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

public final class FragmentF15CalleBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to ConstraintLayout, so any other root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final EditText etCalle;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Reached only from bind, which never passes null, so every public field is set once and stays
   * non-null.
   */
  private FragmentF15CalleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull EditText etCalle, @NonNull ImageView imageView74,
      @NonNull LinearLayout llButton, @NonNull TextView textView153, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.etCalle = etCalle;
    this.imageView74 = imageView74;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF15CalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The root is returned unattached, and its layout_
    // attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF15CalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent is used only to size LayoutParams, and
    // adding is done explicitly below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_f15_calle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup starts from root, so attaching first or not makes no difference to the result.
    return bind(root);
  }

  @NonNull
  public static FragmentF15CalleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById. When a view is missing, the jump out of the
    // block keeps the id that failed.
    missingId: {
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etCalle;
      // If the view under etCalle is not an EditText, the generic assignment from findViewById
      // throws ClassCastException; only a missing view takes the break path.
      EditText etCalle = rootView.findViewById(id);
      if (etCalle == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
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

      return new FragmentF15CalleBinding((ConstraintLayout) rootView, btnContinuar, etCalle,
          imageView74, llButton, textView153, tvClose, tvInstructions);
    }
    // Example: btn_continuar is found but etCalle is not. id stays R.id.etCalle, getResourceName
    // gives its full name, and the NullPointerException message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
