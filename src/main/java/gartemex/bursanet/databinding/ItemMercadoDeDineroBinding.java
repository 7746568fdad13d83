/*
 * Wraps an inflated item_mercado_de_dinero layout rooted at a CardView and exposes six child
 * views: an image, a linear container, a constraint container and three text views. The two
 * inflate overloads create the view and hand it to bind. bind searches the children one by one in
 * a fixed order and builds the object through the private constructor only when every search
 * succeeds. A missing child stops the search and produces a NullPointerException whose message
 * gives the resource name of that child's id.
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

public final class ItemMercadoDeDineroBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final ConstraintLayout rlContenedorRecyclerMercadoDinero;

  @NonNull
  public final TextView tvFragmentMercadoDeDineroEmisorasInvesmentID;

  @NonNull
  public final TextView tvFragmentMercadoDeDineroEmisorasPlazo;

  @NonNull
  public final TextView tvFragmentMercadoDeDineroEmisorasTasa;

  private ItemMercadoDeDineroBinding(@NonNull CardView rootView, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout33,
      @NonNull ConstraintLayout rlContenedorRecyclerMercadoDinero,
      @NonNull TextView tvFragmentMercadoDeDineroEmisorasInvesmentID,
      @NonNull TextView tvFragmentMercadoDeDineroEmisorasPlazo,
      @NonNull TextView tvFragmentMercadoDeDineroEmisorasTasa) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.linearLayout33 = linearLayout33;
    this.rlContenedorRecyclerMercadoDinero = rlContenedorRecyclerMercadoDinero;
    this.tvFragmentMercadoDeDineroEmisorasInvesmentID = tvFragmentMercadoDeDineroEmisorasInvesmentID;
    this.tvFragmentMercadoDeDineroEmisorasPlazo = tvFragmentMercadoDeDineroEmisorasPlazo;
    this.tvFragmentMercadoDeDineroEmisorasTasa = tvFragmentMercadoDeDineroEmisorasTasa;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercadoDeDineroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view is not attached,
    // so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercadoDeDineroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment happens separately so that the
    // inflater returns the layout root that bind expects, because with true it would return the
    // parent.
    View root = inflater.inflate(R.layout.item_mercado_de_dinero, parent, false);
    // A true flag with a null parent fails on addView, because parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercadoDeDineroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before searching, so the label break leaves id on the first view not
      // found. For example, if linearLayout33 is absent, id is R.id.linearLayout33, imageView9 is
      // discarded, and the four later views are never searched.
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

      id = R.id.rlContenedorRecyclerMercadoDinero;
      ConstraintLayout rlContenedorRecyclerMercadoDinero = rootView.findViewById(id);
      if (rlContenedorRecyclerMercadoDinero == null) {
        break missingId;
      }

      // The field name and the id name are identical here, so renaming one requires renaming the
      // other for this lookup to keep resolving.
      id = R.id.tvFragmentMercadoDeDineroEmisorasInvesmentID;
      TextView tvFragmentMercadoDeDineroEmisorasInvesmentID = rootView.findViewById(id);
      if (tvFragmentMercadoDeDineroEmisorasInvesmentID == null) {
        break missingId;
      }

      id = R.id.tvFragmentMercadoDeDineroEmisorasPlazo;
      TextView tvFragmentMercadoDeDineroEmisorasPlazo = rootView.findViewById(id);
      if (tvFragmentMercadoDeDineroEmisorasPlazo == null) {
        break missingId;
      }

      id = R.id.tvFragmentMercadoDeDineroEmisorasTasa;
      TextView tvFragmentMercadoDeDineroEmisorasTasa = rootView.findViewById(id);
      if (tvFragmentMercadoDeDineroEmisorasTasa == null) {
        break missingId;
      }

      // This line is reached only after all six lookups return non-null views. The cast throws
      // ClassCastException if the root is not a CardView.
      return new ItemMercadoDeDineroBinding((CardView) rootView, imageView9, linearLayout33,
          rlContenedorRecyclerMercadoDinero, tvFragmentMercadoDeDineroEmisorasInvesmentID,
          tvFragmentMercadoDeDineroEmisorasPlazo, tvFragmentMercadoDeDineroEmisorasTasa);
    }
    // The numeric id is turned into its package:type/name string so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
