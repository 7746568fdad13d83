/*
 * Wraps one inflated item_cuentas_transferencias layout, whose top element is a CardView, and
 * exposes five of its child views as final fields. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing view to bind. Both routes end in bind, which
 * finds each child by id and builds the object through the private constructor. If a required
 * child is absent, bind throws a NullPointerException naming that id instead of returning a partly
 * filled object.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCuentasTransferenciasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aliasCuenta;

  @NonNull
  public final ConstraintLayout cuentas;

  @NonNull
  public final TextView dineroCuenta;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView nombreCuenta;

  private ItemCuentasTransferenciasBinding(@NonNull CardView rootView, @NonNull TextView aliasCuenta,
      @NonNull ConstraintLayout cuentas, @NonNull TextView dineroCuenta,
      @NonNull ImageView imgArrow, @NonNull TextView nombreCuenta) {
    this.rootView = rootView;
    this.aliasCuenta = aliasCuenta;
    this.cuentas = cuentas;
    this.dineroCuenta = dineroCuenta;
    this.imgArrow = imgArrow;
    this.nombreCuenta = nombreCuenta;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuentasTransferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes and adds the view
    // nowhere, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuentasTransferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters. Attachment stays false here
    // because inflate with true would return the parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_cuentas_transferencias, parent, false);
    // A true flag requires a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuentasTransferenciasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the view that was not found.
      // For example, if dineroCuenta is absent, id is R.id.dineroCuenta and the two views already
      // found are discarded.
      id = R.id.aliasCuenta;
      TextView aliasCuenta = rootView.findViewById(id);
      if (aliasCuenta == null) {
        break missingId;
      }

      id = R.id.cuentas;
      ConstraintLayout cuentas = rootView.findViewById(id);
      if (cuentas == null) {
        break missingId;
      }

      id = R.id.dineroCuenta;
      TextView dineroCuenta = rootView.findViewById(id);
      if (dineroCuenta == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.nombreCuenta;
      TextView nombreCuenta = rootView.findViewById(id);
      if (nombreCuenta == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed, and the cast assumes the root is
      // a CardView.
      return new ItemCuentasTransferenciasBinding((CardView) rootView, aliasCuenta, cuentas,
          dineroCuenta, imgArrow, nombreCuenta);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
