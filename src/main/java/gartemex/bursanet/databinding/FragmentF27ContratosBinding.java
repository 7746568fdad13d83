/*
 * Wraps the fragment_f27_contratos layout so callers get typed references to its eight named
 * views, among them a Button, a FixedRecyclerView and two TextViews. Both inflate overloads
 * produce the view tree and delegate to bind, which looks each view up by id under the root and
 * passes them to the private constructor. The final fields are set once, from one tree. If any
 * view is missing, bind throws with the first missing id instead of returning a partial binding.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link gartemex.bursanet.R.layout#fragment_f27_contratos}.
 */
@SuppressWarnings("all")
public final class FragmentF27ContratosBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bindings for views in the layout.
   */
  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FixedRecyclerView recyclerViewContracts;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvEmailContratos;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private so that only bind can create an instance, and only after all eight views were found.
   */
  private FragmentF27ContratosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull ImageView imageView74, @NonNull LinearLayout linearLayout2,
      @NonNull FixedRecyclerView recyclerViewContracts, @NonNull TextView textView153,
      @NonNull ImageView tvClose, @NonNull TextView tvEmailContratos, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView74 = imageView74;
    this.linearLayout2 = linearLayout2;
    this.recyclerViewContracts = recyclerViewContracts;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvEmailContratos = tvEmailContratos;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF27ContratosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned loose, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent by addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentF27ContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false; a given parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_f27_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in the order listed and the first one with no view ends the search; if both
   * recyclerViewContracts and tvInstructions are absent, recyclerViewContracts is the one
   * reported.
   */
  @NonNull
  public static FragmentF27ContratosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is recorded before the lookup so that a break carries it out of the block.
      id = R.id.btn_continuar;
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewContracts;
      FixedRecyclerView recyclerViewContracts = rootView.findViewById(id);
      if (recyclerViewContracts == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      // Bound as an ImageView, so the view with this id must be an ImageView or a subclass.
      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEmailContratos;
      TextView tvEmailContratos = rootView.findViewById(id);
      if (tvEmailContratos == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; otherwise it throws
      // ClassCastException here.
      return new FragmentF27ContratosBinding((ConstraintLayout) rootView, btnContinuar, imageView74,
          linearLayout2, recyclerViewContracts, textView153, tvClose, tvEmailContratos,
          tvInstructions);
    }
    // Only reached after a break; the resource name makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
