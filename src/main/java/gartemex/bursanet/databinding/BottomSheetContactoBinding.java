/*
 * Binds the bottom_sheet_contacto layout to typed view references. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and hands the results to the private constructor. A lookup that finds nothing ends the
 * search and throws a NullPointerException naming that id, so a returned binding never holds a
 * null view. The root is kept twice, as the private rootView and as the public container field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so every field refers into the one tree that bind was given.
 */
public final class BottomSheetContactoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot: bind casts the root instead of searching its children.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainerContacto;

  @NonNull
  public final LinearLayout llContactoAtencion1;

  @NonNull
  public final LinearLayout llContactoAtencion2;

  @NonNull
  public final LinearLayout llContactoEmail;

  @NonNull
  public final LinearLayout llContactoLlamada;

  @NonNull
  public final LinearLayout llContactoVideo;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCloseSheet;

  private BottomSheetContactoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainerContacto,
      @NonNull LinearLayout llContactoAtencion1, @NonNull LinearLayout llContactoAtencion2,
      @NonNull LinearLayout llContactoEmail, @NonNull LinearLayout llContactoLlamada,
      @NonNull LinearLayout llContactoVideo, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvCloseSheet) {
    this.rootView = rootView;
    this.bottomSheetContainerContacto = bottomSheetContainerContacto;
    this.llContactoAtencion1 = llContactoAtencion1;
    this.llContactoAtencion2 = llContactoAtencion2;
    this.llContactoEmail = llContactoEmail;
    this.llContactoLlamada = llContactoLlamada;
    this.llContactoVideo = llContactoVideo;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvCloseSheet = tvCloseSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a given parent only supplies layout parameters, then adds
   * the root itself when attachToParent is true. That path calls parent.addView, so it needs a
   * non-null parent. The one-argument overload passes a null parent, so layout_ attributes on the
   * XML root have no parent to build parameters from.
   */
  @NonNull
  public static BottomSheetContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheetContainerContacto = (ConstraintLayout) rootView;

      // Storing the id before each lookup makes a break report the view that failed. With both the
      // email and video rows absent, only ll_contacto_email is named, since it is checked first.
      id = R.id.ll_contacto_atencion1;
      LinearLayout llContactoAtencion1 = rootView.findViewById(id);
      if (llContactoAtencion1 == null) {
        break missingId;
      }

      id = R.id.ll_contacto_atencion2;
      LinearLayout llContactoAtencion2 = rootView.findViewById(id);
      if (llContactoAtencion2 == null) {
        break missingId;
      }

      id = R.id.ll_contacto_email;
      LinearLayout llContactoEmail = rootView.findViewById(id);
      if (llContactoEmail == null) {
        break missingId;
      }

      id = R.id.ll_contacto_llamada;
      LinearLayout llContactoLlamada = rootView.findViewById(id);
      if (llContactoLlamada == null) {
        break missingId;
      }

      id = R.id.ll_contacto_video;
      LinearLayout llContactoVideo = rootView.findViewById(id);
      if (llContactoVideo == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      TextView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      return new BottomSheetContactoBinding((ConstraintLayout) rootView,
          bottomSheetContainerContacto, llContactoAtencion1, llContactoAtencion2, llContactoEmail,
          llContactoLlamada, llContactoVideo, textView3, textView4, textView5, textView6,
          tvCloseSheet);
    }
    // Worked case: with ll_contacto_llamada absent, id still holds its value here. getResourceName
    // then gives a package:type/entry name ending in id/ll_contacto_llamada, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
