/*
 * Binds the six views of the fragment_notificacion layout (two buttons, two LinearLayouts and two
 * TextViews) to final fields. It works either after inflating the layout or from an existing root
 * passed to bind. A missing id stops bind before construction and raises a NullPointerException
 * naming it.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentNotificacionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonsNo is typed FontButton while buttonsSi is a plain Button, so the casts in bind need
   * views of those classes or their subclasses in the layout.
   */
  @NonNull
  public final FontButton buttonsNo;

  @NonNull
  public final Button buttonsSi;

  @NonNull
  public final LinearLayout llButtonsNo;

  @NonNull
  public final LinearLayout llButtonsSi;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  /**
   * Parameter order must match the argument list at the end of bind.
   */
  private FragmentNotificacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton buttonsNo, @NonNull Button buttonsSi, @NonNull LinearLayout llButtonsNo,
      @NonNull LinearLayout llButtonsSi, @NonNull TextView textView65,
      @NonNull TextView textView66) {
    this.rootView = rootView;
    this.buttonsNo = buttonsNo;
    this.buttonsSi = buttonsSi;
    this.llButtonsNo = llButtonsNo;
    this.llButtonsSi = llButtonsSi;
    this.textView65 = textView65;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The attaching happens below, which needs a
    // non-null parent, so that the root itself is returned.
    View root = inflater.inflate(R.layout.fragment_notificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificacionBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id is reported when more than one is absent. For example, if both
    // buttons_si and textView66 are missing, the message names buttons_si.
    missingId: {
      id = R.id.buttons_no;
      FontButton buttonsNo = (FontButton) rootView.findViewById(id);
      if (buttonsNo == null) {
        break missingId;
      }

      id = R.id.buttons_si;
      Button buttonsSi = (Button) rootView.findViewById(id);
      if (buttonsSi == null) {
        break missingId;
      }

      id = R.id.ll_buttons_no;
      LinearLayout llButtonsNo = (LinearLayout) rootView.findViewById(id);
      if (llButtonsNo == null) {
        break missingId;
      }

      id = R.id.ll_buttons_si;
      LinearLayout llButtonsSi = (LinearLayout) rootView.findViewById(id);
      if (llButtonsSi == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = (TextView) rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = (TextView) rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have succeeded.
      return new FragmentNotificacionBinding((ConstraintLayout) rootView, buttonsNo, buttonsSi,
          llButtonsNo, llButtonsSi, textView65, textView66);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
