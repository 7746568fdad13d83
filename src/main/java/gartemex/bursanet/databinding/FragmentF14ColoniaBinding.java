/*
 * Connects the fragment_f14_colonia layout to five typed fields, one of which is a
 * FixedRecyclerView. The inflate overloads create the tree and pass it to bind. bind checks each
 * id in turn and builds the object only when every one is present. Otherwise it throws
 * NullPointerException naming the first id it could not find.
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

public final class FragmentF14ColoniaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final FixedRecyclerView recyclerViewColonia;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Only bind calls this constructor, and only after all five lookups return non-null views.
   */
  private FragmentF14ColoniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView74, @NonNull FixedRecyclerView recyclerViewColonia,
      @NonNull TextView textView153, @NonNull ImageView tvClose,
      @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.imageView74 = imageView74;
    this.recyclerViewColonia = recyclerViewColonia;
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
  public static FragmentF14ColoniaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, the root's layout_ attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF14ColoniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attachment is done by addView below. A true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_f14_colonia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF14ColoniaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed check jump straight to the error code, with id still set
    // to the id that was not found.
    missingId: {
      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.recyclerViewColonia;
      // Assigned through findViewById's generic return, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      FixedRecyclerView recyclerViewColonia = rootView.findViewById(id);
      if (recyclerViewColonia == null) {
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

      return new FragmentF14ColoniaBinding((ConstraintLayout) rootView, imageView74,
          recyclerViewColonia, textView153, tvClose, tvInstructions);
    }
    // Example: imageView74 is found but recyclerViewColonia is missing. The break leaves id as
    // R.id.recyclerViewColonia, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
