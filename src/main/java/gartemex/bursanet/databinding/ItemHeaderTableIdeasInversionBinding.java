/*
 * Wraps an inflated item_header_table_ideas_inversion layout rooted at a LinearLayout and exposes
 * its two FontText children. The inflate overloads create the view and pass it to bind. bind finds
 * both children by id and throws a NullPointerException naming the first missing one, so a
 * returned object always has both fields set.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderTableIdeasInversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found through R.id.tv_Nombre, with a capital N, which is a different identifier
   * from R.id.tv_nombre.
   */
  @NonNull
  public final FontText tvNombre;

  @NonNull
  public final FontText tvPerfil;

  private ItemHeaderTableIdeasInversionBinding(@NonNull LinearLayout rootView,
      @NonNull FontText tvNombre, @NonNull FontText tvPerfil) {
    this.rootView = rootView;
    this.tvNombre = tvNombre;
    this.tvPerfil = tvPerfil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTableIdeasInversionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTableIdeasInversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so bind receives the inflated root and
    // not the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_table_ideas_inversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTableIdeasInversionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search so that a break reports the view that failed. If tv_perfil is
      // absent, id ends as R.id.tv_perfil.
      id = R.id.tv_Nombre;
      FontText tvNombre = rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tv_perfil;
      FontText tvPerfil = rootView.findViewById(id);
      if (tvPerfil == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the cast requires the layout's
      // top element to be a LinearLayout.
      return new ItemHeaderTableIdeasInversionBinding((LinearLayout) rootView, tvNombre, tvPerfil);
    }
    // The resource name, in package:type/name form, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
