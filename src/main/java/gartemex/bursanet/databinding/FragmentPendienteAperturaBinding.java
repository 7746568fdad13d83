/*
 * Binds R.layout.fragment_pendiente_apertura, whose root is a FrameLayout, to sixteen typed
 * fields: a FontButton, three ConstraintLayouts, five ImageViews, a LinearLayout and six
 * TextViews. The one-argument inflate delegates to the three-argument form, which always ends in
 * bind. bind can also be used alone on a tree inflated elsewhere. An instance exists only if all
 * sixteen IDs resolve; otherwise bind throws and nothing is built.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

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
 * As a ViewBinding, the object can be handled through getRoot alone by code that does not know
 * this layout.
 */
public final class FragmentPendienteAperturaBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontButton btnUnderstood;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clLaws;

  @NonNull
  public final ConstraintLayout clPrivacity;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView nombre;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView81;

  /**
   * Stores references to the live views, so later changes to those views are visible through these
   * fields. No checks happen here; bind is the only caller.
   */
  private FragmentPendienteAperturaBinding(@NonNull FrameLayout rootView,
      @NonNull FontButton btnUnderstood, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clLaws, @NonNull ConstraintLayout clPrivacity,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageView imageView3, @NonNull ImageView imageView58,
      @NonNull LinearLayout linearLayout2, @NonNull TextView nombre, @NonNull TextView textView14,
      @NonNull TextView textView62, @NonNull TextView textView63, @NonNull TextView textView64,
      @NonNull TextView textView81) {
    this.rootView = rootView;
    this.btnUnderstood = btnUnderstood;
    this.clHelp = clHelp;
    this.clLaws = clLaws;
    this.clPrivacity = clPrivacity;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView3 = imageView3;
    this.imageView58 = imageView58;
    this.linearLayout2 = linearLayout2;
    this.nombre = nombre;
    this.textView14 = textView14;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView81 = textView81;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendienteAperturaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendienteAperturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps the return value as the layout root rather than
    // parent. Attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_pendiente_apertura, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the root is already a child of parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout and must contain each ID below with a view assignable to the
   * declared type. A type mismatch throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static FragmentPendienteAperturaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each records its ID in id first. For example, if both
    // cl_laws and nombre are missing, the break happens at cl_laws, and only cl_laws is named.
    missingId: {
      id = R.id.btn_understood;
      FontButton btnUnderstood = rootView.findViewById(id);
      if (btnUnderstood == null) {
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

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = rootView.findViewById(id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nombre;
      TextView nombre = rootView.findViewById(id);
      if (nombre == null) {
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

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      // All sixteen lookups succeeded by this point. The FrameLayout cast on the root is the last
      // check.
      return new FragmentPendienteAperturaBinding((FrameLayout) rootView, btnUnderstood, clHelp,
          clLaws, clPrivacity, imageView25, imageView26, imageView27, imageView3, imageView58,
          linearLayout2, nombre, textView14, textView62, textView63, textView64, textView81);
    }
    // Converts the ID kept in id into its resource name for the message. This relies on the ID
    // existing in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
