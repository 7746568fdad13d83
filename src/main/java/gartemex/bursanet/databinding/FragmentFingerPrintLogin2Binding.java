/*
 * Binds the fragment_finger_print_login2 layout: a ConstraintLayout root plus six child views,
 * including a FontButton and a LottieAnimationView. inflate creates the tree and hands it to bind.
 * bind resolves each child by ID and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentFingerPrintLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHamburguesa;

  @NonNull
  public final FontButton btnLogin;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView tvBienvenidaUsuario;

  /**
   * Only reached from bind after every lookup has returned non-null, so no field is ever null.
   */
  private FragmentFingerPrintLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHamburguesa, @NonNull FontButton btnLogin, @NonNull ImageView imageView3,
      @NonNull LinearLayout ll1, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView tvBienvenidaUsuario) {
    this.rootView = rootView;
    this.btnHamburguesa = btnHamburguesa;
    this.btnLogin = btnLogin;
    this.imageView3 = imageView3;
    this.ll1 = ll1;
    this.lottieAnimation = lottieAnimation;
    this.tvBienvenidaUsuario = tvBienvenidaUsuario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerPrintLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerPrintLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent while
    // returning the root itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_finger_print_login2, parent, false);
    // Passing true with a null parent fails at addView, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerPrintLogin2Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the ID that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if btnLogin is absent, id stays at
      // R.id.btnLogin and the remaining four views are never searched.
      id = R.id.btn_hamburguesa;
      ImageView btnHamburguesa = rootView.findViewById(id);
      if (btnHamburguesa == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      FontButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.tvBienvenidaUsuario;
      TextView tvBienvenidaUsuario = rootView.findViewById(id);
      if (tvBienvenidaUsuario == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FragmentFingerPrintLogin2Binding((ConstraintLayout) rootView, btnHamburguesa,
          btnLogin, imageView3, ll1, lottieAnimation, tvBienvenidaUsuario);
    }
    // Reports the missing view by its resource name, resolved from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
