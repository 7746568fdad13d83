/*
 * Gives typed access to the eight required views of the fragment_importe layout, whose top element
 * is a ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves every view by id before the private constructor runs, so an object exists only when all
 * eight were found. Callers then use the public final fields and getRoot, with no further lookups.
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

public final class FragmentImporteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCuentaBancaria;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final FontButton continueButton;

  @NonNull
  public final EditText etImporte;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView saldoCuenta;

  @NonNull
  public final TextView saldoCuentaLeyenda;

  @NonNull
  public final TextView textView54;

  private FragmentImporteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCuentaBancaria, @NonNull ImageView btnExit,
      @NonNull FontButton continueButton, @NonNull EditText etImporte,
      @NonNull LinearLayout llButton, @NonNull TextView saldoCuenta,
      @NonNull TextView saldoCuentaLeyenda, @NonNull TextView textView54) {
    this.rootView = rootView;
    this.actionCuentaBancaria = actionCuentaBancaria;
    this.btnExit = btnExit;
    this.continueButton = continueButton;
    this.etImporte = etImporte;
    this.llButton = llButton;
    this.saldoCuenta = saldoCuenta;
    this.saldoCuentaLeyenda = saldoCuentaLeyenda;
    this.textView54 = textView54;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImporteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so root-level layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImporteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; when attachToParent is true the root is added with addView
    // instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_importe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImporteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The first failed lookup breaks out with id naming that view, and the views after it are
    // never searched.
    missingId: {
      id = R.id.action_cuenta_bancaria;
      // findViewById infers its return type from the assignment, so a view that has this id but
      // another class throws ClassCastException here rather than breaking out.
      TextView actionCuentaBancaria = rootView.findViewById(id);
      if (actionCuentaBancaria == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FontButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.etImporte;
      EditText etImporte = rootView.findViewById(id);
      if (etImporte == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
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

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentImporteBinding((ConstraintLayout) rootView, actionCuentaBancaria, btnExit,
          continueButton, etImporte, llButton, saldoCuenta, saldoCuentaLeyenda, textView54);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
