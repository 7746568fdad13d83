/*
 * Holds typed references to the eight child views of fragment_f1_recomendacion_inicial and to its
 * ConstraintLayout root. Control runs from inflate, which builds the tree, to bind, which checks
 * each child by id in a fixed order, and then to the private constructor. A failed check stops
 * bind with a NullPointerException naming that id.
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

public final class FragmentF1RecomendacionInicialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llNames;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvTituloRecoverPass;

  @NonNull
  public final TextView tvTituloRecoverPassName;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentF1RecomendacionInicialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinuar, @NonNull ImageView imageView71,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llNames,
      @NonNull TextView textView146, @NonNull ImageView tvClose,
      @NonNull TextView tvTituloRecoverPass, @NonNull TextView tvTituloRecoverPassName) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView71 = imageView71;
    this.linearLayout2 = linearLayout2;
    this.llNames = llNames;
    this.textView146 = textView146;
    this.tvClose = tvClose;
    this.tvTituloRecoverPass = tvTituloRecoverPass;
    this.tvTituloRecoverPassName = tvTituloRecoverPassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF1RecomendacionInicialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF1RecomendacionInicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, supplies only layout parameters. Attaching waits for the check
    // below, so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.fragment_f1_recomendacion_inicial, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF1RecomendacionInicialBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Lookups stop at the first null, so at most one missing id is reported per call even when
    // several views are absent.
    missingId: {
      id = R.id.btn_continuar;
      Button btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView71;
      ImageView imageView71 = rootView.findViewById(id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_names;
      LinearLayout llNames = rootView.findViewById(id);
      if (llNames == null) {
        break missingId;
      }

      id = R.id.textView146;
      TextView textView146 = rootView.findViewById(id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // tv_close is bound as an ImageView, so the layout must declare an ImageView or a subclass
      // at that id, or the assignment throws a ClassCastException.
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTituloRecoverPass;
      TextView tvTituloRecoverPass = rootView.findViewById(id);
      if (tvTituloRecoverPass == null) {
        break missingId;
      }

      id = R.id.tvTituloRecoverPassName;
      TextView tvTituloRecoverPassName = rootView.findViewById(id);
      if (tvTituloRecoverPassName == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout; otherwise
      // a ClassCastException is thrown instead of returning a binding.
      return new FragmentF1RecomendacionInicialBinding((ConstraintLayout) rootView, btnContinuar,
          imageView71, linearLayout2, llNames, textView146, tvClose, tvTituloRecoverPass,
          tvTituloRecoverPassName);
    }
    // Example: if ll_names is the first absent view, id was last set to R.id.ll_names, and this
    // line resolves it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
