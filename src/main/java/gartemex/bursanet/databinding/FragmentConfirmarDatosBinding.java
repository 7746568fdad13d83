/*
 * Binds the fragment_confirmar_datos layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID and passes the results to the
 * private constructor. The binding holds nothing beyond these final references, so each instance
 * stays tied to the one view tree it was built from. A new view tree needs a new inflate or bind
 * call, since no field can be reassigned.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this class.
 */
public final class FragmentConfirmarDatosBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliasDestino;

  @NonNull
  public final TextView aliasOrigen;

  /**
   * Declared as FontButton, so the view found at this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontButton btnTransferenciasConfirmar;

  @NonNull
  public final FontButton btnTransferenciasModificar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView comillasDestino;

  @NonNull
  public final TextView comillasOrigen;

  @NonNull
  public final TextView concepto;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView importe;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView nombreDestino;

  @NonNull
  public final TextView nombreOrigen;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView137;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView47;

  /**
   * Private: only bind calls it, and only after every lookup succeeded, which is why each public
   * field is non-null.
   */
  private FragmentConfirmarDatosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliasDestino, @NonNull TextView aliasOrigen,
      @NonNull FontButton btnTransferenciasConfirmar, @NonNull FontButton btnTransferenciasModificar,
      @NonNull ConstraintLayout clTitle, @NonNull TextView comillasDestino,
      @NonNull TextView comillasOrigen, @NonNull TextView concepto,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull TextView importe,
      @NonNull LinearLayout llButtons, @NonNull TextView nombreDestino,
      @NonNull TextView nombreOrigen, @NonNull TextView textView116, @NonNull TextView textView118,
      @NonNull TextView textView137, @NonNull TextView textView138, @NonNull TextView textView139,
      @NonNull TextView textView145, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.aliasDestino = aliasDestino;
    this.aliasOrigen = aliasOrigen;
    this.btnTransferenciasConfirmar = btnTransferenciasConfirmar;
    this.btnTransferenciasModificar = btnTransferenciasModificar;
    this.clTitle = clTitle;
    this.comillasDestino = comillasDestino;
    this.comillasOrigen = comillasOrigen;
    this.concepto = concepto;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.importe = importe;
    this.llButtons = llButtons;
    this.nombreDestino = nombreDestino;
    this.nombreOrigen = nombreOrigen;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView137 = textView137;
    this.textView138 = textView138;
    this.textView139 = textView139;
    this.textView145 = textView145;
    this.textView47 = textView47;
  }

  /**
   * Returns the same root instance on every call, the view that holds all the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentConfirmarDatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmarDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_confirmar_datos, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, whether it was inflated here or
   * elsewhere. findViewById also checks rootView itself.
   */
  @NonNull
  public static FragmentConfirmarDatosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this block leaves id set to the lookup that failed, skipping the constructor
    // and reaching the exception below.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing ID
      // is reported even if several are absent. For example, if only textView47 is missing, all
      // twenty-one earlier lookups succeed and the message names textView47.
      id = R.id.aliasDestino;
      TextView aliasDestino = rootView.findViewById(id);
      if (aliasDestino == null) {
        break missingId;
      }

      id = R.id.aliasOrigen;
      TextView aliasOrigen = rootView.findViewById(id);
      if (aliasOrigen == null) {
        break missingId;
      }

      id = R.id.btn_transferencias_Confirmar;
      FontButton btnTransferenciasConfirmar = rootView.findViewById(id);
      if (btnTransferenciasConfirmar == null) {
        break missingId;
      }

      id = R.id.btn_transferencias_Modificar;
      FontButton btnTransferenciasModificar = rootView.findViewById(id);
      if (btnTransferenciasModificar == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.comillasDestino;
      TextView comillasDestino = rootView.findViewById(id);
      if (comillasDestino == null) {
        break missingId;
      }

      id = R.id.comillasOrigen;
      TextView comillasOrigen = rootView.findViewById(id);
      if (comillasOrigen == null) {
        break missingId;
      }

      id = R.id.concepto;
      TextView concepto = rootView.findViewById(id);
      if (concepto == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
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

      id = R.id.nombreDestino;
      TextView nombreDestino = rootView.findViewById(id);
      if (nombreDestino == null) {
        break missingId;
      }

      id = R.id.nombreOrigen;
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

      id = R.id.textView137;
      TextView textView137 = rootView.findViewById(id);
      if (textView137 == null) {
        break missingId;
      }

      id = R.id.textView138;
      TextView textView138 = rootView.findViewById(id);
      if (textView138 == null) {
        break missingId;
      }

      id = R.id.textView139;
      TextView textView139 = rootView.findViewById(id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = rootView.findViewById(id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentConfirmarDatosBinding((ConstraintLayout) rootView, aliasDestino,
          aliasOrigen, btnTransferenciasConfirmar, btnTransferenciasModificar, clTitle,
          comillasDestino, comillasOrigen, concepto, constraintLayout11, constraintLayout8,
          constraintLayout9, importe, llButtons, nombreDestino, nombreOrigen, textView116,
          textView118, textView137, textView138, textView139, textView145, textView47);
    }
    // getResourceName turns the integer ID into its full resource name, in package:type/entry
    // form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException rather than returning null, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
