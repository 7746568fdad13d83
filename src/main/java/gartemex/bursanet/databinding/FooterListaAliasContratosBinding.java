/*
 * Holds typed references to the views of the footer_lista_alias_contratos layout: three buttons,
 * three LinearLayout containers and one FontText label. Both inflate overloads end in bind. bind
 * searches the inflated tree for each required ID in a fixed order and calls the private
 * constructor only when every lookup succeeded, so a built instance never has a null field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FooterListaAliasContratosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEditar;

  @NonNull
  public final LinearLayout llContenAliasDeContratosBotonesCancelarAceptar;

  @NonNull
  public final LinearLayout llContenAliasDeContratosPieLayout;

  @NonNull
  public final LinearLayout llEditar;

  @NonNull
  public final FontText tvLblAliasContrato;

  /**
   * Private so that bind is the only way to build an instance; it stores the references as given,
   * with no further checks.
   */
  private FooterListaAliasContratosBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptar,
      @NonNull Button btnCancelar, @NonNull Button btnEditar,
      @NonNull LinearLayout llContenAliasDeContratosBotonesCancelarAceptar,
      @NonNull LinearLayout llContenAliasDeContratosPieLayout, @NonNull LinearLayout llEditar,
      @NonNull FontText tvLblAliasContrato) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
    this.btnEditar = btnEditar;
    this.llContenAliasDeContratosBotonesCancelarAceptar = llContenAliasDeContratosBotonesCancelarAceptar;
    this.llContenAliasDeContratosPieLayout = llContenAliasDeContratosPieLayout;
    this.llEditar = llEditar;
    this.tvLblAliasContrato = tvLblAliasContrato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterListaAliasContratosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout
    // attributes on the root element are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterListaAliasContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root itself rather than the
    // parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.footer_lista_alias_contratos, parent, false);
    if (attachToParent) {
      // A null parent works only when attachToParent is false; passing true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterListaAliasContratosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      // The cast throws ClassCastException if the view under this ID is not a Button, and that
      // exception escapes without reaching the missing-view report below.
      Button btnAceptar = (Button) rootView.findViewById(id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      Button btnCancelar = (Button) rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnEditar;
      Button btnEditar = (Button) rootView.findViewById(id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.llContenAliasDeContratosBotonesCancelarAceptar;
      LinearLayout llContenAliasDeContratosBotonesCancelarAceptar = (LinearLayout) rootView.findViewById(id);
      if (llContenAliasDeContratosBotonesCancelarAceptar == null) {
        break missingId;
      }

      id = R.id.llContenAliasDeContratosPieLayout;
      LinearLayout llContenAliasDeContratosPieLayout = (LinearLayout) rootView.findViewById(id);
      if (llContenAliasDeContratosPieLayout == null) {
        break missingId;
      }

      id = R.id.llEditar;
      LinearLayout llEditar = (LinearLayout) rootView.findViewById(id);
      if (llEditar == null) {
        break missingId;
      }

      id = R.id.tv_LblAliasContrato;
      FontText tvLblAliasContrato = (FontText) rootView.findViewById(id);
      if (tvLblAliasContrato == null) {
        break missingId;
      }

      return new FooterListaAliasContratosBinding((LinearLayout) rootView, btnAceptar, btnCancelar,
          btnEditar, llContenAliasDeContratosBotonesCancelarAceptar,
          llContenAliasDeContratosPieLayout, llEditar, tvLblAliasContrato);
    }
    // id holds the last ID assigned before the break: if btnAceptar and btnCancelar are found but
    // btnEditar is not, the message names btnEditar and the four later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
