/*
 * Binds a layout whose root is a ConstraintLayout to final, typed references to eight of its child
 * views: two ImageViews, one nested ConstraintLayout and five TextViews. The inflate methods
 * inflate the layout and pass its root to bind. bind builds the object only when all eight ids are
 * found and otherwise throws, naming the first missing one.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF2RequisitosBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ConstraintLayout llDatos;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView150;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final ImageView tvClose;

  /**
   * Five consecutive TextView parameters share a type, so their order must match the call at the
   * end of bind, because a swap would still compile.
   */
  private FragmentF2RequisitosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView72, @NonNull ConstraintLayout llDatos,
      @NonNull TextView textView147, @NonNull TextView textView148, @NonNull TextView textView149,
      @NonNull TextView textView150, @NonNull TextView textView151, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.imageView72 = imageView72;
    this.llDatos = llDatos;
    this.textView147 = textView147;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView150 = textView150;
    this.textView151 = textView151;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentF2RequisitosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The inflater itself never attaches, so
   * bind gets the root rather than the parent.
   */
  @NonNull
  public static FragmentF2RequisitosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_f2_requisitos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight views in a fixed order under rootView. The first one that is absent stops
   * the search and is the one named in the error.
   */
  @NonNull
  public static FragmentF2RequisitosBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView72;
      ImageView imageView72 = rootView.findViewById(id);
      if (imageView72 == null) {
        break missingId;
      }

      // llDatos is declared as a ConstraintLayout, and tvClose below as an ImageView. A view with
      // either id but of another class fails at assignment with ClassCastException.
      id = R.id.ll_datos;
      ConstraintLayout llDatos = rootView.findViewById(id);
      if (llDatos == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = rootView.findViewById(id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView148;
      TextView textView148 = rootView.findViewById(id);
      if (textView148 == null) {
        break missingId;
      }

      id = R.id.textView149;
      TextView textView149 = rootView.findViewById(id);
      if (textView149 == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = rootView.findViewById(id);
      if (textView150 == null) {
        break missingId;
      }

      id = R.id.textView151;
      TextView textView151 = rootView.findViewById(id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentF2RequisitosBinding((ConstraintLayout) rootView, imageView72, llDatos,
          textView147, textView148, textView149, textView150, textView151, tvClose);
    }
    // getResourceName gives the full resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
