/*
 * Maps the fragment_f7_extra_residencia_fiscal layout to typed fields: a search EditText, a
 * FixedRecyclerView, two ImageViews and two TextViews inside a ConstraintLayout root. inflate
 * builds the tree and calls bind, which resolves the six ids one by one and creates the binding
 * only when none is missing. Because every field is final, rebinding a different tree means
 * calling inflate or bind again.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF7ExtraResidenciaFiscalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as EditText; the etSearch view in the layout must be an EditText or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView74;

  /**
   * Requires the recyclerViewList view to be a FixedRecyclerView, as bind casts it to that type.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewList;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView154;

  @NonNull
  public final ImageView tvClose;

  /**
   * Called solely from bind after each of the six lookups has produced a view.
   */
  private FragmentF7ExtraResidenciaFiscalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imageView74,
      @NonNull FixedRecyclerView recyclerViewList, @NonNull TextView textView153,
      @NonNull TextView textView154, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageView74 = imageView74;
    this.recyclerViewList = recyclerViewList;
    this.textView153 = textView153;
    this.textView154 = textView154;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF7ExtraResidenciaFiscalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF7ExtraResidenciaFiscalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never attaches during inflation, so the view handed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.fragment_f7_extra_residencia_fiscal, parent, false);
    // parent is dereferenced here, so attaching with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF7ExtraResidenciaFiscalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run etSearch first and tv_close last; id holds whichever lookup failed when the
    // block is left, e.g. a layout without recyclerViewList reports that id even if later ids are
    // also missing.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = (ImageView) rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      FixedRecyclerView recyclerViewList = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = (TextView) rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView154;
      TextView textView154 = (TextView) rootView.findViewById(id);
      if (textView154 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast still requires a ConstraintLayout.
      return new FragmentF7ExtraResidenciaFiscalBinding((ConstraintLayout) rootView, etSearch,
          imageView74, recyclerViewList, textView153, textView154, tvClose);
    }
    // Looks up the resource name for the failing id so the exception message names the view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
