/*
 * Gives direct, typed access to the views of the fragment_extra_editar_direccion layout, so
 * callers do not repeat lookups. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind resolves every required id under the root and hands the results to the
 * private constructor; a caller that already has the view tree can call bind directly. All fields
 * are final and set once, and the class keeps no other state. A missing id makes bind throw rather
 * than return a partly filled object, so every field of a returned instance refers to a real view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Clase FragmentExtraEditarDireccionBinding.
 *
 */
public final class FragmentExtraEditarDireccionBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot. bind casts it to ConstraintLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null by construction: the constructor runs only after bind has
   * found every id, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout btnColonia;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final EditText etCP;

  @NonNull
  public final EditText etCalle;

  @NonNull
  public final EditText etColonia;

  @NonNull
  public final EditText etEntidad;

  @NonNull
  public final EditText etExterior;

  @NonNull
  public final EditText etInterior;

  @NonNull
  public final EditText etMunicipio;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final TextView textView155;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView textView168;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private, so bind is the only way to get an instance. The arguments arrive in the same order as
   * the lookups in bind. A view added to this binding needs a field, a parameter, an assignment
   * and a lookup, kept in step.
   */
  private FragmentExtraEditarDireccionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnColonia, @NonNull FontButton btnContinuar,
      @NonNull EditText etCP, @NonNull EditText etCalle, @NonNull EditText etColonia,
      @NonNull EditText etEntidad, @NonNull EditText etExterior, @NonNull EditText etInterior,
      @NonNull EditText etMunicipio, @NonNull ImageView imageView74, @NonNull ImageView imgArrow,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView153,
      @NonNull TextView textView154, @NonNull TextView textView155, @NonNull TextView textView156,
      @NonNull TextView textView157, @NonNull TextView textView158, @NonNull TextView textView166,
      @NonNull TextView textView167, @NonNull TextView textView168, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnColonia = btnColonia;
    this.btnContinuar = btnContinuar;
    this.etCP = etCP;
    this.etCalle = etCalle;
    this.etColonia = etColonia;
    this.etEntidad = etEntidad;
    this.etExterior = etExterior;
    this.etInterior = etInterior;
    this.etMunicipio = etMunicipio;
    this.imageView74 = imageView74;
    this.imgArrow = imgArrow;
    this.linearLayout2 = linearLayout2;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.textView155 = textView155;
    this.textView156 = textView156;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.textView166 = textView166;
    this.textView167 = textView167;
    this.textView168 = textView168;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  /**
   * Returns the view passed to bind, the top of the tree that holds every field's view, and the
   * same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is left unattached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentExtraEditarDireccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraEditarDireccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it. false
    // keeps the return value the inflated view itself rather than the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_extra_editar_direccion, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so a required view may sit at any
   * depth of the tree.
   */
  @NonNull
  public static FragmentExtraEditarDireccionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // error. The local id still holds the id of the failed lookup. Example: if every view exists
    // except etCP, the btnColonia and btnContinuar lookups succeed, id is set to R.id.etCP, that
    // lookup returns null, and the message names etCP.
    missingId: {
      id = R.id.btnColonia;
      ConstraintLayout btnColonia = rootView.findViewById(id);
      if (btnColonia == null) {
        break missingId;
      }

      id = R.id.btn_continuar;
      // findViewById takes its type from the variable, so a view of another class under this id
      // throws ClassCastException here, not the missing-view error.
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etCP;
      EditText etCP = rootView.findViewById(id);
      if (etCP == null) {
        break missingId;
      }

      id = R.id.etCalle;
      EditText etCalle = rootView.findViewById(id);
      if (etCalle == null) {
        break missingId;
      }

      id = R.id.etColonia;
      EditText etColonia = rootView.findViewById(id);
      if (etColonia == null) {
        break missingId;
      }

      id = R.id.etEntidad;
      EditText etEntidad = rootView.findViewById(id);
      if (etEntidad == null) {
        break missingId;
      }

      id = R.id.etExterior;
      EditText etExterior = rootView.findViewById(id);
      if (etExterior == null) {
        break missingId;
      }

      id = R.id.etInterior;
      EditText etInterior = rootView.findViewById(id);
      if (etInterior == null) {
        break missingId;
      }

      id = R.id.etMunicipio;
      EditText etMunicipio = rootView.findViewById(id);
      if (etMunicipio == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = rootView.findViewById(id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.textView155;
      TextView textView155 = rootView.findViewById(id);
      if (textView155 == null) {
        break missingId;
      }

      id = R.id.textView156;
      TextView textView156 = rootView.findViewById(id);
      if (textView156 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = rootView.findViewById(id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = rootView.findViewById(id);
      if (textView158 == null) {
        break missingId;
      }

      id = R.id.textView166;
      TextView textView166 = rootView.findViewById(id);
      if (textView166 == null) {
        break missingId;
      }

      id = R.id.textView167;
      TextView textView167 = rootView.findViewById(id);
      if (textView167 == null) {
        break missingId;
      }

      id = R.id.textView168;
      TextView textView168 = rootView.findViewById(id);
      if (textView168 == null) {
        break missingId;
      }

      // The resource id is tv_close while the field is tvClose, as btn_continuar pairs with
      // btnContinuar; the layout uses the underscore form.
      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentExtraEditarDireccionBinding((ConstraintLayout) rootView, btnColonia,
          btnContinuar, etCP, etCalle, etColonia, etEntidad, etExterior, etInterior, etMunicipio,
          imageView74, imgArrow, linearLayout2, textView153, textView154, textView155, textView156,
          textView157, textView158, textView166, textView167, textView168, tvClose, tvInstructions);
    }
    // getResourceName returns a name of the form package:id/entry. An id with no resource name
    // makes it throw Resources.NotFoundException before the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than signalled by returning null, so a layout that lacks a
    // required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
