/*
 * Provides typed, final references to ten views of the fragment_extra_no_requisitos layout. The
 * inflate overloads build the tree and call bind, or a caller can pass an existing tree to bind
 * itself. bind checks the ids in a fixed order and either returns an instance with every field set
 * or throws naming the first absent id.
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
 * Clase FragmentExtraNoRequisitosBinding.
 *
 */
public final class FragmentExtraNoRequisitosBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for every instance, since the constructor runs only after all ten lookups succeed.
   */
  @NonNull
  public final FontButton btnCallCdmx;

  @NonNull
  public final FontButton btnMail;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final LinearLayout linearLayout47;

  @NonNull
  public final LinearLayout linearLayout53;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView157;

  @NonNull
  public final TextView textView158;

  @NonNull
  public final ImageView tvClose;

  /**
   * Private; bind alone creates instances and passes views in lookup order.
   */
  private FragmentExtraNoRequisitosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnCallCdmx, @NonNull FontButton btnMail, @NonNull ImageView imageView53,
      @NonNull ImageView imageView75, @NonNull LinearLayout linearLayout47,
      @NonNull LinearLayout linearLayout53, @NonNull TextView textView132,
      @NonNull TextView textView157, @NonNull TextView textView158, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.btnCallCdmx = btnCallCdmx;
    this.btnMail = btnMail;
    this.imageView53 = imageView53;
    this.imageView75 = imageView75;
    this.linearLayout47 = linearLayout47;
    this.linearLayout53 = linearLayout53;
    this.textView132 = textView132;
    this.textView157 = textView157;
    this.textView158 = textView158;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraNoRequisitosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: layout parameters are not resolved against a container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraNoRequisitosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout parameters, while false keeps the
    // returned view the inflated root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_extra_no_requisitos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraNoRequisitosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A null lookup breaks out of this block with id left on the missing view's id. Example: if
    // only imageView75 is absent, three lookups pass and the message names imageView75.
    missingId: {
      id = R.id.btn_call_cdmx;
      FontButton btnCallCdmx = rootView.findViewById(id);
      if (btnCallCdmx == null) {
        break missingId;
      }

      id = R.id.btn_mail;
      FontButton btnMail = rootView.findViewById(id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = rootView.findViewById(id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView75;
      ImageView imageView75 = rootView.findViewById(id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.linearLayout47;
      LinearLayout linearLayout47 = rootView.findViewById(id);
      if (linearLayout47 == null) {
        break missingId;
      }

      id = R.id.linearLayout53;
      LinearLayout linearLayout53 = rootView.findViewById(id);
      if (linearLayout53 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = rootView.findViewById(id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView157;
      TextView textView157 = rootView.findViewById(id);
      if (textView157 == null) {
        break missingId;
      }

      id = R.id.textView158;
      TextView textView158 = rootView.findViewById(id);
      if (textView158 == null) {
        break missingId;
      }

      // The resource id is tv_close while the field is tvClose.
      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; a root of another class throws
      // ClassCastException at the cast.
      return new FragmentExtraNoRequisitosBinding((ConstraintLayout) rootView, btnCallCdmx, btnMail,
          imageView53, imageView75, linearLayout47, linearLayout53, textView132, textView157,
          textView158, tvClose);
    }
    // The name has the form package:id/entry. An id with no resource name makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
