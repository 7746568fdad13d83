/*
 * Gives typed access to the incl_botones_comprar_vender_custom layout: a root LinearLayout holding
 * two FontButton fields. inflate creates the view tree, attaches it to a parent only when asked,
 * and then calls bind. bind looks up both buttons once and throws if either is missing, so callers
 * can use the fields directly.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class InclBotonesComprarVenderCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton inclBotonesComprarVenderCustomComprar;

  @NonNull
  public final FontButton inclBotonesComprarVenderCustomVender;

  /**
   * Private, so every instance comes from bind after both buttons have been found.
   */
  private InclBotonesComprarVenderCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton inclBotonesComprarVenderCustomComprar,
      @NonNull FontButton inclBotonesComprarVenderCustomVender) {
    this.rootView = rootView;
    this.inclBotonesComprarVenderCustomComprar = inclBotonesComprarVenderCustomComprar;
    this.inclBotonesComprarVenderCustomVender = inclBotonesComprarVenderCustomVender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclBotonesComprarVenderCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclBotonesComprarVenderCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. The root is added by addView at most
    // once, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.incl_botones_comprar_vender_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclBotonesComprarVenderCustomBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // The buttons are checked in field order; if both are absent the exception names
    // inclBotonesComprarVenderCustomComprar.
    missingId: {
      id = R.id.inclBotonesComprarVenderCustomComprar;
      FontButton inclBotonesComprarVenderCustomComprar = rootView.findViewById(id);
      if (inclBotonesComprarVenderCustomComprar == null) {
        break missingId;
      }

      id = R.id.inclBotonesComprarVenderCustomVender;
      FontButton inclBotonesComprarVenderCustomVender = rootView.findViewById(id);
      if (inclBotonesComprarVenderCustomVender == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root element type throws
      // ClassCastException.
      return new InclBotonesComprarVenderCustomBinding((LinearLayout) rootView,
          inclBotonesComprarVenderCustomComprar, inclBotonesComprarVenderCustomVender);
    }
    // id keeps the value of the lookup that failed, and getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
