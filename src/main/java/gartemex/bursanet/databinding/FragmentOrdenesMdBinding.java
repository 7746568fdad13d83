/*
 * Gives typed access to the three views of R.layout.fragment_ordenes_md beneath a LinearLayout
 * root: a Spinner, a FixedRecyclerView and a SwipeRefreshLayout. Callers either inflate, which
 * ends in bind, or call bind on a tree they already have. bind resolves each ID in turn and either
 * builds the binding or throws with the name of the missing ID.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrdenesMdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner filtro;

  @NonNull
  public final FixedRecyclerView recyclerViewContentMercadoDeDinero;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContentOrdenesMercadoDeDinero;

  /**
   * Assigns references without checks. The non-null guarantee comes from bind, its only caller.
   */
  private FragmentOrdenesMdBinding(@NonNull LinearLayout rootView, @NonNull Spinner filtro,
      @NonNull FixedRecyclerView recyclerViewContentMercadoDeDinero,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContentOrdenesMercadoDeDinero) {
    this.rootView = rootView;
    this.filtro = filtro;
    this.recyclerViewContentMercadoDeDinero = recyclerViewContentMercadoDeDinero;
    this.swipeRefreshLayoutContentOrdenesMercadoDeDinero = swipeRefreshLayoutContentOrdenesMercadoDeDinero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdenesMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdenesMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind receives the
    // LinearLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_ordenes_md, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdenesMdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return below. id then holds the failed lookup's ID; for example, it is
    // R.id.filtro when the Spinner is absent, because that lookup runs first.
    missingId: {
      id = R.id.filtro;
      Spinner filtro = rootView.findViewById(id);
      if (filtro == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentMercadoDeDinero;
      FixedRecyclerView recyclerViewContentMercadoDeDinero = rootView.findViewById(id);
      if (recyclerViewContentMercadoDeDinero == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContentOrdenesMercadoDeDinero;
      SwipeRefreshLayout swipeRefreshLayoutContentOrdenesMercadoDeDinero = rootView.findViewById(id);
      if (swipeRefreshLayoutContentOrdenesMercadoDeDinero == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; otherwise this throws ClassCastException.
      return new FragmentOrdenesMdBinding((LinearLayout) rootView, filtro,
          recyclerViewContentMercadoDeDinero, swipeRefreshLayoutContentOrdenesMercadoDeDinero);
    }
    // Only the first absent ID reaches the message. The exception is unchecked, so bind's callers
    // need no catch clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
