/*
 * Binds the dialog_generic layout: a LinearLayout root holding a Button, a plain View and two
 * TextViews. inflate creates the view hierarchy and hands its root to bind. bind fetches each
 * child by id, in declaration order, and builds the binding only when all four are found. If a
 * child is missing, the method throws and names the first absent id. No instance exists with a
 * null child.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final View cvLineaVerificarActipass;

  @NonNull
  public final TextView tvMesageDialog;

  @NonNull
  public final TextView tvTituloDialog;

  private DialogGenericBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog,
      @NonNull View cvLineaVerificarActipass, @NonNull TextView tvMesageDialog,
      @NonNull TextView tvTituloDialog) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.cvLineaVerificarActipass = cvLineaVerificarActipass;
    this.tvMesageDialog = tvMesageDialog;
    this.tvTituloDialog = tvTituloDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root correct layout parameters yet
    // returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnDialog;
      Button btnDialog = rootView.findViewById(id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.cvLineaVerificarActipass;
      // Declared as plain View, so a widget of any class under this id passes, and only its
      // absence can fail.
      View cvLineaVerificarActipass = rootView.findViewById(id);
      if (cvLineaVerificarActipass == null) {
        break missingId;
      }

      id = R.id.tvMesageDialog;
      TextView tvMesageDialog = rootView.findViewById(id);
      if (tvMesageDialog == null) {
        break missingId;
      }

      id = R.id.tvTituloDialog;
      TextView tvTituloDialog = rootView.findViewById(id);
      if (tvTituloDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new DialogGenericBinding((LinearLayout) rootView, btnDialog, cvLineaVerificarActipass,
          tvMesageDialog, tvTituloDialog);
    }
    // By this point id holds the id whose lookup returned null, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
