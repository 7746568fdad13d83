/*
 * Turns the menu_global layout into typed references: the NavigationView at its root, a GridView
 * and a RelativeLayout header. Both inflate overloads build the view tree and pass it to bind.
 * Callers that already hold a tree can call bind directly. bind looks up each required child by id
 * and either returns a binding or throws a NullPointerException naming the first child it could
 * not find. A binding keeps nothing but these final references.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class MenuGlobalBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final GridView gvActivityPrincipalMenuDinamico;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlInclNavigationDrawerHeader;

  private MenuGlobalBinding(@NonNull NavigationView rootView,
      @NonNull GridView gvActivityPrincipalMenuDinamico, @NonNull NavigationView navView,
      @NonNull RelativeLayout rlInclNavigationDrawerHeader) {
    this.rootView = rootView;
    this.gvActivityPrincipalMenuDinamico = gvActivityPrincipalMenuDinamico;
    this.navView = navView;
    this.rlInclNavigationDrawerHeader = rlInclNavigationDrawerHeader;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens on the next lines, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.menu_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuGlobalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gvActivityPrincipalMenuDinamico;
      GridView gvActivityPrincipalMenuDinamico = rootView.findViewById(id);
      if (gvActivityPrincipalMenuDinamico == null) {
        break missingId;
      }

      // The root itself is the navigation view, so it is cast rather than searched for. A root of
      // any other type fails here with ClassCastException, but only after the grid lookup has
      // succeeded.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.rlInclNavigationDrawerHeader;
      RelativeLayout rlInclNavigationDrawerHeader = rootView.findViewById(id);
      if (rlInclNavigationDrawerHeader == null) {
        break missingId;
      }

      return new MenuGlobalBinding((NavigationView) rootView, gvActivityPrincipalMenuDinamico,
          navView, rlInclNavigationDrawerHeader);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
