/*
 * Gives typed access to the views of the fragment_revisar_datos_aumento layout, so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each of the twenty-one required child ids under the root and hands them, with the root, to the
 * private constructor. If an id is absent, binding stops with a NullPointerException that names
 * that id, so an instance exists only when every view was found. The root must be a
 * ConstraintLayout because bind casts to it, and getRoot returns that same object.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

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

@SuppressWarnings("all")
public final class FragmentRevisarDatosAumentoBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and reached through getRoot; every public field points
   * to a view somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind has already checked it is
   * non-null, which is what the NonNull annotation depends on.
   */
  @NonNull
  public final TextView aliasDestino;

  @NonNull
  public final TextView aliasOrigen;

  @NonNull
  public final FontButton btnCancelar;

  @NonNull
  public final FontButton btnConfirmar;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ConstraintLayout clDestino;

  @NonNull
  public final ConstraintLayout clImpCon;

  @NonNull
  public final ConstraintLayout clOrigen;

  @NonNull
  public final TextView concepto;

  @NonNull
  public final TextView importe;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView moneyDestino;

  @NonNull
  public final TextView moneyOrigen;

  @NonNull
  public final TextView nombreDestino;

  @NonNull
  public final TextView nombreOrigen;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView78;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; it stores each
   * reference in its matching field and does no other work.
   */
  private FragmentRevisarDatosAumentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliasDestino, @NonNull TextView aliasOrigen,
      @NonNull FontButton btnCancelar, @NonNull FontButton btnConfirmar,
      @NonNull ImageView btnExit, @NonNull ConstraintLayout clDestino,
      @NonNull ConstraintLayout clImpCon, @NonNull ConstraintLayout clOrigen,
      @NonNull TextView concepto, @NonNull TextView importe, @NonNull LinearLayout llButtons,
      @NonNull TextView moneyDestino, @NonNull TextView moneyOrigen,
      @NonNull TextView nombreDestino, @NonNull TextView nombreOrigen, @NonNull TextView textView127,
      @NonNull TextView textView134, @NonNull TextView textView136, @NonNull TextView textView47,
      @NonNull TextView textView54, @NonNull TextView textView78) {
    this.rootView = rootView;
    this.aliasDestino = aliasDestino;
    this.aliasOrigen = aliasOrigen;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.btnExit = btnExit;
    this.clDestino = clDestino;
    this.clImpCon = clImpCon;
    this.clOrigen = clOrigen;
    this.concepto = concepto;
    this.importe = importe;
    this.llButtons = llButtons;
    this.moneyDestino = moneyDestino;
    this.moneyOrigen = moneyOrigen;
    this.nombreDestino = nombreDestino;
    this.nombreOrigen = nombreOrigen;
    this.textView127 = textView127;
    this.textView134 = textView134;
    this.textView136 = textView136;
    this.textView47 = textView47;
    this.textView54 = textView54;
    this.textView78 = textView78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, so its parent is whatever inflate attached it to, or
    // none.
    return rootView;
  }

  @NonNull
  public static FragmentRevisarDatosAumentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevisarDatosAumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is always told not to attach. A non-null root then only supplies layout params,
    // and the return value is the layout's own root rather than the parent, which is the view bind
    // expects.
    View rootView = inflater.inflate(R.layout.fragment_revisar_datos_aumento, root, false);
    // Attaching by hand keeps the inflated view as the one that gets bound; root must be non-null
    // whenever attachToRoot is true.
    if (attachToRoot) {
      root.addView(rootView);
    }
    // Binding runs after any attach, so lookups use the same tree whether or not it was added to
    // root.
    return bind(rootView);
  }

  @NonNull
  public static FragmentRevisarDatosAumentoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving the labeled block skips the return and lands on the error code, with id still
    // holding the lookup that failed; for example, if alias_origen is absent, id equals
    // R.id.alias_origen at that point.
    missingId: {
      id = R.id.alias_destino;
      // findViewById searches rootView and its descendants and returns the first match, so the
      // lookups do not depend on how deep a view is nested.
      TextView aliasDestino = rootView.findViewById(id);
      if (aliasDestino == null) {
        break missingId;
      }

      id = R.id.alias_origen;
      TextView aliasOrigen = rootView.findViewById(id);
      if (aliasOrigen == null) {
        break missingId;
      }

      id = R.id.btn_Cancelar;
      FontButton btnCancelar = rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_Confirmar;
      FontButton btnConfirmar = rootView.findViewById(id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.cl_destino;
      ConstraintLayout clDestino = rootView.findViewById(id);
      if (clDestino == null) {
        break missingId;
      }

      id = R.id.cl_imp_con;
      ConstraintLayout clImpCon = rootView.findViewById(id);
      if (clImpCon == null) {
        break missingId;
      }

      id = R.id.cl_origen;
      ConstraintLayout clOrigen = rootView.findViewById(id);
      if (clOrigen == null) {
        break missingId;
      }

      id = R.id.concepto;
      TextView concepto = rootView.findViewById(id);
      if (concepto == null) {
        break missingId;
      }

      id = R.id.importe;
      TextView importe = rootView.findViewById(id);
      if (importe == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.money_destino;
      TextView moneyDestino = rootView.findViewById(id);
      if (moneyDestino == null) {
        break missingId;
      }

      id = R.id.money_origen;
      TextView moneyOrigen = rootView.findViewById(id);
      if (moneyOrigen == null) {
        break missingId;
      }

      id = R.id.nombre_destino;
      TextView nombreDestino = rootView.findViewById(id);
      if (nombreDestino == null) {
        break missingId;
      }

      id = R.id.nombre_origen;
      TextView nombreOrigen = rootView.findViewById(id);
      if (nombreOrigen == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = rootView.findViewById(id);
      if (textView127 == null) {
        break missingId;
      }

      id = R.id.textView134;
      TextView textView134 = rootView.findViewById(id);
      if (textView134 == null) {
        break missingId;
      }

      id = R.id.textView136;
      TextView textView136 = rootView.findViewById(id);
      if (textView136 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentRevisarDatosAumentoBinding((ConstraintLayout) rootView, aliasDestino,
          aliasOrigen, btnCancelar, btnConfirmar, btnExit, clDestino, clImpCon, clOrigen, concepto,
          importe, llButtons, moneyDestino, moneyOrigen, nombreDestino, nombreOrigen, textView127,
          textView134, textView136, textView47, textView54, textView78);
    }
    // Turns the numeric id into its full resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
