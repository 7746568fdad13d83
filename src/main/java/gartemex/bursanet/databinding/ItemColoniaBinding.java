/*
 * Gives typed access to the layout item_colonia, whose root is a CardView. That root doubles as
 * the card field, alongside a ConstraintLayout, an ImageView, a LinearLayout and a TextView found
 * by id. inflate builds the tree and calls bind. bind fills the fields in order and either returns
 * the binding or throws a NullPointerException naming the first missing id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemColoniaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnSelection;

  /**
   * The same CardView as getRoot(); it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView textList;

  private ItemColoniaBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnSelection, @NonNull CardView card, @NonNull ImageView imgArrow,
      @NonNull LinearLayout line, @NonNull TextView textList) {
    this.rootView = rootView;
    this.btnSelection = btnSelection;
    this.card = card;
    this.imgArrow = imgArrow;
    this.line = line;
    this.textList = textList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColoniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColoniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_colonia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColoniaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup runs before the root is cast, so a missing btnSelection is reported ahead
      // of any ClassCastException from a wrong root type.
      id = R.id.btnSelection;
      ConstraintLayout btnSelection = rootView.findViewById(id);
      if (btnSelection == null) {
        break missingId;
      }

      // Needs no null check, since the root itself is never null, but it throws ClassCastException
      // if the root is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textList;
      TextView textList = rootView.findViewById(id);
      if (textList == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as card, so both names refer to one view.
      return new ItemColoniaBinding((CardView) rootView, btnSelection, card, imgArrow, line,
          textList);
    }
    // Reached only by a break, with id set to the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
