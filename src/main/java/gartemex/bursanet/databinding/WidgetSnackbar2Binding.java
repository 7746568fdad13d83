/*
 * Binds the widget_snackbar2 layout: a ConstraintLayout root holding two TextViews, a no-action
 * button and a message. inflate creates the view tree detached, optionally adds it to parent, and
 * passes it to bind. bind finds each child by ID before it builds the immutable binding.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@code widget_snackbar2.xml} layout file.
 */
public final class WidgetSnackbar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoAction;

  @NonNull
  public final TextView textMenssage;

  private WidgetSnackbar2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNoAction,
      @NonNull TextView textMenssage) {
    this.rootView = rootView;
    this.btnNoAction = btnNoAction;
    this.textMenssage = textMenssage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSnackbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSnackbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_snackbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSnackbar2Binding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so when a lookup fails and control breaks out of the
    // labelled block, id names the missing view.
    int id;
    missingId: {
      id = R.id.btn_no_action;
      TextView btnNoAction = rootView.findViewById(id);
      if (btnNoAction == null) {
        break missingId;
      }

      id = R.id.text_menssage;
      TextView textMenssage = rootView.findViewById(id);
      if (textMenssage == null) {
        break missingId;
      }

      return new WidgetSnackbar2Binding((ConstraintLayout) rootView, btnNoAction, textMenssage);
    }
    // Reached only through a break. The resource name turns the failing ID into readable text, so
    // a layout lacking text_menssage gives that entry's full name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
