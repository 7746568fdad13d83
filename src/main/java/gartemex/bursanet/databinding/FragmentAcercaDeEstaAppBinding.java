/*
 * Binds the fragment_acerca_de_esta_app layout: a RelativeLayout root containing a PDFView widget
 * and five FontText views. inflate hands the new tree to bind, which looks up all six IDs and
 * builds the object only when each one is present.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentAcercaDeEstaAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final FontText tvFd;

  @NonNull
  public final FontText tvMc;

  @NonNull
  public final FontText tvMd;

  @NonNull
  public final FontText tvNotas;

  @NonNull
  public final FontText tvVersion;

  /**
   * Parameter order is root, then pdfView, then the FontText views in the same order bind looks
   * them up. All five text views share one type, so a mix-up would still compile.
   */
  private FragmentAcercaDeEstaAppBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull FontText tvFd, @NonNull FontText tvMc, @NonNull FontText tvMd,
      @NonNull FontText tvNotas, @NonNull FontText tvVersion) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.tvFd = tvFd;
    this.tvMc = tvMc;
    this.tvMd = tvMd;
    this.tvNotas = tvNotas;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcercaDeEstaAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcercaDeEstaAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a RelativeLayout, because bind casts it to that type once every
    // lookup has passed.
    View root = inflater.inflate(R.layout.fragment_acerca_de_esta_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcercaDeEstaAppBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pdfView;
      // pdfView is searched first, so a layout lacking it is reported under that ID even if the
      // text views are missing too.
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_fd;
      // tv_fd, tv_mc, tv_md, tv_notas and tv_version become the fields tvFd to tvVersion; each
      // view found must be a FontText or the cast fails.
      FontText tvFd = (FontText) rootView.findViewById(id);
      if (tvFd == null) {
        break missingId;
      }

      id = R.id.tv_mc;
      FontText tvMc = (FontText) rootView.findViewById(id);
      if (tvMc == null) {
        break missingId;
      }

      id = R.id.tv_md;
      FontText tvMd = (FontText) rootView.findViewById(id);
      if (tvMd == null) {
        break missingId;
      }

      id = R.id.tv_notas;
      FontText tvNotas = (FontText) rootView.findViewById(id);
      if (tvNotas == null) {
        break missingId;
      }

      id = R.id.tv_version;
      FontText tvVersion = (FontText) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentAcercaDeEstaAppBinding((RelativeLayout) rootView, pdfView, tvFd, tvMc,
          tvMd, tvNotas, tvVersion);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
