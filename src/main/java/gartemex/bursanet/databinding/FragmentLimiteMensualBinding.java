/*
 * Gives typed access to eleven views of the fragment_limite_mensual layout under a
 * ConstraintLayout root: five ImageViews, a FontButton, two nested ConstraintLayouts, a
 * LinearLayout and two TextViews. Each inflate overload inflates the layout and passes its root to
 * bind. bind looks up the ids in declaration order and builds the holder only when every one
 * resolves. The first absent id stops binding with NullPointerException naming it, so every public
 * field of a returned holder is non-null.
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

public final class FragmentLimiteMensualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontButton btnNoLimit;

  /**
   * Nested ConstraintLayout whose type is enforced by the cast in bind, so changing it in the
   * layout requires changing this field.
   */
  @NonNull
  public final ConstraintLayout clTYC;

  @NonNull
  public final ConstraintLayout constraintLayout33;

  @NonNull
  public final ImageView imageView101;

  @NonNull
  public final ImageView imageView102;

  @NonNull
  public final ImageView imageView103;

  @NonNull
  public final ImageView imageView104;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  /**
   * Private constructor that only stores references; all checking has been done by bind before it
   * is called.
   */
  private FragmentLimiteMensualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FontButton btnNoLimit, @NonNull ConstraintLayout clTYC,
      @NonNull ConstraintLayout constraintLayout33, @NonNull ImageView imageView101,
      @NonNull ImageView imageView102, @NonNull ImageView imageView103,
      @NonNull ImageView imageView104, @NonNull LinearLayout ll1, @NonNull TextView textView202,
      @NonNull TextView textView203) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNoLimit = btnNoLimit;
    this.clTYC = clTYC;
    this.constraintLayout33 = constraintLayout33;
    this.imageView101 = imageView101;
    this.imageView102 = imageView102;
    this.imageView103 = imageView103;
    this.imageView104 = imageView104;
    this.ll1 = ll1;
    this.textView202 = textView202;
    this.textView203 = textView203;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimiteMensualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimiteMensualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root instead of the parent,
    // which bind needs as its starting view.
    View root = inflater.inflate(R.layout.fragment_limite_mensual, parent, false);
    if (attachToParent) {
      // Adding after inflation has the same effect as attaching, but requires a non-null parent
      // when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimiteMensualBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findViewById also checks the root itself, so an id placed on the root view would match
      // here too.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNoLimit;
      FontButton btnNoLimit = (FontButton) rootView.findViewById(id);
      if (btnNoLimit == null) {
        break missingId;
      }

      // Example of the ordering: if both clTYC and textView203 were absent, the lookup stops here
      // and only clTYC is reported.
      id = R.id.clTYC;
      ConstraintLayout clTYC = (ConstraintLayout) rootView.findViewById(id);
      if (clTYC == null) {
        break missingId;
      }

      id = R.id.constraintLayout33;
      ConstraintLayout constraintLayout33 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout33 == null) {
        break missingId;
      }

      id = R.id.imageView101;
      ImageView imageView101 = (ImageView) rootView.findViewById(id);
      if (imageView101 == null) {
        break missingId;
      }

      id = R.id.imageView102;
      ImageView imageView102 = (ImageView) rootView.findViewById(id);
      if (imageView102 == null) {
        break missingId;
      }

      id = R.id.imageView103;
      ImageView imageView103 = (ImageView) rootView.findViewById(id);
      if (imageView103 == null) {
        break missingId;
      }

      id = R.id.imageView104;
      ImageView imageView104 = (ImageView) rootView.findViewById(id);
      if (imageView104 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = (TextView) rootView.findViewById(id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textView203;
      TextView textView203 = (TextView) rootView.findViewById(id);
      if (textView203 == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentLimiteMensualBinding((ConstraintLayout) rootView, btnBack, btnNoLimit,
          clTYC, constraintLayout33, imageView101, imageView102, imageView103, imageView104, ll1,
          textView202, textView203);
    }
    // The resource name, not the bare integer, is what appears after the fixed prefix in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
