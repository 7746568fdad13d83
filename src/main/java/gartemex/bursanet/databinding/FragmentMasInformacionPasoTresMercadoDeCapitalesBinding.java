/*
 * Binds the views of the fragment_mas_informacion_paso_tres_mercado_de_capitales layout to typed
 * final fields: three Button and four FontText references under a RelativeLayout root. Both
 * inflate overloads inflate without attaching and then pass the tree to bind. bind must find all
 * seven views before the private constructor runs, or it throws a NullPointerException naming the
 * first missing id, so a returned binding never carries a null field.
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

public final class FragmentMasInformacionPasoTresMercadoDeCapitalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cerrar;

  @NonNull
  public final Button comprar;

  @NonNull
  public final FontText contenido;

  @NonNull
  public final FontText nombreEmisora;

  @NonNull
  public final FontText porcentajeEmisora;

  @NonNull
  public final FontText precioEmisora;

  @NonNull
  public final Button vender;

  /**
   * Only bind calls this, after every lookup succeeded, so the fields need no checks of their own.
   */
  private FragmentMasInformacionPasoTresMercadoDeCapitalesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cerrar, @NonNull Button comprar, @NonNull FontText contenido,
      @NonNull FontText nombreEmisora, @NonNull FontText porcentajeEmisora,
      @NonNull FontText precioEmisora, @NonNull Button vender) {
    this.rootView = rootView;
    this.cerrar = cerrar;
    this.comprar = comprar;
    this.contenido = contenido;
    this.nombreEmisora = nombreEmisora;
    this.porcentajeEmisora = porcentajeEmisora;
    this.precioEmisora = precioEmisora;
    this.vender = vender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasInformacionPasoTresMercadoDeCapitalesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasInformacionPasoTresMercadoDeCapitalesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the layout's own root comes back rather than parent;
    // parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_mas_informacion_paso_tres_mercado_de_capitales, parent, false);
    // Requires a non-null parent; with parent null and attachToParent true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasInformacionPasoTresMercadoDeCapitalesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so when contenido and vender are both absent the reported id
      // is contenido.
      id = R.id.cerrar;
      Button cerrar = rootView.findViewById(id);
      if (cerrar == null) {
        break missingId;
      }

      id = R.id.comprar;
      Button comprar = rootView.findViewById(id);
      if (comprar == null) {
        break missingId;
      }

      id = R.id.contenido;
      FontText contenido = rootView.findViewById(id);
      if (contenido == null) {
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

      id = R.id.vender;
      Button vender = rootView.findViewById(id);
      if (vender == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout; any other root
      // type throws ClassCastException.
      return new FragmentMasInformacionPasoTresMercadoDeCapitalesBinding((RelativeLayout) rootView,
          cerrar, comprar, contenido, nombreEmisora, porcentajeEmisora, precioEmisora, vender);
    }
    // id holds the id whose lookup broke out of the block; getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
