/*
 * Binds the views of the fragment_traspaso_verificacion_de_traspaso_en_efectivo layout, rooted at
 * a RelativeLayout, to twenty-one typed final fields. inflate builds the tree from the layout
 * resource and hands the root to bind, and bind can also be called on a root obtained elsewhere.
 * bind looks up all twenty-one ids in a fixed order and throws on the first one that is missing,
 * so every instance holds a non-null reference for each view. The binding only holds references:
 * it sets no text, visibility or listeners on any of them.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Instances are created only inside bind, since the constructor is private and bind is its only
 * caller in this class.
 */
public final class FragmentTraspasoVerificacionDeTraspasoEnEfectivoBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerificacionDeTraspasoEnEfectivoAceptar;

  /**
   * The hard-token and soft-token buttons and their matching containers are all required together,
   * so a layout that includes only one token section fails to bind.
   */
  @NonNull
  public final Button btnVerificacionDeTraspasoEnEfectivoHardToken;

  @NonNull
  public final FontButton btnVerificacionDeTraspasoEnEfectivoModificar;

  @NonNull
  public final Button btnVerificacionDeTraspasoEnEfectivoSoftToken;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id and no type cast can
   * fail for it.
   */
  @NonNull
  public final View cvLineaVerificarActipass;

  /**
   * The two hard-token challenge fields and the soft field are plain EditText, so any EditText
   * subclass placed under these ids is accepted.
   */
  @NonNull
  public final EditText etTraspasosVerificacionTraspasosEfectivoAccesoChallengeEnvioHardtoken;

  @NonNull
  public final EditText etTraspasosVerificacionTraspasosEfectivoAccesoChallengeHardtoken;

  @NonNull
  public final EditText etTraspasosVerificacionTraspasosEfectivoAccesoSoft;

  @NonNull
  public final LinearLayout hardTokenCapa;

  @NonNull
  public final ImageView ivRefreshKeyPass;

  @NonNull
  public final LinearLayout llContenedorHardToken;

  /**
   * Matched by class like the ImageView above; a different widget under either id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar progressChallengeCode;

  @NonNull
  public final LinearLayout softTokenCapa;

  @NonNull
  public final TextView tvChallengeRemain;

  /**
   * bind looks up the six summary TextViews in the same order as they are declared here, so when
   * several are missing the first in this order is the one reported.
   */
  @NonNull
  public final TextView tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino;

  @NonNull
  public final TextView tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen;

  @NonNull
  public final TextView tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion;

  @NonNull
  public final TextView tvFragmentVerificacionDeTraspasoEnEfectivoImporte;

  @NonNull
  public final TextView tvFragmentVerificacionDeTraspasoEnEfectivoOperacion;

  @NonNull
  public final TextView tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas;

  @NonNull
  public final TextView tvVerificarActipass;

  /**
   * Takes twenty-two arguments, the root first and then the views in field order, and bind passes
   * them by position. Eight are TextView and three each are Button, EditText and LinearLayout, so
   * swapping two arguments of the same type still compiles but binds the wrong view.
   */
  private FragmentTraspasoVerificacionDeTraspasoEnEfectivoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVerificacionDeTraspasoEnEfectivoAceptar,
      @NonNull Button btnVerificacionDeTraspasoEnEfectivoHardToken,
      @NonNull FontButton btnVerificacionDeTraspasoEnEfectivoModificar,
      @NonNull Button btnVerificacionDeTraspasoEnEfectivoSoftToken,
      @NonNull View cvLineaVerificarActipass,
      @NonNull EditText etTraspasosVerificacionTraspasosEfectivoAccesoChallengeEnvioHardtoken,
      @NonNull EditText etTraspasosVerificacionTraspasosEfectivoAccesoChallengeHardtoken,
      @NonNull EditText etTraspasosVerificacionTraspasosEfectivoAccesoSoft,
      @NonNull LinearLayout hardTokenCapa, @NonNull ImageView ivRefreshKeyPass,
      @NonNull LinearLayout llContenedorHardToken, @NonNull ProgressBar progressChallengeCode,
      @NonNull LinearLayout softTokenCapa, @NonNull TextView tvChallengeRemain,
      @NonNull TextView tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino,
      @NonNull TextView tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen,
      @NonNull TextView tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion,
      @NonNull TextView tvFragmentVerificacionDeTraspasoEnEfectivoImporte,
      @NonNull TextView tvFragmentVerificacionDeTraspasoEnEfectivoOperacion,
      @NonNull TextView tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas,
      @NonNull TextView tvVerificarActipass) {
    this.rootView = rootView;
    this.btnVerificacionDeTraspasoEnEfectivoAceptar = btnVerificacionDeTraspasoEnEfectivoAceptar;
    this.btnVerificacionDeTraspasoEnEfectivoHardToken = btnVerificacionDeTraspasoEnEfectivoHardToken;
    this.btnVerificacionDeTraspasoEnEfectivoModificar = btnVerificacionDeTraspasoEnEfectivoModificar;
    this.btnVerificacionDeTraspasoEnEfectivoSoftToken = btnVerificacionDeTraspasoEnEfectivoSoftToken;
    this.cvLineaVerificarActipass = cvLineaVerificarActipass;
    this.etTraspasosVerificacionTraspasosEfectivoAccesoChallengeEnvioHardtoken = etTraspasosVerificacionTraspasosEfectivoAccesoChallengeEnvioHardtoken;
    this.etTraspasosVerificacionTraspasosEfectivoAccesoChallengeHardtoken = etTraspasosVerificacionTraspasosEfectivoAccesoChallengeHardtoken;
    this.etTraspasosVerificacionTraspasosEfectivoAccesoSoft = etTraspasosVerificacionTraspasosEfectivoAccesoSoft;
    this.hardTokenCapa = hardTokenCapa;
    this.ivRefreshKeyPass = ivRefreshKeyPass;
    this.llContenedorHardToken = llContenedorHardToken;
    this.progressChallengeCode = progressChallengeCode;
    this.softTokenCapa = softTokenCapa;
    this.tvChallengeRemain = tvChallengeRemain;
    this.tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino = tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino;
    this.tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen = tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen;
    this.tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion = tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion;
    this.tvFragmentVerificacionDeTraspasoEnEfectivoImporte = tvFragmentVerificacionDeTraspasoEnEfectivoImporte;
    this.tvFragmentVerificacionDeTraspasoEnEfectivoOperacion = tvFragmentVerificacionDeTraspasoEnEfectivoOperacion;
    this.tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas = tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas;
    this.tvVerificarActipass = tvVerificarActipass;
  }

  /**
   * Returns the very object that was passed into bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not turned
   * into layout parameters.
   */
  @NonNull
  public static FragmentTraspasoVerificacionDeTraspasoEnEfectivoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraspasoVerificacionDeTraspasoEnEfectivoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply fitting layout parameters,
    // while the adding, if any, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_traspaso_verificacion_de_traspaso_en_efectivo, parent, false);
    // With attachToParent true, parent must be non-null; addView on a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout that contains every id looked up below; a missing id
   * or a root of another class throws before any instance exists.
   */
  @NonNull
  public static FragmentTraspasoVerificacionDeTraspasoEnEfectivoBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out, and id
    // then names that lookup.
    missingId: {
      // Each step sets id first and then searches; findViewById returns rootView itself if its own
      // id matches, otherwise the first match in its subtree, or null.
      id = R.id.btn_verificacion_de_traspaso_en_efectivo_aceptar;
      Button btnVerificacionDeTraspasoEnEfectivoAceptar = rootView.findViewById(id);
      if (btnVerificacionDeTraspasoEnEfectivoAceptar == null) {
        break missingId;
      }

      id = R.id.btn_verificacion_de_traspaso_en_efectivo_hard_token;
      Button btnVerificacionDeTraspasoEnEfectivoHardToken = rootView.findViewById(id);
      if (btnVerificacionDeTraspasoEnEfectivoHardToken == null) {
        break missingId;
      }

      id = R.id.btn_verificacion_de_traspaso_en_efectivo_modificar;
      FontButton btnVerificacionDeTraspasoEnEfectivoModificar = rootView.findViewById(id);
      if (btnVerificacionDeTraspasoEnEfectivoModificar == null) {
        break missingId;
      }

      id = R.id.btn_verificacion_de_traspaso_en_efectivo_soft_token;
      Button btnVerificacionDeTraspasoEnEfectivoSoftToken = rootView.findViewById(id);
      if (btnVerificacionDeTraspasoEnEfectivoSoftToken == null) {
        break missingId;
      }

      // No cast narrower than View happens here, so only absence can make this step fail.
      id = R.id.cvLineaVerificarActipass;
      View cvLineaVerificarActipass = rootView.findViewById(id);
      if (cvLineaVerificarActipass == null) {
        break missingId;
      }

      // The two hard-token fields are looked up before the soft one, so if all three are missing
      // the error names this envio field.
      id = R.id.et_traspasosVerificacionTraspasosEfectivo_acceso_challenge_envio_hardtoken;
      EditText etTraspasosVerificacionTraspasosEfectivoAccesoChallengeEnvioHardtoken = rootView.findViewById(id);
      if (etTraspasosVerificacionTraspasosEfectivoAccesoChallengeEnvioHardtoken == null) {
        break missingId;
      }

      id = R.id.et_traspasosVerificacionTraspasosEfectivo_acceso_challenge_hardtoken;
      EditText etTraspasosVerificacionTraspasosEfectivoAccesoChallengeHardtoken = rootView.findViewById(id);
      if (etTraspasosVerificacionTraspasosEfectivoAccesoChallengeHardtoken == null) {
        break missingId;
      }

      id = R.id.et_traspasosVerificacionTraspasosEfectivo_acceso_soft;
      EditText etTraspasosVerificacionTraspasosEfectivoAccesoSoft = rootView.findViewById(id);
      if (etTraspasosVerificacionTraspasosEfectivoAccesoSoft == null) {
        break missingId;
      }

      id = R.id.hardTokenCapa;
      LinearLayout hardTokenCapa = rootView.findViewById(id);
      if (hardTokenCapa == null) {
        break missingId;
      }

      id = R.id.iv_refresh_key_pass;
      ImageView ivRefreshKeyPass = rootView.findViewById(id);
      if (ivRefreshKeyPass == null) {
        break missingId;
      }

      id = R.id.ll_contenedor_hard_token;
      LinearLayout llContenedorHardToken = rootView.findViewById(id);
      if (llContenedorHardToken == null) {
        break missingId;
      }

      // Example: if progressChallengeCode is absent, the eleven lookups before it succeed and bind
      // breaks out here with id equal to R.id.progressChallengeCode. The exception message then
      // ends with that id's full resource name.
      id = R.id.progressChallengeCode;
      ProgressBar progressChallengeCode = rootView.findViewById(id);
      if (progressChallengeCode == null) {
        break missingId;
      }

      id = R.id.softTokenCapa;
      LinearLayout softTokenCapa = rootView.findViewById(id);
      if (softTokenCapa == null) {
        break missingId;
      }

      id = R.id.tvChallengeRemain;
      TextView tvChallengeRemain = rootView.findViewById(id);
      if (tvChallengeRemain == null) {
        break missingId;
      }

      id = R.id.tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino;
      TextView tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino = rootView.findViewById(id);
      if (tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino == null) {
        break missingId;
      }

      id = R.id.tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen;
      TextView tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen = rootView.findViewById(id);
      if (tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen == null) {
        break missingId;
      }

      id = R.id.tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion;
      TextView tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion = rootView.findViewById(id);
      if (tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion == null) {
        break missingId;
      }

      id = R.id.tvFragmentVerificacionDeTraspasoEnEfectivoImporte;
      TextView tvFragmentVerificacionDeTraspasoEnEfectivoImporte = rootView.findViewById(id);
      if (tvFragmentVerificacionDeTraspasoEnEfectivoImporte == null) {
        break missingId;
      }

      id = R.id.tvFragmentVerificacionDeTraspasoEnEfectivoOperacion;
      TextView tvFragmentVerificacionDeTraspasoEnEfectivoOperacion = rootView.findViewById(id);
      if (tvFragmentVerificacionDeTraspasoEnEfectivoOperacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas;
      TextView tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas = rootView.findViewById(id);
      if (tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; only when it passes does control reach the constructor
      // call below.
      id = R.id.tvVerificarActipass;
      TextView tvVerificarActipass = rootView.findViewById(id);
      if (tvVerificarActipass == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups pass, so a root of the wrong
      // class throws ClassCastException here rather than a missing-view error.
      return new FragmentTraspasoVerificacionDeTraspasoEnEfectivoBinding((RelativeLayout) rootView,
          btnVerificacionDeTraspasoEnEfectivoAceptar, btnVerificacionDeTraspasoEnEfectivoHardToken,
          btnVerificacionDeTraspasoEnEfectivoModificar, btnVerificacionDeTraspasoEnEfectivoSoftToken,
          cvLineaVerificarActipass, etTraspasosVerificacionTraspasosEfectivoAccesoChallengeEnvioHardtoken,
          etTraspasosVerificacionTraspasosEfectivoAccesoChallengeHardtoken,
          etTraspasosVerificacionTraspasosEfectivoAccesoSoft, hardTokenCapa, ivRefreshKeyPass,
          llContenedorHardToken, progressChallengeCode, softTokenCapa, tvChallengeRemain,
          tvFragmentVerificacionDeTraspasoEnEfectivoCuentaDestino,
          tvFragmentVerificacionDeTraspasoEnEfectivoCuentaOrigen,
          tvFragmentVerificacionDeTraspasoEnEfectivoDescripcion,
          tvFragmentVerificacionDeTraspasoEnEfectivoImporte,
          tvFragmentVerificacionDeTraspasoEnEfectivoOperacion,
          tvFragmentVerificacionDeTraspasoEnEfectivoTipoDeCuentas, tvVerificarActipass);
    }
    // Only the first missing id reaches this point; ids later in the order are never looked up, so
    // fixing one missing view can reveal the next on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:type/entry name, and the exception
    // propagates out of bind and through either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
