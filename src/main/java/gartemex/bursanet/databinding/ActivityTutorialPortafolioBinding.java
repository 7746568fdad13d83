/*
 * Binds the portfolio tutorial screen. inflate builds R.layout.activity_tutorial_portafolio and
 * hands the root to bind. bind finds the continue button, the skip text and the ViewPager in that
 * order. It returns a binding only when all three exist; otherwise it throws naming the first
 * absent id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the pager and the skip and continue controls of activity_tutorial_portafolio under a
 * ConstraintLayout root.
 */
public final class ActivityTutorialPortafolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinue;

  /**
   * FontText comes from the app's FontManager; the explicit cast in bind throws ClassCastException
   * if the layout declares another class under omitirTuto.
   */
  @NonNull
  public final FontText omitirTuto;

  /**
   * Only the pager itself is found here; this binding supplies no adapter or pages for it.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityTutorialPortafolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinue, @NonNull FontText omitirTuto, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.omitirTuto = omitirTuto;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialPortafolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPortafolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's layout params; attaching happens below, and
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tutorial_portafolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPortafolioBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnContinue;
      FontButton btnContinue = (FontButton) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.omitirTuto;
      FontText omitirTuto = (FontText) rootView.findViewById(id);
      if (omitirTuto == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after the three lookups succeed; the root cast throws if the layout's top
      // element is not a ConstraintLayout.
      return new ActivityTutorialPortafolioBinding((ConstraintLayout) rootView, btnContinue,
          omitirTuto, viewPager);
    }
    // For example, id is R.id.viewPager when the button and the skip text were found but the pager
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
