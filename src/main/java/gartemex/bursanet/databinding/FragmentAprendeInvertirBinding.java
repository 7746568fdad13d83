/*
 * Binds the fragment_aprende_invertir layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the close image, the
 * FixedRecyclerView and textView69 beneath the root, then wraps them together with the root. If an
 * id cannot be found, bind throws a NullPointerException naming the first missing one, so an
 * object exists only when every field is set.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAprendeInvertirBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseVideo;

  @NonNull
  public final FixedRecyclerView recyclerViewContentVideos;

  @NonNull
  public final TextView textView69;

  /**
   * Private, so bind is the only caller, and bind reaches it only after all three lookups have
   * returned views.
   */
  private FragmentAprendeInvertirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseVideo, @NonNull FixedRecyclerView recyclerViewContentVideos,
      @NonNull TextView textView69) {
    this.rootView = rootView;
    this.btnCloseVideo = btnCloseVideo;
    this.recyclerViewContentVideos = recyclerViewContentVideos;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent: the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentAprendeInvertirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAprendeInvertirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by addView below. With
    // attachToParent true and a null parent, the call fails there.
    View root = inflater.inflate(R.layout.fragment_aprende_invertir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAprendeInvertirBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id names the view that was missing.
    missingId: {
      id = R.id.btnCloseVideo;
      ImageView btnCloseVideo = rootView.findViewById(id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentVideos;
      FixedRecyclerView recyclerViewContentVideos = rootView.findViewById(id);
      if (recyclerViewContentVideos == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      return new FragmentAprendeInvertirBinding((ConstraintLayout) rootView, btnCloseVideo,
          recyclerViewContentVideos, textView69);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
