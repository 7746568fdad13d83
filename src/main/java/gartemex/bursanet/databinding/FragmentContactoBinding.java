/*
 * Binds the fragment_contacto layout, whose root is a LinearLayout, to typed fields for its
 * images, text items and relative containers. inflate creates the view tree and passes its root to
 * bind. bind finds each of the fifteen children by ID in a fixed order and builds the binding
 * through the private constructor, or throws an exception naming the first ID it could not find.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentContactoBinding implements ViewBinding {
  /**
   * Root view. bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FontText, so whatever view has this ID must be a FontText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final FontText btnInterior;

  @NonNull
  public final FontText ftTelefono;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivTelefono;

  /**
   * Held as a plain View, so any widget class at this ID binds. Callers needing a narrower type
   * must cast it themselves.
   */
  @NonNull
  public final View ivTelefonoInv;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlLlamada;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final FontText tvCorreBursanet;

  @NonNull
  public final FontText tvHorarioLegend;

  @NonNull
  public final FontText tvSchedule;

  @NonNull
  public final FontText tvTelBursanet1;

  @NonNull
  public final FontText tvTelBursanet2;

  /**
   * Reached only from bind, once all fifteen lookups have returned non-null views.
   */
  private FragmentContactoBinding(@NonNull LinearLayout rootView, @NonNull FontText btnInterior,
      @NonNull FontText ftTelefono, @NonNull ImageView ivEmail, @NonNull ImageView ivPhone,
      @NonNull ImageView ivTelefono, @NonNull View ivTelefonoInv, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlLlamada, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlVideo, @NonNull FontText tvCorreBursanet,
      @NonNull FontText tvHorarioLegend, @NonNull FontText tvSchedule,
      @NonNull FontText tvTelBursanet1, @NonNull FontText tvTelBursanet2) {
    this.rootView = rootView;
    this.btnInterior = btnInterior;
    this.ftTelefono = ftTelefono;
    this.ivEmail = ivEmail;
    this.ivPhone = ivPhone;
    this.ivTelefono = ivTelefono;
    this.ivTelefonoInv = ivTelefonoInv;
    this.ivVideo = ivVideo;
    this.rlLlamada = rlLlamada;
    this.rlMain = rlMain;
    this.rlVideo = rlVideo;
    this.tvCorreBursanet = tvCorreBursanet;
    this.tvHorarioLegend = tvHorarioLegend;
    this.tvSchedule = tvSchedule;
    this.tvTelBursanet1 = tvTelBursanet1;
    this.tvTelBursanet2 = tvTelBursanet2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_contacto and binds it in one step. The result's getRoot is the inflated tree
   * whether or not it was attached.
   */
  @NonNull
  public static FragmentContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the LinearLayout root instead of the parent,
    // while the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_contacto, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with an exception rather than returning null, so every field of a returned binding is
   * usable.
   */
  @NonNull
  public static FragmentContactoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error path, with id still holding the ID of the failed
    // lookup.
    missingId: {
      id = R.id.btnInterior;
      FontText btnInterior = rootView.findViewById(id);
      if (btnInterior == null) {
        break missingId;
      }

      id = R.id.ftTelefono;
      FontText ftTelefono = rootView.findViewById(id);
      if (ftTelefono == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivTelefono;
      ImageView ivTelefono = rootView.findViewById(id);
      if (ivTelefono == null) {
        break missingId;
      }

      id = R.id.ivTelefonoInv;
      // Only a null result stops binding here. The view's class is not checked because the field
      // type is View.
      View ivTelefonoInv = rootView.findViewById(id);
      if (ivTelefonoInv == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rlLlamada;
      RelativeLayout rlLlamada = rootView.findViewById(id);
      if (rlLlamada == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_corre_bursanet;
      FontText tvCorreBursanet = rootView.findViewById(id);
      if (tvCorreBursanet == null) {
        break missingId;
      }

      id = R.id.tvHorarioLegend;
      FontText tvHorarioLegend = rootView.findViewById(id);
      if (tvHorarioLegend == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      FontText tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_tel_bursanet_1;
      FontText tvTelBursanet1 = rootView.findViewById(id);
      if (tvTelBursanet1 == null) {
        break missingId;
      }

      id = R.id.tv_tel_bursanet_2;
      FontText tvTelBursanet2 = rootView.findViewById(id);
      if (tvTelBursanet2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though all children were
      // already found.
      return new FragmentContactoBinding((LinearLayout) rootView, btnInterior, ftTelefono, ivEmail,
          ivPhone, ivTelefono, ivTelefonoInv, ivVideo, rlLlamada, rlMain, rlVideo, tvCorreBursanet,
          tvHorarioLegend, tvSchedule, tvTelBursanet1, tvTelBursanet2);
    }
    // Converts the failed integer ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
