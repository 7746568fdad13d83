/*
 * Gives typed access to the email-entry layout. It covers a button, an email field, an image, a
 * button container, two texts and a close image. inflate creates the layout and then delegates to
 * bind, which looks up seven IDs in order and throws on the first one that is absent. A successful
 * bind yields an object whose final fields all refer to views under the same root.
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

public final class FragmentF4EmailBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot(). It must be a ConstraintLayout because bind
   * casts it to one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  /**
   * Holds the view found under R.id.tv_close, which bind casts to ImageView. If the layout's view
   * has another class, binding fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  private FragmentF4EmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull EditText etEmail, @NonNull ImageView imageView74,
      @NonNull LinearLayout llButton, @NonNull TextView textView153, @NonNull TextView textView154,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.etEmail = etEmail;
    this.imageView74 = imageView74;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF4EmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root stays detached and receives no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF4EmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is left to the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_f4_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF4EmailBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error after the labeled block can name it. Checks run
    // in declaration order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      // A null result means the ID is absent from this hierarchy, and the code breaks straight to
      // the throw.
      FontButton btnContinuar = (FontButton) rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = (ImageView) rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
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

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Only reached when all seven views exist.
      return new FragmentF4EmailBinding((ConstraintLayout) rootView, btnContinuar, etEmail,
          imageView74, llButton, textView153, textView154, tvClose);
    }
    // Example: if all views up to textView154 are found but tv_close is not, id holds
    // R.id.tv_close and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
