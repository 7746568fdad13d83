/*
 * Gives typed access to the layout item_cambio_contratos, whose root is a CardView containing
 * three TextViews, a ConstraintLayout and an ImageView. inflate builds the tree and defers to
 * bind. bind looks up the five children in field order and either returns a binding holding them
 * all or throws a NullPointerException naming the first id not found. Instances hold only these
 * final view references.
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

public final class ItemCambioContratosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aliasContrato;

  /**
   * The declared type must match the view in the layout; a view of another type under this id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contrato;

  @NonNull
  public final TextView dineroContrato;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView nombreContrato;

  /**
   * Only bind calls this, after all five children were found.
   */
  private ItemCambioContratosBinding(@NonNull CardView rootView, @NonNull TextView aliasContrato,
      @NonNull ConstraintLayout contrato, @NonNull TextView dineroContrato,
      @NonNull ImageView imgArrow, @NonNull TextView nombreContrato) {
    this.rootView = rootView;
    this.aliasContrato = aliasContrato;
    this.contrato = contrato;
    this.dineroContrato = dineroContrato;
    this.imgArrow = imgArrow;
    this.nombreContrato = nombreContrato;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCambioContratosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCambioContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_cambio_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCambioContratosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. For example, if dineroContrato is absent, the break
    // leaves id equal to R.id.dineroContrato, and imgArrow and nombreContrato are never searched.
    missingId: {
      id = R.id.aliasContrato;
      TextView aliasContrato = rootView.findViewById(id);
      if (aliasContrato == null) {
        break missingId;
      }

      id = R.id.contrato;
      ConstraintLayout contrato = rootView.findViewById(id);
      if (contrato == null) {
        break missingId;
      }

      id = R.id.dineroContrato;
      TextView dineroContrato = rootView.findViewById(id);
      if (dineroContrato == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.nombreContrato;
      TextView nombreContrato = rootView.findViewById(id);
      if (nombreContrato == null) {
        break missingId;
      }

      // The CardView cast is done last, so for a wrong root type, missing children are reported
      // first.
      return new ItemCambioContratosBinding((CardView) rootView, aliasContrato, contrato,
          dineroContrato, imgArrow, nombreContrato);
    }
    // The message holds the full resource name, ending in something like :id/dineroContrato.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
