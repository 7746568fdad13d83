/*
 * Binds the activity_show_alert_after_broadcast layout, a LinearLayout root with two required
 * buttons. bind looks up btn_cerrar and then btn_ver, and the private constructor runs only when
 * both exist, so a returned binding always holds both buttons. Otherwise a NullPointerException
 * names the first absent id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityShowAlertAfterBroadcastBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCerrar;

  @NonNull
  public final Button btnVer;

  private ActivityShowAlertAfterBroadcastBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCerrar, @NonNull Button btnVer) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.btnVer = btnVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAlertAfterBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAlertAfterBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_alert_after_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAlertAfterBroadcastBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cerrar;
      // Checked first, so if both buttons are absent the message reports btn_cerrar.
      Button btnCerrar = rootView.findViewById(id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btn_ver;
      // The typed local enforces Button: a view with id btn_ver whose class is not a Button raises
      // ClassCastException rather than the missing-view message.
      Button btnVer = rootView.findViewById(id);
      if (btnVer == null) {
        break missingId;
      }

      return new ActivityShowAlertAfterBroadcastBinding((LinearLayout) rootView, btnCerrar, btnVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
