/*
 * Binds the views of the activity_recuperar layout to typed, final fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each of eight required ids and builds the binding only when all are found.
 * The binding holds view references and no other state, and a layout lacking any listed id makes
 * bind throw rather than return a partly filled object.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityRecuperarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnRecoverSuccessful;

  @NonNull
  public final ConstraintLayout constraintGreen;

  @NonNull
  public final ConstraintLayout constraintSuccefful;

  @NonNull
  public final FrameLayout containerRecoverPass;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView26;

  /**
   * Called only from bind after every lookup returned a view, so no public field is ever null.
   */
  private ActivityRecuperarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnRecoverSuccessful, @NonNull ConstraintLayout constraintGreen,
      @NonNull ConstraintLayout constraintSuccefful, @NonNull FrameLayout containerRecoverPass,
      @NonNull ImageView imageView2, @NonNull LinearLayout ll2,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.btnRecoverSuccessful = btnRecoverSuccessful;
    this.constraintGreen = constraintGreen;
    this.constraintSuccefful = constraintSuccefful;
    this.containerRecoverPass = containerRecoverPass;
    this.imageView2 = imageView2;
    this.ll2 = ll2;
    this.lottieAnimationView = lottieAnimationView;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecuperarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecuperarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters resolve against it, but attach is always false so
    // inflate returns the layout root itself, which bind needs; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_recuperar, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecuperarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the message names the first one
    // checked, for example btnRecoverSuccessful rather than textView26.
    missingId: {
      id = R.id.btnRecoverSuccessful;
      // Assigning to a typed local checks the view's class, so a view under this id that is not a
      // FontButton fails with ClassCastException, not the missing-view message.
      FontButton btnRecoverSuccessful = rootView.findViewById(id);
      if (btnRecoverSuccessful == null) {
        break missingId;
      }

      id = R.id.constraintGreen;
      ConstraintLayout constraintGreen = rootView.findViewById(id);
      if (constraintGreen == null) {
        break missingId;
      }

      id = R.id.constraintSuccefful;
      ConstraintLayout constraintSuccefful = rootView.findViewById(id);
      if (constraintSuccefful == null) {
        break missingId;
      }

      id = R.id.containerRecoverPass;
      FrameLayout containerRecoverPass = rootView.findViewById(id);
      if (containerRecoverPass == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // The id is ll_2 while the field is ll2, so a failure here reports ll_2.
      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      return new ActivityRecuperarBinding((ConstraintLayout) rootView, btnRecoverSuccessful,
          constraintGreen, constraintSuccefful, containerRecoverPass, imageView2, ll2,
          lottieAnimationView, textView26);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName gives
    // the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
