/*
 * Gives typed access to the two FontText views of the item_row_table_estrategia_inversion layout,
 * held under a RelativeLayout root. inflate creates the tree from the layout resource and passes
 * it to bind. bind looks up both text views in order and builds the binding only when both exist;
 * otherwise it throws with the resource name of the first one missing.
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

@SuppressWarnings("all")
public final class ItemRowTableEstrategiaInversionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontText tvNombreIdea;

  @NonNull
  public final FontText tvPorcentajeIdea;

  private ItemRowTableEstrategiaInversionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontText tvNombreIdea, @NonNull FontText tvPorcentajeIdea) {
    this.rootView = rootView;
    this.tvNombreIdea = tvNombreIdea;
    this.tvPorcentajeIdea = tvPorcentajeIdea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowTableEstrategiaInversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowTableEstrategiaInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and addView below attaches
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_row_table_estrategia_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowTableEstrategiaInversionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Both lookups use underscore ids, while the fields use camelCase names.
      id = R.id.tv_nombre_idea;
      FontText tvNombreIdea = rootView.findViewById(id);
      if (tvNombreIdea == null) {
        break missingId;
      }

      id = R.id.tv_porcentaje_idea;
      FontText tvPorcentajeIdea = rootView.findViewById(id);
      if (tvPorcentajeIdea == null) {
        break missingId;
      }

      // Both text views were found; the layout's root must be a RelativeLayout, or this cast
      // throws.
      return new ItemRowTableEstrategiaInversionBinding((RelativeLayout) rootView, tvNombreIdea,
          tvPorcentajeIdea);
    }
    // id is tv_nombre_idea if the first lookup failed, and tv_porcentaje_idea if only the second
    // did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
