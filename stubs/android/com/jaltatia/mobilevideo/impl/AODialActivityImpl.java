// Stand-in for the video-call SDK's com.jaltatia.mobilevideo.impl.AODialActivityImpl (not served by
// any registry): the audio-only dial screen. A dial checks the callee number and the UUI, then
// starts the in-call screen set with setCallActivityClass; when that call ends this screen ends too
// and hands its result back to the login screen.
package com.jaltatia.mobilevideo.impl;

import android.app.Activity;
import android.content.Intent;

import com.jaltatia.mobilevideo.utils.GeneralDialogFragment;

public abstract class AODialActivityImpl extends Activity {

    public static final String EXTRA_CALLEE = "_callee";
    public static final String EXTRA_UUI = "_uui";
    public static final String EXTRA_MODE = "_mode";
    public static final String MODE_AUDIO = "AUDIO";
    public static final String MODE_VIDEO = "VIDEO";
    public static final String MODE_ONE_WAY_VIDEO = "ONE_WAY_VIDEO";
    public static final int REQUEST_CALL = 0x5A2;
    /** Longest user-to-user information a call can carry. */
    public static final int MAX_UUI_LENGTH = 128;

    private String server;
    private Class<?> callActivityClass;

    protected abstract void setReferencedClass();

    protected void setServer(String server) {
        this.server = server;
    }

    protected void setCallActivityClass(Class<?> callClass) {
        this.callActivityClass = callClass;
    }

    /** A callee is a non-empty run of dial characters (digits, *, #, +). */
    protected boolean validateNumber(String number) {
        return number != null && number.trim().matches("[0-9*#+]+");
    }

    /** The UUI must be present and fit in a call's user-to-user information. */
    protected boolean validateUui(String uui) {
        return uui != null && !uui.trim().isEmpty() && uui.length() <= MAX_UUI_LENGTH;
    }

    protected void dialAudioOnly(String number, String uui) {
        startCall(number, uui, MODE_AUDIO);
    }

    void startCall(String number, String uui, String mode) {
        if (server == null || server.isEmpty()) {
            GeneralDialogFragment.displayMessage(this, "No hay una sesión activa con el servidor de llamadas.");
            return;
        }
        if (callActivityClass == null) {
            GeneralDialogFragment.displayMessage(this, "No hay una pantalla de llamada configurada.");
            return;
        }
        Intent intent = new Intent(this, callActivityClass);
        intent.putExtra(LoginActivityImpl.EXTRA_SERVER, server);
        intent.putExtra(EXTRA_CALLEE, number.trim());
        intent.putExtra(EXTRA_UUI, uui);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(LoginActivityImpl.EXTRA_DISPLAY_NAME, getIntent().getStringExtra(LoginActivityImpl.EXTRA_DISPLAY_NAME));
        startActivityForResult(intent, REQUEST_CALL);
    }

    /** Ends the session: the dial screen closes and the login screen gets a cancelled result. */
    protected void logout() {
        server = null;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CALL) {
            setResult(resultCode, data);
            finish();
        }
    }
}
