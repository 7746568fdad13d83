/*
 * Binds the contenedor_gridview_navigation_drawer_menu layout, an icon and a title inside a
 * LinearLayout root, to typed fields. inflate creates the tree and passes it to bind. bind finds
 * the icon and the title by id and reuses the root for the container field. A missing id ends in a
 * NullPointerException carrying its resource name.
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

/**
 * Only bind creates instances, so the icon and title fields always hold views found under the
 * root.
 */
public final class ContenedorGridviewNavigationDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvContenedorGridViewNavigationDrawerIcono;

  /**
   * Not looked up by id: bind assigns the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContenedorGridViewNavigationDrawer;

  /**
   * Typed as FontText, so the layout must declare that class under this id, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final FontText tvContenedorGridViewNavigationDrawerTitulo;

  private ContenedorGridviewNavigationDrawerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvContenedorGridViewNavigationDrawerIcono,
      @NonNull LinearLayout llContenedorGridViewNavigationDrawer,
      @NonNull FontText tvContenedorGridViewNavigationDrawerTitulo) {
    this.rootView = rootView;
    this.imgvContenedorGridViewNavigationDrawerIcono = imgvContenedorGridViewNavigationDrawerIcono;
    this.llContenedorGridViewNavigationDrawer = llContenedorGridViewNavigationDrawer;
    this.tvContenedorGridViewNavigationDrawerTitulo = tvContenedorGridViewNavigationDrawerTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorGridviewNavigationDrawerMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorGridviewNavigationDrawerMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout root and not the parent.
    View root = inflater.inflate(R.layout.contenedor_gridview_navigation_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorGridviewNavigationDrawerMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgvContenedorGridViewNavigationDrawerIcono;
      ImageView imgvContenedorGridViewNavigationDrawerIcono = rootView.findViewById(id);
      if (imgvContenedorGridViewNavigationDrawerIcono == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing icon is reported first, while a root that
      // is not a LinearLayout is caught here, before the title is checked.
      LinearLayout llContenedorGridViewNavigationDrawer = (LinearLayout) rootView;

      id = R.id.tvContenedorGridViewNavigationDrawerTitulo;
      FontText tvContenedorGridViewNavigationDrawerTitulo = rootView.findViewById(id);
      if (tvContenedorGridViewNavigationDrawerTitulo == null) {
        break missingId;
      }

      // Passes the root twice, once as the binding root and once as the container field, since
      // both refer to the same view.
      return new ContenedorGridviewNavigationDrawerMenuBinding((LinearLayout) rootView,
          imgvContenedorGridViewNavigationDrawerIcono, llContenedorGridViewNavigationDrawer,
          tvContenedorGridViewNavigationDrawerTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
