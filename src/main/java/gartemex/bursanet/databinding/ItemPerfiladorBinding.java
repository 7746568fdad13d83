/*
 * Gives typed access to the views of the item_perfilador layout, a CardView holding a
 * ConstraintLayout, two images, a LinearLayout and three text views. inflate builds the tree from
 * the layout and passes its root to bind. bind finds each child by id; the card field is not
 * looked up but is the root view itself, so card and getRoot() return the same object. A missing
 * child stops binding and throws with that child's resource name.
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

@SuppressWarnings("all")
public final class ItemPerfiladorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnSelection;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgEmisora;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameEmisora;

  @NonNull
  public final TextView tvPorcentaje;

  private ItemPerfiladorBinding(@NonNull CardView rootView, @NonNull ConstraintLayout btnSelection,
      @NonNull CardView card, @NonNull ImageView imgArrow, @NonNull ImageView imgEmisora,
      @NonNull LinearLayout line, @NonNull TextView tvDescription, @NonNull TextView tvNameEmisora,
      @NonNull TextView tvPorcentaje) {
    this.rootView = rootView;
    this.btnSelection = btnSelection;
    this.card = card;
    this.imgArrow = imgArrow;
    this.imgEmisora = imgEmisora;
    this.line = line;
    this.tvDescription = tvDescription;
    this.tvNameEmisora = tvNameEmisora;
    this.tvPorcentaje = tvPorcentaje;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerfiladorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfiladorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and only if
    // asked.
    View root = inflater.inflate(R.layout.item_perfilador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfiladorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup below skips the constructor and goes to the exception, with id
    // naming that lookup.
    missingId: {
      id = R.id.btnSelection;
      ConstraintLayout btnSelection = rootView.findViewById(id);
      if (btnSelection == null) {
        break missingId;
      }

      // No lookup and no null check, since the root cannot be missing, and id is left unchanged. A
      // root that is not a CardView throws ClassCastException here, before any later child is
      // checked.
      CardView card = (CardView) rootView;

      id = R.id.imgArrow;
      // The result is cast to ImageView on assignment; a view with this id but a different class
      // throws ClassCastException rather than taking the missing-view path.
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgEmisora;
      ImageView imgEmisora = rootView.findViewById(id);
      if (imgEmisora == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNameEmisora;
      TextView tvNameEmisora = rootView.findViewById(id);
      if (tvNameEmisora == null) {
        break missingId;
      }

      id = R.id.tvPorcentaje;
      TextView tvPorcentaje = rootView.findViewById(id);
      if (tvPorcentaje == null) {
        break missingId;
      }

      // rootView and card are passed as the same object, so either field reaches the card.
      return new ItemPerfiladorBinding((CardView) rootView, btnSelection, card, imgArrow, imgEmisora,
          line, tvDescription, tvNameEmisora, tvPorcentaje);
    }
    // For example, a layout without tvDescription breaks after five lookups, and the message names
    // that id; tvNameEmisora and tvPorcentaje are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
