/*
 * Binds the bottom_sheet_info_n2 layout, exposing seven required children and the ConstraintLayout
 * root as final fields. Creation goes from inflate to bind to the private constructor, and bind
 * can also be called on its own for a tree inflated elsewhere. No state is shared between
 * instances; each binding references only the views of the tree it was built from.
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

public final class BottomSheetInfoN2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final LinearLayout linearLayout49;

  @NonNull
  public final LinearLayout llTextos;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvDisposicionOficial;

  /**
   * Reached only through bind, so every field is non-null for the life of the binding and callers
   * can use the fields without checks.
   */
  private BottomSheetInfoN2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull LinearLayout linearLayout49,
      @NonNull LinearLayout llTextos, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull ImageView tvCloseSheet, @NonNull TextView tvDisposicionOficial) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.linearLayout49 = linearLayout49;
    this.llTextos = llTextos;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.tvCloseSheet = tvCloseSheet;
    this.tvDisposicionOficial = tvDisposicionOficial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoN2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_info_n2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoN2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.linearLayout49;
      LinearLayout linearLayout49 = rootView.findViewById(id);
      if (linearLayout49 == null) {
        break missingId;
      }

      id = R.id.ll_textos;
      LinearLayout llTextos = rootView.findViewById(id);
      if (llTextos == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      // tvDisposicionOficial is checked last, so it is reported only when all six earlier ids
      // resolved.
      id = R.id.tvDisposicionOficial;
      TextView tvDisposicionOficial = rootView.findViewById(id);
      if (tvDisposicionOficial == null) {
        break missingId;
      }

      // The constructor gets the same root that findViewById searched, so getRoot and the child
      // fields always describe one tree.
      return new BottomSheetInfoN2Binding((ConstraintLayout) rootView, btnContinuar, linearLayout49,
          llTextos, textView20, textView21, tvCloseSheet, tvDisposicionOficial);
    }
    // getResourceName gives the full package:type/entry name. For example, it gives
    // 'gartemex.bursanet:id/tv_close_sheet' when the close image is the first view not found. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
