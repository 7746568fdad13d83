/*
 * Gives typed access to the views of the fragment_portafolio_poder_de_compra layout, so callers do
 * not have to look views up by ID themselves. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated tree to bind. inflate always ends in bind,
 * which looks up every required child in a fixed order. bind either returns a fully populated
 * binding or throws with the name of the first ID it could not find. Once built, a binding never
 * changes, and its fields can be read for as long as the view tree is in use.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so every binding in use has
 * already passed bind's checks for missing views.
 */
public final class FragmentPortafolioPoderDeCompraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. When built by bind, this is the same object as
   * poderDeCompraBase.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned exactly once in the constructor. When the binding comes
   * from bind, every field is non-null, because bind stops at the first lookup that returns null.
   */
  @NonNull
  public final Button aumentarPoderCompra;

  @NonNull
  public final ImageView btnClosePoderCompra;

  @NonNull
  public final ImageView btnHelpPoderCompra;

  @NonNull
  public final ConstraintLayout clShowAcciones;

  @NonNull
  public final ConstraintLayout clShowInversion;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final LinearLayout linearLayout37;

  @NonNull
  public final LinearLayout linearLayout38;

  @NonNull
  public final LinearLayout linearLayout39;

  @NonNull
  public final LinearLayout linearLayout40;

  @NonNull
  public final LinearLayout linearLayout41;

  @NonNull
  public final LinearLayout linearLayout42;

  @NonNull
  public final LinearLayout linearLayout43;

  @NonNull
  public final LinearLayout linearLayout44;

  @NonNull
  public final LinearLayout linearLayout45;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Unlike the other fields, this one is not found by ID. bind fills it with the root view itself,
   * cast to ConstraintLayout, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout poderDeCompraBase;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tv24Hrs;

  @NonNull
  public final TextView tv48Hrs;

  @NonNull
  public final TextView tv72Hrs;

  @NonNull
  public final TextView tv96Hrs;

  @NonNull
  public final TextView tvCurrentCash;

  /**
   * The parameter order must match the argument order in bind's return statement exactly. Many
   * neighbouring parameters share a type (for example the five TextViews textView83 to
   * textView88), so a swap would still compile and would silently wire the wrong view into a
   * field.
   */
  private FragmentPortafolioPoderDeCompraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button aumentarPoderCompra, @NonNull ImageView btnClosePoderCompra,
      @NonNull ImageView btnHelpPoderCompra, @NonNull ConstraintLayout clShowAcciones,
      @NonNull ConstraintLayout clShowInversion, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull LinearLayout linearLayout37,
      @NonNull LinearLayout linearLayout38, @NonNull LinearLayout linearLayout39,
      @NonNull LinearLayout linearLayout40, @NonNull LinearLayout linearLayout41,
      @NonNull LinearLayout linearLayout42, @NonNull LinearLayout linearLayout43,
      @NonNull LinearLayout linearLayout44, @NonNull LinearLayout linearLayout45,
      @NonNull LinearLayout llButton, @NonNull ConstraintLayout poderDeCompraBase,
      @NonNull TextView textView83, @NonNull TextView textView85, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView88, @NonNull TextView tv24Hrs,
      @NonNull TextView tv48Hrs, @NonNull TextView tv72Hrs, @NonNull TextView tv96Hrs,
      @NonNull TextView tvCurrentCash) {
    this.rootView = rootView;
    this.aumentarPoderCompra = aumentarPoderCompra;
    this.btnClosePoderCompra = btnClosePoderCompra;
    this.btnHelpPoderCompra = btnHelpPoderCompra;
    this.clShowAcciones = clShowAcciones;
    this.clShowInversion = clShowInversion;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.linearLayout37 = linearLayout37;
    this.linearLayout38 = linearLayout38;
    this.linearLayout39 = linearLayout39;
    this.linearLayout40 = linearLayout40;
    this.linearLayout41 = linearLayout41;
    this.linearLayout42 = linearLayout42;
    this.linearLayout43 = linearLayout43;
    this.linearLayout44 = linearLayout44;
    this.linearLayout45 = linearLayout45;
    this.llButton = llButton;
    this.poderDeCompraBase = poderDeCompraBase;
    this.textView83 = textView83;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.tv24Hrs = tv24Hrs;
    this.tv48Hrs = tv48Hrs;
    this.tv72Hrs = tv72Hrs;
    this.tv96Hrs = tv96Hrs;
    this.tvCurrentCash = tvCurrentCash;
  }

  /**
   * Returns the outermost ConstraintLayout of the inflated layout. This is the view to hand to
   * whatever displays this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Without a parent, LayoutInflater cannot resolve
   * the root's layout_* attributes, so the root gets no layout params from the XML.
   */
  @NonNull
  public static FragmentPortafolioPoderDeCompraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortafolioPoderDeCompraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the layout root when attach is true, and bind
    // needs the layout root. Passing parent still lets the root's layout params be built for that
    // parent type.
    View root = inflater.inflate(R.layout.fragment_portafolio_poder_de_compra, parent, false);
    // Attaching is done by hand after inflating. A caller that passes attachToParent true must
    // therefore also pass a non-null parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view goes through bind even when it was just inflated from the matching layout, so both
    // entry points share one set of missing-view checks.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a ConstraintLayout whose subtree holds
   * every required ID. Otherwise the method throws before it returns a binding.
   */
  @NonNull
  public static FragmentPortafolioPoderDeCompraBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the ID about to be searched. When a break happens, id names
    // the view that failed. For example, if every view up to textView83 exists but textView85 does
    // not, the block exits with id equal to R.id.textView85, and no later IDs are checked.
    missingId: {
      id = R.id.aumentarPoderCompra;
      // findViewById searches rootView and all of its descendants and returns the first match, or
      // null when nothing in the subtree has that ID.
      Button aumentarPoderCompra = rootView.findViewById(id);
      if (aumentarPoderCompra == null) {
        break missingId;
      }

      id = R.id.btnClosePoderCompra;
      ImageView btnClosePoderCompra = rootView.findViewById(id);
      if (btnClosePoderCompra == null) {
        break missingId;
      }

      id = R.id.btnHelpPoderCompra;
      ImageView btnHelpPoderCompra = rootView.findViewById(id);
      if (btnHelpPoderCompra == null) {
        break missingId;
      }

      id = R.id.cl_show_acciones;
      ConstraintLayout clShowAcciones = rootView.findViewById(id);
      if (clShowAcciones == null) {
        break missingId;
      }

      id = R.id.cl_show_inversion;
      ConstraintLayout clShowInversion = rootView.findViewById(id);
      if (clShowInversion == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.linearLayout37;
      LinearLayout linearLayout37 = rootView.findViewById(id);
      if (linearLayout37 == null) {
        break missingId;
      }

      id = R.id.linearLayout38;
      LinearLayout linearLayout38 = rootView.findViewById(id);
      if (linearLayout38 == null) {
        break missingId;
      }

      id = R.id.linearLayout39;
      LinearLayout linearLayout39 = rootView.findViewById(id);
      if (linearLayout39 == null) {
        break missingId;
      }

      id = R.id.linearLayout40;
      LinearLayout linearLayout40 = rootView.findViewById(id);
      if (linearLayout40 == null) {
        break missingId;
      }

      id = R.id.linearLayout41;
      LinearLayout linearLayout41 = rootView.findViewById(id);
      if (linearLayout41 == null) {
        break missingId;
      }

      id = R.id.linearLayout42;
      LinearLayout linearLayout42 = rootView.findViewById(id);
      if (linearLayout42 == null) {
        break missingId;
      }

      id = R.id.linearLayout43;
      LinearLayout linearLayout43 = rootView.findViewById(id);
      if (linearLayout43 == null) {
        break missingId;
      }

      id = R.id.linearLayout44;
      LinearLayout linearLayout44 = rootView.findViewById(id);
      if (linearLayout44 == null) {
        break missingId;
      }

      id = R.id.linearLayout45;
      LinearLayout linearLayout45 = rootView.findViewById(id);
      if (linearLayout45 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // No lookup or null check is done here, since rootView is the non-null argument itself. If
      // the layout root is not a ConstraintLayout, this cast throws ClassCastException. That only
      // happens once the lookups before it have succeeded.
      ConstraintLayout poderDeCompraBase = (ConstraintLayout) rootView;

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.tv_24_hrs;
      TextView tv24Hrs = rootView.findViewById(id);
      if (tv24Hrs == null) {
        break missingId;
      }

      id = R.id.tv_48_hrs;
      TextView tv48Hrs = rootView.findViewById(id);
      if (tv48Hrs == null) {
        break missingId;
      }

      id = R.id.tv_72_hrs;
      TextView tv72Hrs = rootView.findViewById(id);
      if (tv72Hrs == null) {
        break missingId;
      }

      id = R.id.tv_96_hrs;
      TextView tv96Hrs = rootView.findViewById(id);
      if (tv96Hrs == null) {
        break missingId;
      }

      id = R.id.tv_current_cash;
      TextView tvCurrentCash = rootView.findViewById(id);
      if (tvCurrentCash == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast again here and is
      // passed twice: once as the private root and once as poderDeCompraBase.
      return new FragmentPortafolioPoderDeCompraBinding((ConstraintLayout) rootView,
          aumentarPoderCompra, btnClosePoderCompra, btnHelpPoderCompra, clShowAcciones,
          clShowInversion, constraintLayout5, constraintLayout6, imageView39, imageView40,
          linearLayout37, linearLayout38, linearLayout39, linearLayout40, linearLayout41,
          linearLayout42, linearLayout43, linearLayout44, linearLayout45, llButton,
          poderDeCompraBase, textView83, textView85, textView86, textView87, textView88, tv24Hrs,
          tv48Hrs, tv72Hrs, tv96Hrs, tvCurrentCash);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
