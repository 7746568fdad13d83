/*
 * Gives typed access to the twelve views of the fi_item_ordenes layout, whose root is a CardView.
 * The inflate overloads inflate that layout and hand it to bind. bind finds each view by ID in
 * turn and builds the instance only when all twelve exist; otherwise it throws with the name of
 * the first missing ID. The resulting object just keeps those references for the caller to fill in
 * or wire up.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FiItemOrdenesBinding implements ViewBinding {
  /**
   * Held as CardView because bind casts the incoming root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelarOrdenesFi;

  @NonNull
  public final ImageView imvMasOrdenesFi;

  @NonNull
  public final LinearLayout lytImgMas;

  @NonNull
  public final LinearLayout lytOrdenesmasFi;

  /**
   * This and the next seven fields use the FontText type. bind assigns each lookup to FontText, so
   * if the layout uses another widget class for one of these IDs, bind throws ClassCastException.
   */
  @NonNull
  public final FontText tvCantidadTitulosOrdenesFi;

  @NonNull
  public final FontText tvEstatusOrdenesFi;

  @NonNull
  public final FontText tvFechaOrdenesFi;

  @NonNull
  public final FontText tvFolioOrdenesFi;

  @NonNull
  public final FontText tvImporteOrdenesFi;

  @NonNull
  public final FontText tvNombreEmisoraOrdenesFi;

  @NonNull
  public final FontText tvPrecioOrdenesFi;

  @NonNull
  public final FontText tvTipoOperacionOrdenesFi;

  private FiItemOrdenesBinding(@NonNull CardView rootView, @NonNull Button btnCancelarOrdenesFi,
      @NonNull ImageView imvMasOrdenesFi, @NonNull LinearLayout lytImgMas,
      @NonNull LinearLayout lytOrdenesmasFi, @NonNull FontText tvCantidadTitulosOrdenesFi,
      @NonNull FontText tvEstatusOrdenesFi, @NonNull FontText tvFechaOrdenesFi,
      @NonNull FontText tvFolioOrdenesFi, @NonNull FontText tvImporteOrdenesFi,
      @NonNull FontText tvNombreEmisoraOrdenesFi, @NonNull FontText tvPrecioOrdenesFi,
      @NonNull FontText tvTipoOperacionOrdenesFi) {
    this.rootView = rootView;
    this.btnCancelarOrdenesFi = btnCancelarOrdenesFi;
    this.imvMasOrdenesFi = imvMasOrdenesFi;
    this.lytImgMas = lytImgMas;
    this.lytOrdenesmasFi = lytOrdenesmasFi;
    this.tvCantidadTitulosOrdenesFi = tvCantidadTitulosOrdenesFi;
    this.tvEstatusOrdenesFi = tvEstatusOrdenesFi;
    this.tvFechaOrdenesFi = tvFechaOrdenesFi;
    this.tvFolioOrdenesFi = tvFolioOrdenesFi;
    this.tvImporteOrdenesFi = tvImporteOrdenesFi;
    this.tvNombreEmisoraOrdenesFi = tvNombreEmisoraOrdenesFi;
    this.tvPrecioOrdenesFi = tvPrecioOrdenesFi;
    this.tvTipoOperacionOrdenesFi = tvTipoOperacionOrdenesFi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiItemOrdenesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout params from a
    // container. The caller must add getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiItemOrdenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the card itself. A non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.fi_item_ordenes, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in declaration order and stops at the first null. Because id is updated
   * before each findViewById, the failure message names exactly that view.
   */
  @NonNull
  public static FiItemOrdenesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelar_ordenes_fi;
      Button btnCancelarOrdenesFi = rootView.findViewById(id);
      if (btnCancelarOrdenesFi == null) {
        break missingId;
      }

      id = R.id.imvMas_ordenes_fi;
      ImageView imvMasOrdenesFi = rootView.findViewById(id);
      if (imvMasOrdenesFi == null) {
        break missingId;
      }

      id = R.id.lyt_img_mas;
      LinearLayout lytImgMas = rootView.findViewById(id);
      if (lytImgMas == null) {
        break missingId;
      }

      id = R.id.lyt_ordenesmas_fi;
      LinearLayout lytOrdenesmasFi = rootView.findViewById(id);
      if (lytOrdenesmasFi == null) {
        break missingId;
      }

      id = R.id.tvCantidadTitulos_ordenes_fi;
      FontText tvCantidadTitulosOrdenesFi = rootView.findViewById(id);
      if (tvCantidadTitulosOrdenesFi == null) {
        break missingId;
      }

      id = R.id.tvEstatus_ordenes_fi;
      FontText tvEstatusOrdenesFi = rootView.findViewById(id);
      if (tvEstatusOrdenesFi == null) {
        break missingId;
      }

      id = R.id.tvFecha_ordenes_fi;
      FontText tvFechaOrdenesFi = rootView.findViewById(id);
      if (tvFechaOrdenesFi == null) {
        break missingId;
      }

      id = R.id.tvFolio_ordenes_fi;
      FontText tvFolioOrdenesFi = rootView.findViewById(id);
      if (tvFolioOrdenesFi == null) {
        break missingId;
      }

      id = R.id.tvImporte_ordenes_fi;
      FontText tvImporteOrdenesFi = rootView.findViewById(id);
      if (tvImporteOrdenesFi == null) {
        break missingId;
      }

      id = R.id.tvNombreEmisora_ordenes_fi;
      FontText tvNombreEmisoraOrdenesFi = rootView.findViewById(id);
      if (tvNombreEmisoraOrdenesFi == null) {
        break missingId;
      }

      id = R.id.tvPrecio_ordenes_fi;
      FontText tvPrecioOrdenesFi = rootView.findViewById(id);
      if (tvPrecioOrdenesFi == null) {
        break missingId;
      }

      id = R.id.tvTipoOperacion_ordenes_fi;
      FontText tvTipoOperacionOrdenesFi = rootView.findViewById(id);
      if (tvTipoOperacionOrdenesFi == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded. The cast throws ClassCastException if bind
      // was handed a root that is not a CardView.
      return new FiItemOrdenesBinding((CardView) rootView, btnCancelarOrdenesFi, imvMasOrdenesFi,
          lytImgMas, lytOrdenesmasFi, tvCantidadTitulosOrdenesFi, tvEstatusOrdenesFi,
          tvFechaOrdenesFi, tvFolioOrdenesFi, tvImporteOrdenesFi, tvNombreEmisoraOrdenesFi,
          tvPrecioOrdenesFi, tvTipoOperacionOrdenesFi);
    }
    // Example: if lyt_img_mas is absent, the first two steps pass and the break leaves id set to
    // its ID. getResourceName then gives that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
