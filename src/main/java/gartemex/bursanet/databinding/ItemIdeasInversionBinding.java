/*
 * Wraps an inflated item_ideas_inversion layout rooted at a CardView and exposes five looked-up
 * children plus the root itself as card. The inflate overloads create the view and pass it to
 * bind. bind checks the children in a fixed order and constructs the object only when all are
 * present. If a child is absent, bind throws a NullPointerException whose message carries the
 * resource name of the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemIdeasInversionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnSelection;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, so it never appears
   * as a missing view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgSection;

  @NonNull
  public final TextView tvSectionText;

  @NonNull
  public final TextView tvSpaceEnd;

  @NonNull
  public final TextView tvSpaceStart;

  private ItemIdeasInversionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnSelection, @NonNull CardView card,
      @NonNull ImageView imgSection, @NonNull TextView tvSectionText, @NonNull TextView tvSpaceEnd,
      @NonNull TextView tvSpaceStart) {
    this.rootView = rootView;
    this.btnSelection = btnSelection;
    this.card = card;
    this.imgSection = imgSection;
    this.tvSectionText = tvSectionText;
    this.tvSpaceEnd = tvSpaceEnd;
    this.tvSpaceStart = tvSpaceStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeasInversionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeasInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent. The
    // separate addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ideas_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeasInversionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each search, so on a break it names the failed view. For example, a
      // missing tvSpaceEnd leaves id as R.id.tvSpaceEnd after btnSelection, imgSection and
      // tvSectionText were found.
      id = R.id.btnSelection;
      ConstraintLayout btnSelection = rootView.findViewById(id);
      if (btnSelection == null) {
        break missingId;
      }

      // This cast is reached only after btnSelection was found. A root that is not a CardView
      // throws ClassCastException here instead of the missing-view exception.
      CardView card = (CardView) rootView;

      id = R.id.imgSection;
      ImageView imgSection = rootView.findViewById(id);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.tvSectionText;
      TextView tvSectionText = rootView.findViewById(id);
      if (tvSectionText == null) {
        break missingId;
      }

      id = R.id.tvSpaceEnd;
      TextView tvSpaceEnd = rootView.findViewById(id);
      if (tvSpaceEnd == null) {
        break missingId;
      }

      id = R.id.tvSpaceStart;
      TextView tvSpaceStart = rootView.findViewById(id);
      if (tvSpaceStart == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root fills both rootView and
      // card.
      return new ItemIdeasInversionBinding((CardView) rootView, btnSelection, card, imgSection,
          tvSectionText, tvSpaceEnd, tvSpaceStart);
    }
    // The numeric id is expanded to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
