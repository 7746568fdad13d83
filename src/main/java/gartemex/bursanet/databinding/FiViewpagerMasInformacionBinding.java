/*
 * Wraps the fi_viewpager_mas_informacion layout, whose RelativeLayout root holds one ViewPager,
 * and exposes that pager once bind confirms it exists.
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
import androidx.viewpager.widget.ViewPager;

public final class FiViewpagerMasInformacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pagerFinversionMasinfo;

  private FiViewpagerMasInformacionBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager pagerFinversionMasinfo) {
    this.rootView = rootView;
    this.pagerFinversionMasinfo = pagerFinversionMasinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiViewpagerMasInformacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiViewpagerMasInformacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the RelativeLayout root is what reaches bind. Any attaching
    // happens afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fi_viewpager_mas_informacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiViewpagerMasInformacionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup. If it fails, id already holds this ID, so the exception names
      // pager_finversion_masinfo.
      id = R.id.pager_finversion_masinfo;
      ViewPager pagerFinversionMasinfo = rootView.findViewById(id);
      if (pagerFinversionMasinfo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FiViewpagerMasInformacionBinding((RelativeLayout) rootView,
          pagerFinversionMasinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
