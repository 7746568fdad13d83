/*
 * Wraps the fragment_confirmacion layout, whose root is a ConstraintLayout holding three required
 * views. inflate creates the views and passes the root to bind, which checks the ids in order and
 * builds the object through the private constructor. A missing id makes bind throw, so every field
 * of an instance is non-null.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Clase tipo binding que permite el acceso a los elementos declarados en el recurso de diseño en XML fragment_confirmacion
 */
public final class FragmentConfirmacionBinding implements ViewBinding {
  /**
   * bind casts its input to ConstraintLayout, so this holds only for a layout of that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonsContinue;

  @NonNull
  public final LinearLayout llButtonsContinue;

  @NonNull
  public final TextView textView65;

  private FragmentConfirmacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonsContinue, @NonNull LinearLayout llButtonsContinue,
      @NonNull TextView textView65) {
    this.rootView = rootView;
    this.buttonsContinue = buttonsContinue;
    this.llButtonsContinue = llButtonsContinue;
    this.textView65 = textView65;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmacionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. A non-null parent with
    // attachToParent true is then added by hand.
    View root = inflater.inflate(R.layout.fragment_confirmacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmacionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Tries buttons_continue, ll_buttons_continue, then textView65, and stops at the first null.
    missingId: {
      id = R.id.buttons_continue;
      Button buttonsContinue = rootView.findViewById(id);
      if (buttonsContinue == null) {
        break missingId;
      }

      id = R.id.ll_buttons_continue;
      LinearLayout llButtonsContinue = rootView.findViewById(id);
      if (llButtonsContinue == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      // Casting fails if rootView is not a ConstraintLayout, even with all three views present.
      return new FragmentConfirmacionBinding((ConstraintLayout) rootView, buttonsContinue,
          llButtonsContinue, textView65);
    }
    // Example: if ll_buttons_continue is missing, id holds that value, and the message names it as
    // package:id/ll_buttons_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
