/*
 * Holds typed references to the FrameLayout root of the fragment_finger_print_auth layout and
 * seventeen of its child views, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by ID, in
 * the same order as the constructor's parameters, and creates an instance only when every one is
 * found. A missing child stops construction with a NullPointerException naming the resource, so a
 * binding either holds every view or is never created.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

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
 * The constructor is private, so instances come only from bind (directly or through inflate), and
 * every field is set once and never reassigned.
 */
public final class FragmentFingerPrintAuthBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout, so getRoot can return the narrower type instead of
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFingerPrintAceptar;

  @NonNull
  public final FontButton btnFingerPrintRechazar;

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
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tvNombreUsuario;

  private FragmentFingerPrintAuthBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFingerPrintAceptar, @NonNull FontButton btnFingerPrintRechazar,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clLaws,
      @NonNull ConstraintLayout clPrivacity, @NonNull ImageView fingerPrintLogoBursanet,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout5,
      @NonNull TextView textView14, @NonNull TextView textView21, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView tvNombreUsuario) {
    this.rootView = rootView;
    this.btnFingerPrintAceptar = btnFingerPrintAceptar;
    this.btnFingerPrintRechazar = btnFingerPrintRechazar;
    this.clHelp = clHelp;
    this.clLaws = clLaws;
    this.clPrivacity = clPrivacity;
    this.fingerPrintLogoBursanet = fingerPrintLogoBursanet;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView8 = imageView8;
    this.linearLayout5 = linearLayout5;
    this.textView14 = textView14;
    this.textView21 = textView21;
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
   * Same as inflate(inflater, null, false): the root is created with no parent, gets no
   * LayoutParams from a container, and is not attached anywhere.
   */
  @NonNull
  public static FragmentFingerPrintAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerPrintAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but false, so it can build LayoutParams that suit parent while
    // still returning the inflated root itself. With true it would return parent, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_finger_print_auth, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is attached after inflation but before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. That root must be a FrameLayout, or the cast before
   * the return throws ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public static FragmentFingerPrintAuthBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it. Reaching
    // the code after the block therefore means a lookup failed.
    missingId: {
      id = R.id.btnFingerPrintAceptar;
      Button btnFingerPrintAceptar = rootView.findViewById(id);
      if (btnFingerPrintAceptar == null) {
        break missingId;
      }

      id = R.id.btnFingerPrintRechazar;
      FontButton btnFingerPrintRechazar = rootView.findViewById(id);
      if (btnFingerPrintRechazar == null) {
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

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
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
      TextView tvNombreUsuario = rootView.findViewById(id);
      if (tvNombreUsuario == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two of the same type,
      // such as the ImageViews, would compile but bind the wrong views.
      return new FragmentFingerPrintAuthBinding((FrameLayout) rootView, btnFingerPrintAceptar,
          btnFingerPrintRechazar, clHelp, clLaws, clPrivacity, fingerPrintLogoBursanet, imageView25,
          imageView26, imageView27, imageView8, linearLayout5, textView14, textView21, textView62,
          textView63, textView64, tvNombreUsuario);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
