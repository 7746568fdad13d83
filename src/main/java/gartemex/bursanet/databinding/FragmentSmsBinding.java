/*
 * Holds typed references to the views of R.layout.fragment_sms, so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. Bind
 * resolves twenty-three child views by id in a fixed order, casts the root to ConstraintLayout and
 * passes everything to the private constructor. Every field is final and set once there, so a
 * binding never points at a different view later. If any id is absent, bind throws instead of
 * returning a partial binding.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this type and get the
 * layout's top-level ConstraintLayout back.
 */
public final class FragmentSmsBinding implements ViewBinding {
  /**
   * The view that was handed to bind, not one found by id; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  /**
   * The eight iplCliente fields and the eight tvSmsNumber fields are separate fields, not arrays.
   * Code that walks all of them has to name each one, and adding a ninth means a new field,
   * parameter, assignment and lookup.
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

  @NonNull
  public final TextView tvLeyendaTimer;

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
  public final TextView txtError;

  private FragmentSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout24,
      @NonNull TextInputLayout iplCliente1, @NonNull TextInputLayout iplCliente2,
      @NonNull TextInputLayout iplCliente3, @NonNull TextInputLayout iplCliente4,
      @NonNull TextInputLayout iplCliente5, @NonNull TextInputLayout iplCliente6,
      @NonNull TextInputLayout iplCliente7, @NonNull TextInputLayout iplCliente8,
      @NonNull TextView textView76, @NonNull TextView tvAgainSms, @NonNull TextView tvLeyendaTimer,
      @NonNull TextInputEditText tvSmsNumber1, @NonNull TextInputEditText tvSmsNumber2,
      @NonNull TextInputEditText tvSmsNumber3, @NonNull TextInputEditText tvSmsNumber4,
      @NonNull TextInputEditText tvSmsNumber5, @NonNull TextInputEditText tvSmsNumber6,
      @NonNull TextInputEditText tvSmsNumber7, @NonNull TextInputEditText tvSmsNumber8,
      @NonNull TextView tvTituloRecoverSms, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout24 = constraintLayout24;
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
    this.tvLeyendaTimer = tvLeyendaTimer;
    this.tvSmsNumber1 = tvSmsNumber1;
    this.tvSmsNumber2 = tvSmsNumber2;
    this.tvSmsNumber3 = tvSmsNumber3;
    this.tvSmsNumber4 = tvSmsNumber4;
    this.tvSmsNumber5 = tvSmsNumber5;
    this.tvSmsNumber6 = tvSmsNumber6;
    this.tvSmsNumber7 = tvSmsNumber7;
    this.tvSmsNumber8 = tvSmsNumber8;
    this.tvTituloRecoverSms = tvTituloRecoverSms;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container and attaches
    // it nowhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type. It also keeps the return value the layout's own root, so bind below sees the
    // ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_sms, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a fragment_sms layout; findViewById searches rootView itself and
   * all of its descendants.
   */
  @NonNull
  public static FragmentSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is an early exit. Any failed lookup breaks to the throw below with id
    // still holding that view's id, and only a full pass reaches the return.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout24;
      ConstraintLayout constraintLayout24 = rootView.findViewById(id);
      if (constraintLayout24 == null) {
        break missingId;
      }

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

      id = R.id.tvLeyendaTimer;
      TextView tvLeyendaTimer = rootView.findViewById(id);
      if (tvLeyendaTimer == null) {
        break missingId;
      }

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

      id = R.id.txt_error;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, even after every child was found.
      return new FragmentSmsBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout24, iplCliente1, iplCliente2, iplCliente3, iplCliente4, iplCliente5,
          iplCliente6, iplCliente7, iplCliente8, textView76, tvAgainSms, tvLeyendaTimer,
          tvSmsNumber1, tvSmsNumber2, tvSmsNumber3, tvSmsNumber4, tvSmsNumber5, tvSmsNumber6,
          tvSmsNumber7, tvSmsNumber8, tvTituloRecoverSms, txtError);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form; for example, a missing txt_error gives a message ending in id/txt_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only that one is named. If both tvAgainSms and
    // txtError were absent, only tvAgainSms is reported, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
