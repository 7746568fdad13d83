/*
 * Gives typed access to the views of the fragment_extra_nombre layout through public final fields.
 * Either inflate overload inflates the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind looks up all seven required ids in a fixed order
 * before the private constructor runs, so an instance never holds a missing view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentExtraNombreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  /**
   * Typed as an ImageView despite the tv prefix, because bind stores the tv_close lookup in an
   * ImageView variable.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  private FragmentExtraNombreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull EditText etName, @NonNull ImageView imageView74,
      @NonNull LinearLayout llButton, @NonNull TextView textView153, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.etName = etName;
    this.imageView74 = imageView74;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view passed to bind, meaning the inflated layout root, never the parent given to
    // inflate.
    return rootView;
  }

  @NonNull
  public static FragmentExtraNombreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters to the root, and the result
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_extra_nombre, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraNombreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view with this id but another class throws ClassCastException here instead of the
      // missing-view error.
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it is reached only after
      // all seven lookups succeed.
      return new FragmentExtraNombreBinding((ConstraintLayout) rootView, btnContinuar, etName,
          imageView74, llButton, textView153, tvClose, tvInstructions);
    }
    // Only the first missing id in lookup order is named. For example, a layout without etName
    // ends with "Missing required view with ID: gartemex.bursanet:id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
