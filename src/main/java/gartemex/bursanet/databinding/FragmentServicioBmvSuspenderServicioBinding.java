/*
 * Binds the fragment_servicio_bmv_suspender_servicio layout, a FrameLayout root with two required
 * FontButton children. inflate creates the tree and calls bind, which looks up both button ids in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class FragmentServicioBmvSuspenderServicioBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; both button fields live somewhere under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton btnFragmentServicioBmvSuspenderServicioCancelar;

  @NonNull
  public final FontButton btnFragmentServicioBmvSuspenderServicioSuspender;

  /**
   * Private; reached only from bind once both buttons have been found.
   */
  private FragmentServicioBmvSuspenderServicioBinding(@NonNull FrameLayout rootView,
      @NonNull FontButton btnFragmentServicioBmvSuspenderServicioCancelar,
      @NonNull FontButton btnFragmentServicioBmvSuspenderServicioSuspender) {
    this.rootView = rootView;
    this.btnFragmentServicioBmvSuspenderServicioCancelar = btnFragmentServicioBmvSuspenderServicioCancelar;
    this.btnFragmentServicioBmvSuspenderServicioSuspender = btnFragmentServicioBmvSuspenderServicioSuspender;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicioBmvSuspenderServicioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicioBmvSuspenderServicioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is always false here so the layout's root is returned; a given parent only
    // supplies layout params.
    View rootView = inflater.inflate(R.layout.fragment_servicio_bmv_suspender_servicio, root, false);
    // Manual attach; root must be non-null when attachToRoot is true.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static FragmentServicioBmvSuspenderServicioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A missing button jumps past the return with id still set to that button's id.
    missingId: {
      id = R.id.btnFragmentServicioBmvSuspenderServicioCancelar;
      FontButton btnFragmentServicioBmvSuspenderServicioCancelar = rootView.findViewById(id);
      if (btnFragmentServicioBmvSuspenderServicioCancelar == null) {
        break missingId;
      }

      id = R.id.btnFragmentServicioBmvSuspenderServicioSuspender;
      FontButton btnFragmentServicioBmvSuspenderServicioSuspender = rootView.findViewById(id);
      if (btnFragmentServicioBmvSuspenderServicioSuspender == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentServicioBmvSuspenderServicioBinding((FrameLayout) rootView,
          btnFragmentServicioBmvSuspenderServicioCancelar,
          btnFragmentServicioBmvSuspenderServicioSuspender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so both button fields are never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
