/*
 * Gives typed access to the views of the layout item_aprende_invertir_videos, whose root is a
 * CardView. inflate builds the tree and passes it to bind. bind uses the root itself as the card
 * field, finds an ImageView, a LinearLayout and two TextViews by id, and stops at the first
 * missing one with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

public final class ItemAprendeInvertirVideosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root returned by getRoot. bind takes it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView67;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView tvNumeracion;

  @NonNull
  public final TextView tvTituloVideo;

  private ItemAprendeInvertirVideosBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageView67, @NonNull LinearLayout linearLayout17,
      @NonNull TextView tvNumeracion, @NonNull TextView tvTituloVideo) {
    this.rootView = rootView;
    this.card = card;
    this.imageView67 = imageView67;
    this.linearLayout17 = linearLayout17;
    this.tvNumeracion = tvNumeracion;
    this.tvTituloVideo = tvTituloVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAprendeInvertirVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAprendeInvertirVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aprende_invertir_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAprendeInvertirVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child could be reported.
      CardView card = (CardView) rootView;

      id = R.id.imageView67;
      ImageView imageView67 = rootView.findViewById(id);
      if (imageView67 == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = rootView.findViewById(id);
      if (linearLayout17 == null) {
        break missingId;
      }

      // Ids with underscores, such as tv_numeracion, map to camel-case fields like tvNumeracion.
      id = R.id.tv_numeracion;
      TextView tvNumeracion = rootView.findViewById(id);
      if (tvNumeracion == null) {
        break missingId;
      }

      id = R.id.tv_titulo_video;
      TextView tvTituloVideo = rootView.findViewById(id);
      if (tvTituloVideo == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as card, so getRoot() and card
      // refer to the same view.
      return new ItemAprendeInvertirVideosBinding((CardView) rootView, card, imageView67,
          linearLayout17, tvNumeracion, tvTituloVideo);
    }
    // Reached only after a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
