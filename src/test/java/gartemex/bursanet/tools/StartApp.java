package gartemex.bursanet.tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.biometrics.BiometricManager;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.github.barteksc.pdfviewer.PDFView;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.lang.reflect.Field;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Starts the app on this host as a device would (README: the start command): the launcher
 * activity of the manifest, or the activity named by -Dactivity=CLASS (reached from the launcher by the
 * commands of its route in routes.properties when the app starts it only from another screen), under Robolectric, signed
 * with the project's certificate and talking to the back-end stand-in. It follows the screens the
 * app opens and prints what the front one shows: texts, buttons, fields and their state.
 * The device is a Mexican phone (w411dp-h891dp and es-MX in robolectric.properties, the Mexico City time
 * zone from TestMyApplication) with a screen lock and an enrolled
 * fingerprint; while the start command waits, the app's clock moves with real time and due alarms fire.
 * With -Dinteractive=true it then reads commands from stdin: tap ID|TEXT [N] (the Nth shown view with
 * that id, or that text for a view without one, e.g. a calendar day), type ID TEXT, scroll [ID] (without
 * one, the first scrollable view), back, allow or deny (the user's answer to the permissions the screens
 * asked for), finger [wrong], open ACTIVITY (started by the front screen with its extras, e.g. the legacy
 * Principal with the session), notification [N] (the tap on the Nth posted one in the shade), print,
 * quit; {sms} in a command is the last SMS code the phone got, {smsN} its Nth character.
 * Its name matches no test pattern, so `mvn test` does not run it.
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
        fingerprintPhone();
        Screens.followRealTime();
        startBackend();
        String name = activityName();
        List<String> route = route(name);
        Intent intent = firstIntent(route.isEmpty() ? name : null);
        System.out.println("Starting " + intent.getComponent().getClassName() + (route.isEmpty() ? "" : ", then the route to " + name + ": " + route));
        front = Screens.start(intent);
        if (!follow()) return;
        if (!route.isEmpty() && !walk(route, name)) return;
        print();
        if (Boolean.getBoolean("interactive")) interact();
    }

    /** The activity of -Dactivity as a class name, or null. */
    private static String activityName() {
        String name = System.getProperty("activity", "").trim();
        return name.isEmpty() || name.startsWith("${") ? null : className(name);
    }

    /** A name starting with a dot is in gartemex.bursanet, a bare name is the manifest's activity of that simple name. */
    private static String className(String name) {
        Context app = RuntimeEnvironment.getApplication();
        if (name.startsWith(".")) return app.getPackageName() + name;
        if (name.contains(".")) return name;
        try {
            for (ActivityInfo declared : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (declared.name.endsWith("." + name)) return declared.name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return app.getPackageName() + "." + name;
    }

    /** The named activity, else the launcher. */
    private static Intent firstIntent(String name) {
        Context app = RuntimeEnvironment.getApplication();
        if (name != null) return new Intent().setClassName(app, name);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /**
     * The commands that reach a screen the app starts only from another one (with the session or the
     * extras that one gives), as a user gives them from the launcher (src/test/resources/routes.properties);
     * a route may begin with the name of another. Empty when the screen starts alone.
     */
    private static List<String> route(String name) throws java.io.IOException {
        List<String> route = new ArrayList<>();
        if (name == null) return route;
        java.util.Properties routes = new java.util.Properties();
        try (java.io.InputStream in = StartApp.class.getResourceAsStream("/routes.properties")) {
            routes.load(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
        }
        addSteps(routes, name.substring(name.lastIndexOf('.') + 1), route);
        return route;
    }

    private static void addSteps(java.util.Properties routes, String name, List<String> route) {
        String steps = routes.getProperty(name);
        if (steps == null) return;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (routes.containsKey(step)) addSteps(routes, step, route);
            else route.add(step);
        }
    }

    /**
     * Gives the route's commands one by one; a command whose view or question is not there yet is
     * tried again while time passes (a list or an answer of the back end may still be on its way).
     * false when the app closed on the way; the route must end on the named screen, or on one that it opened.
     */
    private boolean walk(List<String> route, String name) throws Exception {
        for (String step : route) {
            String miss;
            long end = System.currentTimeMillis() + 30_000;
            while ((miss = command(step)) != null && !miss.isEmpty() && miss != QUIT && System.currentTimeMillis() < end) Screens.run(250);
            if (miss == QUIT) return false;
            if (miss != null && !miss.isEmpty()) throw new IllegalStateException("the route to " + name + " stopped at `" + step + "`: " + miss);
            if (!follow()) return false;
        }
        if (front.get().getClass().getName().equals(name)) return true;
        // a screen that opens another one at once (the call-link screens dial) is the one under the front one
        if (backStack.isEmpty() || !backStack.getLast().get().getClass().getName().equals(name)) {
            throw new IllegalStateException("the route ended on " + front.get().getClass().getName() + ", not " + name);
        }
        System.out.println("(" + name + " opened " + front.get().getClass().getName() + " at once)");
        return true;
    }

    /** A secure lock screen and an enrolled fingerprint, as the biometric tests set up. */
    private static void fingerprintPhone() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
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

    private static final String END = new String("end of input");

    private void interact() throws Exception {
        BlockingQueue<String> typed = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String read; (read = in.readLine()) != null; ) typed.add(read);
            } catch (java.io.IOException e) {
                System.out.println("(input closed: " + e + ")");
            }
            typed.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        System.out.println("Commands: tap ID|TEXT [N] | type ID TEXT | scroll [ID] | back | allow | deny | finger [wrong] | open ACTIVITY | notification [N] | print | quit");
        while (true) {
            String line = typed.poll(20, TimeUnit.MILLISECONDS);
            if (line == null) {
                // nothing typed: time passes on the phone, and what its timers open is shown
                Screens.idle();
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && !front.get().isFinishing()
                        && dialogs().size() == dialogsPrinted) continue;
                if (!follow()) return;
                print();
                continue;
            }
            if (line == END) return;
            String miss = command(line);
            if (miss == QUIT) return;
            if (miss != null) {
                if (!miss.isEmpty()) System.out.println(miss);
                continue;
            }
            if (!follow()) return;
            print();
        }
    }

    private static final String QUIT = new String("quit");

    /**
     * Does what the user asked; null when done (the screens may have moved), QUIT, or else why
     * nothing was done (empty when there is nothing to say).
     */
    private String command(String line) {
        line = withSmsCode(line);
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "quit": case "exit": return QUIT;
            case "print": print(); return "";
            case "back": {
                Dialog dialog = frontDialog();
                List<View> popups = popups();
                if (!popups.isEmpty()) {
                    // Back closes the popup in front, as its window takes the key first
                    popups.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    popups.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else if (dialog != null) dialog.onBackPressed();
                else front.get().onBackPressed();
                return null;
            }
            case "allow": case "deny":
                return answer(words[0].equals("allow")) ? null : "no permission was asked for";
            case "finger":
                if (ShadowBiometricPrompt.getCurrentPrompt() == null) return "no fingerprint prompt on show";
                if (words.length > 1 && words[1].equals("wrong")) ShadowBiometricPrompt.failCurrentSessionOnce();
                else ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                return null;
            case "open": {
                // the front screen starts the named one with its own extras (the session after a login)
                Intent intent = new Intent().setClassName(front.get(), className(words.length < 2 ? "" : words[1]));
                if (front.get().getIntent().getExtras() != null) intent.putExtras(front.get().getIntent().getExtras());
                front.get().startActivity(intent);
                return null;
            }
            case "notification": {
                // the user's tap on the Nth posted notification in the shade sends its content intent (and clears an auto-cancel one)
                StatusBarNotification[] posted = notifications().getActiveNotifications();
                int n = words.length > 1 && words[1].matches("\\d{1,3}") ? Integer.parseInt(words[1]) : 1;
                if (n < 1 || n > posted.length || posted[n - 1].getNotification().contentIntent == null) return "no notification " + n + " to tap";
                Notification tapped = posted[n - 1].getNotification();
                try {
                    tapped.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    return "notification " + n + " was cancelled";
                }
                if ((tapped.flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(posted[n - 1].getTag(), posted[n - 1].getId());
                return null;
            }
            case "tap": case "type": case "scroll": {
                String name = words.length < 2 ? "" : words[0].equals("tap") ? line.trim().substring(4).trim() : words[1];
                java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.+?)\\s+(\\d{1,3})").matcher(name);
                View view = null;
                if (name.isEmpty() && words[0].equals("scroll")) {
                    view = first(v -> v.canScrollVertically(1) || v.canScrollVertically(-1));
                    if (view == null) return "nothing scrolls here";
                    name = "the screen";
                } else if (words[0].equals("tap") && numbered.matches()) view = find(numbered.group(1), Integer.parseInt(numbered.group(2)));
                if (view == null) view = find(name, 1);
                if (view == null) return "no view " + name + (frontDialog() != null ? " in the dialog in front (back closes it)" : "");
                if (words[0].equals("scroll")) {
                    if (view instanceof AbsListView) ((AbsListView) view).scrollListBy(view.getHeight());
                    else if (view.canScrollVertically(1)) view.scrollBy(0, view.getHeight());
                    else if (view.canScrollHorizontally(1)) view.scrollBy(view.getWidth(), 0);
                    else return name + " is at its end";
                } else if (words[0].equals("tap")) {
                    view = clickTarget(view);
                    if (!view.isEnabled()) return name + " is disabled";
                    if (!tapRow(view)) view.performClick();
                } else if (view instanceof TextView) {
                    // the user's tap on the field focuses it (Robolectric's activity reports the focus it is told)
                    view.requestFocus();
                    shadowOf(front.get()).setCurrentFocus(view);
                    ((TextView) view).setText(words.length > 2 ? words[2] : "");
                }
                return null;
            }
            default: return "? " + line;
        }
    }

    /** {sms} in a command is the code of the last SMS the phone got ({smsN}: its Nth character), as the user reads it. */
    private static String withSmsCode(String line) {
        if (!line.contains("{sms")) return line;
        String code;
        try {
            code = (String) Class.forName("stub.backend.StubBackend").getMethod("lastCode").invoke(null);
        } catch (ReflectiveOperationException absent) {
            return line;
        }
        for (int i = 1; code != null && i <= code.length(); i++) line = line.replace("{sms" + i + "}", code.substring(i - 1, i));
        return code == null ? line : line.replace("{sms}", code);
    }

    /**
     * The user allows or denies what the screens asked for: each asking screen (the front one, or
     * one it covers) gets the answer through its own result dispatch, as from the system's dialog.
     * false when none asked.
     */
    private boolean answer(boolean allow) {
        if (asked.isEmpty()) return false;
        for (Map.Entry<Intent, Activity> request : asked.entrySet()) {
            String[] names = request.getKey().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (names == null) names = new String[0];
            if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
            int[] results = new int[names.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            if (!request.getValue().isDestroyed()) shadowOf(request.getValue()).receiveResult(request.getKey(), Activity.RESULT_OK, data);
        }
        asked.clear();
        return true;
    }

    /** The screens under the front one, then the front one. */
    private List<ActivityController<? extends Activity>> screens() {
        List<ActivityController<? extends Activity>> screens = new ArrayList<>(backStack);
        screens.add(front);
        return screens;
    }

    /** The screen that made the newest permission request: the front one, or one it covers. */
    private Activity asker() {
        List<ActivityController<? extends Activity>> screens = screens();
        Activity asker = front.get();
        for (ActivityController<? extends Activity> screen : screens) {
            ShadowActivity.PermissionsRequest request = shadowOf(screen.get()).getLastRequestedPermission();
            if (request != null && requests.add(request)) asker = screen.get();
        }
        return asker;
    }

    private final Set<ShadowActivity.PermissionsRequest> requests = Collections.newSetFromMap(new IdentityHashMap<>());

    /** The permission requests not answered yet, with the screen that made each. */
    private final Map<Intent, Activity> asked = new java.util.LinkedHashMap<>();

    /** Prints what a thread of the app let escape, before the app's own crash handler takes it. */
    private static void watchCrashes() {
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        if (app instanceof CrashPrinter) return;
        Thread.setDefaultUncaughtExceptionHandler(new CrashPrinter(app));
    }

    private static final class CrashPrinter implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler app;

        CrashPrinter(Thread.UncaughtExceptionHandler app) {
            this.app = app;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            System.out.println("(uncaught on thread " + thread.getName() + ")");
            e.printStackTrace(System.out);
            if (app != null) app.uncaughtException(thread, e);
        }
    }

    /**
     * Brings up each screen the app starts until it stays still; a closing front screen gives way
     * to the one under it. false when no screen is left.
     */
    private boolean follow() {
        while (true) {
            watchCrashes();
            Intent next = nextStarted();
            if (next != null) {
                ActivityController<? extends Activity> started = Screens.start(next);
                if (started == null) {
                    boolean permissions = REQUEST_PERMISSIONS.equals(next.getAction());
                    if (permissions) asked.put(next, asker());
                    System.out.println(permissions ? "(the screen asks for permissions; `allow` grants them, `deny` refuses)" : "(the app opens " + next + ")");
                    continue;
                }
                Activity caller = caller();
                if (caller != null) resultTo.put(started.get(), caller);
                front.pause().stop();
                backStack.addLast(front);
                front = started;
                continue;
            }
            if (!front.get().isFinishing()) return true;
            Activity closed = front.get();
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
            under.restart();
            // the screen that started the closing one for a result gets it (before it resumes)
            Activity caller = resultTo.remove(closed);
            if (caller != null && !caller.isDestroyed()) {
                shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
            }
            front = under.resume();
        }
    }

    private final Map<Activity, Activity> resultTo = new IdentityHashMap<>();

    /** Screens started at once and not brought up yet, the earliest first. */
    private final Deque<Intent> started = new ArrayDeque<>();

    /**
     * The next screen the app started. Of several started at once, the earliest comes first, so the
     * last one ends in front as on the phone (Robolectric hands out the latest first).
     */
    private Intent nextStarted() {
        if (started.isEmpty()) {
            for (Intent next = Screens.nextStarted(QUIET_MS); next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                started.addFirst(next);
            }
        }
        return started.pollFirst();
    }

    /** The screen that just called startActivityForResult (Activity.mStartedActivity), if any. */
    private Activity caller() {
        List<ActivityController<? extends Activity>> screens = screens();
        try {
            Field started = Activity.class.getDeclaredField("mStartedActivity");
            started.setAccessible(true);
            for (ActivityController<? extends Activity> screen : screens) {
                if (started.getBoolean(screen.get())) {
                    started.setBoolean(screen.get(), false);
                    return screen.get();
                }
            }
        } catch (ReflectiveOperationException e) {
            System.out.println("(results are not passed back: " + e + ")");
        }
        return null;
    }

    /**
     * The nth (from 1) shown view with that id name, or with that text, in the shown popups and dialogs
     * or else the screen. A name of digits (a calendar day) is no id name: getIdentifier reads it as the id.
     */
    private View find(String name, int n) {
        Activity activity = front.get();
        int id = name.matches("\\d+") ? 0 : activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        drawFrame();
        for (View root : roots()) collect(root, id != 0 ? v -> v.getId() == id : v -> v instanceof TextView && name.equalsIgnoreCase(String.valueOf(((TextView) v).getText())), found);
        return n <= found.size() ? found.get(n - 1) : null;
    }

    /** The first shown view that matches, in screen order. */
    private View first(Predicate<View> match) {
        List<View> found = new ArrayList<>();
        drawFrame();
        for (View root : roots()) collect(root, match, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The view a finger on this one clicks: the nearest that takes a click, itself or an ancestor up to a list's row (else itself). */
    private static View clickTarget(View view) {
        for (View at = view; ; at = (View) at.getParent()) {
            if (at.isClickable() || at.isLongClickable()) return at;
            if (!(at.getParent() instanceof View) || at.getParent() instanceof android.widget.AdapterView) return view;
        }
    }

    /** A tap on a list's row (or on a view in it that takes no click itself) is the list's item click, as on the phone. */
    private static boolean tapRow(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.hasOnClickListeners()) return false;
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                return list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        }
        return false;
    }

    /** Whether the view lies, at least in part, inside its window's shown area (a date picker lays out the neighbouring months beside it). */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return at[0] < window.getWidth() && at[1] < window.getHeight() && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
    }

    /** A frame, as the phone draws one: views that move by themselves (a drawer sliding in) take their next step. */
    private void drawFrame() {
        for (View root : roots()) frame(root);
        Screens.idle();
    }

    private static void frame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
    }

    /** The shown views that match (the id, or the text: tap Colgar), in screen order; only those inside the window's shown area. */
    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (match.test(view) && onScreen(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), match, found);
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>(popups());
        for (Dialog dialog : dialogs()) roots.add(dialog.getWindow().getDecorView());
        // a popup or a dialog takes the touches: the screen under it is reached only when none is shown
        if (roots.isEmpty()) roots.add(front.get().getWindow().getDecorView());
        return roots;
    }

    /** The popup windows (a spinner's drop-down list) open over the front screen or its dialogs, the most recent first. */
    private List<View> popups() {
        List<View> shown = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
            if (type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && window.isShown() && owner(window.getContext()) == front.get()) shown.add(0, window);
        }
        return shown;
    }

    /** The manager of the notifications the app has posted, which the shade lists. */
    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The dialogs the front screen shows, the most recent last. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && owner(dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext()) == front.get()) shown.add(dialog);
        }
        return shown;
    }

    private static Context owner(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context;
    }

    private Dialog frontDialog() {
        List<Dialog> shown = dialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private void print() {
        drawFrame();
        Activity activity = front.get();
        System.out.println();
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (closing)" : "") + " ==");
        if (activity instanceof FragmentActivity) {
            List<String> shown = new ArrayList<>();
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), shown);
            if (!shown.isEmpty()) System.out.println("fragments: " + String.join(", ", shown));
        }
        for (View popup : popups()) {
            System.out.println("-- popup --");
            printView(popup, 0);
        }
        for (Dialog dialog : dialogs()) {
            System.out.println("-- dialog " + dialog.getClass().getSimpleName() + " --");
            printView(dialog.getWindow().getDecorView(), 0);
        }
        dialogsPrinted = dialogs().size();
        StatusBarNotification[] posted = notifications().getActiveNotifications();
        if (posted.length > 0) System.out.println("-- notifications (notification N taps the Nth) --");
        for (int i = 0; i < posted.length; i++) {
            android.os.Bundle shade = posted[i].getNotification().extras;
            System.out.println((i + 1) + ". " + shade.getCharSequence(Notification.EXTRA_TITLE) + ": " + shade.getCharSequence(Notification.EXTRA_TEXT));
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) System.out.println("-- fingerprint prompt (finger) --");
        System.out.println("-- screen --");
        printView(activity.getWindow().getDecorView(), 0);
        System.out.flush();
    }

    private int dialogsPrinted;

    private static void fragments(FragmentManager manager, List<String> shown) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isAdded()) continue;
            shown.add(fragment.getClass().getSimpleName());
            fragments(fragment.getChildFragmentManager(), shown);
        }
    }

    /** Prints the shown views that carry an id, a text or a click, those outside the window marked (tap counts none of them); nesting by indentation. */
    private static void printView(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = describe(view);
        if (line != null) {
            System.out.println("  ".repeat(depth) + line + (onScreen(view) ? "" : " [off screen]"));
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
        int pages = view instanceof PDFView ? ((PDFView) view).getPageCount() : 0; // once the document is loaded
        if (pages > 0) {
            out.append(" [pages: ").append(pages).append(']');
            worth = true;
        }
        if (view instanceof Checkable) out.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        if (!view.isEnabled()) out.append(" [disabled]");
        return worth ? out.toString() : null;
    }
}
