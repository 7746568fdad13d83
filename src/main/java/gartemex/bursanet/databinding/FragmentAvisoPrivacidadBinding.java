/*
 * Binds the fragment_aviso_privacidad layout, whose root is a RelativeLayout, to its one PDFView.
 * inflate builds the tree and bind looks up pdfView, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentAvisoPrivacidadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  /**
   * Reached only from bind after pdfView was found, which keeps both fields non-null.
   */
  private FragmentAvisoPrivacidadBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvisoPrivacidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvisoPrivacidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_aviso_privacidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvisoPrivacidadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even though pdfView was found.
      return new FragmentAvisoPrivacidadBinding((RelativeLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
