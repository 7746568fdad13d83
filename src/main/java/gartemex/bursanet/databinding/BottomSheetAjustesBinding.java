/*
 * Builds typed references to the views of the bottom sheet inflated from
 * R.layout.bottom_sheet_ajustes, so callers can reach each child without searching for it again.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order, then either builds the binding or throws an exception naming the first id
 * it could not find. The constructor is private and only bind calls it, so every public field of
 * an instance is final and non-null. Each call to inflate or bind returns a new binding object,
 * and no state is shared between instances.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetAjustesBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as bottomSheetContainerAjustes, because bind
   * fills both from one cast of the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout's root element, not a child. bind takes it from the cast of rootView, not
   * from findViewById, so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainerAjustes;

  /**
   * bind assigns whatever findViewById returns for this id to this custom button type. A view with
   * this id that is of another class fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final FontButton btnCerrarSesion;

  @NonNull
  public final Spinner contratosSpinner;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout34;

  @NonNull
  public final LinearLayout linearLayout35;

  @NonNull
  public final LinearLayout linearLayout36;

  @NonNull
  public final LinearLayout llAjustesAlias;

  @NonNull
  public final LinearLayout llAjustesContacto;

  @NonNull
  public final LinearLayout llAjustesDepositos;

  @NonNull
  public final LinearLayout llAjustesInfo;

  @NonNull
  public final LinearLayout llAjustesLegalesContrato;

  @NonNull
  public final LinearLayout llAjustesLegalesTerminos;

  @NonNull
  public final LinearLayout llAjustesSeguridad;

  @NonNull
  public final LinearLayout llAjustesSesion;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPulsoDiario;

  @NonNull
  public final LinearLayout llPulsoSemanal;

  @NonNull
  public final LinearLayout llWhats;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCloseSheet;

  @NonNull
  public final TextView tvContrato;

  @NonNull
  public final TextView tvFullname;

  /**
   * Private, so instances exist only after bind has found every looked-up view non-null. The long
   * parameter list must stay in the same order as the argument list in bind, because most
   * neighbouring parameters share a type and a swap would still compile.
   */
  private BottomSheetAjustesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerAjustes, @NonNull FontButton btnCerrarSesion,
      @NonNull Spinner contratosSpinner, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout linearLayout34, @NonNull LinearLayout linearLayout35,
      @NonNull LinearLayout linearLayout36, @NonNull LinearLayout llAjustesAlias,
      @NonNull LinearLayout llAjustesContacto, @NonNull LinearLayout llAjustesDepositos,
      @NonNull LinearLayout llAjustesInfo, @NonNull LinearLayout llAjustesLegalesContrato,
      @NonNull LinearLayout llAjustesLegalesTerminos, @NonNull LinearLayout llAjustesSeguridad,
      @NonNull LinearLayout llAjustesSesion, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llPulsoDiario, @NonNull LinearLayout llPulsoSemanal,
      @NonNull LinearLayout llWhats, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView22, @NonNull TextView textView3, @NonNull TextView textView41,
      @NonNull TextView textView42, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvCloseSheet, @NonNull TextView tvContrato, @NonNull TextView tvFullname) {
    // The constructor only copies references. It checks nothing for null and looks nothing up, so
    // the non-null guarantee on the fields rests entirely on bind.
    this.rootView = rootView;
    this.bottomSheetContainerAjustes = bottomSheetContainerAjustes;
    this.btnCerrarSesion = btnCerrarSesion;
    this.contratosSpinner = contratosSpinner;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout34 = linearLayout34;
    this.linearLayout35 = linearLayout35;
    this.linearLayout36 = linearLayout36;
    this.llAjustesAlias = llAjustesAlias;
    this.llAjustesContacto = llAjustesContacto;
    this.llAjustesDepositos = llAjustesDepositos;
    this.llAjustesInfo = llAjustesInfo;
    this.llAjustesLegalesContrato = llAjustesLegalesContrato;
    this.llAjustesLegalesTerminos = llAjustesLegalesTerminos;
    this.llAjustesSeguridad = llAjustesSeguridad;
    this.llAjustesSesion = llAjustesSesion;
    this.llButtons = llButtons;
    this.llPulsoDiario = llPulsoDiario;
    this.llPulsoSemanal = llPulsoSemanal;
    this.llWhats = llWhats;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCloseSheet = tvCloseSheet;
    this.tvContrato = tvContrato;
    this.tvFullname = tvFullname;
  }

  /**
   * Returns the view bind received, whether inflate created it or a caller passed in its own tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root comes back detached, and the layout_ attributes on its XML
   * root element get no LayoutParams until some container adds it.
   */
  @NonNull
  public static BottomSheetAjustesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so it can build suitable LayoutParams for the root.
   * Attaching is left to addView below, so when attachToParent is true the parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static BottomSheetAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, LayoutInflater returns the inflated root itself. With attach set
    // to true it would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_ajustes, parent, false);
    // addView with no index appends the root as the parent's last child, using the LayoutParams
    // that inflate generated from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If it throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Binds an existing tree, which does not have to come from inflate. rootView must be a
   * ConstraintLayout, and every id must occur in rootView or one of its descendants, because
   * findViewById searches only that subtree.
   */
  @NonNull
  public static BottomSheetAjustesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is checked. A root of any other class fails here with
      // ClassCastException, and no id is reported.
      ConstraintLayout bottomSheetContainerAjustes = (ConstraintLayout) rootView;

      // id is written before each lookup, so when the lookup returns null the break leaves id
      // holding exactly the id that failed. Setting it after the lookup would report the previous
      // view instead.
      id = R.id.btn_cerrar_sesion;
      // This lookup is assigned straight to FontButton. A view with this id that is of another
      // class throws ClassCastException here instead of being reported as missing.
      FontButton btnCerrarSesion = rootView.findViewById(R.id.btn_cerrar_sesion);
      if (btnCerrarSesion == null) {
        break missingId;
      }

      id = R.id.contratos_spinner;
      Spinner contratosSpinner = rootView.findViewById(R.id.contratos_spinner);
      if (contratosSpinner == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first null. If imageView6 and textView9 were
      // both absent, only imageView6 would be named in the exception, and textView9 would never be
      // searched.
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      // Only presence and class are checked. If the tree holds two views with the same id,
      // findViewById returns the first one it reaches, and that is the view bound.
      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(R.id.linearLayout23);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(R.id.linearLayout24);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout34;
      LinearLayout linearLayout34 = rootView.findViewById(R.id.linearLayout34);
      if (linearLayout34 == null) {
        break missingId;
      }

      id = R.id.linearLayout35;
      LinearLayout linearLayout35 = rootView.findViewById(R.id.linearLayout35);
      if (linearLayout35 == null) {
        break missingId;
      }

      id = R.id.linearLayout36;
      LinearLayout linearLayout36 = rootView.findViewById(R.id.linearLayout36);
      if (linearLayout36 == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_alias;
      LinearLayout llAjustesAlias = rootView.findViewById(R.id.ll_ajustes_alias);
      if (llAjustesAlias == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_contacto;
      LinearLayout llAjustesContacto = rootView.findViewById(R.id.ll_ajustes_contacto);
      if (llAjustesContacto == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_depositos;
      LinearLayout llAjustesDepositos = rootView.findViewById(R.id.ll_ajustes_depositos);
      if (llAjustesDepositos == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_info;
      LinearLayout llAjustesInfo = rootView.findViewById(R.id.ll_ajustes_info);
      if (llAjustesInfo == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_legales_contrato;
      LinearLayout llAjustesLegalesContrato = rootView.findViewById(R.id.ll_ajustes_legales_contrato);
      if (llAjustesLegalesContrato == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_legales_terminos;
      LinearLayout llAjustesLegalesTerminos = rootView.findViewById(R.id.ll_ajustes_legales_terminos);
      if (llAjustesLegalesTerminos == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_seguridad;
      LinearLayout llAjustesSeguridad = rootView.findViewById(R.id.ll_ajustes_seguridad);
      if (llAjustesSeguridad == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_sesion;
      LinearLayout llAjustesSesion = rootView.findViewById(R.id.ll_ajustes_sesion);
      if (llAjustesSesion == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_pulso_diario;
      LinearLayout llPulsoDiario = rootView.findViewById(R.id.ll_pulso_diario);
      if (llPulsoDiario == null) {
        break missingId;
      }

      id = R.id.ll_pulso_semanal;
      LinearLayout llPulsoSemanal = rootView.findViewById(R.id.ll_pulso_semanal);
      if (llPulsoSemanal == null) {
        break missingId;
      }

      id = R.id.ll_whats;
      LinearLayout llWhats = rootView.findViewById(R.id.ll_whats);
      if (llWhats == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(R.id.textView41);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(R.id.textView42);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      TextView tvCloseSheet = rootView.findViewById(R.id.tv_close_sheet);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tvContrato;
      TextView tvContrato = rootView.findViewById(R.id.tvContrato);
      if (tvContrato == null) {
        break missingId;
      }

      id = R.id.tv_fullname;
      TextView tvFullname = rootView.findViewById(R.id.tv_fullname);
      if (tvFullname == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The same root object is passed
      // twice, as rootView and as bottomSheetContainerAjustes.
      return new BottomSheetAjustesBinding((ConstraintLayout) rootView,
          bottomSheetContainerAjustes, btnCerrarSesion, contratosSpinner, imageView6, imageView7,
          imageView8, linearLayout23, linearLayout24, linearLayout34, linearLayout35, linearLayout36,
          llAjustesAlias, llAjustesContacto, llAjustesDepositos, llAjustesInfo,
          llAjustesLegalesContrato, llAjustesLegalesTerminos, llAjustesSeguridad, llAjustesSesion,
          llButtons, llPulsoDiario, llPulsoSemanal, llWhats, textView11, textView12, textView22,
          textView3, textView41, textView42, textView5, textView6, textView7, textView8, textView9,
          tvCloseSheet, tvContrato, tvFullname);
    }
    // getResourceName returns the full name, e.g. gartemex.bursanet:id/tv_fullname when the last
    // lookup fails. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, so code that
    // handles a missing view must catch that type. Nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
