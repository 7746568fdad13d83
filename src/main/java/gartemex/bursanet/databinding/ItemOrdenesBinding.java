/*
 * Binds the children of the item_ordenes layout to typed public fields, one per required id, so a
 * caller can reach each child without repeated lookups. Either inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the root to bind; a caller can also call bind
 * directly on an existing root. bind checks the 26 ids in a fixed order and throws on the first
 * absent one; otherwise it casts the root to CardView and builds the object through the private
 * constructor. Nothing in the object changes after that.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so each public field refers to a view that was found under the root
 * at bind time.
 */
public final class ItemOrdenesBinding implements ViewBinding {
  /**
   * The bound root, reachable through getRoot; it is the same object given to bind, typed as
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as FontButton, so bind's lookup for btn_eliminar throws ClassCastException if the layout
   * puts a view of another class under that id.
   */
  @NonNull
  public final FontButton btnEliminar;

  @NonNull
  public final ConstraintLayout compraVenta;

  @NonNull
  public final TextView cuenta;

  @NonNull
  public final TextView emisora;

  @NonNull
  public final TextView importeCv;

  @NonNull
  public final TextView importeTran;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView precio;

  @NonNull
  public final TextView precioAsig;

  @NonNull
  public final TextView precioAsigLbl;

  @NonNull
  public final TextView pruebaExternos;

  @NonNull
  public final TextView statusCv;

  @NonNull
  public final TextView statusLargoCv;

  @NonNull
  public final TextView statusLargoTran;

  @NonNull
  public final TextView statusTran;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView titulos;

  @NonNull
  public final TextView titulosAsig;

  @NonNull
  public final TextView titulosAsigLbl;

  @NonNull
  public final ConstraintLayout transferencias;

  /**
   * Copies each argument into its field without checks; bind has already rejected every null
   * lookup before calling.
   */
  private ItemOrdenesBinding(@NonNull CardView rootView, @NonNull FontButton btnEliminar,
      @NonNull ConstraintLayout compraVenta, @NonNull TextView cuenta, @NonNull TextView emisora,
      @NonNull TextView importeCv, @NonNull TextView importeTran,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout llButton, @NonNull TextView precio, @NonNull TextView precioAsig,
      @NonNull TextView precioAsigLbl, @NonNull TextView pruebaExternos, @NonNull TextView statusCv,
      @NonNull TextView statusLargoCv, @NonNull TextView statusLargoTran,
      @NonNull TextView statusTran, @NonNull TextView textView75, @NonNull TextView textView76,
      @NonNull TextView textView77, @NonNull TextView textView87, @NonNull TextView textView88,
      @NonNull TextView titulos, @NonNull TextView titulosAsig,
      @NonNull TextView titulosAsigLbl, @NonNull ConstraintLayout transferencias) {
    this.rootView = rootView;
    this.btnEliminar = btnEliminar;
    this.compraVenta = compraVenta;
    this.cuenta = cuenta;
    this.emisora = emisora;
    this.importeCv = importeCv;
    this.importeTran = importeTran;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.llButton = llButton;
    this.precio = precio;
    this.precioAsig = precioAsig;
    this.precioAsigLbl = precioAsigLbl;
    this.pruebaExternos = pruebaExternos;
    this.statusCv = statusCv;
    this.statusLargoCv = statusLargoCv;
    this.statusLargoTran = statusLargoTran;
    this.statusTran = statusTran;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.titulos = titulos;
    this.titulosAsig = titulosAsig;
    this.titulosAsigLbl = titulosAsigLbl;
    this.transferencias = transferencias;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root given to bind; for the inflate paths it is the top view of item_ordenes.
    return rootView;
  }

  @NonNull
  public static ItemOrdenesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false yields layout params matching the
    // parent's type, while the attachment is done, if at all, by the next step.
    View root = inflater.inflate(R.layout.item_ordenes, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attachment, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrdenesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    // Each step records the id first and then breaks on a null result, so the reported id is the
    // first missing one in this order; for example, if both ll_button and status_tran are absent,
    // ll_button is reported. Assigning a found view to a field type it does not match throws
    // ClassCastException here, not later.
    missingId: {
      id = R.id.btn_eliminar;
      FontButton btnEliminar = rootView.findViewById(id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.compra_venta;
      ConstraintLayout compraVenta = rootView.findViewById(id);
      if (compraVenta == null) {
        break missingId;
      }

      id = R.id.cuenta;
      TextView cuenta = rootView.findViewById(id);
      if (cuenta == null) {
        break missingId;
      }

      id = R.id.emisora;
      TextView emisora = rootView.findViewById(id);
      if (emisora == null) {
        break missingId;
      }

      id = R.id.importe_cv;
      TextView importeCv = rootView.findViewById(id);
      if (importeCv == null) {
        break missingId;
      }

      id = R.id.importe_tran;
      TextView importeTran = rootView.findViewById(id);
      if (importeTran == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.precio;
      TextView precio = rootView.findViewById(id);
      if (precio == null) {
        break missingId;
      }

      id = R.id.precio_asig;
      TextView precioAsig = rootView.findViewById(id);
      if (precioAsig == null) {
        break missingId;
      }

      id = R.id.precio_asig_lbl;
      TextView precioAsigLbl = rootView.findViewById(id);
      if (precioAsigLbl == null) {
        break missingId;
      }

      id = R.id.prueba_externos;
      TextView pruebaExternos = rootView.findViewById(id);
      if (pruebaExternos == null) {
        break missingId;
      }

      id = R.id.status_cv;
      TextView statusCv = rootView.findViewById(id);
      if (statusCv == null) {
        break missingId;
      }

      id = R.id.status_largo_cv;
      TextView statusLargoCv = rootView.findViewById(id);
      if (statusLargoCv == null) {
        break missingId;
      }

      id = R.id.status_largo_tran;
      TextView statusLargoTran = rootView.findViewById(id);
      if (statusLargoTran == null) {
        break missingId;
      }

      id = R.id.status_tran;
      TextView statusTran = rootView.findViewById(id);
      if (statusTran == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.titulos;
      TextView titulos = rootView.findViewById(id);
      if (titulos == null) {
        break missingId;
      }

      id = R.id.titulos_asig;
      TextView titulosAsig = rootView.findViewById(id);
      if (titulosAsig == null) {
        break missingId;
      }

      id = R.id.titulos_asig_lbl;
      TextView titulosAsigLbl = rootView.findViewById(id);
      if (titulosAsigLbl == null) {
        break missingId;
      }

      id = R.id.transferencias;
      ConstraintLayout transferencias = rootView.findViewById(id);
      if (transferencias == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded; the CardView cast can still fail if bind was
      // handed a root of another class.
      return new ItemOrdenesBinding((CardView) rootView, btnEliminar, compraVenta, cuenta, emisora,
          importeCv, importeTran, linearLayout23, linearLayout24, llButton, precio, precioAsig,
          precioAsigLbl, pruebaExternos, statusCv, statusLargoCv, statusLargoTran, statusTran,
          textView75, textView76, textView77, textView87, textView88, titulos, titulosAsig,
          titulosAsigLbl, transferencias);
    }
    // Only a break reaches here. getResourceName turns the stored id into a name of the form
    // package:type/entry, so a missing precio_asig_lbl gives a message ending in
    // id/precio_asig_lbl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
