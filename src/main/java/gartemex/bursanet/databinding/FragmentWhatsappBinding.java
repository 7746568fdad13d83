/*
 * Binds nine required views of the fragment_whatsapp layout to typed fields. Both inflate
 * overloads end in bind, which checks each id under the root in order. Bind either builds the
 * binding with all views present or throws a NullPointerException naming the first one missing.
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

public final class FragmentWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseWhats;

  /**
   * Declared as the app's FontButton; a view with this id of another type makes the typed lookup
   * fail with a ClassCastException.
   */
  @NonNull
  public final FontButton btnWhatsAlta;

  @NonNull
  public final ConstraintLayout clSemanal;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView tvTituloWhats;

  /**
   * Only bind calls this, after the null checks, so no field of an instance is ever null.
   */
  private FragmentWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseWhats, @NonNull FontButton btnWhatsAlta,
      @NonNull ConstraintLayout clSemanal, @NonNull ImageView imageView12,
      @NonNull LinearLayout llButtons, @NonNull TextView textView49, @NonNull TextView textView50,
      @NonNull TextView textView51, @NonNull TextView tvTituloWhats) {
    this.rootView = rootView;
    this.btnCloseWhats = btnCloseWhats;
    this.btnWhatsAlta = btnWhatsAlta;
    this.clSemanal = clSemanal;
    this.imageView12 = imageView12;
    this.llButtons = llButtons;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.tvTituloWhats = tvTituloWhats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, so the attaching done next happens
    // before bind's checks.
    View root = inflater.inflate(R.layout.fragment_whatsapp, parent, false);
    // attachToParent true needs a non-null parent; if bind fails afterwards, the root has already
    // been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in this order; with btnCloseWhats and tv_titulo_whats both absent, the message
      // names btnCloseWhats.
      id = R.id.btnCloseWhats;
      ImageView btnCloseWhats = rootView.findViewById(id);
      if (btnCloseWhats == null) {
        break missingId;
      }

      id = R.id.btnWhatsAlta;
      FontButton btnWhatsAlta = rootView.findViewById(id);
      if (btnWhatsAlta == null) {
        break missingId;
      }

      id = R.id.clSemanal;
      ConstraintLayout clSemanal = rootView.findViewById(id);
      if (clSemanal == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      // R.id.ll_buttons is shared with FragmentVentaMercadoDeCapitalesBinding; each lookup only
      // searches its own rootView.
      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.tv_titulo_whats;
      TextView tvTituloWhats = rootView.findViewById(id);
      if (tvTituloWhats == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentWhatsappBinding((ConstraintLayout) rootView, btnCloseWhats, btnWhatsAlta,
          clSemanal, imageView12, llButtons, textView49, textView50, textView51, tvTituloWhats);
    }
    // Converts the id that broke out into a package:type/entry name, such as
    // gartemex.bursanet:id/clSemanal, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
