/*
 * Binds layout fragment_f23_datos_generales: a ConstraintLayout root plus five required views, one
 * of them the app's FixedRecyclerView. inflate creates the tree and passes its root to bind. bind
 * finds each id in a fixed order and either builds the immutable binding or throws naming the
 * first id it lacks.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF23DatosGeneralesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView74;

  /**
   * A FixedRecyclerView from the app's widgets package, found at R.id.recyclerViewList. The lookup
   * result is cast to this type, so another view class at that id throws ClassCastException.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewList;

  @NonNull
  public final TextView textView153;

  /**
   * An ImageView bound from R.id.tv_close, not a TextView.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  private FragmentF23DatosGeneralesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView74, @NonNull FixedRecyclerView recyclerViewList,
      @NonNull TextView textView153, @NonNull ImageView tvClose, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.imageView74 = imageView74;
    this.recyclerViewList = recyclerViewList;
    this.textView153 = textView153;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF23DatosGeneralesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF23DatosGeneralesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root even when a parent is given. The
    // parent then only determines the root's layout params.
    View root = inflater.inflate(R.layout.fragment_f23_datos_generales, parent, false);
    // Attaches manually when asked. parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF23DatosGeneralesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is imageView74, recyclerViewList, textView153, tv_close, tvInstructions. With both
    // recyclerViewList and tvInstructions absent, the error names recyclerViewList.
    missingId: {
      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      FixedRecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Only reached when all five views were found. A root that isn't a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentF23DatosGeneralesBinding((ConstraintLayout) rootView, imageView74,
          recyclerViewList, textView153, tvClose, tvInstructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
