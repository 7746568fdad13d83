/*
 * Connects the fragment_f18_requisitos_2 layout to ten typed fields: a LottieAnimationView, two
 * images, a ConstraintLayout and six TextViews. This layout has no buttons or EditTexts. The
 * inflate overloads create the tree and pass it to bind, which looks up each id in order below the
 * root. If all are present, bind builds the binding through the private constructor. Otherwise it
 * throws NullPointerException carrying the name of the first missing id. getRoot returns the root
 * ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentF18Requisitos2Binding implements ViewBinding {
  /**
   * Private root, exposed only by getRoot. bind casts it to ConstraintLayout, so a different root
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView78;

  /**
   * Declared as a ConstraintLayout. bind assigns the found view to this type, so the view under
   * ll_datos must be a ConstraintLayout or one of its subclasses.
   */
  @NonNull
  public final ConstraintLayout llDatos;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TextView textView151;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView171;

  @NonNull
  public final TextView tvName;

  private FragmentF18Requisitos2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView72, @NonNull ImageView imageView78,
      @NonNull ConstraintLayout llDatos, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textView148, @NonNull TextView textView149, @NonNull TextView textView151,
      @NonNull TextView textView169, @NonNull TextView textView171, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView72 = imageView72;
    this.imageView78 = imageView78;
    this.llDatos = llDatos;
    this.lottieAnimationView = lottieAnimationView;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.textView151 = textView151;
    this.textView169 = textView169;
    this.textView171 = textView171;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF18Requisitos2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The root's layout_ attributes are not turned
    // into LayoutParams until code elsewhere adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF18Requisitos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies LayoutParams, and the addView
    // below performs any attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_f18_requisitos_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root downward, so it finds the same views whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentF18Requisitos2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so the break keeps the id of the first view that was
    // not found; the remaining ids are not searched.
    missingId: {
      id = R.id.imageView72;
      ImageView imageView72 = rootView.findViewById(id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = rootView.findViewById(id);
      if (imageView78 == null) {
        break missingId;
      }

      id = R.id.ll_datos;
      ConstraintLayout llDatos = rootView.findViewById(id);
      if (llDatos == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The generic findViewById result is assigned as LottieAnimationView. A view of another
      // class under this id throws ClassCastException instead of breaking out.
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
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

      id = R.id.textView151;
      TextView textView151 = rootView.findViewById(id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = rootView.findViewById(id);
      if (textView169 == null) {
        break missingId;
      }

      id = R.id.textView171;
      TextView textView171 = rootView.findViewById(id);
      if (textView171 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentF18Requisitos2Binding((ConstraintLayout) rootView, imageView72, imageView78,
          llDatos, lottieAnimationView, textView148, textView149, textView151, textView169,
          textView171, tvName);
    }
    // Example: the image views and ll_datos are found but lottieAnimationView is not. id is
    // R.id.lottieAnimationView when the block exits, so getResourceName puts that name into the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
