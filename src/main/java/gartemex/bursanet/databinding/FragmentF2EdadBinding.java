/*
 * Binds a layout whose root is a ConstraintLayout to final, typed references to twelve of its
 * child views, among them an EditText, several ImageViews and a FontButton. Both inflate methods
 * inflate the layout and finish in bind, and bind can also be called on a view inflated elsewhere.
 * Construction succeeds only when every id is found, so each field of a built instance holds a
 * view.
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

public final class FragmentF2EdadBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, and callers get it only through getRoot.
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
  public final EditText etEdad;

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
   * Only bind calls this, and only once all twelve views are found. The four TextView parameters
   * at the end share a type, so swapping two of them would still compile.
   */
  private FragmentF2EdadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FontButton btnContinuar,
      @NonNull ConstraintLayout clError, @NonNull ConstraintLayout constraintLayout27,
      @NonNull EditText etEdad, @NonNull ImageView imageView76, @NonNull LinearLayout llButton,
      @NonNull TextView textView159, @NonNull TextView textView213, @NonNull TextView textView215,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnContinuar = btnContinuar;
    this.clError = clError;
    this.constraintLayout27 = constraintLayout27;
    this.etEdad = etEdad;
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
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left unattached.
   */
  @NonNull
  public static FragmentF2EdadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentF2EdadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root itself, which is the view bind expects,
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_f2_edad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the twelve required views under rootView in a fixed order and stops at the first one
   * that is absent.
   */
  @NonNull
  public static FragmentF2EdadBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // Example: a layout lacking btnBack stops here, so even if other views are missing too, the
      // error names only btnBack.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.cl_error;
      ConstraintLayout clError = rootView.findViewById(id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = rootView.findViewById(id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.etEdad;
      // etEdad is declared as a plain EditText, so any EditText subclass with this id is accepted.
      // A view of another class fails the assignment with ClassCastException.
      EditText etEdad = rootView.findViewById(id);
      if (etEdad == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textView159;
      TextView textView159 = rootView.findViewById(id);
      if (textView159 == null) {
        break missingId;
      }

      id = R.id.textView213;
      TextView textView213 = rootView.findViewById(id);
      if (textView213 == null) {
        break missingId;
      }

      id = R.id.textView215;
      TextView textView215 = rootView.findViewById(id);
      if (textView215 == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once every lookup has succeeded, and it throws
      // ClassCastException if rootView is of another type.
      return new FragmentF2EdadBinding((ConstraintLayout) rootView, btnBack, btnClose, btnContinuar,
          clError, constraintLayout27, etEdad, imageView76, llButton, textView159, textView213,
          textView215, tvInstructions);
    }
    // This is reached only by a break. The id is turned into its full resource name before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
