/*
 * Robolectric tests that walk the app from launch through its screens using the Steps helpers, for
 * the maintenance notice, location permission, login menu, downloaded PDFs, settings and legal
 * pages. Each test prepares the device, reads the intents the app opens with next() in the order
 * it expects them, and turns them into running activities with Screens.start. Assertions then
 * check those intents, the fragments in a container, or the views and dialogs on show. Some tests
 * change process-wide state: permissions, MyLifecycleHandler's counters, a remote-config value and
 * the AsyncTask executor. Of these, only the remote-config value is put back afterward.
 */
package gartemex.bursanet.login;

import static gartemex.bursanet.login.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gartemex.bursanet.MantenimientoActivity;
import gartemex.bursanet.NoLocation;
import gartemex.bursanet.R;
import gartemex.bursanet.ShowPdfPublicActivity;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.broadcast.CompleteDownloadBroadcastFile;
import gartemex.bursanet.broadcast.ShowAlertAfterBroadcast;
import gartemex.bursanet.fragments.ShowPdfFragment;
import gartemex.bursanet.moduloConfiguracion.Fragments.InformacionParaDepositos;
import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;
import gartemex.bursanet.rebranding.moduloLogin.fragment.login2Pasos;
import gartemex.bursanet.rebranding.moduloLogin.fragment.menuHamburguesa.acercaDeBursanet;
import gartemex.bursanet.rebranding.moduloLogin.fragment.menuHamburguesa.menuType_1;
import gartemex.bursanet.servicios.MyLifecycleHandler;
import gartemex.bursanet.tools.Screens;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** The maintenance notice, the location permission screen, the login menu, a downloaded PDF opened. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** "Iniciar sesión" without location permission: the NoLocation screen. */
    private NoLocation noLocation() {
        // Location is not granted here, so the "Iniciar sesión" tap inside loginScreen opens
        // NoLocation instead of the login step; the intent is checked before it is started.
        device(false);
        StartActivity start = loginScreen();
        Intent intent = next();
        assertEquals(NoLocation.class.getName(), intent.getComponent().getClassName());
        NoLocation screen = (NoLocation) Screens.start(intent).get();
        // The activate button has to request fine location first (index 0 of the last request);
        // callers then feed the returned screen a permission result.
        tap(screen, R.id.btnActivar);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        return screen;
    }

    @Test
    public void grantingLocationOpensTheLogin() {
        NoLocation screen = noLocation();
        // The grant is made in the shadow application before the callback, so any check the screen
        // makes against the package manager also sees fine location held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Fine granted and coarse denied, as a real dialog could answer; fine alone is expected to
        // send the user back to the login.
        screen.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        Intent back = next();
        assertTrue(back.getBooleanExtra("openLogin", false));
        // Built from the openLogin intent, StartActivity has to show login2Pasos directly in its
        // content container.
        StartActivity start = (StartActivity) Screens.start(back).get();
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.fmlContentStartActivity) instanceof login2Pasos);
    }

    @Test
    public void denyingLocationShowsTheSettingsNotice() {
        NoLocation screen = noLocation();
        // Nothing is granted in the shadow either, so the screen stays and switches to its second
        // view with the negate button.
        screen.onRequestPermissionsResult(10, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(shown(screen, R.id.clSecondView));
        assertTrue(shown(screen, R.id.btnNegateActivate));
    }

    @Test
    public void approximateLocationGrantedInTheSettingsOpensTheLogin() {
        device(false);
        loginScreen();
        // With no location, the first screen opened after the login tap is NoLocation; it is kept
        // as a controller so its lifecycle can be driven.
        ActivityController<? extends Activity> screen = Screens.start(next());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The screen must re-check permissions on resume, since no result callback arrives; coarse
        // alone is expected to be enough.
        screen.pause().resume(); // back from the system settings with only approximate location
        assertTrue(next().getBooleanExtra("openLogin", false));
    }

    @Test
    public void privacyNoticeOpensWhereStoragePermissionsAreNeverGranted() {
        device(true);
        StartActivity start = (StartActivity) launch().get();
        // Storage permissions are never granted in this test, so the privacy notice is expected to
        // open without them.
        start.onInteractionFragment(1012, null);
        assertEquals(new android.content.ComponentName(start, gartemex.bursanet.AvisoPrivacidadActivity.class), next().getComponent());
    }

    @Test
    public void loginMenuShowsAboutTermsAndContact() {
        device(true);
        StartActivity start = (StartActivity) launch().get();
        tap(start, R.id.btn_hamburguesa);
        Intent intent = next();
        // The hamburger button opens the menu with typeMenu 1, which is expected to pair with the
        // menuType_1 fragment.
        assertEquals(1, intent.getIntExtra("typeMenu", 0));
        MenuHamburguesa menu = (MenuHamburguesa) Screens.start(intent).get();
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.fmlContentMenuHamburguesa) instanceof menuType_1);
        tap(menu, R.id.cl_acerca);
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.fmlContentMenuHamburguesa) instanceof acercaDeBursanet);
        // The same close button acts by context: from the about page it goes back to the menu, and
        // from the menu (at the second tap) it finishes the activity.
        tap(menu, R.id.btnClose);
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.fmlContentMenuHamburguesa) instanceof menuType_1);
        tap(menu, R.id.cl_t_y_c);
        // Terms and conditions open as an intent whose data is the PDF URL string resource.
        assertEquals(menu.getString(R.string.url_pdf_terminos_y_condiciones), next().getDataString());
        tap(menu, R.id.btn_mail);
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        tap(menu, R.id.btnClose);
        assertTrue(menu.isFinishing());
    }

    /**
     * The broadcast names its receiver class, so it reaches CompleteDownloadBroadcastFile with the
     * action, the file path and the display name.
     */
    private static void downloaded(Application app) {
        app.sendBroadcast(new Intent("gartemex.bursanet.Servicios.action.MSG_OPEN").setClass(app, CompleteDownloadBroadcastFile.class)
                .putExtra("PATH_FILE", "/sdcard/Download/EstadoDeCuenta.pdf").putExtra("Nombre", "Estado de cuenta"));
    }

    @Test
    public void downloadedPdfOpensInTheViewer() throws Exception {
        // MyLifecycleHandler's private static started/stopped counters are zeroed by reflection,
        // so only this test's screens decide whether the app counts as in front.
        for (String count : new String[]{"started", "stopped"}) { // a fresh process: no screen counted yet
            java.lang.reflect.Field field = MyLifecycleHandler.class.getDeclaredField(count);
            field.setAccessible(true);
            field.setInt(null, 0);
        }
        device(true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> start = launch();

        // While the launched screen is resumed, the receiver asks first: it opens
        // ShowAlertAfterBroadcast rather than the viewer.
        downloaded(app); // the app is on screen: it asks first
        Intent ask = next();
        assertEquals(ShowAlertAfterBroadcast.class.getName(), ask.getComponent().getClassName());
        ActivityController<? extends Activity> dialog = Screens.start(ask);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ver).performClick();
        // Lets the work posted by the btn_ver click run before the opened screens are read.
        Screens.idle();
        Intent viewer = next(); // the viewer, over a fresh StartActivity
        // After the viewer intent, the next opened screen is a StartActivity.
        assertEquals(StartActivity.class.getName(), nextName());
        assertEquals(ShowPdfPublicActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("/sdcard/Download/EstadoDeCuenta.pdf", viewer.getStringExtra("PATH_FILE"));

        // Both screens are stopped so the lifecycle counters show nothing in front; the same
        // broadcast must then open the viewer without the dialog.
        dialog.pause().stop();
        start.pause().stop(); // in the background: the viewer opens at once
        downloaded(app);
        viewer = next();
        assertEquals(ShowPdfPublicActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("/sdcard/Download/EstadoDeCuenta.pdf", viewer.getStringExtra("PATH_FILE"));
    }

    /** Taps the shown view with this text (or the tappable view holding it); in a grid or list, its row. */
    private static boolean tapText(android.view.View root, String text) {
        // A hidden view hides its whole subtree, so nothing under it can match.
        if (!root.isShown()) return false;
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // a plain String.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            // Climbs from the matching text toward the root. The first ancestor with a click
            // listener is clicked; otherwise a row in an AdapterView is clicked through the list
            // with its position and id 0. If neither is found, the search goes on in the rest of
            // the tree.
            for (android.view.View v = root; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
                if (v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    return list.performItemClick(v, list.getPositionForView(v), 0);
                }
            }
        }
        // Depth-first over children: the first match in layout order is the one tapped.
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
                if (tapText(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    private static void tapText(Activity screen, String text) {
        // The search starts at the decor view, so dialogs in other windows are not searched.
        assertTrue("no shown " + text, tapText(screen.getWindow().getDecorView(), text));
        Screens.idle();
    }

    /**
     * A statement from the legacy Principal: the second contract, Portafolio, statements, a
     * document as PDF; its notification opens it in the viewer, which loads its page and draws it.
     */
    @Test
    public void statementDownloadedFromPrincipalPostsItsNotification() {
        Activity principal = contractMenu(1);
        tapText(principal, "Portafolio");
        Activity portfolio = Screens.start(next()).get();
        tapText(portfolio, "Estados de cuenta y constancias fiscales");
        Activity statements = Screens.start(next()).get();
        // Waits until the generic progress bar is hidden, meaning the statements list has loaded.
        waitFor(() -> !shown(statements, R.id.rlProgressBarGenerico), "the statements");
        // Storage permissions are granted before the item tap, so the download proceeds without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.widget.GridView grid = view(statements, R.id.grid);
        // The grid's second child, at position 1, is clicked through the grid as a real item tap.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        // Advances the main looper's clock 600 ms so the file-type dialog can appear.
        later(600);
        android.view.View download = ShadowDialog.getLatestDialog().findViewById(R.id.btnTipoArchivoDescargar); // PDF is chosen
        assertTrue(download.isShown());
        download.performClick();
        // Waits until exactly one notification has been posted; the download runs off the main
        // thread.
        waitFor(() -> shadowOf((android.app.NotificationManager) statements.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size() == 1, "the notification");
        android.app.Notification posted = shadowOf((android.app.NotificationManager) statements.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertTrue(shadowOf(posted.contentIntent).isImmutable()); // target SDK 34 wants it said
        // The notification's PendingIntent wraps a broadcast; sending its saved intent stands in
        // for the user tapping the notification.
        Intent broadcast = shadowOf(posted.contentIntent).getSavedIntent();
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        Intent ask = next();
        assertEquals(ShowAlertAfterBroadcast.class.getName(), ask.getComponent().getClassName());
        Screens.start(ask);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ver).performClick();
        Activity viewer = Screens.start(next()).get(); // the statement, over a fresh StartActivity
        assertEquals(ShowPdfPublicActivity.class, viewer.getClass());
        PDFView pdf = view(viewer, R.id.pdfView);
        waitFor(() -> pdf.getPageCount() > 0, "the statement loaded");
        // The statement has one page.
        assertEquals(1, pdf.getPageCount()); // the count the screen's onLoad gets
        waitFor(() -> inked(pdf) > 0, "the page's text drawn");
        // Between zero (the waitFor above) and one half: some dark pixels, most of the page light.
        assertTrue(inked(pdf) < 0.5); // dark text on white paper
    }

    /** The share of dark pixels in the page parts the viewer has drawn (its own cache, which nothing public shows). */
    private static double inked(PDFView pdf) {
        int dark = 0, all = 0;
        try {
            // Reads PDFView's private cacheManager, then each page part's rendered bitmap, by
            // reflection.
            java.lang.reflect.Field field = PDFView.class.getDeclaredField("cacheManager");
            field.setAccessible(true);
            Object cache = field.get(pdf);
            java.lang.reflect.Method parts = cache.getClass().getMethod("getPageParts");
            parts.setAccessible(true);
            for (Object part : (java.util.List<?>) parts.invoke(cache)) {
                java.lang.reflect.Method bitmap = part.getClass().getMethod("getRenderedBitmap");
                bitmap.setAccessible(true);
                android.graphics.Bitmap page = (android.graphics.Bitmap) bitmap.invoke(part);
                int[] pixels = new int[page.getWidth() * page.getHeight()];
                page.getPixels(pixels, 0, page.getWidth(), 0, 0, page.getWidth(), page.getHeight());
                // Only the red channel is tested. A white pixel (red 255) is light and black text
                // (red 0) is dark, so grey text on white counts as dark below 128.
                for (int pixel : pixels) if (android.graphics.Color.red(pixel) < 128) dark++;
                all += pixels.length;
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails without inked
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
        // With no parts drawn yet, 0 is returned, which keeps the caller's waitFor polling.
        return all == 0 ? 0 : dark / (double) all;
    }

    /** The legacy Configuración from Principal: Información para depósitos lists the banks under their kind of deposit. */
    @Test
    public void depositInformationListsTheBanks() {
        // The settings icon on the legacy Principal opens the configuration screen.
        tap(contractMenu(1), R.id.imgShowSettings);
        Activity settings = Screens.start(next()).get();
        tapText(settings, "Información para depósitos");
        StringBuilder shown = new StringBuilder();
        // texts only appends, so the builder is cleared on every poll; polling stops once the SPEI
        // heading appears among the visible texts.
        waitFor(() -> { shown.setLength(0); Steps.texts(settings.getWindow().getDecorView(), shown); return shown.indexOf("TRANSFERENCIAS SPEI") >= 0; },
                "the banks");
        // One text per line: the referenced-deposits heading must be followed directly by a bank's
        // line; on failure the whole shown text is the message.
        assertTrue(shown.toString(), shown.indexOf("DEPÓSITOS REFERENCIADOS\n BANCO DEL NORTE\n") >= 0);
    }

    @Test
    public void maintenanceNoticeOffersOnlyLinksAndHelp() {
        device(true);
        // With this remote value set to "false", launch is expected to settle on
        // MantenimientoActivity.
        FirebaseRemoteConfig.setRemoteValue("active_aplication_enabled", "false");
        try {
            Activity notice = launch().get();
            assertEquals(MantenimientoActivity.class, notice.getClass());
            tap(notice, R.id.cl_laws);
            assertEquals(notice.getString(R.string.url_pdf_terminos_y_condiciones), next().getDataString());
            tap(notice, R.id.cl_help);
            // The help option shows a dialog whose text holds the call-for-help string.
            assertTrue(dialogs().contains(notice.getString(R.string.login_ayuda_llamar)));
        } finally {
            // Reset in finally so later tests in the same run launch normally.
            FirebaseRemoteConfig.setRemoteValue("active_aplication_enabled", null);
        }
    }

    /** Configuración closed (back, back) right after Información para depósitos asked for the banks: their answer reaches no gone screen, so it fails nowhere. */
    @Test
    public void depositInformationLeftBeforeItsAnswerShowsNoError() {
        tap(contractMenu(1), R.id.imgShowSettings);
        ActivityController<? extends Activity> settings = Screens.start(next());
        ((androidx.fragment.app.FragmentActivity) settings.get()).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, View v, Bundle saved) {
                if (f instanceof InformacionParaDepositos) // its request is sent: the user leaves before anything else runs
                    new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
                        settings.get().onBackPressed();
                        settings.get().onBackPressed();
                        settings.pause().stop().destroy();
                    });
            }
        }, true);
        tapText(settings.get(), "Información para depósitos");
        waitFor(() -> settings.get().isDestroyed(), "the settings closed");
        // Runs the app for 3 s so the answer to the request arrives after the screen is destroyed.
        Screens.run(3000); // the answer comes
        // No dialog is on show, and nothing was logged under the onResponse tag.
        assertEquals("", dialogs());
        assertEquals(java.util.Collections.emptyList(), ShadowLog.getLogsForTag("onResponse")); // no "not attached to a context"
    }

    /**
     * Legales' terms: the phone turned while they download, then the app sent to the background
     * until the download ends; back in front, the terms show. The downloads run on their own
     * thread here, not on the executor that earlier tests share.
     */
    @Test
    public void legalTermsShowAfterATurnAndTheBackgroundDuringTheirDownload() throws InterruptedException {
        List<Runnable> downloads = new ArrayList<>();
        // AsyncTask work is collected instead of run, so the download can be held while the screen
        // turns and goes to the background.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        tap(contractMenu(1), R.id.imgShowSettings);
        Activity settings = Screens.start(next()).get();
        tapText(settings, "Legales");
        tapText(settings, "Términos y condiciones");
        ActivityController<? extends Activity> legal = Screens.start(next());
        // Recreating the activity stands for turning the phone mid-download.
        legal.recreate();
        legal.pause().stop();
        // The collected downloads run on one separate thread, with up to 60 s allowed.
        Thread download = new Thread(() -> downloads.forEach(Runnable::run));
        download.start();
        download.join(60000);
        // Gives the finished downloads 500 ms to deliver their results while the screen is still
        // stopped.
        Screens.run(500);
        // Brought back to the front, the activity has to show ShowPdfFragment in its container
        // with the PDF view on screen.
        legal.restart().resume();
        waitFor(() -> ((FragmentActivity) legal.get()).getSupportFragmentManager().findFragmentById(R.id.configuracion_container) instanceof ShowPdfFragment
                && shown(legal.get(), R.id.pdfView), "the terms");
    }
}
