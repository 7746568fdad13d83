/*
 * Gives typed access to the five views of the fragment_f10_telefono_valido layout. inflate creates
 * the layout unattached, optionally adds it to the parent, and calls bind. bind checks each id in
 * order and either builds the instance through the private constructor or throws for the first
 * missing id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF10TelefonoValidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here btnContinuar is a plain Button rather than the FontButton used by the other bindings'
   * continue buttons, so only Button members are reachable.
   */
  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final TextView textView161;

  private FragmentF10TelefonoValidoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull ImageView imageView75,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView158,
      @NonNull TextView textView161) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView75 = imageView75;
    this.linearLayout2 = linearLayout2;
    this.textView158 = textView158;
    this.textView161 = textView161;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the inflated layout and not the parent.
    return rootView;
  }

  @NonNull
  public static FragmentF10TelefonoValidoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and with a null parent the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF10TelefonoValidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_f10_telefono_valido, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF10TelefonoValidoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView75;
      // Each findViewById also casts to the local's type, so a same-id view of another class
      // throws ClassCastException.
      ImageView imageView75 = rootView.findViewById(id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = rootView.findViewById(id);
      if (textView158 == null) {
        break missingId;
      }

      id = R.id.textView161;
      TextView textView161 = rootView.findViewById(id);
      if (textView161 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and this cast is reached only after all five lookups
      // succeed.
      return new FragmentF10TelefonoValidoBinding((ConstraintLayout) rootView, btnContinuar,
          imageView75, linearLayout2, textView158, textView161);
    }
    // Names only the first missing id, for example "gartemex.bursanet:id/textView161" when that
    // view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
