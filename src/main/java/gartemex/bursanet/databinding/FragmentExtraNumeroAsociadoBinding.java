/*
 * Gives typed access to the views of the fragment_extra_numero_asociado layout. inflate builds the
 * layout detached, attaches it to the parent only when asked, then calls bind. bind checks seven
 * ids in order, stops at the first one not found under the root, and otherwise hands every view to
 * the private constructor. The fields are final and set only there.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentExtraNumeroAsociadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOtherNumber;

  @NonNull
  public final FontButton btnSameNumber;

  /**
   * A ConstraintLayout nested under the root and separate from rootView; bind finds it by id like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout btnsNumers;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout48;

  @NonNull
  public final TextView textView158;

  private FragmentExtraNumeroAsociadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOtherNumber, @NonNull FontButton btnSameNumber,
      @NonNull ConstraintLayout btnsNumers, @NonNull ImageView imageView75,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout48,
      @NonNull TextView textView158) {
    this.rootView = rootView;
    this.btnOtherNumber = btnOtherNumber;
    this.btnSameNumber = btnSameNumber;
    this.btnsNumers = btnsNumers;
    this.imageView75 = imageView75;
    this.linearLayout2 = linearLayout2;
    this.linearLayout48 = linearLayout48;
    this.textView158 = textView158;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentExtraNumeroAsociadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to supply layout parameters; the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraNumeroAsociadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_extra_numero_asociado, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraNumeroAsociadoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_other_number;
      // Each lookup also casts to the variable's type, so a view with the right id but the wrong
      // class fails with ClassCastException.
      Button btnOtherNumber = rootView.findViewById(id);
      if (btnOtherNumber == null) {
        break missingId;
      }

      id = R.id.btn_same_number;
      FontButton btnSameNumber = rootView.findViewById(id);
      if (btnSameNumber == null) {
        break missingId;
      }

      id = R.id.btns_numers;
      ConstraintLayout btnsNumers = rootView.findViewById(id);
      if (btnsNumers == null) {
        break missingId;
      }

      id = R.id.imageView75;
      ImageView imageView75 = rootView.findViewById(id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout48;
      LinearLayout linearLayout48 = rootView.findViewById(id);
      if (linearLayout48 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = rootView.findViewById(id);
      if (textView158 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass; any other root
      // class throws ClassCastException.
      return new FragmentExtraNumeroAsociadoBinding((ConstraintLayout) rootView, btnOtherNumber,
          btnSameNumber, btnsNumers, imageView75, linearLayout2, linearLayout48, textView158);
    }
    // id still holds the value assigned just before the failed lookup, because every step sets id
    // before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
