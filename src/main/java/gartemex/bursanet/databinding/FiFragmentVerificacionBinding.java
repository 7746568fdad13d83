/*
 * Holds typed references to the thirty-six views with IDs in the fi_fragment_verificacion layout,
 * so callers can read and set those views without searching the hierarchy themselves. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * call bind on a view tree they already have. bind looks up each required ID under the given root
 * in a fixed order. Only when every ID is found does it pass the root and all views to the private
 * constructor; otherwise it throws, naming the first absent ID. After construction the instance
 * only hands out the stored references and never searches again.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so that code handling bindings generically can reach the root through
 * getRoot. Every public field is final and is set once by the private constructor, which only bind
 * calls.
 */
public final class FiFragmentVerificacionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to that type. It is kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once constructed, because bind builds no instance unless findViewById returned a view
   * for this field's ID. The same holds for every public view field below.
   */
  @NonNull
  public final Button btnAceptarFiverificacion;

  @NonNull
  public final ImageView btnCloseCompraFondos2;

  /**
   * Declared as FontButton rather than Button, so bind's lookup assigns the found view to that
   * type. If the layout gives this ID a different widget class, that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final FontButton btnModificarFiverificacion;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView scrollView2;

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
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComisionFiverificacion;

  @NonNull
  public final TextView tvContenedorRecyclerFondoDeInversionFormaPago;

  @NonNull
  public final TextView tvEmisoraFiverificacion;

  @NonNull
  public final TextView tvFechaEjecucionFiverificacion;

  @NonNull
  public final TextView tvFechaLiquidacionFiverificacion;

  @NonNull
  public final TextView tvFechaOperacionFiverificacion;

  @NonNull
  public final TextView tvImporteFiverificacion;

  @NonNull
  public final TextView tvIvaFiverificacion;

  @NonNull
  public final TextView tvOperacionFiverificacion;

  @NonNull
  public final TextView tvPrecioFiverificacion;

  @NonNull
  public final TextView tvTitulosFiverificacion;

  /**
   * Only stores the references it is given. Every null check and type check happens in bind before
   * this runs, so the constructor does no validation of its own.
   */
  private FiFragmentVerificacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAceptarFiverificacion, @NonNull ImageView btnCloseCompraFondos2,
      @NonNull FontButton btnModificarFiverificacion, @NonNull ConstraintLayout clHeader,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout26,
      @NonNull LinearLayout linearLayout27, @NonNull LinearLayout linearLayout28,
      @NonNull LinearLayout linearLayout29, @NonNull LinearLayout linearLayout30,
      @NonNull LinearLayout llButtons, @NonNull ScrollView scrollView2,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView47,
      @NonNull TextView titulo, @NonNull TextView tv1, @NonNull TextView tvComisionFiverificacion,
      @NonNull TextView tvContenedorRecyclerFondoDeInversionFormaPago,
      @NonNull TextView tvEmisoraFiverificacion,
      @NonNull TextView tvFechaEjecucionFiverificacion,
      @NonNull TextView tvFechaLiquidacionFiverificacion,
      @NonNull TextView tvFechaOperacionFiverificacion,
      @NonNull TextView tvImporteFiverificacion, @NonNull TextView tvIvaFiverificacion,
      @NonNull TextView tvOperacionFiverificacion, @NonNull TextView tvPrecioFiverificacion,
      @NonNull TextView tvTitulosFiverificacion) {
    this.rootView = rootView;
    this.btnAceptarFiverificacion = btnAceptarFiverificacion;
    this.btnCloseCompraFondos2 = btnCloseCompraFondos2;
    this.btnModificarFiverificacion = btnModificarFiverificacion;
    this.clHeader = clHeader;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout23 = linearLayout23;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.linearLayout29 = linearLayout29;
    this.linearLayout30 = linearLayout30;
    this.llButtons = llButtons;
    this.scrollView2 = scrollView2;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView47 = textView47;
    this.titulo = titulo;
    this.tv1 = tv1;
    this.tvComisionFiverificacion = tvComisionFiverificacion;
    this.tvContenedorRecyclerFondoDeInversionFormaPago = tvContenedorRecyclerFondoDeInversionFormaPago;
    this.tvEmisoraFiverificacion = tvEmisoraFiverificacion;
    this.tvFechaEjecucionFiverificacion = tvFechaEjecucionFiverificacion;
    this.tvFechaLiquidacionFiverificacion = tvFechaLiquidacionFiverificacion;
    this.tvFechaOperacionFiverificacion = tvFechaOperacionFiverificacion;
    this.tvImporteFiverificacion = tvImporteFiverificacion;
    this.tvIvaFiverificacion = tvIvaFiverificacion;
    this.tvOperacionFiverificacion = tvOperacionFiverificacion;
    this.tvPrecioFiverificacion = tvPrecioFiverificacion;
    this.tvTitulosFiverificacion = tvTitulosFiverificacion;
  }

  /**
   * Returns the very object passed to bind, typed as ConstraintLayout; no new view is created
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the inflated tree gets no layout params from a container and is
   * attached nowhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FiFragmentVerificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static FiFragmentVerificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so it returns the layout's own root instead of the
    // parent. The parent, if any, is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fi_fragment_verificacion, parent, false);
    // Attaching here, rather than through the inflater, keeps root pointing at the layout root,
    // which is the view bind expects to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an ID is missing, the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Checks every required ID under rootView in a fixed order and stops at the first one
   * findViewById cannot find. rootView must itself be a ConstraintLayout, or the cast in the
   * return statement throws ClassCastException once all lookups succeed.
   */
  @NonNull
  public static FiFragmentVerificacionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried when a break leaves
    // the block.
    int id;
    // Labeled block that serves as the single exit for all failures: any break skips the return
    // and falls through to the exception below. The label and the later String variable share a
    // name, which Java allows because labels have their own namespace.
    missingId: {
      // Each step assigns id before its lookup, so on failure id names the view that was missing
      // rather than an earlier one.
      id = R.id.btn_aceptar_fiverificacion;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the ID. Its generic result takes the type of the local it is assigned to.
      Button btnAceptarFiverificacion = rootView.findViewById(id);
      if (btnAceptarFiverificacion == null) {
        break missingId;
      }

      id = R.id.btnCloseCompraFondos2;
      ImageView btnCloseCompraFondos2 = rootView.findViewById(id);
      if (btnCloseCompraFondos2 == null) {
        break missingId;
      }

      id = R.id.btn_modificar_fiverificacion;
      FontButton btnModificarFiverificacion = rootView.findViewById(id);
      if (btnModificarFiverificacion == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = rootView.findViewById(id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      LinearLayout linearLayout28 = rootView.findViewById(id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = rootView.findViewById(id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = rootView.findViewById(id);
      if (linearLayout30 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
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

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_comision_fiverificacion;
      TextView tvComisionFiverificacion = rootView.findViewById(id);
      if (tvComisionFiverificacion == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerFondoDeInversionFormaPago;
      TextView tvContenedorRecyclerFondoDeInversionFormaPago = rootView.findViewById(id);
      if (tvContenedorRecyclerFondoDeInversionFormaPago == null) {
        break missingId;
      }

      id = R.id.tv_emisora_fiverificacion;
      TextView tvEmisoraFiverificacion = rootView.findViewById(id);
      if (tvEmisoraFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_fecha_ejecucion_fiverificacion;
      TextView tvFechaEjecucionFiverificacion = rootView.findViewById(id);
      if (tvFechaEjecucionFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_fecha_liquidacion_fiverificacion;
      TextView tvFechaLiquidacionFiverificacion = rootView.findViewById(id);
      if (tvFechaLiquidacionFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_fecha_operacion_fiverificacion;
      TextView tvFechaOperacionFiverificacion = rootView.findViewById(id);
      if (tvFechaOperacionFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_importe_fiverificacion;
      TextView tvImporteFiverificacion = rootView.findViewById(id);
      if (tvImporteFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_iva_fiverificacion;
      TextView tvIvaFiverificacion = rootView.findViewById(id);
      if (tvIvaFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_operacion_fiverificacion;
      TextView tvOperacionFiverificacion = rootView.findViewById(id);
      if (tvOperacionFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_precio_fiverificacion;
      TextView tvPrecioFiverificacion = rootView.findViewById(id);
      if (tvPrecioFiverificacion == null) {
        break missingId;
      }

      id = R.id.tv_titulos_fiverificacion;
      TextView tvTitulosFiverificacion = rootView.findViewById(id);
      if (tvTitulosFiverificacion == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned non-null. The arguments must keep the
      // order of the constructor's parameters: many share the type TextView or LinearLayout, so a
      // swap would still compile but bind fields to the wrong views.
      return new FiFragmentVerificacionBinding((ConstraintLayout) rootView, btnAceptarFiverificacion,
          btnCloseCompraFondos2, btnModificarFiverificacion, clHeader, linearLayout10,
          linearLayout11, linearLayout23, linearLayout26, linearLayout27, linearLayout28,
          linearLayout29, linearLayout30, llButtons, scrollView2, textView30, textView31, textView32,
          textView33, textView34, textView36, textView37, textView38, textView47, titulo, tv1,
          tvComisionFiverificacion, tvContenedorRecyclerFondoDeInversionFormaPago,
          tvEmisoraFiverificacion, tvFechaEjecucionFiverificacion, tvFechaLiquidacionFiverificacion,
          tvFechaOperacionFiverificacion, tvImporteFiverificacion, tvIvaFiverificacion,
          tvOperacionFiverificacion, tvPrecioFiverificacion, tvTitulosFiverificacion);
    }
    // Example: if the first two lookups succeed and btn_modificar_fiverificacion returns null, id
    // still holds that view's ID. getResourceName then turns it into a full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a failed bind never yields a partial or null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
