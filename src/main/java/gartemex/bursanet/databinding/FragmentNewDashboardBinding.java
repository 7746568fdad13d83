/*
 * Binds the fragment_new_dashboard layout to typed references for its root ConstraintLayout and
 * each child view whose id is listed here. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up every id in a fixed order and either builds an instance holding all
 * the views or throws a NullPointerException naming the first id it could not find. Instances are
 * created only through bind and their fields are final, so each reference stays non-null and
 * points at the same view for the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A class that describes an inflated view and its direct properties.
 */
@SuppressWarnings("all")
public final class FragmentNewDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed ConstraintLayout, such as this one, require the matching layout element to be a
   * ConstraintLayout, because findViewById's result is checked against the variable type when bind
   * assigns it.
   */
  @NonNull
  public final ConstraintLayout bancariaAction;

  @NonNull
  public final TextView cuentaBancaria;

  @NonNull
  public final TextView efectivo;

  @NonNull
  public final ConstraintLayout efectivoAction;

  /**
   * The numbered image, linear layout and text view fields are held the same way as the named
   * ones; bind only checks that each is present and sets none of their content.
   */
  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  /**
   * Like every field it is public and final, so callers can change the view's state but cannot
   * replace the reference.
   */
  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final TextView inversiones;

  @NonNull
  public final ConstraintLayout inversionesAction;

  /**
   * Text fields are typed as plain TextView, so any TextView subclass in the layout also satisfies
   * the lookup.
   */
  @NonNull
  public final TextView ipcCantidad;

  @NonNull
  public final TextView ipcPorcentaje;

  @NonNull
  public final ImageView ipcUpDown;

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
  public final ConstraintLayout liquidarAction;

  @NonNull
  public final TextView movimientosLiquidar;

  @NonNull
  public final TextView poderCompra;

  @NonNull
  public final ConstraintLayout poderCompraAction;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView valia;

  @NonNull
  public final TextView valuationTotal;

  /**
   * Private and called only from bind after every lookup has succeeded, so no argument can be
   * null; the parameters follow the same order as the fields.
   */
  private FragmentNewDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bancariaAction, @NonNull TextView cuentaBancaria,
      @NonNull TextView efectivo, @NonNull ConstraintLayout efectivoAction,
      @NonNull ImageView imageView33, @NonNull ImageView imageView37, @NonNull ImageView imageView38,
      @NonNull ImageView imageView39, @NonNull ImageView imageView40, @NonNull ImageView imageView41,
      @NonNull ImageView imageView42, @NonNull ImageView imageView43, @NonNull ImageView imageView44,
      @NonNull ImageView imageView45, @NonNull ImageView imgReload, @NonNull TextView inversiones,
      @NonNull ConstraintLayout inversionesAction, @NonNull TextView ipcCantidad,
      @NonNull TextView ipcPorcentaje, @NonNull ImageView ipcUpDown,
      @NonNull LinearLayout linearLayout39, @NonNull LinearLayout linearLayout40,
      @NonNull LinearLayout linearLayout41, @NonNull LinearLayout linearLayout42,
      @NonNull LinearLayout linearLayout43, @NonNull ConstraintLayout liquidarAction,
      @NonNull TextView movimientosLiquidar, @NonNull TextView poderCompra,
      @NonNull ConstraintLayout poderCompraAction, @NonNull TextView textView101,
      @NonNull TextView textView103, @NonNull TextView textView89, @NonNull TextView textView92,
      @NonNull TextView textView94, @NonNull TextView textView96, @NonNull TextView textView99,
      @NonNull TextView tvUsername, @NonNull TextView valia, @NonNull TextView valuationTotal) {
    this.rootView = rootView;
    this.bancariaAction = bancariaAction;
    this.cuentaBancaria = cuentaBancaria;
    this.efectivo = efectivo;
    this.efectivoAction = efectivoAction;
    this.imageView33 = imageView33;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imgReload = imgReload;
    this.inversiones = inversiones;
    this.inversionesAction = inversionesAction;
    this.ipcCantidad = ipcCantidad;
    this.ipcPorcentaje = ipcPorcentaje;
    this.ipcUpDown = ipcUpDown;
    this.linearLayout39 = linearLayout39;
    this.linearLayout40 = linearLayout40;
    this.linearLayout41 = linearLayout41;
    this.linearLayout42 = linearLayout42;
    this.linearLayout43 = linearLayout43;
    this.liquidarAction = liquidarAction;
    this.movimientosLiquidar = movimientosLiquidar;
    this.poderCompra = poderCompra;
    this.poderCompraAction = poderCompraAction;
    this.textView101 = textView101;
    this.textView103 = textView103;
    this.textView89 = textView89;
    this.textView92 = textView92;
    this.textView94 = textView94;
    this.textView96 = textView96;
    this.textView99 = textView99;
    this.tvUsername = tvUsername;
    this.valia = valia;
    this.valuationTotal = valuationTotal;
  }

  /**
   * Returns the same view bind was given, typed as ConstraintLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says, since LayoutInflater returns
    // the parent rather than the layout root when attaching; passing parent still lets the root's
    // layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_new_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is attached before bind runs, so a failed bind leaves it already inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDashboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left early, it holds the id of the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return at its end, so
    // reaching the code after the block always means a required view was absent.
    missingId: {
      // Lookups run in the same order as the fields, alphabetical by field name with numbers
      // compared as text, and stop at the first miss.
      id = R.id.bancaria_action;
      // findViewById searches rootView and all its descendants, so an id nested at any depth is
      // found; if an id appears more than once, the first match in the tree is used.
      ConstraintLayout bancariaAction = rootView.findViewById(id);
      if (bancariaAction == null) {
        break missingId;
      }

      id = R.id.cuenta_bancaria;
      TextView cuentaBancaria = rootView.findViewById(id);
      if (cuentaBancaria == null) {
        break missingId;
      }

      id = R.id.efectivo;
      TextView efectivo = rootView.findViewById(id);
      if (efectivo == null) {
        break missingId;
      }

      id = R.id.efectivo_action;
      ConstraintLayout efectivoAction = rootView.findViewById(id);
      if (efectivoAction == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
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

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = rootView.findViewById(id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.img_reload;
      ImageView imgReload = rootView.findViewById(id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.inversiones;
      TextView inversiones = rootView.findViewById(id);
      if (inversiones == null) {
        break missingId;
      }

      id = R.id.inversiones_action;
      ConstraintLayout inversionesAction = rootView.findViewById(id);
      if (inversionesAction == null) {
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

      id = R.id.liquidar_action;
      ConstraintLayout liquidarAction = rootView.findViewById(id);
      if (liquidarAction == null) {
        break missingId;
      }

      id = R.id.movimientos_liquidar;
      TextView movimientosLiquidar = rootView.findViewById(id);
      if (movimientosLiquidar == null) {
        break missingId;
      }

      id = R.id.poder_compra;
      TextView poderCompra = rootView.findViewById(id);
      if (poderCompra == null) {
        break missingId;
      }

      id = R.id.poder_compra_action;
      ConstraintLayout poderCompraAction = rootView.findViewById(id);
      if (poderCompraAction == null) {
        break missingId;
      }

      // Because names are ordered as text, textView101 and textView103 are checked before
      // textView89. For example, if both textView103 and textView89 were absent, the message would
      // name textView103.
      id = R.id.textView101;
      TextView textView101 = rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = rootView.findViewById(id);
      if (textView103 == null) {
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

      id = R.id.textView94;
      TextView textView94 = rootView.findViewById(id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = rootView.findViewById(id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.valia;
      TextView valia = rootView.findViewById(id);
      if (valia == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id holds R.id.valuation_total and every earlier view
      // was found.
      id = R.id.valuation_total;
      TextView valuationTotal = rootView.findViewById(id);
      if (valuationTotal == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; this cast is what enforces the root type
      // noted on the rootView field.
      return new FragmentNewDashboardBinding((ConstraintLayout) rootView, bancariaAction,
          cuentaBancaria, efectivo, efectivoAction, imageView33, imageView37, imageView38,
          imageView39, imageView40, imageView41, imageView42, imageView43, imageView44, imageView45,
          imgReload, inversiones, inversionesAction, ipcCantidad, ipcPorcentaje, ipcUpDown,
          linearLayout39, linearLayout40, linearLayout41, linearLayout42, linearLayout43,
          liquidarAction, movimientosLiquidar, poderCompra, poderCompraAction, textView101,
          textView103, textView89, textView92, textView94, textView96, textView99, tvUsername, valia,
          valuationTotal);
    }
    // getResourceName gives the package-qualified entry, for example one ending in id/valia if
    // that view is the first one missing, so the message names the layout id rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
