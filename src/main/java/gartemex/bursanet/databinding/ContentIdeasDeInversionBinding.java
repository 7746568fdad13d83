/*
 * Binds the content_ideas_de_inversion layout, a LinearLayout root holding the fragmentContent
 * FrameLayout and the rlInclNavigationBarEstatusSesion RelativeLayout. The inflate methods
 * construct the tree and pass the root to bind. bind checks both ids and returns a binding only
 * when both resolve, raising an exception naming the first missing id otherwise.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContentIdeasDeInversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentIdeasDeInversionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIdeasDeInversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The resulting root must be added to a hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIdeasDeInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through the addView below, which
    // needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_ideas_de_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIdeasDeInversionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fragmentContent is checked before rlInclNavigationBarEstatusSesion. A layout lacking both
    // views reports fragmentContent.
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      // Both children were found by this point. The only remaining failure is a root that is not a
      // LinearLayout, which makes the cast throw.
      return new ContentIdeasDeInversionBinding((LinearLayout) rootView, fragmentContent,
          rlInclNavigationBarEstatusSesion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
