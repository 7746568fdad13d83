/*
 * Holds typed references to the FrameLayout root of the fragment_finger_print_login layout and
 * seventeen of its child views, built once and never changed. inflate creates the view tree and
 * delegates to bind. bind finds each child by ID in a fixed order and returns an instance only
 * after every lookup succeeds. A missing view stops bind with a NullPointerException carrying the
 * resource name, and a view of an unexpected class fails the cast at its assignment.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private. Callers read the public final
 * fields directly.
 */
public final class FragmentFingerPrintLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnFingerPrintChngUser;

  @NonNull
  public final TextView btnFingerPrintPswd;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clLaws;

  @NonNull
  public final ConstraintLayout clPrivacity;

  @NonNull
  public final ImageView fingerPrintLogoBursanet;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imgFingerPrint;

  /**
   * Typed as Button, unlike imgFingerPrint, which is an ImageView. The view at R.id.ivFingerPrint
   * must therefore be a Button or one of its subclasses.
   */
  @NonNull
  public final Button ivFingerPrint;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  /**
   * Typed as FontText, so the view at R.id.tvNombreUsuario must be a FontText for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final FontText tvNombreUsuario;

  private FragmentFingerPrintLoginBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnFingerPrintChngUser, @NonNull TextView btnFingerPrintPswd,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clLaws,
      @NonNull ConstraintLayout clPrivacity, @NonNull ImageView fingerPrintLogoBursanet,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageView imgFingerPrint, @NonNull Button ivFingerPrint,
      @NonNull LinearLayout linearLayout7, @NonNull TextView textView14, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView textView64,
      @NonNull FontText tvNombreUsuario) {
    this.rootView = rootView;
    this.btnFingerPrintChngUser = btnFingerPrintChngUser;
    this.btnFingerPrintPswd = btnFingerPrintPswd;
    this.clHelp = clHelp;
    this.clLaws = clLaws;
    this.clPrivacity = clPrivacity;
    this.fingerPrintLogoBursanet = fingerPrintLogoBursanet;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imgFingerPrint = imgFingerPrint;
    this.ivFingerPrint = ivFingerPrint;
    this.linearLayout7 = linearLayout7;
    this.textView14 = textView14;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.tvNombreUsuario = tvNombreUsuario;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent and no
   * container-derived LayoutParams.
   */
  @NonNull
  public static FragmentFingerPrintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerPrintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams, because attachToRoot is false. The result is the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_finger_print_login, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an already inflated view tree. The root must be a FrameLayout, or the
   * final cast throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentFingerPrintLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can name exactly which view was
    // absent.
    int id;
    // A break from this labeled block bypasses the return. Control only reaches the lines after
    // the block when some lookup returned null.
    missingId: {
      id = R.id.btnFingerPrintChngUser;
      TextView btnFingerPrintChngUser = rootView.findViewById(id);
      if (btnFingerPrintChngUser == null) {
        break missingId;
      }

      id = R.id.btnFingerPrintPswd;
      TextView btnFingerPrintPswd = rootView.findViewById(id);
      if (btnFingerPrintPswd == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = rootView.findViewById(id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_laws;
      ConstraintLayout clLaws = rootView.findViewById(id);
      if (clLaws == null) {
        break missingId;
      }

      id = R.id.cl_privacity;
      ConstraintLayout clPrivacity = rootView.findViewById(id);
      if (clPrivacity == null) {
        break missingId;
      }

      id = R.id.fingerPrintLogoBursanet;
      ImageView fingerPrintLogoBursanet = rootView.findViewById(id);
      if (fingerPrintLogoBursanet == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imgFingerPrint;
      ImageView imgFingerPrint = rootView.findViewById(id);
      if (imgFingerPrint == null) {
        break missingId;
      }

      id = R.id.ivFingerPrint;
      // findViewById infers its type from the variable. If the found view is not a Button, this
      // assignment throws ClassCastException rather than taking the missing-view path.
      Button ivFingerPrint = rootView.findViewById(id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tvNombreUsuario;
      FontText tvNombreUsuario = rootView.findViewById(id);
      if (tvNombreUsuario == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The many TextView and ImageView
      // parameters would still compile if swapped, but would bind the wrong views.
      return new FragmentFingerPrintLoginBinding((FrameLayout) rootView, btnFingerPrintChngUser,
          btnFingerPrintPswd, clHelp, clLaws, clPrivacity, fingerPrintLogoBursanet, imageView25,
          imageView26, imageView27, imgFingerPrint, ivFingerPrint, linearLayout7, textView14,
          textView62, textView63, textView64, tvNombreUsuario);
    }
    // Converts the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
