/*
 * Binds the fragment_ajustes layout to twelve typed fields under a ConstraintLayout root: four
 * ImageViews, one LinearLayout, three ConstraintLayout rows and four TextViews. Either inflate
 * overload creates the tree and forwards it to bind, and bind may also take an existing tree. Only
 * bind calls the constructor, and it does so after every ID has been found.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAjustesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseAjustes;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imgBiometric;

  @NonNull
  public final LinearLayout linearLayout22;

  /**
   * Although their names start with ll, llAjustesAlias, llAjustesBiometrico and llAjustesWhatsapp
   * are typed ConstraintLayout, and bind casts them to that type.
   */
  @NonNull
  public final ConstraintLayout llAjustesAlias;

  @NonNull
  public final ConstraintLayout llAjustesBiometrico;

  @NonNull
  public final ConstraintLayout llAjustesWhatsapp;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView tvContract;

  /**
   * Stores the thirteen references unchanged; bind supplies them in the same order as the fields
   * are declared.
   */
  private FragmentAjustesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseAjustes, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ImageView imgBiometric,
      @NonNull LinearLayout linearLayout22, @NonNull ConstraintLayout llAjustesAlias,
      @NonNull ConstraintLayout llAjustesBiometrico, @NonNull ConstraintLayout llAjustesWhatsapp,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView69,
      @NonNull TextView tvContract) {
    this.rootView = rootView;
    this.btnCloseAjustes = btnCloseAjustes;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imgBiometric = imgBiometric;
    this.linearLayout22 = linearLayout22;
    this.llAjustesAlias = llAjustesAlias;
    this.llAjustesBiometrico = llAjustesBiometrico;
    this.llAjustesWhatsapp = llAjustesWhatsapp;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView69 = textView69;
    this.tvContract = tvContract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and its layout attributes are
    // not yet applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View equal to the layout root. bind needs that,
    // since it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_ajustes, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAjustesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // btnCloseAjustes is checked first; with a layout missing both it and tv_contract, only
      // btnCloseAjustes appears in the error.
      id = R.id.btnCloseAjustes;
      ImageView btnCloseAjustes = (ImageView) rootView.findViewById(id);
      if (btnCloseAjustes == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = (ImageView) rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = (ImageView) rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      // img_biometric, ll_ajustes_alias, ll_ajustes_biometrico, ll_ajustes_whatsapp and
      // tv_contract are snake_case IDs whose fields use camel case; the lookups use the R.id names
      // exactly.
      id = R.id.img_biometric;
      ImageView imgBiometric = (ImageView) rootView.findViewById(id);
      if (imgBiometric == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_alias;
      ConstraintLayout llAjustesAlias = (ConstraintLayout) rootView.findViewById(id);
      if (llAjustesAlias == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_biometrico;
      // A view found under this ID that is a LinearLayout rather than a ConstraintLayout fails the
      // cast with ClassCastException instead of reaching the missing-view message.
      ConstraintLayout llAjustesBiometrico = (ConstraintLayout) rootView.findViewById(id);
      if (llAjustesBiometrico == null) {
        break missingId;
      }

      id = R.id.ll_ajustes_whatsapp;
      ConstraintLayout llAjustesWhatsapp = (ConstraintLayout) rootView.findViewById(id);
      if (llAjustesWhatsapp == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = (TextView) rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = (TextView) rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      // Needs rootView itself to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even when all twelve views were found.
      return new FragmentAjustesBinding((ConstraintLayout) rootView, btnCloseAjustes, imageView34,
          imageView35, imgBiometric, linearLayout22, llAjustesAlias, llAjustesBiometrico,
          llAjustesWhatsapp, textView4, textView5, textView69, tvContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
