/*
 * Binds the dialog_message layout, whose ConstraintLayout root contains nine required children: a
 * Button, an ImageView, two LinearLayouts, two FontButtons and three TextViews. Callers inflate
 * through one of the two inflate methods or hand a ready view to bind. bind resolves the children
 * in declaration order and stops at the first missing one, reporting its resource name. The
 * private constructor only receives views that passed bind's null checks. Every binding therefore
 * exposes all nine children, even where a caller uses only some buttons.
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

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptDialog;

  @NonNull
  public final ImageView imgIconDialog;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final FontButton noDialog;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvMessageDialog;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final FontButton yesDialog;

  /**
   * Only bind calls this, after checking every argument, so the fields' non-null markers hold for
   * each instance.
   */
  private DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptDialog,
      @NonNull ImageView imgIconDialog, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llButtons, @NonNull FontButton noDialog,
      @NonNull TextView textView47, @NonNull TextView tvMessageDialog,
      @NonNull TextView tvTitleDialog, @NonNull FontButton yesDialog) {
    this.rootView = rootView;
    this.acceptDialog = acceptDialog;
    this.imgIconDialog = imgIconDialog;
    this.llButton = llButton;
    this.llButtons = llButtons;
    this.noDialog = noDialog;
    this.textView47 = textView47;
    this.tvMessageDialog = tvMessageDialog;
    this.tvTitleDialog = tvTitleDialog;
    this.yesDialog = yesDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, so bind can cast it;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.acceptDialog;
      Button acceptDialog = rootView.findViewById(id);
      if (acceptDialog == null) {
        break missingId;
      }

      id = R.id.imgIconDialog;
      ImageView imgIconDialog = rootView.findViewById(id);
      if (imgIconDialog == null) {
        break missingId;
      }

      // ll_button and ll_buttons are distinct ids, and each is looked up and checked separately.
      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.noDialog;
      // The FontButton cast happens at this assignment; a view with this id but of another class
      // throws ClassCastException rather than breaking out.
      FontButton noDialog = rootView.findViewById(id);
      if (noDialog == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tvMessageDialog;
      TextView tvMessageDialog = rootView.findViewById(id);
      if (tvMessageDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.yesDialog;
      FontButton yesDialog = rootView.findViewById(id);
      if (yesDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogMessageBinding((ConstraintLayout) rootView, acceptDialog, imgIconDialog,
          llButton, llButtons, noDialog, textView47, tvMessageDialog, tvTitleDialog, yesDialog);
    }
    // Example: if the first five lookups succeed but textView47 is absent, id equals
    // R.id.textView47 and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
