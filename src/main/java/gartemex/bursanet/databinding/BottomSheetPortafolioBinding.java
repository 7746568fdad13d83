/*
 * Binds the bottom_sheet_portafolio layout to typed fields for its close image, its five
 * ConstraintLayout sections, and its other images and text views. The inflate overloads create the
 * tree and hand its root to bind. bind fills one field from the root itself, finds the rest by id
 * in a fixed order, and builds the binding only if all of them are present. The first absent id
 * ends bind with a NullPointerException carrying that id's resource name, so bind never returns a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The private constructor leaves bind as the only way to create an instance, so every stored child
 * was found before construction.
 */
public final class BottomSheetPortafolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root rather than by a lookup, so it is the same object as rootView and
   * the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainerPortafolio;

  @NonNull
  public final ImageView imageView031;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  /**
   * Declared as ConstraintLayout, so bind's lookup of this id throws a ClassCastException if the
   * layout gives the id a different view class.
   */
  @NonNull
  public final ConstraintLayout llPortafolioCompra;

  @NonNull
  public final ConstraintLayout llPortafolioDetalle;

  @NonNull
  public final ConstraintLayout llPortafolioMovimientosLiquidados;

  @NonNull
  public final ConstraintLayout llPortafolioMovimientosPorLiquidar;

  @NonNull
  public final ConstraintLayout llPortafolioOrdenes;

  @NonNull
  public final TextView textView06;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView8;

  /**
   * bind looks this field up by tv_close_sheet and expects an ImageView under that id.
   */
  @NonNull
  public final ImageView tvCloseSheet;

  /**
   * Stores the views in the order bind passes them. Several parameters share a type, so reordering
   * either list still compiles and silently binds the wrong views.
   */
  private BottomSheetPortafolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerPortafolio, @NonNull ImageView imageView031,
      @NonNull ImageView imageView28, @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ConstraintLayout llPortafolioCompra,
      @NonNull ConstraintLayout llPortafolioDetalle,
      @NonNull ConstraintLayout llPortafolioMovimientosLiquidados,
      @NonNull ConstraintLayout llPortafolioMovimientosPorLiquidar,
      @NonNull ConstraintLayout llPortafolioOrdenes, @NonNull TextView textView06,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView67, @NonNull TextView textView8, @NonNull ImageView tvCloseSheet) {
    this.rootView = rootView;
    this.bottomSheetContainerPortafolio = bottomSheetContainerPortafolio;
    this.imageView031 = imageView031;
    this.imageView28 = imageView28;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.llPortafolioCompra = llPortafolioCompra;
    this.llPortafolioDetalle = llPortafolioDetalle;
    this.llPortafolioMovimientosLiquidados = llPortafolioMovimientosLiquidados;
    this.llPortafolioMovimientosPorLiquidar = llPortafolioMovimientosPorLiquidar;
    this.llPortafolioOrdenes = llPortafolioOrdenes;
    this.textView06 = textView06;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView67 = textView67;
    this.textView8 = textView8;
    this.tvCloseSheet = tvCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPortafolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params until
    // a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPortafolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_portafolio, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root created elsewhere, as long as it is a ConstraintLayout holding every required
   * id.
   */
  @NonNull
  public static BottomSheetPortafolioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong class fails with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout bottomSheetContainerPortafolio = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several ids are absent the error names the first one
      // in this sequence; for example, imageView031 is reported before imageView28.
      id = R.id.imageView031;
      ImageView imageView031 = rootView.findViewById(id);
      if (imageView031 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.ll_portafolio_compra;
      ConstraintLayout llPortafolioCompra = rootView.findViewById(id);
      if (llPortafolioCompra == null) {
        break missingId;
      }

      id = R.id.ll_portafolio_detalle;
      ConstraintLayout llPortafolioDetalle = rootView.findViewById(id);
      if (llPortafolioDetalle == null) {
        break missingId;
      }

      id = R.id.ll_portafolio_movimientos_liquidados;
      ConstraintLayout llPortafolioMovimientosLiquidados = rootView.findViewById(id);
      if (llPortafolioMovimientosLiquidados == null) {
        break missingId;
      }

      id = R.id.ll_portafolio_movimientos_por_liquidar;
      ConstraintLayout llPortafolioMovimientosPorLiquidar = rootView.findViewById(id);
      if (llPortafolioMovimientosPorLiquidar == null) {
        break missingId;
      }

      id = R.id.ll_portafolio_ordenes;
      ConstraintLayout llPortafolioOrdenes = rootView.findViewById(id);
      if (llPortafolioOrdenes == null) {
        break missingId;
      }

      id = R.id.textView06;
      TextView textView06 = rootView.findViewById(id);
      if (textView06 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      // Reached only if all 17 lookups found a view. The root is passed twice, as rootView and as
      // bottomSheetContainerPortafolio, because both refer to the same view.
      return new BottomSheetPortafolioBinding((ConstraintLayout) rootView,
          bottomSheetContainerPortafolio, imageView031, imageView28, imageView30, imageView31,
          imageView32, llPortafolioCompra, llPortafolioDetalle, llPortafolioMovimientosLiquidados,
          llPortafolioMovimientosPorLiquidar, llPortafolioOrdenes, textView06, textView4, textView5,
          textView6, textView67, textView8, tvCloseSheet);
    }
    // getResourceName gives the id's full name in package:type/entry form, ending in id/textView8
    // if that was the lookup that failed, and the message below appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
