/*
 * Binds the bottom_sheet_mercado_dinero_info layout to typed fields, so callers reach its buttons,
 * texts, images and layouts without their own lookups. Either inflate overload builds the view
 * tree from the layout and passes its root to bind. bind finds every required child under that
 * root and hands them all to the private constructor. bind can also be called on a tree inflated
 * elsewhere. A binding keeps fixed references to the tree it was built from, and a required view
 * that bind cannot find ends in a NullPointerException naming that view's resource id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so bind is the only way to create an instance, and each child field
 * holds a view that bind actually found.
 */
public final class BottomSheetMercadoDineroInfoBinding implements ViewBinding {
  /**
   * The view the binding was built on, returned by getRoot for the caller to show or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMercadoDineroInfo;

  @NonNull
  public final Button btnCompraMercadoDinero;

  @NonNull
  public final TextView impMax;

  @NonNull
  public final TextView impMin;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout linearLayout53;

  @NonNull
  public final LinearLayout linearLayout54;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView plazo;

  @NonNull
  public final TextView tasaAnual;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvEmisoraDesc;

  @NonNull
  public final TextView tvEmisoraDet;

  @NonNull
  public final TextView tvFiltroRB;

  @NonNull
  public final TextView tvFragmentMercadoDeDineroEfectivoDisponible;

  @NonNull
  public final TextView tvTituloType;

  /**
   * Only stores views that bind has already checked. The parameters and bind's return statement
   * both list the views alphabetically after the root. Many parameters share the type TextView, so
   * a swapped pair would still compile and bind the wrong views.
   */
  private BottomSheetMercadoDineroInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetMercadoDineroInfo,
      @NonNull Button btnCompraMercadoDinero, @NonNull TextView impMax, @NonNull TextView impMin,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout18,
      @NonNull LinearLayout linearLayout31, @NonNull LinearLayout linearLayout53,
      @NonNull LinearLayout linearLayout54, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout llButtons, @NonNull TextView plazo, @NonNull TextView tasaAnual,
      @NonNull TextView textView36, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView48, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull ImageView tvCloseSheet, @NonNull TextView tvEmisoraDesc,
      @NonNull TextView tvEmisoraDet, @NonNull TextView tvFiltroRB,
      @NonNull TextView tvFragmentMercadoDeDineroEfectivoDisponible,
      @NonNull TextView tvTituloType) {
    this.rootView = rootView;
    this.bottomSheetMercadoDineroInfo = bottomSheetMercadoDineroInfo;
    this.btnCompraMercadoDinero = btnCompraMercadoDinero;
    this.impMax = impMax;
    this.impMin = impMin;
    this.linearLayout11 = linearLayout11;
    this.linearLayout18 = linearLayout18;
    this.linearLayout31 = linearLayout31;
    this.linearLayout53 = linearLayout53;
    this.linearLayout54 = linearLayout54;
    this.linearLayout9 = linearLayout9;
    this.llButtons = llButtons;
    this.plazo = plazo;
    this.tasaAnual = tasaAnual;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView48 = textView48;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCloseSheet = tvCloseSheet;
    this.tvEmisoraDesc = tvEmisoraDesc;
    this.tvEmisoraDet = tvEmisoraDet;
    this.tvFiltroRB = tvFiltroRB;
    this.tvFragmentMercadoDeDineroEfectivoDisponible = tvFragmentMercadoDeDineroEfectivoDisponible;
    this.tvTituloType = tvTituloType;
  }

  /**
   * Returns the same ConstraintLayout the binding was built on, narrowing the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static BottomSheetMercadoDineroInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMercadoDineroInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that the returned view is the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_mercado_dinero_info, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, whether it was inflated by this class
   * or by a caller.
   */
  @NonNull
  public static BottomSheetMercadoDineroInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The success path returns from inside this block, so only a break reaches the code after it;
    // id then holds the id whose lookup came back null.
    missingId: {
      // The root is cast before any lookup, so a root of another class fails here with a
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout bottomSheetMercadoDineroInfo = (ConstraintLayout) rootView;

      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type at assignment, so a view with this id but another class throws a
      // ClassCastException.
      id = R.id.btn_compra_mercado_dinero;
      Button btnCompraMercadoDinero = rootView.findViewById(id);
      if (btnCompraMercadoDinero == null) {
        break missingId;
      }

      id = R.id.impMax;
      TextView impMax = rootView.findViewById(id);
      if (impMax == null) {
        break missingId;
      }

      id = R.id.impMin;
      TextView impMin = rootView.findViewById(id);
      if (impMin == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = rootView.findViewById(id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout31;
      LinearLayout linearLayout31 = rootView.findViewById(id);
      if (linearLayout31 == null) {
        break missingId;
      }

      id = R.id.linearLayout53;
      LinearLayout linearLayout53 = rootView.findViewById(id);
      if (linearLayout53 == null) {
        break missingId;
      }

      id = R.id.linearLayout54;
      LinearLayout linearLayout54 = rootView.findViewById(id);
      if (linearLayout54 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.plazo;
      TextView plazo = rootView.findViewById(id);
      if (plazo == null) {
        break missingId;
      }

      id = R.id.tasaAnual;
      TextView tasaAnual = rootView.findViewById(id);
      if (tasaAnual == null) {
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

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tvEmisoraDesc;
      TextView tvEmisoraDesc = rootView.findViewById(id);
      if (tvEmisoraDesc == null) {
        break missingId;
      }

      id = R.id.tvEmisoraDet;
      TextView tvEmisoraDet = rootView.findViewById(id);
      if (tvEmisoraDet == null) {
        break missingId;
      }

      id = R.id.tvFiltroRB;
      TextView tvFiltroRB = rootView.findViewById(id);
      if (tvFiltroRB == null) {
        break missingId;
      }

      id = R.id.tvFragmentMercadoDeDinero_Efectivo_Disponible;
      TextView tvFragmentMercadoDeDineroEfectivoDisponible = rootView.findViewById(id);
      if (tvFragmentMercadoDeDineroEfectivoDisponible == null) {
        break missingId;
      }

      id = R.id.tvTituloType;
      TextView tvTituloType = rootView.findViewById(id);
      if (tvTituloType == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The root is cast again here for the
      // rootView parameter, so rootView and bottomSheetMercadoDineroInfo refer to the same object.
      return new BottomSheetMercadoDineroInfoBinding((ConstraintLayout) rootView,
          bottomSheetMercadoDineroInfo, btnCompraMercadoDinero, impMax, impMin, linearLayout11,
          linearLayout18, linearLayout31, linearLayout53, linearLayout54, linearLayout9, llButtons,
          plazo, tasaAnual, textView36, textView38, textView39, textView40, textView48, tv1, tv2,
          tvCloseSheet, tvEmisoraDesc, tvEmisoraDet, tvFiltroRB,
          tvFragmentMercadoDeDineroEfectivoDisponible, tvTituloType);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending in
    // id/tv1 if that lookup failed. The local variable can reuse the label's name because Java
    // keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported with the same exception type, so callers see one kind of
    // failure whichever lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
