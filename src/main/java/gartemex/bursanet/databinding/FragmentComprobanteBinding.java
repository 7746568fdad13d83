/*
 * Binds the fragment_comprobante layout to typed fields. It holds the same views as the aumento
 * receipt binding, except for the button, which is btn_confirmacion_de_transferencia, and its
 * container, ll_buttons. inflate turns the layout into views and calls bind, which checks each id
 * in turn and builds the object through the private constructor. An instance exists only when all
 * nineteen child views were found, so callers never see a null field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Clase tipo binding que permite el acceso a los elementos declarados en el recurso de diseño en XML fragment_comprobante
 */
public final class FragmentComprobanteBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts to ConstraintLayout, so changing the layout's top
   * element type breaks bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id btn_confirmacion_de_transferencia. llButtons uses ll_buttons, in the plural.
   */
  @NonNull
  public final FontButton btnConfirmacionDeTransferencia;

  @NonNull
  public final TextView concepto;

  @NonNull
  public final TextView destino;

  @NonNull
  public final TextView fecha;

  @NonNull
  public final TextView hora;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView importe;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView origen;

  @NonNull
  public final TextView referencia;

  /**
   * Field and id are both scrollScrennshot. Renaming one without the other makes bind report that
   * id as missing.
   */
  @NonNull
  public final ScrollView scrollScrennshot;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvContenedorRecyclerFondoDeInversionFormaPago;

  /**
   * Only reachable from bind, which guarantees that each argument is non-null. Adding a view here
   * means adding a matching lookup in bind too.
   */
  private FragmentComprobanteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnConfirmacionDeTransferencia, @NonNull TextView concepto,
      @NonNull TextView destino, @NonNull TextView fecha, @NonNull TextView hora,
      @NonNull ImageView imageView4, @NonNull TextView importe, @NonNull LinearLayout llButtons,
      @NonNull TextView origen, @NonNull TextView referencia, @NonNull ScrollView scrollScrennshot,
      @NonNull TextView textView32, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView40,
      @NonNull TextView textView84, @NonNull TextView tvContenedorRecyclerFondoDeInversionFormaPago) {
    this.rootView = rootView;
    this.btnConfirmacionDeTransferencia = btnConfirmacionDeTransferencia;
    this.concepto = concepto;
    this.destino = destino;
    this.fecha = fecha;
    this.hora = hora;
    this.imageView4 = imageView4;
    this.importe = importe;
    this.llButtons = llButtons;
    this.origen = origen;
    this.referencia = referencia;
    this.scrollScrennshot = scrollScrennshot;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView84 = textView84;
    this.tvContenedorRecyclerFondoDeInversionFormaPago = tvContenedorRecyclerFondoDeInversionFormaPago;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprobanteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no LayoutParams from the XML until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprobanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. Had it been true, the
    // inflater would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_comprobante, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind checks the ids, so a failed bind can leave the view attached.
    return bind(root);
  }

  @NonNull
  public static FragmentComprobanteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out with id still set to the failing resource. Falling off the end of
    // the block means the return below was never reached.
    missingId: {
      id = R.id.btn_confirmacion_de_transferencia;
      FontButton btnConfirmacionDeTransferencia = rootView.findViewById(id);
      if (btnConfirmacionDeTransferencia == null) {
        break missingId;
      }

      id = R.id.concepto;
      TextView concepto = rootView.findViewById(id);
      if (concepto == null) {
        break missingId;
      }

      id = R.id.destino;
      TextView destino = rootView.findViewById(id);
      if (destino == null) {
        break missingId;
      }

      id = R.id.fecha;
      TextView fecha = rootView.findViewById(id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.hora;
      TextView hora = rootView.findViewById(id);
      if (hora == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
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

      id = R.id.origen;
      TextView origen = rootView.findViewById(id);
      if (origen == null) {
        break missingId;
      }

      id = R.id.referencia;
      TextView referencia = rootView.findViewById(id);
      if (referencia == null) {
        break missingId;
      }

      id = R.id.scrollScrennshot;
      ScrollView scrollScrennshot = rootView.findViewById(id);
      if (scrollScrennshot == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.tvContenedorRecyclerFondoDeInversionFormaPago;
      TextView tvContenedorRecyclerFondoDeInversionFormaPago = rootView.findViewById(id);
      if (tvContenedorRecyclerFondoDeInversionFormaPago == null) {
        break missingId;
      }

      // A root that holds all the ids but is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new FragmentComprobanteBinding((ConstraintLayout) rootView,
          btnConfirmacionDeTransferencia, concepto, destino, fecha, hora, imageView4, importe,
          llButtons, origen, referencia, scrollScrennshot, textView32, textView34, textView35,
          textView36, textView37, textView40, textView84, tvContenedorRecyclerFondoDeInversionFormaPago);
    }
    // For example, if llButtons is null, id equals R.id.ll_buttons, and the name resolves to the
    // package:id/ll_buttons form.
    String missingId = rootView.getResources().getResourceName(id);
    // Later lookups are never tried after the first miss, so several missing views produce a
    // single message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
