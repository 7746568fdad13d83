/*
 * Binds the portfolio detail screen. inflate builds R.layout.activity_portafolios and hands the
 * root to bind, which fetches six children in the order of their field names and fails on the
 * first one absent, naming its resource. Callers get typed fields for the image, the list, the
 * three texts and the close control, and getRoot for the content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the activity_portafolios root and its six required children: the portfolio's image,
 * title, description and disclaimer, the list of its issuers and the close button.
 */
public final class ActivityPortafoliosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPortafolio;

  /**
   * The binding only finds the list; it sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPortafolios;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failure
   * in bind.
   */
  @NonNull
  public final View tvClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvTitle;

  private ActivityPortafoliosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPortafolio, @NonNull RecyclerView rvPortafolios,
      @NonNull View tvClose, @NonNull TextView tvDescription, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPortafolio = imgPortafolio;
    this.rvPortafolios = rvPortafolios;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortafoliosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortafoliosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_portafolios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortafoliosBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on break, it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.imgPortafolio;
      // Looks up R.id.imgPortafolio directly, the same value just stored in id; the other lookups
      // below do the same.
      ImageView imgPortafolio = rootView.findViewById(R.id.imgPortafolio);
      if (imgPortafolio == null) {
        break missingId;
      }

      id = R.id.rvPortafolios;
      RecyclerView rvPortafolios = rootView.findViewById(R.id.rvPortafolios);
      if (rvPortafolios == null) {
        break missingId;
      }

      id = R.id.tvClose;
      View tvClose = rootView.findViewById(R.id.tvClose);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = rootView.findViewById(R.id.tvDisclaimer);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws if the layout's top
      // element is not a ConstraintLayout.
      return new ActivityPortafoliosBinding((ConstraintLayout) rootView, imgPortafolio,
          rvPortafolios, tvClose, tvDescription, tvDisclaimer, tvTitle);
    }
    // Turns the stored integer id into its resource name; e.g. with the first four views present
    // and tvDisclaimer absent, the message names tvDisclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
