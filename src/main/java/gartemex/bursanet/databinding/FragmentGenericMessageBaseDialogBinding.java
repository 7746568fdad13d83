/*
 * Binds the fragment_generic_message_base_dialog layout, whose ConstraintLayout root also serves
 * as the bottomSheetGeneric field. The layout has five other child views: two FontButtons, a
 * LinearLayout and two TextViews. inflate creates the tree and calls bind. bind casts the root,
 * looks up each child by ID, and either returns a full instance or throws a NullPointerException
 * naming the missing ID.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGenericMessageBaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetGeneric;

  @NonNull
  public final FontButton btnGenericNo;

  @NonNull
  public final FontButton btnGenericSi;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView title;

  /**
   * rootView and bottomSheetGeneric receive the same object from bind, so getRoot() and
   * bottomSheetGeneric refer to one view.
   */
  private FragmentGenericMessageBaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetGeneric, @NonNull FontButton btnGenericNo,
      @NonNull FontButton btnGenericSi, @NonNull LinearLayout llButtons,
      @NonNull TextView textView47, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetGeneric = bottomSheetGeneric;
    this.btnGenericNo = btnGenericNo;
    this.btnGenericSi = btnGenericSi;
    this.llButtons = llButtons;
    this.textView47 = textView47;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericMessageBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericMessageBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams, because attachToRoot is false, and returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_generic_message_base_dialog, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be supplied whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericMessageBaseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bottom sheet container
      ConstraintLayout bottomSheetGeneric = (ConstraintLayout) rootView;

      // id is set only from here on, which is why the error path after the block can rely on it
      // holding the last attempted lookup.
      id = R.id.btn_generic_no;
      FontButton btnGenericNo = rootView.findViewById(id);
      if (btnGenericNo == null) {
        break missingId;
      }

      id = R.id.btn_generic_si;
      FontButton btnGenericSi = rootView.findViewById(id);
      if (btnGenericSi == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The same cast view is passed twice, once as the root and once as bottomSheetGeneric.
      return new FragmentGenericMessageBaseDialogBinding((ConstraintLayout) rootView,
          bottomSheetGeneric, btnGenericNo, btnGenericSi, llButtons, textView47, title);
    }
    // Resolves the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
