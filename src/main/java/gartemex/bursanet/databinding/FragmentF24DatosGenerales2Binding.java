/*
 * Binds layout fragment_f24_datos_generales_2 to twenty-eight required child views plus its
 * ConstraintLayout root. The children are eight ConstraintLayouts lettered a to h, eight
 * FixedRecyclerViews lettered the same way, nine TextViews, an image view, and the close and
 * instructions views. inflate builds the tree and delegates to bind. bind resolves all
 * twenty-eight ids in one fixed sequence before calling the private constructor, so an instance
 * never holds a missing view. No field is reassigned after construction.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentF24DatosGenerales2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind fills it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lettered group: the eight fields clA to clH come from ids cl_a to cl_h. Each is typed
   * ConstraintLayout, so a view of another class at one of those ids makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clA;

  @NonNull
  public final ConstraintLayout clB;

  @NonNull
  public final ConstraintLayout clC;

  @NonNull
  public final ConstraintLayout clD;

  @NonNull
  public final ConstraintLayout clE;

  @NonNull
  public final ConstraintLayout clF;

  @NonNull
  public final ConstraintLayout clG;

  @NonNull
  public final ConstraintLayout clH;

  @NonNull
  public final ImageView imageView74;

  /**
   * Lettered group: the eight fields recyclerViewListA to recyclerViewListH come from ids
   * recyclerViewList_a to recyclerViewList_h. Each is the app's FixedRecyclerView and must be
   * declared as that class for bind's cast to succeed.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewListA;

  @NonNull
  public final FixedRecyclerView recyclerViewListB;

  @NonNull
  public final FixedRecyclerView recyclerViewListC;

  @NonNull
  public final FixedRecyclerView recyclerViewListD;

  @NonNull
  public final FixedRecyclerView recyclerViewListE;

  @NonNull
  public final FixedRecyclerView recyclerViewListF;

  @NonNull
  public final FixedRecyclerView recyclerViewListG;

  @NonNull
  public final FixedRecyclerView recyclerViewListH;

  @NonNull
  public final TextView textView153;

  /**
   * textView173 to textView180 are eight consecutive TextView ids, looked up after textView153 and
   * before tv_close.
   */
  @NonNull
  public final TextView textView173;

  @NonNull
  public final TextView textView174;

  @NonNull
  public final TextView textView175;

  @NonNull
  public final TextView textView176;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView178;

  @NonNull
  public final TextView textView179;

  @NonNull
  public final TextView textView180;

  /**
   * Bound from R.id.tv_close as an ImageView, so it has no TextView methods.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Takes the root and then all twenty-eight children. The argument order must match the call at
   * the end of bind, since many neighbouring parameters share a type: swapping clA and clB, for
   * instance, would still compile.
   */
  private FragmentF24DatosGenerales2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clA, @NonNull ConstraintLayout clB, @NonNull ConstraintLayout clC,
      @NonNull ConstraintLayout clD, @NonNull ConstraintLayout clE, @NonNull ConstraintLayout clF,
      @NonNull ConstraintLayout clG, @NonNull ConstraintLayout clH, @NonNull ImageView imageView74,
      @NonNull FixedRecyclerView recyclerViewListA, @NonNull FixedRecyclerView recyclerViewListB,
      @NonNull FixedRecyclerView recyclerViewListC, @NonNull FixedRecyclerView recyclerViewListD,
      @NonNull FixedRecyclerView recyclerViewListE, @NonNull FixedRecyclerView recyclerViewListF,
      @NonNull FixedRecyclerView recyclerViewListG, @NonNull FixedRecyclerView recyclerViewListH,
      @NonNull TextView textView153, @NonNull TextView textView173, @NonNull TextView textView174,
      @NonNull TextView textView175, @NonNull TextView textView176, @NonNull TextView textView177,
      @NonNull TextView textView178, @NonNull TextView textView179, @NonNull TextView textView180,
      @NonNull ImageView tvClose, @NonNull TextView tvInstructions) {
    this.rootView = rootView;
    this.clA = clA;
    this.clB = clB;
    this.clC = clC;
    this.clD = clD;
    this.clE = clE;
    this.clF = clF;
    this.clG = clG;
    this.clH = clH;
    this.imageView74 = imageView74;
    this.recyclerViewListA = recyclerViewListA;
    this.recyclerViewListB = recyclerViewListB;
    this.recyclerViewListC = recyclerViewListC;
    this.recyclerViewListD = recyclerViewListD;
    this.recyclerViewListE = recyclerViewListE;
    this.recyclerViewListF = recyclerViewListF;
    this.recyclerViewListG = recyclerViewListG;
    this.recyclerViewListH = recyclerViewListH;
    this.textView153 = textView153;
    this.textView173 = textView173;
    this.textView174 = textView174;
    this.textView175 = textView175;
    this.textView176 = textView176;
    this.textView177 = textView177;
    this.textView178 = textView178;
    this.textView179 = textView179;
    this.textView180 = textView180;
    this.tvClose = tvClose;
    this.tvInstructions = tvInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentF24DatosGenerales2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentF24DatosGenerales2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent. That
    // root is the view bind has to receive. A given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_f24_datos_generales_2, parent, false);
    // Attachment is done here. attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentF24DatosGenerales2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All twenty-eight lookups share the single id variable, so after a break it holds the failing
    // id. Order is cl_a to cl_h, imageView74, recyclerViewList_a to _h, textView153, textView173
    // to textView180, tv_close, then tvInstructions.
    missingId: {
      // Example: if only recyclerViewList_c is absent, the eight cl views, imageView74, and lists
      // a and b are found first. The loop then breaks at list c and the message names
      // recyclerViewList_c. The rest are never looked up.
      id = R.id.cl_a;
      ConstraintLayout clA = rootView.findViewById(id);
      if (clA == null) {
        break missingId;
      }

      id = R.id.cl_b;
      ConstraintLayout clB = rootView.findViewById(id);
      if (clB == null) {
        break missingId;
      }

      id = R.id.cl_c;
      ConstraintLayout clC = rootView.findViewById(id);
      if (clC == null) {
        break missingId;
      }

      id = R.id.cl_d;
      ConstraintLayout clD = rootView.findViewById(id);
      if (clD == null) {
        break missingId;
      }

      id = R.id.cl_e;
      ConstraintLayout clE = rootView.findViewById(id);
      if (clE == null) {
        break missingId;
      }

      id = R.id.cl_f;
      ConstraintLayout clF = rootView.findViewById(id);
      if (clF == null) {
        break missingId;
      }

      id = R.id.cl_g;
      ConstraintLayout clG = rootView.findViewById(id);
      if (clG == null) {
        break missingId;
      }

      id = R.id.cl_h;
      ConstraintLayout clH = rootView.findViewById(id);
      if (clH == null) {
        break missingId;
      }

      id = R.id.imageView74;
      ImageView imageView74 = rootView.findViewById(id);
      if (imageView74 == null) {
        break missingId;
      }

      // Resource ids with underscores become camel-case fields here: recyclerViewList_a fills
      // recyclerViewListA.
      id = R.id.recyclerViewList_a;
      FixedRecyclerView recyclerViewListA = rootView.findViewById(id);
      if (recyclerViewListA == null) {
        break missingId;
      }

      id = R.id.recyclerViewList_b;
      FixedRecyclerView recyclerViewListB = rootView.findViewById(id);
      if (recyclerViewListB == null) {
        break missingId;
      }

      id = R.id.recyclerViewList_c;
      FixedRecyclerView recyclerViewListC = rootView.findViewById(id);
      if (recyclerViewListC == null) {
        break missingId;
      }

      id = R.id.recyclerViewList_d;
      FixedRecyclerView recyclerViewListD = rootView.findViewById(id);
      if (recyclerViewListD == null) {
        break missingId;
      }

      id = R.id.recyclerViewList_e;
      FixedRecyclerView recyclerViewListE = rootView.findViewById(id);
      if (recyclerViewListE == null) {
        break missingId;
      }

      id = R.id.recyclerViewList_f;
      FixedRecyclerView recyclerViewListF = rootView.findViewById(id);
      if (recyclerViewListF == null) {
        break missingId;
      }

      id = R.id.recyclerViewList_g;
      FixedRecyclerView recyclerViewListG = rootView.findViewById(id);
      if (recyclerViewListG == null) {
        break missingId;
      }

      id = R.id.recyclerViewList_h;
      FixedRecyclerView recyclerViewListH = rootView.findViewById(id);
      if (recyclerViewListH == null) {
        break missingId;
      }

      // The text views start after all the lists, so a missing textView153 is reported only when
      // every list was found.
      id = R.id.textView153;
      TextView textView153 = rootView.findViewById(id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView173;
      TextView textView173 = rootView.findViewById(id);
      if (textView173 == null) {
        break missingId;
      }

      id = R.id.textView174;
      TextView textView174 = rootView.findViewById(id);
      if (textView174 == null) {
        break missingId;
      }

      id = R.id.textView175;
      TextView textView175 = rootView.findViewById(id);
      if (textView175 == null) {
        break missingId;
      }

      id = R.id.textView176;
      TextView textView176 = rootView.findViewById(id);
      if (textView176 == null) {
        break missingId;
      }

      id = R.id.textView177;
      TextView textView177 = rootView.findViewById(id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textView178;
      TextView textView178 = rootView.findViewById(id);
      if (textView178 == null) {
        break missingId;
      }

      id = R.id.textView179;
      TextView textView179 = rootView.findViewById(id);
      if (textView179 == null) {
        break missingId;
      }

      id = R.id.textView180;
      TextView textView180 = rootView.findViewById(id);
      if (textView180 == null) {
        break missingId;
      }

      // The last two lookups. tvInstructions is reported only if every other view was found.
      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = rootView.findViewById(id);
      if (tvInstructions == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FragmentF24DatosGenerales2Binding((ConstraintLayout) rootView, clA, clB, clC, clD,
          clE, clF, clG, clH, imageView74, recyclerViewListA, recyclerViewListB, recyclerViewListC,
          recyclerViewListD, recyclerViewListE, recyclerViewListF, recyclerViewListG,
          recyclerViewListH, textView153, textView173, textView174, textView175, textView176,
          textView177, textView178, textView179, textView180, tvClose, tvInstructions);
    }
    // Turns the failing int id into its full resource name for the message. getResourceName itself
    // throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
