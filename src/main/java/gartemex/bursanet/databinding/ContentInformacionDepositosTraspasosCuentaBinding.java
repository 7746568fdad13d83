/*
 * Gives typed access to the content_informacion_depositos_traspasos_cuenta layout. Its
 * LinearLayout root holds two FontButtons, a ViewPager and the rlInclNavigationBarEstatusSesion
 * RelativeLayout. inflate builds the layout and forwards the root to bind, which resolves all four
 * children in sequence. The fields keep the layout's own ids converted to camel case, so
 * btn_informacion_depositos becomes btnInformacionDepositos. Wiring the buttons to the pager is
 * left to the code holding the binding.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ContentInformacionDepositosTraspasosCuentaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnInformacionDepositos;

  @NonNull
  public final FontButton btnInformacionTraspasos;

  @NonNull
  public final ViewPager pagerContentInformacionDepositosTraspasosCuentaDepositos;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentInformacionDepositosTraspasosCuentaBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnInformacionDepositos, @NonNull FontButton btnInformacionTraspasos,
      @NonNull ViewPager pagerContentInformacionDepositosTraspasosCuentaDepositos,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.btnInformacionDepositos = btnInformacionDepositos;
    this.btnInformacionTraspasos = btnInformacionTraspasos;
    this.pagerContentInformacionDepositosTraspasosCuentaDepositos = pagerContentInformacionDepositosTraspasosCuentaDepositos;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformacionDepositosTraspasosCuentaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root. With no parent, the root's layout attributes yield no LayoutParams
    // until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformacionDepositosTraspasosCuentaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only guides layout params during inflation. Attaching is done
    // separately so that this method always returns the inflated root.
    View root = inflater.inflate(R.layout.content_informacion_depositos_traspasos_cuenta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformacionDepositosTraspasosCuentaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in declaration order: both buttons, then the pager, then the relative
    // layout. Suppose the pager id is missing. The two button lookups succeed, and id then holds
    // R.id.pagerContentInformacionDepositosTraspasosCuentaDepositos. The exception names that
    // pager, and the relative layout is never looked up.
    missingId: {
      // The resource id uses underscores while the field uses camel case. Renaming the id in the
      // layout XML therefore changes this R.id reference, not only the field name.
      id = R.id.btn_informacion_depositos;
      FontButton btnInformacionDepositos = rootView.findViewById(id);
      if (btnInformacionDepositos == null) {
        break missingId;
      }

      id = R.id.btn_informacion_traspasos;
      FontButton btnInformacionTraspasos = rootView.findViewById(id);
      if (btnInformacionTraspasos == null) {
        break missingId;
      }

      id = R.id.pagerContentInformacionDepositosTraspasosCuentaDepositos;
      ViewPager pagerContentInformacionDepositosTraspasosCuentaDepositos = rootView.findViewById(id);
      if (pagerContentInformacionDepositosTraspasosCuentaDepositos == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      return new ContentInformacionDepositosTraspasosCuentaBinding((LinearLayout) rootView,
          btnInformacionDepositos, btnInformacionTraspasos,
          pagerContentInformacionDepositosTraspasosCuentaDepositos, rlInclNavigationBarEstatusSesion);
    }
    // The message is built from the resource name of whichever id was stored last before the
    // break. It never lists more than one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
