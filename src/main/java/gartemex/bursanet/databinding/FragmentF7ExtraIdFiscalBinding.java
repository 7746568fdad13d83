/*
 * Collects typed references to the fragment_f7_extra_id_fiscal layout: a FontButton, an EditText,
 * two ImageViews, a LinearLayout and two TextViews under a ConstraintLayout root. inflate creates
 * the view tree and passes its root to bind. bind resolves the seven ids in order and fails on the
 * first one missing. Callers read entered text and wire clicks through these final fields instead
 * of searching the tree themselves.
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

public final class FragmentF7ExtraIdFiscalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  /**
   * The only input field in this binding; bind casts the etId view to EditText, so a layout using
   * another view type there fails with ClassCastException.
   */
  @NonNull
  public final EditText etId;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView153;

  /**
   * Typed ImageView, matching the cast bind applies to the tv_close view.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Private so that bind, which rejects any missing view, is the only path to a binding.
   */
  private FragmentF7ExtraIdFiscalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull EditText etId, @NonNull ImageView imageView74,
      @NonNull LinearLayout llButton, @NonNull TextView textView153, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.etId = etId;
    this.imageView74 = imageView74;
    this.llButton = llButton;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF7ExtraIdFiscalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so layout params for the root come from the
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF7ExtraIdFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching
    // instead would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_f7_extra_id_fiscal, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF7ExtraIdFiscalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id pointing
    // at that view; the order of the checks fixes which id is reported first.
    missingId: {
      id = R.id.btn_continuar;
      FontButton btnContinuar = (FontButton) rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etId;
      EditText etId = (EditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = (ImageView) rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = (TextView) rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached once all seven views exist; casting rootView assumes the layout root is a
      // ConstraintLayout.
      return new FragmentF7ExtraIdFiscalBinding((ConstraintLayout) rootView, btnContinuar, etId,
          imageView74, llButton, textView153, tvClose, tvInstructions);
    }
    // The resource name, not the raw integer id, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
