// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry
// here serves. Only the members the app calls.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Inflates data-binding layouts and returns their binding classes. As data binding names them, the
 * binding of layout some_layout is SomeLayoutBinding in the package databinding of the module; the
 * module is found from the activity's package (its own or an enclosing one).
 */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        String layout = activity.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("Binding");
        String pkg = activity.getClass().getPackage().getName();
        while (!pkg.isEmpty()) {
            try {
                Class<?> type = Class.forName(pkg + ".databinding." + name, true, activity.getClassLoader());
                Method bind = type.getMethod("bind", View.class);
                return (T) bind.invoke(null, root);
            } catch (ClassNotFoundException e) {
                int dot = pkg.lastIndexOf('.');
                pkg = dot < 0 ? "" : pkg.substring(0, dot);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind layout " + layout, e);
            }
        }
        throw new IllegalArgumentException("No binding class for layout " + layout);
    }
}
