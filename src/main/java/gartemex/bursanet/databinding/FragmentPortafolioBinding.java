/*
 * Wraps an inflated fragment_portafolio layout, whose root is a ConstraintLayout, and holds a
 * direct final reference to each view other code needs from it, among them the toolbar, tab layout
 * and pager. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which looks up every view by ID before
 * it calls the private constructor. Construction is all or nothing: if any required ID is absent,
 * no binding is returned and a NullPointerException names the missing resource. After that, the
 * fields and getRoot are plain reads with no further state.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout's concrete type.
 */
public final class FragmentPortafolioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its type is fixed to
   * ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is final and assigned once in the constructor; each is non-null
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clCloseTooltipNovedades;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIpc;

  @NonNull
  public final ConstraintLayout clValuation;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView106;

  @NonNull
  public final ImageView imageView107;

  @NonNull
  public final ImageView imageView108;

  @NonNull
  public final ImageView imageView109;

  @NonNull
  public final ImageView imageView83;

  @NonNull
  public final ImageView imgCloseTooltipNoInversiones;

  @NonNull
  public final ImageView imgNoInversiones;

  @NonNull
  public final ImageView imgNovedades;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final TextView ipcCantidad;

  @NonNull
  public final TextView ipcPorcentaje;

  @NonNull
  public final ImageView ipcUpDown;

  @NonNull
  public final ConstraintLayout llNoInversiones;

  @NonNull
  public final ConstraintLayout llNovedades;

  @NonNull
  public final TextView rendimiento;

  @NonNull
  public final LinearLayout separatorActionOpen;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView210;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoInversiones;

  @NonNull
  public final TextView valuationTotal;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it only stores references and does no lookup or validation of its own.
   */
  private FragmentPortafolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCloseTooltipNovedades, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clIpc, @NonNull ConstraintLayout clValuation,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imageView106, @NonNull ImageView imageView107,
      @NonNull ImageView imageView108, @NonNull ImageView imageView109,
      @NonNull ImageView imageView83, @NonNull ImageView imgCloseTooltipNoInversiones,
      @NonNull ImageView imgNoInversiones, @NonNull ImageView imgNovedades,
      @NonNull ImageView imgReload, @NonNull TextView ipcCantidad, @NonNull TextView ipcPorcentaje,
      @NonNull ImageView ipcUpDown, @NonNull ConstraintLayout llNoInversiones,
      @NonNull ConstraintLayout llNovedades, @NonNull TextView rendimiento,
      @NonNull LinearLayout separatorActionOpen, @NonNull TabLayout tabLayout,
      @NonNull TextView textView210, @NonNull TextView textView211, @NonNull TextView textView89,
      @NonNull TextView textView92, @NonNull Toolbar toolbar, @NonNull TextView tvNoInversiones,
      @NonNull TextView valuationTotal, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clCloseTooltipNovedades = clCloseTooltipNovedades;
    this.clHeader = clHeader;
    this.clIpc = clIpc;
    this.clValuation = clValuation;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView106 = imageView106;
    this.imageView107 = imageView107;
    this.imageView108 = imageView108;
    this.imageView109 = imageView109;
    this.imageView83 = imageView83;
    this.imgCloseTooltipNoInversiones = imgCloseTooltipNoInversiones;
    this.imgNoInversiones = imgNoInversiones;
    this.imgNovedades = imgNovedades;
    this.imgReload = imgReload;
    this.ipcCantidad = ipcCantidad;
    this.ipcPorcentaje = ipcPorcentaje;
    this.ipcUpDown = ipcUpDown;
    this.llNoInversiones = llNoInversiones;
    this.llNovedades = llNovedades;
    this.rendimiento = rendimiento;
    this.separatorActionOpen = separatorActionOpen;
    this.tabLayout = tabLayout;
    this.textView210 = textView210;
    this.textView211 = textView211;
    this.textView89 = textView89;
    this.textView92 = textView92;
    this.toolbar = toolbar;
    this.tvNoInversiones = tvNoInversiones;
    this.valuationTotal = valuationTotal;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object on every call, with no copy and no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentPortafolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortafolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true so that the inflater returns the layout's
    // own root rather than the parent; parent still supplies layout params, and attachment is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_portafolio, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an ID is missing the view is already added to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID, but on success the root itself is cast
   * to ConstraintLayout, so a different root type throws ClassCastException after all lookups
   * pass.
   */
  @NonNull
  public static FragmentPortafolioBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, on leaving the labeled block, it holds the ID of the
    // first lookup that failed.
    int id;
    // The labeled block is a single failure exit: each null result breaks out, skips the return
    // and reaches the exception code below. Lookups run in this fixed order, so if both cl_header
    // and toolbar were absent, only cl_header would be reported.
    missingId: {
      id = R.id.clCloseTooltipNovedades;
      // findViewById searches rootView and its descendants and returns the first match; assigning
      // to a typed local casts the result, so a view with this ID but a different class throws
      // ClassCastException instead of breaking.
      ConstraintLayout clCloseTooltipNovedades = rootView.findViewById(id);
      if (clCloseTooltipNovedades == null) {
        break missingId;
      }

      // ID spellings mix underscore and camel case and do not always match the field names (field
      // clHeader comes from ID cl_header), so search by the ID name when editing the layout.
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_ipc;
      ConstraintLayout clIpc = rootView.findViewById(id);
      if (clIpc == null) {
        break missingId;
      }

      id = R.id.cl_valuation;
      ConstraintLayout clValuation = rootView.findViewById(id);
      if (clValuation == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.imageView106;
      ImageView imageView106 = rootView.findViewById(id);
      if (imageView106 == null) {
        break missingId;
      }

      id = R.id.imageView107;
      ImageView imageView107 = rootView.findViewById(id);
      if (imageView107 == null) {
        break missingId;
      }

      id = R.id.imageView108;
      ImageView imageView108 = rootView.findViewById(id);
      if (imageView108 == null) {
        break missingId;
      }

      id = R.id.imageView109;
      ImageView imageView109 = rootView.findViewById(id);
      if (imageView109 == null) {
        break missingId;
      }

      id = R.id.imageView83;
      ImageView imageView83 = rootView.findViewById(id);
      if (imageView83 == null) {
        break missingId;
      }

      id = R.id.imgCloseTooltipNoInversiones;
      ImageView imgCloseTooltipNoInversiones = rootView.findViewById(id);
      if (imgCloseTooltipNoInversiones == null) {
        break missingId;
      }

      id = R.id.img_no_inversiones;
      ImageView imgNoInversiones = rootView.findViewById(id);
      if (imgNoInversiones == null) {
        break missingId;
      }

      id = R.id.img_novedades;
      ImageView imgNovedades = rootView.findViewById(id);
      if (imgNovedades == null) {
        break missingId;
      }

      id = R.id.img_reload;
      ImageView imgReload = rootView.findViewById(id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.ipc_cantidad;
      TextView ipcCantidad = rootView.findViewById(id);
      if (ipcCantidad == null) {
        break missingId;
      }

      id = R.id.ipc_porcentaje;
      TextView ipcPorcentaje = rootView.findViewById(id);
      if (ipcPorcentaje == null) {
        break missingId;
      }

      id = R.id.ipc_up_down;
      ImageView ipcUpDown = rootView.findViewById(id);
      if (ipcUpDown == null) {
        break missingId;
      }

      id = R.id.llNoInversiones;
      ConstraintLayout llNoInversiones = rootView.findViewById(id);
      if (llNoInversiones == null) {
        break missingId;
      }

      id = R.id.llNovedades;
      ConstraintLayout llNovedades = rootView.findViewById(id);
      if (llNovedades == null) {
        break missingId;
      }

      id = R.id.rendimiento;
      TextView rendimiento = rootView.findViewById(id);
      if (rendimiento == null) {
        break missingId;
      }

      id = R.id.separatorActionOpen;
      LinearLayout separatorActionOpen = rootView.findViewById(id);
      if (separatorActionOpen == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView210;
      TextView textView210 = rootView.findViewById(id);
      if (textView210 == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = rootView.findViewById(id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_inversiones;
      TextView tvNoInversiones = rootView.findViewById(id);
      if (tvNoInversiones == null) {
        break missingId;
      }

      id = R.id.valuation_total;
      TextView valuationTotal = rootView.findViewById(id);
      if (valuationTotal == null) {
        break missingId;
      }

      // Last lookup. Adding a view means adding a field, a constructor parameter, a lookup block
      // here and an argument in the call below, in matching positions; because many parameters
      // share a type, swapping two of them compiles but binds the wrong view.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView itself becomes the root, not a child
      // found by ID.
      return new FragmentPortafolioBinding((ConstraintLayout) rootView, clCloseTooltipNovedades,
          clHeader, clIpc, clValuation, collapsingToolbar, coordinatorLayout, imageView106,
          imageView107, imageView108, imageView109, imageView83, imgCloseTooltipNoInversiones,
          imgNoInversiones, imgNovedades, imgReload, ipcCantidad, ipcPorcentaje, ipcUpDown,
          llNoInversiones, llNovedades, rendimiento, separatorActionOpen, tabLayout, textView210,
          textView211, textView89, textView92, toolbar, tvNoInversiones, valuationTotal, viewPager);
    }
    // getResourceName turns the int ID into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers receive either a fully bound object or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
