/*
 * Binds the no-location screen. inflate builds R.layout.activity_no_location and passes the root
 * to bind, which looks up nine child views in a fixed order and stops at the first one absent,
 * throwing with its resource name. On success every public field is non-null, so callers can use
 * the buttons, links and both containers without null checks.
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
import gartemex.bursanet.widgets.FontManager.FontButton;

/**
 * Holds the views of activity_no_location: the logo, close and help buttons, and the two views
 * (ask for location, then the denied notice) with their buttons and links.
 */
public final class ActivityNoLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; being private, callers reach the root only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's FontButton class, so bind's generic findViewById fails with a
   * ClassCastException if the layout puts another class under this id.
   */
  @NonNull
  public final FontButton btnActivar;

  @NonNull
  public final ImageView btnCloseNoLocation;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final FontButton btnNegateActivate;

  @NonNull
  public final ConstraintLayout clFirstView;

  @NonNull
  public final ConstraintLayout clSecondView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtLink2;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private ActivityNoLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnActivar,
      @NonNull ImageView btnCloseNoLocation,
      @NonNull TextView btnHelp,
      @NonNull FontButton btnNegateActivate,
      @NonNull ConstraintLayout clFirstView,
      @NonNull ConstraintLayout clSecondView,
      @NonNull ImageView imageLogo,
      @NonNull TextView txtLink,
      @NonNull TextView txtLink2) {
    this.rootView = rootView;
    this.btnActivar = btnActivar;
    this.btnCloseNoLocation = btnCloseNoLocation;
    this.btnHelp = btnHelp;
    this.btnNegateActivate = btnNegateActivate;
    this.clFirstView = clFirstView;
    this.clSecondView = clSecondView;
    this.imageLogo = imageLogo;
    this.txtLink = txtLink;
    this.txtLink2 = txtLink2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the new root; it is added by addView below, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoLocationBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnActivar;
      // findViewById infers FontButton from the variable's type, so the cast is checked on this
      // assignment rather than later when the button is used.
      FontButton btnActivar = rootView.findViewById(id);
      if (btnActivar == null) {
        break missingId;
      }

      id = R.id.btnCloseNoLocation;
      ImageView btnCloseNoLocation = rootView.findViewById(id);
      if (btnCloseNoLocation == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnNegateActivate;
      FontButton btnNegateActivate = rootView.findViewById(id);
      if (btnNegateActivate == null) {
        break missingId;
      }

      id = R.id.clFirstView;
      ConstraintLayout clFirstView = rootView.findViewById(id);
      if (clFirstView == null) {
        break missingId;
      }

      id = R.id.clSecondView;
      ConstraintLayout clSecondView = rootView.findViewById(id);
      if (clSecondView == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = rootView.findViewById(id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtLink2;
      TextView txtLink2 = rootView.findViewById(id);
      if (txtLink2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ActivityNoLocationBinding((ConstraintLayout) rootView, btnActivar, btnCloseNoLocation, btnHelp, btnNegateActivate, clFirstView, clSecondView, imageLogo, txtLink, txtLink2);
    }
    // id still holds the value of the lookup that failed, e.g. R.id.btnHelp when btnActivar and
    // btnCloseNoLocation were found and the third lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
