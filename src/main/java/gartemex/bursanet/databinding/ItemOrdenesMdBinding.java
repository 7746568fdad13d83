/*
 * Gives typed access to the views of the item_ordenes_md layout, so callers read each child from a
 * final field instead of looking it up again. Instances come only from the static methods: inflate
 * builds the view tree from the layout resource and passes its root to bind, or bind is called on
 * a tree the caller already has. bind looks up all ten children by id in a fixed order and calls
 * the private constructor only after every lookup succeeds, so a returned binding never holds a
 * null field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ItemOrdenesMdBinding implements ViewBinding {
  /**
   * The layout's root card, handed out through getRoot; the child fields below all sit inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOrdenMDIcono;

  @NonNull
  public final LinearLayout mercadoDineroMas;

  @NonNull
  public final FontText tipo;

  @NonNull
  public final FontText tvOrdenesMDEstatus;

  @NonNull
  public final FontText tvOrdenesMDFecha;

  @NonNull
  public final FontText tvOrdenesMDFolio;

  @NonNull
  public final FontText tvOrdenesMDImporte;

  @NonNull
  public final FontText tvOrdenesMDPrecio;

  @NonNull
  public final FontText tvOrdenesMDTipo;

  @NonNull
  public final FontText tvOrdenesMDTitulos;

  private ItemOrdenesMdBinding(@NonNull CardView rootView, @NonNull ImageView ivOrdenMDIcono,
      @NonNull LinearLayout mercadoDineroMas, @NonNull FontText tipo,
      @NonNull FontText tvOrdenesMDEstatus, @NonNull FontText tvOrdenesMDFecha,
      @NonNull FontText tvOrdenesMDFolio, @NonNull FontText tvOrdenesMDImporte,
      @NonNull FontText tvOrdenesMDPrecio, @NonNull FontText tvOrdenesMDTipo,
      @NonNull FontText tvOrdenesMDTitulos) {
    this.rootView = rootView;
    this.ivOrdenMDIcono = ivOrdenMDIcono;
    this.mercadoDineroMas = mercadoDineroMas;
    this.tipo = tipo;
    this.tvOrdenesMDEstatus = tvOrdenesMDEstatus;
    this.tvOrdenesMDFecha = tvOrdenesMDFecha;
    this.tvOrdenesMDFolio = tvOrdenesMDFolio;
    this.tvOrdenesMDImporte = tvOrdenesMDImporte;
    this.tvOrdenesMDPrecio = tvOrdenesMDPrecio;
    this.tvOrdenesMDTipo = tvOrdenesMDTipo;
    this.tvOrdenesMDTitulos = tvOrdenesMDTitulos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdenesMdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no parent to apply to, and the view is
    // left detached; the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdenesMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build layout params for
    // the root; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_ordenes_md, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdenesMdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and id still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.ivOrdenMDIcono;
      // The generic findViewById result is cast to ImageView on assignment, so a view with this id
      // but another class throws ClassCastException instead of being reported as missing.
      ImageView ivOrdenMDIcono = rootView.findViewById(id);
      if (ivOrdenMDIcono == null) {
        break missingId;
      }

      id = R.id.mercadoDineroMas;
      LinearLayout mercadoDineroMas = rootView.findViewById(id);
      if (mercadoDineroMas == null) {
        break missingId;
      }

      id = R.id.tipo;
      FontText tipo = rootView.findViewById(id);
      if (tipo == null) {
        break missingId;
      }

      id = R.id.tvOrdenesMDEstatus;
      FontText tvOrdenesMDEstatus = rootView.findViewById(id);
      if (tvOrdenesMDEstatus == null) {
        break missingId;
      }

      id = R.id.tvOrdenesMDFecha;
      FontText tvOrdenesMDFecha = rootView.findViewById(id);
      if (tvOrdenesMDFecha == null) {
        break missingId;
      }

      id = R.id.tvOrdenesMDFolio;
      FontText tvOrdenesMDFolio = rootView.findViewById(id);
      if (tvOrdenesMDFolio == null) {
        break missingId;
      }

      id = R.id.tvOrdenesMDImporte;
      FontText tvOrdenesMDImporte = rootView.findViewById(id);
      if (tvOrdenesMDImporte == null) {
        break missingId;
      }

      id = R.id.tvOrdenesMDPrecio;
      FontText tvOrdenesMDPrecio = rootView.findViewById(id);
      if (tvOrdenesMDPrecio == null) {
        break missingId;
      }

      id = R.id.tvOrdenesMDTipo;
      FontText tvOrdenesMDTipo = rootView.findViewById(id);
      if (tvOrdenesMDTipo == null) {
        break missingId;
      }

      id = R.id.tvOrdenesMDTitulos;
      FontText tvOrdenesMDTitulos = rootView.findViewById(id);
      if (tvOrdenesMDTitulos == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the layout's root to be
      // a CardView.
      return new ItemOrdenesMdBinding((CardView) rootView, ivOrdenMDIcono, mercadoDineroMas, tipo,
          tvOrdenesMDEstatus, tvOrdenesMDFecha, tvOrdenesMDFolio, tvOrdenesMDImporte,
          tvOrdenesMDPrecio, tvOrdenesMDTipo, tvOrdenesMDTitulos);
    }
    // Reached only through a break. For example, if mercadoDineroMas is absent, id is
    // R.id.mercadoDineroMas and its full resource name goes into the message; lookups stop at the
    // first gap, so only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
