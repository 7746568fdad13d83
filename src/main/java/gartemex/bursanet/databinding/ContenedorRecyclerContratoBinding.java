/*
 * Gives typed access to the views of one contract card whose root is a CardView: a RelativeLayout
 * container, seven FontText labels and a TextView. Callers get an instance from inflate, which
 * inflates the layout and optionally attaches it, or from bind on an already inflated view. bind
 * resolves the nine children in a fixed order. It either returns a fully populated holder or
 * throws a NullPointerException carrying the resource name of the first id not found, so no field
 * is left null.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ContenedorRecyclerContratoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlContenedorRecyclerContrato;

  @NonNull
  public final FontText tvContenedorRecyclerContratoAliasContrato;

  @NonNull
  public final FontText tvContenedorRecyclerContratoLblAliasContrato;

  @NonNull
  public final FontText tvContenedorRecyclerContratoLblNumeroContrato;

  @NonNull
  public final FontText tvContenedorRecyclerContratoLblSignoPesosValorTotal;

  @NonNull
  public final FontText tvContenedorRecyclerContratoLblValorTotal;

  /**
   * Declared as a plain TextView, unlike its FontText siblings; bind casts the found view to this
   * type.
   */
  @NonNull
  public final TextView tvContenedorRecyclerContratoLineaDivisoria;

  @NonNull
  public final FontText tvContenedorRecyclerContratoNumeroContrato;

  @NonNull
  public final FontText tvContenedorRecyclerContratoValorTotal;

  /**
   * Private so instances come only from bind, which passes non-null views found under rootView.
   */
  private ContenedorRecyclerContratoBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlContenedorRecyclerContrato,
      @NonNull FontText tvContenedorRecyclerContratoAliasContrato,
      @NonNull FontText tvContenedorRecyclerContratoLblAliasContrato,
      @NonNull FontText tvContenedorRecyclerContratoLblNumeroContrato,
      @NonNull FontText tvContenedorRecyclerContratoLblSignoPesosValorTotal,
      @NonNull FontText tvContenedorRecyclerContratoLblValorTotal,
      @NonNull TextView tvContenedorRecyclerContratoLineaDivisoria,
      @NonNull FontText tvContenedorRecyclerContratoNumeroContrato,
      @NonNull FontText tvContenedorRecyclerContratoValorTotal) {
    this.rootView = rootView;
    this.rlContenedorRecyclerContrato = rlContenedorRecyclerContrato;
    this.tvContenedorRecyclerContratoAliasContrato = tvContenedorRecyclerContratoAliasContrato;
    this.tvContenedorRecyclerContratoLblAliasContrato = tvContenedorRecyclerContratoLblAliasContrato;
    this.tvContenedorRecyclerContratoLblNumeroContrato = tvContenedorRecyclerContratoLblNumeroContrato;
    this.tvContenedorRecyclerContratoLblSignoPesosValorTotal = tvContenedorRecyclerContratoLblSignoPesosValorTotal;
    this.tvContenedorRecyclerContratoLblValorTotal = tvContenedorRecyclerContratoLblValorTotal;
    this.tvContenedorRecyclerContratoLineaDivisoria = tvContenedorRecyclerContratoLineaDivisoria;
    this.tvContenedorRecyclerContratoNumeroContrato = tvContenedorRecyclerContratoNumeroContrato;
    this.tvContenedorRecyclerContratoValorTotal = tvContenedorRecyclerContratoValorTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView instance that bind received.
    return rootView;
  }

  @NonNull
  public static ContenedorRecyclerContratoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorRecyclerContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.contenedor_recycler_contrato, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorRecyclerContratoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: the first in this
      // sequence wins.
      id = R.id.rlContenedorRecyclerContrato;
      RelativeLayout rlContenedorRecyclerContrato = (RelativeLayout) rootView.findViewById(id);
      if (rlContenedorRecyclerContrato == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerContratoAliasContrato;
      FontText tvContenedorRecyclerContratoAliasContrato = (FontText) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoAliasContrato == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerContratoLblAliasContrato;
      FontText tvContenedorRecyclerContratoLblAliasContrato = (FontText) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoLblAliasContrato == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerContratoLblNumeroContrato;
      FontText tvContenedorRecyclerContratoLblNumeroContrato = (FontText) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoLblNumeroContrato == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerContratoLblSignoPesosValorTotal;
      FontText tvContenedorRecyclerContratoLblSignoPesosValorTotal = (FontText) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoLblSignoPesosValorTotal == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerContratoLblValorTotal;
      FontText tvContenedorRecyclerContratoLblValorTotal = (FontText) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoLblValorTotal == null) {
        break missingId;
      }

      // A missing divider fails the same way as a missing label; none of the nine views is
      // optional.
      id = R.id.tvContenedorRecyclerContratoLineaDivisoria;
      TextView tvContenedorRecyclerContratoLineaDivisoria = (TextView) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoLineaDivisoria == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerContratoNumeroContrato;
      FontText tvContenedorRecyclerContratoNumeroContrato = (FontText) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoNumeroContrato == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerContratoValorTotal;
      FontText tvContenedorRecyclerContratoValorTotal = (FontText) rootView.findViewById(id);
      if (tvContenedorRecyclerContratoValorTotal == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires the layout's
      // outermost view to be a CardView.
      return new ContenedorRecyclerContratoBinding((CardView) rootView, rlContenedorRecyclerContrato,
          tvContenedorRecyclerContratoAliasContrato, tvContenedorRecyclerContratoLblAliasContrato,
          tvContenedorRecyclerContratoLblNumeroContrato,
          tvContenedorRecyclerContratoLblSignoPesosValorTotal,
          tvContenedorRecyclerContratoLblValorTotal, tvContenedorRecyclerContratoLineaDivisoria,
          tvContenedorRecyclerContratoNumeroContrato, tvContenedorRecyclerContratoValorTotal);
    }
    // id holds the last id assigned before the break. For example, if only
    // tvContenedorRecyclerContratoValorTotal is absent, the eight lookups before it pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
