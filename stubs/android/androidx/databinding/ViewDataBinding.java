// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. Only the members the app and its binding classes call.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the binding classes of data-binding layouts: holds the root view, the layout's variables
 * (set through setVariable or the typed setters) and re-runs executeBindings on the main thread
 * when a variable or an observed field changes.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private final View root;
    private final Map<Integer, Observable> registrations = new HashMap<>();
    private final Observable.OnPropertyChangedCallback rebindOnChange =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    requestRebind();
                }
            };
    private boolean pendingRebind;
    private final Runnable rebind = () -> {
        synchronized (ViewDataBinding.this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Evaluates the layout's binding expressions into the views. */
    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }

    /** Schedules executeBindings on the UI thread (once, however many changes come before it). */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        root.post(rebind);
    }

    /** Observes the field behind local field id so that its changes rebind. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable old = registrations.get(localFieldId);
        if (old == observable) return false;
        if (old != null) old.removeOnPropertyChangedCallback(rebindOnChange);
        if (observable == null) {
            registrations.remove(localFieldId);
        } else {
            registrations.put(localFieldId, observable);
            observable.addOnPropertyChangedCallback(rebindOnChange);
        }
        return true;
    }
}
