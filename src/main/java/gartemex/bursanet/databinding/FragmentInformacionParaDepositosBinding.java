/*
 * Exposes eleven required views of the fragment_informacion_para_depositos layout, under a
 * LinearLayout root, as public final fields. The inflate overloads create the tree, and bind looks
 * each view up by id, in order, stopping at the first one it cannot find. On success the private
 * constructor stores the views together with the root. getRoot then hands back that same root, and
 * the fields are never refreshed afterwards.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentInformacionParaDepositosBinding implements ViewBinding {
  /**
   * Held privately with the LinearLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlMain;

  @NonNull
  public final FontText lblcentroAtencionTelefonica;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llviewHeader;

  @NonNull
  public final ProgressBar progressBarTableBank;

  @NonNull
  public final RelativeLayout rlFragmentInformacionParaDepositos;

  @NonNull
  public final RelativeLayout rlFragmentTablaBancos;

  @NonNull
  public final ScrollView scvFragmentInformacionParaDepositosContenidoTablasDepositos;

  @NonNull
  public final TableLayout tblLay;

  @NonNull
  public final FontText tvCuentaNoSeleccionada;

  @NonNull
  public final FontText tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos;

  private FragmentInformacionParaDepositosBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlMain, @NonNull FontText lblcentroAtencionTelefonica,
      @NonNull LinearLayout ll, @NonNull LinearLayout llviewHeader,
      @NonNull ProgressBar progressBarTableBank,
      @NonNull RelativeLayout rlFragmentInformacionParaDepositos,
      @NonNull RelativeLayout rlFragmentTablaBancos,
      @NonNull ScrollView scvFragmentInformacionParaDepositosContenidoTablasDepositos,
      @NonNull TableLayout tblLay, @NonNull FontText tvCuentaNoSeleccionada,
      @NonNull FontText tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos) {
    this.rootView = rootView;
    this.RlMain = RlMain;
    this.lblcentroAtencionTelefonica = lblcentroAtencionTelefonica;
    this.ll = ll;
    this.llviewHeader = llviewHeader;
    this.progressBarTableBank = progressBarTableBank;
    this.rlFragmentInformacionParaDepositos = rlFragmentInformacionParaDepositos;
    this.rlFragmentTablaBancos = rlFragmentTablaBancos;
    this.scvFragmentInformacionParaDepositosContenidoTablasDepositos = scvFragmentInformacionParaDepositosContenidoTablasDepositos;
    this.tblLay = tblLay;
    this.tvCuentaNoSeleccionada = tvCuentaNoSeleccionada;
    this.tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos = tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformacionParaDepositosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout params declared on the root element in
    // XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformacionParaDepositosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build matching layout params, while attaching happens
    // only through the addView call below. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_informacion_para_depositos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformacionParaDepositosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each failed lookup breaks out with id set to that view's id. The views are checked in the
    // order listed, so the error always names the earliest one missing.
    missingId: {
      id = R.id.RlMain;
      // findViewById also checks rootView itself, so an id on the root element would match here. A
      // found view of a class other than RelativeLayout throws ClassCastException on assignment.
      RelativeLayout RlMain = rootView.findViewById(id);
      if (RlMain == null) {
        break missingId;
      }

      id = R.id.lblcentro_atencion_telefonica;
      FontText lblcentroAtencionTelefonica = rootView.findViewById(id);
      if (lblcentroAtencionTelefonica == null) {
        break missingId;
      }

      // Kept under its short id name. If the id occurs more than once in the tree, only the first
      // match findViewById reaches is bound.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llviewHeader;
      LinearLayout llviewHeader = rootView.findViewById(id);
      if (llviewHeader == null) {
        break missingId;
      }

      id = R.id.progressBarTableBank;
      ProgressBar progressBarTableBank = rootView.findViewById(id);
      if (progressBarTableBank == null) {
        break missingId;
      }

      id = R.id.rlFragmentInformacionParaDepositos;
      RelativeLayout rlFragmentInformacionParaDepositos = rootView.findViewById(id);
      if (rlFragmentInformacionParaDepositos == null) {
        break missingId;
      }

      id = R.id.rlFragmentTablaBancos;
      RelativeLayout rlFragmentTablaBancos = rootView.findViewById(id);
      if (rlFragmentTablaBancos == null) {
        break missingId;
      }

      id = R.id.scvFragmentInformacionParaDepositosContenidoTablasDepositos;
      ScrollView scvFragmentInformacionParaDepositosContenidoTablasDepositos = rootView.findViewById(id);
      if (scvFragmentInformacionParaDepositosContenidoTablasDepositos == null) {
        break missingId;
      }

      id = R.id.tblLay;
      TableLayout tblLay = rootView.findViewById(id);
      if (tblLay == null) {
        break missingId;
      }

      id = R.id.tvCuentaNoSeleccionada;
      FontText tvCuentaNoSeleccionada = rootView.findViewById(id);
      if (tvCuentaNoSeleccionada == null) {
        break missingId;
      }

      id = R.id.tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos;
      FontText tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos = rootView.findViewById(id);
      if (tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos == null) {
        break missingId;
      }

      // Reached only after all eleven views are found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentInformacionParaDepositosBinding((LinearLayout) rootView, RlMain,
          lblcentroAtencionTelefonica, ll, llviewHeader, progressBarTableBank,
          rlFragmentInformacionParaDepositos, rlFragmentTablaBancos,
          scvFragmentInformacionParaDepositosContenidoTablasDepositos, tblLay,
          tvCuentaNoSeleccionada,
          tvViewFragmentInformacionParaDepositosLeyendaInformacionDepositos);
    }
    // Converts the leftover id into its full resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
