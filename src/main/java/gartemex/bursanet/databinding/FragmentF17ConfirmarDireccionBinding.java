/*
 * Connects the fragment_f17_confirmar_direccion layout to nine typed fields: two buttons, two
 * LinearLayouts, two images and three TextViews, one of them tvAddress. The inflate overloads
 * create the tree and pass it to bind. bind requires every id and returns a filled binding, or
 * throws NullPointerException naming the first id it could not find. getRoot exposes the root
 * ConstraintLayout.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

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

public final class FragmentF17ConfirmarDireccionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast to ConstraintLayout in bind, so the layout's root
   * must have that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button, while btnEditar is a FontButton. Each field's declared class is what
   * bind's assignment checks against.
   */
  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final FontButton btnEditar;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llEditar;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Only bind calls this, after all nine views are found, so every public field is non-null once
   * it is set.
   */
  private FragmentF17ConfirmarDireccionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull FontButton btnEditar, @NonNull ImageView imageView74,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llEditar,
      @NonNull TextView textView153, @NonNull TextView tvAddress, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnEditar = btnEditar;
    this.imageView74 = imageView74;
    this.linearLayout2 = linearLayout2;
    this.llEditar = llEditar;
    this.textView153 = textView153;
    this.tvAddress = tvAddress;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF17ConfirmarDireccionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment. The root comes back detached, and its layout_ attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF17ConfirmarDireccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call. The parent, if any, only provides LayoutParams, and
    // attaching happens through addView below. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_f17_confirmar_direccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The search starts from root, so the attach step does not affect what bind finds.
    return bind(root);
  }

  @NonNull
  public static FragmentF17ConfirmarDireccionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. The first failed check breaks out with id still pointing
    // at that view; later ids are not searched.
    missingId: {
      id = R.id.btn_continuar;
      // findViewById's generic return is assigned as Button. A view of an incompatible class under
      // btn_continuar throws ClassCastException; only a missing view takes the break.
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btn_editar;
      FontButton btnEditar = rootView.findViewById(id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_editar;
      LinearLayout llEditar = rootView.findViewById(id);
      if (llEditar == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      return new FragmentF17ConfirmarDireccionBinding((ConstraintLayout) rootView, btnContinuar,
          btnEditar, imageView74, linearLayout2, llEditar, textView153, tvAddress, tvClose,
          tvInstructions);
    }
    // Example: the first six views are found but tvAddress is not. id is R.id.tvAddress at the
    // break, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
