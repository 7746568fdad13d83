/*
 * Binds the views of the percentage-entry layout to typed, non-null fields so callers need no
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing view to bind. Both paths end in bind, which looks up twelve IDs in a fixed
 * order. It builds the binding only when all twelve are found, and otherwise throws with the name
 * of the first missing ID. The object holds only final view references, so later code reads these
 * fields rather than calling findViewById.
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

public final class FragmentF3PorcentajeBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot(). bind casts the passed view to ConstraintLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout constraintLayout27;

  @NonNull
  public final EditText etPorcentaje;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView159;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView215;

  @NonNull
  public final TextView tvInstructions;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The constructor stores the references and does no lookup or checking
   * of its own.
   */
  private FragmentF3PorcentajeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FontButton btnContinuar,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout constraintLayout27,
      @NonNull EditText etPorcentaje, @NonNull ImageView imageView76,
      @NonNull LinearLayout llButton, @NonNull TextView textView159, @NonNull TextView textView213,
      @NonNull TextView textView215, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnContinuar = btnContinuar;
    this.clError = clError;
    this.constraintLayout27 = constraintLayout27;
    this.etPorcentaje = etPorcentaje;
    this.imageView76 = imageView76;
    this.llButton = llButton;
    this.textView159 = textView159;
    this.textView213 = textView213;
    this.textView215 = textView215;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding; this is the view a fragment or activity hands to the system as its
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentF3PorcentajeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // stays detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF3PorcentajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still use parent to build the root's
    // layout parameters, and attaching happens only in the step below, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.fragment_f3_porcentaje, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF3PorcentajeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a failure it therefore names the
    // first view that was not found, since the checks stop at the first null.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.btnBack;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view under this ID has a different class.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continuar;
      FontButton btnContinuar = (FontButton) rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = (ConstraintLayout) rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.etPorcentaje;
      EditText etPorcentaje = (EditText) rootView.findViewById(id);
      if (etPorcentaje == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = (ImageView) rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = (TextView) rootView.findViewById(id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = (TextView) rootView.findViewById(id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView215;
      TextView textView215 = (TextView) rootView.findViewById(id);
      if (textView215 == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views, which is what makes the
      // @NonNull fields hold.
      return new FragmentF3PorcentajeBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnContinuar, clError, constraintLayout27, etPorcentaje, imageView76, llButton,
          textView159, textView213, textView215, tvInstructions);
    }
    // Example: btnBack and btnClose are found but btn_continuar is absent. id still equals
    // R.id.btn_continuar, so the message names that entry. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
