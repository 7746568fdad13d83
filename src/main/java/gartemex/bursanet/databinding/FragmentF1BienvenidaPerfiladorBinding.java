/*
 * Wraps the view tree of fragment_f1_bienvenida_perfilador and exposes ten child views as final
 * fields, with the root available through getRoot. Either inflate overload builds the tree and
 * passes its root to bind. bind finds each child by id in declaration order and calls the private
 * constructor only after all ten are found. A missing id ends bind with a NullPointerException
 * instead of producing an object with null fields.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF1BienvenidaPerfiladorBinding implements ViewBinding {
  /**
   * This is the same view handed to bind, and its ConstraintLayout type relies on the cast there
   * succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontButton btnEmpezar;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout26;

  @NonNull
  public final ImageView imageView110;

  @NonNull
  public final ImageView imageView111;

  @NonNull
  public final ImageView imageView112;

  @NonNull
  public final ImageView imageView113;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView textView212;

  /**
   * Stores references only and does no lookup or check of its own; bind performs those beforehand.
   */
  private FragmentF1BienvenidaPerfiladorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FontButton btnEmpezar,
      @NonNull ConstraintLayout constraintLayout25, @NonNull ConstraintLayout constraintLayout26,
      @NonNull ImageView imageView110, @NonNull ImageView imageView111,
      @NonNull ImageView imageView112, @NonNull ImageView imageView113, @NonNull LinearLayout ll1,
      @NonNull TextView textView212) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEmpezar = btnEmpezar;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout26 = constraintLayout26;
    this.imageView110 = imageView110;
    this.imageView111 = imageView111;
    this.imageView112 = imageView112;
    this.imageView113 = imageView113;
    this.ll1 = ll1;
    this.textView212 = textView212;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF1BienvenidaPerfiladorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result stands alone until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF1BienvenidaPerfiladorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root. With true, inflate would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_f1_bienvenida_perfilador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the null checks in bind run on every new binding.
    return bind(root);
  }

  @NonNull
  public static FragmentF1BienvenidaPerfiladorBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // The labelled block lets a single break from any lookup skip the return and reach the shared
    // error code below.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEmpezar;
      FontButton btnEmpezar = rootView.findViewById(id);
      if (btnEmpezar == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      // findViewById searches the root and all its descendants and returns the first match for an
      // id. The nested ConstraintLayouts are therefore found wherever they sit in the tree.
      ConstraintLayout constraintLayout25 = rootView.findViewById(id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout26;
      ConstraintLayout constraintLayout26 = rootView.findViewById(id);
      if (constraintLayout26 == null) {
        break missingId;
      }

      id = R.id.imageView110;
      ImageView imageView110 = rootView.findViewById(id);
      if (imageView110 == null) {
        break missingId;
      }

      id = R.id.imageView111;
      ImageView imageView111 = rootView.findViewById(id);
      if (imageView111 == null) {
        break missingId;
      }

      id = R.id.imageView112;
      ImageView imageView112 = rootView.findViewById(id);
      if (imageView112 == null) {
        break missingId;
      }

      id = R.id.imageView113;
      ImageView imageView113 = rootView.findViewById(id);
      if (imageView113 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      // ll_1 must resolve to a LinearLayout. A different view type under that id fails this
      // assignment with a ClassCastException rather than the missing-view exception.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.textView212;
      TextView textView212 = rootView.findViewById(id);
      if (textView212 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. If the root is not a ConstraintLayout, this
      // cast throws a ClassCastException.
      return new FragmentF1BienvenidaPerfiladorBinding((ConstraintLayout) rootView, btnBack,
          btnEmpezar, constraintLayout25, constraintLayout26, imageView110, imageView111,
          imageView112, imageView113, ll1, textView212);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if imageView112 were absent, the earlier checks pass and id holds
    // R.id.imageView112, so the message ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
