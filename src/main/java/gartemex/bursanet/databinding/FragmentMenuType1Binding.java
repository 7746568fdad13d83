/*
 * Holds typed references to the views of the fragment_menu_type_1 layout. An inflate overload
 * creates the tree and calls bind, or bind is called on a tree that already exists. bind fetches
 * each required view by id in a fixed order and throws, naming the first id it cannot find.
 * Otherwise it passes all of them, with the root, to the private constructor, which only stores
 * them.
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

/**
 * Created only by bind, so every public field refers to a non-null view found under the same root.
 */
public final class FragmentMenuType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCall and btnMail use the project's FontButton type. Their lookups in bind cast to it, so a
   * view of another class under those ids throws ClassCastException.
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
  public final TextView textView19;

  /**
   * Argument order must match the call at the end of bind; several parameters share a type, so a
   * swap would compile yet store the wrong views.
   */
  private FragmentMenuType1Binding(@NonNull ConstraintLayout rootView, @NonNull FontButton btnCall,
      @NonNull ImageView btnClose, @NonNull FontButton btnMail, @NonNull ConstraintLayout clAcerca,
      @NonNull ConstraintLayout clPrivacidad, @NonNull ConstraintLayout clTYC,
      @NonNull ImageView imageView69, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView textView141, @NonNull TextView textView142, @NonNull TextView textView143,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnMail = btnMail;
    this.clAcerca = clAcerca;
    this.clPrivacidad = clPrivacidad;
    this.clTYC = clTYC;
    this.imageView69 = imageView69;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is then called on it.
   * Inflating with false first keeps root as the layout's own root while still taking layout
   * parameters from parent.
   */
  @NonNull
  public static FragmentMenuType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuType1Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the error path, and success returns from inside
    // it. Because id is set before each lookup, a missing btnClose makes the error name btnClose,
    // and btn_mail is never looked up.
    missingId: {
      id = R.id.btn_call;
      FontButton btnCall = rootView.findViewById(R.id.btn_call);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_mail;
      FontButton btnMail = rootView.findViewById(R.id.btn_mail);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.cl_acerca;
      ConstraintLayout clAcerca = rootView.findViewById(R.id.cl_acerca);
      if (clAcerca == null) {
        break missingId;
      }

      id = R.id.cl_privacidad;
      ConstraintLayout clPrivacidad = rootView.findViewById(R.id.cl_privacidad);
      if (clPrivacidad == null) {
        break missingId;
      }

      id = R.id.cl_t_y_c;
      ConstraintLayout clTYC = rootView.findViewById(R.id.cl_t_y_c);
      if (clTYC == null) {
        break missingId;
      }

      id = R.id.imageView69;
      ImageView imageView69 = rootView.findViewById(R.id.imageView69);
      if (imageView69 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.textView141;
      TextView textView141 = rootView.findViewById(R.id.textView141);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = rootView.findViewById(R.id.textView142);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = rootView.findViewById(R.id.textView143);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all thirteen lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new FragmentMenuType1Binding((ConstraintLayout) rootView, btnCall, btnClose, btnMail,
          clAcerca, clPrivacidad, clTYC, imageView69, ll1, ll2, textView141, textView142, textView143,
          textView19);
    }
    // Converts the failing id to its full resource name for the message; throwing here means no
    // binding object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
