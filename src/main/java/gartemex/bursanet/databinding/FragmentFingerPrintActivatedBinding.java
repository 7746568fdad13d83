/*
 * Binds the fragment_finger_print_activated layout to a FrameLayout root and three required child
 * views found by ID. One of the inflate methods inflates the layout and then calls bind, or bind
 * is called on a view already inflated elsewhere. bind checks each ID in a fixed order and throws
 * a NullPointerException naming the first one not found, so a returned binding has no null fields.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentFingerPrintActivatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton btnFingerPrintContinuar;

  @NonNull
  public final LinearLayout linearLayout60;

  @NonNull
  public final LinearLayout ll2;

  private FragmentFingerPrintActivatedBinding(@NonNull FrameLayout rootView,
      @NonNull FontButton btnFingerPrintContinuar, @NonNull LinearLayout linearLayout60,
      @NonNull LinearLayout ll2) {
    this.rootView = rootView;
    this.btnFingerPrintContinuar = btnFingerPrintContinuar;
    this.linearLayout60 = linearLayout60;
    this.ll2 = ll2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerPrintActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerPrintActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching stays off here. The optional attach is
    // done below through addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finger_print_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerPrintActivatedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first is reported; for example, if both linearLayout60 and ll_2 are
      // absent, the message names linearLayout60.
      id = R.id.btnFingerPrintContinuar;
      FontButton btnFingerPrintContinuar = rootView.findViewById(id);
      if (btnFingerPrintContinuar == null) {
        break missingId;
      }

      id = R.id.linearLayout60;
      LinearLayout linearLayout60 = rootView.findViewById(id);
      if (linearLayout60 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Passing a root of another type to
      // bind throws ClassCastException here after all three lookups succeed.
      return new FragmentFingerPrintActivatedBinding((FrameLayout) rootView, btnFingerPrintContinuar,
          linearLayout60, ll2);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, and
    // getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
