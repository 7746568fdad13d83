/*
 * Binds a layout whose root is a ConstraintLayout to final, typed references to five of its child
 * views: a Button, two ImageViews, a LinearLayout and a TextView. inflate hands the new root to
 * bind. bind returns an instance only when all five ids are found and otherwise throws, naming the
 * first missing one.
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

public final class FragmentF3ActuoAMiNombreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnContinuar is a plain Button here, so any Button subclass with this id is accepted.
   */
  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView152;

  @NonNull
  public final ImageView tvClose;

  private FragmentF3ActuoAMiNombreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull ImageView imageView73,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView152,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView73 = imageView73;
    this.linearLayout2 = linearLayout2;
    this.textView152 = textView152;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF3ActuoAMiNombreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation so that the inflater returns the root itself. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentF3ActuoAMiNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_f3_actuo_a_mi_nombre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in order. If both imageView73 and tv_close
   * are missing, only imageView73 is named, since it is checked first.
   */
  @NonNull
  public static FragmentF3ActuoAMiNombreBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView73;
      ImageView imageView73 = rootView.findViewById(id);
      if (imageView73 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView152;
      TextView textView152 = rootView.findViewById(id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if it is not a ConstraintLayout, and this runs
      // only after all five lookups succeed.
      return new FragmentF3ActuoAMiNombreBinding((ConstraintLayout) rootView, btnContinuar,
          imageView73, linearLayout2, textView152, tvClose);
    }
    // The message carries the full resource name of the id held when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
