/*
 * Wraps the portfolio summary screen's layout in an object that holds a typed reference to each of
 * its views, so callers read fields instead of searching the view tree. The inflate methods load
 * the layout resource, optionally add it to a parent, and hand the new view to bind. bind looks up
 * 31 views by ID in a fixed order and stops at the first absent one, throwing an exception that
 * names it. Only when every lookup succeeds does it build the holder, whose final fields are set
 * once in the private constructor and never reassigned.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Immutable holder for one inflated copy of the layout; each instance refers to the views of
 * exactly the tree passed to bind, so a second inflation needs a second instance.
 */
public final class FragmentPortafolioResumenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Chart view from the charting library, found by ID like the plain widgets; bind rejects the
   * layout if it is absent.
   */
  @NonNull
  public final PieChart piechartReusumenportafolio;

  /**
   * The eight TableRow fields from here on are each looked up and null-checked in bind, so a
   * layout without any one of them fails to bind.
   */
  @NonNull
  public final TableRow rowLblPortafolioEfectivoEje;

  @NonNull
  public final TableRow rowLblPortafolioFondoCobertura;

  @NonNull
  public final TableRow rowLblPortafolioResumenCapitales;

  @NonNull
  public final TableRow rowLblPortafolioResumenDeuda;

  @NonNull
  public final TableRow rowLblPortafolioResumenDinero;

  @NonNull
  public final TableRow rowLblPortafolioResumenEfectivo;

  @NonNull
  public final TableRow rowLblPortafolioResumenOrdenes;

  @NonNull
  public final TableRow rowLblPortafolioResumenRenta;

  /**
   * Name kept exactly as its resource ID, like every field here; bind builds the lookup from
   * R.id.textView27.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvLastsession;

  @NonNull
  public final TextView tvLblEfectivoEje;

  @NonNull
  public final TextView tvLblEfectivoP;

  @NonNull
  public final TextView tvLblFondoCobertura;

  @NonNull
  public final TextView tvLblFondodeudaP;

  @NonNull
  public final TextView tvLblFondorentaP;

  @NonNull
  public final TextView tvLblMercacapitalP;

  @NonNull
  public final TextView tvLblMercadineroP;

  @NonNull
  public final TextView tvLblOrdenesP;

  /**
   * The TextView fields below are filled in the same order bind finds them; all are non-null once
   * the constructor has run.
   */
  @NonNull
  public final TextView tvPortafolioCapitalesCantidad;

  @NonNull
  public final TextView tvPortafolioDineroCantidad;

  @NonNull
  public final TextView tvPortafolioEfectivoCantidad;

  @NonNull
  public final TextView tvPortafolioEfectivoEje;

  @NonNull
  public final TextView tvPortafolioFondosCantidad;

  @NonNull
  public final TextView tvPortafolioFondosCobertura;

  @NonNull
  public final TextView tvPortafolioOrdenesCantidad;

  @NonNull
  public final TextView tvPortafolioRentaCantidad;

  @NonNull
  public final TextView tvPortafolioTotalCantidad;

  @NonNull
  public final TextView tvPortafolioTotalLeyenda;

  private FragmentPortafolioResumenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout linearLayout8,
      @NonNull PieChart piechartReusumenportafolio, @NonNull TableRow rowLblPortafolioEfectivoEje,
      @NonNull TableRow rowLblPortafolioFondoCobertura,
      @NonNull TableRow rowLblPortafolioResumenCapitales,
      @NonNull TableRow rowLblPortafolioResumenDeuda,
      @NonNull TableRow rowLblPortafolioResumenDinero,
      @NonNull TableRow rowLblPortafolioResumenEfectivo,
      @NonNull TableRow rowLblPortafolioResumenOrdenes,
      @NonNull TableRow rowLblPortafolioResumenRenta, @NonNull TextView textView27,
      @NonNull TextView tvLastsession, @NonNull TextView tvLblEfectivoEje,
      @NonNull TextView tvLblEfectivoP, @NonNull TextView tvLblFondoCobertura,
      @NonNull TextView tvLblFondodeudaP, @NonNull TextView tvLblFondorentaP,
      @NonNull TextView tvLblMercacapitalP, @NonNull TextView tvLblMercadineroP,
      @NonNull TextView tvLblOrdenesP, @NonNull TextView tvPortafolioCapitalesCantidad,
      @NonNull TextView tvPortafolioDineroCantidad, @NonNull TextView tvPortafolioEfectivoCantidad,
      @NonNull TextView tvPortafolioEfectivoEje, @NonNull TextView tvPortafolioFondosCantidad,
      @NonNull TextView tvPortafolioFondosCobertura, @NonNull TextView tvPortafolioOrdenesCantidad,
      @NonNull TextView tvPortafolioRentaCantidad, @NonNull TextView tvPortafolioTotalCantidad,
      @NonNull TextView tvPortafolioTotalLeyenda) {
    this.rootView = rootView;
    this.linearLayout12 = linearLayout12;
    this.linearLayout8 = linearLayout8;
    this.piechartReusumenportafolio = piechartReusumenportafolio;
    this.rowLblPortafolioEfectivoEje = rowLblPortafolioEfectivoEje;
    this.rowLblPortafolioFondoCobertura = rowLblPortafolioFondoCobertura;
    this.rowLblPortafolioResumenCapitales = rowLblPortafolioResumenCapitales;
    this.rowLblPortafolioResumenDeuda = rowLblPortafolioResumenDeuda;
    this.rowLblPortafolioResumenDinero = rowLblPortafolioResumenDinero;
    this.rowLblPortafolioResumenEfectivo = rowLblPortafolioResumenEfectivo;
    this.rowLblPortafolioResumenOrdenes = rowLblPortafolioResumenOrdenes;
    this.rowLblPortafolioResumenRenta = rowLblPortafolioResumenRenta;
    this.textView27 = textView27;
    this.tvLastsession = tvLastsession;
    this.tvLblEfectivoEje = tvLblEfectivoEje;
    this.tvLblEfectivoP = tvLblEfectivoP;
    this.tvLblFondoCobertura = tvLblFondoCobertura;
    this.tvLblFondodeudaP = tvLblFondodeudaP;
    this.tvLblFondorentaP = tvLblFondorentaP;
    this.tvLblMercacapitalP = tvLblMercacapitalP;
    this.tvLblMercadineroP = tvLblMercadineroP;
    this.tvLblOrdenesP = tvLblOrdenesP;
    this.tvPortafolioCapitalesCantidad = tvPortafolioCapitalesCantidad;
    this.tvPortafolioDineroCantidad = tvPortafolioDineroCantidad;
    this.tvPortafolioEfectivoCantidad = tvPortafolioEfectivoCantidad;
    this.tvPortafolioEfectivoEje = tvPortafolioEfectivoEje;
    this.tvPortafolioFondosCantidad = tvPortafolioFondosCantidad;
    this.tvPortafolioFondosCobertura = tvPortafolioFondosCobertura;
    this.tvPortafolioOrdenesCantidad = tvPortafolioOrdenesCantidad;
    this.tvPortafolioRentaCantidad = tvPortafolioRentaCantidad;
    this.tvPortafolioTotalCantidad = tvPortafolioTotalCantidad;
    this.tvPortafolioTotalLeyenda = tvPortafolioTotalLeyenda;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate paths is the inflated
   * layout root, not the parent it may be added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent, LayoutInflater cannot build
   * layout params for the root, so the root's own layout attributes are not applied until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentPortafolioResumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the view.
   */
  @NonNull
  public static FragmentPortafolioResumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on every call, so the parent only supplies layout params here;
    // attaching is done by hand below, which keeps root pointing at the inflated layout rather
    // than at the parent.
    View root = inflater.inflate(R.layout.fragment_portafolio_resumen, parent, false);
    if (attachToParent) {
      // Added after inflation but before bind, so a missing view makes bind throw while the view
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the layout's root and a ConstraintLayout: findViewById searches it and its
   * descendants, and the final cast throws ClassCastException for any other class, though only
   * after all 31 lookups succeed.
   */
  @NonNull
  public static FragmentPortafolioResumenBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a single exit: each break skips the return and falls to the error code
    // below. Because id is updated before each lookup, it holds the ID of the view that was just
    // found missing; for example, if linearLayout8 is absent, id equals R.id.linearLayout8 at the
    // break, and no later views are searched.
    missingId: {
      // Assigned before the lookup, never after, so the error path reports the view that failed
      // rather than the last one that succeeded.
      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(R.id.linearLayout12);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(R.id.linearLayout8);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.piechart_reusumenportafolio;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException here instead of breaking to the missing-view
      // error.
      PieChart piechartReusumenportafolio = rootView.findViewById(R.id.piechart_reusumenportafolio);
      if (piechartReusumenportafolio == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_efectivo_eje;
      TableRow rowLblPortafolioEfectivoEje = rootView.findViewById(R.id.row_lbl_portafolio_efectivo_eje);
      if (rowLblPortafolioEfectivoEje == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_fondo_cobertura;
      TableRow rowLblPortafolioFondoCobertura = rootView.findViewById(R.id.row_lbl_portafolio_fondo_cobertura);
      if (rowLblPortafolioFondoCobertura == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_resumen_capitales;
      TableRow rowLblPortafolioResumenCapitales = rootView.findViewById(R.id.row_lbl_portafolio_resumen_capitales);
      if (rowLblPortafolioResumenCapitales == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_resumen_deuda;
      TableRow rowLblPortafolioResumenDeuda = rootView.findViewById(R.id.row_lbl_portafolio_resumen_deuda);
      if (rowLblPortafolioResumenDeuda == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_resumen_dinero;
      TableRow rowLblPortafolioResumenDinero = rootView.findViewById(R.id.row_lbl_portafolio_resumen_dinero);
      if (rowLblPortafolioResumenDinero == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_resumen_efectivo;
      TableRow rowLblPortafolioResumenEfectivo = rootView.findViewById(R.id.row_lbl_portafolio_resumen_efectivo);
      if (rowLblPortafolioResumenEfectivo == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_resumen_ordenes;
      TableRow rowLblPortafolioResumenOrdenes = rootView.findViewById(R.id.row_lbl_portafolio_resumen_ordenes);
      if (rowLblPortafolioResumenOrdenes == null) {
        break missingId;
      }

      id = R.id.row_lbl_portafolio_resumen_renta;
      TableRow rowLblPortafolioResumenRenta = rootView.findViewById(R.id.row_lbl_portafolio_resumen_renta);
      if (rowLblPortafolioResumenRenta == null) {
        break missingId;
      }

      // Lookups continue in the same alphabetical order as the fields; changing the order changes
      // which view is reported when several are absent.
      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(R.id.textView27);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_lastsession;
      TextView tvLastsession = rootView.findViewById(R.id.tv_lastsession);
      if (tvLastsession == null) {
        break missingId;
      }

      id = R.id.tv_lbl_efectivo_eje;
      TextView tvLblEfectivoEje = rootView.findViewById(R.id.tv_lbl_efectivo_eje);
      if (tvLblEfectivoEje == null) {
        break missingId;
      }

      id = R.id.tv_lbl_efectivo_p;
      TextView tvLblEfectivoP = rootView.findViewById(R.id.tv_lbl_efectivo_p);
      if (tvLblEfectivoP == null) {
        break missingId;
      }

      id = R.id.tv_lbl_fondo_cobertura;
      TextView tvLblFondoCobertura = rootView.findViewById(R.id.tv_lbl_fondo_cobertura);
      if (tvLblFondoCobertura == null) {
        break missingId;
      }

      id = R.id.tv_lbl_fondodeuda_p;
      TextView tvLblFondodeudaP = rootView.findViewById(R.id.tv_lbl_fondodeuda_p);
      if (tvLblFondodeudaP == null) {
        break missingId;
      }

      id = R.id.tv_lbl_fondorenta_p;
      TextView tvLblFondorentaP = rootView.findViewById(R.id.tv_lbl_fondorenta_p);
      if (tvLblFondorentaP == null) {
        break missingId;
      }

      id = R.id.tv_lbl_mercacapital_p;
      TextView tvLblMercacapitalP = rootView.findViewById(R.id.tv_lbl_mercacapital_p);
      if (tvLblMercacapitalP == null) {
        break missingId;
      }

      id = R.id.tv_lbl_mercadinero_p;
      TextView tvLblMercadineroP = rootView.findViewById(R.id.tv_lbl_mercadinero_p);
      if (tvLblMercadineroP == null) {
        break missingId;
      }

      id = R.id.tv_lbl_ordenes_p;
      TextView tvLblOrdenesP = rootView.findViewById(R.id.tv_lbl_ordenes_p);
      if (tvLblOrdenesP == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_capitales_cantidad;
      TextView tvPortafolioCapitalesCantidad = rootView.findViewById(R.id.tv_portafolio_capitales_cantidad);
      if (tvPortafolioCapitalesCantidad == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_dinero_cantidad;
      TextView tvPortafolioDineroCantidad = rootView.findViewById(R.id.tv_portafolio_dinero_cantidad);
      if (tvPortafolioDineroCantidad == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_efectivo_cantidad;
      TextView tvPortafolioEfectivoCantidad = rootView.findViewById(R.id.tv_portafolio_efectivo_cantidad);
      if (tvPortafolioEfectivoCantidad == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_efectivo_eje;
      TextView tvPortafolioEfectivoEje = rootView.findViewById(R.id.tv_portafolio_efectivo_eje);
      if (tvPortafolioEfectivoEje == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_fondos_cantidad;
      TextView tvPortafolioFondosCantidad = rootView.findViewById(R.id.tv_portafolio_fondos_cantidad);
      if (tvPortafolioFondosCantidad == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_fondos_cobertura;
      TextView tvPortafolioFondosCobertura = rootView.findViewById(R.id.tv_portafolio_fondos_cobertura);
      if (tvPortafolioFondosCobertura == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_ordenes_cantidad;
      TextView tvPortafolioOrdenesCantidad = rootView.findViewById(R.id.tv_portafolio_ordenes_cantidad);
      if (tvPortafolioOrdenesCantidad == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_renta_cantidad;
      TextView tvPortafolioRentaCantidad = rootView.findViewById(R.id.tv_portafolio_renta_cantidad);
      if (tvPortafolioRentaCantidad == null) {
        break missingId;
      }

      id = R.id.tv_portafolio_total_cantidad;
      TextView tvPortafolioTotalCantidad = rootView.findViewById(R.id.tv_portafolio_total_cantidad);
      if (tvPortafolioTotalCantidad == null) {
        break missingId;
      }

      // Last check; passing it means every one of the 31 lookups returned a view.
      id = R.id.tv_portafolio_total_leyenda;
      TextView tvPortafolioTotalLeyenda = rootView.findViewById(R.id.tv_portafolio_total_leyenda);
      if (tvPortafolioTotalLeyenda == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; twenty of them are
      // TextViews, so swapping two would still compile yet attach each field to the other's view.
      return new FragmentPortafolioResumenBinding((ConstraintLayout) rootView, linearLayout12,
          linearLayout8, piechartReusumenportafolio, rowLblPortafolioEfectivoEje,
          rowLblPortafolioFondoCobertura, rowLblPortafolioResumenCapitales,
          rowLblPortafolioResumenDeuda, rowLblPortafolioResumenDinero,
          rowLblPortafolioResumenEfectivo, rowLblPortafolioResumenOrdenes,
          rowLblPortafolioResumenRenta, textView27, tvLastsession, tvLblEfectivoEje, tvLblEfectivoP,
          tvLblFondoCobertura, tvLblFondodeudaP, tvLblFondorentaP, tvLblMercacapitalP,
          tvLblMercadineroP, tvLblOrdenesP, tvPortafolioCapitalesCantidad,
          tvPortafolioDineroCantidad, tvPortafolioEfectivoCantidad, tvPortafolioEfectivoEje,
          tvPortafolioFondosCantidad, tvPortafolioFondosCobertura, tvPortafolioOrdenesCantidad,
          tvPortafolioRentaCantidad, tvPortafolioTotalCantidad, tvPortafolioTotalLeyenda);
    }
    // Reached only through a break, with id set to the absent view's ID; getResourceName gives the
    // full "package:type/entry" form, such as an entry ending in id/tv_lastsession.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare it; the
    // message carries only the first missing ID, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
