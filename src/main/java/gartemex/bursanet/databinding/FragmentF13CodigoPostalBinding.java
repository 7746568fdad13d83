/*
 * Connects the views of the fragment_f13_codigo_postal layout to typed, final fields, so callers
 * can use them without doing their own lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up ten child ids under the root, in a fixed order, and stops at the
 * first one that is absent. Only when all ten are found does it call the private constructor, so
 * every instance holds a real view in every field. getRoot returns the root ConstraintLayout for
 * the caller to display or attach.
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

public final class FragmentF13CodigoPostalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the root
   * to ConstraintLayout, so a layout with a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final EditText etCP;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMsgError;

  private FragmentF13CodigoPostalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ConstraintLayout clError, @NonNull EditText etCP,
      @NonNull ImageView imageView74, @NonNull ImageView imageView76,
      @NonNull LinearLayout llButton, @NonNull TextView textView153, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions, @NonNull TextView tvMsgError) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.clError = clError;
    this.etCP = etCP;
    this.imageView74 = imageView74;
    this.imageView76 = imageView76;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
    this.tvMsgError = tvMsgError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF13CodigoPostalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. With a null parent the inflater has nothing to build LayoutParams from, so
    // the root's layout_ attributes are not applied until some later code adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF13CodigoPostalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. This way the
    // parent only supplies matching LayoutParams, and the view is added by hand below. Passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_f13_codigo_postal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only from root downward, so attaching first does not change which views it
    // finds.
    return bind(root);
  }

  @NonNull
  public static FragmentF13CodigoPostalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before searching. When a view is absent, the break
    // leaves id pointing at exactly that view.
    missingId: {
      id = R.id.btn_continuar;
      // findViewById returns a generic type that is assigned here. If the view with this id is not
      // a FontButton, the result is a ClassCastException, not a null.
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.etCP;
      EditText etCP = rootView.findViewById(id);
      if (etCP == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = rootView.findViewById(id);
      if (imageView76 == null) {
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

      id = R.id.tvMsgError;
      TextView tvMsgError = rootView.findViewById(id);
      if (tvMsgError == null) {
        break missingId;
      }

      return new FragmentF13CodigoPostalBinding((ConstraintLayout) rootView, btnContinuar, clError,
          etCP, imageView74, imageView76, llButton, textView153, tvClose, tvInstructions,
          tvMsgError);
    }
    // Example: btn_continuar and cl_error are found but etCP is not. Then id still holds
    // R.id.etCP, getResourceName turns it into the full package:id/etCP form, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
