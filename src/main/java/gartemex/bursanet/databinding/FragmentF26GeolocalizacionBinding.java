/*
 * Wraps the fragment_f26_geolocalizacion layout so callers get typed references to its eighteen
 * named views, including three FontButton controls and two ConstraintLayout sections, clFirstView
 * and clSecondView. Both inflate overloads end in bind, which looks up every view by id under the
 * root and hands them all to the private constructor; bind can also be called on a tree inflated
 * elsewhere. Each field is final and assigned once from those lookups. A missing view makes
 * binding fail with an exception naming the first id not found, so a layout edit that drops or
 * renames one of these ids breaks every caller at bind time.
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

/**
 * A view binding for {@link gartemex.bursanet.R.layout#fragment_f26_geolocalizacion}.
 */
@SuppressWarnings("all")
public final class FragmentF26GeolocalizacionBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bindings for views in the layout.
   */
  @NonNull
  public final FontButton btnActivar;

  @NonNull
  public final FontButton btnHelp;

  @NonNull
  public final FontButton btnNegateActivate;

  @NonNull
  public final ConstraintLayout clFirstView;

  @NonNull
  public final ConstraintLayout clSecondView;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView74;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView textView153;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  /**
   * Typed as ImageView despite its name, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtLink2;

  /**
   * Only bind calls this, after each of the eighteen lookups returned a view, so every field is
   * non-null.
   */
  private FragmentF26GeolocalizacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnActivar, @NonNull FontButton btnHelp,
      @NonNull FontButton btnNegateActivate, @NonNull ConstraintLayout clFirstView,
      @NonNull ConstraintLayout clSecondView, @NonNull ImageView imageView56,
      @NonNull ImageView imageView57, @NonNull ImageView imageView74,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView textView153, @NonNull TextView textView7, @NonNull TextView textView79,
      @NonNull TextView textView80, @NonNull ImageView tvClose, @NonNull TextView txtLink,
      @NonNull TextView txtLink2) {
    this.rootView = rootView;
    this.btnActivar = btnActivar;
    this.btnHelp = btnHelp;
    this.btnNegateActivate = btnNegateActivate;
    this.clFirstView = clFirstView;
    this.clSecondView = clSecondView;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.imageView74 = imageView74;
    this.linearLayout2 = linearLayout2;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.textView153 = textView153;
    this.textView7 = textView7;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.tvClose = tvClose;
    this.txtLink = txtLink;
    this.txtLink2 = txtLink2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout passed to bind, typically what a fragment returns from its
    // view-creating callback.
    return rootView;
  }

  @NonNull
  public static FragmentF26GeolocalizacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root carries no layout params from a parent until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so a true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentF26GeolocalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here lets the root's layout params come from the layout file even when it
    // is not attached.
    View root = inflater.inflate(R.layout.fragment_f26_geolocalizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first that has no view; the id variable then
   * names the culprit. For example, with ll2 and txtLink2 both absent, ll2 is reported because it
   * is looked up earlier.
   */
  @NonNull
  public static FragmentF26GeolocalizacionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id first so a break leaves the failing id behind for the error
      // message.
      id = R.id.btn_activar;
      FontButton btnActivar = rootView.findViewById(id);
      if (btnActivar == null) {
        break missingId;
      }

      id = R.id.btn_help;
      FontButton btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_negate_activate;
      FontButton btnNegateActivate = rootView.findViewById(id);
      if (btnNegateActivate == null) {
        break missingId;
      }

      id = R.id.cl_firstView;
      ConstraintLayout clFirstView = rootView.findViewById(id);
      if (clFirstView == null) {
        break missingId;
      }

      id = R.id.cl_secondView;
      ConstraintLayout clSecondView = rootView.findViewById(id);
      if (clSecondView == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = rootView.findViewById(id);
      if (imageView56 == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = rootView.findViewById(id);
      if (imageView57 == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      // Assigned to an ImageView variable, so the view with this id must be an ImageView or a
      // subclass.
      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = rootView.findViewById(id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_link2;
      TextView txtLink2 = rootView.findViewById(id);
      if (txtLink2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a different root type throws
      // ClassCastException at this cast even though all views were found.
      return new FragmentF26GeolocalizacionBinding((ConstraintLayout) rootView, btnActivar, btnHelp,
          btnNegateActivate, clFirstView, clSecondView, imageView56, imageView57, imageView74,
          linearLayout2, ll2, ll3, textView153, textView7, textView79, textView80, tvClose, txtLink,
          txtLink2);
    }
    // Only a break reaches here; the id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so bind's NonNull result always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
