/*
 * Holds typed references to the four required children of the bottom_sheet_horario layout, whose
 * root is a ConstraintLayout. The inflate overloads read the layout and pass its root to bind.
 * Bind looks up each child by id in a fixed order and builds the object only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class BottomSheetHorarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ImageView imageView114;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvHorario;

  private BottomSheetHorarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ImageView imageView114,
      @NonNull LinearLayout llButton, @NonNull TextView tvHorario) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView114 = imageView114;
    this.llButton = llButton;
    this.tvHorario = tvHorario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHorarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHorarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached by the inflater. A caller
    // asking for attachToParent must supply a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_horario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHorarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_continuar is also looked up in the info_n2 sheet, and ll_button in the favoritas
      // sheet. findViewById searches only within rootView, so only this sheet's views are matched.
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView114;
      ImageView imageView114 = rootView.findViewById(id);
      if (imageView114 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvHorario;
      TextView tvHorario = rootView.findViewById(id);
      if (tvHorario == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once all four children have been
      // found.
      return new BottomSheetHorarioBinding((ConstraintLayout) rootView, btnContinuar, imageView114,
          llButton, tvHorario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
