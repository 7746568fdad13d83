/*
 * Wraps an inflated item_list_filtro layout rooted at a RelativeLayout and exposes an ImageView
 * and a FontText child. Both inflate overloads create the view and pass it to bind. bind finds the
 * two children by id and either returns a complete object or throws a NullPointerException naming
 * the first id it could not find.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemListFiltroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfiguracionIcono;

  @NonNull
  public final FontText tvTitle;

  private ItemListFiltroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConfiguracionIcono, @NonNull FontText tvTitle) {
    this.rootView = rootView;
    this.ivConfiguracionIcono = ivConfiguracionIcono;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemListFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind gets the layout root, not the parent. A
    // true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_list_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFiltroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id holds the identifier being searched when a break occurs. If ivConfiguracionIcono is
      // absent, the message names it and tv_title is never searched.
      id = R.id.ivConfiguracionIcono;
      ImageView ivConfiguracionIcono = rootView.findViewById(id);
      if (ivConfiguracionIcono == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when both children exist. The cast requires the layout's top
      // element to be a RelativeLayout, or it throws ClassCastException.
      return new ItemListFiltroBinding((RelativeLayout) rootView, ivConfiguracionIcono, tvTitle);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
