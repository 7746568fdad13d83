/*
 * Binds the portfolio detail layout to typed references to its views. Either inflate overload
 * builds the tree from R.layout.fragment_detalle_portafolio and passes it to bind. bind looks up
 * six required views by ID and wraps them together with the LinearLayout root. bind can also be
 * used on a tree inflated elsewhere. No lookups happen after construction, so the fields stay
 * valid for as long as that view tree does.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetallePortafolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContenedorTablas;

  @NonNull
  public final LinearLayout llRectanguloMensajeConfirmacionExitoServicios;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final FontText tvRectanguloMensajeConfirmacionExito;

  private FragmentDetallePortafolioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull LinearLayout llContenedorTablas,
      @NonNull LinearLayout llRectanguloMensajeConfirmacionExitoServicios,
      @NonNull RecyclerView recyclerViewList,
      @NonNull FontText tvRectanguloMensajeConfirmacionExito) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.llContenedorTablas = llContenedorTablas;
    this.llRectanguloMensajeConfirmacionExitoServicios = llRectanguloMensajeConfirmacionExitoServicios;
    this.recyclerViewList = recyclerViewList;
    this.tvRectanguloMensajeConfirmacionExito = tvRectanguloMensajeConfirmacionExito;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetallePortafolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetallePortafolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching by hand below keeps root as the
    // inflated layout, rather than the parent that the inflater would return if given true.
    View root = inflater.inflate(R.layout.fragment_detalle_portafolio, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetallePortafolioBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing the message names the earliest
    // one, e.g. iv_next before recycler_view_list.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_contenedor_tablas;
      LinearLayout llContenedorTablas = rootView.findViewById(id);
      if (llContenedorTablas == null) {
        break missingId;
      }

      id = R.id.llRectanguloMensajeConfirmacionExitoServicios;
      LinearLayout llRectanguloMensajeConfirmacionExitoServicios = rootView.findViewById(id);
      if (llRectanguloMensajeConfirmacionExitoServicios == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.tvRectanguloMensajeConfirmacionExito;
      FontText tvRectanguloMensajeConfirmacionExito = rootView.findViewById(id);
      if (tvRectanguloMensajeConfirmacionExito == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDetallePortafolioBinding((LinearLayout) rootView, ivBack, ivNext,
          llContenedorTablas, llRectanguloMensajeConfirmacionExitoServicios, recyclerViewList,
          tvRectanguloMensajeConfirmacionExito);
    }
    // Reached only through a break, with id still holding the failed ID; getResourceName turns
    // that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
