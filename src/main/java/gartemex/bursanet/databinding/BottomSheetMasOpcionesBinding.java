/*
 * Binds the inflated more-options bottom-sheet layout, whose root is a ConstraintLayout, to typed
 * final fields for its button, images, nested layouts and text views. inflate inflates the layout
 * and passes its root to bind, which checks each required child in field order and calls the
 * private constructor only when every lookup succeeds. On the first missing child bind throws a
 * NullPointerException naming that view's resource ID, so a caller never holds a binding with null
 * fields. getRoot returns the root to place on screen, and the binding keeps no other state.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetMasOpcionesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetContainerMasOpciones;

  /**
   * Typed as the app's FontButton, so the layout must declare btn_cerrar_sesion as that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final FontButton btnCerrarSesion;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView356;

  @NonNull
  public final ImageView imgContract;

  /**
   * Both llButtons and llMenu are LinearLayouts, unlike the other ll fields, which are
   * ConstraintLayouts; changing a tag type in the layout changes which cast bind needs.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ConstraintLayout llMasAjustes;

  @NonNull
  public final ConstraintLayout llMasAyuda;

  @NonNull
  public final ConstraintLayout llMasContrato;

  @NonNull
  public final ConstraintLayout llMasVideos;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvContracts;

  @NonNull
  public final TextView tvSpace;

  /**
   * Private, so instances come only from bind, which reaches this call only after all nineteen
   * lookups returned non-null views.
   */
  private BottomSheetMasOpcionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerMasOpciones,
      @NonNull FontButton btnCerrarSesion, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imageView356,
      @NonNull ImageView imgContract, @NonNull LinearLayout llButtons,
      @NonNull ConstraintLayout llMasAjustes, @NonNull ConstraintLayout llMasAyuda,
      @NonNull ConstraintLayout llMasContrato, @NonNull ConstraintLayout llMasVideos,
      @NonNull LinearLayout llMenu, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView56, @NonNull TextView textView67, @NonNull ImageView tvCloseSheet,
      @NonNull TextView tvContract, @NonNull TextView tvContracts, @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.bottomSheetContainerMasOpciones = bottomSheetContainerMasOpciones;
    this.btnCerrarSesion = btnCerrarSesion;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView356 = imageView356;
    this.imgContract = imgContract;
    this.llButtons = llButtons;
    this.llMasAjustes = llMasAjustes;
    this.llMasAyuda = llMasAyuda;
    this.llMasContrato = llMasContrato;
    this.llMasVideos = llMasVideos;
    this.llMenu = llMenu;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView56 = textView56;
    this.textView67 = textView67;
    this.tvCloseSheet = tvCloseSheet;
    this.tvContract = tvContract;
    this.tvContracts = tvContracts;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMasOpcionesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMasOpcionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params that fit parent without
    // adding it, so the check below adds it exactly once; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_mas_opciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMasOpcionesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break anywhere inside this block jumps to the throw after it; falling through to the end
    // of the block is impossible because the block ends with a return.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout bottomSheetContainerMasOpciones = (ConstraintLayout) rootView;

      id = R.id.btn_cerrar_sesion;
      // findViewById searches rootView and its descendants, so these IDs may sit at any depth
      // inside the sheet, not just as direct children.
      FontButton btnCerrarSesion = (FontButton) rootView.findViewById(id);
      if (btnCerrarSesion == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = (ImageView) rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = (ImageView) rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView356;
      ImageView imageView356 = (ImageView) rootView.findViewById(id);
      if (imageView356 == null) {
        break missingId;
      }

      id = R.id.img_contract;
      ImageView imgContract = (ImageView) rootView.findViewById(id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = (LinearLayout) rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_mas_ajustes;
      ConstraintLayout llMasAjustes = (ConstraintLayout) rootView.findViewById(id);
      if (llMasAjustes == null) {
        break missingId;
      }

      id = R.id.ll_mas_ayuda;
      ConstraintLayout llMasAyuda = (ConstraintLayout) rootView.findViewById(id);
      if (llMasAyuda == null) {
        break missingId;
      }

      id = R.id.ll_mas_contrato;
      ConstraintLayout llMasContrato = (ConstraintLayout) rootView.findViewById(id);
      if (llMasContrato == null) {
        break missingId;
      }

      id = R.id.ll_mas_videos;
      ConstraintLayout llMasVideos = (ConstraintLayout) rootView.findViewById(id);
      if (llMasVideos == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = (TextView) rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = (TextView) rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = (ImageView) rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      // tv_contract and tv_contracts are separate IDs and each must exist; a layout that keeps
      // only one of them fails at whichever lookup comes first without a match.
      id = R.id.tv_contract;
      TextView tvContract = (TextView) rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contracts;
      TextView tvContracts = (TextView) rootView.findViewById(id);
      if (tvContracts == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = (TextView) rootView.findViewById(id);
      if (tvSpace == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as
      // bottomSheetContainerMasOpciones, so both fields refer to the same view.
      return new BottomSheetMasOpcionesBinding((ConstraintLayout) rootView,
          bottomSheetContainerMasOpciones, btnCerrarSesion, imageView34, imageView35, imageView356,
          imgContract, llButtons, llMasAjustes, llMasAyuda, llMasContrato, llMasVideos, llMenu,
          textView4, textView5, textView56, textView67, tvCloseSheet, tvContract, tvContracts,
          tvSpace);
    }
    // Example: if only ll_menu is absent, the ten earlier lookups succeed, id is left at
    // R.id.ll_menu, the remaining eight views are never checked, and the message names ll_menu's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
