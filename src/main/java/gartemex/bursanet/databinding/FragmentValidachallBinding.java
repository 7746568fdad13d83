/*
 * Binds the layout named fragment_validachall, whose root is a RelativeLayout, and exposes eleven
 * of its children as final fields: three FontButtons, two Buttons, two EditTexts, an ImageView, a
 * ProgressBar and two FontText views. Both inflate overloads inflate the layout and finish in
 * bind, and bind can also take a root inflated by other code. bind resolves the eleven ids in the
 * order the fields are declared and throws on the first one it cannot find, so any returned
 * instance has every field non-null.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentValidachallBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout so getRoot can return that type; bind supplies it by casting the
   * inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton btnFloginContinuar;

  @NonNull
  public final FontButton btnFragmentValidaChallCancelar;

  @NonNull
  public final FontButton btnFragmentValidaChallVolverAIntentar;

  @NonNull
  public final Button btnFvalidDigital;

  @NonNull
  public final Button btnFvalidFisico;

  @NonNull
  public final EditText etFragmentValidaChallPinData;

  @NonNull
  public final EditText etFragmentValidaChallRespuestaKeyPass;

  @NonNull
  public final ImageView ivRefreshKeyPass;

  @NonNull
  public final ProgressBar pbFragmentValidaChallTiempoChallenge;

  @NonNull
  public final FontText tvFragmentValidaChallKeyPass;

  @NonNull
  public final FontText tvFragmentValidaChallLblProgressBarChallengeTokenCaducara;

  /**
   * Private, so instances come only from bind after all eleven lookups succeeded. The fields keep
   * references to the live views in the tree, not copies.
   */
  private FragmentValidachallBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButton btnFloginContinuar,
      @NonNull FontButton btnFragmentValidaChallCancelar,
      @NonNull FontButton btnFragmentValidaChallVolverAIntentar, @NonNull Button btnFvalidDigital,
      @NonNull Button btnFvalidFisico, @NonNull EditText etFragmentValidaChallPinData,
      @NonNull EditText etFragmentValidaChallRespuestaKeyPass,
      @NonNull ImageView ivRefreshKeyPass,
      @NonNull ProgressBar pbFragmentValidaChallTiempoChallenge,
      @NonNull FontText tvFragmentValidaChallKeyPass,
      @NonNull FontText tvFragmentValidaChallLblProgressBarChallengeTokenCaducara) {
    this.rootView = rootView;
    this.btnFloginContinuar = btnFloginContinuar;
    this.btnFragmentValidaChallCancelar = btnFragmentValidaChallCancelar;
    this.btnFragmentValidaChallVolverAIntentar = btnFragmentValidaChallVolverAIntentar;
    this.btnFvalidDigital = btnFvalidDigital;
    this.btnFvalidFisico = btnFvalidFisico;
    this.etFragmentValidaChallPinData = etFragmentValidaChallPinData;
    this.etFragmentValidaChallRespuestaKeyPass = etFragmentValidaChallRespuestaKeyPass;
    this.ivRefreshKeyPass = ivRefreshKeyPass;
    this.pbFragmentValidaChallTiempoChallenge = pbFragmentValidaChallTiempoChallenge;
    this.tvFragmentValidaChallKeyPass = tvFragmentValidaChallKeyPass;
    this.tvFragmentValidaChallLblProgressBarChallengeTokenCaducara = tvFragmentValidaChallLblProgressBarChallengeTokenCaducara;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view bind received, the one under which all eleven bound children
    // live.
    return rootView;
  }

  @NonNull
  public static FragmentValidachallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidachallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Keeping attachToRoot false makes inflate return the layout
    // root, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_validachall, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidachallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // First of eleven checks. Each one assigns id before the lookup, so after a break id names
      // the view that was missing.
      id = R.id.btn_flogin_continuar;
      FontButton btnFloginContinuar = rootView.findViewById(id);
      if (btnFloginContinuar == null) {
        break missingId;
      }

      id = R.id.btnFragmentValidaChallCancelar;
      FontButton btnFragmentValidaChallCancelar = rootView.findViewById(id);
      if (btnFragmentValidaChallCancelar == null) {
        break missingId;
      }

      id = R.id.btnFragmentValidaChallVolverAIntentar;
      FontButton btnFragmentValidaChallVolverAIntentar = rootView.findViewById(id);
      if (btnFragmentValidaChallVolverAIntentar == null) {
        break missingId;
      }

      id = R.id.btn_fvalid_digital;
      Button btnFvalidDigital = rootView.findViewById(id);
      if (btnFvalidDigital == null) {
        break missingId;
      }

      id = R.id.btn_fvalid_fisico;
      Button btnFvalidFisico = rootView.findViewById(id);
      if (btnFvalidFisico == null) {
        break missingId;
      }

      id = R.id.etFragmentValidaChallPinData;
      EditText etFragmentValidaChallPinData = rootView.findViewById(id);
      if (etFragmentValidaChallPinData == null) {
        break missingId;
      }

      id = R.id.etFragmentValidaChallRespuestaKeyPass;
      EditText etFragmentValidaChallRespuestaKeyPass = rootView.findViewById(id);
      if (etFragmentValidaChallRespuestaKeyPass == null) {
        break missingId;
      }

      // If iv_refresh_key_pass is absent, the seven views before it were found, the three after it
      // are never looked up, and the exception reports this id.
      id = R.id.iv_refresh_key_pass;
      ImageView ivRefreshKeyPass = rootView.findViewById(id);
      if (ivRefreshKeyPass == null) {
        break missingId;
      }

      id = R.id.pbFragmentValidaChallTiempoChallenge;
      ProgressBar pbFragmentValidaChallTiempoChallenge = rootView.findViewById(id);
      if (pbFragmentValidaChallTiempoChallenge == null) {
        break missingId;
      }

      id = R.id.tvFragmentValidaChallKeyPass;
      FontText tvFragmentValidaChallKeyPass = rootView.findViewById(id);
      if (tvFragmentValidaChallKeyPass == null) {
        break missingId;
      }

      // Last lookup. Passing it means all eleven views exist, and the block returns instead of
      // falling through.
      id = R.id.tvFragmentValidaChallLblProgressBarChallengeTokenCaducara;
      FontText tvFragmentValidaChallLblProgressBarChallengeTokenCaducara = rootView.findViewById(id);
      if (tvFragmentValidaChallLblProgressBarChallengeTokenCaducara == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout, even when
      // all child ids are present.
      return new FragmentValidachallBinding((RelativeLayout) rootView, btnFloginContinuar,
          btnFragmentValidaChallCancelar, btnFragmentValidaChallVolverAIntentar, btnFvalidDigital,
          btnFvalidFisico, etFragmentValidaChallPinData, etFragmentValidaChallRespuestaKeyPass,
          ivRefreshKeyPass, pbFragmentValidaChallTiempoChallenge, tvFragmentValidaChallKeyPass,
          tvFragmentValidaChallLblProgressBarChallengeTokenCaducara);
    }
    // Reached only by a break; converts the numeric id of the missing view into its resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
