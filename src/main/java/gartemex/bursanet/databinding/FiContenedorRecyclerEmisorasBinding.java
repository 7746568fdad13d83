/*
 * Binds the fi_contenedor_recycler_emisoras layout, whose CardView root contains an ImageView, a
 * LinearLayout, a ConstraintLayout and three TextViews. inflate creates the hierarchy and passes
 * the root to bind. Alternatively, an existing view can be wrapped directly by bind. bind looks up
 * the six children in declaration order and returns a binding only when all are present; otherwise
 * it throws with the first missing id's name. Because each binding keeps direct references,
 * reading a field costs no further view search after bind has run once.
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

public final class FiContenedorRecyclerEmisorasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final ConstraintLayout rlContenedorRecyclerFondosDeInversion;

  @NonNull
  public final TextView tvContenedorRecyclerFondoDeInversionEmisorasDescripcion;

  @NonNull
  public final TextView tvContenedorRecyclerFondosDeInversionNombreEmisora;

  @NonNull
  public final TextView tvContenedorRecyclerFondosDeInversionPrecioEmisora;

  /**
   * Private, so instances arise only from bind, and only with six verified non-null children.
   */
  private FiContenedorRecyclerEmisorasBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout33,
      @NonNull ConstraintLayout rlContenedorRecyclerFondosDeInversion,
      @NonNull TextView tvContenedorRecyclerFondoDeInversionEmisorasDescripcion,
      @NonNull TextView tvContenedorRecyclerFondosDeInversionNombreEmisora,
      @NonNull TextView tvContenedorRecyclerFondosDeInversionPrecioEmisora) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.linearLayout33 = linearLayout33;
    this.rlContenedorRecyclerFondosDeInversion = rlContenedorRecyclerFondosDeInversion;
    this.tvContenedorRecyclerFondoDeInversionEmisorasDescripcion = tvContenedorRecyclerFondoDeInversionEmisorasDescripcion;
    this.tvContenedorRecyclerFondosDeInversionNombreEmisora = tvContenedorRecyclerFondosDeInversionNombreEmisora;
    this.tvContenedorRecyclerFondosDeInversionPrecioEmisora = tvContenedorRecyclerFondosDeInversionPrecioEmisora;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiContenedorRecyclerEmisorasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiContenedorRecyclerEmisorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent for layout parameters without attaching returns the CardView root itself.
    // This suits callers that attach the view later on their own.
    View root = inflater.inflate(R.layout.fi_contenedor_recycler_emisoras, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiContenedorRecyclerEmisorasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a failed lookup leaves it naming the missing child
      // for the message at the end.
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = rootView.findViewById(id);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.rlContenedorRecyclerFondosDeInversion;
      // A ConstraintLayout child is required here; a view with this id of another class throws
      // ClassCastException at this assignment.
      ConstraintLayout rlContenedorRecyclerFondosDeInversion = rootView.findViewById(id);
      if (rlContenedorRecyclerFondosDeInversion == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerFondoDeInversionEmisorasDescripcion;
      TextView tvContenedorRecyclerFondoDeInversionEmisorasDescripcion = rootView.findViewById(id);
      if (tvContenedorRecyclerFondoDeInversionEmisorasDescripcion == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerFondosDeInversionNombreEmisora;
      TextView tvContenedorRecyclerFondosDeInversionNombreEmisora = rootView.findViewById(id);
      if (tvContenedorRecyclerFondosDeInversionNombreEmisora == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerFondosDeInversionPrecioEmisora;
      TextView tvContenedorRecyclerFondosDeInversionPrecioEmisora = rootView.findViewById(id);
      if (tvContenedorRecyclerFondosDeInversionPrecioEmisora == null) {
        break missingId;
      }

      // The root must be a CardView; any other class throws ClassCastException.
      return new FiContenedorRecyclerEmisorasBinding((CardView) rootView, imageView9,
          linearLayout33, rlContenedorRecyclerFondosDeInversion,
          tvContenedorRecyclerFondoDeInversionEmisorasDescripcion,
          tvContenedorRecyclerFondosDeInversionNombreEmisora,
          tvContenedorRecyclerFondosDeInversionPrecioEmisora);
    }
    // Example: if the three TextView ids all resolve but linearLayout33 does not, the search stops
    // there and id still equals R.id.linearLayout33.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
