/*
 * Collects references to the views of the fragment_no_favoritas layout: seven ConstraintLayout
 * containers, seven ImageViews and one TextView. An instance comes from inflate, which creates the
 * root and forwards it to bind, or from bind called on an existing root. bind looks up each id in
 * turn and, once all fifteen are found, passes them with the root to the private constructor. The
 * first absent id ends the search and is reported through a NullPointerException.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentNoFavoritasBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven cl_acciones fields are looked up in the order declared here. That order matters only
   * when several are absent, since the earliest one is named in the exception.
   */
  @NonNull
  public final ConstraintLayout clAccionesEtf;

  @NonNull
  public final ConstraintLayout clAccionesIpc;

  @NonNull
  public final ConstraintLayout clAccionesMasBursatil;

  @NonNull
  public final ConstraintLayout clAccionesMenosBursatil;

  @NonNull
  public final ConstraintLayout clAccionesNacionales;

  @NonNull
  public final ConstraintLayout clAccionesSic;

  @NonNull
  public final ConstraintLayout clAccionesTodos;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * The new-password binding also looks up R.id.imageView3. Because each lookup is scoped to the
   * given rootView, each binding finds only the view inside its own tree.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textFiltro;

  /**
   * Parameter order matches the argument list in bind's return statement. Several parameters share
   * a type, so a reordering would still compile but would bind the wrong views.
   */
  private FragmentNoFavoritasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccionesEtf, @NonNull ConstraintLayout clAccionesIpc,
      @NonNull ConstraintLayout clAccionesMasBursatil,
      @NonNull ConstraintLayout clAccionesMenosBursatil,
      @NonNull ConstraintLayout clAccionesNacionales, @NonNull ConstraintLayout clAccionesSic,
      @NonNull ConstraintLayout clAccionesTodos, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull TextView textFiltro) {
    // These are assignments only; bind has already rejected nulls.
    this.rootView = rootView;
    this.clAccionesEtf = clAccionesEtf;
    this.clAccionesIpc = clAccionesIpc;
    this.clAccionesMasBursatil = clAccionesMasBursatil;
    this.clAccionesMenosBursatil = clAccionesMenosBursatil;
    this.clAccionesNacionales = clAccionesNacionales;
    this.clAccionesSic = clAccionesSic;
    this.clAccionesTodos = clAccionesTodos;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textFiltro = textFiltro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentNoFavoritasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoFavoritasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false. A parent, if given, only supplies layout
    // parameters, and the addView below does the attaching so that the returned root is the
    // layout's own.
    View root = inflater.inflate(R.layout.fragment_no_favoritas, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoFavoritasBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A break jumps past this block to the error path; when every lookup succeeds, the method
    // returns from inside it.
    missingId: {
      id = R.id.cl_acciones_etf;
      // A view with this id but a different class throws a ClassCastException here, not the
      // missing-view error.
      ConstraintLayout clAccionesEtf = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesEtf == null) {
        break missingId;
      }

      id = R.id.cl_acciones_ipc;
      ConstraintLayout clAccionesIpc = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesIpc == null) {
        break missingId;
      }

      id = R.id.cl_acciones_mas_bursatil;
      ConstraintLayout clAccionesMasBursatil = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesMasBursatil == null) {
        break missingId;
      }

      id = R.id.cl_acciones_menos_bursatil;
      ConstraintLayout clAccionesMenosBursatil = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesMenosBursatil == null) {
        break missingId;
      }

      id = R.id.cl_acciones_nacionales;
      ConstraintLayout clAccionesNacionales = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesNacionales == null) {
        break missingId;
      }

      id = R.id.cl_acciones_sic;
      ConstraintLayout clAccionesSic = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesSic == null) {
        break missingId;
      }

      id = R.id.cl_acciones_todos;
      ConstraintLayout clAccionesTodos = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesTodos == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textFiltro;
      TextView textFiltro = (TextView) rootView.findViewById(id);
      if (textFiltro == null) {
        break missingId;
      }

      // The root cast is checked only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout fails at this point.
      return new FragmentNoFavoritasBinding((ConstraintLayout) rootView, clAccionesEtf,
          clAccionesIpc, clAccionesMasBursatil, clAccionesMenosBursatil, clAccionesNacionales,
          clAccionesSic, clAccionesTodos, imageView1, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, textFiltro);
    }
    // Turns the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
