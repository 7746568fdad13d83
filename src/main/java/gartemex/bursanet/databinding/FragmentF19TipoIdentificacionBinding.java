/*
 * Binds the views of the layout fragment_f19_tipo_identificacion. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up nine child views by id in a fixed order,
 * and only then does the private constructor store them and the root in final fields. A null
 * lookup makes bind throw a NullPointerException naming the first missing id, so a returned
 * binding never holds a null view.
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

public final class FragmentF19TipoIdentificacionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type, and getRoot returns
   * this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnIne;

  @NonNull
  public final FontButton btnPasaporte;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout llBtn1;

  @NonNull
  public final LinearLayout llBtn2;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView172;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentF19TipoIdentificacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnIne, @NonNull FontButton btnPasaporte,
      @NonNull ImageView imageView74, @NonNull LinearLayout llBtn1, @NonNull LinearLayout llBtn2,
      @NonNull TextView textView153, @NonNull TextView textView172, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnIne = btnIne;
    this.btnPasaporte = btnPasaporte;
    this.imageView74 = imageView74;
    this.llBtn1 = llBtn1;
    this.llBtn2 = llBtn2;
    this.textView153 = textView153;
    this.textView172 = textView172;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF19TipoIdentificacionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout parameters, and false leaves the new tree
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF19TipoIdentificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_f19_tipo_identificacion, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating. A true flag with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF19TipoIdentificacionBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block past the return, reaching the error path with id
    // still set to the missing view. For example, if btn_pasaporte is absent, the exception names
    // btn_pasaporte, and the seven later views are never looked up.
    missingId: {
      id = R.id.btn_ine;
      FontButton btnIne = rootView.findViewById(id);
      if (btnIne == null) {
        break missingId;
      }

      id = R.id.btn_pasaporte;
      FontButton btnPasaporte = rootView.findViewById(id);
      if (btnPasaporte == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.ll_btn_1;
      LinearLayout llBtn1 = rootView.findViewById(id);
      if (llBtn1 == null) {
        break missingId;
      }

      id = R.id.ll_btn_2;
      LinearLayout llBtn2 = rootView.findViewById(id);
      if (llBtn2 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView172;
      TextView textView172 = rootView.findViewById(id);
      if (textView172 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The tv_close view is bound as an ImageView, so any other view type at that id fails this
      // assignment with a ClassCastException.
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      return new FragmentF19TipoIdentificacionBinding((ConstraintLayout) rootView, btnIne,
          btnPasaporte, imageView74, llBtn1, llBtn2, textView153, textView172, tvClose,
          tvInstructions);
    }
    // getResourceName turns the integer id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
