/*
 * Wraps an inflated item_table_header_informacion_depositos layout whose root is a TableRow. No
 * child views are exposed, so the binding only gives typed access to that root.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTableHeaderInformacionDepositosBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private ItemTableHeaderInformacionDepositosBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableHeaderInformacionDepositosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableHeaderInformacionDepositosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the row is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_table_header_informacion_depositos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableHeaderInformacionDepositosBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this is the only check; it reports a null
    // root by name instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTableHeaderInformacionDepositosBinding((TableRow) rootView);
  }
}
