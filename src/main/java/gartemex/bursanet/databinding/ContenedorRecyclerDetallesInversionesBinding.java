/*
 * Holds typed references to the views of one card rooted in a CardView: text views, an image and
 * two layout containers. inflate inflates that layout and passes its root to bind. bind collects
 * five children by id and throws a NullPointerException naming the first one not found.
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

public final class ContenedorRecyclerDetallesInversionesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, because bind assigns the root view to both.
   */
  @NonNull
  public final CardView capa;

  @NonNull
  public final TextView dataEmisora;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final ConstraintLayout llContenedorRecyclerMercadoDeCapitalesEmisorasInfo;

  @NonNull
  public final TextView nombreEmisora;

  private ContenedorRecyclerDetallesInversionesBinding(@NonNull CardView rootView,
      @NonNull CardView capa, @NonNull TextView dataEmisora, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout33,
      @NonNull ConstraintLayout llContenedorRecyclerMercadoDeCapitalesEmisorasInfo,
      @NonNull TextView nombreEmisora) {
    this.rootView = rootView;
    this.capa = capa;
    this.dataEmisora = dataEmisora;
    this.imageView9 = imageView9;
    this.linearLayout33 = linearLayout33;
    this.llContenedorRecyclerMercadoDeCapitalesEmisorasInfo = llContenedorRecyclerMercadoDeCapitalesEmisorasInfo;
    this.nombreEmisora = nombreEmisora;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorRecyclerDetallesInversionesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorRecyclerDetallesInversionesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.contenedor_recycler_detalles_inversiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorRecyclerDetallesInversionesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // capa is the root itself, not a child lookup, so no id is set for it and it can never be
      // the reported missing view. A root that is not a CardView throws ClassCastException here.
      CardView capa = (CardView) rootView;

      // This first assignment to id comes before any break, so id is always set when the error
      // path reads it.
      id = R.id.dataEmisora;
      TextView dataEmisora = (TextView) rootView.findViewById(id);
      if (dataEmisora == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.llContenedorRecyclerMercadoDeCapitalesEmisorasInfo;
      ConstraintLayout llContenedorRecyclerMercadoDeCapitalesEmisorasInfo = (ConstraintLayout) rootView.findViewById(id);
      if (llContenedorRecyclerMercadoDeCapitalesEmisorasInfo == null) {
        break missingId;
      }

      id = R.id.nombreEmisora;
      TextView nombreEmisora = (TextView) rootView.findViewById(id);
      if (nombreEmisora == null) {
        break missingId;
      }

      // The root is cast again for the private field, so capa and getRoot() are the same instance.
      return new ContenedorRecyclerDetallesInversionesBinding((CardView) rootView,
          capa, dataEmisora, imageView9, linearLayout33,
          llContenedorRecyclerMercadoDeCapitalesEmisorasInfo, nombreEmisora);
    }
    // If dataEmisora and nombreEmisora were both absent, the first break stops at dataEmisora, so
    // only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
