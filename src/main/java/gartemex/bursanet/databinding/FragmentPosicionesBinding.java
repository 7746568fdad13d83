/*
 * Wraps the view tree inflated from R.layout.fragment_posiciones and gives typed, non-null
 * references to the views it needs, so callers avoid repeated findViewById calls and casts. Both
 * static inflate overloads build the tree and hand it to bind. bind looks up every required view
 * by ID, in a fixed order, inside a labeled block, then passes them all to the private
 * constructor. If any lookup comes back null, bind stops at that view and throws a
 * NullPointerException naming the missing ID, so an instance exists only when the whole set was
 * found. After construction every reference is final and the object holds no other state.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose getRoot contract lets generic fragment or adapter code reach the
 * top-level view without knowing this concrete type. Instances come only from inflate or bind,
 * because the constructor is private.
 */
public final class FragmentPosicionesBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to NestedScrollView, so the layout's root
   * element must be that type. The field is private and is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The twelve cl* fields form pairs for each section stem (Acciones, Divisas, FCobertura, FDeuda,
   * FRenta, Mercado): one layout under the plain name and one with the Data suffix. This class
   * sets no visibility or content on them; callers decide what each pair shows.
   */
  @NonNull
  public final ConstraintLayout clAcciones;

  @NonNull
  public final ConstraintLayout clAccionesData;

  @NonNull
  public final ConstraintLayout clDivisas;

  @NonNull
  public final ConstraintLayout clDivisasData;

  @NonNull
  public final ConstraintLayout clFCobertura;

  @NonNull
  public final ConstraintLayout clFCoberturaData;

  @NonNull
  public final ConstraintLayout clFDeuda;

  @NonNull
  public final ConstraintLayout clFDeudaData;

  @NonNull
  public final ConstraintLayout clFRenta;

  @NonNull
  public final ConstraintLayout clFRentaData;

  @NonNull
  public final ConstraintLayout clMercado;

  @NonNull
  public final ConstraintLayout clMercadoData;

  /**
   * imageView59 through imageView65 are bound by their raw layout IDs. Nothing here gives them a
   * role beyond being required to exist in the layout.
   */
  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView65;

  /**
   * One image per section stem, bound from the img_* IDs. The underscore IDs become camelCase
   * names, so img_f_cobertura becomes imgFCobertura.
   */
  @NonNull
  public final ImageView imgAcciones;

  @NonNull
  public final ImageView imgDivisas;

  @NonNull
  public final ImageView imgFCobertura;

  @NonNull
  public final ImageView imgFDeuda;

  @NonNull
  public final ImageView imgFRenta;

  /**
   * The imgHilo* images already use camelCase IDs, so each field name equals its ID. There is one
   * per section stem, covering the same six stems as the img* fields.
   */
  @NonNull
  public final ImageView imgHiloAcciones;

  @NonNull
  public final ImageView imgHiloDivisas;

  @NonNull
  public final ImageView imgHiloFCobertura;

  @NonNull
  public final ImageView imgHiloFDeuda;

  @NonNull
  public final ImageView imgHiloFRenta;

  @NonNull
  public final ImageView imgHiloMercado;

  @NonNull
  public final ImageView imgMercado;

  /**
   * Bound from poder_compra_action. It is the only ConstraintLayout outside the paired section
   * layouts; tvPoderCompra is the only other field sharing its name stem.
   */
  @NonNull
  public final ConstraintLayout poderCompraAction;

  /**
   * Six list widgets of the project's FixedRecyclerView type, one per section stem. bind casts to
   * that exact class, so declaring any other view type under these IDs makes the cast fail at
   * runtime.
   */
  @NonNull
  public final FixedRecyclerView recyclerViewContentAcciones;

  @NonNull
  public final FixedRecyclerView recyclerViewContentDivisas;

  @NonNull
  public final FixedRecyclerView recyclerViewContentFCobertura;

  @NonNull
  public final FixedRecyclerView recyclerViewContentFDeuda;

  @NonNull
  public final FixedRecyclerView recyclerViewContentFRenta;

  @NonNull
  public final FixedRecyclerView recyclerViewContentMercado;

  /**
   * Separators come in Open and Close pairs for each section. The first pair uses the stem Action
   * rather than Acciones, so a search for Acciones will not find it.
   */
  @NonNull
  public final LinearLayout separatorActionClose;

  @NonNull
  public final LinearLayout separatorActionOpen;

  @NonNull
  public final LinearLayout separatorDivisasClose;

  @NonNull
  public final LinearLayout separatorDivisasOpen;

  @NonNull
  public final LinearLayout separatorFCoberturaClose;

  @NonNull
  public final LinearLayout separatorFCoberturaOpen;

  @NonNull
  public final LinearLayout separatorFDeudaClose;

  @NonNull
  public final LinearLayout separatorFDeudaOpen;

  @NonNull
  public final LinearLayout separatorFRentaClose;

  @NonNull
  public final LinearLayout separatorFRentaOpen;

  @NonNull
  public final LinearLayout separatorMercadoClose;

  @NonNull
  public final LinearLayout separatorMercadoOpen;

  /**
   * The textView fields follow the character order of their IDs, which is why textView100 to
   * textView108 come before textView89. The constructor parameters and the lookups in bind use the
   * same order.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  /**
   * The sequence jumps from textView89 to textView91, so no ID named textView90 is required by
   * this binding.
   */
  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView99;

  /**
   * The tv_* IDs map to tv* fields the same way the img_* IDs do: one per section stem, plus
   * tvPoderCompra.
   */
  @NonNull
  public final TextView tvAcciones;

  @NonNull
  public final TextView tvDivisas;

  @NonNull
  public final TextView tvFCobertura;

  @NonNull
  public final TextView tvFDeuda;

  @NonNull
  public final TextView tvFRenta;

  @NonNull
  public final TextView tvMercado;

  @NonNull
  public final TextView tvPoderCompra;

  private FragmentPosicionesBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAcciones, @NonNull ConstraintLayout clAccionesData,
      @NonNull ConstraintLayout clDivisas, @NonNull ConstraintLayout clDivisasData,
      @NonNull ConstraintLayout clFCobertura, @NonNull ConstraintLayout clFCoberturaData,
      @NonNull ConstraintLayout clFDeuda, @NonNull ConstraintLayout clFDeudaData,
      @NonNull ConstraintLayout clFRenta, @NonNull ConstraintLayout clFRentaData,
      @NonNull ConstraintLayout clMercado, @NonNull ConstraintLayout clMercadoData,
      @NonNull ImageView imageView59, @NonNull ImageView imageView60, @NonNull ImageView imageView61,
      @NonNull ImageView imageView62, @NonNull ImageView imageView63, @NonNull ImageView imageView64,
      @NonNull ImageView imageView65, @NonNull ImageView imgAcciones, @NonNull ImageView imgDivisas,
      @NonNull ImageView imgFCobertura, @NonNull ImageView imgFDeuda, @NonNull ImageView imgFRenta,
      @NonNull ImageView imgHiloAcciones, @NonNull ImageView imgHiloDivisas,
      @NonNull ImageView imgHiloFCobertura, @NonNull ImageView imgHiloFDeuda,
      @NonNull ImageView imgHiloFRenta, @NonNull ImageView imgHiloMercado,
      @NonNull ImageView imgMercado, @NonNull ConstraintLayout poderCompraAction,
      @NonNull FixedRecyclerView recyclerViewContentAcciones,
      @NonNull FixedRecyclerView recyclerViewContentDivisas,
      @NonNull FixedRecyclerView recyclerViewContentFCobertura,
      @NonNull FixedRecyclerView recyclerViewContentFDeuda,
      @NonNull FixedRecyclerView recyclerViewContentFRenta,
      @NonNull FixedRecyclerView recyclerViewContentMercado,
      @NonNull LinearLayout separatorActionClose, @NonNull LinearLayout separatorActionOpen,
      @NonNull LinearLayout separatorDivisasClose, @NonNull LinearLayout separatorDivisasOpen,
      @NonNull LinearLayout separatorFCoberturaClose, @NonNull LinearLayout separatorFCoberturaOpen,
      @NonNull LinearLayout separatorFDeudaClose, @NonNull LinearLayout separatorFDeudaOpen,
      @NonNull LinearLayout separatorFRentaClose, @NonNull LinearLayout separatorFRentaOpen,
      @NonNull LinearLayout separatorMercadoClose, @NonNull LinearLayout separatorMercadoOpen,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView102,
      @NonNull TextView textView103, @NonNull TextView textView104, @NonNull TextView textView105,
      @NonNull TextView textView106, @NonNull TextView textView107, @NonNull TextView textView108,
      @NonNull TextView textView89, @NonNull TextView textView91, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull TextView textView94, @NonNull TextView textView95,
      @NonNull TextView textView96, @NonNull TextView textView97, @NonNull TextView textView98,
      @NonNull TextView textView99, @NonNull TextView tvAcciones, @NonNull TextView tvDivisas,
      @NonNull TextView tvFCobertura, @NonNull TextView tvFDeuda, @NonNull TextView tvFRenta,
      @NonNull TextView tvMercado, @NonNull TextView tvPoderCompra) {
    // Plain field assignments: the binding keeps references to views owned by the inflated tree
    // and does nothing else with them.
    this.rootView = rootView;
    this.clAcciones = clAcciones;
    this.clAccionesData = clAccionesData;
    this.clDivisas = clDivisas;
    this.clDivisasData = clDivisasData;
    this.clFCobertura = clFCobertura;
    this.clFCoberturaData = clFCoberturaData;
    this.clFDeuda = clFDeuda;
    this.clFDeudaData = clFDeudaData;
    this.clFRenta = clFRenta;
    this.clFRentaData = clFRentaData;
    this.clMercado = clMercado;
    this.clMercadoData = clMercadoData;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.imageView63 = imageView63;
    this.imageView64 = imageView64;
    this.imageView65 = imageView65;
    this.imgAcciones = imgAcciones;
    this.imgDivisas = imgDivisas;
    this.imgFCobertura = imgFCobertura;
    this.imgFDeuda = imgFDeuda;
    this.imgFRenta = imgFRenta;
    this.imgHiloAcciones = imgHiloAcciones;
    this.imgHiloDivisas = imgHiloDivisas;
    this.imgHiloFCobertura = imgHiloFCobertura;
    this.imgHiloFDeuda = imgHiloFDeuda;
    this.imgHiloFRenta = imgHiloFRenta;
    this.imgHiloMercado = imgHiloMercado;
    this.imgMercado = imgMercado;
    this.poderCompraAction = poderCompraAction;
    this.recyclerViewContentAcciones = recyclerViewContentAcciones;
    this.recyclerViewContentDivisas = recyclerViewContentDivisas;
    this.recyclerViewContentFCobertura = recyclerViewContentFCobertura;
    this.recyclerViewContentFDeuda = recyclerViewContentFDeuda;
    this.recyclerViewContentFRenta = recyclerViewContentFRenta;
    this.recyclerViewContentMercado = recyclerViewContentMercado;
    this.separatorActionClose = separatorActionClose;
    this.separatorActionOpen = separatorActionOpen;
    this.separatorDivisasClose = separatorDivisasClose;
    this.separatorDivisasOpen = separatorDivisasOpen;
    this.separatorFCoberturaClose = separatorFCoberturaClose;
    this.separatorFCoberturaOpen = separatorFCoberturaOpen;
    this.separatorFDeudaClose = separatorFDeudaClose;
    this.separatorFDeudaOpen = separatorFDeudaOpen;
    this.separatorFRentaClose = separatorFRentaClose;
    this.separatorFRentaOpen = separatorFRentaOpen;
    this.separatorMercadoClose = separatorMercadoClose;
    this.separatorMercadoOpen = separatorMercadoOpen;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView89 = textView89;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.textView99 = textView99;
    this.tvAcciones = tvAcciones;
    this.tvDivisas = tvDivisas;
    this.tvFCobertura = tvFCobertura;
    this.tvFDeuda = tvFDeuda;
    this.tvFRenta = tvFRenta;
    this.tvMercado = tvMercado;
    this.tvPoderCompra = tvPoderCompra;
  }

  /**
   * Satisfies ViewBinding with a covariant NestedScrollView return type, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not build layout parameters from the root
   * element's layout_ attributes. The caller must supply them when adding the root to a container.
   */
  @NonNull
  public static FragmentPosicionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, the only setting that works with a null parent in the
    // overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is used to add the root.
   */
  @NonNull
  public static FragmentPosicionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, while passing parent still lets the
    // root's layout parameters be built for that container's type. Attaching separately below
    // means the returned root is always the inflated view itself; inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_posiciones, parent, false);
    // Attaches only after inflating, so bind below still receives the layout's own root. With
    // attachToParent true and parent null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the missing-view check in bind applies to freshly inflated
    // trees as well as to views passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding, or throws
   * NullPointerException naming the first ID not found. It also works on a view inflated
   * elsewhere, such as one a fragment already created, as long as the root is a NestedScrollView.
   */
  @NonNull
  public static FragmentPosicionesBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress. After a break it still names the view that
    // came back null, which is what the message at the end reports.
    int id;
    // Labeled block used as a forward jump. Any null lookup breaks out past the return and lands
    // on the throw below, without nesting dozens of if statements.
    missingId: {
      // Example: if the layout lacks cl_divisas, the cl_acciones and cl_acciones_data lookups
      // succeed, then id is set to R.id.cl_divisas. findViewById returns null, and the break skips
      // the remaining lookups and the return. The exception message then ends with that ID's
      // resource name.
      id = R.id.cl_acciones;
      // findViewById searches rootView and its descendants; if an ID occurs more than once,
      // whichever view the search reaches first is bound. The cast checks only type, so a view
      // with the right ID but a different class raises ClassCastException instead of the
      // missing-ID error.
      ConstraintLayout clAcciones = (ConstraintLayout) rootView.findViewById(id);
      if (clAcciones == null) {
        break missingId;
      }

      id = R.id.cl_acciones_data;
      ConstraintLayout clAccionesData = (ConstraintLayout) rootView.findViewById(id);
      if (clAccionesData == null) {
        break missingId;
      }

      id = R.id.cl_divisas;
      ConstraintLayout clDivisas = (ConstraintLayout) rootView.findViewById(id);
      if (clDivisas == null) {
        break missingId;
      }

      id = R.id.cl_divisas_data;
      ConstraintLayout clDivisasData = (ConstraintLayout) rootView.findViewById(id);
      if (clDivisasData == null) {
        break missingId;
      }

      id = R.id.cl_f_cobertura;
      ConstraintLayout clFCobertura = (ConstraintLayout) rootView.findViewById(id);
      if (clFCobertura == null) {
        break missingId;
      }

      id = R.id.cl_f_cobertura_data;
      ConstraintLayout clFCoberturaData = (ConstraintLayout) rootView.findViewById(id);
      if (clFCoberturaData == null) {
        break missingId;
      }

      id = R.id.cl_f_deuda;
      ConstraintLayout clFDeuda = (ConstraintLayout) rootView.findViewById(id);
      if (clFDeuda == null) {
        break missingId;
      }

      id = R.id.cl_f_deuda_data;
      ConstraintLayout clFDeudaData = (ConstraintLayout) rootView.findViewById(id);
      if (clFDeudaData == null) {
        break missingId;
      }

      id = R.id.cl_f_renta;
      ConstraintLayout clFRenta = (ConstraintLayout) rootView.findViewById(id);
      if (clFRenta == null) {
        break missingId;
      }

      id = R.id.cl_f_renta_data;
      ConstraintLayout clFRentaData = (ConstraintLayout) rootView.findViewById(id);
      if (clFRentaData == null) {
        break missingId;
      }

      id = R.id.cl_mercado;
      ConstraintLayout clMercado = (ConstraintLayout) rootView.findViewById(id);
      if (clMercado == null) {
        break missingId;
      }

      id = R.id.cl_mercado_data;
      ConstraintLayout clMercadoData = (ConstraintLayout) rootView.findViewById(id);
      if (clMercadoData == null) {
        break missingId;
      }

      // The numbered images are required just like the named views; renaming or deleting one in
      // the layout makes bind throw.
      id = R.id.imageView59;
      ImageView imageView59 = (ImageView) rootView.findViewById(id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = (ImageView) rootView.findViewById(id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = (ImageView) rootView.findViewById(id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = (ImageView) rootView.findViewById(id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.imageView63;
      ImageView imageView63 = (ImageView) rootView.findViewById(id);
      if (imageView63 == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = (ImageView) rootView.findViewById(id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = (ImageView) rootView.findViewById(id);
      if (imageView65 == null) {
        break missingId;
      }

      // Named image lookups. The R.id constants use underscores while the locals use camelCase, so
      // search by ID when tracing a failure message back to a view.
      id = R.id.img_acciones;
      ImageView imgAcciones = (ImageView) rootView.findViewById(id);
      if (imgAcciones == null) {
        break missingId;
      }

      id = R.id.img_divisas;
      ImageView imgDivisas = (ImageView) rootView.findViewById(id);
      if (imgDivisas == null) {
        break missingId;
      }

      id = R.id.img_f_cobertura;
      ImageView imgFCobertura = (ImageView) rootView.findViewById(id);
      if (imgFCobertura == null) {
        break missingId;
      }

      id = R.id.img_f_deuda;
      ImageView imgFDeuda = (ImageView) rootView.findViewById(id);
      if (imgFDeuda == null) {
        break missingId;
      }

      id = R.id.img_f_renta;
      ImageView imgFRenta = (ImageView) rootView.findViewById(id);
      if (imgFRenta == null) {
        break missingId;
      }

      // These IDs are camelCase in the resources, unlike the underscore IDs above, so the resource
      // name in an error matches the field name exactly.
      id = R.id.imgHiloAcciones;
      ImageView imgHiloAcciones = (ImageView) rootView.findViewById(id);
      if (imgHiloAcciones == null) {
        break missingId;
      }

      id = R.id.imgHiloDivisas;
      ImageView imgHiloDivisas = (ImageView) rootView.findViewById(id);
      if (imgHiloDivisas == null) {
        break missingId;
      }

      id = R.id.imgHiloFCobertura;
      ImageView imgHiloFCobertura = (ImageView) rootView.findViewById(id);
      if (imgHiloFCobertura == null) {
        break missingId;
      }

      id = R.id.imgHiloFDeuda;
      ImageView imgHiloFDeuda = (ImageView) rootView.findViewById(id);
      if (imgHiloFDeuda == null) {
        break missingId;
      }

      id = R.id.imgHiloFRenta;
      ImageView imgHiloFRenta = (ImageView) rootView.findViewById(id);
      if (imgHiloFRenta == null) {
        break missingId;
      }

      id = R.id.imgHiloMercado;
      ImageView imgHiloMercado = (ImageView) rootView.findViewById(id);
      if (imgHiloMercado == null) {
        break missingId;
      }

      id = R.id.img_mercado;
      ImageView imgMercado = (ImageView) rootView.findViewById(id);
      if (imgMercado == null) {
        break missingId;
      }

      id = R.id.poder_compra_action;
      ConstraintLayout poderCompraAction = (ConstraintLayout) rootView.findViewById(id);
      if (poderCompraAction == null) {
        break missingId;
      }

      // Cast to FixedRecyclerView, the project's own widget type, so each section list must be
      // declared as that class in the layout.
      id = R.id.recyclerViewContentAcciones;
      FixedRecyclerView recyclerViewContentAcciones = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewContentAcciones == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentDivisas;
      FixedRecyclerView recyclerViewContentDivisas = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewContentDivisas == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentFCobertura;
      FixedRecyclerView recyclerViewContentFCobertura = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewContentFCobertura == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentFDeuda;
      FixedRecyclerView recyclerViewContentFDeuda = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewContentFDeuda == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentFRenta;
      FixedRecyclerView recyclerViewContentFRenta = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewContentFRenta == null) {
        break missingId;
      }

      id = R.id.recyclerViewContentMercado;
      FixedRecyclerView recyclerViewContentMercado = (FixedRecyclerView) rootView.findViewById(id);
      if (recyclerViewContentMercado == null) {
        break missingId;
      }

      // Separator lookups run in character order of their IDs, Close before Open within each pair,
      // matching the field and parameter order.
      id = R.id.separatorActionClose;
      LinearLayout separatorActionClose = (LinearLayout) rootView.findViewById(id);
      if (separatorActionClose == null) {
        break missingId;
      }

      id = R.id.separatorActionOpen;
      LinearLayout separatorActionOpen = (LinearLayout) rootView.findViewById(id);
      if (separatorActionOpen == null) {
        break missingId;
      }

      id = R.id.separatorDivisasClose;
      LinearLayout separatorDivisasClose = (LinearLayout) rootView.findViewById(id);
      if (separatorDivisasClose == null) {
        break missingId;
      }

      id = R.id.separatorDivisasOpen;
      LinearLayout separatorDivisasOpen = (LinearLayout) rootView.findViewById(id);
      if (separatorDivisasOpen == null) {
        break missingId;
      }

      id = R.id.separatorFCoberturaClose;
      LinearLayout separatorFCoberturaClose = (LinearLayout) rootView.findViewById(id);
      if (separatorFCoberturaClose == null) {
        break missingId;
      }

      id = R.id.separatorFCoberturaOpen;
      LinearLayout separatorFCoberturaOpen = (LinearLayout) rootView.findViewById(id);
      if (separatorFCoberturaOpen == null) {
        break missingId;
      }

      id = R.id.separatorFDeudaClose;
      LinearLayout separatorFDeudaClose = (LinearLayout) rootView.findViewById(id);
      if (separatorFDeudaClose == null) {
        break missingId;
      }

      id = R.id.separatorFDeudaOpen;
      LinearLayout separatorFDeudaOpen = (LinearLayout) rootView.findViewById(id);
      if (separatorFDeudaOpen == null) {
        break missingId;
      }

      id = R.id.separatorFRentaClose;
      LinearLayout separatorFRentaClose = (LinearLayout) rootView.findViewById(id);
      if (separatorFRentaClose == null) {
        break missingId;
      }

      id = R.id.separatorFRentaOpen;
      LinearLayout separatorFRentaOpen = (LinearLayout) rootView.findViewById(id);
      if (separatorFRentaOpen == null) {
        break missingId;
      }

      id = R.id.separatorMercadoClose;
      LinearLayout separatorMercadoClose = (LinearLayout) rootView.findViewById(id);
      if (separatorMercadoClose == null) {
        break missingId;
      }

      id = R.id.separatorMercadoOpen;
      LinearLayout separatorMercadoOpen = (LinearLayout) rootView.findViewById(id);
      if (separatorMercadoOpen == null) {
        break missingId;
      }

      // textView100 to textView108 are checked before textView89 because the IDs are ordered as
      // strings. A missing textView89 is therefore reported only if every earlier lookup
      // succeeded.
      id = R.id.textView100;
      TextView textView100 = (TextView) rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = (TextView) rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = (TextView) rootView.findViewById(id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = (TextView) rootView.findViewById(id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = (TextView) rootView.findViewById(id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = (TextView) rootView.findViewById(id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = (TextView) rootView.findViewById(id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = (TextView) rootView.findViewById(id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = (TextView) rootView.findViewById(id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = (TextView) rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = (TextView) rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = (TextView) rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = (TextView) rootView.findViewById(id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = (TextView) rootView.findViewById(id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = (TextView) rootView.findViewById(id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = (TextView) rootView.findViewById(id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = (TextView) rootView.findViewById(id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = (TextView) rootView.findViewById(id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = (TextView) rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      // The tv_* lookups close the sequence; getting past tv_poder_compra means every required
      // view was found.
      id = R.id.tv_acciones;
      TextView tvAcciones = (TextView) rootView.findViewById(id);
      if (tvAcciones == null) {
        break missingId;
      }

      id = R.id.tv_divisas;
      TextView tvDivisas = (TextView) rootView.findViewById(id);
      if (tvDivisas == null) {
        break missingId;
      }

      id = R.id.tv_f_cobertura;
      TextView tvFCobertura = (TextView) rootView.findViewById(id);
      if (tvFCobertura == null) {
        break missingId;
      }

      id = R.id.tv_f_deuda;
      TextView tvFDeuda = (TextView) rootView.findViewById(id);
      if (tvFDeuda == null) {
        break missingId;
      }

      id = R.id.tv_f_renta;
      TextView tvFRenta = (TextView) rootView.findViewById(id);
      if (tvFRenta == null) {
        break missingId;
      }

      id = R.id.tv_mercado;
      TextView tvMercado = (TextView) rootView.findViewById(id);
      if (tvMercado == null) {
        break missingId;
      }

      id = R.id.tv_poder_compra;
      TextView tvPoderCompra = (TextView) rootView.findViewById(id);
      if (tvPoderCompra == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is cast here without a check, so a root of
      // any other type raises ClassCastException even though every child was found.
      return new FragmentPosicionesBinding((NestedScrollView) rootView, clAcciones, clAccionesData,
          clDivisas, clDivisasData, clFCobertura, clFCoberturaData, clFDeuda, clFDeudaData,
          clFRenta, clFRentaData, clMercado, clMercadoData, imageView59, imageView60, imageView61,
          imageView62, imageView63, imageView64, imageView65, imgAcciones, imgDivisas,
          imgFCobertura, imgFDeuda, imgFRenta, imgHiloAcciones, imgHiloDivisas, imgHiloFCobertura,
          imgHiloFDeuda, imgHiloFRenta, imgHiloMercado, imgMercado, poderCompraAction,
          recyclerViewContentAcciones, recyclerViewContentDivisas, recyclerViewContentFCobertura,
          recyclerViewContentFDeuda, recyclerViewContentFRenta, recyclerViewContentMercado,
          separatorActionClose, separatorActionOpen, separatorDivisasClose, separatorDivisasOpen,
          separatorFCoberturaClose, separatorFCoberturaOpen, separatorFDeudaClose,
          separatorFDeudaOpen, separatorFRentaClose, separatorFRentaOpen, separatorMercadoClose,
          separatorMercadoOpen, textView100, textView101, textView102, textView103, textView104,
          textView105, textView106, textView107, textView108, textView89, textView91, textView92,
          textView93, textView94, textView95, textView96, textView97, textView98, textView99,
          tvAcciones, tvDivisas, tvFCobertura, tvFDeuda, tvFRenta, tvMercado, tvPoderCompra);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID is
    // not in this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first view not found. No binding is returned,
    // so callers never see a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
