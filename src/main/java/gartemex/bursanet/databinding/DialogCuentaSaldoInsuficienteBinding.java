/*
 * Binds the dialog_cuenta_saldo_insuficiente layout, a ConstraintLayout holding two FontButtons, a
 * LinearLayout and two TextViews. Callers get one object whose fields hold each child view. bind
 * looks the children up in a fixed order: change, ll_buttons, other, textView47, tvTitleDialog.
 * The first one not found stops the search and is reported by name. A half-filled binding is never
 * returned.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCuentaSaldoInsuficienteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton change;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final FontButton other;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogCuentaSaldoInsuficienteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton change, @NonNull LinearLayout llButtons, @NonNull FontButton other,
      @NonNull TextView textView47, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.change = change;
    this.llButtons = llButtons;
    this.other = other;
    this.textView47 = textView47;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCuentaSaldoInsuficienteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCuentaSaldoInsuficienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the
    // layout root; attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_cuenta_saldo_insuficiente, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCuentaSaldoInsuficienteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change;
      // findViewById is generic, so the result is cast to FontButton at this assignment; a view
      // with this id but another class throws ClassCastException here rather than yielding null.
      FontButton change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.other;
      FontButton other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogCuentaSaldoInsuficienteBinding((ConstraintLayout) rootView, change, llButtons,
          other, textView47, tvTitleDialog);
    }
    // Example: if change and ll_buttons resolve but other does not, id still equals R.id.other and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
