/*
 * Gives typed access to the five required children of the bottom_sheet_invertir_favoritas layout
 * under a ConstraintLayout root: a FontButton, an ImageView, a LinearLayout and two TextViews. A
 * caller either inflates through one of the inflate overloads or calls bind on an existing tree,
 * then reads the public fields and adds getRoot() to a container.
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

public final class BottomSheetInvertirFavoritasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnClose;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView140;

  /**
   * Only bind calls this, after each of the five lookups has returned a view.
   */
  private BottomSheetInvertirFavoritasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnClose, @NonNull ImageView imageView66, @NonNull LinearLayout llButton,
      @NonNull TextView textView133, @NonNull TextView textView140) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView66 = imageView66;
    this.llButton = llButton;
    this.textView133 = textView133;
    this.textView140 = textView140;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInvertirFavoritasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInvertirFavoritasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the inflater layout params for the root
    // without adding it. addView then attaches the root only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_invertir_favoritas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInvertirFavoritasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_close is checked first, so a layout lacking both btn_close and textView140 reports
      // btn_close.
      id = R.id.btn_close;
      FontButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView66;
      ImageView imageView66 = rootView.findViewById(id);
      if (imageView66 == null) {
        break missingId;
      }

      // ll_button is also looked up in the horario sheet. Each binding searches only its own root,
      // so the two are never confused.
      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = rootView.findViewById(id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = rootView.findViewById(id);
      if (textView140 == null) {
        break missingId;
      }

      return new BottomSheetInvertirFavoritasBinding((ConstraintLayout) rootView, btnClose,
          imageView66, llButton, textView133, textView140);
    }
    // A failed lookup becomes a NullPointerException whose message carries the id's full resource
    // name, rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
