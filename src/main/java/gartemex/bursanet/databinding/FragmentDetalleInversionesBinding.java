/*
 * Binds the views of the fragment_detalle_inversiones layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate inflates the layout, optionally attaches it to a parent, and passes
 * it to bind. bind looks up ten required ids in order and either builds the binding or throws a
 * NullPointerException naming the first absent view.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetalleInversionesBinding implements ViewBinding {
  /**
   * The root is stored only here and is not looked up by id; bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseDetails;

  @NonNull
  public final ImageView btnHelpDetails;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Spinner detalleSpinner;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final LinearLayout llData;

  /**
   * Typed as the project's FixedRecyclerView, so the view under recyclerViewContentDetails must be
   * of that class; a view of any other class there would fail the cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewContentDetails;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView tvDetailMoney;

  @NonNull
  public final TextView tvTitleDetalle;

  /**
   * Called only from bind; the three ImageView parameters share a type, so their order must match
   * the call in bind or the close, help and reload fields would be swapped without a compile
   * error.
   */
  private FragmentDetalleInversionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseDetails, @NonNull ImageView btnHelpDetails,
      @NonNull ConstraintLayout constraintLayout6, @NonNull Spinner detalleSpinner,
      @NonNull ImageView imgReload, @NonNull LinearLayout llData,
      @NonNull FixedRecyclerView recyclerViewContentDetails, @NonNull TextView textView85,
      @NonNull TextView tvDetailMoney, @NonNull TextView tvTitleDetalle) {
    this.rootView = rootView;
    this.btnCloseDetails = btnCloseDetails;
    this.btnHelpDetails = btnHelpDetails;
    this.constraintLayout6 = constraintLayout6;
    this.detalleSpinner = detalleSpinner;
    this.imgReload = imgReload;
    this.llData = llData;
    this.recyclerViewContentDetails = recyclerViewContentDetails;
    this.textView85 = textView85;
    this.tvDetailMoney = tvDetailMoney;
    this.tvTitleDetalle = tvTitleDetalle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalleInversionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the layout is inflated with attach set
   * to false so root stays the ConstraintLayout that bind casts, and it is then added to parent by
   * hand.
   */
  @NonNull
  public static FragmentDetalleInversionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detalle_inversiones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalleInversionesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break jumps to the error report after this block, with id naming the failed lookup; for
    // example, if img_reload is absent, the first four lookups succeed, the fifth breaks, and the
    // message names img_reload.
    missingId: {
      id = R.id.btnCloseDetails;
      ImageView btnCloseDetails = rootView.findViewById(id);
      if (btnCloseDetails == null) {
        break missingId;
      }

      id = R.id.btnHelpDetails;
      ImageView btnHelpDetails = rootView.findViewById(id);
      if (btnHelpDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.detalle_spinner;
      Spinner detalleSpinner = rootView.findViewById(id);
      if (detalleSpinner == null) {
        break missingId;
      }

      id = R.id.img_reload;
      ImageView imgReload = rootView.findViewById(id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentDetails;
      FixedRecyclerView recyclerViewContentDetails = rootView.findViewById(id);
      if (recyclerViewContentDetails == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.tv_detail_money;
      TextView tvDetailMoney = rootView.findViewById(id);
      if (tvDetailMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_detalle;
      TextView tvTitleDetalle = rootView.findViewById(id);
      if (tvTitleDetalle == null) {
        break missingId;
      }

      // Succeeds only if rootView is itself a ConstraintLayout; otherwise the cast throws
      // ClassCastException even though every child view was found.
      return new FragmentDetalleInversionesBinding((ConstraintLayout) rootView, btnCloseDetails,
          btnHelpDetails, constraintLayout6, detalleSpinner, imgReload, llData,
          recyclerViewContentDetails, textView85, tvDetailMoney, tvTitleDetalle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
