/*
 * Gives typed access to the fragment_loader layout: an ImageView and a ProgressCircula under a
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind requires both ids and throws NullPointerException naming the
 * first one absent.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hmomeni.progresscircula.ProgressCircula;

public final class FragmentLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  /**
   * Progress view from the progresscircula library; this holder only exposes it and sets none of
   * its state.
   */
  @NonNull
  public final ProgressCircula progressBar;

  private FragmentLoaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView10,
      @NonNull ProgressCircula progressBar) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, since inflation never attaches here and so never
    // returns the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast needs the view with this id to be a ProgressCircula; another class under it
      // throws ClassCastException.
      ProgressCircula progressBar = (ProgressCircula) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentLoaderBinding((ConstraintLayout) rootView, imageView10, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
