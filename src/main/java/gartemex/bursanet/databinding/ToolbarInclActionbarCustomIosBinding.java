/*
 * Wraps the toolbar_incl_actionbar_custom_ios layout, whose root is a Toolbar exposed both through
 * getRoot() and as toolbarCustom. Both inflate overloads end in bind, which null-checks the root
 * and casts it. A root of another view type throws ClassCastException there.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code toolbar_incl_actionbar_custom_ios.xml} layout file.
 */
public final class ToolbarInclActionbarCustomIosBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarCustom;

  private ToolbarInclActionbarCustomIosBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbarCustom) {
    this.rootView = rootView;
    this.toolbarCustom = toolbarCustom;
  }

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInclActionbarCustomIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInclActionbarCustomIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; when attachToParent is true, parent
    // is required and the view is added to it afterwards.
    View root = inflater.inflate(R.layout.toolbar_incl_actionbar_custom_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInclActionbarCustomIosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup here, so the Toolbar field and the root are one object.
    Toolbar toolbarCustom = (Toolbar) rootView;

    return new ToolbarInclActionbarCustomIosBinding((Toolbar) rootView, toolbarCustom);
  }
}
