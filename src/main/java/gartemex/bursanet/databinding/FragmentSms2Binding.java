/*
 * Binds the fragment_sms2 layout to a binding that exposes 22 child views as non-null public
 * fields, plus the ConstraintLayout root through getRoot. Eight TextInputLayout fields and eight
 * TextInputEditText fields are numbered 1 to 8; there are also an error icon, an inner
 * ConstraintLayout and four TextViews. inflate creates the tree and hands the root to bind, which
 * finds each child by id in a fixed order. bind calls the private constructor only after every
 * lookup succeeds. If any lookup fails, it throws with the name of the first id not found.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSms2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id, like every other field, and separate from the private rootView field, which holds
   * the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iconError;

  /**
   * Field names are camel-cased layout ids, so R.id.ipl_cliente1 becomes iplCliente1; the number
   * suffix is kept as it is.
   */
  @NonNull
  public final TextInputLayout iplCliente1;

  @NonNull
  public final TextInputLayout iplCliente2;

  @NonNull
  public final TextInputLayout iplCliente3;

  @NonNull
  public final TextInputLayout iplCliente4;

  @NonNull
  public final TextInputLayout iplCliente5;

  @NonNull
  public final TextInputLayout iplCliente6;

  @NonNull
  public final TextInputLayout iplCliente7;

  @NonNull
  public final TextInputLayout iplCliente8;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView tvAgainSms;

  /**
   * The eight tvSmsNumber fields are bound independently, so each can be read or changed alone;
   * bind keeps no link between them and the numbered iplCliente fields.
   */
  @NonNull
  public final TextInputEditText tvSmsNumber1;

  @NonNull
  public final TextInputEditText tvSmsNumber2;

  @NonNull
  public final TextInputEditText tvSmsNumber3;

  @NonNull
  public final TextInputEditText tvSmsNumber4;

  @NonNull
  public final TextInputEditText tvSmsNumber5;

  @NonNull
  public final TextInputEditText tvSmsNumber6;

  @NonNull
  public final TextInputEditText tvSmsNumber7;

  @NonNull
  public final TextInputEditText tvSmsNumber8;

  @NonNull
  public final TextView tvTituloRecoverSms;

  @NonNull
  public final TextView txtInst;

  /**
   * Takes the root followed by the 22 children, in the same order bind looks them up; bind always
   * supplies every argument non-null.
   */
  private FragmentSms2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconError,
      @NonNull TextInputLayout iplCliente1, @NonNull TextInputLayout iplCliente2,
      @NonNull TextInputLayout iplCliente3, @NonNull TextInputLayout iplCliente4,
      @NonNull TextInputLayout iplCliente5, @NonNull TextInputLayout iplCliente6,
      @NonNull TextInputLayout iplCliente7, @NonNull TextInputLayout iplCliente8,
      @NonNull TextView textView76, @NonNull TextView tvAgainSms,
      @NonNull TextInputEditText tvSmsNumber1, @NonNull TextInputEditText tvSmsNumber2,
      @NonNull TextInputEditText tvSmsNumber3, @NonNull TextInputEditText tvSmsNumber4,
      @NonNull TextInputEditText tvSmsNumber5, @NonNull TextInputEditText tvSmsNumber6,
      @NonNull TextInputEditText tvSmsNumber7, @NonNull TextInputEditText tvSmsNumber8,
      @NonNull TextView tvTituloRecoverSms, @NonNull TextView txtInst) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.iconError = iconError;
    this.iplCliente1 = iplCliente1;
    this.iplCliente2 = iplCliente2;
    this.iplCliente3 = iplCliente3;
    this.iplCliente4 = iplCliente4;
    this.iplCliente5 = iplCliente5;
    this.iplCliente6 = iplCliente6;
    this.iplCliente7 = iplCliente7;
    this.iplCliente8 = iplCliente8;
    this.textView76 = textView76;
    this.tvAgainSms = tvAgainSms;
    this.tvSmsNumber1 = tvSmsNumber1;
    this.tvSmsNumber2 = tvSmsNumber2;
    this.tvSmsNumber3 = tvSmsNumber3;
    this.tvSmsNumber4 = tvSmsNumber4;
    this.tvSmsNumber5 = tvSmsNumber5;
    this.tvSmsNumber6 = tvSmsNumber6;
    this.tvSmsNumber7 = tvSmsNumber7;
    this.tvSmsNumber8 = tvSmsNumber8;
    this.tvTituloRecoverSms = tvTituloRecoverSms;
    this.txtInst = txtInst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSms2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSms2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSms2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The id names use underscores (icon_error, ipl_cliente1), while the field names are camel
      // case. A renamed id in the layout therefore changes both the R.id constant and the field.
      id = R.id.icon_error;
      ImageView iconError = rootView.findViewById(id);
      if (iconError == null) {
        break missingId;
      }

      // The eight iplCliente lookups run from 1 to 8, so if several are absent, the
      // lowest-numbered one is reported.
      id = R.id.ipl_cliente1;
      TextInputLayout iplCliente1 = rootView.findViewById(id);
      if (iplCliente1 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente2;
      TextInputLayout iplCliente2 = rootView.findViewById(id);
      if (iplCliente2 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente3;
      TextInputLayout iplCliente3 = rootView.findViewById(id);
      if (iplCliente3 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente4;
      TextInputLayout iplCliente4 = rootView.findViewById(id);
      if (iplCliente4 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente5;
      TextInputLayout iplCliente5 = rootView.findViewById(id);
      if (iplCliente5 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente6;
      TextInputLayout iplCliente6 = rootView.findViewById(id);
      if (iplCliente6 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente7;
      TextInputLayout iplCliente7 = rootView.findViewById(id);
      if (iplCliente7 == null) {
        break missingId;
      }

      id = R.id.ipl_cliente8;
      TextInputLayout iplCliente8 = rootView.findViewById(id);
      if (iplCliente8 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.tvAgainSms;
      TextView tvAgainSms = rootView.findViewById(id);
      if (tvAgainSms == null) {
        break missingId;
      }

      // The tvSmsNumber lookups come after tvAgainSms. If ipl_cliente3 and tvSmsNumber1 are both
      // absent, the break happens at ipl_cliente3 and only that id appears in the message.
      id = R.id.tvSmsNumber1;
      TextInputEditText tvSmsNumber1 = rootView.findViewById(id);
      if (tvSmsNumber1 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber2;
      TextInputEditText tvSmsNumber2 = rootView.findViewById(id);
      if (tvSmsNumber2 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber3;
      TextInputEditText tvSmsNumber3 = rootView.findViewById(id);
      if (tvSmsNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber4;
      TextInputEditText tvSmsNumber4 = rootView.findViewById(id);
      if (tvSmsNumber4 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber5;
      TextInputEditText tvSmsNumber5 = rootView.findViewById(id);
      if (tvSmsNumber5 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber6;
      TextInputEditText tvSmsNumber6 = rootView.findViewById(id);
      if (tvSmsNumber6 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber7;
      TextInputEditText tvSmsNumber7 = rootView.findViewById(id);
      if (tvSmsNumber7 == null) {
        break missingId;
      }

      id = R.id.tvSmsNumber8;
      TextInputEditText tvSmsNumber8 = rootView.findViewById(id);
      if (tvSmsNumber8 == null) {
        break missingId;
      }

      id = R.id.tvTituloRecoverSms;
      TextView tvTituloRecoverSms = rootView.findViewById(id);
      if (tvTituloRecoverSms == null) {
        break missingId;
      }

      id = R.id.txtInst;
      TextView txtInst = rootView.findViewById(id);
      if (txtInst == null) {
        break missingId;
      }

      // Reached only after all 22 lookups pass. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentSms2Binding((ConstraintLayout) rootView, constraintLayout, iconError,
          iplCliente1, iplCliente2, iplCliente3, iplCliente4, iplCliente5, iplCliente6, iplCliente7,
          iplCliente8, textView76, tvAgainSms, tvSmsNumber1, tvSmsNumber2, tvSmsNumber3,
          tvSmsNumber4, tvSmsNumber5, tvSmsNumber6, tvSmsNumber7, tvSmsNumber8, tvTituloRecoverSms,
          txtInst);
    }
    // id still holds the lookup that broke out of the block, so this name identifies the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
