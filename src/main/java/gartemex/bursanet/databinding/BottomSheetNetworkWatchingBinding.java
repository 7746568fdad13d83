/*
 * Binds the bottom_sheet_network_watching layout, exposing its one image and two text views as
 * typed fields. inflate builds the tree and passes it to bind, which looks up the three children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through bind, so each child field holds a view that bind found under the root.
 */
public final class BottomSheetNetworkWatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  private BottomSheetNetworkWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull TextView textView41, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNetworkWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNetworkWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root. Attaching, if
    // requested, happens separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_network_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNetworkWatchingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      // The root is cast only here, after the three lookups, so a root that is not a
      // ConstraintLayout fails with a ClassCastException only once all its children were found.
      return new BottomSheetNetworkWatchingBinding((ConstraintLayout) rootView, imageView12,
          textView41, textView42);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
