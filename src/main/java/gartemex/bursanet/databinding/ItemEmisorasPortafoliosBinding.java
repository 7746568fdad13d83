/*
 * Wraps an inflated item_emisoras_portafolios layout rooted at a CardView and exposes seven
 * looked-up child views plus the root itself as fields. Both inflate overloads create the view and
 * hand it to bind. bind searches the children in a fixed order and builds the object only when
 * every one is present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class ItemEmisorasPortafoliosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnSelection;

  /**
   * This is the same object as rootView. bind takes it from the cast root rather than from a
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageView100;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout separador;

  @NonNull
  public final TextView tvEmisora;

  @NonNull
  public final TextView tvPorcentaje;

  @NonNull
  public final TextView tvRazonSocial;

  private ItemEmisorasPortafoliosBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnSelection, @NonNull CardView card,
      @NonNull ImageView imageView100, @NonNull ImageView imgLogo, @NonNull LinearLayout separador,
      @NonNull TextView tvEmisora, @NonNull TextView tvPorcentaje, @NonNull TextView tvRazonSocial) {
    this.rootView = rootView;
    this.btnSelection = btnSelection;
    this.card = card;
    this.imageView100 = imageView100;
    this.imgLogo = imgLogo;
    this.separador = separador;
    this.tvEmisora = tvEmisora;
    this.tvPorcentaje = tvPorcentaje;
    this.tvRazonSocial = tvRazonSocial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmisorasPortafoliosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and nothing is attached, so
    // the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmisorasPortafoliosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately below so that bind
    // receives the inflated root, since inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_emisoras_portafolios, parent, false);
    // A true flag with a null parent fails on addView, because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmisorasPortafoliosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every search, so when a check breaks out it names the failing
      // view. For example, a missing imgLogo leaves id equal to R.id.imgLogo even though
      // btnSelection and imageView100 were found.
      id = R.id.btnSelection;
      ConstraintLayout btnSelection = rootView.findViewById(id);
      if (btnSelection == null) {
        break missingId;
      }

      // No id is set for this step. The cast runs only after btnSelection was found, and a root
      // that is not a CardView throws ClassCastException here rather than the missing-view
      // exception.
      CardView card = (CardView) rootView;

      id = R.id.imageView100;
      ImageView imageView100 = rootView.findViewById(id);
      if (imageView100 == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.separador;
      LinearLayout separador = rootView.findViewById(id);
      if (separador == null) {
        break missingId;
      }

      id = R.id.tvEmisora;
      TextView tvEmisora = rootView.findViewById(id);
      if (tvEmisora == null) {
        break missingId;
      }

      id = R.id.tvPorcentaje;
      TextView tvPorcentaje = rootView.findViewById(id);
      if (tvPorcentaje == null) {
        break missingId;
      }

      id = R.id.tvRazonSocial;
      TextView tvRazonSocial = rootView.findViewById(id);
      if (tvRazonSocial == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null views. The root is
      // passed twice, once as rootView and once as card.
      return new ItemEmisorasPortafoliosBinding((CardView) rootView, btnSelection, card,
          imageView100, imgLogo, separador, tvEmisora, tvPorcentaje, tvRazonSocial);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
