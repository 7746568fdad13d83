/*
 * Binds the views of the fragment_primer_fondeo layout to typed final fields, so callers reach its
 * 46 child views without their own findViewById calls. Either inflate overload inflates the layout
 * and hands the root to bind. A caller can also pass bind a root it already has. bind looks up
 * each required ID in a fixed order, stops at the first one that is absent and throws an exception
 * naming it, and otherwise passes every found view to the private constructor. The resulting
 * object only holds references: it keeps no other state and changes none of the views.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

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

public final class FragmentPrimerFondeoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is the same object bind received, cast to ConstraintLayout,
   * and it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned, so it always
   * points at the view found under this binding's root when bind ran. bind has already rejected
   * nulls, so none of these fields is null.
   */
  @NonNull
  public final FontButton btnDeposito;

  @NonNull
  public final FontButton btnGoBursanet;

  @NonNull
  public final FontButton btnHelp;

  @NonNull
  public final ConstraintLayout clDatos;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clMontos;

  @NonNull
  public final ConstraintLayout clMontosN2;

  @NonNull
  public final ConstraintLayout clMontosN4;

  @NonNull
  public final ConstraintLayout copyBanco;

  @NonNull
  public final ConstraintLayout copyClabe;

  @NonNull
  public final ConstraintLayout copyCuenta;

  @NonNull
  public final ConstraintLayout copyNombre;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ImageView logoCenter;

  @NonNull
  public final TextView spaceBtn;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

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
  public final TextView textView182;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView184;

  @NonNull
  public final TextView textView185;

  @NonNull
  public final TextView textView186;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView textView189;

  @NonNull
  public final TextView textView190;

  @NonNull
  public final TextView tvClabe;

  @NonNull
  public final TextView tvCuenta;

  @NonNull
  public final TextView tvInstrucciones;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNombre;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * view. Many parameters share a type and are matched purely by position: swapping two TextView
   * arguments in the call inside bind would still compile and would silently wire the wrong views
   * to fields.
   */
  private FragmentPrimerFondeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnDeposito, @NonNull FontButton btnGoBursanet,
      @NonNull FontButton btnHelp, @NonNull ConstraintLayout clDatos,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clMontos,
      @NonNull ConstraintLayout clMontosN2, @NonNull ConstraintLayout clMontosN4,
      @NonNull ConstraintLayout copyBanco, @NonNull ConstraintLayout copyClabe,
      @NonNull ConstraintLayout copyCuenta, @NonNull ConstraintLayout copyNombre,
      @NonNull ImageView imageView82, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llButtons,
      @NonNull ImageView logoCenter, @NonNull TextView spaceBtn, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView111, @NonNull TextView textView112,
      @NonNull TextView textView113, @NonNull TextView textView114, @NonNull TextView textView115,
      @NonNull TextView textView117, @NonNull TextView textView119, @NonNull TextView textView120,
      @NonNull TextView textView121, @NonNull TextView textView122, @NonNull TextView textView182,
      @NonNull TextView textView183, @NonNull TextView textView184, @NonNull TextView textView185,
      @NonNull TextView textView186, @NonNull TextView textView187, @NonNull TextView textView188,
      @NonNull TextView textView189, @NonNull TextView textView190, @NonNull TextView tvClabe,
      @NonNull TextView tvCuenta, @NonNull TextView tvInstrucciones, @NonNull TextView tvName,
      @NonNull TextView tvNombre) {
    this.rootView = rootView;
    this.btnDeposito = btnDeposito;
    this.btnGoBursanet = btnGoBursanet;
    this.btnHelp = btnHelp;
    this.clDatos = clDatos;
    this.clInfo = clInfo;
    this.clMontos = clMontos;
    this.clMontosN2 = clMontosN2;
    this.clMontosN4 = clMontosN4;
    this.copyBanco = copyBanco;
    this.copyClabe = copyClabe;
    this.copyCuenta = copyCuenta;
    this.copyNombre = copyNombre;
    this.imageView82 = imageView82;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llButtons = llButtons;
    this.logoCenter = logoCenter;
    this.spaceBtn = spaceBtn;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView182 = textView182;
    this.textView183 = textView183;
    this.textView184 = textView184;
    this.textView185 = textView185;
    this.textView186 = textView186;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.textView189 = textView189;
    this.textView190 = textView190;
    this.tvClabe = tvClabe;
    this.tvCuenta = tvCuenta;
    this.tvInstrucciones = tvInstrucciones;
    this.tvName = tvName;
    this.tvNombre = tvNombre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view that was passed to bind, typed as ConstraintLayout because bind
    // cast it.
    return rootView;
  }

  @NonNull
  public static FragmentPrimerFondeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimerFondeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use parent only to build
    // LayoutParams for the root. The attach decision is made explicitly on the next line rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.fragment_primer_fondeo, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException. The single-argument overload never reaches this call
    // because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the attached and detached paths perform the same lookups
    // on the same root.
    return bind(root);
  }

  @NonNull
  public static FragmentPrimerFondeoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each step below first sets id, then searches rootView and its descendants, and breaks out of
    // this block on a null result, which skips every later lookup. Example: if both btn_deposito
    // and btn_help are absent, the break happens at btn_deposito, so the exception names only that
    // ID.
    missingId: {
      id = R.id.btn_deposito;
      FontButton btnDeposito = rootView.findViewById(id);
      if (btnDeposito == null) {
        break missingId;
      }

      id = R.id.btn_go_bursanet;
      FontButton btnGoBursanet = rootView.findViewById(id);
      if (btnGoBursanet == null) {
        break missingId;
      }

      id = R.id.btn_help;
      FontButton btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.cl_datos;
      ConstraintLayout clDatos = rootView.findViewById(id);
      if (clDatos == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_montos;
      ConstraintLayout clMontos = rootView.findViewById(id);
      if (clMontos == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. That order decides which
      // missing ID is reported when several are absent.
      id = R.id.clMontosN2;
      ConstraintLayout clMontosN2 = rootView.findViewById(id);
      if (clMontosN2 == null) {
        break missingId;
      }

      id = R.id.clMontosN4;
      ConstraintLayout clMontosN4 = rootView.findViewById(id);
      if (clMontosN4 == null) {
        break missingId;
      }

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

      id = R.id.imageView82;
      ImageView imageView82 = rootView.findViewById(id);
      if (imageView82 == null) {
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

      id = R.id.ll_buttons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.logoCenter;
      ImageView logoCenter = rootView.findViewById(id);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.space_btn;
      TextView spaceBtn = rootView.findViewById(id);
      if (spaceBtn == null) {
        break missingId;
      }

      // findViewById's result is cast implicitly to TextView on assignment. A view with this ID
      // but of another type therefore throws ClassCastException here instead of the missing-view
      // error below.
      id = R.id.textView109;
      TextView textView109 = rootView.findViewById(id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = rootView.findViewById(id);
      if (textView110 == null) {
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

      id = R.id.textView182;
      TextView textView182 = rootView.findViewById(id);
      if (textView182 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = rootView.findViewById(id);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.textView184;
      TextView textView184 = rootView.findViewById(id);
      if (textView184 == null) {
        break missingId;
      }

      id = R.id.textView185;
      TextView textView185 = rootView.findViewById(id);
      if (textView185 == null) {
        break missingId;
      }

      id = R.id.textView186;
      TextView textView186 = rootView.findViewById(id);
      if (textView186 == null) {
        break missingId;
      }

      id = R.id.textView187;
      TextView textView187 = rootView.findViewById(id);
      if (textView187 == null) {
        break missingId;
      }

      id = R.id.textView188;
      TextView textView188 = rootView.findViewById(id);
      if (textView188 == null) {
        break missingId;
      }

      id = R.id.textView189;
      TextView textView189 = rootView.findViewById(id);
      if (textView189 == null) {
        break missingId;
      }

      id = R.id.textView190;
      TextView textView190 = rootView.findViewById(id);
      if (textView190 == null) {
        break missingId;
      }

      id = R.id.tv_clabe;
      TextView tvClabe = rootView.findViewById(id);
      if (tvClabe == null) {
        break missingId;
      }

      id = R.id.tv_cuenta;
      TextView tvCuenta = rootView.findViewById(id);
      if (tvCuenta == null) {
        break missingId;
      }

      id = R.id.tv_instrucciones;
      TextView tvInstrucciones = rootView.findViewById(id);
      if (tvInstrucciones == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every ID resolved to a non-null view
      // of the expected type.
      id = R.id.tv_nombre;
      TextView tvNombre = rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      // The root itself is cast, so bind requires a ConstraintLayout root. Any other View type
      // throws ClassCastException here, even after all child lookups have succeeded.
      return new FragmentPrimerFondeoBinding((ConstraintLayout) rootView, btnDeposito,
          btnGoBursanet, btnHelp, clDatos, clInfo, clMontos, clMontosN2, clMontosN4, copyBanco,
          copyClabe, copyCuenta, copyNombre, imageView82, linearLayout2, linearLayout3,
          linearLayout4, linearLayout5, llButtons, logoCenter, spaceBtn, textView109, textView110,
          textView111, textView112, textView113, textView114, textView115, textView117, textView119,
          textView120, textView121, textView122, textView182, textView183, textView184, textView185,
          textView186, textView187, textView188, textView189, textView190, tvClabe, tvCuenta,
          tvInstrucciones, tvName, tvNombre);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the missing view readably instead of giving a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path, so callers never hold a partially filled binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
