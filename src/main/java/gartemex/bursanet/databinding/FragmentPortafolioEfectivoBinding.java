/*
 * Binds the fragment_portafolio_efectivo layout, whose root is a LinearLayout, exposing one
 * container and five FontText views as final fields. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each ID in turn and then either constructs the binding or throws,
 * naming the first absent ID.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentPortafolioEfectivoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContenedor;

  @NonNull
  public final FontText tv24Hrs;

  @NonNull
  public final FontText tv48Hrs;

  @NonNull
  public final FontText tv72Hrs;

  @NonNull
  public final FontText tv96Hrs;

  @NonNull
  public final FontText tvEfectivoHoy;

  private FragmentPortafolioEfectivoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContenedor, @NonNull FontText tv24Hrs, @NonNull FontText tv48Hrs,
      @NonNull FontText tv72Hrs, @NonNull FontText tv96Hrs, @NonNull FontText tvEfectivoHoy) {
    this.rootView = rootView;
    this.llContenedor = llContenedor;
    this.tv24Hrs = tv24Hrs;
    this.tv48Hrs = tv48Hrs;
    this.tv72Hrs = tv72Hrs;
    this.tv96Hrs = tv96Hrs;
    this.tvEfectivoHoy = tvEfectivoHoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortafolioEfectivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortafolioEfectivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the layout root rather than parent; any
    // requested attachment follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_portafolio_efectivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortafolioEfectivoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the exception below with id still set to that lookup's ID; if
    // tv_72_hrs were absent, the message would name it even though tv_24_hrs and tv_48_hrs were
    // found.
    missingId: {
      id = R.id.ll_contenedor;
      LinearLayout llContenedor = rootView.findViewById(id);
      if (llContenedor == null) {
        break missingId;
      }

      id = R.id.tv_24_hrs;
      // The result is cast to the project's FontText, so the view with this ID must be a FontText
      // or a subclass, otherwise a ClassCastException is thrown.
      FontText tv24Hrs = rootView.findViewById(id);
      if (tv24Hrs == null) {
        break missingId;
      }

      id = R.id.tv_48_hrs;
      FontText tv48Hrs = rootView.findViewById(id);
      if (tv48Hrs == null) {
        break missingId;
      }

      id = R.id.tv_72_hrs;
      FontText tv72Hrs = rootView.findViewById(id);
      if (tv72Hrs == null) {
        break missingId;
      }

      id = R.id.tv_96_hrs;
      FontText tv96Hrs = rootView.findViewById(id);
      if (tv96Hrs == null) {
        break missingId;
      }

      id = R.id.tv_efectivo_hoy;
      FontText tvEfectivoHoy = rootView.findViewById(id);
      if (tvEfectivoHoy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the layout root itself; any other
      // root type fails here after every lookup has passed.
      return new FragmentPortafolioEfectivoBinding((LinearLayout) rootView, llContenedor, tv24Hrs,
          tv48Hrs, tv72Hrs, tv96Hrs, tvEfectivoHoy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
