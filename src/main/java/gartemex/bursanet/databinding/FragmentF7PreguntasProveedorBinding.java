/*
 * Binds the views of the fragment_f7_preguntas_proveedor layout to typed, final fields so callers
 * can reach them without their own lookups. A caller either uses one of the inflate methods or
 * calls bind on a view already inflated from this layout. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up ten views by ID in a fixed order
 * and builds the object only when every one is found. Otherwise it throws, naming the first
 * missing ID, and no other state is kept.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and every field of an instance a
 * caller holds is non-null.
 */
public final class FragmentF7PreguntasProveedorBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, held as a ConstraintLayout because bind
   * casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnContinuar;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final ImageView tvClose;

  private FragmentF7PreguntasProveedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnContinuar, @NonNull ImageView imageView74,
      @NonNull LinearLayout linearLayout23, @NonNull LinearLayout llButton,
      @NonNull RadioButton radioButton, @NonNull RadioButton radioButton2,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView153, @NonNull TextView textView154,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.imageView74 = imageView74;
    this.linearLayout23 = linearLayout23;
    this.llButton = llButton;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF7PreguntasProveedorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes for a parent are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF7PreguntasProveedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root,
    // with attaching turned off. Attaching is done separately by addView below, so attachToParent
    // set to true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_f7_preguntas_proveedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF7PreguntasProveedorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. If radioButton2 and
      // textView154 are both absent, id still holds R.id.radioButton2 at the first break, so only
      // that ID is reported.
      id = R.id.btn_continuar;
      FontButton btnContinuar = rootView.findViewById(id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = rootView.findViewById(id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A view of any other type passed
      // to bind passes every lookup and then throws ClassCastException here.
      return new FragmentF7PreguntasProveedorBinding((ConstraintLayout) rootView, btnContinuar,
          imageView74, linearLayout23, llButton, radioButton, radioButton2, radioGroup,
          textView153, textView154, tvClose);
    }
    // This point is reached only through a break, so id is the first ID that was not found.
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
