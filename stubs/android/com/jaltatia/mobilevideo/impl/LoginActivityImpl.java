// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.impl.LoginActivityImpl (not served by
// any registry). login() opens a session on the calling server named by the SDK preferences
// (R.xml.preferences: jaltatia_server, jaltatia_port, jaltatia_secure) and starts the dial screen
// with the extras "_server" and "contract".
package com.jaltatia.mobilevideo.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jaltatia.mobilevideo.utils.GeneralDialogFragment;

public abstract class LoginActivityImpl extends Activity {

    public static final String EXTRA_SERVER = "_server";
    public static final String EXTRA_CONTRACT = "contract";
    public static final String EXTRA_AUDIO = "_audio";
    public static final String EXTRA_USER_NUMBER = "_user_number";
    public static final String EXTRA_DISPLAY_NAME = "_display_name";
    public static final int REQUEST_DIAL = 0x5A1;

    private Class<?> dialActivityClass;

    protected abstract void setReferencedClass();

    protected void setDialActivityClass(Class<?> dialClass) {
        this.dialActivityClass = dialClass;
    }

    /**
     * Opens a session for the user number and display name, then starts the dial screen. The
     * contract travels on to the dial screen, which sends it as the call's UUI.
     */
    protected void login(boolean audio, String number, String displayName, String contract) {
        String server = serverAddress();
        Class<?> dialClass = dialActivityClass != null ? dialActivityClass : ManualSessionActivity.getDialActivityClass();
        if (server == null) {
            GeneralDialogFragment.displayMessage(this, "No hay un servidor de llamadas configurado.");
            return;
        }
        if (number == null || number.trim().isEmpty()) {
            GeneralDialogFragment.displayMessage(this, "No se indicó el usuario de la sesión.");
            return;
        }
        if (dialClass == null) {
            GeneralDialogFragment.displayMessage(this, "No hay una pantalla de marcación configurada.");
            return;
        }
        Intent intent = new Intent(this, dialClass);
        intent.putExtra(EXTRA_SERVER, server);
        intent.putExtra(EXTRA_CONTRACT, contract);
        intent.putExtra(EXTRA_AUDIO, audio);
        intent.putExtra(EXTRA_USER_NUMBER, number.trim());
        intent.putExtra(EXTRA_DISPLAY_NAME, displayName == null ? "" : displayName);
        startActivityForResult(intent, REQUEST_DIAL);
    }

    /** The session address from the SDK preferences, or null when no server is set. */
    private String serverAddress() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String host = prefs.getString("jaltatia_server", "");
        if (host == null || host.trim().isEmpty()) {
            return null;
        }
        String port = prefs.getString("jaltatia_port", "");
        boolean secure = prefs.getBoolean("jaltatia_secure", true);
        String address = (secure ? "https://" : "http://") + host.trim();
        if (port != null && !port.trim().isEmpty()) {
            address += ":" + port.trim();
        }
        return address;
    }
}
