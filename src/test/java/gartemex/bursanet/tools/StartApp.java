package gartemex.bursanet.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app on this host as a device would (README: the start command): the launcher
 * activity of the manifest, or the activity named by -Dactivity=CLASS, under Robolectric, signed
 * with the project's certificate and talking to the back-end stand-in. It follows the screens the
 * app opens and prints what the front one shows: texts, buttons, fields and their state.
 * With -Dinteractive=true it then reads commands from stdin: tap ID, type ID TEXT, back, allow (the
 * user allows the permissions the screen asked for), print, quit. Its name matches no test pattern, so `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Time without a new screen after which the front one is taken as settled. */
    private static final long QUIET_MS = Long.getLong("quietMs", 2500);

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private ActivityController<? extends Activity> front;
    /** The screens under the front one, the most recent last (Back returns to them). */
    private final Deque<ActivityController<? extends Activity>> backStack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        AppSigning.installSigned();
        startBackend();
        Intent intent = firstIntent();
        System.out.println("Starting " + intent.getComponent().getClassName());
        front = Screens.start(intent);
        if (!follow()) return;
        print();
        if (Boolean.getBoolean("interactive")) interact();
    }

    /** The activity of -Dactivity (a class name, or a name in gartemex.bursanet), else the launcher. */
    private static Intent firstIntent() {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "").trim();
        if (name.isEmpty() || name.startsWith("${")) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
            return main.setClassName(app, found.get(0).activityInfo.name);
        }
        if (name.startsWith(".")) name = app.getPackageName() + name;
        else if (!name.contains(".")) name = app.getPackageName() + "." + name;
        return new Intent().setClassName(app, name);
    }

    /** The back-end stand-in (stubs/backend), when it is on the class path. */
    private static void startBackend() {
        try {
            Class.forName("stub.backend.StubBackend").getMethod("start").invoke(null);
        } catch (ClassNotFoundException absent) {
            System.out.println("(no back-end stand-in on the class path)");
        } catch (Exception e) {
            System.out.println("(back-end stand-in not started: " + (e.getCause() != null ? e.getCause() : e) + ")");
        }
    }

    private void interact() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("Commands: tap ID | type ID TEXT | back | allow | print | quit");
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            switch (words[0]) {
                case "quit": case "exit": return;
                case "print": print(); continue;
                case "back": front.get().onBackPressed(); break;
                case "allow": {
                    ShadowActivity.PermissionsRequest asked = shadowOf(front.get()).getLastRequestedPermission();
                    if (asked == null) { System.out.println("no permission was asked for"); continue; }
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    int[] granted = new int[asked.requestedPermissions.length];
                    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    front.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                    break;
                }
                case "tap": case "type": {
                    View view = words.length > 1 ? find(words[1]) : null;
                    if (view == null) { System.out.println("no view " + (words.length > 1 ? words[1] : "")); continue; }
                    if (words[0].equals("tap")) view.performClick();
                    else if (view instanceof TextView) ((TextView) view).setText(words.length > 2 ? words[2] : "");
                    break;
                }
                default: System.out.println("? " + line); continue;
            }
            if (!follow()) return;
            print();
        }
    }

    /**
     * Brings up each screen the app starts until it stays still; a closing front screen gives way
     * to the one under it. false when no screen is left.
     */
    private boolean follow() {
        while (true) {
            Intent next = Screens.nextStarted(QUIET_MS);
            if (next != null) {
                ActivityController<? extends Activity> started = Screens.start(next);
                if (started == null) {
                    System.out.println(REQUEST_PERMISSIONS.equals(next.getAction())
                            ? "(the screen asks for permissions; `allow` grants them)" : "(the app opens " + next + ")");
                    continue;
                }
                front.pause().stop();
                backStack.addLast(front);
                front = started;
                continue;
            }
            if (!front.get().isFinishing()) return true;
            front.pause().stop().destroy();
            ActivityController<? extends Activity> under = null;
            while (!backStack.isEmpty() && under == null) {
                ActivityController<? extends Activity> screen = backStack.removeLast();
                if (screen.get().isFinishing()) screen.destroy();
                else under = screen;
            }
            if (under == null) {
                System.out.println("(the app closed)");
                return false;
            }
            front = under.restart().resume();
        }
    }

    /** A view by id name, in the shown dialogs first, then in the screen. */
    private View find(String idName) {
        Activity activity = front.get();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) return null;
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(front.get().getWindow().getDecorView());
        return roots;
    }

    private void print() {
        Screens.idle();
        Activity activity = front.get();
        System.out.println();
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (closing)" : "") + " ==");
        if (activity instanceof FragmentActivity) {
            List<String> shown = new ArrayList<>();
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), shown);
            if (!shown.isEmpty()) System.out.println("fragments: " + String.join(", ", shown));
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                System.out.println("-- dialog " + dialog.getClass().getSimpleName() + " --");
                printView(dialog.getWindow().getDecorView(), 0);
            }
        }
        System.out.println("-- screen --");
        printView(activity.getWindow().getDecorView(), 0);
        System.out.flush();
    }

    private static void fragments(FragmentManager manager, List<String> shown) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded()) continue;
            shown.add(fragment.getClass().getSimpleName());
            fragments(fragment.getChildFragmentManager(), shown);
        }
    }

    /** Prints the shown views that carry an id, a text or a click; nesting by indentation. */
    private static void printView(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = describe(view);
        if (line != null) {
            System.out.println("  ".repeat(depth) + line);
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printView(group.getChildAt(i), depth);
        }
    }

    private static String describe(View view) {
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        boolean worth = false;
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                worth = !(view instanceof ViewGroup) || view.isClickable();
            } catch (RuntimeException generated) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
                worth = true;
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(" hint=\"").append(((EditText) view).getHint()).append('"');
                worth = true;
            }
            if (view instanceof EditText) out.append(" [field]");
        }
        if (view.isClickable() && !(view instanceof EditText) && !(view instanceof ViewGroup && view.getId() == View.NO_ID)) {
            out.append(" [button]");
            worth = true;
        }
        if (view instanceof Checkable) out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        if (!view.isEnabled()) out.append(" [disabled]");
        return worth ? out.toString() : null;
    }
}
