/*
 * Wraps the fragment_f25_requisitos_4 layout so callers get typed references to its twelve named
 * views instead of looking each one up. Either inflate overload builds the view tree and passes it
 * to bind; a caller that already holds an inflated tree calls bind directly. bind looks up every
 * view by id in a fixed order and hands them, with the root, to the private constructor. All
 * fields are final and set once, so one binding keeps the views of one tree for its whole life. If
 * any lookup fails, binding stops with an exception that names the missing id.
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

/**
 * A view binding for {@link gartemex.bursanet.R.layout#fragment_f25_requisitos_4}.
 */
@SuppressWarnings("all")
public final class FragmentF25Requisitos4Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bindings for views in the layout.
   */
  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final ImageView imageView81;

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

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentF25Requisitos4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView72, @NonNull ImageView imageView78, @NonNull ImageView imageView80,
      @NonNull ImageView imageView81, @NonNull ConstraintLayout llDatos,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView148,
      @NonNull TextView textView149, @NonNull TextView textView151, @NonNull TextView textView169,
      @NonNull TextView textView171, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView72 = imageView72;
    this.imageView78 = imageView78;
    this.imageView80 = imageView80;
    this.imageView81 = imageView81;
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
  public static FragmentF25Requisitos4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params for the root from, and the
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added here
   * with addView instead, so in that case parent must be non-null.
   */
  @NonNull
  public static FragmentF25Requisitos4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is still passed so the inflater can build the root's layout params
    // from the layout's own attributes.
    View root = inflater.inflate(R.layout.fragment_f25_requisitos_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and checking are shared with direct callers of bind, so both paths fail the same way.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id. The order of lookups decides which id is
   * reported when several are absent: if both textView149 and tvName are missing, the message
   * names textView149, because it is checked first.
   */
  @NonNull
  public static FragmentF25Requisitos4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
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

      id = R.id.imageView81;
      ImageView imageView81 = rootView.findViewById(id);
      if (imageView81 == null) {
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

      // Reached only when every lookup succeeded; the cast also requires the given root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentF25Requisitos4Binding((ConstraintLayout) rootView, imageView72,
          imageView78, imageView80, imageView81, llDatos, lottieAnimationView, textView148,
          textView149, textView151, textView169, textView171, tvName);
    }
    // Reached only through a break; the numeric id is turned into its resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which keeps its NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
