/*
 * Wraps the fragment_f28_requisitos_end layout so callers get typed references to its seven named
 * views: a Button, a LinearLayout, a Lottie animation view and four TextViews. The inflate
 * overloads create the view tree and delegate to bind, which looks up each view by id under the
 * root and passes them to the private constructor. The fields are final and set once. If any of
 * the seven ids has no view, bind throws, naming the first one missing.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding for {@link gartemex.bursanet.R.layout#fragment_f28_requisitos_end}.
 */
@SuppressWarnings("all")
public final class FragmentF28RequisitosEndBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bindings for views in the layout.
   */
  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView181;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumeroContrato;

  /**
   * Private, reached only from bind once every lookup has returned a view.
   */
  private FragmentF28RequisitosEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull LinearLayout linearLayout2,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView181,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvNumeroContrato) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.linearLayout2 = linearLayout2;
    this.lottieAnimationView = lottieAnimationView;
    this.textView181 = textView181;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNumeroContrato = tvNumeroContrato;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF28RequisitosEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here by addView rather than by the inflater, so a true attachToParent needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentF28RequisitosEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still shapes the root's layout params even though the inflater never
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_f28_requisitos_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in a fixed order and stops at the first with no view; if tvEmail and
   * tvNumeroContrato are both missing, tvEmail is reported.
   */
  @NonNull
  public static FragmentF28RequisitosEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Storing the id before each lookup lets a break hand the failing id to the error message.
      id = R.id.btn_continuar;
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView181;
      TextView textView181 = rootView.findViewById(id);
      if (textView181 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumeroContrato;
      TextView tvNumeroContrato = rootView.findViewById(id);
      if (tvNumeroContrato == null) {
        break missingId;
      }

      // The given root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups succeeded.
      return new FragmentF28RequisitosEndBinding((ConstraintLayout) rootView, btnContinuar,
          linearLayout2, lottieAnimationView, textView181, tvEmail, tvName, tvNumeroContrato);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
