/*
 * Binds the views of the fragment_mas_informacion_paso_dos_mercado_de_capitales layout to typed
 * final fields: three Button and thirteen FontText references under a RelativeLayout root. Callers
 * either use one of the inflate overloads, both of which end in bind, or hand an already inflated
 * tree straight to bind. bind resolves all sixteen views by id before the private constructor
 * runs, so a returned binding never holds a null field. A missing view raises a
 * NullPointerException naming its id instead. The references are set once and never reassigned.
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

public final class FragmentMasInformacionPasoDosMercadoDeCapitalesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cerrar;

  @NonNull
  public final Button comprar;

  @NonNull
  public final FontText cruce;

  @NonNull
  public final FontText crucePrecio;

  @NonNull
  public final FontText nombreEmisora;

  @NonNull
  public final FontText porcentajeEmisora;

  @NonNull
  public final FontText precioCierre;

  @NonNull
  public final FontText precioEmisora;

  @NonNull
  public final FontText precioMaximo;

  @NonNull
  public final FontText precioMaximoFecha;

  @NonNull
  public final FontText precioMinimo;

  @NonNull
  public final FontText precioMinimoFecha;

  @NonNull
  public final FontText precioPromedio;

  @NonNull
  public final Button vender;

  @NonNull
  public final FontText volumen;

  @NonNull
  public final FontText volumenPrecio;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private FragmentMasInformacionPasoDosMercadoDeCapitalesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cerrar, @NonNull Button comprar, @NonNull FontText cruce,
      @NonNull FontText crucePrecio, @NonNull FontText nombreEmisora,
      @NonNull FontText porcentajeEmisora, @NonNull FontText precioCierre,
      @NonNull FontText precioEmisora, @NonNull FontText precioMaximo,
      @NonNull FontText precioMaximoFecha, @NonNull FontText precioMinimo,
      @NonNull FontText precioMinimoFecha, @NonNull FontText precioPromedio,
      @NonNull Button vender, @NonNull FontText volumen, @NonNull FontText volumenPrecio) {
    this.rootView = rootView;
    this.cerrar = cerrar;
    this.comprar = comprar;
    this.cruce = cruce;
    this.crucePrecio = crucePrecio;
    this.nombreEmisora = nombreEmisora;
    this.porcentajeEmisora = porcentajeEmisora;
    this.precioCierre = precioCierre;
    this.precioEmisora = precioEmisora;
    this.precioMaximo = precioMaximo;
    this.precioMaximoFecha = precioMaximoFecha;
    this.precioMinimo = precioMinimo;
    this.precioMinimoFecha = precioMinimoFecha;
    this.precioPromedio = precioPromedio;
    this.vender = vender;
    this.volumen = volumen;
    this.volumenPrecio = volumenPrecio;
  }

  /**
   * Returns the stored root itself rather than a copy, so changes made through it affect the
   * displayed tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasInformacionPasoDosMercadoDeCapitalesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, and
    // nothing is attached; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasInformacionPasoDosMercadoDeCapitalesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout's own root rather than parent,
    // while parent still supplies layout parameters; attachment is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_mas_informacion_paso_dos_mercado_de_capitales, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasInformacionPasoDosMercadoDeCapitalesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order fixes which id gets reported: if cerrar and vender are both absent, the
      // message names cerrar, since it is checked first.
      id = R.id.cerrar;
      // findViewById is generic, so this assignment casts the found view to Button; a view with
      // this id of another type throws ClassCastException here instead of breaking out.
      Button cerrar = rootView.findViewById(id);
      if (cerrar == null) {
        break missingId;
      }

      id = R.id.comprar;
      Button comprar = rootView.findViewById(id);
      if (comprar == null) {
        break missingId;
      }

      id = R.id.cruce;
      FontText cruce = rootView.findViewById(id);
      if (cruce == null) {
        break missingId;
      }

      id = R.id.crucePrecio;
      FontText crucePrecio = rootView.findViewById(id);
      if (crucePrecio == null) {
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

      id = R.id.precioCierre;
      FontText precioCierre = rootView.findViewById(id);
      if (precioCierre == null) {
        break missingId;
      }

      id = R.id.precioEmisora;
      FontText precioEmisora = rootView.findViewById(id);
      if (precioEmisora == null) {
        break missingId;
      }

      id = R.id.precioMaximo;
      FontText precioMaximo = rootView.findViewById(id);
      if (precioMaximo == null) {
        break missingId;
      }

      id = R.id.precioMaximoFecha;
      FontText precioMaximoFecha = rootView.findViewById(id);
      if (precioMaximoFecha == null) {
        break missingId;
      }

      id = R.id.precioMinimo;
      FontText precioMinimo = rootView.findViewById(id);
      if (precioMinimo == null) {
        break missingId;
      }

      id = R.id.precioMinimoFecha;
      FontText precioMinimoFecha = rootView.findViewById(id);
      if (precioMinimoFecha == null) {
        break missingId;
      }

      id = R.id.precioPromedio;
      FontText precioPromedio = rootView.findViewById(id);
      if (precioPromedio == null) {
        break missingId;
      }

      id = R.id.vender;
      Button vender = rootView.findViewById(id);
      if (vender == null) {
        break missingId;
      }

      id = R.id.volumen;
      FontText volumen = rootView.findViewById(id);
      if (volumen == null) {
        break missingId;
      }

      id = R.id.volumenPrecio;
      FontText volumenPrecio = rootView.findViewById(id);
      if (volumenPrecio == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast also requires rootView itself
      // to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentMasInformacionPasoDosMercadoDeCapitalesBinding((RelativeLayout) rootView,
          cerrar, comprar, cruce, crucePrecio, nombreEmisora, porcentajeEmisora, precioCierre,
          precioEmisora, precioMaximo, precioMaximoFecha, precioMinimo, precioMinimoFecha,
          precioPromedio, vender, volumen, volumenPrecio);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching; getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
