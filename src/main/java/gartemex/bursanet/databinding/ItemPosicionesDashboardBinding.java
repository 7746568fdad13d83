/*
 * Gives typed access to the views of the item_posiciones_dashboard layout, a CardView holding one
 * image and seven text views. inflate builds the view tree from the layout and passes its root to
 * bind. bind takes the card straight from the root and looks up the other eight children by id in
 * a fixed order. It returns a binding only when all of them exist, and otherwise throws naming the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ItemPosicionesDashboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind gets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView emisora;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView plusvalia;

  @NonNull
  public final TextView precio;

  @NonNull
  public final TextView titulos;

  @NonNull
  public final TextView valorActual;

  @NonNull
  public final TextView variacion;

  @NonNull
  public final TextView variacionAcumulada;

  private ItemPosicionesDashboardBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView emisora, @NonNull ImageView imageView9, @NonNull TextView plusvalia,
      @NonNull TextView precio, @NonNull TextView titulos, @NonNull TextView valorActual,
      @NonNull TextView variacion, @NonNull TextView variacionAcumulada) {
    this.rootView = rootView;
    this.card = card;
    this.emisora = emisora;
    this.imageView9 = imageView9;
    this.plusvalia = plusvalia;
    this.precio = precio;
    this.titulos = titulos;
    this.valorActual = valorActual;
    this.variacion = variacion;
    this.variacionAcumulada = variacionAcumulada;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosicionesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosicionesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_posiciones_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosicionesDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This runs before id is first assigned, which compiles only because no break comes before
      // the first lookup. A root that is not a CardView throws ClassCastException here instead of
      // the missing-view error.
      CardView card = (CardView) rootView;

      id = R.id.emisora;
      TextView emisora = rootView.findViewById(id);
      if (emisora == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.plusvalia;
      TextView plusvalia = rootView.findViewById(id);
      if (plusvalia == null) {
        break missingId;
      }

      id = R.id.precio;
      TextView precio = rootView.findViewById(id);
      if (precio == null) {
        break missingId;
      }

      id = R.id.titulos;
      TextView titulos = rootView.findViewById(id);
      if (titulos == null) {
        break missingId;
      }

      // The layout ids valor_actual and variacion_acumulada map to the fields valorActual and
      // variacionAcumulada; a renamed id has to be changed here as well.
      id = R.id.valor_actual;
      TextView valorActual = rootView.findViewById(id);
      if (valorActual == null) {
        break missingId;
      }

      id = R.id.variacion;
      TextView variacion = rootView.findViewById(id);
      if (variacion == null) {
        break missingId;
      }

      id = R.id.variacion_acumulada;
      TextView variacionAcumulada = rootView.findViewById(id);
      if (variacionAcumulada == null) {
        break missingId;
      }

      // rootView and card are the same object, so getRoot() and card return the same view.
      return new ItemPosicionesDashboardBinding((CardView) rootView, card, emisora, imageView9,
          plusvalia, precio, titulos, valorActual, variacion, variacionAcumulada);
    }
    // For example, if precio is absent, the lookups stop after four ids and the message names
    // precio; titulos and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
