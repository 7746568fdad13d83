/*
 * Binds R.layout.fragment_estrategia_de_inversion to typed references to seven views under a
 * RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind requires
 * each ID in turn and either returns a fully populated instance or throws, naming the first
 * missing ID. The ScrollView and the two LinearLayouts are only bound here; nothing in this class
 * fills them.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentEstrategiaDeInversionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnCerrar;

  @NonNull
  public final LinearLayout llTabla;

  @NonNull
  public final LinearLayout llTipoEstrategia;

  @NonNull
  public final ScrollView scvFragmentInformacionParaDepositosContenidoTablasDepositos;

  @NonNull
  public final FontText tvDescripcionTipoEstrategia;

  @NonNull
  public final FontText tvTipoEstrategia;

  @NonNull
  public final FontText tvTituloEstrategia;

  /**
   * Private, so instances exist only through bind, which passes the views only after every lookup
   * succeeds.
   */
  private FragmentEstrategiaDeInversionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnCerrar, @NonNull LinearLayout llTabla,
      @NonNull LinearLayout llTipoEstrategia,
      @NonNull ScrollView scvFragmentInformacionParaDepositosContenidoTablasDepositos,
      @NonNull FontText tvDescripcionTipoEstrategia, @NonNull FontText tvTipoEstrategia,
      @NonNull FontText tvTituloEstrategia) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.llTabla = llTabla;
    this.llTipoEstrategia = llTipoEstrategia;
    this.scvFragmentInformacionParaDepositosContenidoTablasDepositos = scvFragmentInformacionParaDepositosContenidoTablasDepositos;
    this.tvDescripcionTipoEstrategia = tvDescripcionTipoEstrategia;
    this.tvTipoEstrategia = tvTipoEstrategia;
    this.tvTituloEstrategia = tvTituloEstrategia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstrategiaDeInversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_* attributes have no container to resolve against
    // until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstrategiaDeInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than forwarded, so inflate returns the
    // layout's root and not the parent, which bind could not cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_estrategia_de_inversion, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstrategiaDeInversionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if ll_tabla and tv_tituloEstrategia are both absent, the block exits at ll_tabla
    // and the exception names only that ID.
    missingId: {
      id = R.id.btn_cerrar;
      FontButton btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.ll_tabla;
      LinearLayout llTabla = rootView.findViewById(id);
      if (llTabla == null) {
        break missingId;
      }

      id = R.id.ll_tipo_estrategia;
      LinearLayout llTipoEstrategia = rootView.findViewById(id);
      if (llTipoEstrategia == null) {
        break missingId;
      }

      id = R.id.scvFragmentInformacionParaDepositosContenidoTablasDepositos;
      // Only the ScrollView itself is required here; what it contains is not checked.
      ScrollView scvFragmentInformacionParaDepositosContenidoTablasDepositos = rootView.findViewById(id);
      if (scvFragmentInformacionParaDepositosContenidoTablasDepositos == null) {
        break missingId;
      }

      id = R.id.tv_descripcion_tipo_estrategia;
      FontText tvDescripcionTipoEstrategia = rootView.findViewById(id);
      if (tvDescripcionTipoEstrategia == null) {
        break missingId;
      }

      id = R.id.tv_tipo_estrategia;
      FontText tvTipoEstrategia = rootView.findViewById(id);
      if (tvTipoEstrategia == null) {
        break missingId;
      }

      id = R.id.tv_tituloEstrategia;
      FontText tvTituloEstrategia = rootView.findViewById(id);
      if (tvTituloEstrategia == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root given to bind
      // throws ClassCastException.
      return new FragmentEstrategiaDeInversionBinding((RelativeLayout) rootView, btnCerrar,
          llTabla, llTipoEstrategia, scvFragmentInformacionParaDepositosContenidoTablasDepositos,
          tvDescripcionTipoEstrategia, tvTipoEstrategia, tvTituloEstrategia);
    }
    // Reached only via a break; id holds the failed lookup's ID, which getResourceName converts
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
