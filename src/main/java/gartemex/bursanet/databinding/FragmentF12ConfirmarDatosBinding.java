/*
 * Gives typed access to the sixteen views of the fragment_f12_confirmar_datos layout: two
 * FontButtons, their two LinearLayouts, several TextViews and two ImageViews. Either inflate
 * overload inflates the layout without attaching it, adds the root to the parent only when
 * attachToParent is true, then calls bind. bind searches each required id under the root in a
 * fixed order and passes the views to the private constructor only if all sixteen are present;
 * otherwise it throws for the first absent id. The fields are final, so an instance always points
 * at the views found when it was built.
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

public final class FragmentF12ConfirmarDatosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnContinuar and btnEditar are both FontButton, and each sits in its own LinearLayout field,
   * llButton and llEditar.
   */
  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final FontButton btnEditar;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llEditar;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView163;

  @NonNull
  public final TextView textView164;

  @NonNull
  public final TextView textView165;

  @NonNull
  public final TextView textView170;

  /**
   * Bound as an ImageView despite the tv prefix, matching the type bind uses for tv_close.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvCurp;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  private FragmentF12ConfirmarDatosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull FontButton btnEditar,
      @NonNull ImageView imageView74, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llEditar, @NonNull TextView textView153, @NonNull TextView textView163,
      @NonNull TextView textView164, @NonNull TextView textView165, @NonNull TextView textView170,
      @NonNull ImageView tvClose, @NonNull TextView tvCurp, @NonNull TextView tvData,
      @NonNull TextView tvEmail, @NonNull TextView tvInstructions, @NonNull TextView tvName) {
    // The constructor is private and only stores its arguments; bind is the sole caller and
    // guarantees none is null.
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.btnEditar = btnEditar;
    this.imageView74 = imageView74;
    this.llButton = llButton;
    this.llEditar = llEditar;
    this.textView153 = textView153;
    this.textView163 = textView163;
    this.textView164 = textView164;
    this.textView165 = textView165;
    this.textView170 = textView170;
    this.tvClose = tvClose;
    this.tvCurp = tvCurp;
    this.tvData = tvData;
    this.tvEmail = tvEmail;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the inflated layout root rather than the parent.
    return rootView;
  }

  @NonNull
  public static FragmentF12ConfirmarDatosBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent supplying layout parameters; the caller must place
    // getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF12ConfirmarDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // requires, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_f12_confirmar_datos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF12ConfirmarDatosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // same-id view of another class throws ClassCastException rather than the missing-view
      // error.
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btn_editar;
      FontButton btnEditar = rootView.findViewById(id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_editar;
      LinearLayout llEditar = rootView.findViewById(id);
      if (llEditar == null) {
        break missingId;
      }

      // The numbered TextViews are looked up in the order listed, so that order decides which id
      // is reported when several are absent.
      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView163;
      TextView textView163 = rootView.findViewById(id);
      if (textView163 == null) {
        break missingId;
      }

      id = R.id.textView164;
      TextView textView164 = rootView.findViewById(id);
      if (textView164 == null) {
        break missingId;
      }

      id = R.id.textView165;
      TextView textView165 = rootView.findViewById(id);
      if (textView165 == null) {
        break missingId;
      }

      id = R.id.textView170;
      TextView textView170 = rootView.findViewById(id);
      if (textView170 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCurp;
      TextView tvCurp = rootView.findViewById(id);
      if (tvCurp == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentF12ConfirmarDatosBinding((ConstraintLayout) rootView, btnContinuar,
          btnEditar, imageView74, llButton, llEditar, textView153, textView163, textView164,
          textView165, textView170, tvClose, tvCurp, tvData, tvEmail, tvInstructions, tvName);
    }
    // For example, if tvEmail is the first missing view, the message is "Missing required view
    // with ID: gartemex.bursanet:id/tvEmail". Later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not the numeric
    // id, so callers must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
