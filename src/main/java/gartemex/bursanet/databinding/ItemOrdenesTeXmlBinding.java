/*
 * Gives typed access to the six TextViews of the item_ordenes_te_xml layout, held in a CardView
 * root. inflate creates the tree and delegates to bind, which finds each text view by id in field
 * order and builds the binding only when none is missing. Otherwise it throws with the resource
 * name of the first id it could not find.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ItemOrdenesTeXmlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOrdenesTECuenta;

  @NonNull
  public final TextView tvOrdenesTEEstatus;

  @NonNull
  public final TextView tvOrdenesTEFecha;

  @NonNull
  public final TextView tvOrdenesTEFolio;

  @NonNull
  public final TextView tvOrdenesTEImporte;

  @NonNull
  public final TextView tvOrdenesTEPruebadeExtremos;

  /**
   * Private, so every instance has passed through bind's null checks before its fields are set.
   */
  private ItemOrdenesTeXmlBinding(@NonNull CardView rootView,
      @NonNull TextView tvOrdenesTECuenta, @NonNull TextView tvOrdenesTEEstatus,
      @NonNull TextView tvOrdenesTEFecha, @NonNull TextView tvOrdenesTEFolio,
      @NonNull TextView tvOrdenesTEImporte, @NonNull TextView tvOrdenesTEPruebadeExtremos) {
    this.rootView = rootView;
    this.tvOrdenesTECuenta = tvOrdenesTECuenta;
    this.tvOrdenesTEEstatus = tvOrdenesTEEstatus;
    this.tvOrdenesTEFecha = tvOrdenesTEFecha;
    this.tvOrdenesTEFolio = tvOrdenesTEFolio;
    this.tvOrdenesTEImporte = tvOrdenesTEImporte;
    this.tvOrdenesTEPruebadeExtremos = tvOrdenesTEPruebadeExtremos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdenesTeXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdenesTeXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the explicit
    // addView below does the attaching when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ordenes_te_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdenesTeXmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break below lands after this block with id set to the lookup that failed.
    missingId: {
      id = R.id.tvOrdenesTECuenta;
      // findViewById searches the root and all of its descendants, so the text view may sit at any
      // depth in the card.
      TextView tvOrdenesTECuenta = rootView.findViewById(id);
      if (tvOrdenesTECuenta == null) {
        break missingId;
      }

      id = R.id.tvOrdenesTEEstatus;
      TextView tvOrdenesTEEstatus = rootView.findViewById(id);
      if (tvOrdenesTEEstatus == null) {
        break missingId;
      }

      id = R.id.tvOrdenesTEFecha;
      TextView tvOrdenesTEFecha = rootView.findViewById(id);
      if (tvOrdenesTEFecha == null) {
        break missingId;
      }

      id = R.id.tvOrdenesTEFolio;
      TextView tvOrdenesTEFolio = rootView.findViewById(id);
      if (tvOrdenesTEFolio == null) {
        break missingId;
      }

      id = R.id.tvOrdenesTEImporte;
      TextView tvOrdenesTEImporte = rootView.findViewById(id);
      if (tvOrdenesTEImporte == null) {
        break missingId;
      }

      id = R.id.tvOrdenesTEPruebadeExtremos;
      TextView tvOrdenesTEPruebadeExtremos = rootView.findViewById(id);
      if (tvOrdenesTEPruebadeExtremos == null) {
        break missingId;
      }

      // Only reached once all six text views were found; a root that is not a CardView fails this
      // cast.
      return new ItemOrdenesTeXmlBinding((CardView) rootView, tvOrdenesTECuenta, tvOrdenesTEEstatus,
          tvOrdenesTEFecha, tvOrdenesTEFolio, tvOrdenesTEImporte, tvOrdenesTEPruebadeExtremos);
    }
    // For example, a layout without tvOrdenesTEFecha stops at the third lookup, and the message
    // names that id; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
