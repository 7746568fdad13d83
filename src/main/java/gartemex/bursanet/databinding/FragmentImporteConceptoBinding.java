/*
 * Binds the sixteen required views of the fragment_importe_concepto layout, rooted at a
 * ConstraintLayout, to public final fields. Inflation and binding are split: the inflate overloads
 * create the tree, and bind walks a fixed list of ids against it. bind either returns a fully
 * populated object through the private constructor or throws naming the first view it could not
 * find. Because the fields are set once, a caller that replaces views in the tree must bind again
 * to see the new ones.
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

public final class FragmentImporteConceptoBinding implements ViewBinding {
  /**
   * The root passed to bind, stored after the cast to ConstraintLayout and returned as is by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseTransferencias3;

  @NonNull
  public final ImageView btnReturnEdit;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTitleEdit;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final FontButton continueButton;

  @NonNull
  public final EditText etConcepto;

  @NonNull
  public final EditText etImporte;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llConcepto;

  @NonNull
  public final TextView saldoCuenta;

  @NonNull
  public final TextView saldoCuentaLeyenda;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView135;

  @NonNull
  public final TextView textView54;

  private FragmentImporteConceptoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseTransferencias3, @NonNull ImageView btnReturnEdit,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clTitleEdit,
      @NonNull ConstraintLayout constraintLayout10, @NonNull FontButton continueButton,
      @NonNull EditText etConcepto, @NonNull EditText etImporte, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llConcepto, @NonNull TextView saldoCuenta,
      @NonNull TextView saldoCuentaLeyenda, @NonNull TextView textView116,
      @NonNull TextView textView118, @NonNull TextView textView135, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.btnCloseTransferencias3 = btnCloseTransferencias3;
    this.btnReturnEdit = btnReturnEdit;
    this.clTitle = clTitle;
    this.clTitleEdit = clTitleEdit;
    this.constraintLayout10 = constraintLayout10;
    this.continueButton = continueButton;
    this.etConcepto = etConcepto;
    this.etImporte = etImporte;
    this.llButtons = llButtons;
    this.llConcepto = llConcepto;
    this.saldoCuenta = saldoCuenta;
    this.saldoCuentaLeyenda = saldoCuentaLeyenda;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView135 = textView135;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImporteConceptoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the top element's XML layout params are
    // not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImporteConceptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. If attachToParent is true, addView below does the
    // attaching, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_importe_concepto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImporteConceptoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The sixteen lookups run in declaration order, and the first miss leaves its id in the
    // variable and jumps past the return. If btnCloseTransferencias3 and btn_return_edit are found
    // but cl_title is not, the exception names cl_title and the remaining thirteen views are never
    // searched.
    missingId: {
      id = R.id.btnCloseTransferencias3;
      ImageView btnCloseTransferencias3 = rootView.findViewById(id);
      if (btnCloseTransferencias3 == null) {
        break missingId;
      }

      id = R.id.btn_return_edit;
      ImageView btnReturnEdit = rootView.findViewById(id);
      if (btnReturnEdit == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_title_edit;
      ConstraintLayout clTitleEdit = rootView.findViewById(id);
      if (clTitleEdit == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      // Ids such as continue_button, etImporte and saldo_cuenta share their R.id values with other
      // layouts. The search only covers rootView and its descendants, so a match elsewhere cannot
      // satisfy this lookup.
      id = R.id.continue_button;
      FontButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.etConcepto;
      EditText etConcepto = rootView.findViewById(id);
      if (etConcepto == null) {
        break missingId;
      }

      // If the tree holds more than one view with this id, findViewById returns the first one it
      // reaches, and only that one is bound.
      id = R.id.etImporte;
      EditText etImporte = rootView.findViewById(id);
      if (etImporte == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_concepto;
      LinearLayout llConcepto = rootView.findViewById(id);
      if (llConcepto == null) {
        break missingId;
      }

      id = R.id.saldo_cuenta;
      TextView saldoCuenta = rootView.findViewById(id);
      if (saldoCuenta == null) {
        break missingId;
      }

      id = R.id.saldo_cuenta_leyenda;
      TextView saldoCuentaLeyenda = rootView.findViewById(id);
      if (saldoCuentaLeyenda == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = rootView.findViewById(id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = rootView.findViewById(id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView135;
      TextView textView135 = rootView.findViewById(id);
      if (textView135 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentImporteConceptoBinding((ConstraintLayout) rootView, btnCloseTransferencias3,
          btnReturnEdit, clTitle, clTitleEdit, constraintLayout10, continueButton, etConcepto,
          etImporte, llButtons, llConcepto, saldoCuenta, saldoCuentaLeyenda, textView116,
          textView118, textView135, textView54);
    }
    // The message carries the full resource name of the missing id, so the failing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
