/*
 * Holds typed references to the views of R.layout.fragment_terminos_finger_print. The inflate
 * overloads inflate that layout and pass its root to bind. Bind finds six child views by id, casts
 * the root to FrameLayout and builds the binding through the private constructor. A missing id
 * makes bind throw rather than return a binding with null fields.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentTerminosFingerPrintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFingerPrintTerminosAceptar;

  /**
   * Declared as ImageView, and bind assigns its lookup to an ImageView variable. The view under
   * this id must be an ImageView or a subclass, or that assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView btnFingerPrintTerminosRechazar;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ScrollView svTerminos;

  @NonNull
  public final TextView tvTerminos;

  @NonNull
  public final TextView tvTerminosTitulo;

  private FragmentTerminosFingerPrintBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFingerPrintTerminosAceptar,
      @NonNull ImageView btnFingerPrintTerminosRechazar, @NonNull LinearLayout linearLayout6,
      @NonNull ScrollView svTerminos, @NonNull TextView tvTerminos,
      @NonNull TextView tvTerminosTitulo) {
    this.rootView = rootView;
    this.btnFingerPrintTerminosAceptar = btnFingerPrintTerminosAceptar;
    this.btnFingerPrintTerminosRechazar = btnFingerPrintTerminosRechazar;
    this.linearLayout6 = linearLayout6;
    this.svTerminos = svTerminos;
    this.tvTerminos = tvTerminos;
    this.tvTerminosTitulo = tvTerminosTitulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminosFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminosFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the FrameLayout root instead of parent, so bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_terminos_finger_print, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminosFingerPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run in field order, and the first null breaks out with id naming that view.
    missingId: {
      id = R.id.btnFingerPrintTerminosAceptar;
      Button btnFingerPrintTerminosAceptar = rootView.findViewById(id);
      if (btnFingerPrintTerminosAceptar == null) {
        break missingId;
      }

      id = R.id.btnFingerPrintTerminosRechazar;
      ImageView btnFingerPrintTerminosRechazar = rootView.findViewById(id);
      if (btnFingerPrintTerminosRechazar == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.svTerminos;
      ScrollView svTerminos = rootView.findViewById(id);
      if (svTerminos == null) {
        break missingId;
      }

      id = R.id.tvTerminos;
      TextView tvTerminos = rootView.findViewById(id);
      if (tvTerminos == null) {
        break missingId;
      }

      id = R.id.tvTerminosTitulo;
      TextView tvTerminosTitulo = rootView.findViewById(id);
      if (tvTerminosTitulo == null) {
        break missingId;
      }

      // A root of any other type than FrameLayout throws ClassCastException at this cast.
      return new FragmentTerminosFingerPrintBinding((FrameLayout) rootView,
          btnFingerPrintTerminosAceptar, btnFingerPrintTerminosRechazar, linearLayout6, svTerminos,
          tvTerminos, tvTerminosTitulo);
    }
    // Reached only via break. The readable resource name, not the raw int, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
