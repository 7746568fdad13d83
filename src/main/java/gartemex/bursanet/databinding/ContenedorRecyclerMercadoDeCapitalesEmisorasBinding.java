/*
 * Gives typed access to the views of one card whose root is a CardView: five ConstraintLayouts,
 * two ImageViews, a LinearLayout and four TextViews, plus the root again as capa. inflate creates
 * the layout and passes its root to bind, which looks up twelve children by id in a fixed order
 * and builds the holder only when all are found. The first failed lookup ends the search and
 * becomes a NullPointerException naming that id's resource, so every public field of a returned
 * holder is non-null.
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

public final class ContenedorRecyclerMercadoDeCapitalesEmisorasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate child: it refers to the same CardView as the private root.
   */
  @NonNull
  public final CardView capa;

  @NonNull
  public final ConstraintLayout clFavoritas;

  @NonNull
  public final ConstraintLayout clOpenDetails;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final LinearLayout linearLayout33;

  /**
   * Held as a ConstraintLayout; bind's cast fails if the view under this id is not one.
   */
  @NonNull
  public final ConstraintLayout llContenedorRecyclerMercadoDeCapitalesEmisorasInfo;

  @NonNull
  public final TextView nombreEmisora;

  @NonNull
  public final TextView nombreEmisoraCompany;

  @NonNull
  public final TextView porcentajeEmisora;

  @NonNull
  public final TextView precioEmisora;

  /**
   * Private so that holders are built only by bind after every lookup has succeeded.
   */
  private ContenedorRecyclerMercadoDeCapitalesEmisorasBinding(@NonNull CardView rootView,
      @NonNull CardView capa, @NonNull ConstraintLayout clFavoritas,
      @NonNull ConstraintLayout clOpenDetails, @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ImageView imageView9,
      @NonNull ImageView imgFavorite, @NonNull LinearLayout linearLayout33,
      @NonNull ConstraintLayout llContenedorRecyclerMercadoDeCapitalesEmisorasInfo,
      @NonNull TextView nombreEmisora, @NonNull TextView nombreEmisoraCompany,
      @NonNull TextView porcentajeEmisora, @NonNull TextView precioEmisora) {
    this.rootView = rootView;
    this.capa = capa;
    this.clFavoritas = clFavoritas;
    this.clOpenDetails = clOpenDetails;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.imageView9 = imageView9;
    this.imgFavorite = imgFavorite;
    this.linearLayout33 = linearLayout33;
    this.llContenedorRecyclerMercadoDeCapitalesEmisorasInfo = llContenedorRecyclerMercadoDeCapitalesEmisorasInfo;
    this.nombreEmisora = nombreEmisora;
    this.nombreEmisoraCompany = nombreEmisoraCompany;
    this.porcentajeEmisora = porcentajeEmisora;
    this.precioEmisora = precioEmisora;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorRecyclerMercadoDeCapitalesEmisorasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorRecyclerMercadoDeCapitalesEmisorasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root itself, which bind
    // needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.contenedor_recycler_mercado_de_capitales_emisoras, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorRecyclerMercadoDeCapitalesEmisorasBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by a cast alone, so it sets no id and cannot fail as missing; a root
      // that is not a CardView throws ClassCastException.
      CardView capa = (CardView) rootView;

      // From here on, id is set before each search, so a break leaves it on the failed view's id.
      id = R.id.cl_favoritas;
      ConstraintLayout clFavoritas = (ConstraintLayout) rootView.findViewById(id);
      if (clFavoritas == null) {
        break missingId;
      }

      id = R.id.cl_open_details;
      ConstraintLayout clOpenDetails = (ConstraintLayout) rootView.findViewById(id);
      if (clOpenDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = (ImageView) rootView.findViewById(id);
      if (imgFavorite == null) {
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

      id = R.id.nombreEmisoraCompany;
      TextView nombreEmisoraCompany = (TextView) rootView.findViewById(id);
      if (nombreEmisoraCompany == null) {
        break missingId;
      }

      id = R.id.porcentajeEmisora;
      TextView porcentajeEmisora = (TextView) rootView.findViewById(id);
      if (porcentajeEmisora == null) {
        break missingId;
      }

      // Last of the twelve lookups; passing it means the constructor below receives no null view.
      id = R.id.precioEmisora;
      TextView precioEmisora = (TextView) rootView.findViewById(id);
      if (precioEmisora == null) {
        break missingId;
      }

      // The root is cast to CardView a second time for the private field, so getRoot() and capa
      // return one instance.
      return new ContenedorRecyclerMercadoDeCapitalesEmisorasBinding((CardView) rootView,
          capa, clFavoritas, clOpenDetails, constraintLayout17, constraintLayout18, imageView9,
          imgFavorite, linearLayout33, llContenedorRecyclerMercadoDeCapitalesEmisorasInfo,
          nombreEmisora, nombreEmisoraCompany, porcentajeEmisora, precioEmisora);
    }
    // Example: with cl_favoritas present but cl_open_details absent, the block breaks on the
    // second lookup. The message names cl_open_details, not any later id that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
