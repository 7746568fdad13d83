/*
 * Wraps the view tree of layout fragment_menu_type_2 in one object. Its final fields hold the root
 * ConstraintLayout and nineteen views found by ID, so callers look each view up once and then use
 * the fields. Instances come only from bind. Callers reach bind either directly, with a tree they
 * already have, or through the inflate overloads, which first build the tree from the layout and
 * then pass its root to bind. bind either returns a binding with every field filled or throws, so
 * no caller ever holds a binding with a null field.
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

public final class FragmentMenuType2Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out only through getRoot, which is the
   * ViewBinding contract's way of giving callers the top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the class the layout uses for that ID. findViewById is
   * generic, so a mismatch shows up as a ClassCastException inside bind, not as a null.
   */
  @NonNull
  public final FontButton btnCall;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontButton btnMail;

  @NonNull
  public final ConstraintLayout clAcerca;

  @NonNull
  public final ConstraintLayout clIngresarConContrasenia;

  @NonNull
  public final ConstraintLayout clIngresarOtroCliente;

  @NonNull
  public final ConstraintLayout clPrivacidad;

  @NonNull
  public final ConstraintLayout clTYC;

  @NonNull
  public final ImageView imageView69;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView147;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing itself, because bind has already rejected nulls.
   */
  private FragmentMenuType2Binding(@NonNull ConstraintLayout rootView, @NonNull FontButton btnCall,
      @NonNull ImageView btnClose, @NonNull FontButton btnMail, @NonNull ConstraintLayout clAcerca,
      @NonNull ConstraintLayout clIngresarConContrasenia,
      @NonNull ConstraintLayout clIngresarOtroCliente, @NonNull ConstraintLayout clPrivacidad,
      @NonNull ConstraintLayout clTYC, @NonNull ImageView imageView69, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView textView141, @NonNull TextView textView142,
      @NonNull TextView textView143, @NonNull TextView textView144, @NonNull TextView textView145,
      @NonNull TextView textView146, @NonNull TextView textView147, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnMail = btnMail;
    this.clAcerca = clAcerca;
    this.clIngresarConContrasenia = clIngresarConContrasenia;
    this.clIngresarOtroCliente = clIngresarOtroCliente;
    this.clPrivacidad = clPrivacidad;
    this.clTYC = clTYC;
    this.imageView69 = imageView69;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView146 = textView146;
    this.textView147 = textView147;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from a container and is attached
   * nowhere. The caller adds it to a view hierarchy itself if needed.
   */
  @NonNull
  public static FragmentMenuType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, so bind receives the
    // layout's own top view. The parent, when given, is still used to build LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_menu_type_2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuType2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    missingId: {
      id = R.id.btn_call;
      // findViewById checks rootView and all its descendants. Lookup order decides which ID gets
      // reported: if btn_call and btnClose are both absent, only btn_call is named, because the
      // break skips everything after it.
      FontButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_mail;
      FontButton btnMail = rootView.findViewById(id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.cl_acerca;
      ConstraintLayout clAcerca = rootView.findViewById(id);
      if (clAcerca == null) {
        break missingId;
      }

      id = R.id.cl_ingresar_con_contrasenia;
      ConstraintLayout clIngresarConContrasenia = rootView.findViewById(id);
      if (clIngresarConContrasenia == null) {
        break missingId;
      }

      id = R.id.cl_ingresar_otro_cliente;
      ConstraintLayout clIngresarOtroCliente = rootView.findViewById(id);
      if (clIngresarOtroCliente == null) {
        break missingId;
      }

      id = R.id.cl_privacidad;
      ConstraintLayout clPrivacidad = rootView.findViewById(id);
      if (clPrivacidad == null) {
        break missingId;
      }

      id = R.id.cl_t_y_c;
      ConstraintLayout clTYC = rootView.findViewById(id);
      if (clTYC == null) {
        break missingId;
      }

      id = R.id.imageView69;
      ImageView imageView69 = rootView.findViewById(id);
      if (imageView69 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = rootView.findViewById(id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = rootView.findViewById(id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = rootView.findViewById(id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = rootView.findViewById(id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = rootView.findViewById(id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView146;
      TextView textView146 = rootView.findViewById(id);
      if (textView146 == null) {
        break missingId;
      }

      id = R.id.textView147;
      TextView textView147 = rootView.findViewById(id);
      if (textView147 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root view is not a ConstraintLayout.
      return new FragmentMenuType2Binding((ConstraintLayout) rootView, btnCall, btnClose, btnMail,
          clAcerca, clIngresarConContrasenia, clIngresarOtroCliente, clPrivacidad, clTYC,
          imageView69, ll1, ll2, textView141, textView142, textView143, textView144, textView145,
          textView146, textView147, textView19);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // names the view. For example, when the btnClose lookup fails, the name ends in "id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true. A caller that wants to
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
