/*
 * Binds layout fragment_f22_indica_preferencias to typed final fields: eleven required child views
 * plus the ConstraintLayout root. Among the children is a Lottie animation view. Callers use
 * inflate to build the tree, or bind for a tree they already have. Either way, bind resolves every
 * id before the private constructor runs, so an instance exists only when all eleven views are
 * present.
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

public final class FragmentF22IndicaPreferenciasBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ImageView imageView80;

  /**
   * Typed as ConstraintLayout. The result of findViewById is cast to the field's type, so if the
   * layout put another kind of view at ll_datos, bind would throw ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout llDatos;

  /**
   * Comes from the Lottie library. It must be declared at R.id.lottieAnimationView as this class
   * or a subclass for the cast in bind to succeed.
   */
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

  private FragmentF22IndicaPreferenciasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView72, @NonNull ImageView imageView78, @NonNull ImageView imageView80,
      @NonNull ConstraintLayout llDatos, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textView148, @NonNull TextView textView149, @NonNull TextView textView151,
      @NonNull TextView textView169, @NonNull TextView textView171, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView72 = imageView72;
    this.imageView78 = imageView78;
    this.imageView80 = imageView80;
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
  public static FragmentF22IndicaPreferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF22IndicaPreferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the layout's root instead of
    // parent. The parent, if non-null, still decides which layout params the root gets.
    View root = inflater.inflate(R.layout.fragment_f22_indica_preferencias, parent, false);
    // Attaching happens here instead of in the inflater. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF22IndicaPreferenciasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked from imageView72 through tvName in that order. For example, if ll_datos is
    // missing, the three image views have already been found, the exception names ll_datos, and
    // the later ids are never looked up.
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

      id = R.id.imageView80;
      ImageView imageView80 = rootView.findViewById(id);
      if (imageView80 == null) {
        break missingId;
      }

      id = R.id.ll_datos;
      ConstraintLayout llDatos = rootView.findViewById(id);
      if (llDatos == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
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

      // Runs only after all eleven lookups found a view. The root must itself be a
      // ConstraintLayout, or this cast throws.
      return new FragmentF22IndicaPreferenciasBinding((ConstraintLayout) rootView, imageView72,
          imageView78, imageView80, llDatos, lottieAnimationView, textView148, textView149,
          textView151, textView169, textView171, tvName);
    }
    // Builds the message from the resource name of the id that failed. An id with no resource name
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
