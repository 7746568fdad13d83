/*
 * Binds the fragment_acerca_de_bursanet layout, whose ConstraintLayout root holds 23 required
 * views: a close ImageView, nine ConstraintLayout blocks, nine ImageViews and four TextViews.
 * inflate creates the tree and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind checks each ID in turn and throws on the first absent one, so the constructor
 * only ever receives non-null views and every public field can be read without a null check.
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

/**
 * Every field is final and set once in the constructor, so a built instance never changes which
 * views it points to.
 */
public final class FragmentAcercaDeBursanetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clServicios1;

  @NonNull
  public final ConstraintLayout clServicios2;

  @NonNull
  public final ConstraintLayout clServicios3;

  @NonNull
  public final ConstraintLayout clServicios4;

  @NonNull
  public final ConstraintLayout clServicios5;

  @NonNull
  public final ConstraintLayout clServicios6;

  @NonNull
  public final ConstraintLayout clServicios7;

  @NonNull
  public final ConstraintLayout clServicios8;

  @NonNull
  public final ConstraintLayout clServicios9;

  /**
   * imageView70 to imageView78 are nine separate fields with no array behind them, so code that
   * treats them as a group must list each one.
   */
  @NonNull
  public final ImageView imageView70;

  @NonNull
  public final ImageView imageView71;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView imageView76;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView193;

  @NonNull
  public final TextView textView194;

  @NonNull
  public final TextView tvTituloEmisora;

  /**
   * Takes the root plus 23 views by position. Runs of arguments share a type, so swapping two
   * ConstraintLayout or ImageView arguments in bind would still compile but put each view in the
   * wrong field.
   */
  private FragmentAcercaDeBursanetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout clServicios1,
      @NonNull ConstraintLayout clServicios2, @NonNull ConstraintLayout clServicios3,
      @NonNull ConstraintLayout clServicios4, @NonNull ConstraintLayout clServicios5,
      @NonNull ConstraintLayout clServicios6, @NonNull ConstraintLayout clServicios7,
      @NonNull ConstraintLayout clServicios8, @NonNull ConstraintLayout clServicios9,
      @NonNull ImageView imageView70, @NonNull ImageView imageView71,
      @NonNull ImageView imageView72, @NonNull ImageView imageView73,
      @NonNull ImageView imageView74, @NonNull ImageView imageView75,
      @NonNull ImageView imageView76, @NonNull ImageView imageView77,
      @NonNull ImageView imageView78, @NonNull TextView textView16, @NonNull TextView textView193,
      @NonNull TextView textView194, @NonNull TextView tvTituloEmisora) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clServicios1 = clServicios1;
    this.clServicios2 = clServicios2;
    this.clServicios3 = clServicios3;
    this.clServicios4 = clServicios4;
    this.clServicios5 = clServicios5;
    this.clServicios6 = clServicios6;
    this.clServicios7 = clServicios7;
    this.clServicios8 = clServicios8;
    this.clServicios9 = clServicios9;
    this.imageView70 = imageView70;
    this.imageView71 = imageView71;
    this.imageView72 = imageView72;
    this.imageView73 = imageView73;
    this.imageView74 = imageView74;
    this.imageView75 = imageView75;
    this.imageView76 = imageView76;
    this.imageView77 = imageView77;
    this.imageView78 = imageView78;
    this.textView16 = textView16;
    this.textView193 = textView193;
    this.textView194 = textView194;
    this.tvTituloEmisora = tvTituloEmisora;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout instead of the plain
    // View that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentAcercaDeBursanetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching; the returned
    // root gets no LayoutParams built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcercaDeBursanetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. Had it been true, the inflater
    // would return parent instead of the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_acerca_de_bursanet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; addView appends the root after any children that parent
      // already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcercaDeBursanetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups go in declaration order, and id is reassigned before each one so that a break
      // leaves it naming the view that was not found.
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The XML IDs cl_servicios_1 to cl_servicios_9 map to the fields clServicios1 to
      // clServicios9. Each must be a ConstraintLayout or the cast throws ClassCastException.
      id = R.id.cl_servicios_1;
      ConstraintLayout clServicios1 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios1 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_2;
      ConstraintLayout clServicios2 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios2 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_3;
      ConstraintLayout clServicios3 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios3 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_4;
      ConstraintLayout clServicios4 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios4 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_5;
      ConstraintLayout clServicios5 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios5 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_6;
      ConstraintLayout clServicios6 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios6 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_7;
      ConstraintLayout clServicios7 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios7 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_8;
      ConstraintLayout clServicios8 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios8 == null) {
        break missingId;
      }

      id = R.id.cl_servicios_9;
      ConstraintLayout clServicios9 = (ConstraintLayout) rootView.findViewById(id);
      if (clServicios9 == null) {
        break missingId;
      }

      // For example, if cl_servicios_9 was found but imageView70 is missing, the report names
      // imageView70 and neither the eight later ImageViews nor the TextViews are searched.
      id = R.id.imageView70;
      ImageView imageView70 = (ImageView) rootView.findViewById(id);
      if (imageView70 == null) {
        break missingId;
      }

      id = R.id.imageView71;
      ImageView imageView71 = (ImageView) rootView.findViewById(id);
      if (imageView71 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = (ImageView) rootView.findViewById(id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.imageView73;
      ImageView imageView73 = (ImageView) rootView.findViewById(id);
      if (imageView73 == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = (ImageView) rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.imageView75;
      ImageView imageView75 = (ImageView) rootView.findViewById(id);
      if (imageView75 == null) {
        break missingId;
      }

      id = R.id.imageView76;
      ImageView imageView76 = (ImageView) rootView.findViewById(id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = (ImageView) rootView.findViewById(id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = (ImageView) rootView.findViewById(id);
      if (imageView78 == null) {
        break missingId;
      }

      // The TextView casts also accept any subclass of TextView found under these IDs.
      id = R.id.textView16;
      TextView textView16 = (TextView) rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView193;
      TextView textView193 = (TextView) rootView.findViewById(id);
      if (textView193 == null) {
        break missingId;
      }

      id = R.id.textView194;
      TextView textView194 = (TextView) rootView.findViewById(id);
      if (textView194 == null) {
        break missingId;
      }

      id = R.id.tvTituloEmisora;
      TextView tvTituloEmisora = (TextView) rootView.findViewById(id);
      if (tvTituloEmisora == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The cast of rootView to ConstraintLayout comes
      // last, so a root of another type that still contains every ID fails here with
      // ClassCastException.
      return new FragmentAcercaDeBursanetBinding((ConstraintLayout) rootView, btnClose,
          clServicios1, clServicios2, clServicios3, clServicios4, clServicios5, clServicios6,
          clServicios7, clServicios8, clServicios9, imageView70, imageView71, imageView72,
          imageView73, imageView74, imageView75, imageView76, imageView77, imageView78, textView16,
          textView193, textView194, tvTituloEmisora);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
