/*
 * Connects the fragment_f16_numero_domicilio layout to eleven typed fields, including two
 * EditTexts, etExterior and etInterior. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every id in a fixed order under the root and leaves at the first miss. Only
 * a tree containing all eleven views produces an instance. Any other tree raises
 * NullPointerException naming the resource that was not found, and getRoot later returns the root
 * ConstraintLayout.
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

public final class FragmentF16NumeroDomicilioBinding implements ViewBinding {
  /**
   * Root of the tree, private and exposed only by getRoot. bind's cast requires this root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  /**
   * Both EditTexts are required. If either id is missing from the layout, bind fails before any
   * instance exists.
   */
  @NonNull
  public final EditText etExterior;

  @NonNull
  public final EditText etInterior;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private; bind calls it only after all eleven lookups succeed, so none of these arguments is
   * ever null.
   */
  private FragmentF16NumeroDomicilioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull EditText etExterior, @NonNull EditText etInterior,
      @NonNull ImageView imageView74, @NonNull LinearLayout llButton,
      @NonNull TextView textView153, @NonNull TextView textView166, @NonNull TextView textView167,
      @NonNull TextView textView168, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.etExterior = etExterior;
    this.etInterior = etInterior;
    this.imageView74 = imageView74;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.textView166 = textView166;
    this.textView167 = textView167;
    this.textView168 = textView168;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF16NumeroDomicilioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is returned detached, and its layout_ attributes are not
    // yet turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF16NumeroDomicilioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToRoot is always false. The parent, when given, only shapes
    // the LayoutParams, and the optional addView below does the attaching. A true flag with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_f16_numero_domicilio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches from root down, so it finds the same views whether or not the root was
    // just added to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentF16NumeroDomicilioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id takes that view's resource id. A break therefore carries the id of
    // the first absent view to the error code.
    missingId: {
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etExterior;
      // The generic findViewById result is assigned as EditText. A view of an unrelated class
      // under this id throws ClassCastException here rather than taking the break.
      EditText etExterior = rootView.findViewById(id);
      if (etExterior == null) {
        break missingId;
      }

      id = R.id.etInterior;
      EditText etInterior = rootView.findViewById(id);
      if (etInterior == null) {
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

      id = R.id.textView166;
      TextView textView166 = rootView.findViewById(id);
      if (textView166 == null) {
        break missingId;
      }

      id = R.id.textView167;
      TextView textView167 = rootView.findViewById(id);
      if (textView167 == null) {
        break missingId;
      }

      id = R.id.textView168;
      TextView textView168 = rootView.findViewById(id);
      if (textView168 == null) {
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

      return new FragmentF16NumeroDomicilioBinding((ConstraintLayout) rootView, btnContinuar,
          etExterior, etInterior, imageView74, llButton, textView153, textView166, textView167,
          textView168, tvClose, tvInstructions);
    }
    // Example: btn_continuar and etExterior are found but etInterior is absent. id is
    // R.id.etInterior when the block ends, so its resource name is what the message reports. Views
    // later in the list are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
