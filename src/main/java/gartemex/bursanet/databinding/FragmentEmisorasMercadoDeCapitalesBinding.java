/*
 * Binds the layout fragment_emisoras_mercado_de_capitales to typed references to its 22 required
 * views. The inflate overloads build the tree and pass it to bind. bind walks the IDs one by one
 * and stops at the first that finds nothing; otherwise it returns an instance whose fields hold
 * every found view beside the ConstraintLayout root. Callers can also run bind on a tree they
 * inflated themselves. The object does no lookups after construction, so its fields keep pointing
 * at the views found then, even if the tree changes later.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentEmisorasMercadoDeCapitalesBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(), which ViewBinding requires; the child views are
   * public final fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseCompraAcciones1;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clListEmisora;

  @NonNull
  public final ConstraintLayout clTitulos;

  @NonNull
  public final EditText etContentMercadoDeCapitalesBuscarEmisoras;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView68;

  @NonNull
  public final ImageView ipcUpDown;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView ordenEmisoras;

  @NonNull
  public final TextView ordenFav;

  @NonNull
  public final TextView ordenPreciosVariaciones;

  @NonNull
  public final FixedRecyclerView recyclerViewContentMercadoDeCapitales;

  @NonNull
  public final TextView textFiltro;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvNavigationBarEstatusSesionContratoSelectedLblCantidad;

  @NonNull
  public final TextView tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje;

  private FragmentEmisorasMercadoDeCapitalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseCompraAcciones1, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clListEmisora, @NonNull ConstraintLayout clTitulos,
      @NonNull EditText etContentMercadoDeCapitalesBuscarEmisoras, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView68, @NonNull ImageView ipcUpDown,
      @NonNull LinearLayout linearLayout4, @NonNull TextView ordenEmisoras,
      @NonNull TextView ordenFav, @NonNull TextView ordenPreciosVariaciones,
      @NonNull FixedRecyclerView recyclerViewContentMercadoDeCapitales,
      @NonNull TextView textFiltro, @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView tvNavigationBarEstatusSesionContratoSelectedLblCantidad,
      @NonNull TextView tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje) {
    this.rootView = rootView;
    this.btnCloseCompraAcciones1 = btnCloseCompraAcciones1;
    this.clHeader = clHeader;
    this.clListEmisora = clListEmisora;
    this.clTitulos = clTitulos;
    this.etContentMercadoDeCapitalesBuscarEmisoras = etContentMercadoDeCapitalesBuscarEmisoras;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView68 = imageView68;
    this.ipcUpDown = ipcUpDown;
    this.linearLayout4 = linearLayout4;
    this.ordenEmisoras = ordenEmisoras;
    this.ordenFav = ordenFav;
    this.ordenPreciosVariaciones = ordenPreciosVariaciones;
    this.recyclerViewContentMercadoDeCapitales = recyclerViewContentMercadoDeCapitales;
    this.textFiltro = textFiltro;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.tvNavigationBarEstatusSesionContratoSelectedLblCantidad = tvNavigationBarEstatusSesionContratoSelectedLblCantidad;
    this.tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje = tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmisorasMercadoDeCapitalesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmisorasMercadoDeCapitalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. With false, the inflater still uses parent to derive
    // layout params but returns the inflated root rather than the parent, and the inflated root is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_emisoras_mercado_de_capitales, parent, false);
    // When attachToParent is true the parent must be non-null; bind then runs on the view already
    // in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmisorasMercadoDeCapitalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Twenty-two checks follow in field order. For example, if both cl_header and textFiltro are
    // absent, the block stops at cl_header and only that ID appears in the exception.
    missingId: {
      id = R.id.btnCloseCompraAcciones1;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever copy is found first.
      ImageView btnCloseCompraAcciones1 = rootView.findViewById(id);
      if (btnCloseCompraAcciones1 == null) {
        break missingId;
      }

      id = R.id.cl_header;
      // The declared type must match the view: if the view under this ID were some other class,
      // the implicit cast in the generic findViewById would throw ClassCastException rather than
      // break out.
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_list_emisora;
      ConstraintLayout clListEmisora = rootView.findViewById(id);
      if (clListEmisora == null) {
        break missingId;
      }

      id = R.id.cl_titulos;
      ConstraintLayout clTitulos = rootView.findViewById(id);
      if (clTitulos == null) {
        break missingId;
      }

      id = R.id.etContentMercadoDeCapitalesBuscarEmisoras;
      EditText etContentMercadoDeCapitalesBuscarEmisoras = rootView.findViewById(id);
      if (etContentMercadoDeCapitalesBuscarEmisoras == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView68;
      ImageView imageView68 = rootView.findViewById(id);
      if (imageView68 == null) {
        break missingId;
      }

      id = R.id.ipc_up_down;
      ImageView ipcUpDown = rootView.findViewById(id);
      if (ipcUpDown == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ordenEmisoras;
      TextView ordenEmisoras = rootView.findViewById(id);
      if (ordenEmisoras == null) {
        break missingId;
      }

      id = R.id.ordenFav;
      TextView ordenFav = rootView.findViewById(id);
      if (ordenFav == null) {
        break missingId;
      }

      id = R.id.ordenPreciosVariaciones;
      TextView ordenPreciosVariaciones = rootView.findViewById(id);
      if (ordenPreciosVariaciones == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentMercadoDeCapitales;
      // Only presence is checked. The FixedRecyclerView gets no adapter or layout manager here, so
      // the caller must set them before it shows items.
      FixedRecyclerView recyclerViewContentMercadoDeCapitales = rootView.findViewById(id);
      if (recyclerViewContentMercadoDeCapitales == null) {
        break missingId;
      }

      id = R.id.textFiltro;
      TextView textFiltro = rootView.findViewById(id);
      if (textFiltro == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvNavigationBarEstatusSesionContratoSelectedLblCantidad;
      TextView tvNavigationBarEstatusSesionContratoSelectedLblCantidad = rootView.findViewById(id);
      if (tvNavigationBarEstatusSesionContratoSelectedLblCantidad == null) {
        break missingId;
      }

      id = R.id.tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje;
      TextView tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje = rootView.findViewById(id);
      if (tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout assumes the tree's root is that class; a tree
      // with a different root passed to bind throws ClassCastException.
      return new FragmentEmisorasMercadoDeCapitalesBinding((ConstraintLayout) rootView,
          btnCloseCompraAcciones1, clHeader, clListEmisora, clTitulos,
          etContentMercadoDeCapitalesBuscarEmisoras, imageView14, imageView15, imageView16, imageView68,
          ipcUpDown, linearLayout4, ordenEmisoras, ordenFav, ordenPreciosVariaciones,
          recyclerViewContentMercadoDeCapitales, textFiltro, textView28, textView30, textView31,
          textView32, tvNavigationBarEstatusSesionContratoSelectedLblCantidad,
          tvNavigationBarEstatusSesionContratoSelectedLblPorcentaje);
    }
    // Only reached by a break, so id is the failed lookup's ID; getResourceName turns the integer
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
