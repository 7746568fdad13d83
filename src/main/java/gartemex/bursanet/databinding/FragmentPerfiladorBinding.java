/*
 * Binds R.layout.fragment_perfilador, whose root is a ConstraintLayout, to eleven typed fields:
 * three ImageViews, two ConstraintLayouts, five TextViews and a FixedRecyclerView. inflate builds
 * the tree and passes the root to bind. bind fills ten fields by ID lookup and fills clPrincipal
 * by reusing the root itself. Either every field is set, or bind throws with the name of the first
 * missing ID.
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

public final class FragmentPerfiladorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Refers to the same object as rootView, not a child of it, so changes through either field act
   * on one view.
   */
  @NonNull
  public final ConstraintLayout clPrincipal;

  @NonNull
  public final ImageView imgPerfil;

  @NonNull
  public final TextView perfilarse1;

  @NonNull
  public final TextView perfilarse2;

  @NonNull
  public final FixedRecyclerView recyclerViewList;

  @NonNull
  public final TextView textView229;

  @NonNull
  public final TextView tvDescPerfil;

  @NonNull
  public final TextView tvRendimiento;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * clPrincipal.
   */
  private FragmentPerfiladorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clPrincipal, @NonNull ImageView imgPerfil,
      @NonNull TextView perfilarse1, @NonNull TextView perfilarse2,
      @NonNull FixedRecyclerView recyclerViewList, @NonNull TextView textView229,
      @NonNull TextView tvDescPerfil, @NonNull TextView tvRendimiento) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.clHeader = clHeader;
    this.clPrincipal = clPrincipal;
    this.imgPerfil = imgPerfil;
    this.perfilarse1 = perfilarse1;
    this.perfilarse2 = perfilarse2;
    this.recyclerViewList = recyclerViewList;
    this.textView229 = textView229;
    this.tvDescPerfil = tvDescPerfil;
    this.tvRendimiento = tvRendimiento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerfiladorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerfiladorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root, which bind needs
    // for its casts.
    View root = inflater.inflate(R.layout.fragment_perfilador, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing every looked-up ID with a view of the declared
   * type. Otherwise the cast or the assignment throws ClassCastException.
   */
  @NonNull
  public static FragmentPerfiladorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. The
    // clPrincipal step below never changes it.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it needs no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // remaining lookups run.
      ConstraintLayout clPrincipal = (ConstraintLayout) rootView;

      id = R.id.imgPerfil;
      ImageView imgPerfil = rootView.findViewById(id);
      if (imgPerfil == null) {
        break missingId;
      }

      id = R.id.perfilarse_1;
      TextView perfilarse1 = rootView.findViewById(id);
      if (perfilarse1 == null) {
        break missingId;
      }

      id = R.id.perfilarse_2;
      TextView perfilarse2 = rootView.findViewById(id);
      if (perfilarse2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      FixedRecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textView229;
      TextView textView229 = rootView.findViewById(id);
      if (textView229 == null) {
        break missingId;
      }

      id = R.id.tvDescPerfil;
      TextView tvDescPerfil = rootView.findViewById(id);
      if (tvDescPerfil == null) {
        break missingId;
      }

      id = R.id.tvRendimiento;
      TextView tvRendimiento = rootView.findViewById(id);
      if (tvRendimiento == null) {
        break missingId;
      }

      // This cast repeats the one already made for clPrincipal, so it cannot fail here.
      return new FragmentPerfiladorBinding((ConstraintLayout) rootView, btnBack, btnClose, clHeader,
          clPrincipal, imgPerfil, perfilarse1, perfilarse2, recyclerViewList, textView229,
          tvDescPerfil, tvRendimiento);
    }
    // Reached only through a break, so id always holds one of the ten looked-up IDs, and only the
    // first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
