/*
 * Holds final references to the eight views of the fragment_extra_error layout that bind looks up
 * under its root. The inflate overloads build the tree from that layout and pass it to bind. bind
 * either returns a fully filled instance or throws when an id is absent, so no field is ever null.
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

/**
 * Clase FragmentExtraErrorBinding.
 *
 */
public final class FragmentExtraErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the root element
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnCallCdmxSheet;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final ImageView tvClose;

  /**
   * Private: instances come only from bind, with arguments in lookup order.
   */
  private FragmentExtraErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnCallCdmxSheet, @NonNull ImageView imageView57,
      @NonNull ImageView imageView7, @NonNull LinearLayout ll2, @NonNull TextView textView18,
      @NonNull TextView textView79, @NonNull TextView textView80, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnCallCdmxSheet = btnCallCdmxSheet;
    this.imageView57 = imageView57;
    this.imageView7 = imageView7;
    this.ll2 = ll2;
    this.textView18 = textView18;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while false keeps the
    // return value the inflated view. Attaching, if asked, happens next and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_extra_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraErrorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A null lookup breaks out of this block with id still set to the missing view's id. For
    // instance, if only textView79 is absent, five lookups pass and the exception names
    // textView79.
    missingId: {
      id = R.id.btn_call_cdmx_sheet;
      FontButton btnCallCdmxSheet = rootView.findViewById(id);
      if (btnCallCdmxSheet == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = rootView.findViewById(id);
      if (imageView57 == null) {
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

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      // The resource id is tv_close while the field is tvClose.
      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException for a
      // root of another class.
      return new FragmentExtraErrorBinding((ConstraintLayout) rootView, btnCallCdmxSheet,
          imageView57, imageView7, ll2, textView18, textView79, textView80, tvClose);
    }
    // The name has the form package:id/entry. An id without a resource name makes getResourceName
    // throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
