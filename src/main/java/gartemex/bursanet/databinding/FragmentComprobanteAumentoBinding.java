/*
 * Gives typed, non-null access to the views of the fragment_comprobante_aumento layout. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * passes them to the private constructor, where they are stored in final fields. Every instance
 * therefore comes from bind, and every field points to a view under the root that getRoot returns.
 * If the layout lacks any one of these ids, bind throws instead of returning a partly filled
 * object.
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
 * Clase tipo binding que permite el acceso a los elementos declarados en el recurso de diseño en XML fragment_comprobante_aumento
 */
public final class FragmentComprobanteAumentoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id btn_finalizar_transferencia, and llButton under ll_button. Searching
   * the layout for the field names will not find them.
   */
  @NonNull
  public final FontButton btnFinalizarTransferencia;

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
  public final LinearLayout llButton;

  @NonNull
  public final TextView origen;

  @NonNull
  public final TextView referencia;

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
   * Private, so bind is the only caller, and it passes each view only after checking that it is
   * not null. The arguments follow the same order as the lookups in bind.
   */
  private FragmentComprobanteAumentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnFinalizarTransferencia, @NonNull TextView concepto,
      @NonNull TextView destino, @NonNull TextView fecha, @NonNull TextView hora,
      @NonNull ImageView imageView4, @NonNull TextView importe, @NonNull LinearLayout llButton,
      @NonNull TextView origen, @NonNull TextView referencia, @NonNull ScrollView scrollScrennshot,
      @NonNull TextView textView32, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView40,
      @NonNull TextView textView84, @NonNull TextView tvContenedorRecyclerFondoDeInversionFormaPago) {
    this.rootView = rootView;
    this.btnFinalizarTransferencia = btnFinalizarTransferencia;
    this.concepto = concepto;
    this.destino = destino;
    this.fecha = fecha;
    this.hora = hora;
    this.imageView4 = imageView4;
    this.importe = importe;
    this.llButton = llButton;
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
    // Returns the view bind received, already cast, which is the ancestor of every view held in
    // the fields.
    return rootView;
  }

  @NonNull
  public static FragmentComprobanteAumentoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes do not become LayoutParams until something adds the root to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprobanteAumentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs. The parent is still passed so that the root gets
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.fragment_comprobante_aumento, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentComprobanteAumentoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // findViewById searches the root and all its descendants, so the nineteen views may be nested
    // at any depth. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_finalizar_transferencia;
      FontButton btnFinalizarTransferencia = rootView.findViewById(id);
      if (btnFinalizarTransferencia == null) {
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

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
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

      // Even when all ids are present, this cast throws ClassCastException if the bound view is
      // not a ConstraintLayout.
      return new FragmentComprobanteAumentoBinding((ConstraintLayout) rootView,
          btnFinalizarTransferencia, concepto, destino, fecha, hora, imageView4, importe, llButton,
          origen, referencia, scrollScrennshot, textView32, textView34, textView35, textView36,
          textView37, textView40, textView84, tvContenedorRecyclerFondoDeInversionFormaPago);
    }
    // Example: if every lookup passes until R.id.hora returns null, id still holds R.id.hora here.
    // getResourceName then gives a name of the form package:id/hora.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order is named. If fecha and origen were both absent, the
    // message would name only fecha.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
