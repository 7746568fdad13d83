/*
 * Binds R.layout.fragment_estados_de_cuenta to typed references: three FontButton views and a
 * GridView under a LinearLayout root. The inflate overloads produce the tree and hand it to bind,
 * which requires all four IDs and throws on the first one that is absent.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentEstadosDeCuentaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnConstanciaFiscal;

  @NonNull
  public final FontButton btnEstadoCuenta;

  @NonNull
  public final FontButton btnPormenorizada;

  @NonNull
  public final GridView grid;

  private FragmentEstadosDeCuentaBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnConstanciaFiscal, @NonNull FontButton btnEstadoCuenta,
      @NonNull FontButton btnPormenorizada, @NonNull GridView grid) {
    this.rootView = rootView;
    this.btnConstanciaFiscal = btnConstanciaFiscal;
    this.btnEstadoCuenta = btnEstadoCuenta;
    this.btnPormenorizada = btnPormenorizada;
    this.grid = grid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstadosDeCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstadosDeCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_estados_de_cuenta, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstadosDeCuentaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order matters only for the error: with btn_estado_cuenta and grid both missing,
    // btn_estado_cuenta is the one reported.
    missingId: {
      id = R.id.btn_constancia_fiscal;
      FontButton btnConstanciaFiscal = rootView.findViewById(id);
      if (btnConstanciaFiscal == null) {
        break missingId;
      }

      id = R.id.btn_estado_cuenta;
      FontButton btnEstadoCuenta = rootView.findViewById(id);
      if (btnEstadoCuenta == null) {
        break missingId;
      }

      id = R.id.btn_pormenorizada;
      FontButton btnPormenorizada = rootView.findViewById(id);
      if (btnPormenorizada == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the cast needs the root itself to be a
      // LinearLayout.
      return new FragmentEstadosDeCuentaBinding((LinearLayout) rootView, btnConstanciaFiscal,
          btnEstadoCuenta, btnPormenorizada, grid);
    }
    // id still holds the failing lookup's ID, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
