/*
 * Binds the dialog_highlight layout, a ConstraintLayout root with a Button, a LinearLayout and two
 * TextViews. The two inflate overloads create the hierarchy and funnel into bind. bind can also
 * wrap a view inflated elsewhere. Lookups run in a fixed order, and the first missing child aborts
 * with a NullPointerException naming it. A returned binding therefore always carries all four
 * children.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHighlight;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  private DialogHighlightBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHighlight,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView12,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.btnHighlight = btnHighlight;
    this.linearLayout = linearLayout;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_highlight, parent, false);
    // A null parent here throws a NullPointerException, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a view with this id anywhere
      // beneath the root satisfies the lookup.
      id = R.id.btn_highlight;
      Button btnHighlight = rootView.findViewById(id);
      if (btnHighlight == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root class throws
      // ClassCastException.
      return new DialogHighlightBinding((ConstraintLayout) rootView, btnHighlight, linearLayout,
          textView12, textView13);
    }
    // The name comes from the id left by the last assignment, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
