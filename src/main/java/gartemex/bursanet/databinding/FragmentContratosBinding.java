/*
 * Binds the fragment_contratos layout, a ConstraintLayout root holding a close image, a
 * FixedRecyclerView and one text view. inflate builds the tree, and bind looks up the three
 * children in order. bind constructs the binding only when all three exist; otherwise it throws
 * with the name of the first absent ID.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentContratosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseContratos;

  @NonNull
  public final FixedRecyclerView recyclerViewContentContratos;

  @NonNull
  public final TextView textView69;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private FragmentContratosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseContratos,
      @NonNull FixedRecyclerView recyclerViewContentContratos, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.btnCloseContratos = btnCloseContratos;
    this.recyclerViewContentContratos = recyclerViewContentContratos;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContratosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, then attaches the root by hand. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContratosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If a lookup returns null, the break leaves id at that view's ID and control falls to the
    // exception. For example, a layout lacking textView69 passes the first two lookups and reports
    // textView69.
    missingId: {
      id = R.id.btnCloseContratos;
      ImageView btnCloseContratos = rootView.findViewById(id);
      if (btnCloseContratos == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentContratos;
      FixedRecyclerView recyclerViewContentContratos = rootView.findViewById(id);
      if (recyclerViewContentContratos == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentContratosBinding((ConstraintLayout) rootView, btnCloseContratos,
          recyclerViewContentContratos, textView69);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
