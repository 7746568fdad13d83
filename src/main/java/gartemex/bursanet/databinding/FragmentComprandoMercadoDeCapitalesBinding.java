/*
 * Binds the views of the fragment_comprando_mercado_de_capitales layout to typed fields so callers
 * can reach each view without their own lookups. Either inflate method builds the layout and hands
 * its root to bind, which finds every required view by id and, only when all are present, passes
 * them to the private constructor. A view that cannot be found stops the lookups at once and
 * throws a NullPointerException that names the missing resource. Once built, an instance holds the
 * same view references for its whole life and returns the layout root from getRoot.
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
 * Each instance wraps one inflated view hierarchy. Its fields point into that hierarchy rather
 * than holding copies, so text or visibility changes made through a field show up on screen
 * directly.
 */
public final class FragmentComprandoMercadoDeCapitalesBinding implements ViewBinding {
  /**
   * Holds the view that bind received, after casting it to ConstraintLayout. It stays private and
   * is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and marked non-null. bind creates an instance only after
   * each lookup has returned a view, so a caller can use any field without a null check.
   */
  @NonNull
  public final ImageView btnCloseCompraAcciones2;

  /**
   * FontButton comes from the app's widgets package. bind assigns the view through the generic
   * findViewById, so a view of another class under this id throws ClassCastException there instead
   * of NullPointerException.
   */
  @NonNull
  public final FontButton cancelar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clOperacionConfirmada;

  @NonNull
  public final TextView comision;

  @NonNull
  public final TextView comisionConfirm;

  /**
   * Declared as plain Button, so any Button subclass the layout puts under this id satisfies the
   * assignment in bind.
   */
  @NonNull
  public final Button continuar;

  @NonNull
  public final TextView emisora;

  @NonNull
  public final TextView emisoraConfirm;

  @NonNull
  public final FontButton endCV;

  @NonNull
  public final TextView fechaRegistro;

  @NonNull
  public final TextView folio;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView importeConfirm;

  @NonNull
  public final TextView importeOrden;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView iva;

  @NonNull
  public final TextView ivaConfirm;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout55;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView operacion;

  @NonNull
  public final TextView operacionConfirm;

  @NonNull
  public final TextView ordenConfirm;

  @NonNull
  public final TextView plazoConfirm;

  @NonNull
  public final TextView precio;

  @NonNull
  public final TextView precioConfirm;

  @NonNull
  public final TextView precioMercado;

  /**
   * Both ScrollView fields are filled by the same find-and-check step as the other fields. The
   * field and id names are spelled exactly as in the layout resource.
   */
  @NonNull
  public final ScrollView scrollScrennshot;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The numbered TextView fields follow the ids in the layout. The numbers have gaps, and the
   * fields are declared in string order, so textView107 comes before textView20.
   */
  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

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
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView titulosCV;

