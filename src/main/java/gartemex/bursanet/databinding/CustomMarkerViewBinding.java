/*
 * Holds the two TextViews of the custom_marker_view layout under a ConstraintLayout root. bind
 * finds tvContentDate and then tvContentMoney beneath the given view. It throws
 * NullPointerException with the resource name of the first one missing, while the inflate
 * overloads only inflate and optionally attach before calling bind.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentDate;

  @NonNull
  public final TextView tvContentMoney;

  private CustomMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentDate, @NonNull TextView tvContentMoney) {
    this.rootView = rootView;
    this.tvContentDate = tvContentDate;
    this.tvContentMoney = tvContentMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The following addView attaches when requested, so a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvContentDate;
      TextView tvContentDate = rootView.findViewById(id);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tvContentMoney;
      TextView tvContentMoney = rootView.findViewById(id);
      if (tvContentMoney == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; matching both ids alone is not enough.
      return new CustomMarkerViewBinding((ConstraintLayout) rootView, tvContentDate,
          tvContentMoney);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
