/*
 * Binds the fragment_alias layout, a ConstraintLayout root with two FontButtons, a close
 * ImageView, an EditText, three LinearLayouts and two TextViews. The inflate overloads produce the
 * tree and call bind, which looks up the nine IDs in order and throws on the first missing one.
 * Callers therefore get either a fully populated instance or an exception.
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

public final class FragmentAliasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnCancel;

  @NonNull
  public final ImageView btnCloseAlias;

  @NonNull
  public final FontButton btnSave;

  @NonNull
  public final LinearLayout colorAlias;

  @NonNull
  public final EditText editTextAlias;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView69;

  /**
   * Ten parameters: the root followed by the nine views in the order bind finds them.
   */
  private FragmentAliasBinding(@NonNull ConstraintLayout rootView, @NonNull FontButton btnCancel,
      @NonNull ImageView btnCloseAlias, @NonNull FontButton btnSave,
      @NonNull LinearLayout colorAlias, @NonNull EditText editTextAlias,
      @NonNull LinearLayout linearLayout32, @NonNull LinearLayout llButtons,
      @NonNull TextView textView47, @NonNull TextView textView69) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseAlias = btnCloseAlias;
    this.btnSave = btnSave;
    this.colorAlias = colorAlias;
    this.editTextAlias = editTextAlias;
    this.linearLayout32 = linearLayout32;
    this.llButtons = llButtons;
    this.textView47 = textView47;
    this.textView69 = textView69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAliasBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the layout root and
    // not parent. The parent, when given, only supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.fragment_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAliasBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // The order is btn_cancel, btnCloseAlias, btn_save and then the rest; if both buttons are
      // missing, the report names btn_cancel because it is searched first.
      id = R.id.btn_cancel;
      // btn_cancel and btn_save must hold FontButton views; a view of another type under either ID
      // throws ClassCastException on the cast.
      FontButton btnCancel = (FontButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCloseAlias;
      ImageView btnCloseAlias = (ImageView) rootView.findViewById(id);
      if (btnCloseAlias == null) {
        break missingId;
      }

      id = R.id.btn_save;
      FontButton btnSave = (FontButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.colorAlias;
      LinearLayout colorAlias = (LinearLayout) rootView.findViewById(id);
      if (colorAlias == null) {
        break missingId;
      }

      id = R.id.editTextAlias;
      // The cast succeeds for an EditText or any subclass of it.
      EditText editTextAlias = (EditText) rootView.findViewById(id);
      if (editTextAlias == null) {
        break missingId;
      }

      id = R.id.linearLayout32;
      LinearLayout linearLayout32 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout32 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = (LinearLayout) rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = (TextView) rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      // R.id.textView69 is a single app-wide constant, also searched by FragmentAjustesBinding.
      // Each binding finds it only within its own root, so the two lookups do not interfere.
      id = R.id.textView69;
      TextView textView69 = (TextView) rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      return new FragmentAliasBinding((ConstraintLayout) rootView, btnCancel, btnCloseAlias,
          btnSave, colorAlias, editTextAlias, linearLayout32, llButtons, textView47, textView69);
    }
    // Only reached by a break. The local String reuses the label's name, which Java permits
    // because labels have a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
