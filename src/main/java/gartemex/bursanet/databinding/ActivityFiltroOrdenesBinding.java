/*
 * Binds the activity_filtro_ordenes layout: a ConstraintLayout root with two FontButtons, eight
 * CheckBoxes, three LinearLayouts and six TextViews. bind looks up these nineteen views by id, in
 * the order the fields are declared, and builds the binding only if every lookup finds a view. The
 * first null lookup ends the search and becomes a NullPointerException naming that id. The root is
 * taken as given and cast, not looked up.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the filtro_movimientos binding, no field here aliases the root; rootView is reachable
 * only via getRoot().
 */
public final class ActivityFiltroOrdenesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is typed to FontButton, so a view of another class with this id makes the
   * assignment throw ClassCastException.
   */
  @NonNull
  public final FontButton btnCancelar;

  @NonNull
  public final FontButton btnFiltrar;

  /**
   * The eight CheckBox fields only expose their views; nothing here reads or sets their checked
   * state.
   */
  @NonNull
  public final CheckBox chkAcciones;

  @NonNull
  public final CheckBox chkAsignada;

  @NonNull
  public final CheckBox chkCompra;

  @NonNull
  public final CheckBox chkEfectivoInvertir;

  @NonNull
  public final CheckBox chkFondos;

  @NonNull
  public final CheckBox chkInversiones;

  @NonNull
  public final CheckBox chkSurtida;

  @NonNull
  public final CheckBox chkVenta;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView titulo;

  /**
   * Each argument maps one-to-one onto the field of the same name; the argument order must match
   * the call at the end of bind.
   */
  private ActivityFiltroOrdenesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnCancelar, @NonNull FontButton btnFiltrar, @NonNull CheckBox chkAcciones,
      @NonNull CheckBox chkAsignada, @NonNull CheckBox chkCompra,
      @NonNull CheckBox chkEfectivoInvertir, @NonNull CheckBox chkFondos,
      @NonNull CheckBox chkInversiones, @NonNull CheckBox chkSurtida, @NonNull CheckBox chkVenta,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout linearLayout24,
      @NonNull LinearLayout llButtons, @NonNull TextView textView47, @NonNull TextView textView74,
      @NonNull TextView textView75, @NonNull TextView textView76, @NonNull TextView textView77,
      @NonNull TextView titulo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFiltrar = btnFiltrar;
    this.chkAcciones = chkAcciones;
    this.chkAsignada = chkAsignada;
    this.chkCompra = chkCompra;
    this.chkEfectivoInvertir = chkEfectivoInvertir;
    this.chkFondos = chkFondos;
    this.chkInversiones = chkInversiones;
    this.chkSurtida = chkSurtida;
    this.chkVenta = chkVenta;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.llButtons = llButtons;
    this.textView47 = textView47;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltroOrdenesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltroOrdenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: the inflater receives parent only for layout params, and
    // addView below attaches when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_filtro_ordenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout; a null rootView throws NullPointerException at
   * the first findViewById, and a non-ConstraintLayout root fails the cast only after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityFiltroOrdenesBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it.
    int id;
    missingId: {
      // Example: with btn_cancelar present but btn_filtrar absent, id moves to R.id.btn_filtrar,
      // that lookup returns null, and the break skips every later lookup.
      id = R.id.btn_cancelar;
      // findViewById returns the first match in the root's subtree, cast to FontButton by the
      // assignment.
      FontButton btnCancelar = rootView.findViewById(R.id.btn_cancelar);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_filtrar;
      FontButton btnFiltrar = rootView.findViewById(R.id.btn_filtrar);
      if (btnFiltrar == null) {
        break missingId;
      }

      id = R.id.chkAcciones;
      CheckBox chkAcciones = rootView.findViewById(R.id.chkAcciones);
      if (chkAcciones == null) {
        break missingId;
      }

      id = R.id.chkAsignada;
      CheckBox chkAsignada = rootView.findViewById(R.id.chkAsignada);
      if (chkAsignada == null) {
        break missingId;
      }

      id = R.id.chkCompra;
      CheckBox chkCompra = rootView.findViewById(R.id.chkCompra);
      if (chkCompra == null) {
        break missingId;
      }

      id = R.id.chkEfectivoInvertir;
      CheckBox chkEfectivoInvertir = rootView.findViewById(R.id.chkEfectivoInvertir);
      if (chkEfectivoInvertir == null) {
        break missingId;
      }

      id = R.id.chkFondos;
      CheckBox chkFondos = rootView.findViewById(R.id.chkFondos);
      if (chkFondos == null) {
        break missingId;
      }

      id = R.id.chkInversiones;
      CheckBox chkInversiones = rootView.findViewById(R.id.chkInversiones);
      if (chkInversiones == null) {
        break missingId;
      }

      id = R.id.chkSurtida;
      CheckBox chkSurtida = rootView.findViewById(R.id.chkSurtida);
      if (chkSurtida == null) {
        break missingId;
      }

      id = R.id.chkVenta;
      CheckBox chkVenta = rootView.findViewById(R.id.chkVenta);
      if (chkVenta == null) {
        break missingId;
      }

      // R.id.linearLayout23 is also looked up by the filtro_movimientos binding; each binding
      // searches only within its own root.
      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(R.id.linearLayout23);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = rootView.findViewById(R.id.linearLayout24);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(R.id.textView47);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(R.id.textView74);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(R.id.textView75);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(R.id.textView76);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(R.id.textView77);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(R.id.titulo);
      if (titulo == null) {
        break missingId;
      }

      // All nineteen lookups passed; the root cast here throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityFiltroOrdenesBinding((ConstraintLayout) rootView, btnCancelar, btnFiltrar,
          chkAcciones, chkAsignada, chkCompra, chkEfectivoInvertir, chkFondos, chkInversiones,
          chkSurtida, chkVenta, linearLayout23, linearLayout24, llButtons, textView47, textView74,
          textView75, textView76, textView77, titulo);
    }
    // getResourceName yields the full package:id/name string, for example the one for chkVenta, so
    // the thrown message names the missing view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
