/*
 * Wraps the view tree inflated from R.layout.fi_fragment_compra and holds a typed reference to
 * each view the rest of the program reads, so callers need not call findViewById themselves. The
 * two static inflate methods inflate the layout, attach it to a parent if asked, and pass the root
 * to bind. bind looks up every required ID in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that ID. bind is the only caller of the private
 * constructor, so every binding that exists has all of its fields set to views that were actually
 * found; getRoot returns the ConstraintLayout that the whole tree hangs from.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; all other
 * access goes through the public final fields below.
 */
public final class FiFragmentCompraBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the View it receives,
   * so a root that is not a ConstraintLayout fails with ClassCastException before any binding is
   * built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is assigned exactly once in the constructor, from the view that
   * bind found under the ID of the same or similar name, so the fields can be read without null
   * checks.
   */
  @NonNull
  public final ImageView btnCloseCompraFondos1;

  @NonNull
  public final FontButton btnFragmentCompraVentaFondosDeInversionCancelar;

  /**
   * Declared as a plain Button while its two neighbours are FontButton; bind casts to exactly
   * these types, so if the layout changes a view's class, this declaration and the matching cast
   * in bind must change with it.
   */
  @NonNull
  public final Button btnFragmentCompraVentaFondosDeInversionContinuar;

  @NonNull
  public final FontButton btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte;

  @NonNull
  public final FontButton btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos;

  /**
   * Comes from R.id.cl_header: field names are camel case while some resource IDs use underscores,
   * so search the layout by the ID used in bind, not by the field name.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The only EditText here, so it is the one field whose text the user can edit rather than only
   * read.
   */
  @NonNull
  public final EditText etFragmentCompraVentaFondosDeInversionTitulos;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final TextView importeTotal;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout51;

  /**
   * Comes from R.id.ll_3; the same snake-case-to-camel-case mapping applies to llButtons,
   * llPickerCalendar, llSecciones and llTitulos.
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPickerCalendar;

  @NonNull
  public final LinearLayout llSecciones;

  @NonNull
  public final LinearLayout llTitulos;

  @NonNull
  public final ImageView masTitulos;

  @NonNull
  public final ImageView menosTitulos;

  @NonNull
  public final ScrollView scrollView2;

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
  public final TextView tvContenedorRecyclerFondoDeInversionFormaPago;

  @NonNull
  public final TextView tvDateOrder;

  @NonNull
  public final TextView tvFragmentCompraFondosDeInversionLblCompraDe;

  @NonNull
  public final TextView tvFragmentCompraFondosDeInversionPoderDeCompra;

  @NonNull
  public final TextView tvFragmentCompraVentaFondosDeInversionFechaLoquidacion;

  @NonNull
  public final TextView tvFragmentCompraVentaFondosDeInversionFechaSolicitud;

  @NonNull
  public final TextView tvFragmentCompraVentaFondosDeInversionPrecioMercado;

  /**
   * Comes from R.id.tv_lbl_titulos_fiventa, and the field below comes from
   * R.id.tv_titulos_fiventa.
   */
  @NonNull
  public final TextView tvLblTitulosFiventa;

  @NonNull
  public final TextView tvTitulosFiventa;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores each argument as given.
   * Most parameters share a type (TextView or LinearLayout), so if two arguments trade places the
   * code still compiles but the fields end up holding the wrong views; the parameter order must
   * match the argument order of the call in bind.
   */
  private FiFragmentCompraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseCompraFondos1,
      @NonNull FontButton btnFragmentCompraVentaFondosDeInversionCancelar,
      @NonNull Button btnFragmentCompraVentaFondosDeInversionContinuar,
      @NonNull FontButton btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte,
      @NonNull FontButton btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos,
      @NonNull ConstraintLayout clHeader,
      @NonNull EditText etFragmentCompraVentaFondosDeInversionTitulos,
      @NonNull ImageView imageView11, @NonNull TextView importeTotal,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout20,
      @NonNull LinearLayout linearLayout25, @NonNull LinearLayout linearLayout51,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llPickerCalendar, @NonNull LinearLayout llSecciones,
      @NonNull LinearLayout llTitulos, @NonNull ImageView masTitulos,
      @NonNull ImageView menosTitulos, @NonNull ScrollView scrollView2,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView titulo, @NonNull TextView tv1,
      @NonNull TextView tvContenedorRecyclerFondoDeInversionFormaPago,
      @NonNull TextView tvDateOrder,
      @NonNull TextView tvFragmentCompraFondosDeInversionLblCompraDe,
      @NonNull TextView tvFragmentCompraFondosDeInversionPoderDeCompra,
      @NonNull TextView tvFragmentCompraVentaFondosDeInversionFechaLoquidacion,
      @NonNull TextView tvFragmentCompraVentaFondosDeInversionFechaSolicitud,
      @NonNull TextView tvFragmentCompraVentaFondosDeInversionPrecioMercado,
      @NonNull TextView tvLblTitulosFiventa, @NonNull TextView tvTitulosFiventa) {
    this.rootView = rootView;
    this.btnCloseCompraFondos1 = btnCloseCompraFondos1;
    this.btnFragmentCompraVentaFondosDeInversionCancelar = btnFragmentCompraVentaFondosDeInversionCancelar;
    this.btnFragmentCompraVentaFondosDeInversionContinuar = btnFragmentCompraVentaFondosDeInversionContinuar;
    this.btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte = btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte;
    this.btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos = btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos;
    this.clHeader = clHeader;
    this.etFragmentCompraVentaFondosDeInversionTitulos = etFragmentCompraVentaFondosDeInversionTitulos;
    this.imageView11 = imageView11;
    this.importeTotal = importeTotal;
    this.linearLayout10 = linearLayout10;
    this.linearLayout20 = linearLayout20;
    this.linearLayout25 = linearLayout25;
    this.linearLayout51 = linearLayout51;
    this.ll3 = ll3;
    this.llButtons = llButtons;
    this.llPickerCalendar = llPickerCalendar;
    this.llSecciones = llSecciones;
    this.llTitulos = llTitulos;
    this.masTitulos = masTitulos;
    this.menosTitulos = menosTitulos;
    this.scrollView2 = scrollView2;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.titulo = titulo;
    this.tv1 = tv1;
    this.tvContenedorRecyclerFondoDeInversionFormaPago = tvContenedorRecyclerFondoDeInversionFormaPago;
    this.tvDateOrder = tvDateOrder;
    this.tvFragmentCompraFondosDeInversionLblCompraDe = tvFragmentCompraFondosDeInversionLblCompraDe;
    this.tvFragmentCompraFondosDeInversionPoderDeCompra = tvFragmentCompraFondosDeInversionPoderDeCompra;
    this.tvFragmentCompraVentaFondosDeInversionFechaLoquidacion = tvFragmentCompraVentaFondosDeInversionFechaLoquidacion;
    this.tvFragmentCompraVentaFondosDeInversionFechaSolicitud = tvFragmentCompraVentaFondosDeInversionFechaSolicitud;
    this.tvFragmentCompraVentaFondosDeInversionPrecioMercado = tvFragmentCompraVentaFondosDeInversionPrecioMercado;
    this.tvLblTitulosFiventa = tvLblTitulosFiventa;
    this.tvTitulosFiventa = tvTitulosFiventa;
  }

  /**
   * Returns the same root on every call; this is the view a caller hands to the framework as the
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and the inflater has no parent from
   * which to build layout parameters for it.
   */
  @NonNull
  public static FiFragmentCompraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it directly;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static FiFragmentCompraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, whatever attachToParent says. With true, LayoutInflater.inflate
    // would return the parent instead of the inflated root, and bind needs the layout's own top
    // view so that it can cast it to ConstraintLayout. The parent is still passed so that layout
    // parameters are built for it.
    View root = inflater.inflate(R.layout.fi_fragment_compra, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach, but
    // the returned value stays the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the freshly inflated subtree, so views of the same IDs elsewhere in the
    // parent are never picked up.
    return bind(root);
  }

  /**
   * Can also be called directly on a root that has already been inflated. It works only when that
   * root is a ConstraintLayout and every ID below resolves inside its subtree.
   */
  @NonNull
  public static FiFragmentCompraBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the code after the block can name that view.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and falls through to
    // the throw at the end. The label and the later local String share a name, which is legal
    // because Java keeps labels in a separate namespace from variables.
    missingId: {
      id = R.id.btnCloseCompraFondos1;
      // findViewById searches rootView and all its descendants. A null result means the ID is
      // absent and leads to the break; a view that exists but has another class makes the cast
      // throw ClassCastException instead, which is not reported through the missing-ID path.
      ImageView btnCloseCompraFondos1 = (ImageView) rootView.findViewById(id);
      if (btnCloseCompraFondos1 == null) {
        break missingId;
      }

      // The checks run in this fixed order and only the first failure is reported: if, say, both
      // imageView11 and titulo were absent, the exception would name imageView11 alone.
      id = R.id.btnFragmentCompraVentaFondosDeInversionCancelar;
      FontButton btnFragmentCompraVentaFondosDeInversionCancelar = (FontButton) rootView.findViewById(id);
      if (btnFragmentCompraVentaFondosDeInversionCancelar == null) {
        break missingId;
      }

      id = R.id.btnFragmentCompraVentaFondosDeInversionContinuar;
      Button btnFragmentCompraVentaFondosDeInversionContinuar = (Button) rootView.findViewById(id);
      if (btnFragmentCompraVentaFondosDeInversionContinuar == null) {
        break missingId;
      }

      id = R.id.btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte;
      FontButton btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte = (FontButton) rootView.findViewById(id);
      if (btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte == null) {
        break missingId;
      }

      id = R.id.btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos;
      FontButton btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos = (FontButton) rootView.findViewById(id);
      if (btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos == null) {
        break missingId;
      }

      // The field is named clHeader, but the lookup uses cl_header.
      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.etFragmentCompraVentaFondosDeInversionTitulos;
      EditText etFragmentCompraVentaFondosDeInversionTitulos = (EditText) rootView.findViewById(id);
      if (etFragmentCompraVentaFondosDeInversionTitulos == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.importeTotal;
      TextView importeTotal = (TextView) rootView.findViewById(id);
      if (importeTotal == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.linearLayout51;
      LinearLayout linearLayout51 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout51 == null) {
        break missingId;
      }

      // Another snake-case ID bound to a camel-case field; renaming the ID in the layout means
      // changing this lookup too.
      id = R.id.ll_3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = (LinearLayout) rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_picker_calendar;
      LinearLayout llPickerCalendar = (LinearLayout) rootView.findViewById(id);
      if (llPickerCalendar == null) {
        break missingId;
      }

      id = R.id.ll_secciones;
      LinearLayout llSecciones = (LinearLayout) rootView.findViewById(id);
      if (llSecciones == null) {
        break missingId;
      }

      id = R.id.ll_titulos;
      LinearLayout llTitulos = (LinearLayout) rootView.findViewById(id);
      if (llTitulos == null) {
        break missingId;
      }

      id = R.id.masTitulos;
      ImageView masTitulos = (ImageView) rootView.findViewById(id);
      if (masTitulos == null) {
        break missingId;
      }

      id = R.id.menosTitulos;
      ImageView menosTitulos = (ImageView) rootView.findViewById(id);
      if (menosTitulos == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The numbered TextView IDs are bound under the same names as fields, so the numbers carry
      // no meaning in this code.
      id = R.id.textView30;
      TextView textView30 = (TextView) rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = (TextView) rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = (TextView) rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = (TextView) rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = (TextView) rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerFondoDeInversionFormaPago;
      TextView tvContenedorRecyclerFondoDeInversionFormaPago = (TextView) rootView.findViewById(id);
      if (tvContenedorRecyclerFondoDeInversionFormaPago == null) {
        break missingId;
      }

      id = R.id.tvDateOrder;
      TextView tvDateOrder = (TextView) rootView.findViewById(id);
      if (tvDateOrder == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraFondosDeInversionLblCompraDe;
      TextView tvFragmentCompraFondosDeInversionLblCompraDe = (TextView) rootView.findViewById(id);
      if (tvFragmentCompraFondosDeInversionLblCompraDe == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraFondosDeInversionPoderDeCompra;
      TextView tvFragmentCompraFondosDeInversionPoderDeCompra = (TextView) rootView.findViewById(id);
      if (tvFragmentCompraFondosDeInversionPoderDeCompra == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraVentaFondosDeInversionFechaLoquidacion;
      TextView tvFragmentCompraVentaFondosDeInversionFechaLoquidacion = (TextView) rootView.findViewById(id);
      if (tvFragmentCompraVentaFondosDeInversionFechaLoquidacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraVentaFondosDeInversionFechaSolicitud;
      TextView tvFragmentCompraVentaFondosDeInversionFechaSolicitud = (TextView) rootView.findViewById(id);
      if (tvFragmentCompraVentaFondosDeInversionFechaSolicitud == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraVentaFondosDeInversionPrecioMercado;
      TextView tvFragmentCompraVentaFondosDeInversionPrecioMercado = (TextView) rootView.findViewById(id);
      if (tvFragmentCompraVentaFondosDeInversionPrecioMercado == null) {
        break missingId;
      }

      // The two fiventa views use snake-case IDs; their fields drop the underscores.
      id = R.id.tv_lbl_titulos_fiventa;
      TextView tvLblTitulosFiventa = (TextView) rootView.findViewById(id);
      if (tvLblTitulosFiventa == null) {
        break missingId;
      }

      id = R.id.tv_titulos_fiventa;
      TextView tvTitulosFiventa = (TextView) rootView.findViewById(id);
      if (tvTitulosFiventa == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null views. The root cast here is the point
      // where a non-ConstraintLayout root fails.
      return new FiFragmentCompraBinding((ConstraintLayout) rootView, btnCloseCompraFondos1,
          btnFragmentCompraVentaFondosDeInversionCancelar,
          btnFragmentCompraVentaFondosDeInversionContinuar,
          btnFragmentCompraVentaFondosDeInversionFormasDeCompraImporte,
          btnFragmentCompraVentaFondosDeInversionFormasDeCompraTitulos, clHeader,
          etFragmentCompraVentaFondosDeInversionTitulos, imageView11, importeTotal, linearLayout10,
          linearLayout20, linearLayout25, linearLayout51, ll3, llButtons, llPickerCalendar,
          llSecciones, llTitulos, masTitulos, menosTitulos, scrollView2, textView30, textView31,
          textView36, textView37, textView47, textView48, titulo, tv1,
          tvContenedorRecyclerFondoDeInversionFormaPago, tvDateOrder,
          tvFragmentCompraFondosDeInversionLblCompraDe, tvFragmentCompraFondosDeInversionPoderDeCompra,
          tvFragmentCompraVentaFondosDeInversionFechaLoquidacion,
          tvFragmentCompraVentaFondosDeInversionFechaSolicitud,
          tvFragmentCompraVentaFondosDeInversionPrecioMercado, tvLblTitulosFiventa,
          tvTitulosFiventa);
    }
    // Reached only through a break, with id still holding the ID that failed. getResourceName
    // turns the int into the package:type/entry form, so a missing tvDateOrder gives a name ending
    // in id/tvDateOrder. It would itself throw Resources.NotFoundException for an ID the resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name attached, so the failure names the
    // missing view instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
