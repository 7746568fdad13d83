/*
 * Gives typed access to the eight views of the fragment_init_app layout under a ConstraintLayout
 * root: two ImageViews, two FontButtons, two LinearLayouts, a LottieAnimationView and a TextView.
 * Each inflate overload inflates the layout and passes its root to bind. bind resolves every view
 * by id in declaration order and builds the holder only when all of them exist. A missing view
 * stops the lookup and raises NullPointerException naming that id, so the public fields are never
 * null once a holder exists.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentInitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHamburguesa;

  @NonNull
  public final FontButton btnLogin;

  @NonNull
  public final FontButton btnRegistrate;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Animation view from the Lottie library; it is bound like the rest, and this holder neither
   * starts nor configures playback.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView textView15;

  private FragmentInitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHamburguesa, @NonNull FontButton btnLogin,
      @NonNull FontButton btnRegistrate, @NonNull ImageView imageView3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.btnHamburguesa = btnHamburguesa;
    this.btnLogin = btnLogin;
    this.btnRegistrate = btnRegistrate;
    this.imageView3 = imageView3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.lottieAnimation = lottieAnimation;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when requested, so the manual addView below is the single
    // place the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_init_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitAppBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_hamburguesa;
      // Each cast assumes the layout declares that id with a compatible type; a view of another
      // class under the same id throws ClassCastException instead of the missing-view error.
      ImageView btnHamburguesa = (ImageView) rootView.findViewById(id);
      if (btnHamburguesa == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      FontButton btnLogin = (FontButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegistrate;
      FontButton btnRegistrate = (FontButton) rootView.findViewById(id);
      if (btnRegistrate == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view; the root must be a ConstraintLayout
      // or this cast throws.
      return new FragmentInitAppBinding((ConstraintLayout) rootView, btnHamburguesa, btnLogin,
          btnRegistrate, imageView3, ll1, ll2, lottieAnimation, textView15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
