/*
 * Binds the views of the fragment_traspaso_de_efectivo layout to typed fields so callers reach
 * them without their own lookups. Callers get an instance through inflate, which builds the view
 * tree and passes its root to bind, or they call bind directly on a root they already have. bind
 * looks up each of the twelve required child ids in a fixed order, stops at the first one that is
 * absent and throws. Otherwise it hands all twelve views to the private constructor. After
 * construction every field is final and non-null, and getRoot returns the same root LinearLayout
 * that was bound.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.BlockedSelectionEditText;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per required view; the constructor is private and bind is its only caller in
 * this class, so no instance exists with a field left unset.
 */
public final class FragmentTraspasoDeEfectivoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of
   * ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTraspasosDeEfectivoMisCuentas;

  @NonNull
  public final Button btnTraspasosDeEfectivoOtrasCUentas;

  @NonNull
  public final FontButton btnTraspasosEfectivoCancelar;

  @NonNull
  public final Button btnTraspasosEfectivoContinuar;

  @NonNull
  public final EditText etFragmentTraspasosEfectivoDescripcion;

  @NonNull
  public final BlockedSelectionEditText etFragmentTraspasosEfectivolblImporte;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout llMsgError;

  @NonNull
  public final Spinner spinnerTraspasosEfectivoCuentasDestino;

  @NonNull
  public final Spinner spinnerTraspasosEfectivoCuentasOrigen;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tv24Hrs;

  private FragmentTraspasoDeEfectivoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTraspasosDeEfectivoMisCuentas,
      @NonNull Button btnTraspasosDeEfectivoOtrasCUentas,
      @NonNull FontButton btnTraspasosEfectivoCancelar, @NonNull Button btnTraspasosEfectivoContinuar,
      @NonNull EditText etFragmentTraspasosEfectivoDescripcion,
      @NonNull BlockedSelectionEditText etFragmentTraspasosEfectivolblImporte,
      @NonNull ImageView imageView16, @NonNull LinearLayout llMsgError,
      @NonNull Spinner spinnerTraspasosEfectivoCuentasDestino,
      @NonNull Spinner spinnerTraspasosEfectivoCuentasOrigen, @NonNull TextView textView52,
      @NonNull TextView tv24Hrs) {
    this.rootView = rootView;
    this.btnTraspasosDeEfectivoMisCuentas = btnTraspasosDeEfectivoMisCuentas;
    this.btnTraspasosDeEfectivoOtrasCUentas = btnTraspasosDeEfectivoOtrasCUentas;
    this.btnTraspasosEfectivoCancelar = btnTraspasosEfectivoCancelar;
    this.btnTraspasosEfectivoContinuar = btnTraspasosEfectivoContinuar;
    this.etFragmentTraspasosEfectivoDescripcion = etFragmentTraspasosEfectivoDescripcion;
    this.etFragmentTraspasosEfectivolblImporte = etFragmentTraspasosEfectivolblImporte;
    this.imageView16 = imageView16;
    this.llMsgError = llMsgError;
    this.spinnerTraspasosEfectivoCuentasDestino = spinnerTraspasosEfectivoCuentasDestino;
    this.spinnerTraspasosEfectivoCuentasOrigen = spinnerTraspasosEfectivoCuentasOrigen;
    this.textView52 = textView52;
    this.tv24Hrs = tv24Hrs;
  }

  /**
   * Returns the very object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not turned
   * into layout parameters.
   */
  @NonNull
  public static FragmentTraspasoDeEfectivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraspasoDeEfectivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that fit
    // the parent, while the adding, if any, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_traspaso_de_efectivo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views come from the freshly inflated tree, so a layout missing any required id fails
    // right here rather than at first use.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids; rootView itself must also be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentTraspasoDeEfectivoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      // Each step assigns id before searching, so whichever lookup breaks out leaves its own id
      // for the message. The generic findViewById result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException before the
      // null check is reached.
      id = R.id.btn_TraspasosDeEfectivo_MisCuentas;
      Button btnTraspasosDeEfectivoMisCuentas = rootView.findViewById(id);
      if (btnTraspasosDeEfectivoMisCuentas == null) {
        break missingId;
      }

      id = R.id.btn_TraspasosDeEfectivo_OtrasCUentas;
      Button btnTraspasosDeEfectivoOtrasCUentas = rootView.findViewById(id);
      if (btnTraspasosDeEfectivoOtrasCUentas == null) {
        break missingId;
      }

      id = R.id.btn_traspasos_efectivo_cancelar;
      FontButton btnTraspasosEfectivoCancelar = rootView.findViewById(id);
      if (btnTraspasosEfectivoCancelar == null) {
        break missingId;
      }

      id = R.id.btn_traspasos_efectivo_continuar;
      Button btnTraspasosEfectivoContinuar = rootView.findViewById(id);
      if (btnTraspasosEfectivoContinuar == null) {
        break missingId;
      }

      id = R.id.etFragmentTraspasosEfectivoDescripcion;
      EditText etFragmentTraspasosEfectivoDescripcion = rootView.findViewById(id);
      if (etFragmentTraspasosEfectivoDescripcion == null) {
        break missingId;
      }

      id = R.id.etFragmentTraspasosEfectivolblImporte;
      BlockedSelectionEditText etFragmentTraspasosEfectivolblImporte = rootView.findViewById(id);
      if (etFragmentTraspasosEfectivolblImporte == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ll_msg_error;
      LinearLayout llMsgError = rootView.findViewById(id);
      if (llMsgError == null) {
        break missingId;
      }

      id = R.id.spinner_traspasos_efectivo_cuentas_destino;
      Spinner spinnerTraspasosEfectivoCuentasDestino = rootView.findViewById(id);
      if (spinnerTraspasosEfectivoCuentasDestino == null) {
        break missingId;
      }

      id = R.id.spinner_traspasos_efectivo_cuentas_origen;
      Spinner spinnerTraspasosEfectivoCuentasOrigen = rootView.findViewById(id);
      if (spinnerTraspasosEfectivoCuentasOrigen == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.tv_24_hrs;
      TextView tv24Hrs = rootView.findViewById(id);
      if (tv24Hrs == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a rootView that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentTraspasoDeEfectivoBinding((LinearLayout) rootView,
          btnTraspasosDeEfectivoMisCuentas, btnTraspasosDeEfectivoOtrasCUentas,
          btnTraspasosEfectivoCancelar, btnTraspasosEfectivoContinuar,
          etFragmentTraspasosEfectivoDescripcion, etFragmentTraspasosEfectivolblImporte,
          imageView16, llMsgError, spinnerTraspasosEfectivoCuentasDestino,
          spinnerTraspasosEfectivoCuentasOrigen, textView52, tv24Hrs);
    }
    // Example: if the layout lacks btn_traspasos_efectivo_cancelar, the first two lookups succeed
    // and the third breaks out. id still holds R.id.btn_traspasos_efectivo_cancelar, so
    // getResourceName yields that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids later in the order are never looked up once one
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
