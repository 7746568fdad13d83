/*
 * Binds the activity_alias_de_contratos layout so its CoordinatorLayout root and its toolbar can
 * be reached as typed fields. Both inflate overloads end in bind, which looks up the toolbar under
 * the root and fails at once with the resource name if it is absent. getRoot then returns the same
 * root view that bind received.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAliasDeContratosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarAlias;

  private ActivityAliasDeContratosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarAlias) {
    this.rootView = rootView;
    this.toolbarAlias = toolbarAlias;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliasDeContratosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliasDeContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout parameters, and
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alias_de_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliasDeContratosBinding bind(@NonNull View rootView) {
    Toolbar toolbarAlias = rootView.findViewById(R.id.toolbar_alias);
    if (toolbarAlias == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_alias);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a CoordinatorLayout; any other root type
    // throws ClassCastException here.
    return new ActivityAliasDeContratosBinding((CoordinatorLayout) rootView, toolbarAlias);
  }
}
