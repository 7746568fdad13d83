/*
 * Binds the views of the fragment_primer_fondeo_deposito layout to typed final fields. It follows
 * an inflate-then-bind path: the inflate overloads inflate the layout and call bind. bind resolves
 * each of the 16 required IDs in order, throws at the first one that is missing, and otherwise
 * hands all the views to the private constructor. The binding holds only references to views under
 * one root and has no other state.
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

public final class FragmentPrimerFondeoDepositoBinding implements ViewBinding {
  /**
   * Root view as received by bind and cast to ConstraintLayout. It is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnCallCdmx;

  /**
   * Resolved as an ImageView, not a FontButton, so the layout's view with this ID must be an
   * ImageView or a subclass of it, otherwise the implicit cast in bind fails.
   */
  @NonNull
  public final ImageView btnCloseHelp;

  @NonNull
  public final FontButton btnMail;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final LinearLayout linearLayout53;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tvContract;

  /**
   * Arguments are matched by position only. bind passes them in declaration order, and reordering
   * two of the same type would miswire fields without any compile error.
   */
  private FragmentPrimerFondeoDepositoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnCallCdmx, @NonNull ImageView btnCloseHelp,
      @NonNull FontButton btnMail, @NonNull ImageView imageView49, @NonNull ImageView imageView50,
      @NonNull ImageView imageView51, @NonNull ImageView imageView52, @NonNull ImageView imageView53,
      @NonNull LinearLayout linearLayout53, @NonNull TextView textView128,
      @NonNull TextView textView129, @NonNull TextView textView130, @NonNull TextView textView131,
      @NonNull TextView textView132, @NonNull TextView titulo, @NonNull TextView tvContract) {
    this.rootView = rootView;
    this.btnCallCdmx = btnCallCdmx;
    this.btnCloseHelp = btnCloseHelp;
    this.btnMail = btnMail;
    this.imageView49 = imageView49;
    this.imageView50 = imageView50;
    this.imageView51 = imageView51;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.linearLayout53 = linearLayout53;
    this.textView128 = textView128;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.titulo = titulo;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimerFondeoDepositoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no LayoutParams from a container and the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimerFondeoDepositoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attachment is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_primer_fondeo_deposito, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimerFondeoDepositoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup survives the break.
    int id;
    // Lookups stop at the first null. For example, if btn_mail and titulo are both absent, only
    // btn_mail is reported because the break skips every later lookup.
    missingId: {
      id = R.id.btn_call_cdmx;
      FontButton btnCallCdmx = rootView.findViewById(id);
      if (btnCallCdmx == null) {
        break missingId;
      }

      id = R.id.btnCloseHelp;
      ImageView btnCloseHelp = rootView.findViewById(id);
      if (btnCloseHelp == null) {
        break missingId;
      }

      id = R.id.btn_mail;
      FontButton btnMail = rootView.findViewById(id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = rootView.findViewById(id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = rootView.findViewById(id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = rootView.findViewById(id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = rootView.findViewById(id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.linearLayout53;
      LinearLayout linearLayout53 = rootView.findViewById(id);
      if (linearLayout53 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = rootView.findViewById(id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.textView129;
      TextView textView129 = rootView.findViewById(id);
      if (textView129 == null) {
        break missingId;
      }

      id = R.id.textView130;
      TextView textView130 = rootView.findViewById(id);
      if (textView130 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = rootView.findViewById(id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = rootView.findViewById(id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, or it throws
      // ClassCastException after all lookups pass.
      return new FragmentPrimerFondeoDepositoBinding((ConstraintLayout) rootView, btnCallCdmx,
          btnCloseHelp, btnMail, imageView49, imageView50, imageView51, imageView52, imageView53,
          linearLayout53, textView128, textView129, textView130, textView131, textView132, titulo,
          tvContract);
    }
    // Reached only through a break. It converts the last attempted id into its resource name so
    // the exception message identifies the missing view, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
