/*
 * Binds fragment_read_ine_front to typed fields and to a ReadIneFrontViewModel. bind resolves
 * three views by id; setting the view model schedules executeBindings, which chooses the status
 * text from vm.isINE and wires the cancel button to the model.
 */
package com.mx.welvitra.android.readine.databinding;

import com.mx.welvitra.android.readine.R;
import com.mx.welvitra.android.readine.viewmodel.ReadIneFrontViewModel;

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
 * Data binding of fragment_read_ine_front, with the variable vm: the status text follows
 * vm.isINE and the cancel button calls vm.clickCancel().
 */
public final class FragmentReadIneFrontBinding extends ViewDataBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragReadIneBtnCancel;

  @NonNull
  public final PreviewView fragReadIneCameraPreview;

  @NonNull
  public final TextView fragReadIneTxtStatus;

  @Nullable
  private ReadIneFrontViewModel mVm;

  private FragmentReadIneFrontBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragReadIneBtnCancel, @NonNull PreviewView fragReadIneCameraPreview,
      @NonNull TextView fragReadIneTxtStatus) {
    // One observable local field, slot 0, which executeBindings registers for vm.isINE.
    super(null, rootView, 1);
    this.rootView = rootView;
    this.fragReadIneBtnCancel = fragReadIneBtnCancel;
    this.fragReadIneCameraPreview = fragReadIneCameraPreview;
    this.fragReadIneTxtStatus = fragReadIneTxtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public void setVm(@Nullable ReadIneFrontViewModel vm) {
    this.mVm = vm;
    // Notifies observers of the vm property, then schedules executeBindings to apply the new
    // model.
    notifyPropertyChanged(BR.vm);
    requestRebind();
  }

  @Nullable
  public ReadIneFrontViewModel getVm() {
    return mVm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vm == variableId) {
      // Casts to ReadIneFrontViewModel; any other type throws.
      setVm((ReadIneFrontViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Captured in a local so the cancel lambda calls the model present at binding time.
    final ReadIneFrontViewModel vm = mVm;
    ObservableField<Boolean> vmIsINE = vm != null ? vm.isINE() : null;
    // Local field 0 is vm.isINE: its changes run the bindings again.
    updateRegistration(0, vmIsINE);
    // Only a TRUE value shows the detected text; a null vm, a null field or FALSE shows the front
    // instructions.
    boolean detected = vmIsINE != null && Boolean.TRUE.equals(vmIsINE.get());
    fragReadIneTxtStatus.setText(detected ? R.string.lbl_read_ine_detected
        : R.string.lbl_read_ine_front_instructions);
    // A null view model clears the click listener.
    fragReadIneBtnCancel.setOnClickListener(vm == null ? null : v -> vm.clickCancel());
  }

  @NonNull
  public static FragmentReadIneFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadIneFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read_ine_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadIneFrontBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing view's id,
    // which is named in the exception.
    missingId: {
      id = R.id.fragReadIneBtnCancel;
      Button fragReadIneBtnCancel = rootView.findViewById(id);
      if (fragReadIneBtnCancel == null) {
        break missingId;
      }

      id = R.id.fragReadIneCameraPreview;
      PreviewView fragReadIneCameraPreview = rootView.findViewById(id);
      if (fragReadIneCameraPreview == null) {
        break missingId;
      }

      id = R.id.fragReadIneTxtStatus;
      TextView fragReadIneTxtStatus = rootView.findViewById(id);
      if (fragReadIneTxtStatus == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws.
      return new FragmentReadIneFrontBinding((FrameLayout) rootView, fragReadIneBtnCancel,
          fragReadIneCameraPreview, fragReadIneTxtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
