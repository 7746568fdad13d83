/*
 * Binds the views of the fragment_mas_informacion_paso_uno_mercado_de_capitales layout to typed
 * final fields under a RelativeLayout root: three Button, eight FontText and one LineChart from
 * the com.github.mikephil.charting library. The inflate overloads create the view tree without
 * attaching it, attach it by hand when asked, then delegate to bind. bind must locate all twelve
 * views by id before the private constructor runs. The first one missing stops it with a
 * NullPointerException carrying that id's resource name, so a returned binding has no null fields.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

public final class FragmentMasInformacionPasoUnoMercadoDeCapitalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cerrar;

  @NonNull
  public final FontText compraPrecio;

  @NonNull
  public final FontText compraVolumen;

  @NonNull
  public final Button comprar;

  /**
   * The only field that is not a Button or FontText; bind looks it up under the id of the same
   * name, and the assignment there fails with ClassCastException if the layout puts a different
   * view type under that id.
   */
  @NonNull
  public final LineChart lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales;

  @NonNull
  public final FontText nombreEmisora;

  @NonNull
  public final FontText porcentajeEmisora;

  @NonNull
  public final FontText precioEmisora;

  @NonNull
  public final FontText tituloEmisora;

  @NonNull
  public final Button vender;

  @NonNull
  public final FontText ventaPrecio;

  @NonNull
  public final FontText ventaVolumen;

  /**
   * Private, so instances exist only through bind, which checks each reference before passing it
   * in.
   */
  private FragmentMasInformacionPasoUnoMercadoDeCapitalesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cerrar, @NonNull FontText compraPrecio, @NonNull FontText compraVolumen,
      @NonNull Button comprar, @NonNull LineChart lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales,
      @NonNull FontText nombreEmisora, @NonNull FontText porcentajeEmisora,
      @NonNull FontText precioEmisora, @NonNull FontText tituloEmisora, @NonNull Button vender,
      @NonNull FontText ventaPrecio, @NonNull FontText ventaVolumen) {
    this.rootView = rootView;
    this.cerrar = cerrar;
    this.compraPrecio = compraPrecio;
    this.compraVolumen = compraVolumen;
    this.comprar = comprar;
    this.lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales = lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales;
    this.nombreEmisora = nombreEmisora;
    this.porcentajeEmisora = porcentajeEmisora;
    this.precioEmisora = precioEmisora;
    this.tituloEmisora = tituloEmisora;
    this.vender = vender;
    this.ventaPrecio = ventaPrecio;
    this.ventaVolumen = ventaVolumen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasInformacionPasoUnoMercadoDeCapitalesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasInformacionPasoUnoMercadoDeCapitalesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout's root instead of parent, which
    // bind needs; attachment follows below when requested.
    View root = inflater.inflate(R.layout.fragment_mas_informacion_paso_uno_mercado_de_capitales, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasInformacionPasoUnoMercadoDeCapitalesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // The order of lookups decides the reported id: with both compraPrecio and ventaVolumen
      // absent, the message names compraPrecio.
      id = R.id.cerrar;
      Button cerrar = rootView.findViewById(id);
      if (cerrar == null) {
        break missingId;
      }

      id = R.id.compraPrecio;
      FontText compraPrecio = rootView.findViewById(id);
      if (compraPrecio == null) {
        break missingId;
      }

      id = R.id.compraVolumen;
      FontText compraVolumen = rootView.findViewById(id);
      if (compraVolumen == null) {
        break missingId;
      }

      id = R.id.comprar;
      Button comprar = rootView.findViewById(id);
      if (comprar == null) {
        break missingId;
      }

      id = R.id.lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales;
      LineChart lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales = rootView.findViewById(id);
      if (lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales == null) {
        break missingId;
      }

      id = R.id.nombreEmisora;
      FontText nombreEmisora = rootView.findViewById(id);
      if (nombreEmisora == null) {
        break missingId;
      }

      id = R.id.porcentajeEmisora;
      FontText porcentajeEmisora = rootView.findViewById(id);
      if (porcentajeEmisora == null) {
        break missingId;
      }

      id = R.id.precioEmisora;
      FontText precioEmisora = rootView.findViewById(id);
      if (precioEmisora == null) {
        break missingId;
      }

      id = R.id.tituloEmisora;
      FontText tituloEmisora = rootView.findViewById(id);
      if (tituloEmisora == null) {
        break missingId;
      }

      id = R.id.vender;
      Button vender = rootView.findViewById(id);
      if (vender == null) {
        break missingId;
      }

      id = R.id.ventaPrecio;
      FontText ventaPrecio = rootView.findViewById(id);
      if (ventaPrecio == null) {
        break missingId;
      }

      id = R.id.ventaVolumen;
      FontText ventaVolumen = rootView.findViewById(id);
      if (ventaVolumen == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView must itself be a RelativeLayout or
      // this cast throws ClassCastException.
      return new FragmentMasInformacionPasoUnoMercadoDeCapitalesBinding((RelativeLayout) rootView,
          cerrar, compraPrecio, compraVolumen, comprar, lineChartFragmentMasInformacionPasoUnoMercadoDeCapitales,
          nombreEmisora, porcentajeEmisora, precioEmisora, tituloEmisora, vender, ventaPrecio,
          ventaVolumen);
    }
    // Each step sets id before its lookup, so after a break it names the view that was missing;
    // for example, when only the chart is absent, the message carries the chart's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
