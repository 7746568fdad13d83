/*
 * Holds the three views of a screen layout rooted in a RelativeLayout: a nested RelativeLayout, a
 * FixedRecyclerView and a SwipeRefreshLayout. inflate builds the layout and bind looks each child
 * up by id. bind returns the holder only when all three are present and otherwise throws a
 * NullPointerException with the missing view's resource name.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentAliasDeContratosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  /**
   * Typed as FixedRecyclerView; bind throws ClassCastException if the view under rvContratos is
   * not one.
   */
  @NonNull
  public final FixedRecyclerView rvContratos;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ContentAliasDeContratosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion,
      @NonNull FixedRecyclerView rvContratos, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
    this.rvContratos = rvContratos;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAliasDeContratosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAliasDeContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind. Attaching follows only
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_alias_de_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAliasDeContratosBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = (RelativeLayout) rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      id = R.id.rvContratos;
      FixedRecyclerView rvContratos = (FixedRecyclerView) rootView.findViewById(id);
      if (rvContratos == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a RelativeLayout.
      return new ContentAliasDeContratosBinding((RelativeLayout) rootView,
          rlInclNavigationBarEstatusSesion, rvContratos, swipeRefresh);
    }
    // If swipeRefresh alone is absent, the first two lookups pass and id is left on
    // R.id.swipeRefresh, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
