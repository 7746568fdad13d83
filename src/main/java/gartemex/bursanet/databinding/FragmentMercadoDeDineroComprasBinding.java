/*
 * Gives typed, named access to the views of the fragment_mercado_de_dinero_compras layout. The
 * inflate methods build the view tree and hand its root to bind. bind looks up 45 views by id
 * under that root and, only when every one is found, passes them with the root to the private
 * constructor. The finished object holds the views in final fields, so it always points to the
 * tree it was built from. If any id is missing, no object is created and a NullPointerException
 * names the first id that failed.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Each instance wraps exactly one inflated tree. Re-inflating the layout needs a new call to
 * inflate or bind, because the final fields cannot be pointed at new views.
 */
public final class FragmentMercadoDeDineroComprasBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is filled by casting the View given to bind,
   * so the layout's root element must be a ConstraintLayout, or bind throws a ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMercadoDeDineroCerrar;

  /**
   * Declared as FontButton, so bind assigns the looked-up view to that type. A view of another
   * class under this id fails with a ClassCastException rather than the missing-id path.
   */
  @NonNull
  public final FontButton btnMercadoDeDineroComprasCancelar;

  @NonNull
  public final FontButton btnMercadoDeDineroComprasContinuar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNoBonos;

  @NonNull
  public final TextView edMercadoDineroImpMax;

  @NonNull
  public final TextView edMercadoDineroImpMin;

  /**
   * Typed EditText, unlike the other ed-prefixed fields, which are plain TextView. Only this field
   * gives the editable-text API without a cast.
   */
  @NonNull
  public final EditText edMercadoDineroImporte;

  @NonNull
  public final TextView edMercadoDineroInteres;

  @NonNull
  public final TextView edMercadoDineroPlazo;

  @NonNull
  public final TextView edMercadoDineroTasa;

  @NonNull
  public final TextView filtroRB;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView importeTotal;

  @NonNull
  public final TextView lblAlertModal;

  @NonNull
  public final TextView lblMsgError;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llMsgError;

  /**
   * Its children are reached through the other fields, not through this reference. Each child is
   * found by id from the root regardless of nesting.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView36;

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
  public final TextView tv1;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroLiquidacion;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroOperacion;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroTitulo;

  @NonNull
  public final TextView tvFragmentCompraMercadoDineroVencimiento;

  @NonNull
  public final TextView tvFragmentMercadoDeDineroEfectivoDisponible;

  @NonNull
  public final TextView tvLblTitulosFiventa;

  @NonNull
  public final TextView tvLblTitulosVencimiento;

  /**
   * Private, so bind is the only way to get an instance. Arguments arrive in the same order as the
   * fields, and each one has already been null-checked there.
   */
  private FragmentMercadoDeDineroComprasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMercadoDeDineroCerrar,
      @NonNull FontButton btnMercadoDeDineroComprasCancelar,
      @NonNull FontButton btnMercadoDeDineroComprasContinuar, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clNoBonos, @NonNull TextView edMercadoDineroImpMax,
      @NonNull TextView edMercadoDineroImpMin, @NonNull EditText edMercadoDineroImporte,
      @NonNull TextView edMercadoDineroInteres, @NonNull TextView edMercadoDineroPlazo,
      @NonNull TextView edMercadoDineroTasa, @NonNull TextView filtroRB,
      @NonNull ImageView imageView16, @NonNull TextView importeTotal,
      @NonNull TextView lblAlertModal, @NonNull TextView lblMsgError,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout linearLayout25, @NonNull LinearLayout linearLayout26,
      @NonNull LinearLayout linearLayout27, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llError, @NonNull LinearLayout llMsgError,
      @NonNull ScrollView scrollView2, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView36, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView titulo,
      @NonNull TextView tv1, @NonNull TextView tvFragmentCompraMercadoDineroLiquidacion,
      @NonNull TextView tvFragmentCompraMercadoDineroOperacion,
      @NonNull TextView tvFragmentCompraMercadoDineroTitulo,
      @NonNull TextView tvFragmentCompraMercadoDineroVencimiento,
      @NonNull TextView tvFragmentMercadoDeDineroEfectivoDisponible,
      @NonNull TextView tvLblTitulosFiventa, @NonNull TextView tvLblTitulosVencimiento) {
    // Plain assignments with no checks. Validation happens entirely in bind before this runs.
    this.rootView = rootView;
    this.btnMercadoDeDineroCerrar = btnMercadoDeDineroCerrar;
    this.btnMercadoDeDineroComprasCancelar = btnMercadoDeDineroComprasCancelar;
    this.btnMercadoDeDineroComprasContinuar = btnMercadoDeDineroComprasContinuar;
    this.clHeader = clHeader;
    this.clNoBonos = clNoBonos;
    this.edMercadoDineroImpMax = edMercadoDineroImpMax;
    this.edMercadoDineroImpMin = edMercadoDineroImpMin;
    this.edMercadoDineroImporte = edMercadoDineroImporte;
    this.edMercadoDineroInteres = edMercadoDineroInteres;
    this.edMercadoDineroPlazo = edMercadoDineroPlazo;
    this.edMercadoDineroTasa = edMercadoDineroTasa;
    this.filtroRB = filtroRB;
    this.imageView16 = imageView16;
    this.importeTotal = importeTotal;
    this.lblAlertModal = lblAlertModal;
    this.lblMsgError = lblMsgError;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.llButtons = llButtons;
    this.llError = llError;
    this.llMsgError = llMsgError;
    this.scrollView2 = scrollView2;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.titulo = titulo;
    this.tv1 = tv1;
    this.tvFragmentCompraMercadoDineroLiquidacion = tvFragmentCompraMercadoDineroLiquidacion;
    this.tvFragmentCompraMercadoDineroOperacion = tvFragmentCompraMercadoDineroOperacion;
    this.tvFragmentCompraMercadoDineroTitulo = tvFragmentCompraMercadoDineroTitulo;
    this.tvFragmentCompraMercadoDineroVencimiento = tvFragmentCompraMercadoDineroVencimiento;
    this.tvFragmentMercadoDeDineroEfectivoDisponible = tvFragmentMercadoDeDineroEfectivoDisponible;
    this.tvLblTitulosFiventa = tvLblTitulosFiventa;
    this.tvLblTitulosVencimiento = tvLblTitulosVencimiento;
  }

  /**
   * Returns the same root on every call. The covariant ConstraintLayout return type lets callers
   * use its methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. With no parent, LayoutInflater has nothing to
   * resolve the root's layout_ attributes against, so the root gets no layout params from the file
   * until a container assigns some.
   */
  @NonNull
  public static FragmentMercadoDeDineroComprasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. A null parent with attachToParent
   * true reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static FragmentMercadoDeDineroComprasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is used
    // only to build layout params for the root. The view returned is therefore the layout's own
    // root, whereas LayoutInflater.inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mercado_de_dinero_compras, parent, false);
    // Attachment is done by hand so that root still refers to this layout's root, which bind needs
    // for its cast and lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment. findViewById searches only root and its descendants, so views in
    // the parent cannot satisfy a lookup.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The lookups run in the fixed order below,
   * and the first null result stops the method, so later ids are never checked.
   */
  @NonNull
  public static FragmentMercadoDeDineroComprasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return with break, landing on the
    // error code with id still set to the failing resource. Example: if cl_no_bonos were absent,
    // the first four lookups succeed, id holds R.id.cl_no_bonos at the break, and the exception
    // names that id.
    missingId: {
      id = R.id.btn_MercadoDeDinero_Cerrar;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of the wrong class throws a ClassCastException here instead of reaching the null check.
      ImageView btnMercadoDeDineroCerrar = rootView.findViewById(id);
      if (btnMercadoDeDineroCerrar == null) {
        break missingId;
      }

      id = R.id.btn_MercadoDeDinero_Compras_Cancelar;
      FontButton btnMercadoDeDineroComprasCancelar = rootView.findViewById(id);
      if (btnMercadoDeDineroComprasCancelar == null) {
        break missingId;
      }

      id = R.id.btn_MercadoDeDinero_Compras_Continuar;
      FontButton btnMercadoDeDineroComprasContinuar = rootView.findViewById(id);
      if (btnMercadoDeDineroComprasContinuar == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_no_bonos;
      ConstraintLayout clNoBonos = rootView.findViewById(id);
      if (clNoBonos == null) {
        break missingId;
      }

      id = R.id.ed_MercadoDinero_imp_max;
      TextView edMercadoDineroImpMax = rootView.findViewById(id);
      if (edMercadoDineroImpMax == null) {
        break missingId;
      }

      id = R.id.ed_MercadoDinero_imp_min;
      TextView edMercadoDineroImpMin = rootView.findViewById(id);
      if (edMercadoDineroImpMin == null) {
        break missingId;
      }

      id = R.id.ed_MercadoDinero_importe;
      // This lookup is the only one typed EditText. A TextView under this id in the layout would
      // fail with a ClassCastException, not with the missing-view message.
      EditText edMercadoDineroImporte = rootView.findViewById(id);
      if (edMercadoDineroImporte == null) {
        break missingId;
      }

      id = R.id.ed_MercadoDinero_interes;
      TextView edMercadoDineroInteres = rootView.findViewById(id);
      if (edMercadoDineroInteres == null) {
        break missingId;
      }

      id = R.id.ed_MercadoDinero_Plazo;
      TextView edMercadoDineroPlazo = rootView.findViewById(id);
      if (edMercadoDineroPlazo == null) {
        break missingId;
      }

      id = R.id.ed_MercadoDinero_Tasa;
      TextView edMercadoDineroTasa = rootView.findViewById(id);
      if (edMercadoDineroTasa == null) {
        break missingId;
      }

      id = R.id.filtroRB;
      TextView filtroRB = rootView.findViewById(id);
      if (filtroRB == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.importeTotal;
      TextView importeTotal = rootView.findViewById(id);
      if (importeTotal == null) {
        break missingId;
      }

      id = R.id.lbl_alert_modal;
      TextView lblAlertModal = rootView.findViewById(id);
      if (lblAlertModal == null) {
        break missingId;
      }

      id = R.id.lbl_msg_error;
      TextView lblMsgError = rootView.findViewById(id);
      if (lblMsgError == null) {
        break missingId;
      }

      // The numbered layout and text-view ids are checked exactly like the named ones. Removing
      // any of them from the layout makes bind throw, even if nothing reads the field.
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

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(id);
      if (linearLayout24 == null) {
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
      LinearLayout linearLayout27 = rootView.findViewById(id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_msg_error;
      LinearLayout llMsgError = rootView.findViewById(id);
      if (llMsgError == null) {
        break missingId;
      }

      // From here on the lookups follow the same pattern. Each id is assigned before its lookup,
      // so a break always reports the id of the view just searched for.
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

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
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

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      // A duplicate id in the layout does not fail here. findViewById returns the first match it
      // finds in the subtree, so a second view with the same id is silently ignored.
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

      id = R.id.tvFragmentCompraMercadoDinero_liquidacion;
      TextView tvFragmentCompraMercadoDineroLiquidacion = rootView.findViewById(id);
      if (tvFragmentCompraMercadoDineroLiquidacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraMercadoDinero_operacion;
      TextView tvFragmentCompraMercadoDineroOperacion = rootView.findViewById(id);
      if (tvFragmentCompraMercadoDineroOperacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraMercadoDineroTitulo;
      TextView tvFragmentCompraMercadoDineroTitulo = rootView.findViewById(id);
      if (tvFragmentCompraMercadoDineroTitulo == null) {
        break missingId;
      }

      id = R.id.tvFragmentCompraMercadoDinero_vencimiento;
      TextView tvFragmentCompraMercadoDineroVencimiento = rootView.findViewById(id);
      if (tvFragmentCompraMercadoDineroVencimiento == null) {
        break missingId;
      }

      id = R.id.tvFragmentMercadoDeDinero_Efectivo_Disponible;
      TextView tvFragmentMercadoDeDineroEfectivoDisponible = rootView.findViewById(id);
      if (tvFragmentMercadoDeDineroEfectivoDisponible == null) {
        break missingId;
      }

      id = R.id.tv_lbl_titulos_fiventa;
      TextView tvLblTitulosFiventa = rootView.findViewById(id);
      if (tvLblTitulosFiventa == null) {
        break missingId;
      }

      // This is the last check. Passing it means all 45 lookups succeeded, and control falls
      // through to the constructor call.
      id = R.id.tv_lbl_titulos_vencimiento;
      TextView tvLblTitulosVencimiento = rootView.findViewById(id);
      if (tvLblTitulosVencimiento == null) {
        break missingId;
      }

      // Reached only when all 45 lookups succeed. The cast of rootView is the one check not
      // covered by the missing-id path.
      return new FragmentMercadoDeDineroComprasBinding((ConstraintLayout) rootView,
          btnMercadoDeDineroCerrar, btnMercadoDeDineroComprasCancelar,
          btnMercadoDeDineroComprasContinuar, clHeader, clNoBonos, edMercadoDineroImpMax,
          edMercadoDineroImpMin, edMercadoDineroImporte, edMercadoDineroInteres, edMercadoDineroPlazo,
          edMercadoDineroTasa, filtroRB, imageView16, importeTotal, lblAlertModal, lblMsgError,
          linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout23,
          linearLayout24, linearLayout25, linearLayout26, linearLayout27, llButtons, llError,
          llMsgError, scrollView2, textView30, textView31, textView36, textView38, textView39,
          textView47, textView48, titulo, tv1, tvFragmentCompraMercadoDineroLiquidacion,
          tvFragmentCompraMercadoDineroOperacion, tvFragmentCompraMercadoDineroTitulo,
          tvFragmentCompraMercadoDineroVencimiento, tvFragmentMercadoDeDineroEfectivoDisponible,
          tvLblTitulosFiventa, tvLblTitulosVencimiento);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName turns the
    // integer into the full package:type/entry name, which makes the message readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller either gets a fully filled binding or an
    // exception. A partly filled binding never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