  @NonNull
  public final TextView titulosConfirm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvInfoEmisorasPrecio;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance has
   * passed bind's null checks. Many parameters share the TextView type, so two arguments swapped
   * at the call in bind would still compile. The argument order there must match this parameter
   * order exactly.
   */
  private FragmentComprandoMercadoDeCapitalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseCompraAcciones2, @NonNull FontButton cancelar,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clOperacionConfirmada,
      @NonNull TextView comision, @NonNull TextView comisionConfirm, @NonNull Button continuar,
      @NonNull TextView emisora, @NonNull TextView emisoraConfirm, @NonNull FontButton endCV,
      @NonNull TextView fechaRegistro, @NonNull TextView folio, @NonNull ImageView imageView4,
      @NonNull TextView importeConfirm, @NonNull TextView importeOrden, @NonNull ImageView ivShare,
      @NonNull TextView iva, @NonNull TextView ivaConfirm, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout15,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout21,
      @NonNull LinearLayout linearLayout55, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llButtons, @NonNull TextView operacion,
      @NonNull TextView operacionConfirm, @NonNull TextView ordenConfirm,
      @NonNull TextView plazoConfirm, @NonNull TextView precio, @NonNull TextView precioConfirm,
      @NonNull TextView precioMercado, @NonNull ScrollView scrollScrennshot,
      @NonNull ScrollView scrollView2, @NonNull TextView textView107,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView29, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView42, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView84,
      @NonNull TextView textView90, @NonNull TextView titulo, @NonNull TextView titulosCV,
      @NonNull TextView titulosConfirm, @NonNull TextView tv1,
      @NonNull TextView tvInfoEmisorasPrecio) {
    // These are plain reference assignments. The binding and the view hierarchy share the same
    // view objects, and nothing here checks them again for null.
    this.rootView = rootView;
    this.btnCloseCompraAcciones2 = btnCloseCompraAcciones2;
    this.cancelar = cancelar;
    this.clHeader = clHeader;
    this.clOperacionConfirmada = clOperacionConfirmada;
    this.comision = comision;
    this.comisionConfirm = comisionConfirm;
    this.continuar = continuar;
    this.emisora = emisora;
    this.emisoraConfirm = emisoraConfirm;
    this.endCV = endCV;
    this.fechaRegistro = fechaRegistro;
    this.folio = folio;
    this.imageView4 = imageView4;
    this.importeConfirm = importeConfirm;
    this.importeOrden = importeOrden;
    this.ivShare = ivShare;
    this.iva = iva;
    this.ivaConfirm = ivaConfirm;
    this.linearLayout11 = linearLayout11;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout21 = linearLayout21;
    this.linearLayout55 = linearLayout55;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llButtons = llButtons;
    this.operacion = operacion;
    this.operacionConfirm = operacionConfirm;
    this.ordenConfirm = ordenConfirm;
    this.plazoConfirm = plazoConfirm;
    this.precio = precio;
    this.precioConfirm = precioConfirm;
    this.precioMercado = precioMercado;
    this.scrollScrennshot = scrollScrennshot;
    this.scrollView2 = scrollView2;
    this.textView107 = textView107;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView84 = textView84;
    this.textView90 = textView90;
    this.titulo = titulo;
    this.titulosCV = titulosCV;
    this.titulosConfirm = titulosConfirm;
    this.tv1 = tv1;
    this.tvInfoEmisorasPrecio = tvInfoEmisorasPrecio;
  }

  /**
   * Returns the same root object on every call. This is the outermost view of the inflated layout,
   * which a caller adds to the screen or returns as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and attachToParent false. Because no parent
   * is given, LayoutInflater cannot build layout params for the root from its XML layout
   * attributes, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentComprandoMercadoDeCapitalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to create layout params for the inflated root. It
   * receives the root as a child only when attachToParent is true.
   */
  @NonNull
  public static FragmentComprandoMercadoDeCapitalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as LayoutInflater's attach flag. With true, inflate would return the
    // parent instead of the layout's root, and bind would then look up ids and cast starting from
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_comprando_mercado_de_capitales, parent, false);
    // Attaches by hand after inflation. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same validation as an externally inflated view, so a layout
    // missing any required id fails here.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated, for example one a Fragment got elsewhere. It runs a
   * fixed sequence of findViewById lookups, starting at rootView and searching its descendants. It
   * either returns a fully populated binding or throws on the first id it cannot find.
   */
  @NonNull
  public static FragmentComprandoMercadoDeCapitalesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The error path below reads it for that reason.
    int id;
    // The labeled block gives a single exit for every failed lookup. Each break skips the
    // remaining lookups and the return statement, landing on the throw after the block. The throw
    // is reached only through such a break.
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, only the
      // first one in this sequence is reported. For example, if both cancelar and folio are
      // absent, the message names cancelar.
      id = R.id.btnCloseCompraAcciones2;
      ImageView btnCloseCompraAcciones2 = rootView.findViewById(id);
      if (btnCloseCompraAcciones2 == null) {
        break missingId;
      }

      id = R.id.cancelar;
      FontButton cancelar = rootView.findViewById(id);
      if (cancelar == null) {
        break missingId;
      }

      // The resource id uses the snake_case name from the layout, while the field uses camelCase.
      // An error message for this lookup therefore shows cl_header, not clHeader.
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_operacion_confirmada;
      ConstraintLayout clOperacionConfirmada = rootView.findViewById(id);
      if (clOperacionConfirmada == null) {
        break missingId;
      }

      id = R.id.comision;
      TextView comision = rootView.findViewById(id);
      if (comision == null) {
        break missingId;
      }

      id = R.id.comisionConfirm;
      TextView comisionConfirm = rootView.findViewById(id);
      if (comisionConfirm == null) {
        break missingId;
      }

      id = R.id.continuar;
      // Assigned into a Button variable, so a layout that places a view of a different class here
      // fails with ClassCastException at this line.
      Button continuar = rootView.findViewById(id);
      if (continuar == null) {
        break missingId;
      }

      id = R.id.emisora;
      TextView emisora = rootView.findViewById(id);
      if (emisora == null) {
        break missingId;
      }

      id = R.id.emisoraConfirm;
      TextView emisoraConfirm = rootView.findViewById(id);
      if (emisoraConfirm == null) {
        break missingId;
      }

      id = R.id.endCV;
      FontButton endCV = rootView.findViewById(id);
      if (endCV == null) {
        break missingId;
      }

      id = R.id.fechaRegistro;
      TextView fechaRegistro = rootView.findViewById(id);
      if (fechaRegistro == null) {
        break missingId;
      }

      id = R.id.folio;
      TextView folio = rootView.findViewById(id);
      if (folio == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.importeConfirm;
      TextView importeConfirm = rootView.findViewById(id);
      if (importeConfirm == null) {
        break missingId;
      }

      id = R.id.importeOrden;
      TextView importeOrden = rootView.findViewById(id);
      if (importeOrden == null) {
        break missingId;
      }

      // Same naming split as cl_header: the resource entry is iv_share, and that is the text a
      // failure would report.
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iva;
      TextView iva = rootView.findViewById(id);
      if (iva == null) {
        break missingId;
      }

      id = R.id.ivaConfirm;
      TextView ivaConfirm = rootView.findViewById(id);
      if (ivaConfirm == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = rootView.findViewById(id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = rootView.findViewById(id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.linearLayout55;
      LinearLayout linearLayout55 = rootView.findViewById(id);
      if (linearLayout55 == null) {
        break missingId;
      }

      // ll_2, ll_3 and ll_buttons map to ll2, ll3 and llButtons. Renaming any of these ids in the
      // layout breaks the matching R.id reference here at build time.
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

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.operacion;
      TextView operacion = rootView.findViewById(id);
      if (operacion == null) {
        break missingId;
      }

      id = R.id.operacionConfirm;
      TextView operacionConfirm = rootView.findViewById(id);
      if (operacionConfirm == null) {
        break missingId;
      }

      id = R.id.ordenConfirm;
      TextView ordenConfirm = rootView.findViewById(id);
      if (ordenConfirm == null) {
        break missingId;
      }

      id = R.id.plazoConfirm;
      TextView plazoConfirm = rootView.findViewById(id);
      if (plazoConfirm == null) {
        break missingId;
      }

      id = R.id.precio;
      TextView precio = rootView.findViewById(id);
      if (precio == null) {
        break missingId;
      }

      id = R.id.precioConfirm;
      TextView precioConfirm = rootView.findViewById(id);
      if (precioConfirm == null) {
        break missingId;
      }

      id = R.id.precioMercado;
      TextView precioMercado = rootView.findViewById(id);
      if (precioMercado == null) {
        break missingId;
      }

      // The id keeps the same spelling as the field. Correcting the spelling in only one of the
      // layout or this file breaks the R.id reference.
      id = R.id.scrollScrennshot;
      ScrollView scrollScrennshot = rootView.findViewById(id);
      if (scrollScrennshot == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      // String ordering puts 107 before 20, which is why this lookup comes first among the
      // numbered TextViews.
      id = R.id.textView107;
      TextView textView107 = rootView.findViewById(id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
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

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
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

      // The last few lookups still go through the same break path. A missing tvInfoEmisorasPrecio
      // is reported only if every earlier view was found.
      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.titulosCV;
      TextView titulosCV = rootView.findViewById(id);
      if (titulosCV == null) {
        break missingId;
      }

      id = R.id.titulosConfirm;
      TextView titulosConfirm = rootView.findViewById(id);
      if (titulosConfirm == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // This is the final check. Getting past it means every local variable in the block is
      // non-null.
      id = R.id.tvInfoEmisorasPrecio;
      TextView tvInfoEmisorasPrecio = rootView.findViewById(id);
      if (tvInfoEmisorasPrecio == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, otherwise
      // ClassCastException is thrown even when every child id is present. Arguments are positional
      // and must follow the constructor's parameter order.
      return new FragmentComprandoMercadoDeCapitalesBinding((ConstraintLayout) rootView,
          btnCloseCompraAcciones2, cancelar, clHeader, clOperacionConfirmada, comision,
          comisionConfirm, continuar, emisora, emisoraConfirm, endCV, fechaRegistro, folio,
          imageView4, importeConfirm, importeOrden, ivShare, iva, ivaConfirm, linearLayout11,
          linearLayout14, linearLayout15, linearLayout16, linearLayout21, linearLayout55, ll2, ll3,
          llButtons, operacion, operacionConfirm, ordenConfirm, plazoConfirm, precio, precioConfirm,
          precioMercado, scrollScrennshot, scrollView2, textView107, textView20, textView22,
          textView24, textView25, textView27, textView28, textView29, textView30, textView31,
          textView32, textView33, textView34, textView35, textView36, textView37, textView38,
          textView39, textView40, textView42, textView43, textView44, textView46, textView47,
          textView84, textView90, titulo, titulosCV, titulosConfirm, tv1, tvInfoEmisorasPrecio);
    }
    // getResourceName returns the fully qualified name in package:type/entry form. For example, a
    // failure at cl_header yields a message ending in gartemex.bursanet:id/cl_header.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the error type for any missing view. Callers can tell a missing view
    // apart from a wrong view type, because a wrong type surfaces as ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
