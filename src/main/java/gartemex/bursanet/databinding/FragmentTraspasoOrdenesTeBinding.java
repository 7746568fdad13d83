/*
 * Binds the root LinearLayout of the fragment_traspaso_ordenes_te layout to its two required
 * children, a FixedRecyclerView and a SwipeRefreshLayout. inflate builds the tree and calls bind,
 * which looks up both ids in order and throws, naming the first one that is absent. Otherwise both
 * fields are non-null for the life of the instance.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTraspasoOrdenesTeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedRecyclerView recyclerViewContentOrdenesTraspasosEfectivo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo;

  private FragmentTraspasoOrdenesTeBinding(@NonNull LinearLayout rootView,
      @NonNull FixedRecyclerView recyclerViewContentOrdenesTraspasosEfectivo,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo) {
    this.rootView = rootView;
    this.recyclerViewContentOrdenesTraspasosEfectivo = recyclerViewContentOrdenesTraspasosEfectivo;
    this.swipeRefreshLayoutContentOrdenesTraspasosEfectivo = swipeRefreshLayoutContentOrdenesTraspasosEfectivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraspasoOrdenesTeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraspasoOrdenesTeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the root is
    // added in the next step, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_traspaso_ordenes_te, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraspasoOrdenesTeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Break target for a failed lookup; id keeps the value of the lookup that failed, so the
    // recycler id is the one reported if both views are missing.
    missingId: {
      id = R.id.recyclerViewContentOrdenesTraspasosEfectivo;
      // The result is cast to FixedRecyclerView on assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      FixedRecyclerView recyclerViewContentOrdenesTraspasosEfectivo = rootView.findViewById(id);
      if (recyclerViewContentOrdenesTraspasosEfectivo == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContentOrdenesTraspasosEfectivo;
      SwipeRefreshLayout swipeRefreshLayoutContentOrdenesTraspasosEfectivo = rootView.findViewById(id);
      if (swipeRefreshLayoutContentOrdenesTraspasosEfectivo == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new FragmentTraspasoOrdenesTeBinding((LinearLayout) rootView,
          recyclerViewContentOrdenesTraspasosEfectivo,
          swipeRefreshLayoutContentOrdenesTraspasosEfectivo);
    }
    // getResourceName turns the failed id into its package:type/entry name, which the message
    // below appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
