/*
 * Wraps the views of the fi_fragment_confirmacion layout in one object of typed, non-null
 * references, so callers need no lookups or casts of their own. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, which finds each required view by id and hands them all to the private constructor. If
 * any view is absent, bind throws instead of returning a partly filled binding, so every public
 * field is set once a binding exists.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final field per bound view, set once in the constructor and never reassigned.
 */
public final class FiFragmentConfirmacionBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot; typed as ConstraintLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's FontButton rather than a plain Button, so the view with this id must be a
   * FontButton or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final FontButton btnCerrarFiconfirmacion;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView scrollScrennshot;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvComisionFiconfirmacion;

  @NonNull
  public final TextView tvContenedorRecyclerFondoDeInversionFormaPago;

  @NonNull
  public final TextView tvEmisoraFiconfirmacion;

  @NonNull
  public final TextView tvFechaLiquidacionFiconfirmacion;

  @NonNull
  public final TextView tvFechaOperacionFiconfirmacion;

  @NonNull
  public final TextView tvFechaRegistroFiconfirmacion;

  @NonNull
  public final TextView tvFolioFiconfirmacion;

  @NonNull
  public final TextView tvImporteFiconfirmacion;

  @NonNull
  public final TextView tvIvaFiconfirmacion;

  @NonNull
  public final TextView tvOperacionFiconfirmacion;

  @NonNull
  public final TextView tvPrecioFiconfirmacion;

  @NonNull
  public final TextView tvTitulosFiconfirmacion;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   * The parameter order must match the argument order in bind's return statement: most parameters
   * are TextView, so a swap would still compile but wire the wrong view to a field.
   */
  private FiFragmentConfirmacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnCerrarFiconfirmacion, @NonNull ImageView imageView4,
      @NonNull ImageView ivShare, @NonNull LinearLayout llButtons,
      @NonNull ScrollView scrollScrennshot, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView40,
      @NonNull TextView textView84, @NonNull TextView textView90,
      @NonNull TextView tvComisionFiconfirmacion,
      @NonNull TextView tvContenedorRecyclerFondoDeInversionFormaPago,
      @NonNull TextView tvEmisoraFiconfirmacion, @NonNull TextView tvFechaLiquidacionFiconfirmacion,
      @NonNull TextView tvFechaOperacionFiconfirmacion,
      @NonNull TextView tvFechaRegistroFiconfirmacion, @NonNull TextView tvFolioFiconfirmacion,
      @NonNull TextView tvImporteFiconfirmacion, @NonNull TextView tvIvaFiconfirmacion,
      @NonNull TextView tvOperacionFiconfirmacion, @NonNull TextView tvPrecioFiconfirmacion,
      @NonNull TextView tvTitulosFiconfirmacion) {
    this.rootView = rootView;
    this.btnCerrarFiconfirmacion = btnCerrarFiconfirmacion;
    this.imageView4 = imageView4;
    this.ivShare = ivShare;
    this.llButtons = llButtons;
    this.scrollScrennshot = scrollScrennshot;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView84 = textView84;
    this.textView90 = textView90;
    this.tvComisionFiconfirmacion = tvComisionFiconfirmacion;
    this.tvContenedorRecyclerFondoDeInversionFormaPago = tvContenedorRecyclerFondoDeInversionFormaPago;
    this.tvEmisoraFiconfirmacion = tvEmisoraFiconfirmacion;
    this.tvFechaLiquidacionFiconfirmacion = tvFechaLiquidacionFiconfirmacion;
    this.tvFechaOperacionFiconfirmacion = tvFechaOperacionFiconfirmacion;
    this.tvFechaRegistroFiconfirmacion = tvFechaRegistroFiconfirmacion;
    this.tvFolioFiconfirmacion = tvFolioFiconfirmacion;
    this.tvImporteFiconfirmacion = tvImporteFiconfirmacion;
    this.tvIvaFiconfirmacion = tvIvaFiconfirmacion;
    this.tvOperacionFiconfirmacion = tvOperacionFiconfirmacion;
    this.tvPrecioFiconfirmacion = tvPrecioFiconfirmacion;
    this.tvTitulosFiconfirmacion = tvTitulosFiconfirmacion;
  }

  /**
   * Meets the ViewBinding contract by returning the exact root that bind received; repeated calls
   * return the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static FiFragmentConfirmacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because this method calls
   * parent.addView itself.
   */
  @NonNull
  public static FiFragmentConfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With false, LayoutInflater returns this layout's own
    // top view rather than the parent, and bind needs that top view. A non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fi_fragment_confirmacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when attachToParent is true, before bind checks
    // its views.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. rootView must be the top view of this layout and a
   * ConstraintLayout, or the cast in the return statement throws a ClassCastException.
   */
  @NonNull
  public static FiFragmentConfirmacionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block works as a forward jump: each break skips the remaining lookups and the
    // return, and lands on the error path below with id still holding the value set just before
    // the failed lookup.
    missingId: {
      // id is assigned before each lookup, so a break always reports the view that was not found.
      // For example, if the first two lookups succeed and iv_share is absent, id equals
      // R.id.iv_share at the break.
      id = R.id.btn_cerrar_ficonfirmacion;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // The result type comes from the declared local, so a view of another class with this id
      // throws ClassCastException here instead of breaking.
      FontButton btnCerrarFiconfirmacion = rootView.findViewById(id);
      if (btnCerrarFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.scrollScrennshot;
      ScrollView scrollScrennshot = rootView.findViewById(id);
      if (scrollScrennshot == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.tv_comision_ficonfirmacion;
      TextView tvComisionFiconfirmacion = rootView.findViewById(id);
      if (tvComisionFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerFondoDeInversionFormaPago;
      TextView tvContenedorRecyclerFondoDeInversionFormaPago = rootView.findViewById(id);
      if (tvContenedorRecyclerFondoDeInversionFormaPago == null) {
        break missingId;
      }

      id = R.id.tv_emisora_ficonfirmacion;
      TextView tvEmisoraFiconfirmacion = rootView.findViewById(id);
      if (tvEmisoraFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_fecha_liquidacion_ficonfirmacion;
      TextView tvFechaLiquidacionFiconfirmacion = rootView.findViewById(id);
      if (tvFechaLiquidacionFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_fecha_operacion_ficonfirmacion;
      TextView tvFechaOperacionFiconfirmacion = rootView.findViewById(id);
      if (tvFechaOperacionFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_fecha_registro_ficonfirmacion;
      TextView tvFechaRegistroFiconfirmacion = rootView.findViewById(id);
      if (tvFechaRegistroFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_folio_ficonfirmacion;
      TextView tvFolioFiconfirmacion = rootView.findViewById(id);
      if (tvFolioFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_importe_ficonfirmacion;
      TextView tvImporteFiconfirmacion = rootView.findViewById(id);
      if (tvImporteFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_iva_ficonfirmacion;
      TextView tvIvaFiconfirmacion = rootView.findViewById(id);
      if (tvIvaFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_operacion_ficonfirmacion;
      TextView tvOperacionFiconfirmacion = rootView.findViewById(id);
      if (tvOperacionFiconfirmacion == null) {
        break missingId;
      }

      id = R.id.tv_precio_ficonfirmacion;
      TextView tvPrecioFiconfirmacion = rootView.findViewById(id);
      if (tvPrecioFiconfirmacion == null) {
        break missingId;
      }

      // Last required lookup; control reaches the return below only when every view was found.
      id = R.id.tv_titulos_ficonfirmacion;
      TextView tvTitulosFiconfirmacion = rootView.findViewById(id);
      if (tvTitulosFiconfirmacion == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list one for one; the cast of rootView is
      // the only explicit cast in this method.
      return new FiFragmentConfirmacionBinding((ConstraintLayout) rootView, btnCerrarFiconfirmacion,
          imageView4, ivShare, llButtons, scrollScrennshot, textView30, textView31, textView32,
          textView33, textView34, textView35, textView36, textView37, textView38, textView40,
          textView84, textView90, tvComisionFiconfirmacion, tvContenedorRecyclerFondoDeInversionFormaPago,
          tvEmisoraFiconfirmacion, tvFechaLiquidacionFiconfirmacion, tvFechaOperacionFiconfirmacion,
          tvFechaRegistroFiconfirmacion, tvFolioFiconfirmacion, tvImporteFiconfirmacion,
          tvIvaFiconfirmacion, tvOperacionFiconfirmacion, tvPrecioFiconfirmacion,
          tvTitulosFiconfirmacion);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, which ends in id/iv_share for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller can hold a binding with an empty field; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
