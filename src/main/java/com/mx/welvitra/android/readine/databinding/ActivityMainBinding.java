/*
 * Binds the activity_main layout to typed fields: inflate creates the view tree and hands its root
 * to bind, which looks up the result image and text by id and either builds the binding or fails
 * naming the missing view.
 */
package com.mx.welvitra.android.readine.databinding;

import com.mx.welvitra.android.readine.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_main (the reader's demo screen). The layout has no variables; its
 * buttons call the activity's clickScanListener and clickScanListenerBack.
 */
public final class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainImgResult;

  @NonNull
  public final TextView mainTxtResult;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainImgResult,
      @NonNull TextView mainTxtResult) {
    // Zero observable local fields and no binding component, as the layout binds no expressions.
    super(null, rootView, 0);
    this.rootView = rootView;
    this.mainImgResult = mainImgResult;
    this.mainTxtResult = mainTxtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root itself; when attachToParent is
    // true, parent must be non-null and gets the root added.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before findViewById, so breaking out leaves id at the first missing view
    // and the exception names it, for example the resource name of mainTxtResult.
    missingId: {
      id = R.id.mainImgResult;
      ImageView mainImgResult = rootView.findViewById(id);
      if (mainImgResult == null) {
        break missingId;
      }

      id = R.id.mainTxtResult;
      TextView mainTxtResult = rootView.findViewById(id);
      if (mainTxtResult == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws.
      return new ActivityMainBinding((LinearLayout) rootView, mainImgResult, mainTxtResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
