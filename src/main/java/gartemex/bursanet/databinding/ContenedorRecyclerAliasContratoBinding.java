/*
 * Holds direct references to the views of one contract-alias row whose root is a LinearLayout: an
 * EditText and two FontText labels. Both inflate overloads end in bind, which finds each child by
 * id under the root and builds the holder only when all three exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContenedorRecyclerAliasContratoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContrato;

  @NonNull
  public final FontText tvLblAliasContrato;

  @NonNull
  public final FontText tvNumeroContrato;

  private ContenedorRecyclerAliasContratoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContrato, @NonNull FontText tvLblAliasContrato,
      @NonNull FontText tvNumeroContrato) {
    this.rootView = rootView;
    this.etContrato = etContrato;
    this.tvLblAliasContrato = tvLblAliasContrato;
    this.tvNumeroContrato = tvNumeroContrato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContenedorRecyclerAliasContratoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContenedorRecyclerAliasContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contenedor_recycler_alias_contrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContenedorRecyclerAliasContratoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_Contrato;
      EditText etContrato = (EditText) rootView.findViewById(id);
      if (etContrato == null) {
        break missingId;
      }

      id = R.id.tv_LblAliasContrato;
      FontText tvLblAliasContrato = (FontText) rootView.findViewById(id);
      if (tvLblAliasContrato == null) {
        break missingId;
      }

      id = R.id.tv_NumeroContrato;
      FontText tvNumeroContrato = (FontText) rootView.findViewById(id);
      if (tvNumeroContrato == null) {
        break missingId;
      }

      // Casting needs the layout root to be a LinearLayout.
      return new ContenedorRecyclerAliasContratoBinding((LinearLayout) rootView, etContrato,
          tvLblAliasContrato, tvNumeroContrato);
    }
    // Reached only by a break, so id names the lookup that failed: with et_Contrato present but
    // tv_LblAliasContrato absent, the message names tv_LblAliasContrato.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
