/*
 * Wraps the content_mercado_de_capitales_emisora_mas_informacion layout. Its LinearLayout root
 * holds a CustomViewPager and the rlInclNavigationBarEstatusSesion RelativeLayout. inflate creates
 * the tree and forwards the root to bind, which finds both children before returning. Callers get
 * a binding whose pager and relative layout are never null. Filling the pager with pages is left
 * to whoever holds the binding.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.CustomViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContentMercadoDeCapitalesEmisoraMasInformacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager cvpContentMercadoDeCapitalesEmisoraMasInformacion;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  private ContentMercadoDeCapitalesEmisoraMasInformacionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager cvpContentMercadoDeCapitalesEmisoraMasInformacion,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion) {
    this.rootView = rootView;
    this.cvpContentMercadoDeCapitalesEmisoraMasInformacion = cvpContentMercadoDeCapitalesEmisoraMasInformacion;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMercadoDeCapitalesEmisoraMasInformacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached root. The root's layout attributes get no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMercadoDeCapitalesEmisoraMasInformacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only informs layout params. When
    // attachToParent is true, the addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_mercado_de_capitales_emisora_mas_informacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMercadoDeCapitalesEmisoraMasInformacionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The CustomViewPager must be that class or a subclass of it. findViewById casts to the
    // declared type, so a plain ViewPager under this id throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.cvpContentMercadoDeCapitalesEmisoraMasInformacion;
      CustomViewPager cvpContentMercadoDeCapitalesEmisoraMasInformacion = rootView.findViewById(id);
      if (cvpContentMercadoDeCapitalesEmisoraMasInformacion == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded. The cast then requires the bound root to
      // be a LinearLayout.
      return new ContentMercadoDeCapitalesEmisoraMasInformacionBinding((LinearLayout) rootView,
          cvpContentMercadoDeCapitalesEmisoraMasInformacion, rlInclNavigationBarEstatusSesion);
    }
    // The entry name from getResourceName goes into the NullPointerException message. This makes a
    // missing view in the layout XML show up by name at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
