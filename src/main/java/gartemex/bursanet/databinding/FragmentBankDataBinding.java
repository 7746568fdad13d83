/*
 * Binds the fragment_bank_data layout to thirty-two typed views under a ConstraintLayout root:
 * seven ConstraintLayout sections, two ImageViews, six LinearLayouts and seventeen TextViews.
 * inflate builds the tree from the layout and hands the root to bind. bind walks the ids in one
 * fixed order and stops at the first one it cannot find, reporting it in a NullPointerException.
 * Otherwise it passes all thirty-two views plus the root to the private constructor. Instances
 * therefore exist only with every field set, and they hold no other state.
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

public final class FragmentBankDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the seven ConstraintLayout fields, clAumentar through copyNombre, is found by id
   * beneath the root rather than being the root itself. bind checks them first, so a missing one
   * is reported before any later view.
   */
  @NonNull
  public final ConstraintLayout clAumentar;

  @NonNull
  public final ConstraintLayout clMontos;

  @NonNull
  public final ConstraintLayout clTYC;

  /**
   * The four copy_* sections are looked up as ConstraintLayout. A different view class under those
   * ids makes bind throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final ConstraintLayout copyBanco;

  @NonNull
  public final ConstraintLayout copyClabe;

  @NonNull
  public final ConstraintLayout copyCuenta;

  @NonNull
  public final ConstraintLayout copyNombre;

  @NonNull
  public final ImageView imageView99;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout61;

  /**
   * The numbered TextView fields run from textView111 to textView122 without a textView118, plus
   * textView201. bind requires only the ids listed here, so other views in the layout do not
   * affect binding.
   */
  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView201;

  /**
   * tvClabe, tvCuenta and tvNombre come from tv_clabe, tv_cuenta and tv_nombre, and the exception
   * message shows those underscored names.
   */
  @NonNull
  public final TextView tvClabe;

  /**
   * tvCloseSheet is an ImageView, unlike the other tv-prefixed fields, which are TextView, so code
   * calling setText on it will not compile.
   */
  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvCuenta;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvTituloType;

  @NonNull
  public final TextView txtInstrucciones;

  /**
   * Takes the root plus thirty-two views in the same order as the fields. Many parameters share a
   * type, so swapped same-typed arguments would still compile; the argument list in bind must
   * match this order exactly.
   */
  private FragmentBankDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAumentar, @NonNull ConstraintLayout clMontos,
      @NonNull ConstraintLayout clTYC, @NonNull ConstraintLayout copyBanco,
      @NonNull ConstraintLayout copyClabe, @NonNull ConstraintLayout copyCuenta,
      @NonNull ConstraintLayout copyNombre, @NonNull ImageView imageView99,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout61,
      @NonNull TextView textView111, @NonNull TextView textView112, @NonNull TextView textView113,
      @NonNull TextView textView114, @NonNull TextView textView115, @NonNull TextView textView116,
      @NonNull TextView textView117, @NonNull TextView textView119, @NonNull TextView textView120,
      @NonNull TextView textView121, @NonNull TextView textView122, @NonNull TextView textView201,
      @NonNull TextView tvClabe, @NonNull ImageView tvCloseSheet, @NonNull TextView tvCuenta,
      @NonNull TextView tvNombre, @NonNull TextView tvTituloType, @NonNull TextView txtInstrucciones) {
    this.rootView = rootView;
    this.clAumentar = clAumentar;
    this.clMontos = clMontos;
    this.clTYC = clTYC;
    this.copyBanco = copyBanco;
    this.copyClabe = copyClabe;
    this.copyCuenta = copyCuenta;
    this.copyNombre = copyNombre;
    this.imageView99 = imageView99;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout61 = linearLayout61;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView201 = textView201;
    this.tvClabe = tvClabe;
    this.tvCloseSheet = tvCloseSheet;
    this.tvCuenta = tvCuenta;
    this.tvNombre = tvNombre;
    this.tvTituloType = tvTituloType;
    this.txtInstrucciones = txtInstrucciones;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attaching, so the root gets
   * no container layout params.
   */
  @NonNull
  public static FragmentBankDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params for the root. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDataBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that came back null. For
    // example, if tv_clabe and tv_cuenta were both absent, the walk stops at tv_clabe and the
    // message names only that one.
    missingId: {
      id = R.id.clAumentar;
      ConstraintLayout clAumentar = rootView.findViewById(id);
      if (clAumentar == null) {
        break missingId;
      }

      id = R.id.clMontos;
      ConstraintLayout clMontos = rootView.findViewById(id);
      if (clMontos == null) {
        break missingId;
      }

      id = R.id.clTYC;
      ConstraintLayout clTYC = rootView.findViewById(id);
      if (clTYC == null) {
        break missingId;
      }

      // From here, ids are underscored XML names while fields are camel case; for example,
      // copy_banco binds to copyBanco.
      id = R.id.copy_banco;
      ConstraintLayout copyBanco = rootView.findViewById(id);
      if (copyBanco == null) {
        break missingId;
      }

      id = R.id.copy_clabe;
      ConstraintLayout copyClabe = rootView.findViewById(id);
      if (copyClabe == null) {
        break missingId;
      }

      id = R.id.copy_cuenta;
      ConstraintLayout copyCuenta = rootView.findViewById(id);
      if (copyCuenta == null) {
        break missingId;
      }

      id = R.id.copy_nombre;
      ConstraintLayout copyNombre = rootView.findViewById(id);
      if (copyNombre == null) {
        break missingId;
      }

      id = R.id.imageView99;
      ImageView imageView99 = rootView.findViewById(id);
      if (imageView99 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout61;
      LinearLayout linearLayout61 = rootView.findViewById(id);
      if (linearLayout61 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = rootView.findViewById(id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = rootView.findViewById(id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = rootView.findViewById(id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = rootView.findViewById(id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = rootView.findViewById(id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = rootView.findViewById(id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = rootView.findViewById(id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = rootView.findViewById(id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = rootView.findViewById(id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = rootView.findViewById(id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView201;
      TextView textView201 = rootView.findViewById(id);
      if (textView201 == null) {
        break missingId;
      }

      id = R.id.tv_clabe;
      TextView tvClabe = rootView.findViewById(id);
      if (tvClabe == null) {
        break missingId;
      }

      // tv_close_sheet is also bound as an ImageView in FragmentAumentoPoderBinding, but this
      // lookup searches only this layout's root.
      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tv_cuenta;
      TextView tvCuenta = rootView.findViewById(id);
      if (tvCuenta == null) {
        break missingId;
      }

      id = R.id.tv_nombre;
      TextView tvNombre = rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvTituloType;
      TextView tvTituloType = rootView.findViewById(id);
      if (tvTituloType == null) {
        break missingId;
      }

      id = R.id.txtInstrucciones;
      TextView txtInstrucciones = rootView.findViewById(id);
      if (txtInstrucciones == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, with rootView cast to ConstraintLayout. A root of
      // another type throws ClassCastException here, only after every lookup has passed.
      return new FragmentBankDataBinding((ConstraintLayout) rootView, clAumentar, clMontos, clTYC,
          copyBanco, copyClabe, copyCuenta, copyNombre, imageView99, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, linearLayout6, linearLayout61, textView111, textView112,
          textView113, textView114, textView115, textView116, textView117, textView119, textView120,
          textView121, textView122, textView201, tvClabe, tvCloseSheet, tvCuenta, tvNombre,
          tvTituloType, txtInstrucciones);
    }
    // getResourceName turns the int id back into its package:id/entry name, so the message shows
    // the XML id, such as tv_nombre, rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
