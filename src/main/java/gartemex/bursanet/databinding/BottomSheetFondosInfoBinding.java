/*
 * Binds the bottom_sheet_fondos_info layout to typed references for its buttons, row containers
 * and text fields. Either inflate overload creates the view tree and hands the root to bind. bind
 * casts the root to ConstraintLayout, searches it for each required child by id in a fixed order
 * and passes the results to the private constructor. A search that finds nothing stops the
 * sequence and throws a NullPointerException carrying that id's resource name, so a returned
 * binding has no null field. The root object fills both rootView and the public
 * bottomSheetFondosInfo field.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the lookups done once in bind, so callers read fields instead of searching the tree again.
 * Each field refers into the single tree given to bind.
 */
public final class BottomSheetFondosInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot: taken from the root by cast, not found by id.
   */
  @NonNull
  public final ConstraintLayout bottomSheetFondosInfo;

  /**
   * Typed as android.widget.Button. A view with this id whose class extends Button passes bind's
   * assignment; any other class fails with ClassCastException.
   */
  @NonNull
  public final Button btnCompraFondos;

  @NonNull
  public final Button btnVenderFondos;

  @NonNull
  public final TextView lastPrice;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout91;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView poderCompra;

  @NonNull
  public final TextView rend1;

  @NonNull
  public final TextView rend3;

  @NonNull
  public final TextView rend5;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView481;

  @NonNull
  public final TextView tv1;

  /**
   * Looked up as an ImageView, so the view with id tv_close_sheet must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView tvCloseSheet;

  @NonNull
  public final TextView tvEmisoraDesc;

  @NonNull
  public final TextView tvEmisoraDet;

  @NonNull
  public final TextView tvTituloEmisora;

  @NonNull
  public final TextView tvTitulos;

  /**
   * Private, so only bind creates instances, and only after every lookup has found a view. The 29
   * arguments are stored in the order received.
   */
  private BottomSheetFondosInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetFondosInfo, @NonNull Button btnCompraFondos,
      @NonNull Button btnVenderFondos, @NonNull TextView lastPrice,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout18,
      @NonNull LinearLayout linearLayout19, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout linearLayout91, @NonNull LinearLayout llButtons,
      @NonNull TextView poderCompra, @NonNull TextView rend1, @NonNull TextView rend3,
      @NonNull TextView rend5, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TextView textView481,
      @NonNull TextView tv1, @NonNull ImageView tvCloseSheet, @NonNull TextView tvEmisoraDesc,
      @NonNull TextView tvEmisoraDet, @NonNull TextView tvTituloEmisora, @NonNull TextView tvTitulos) {
    this.rootView = rootView;
    this.bottomSheetFondosInfo = bottomSheetFondosInfo;
    this.btnCompraFondos = btnCompraFondos;
    this.btnVenderFondos = btnVenderFondos;
    this.lastPrice = lastPrice;
    this.linearLayout11 = linearLayout11;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout9 = linearLayout9;
    this.linearLayout91 = linearLayout91;
    this.llButtons = llButtons;
    this.poderCompra = poderCompra;
    this.rend1 = rend1;
    this.rend3 = rend3;
    this.rend5 = rend5;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView481 = textView481;
    this.tv1 = tv1;
    this.tvCloseSheet = tvCloseSheet;
    this.tvEmisoraDesc = tvEmisoraDesc;
    this.tvEmisoraDet = tvEmisoraDet;
    this.tvTituloEmisora = tvTituloEmisora;
    this.tvTitulos = tvTitulos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFondosInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root, which bind needs. When
   * attachToParent is true that root is then added with addView, so the parent must be non-null in
   * that case. With the one-argument overload the parent is null, so layout_ attributes on the XML
   * root are not turned into layout parameters.
   */
  @NonNull
  public static BottomSheetFondosInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fondos_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFondosInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and no child is searched.
      ConstraintLayout bottomSheetFondosInfo = (ConstraintLayout) rootView;

      // Every step assigns id before searching, so after a break id names the view that failed.
      // Each findViewById walks the tree from the root, so this method's cost grows with both the
      // number of ids and the size of the layout.
      id = R.id.btn_compra_fondos;
      Button btnCompraFondos = rootView.findViewById(id);
      if (btnCompraFondos == null) {
        break missingId;
      }

      id = R.id.btn_vender_fondos;
      Button btnVenderFondos = rootView.findViewById(id);
      if (btnVenderFondos == null) {
        break missingId;
      }

      id = R.id.lastPrice;
      TextView lastPrice = rootView.findViewById(id);
      if (lastPrice == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = rootView.findViewById(id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = rootView.findViewById(id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // A separate id from linearLayout9. If only linearLayout9 were present, the error would name
      // linearLayout91 from this step.
      id = R.id.linearLayout91;
      LinearLayout linearLayout91 = rootView.findViewById(id);
      if (linearLayout91 == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.poderCompra;
      TextView poderCompra = rootView.findViewById(id);
      if (poderCompra == null) {
        break missingId;
      }

      id = R.id.rend1;
      TextView rend1 = rootView.findViewById(id);
      if (rend1 == null) {
        break missingId;
      }

      id = R.id.rend3;
      TextView rend3 = rootView.findViewById(id);
      if (rend3 == null) {
        break missingId;
      }

      id = R.id.rend5;
      TextView rend5 = rootView.findViewById(id);
      if (rend5 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      // When several views are absent, the order decides the message. With textView48 and
      // tvTitulos both missing, the search stops at textView48 and tvTitulos is never looked up.
      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView481;
      TextView textView481 = rootView.findViewById(id);
      if (textView481 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_close_sheet;
      ImageView tvCloseSheet = rootView.findViewById(id);
      if (tvCloseSheet == null) {
        break missingId;
      }

      id = R.id.tvEmisoraDesc;
      TextView tvEmisoraDesc = rootView.findViewById(id);
      if (tvEmisoraDesc == null) {
        break missingId;
      }

      id = R.id.tvEmisoraDet;
      TextView tvEmisoraDet = rootView.findViewById(id);
      if (tvEmisoraDet == null) {
        break missingId;
      }

      id = R.id.tvTituloEmisora;
      TextView tvTituloEmisora = rootView.findViewById(id);
      if (tvTituloEmisora == null) {
        break missingId;
      }

      id = R.id.tvTitulos;
      TextView tvTitulos = rootView.findViewById(id);
      if (tvTitulos == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The same cast root is passed both as rootView and
      // as bottomSheetFondosInfo.
      return new BottomSheetFondosInfoBinding((ConstraintLayout) rootView, bottomSheetFondosInfo,
          btnCompraFondos, btnVenderFondos, lastPrice, linearLayout11, linearLayout18,
          linearLayout19, linearLayout9, linearLayout91, llButtons, poderCompra, rend1, rend3, rend5,
          textView36, textView37, textView38, textView39, textView40, textView47, textView48,
          textView481, tv1, tvCloseSheet, tvEmisoraDesc, tvEmisoraDet, tvTituloEmisora, tvTitulos);
    }
    // Reached only by a break. Worked case: with rend3 absent, id still holds R.id.rend3, and
    // getResourceName returns a package:type/entry string ending in id/rend3. The exception
    // message is then the fixed prefix followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
