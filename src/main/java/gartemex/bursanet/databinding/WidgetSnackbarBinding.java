/*
 * Binds the widget_snackbar layout: a ConstraintLayout root holding a close ImageView and a
 * message TextView. inflate builds the tree detached, optionally attaches it to parent, and hands
 * it to bind. bind resolves both children by ID, in order, before it creates the binding.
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
 * A view binding for {@code widget_snackbar.xml} layout file.
 */
public final class WidgetSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeSnackbar;

  @NonNull
  public final TextView textMenssage;

  private WidgetSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeSnackbar, @NonNull TextView textMenssage) {
    this.rootView = rootView;
    this.closeSnackbar = closeSnackbar;
    this.textMenssage = textMenssage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSnackbarBinding bind(@NonNull View rootView) {
    // id keeps the ID tried last, so after a break out of the labelled block the error message
    // names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.close_snackbar;
      ImageView closeSnackbar = rootView.findViewById(id);
      if (closeSnackbar == null) {
        break missingId;
      }

      id = R.id.text_menssage;
      TextView textMenssage = rootView.findViewById(id);
      if (textMenssage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-ID error.
      return new WidgetSnackbarBinding((ConstraintLayout) rootView, closeSnackbar, textMenssage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
