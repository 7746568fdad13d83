/*
 * Binds the fragment_servicio_bmv_por_contratar layout, whose root is a FrameLayout, to nine
 * typed, non-null views. The inflate overloads create the tree and delegate to bind, which finds
 * each id in order and calls the private constructor only when all nine are present. Otherwise it
 * throws a NullPointerException naming the first missing id. getRoot returns the same FrameLayout
 * the fields were found under.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentServicioBmvPorContratarBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot and cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The uppercase field name follows the view id RlTextStatus, which bind uses as it stands.
   */
  @NonNull
  public final RelativeLayout RlTextStatus;

  @NonNull
  public final FontButton btnFragmentServicioBmvPorContratarCancelar;

  @NonNull
  public final FontButton btnFragmentServicioBmvPorContratarContratar;

  /**
   * Declared as a plain View, so any view type carrying this id will bind here.
   */
  @NonNull
  public final View tvFragmentServicioBmvPorContratarLineaDivision;

  /**
   * For FontText and FontButton fields, the generic findViewById result is cast on assignment in
   * bind, so a view of another type with the same id throws ClassCastException there.
   */
  @NonNull
  public final FontText tvFragmentServicioBmvPorContratarTexto;

  @NonNull
  public final FontText tvFragmentServicioBmvPorContratarTitulo;

  @NonNull
  public final FontText tvStatusContratarBmv1;

  @NonNull
  public final FontText tvStatusContratarBmv2;

  @NonNull
  public final FontText tvStatusContratarBmv3;

  /**
   * Private; it only stores the nine references that bind has already null-checked.
   */
  private FragmentServicioBmvPorContratarBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout RlTextStatus,
      @NonNull FontButton btnFragmentServicioBmvPorContratarCancelar,
      @NonNull FontButton btnFragmentServicioBmvPorContratarContratar,
      @NonNull View tvFragmentServicioBmvPorContratarLineaDivision,
      @NonNull FontText tvFragmentServicioBmvPorContratarTexto,
      @NonNull FontText tvFragmentServicioBmvPorContratarTitulo,
      @NonNull FontText tvStatusContratarBmv1, @NonNull FontText tvStatusContratarBmv2,
      @NonNull FontText tvStatusContratarBmv3) {
    this.rootView = rootView;
    this.RlTextStatus = RlTextStatus;
    this.btnFragmentServicioBmvPorContratarCancelar = btnFragmentServicioBmvPorContratarCancelar;
    this.btnFragmentServicioBmvPorContratarContratar = btnFragmentServicioBmvPorContratarContratar;
    this.tvFragmentServicioBmvPorContratarLineaDivision = tvFragmentServicioBmvPorContratarLineaDivision;
    this.tvFragmentServicioBmvPorContratarTexto = tvFragmentServicioBmvPorContratarTexto;
    this.tvFragmentServicioBmvPorContratarTitulo = tvFragmentServicioBmvPorContratarTitulo;
    this.tvStatusContratarBmv1 = tvStatusContratarBmv1;
    this.tvStatusContratarBmv2 = tvStatusContratarBmv2;
    this.tvStatusContratarBmv3 = tvStatusContratarBmv3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received, attached or not.
    return rootView;
  }

  @NonNull
  public static FragmentServicioBmvPorContratarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicioBmvPorContratarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation never attaches, so the result is this layout's root, and a non-null parent only
    // supplies layout params.
    View rootView = inflater.inflate(R.layout.fragment_servicio_bmv_por_contratar, root, false);
    // Attaching is done by hand after inflation; root must be non-null when attachToRoot is true.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentServicioBmvPorContratarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each null check breaks here, skipping the return; for instance, a missing
    // tv_status_contratar_bmv_2 leaves id set to that constant for the message.
    missingId: {
      id = R.id.RlTextStatus;
      // findViewById searches rootView and every descendant, returning the first view whose id
      // matches.
      RelativeLayout RlTextStatus = rootView.findViewById(id);
      if (RlTextStatus == null) {
        break missingId;
      }

      id = R.id.btnFragmentServicioBmvPorContratarCancelar;
      FontButton btnFragmentServicioBmvPorContratarCancelar = rootView.findViewById(id);
      if (btnFragmentServicioBmvPorContratarCancelar == null) {
        break missingId;
      }

      id = R.id.btnFragmentServicioBmvPorContratarContratar;
      FontButton btnFragmentServicioBmvPorContratarContratar = rootView.findViewById(id);
      if (btnFragmentServicioBmvPorContratarContratar == null) {
        break missingId;
      }

      id = R.id.tvFragmentServicioBmvPorContratarLineaDivision;
      View tvFragmentServicioBmvPorContratarLineaDivision = rootView.findViewById(id);
      if (tvFragmentServicioBmvPorContratarLineaDivision == null) {
        break missingId;
      }

      id = R.id.tvFragmentServicioBmvPorContratarTexto;
      FontText tvFragmentServicioBmvPorContratarTexto = rootView.findViewById(id);
      if (tvFragmentServicioBmvPorContratarTexto == null) {
        break missingId;
      }

      id = R.id.tvFragmentServicioBmvPorContratarTitulo;
      FontText tvFragmentServicioBmvPorContratarTitulo = rootView.findViewById(id);
      if (tvFragmentServicioBmvPorContratarTitulo == null) {
        break missingId;
      }

      id = R.id.tv_status_contratar_bmv_1;
      FontText tvStatusContratarBmv1 = rootView.findViewById(id);
      if (tvStatusContratarBmv1 == null) {
        break missingId;
      }

      id = R.id.tv_status_contratar_bmv_2;
      FontText tvStatusContratarBmv2 = rootView.findViewById(id);
      if (tvStatusContratarBmv2 == null) {
        break missingId;
      }

      id = R.id.tv_status_contratar_bmv_3;
      FontText tvStatusContratarBmv3 = rootView.findViewById(id);
      if (tvStatusContratarBmv3 == null) {
        break missingId;
      }

      // Reached only when all nine views were found; a root that is not a FrameLayout throws
      // ClassCastException on this cast.
      return new FragmentServicioBmvPorContratarBinding((FrameLayout) rootView, RlTextStatus,
          btnFragmentServicioBmvPorContratarCancelar, btnFragmentServicioBmvPorContratarContratar,
          tvFragmentServicioBmvPorContratarLineaDivision, tvFragmentServicioBmvPorContratarTexto,
          tvFragmentServicioBmvPorContratarTitulo, tvStatusContratarBmv1, tvStatusContratarBmv2,
          tvStatusContratarBmv3);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
