/*
 * Application subclass that keeps itself in a static field for global access and enables multidex
 * before other classes load. In onCreate it starts ReadINE and ConnectionBuddy and registers a
 * lifecycle handler. It also holds a session-ended flag and the current activity reference, which
 * other classes read and set.
 */
package gartemex.bursanet.servicios;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.mx.welvitra.android.readine.init.ReadINE;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.ConnectionBuddyConfiguration;

public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApplication application;
    private boolean sesion_terminada = false;
    /**
     * Activity actual
     */
    private Activity mCurrentActivity = null;
    public static MyApplication getInstance() {
        return application;
    }

    public boolean isSesion_terminada() {
        return sesion_terminada;
    }

    public void setSesion_terminada(boolean sesion_terminada) {
        this.sesion_terminada = sesion_terminada;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This must run in attachBaseContext, before onCreate, so classes in secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        ReadINE.start(this);

        // Registered once for the application's lifetime, so the handler receives lifecycle events
        // from every activity.
        registerActivityLifecycleCallbacks( new MyLifecycleHandler());

        // ConnectionBuddy is set up with a default configuration built from this application.
        ConnectionBuddyConfiguration networkInspectorConfiguration = new ConnectionBuddyConfiguration.Builder(this).build();
        ConnectionBuddy.getInstance().init(networkInspectorConfiguration);
    }

    /**
     * Obtiene la activity actual
     */
    public Activity getCurrentActivity () {
        return mCurrentActivity;
    }

    /**
     * Coloca la activity activa
     */
    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }
}
