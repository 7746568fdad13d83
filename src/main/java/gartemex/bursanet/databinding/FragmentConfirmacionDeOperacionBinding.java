/*
 * Exposes the views of the fragment_confirmacion_de_operacion layout, whose root is a FrameLayout,
 * unlike the other bindings here. inflate creates the tree and hands its root to bind, which looks
 * up the three required children by id and passes them to the private constructor. Any missing id
 * makes bind throw, so an instance always holds non-null references. The fields are final and
 * point to views inside the tree returned by getRoot.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Clase tipo binding que permite el acceso a los elementos declarados en el recurso de diseño en XML fragment_confirmacion_de_operacion
 */
public final class FragmentConfirmacionDeOperacionBinding implements ViewBinding {
  /**
   * bind casts its input to FrameLayout, so the layout's outermost element must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlInclConfirmacionDeOperacion;

  @NonNull
  public final TextView tvFragmentConfirmacionDeOperacionLineaDivision;

  /**
   * findViewById is generic, so the cast to FontText happens at the assignment in bind. A view of
   * another class under this id throws ClassCastException there, not a missing-view error.
   */
  @NonNull
  public final FontText tvFragmentConfirmacionDeOperacionTitulo;

  /**
   * Only bind calls this, after checking each view. The argument order matches the lookup order.
   */
  private FragmentConfirmacionDeOperacionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlInclConfirmacionDeOperacion,
      @NonNull TextView tvFragmentConfirmacionDeOperacionLineaDivision,
      @NonNull FontText tvFragmentConfirmacionDeOperacionTitulo) {
    this.rootView = rootView;
    this.rlInclConfirmacionDeOperacion = rlInclConfirmacionDeOperacion;
    this.tvFragmentConfirmacionDeOperacionLineaDivision = tvFragmentConfirmacionDeOperacionLineaDivision;
    this.tvFragmentConfirmacionDeOperacionTitulo = tvFragmentConfirmacionDeOperacionTitulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmacionDeOperacionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not converted to
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmacionDeOperacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce LayoutParams of its type. Keeping attachToRoot
    // false makes the result the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_confirmacion_de_operacion, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmacionDeOperacionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order. id keeps the last one tried, which is what the message below
    // resolves.
    missingId: {
      id = R.id.rlInclConfirmacionDeOperacion;
      RelativeLayout rlInclConfirmacionDeOperacion = rootView.findViewById(id);
      if (rlInclConfirmacionDeOperacion == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeOperacionLineaDivision;
      TextView tvFragmentConfirmacionDeOperacionLineaDivision = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeOperacionLineaDivision == null) {
        break missingId;
      }

      id = R.id.tvFragmentConfirmacionDeOperacionTitulo;
      FontText tvFragmentConfirmacionDeOperacionTitulo = rootView.findViewById(id);
      if (tvFragmentConfirmacionDeOperacionTitulo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound view is not a FrameLayout.
      return new FragmentConfirmacionDeOperacionBinding((FrameLayout) rootView,
          rlInclConfirmacionDeOperacion, tvFragmentConfirmacionDeOperacionLineaDivision,
          tvFragmentConfirmacionDeOperacionTitulo);
    }
    // Example: if tvFragmentConfirmacionDeOperacionTitulo is absent, id still holds that value,
    // and the message ends with id/tvFragmentConfirmacionDeOperacionTitulo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
