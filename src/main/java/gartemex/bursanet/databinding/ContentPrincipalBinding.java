/*
 * Gives typed access to the content_principal layout: a RelativeLayout root with a
 * FixedRecyclerView, a SwipeRefreshLayout, a navigation-bar RelativeLayout and two FontText
 * labels. Each inflate path funnels into bind, which requires all five ids to resolve beneath the
 * root. It stops at the first failure and reports that id's resource name. Unlike the
 * LinearLayout-rooted bindings beside it, the root here is cast to RelativeLayout.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentPrincipalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedRecyclerView reciclerViewContentPrincipal;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutContentPrincipal;

  @NonNull
  public final FontText tvContentPrincipalLblNoHayContratosDisponibles;

  @NonNull
  public final FontText tvContentPrincipalLblSeleccionaContrato;

  /**
   * All views are handed in already resolved. The constructor is private, so instances come only
   * from bind, which guarantees none of the six references is null.
   */
  private ContentPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedRecyclerView reciclerViewContentPrincipal,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutContentPrincipal,
      @NonNull FontText tvContentPrincipalLblNoHayContratosDisponibles,
      @NonNull FontText tvContentPrincipalLblSeleccionaContrato) {
    this.rootView = rootView;
    this.reciclerViewContentPrincipal = reciclerViewContentPrincipal;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
    this.swipeRefreshLayoutContentPrincipal = swipeRefreshLayoutContentPrincipal;
    this.tvContentPrincipalLblNoHayContratosDisponibles = tvContentPrincipalLblNoHayContratosDisponibles;
    this.tvContentPrincipalLblSeleccionaContrato = tvContentPrincipalLblSeleccionaContrato;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params, but the inflater does not attach to it. Attaching
    // is left to addView, so the same bind path serves both cases.
    View root = inflater.inflate(R.layout.content_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrincipalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Checked first. If the recycler and a later label are both missing, the exception names
      // reciclerViewContentPrincipal, since the block exits on the first null.
      id = R.id.reciclerViewContentPrincipal;
      FixedRecyclerView reciclerViewContentPrincipal = rootView.findViewById(id);
      if (reciclerViewContentPrincipal == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutContentPrincipal;
      SwipeRefreshLayout swipeRefreshLayoutContentPrincipal = rootView.findViewById(id);
      if (swipeRefreshLayoutContentPrincipal == null) {
        break missingId;
      }

      // The two FontText labels are looked up by id like the other views. findViewById returns
      // them typed as FontText by generic inference, so a view with this id but another class
      // fails with ClassCastException.
      id = R.id.tvContentPrincipalLblNoHayContratosDisponibles;
      FontText tvContentPrincipalLblNoHayContratosDisponibles = rootView.findViewById(id);
      if (tvContentPrincipalLblNoHayContratosDisponibles == null) {
        break missingId;
      }

      id = R.id.tvContentPrincipalLblSeleccionaContrato;
      FontText tvContentPrincipalLblSeleccionaContrato = rootView.findViewById(id);
      if (tvContentPrincipalLblSeleccionaContrato == null) {
        break missingId;
      }

      return new ContentPrincipalBinding((RelativeLayout) rootView, reciclerViewContentPrincipal,
          rlInclNavigationBarEstatusSesion, swipeRefreshLayoutContentPrincipal,
          tvContentPrincipalLblNoHayContratosDisponibles, tvContentPrincipalLblSeleccionaContrato);
    }
    // getResourceName turns the value held in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
