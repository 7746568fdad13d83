/*
 * Binds the fragment_cuenta_origen_aumento layout to its root and three required views, found once
 * so callers need no lookups. inflate builds the tree and delegates to bind. bind resolves
 * btn_exit, recyclerViewContentOrigen and textView54 in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentCuentaOrigenAumentoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnExit;

    public final FixedRecyclerView recyclerViewContentOrigen;

    public final TextView textView54;

    private FragmentCuentaOrigenAumentoBinding(ConstraintLayout rootView, ImageView btnExit,
            FixedRecyclerView recyclerViewContentOrigen, TextView textView54) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.recyclerViewContentOrigen = recyclerViewContentOrigen;
        this.textView54 = textView54;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCuentaOrigenAumentoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root, then adds it to parent
     * only when asked. In that case parent must be non-null.
     */
    public static FragmentCuentaOrigenAumentoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cuenta_origen_aumento, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if recyclerViewContentOrigen is absent, btn_exit resolves and id becomes
     * R.id.recyclerViewContentOrigen. The break then skips both the textView54 lookup and the
     * constructor, and the message names recyclerViewContentOrigen.
     */
    public static FragmentCuentaOrigenAumentoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_exit;
            ImageView btnExit = (ImageView) rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.recyclerViewContentOrigen;
            FixedRecyclerView recyclerViewContentOrigen = (FixedRecyclerView) rootView.findViewById(id);
            if (recyclerViewContentOrigen == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = (TextView) rootView.findViewById(id);
            if (textView54 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all three views have been
            // found.
            return new FragmentCuentaOrigenAumentoBinding((ConstraintLayout) rootView, btnExit,
                    recyclerViewContentOrigen, textView54);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
