/*
 * Binds fragment_read_ine_back to typed fields and to a ReadIneBackViewModel. inflate and bind
 * resolve four views by id; setVm or setVariable stores the view model and asks for a rebind,
 * after which executeBindings reads vm.isINE, picks the status text and wires the cancel button.
 */
package com.mx.welvitra.android.readine.databinding;

import com.mx.welvitra.android.readine.R;
import com.mx.welvitra.android.readine.viewmodel.ReadIneBackViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import gartemex.bursanet.BR;

/**
 * Data binding of fragment_read_ine_back, with the variable vm: the status text follows
 * vm.isINE and the cancel button calls vm.clickCancel(). The view model writes the read count.
 */
public final class FragmentReadIneBackBinding extends ViewDataBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragReadIneBackBtnCancel;

  @NonNull
  public final PreviewView fragReadIneBackCameraPreview;

  @NonNull
  public final TextView fragReadIneBackTxtCount;

  @NonNull
  public final TextView fragReadIneBackTxtStatus;

  @Nullable
  private ReadIneBackViewModel mVm;

  private FragmentReadIneBackBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragReadIneBackBtnCancel, @NonNull PreviewView fragReadIneBackCameraPreview,
      @NonNull TextView fragReadIneBackTxtCount, @NonNull TextView fragReadIneBackTxtStatus) {
    // One observable local field, slot 0, used for vm.isINE in executeBindings.
    super(null, rootView, 1);
    this.rootView = rootView;
    this.fragReadIneBackBtnCancel = fragReadIneBackBtnCancel;
    this.fragReadIneBackCameraPreview = fragReadIneBackCameraPreview;
    this.fragReadIneBackTxtCount = fragReadIneBackTxtCount;
    this.fragReadIneBackTxtStatus = fragReadIneBackTxtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public void setVm(@Nullable ReadIneBackViewModel vm) {
    this.mVm = vm;
    // Notifies observers of the vm property, then schedules executeBindings so the views pick up
    // the new model.
    notifyPropertyChanged(BR.vm);
    requestRebind();
  }

  @Nullable
  public ReadIneBackViewModel getVm() {
    return mVm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      // The cast requires a ReadIneBackViewModel; another type throws ClassCastException.
      setVm((ReadIneBackViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Read once into a local so the listener lambda captures the model current at binding time,
    // not a later mVm.
    final ReadIneBackViewModel vm = mVm;
    ObservableField<Boolean> vmIsINE = vm != null ? vm.isINE() : null;
    // Local field 0 is vm.isINE: its changes run the bindings again.
    updateRegistration(0, vmIsINE);
    // A null vm, a null field or a value other than TRUE all show the back-side instructions; only
    // TRUE shows the detected text.
    boolean detected = vmIsINE != null && Boolean.TRUE.equals(vmIsINE.get());
    fragReadIneBackTxtStatus.setText(detected ? R.string.lbl_read_ine_detected
        : R.string.lbl_read_ine_back_instructions);
    // With no view model the click listener is cleared instead of left pointing at an old one.
    fragReadIneBackBtnCancel.setOnClickListener(vm == null ? null : v -> vm.clickCancel());
  }

  @NonNull
  public static FragmentReadIneBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadIneBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read_ine_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadIneBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still names the missing view, whose resource
    // name goes into the exception.
    missingId: {
      id = R.id.fragReadIneBackBtnCancel;
      Button fragReadIneBackBtnCancel = rootView.findViewById(id);
      if (fragReadIneBackBtnCancel == null) {
        break missingId;
      }

      id = R.id.fragReadIneBackCameraPreview;
      PreviewView fragReadIneBackCameraPreview = rootView.findViewById(id);
      if (fragReadIneBackCameraPreview == null) {
        break missingId;
      }

      id = R.id.fragReadIneBackTxtCount;
      TextView fragReadIneBackTxtCount = rootView.findViewById(id);
      if (fragReadIneBackTxtCount == null) {
        break missingId;
      }

      id = R.id.fragReadIneBackTxtStatus;
      TextView fragReadIneBackTxtStatus = rootView.findViewById(id);
      if (fragReadIneBackTxtStatus == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws.
      return new FragmentReadIneBackBinding((FrameLayout) rootView, fragReadIneBackBtnCancel,
          fragReadIneBackCameraPreview, fragReadIneBackTxtCount, fragReadIneBackTxtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
