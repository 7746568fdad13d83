/*
 * Turns one inflated layout into a typed holder of its views, so callers reach them through fields
 * rather than repeated ID lookups. Either inflate method builds the view tree and passes it to
 * bind, or bind is called directly on a tree that is already inflated. bind looks up 25 child
 * views by ID in a fixed order and stops at the first one it cannot find. Only when all of them
 * are found does it call the private constructor. An instance is therefore either complete or
 * never created, and it holds no state beyond these view references.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Immutable once built: every field is final and is assigned exactly once, in the constructor.
 */
public final class FragmentMercadoDeDineroEmisoraSeleccionadaBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. It is kept private, so callers reach it
   * only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null for the life of the binding, because bind throws instead of
   * constructing when any lookup fails. Callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView btnCloseMercadoDinero;

  @NonNull
  public final FontButton btnFragmentMercadoDeDineroEmisorasBonos;

  @NonNull
  public final FontButton btnFragmentMercadoDeDineroEmisorasGubernamental;

  @NonNull
  public final ConstraintLayout clErrorHorario;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clTitulos;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ipcUpDown;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llFragmentEmisorasFondosDeInversionFiltrosBotones;

  @NonNull
  public final TextView ordenInstrumento;

  @NonNull
  public final TextView ordenPlazo;

  @NonNull
  public final TextView ordenTasa;

  /**
   * Typed as the custom list class rather than a plain RecyclerView, so adapter and layout-manager
   * setup done through this field uses whatever that subclass exposes.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewContentMercadoDeDineroEmisoras;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tvFiltroRB;

  @NonNull
  public final TextView tvNavigationBarIPCDinero;

  @NonNull
  public final TextView tvNavigationBarIPCPorcentajeDinero;

  @NonNull
  public final TextView tvNoBandas;

  /**
   * Private, so bind, which has already checked every argument, is the only path that creates
   * instances. A new view in the layout needs a parameter here, a field, an assignment and a
   * lookup in bind, all kept in the same order.
   */
  private FragmentMercadoDeDineroEmisoraSeleccionadaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseMercadoDinero,
      @NonNull FontButton btnFragmentMercadoDeDineroEmisorasBonos,
      @NonNull FontButton btnFragmentMercadoDeDineroEmisorasGubernamental,
      @NonNull ConstraintLayout clErrorHorario, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clTitulos, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView ipcUpDown,
      @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llFragmentEmisorasFondosDeInversionFiltrosBotones,
      @NonNull TextView ordenInstrumento, @NonNull TextView ordenPlazo, @NonNull TextView ordenTasa,
      @NonNull FixedRecyclerView recyclerViewContentMercadoDeDineroEmisoras,
      @NonNull TextView textView28, @NonNull TextView textView30, @NonNull TextView textView32,
      @NonNull TextView titulo, @NonNull TextView tvFiltroRB,
      @NonNull TextView tvNavigationBarIPCDinero, @NonNull TextView tvNavigationBarIPCPorcentajeDinero,
      @NonNull TextView tvNoBandas) {
    this.rootView = rootView;
    this.btnCloseMercadoDinero = btnCloseMercadoDinero;
    this.btnFragmentMercadoDeDineroEmisorasBonos = btnFragmentMercadoDeDineroEmisorasBonos;
    this.btnFragmentMercadoDeDineroEmisorasGubernamental = btnFragmentMercadoDeDineroEmisorasGubernamental;
    this.clErrorHorario = clErrorHorario;
    this.clHeader = clHeader;
    this.clTitulos = clTitulos;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.ipcUpDown = ipcUpDown;
    this.linearLayout4 = linearLayout4;
    this.llFragmentEmisorasFondosDeInversionFiltrosBotones = llFragmentEmisorasFondosDeInversionFiltrosBotones;
    this.ordenInstrumento = ordenInstrumento;
    this.ordenPlazo = ordenPlazo;
    this.ordenTasa = ordenTasa;
    this.recyclerViewContentMercadoDeDineroEmisoras = recyclerViewContentMercadoDeDineroEmisoras;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.titulo = titulo;
    this.tvFiltroRB = tvFiltroRB;
    this.tvNavigationBarIPCDinero = tvNavigationBarIPCDinero;
    this.tvNavigationBarIPCPorcentajeDinero = tvNavigationBarIPCPorcentajeDinero;
    this.tvNoBandas = tvNoBandas;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same instance on every call. A
   * fragment typically hands this view back from its view-creation step.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * parent until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentMercadoDeDineroEmisoraSeleccionadaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it directly.
   */
  @NonNull
  public static FragmentMercadoDeDineroEmisoraSeleccionadaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested. Passing parent
    // still lets the inflater give the root layout params suited to that parent. The root is then
    // added by hand below, so the view given to bind is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mercado_de_dinero_emisora_seleccionada, parent, false);
    // Attaching happens before binding. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's IDs, so a tree inflated elsewhere can also be
   * bound. findViewById searches the root and its descendants. The first lookup that returns null
   * decides which ID is reported, even when several are absent.
   */
  @NonNull
  public static FragmentMercadoDeDineroEmisoraSeleccionadaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it holds the ID that failed. For example,
      // if every view except tvNoBandas is present, the block runs through all earlier checks and
      // breaks with id equal to R.id.tvNoBandas.
      id = R.id.btnCloseMercadoDinero;
      ImageView btnCloseMercadoDinero = rootView.findViewById(id);
      if (btnCloseMercadoDinero == null) {
        break missingId;
      }

      id = R.id.btn_fragmentMercadoDeDineroEmisoras_bonos;
      FontButton btnFragmentMercadoDeDineroEmisorasBonos = rootView.findViewById(id);
      if (btnFragmentMercadoDeDineroEmisorasBonos == null) {
        break missingId;
      }

      id = R.id.btn_fragmentMercadoDeDineroEmisoras_gubernamental;
      FontButton btnFragmentMercadoDeDineroEmisorasGubernamental = rootView.findViewById(id);
      if (btnFragmentMercadoDeDineroEmisorasGubernamental == null) {
        break missingId;
      }

      id = R.id.cl_error_horario;
      ConstraintLayout clErrorHorario = rootView.findViewById(id);
      if (clErrorHorario == null) {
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

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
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

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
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

      id = R.id.ordenInstrumento;
      TextView ordenInstrumento = rootView.findViewById(id);
      if (ordenInstrumento == null) {
        break missingId;
      }

      id = R.id.ordenPlazo;
      TextView ordenPlazo = rootView.findViewById(id);
      if (ordenPlazo == null) {
        break missingId;
      }

      id = R.id.ordenTasa;
      TextView ordenTasa = rootView.findViewById(id);
      if (ordenTasa == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentMercadoDeDineroEmisoras;
      FixedRecyclerView recyclerViewContentMercadoDeDineroEmisoras = rootView.findViewById(id);
      if (recyclerViewContentMercadoDeDineroEmisoras == null) {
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

      id = R.id.tvFiltroRB;
      TextView tvFiltroRB = rootView.findViewById(id);
      if (tvFiltroRB == null) {
        break missingId;
      }

      id = R.id.tvNavigationBarIPCDinero;
      TextView tvNavigationBarIPCDinero = rootView.findViewById(id);
      if (tvNavigationBarIPCDinero == null) {
        break missingId;
      }

      id = R.id.tvNavigationBarIPCPorcentajeDinero;
      TextView tvNavigationBarIPCPorcentajeDinero = rootView.findViewById(id);
      if (tvNavigationBarIPCPorcentajeDinero == null) {
        break missingId;
      }

      id = R.id.tvNoBandas;
      TextView tvNoBandas = rootView.findViewById(id);
      if (tvNoBandas == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout; any other root type throws ClassCastException here and never reaches the
      // missing-ID path.
      return new FragmentMercadoDeDineroEmisoraSeleccionadaBinding((ConstraintLayout) rootView,
          btnCloseMercadoDinero, btnFragmentMercadoDeDineroEmisorasBonos,
          btnFragmentMercadoDeDineroEmisorasGubernamental, clErrorHorario, clHeader, clTitulos,
          imageView13, imageView14, imageView16, imageView17, ipcUpDown, linearLayout4,
          llFragmentEmisorasFondosDeInversionFiltrosBotones, ordenInstrumento, ordenPlazo, ordenTasa,
          recyclerViewContentMercadoDeDineroEmisoras, textView28, textView30, textView32, titulo,
          tvFiltroRB, tvNavigationBarIPCDinero, tvNavigationBarIPCPorcentajeDinero, tvNoBandas);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full
    // "package:type/entry" name for a readable message. It throws Resources.NotFoundException
    // instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly at bind time rather than leaving a null field to fail later at an unrelated
    // call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
