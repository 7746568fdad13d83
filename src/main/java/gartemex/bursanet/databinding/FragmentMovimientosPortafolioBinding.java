/*
 * Binds the fragment_movimientos_portafolio layout to typed references. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by id and either
 * returns an instance holding all of them or throws, naming the first id it did not find.
 * Instances come only from bind, so every field of an existing instance is non-null.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;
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

/**
 * A class that describes an inflated view and its direct properties.
 */
@SuppressWarnings("all")
public final class FragmentMovimientosPortafolioBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is assigned once from bind's lookup; its declared type must match the layout
   * element, because the assignment from findViewById checks the cast.
   */
  @NonNull
  public final FontButton btnLiquidados;

  @NonNull
  public final FontButton btnPendientesLiquidar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContenedor2;

  @NonNull
  public final LinearLayout llRectanguloMensajeConfirmacionExitoServicios;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final FontText tvRectanguloMensajeConfirmacionExito;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentMovimientosPortafolioBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnLiquidados, @NonNull FontButton btnPendientesLiquidar,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull LinearLayout llContenedor2,
      @NonNull LinearLayout llRectanguloMensajeConfirmacionExitoServicios,
      @NonNull RecyclerView recyclerViewList, @NonNull FontText tvRectanguloMensajeConfirmacionExito) {
    this.rootView = rootView;
    this.btnLiquidados = btnLiquidados;
    this.btnPendientesLiquidar = btnPendientesLiquidar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.llContenedor2 = llContenedor2;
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
  public static FragmentMovimientosPortafolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovimientosPortafolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_movimientos_portafolio, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovimientosPortafolioBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early exit it holds the id that was missing.
    int id;
    // A failed lookup breaks out of this block and skips its return, so code after the block runs
    // only when a view was absent.
    missingId: {
      id = R.id.btn_liquidados;
      FontButton btnLiquidados = rootView.findViewById(id);
      if (btnLiquidados == null) {
        break missingId;
      }

      id = R.id.btn_pendientes_liquidar;
      FontButton btnPendientesLiquidar = rootView.findViewById(id);
      if (btnPendientesLiquidar == null) {
        break missingId;
      }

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

      id = R.id.ll_contenedor_2;
      LinearLayout llContenedor2 = rootView.findViewById(id);
      if (llContenedor2 == null) {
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

      return new FragmentMovimientosPortafolioBinding((LinearLayout) rootView, btnLiquidados,
          btnPendientesLiquidar, ivBack, ivNext, llContenedor2,
          llRectanguloMensajeConfirmacionExitoServicios, recyclerViewList,
          tvRectanguloMensajeConfirmacionExito);
    }
    // Example: if iv_back is absent, id still holds R.id.iv_back, the message ends with its
    // resource name, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
