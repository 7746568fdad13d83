/*
 * Binds the views of the fi_fragment_emisoras layout into one object of typed, non-null fields.
 * Both inflate methods end in bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each view in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The binding only holds references;
 * it sets no listeners, text or adapters on any view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;
import gartemex.bursanet.widgets.FontManager.FontButton;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One final field per bound view. The fields include nested ConstraintLayouts, an EditText, a
 * SwipeRefreshLayout and the app's own FixedRecyclerView and FontButton types.
 */
public final class FiFragmentEmisorasBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind guarantees this is a ConstraintLayout by casting the root
   * it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseFondosEmisoras;

  @NonNull
  public final FontButton btnFragmentCompraVentaFondosDeInversionDeuda;

  @NonNull
  public final FontButton btnFragmentCompraVentaFondosDeInversionDinamicos;

  @NonNull
  public final FontButton btnFragmentCompraVentaFondosDeInversionRentaVariable;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTitulos;

  @NonNull
  public final EditText etContentFondosBuscarEmisoras;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ipcUpDown;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llFragmentEmisorasFondosDeInversionFiltrosBotones;

  @NonNull
  public final TextView ordenEmisoras;

  @NonNull
  public final TextView ordenPrecios;

  /**
   * Declared as the app's FixedRecyclerView, not the library RecyclerView, so only a view of that
   * class or a subclass with this id passes the lookup in bind.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewContentFondosDeInversion;

  @NonNull
  public final SwipeRefreshLayout refreshEmisoras;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tvNavigationBarIPCFondos;

  @NonNull
  public final TextView tvNavigationBarIPCPorcentajeFondos;

  /**
   * Reachable only from bind, after every lookup has returned non-null. The argument order there
   * must track this parameter list exactly, since several neighbours share a type (three
   * FontButtons, three ImageViews after the first, many TextViews).
   */
  private FiFragmentEmisorasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseFondosEmisoras,
      @NonNull FontButton btnFragmentCompraVentaFondosDeInversionDeuda,
      @NonNull FontButton btnFragmentCompraVentaFondosDeInversionDinamicos,
      @NonNull FontButton btnFragmentCompraVentaFondosDeInversionRentaVariable,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clTitulos,
      @NonNull EditText etContentFondosBuscarEmisoras, @NonNull ImageView imageView14,
      @NonNull ImageView imageView16, @NonNull ImageView ipcUpDown,
      @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llFragmentEmisorasFondosDeInversionFiltrosBotones,
      @NonNull TextView ordenEmisoras, @NonNull TextView ordenPrecios,
      @NonNull FixedRecyclerView recyclerViewContentFondosDeInversion,
      @NonNull SwipeRefreshLayout refreshEmisoras, @NonNull TextView textView28,
      @NonNull TextView textView30, @NonNull TextView textView32, @NonNull TextView titulo,
      @NonNull TextView tvNavigationBarIPCFondos,
      @NonNull TextView tvNavigationBarIPCPorcentajeFondos) {
    this.rootView = rootView;
    this.btnCloseFondosEmisoras = btnCloseFondosEmisoras;
    this.btnFragmentCompraVentaFondosDeInversionDeuda = btnFragmentCompraVentaFondosDeInversionDeuda;
    this.btnFragmentCompraVentaFondosDeInversionDinamicos = btnFragmentCompraVentaFondosDeInversionDinamicos;
    this.btnFragmentCompraVentaFondosDeInversionRentaVariable = btnFragmentCompraVentaFondosDeInversionRentaVariable;
    this.clHeader = clHeader;
    this.clTitulos = clTitulos;
    this.etContentFondosBuscarEmisoras = etContentFondosBuscarEmisoras;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.ipcUpDown = ipcUpDown;
    this.linearLayout4 = linearLayout4;
    this.llFragmentEmisorasFondosDeInversionFiltrosBotones = llFragmentEmisorasFondosDeInversionFiltrosBotones;
    this.ordenEmisoras = ordenEmisoras;
    this.ordenPrecios = ordenPrecios;
    this.recyclerViewContentFondosDeInversion = recyclerViewContentFondosDeInversion;
    this.refreshEmisoras = refreshEmisoras;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.titulo = titulo;
    this.tvNavigationBarIPCFondos = tvNavigationBarIPCFondos;
    this.tvNavigationBarIPCPorcentajeFondos = tvNavigationBarIPCPorcentajeFondos;
  }

  /**
   * Returns the root passed to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FiFragmentEmisorasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which is dereferenced directly for addView.
   */
  @NonNull
  public static FiFragmentEmisorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's own root view for bind, while a
    // non-null parent still lends layout parameters to that root.
    View root = inflater.inflate(R.layout.fi_fragment_emisoras, parent, false);
    // Attaching happens before bind, so the root is already in parent even when bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view in order, from btnCloseFondosEmisoras to
   * tvNavigationBarIPCPorcentajeFondos, and stops at the first one that is absent.
   */
  @NonNull
  public static FiFragmentEmisorasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break jumps past the remaining lookups and the return, straight to the error path; id
    // then holds the id whose lookup returned null.
    missingId: {
      // Setting id before each findViewById keeps it in step with the view being sought. If, say,
      // only refreshEmisoras is absent, the first fifteen lookups pass and the break leaves id
      // equal to R.id.refreshEmisoras.
      id = R.id.btnCloseFondosEmisoras;
      ImageView btnCloseFondosEmisoras = rootView.findViewById(id);
      if (btnCloseFondosEmisoras == null) {
        break missingId;
      }

      id = R.id.btnFragmentCompraVentaFondosDeInversionDeuda;
      FontButton btnFragmentCompraVentaFondosDeInversionDeuda = rootView.findViewById(id);
      if (btnFragmentCompraVentaFondosDeInversionDeuda == null) {
        break missingId;
      }

      id = R.id.btnFragmentCompraVentaFondosDeInversionDinamicos;
      FontButton btnFragmentCompraVentaFondosDeInversionDinamicos = rootView.findViewById(id);
      if (btnFragmentCompraVentaFondosDeInversionDinamicos == null) {
        break missingId;
      }

      id = R.id.btnFragmentCompraVentaFondosDeInversionRentaVariable;
      FontButton btnFragmentCompraVentaFondosDeInversionRentaVariable = rootView.findViewById(id);
      if (btnFragmentCompraVentaFondosDeInversionRentaVariable == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_titulos;
      ConstraintLayout clTitulos = rootView.findViewById(id);
      if (clTitulos == null) {
        break missingId;
      }

      id = R.id.etContentFondosBuscarEmisoras;
      EditText etContentFondosBuscarEmisoras = rootView.findViewById(id);
      if (etContentFondosBuscarEmisoras == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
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

      id = R.id.llFragmentEmisorasFondosDeInversionFiltrosBotones;
      LinearLayout llFragmentEmisorasFondosDeInversionFiltrosBotones = rootView.findViewById(id);
      if (llFragmentEmisorasFondosDeInversionFiltrosBotones == null) {
        break missingId;
      }

      id = R.id.ordenEmisoras;
      TextView ordenEmisoras = rootView.findViewById(id);
      if (ordenEmisoras == null) {
        break missingId;
      }

      id = R.id.ordenPrecios;
      TextView ordenPrecios = rootView.findViewById(id);
      if (ordenPrecios == null) {
        break missingId;
      }

      // A view with this id that is not a FixedRecyclerView causes a ClassCastException on this
      // assignment rather than a break, so the error path below never sees it.
      id = R.id.recyclerViewContentFondosDeInversion;
      FixedRecyclerView recyclerViewContentFondosDeInversion = rootView.findViewById(id);
      if (recyclerViewContentFondosDeInversion == null) {
        break missingId;
      }

      id = R.id.refreshEmisoras;
      SwipeRefreshLayout refreshEmisoras = rootView.findViewById(id);
      if (refreshEmisoras == null) {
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

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tvNavigationBarIPCFondos;
      TextView tvNavigationBarIPCFondos = rootView.findViewById(id);
      if (tvNavigationBarIPCFondos == null) {
        break missingId;
      }

      // Final lookup; passing it means all views are present and the binding can be built.
      id = R.id.tvNavigationBarIPCPorcentajeFondos;
      TextView tvNavigationBarIPCPorcentajeFondos = rootView.findViewById(id);
      if (tvNavigationBarIPCPorcentajeFondos == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is made only here, after all lookups succeed, so
      // a wrongly typed root is reported only when every view was found.
      return new FiFragmentEmisorasBinding((ConstraintLayout) rootView, btnCloseFondosEmisoras,
          btnFragmentCompraVentaFondosDeInversionDeuda,
          btnFragmentCompraVentaFondosDeInversionDinamicos,
          btnFragmentCompraVentaFondosDeInversionRentaVariable, clHeader, clTitulos,
          etContentFondosBuscarEmisoras, imageView14, imageView16, ipcUpDown, linearLayout4,
          llFragmentEmisorasFondosDeInversionFiltrosBotones, ordenEmisoras, ordenPrecios,
          recyclerViewContentFondosDeInversion, refreshEmisoras, textView28, textView30, textView32,
          titulo, tvNavigationBarIPCFondos, tvNavigationBarIPCPorcentajeFondos);
    }
    // Only a break reaches here; the numeric id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException whose message is the fixed prefix plus that name, for example
    // ending in id/refreshEmisoras in the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
