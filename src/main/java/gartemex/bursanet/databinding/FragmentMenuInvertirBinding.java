/*
 * Holds direct, typed references to the views of the fragment_menu_invertir layout, so callers can
 * reach them without repeated lookups. Control enters through an inflate overload, which builds
 * the view tree and hands its root to bind, or through bind directly when the tree already exists.
 * bind looks up every required view by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when all are found does it pass them, with
 * the root, to the private constructor. Every field is final and assigned once, in that
 * constructor.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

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
 * Instances come only from bind, since the constructor is private, so each one holds a full set of
 * non-null views found under one root.
 */
public final class FragmentMenuInvertirBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; bind casts the passed view to
   * ConstraintLayout, so a layout whose top element is of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field matches one layout id looked up in bind, and each is non-null once
   * construction finishes, because bind throws before constructing if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clAccionesEtf;

  @NonNull
  public final ConstraintLayout clAccionesFav;

  @NonNull
  public final ConstraintLayout clAccionesIpc;

  @NonNull
  public final ConstraintLayout clAccionesMasBursatil;

  @NonNull
  public final ConstraintLayout clAccionesMenosBursatil;

  @NonNull
  public final ConstraintLayout clAccionesNacionales;

  @NonNull
  public final ConstraintLayout clAccionesSic;

  @NonNull
  public final ConstraintLayout clAccionesTodos;

  @NonNull
  public final ConstraintLayout clFondosDeuda;

  @NonNull
  public final ConstraintLayout clFondosDinamicos;

  @NonNull
  public final ConstraintLayout clFondosRenta;

  @NonNull
  public final ConstraintLayout clMercadoBonos;

  @NonNull
  public final ConstraintLayout clMercadoPagare;

  @NonNull
  public final ConstraintLayout clMercadoReporto;

  @NonNull
  public final ConstraintLayout clPerfilInversionista;

  /**
   * These numbered fields take their names from the ids fetched for them in bind, so
   * constraintLayout14 holds the view with id R.id.constraintLayout14; the name does not describe
   * the view's role.
   */
  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  /**
   * The lookup in bind casts to ImageView, so a layout element with one of these ids that is not
   * an ImageView or a subclass fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final ImageView imageView100;

  @NonNull
  public final ImageView imageView84;

  @NonNull
  public final ImageView imageView85;

  @NonNull
  public final ImageView imageView86;

  @NonNull
  public final ImageView imageView87;

  @NonNull
  public final ImageView imageView88;

  @NonNull
  public final ImageView imageView89;

  @NonNull
  public final ImageView imageView90;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final ImageView imageView92;

  @NonNull
  public final ImageView imageView93;

  @NonNull
  public final ImageView imageView94;

  @NonNull
  public final ImageView imageView95;

  @NonNull
  public final ImageView imageView96;

  @NonNull
  public final ImageView imageView97;

  @NonNull
  public final ImageView imageView98;

  @NonNull
  public final ImageView imageView99;

  /**
   * Typed as the project's FixedRecyclerView rather than a general view, so callers can use that
   * class's methods directly; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final FixedRecyclerView rvPortafoliosModelo;

  @NonNull
  public final FixedRecyclerView rvPortafoliosTematicos;

  /**
   * bind fetches the TextViews in this order: textView1, then textView191 and textView192, then
   * textView2 to textView5, which is also the order of the constructor's last arguments.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView191;

  @NonNull
  public final TextView textView192;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Stores each argument in the field of the same name, with no checks. Correctness rests on bind
   * passing the arguments in exactly this order: many share a type, so a swap would still compile
   * but bind the wrong views.
   */
  private FragmentMenuInvertirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccionesEtf, @NonNull ConstraintLayout clAccionesFav,
      @NonNull ConstraintLayout clAccionesIpc, @NonNull ConstraintLayout clAccionesMasBursatil,
      @NonNull ConstraintLayout clAccionesMenosBursatil,
      @NonNull ConstraintLayout clAccionesNacionales, @NonNull ConstraintLayout clAccionesSic,
      @NonNull ConstraintLayout clAccionesTodos, @NonNull ConstraintLayout clFondosDeuda,
      @NonNull ConstraintLayout clFondosDinamicos, @NonNull ConstraintLayout clFondosRenta,
      @NonNull ConstraintLayout clMercadoBonos, @NonNull ConstraintLayout clMercadoPagare,
      @NonNull ConstraintLayout clMercadoReporto, @NonNull ConstraintLayout clPerfilInversionista,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout16, @NonNull ConstraintLayout constraintLayout21,
      @NonNull ImageView imageView100, @NonNull ImageView imageView84,
      @NonNull ImageView imageView85, @NonNull ImageView imageView86,
      @NonNull ImageView imageView87, @NonNull ImageView imageView88,
      @NonNull ImageView imageView89, @NonNull ImageView imageView90,
      @NonNull ImageView imageView91, @NonNull ImageView imageView92,
      @NonNull ImageView imageView93, @NonNull ImageView imageView94,
      @NonNull ImageView imageView95, @NonNull ImageView imageView96,
      @NonNull ImageView imageView97, @NonNull ImageView imageView98,
      @NonNull ImageView imageView99, @NonNull FixedRecyclerView rvPortafoliosModelo,
      @NonNull FixedRecyclerView rvPortafoliosTematicos, @NonNull TextView textView1,
      @NonNull TextView textView191, @NonNull TextView textView192, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.clAccionesEtf = clAccionesEtf;
    this.clAccionesFav = clAccionesFav;
    this.clAccionesIpc = clAccionesIpc;
    this.clAccionesMasBursatil = clAccionesMasBursatil;
    this.clAccionesMenosBursatil = clAccionesMenosBursatil;
    this.clAccionesNacionales = clAccionesNacionales;
    this.clAccionesSic = clAccionesSic;
    this.clAccionesTodos = clAccionesTodos;
    this.clFondosDeuda = clFondosDeuda;
    this.clFondosDinamicos = clFondosDinamicos;
    this.clFondosRenta = clFondosRenta;
    this.clMercadoBonos = clMercadoBonos;
    this.clMercadoPagare = clMercadoPagare;
    this.clMercadoReporto = clMercadoReporto;
    this.clPerfilInversionista = clPerfilInversionista;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout21 = constraintLayout21;
    this.imageView100 = imageView100;
    this.imageView84 = imageView84;
    this.imageView85 = imageView85;
    this.imageView86 = imageView86;
    this.imageView87 = imageView87;
    this.imageView88 = imageView88;
    this.imageView89 = imageView89;
    this.imageView90 = imageView90;
    this.imageView91 = imageView91;
    this.imageView92 = imageView92;
    this.imageView93 = imageView93;
    this.imageView94 = imageView94;
    this.imageView95 = imageView95;
    this.imageView96 = imageView96;
    this.imageView97 = imageView97;
    this.imageView98 = imageView98;
    this.imageView99 = imageView99;
    this.rvPortafoliosModelo = rvPortafoliosModelo;
    this.rvPortafoliosTematicos = rvPortafoliosTematicos;
    this.textView1 = textView1;
    this.textView191 = textView191;
    this.textView192 = textView192;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Satisfies ViewBinding by returning the root that was passed to bind; repeated calls return the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is known: it delegates with a null parent and no attachment, so the
   * inflater has no parent from which to build layout parameters for the root.
   */
  @NonNull
  public static FragmentMenuInvertirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_menu_invertir and binds it. parent may be null only when attachToParent is
   * false: with true and a null parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMenuInvertirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root instead of the
    // parent; a non-null parent still supplies the LayoutParams used for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.fragment_menu_invertir, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view, so bind receives
    // the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing; when attachToParent was true, the view is
    // already in parent by the time that happens.
    return bind(root);
  }

  /**
   * Works on an existing tree, for example one inflated elsewhere. rootView must itself be a
   * ConstraintLayout and must contain every id looked up below, or an exception is thrown.
   */
  @NonNull
  public static FragmentMenuInvertirBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code past the block can name
    // exactly the view that was missing.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the error path, while
    // success returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      // id is set before each lookup, never after, so it always names the lookup that failed. For
      // example, if cl_acciones_etf and cl_acciones_fav exist but cl_acciones_ipc is absent, id
      // ends as R.id.cl_acciones_ipc and the later lookups never run.
      id = R.id.cl_acciones_etf;
      // findViewById checks rootView itself and then its descendants. The assignment casts the
      // generic result to ConstraintLayout, so a view of another class with this id throws
      // ClassCastException instead of reaching the missing-view path.
      ConstraintLayout clAccionesEtf = rootView.findViewById(R.id.cl_acciones_etf);
      if (clAccionesEtf == null) {
        break missingId;
      }

      id = R.id.cl_acciones_fav;
      ConstraintLayout clAccionesFav = rootView.findViewById(R.id.cl_acciones_fav);
      if (clAccionesFav == null) {
        break missingId;
      }

      id = R.id.cl_acciones_ipc;
      ConstraintLayout clAccionesIpc = rootView.findViewById(R.id.cl_acciones_ipc);
      if (clAccionesIpc == null) {
        break missingId;
      }

      id = R.id.cl_acciones_mas_bursatil;
      ConstraintLayout clAccionesMasBursatil = rootView.findViewById(R.id.cl_acciones_mas_bursatil);
      if (clAccionesMasBursatil == null) {
        break missingId;
      }

      id = R.id.cl_acciones_menos_bursatil;
      ConstraintLayout clAccionesMenosBursatil = rootView.findViewById(R.id.cl_acciones_menos_bursatil);
      if (clAccionesMenosBursatil == null) {
        break missingId;
      }

      id = R.id.cl_acciones_nacionales;
      ConstraintLayout clAccionesNacionales = rootView.findViewById(R.id.cl_acciones_nacionales);
      if (clAccionesNacionales == null) {
        break missingId;
      }

      id = R.id.cl_acciones_sic;
      ConstraintLayout clAccionesSic = rootView.findViewById(R.id.cl_acciones_sic);
      if (clAccionesSic == null) {
        break missingId;
      }

      id = R.id.cl_acciones_todos;
      ConstraintLayout clAccionesTodos = rootView.findViewById(R.id.cl_acciones_todos);
      if (clAccionesTodos == null) {
        break missingId;
      }

      id = R.id.cl_fondos_deuda;
      ConstraintLayout clFondosDeuda = rootView.findViewById(R.id.cl_fondos_deuda);
      if (clFondosDeuda == null) {
        break missingId;
      }

      id = R.id.cl_fondos_dinamicos;
      ConstraintLayout clFondosDinamicos = rootView.findViewById(R.id.cl_fondos_dinamicos);
      if (clFondosDinamicos == null) {
        break missingId;
      }

      id = R.id.cl_fondos_renta;
      ConstraintLayout clFondosRenta = rootView.findViewById(R.id.cl_fondos_renta);
      if (clFondosRenta == null) {
        break missingId;
      }

      id = R.id.cl_mercado_bonos;
      ConstraintLayout clMercadoBonos = rootView.findViewById(R.id.cl_mercado_bonos);
      if (clMercadoBonos == null) {
        break missingId;
      }

      id = R.id.cl_mercado_pagare;
      ConstraintLayout clMercadoPagare = rootView.findViewById(R.id.cl_mercado_pagare);
      if (clMercadoPagare == null) {
        break missingId;
      }

      id = R.id.cl_mercado_reporto;
      ConstraintLayout clMercadoReporto = rootView.findViewById(R.id.cl_mercado_reporto);
      if (clMercadoReporto == null) {
        break missingId;
      }

      id = R.id.cl_perfil_inversionista;
      ConstraintLayout clPerfilInversionista = rootView.findViewById(R.id.cl_perfil_inversionista);
      if (clPerfilInversionista == null) {
        break missingId;
      }

      // The numbered ConstraintLayouts are required just like the named ones, so a layout that
      // lacks any of them fails here even if no caller uses that field.
      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = rootView.findViewById(R.id.constraintLayout14);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = rootView.findViewById(R.id.constraintLayout15);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = rootView.findViewById(R.id.constraintLayout16);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = rootView.findViewById(R.id.constraintLayout21);
      if (constraintLayout21 == null) {
        break missingId;
      }

      // Lookups run in the constructor's parameter order, not in numeric order: imageView100 comes
      // before imageView84, so when both are missing, the error names imageView100.
      id = R.id.imageView100;
      ImageView imageView100 = rootView.findViewById(R.id.imageView100);
      if (imageView100 == null) {
        break missingId;
      }

      id = R.id.imageView84;
      ImageView imageView84 = rootView.findViewById(R.id.imageView84);
      if (imageView84 == null) {
        break missingId;
      }

      id = R.id.imageView85;
      ImageView imageView85 = rootView.findViewById(R.id.imageView85);
      if (imageView85 == null) {
        break missingId;
      }

      id = R.id.imageView86;
      ImageView imageView86 = rootView.findViewById(R.id.imageView86);
      if (imageView86 == null) {
        break missingId;
      }

      id = R.id.imageView87;
      ImageView imageView87 = rootView.findViewById(R.id.imageView87);
      if (imageView87 == null) {
        break missingId;
      }

      id = R.id.imageView88;
      ImageView imageView88 = rootView.findViewById(R.id.imageView88);
      if (imageView88 == null) {
        break missingId;
      }

      id = R.id.imageView89;
      ImageView imageView89 = rootView.findViewById(R.id.imageView89);
      if (imageView89 == null) {
        break missingId;
      }

      id = R.id.imageView90;
      ImageView imageView90 = rootView.findViewById(R.id.imageView90);
      if (imageView90 == null) {
        break missingId;
      }

      id = R.id.imageView91;
      ImageView imageView91 = rootView.findViewById(R.id.imageView91);
      if (imageView91 == null) {
        break missingId;
      }

      id = R.id.imageView92;
      ImageView imageView92 = rootView.findViewById(R.id.imageView92);
      if (imageView92 == null) {
        break missingId;
      }

      id = R.id.imageView93;
      ImageView imageView93 = rootView.findViewById(R.id.imageView93);
      if (imageView93 == null) {
        break missingId;
      }

      id = R.id.imageView94;
      ImageView imageView94 = rootView.findViewById(R.id.imageView94);
      if (imageView94 == null) {
        break missingId;
      }

      id = R.id.imageView95;
      ImageView imageView95 = rootView.findViewById(R.id.imageView95);
      if (imageView95 == null) {
        break missingId;
      }

      id = R.id.imageView96;
      ImageView imageView96 = rootView.findViewById(R.id.imageView96);
      if (imageView96 == null) {
        break missingId;
      }

      id = R.id.imageView97;
      ImageView imageView97 = rootView.findViewById(R.id.imageView97);
      if (imageView97 == null) {
        break missingId;
      }

      id = R.id.imageView98;
      ImageView imageView98 = rootView.findViewById(R.id.imageView98);
      if (imageView98 == null) {
        break missingId;
      }

      id = R.id.imageView99;
      ImageView imageView99 = rootView.findViewById(R.id.imageView99);
      if (imageView99 == null) {
        break missingId;
      }

      // Both list lookups cast to FixedRecyclerView, so a view under these ids that is not that
      // class or a subclass fails the cast here instead of being reported as missing.
      id = R.id.rvPortafoliosModelo;
      FixedRecyclerView rvPortafoliosModelo = rootView.findViewById(R.id.rvPortafoliosModelo);
      if (rvPortafoliosModelo == null) {
        break missingId;
      }

      id = R.id.rvPortafoliosTematicos;
      FixedRecyclerView rvPortafoliosTematicos = rootView.findViewById(R.id.rvPortafoliosTematicos);
      if (rvPortafoliosTematicos == null) {
        break missingId;
      }

      // textView1 is fetched before textView191 and textView192, which come before textView2;
      // within this group the order matches the names sorted as text.
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView191;
      TextView textView191 = rootView.findViewById(R.id.textView191);
      if (textView191 == null) {
        break missingId;
      }

      id = R.id.textView192;
      TextView textView192 = rootView.findViewById(R.id.textView192);
      if (textView192 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means that no lookup returned null.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, and only when every child id was found, because
      // a missing child takes the break first.
      return new FragmentMenuInvertirBinding((ConstraintLayout) rootView, clAccionesEtf, clAccionesFav,
          clAccionesIpc, clAccionesMasBursatil, clAccionesMenosBursatil, clAccionesNacionales,
          clAccionesSic, clAccionesTodos, clFondosDeuda, clFondosDinamicos, clFondosRenta,
          clMercadoBonos, clMercadoPagare, clMercadoReporto, clPerfilInversionista, constraintLayout14,
          constraintLayout15, constraintLayout16, constraintLayout21, imageView100, imageView84,
          imageView85, imageView86, imageView87, imageView88, imageView89, imageView90, imageView91,
          imageView92, imageView93, imageView94, imageView95, imageView96, imageView97, imageView98,
          imageView99, rvPortafoliosModelo, rvPortafoliosTematicos, textView1, textView191, textView192,
          textView2, textView3, textView4, textView5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/textView5 if that lookup failed, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException because a lookup returned null; no partly
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
