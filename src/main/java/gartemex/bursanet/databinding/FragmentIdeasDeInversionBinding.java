/*
 * Holds direct references to the views of the fragment_ideas_de_inversion layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds six required child views by id and hands them, with the root
 * cast to LinearLayout, to the private constructor. Views are looked up only once, so the fields
 * stay tied to the tree that existed at bind time.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentIdeasDeInversionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type matches the layout's top element,
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBuscar;

  @NonNull
  public final LinearLayout llContenedor;

  @NonNull
  public final CardView llRectanguloMensajeConfirmacionExitoServicios;

  @NonNull
  public final FixedRecyclerView rvIdeasInversion;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FontText tvRectanguloMensajeConfirmacionExito;

  private FragmentIdeasDeInversionBinding(@NonNull LinearLayout rootView, @NonNull EditText etBuscar,
      @NonNull LinearLayout llContenedor, @NonNull CardView llRectanguloMensajeConfirmacionExitoServicios,
      @NonNull FixedRecyclerView rvIdeasInversion, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FontText tvRectanguloMensajeConfirmacionExito) {
    this.rootView = rootView;
    this.etBuscar = etBuscar;
    this.llContenedor = llContenedor;
    this.llRectanguloMensajeConfirmacionExitoServicios = llRectanguloMensajeConfirmacionExitoServicios;
    this.rvIdeasInversion = rvIdeasInversion;
    this.swipeRefresh = swipeRefresh;
    this.tvRectanguloMensajeConfirmacionExito = tvRectanguloMensajeConfirmacionExito;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdeasDeInversionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to size against, so layout params declared on
    // the layout's top element are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeasDeInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the top element gets layout params that fit it,
    // but attaching is left to addView below. Calling with attachToParent true and a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ideas_de_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdeasDeInversionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, and the first id that findViewById cannot find in rootView or
    // its descendants ends the block. For example, if et_buscar is found but ll_contenedor is not,
    // id still holds R.id.ll_contenedor when the throw below runs.
    missingId: {
      id = R.id.et_buscar;
      EditText etBuscar = rootView.findViewById(id);
      if (etBuscar == null) {
        break missingId;
      }

      id = R.id.ll_contenedor;
      LinearLayout llContenedor = rootView.findViewById(id);
      if (llContenedor == null) {
        break missingId;
      }

      id = R.id.llRectanguloMensajeConfirmacionExitoServicios;
      CardView llRectanguloMensajeConfirmacionExitoServicios = rootView.findViewById(id);
      if (llRectanguloMensajeConfirmacionExitoServicios == null) {
        break missingId;
      }

      id = R.id.rvIdeasInversion;
      FixedRecyclerView rvIdeasInversion = rootView.findViewById(id);
      if (rvIdeasInversion == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvRectanguloMensajeConfirmacionExito;
      FontText tvRectanguloMensajeConfirmacionExito = rootView.findViewById(id);
      if (tvRectanguloMensajeConfirmacionExito == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the bound
      // view is not a LinearLayout.
      return new FragmentIdeasDeInversionBinding((LinearLayout) rootView, etBuscar, llContenedor,
          llRectanguloMensajeConfirmacionExitoServicios, rvIdeasInversion, swipeRefresh,
          tvRectanguloMensajeConfirmacionExito);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
