/*
 * Holds direct references to the views of the tutorial layout: its root ConstraintLayout, a step
 * image, an instructions text and a Lottie animation. The inflate overloads build the view tree
 * and hand its root to bind, which looks each child up by id and returns an instance. bind can
 * also be called alone on a view tree inflated elsewhere.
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

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final TextView instuccionesText;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Private, so every instance comes from bind after all three child views were found non-null.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgStep,
      @NonNull TextView instuccionesText, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.imgStep = imgStep;
    this.instuccionesText = instuccionesText;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so the returned view is the layout root, not the
    // parent; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      // The view is attached here instead of by the inflater. A null parent with attachToParent
      // true fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgStep;
      ImageView imgStep = rootView.findViewById(id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.instuccionesText;
      TextView instuccionesText = rootView.findViewById(id);
      if (instuccionesText == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, imgStep, instuccionesText,
          lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
