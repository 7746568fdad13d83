/*
 * Drives SplashScreen under Robolectric through its launch gates: the remote switch, the root
 * check and the signature check. Every test starts with installSigned(), so the signature gate
 * passes unless a test swaps the signature. The remote flag is reset after each test so a
 * switched-off value cannot carry into later tests. The Screens helpers take a time limit in
 * milliseconds, and shows() walks a view tree for a visible TextView with exactly the given text.
 */
package gartemex.bursanet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import gartemex.bursanet.rebranding.moduloLogin.fragment.InitAppFragment;
import gartemex.bursanet.tools.AppSigning;
import gartemex.bursanet.tools.Screens;
import gartemex.bursanet.widgets.Alerts.SimpleDialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

/** The launcher's gates (remote switch, root, signature) and the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void signed() {
        AppSigning.installSigned();
    }

    @After
    public void remoteSwitchBack() {
        // Runs after every test, so the "false" set by remoteSwitchOffLeadsToMaintenance cannot
        // reach later tests.
        FirebaseRemoteConfig.setRemoteValue("active_aplication_enabled", null);
    }

    @Test
    public void launcherPassesItsGatesAndShowsTheWelcomeScreen() {
        // Follows the launches that start from the splash for up to 2.5 s and returns the
        // controller of the activity in front, which the cast requires to be StartActivity.
        ActivityController<? extends Activity> front = Screens.follow(Robolectric.buildActivity(SplashScreen.class).setup(), 2500);

        StartActivity start = (StartActivity) front.get();
        assertFalse(start.isFinishing());
        // The welcome screen is InitAppFragment inside the start activity's content container.
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.fmlContentStartActivity) instanceof InitAppFragment);
        View root = start.getWindow().getDecorView();
        assertTrue(shows(root, "Iniciar sesión"));
        assertTrue(shows(root, "Regístrate"));
    }

    @Test
    public void rootedDeviceGetsTheUnsafeDeviceDialog() {
        // Build tags of "test-keys" make the device look rooted to the splash's root check.
        ShadowBuild.setTags("test-keys");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Screens.run(200);

        // The dialog is found by the tag it is shown with, the SimpleDialog simple class name.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(SimpleDialog.class.getSimpleName());
        assertNotNull(dialog);
        assertTrue(shows(dialog.getDialog().getWindow().getDecorView(), "Dispositivo no seguro."));
        // No activity may start within 1.5 s, so the dialog stops the launch.
        assertEquals(null, Screens.nextStarted(1500));
    }

    @Test
    public void remoteSwitchOffLeadsToMaintenance() {
        FirebaseRemoteConfig.setRemoteValue("active_aplication_enabled", "false");
        Robolectric.buildActivity(SplashScreen.class).setup();

        // Maintenance must be the next activity started, within 3 s.
        Intent next = Screens.nextStarted(3000);
        assertEquals(MantenimientoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anotherSignatureClosesTheScreen() {
        // Replaces the signature installed in signed() with a different one before the splash is
        // built.
        AppSigning.install(new byte[]{0x30, 0x03, 0x02, 0x01, 0x00});
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // The splash must already be finishing when setup() returns, without any wait.
        assertTrue(splash.isFinishing());
        Screens.nextStarted(3000); // the splash's own start thread ends here, not in a later test
    }

    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE ends the search for its whole subtree. contentEquals compares
        // any CharSequence, styled text included, character by character.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, returning on the first match.
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
