/*
 * Binds the activity_audio_call layout: a LinearLayout root holding two toggle buttons, an info
 * panel and a RelativeLayout container. inflate builds the view tree without attaching it,
 * optionally adds it to a parent, and passes it to bind. bind resolves every child in a fixed
 * order and builds the binding only when all four are found. Callers then reach the views through
 * public final fields that never change after construction.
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

public final class ActivityAudioCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnApagarAudio;

  @NonNull
  public final LinearLayout callInfoDisplayPanel;

  @NonNull
  public final ToggleButton endCall;

  @NonNull
  public final RelativeLayout remoteLayout;

  private ActivityAudioCallBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnApagarAudio, @NonNull LinearLayout callInfoDisplayPanel,
      @NonNull ToggleButton endCall, @NonNull RelativeLayout remoteLayout) {
    this.rootView = rootView;
    this.btnApagarAudio = btnApagarAudio;
    this.callInfoDisplayPanel = callInfoDisplayPanel;
    this.endCall = endCall;
    this.remoteLayout = remoteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching; when parent is null, as from the
    // one-argument overload, the root gets no layout parameters from a parent.
    View root = inflater.inflate(R.layout.activity_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path below, with id holding the view that was
    // not found; for example, if the info panel is present but end_call is missing, id is
    // R.id.end_call and the message names that entry.
    missingId: {
      id = R.id.btnApagarAudio;
      ToggleButton btnApagarAudio = rootView.findViewById(R.id.btnApagarAudio);
      if (btnApagarAudio == null) {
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

      id = R.id.remoteLayout;
      RelativeLayout remoteLayout = rootView.findViewById(R.id.remoteLayout);
      if (remoteLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires a LinearLayout top
      // element.
      return new ActivityAudioCallBinding((LinearLayout) rootView, btnApagarAudio,
          callInfoDisplayPanel, endCall, remoteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
