/*
 * Wraps an inflated item_idea_inversion_recyclerview layout rooted at a RelativeLayout and exposes
 * that root again as RlContenedorItem, along with two FontText children. Both inflate overloads
 * create the view and pass it to bind. bind finds the children by id and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemIdeaInversionRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout RlContenedorItem;

  @NonNull
  public final FontText tvNombre;

  @NonNull
  public final FontText tvPerfil;

  private ItemIdeaInversionRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlContenedorItem, @NonNull FontText tvNombre,
      @NonNull FontText tvPerfil) {
    this.rootView = rootView;
    this.RlContenedorItem = RlContenedorItem;
    this.tvNombre = tvNombre;
    this.tvPerfil = tvPerfil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaInversionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaInversionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind needs. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_idea_inversion_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaInversionRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout RlContenedorItem = (RelativeLayout) rootView;

      // Each search first records its id, so a break reports the failing view. If tv_nombre is
      // found but tv_perfil is not, the message names tv_perfil.
      id = R.id.tv_nombre;
      FontText tvNombre = rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tv_perfil;
      FontText tvPerfil = rootView.findViewById(id);
      if (tvPerfil == null) {
        break missingId;
      }

      // This line is reached only when both children were found. The root object fills both
      // rootView and RlContenedorItem.
      return new ItemIdeaInversionRecyclerviewBinding((RelativeLayout) rootView, RlContenedorItem,
          tvNombre, tvPerfil);
    }
    // getResourceName converts the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
