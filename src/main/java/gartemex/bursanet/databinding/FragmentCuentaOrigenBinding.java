/*
 * Holds typed references to the required views of the fragment_cuenta_origen layout, resolved once
 * so callers can use plain fields. inflate builds the tree and hands its root to bind, or a caller
 * can pass an existing tree to bind directly. bind looks up each id in turn, builds the binding
 * only if every view exists, and otherwise throws a NullPointerException naming the first absent
 * id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FixedRecyclerView.FixedRecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private and the class is final.
 */
public final class FragmentCuentaOrigenBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. Its type requires the layout's root to be a
     * ConstraintLayout, or the cast in bind fails.
     */
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, never null in a built instance and set only once.
     */
    public final ImageView btnReturnEdit;

    public final ConstraintLayout clBanner;

    public final ConstraintLayout clTitle;

    public final ConstraintLayout clTitleEdit;

    public final ConstraintLayout constraintLayout10;

    public final FixedRecyclerView recyclerViewContentOrigen;

    public final TextView textView116;

    public final TextView textView118;

    public final TextView textView125;

    public final TextView textView54;

    private FragmentCuentaOrigenBinding(ConstraintLayout rootView, ImageView btnReturnEdit,
            ConstraintLayout clBanner, ConstraintLayout clTitle, ConstraintLayout clTitleEdit,
            ConstraintLayout constraintLayout10, FixedRecyclerView recyclerViewContentOrigen,
            TextView textView116, TextView textView118, TextView textView125, TextView textView54) {
        this.rootView = rootView;
        this.btnReturnEdit = btnReturnEdit;
        this.clBanner = clBanner;
        this.clTitle = clTitle;
        this.clTitleEdit = clTitleEdit;
        this.constraintLayout10 = constraintLayout10;
        this.recyclerViewContentOrigen = recyclerViewContentOrigen;
        this.textView116 = textView116;
        this.textView118 = textView118;
        this.textView125 = textView125;
        this.textView54 = textView54;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates with no parent and does not attach. The caller must give the
     * root layout params when adding it to a container.
     */
    public static FragmentCuentaOrigenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the value passed to bind is the layout root and
     * not the parent. It then adds the root to parent only on request, which needs a non-null
     * parent.
     */
    public static FragmentCuentaOrigenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cuenta_origen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first null lookup breaks out, and later ids are not checked. Each found view
     * must match its cast type, or the cast throws ClassCastException.
     */
    public static FragmentCuentaOrigenBinding bind(View rootView) {
        int id;
        missingId: {
            // Setting id before the lookup keeps it pointing at the current view, which the error
            // message relies on after a break.
            id = R.id.btn_return_edit;
            ImageView btnReturnEdit = (ImageView) rootView.findViewById(id);
            if (btnReturnEdit == null) {
                break missingId;
            }

            id = R.id.cl_banner;
            ConstraintLayout clBanner = (ConstraintLayout) rootView.findViewById(id);
            if (clBanner == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.cl_title_edit;
            ConstraintLayout clTitleEdit = (ConstraintLayout) rootView.findViewById(id);
            if (clTitleEdit == null) {
                break missingId;
            }

            id = R.id.constraintLayout10;
            ConstraintLayout constraintLayout10 = (ConstraintLayout) rootView.findViewById(id);
            if (constraintLayout10 == null) {
                break missingId;
            }

            id = R.id.recyclerViewContentOrigen;
            // Example: if recyclerViewContentOrigen is missing, the five lookups before it
            // succeed, id stays at R.id.recyclerViewContentOrigen, and textView116 through
            // textView54 are never looked up.
            FixedRecyclerView recyclerViewContentOrigen = (FixedRecyclerView) rootView.findViewById(id);
            if (recyclerViewContentOrigen == null) {
                break missingId;
            }

            id = R.id.textView116;
            TextView textView116 = (TextView) rootView.findViewById(id);
            if (textView116 == null) {
                break missingId;
            }

            id = R.id.textView118;
            TextView textView118 = (TextView) rootView.findViewById(id);
            if (textView118 == null) {
                break missingId;
            }

            id = R.id.textView125;
            TextView textView125 = (TextView) rootView.findViewById(id);
            if (textView125 == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = (TextView) rootView.findViewById(id);
            if (textView54 == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed. The root's cast to ConstraintLayout happens
            // here, last of all.
            return new FragmentCuentaOrigenBinding((ConstraintLayout) rootView, btnReturnEdit,
                    clBanner, clTitle, clTitleEdit, constraintLayout10, recyclerViewContentOrigen,
                    textView116, textView118, textView125, textView54);
        }
        // Maps the id to its full resource name so the thrown message identifies the view. This
        // line is reached only through a break, so id always holds the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
