/*
 * Binds the fragment_ayuda layout to eleven typed views: a close image, four FontButton views, two
 * LinearLayout containers and four TextViews. inflate builds the tree from that layout and passes
 * its root to bind. bind finds each view by id in a fixed order and only then builds the object,
 * so every public field is non-null. The first id not found stops the lookups and becomes a
 * NullPointerException carrying its resource name.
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

public final class FragmentAyudaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseAyuda;

  /**
   * The four ll_aclaracion_* and ll_plataforma_* fields are FontButton, while the two ll_buttons_*
   * fields are LinearLayout. bind assigns each lookup to its declared type, so a view of another
   * class under one of these ids causes a ClassCastException rather than a null.
   */
  @NonNull
  public final FontButton llAclaracionEmail;

  @NonNull
  public final FontButton llAclaracionLlamadaCdmx;

  @NonNull
  public final LinearLayout llButtonsLlamada;

  @NonNull
  public final LinearLayout llButtonsLlamadaApp;

  @NonNull
  public final FontButton llPlataformaLlamada;

  @NonNull
  public final FontButton llPlataformaVideollamada;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView82;

  /**
   * Private, and called only at the end of bind after all eleven lookups succeeded, which is why
   * every field is non-null.
   */
  private FragmentAyudaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCloseAyuda,
      @NonNull FontButton llAclaracionEmail, @NonNull FontButton llAclaracionLlamadaCdmx,
      @NonNull LinearLayout llButtonsLlamada, @NonNull LinearLayout llButtonsLlamadaApp,
      @NonNull FontButton llPlataformaLlamada, @NonNull FontButton llPlataformaVideollamada,
      @NonNull TextView textView69, @NonNull TextView textView73, @NonNull TextView textView77,
      @NonNull TextView textView82) {
    this.rootView = rootView;
    this.btnCloseAyuda = btnCloseAyuda;
    this.llAclaracionEmail = llAclaracionEmail;
    this.llAclaracionLlamadaCdmx = llAclaracionLlamadaCdmx;
    this.llButtonsLlamada = llButtonsLlamada;
    this.llButtonsLlamadaApp = llButtonsLlamadaApp;
    this.llPlataformaLlamada = llPlataformaLlamada;
    this.llPlataformaVideollamada = llPlataformaVideollamada;
    this.textView69 = textView69;
    this.textView73 = textView73;
    this.textView77 = textView77;
    this.textView82 = textView82;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyudaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. The view is attached by addView, which requires a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static FragmentAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ayuda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyudaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. If several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.btnCloseAyuda;
      ImageView btnCloseAyuda = rootView.findViewById(id);
      if (btnCloseAyuda == null) {
        break missingId;
      }

      // Resource ids are underscored while fields are camel case, so ll_aclaracion_email in the
      // layout binds to llAclaracionEmail.
      id = R.id.ll_aclaracion_email;
      FontButton llAclaracionEmail = rootView.findViewById(id);
      if (llAclaracionEmail == null) {
        break missingId;
      }

      id = R.id.ll_aclaracion_llamada_cdmx;
      FontButton llAclaracionLlamadaCdmx = rootView.findViewById(id);
      if (llAclaracionLlamadaCdmx == null) {
        break missingId;
      }

      id = R.id.ll_buttons_llamada;
      LinearLayout llButtonsLlamada = rootView.findViewById(id);
      if (llButtonsLlamada == null) {
        break missingId;
      }

      id = R.id.ll_buttons_llamada_app;
      LinearLayout llButtonsLlamadaApp = rootView.findViewById(id);
      if (llButtonsLlamadaApp == null) {
        break missingId;
      }

      id = R.id.ll_plataforma_llamada;
      FontButton llPlataformaLlamada = rootView.findViewById(id);
      if (llPlataformaLlamada == null) {
        break missingId;
      }

      id = R.id.ll_plataforma_videollamada;
      FontButton llPlataformaVideollamada = rootView.findViewById(id);
      if (llPlataformaVideollamada == null) {
        break missingId;
      }

      // textView69 is also bound by FragmentAprendeInvertirBinding, but each bind searches only
      // its own root, so the two lookups return different views.
      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eleven lookups. A root of
      // another type therefore shows up as ClassCastException only when every id was found.
      return new FragmentAyudaBinding((ConstraintLayout) rootView, btnCloseAyuda, llAclaracionEmail,
          llAclaracionLlamadaCdmx, llButtonsLlamada, llButtonsLlamadaApp, llPlataformaLlamada,
          llPlataformaVideollamada, textView69, textView73, textView77, textView82);
    }
    // The message takes the package:id/entry form; for example, it ends in id/textView82 when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
