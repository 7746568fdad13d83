// Stand-in for the video-call SDK's in-call screen com.jaltatia.mobilevideo.AudioLlamadaActivity
// (not served by any registry). It shows the callee, the contract sent as UUI, the session server
// and whether the microphone can be used, with a hang-up button that ends the call and returns its
// length (extra "_duration_ms") to the dial screen.
package com.jaltatia.mobilevideo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltatia.mobilevideo.impl.AODialActivityImpl;
import com.jaltatia.mobilevideo.impl.LoginActivityImpl;

/**
 * Builds its layout in code and fills it from the dialer's intent extras. Hang-up and Back both
 * return RESULT_OK with the milliseconds since onCreate, measured on elapsedRealtime so wall-clock
 * changes don't skew the length.
 */
public class AudioLlamadaActivity extends Activity {

    public static final String EXTRA_DURATION_MS = "_duration_ms";

    private long connectedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String mode = intent.getStringExtra(AODialActivityImpl.EXTRA_MODE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.rgb(0x1F, 0x29, 0x33));
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        addLine(root, title(mode), 22);
        addLine(root, "Llamando a " + intent.getStringExtra(AODialActivityImpl.EXTRA_CALLEE), 18);
        addLine(root, "UUI: " + intent.getStringExtra(AODialActivityImpl.EXTRA_UUI), 14);
        String name = intent.getStringExtra(LoginActivityImpl.EXTRA_DISPLAY_NAME);
        if (name != null && !name.isEmpty()) {
            addLine(root, "Usuario: " + name, 14);
        }
        addLine(root, "Servidor: " + intent.getStringExtra(LoginActivityImpl.EXTRA_SERVER), 14);
        addLine(root, mediaStatus(mode), 14);

        Button hangUp = new Button(this);
        hangUp.setText("Colgar");
        hangUp.setContentDescription("Colgar");
        hangUp.setTextColor(Color.WHITE);
        hangUp.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
        hangUp.setOnClickListener(v -> hangUp());
        root.addView(hangUp, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        connectedAt = SystemClock.elapsedRealtime();
    }

    protected String title(String mode) {
        return "Llamada de audio";
    }

    /** Whether the device can send what this kind of call needs. */
    protected String mediaStatus(String mode) {
        return granted(Manifest.permission.RECORD_AUDIO)
                ? "Micrófono activo"
                : "Sin permiso de micrófono: el asesor no podrá escucharte";
    }

    protected boolean granted(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void hangUp() {
        Intent result = new Intent();
        result.putExtra(EXTRA_DURATION_MS, SystemClock.elapsedRealtime() - connectedAt);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    private void addLine(LinearLayout root, String text, int sp) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 0, 0, (int) (12 * getResources().getDisplayMetrics().density));
        root.addView(tv);
    }
}
