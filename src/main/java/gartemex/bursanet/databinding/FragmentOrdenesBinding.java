/*
 * Wraps a layout inflated from R.layout.fragment_ordenes, whose root is a FrameLayout, and keeps
 * typed references to sixteen views inside it so callers do not have to look them up again. Both
 * inflate overloads end in the three-argument form. That form builds the view tree and hands the
 * root to bind. bind looks up each required ID and either returns a fully filled instance or
 * throws. Every field is final, so a binding always points at the views that bind found, and
 * getRoot returns the same root bind received.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * concrete layout class it holds.
 */
public final class FragmentOrdenesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows the ViewBinding result to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarNoOrdenes;

  @NonNull
  public final LinearLayout calendarOrdenes;

  @NonNull
  public final TextView fechaNoOrdenes;

  @NonNull
  public final TextView fechaOrdenes;

  @NonNull
  public final LinearLayout filtrosActivity;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final ConstraintLayout noOrdenes;

  @NonNull
  public final ConstraintLayout ordenes;

  @NonNull
  public final FixedRecyclerView recyclerViewContentOrdenes;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView45;

  /**
   * Private, so an instance can only come from bind. The constructor does no checks of its own;
   * the non-null guarantee on every argument comes from bind's lookups.
   */
  private FragmentOrdenesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarNoOrdenes, @NonNull LinearLayout calendarOrdenes,
      @NonNull TextView fechaNoOrdenes, @NonNull TextView fechaOrdenes,
      @NonNull LinearLayout filtrosActivity, @NonNull ConstraintLayout header,
      @NonNull ImageView imageView5, @NonNull ImageView imageView54, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout23,
      @NonNull ConstraintLayout noOrdenes, @NonNull ConstraintLayout ordenes,
      @NonNull FixedRecyclerView recyclerViewContentOrdenes, @NonNull TextView textView19,
      @NonNull TextView textView45) {
    this.rootView = rootView;
    this.calendarNoOrdenes = calendarNoOrdenes;
    this.calendarOrdenes = calendarOrdenes;
    this.fechaNoOrdenes = fechaNoOrdenes;
    this.fechaOrdenes = fechaOrdenes;
    this.filtrosActivity = filtrosActivity;
    this.header = header;
    this.imageView5 = imageView5;
    this.imageView54 = imageView54;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.linearLayout23 = linearLayout23;
    this.noOrdenes = noOrdenes;
    this.ordenes = ordenes;
    this.recyclerViewContentOrdenes = recyclerViewContentOrdenes;
    this.textView19 = textView19;
    this.textView45 = textView45;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root comes back detached, and with no parent the
   * inflater has no parent layout params to give it.
   */
  @NonNull
  public static FragmentOrdenesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. This makes the inflater return the layout's own
    // root rather than the parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_ordenes, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, and each ID below must resolve to a view assignable to the
   * declared field type. A view of the wrong class throws ClassCastException on assignment instead
   * of the missing-view exception.
   */
  @NonNull
  public static FragmentOrdenesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a break leaves this labeled block,
    // control skips the return, and id still holds the first ID that was not found. Only that one
    // is reported, even if several are missing.
    missingId: {
      id = R.id.calendar_no_ordenes;
      // findViewById checks rootView itself and all of its descendants, returning null only when
      // no view in the tree has this ID.
      LinearLayout calendarNoOrdenes = rootView.findViewById(id);
      if (calendarNoOrdenes == null) {
        break missingId;
      }

      id = R.id.calendar_ordenes;
      LinearLayout calendarOrdenes = rootView.findViewById(id);
      if (calendarOrdenes == null) {
        break missingId;
      }

      id = R.id.fecha_no_ordenes;
      TextView fechaNoOrdenes = rootView.findViewById(id);
      if (fechaNoOrdenes == null) {
        break missingId;
      }

      id = R.id.fecha_ordenes;
      TextView fechaOrdenes = rootView.findViewById(id);
      if (fechaOrdenes == null) {
        break missingId;
      }

      id = R.id.filtros_activity;
      LinearLayout filtrosActivity = rootView.findViewById(id);
      if (filtrosActivity == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = rootView.findViewById(id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = rootView.findViewById(id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.no_ordenes;
      ConstraintLayout noOrdenes = rootView.findViewById(id);
      if (noOrdenes == null) {
        break missingId;
      }

      id = R.id.ordenes;
      ConstraintLayout ordenes = rootView.findViewById(id);
      if (ordenes == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentOrdenes;
      FixedRecyclerView recyclerViewContentOrdenes = rootView.findViewById(id);
      if (recyclerViewContentOrdenes == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The FrameLayout cast is the last check,
      // and it throws ClassCastException if the layout root is of another class.
      return new FragmentOrdenesBinding((FrameLayout) rootView, calendarNoOrdenes, calendarOrdenes,
          fechaNoOrdenes, fechaOrdenes, filtrosActivity, header, imageView5, imageView54, imageView6,
          imageView7, linearLayout23, noOrdenes, ordenes, recyclerViewContentOrdenes, textView19,
          textView45);
    }
    // Converts the int kept in id into its resource name for the message. For example, a missing
    // fecha_ordenes gives a name ending in id/fecha_ordenes.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Any missing ID ends here with an unchecked exception
    // that bind does not catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
