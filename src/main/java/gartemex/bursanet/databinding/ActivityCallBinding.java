/*
 * Binds the activity_call layout: a LinearLayout root, four toggle buttons, an info panel and two
 * RelativeLayout containers. inflate turns the layout into a detached view tree, optionally adds
 * it to a parent and hands it to bind. bind resolves all seven children in a fixed order; the
 * binding exists only when every one was found, so each public field is non-null for its whole
 * life. On the first miss it throws with that view's resource name.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnApagarAudio;

  @NonNull
  public final ToggleButton btnEnableVideo;

  @NonNull
  public final ToggleButton btnSwitchCamera;

  @NonNull
  public final LinearLayout callInfoDisplayPanel;

  @NonNull
  public final ToggleButton endCall;

  @NonNull
  public final RelativeLayout localLayout;

  @NonNull
  public final RelativeLayout remoteLayout;

  private ActivityCallBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnApagarAudio, @NonNull ToggleButton btnEnableVideo,
      @NonNull ToggleButton btnSwitchCamera, @NonNull LinearLayout callInfoDisplayPanel,
      @NonNull ToggleButton endCall, @NonNull RelativeLayout localLayout,
      @NonNull RelativeLayout remoteLayout) {
    this.rootView = rootView;
    this.btnApagarAudio = btnApagarAudio;
    this.btnEnableVideo = btnEnableVideo;
    this.btnSwitchCamera = btnSwitchCamera;
    this.callInfoDisplayPanel = callInfoDisplayPanel;
    this.endCall = endCall;
    this.localLayout = localLayout;
    this.remoteLayout = remoteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; with attachToParent true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the last lookup tried; for example, if the three
    // buttons and the info panel resolve but localLayout does not, id is R.id.localLayout, the
    // thrown message names it, and remoteLayout is never looked up.
    missingId: {
      id = R.id.btnApagarAudio;
      ToggleButton btnApagarAudio = rootView.findViewById(R.id.btnApagarAudio);
      if (btnApagarAudio == null) {
        break missingId;
      }

      id = R.id.btnEnableVideo;
      ToggleButton btnEnableVideo = rootView.findViewById(R.id.btnEnableVideo);
      if (btnEnableVideo == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ToggleButton btnSwitchCamera = rootView.findViewById(R.id.btnSwitchCamera);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.callInfoDisplayPanel;
      LinearLayout callInfoDisplayPanel = rootView.findViewById(R.id.callInfoDisplayPanel);
      if (callInfoDisplayPanel == null) {
        break missingId;
      }

      id = R.id.end_call;
      ToggleButton endCall = rootView.findViewById(R.id.end_call);
      if (endCall == null) {
        break missingId;
      }

      id = R.id.localLayout;
      RelativeLayout localLayout = rootView.findViewById(R.id.localLayout);
      if (localLayout == null) {
        break missingId;
      }

      id = R.id.remoteLayout;
      RelativeLayout remoteLayout = rootView.findViewById(R.id.remoteLayout);
      if (remoteLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityCallBinding((LinearLayout) rootView, btnApagarAudio, btnEnableVideo,
          btnSwitchCamera, callInfoDisplayPanel, endCall, localLayout, remoteLayout);
    }
    // getResourceName yields the full package:type/entry name, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
