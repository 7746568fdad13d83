/*
 * Gives typed access to the layout item_contratos, whose CardView root is also exposed as card.
 * The root holds a ConstraintLayout, two ImageViews, a LinearLayout and a TextView, each found by
 * id. Construction always runs inflate, then bind, then the private constructor. bind stops at the
 * first absent view with a NullPointerException carrying that view's resource name, so a returned
 * binding has every field set.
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

public final class ItemContratosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnSelection;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView79;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView textList;

  private ItemContratosBinding(@NonNull CardView rootView, @NonNull ConstraintLayout btnSelection,
      @NonNull CardView card, @NonNull ImageView imageView79, @NonNull ImageView imgArrow,
      @NonNull LinearLayout line, @NonNull TextView textList) {
    this.rootView = rootView;
    this.btnSelection = btnSelection;
    this.card = card;
    this.imageView79 = imageView79;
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
  public static ItemContratosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is added to it below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContratosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is btnSelection, imageView79, imgArrow, line, then textList. The first null
    // among them decides which id appears in the exception.
    missingId: {
      id = R.id.btnSelection;
      ConstraintLayout btnSelection = rootView.findViewById(id);
      if (btnSelection == null) {
        break missingId;
      }

      // Placed after btnSelection, so a missing btnSelection is reported before a wrong root type
      // raises ClassCastException here.
      CardView card = (CardView) rootView;

      id = R.id.imageView79;
      ImageView imageView79 = rootView.findViewById(id);
      if (imageView79 == null) {
        break missingId;
      }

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

      // Reached only after all five lookups succeed. The root fills both the private root field
      // and card.
      return new ItemContratosBinding((CardView) rootView, btnSelection, card, imageView79,
          imgArrow, line, textList);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
