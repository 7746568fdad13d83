/*
 * Gives typed access to the views of the fragment_extra_rfc layout, including three separate
 * EditText fields. inflate builds the layout detached, adds it to the parent if requested, and
 * passes the root to bind. bind looks up eleven ids in a fixed order and builds the instance only
 * if all are present; otherwise it throws for the first id it cannot find. Every field is final
 * and set once in the private constructor.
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

public final class FragmentExtraRfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  /**
   * etRFC1, etRFC2 and etRFC3 are three distinct EditText fields; bind requires each one and
   * checks them in that numeric order.
   */
  @NonNull
  public final EditText etRFC1;

  @NonNull
  public final EditText etRFC2;

  @NonNull
  public final EditText etRFC3;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout linearLayout50;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  /**
   * Bound as an ImageView despite the tv prefix, matching the type bind uses for the tv_close
   * lookup.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvRFC;

  private FragmentExtraRfcBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull EditText etRFC1, @NonNull EditText etRFC2,
      @NonNull EditText etRFC3, @NonNull ImageView imageView74,
      @NonNull LinearLayout linearLayout50, @NonNull LinearLayout llButton,
      @NonNull TextView textView153, @NonNull ImageView tvClose, @NonNull TextView tvInstructions,
      @NonNull TextView tvRFC) {
    // The constructor is private and only copies its arguments, so bind is the sole place where an
    // instance is built.
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.etRFC1 = etRFC1;
    this.etRFC2 = etRFC2;
    this.etRFC3 = etRFC3;
    this.imageView74 = imageView74;
    this.linearLayout50 = linearLayout50;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
    this.tvRFC = tvRFC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view bind received, which is the inflated layout root rather than any parent.
    return rootView;
  }

  @NonNull
  public static FragmentExtraRfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraRfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; the optional attach
    // happens afterwards.
    View root = inflater.inflate(R.layout.fragment_extra_rfc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraRfcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      // Lookups run in this listed order, which decides which id is reported when several are
      // missing.
      id = R.id.etRFC1;
      EditText etRFC1 = rootView.findViewById(id);
      if (etRFC1 == null) {
        break missingId;
      }

      id = R.id.etRFC2;
      EditText etRFC2 = rootView.findViewById(id);
      if (etRFC2 == null) {
        break missingId;
      }

      id = R.id.etRFC3;
      EditText etRFC3 = rootView.findViewById(id);
      if (etRFC3 == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.linearLayout50;
      LinearLayout linearLayout50 = rootView.findViewById(id);
      if (linearLayout50 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvRFC;
      TextView tvRFC = rootView.findViewById(id);
      if (tvRFC == null) {
        break missingId;
      }

      // All eleven views were found before this point, and the root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentExtraRfcBinding((ConstraintLayout) rootView, btnContinuar, etRFC1, etRFC2,
          etRFC3, imageView74, linearLayout50, llButton, textView153, tvClose, tvInstructions,
          tvRFC);
    }
    // Reports just one id, the first missing in the order above, for example
    // "gartemex.bursanet:id/tvRFC".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
