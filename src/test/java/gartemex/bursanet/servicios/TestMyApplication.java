package gartemex.bursanet.servicios;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentEmisorasMercadoDeCapitales;
import gartemex.bursanet.tools.AppSigning;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.TimeZone;

/**
 * Robolectric uses this in place of MyApplication (it looks for Test + the manifest's application
 * class). Robolectric builds a new application for every test in the same JVM, and each one's
 * onCreate runs ReadINE.start, whose startKoin may run only once while Koin is started: Koin is
 * stopped after each test. The tests and the start command run it, so it also gives their phone the
 * Mexican clock (America/Mexico_City) before the app starts; the language, es-MX, is in robolectric.properties.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {
    static {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"));
    }

    @Override
    public void beforeTest(Method method) {
        // Under Robolectric the app looks unsigned: install it signed as a device would, so TamperCheck passes.
        AppSigning.installSigned();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        DefaultContextExtKt.stopKoin();
        // The share list's quote sockets outlive the test's screens: stopped, so that their frames reach no later test.
        if (FragmentEmisorasMercadoDeCapitales.getInstance() != null) FragmentEmisorasMercadoDeCapitales.getInstance().socketDisconnect();
    }
}
