/*
 * Binds the views of the fragment_venta_mercado_de_capitales layout to typed fields so callers can
 * reach them without their own lookups. Either inflate overload loads the layout and passes the
 * resulting tree to bind. Bind looks up every required id under the given root in a fixed order.
 * It calls the private constructor only when all lookups succeed, so each public field of a
 * returned instance holds a non-null view of the stated type. If any id is absent, bind stops at
 * the first one and throws a NullPointerException naming it, and no instance is built.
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
 * Holds one reference per required view. The fields are final and set once in the constructor, so
 * a binding keeps pointing at the views of the tree it was bound to, even if that tree later
 * changes.
 */
public final class FragmentVentaMercadoDeCapitalesBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot; bind casts the view it is
   * given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseCompraAcciones1;

  /**
   * Typed as the app's FontButton rather than plain Button, so the view with id cancelar must be
   * that widget or a subclass; otherwise the typed lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final FontButton cancelar;

  /**
   * Bound from R.id.cl_header; the field name drops the underscore and camel-cases the id, as do
   * ll2, ll3, ll4 and llButtons.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Button continuar;

  @NonNull
  public final TextView emisora;

  @NonNull
  public final TextView importeTotal;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout51;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ImageView masPL;

  @NonNull
  public final ImageView masTitulos;

  @NonNull
  public final ImageView menosPL;

  @NonNull
  public final ImageView menosTitulos;

  @NonNull
  public final TextView poderCompra;

  /**
   * One of two EditText fields here, along with titulosCV; the other text views are typed as
   * TextView.
   */
  @NonNull
  public final EditText precio;

  @NonNull
  public final TextView precioMercado;

  @NonNull
  public final TextView precioVenta;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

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
  public final TextView textView39;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final EditText titulosCV;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvInfoEmisorasPrecio;

  @NonNull
  public final TextView tvInfoEmisorasVV;

  @NonNull
  public final TextView tvInfoEmisorasVariacion;

  @NonNull
  public final TextView volumenVenta;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; the
   * references are stored without being checked again.
   */
  private FragmentVentaMercadoDeCapitalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseCompraAcciones1, @NonNull FontButton cancelar,
      @NonNull ConstraintLayout clHeader, @NonNull Button continuar, @NonNull TextView emisora,
      @NonNull TextView importeTotal, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout51,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llButtons, @NonNull ImageView masPL, @NonNull ImageView masTitulos,
      @NonNull ImageView menosPL, @NonNull ImageView menosTitulos, @NonNull TextView poderCompra,
      @NonNull EditText precio, @NonNull TextView precioMercado, @NonNull TextView precioVenta,
      @NonNull ScrollView scrollView2, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView titulo, @NonNull EditText titulosCV, @NonNull TextView tv1,
      @NonNull TextView tvInfoEmisorasPrecio, @NonNull TextView tvInfoEmisorasVV,
      @NonNull TextView tvInfoEmisorasVariacion, @NonNull TextView volumenVenta) {
    this.rootView = rootView;
    this.btnCloseCompraAcciones1 = btnCloseCompraAcciones1;
    this.cancelar = cancelar;
    this.clHeader = clHeader;
    this.continuar = continuar;
    this.emisora = emisora;
    this.importeTotal = importeTotal;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout51 = linearLayout51;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llButtons = llButtons;
    this.masPL = masPL;
    this.masTitulos = masTitulos;
    this.menosPL = menosPL;
    this.menosTitulos = menosTitulos;
    this.poderCompra = poderCompra;
    this.precio = precio;
    this.precioMercado = precioMercado;
    this.precioVenta = precioVenta;
    this.scrollView2 = scrollView2;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.titulo = titulo;
    this.titulosCV = titulosCV;
    this.tv1 = tv1;
    this.tvInfoEmisorasPrecio = tvInfoEmisorasPrecio;
    this.tvInfoEmisorasVV = tvInfoEmisorasVV;
    this.tvInfoEmisorasVariacion = tvInfoEmisorasVariacion;
    this.volumenVenta = volumenVenta;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind received, the top of the
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and must be added by the caller.
   */
  @NonNull
  public static FragmentVentaMercadoDeCapitalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the call to
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentVentaMercadoDeCapitalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching; attaching, when asked for, is done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_venta_mercado_de_capitales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even after the root has been added to parent, so the caller's
    // container keeps the view after the exception.
    return bind(root);
  }

  @NonNull
  public static FragmentVentaMercadoDeCapitalesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed check jump straight past the constructor call to the
    // throw, without nested ifs or a flag.
    missingId: {
      // Ids are checked in this fixed order, so when several are missing the error names the
      // earliest: with both precio and textView29 absent, the message names precio.
      id = R.id.btnCloseCompraAcciones1;
      // findViewById searches rootView and its descendants, so a view may sit at any depth below
      // the root; when an id appears more than once, the first match is returned.
      ImageView btnCloseCompraAcciones1 = rootView.findViewById(id);
      if (btnCloseCompraAcciones1 == null) {
        break missingId;
      }

      id = R.id.cancelar;
      FontButton cancelar = rootView.findViewById(id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.continuar;
      Button continuar = rootView.findViewById(id);
      if (continuar == null) {
        break missingId;
      }

      id = R.id.emisora;
      TextView emisora = rootView.findViewById(id);
      if (emisora == null) {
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

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout51;
      LinearLayout linearLayout51 = rootView.findViewById(id);
      if (linearLayout51 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      // R.id.ll_buttons is the same constant used by FragmentWhatsappBinding; the lookup is
      // limited to this rootView, so the two layouts do not clash.
      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.masPL;
      ImageView masPL = rootView.findViewById(id);
      if (masPL == null) {
        break missingId;
      }

      id = R.id.masTitulos;
      ImageView masTitulos = rootView.findViewById(id);
      if (masTitulos == null) {
        break missingId;
      }

      id = R.id.menosPL;
      ImageView menosPL = rootView.findViewById(id);
      if (menosPL == null) {
        break missingId;
      }

      id = R.id.menosTitulos;
      ImageView menosTitulos = rootView.findViewById(id);
      if (menosTitulos == null) {
        break missingId;
      }

      id = R.id.poderCompra;
      TextView poderCompra = rootView.findViewById(id);
      if (poderCompra == null) {
        break missingId;
      }

      id = R.id.precio;
      EditText precio = rootView.findViewById(id);
      if (precio == null) {
        break missingId;
      }

      id = R.id.precioMercado;
      TextView precioMercado = rootView.findViewById(id);
      if (precioMercado == null) {
        break missingId;
      }

      id = R.id.precioVenta;
      TextView precioVenta = rootView.findViewById(id);
      if (precioVenta == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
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

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      // R.id.textView48 is also bound in FragmentVideoBinding; as with every id here, only this
      // tree is searched.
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

      id = R.id.titulosCV;
      EditText titulosCV = rootView.findViewById(id);
      if (titulosCV == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasPrecio;
      TextView tvInfoEmisorasPrecio = rootView.findViewById(id);
      if (tvInfoEmisorasPrecio == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasVV;
      TextView tvInfoEmisorasVV = rootView.findViewById(id);
      if (tvInfoEmisorasVV == null) {
        break missingId;
      }

      id = R.id.tvInfoEmisorasVariacion;
      TextView tvInfoEmisorasVariacion = rootView.findViewById(id);
      if (tvInfoEmisorasVariacion == null) {
        break missingId;
      }

      id = R.id.volumenVenta;
      TextView volumenVenta = rootView.findViewById(id);
      if (volumenVenta == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast throws a ClassCastException
      // if rootView is not a ConstraintLayout, even though all child views were found.
      return new FragmentVentaMercadoDeCapitalesBinding((ConstraintLayout) rootView,
          btnCloseCompraAcciones1, cancelar, clHeader, continuar, emisora, importeTotal,
          linearLayout10, linearLayout11, linearLayout13, linearLayout14, linearLayout51, ll2, ll3,
          ll4, llButtons, masPL, masTitulos, menosPL, menosTitulos, poderCompra, precio,
          precioMercado, precioVenta, scrollView2, textView29, textView30, textView31, textView34,
          textView35, textView36, textView37, textView38, textView39, textView47, textView48,
          titulo, titulosCV, tv1, tvInfoEmisorasPrecio, tvInfoEmisorasVV, tvInfoEmisorasVariacion,
          volumenVenta);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // gartemex.bursanet:id/precio, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partly filled binding; the message
    // ends with the name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
