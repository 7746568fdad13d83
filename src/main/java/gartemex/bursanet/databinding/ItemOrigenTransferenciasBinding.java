/*
 * Gives typed access to the views of the item_origen_transferencias layout: three text views, an
 * arrow image and a ConstraintLayout, inside a CardView root. inflate turns the layout resource
 * into views and passes the root to bind. bind checks each id in turn and either returns a
 * complete binding or throws naming the first missing view.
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

@SuppressWarnings("all")
public final class ItemOrigenTransferenciasBinding implements ViewBinding {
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

  private ItemOrigenTransferenciasBinding(@NonNull CardView rootView,
      @NonNull TextView aliasCuenta, @NonNull ConstraintLayout cuentas,
      @NonNull TextView dineroCuenta, @NonNull ImageView imgArrow, @NonNull TextView nombreCuenta) {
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
  public static ItemOrigenTransferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrigenTransferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the addView below adds it only on request.
    View root = inflater.inflate(R.layout.item_origen_transferencias, parent, false);
    // attachToParent true with a null parent fails on this call, so a parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrigenTransferenciasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aliasCuenta;
      TextView aliasCuenta = rootView.findViewById(id);
      if (aliasCuenta == null) {
        break missingId;
      }

      id = R.id.cuentas;
      // The container is bound like any other child; a view with this id that is not a
      // ConstraintLayout throws ClassCastException at this assignment.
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

      // All five children were found; the root itself is cast to CardView, so the layout must use
      // a card as its top element.
      return new ItemOrigenTransferenciasBinding((CardView) rootView, aliasCuenta, cuentas,
          dineroCuenta, imgArrow, nombreCuenta);
    }
    // id still holds the lookup that failed, e.g. R.id.imgArrow when the arrow image is absent,
    // and getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
