/*
 * Holds typed references to the views of the fi_fragment_venta layout, so callers reach them as
 * fields instead of repeating lookups. Callers either inflate the layout through one of the
 * inflate overloads, which hand the new root to bind, or call bind directly on a view tree they
 * already have. bind finds each of the 45 child views by ID in a fixed order and, if every lookup
 * succeeds, passes them with the root to the private constructor, which only stores them. If any
 * lookup fails, no object is built and a NullPointerException names the first missing ID.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so code written against that interface can obtain the root through
 * getRoot. Instances do not change after construction, since every field is final and only the
 * private constructor assigns them.
 */
public final class FiFragmentVentaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view given to bind, so it is the
   * layout's own root rather than any parent the root was attached to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's FontButton, so the view carrying R.id.btn_cancelar_fiventa must be
   * that class or a subclass, otherwise the assignment in bind throws ClassCastException. Like
   * every public field here, it is never null once the binding exists, because the constructor
   * runs only after each lookup has returned a view.
   */
  @NonNull
  public final FontButton btnCancelarFiventa;

  @NonNull
  public final ImageView btnCloseVentaFondos1;

  /**
   * Typed as a plain Button, unlike the three FontButton fields, so any Button subclass under
   * R.id.btn_continuar_fiventa satisfies bind.
   */
  @NonNull
  public final Button btnContinuarFiventa;

  @NonNull
  public final FontButton btnImporteFiventa;

  @NonNull
  public final FontButton btnTituloFiventa;

  @NonNull
  public final CheckBox chkVentaAnticipadaFiventa;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout contenedorBanca;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView importeTotal;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout26;

  /**
   * Typed as ConstraintLayout, not LinearLayout like the other linearLayout fields. The view under
   * R.id.linearLayout27 must be a ConstraintLayout or a subclass, so changing that layout element
   * to a LinearLayout would make bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout51;

  @NonNull
  public final LinearLayout linearLayout52;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPickerCalendar;

  @NonNull
  public final LinearLayout llSecciones;

  @NonNull
  public final ImageView masTitulos;

  @NonNull
  public final ImageView menosTitulos;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Spinner spinCuentaBancariaFiventa;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvFechaLiquidacionFiventa;

  @NonNull
  public final TextView tvFechaSolicitudFiventa;

  @NonNull
  public final TextView tvFormaCompraFiventa;

  @NonNull
  public final TextView tvLblFl;

  @NonNull
  public final TextView tvLblFormaLiquidacion;

  @NonNull
  public final TextView tvLblTitulosFiventa;

  @NonNull
  public final TextView tvPrecioFiventa;

  @NonNull
  public final TextView tvTituloFiventa;

  @NonNull
  public final TextView tvTitulosFiventa;

  @NonNull
  public final TextView tvTitulosVenta;

  /**
   * An EditText, so callers can read or change its text directly. bind only checks that the view
   * exists and attaches no listeners, filters or input rules of its own.
   */
  @NonNull
  public final EditText txtCantidadVenta;

  private FiFragmentVentaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnCancelarFiventa, @NonNull ImageView btnCloseVentaFondos1,
      @NonNull Button btnContinuarFiventa, @NonNull FontButton btnImporteFiventa,
      @NonNull FontButton btnTituloFiventa, @NonNull CheckBox chkVentaAnticipadaFiventa,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout contenedorBanca,
      @NonNull ImageView imageView11, @NonNull TextView importeTotal,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout25, @NonNull LinearLayout linearLayout26,
      @NonNull ConstraintLayout linearLayout27, @NonNull LinearLayout linearLayout51,
      @NonNull LinearLayout linearLayout52, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llPickerCalendar,
      @NonNull LinearLayout llSecciones, @NonNull ImageView masTitulos,
      @NonNull ImageView menosTitulos, @NonNull ScrollView scrollView2,
      @NonNull Spinner spinCuentaBancariaFiventa, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView titulo,
      @NonNull TextView tv1, @NonNull TextView tvDateOrder,
      @NonNull TextView tvFechaLiquidacionFiventa, @NonNull TextView tvFechaSolicitudFiventa,
      @NonNull TextView tvFormaCompraFiventa, @NonNull TextView tvLblFl,
      @NonNull TextView tvLblFormaLiquidacion, @NonNull TextView tvLblTitulosFiventa,
      @NonNull TextView tvPrecioFiventa, @NonNull TextView tvTituloFiventa,
      @NonNull TextView tvTitulosFiventa, @NonNull TextView tvTitulosVenta,
      @NonNull EditText txtCantidadVenta) {
    this.rootView = rootView;
    this.btnCancelarFiventa = btnCancelarFiventa;
    this.btnCloseVentaFondos1 = btnCloseVentaFondos1;
    this.btnContinuarFiventa = btnContinuarFiventa;
    this.btnImporteFiventa = btnImporteFiventa;
    this.btnTituloFiventa = btnTituloFiventa;
    this.chkVentaAnticipadaFiventa = chkVentaAnticipadaFiventa;
    this.clHeader = clHeader;
    this.contenedorBanca = contenedorBanca;
    this.imageView11 = imageView11;
    this.importeTotal = importeTotal;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout51 = linearLayout51;
    this.linearLayout52 = linearLayout52;
    this.ll3 = ll3;
    this.llButtons = llButtons;
    this.llPickerCalendar = llPickerCalendar;
    this.llSecciones = llSecciones;
    this.masTitulos = masTitulos;
    this.menosTitulos = menosTitulos;
    this.scrollView2 = scrollView2;
    this.spinCuentaBancariaFiventa = spinCuentaBancariaFiventa;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.titulo = titulo;
    this.tv1 = tv1;
    this.tvDateOrder = tvDateOrder;
    this.tvFechaLiquidacionFiventa = tvFechaLiquidacionFiventa;
    this.tvFechaSolicitudFiventa = tvFechaSolicitudFiventa;
    this.tvFormaCompraFiventa = tvFormaCompraFiventa;
    this.tvLblFl = tvLblFl;
    this.tvLblFormaLiquidacion = tvLblFormaLiquidacion;
    this.tvLblTitulosFiventa = tvLblTitulosFiventa;
    this.tvPrecioFiventa = tvPrecioFiventa;
    this.tvTituloFiventa = tvTituloFiventa;
    this.tvTitulosFiventa = tvTitulosFiventa;
    this.tvTitulosVenta = tvTitulosVenta;
    this.txtCantidadVenta = txtCantidadVenta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiFragmentVentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiFragmentVentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate with attach true
    // returns the parent rather than the layout root. Attaching afterwards with addView keeps root
    // pointing at the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.fi_fragment_venta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiFragmentVentaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block to the error code after it, and reaching the end
    // of the block means all 45 views were found. Lookups run in a fixed order and stop at the
    // first miss, so later IDs are not checked. For example, if R.id.cl_header is absent, the
    // first six lookups succeed, the seventh sets id to R.id.cl_header, finds null and breaks, and
    // the exception names cl_header even if later views are missing too.
    missingId: {
      id = R.id.btn_cancelar_fiventa;
      // The result of findViewById is cast to the local's type on assignment, so a view of the
      // wrong class under this ID throws ClassCastException here rather than being reported as
      // missing.
      FontButton btnCancelarFiventa = rootView.findViewById(id);
      if (btnCancelarFiventa == null) {
        break missingId;
      }

      id = R.id.btnCloseVentaFondos1;
      ImageView btnCloseVentaFondos1 = rootView.findViewById(id);
      if (btnCloseVentaFondos1 == null) {
        break missingId;
      }

      id = R.id.btn_continuar_fiventa;
      Button btnContinuarFiventa = rootView.findViewById(id);
      if (btnContinuarFiventa == null) {
        break missingId;
      }

      id = R.id.btn_importe_fiventa;
      FontButton btnImporteFiventa = rootView.findViewById(id);
      if (btnImporteFiventa == null) {
        break missingId;
      }

      id = R.id.btn_titulo_fiventa;
      FontButton btnTituloFiventa = rootView.findViewById(id);
      if (btnTituloFiventa == null) {
        break missingId;
      }

      id = R.id.chk_venta_anticipada_fiventa;
      CheckBox chkVentaAnticipadaFiventa = rootView.findViewById(id);
      if (chkVentaAnticipadaFiventa == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.contenedorBanca;
      LinearLayout contenedorBanca = rootView.findViewById(id);
      if (contenedorBanca == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.importeTotal;
      TextView importeTotal = rootView.findViewById(id);
      if (importeTotal == null) {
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

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = rootView.findViewById(id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = rootView.findViewById(id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      ConstraintLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout51;
      LinearLayout linearLayout51 = rootView.findViewById(id);
      if (linearLayout51 == null) {
        break missingId;
      }

      id = R.id.linearLayout52;
      LinearLayout linearLayout52 = rootView.findViewById(id);
      if (linearLayout52 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_picker_calendar;
      LinearLayout llPickerCalendar = rootView.findViewById(id);
      if (llPickerCalendar == null) {
        break missingId;
      }

      id = R.id.ll_secciones;
      LinearLayout llSecciones = rootView.findViewById(id);
      if (llSecciones == null) {
        break missingId;
      }

      id = R.id.masTitulos;
      ImageView masTitulos = rootView.findViewById(id);
      if (masTitulos == null) {
        break missingId;
      }

      id = R.id.menosTitulos;
      ImageView menosTitulos = rootView.findViewById(id);
      if (menosTitulos == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.spin_cuenta_bancaria_fiventa;
      // bind attaches no adapter or listener to the Spinner, so any items beyond what the layout
      // itself declares must be supplied by callers after binding.
      Spinner spinCuentaBancariaFiventa = rootView.findViewById(id);
      if (spinCuentaBancariaFiventa == null) {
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

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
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

      id = R.id.tvDateOrder;
      TextView tvDateOrder = rootView.findViewById(id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tv_fecha_liquidacion_fiventa;
      TextView tvFechaLiquidacionFiventa = rootView.findViewById(id);
      if (tvFechaLiquidacionFiventa == null) {
        break missingId;
      }

      id = R.id.tv_fecha_solicitud_fiventa;
      TextView tvFechaSolicitudFiventa = rootView.findViewById(id);
      if (tvFechaSolicitudFiventa == null) {
        break missingId;
      }

      id = R.id.tv_forma_compra_fiventa;
      TextView tvFormaCompraFiventa = rootView.findViewById(id);
      if (tvFormaCompraFiventa == null) {
        break missingId;
      }

      id = R.id.tv_lbl_fl;
      TextView tvLblFl = rootView.findViewById(id);
      if (tvLblFl == null) {
        break missingId;
      }

      id = R.id.tv_lbl_forma_liquidacion;
      TextView tvLblFormaLiquidacion = rootView.findViewById(id);
      if (tvLblFormaLiquidacion == null) {
        break missingId;
      }

      id = R.id.tv_lbl_titulos_fiventa;
      TextView tvLblTitulosFiventa = rootView.findViewById(id);
      if (tvLblTitulosFiventa == null) {
        break missingId;
      }

      id = R.id.tv_precio_fiventa;
      TextView tvPrecioFiventa = rootView.findViewById(id);
      if (tvPrecioFiventa == null) {
        break missingId;
      }

      id = R.id.tv_titulo_fiventa;
      TextView tvTituloFiventa = rootView.findViewById(id);
      if (tvTituloFiventa == null) {
        break missingId;
      }

      id = R.id.tv_titulos_fiventa;
      TextView tvTitulosFiventa = rootView.findViewById(id);
      if (tvTitulosFiventa == null) {
        break missingId;
      }

      id = R.id.tv_titulos_venta;
      TextView tvTitulosVenta = rootView.findViewById(id);
      if (tvTitulosVenta == null) {
        break missingId;
      }

      // Last lookup. A view added to both the layout and this class needs its own lookup block
      // like this one, plus a matching field, constructor parameter and constructor argument, all
      // kept in the same order.
      id = R.id.txt_cantidad_venta;
      EditText txtCantidadVenta = rootView.findViewById(id);
      if (txtCantidadVenta == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only now, after all lookups have passed. A root of
      // another type therefore throws ClassCastException here instead of the missing-ID exception.
      return new FiFragmentVentaBinding((ConstraintLayout) rootView, btnCancelarFiventa,
          btnCloseVentaFondos1, btnContinuarFiventa, btnImporteFiventa, btnTituloFiventa,
          chkVentaAnticipadaFiventa, clHeader, contenedorBanca, imageView11, importeTotal,
          linearLayout10, linearLayout11, linearLayout25, linearLayout26, linearLayout27,
          linearLayout51, linearLayout52, ll3, llButtons, llPickerCalendar, llSecciones, masTitulos,
          menosTitulos, scrollView2, spinCuentaBancariaFiventa, textView30, textView31, textView36,
          textView37, textView47, textView48, titulo, tv1, tvDateOrder, tvFechaLiquidacionFiventa,
          tvFechaSolicitudFiventa, tvFormaCompraFiventa, tvLblFl, tvLblFormaLiquidacion,
          tvLblTitulosFiventa, tvPrecioFiventa, tvTituloFiventa, tvTitulosFiventa,
          tvTitulosVenta, txtCantidadVenta);
    }
    // Converts the numeric ID into its resource name in package:type/entry form so the message is
    // readable. This local shares its name with the label, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with a missing view. The
    // message joins the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
