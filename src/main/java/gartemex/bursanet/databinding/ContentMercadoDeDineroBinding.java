/*
 * Holds typed references to the views of the content_mercado_de_dinero layout: a LinearLayout
 * root, a FrameLayout, a RelativeLayout and a Toolbar. Both inflate overloads end in bind, which
 * looks up each child by id. It either builds the holder or throws, naming the first id not found,
 * so a holder never carries a null view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ContentMercadoDeDineroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmlContentMercadoDeDinero;

  @NonNull
  public final RelativeLayout rlInclNavigationBarEstatusSesion;

  @NonNull
  public final Toolbar toolbarMercadoDeDinero;

  private ContentMercadoDeDineroBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmlContentMercadoDeDinero,
      @NonNull RelativeLayout rlInclNavigationBarEstatusSesion,
      @NonNull Toolbar toolbarMercadoDeDinero) {
    this.rootView = rootView;
    this.fmlContentMercadoDeDinero = fmlContentMercadoDeDinero;
    this.rlInclNavigationBarEstatusSesion = rlInclNavigationBarEstatusSesion;
    this.toolbarMercadoDeDinero = toolbarMercadoDeDinero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMercadoDeDineroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMercadoDeDineroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read layout params from it, while false keeps it from
    // attaching. Attaching is done only by the addView below, so with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.content_mercado_de_dinero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMercadoDeDineroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fmlContentMercadoDeDinero;
      FrameLayout fmlContentMercadoDeDinero = rootView.findViewById(id);
      if (fmlContentMercadoDeDinero == null) {
        break missingId;
      }

      id = R.id.rlInclNavigationBarEstatusSesion;
      RelativeLayout rlInclNavigationBarEstatusSesion = rootView.findViewById(id);
      if (rlInclNavigationBarEstatusSesion == null) {
        break missingId;
      }

      id = R.id.toolbar_mercado_de_dinero;
      Toolbar toolbarMercadoDeDinero = rootView.findViewById(id);
      if (toolbarMercadoDeDinero == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; binding a view of another type throws
      // ClassCastException here, after all three lookups succeed.
      return new ContentMercadoDeDineroBinding((LinearLayout) rootView, fmlContentMercadoDeDinero,
          rlInclNavigationBarEstatusSesion, toolbarMercadoDeDinero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
