/*
 * Binds the nav_header_principal layout, a RelativeLayout root with one ImageView and six FontText
 * views, to typed public fields. inflate builds the tree, optionally adds it to a parent and then
 * calls bind. bind looks up each child in the order the fields are declared and returns a fully
 * populated binding. If a child is missing, it throws a NullPointerException naming the first id
 * it could not find.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NavHeaderPrincipalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvNavHeaderPrincipalImagenUsuario;

  /**
   * Typed to the app's own FontText widget, so the layout element carrying this id must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FontText tvNavHeaderPrincipalFechaIngreso;

  @NonNull
  public final FontText tvNavHeaderPrincipalLblCuentaActiva;

  @NonNull
  public final FontText tvNavHeaderPrincipalLblTiempoSesion;

  @NonNull
  public final FontText tvNavHeaderPrincipalNombreUsuario;

  @NonNull
  public final FontText tvNavHeaderPrincipalTiempoSesion;

  @NonNull
  public final FontText tvNavHeaderPrincipalUbicacion;

  private NavHeaderPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgvNavHeaderPrincipalImagenUsuario,
      @NonNull FontText tvNavHeaderPrincipalFechaIngreso,
      @NonNull FontText tvNavHeaderPrincipalLblCuentaActiva,
      @NonNull FontText tvNavHeaderPrincipalLblTiempoSesion,
      @NonNull FontText tvNavHeaderPrincipalNombreUsuario,
      @NonNull FontText tvNavHeaderPrincipalTiempoSesion,
      @NonNull FontText tvNavHeaderPrincipalUbicacion) {
    this.rootView = rootView;
    this.imgvNavHeaderPrincipalImagenUsuario = imgvNavHeaderPrincipalImagenUsuario;
    this.tvNavHeaderPrincipalFechaIngreso = tvNavHeaderPrincipalFechaIngreso;
    this.tvNavHeaderPrincipalLblCuentaActiva = tvNavHeaderPrincipalLblCuentaActiva;
    this.tvNavHeaderPrincipalLblTiempoSesion = tvNavHeaderPrincipalLblTiempoSesion;
    this.tvNavHeaderPrincipalNombreUsuario = tvNavHeaderPrincipalNombreUsuario;
    this.tvNavHeaderPrincipalTiempoSesion = tvNavHeaderPrincipalTiempoSesion;
    this.tvNavHeaderPrincipalUbicacion = tvNavHeaderPrincipalUbicacion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params. Attaching happens on
    // the next lines and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderPrincipalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failed one. For
    // example, with tvNavHeaderPrincipalNombreUsuario absent, four lookups succeed and the fifth
    // breaks out, and the exception names that view.
    missingId: {
      id = R.id.imgvNavHeaderPrincipalImagenUsuario;
      ImageView imgvNavHeaderPrincipalImagenUsuario = rootView.findViewById(id);
      if (imgvNavHeaderPrincipalImagenUsuario == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderPrincipalFechaIngreso;
      FontText tvNavHeaderPrincipalFechaIngreso = rootView.findViewById(id);
      if (tvNavHeaderPrincipalFechaIngreso == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderPrincipalLblCuentaActiva;
      FontText tvNavHeaderPrincipalLblCuentaActiva = rootView.findViewById(id);
      if (tvNavHeaderPrincipalLblCuentaActiva == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderPrincipalLblTiempoSesion;
      FontText tvNavHeaderPrincipalLblTiempoSesion = rootView.findViewById(id);
      if (tvNavHeaderPrincipalLblTiempoSesion == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderPrincipalNombreUsuario;
      FontText tvNavHeaderPrincipalNombreUsuario = rootView.findViewById(id);
      if (tvNavHeaderPrincipalNombreUsuario == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderPrincipalTiempoSesion;
      FontText tvNavHeaderPrincipalTiempoSesion = rootView.findViewById(id);
      if (tvNavHeaderPrincipalTiempoSesion == null) {
        break missingId;
      }

      id = R.id.tvNavHeaderPrincipalUbicacion;
      FontText tvNavHeaderPrincipalUbicacion = rootView.findViewById(id);
      if (tvNavHeaderPrincipalUbicacion == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups; a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view message.
      return new NavHeaderPrincipalBinding((RelativeLayout) rootView,
          imgvNavHeaderPrincipalImagenUsuario, tvNavHeaderPrincipalFechaIngreso,
          tvNavHeaderPrincipalLblCuentaActiva, tvNavHeaderPrincipalLblTiempoSesion,
          tvNavHeaderPrincipalNombreUsuario, tvNavHeaderPrincipalTiempoSesion,
          tvNavHeaderPrincipalUbicacion);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // exactly as the layout declares it.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
