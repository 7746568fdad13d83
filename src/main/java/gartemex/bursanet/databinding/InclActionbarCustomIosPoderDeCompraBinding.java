/*
 * Provides typed access to the incl_actionbar_custom_ios_poder_de_compra layout: its root
 * LinearLayout, an ImageView and a FontText. Both inflate overloads finish in bind, which resolves
 * the two children by id and throws naming the first one it cannot find. Callers then use the
 * final fields rather than searching the tree themselves.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InclActionbarCustomIosPoderDeCompraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvInclActionBarCustomIosIconBack;

  @NonNull
  public final FontText tvInclActionBarCustionIosTitulo;

  private InclActionbarCustomIosPoderDeCompraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvInclActionBarCustomIosIconBack,
      @NonNull FontText tvInclActionBarCustionIosTitulo) {
    this.rootView = rootView;
    this.imgvInclActionBarCustomIosIconBack = imgvInclActionBarCustomIosIconBack;
    this.tvInclActionBarCustionIosTitulo = tvInclActionBarCustionIosTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclActionbarCustomIosPoderDeCompraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclActionbarCustomIosPoderDeCompraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the explicit addView is the single attachment
    // point; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.incl_actionbar_custom_ios_poder_de_compra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclActionbarCustomIosPoderDeCompraBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Lookup order matches the fields, so the ImageView is tested first.
    missingId: {
      id = R.id.imgvInclActionBarCustomIosIconBack;
      ImageView imgvInclActionBarCustomIosIconBack = rootView.findViewById(id);
      if (imgvInclActionBarCustomIosIconBack == null) {
        break missingId;
      }

      id = R.id.tvInclActionBarCustionIosTitulo;
      FontText tvInclActionBarCustionIosTitulo = rootView.findViewById(id);
      if (tvInclActionBarCustionIosTitulo == null) {
        break missingId;
      }

      // This assumes the layout's top element is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new InclActionbarCustomIosPoderDeCompraBinding((LinearLayout) rootView,
          imgvInclActionBarCustomIosIconBack, tvInclActionBarCustionIosTitulo);
    }
    // Converts the failed int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
