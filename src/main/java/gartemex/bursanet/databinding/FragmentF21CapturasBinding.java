/*
 * Gives typed access to the views of layout fragment_f21_capturas, so fragment code can use them
 * without doing its own lookups. The only way to get an instance is through inflate or bind.
 * inflate builds the view tree and hands its root to bind. bind looks up each required id under
 * that root and throws on the first id it can't find. Every field is final and set once in the
 * private constructor, so one instance stays tied to the single tree it was built from.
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

public final class FragmentF21CapturasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgIdentificacion;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView153;

  /**
   * Found under R.id.tv_close and typed as ImageView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  private FragmentF21CapturasBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinuar,
      @NonNull ConstraintLayout constraintLayout20, @NonNull ImageView imageView74,
      @NonNull ImageView imgFullscreen, @NonNull ImageView imgIdentificacion,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView153, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.constraintLayout20 = constraintLayout20;
    this.imageView74 = imageView74;
    this.imgFullscreen = imgFullscreen;
    this.imgIdentificacion = imgIdentificacion;
    this.linearLayout2 = linearLayout2;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentF21CapturasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF21CapturasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a parent, when given, only
    // supplies the root's layout params. The view returned is therefore the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_f21_capturas, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF21CapturasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both btn_continuar and tv_close are absent, the error names
    // btn_continuar, and nothing after it is checked.
    missingId: {
      id = R.id.btn_continuar;
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = rootView.findViewById(id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.imgFullscreen;
      ImageView imgFullscreen = rootView.findViewById(id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.imgIdentificacion;
      ImageView imgIdentificacion = rootView.findViewById(id);
      if (imgIdentificacion == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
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

      // Reached only when all nine lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentF21CapturasBinding((ConstraintLayout) rootView, btnContinuar,
          constraintLayout20, imageView74, imgFullscreen, imgIdentificacion, linearLayout2,
          textView153, tvClose, tvInstructions);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
