/*
 * Gives typed access to the layout item_boton, whose LinearLayout root holds a FontButton and a
 * divider view. Whichever inflate is used, the tree ends up in bind, which fails with a
 * NullPointerException naming the first of the two views not found, in field order.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemBotonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnSection;

  /**
   * Typed as plain View, so any widget with the id divider satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  private ItemBotonBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnSection,
      @NonNull View divider) {
    this.rootView = rootView;
    this.btnSection = btnSection;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is attached below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_boton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_section;
      FontButton btnSection = rootView.findViewById(id);
      if (btnSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ItemBotonBinding((LinearLayout) rootView, btnSection, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
