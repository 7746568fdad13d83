/*
 * Binds the fragment_f6_preguntas_seleccionables layout: its ConstraintLayout root, two
 * ImageViews, an inner ConstraintLayout, a FixedRecyclerView and two TextViews. inflate produces
 * the tree and delegates to bind, which checks the six ids in order and builds the binding only if
 * all are found. Fields are final, so one binding serves one tree.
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

public final class FragmentF6PreguntasSeleccionablesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  /**
   * A nested ConstraintLayout found by id, separate from the root; the root is obtained by casting
   * the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout27;

  /**
   * Bound as FixedRecyclerView, so the view under recyclerViewList must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewList;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvNumber;

  /**
   * Called only from bind, once each of the six lookups has returned non-null.
   */
  private FragmentF6PreguntasSeleccionablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout constraintLayout27, @NonNull FixedRecyclerView recyclerViewList,
      @NonNull TextView tvInstructions, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.constraintLayout27 = constraintLayout27;
    this.recyclerViewList = recyclerViewList;
    this.tvInstructions = tvInstructions;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF6PreguntasSeleccionablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF6PreguntasSeleccionablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root bind expects; passing parent still
    // gives the root layout params for that parent.
    View root = inflater.inflate(R.layout.fragment_f6_preguntas_seleccionables, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF6PreguntasSeleccionablesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go btnBack, btnClose, constraintLayout27, recyclerViewList, tvInstructions,
    // tvNumber; the first one to come back null is the id reported below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout27;
      ConstraintLayout constraintLayout27 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout27 == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      FixedRecyclerView recyclerViewList = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = (TextView) rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // All six views were found; rootView must still be a ConstraintLayout or this cast throws.
      return new FragmentF6PreguntasSeleccionablesBinding((ConstraintLayout) rootView, btnBack,
          btnClose, constraintLayout27, recyclerViewList, tvInstructions, tvNumber);
    }
    // Resolves the stored id to its resource name so the thrown message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
