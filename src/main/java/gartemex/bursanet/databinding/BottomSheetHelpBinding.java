/*
 * Holds typed references to the children of the bottom_sheet_help layout, whose root is a
 * ConstraintLayout. Either inflate overload reads the layout and hands the new tree to bind. Bind
 * checks that every required child is present and only then calls the private constructor; a
 * missing child ends in a NullPointerException naming its id. The root is stored twice, as the
 * private rootView returned by getRoot and as the public bottomSheetHelp field, because bind
 * passes the same object to both.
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

public final class BottomSheetHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetHelp;

  @NonNull
  public final FontButton btnCallCdmxSheet;

  @NonNull
  public final FontButton btnMailSheet;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ImageView tvCloseSheet;

  /**
   * Private, so instances come only from bind, which has already confirmed that no argument is
   * null.
   */
  private BottomSheetHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetHelp, @NonNull FontButton btnCallCdmxSheet,
      @NonNull FontButton btnMailSheet, @NonNull ImageView imageView7, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull ImageView tvCloseSheet) {
    this.rootView = rootView;
    this.bottomSheetHelp = bottomSheetHelp;
    this.btnCallCdmxSheet = btnCallCdmxSheet;
    this.btnMailSheet = btnMailSheet;
    this.imageView7 = imageView7;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvCloseSheet = tvCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself; without a parent the inflater builds no layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the result is the layout root rather than parent, and
    // attaching is done by hand below. A true attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast without a lookup, so bind throws ClassCastException if given a root that is not a
      // ConstraintLayout. Each findViewById result below is cast on assignment the same way, so a
      // view with the right id but the wrong type fails before its null check.
      ConstraintLayout bottomSheetHelp = (ConstraintLayout) rootView;

      id = R.id.btn_call_cdmx_sheet;
      FontButton btnCallCdmxSheet = rootView.findViewById(id);
      if (btnCallCdmxSheet == null) {
        break missingId;
      }

      id = R.id.btn_mail_sheet;
      FontButton btnMailSheet = rootView.findViewById(id);
      if (btnMailSheet == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      return new BottomSheetHelpBinding((ConstraintLayout) rootView, bottomSheetHelp,
          btnCallCdmxSheet, btnMailSheet, imageView7, ll2, ll3, textView18, textView19, textView20,
          tvCloseSheet);
    }
    // The order of the checks decides which id is reported. If btn_mail_sheet and ll2 were both
    // absent, id still holds btn_mail_sheet when the block is left, and the message reads like
    // 'Missing required view with ID: gartemex.bursanet:id/btn_mail_sheet'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
