/*
 * Gives typed access to the views of the fragment_last layout, a RelativeLayout root with two
 * FontButtons, a nested RelativeLayout, a LinearLayout, a plain View and three FontText views. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind. bind
 * resolves the eight required ids one after another and builds the holder only when every lookup
 * succeeds. The first absent id aborts binding with NullPointerException carrying its resource
 * name, and the private constructor just stores the found views in final fields.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentLastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnFragmentLastContinuar;

  @NonNull
  public final RelativeLayout llFragmentLastBienvenido;

  @NonNull
  public final LinearLayout llFragmentLastBotonSimuladoCerrarSesion;

  @NonNull
  public final View spBtn;

  @NonNull
  public final FontText tvFragmentLastBienvenidoUsuario;

  /**
   * Typed FontButton, so bind requires the view under this id to be a FontButton or the cast
   * throws ClassCastException.
   */
  @NonNull
  public final FontButton tvFragmentLastBotonSimuladoCerrarSesion;

  @NonNull
  public final FontText tvFragmentLastFechaSistema;

  @NonNull
  public final FontText tvFragmentLastLblBienvenidoUsuario;

  /**
   * Private, so holders come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentLastBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnFragmentLastContinuar,
      @NonNull RelativeLayout llFragmentLastBienvenido,
      @NonNull LinearLayout llFragmentLastBotonSimuladoCerrarSesion, @NonNull View spBtn,
      @NonNull FontText tvFragmentLastBienvenidoUsuario,
      @NonNull FontButton tvFragmentLastBotonSimuladoCerrarSesion,
      @NonNull FontText tvFragmentLastFechaSistema,
      @NonNull FontText tvFragmentLastLblBienvenidoUsuario) {
    this.rootView = rootView;
    this.btnFragmentLastContinuar = btnFragmentLastContinuar;
    this.llFragmentLastBienvenido = llFragmentLastBienvenido;
    this.llFragmentLastBotonSimuladoCerrarSesion = llFragmentLastBotonSimuladoCerrarSesion;
    this.spBtn = spBtn;
    this.tvFragmentLastBienvenidoUsuario = tvFragmentLastBienvenidoUsuario;
    this.tvFragmentLastBotonSimuladoCerrarSesion = tvFragmentLastBotonSimuladoCerrarSesion;
    this.tvFragmentLastFechaSistema = tvFragmentLastFechaSistema;
    this.tvFragmentLastLblBienvenidoUsuario = tvFragmentLastLblBienvenidoUsuario;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because inflating with attach true would return the parent; this
    // way bind always receives the layout's own root, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, since findViewById searches the view and all its
   * descendants; ids outside this tree count as missing.
   */
  @NonNull
  public static FragmentLastBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnFragmentLastContinuar;
      FontButton btnFragmentLastContinuar = (FontButton) rootView.findViewById(id);
      if (btnFragmentLastContinuar == null) {
        break missingId;
      }

      id = R.id.llFragmentLastBienvenido;
      RelativeLayout llFragmentLastBienvenido = (RelativeLayout) rootView.findViewById(id);
      if (llFragmentLastBienvenido == null) {
        break missingId;
      }

      id = R.id.llFragmentLastBotonSimuladoCerrarSesion;
      LinearLayout llFragmentLastBotonSimuladoCerrarSesion = (LinearLayout) rootView.findViewById(id);
      if (llFragmentLastBotonSimuladoCerrarSesion == null) {
        break missingId;
      }

      id = R.id.spBtn;
      // spBtn is a plain View, so no cast is applied and any view class with this id is accepted.
      View spBtn = rootView.findViewById(id);
      if (spBtn == null) {
        break missingId;
      }

      id = R.id.tvFragmentLastBienvenidoUsuario;
      FontText tvFragmentLastBienvenidoUsuario = (FontText) rootView.findViewById(id);
      if (tvFragmentLastBienvenidoUsuario == null) {
        break missingId;
      }

      id = R.id.tvFragmentLastBotonSimuladoCerrarSesion;
      FontButton tvFragmentLastBotonSimuladoCerrarSesion = (FontButton) rootView.findViewById(id);
      if (tvFragmentLastBotonSimuladoCerrarSesion == null) {
        break missingId;
      }

      id = R.id.tvFragmentLastFechaSistema;
      FontText tvFragmentLastFechaSistema = (FontText) rootView.findViewById(id);
      if (tvFragmentLastFechaSistema == null) {
        break missingId;
      }

      id = R.id.tvFragmentLastLblBienvenidoUsuario;
      FontText tvFragmentLastLblBienvenidoUsuario = (FontText) rootView.findViewById(id);
      if (tvFragmentLastLblBienvenidoUsuario == null) {
        break missingId;
      }

      // With eight views found, the root is cast to RelativeLayout, which the layout's root must
      // be.
      return new FragmentLastBinding((RelativeLayout) rootView, btnFragmentLastContinuar,
          llFragmentLastBienvenido, llFragmentLastBotonSimuladoCerrarSesion, spBtn,
          tvFragmentLastBienvenidoUsuario, tvFragmentLastBotonSimuladoCerrarSesion,
          tvFragmentLastFechaSistema, tvFragmentLastLblBienvenidoUsuario);
    }
    // Example: if only tvFragmentLastFechaSistema were absent, the six earlier lookups pass and
    // the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
