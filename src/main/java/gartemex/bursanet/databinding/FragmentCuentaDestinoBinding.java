/*
 * Holds typed, non-null references to the required views of the fragment_cuenta_destino layout,
 * found once so callers need no lookups of their own. inflate builds the tree and passes its root
 * to bind. bind checks each id in a fixed order and builds the binding only when every view is
 * present; otherwise it throws a NullPointerException naming the first id that is absent.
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
 * Final, with a private constructor, so instances come only from bind, called directly or through
 * inflate.
 */
public final class FragmentCuentaDestinoBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot. bind casts the root to ConstraintLayout, so the
     * layout's root must be of that class.
     */
    private final ConstraintLayout rootView;

    /**
     * Never null once built, because bind will not construct an instance while any required view
     * is missing.
     */
    public final ImageView btnCloseTransferencias2;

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

    private FragmentCuentaDestinoBinding(ConstraintLayout rootView,
            ImageView btnCloseTransferencias2, ImageView btnReturnEdit, ConstraintLayout clBanner,
            ConstraintLayout clTitle, ConstraintLayout clTitleEdit,
            ConstraintLayout constraintLayout10, FixedRecyclerView recyclerViewContentOrigen,
            TextView textView116, TextView textView118, TextView textView125, TextView textView54) {
        this.rootView = rootView;
        this.btnCloseTransferencias2 = btnCloseTransferencias2;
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
     * Inflates detached with a null parent, so the root gets no layout params until the caller
     * adds it somewhere.
     */
    public static FragmentCuentaDestinoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root itself, then
     * attaches it manually. If attachToParent is true, a null parent fails at addView. The root
     * also stays attached if bind then throws.
     */
    public static FragmentCuentaDestinoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cuenta_destino, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order decides which id gets reported. If both btn_return_edit and textView54 are
     * absent, only btn_return_edit is named, because the first failed lookup breaks out at once.
     */
    public static FragmentCuentaDestinoBinding bind(View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it holds exactly the id that came
            // back null.
            id = R.id.btnCloseTransferencias2;
            ImageView btnCloseTransferencias2 = (ImageView) rootView.findViewById(id);
            if (btnCloseTransferencias2 == null) {
                break missingId;
            }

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
            // Cast to FixedRecyclerView. A view of another class under recyclerViewContentOrigen
            // in the layout throws ClassCastException here.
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

            return new FragmentCuentaDestinoBinding((ConstraintLayout) rootView,
                    btnCloseTransferencias2, btnReturnEdit, clBanner, clTitle, clTitleEdit,
                    constraintLayout10, recyclerViewContentOrigen, textView116, textView118,
                    textView125, textView54);
        }
        // Resolves the numeric id to its resource name for the message. An id with no resource
        // would make this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
