/*
 * Binds the fragment_revisar_datos layout to twenty-four typed, non-null fields plus a
 * ConstraintLayout root. Inflation always goes through bind, which checks the ids one at a time in
 * a fixed order and builds the object only if every lookup succeeds. The first missing id ends
 * binding with a NullPointerException that carries that id's resource name. Several ids, such as
 * alias_destino and cl_imp_con, also appear in the other revisar binding. R.id values are shared
 * across the whole app, but each class looks them up only within its own inflated tree.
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
public final class FragmentRevisarDatosBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot, and the public fields refer to views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final, assigned once, and already null-checked by bind before the
   * constructor runs.
   */
  @NonNull
  public final TextView aliasDestino;

  @NonNull
  public final TextView aliasOrigen;

  @NonNull
  public final FontButton btnTransferenciasCancelar;

  @NonNull
  public final FontButton btnTransferenciasContinuar;

  @NonNull
  public final ConstraintLayout clDestino;

  @NonNull
  public final ConstraintLayout clImpCon;

  @NonNull
  public final ConstraintLayout clOrigen;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView conceptoImpCon;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final TextView importeImpCon;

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
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView134;

  @NonNull
  public final TextView textView136;

  @NonNull
  public final TextView textView47;

  /**
   * Only bind calls this constructor, passing the views in the same order the fields are declared.
   */
  private FragmentRevisarDatosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliasDestino, @NonNull TextView aliasOrigen,
      @NonNull FontButton btnTransferenciasCancelar,
      @NonNull FontButton btnTransferenciasContinuar, @NonNull ConstraintLayout clDestino,
      @NonNull ConstraintLayout clImpCon, @NonNull ConstraintLayout clOrigen,
      @NonNull ConstraintLayout clTitle, @NonNull TextView conceptoImpCon,
      @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow3,
      @NonNull TextView importeImpCon, @NonNull LinearLayout llButtons,
      @NonNull TextView moneyDestino, @NonNull TextView moneyOrigen,
      @NonNull TextView nombreDestino, @NonNull TextView nombreOrigen,
      @NonNull TextView textView116, @NonNull TextView textView118, @NonNull TextView textView127,
      @NonNull TextView textView134, @NonNull TextView textView136, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.aliasDestino = aliasDestino;
    this.aliasOrigen = aliasOrigen;
    this.btnTransferenciasCancelar = btnTransferenciasCancelar;
    this.btnTransferenciasContinuar = btnTransferenciasContinuar;
    this.clDestino = clDestino;
    this.clImpCon = clImpCon;
    this.clOrigen = clOrigen;
    this.clTitle = clTitle;
    this.conceptoImpCon = conceptoImpCon;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.importeImpCon = importeImpCon;
    this.llButtons = llButtons;
    this.moneyDestino = moneyDestino;
    this.moneyOrigen = moneyOrigen;
    this.nombreDestino = nombreDestino;
    this.nombreOrigen = nombreOrigen;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView127 = textView127;
    this.textView134 = textView134;
    this.textView136 = textView136;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view handed to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentRevisarDatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevisarDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is fixed at false here, so the inflater returns this layout's root, not the
    // parent. The parent, if given, only contributes layout params.
    View rootView = inflater.inflate(R.layout.fragment_revisar_datos, root, false);
    // A manual addView replaces the inflater's own attach; root must be non-null whenever
    // attachToRoot is true.
    if (attachToRoot) {
      root.addView(rootView);
    }
    // bind looks up views under the new root only, regardless of attachment, so sibling views in
    // the parent are never searched.
    return bind(rootView);
  }

  @NonNull
  public static FragmentRevisarDatosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed check breaks to just after this block with id still holding the missing view's id;
    // if cl_title were absent, the exception would name R.id.cl_title.
    missingId: {
      id = R.id.alias_destino;
      // findViewById checks rootView itself and all of its descendants and returns the first view
      // with a matching id.
      TextView aliasDestino = rootView.findViewById(id);
      if (aliasDestino == null) {
        break missingId;
      }

      id = R.id.alias_origen;
      TextView aliasOrigen = rootView.findViewById(id);
      if (aliasOrigen == null) {
        break missingId;
      }

      id = R.id.btn_transferencias_Cancelar;
      FontButton btnTransferenciasCancelar = rootView.findViewById(id);
      if (btnTransferenciasCancelar == null) {
        break missingId;
      }

      id = R.id.btn_transferencias_Continuar;
      FontButton btnTransferenciasContinuar = rootView.findViewById(id);
      if (btnTransferenciasContinuar == null) {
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

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.concepto_imp_con;
      TextView conceptoImpCon = rootView.findViewById(id);
      if (conceptoImpCon == null) {
        break missingId;
      }

      id = R.id.imgArrow1;
      // The three arrow images are required like the text views; any one of them missing fails the
      // whole binding.
      ImageView imgArrow1 = rootView.findViewById(id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.imgArrow2;
      ImageView imgArrow2 = rootView.findViewById(id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.imgArrow3;
      ImageView imgArrow3 = rootView.findViewById(id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.importe_imp_con;
      TextView importeImpCon = rootView.findViewById(id);
      if (importeImpCon == null) {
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

      id = R.id.textView116;
      TextView textView116 = rootView.findViewById(id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = rootView.findViewById(id);
      if (textView118 == null) {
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

      // Runs only when none of the twenty-four lookups broke out; the cast to ConstraintLayout
      // fails with ClassCastException if the layout root is a different type.
      return new FragmentRevisarDatosBinding((ConstraintLayout) rootView, aliasDestino,
          aliasOrigen, btnTransferenciasCancelar, btnTransferenciasContinuar, clDestino, clImpCon,
          clOrigen, clTitle, conceptoImpCon, imgArrow1, imgArrow2, imgArrow3, importeImpCon,
          llButtons, moneyDestino, moneyOrigen, nombreDestino, nombreOrigen, textView116,
          textView118, textView127, textView134, textView136, textView47);
    }
    // getResourceName gives the package-qualified name of the failing id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this class; no object is built, so no field can be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
