/*
 * Binds the 30 required child views of the activity_recuperar_sesion layout to public final
 * fields, grouped by widget type. The inflate overloads build the view tree and pass its root to
 * bind. bind checks each id in the order the fields are declared and calls the private constructor
 * only once every lookup has succeeded. A returned binding therefore never exposes a null field,
 * while a single absent id aborts the whole binding with a NullPointerException naming that id.
 * Beyond these references the class keeps no state.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityRecuperarSesionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot, and the view every lookup in bind searches
   * under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cl fields come from snake_case ids such as cl_help and cl_privacity, so error messages and
   * layout edits use the underscore spelling, not the field name.
   */
  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clLaws;

  @NonNull
  public final ConstraintLayout clPrivacity;

  @NonNull
  public final ConstraintLayout clThirdFlow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final FrameLayout containerRecoverSession;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgCheckFlow;

  @NonNull
  public final ImageView imgCheckFlow2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  /**
   * These five fields are typed as plain View, so their lookups accept any widget class under the
   * id and only check that it is present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewSms;

  /**
   * Parameter order must match the argument order at the single call in bind; because many
   * neighbours share a type, swapping two of the same type would still compile but bind each view
   * to the other's field.
   */
  private ActivityRecuperarSesionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clLaws,
      @NonNull ConstraintLayout clPrivacity, @NonNull ConstraintLayout clThirdFlow,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull FrameLayout containerRecoverSession,
      @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull ImageView imageView27,
      @NonNull ImageView imageView29, @NonNull ImageView imageView3, @NonNull ImageView imgCheckFlow,
      @NonNull ImageView imgCheckFlow2, @NonNull TextView textView14, @NonNull TextView textView62,
      @NonNull TextView textView63, @NonNull TextView textView64, @NonNull TextView textView68,
      @NonNull TextView textView70, @NonNull TextView textView71, @NonNull TextView textView72,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull View view1,
      @NonNull View view2, @NonNull View view4, @NonNull View view6, @NonNull View viewSms) {
    // Plain field copies; no view is modified or moved, so the binding only references the tree
    // owned by rootView.
    this.rootView = rootView;
    this.clHelp = clHelp;
    this.clLaws = clLaws;
    this.clPrivacity = clPrivacity;
    this.clThirdFlow = clThirdFlow;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.containerRecoverSession = containerRecoverSession;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView29 = imageView29;
    this.imageView3 = imageView3;
    this.imgCheckFlow = imgCheckFlow;
    this.imgCheckFlow2 = imgCheckFlow2;
    this.textView14 = textView14;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView68 = textView68;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view6 = view6;
    this.viewSms = viewSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecuperarSesionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout parameters
    // until the caller places it, for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecuperarSesionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout root rather than the parent; here the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_recuperar_sesion, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecuperarSesionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // With 30 checks in sequence, a layout missing several ids reports only the first in this
    // order, for example cl_help ahead of viewSms; restoring it may reveal the next one.
    missingId: {
      id = R.id.cl_help;
      // The typed local enforces the class: a view under cl_help that is not a ConstraintLayout
      // raises ClassCastException here instead of the missing-view message.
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

      // Unlike the three cl ids above, this id is camelCase and matches its field name exactly.
      id = R.id.clThirdFlow;
      ConstraintLayout clThirdFlow = rootView.findViewById(id);
      if (clThirdFlow == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.containerRecoverSession;
      FrameLayout containerRecoverSession = rootView.findViewById(id);
      if (containerRecoverSession == null) {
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

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      // Lookups follow lexicographic field order, so imageView3 is checked after imageView29; this
      // only affects which id is reported first.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgCheckFlow;
      ImageView imgCheckFlow = rootView.findViewById(id);
      if (imgCheckFlow == null) {
        break missingId;
      }

      id = R.id.imgCheckFlow2;
      ImageView imgCheckFlow2 = rootView.findViewById(id);
      if (imgCheckFlow2 == null) {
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

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewSms;
      View viewSms = rootView.findViewById(id);
      if (viewSms == null) {
        break missingId;
      }

      // Reached only when all 30 lookups found a view; the root cast happens here, after the
      // children, so a root of another class than ConstraintLayout fails only at this point.
      return new ActivityRecuperarSesionBinding((ConstraintLayout) rootView, clHelp, clLaws,
          clPrivacity, clThirdFlow, constraintLayout2, constraintLayout3, constraintLayout4,
          containerRecoverSession, imageView25, imageView26, imageView27, imageView29, imageView3,
          imgCheckFlow, imgCheckFlow2, textView14, textView62, textView63, textView64, textView68,
          textView70, textView71, textView72, tvNum1, tvNum2, view1, view2, view4, view6, viewSms);
    }
    // Only reached via break; id still holds the failed lookup, and getResourceName expands it to
    // package:type/entry form, ending in id/cl_help if the first check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
