/*
 * Gives typed access to the views of the fragment_movimientos layout, whose root is a FrameLayout.
 * inflate builds the tree and passes its root to bind. bind looks up each required id in order and
 * either builds the binding from the results or throws, naming the first id absent from the tree.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * All view fields are final and non-null once built, since only bind creates instances, after
 * checking each lookup.
 */
public final class FragmentMovimientosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarMovimientos;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ConstraintLayout headerFiltro;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final ConstraintLayout movimientos;

  @NonNull
  public final ConstraintLayout noMovimientos;

  /**
   * Typed as FixedRecyclerView, so the lookup in bind casts to that class, and a view of any other
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewContentMovimientos;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView titulo;

  private FragmentMovimientosBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarMovimientos, @NonNull TextView dateTitle,
      @NonNull ConstraintLayout headerFiltro, @NonNull ImageView imageView54,
      @NonNull ImageView imageView55, @NonNull LinearLayout linearLayout23,
      @NonNull ConstraintLayout movimientos, @NonNull ConstraintLayout noMovimientos,
      @NonNull FixedRecyclerView recyclerViewContentMovimientos, @NonNull TextView textView45,
      @NonNull TextView titulo) {
    this.rootView = rootView;
    this.calendarMovimientos = calendarMovimientos;
    this.dateTitle = dateTitle;
    this.headerFiltro = headerFiltro;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.linearLayout23 = linearLayout23;
    this.movimientos = movimientos;
    this.noMovimientos = noMovimientos;
    this.recyclerViewContentMovimientos = recyclerViewContentMovimientos;
    this.textView45 = textView45;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate; the root gets no layout params from its XML attributes until a caller adds
   * it to a container.
   */
  @NonNull
  public static FragmentMovimientosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovimientosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, while a non-null
    // parent still supplies layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_movimientos, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovimientosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // First lookup; for a tree that lacks every id, or just this one, the report names the
      // calendar_movimientos resource.
      id = R.id.calendar_movimientos;
      LinearLayout calendarMovimientos = rootView.findViewById(id);
      if (calendarMovimientos == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.header_filtro;
      ConstraintLayout headerFiltro = rootView.findViewById(id);
      if (headerFiltro == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = rootView.findViewById(id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = rootView.findViewById(id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.movimientos;
      ConstraintLayout movimientos = rootView.findViewById(id);
      if (movimientos == null) {
        break missingId;
      }

      id = R.id.no_movimientos;
      ConstraintLayout noMovimientos = rootView.findViewById(id);
      if (noMovimientos == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentMovimientos;
      FixedRecyclerView recyclerViewContentMovimientos = rootView.findViewById(id);
      if (recyclerViewContentMovimientos == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentMovimientosBinding((FrameLayout) rootView, calendarMovimientos, dateTitle,
          headerFiltro, imageView54, imageView55, linearLayout23, movimientos, noMovimientos,
          recyclerViewContentMovimientos, textView45, titulo);
    }
    // id still holds the failing lookup's id, reported in package:id/entry form, for example
    // "gartemex.bursanet:id/titulo".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on purpose to report an absent view; nothing null is dereferenced, and rootView is
    // left unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
