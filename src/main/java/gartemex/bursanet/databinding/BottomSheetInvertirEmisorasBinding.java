/*
 * Binds the bottom_sheet_invertir_emisoras layout: eight ConstraintLayout rows, eight TextViews
 * and an ImageView under a ConstraintLayout root. inflate produces the view tree and calls bind,
 * which resolves those seventeen children in a fixed order. If one is absent, bind throws a
 * NullPointerException naming the first one missing; only a complete set reaches the private
 * constructor. The root object is stored both in rootView for getRoot and in the public
 * bottomSheetContainerPortafolio field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetInvertirEmisorasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(): bind assigns the cast root to this field instead of looking it up,
   * so it can never differ from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainerPortafolio;

  @NonNull
  public final ConstraintLayout llEmisorasEtf;

  @NonNull
  public final ConstraintLayout llEmisorasFavoritas;

  @NonNull
  public final ConstraintLayout llEmisorasIpc;

  @NonNull
  public final ConstraintLayout llEmisorasMasBursatiles;

  @NonNull
  public final ConstraintLayout llEmisorasMenosBursatiles;

  @NonNull
  public final ConstraintLayout llEmisorasNacionales;

  @NonNull
  public final ConstraintLayout llEmisorasSic;

  @NonNull
  public final ConstraintLayout llEmisorasTodas;

  /**
   * The TextView fields run 10 to 13, then 5, 6, 8 and 9, and bind checks them in that same order.
   * So with textView12 and textView5 both missing, textView12 is the one reported.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView tvCloseSheet;

  /**
   * Many parameters share a static type, so swapping two ConstraintLayout or two TextView
   * arguments would still compile and would silently wire fields to the wrong views.
   */
  private BottomSheetInvertirEmisorasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerPortafolio,
      @NonNull ConstraintLayout llEmisorasEtf, @NonNull ConstraintLayout llEmisorasFavoritas,
      @NonNull ConstraintLayout llEmisorasIpc, @NonNull ConstraintLayout llEmisorasMasBursatiles,
      @NonNull ConstraintLayout llEmisorasMenosBursatiles,
      @NonNull ConstraintLayout llEmisorasNacionales, @NonNull ConstraintLayout llEmisorasSic,
      @NonNull ConstraintLayout llEmisorasTodas, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ImageView tvCloseSheet) {
    this.rootView = rootView;
    this.bottomSheetContainerPortafolio = bottomSheetContainerPortafolio;
    this.llEmisorasEtf = llEmisorasEtf;
    this.llEmisorasFavoritas = llEmisorasFavoritas;
    this.llEmisorasIpc = llEmisorasIpc;
    this.llEmisorasMasBursatiles = llEmisorasMasBursatiles;
    this.llEmisorasMenosBursatiles = llEmisorasMenosBursatiles;
    this.llEmisorasNacionales = llEmisorasNacionales;
    this.llEmisorasSic = llEmisorasSic;
    this.llEmisorasTodas = llEmisorasTodas;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCloseSheet = tvCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInvertirEmisorasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is added to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInvertirEmisorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, and it requires a non-null
    // parent. The root is bound whether or not it was attached.
    View root = inflater.inflate(R.layout.bottom_sheet_invertir_emisoras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInvertirEmisorasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken as is and cast, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout bottomSheetContainerPortafolio = (ConstraintLayout) rootView;

      id = R.id.ll_emisoras_etf;
      // Each lookup searches the whole subtree under rootView, including the root itself. If the
      // layout repeats an id, the first match found is the one bound.
      ConstraintLayout llEmisorasEtf = rootView.findViewById(id);
      if (llEmisorasEtf == null) {
        break missingId;
      }

      id = R.id.ll_emisoras_favoritas;
      ConstraintLayout llEmisorasFavoritas = rootView.findViewById(id);
      if (llEmisorasFavoritas == null) {
        break missingId;
      }

      id = R.id.ll_emisoras_ipc;
      ConstraintLayout llEmisorasIpc = rootView.findViewById(id);
      if (llEmisorasIpc == null) {
        break missingId;
      }

      id = R.id.ll_emisoras_mas_bursatiles;
      ConstraintLayout llEmisorasMasBursatiles = rootView.findViewById(id);
      if (llEmisorasMasBursatiles == null) {
        break missingId;
      }

      id = R.id.ll_emisoras_menos_bursatiles;
      ConstraintLayout llEmisorasMenosBursatiles = rootView.findViewById(id);
      if (llEmisorasMenosBursatiles == null) {
        break missingId;
      }

      id = R.id.ll_emisoras_nacionales;
      ConstraintLayout llEmisorasNacionales = rootView.findViewById(id);
      if (llEmisorasNacionales == null) {
        break missingId;
      }

      id = R.id.ll_emisoras_sic;
      ConstraintLayout llEmisorasSic = rootView.findViewById(id);
      if (llEmisorasSic == null) {
        break missingId;
      }

      id = R.id.ll_emisoras_todas;
      ConstraintLayout llEmisorasTodas = rootView.findViewById(id);
      if (llEmisorasTodas == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // tv_close_sheet is the last check, so the close ImageView is named in the exception only
      // when all sixteen views above it were found.
      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view to the layout
      // means adding a field, a parameter, a lookup above and an argument here, all in matching
      // positions.
      return new BottomSheetInvertirEmisorasBinding((ConstraintLayout) rootView,
          bottomSheetContainerPortafolio, llEmisorasEtf, llEmisorasFavoritas, llEmisorasIpc,
          llEmisorasMasBursatiles, llEmisorasMenosBursatiles, llEmisorasNacionales, llEmisorasSic,
          llEmisorasTodas, textView10, textView11, textView12, textView13, textView5, textView6,
          textView8, textView9, tvCloseSheet);
    }
    // id still holds the value from the failed check, which getResourceName turns into a
    // package:type/entry string such as 'gartemex.bursanet:id/ll_emisoras_sic'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
