/*
 * Ends an expired session. It overwrites the stored token with an empty string, plays the general
 * sound and vibration alert, and restarts StartActivity as the root of a fresh task with extras
 * marking that the restart came from this receiver.
 */
package gartemex.bursanet.bll.alarmManager;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesMovil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class BroadCastTiempoSesionApp extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
//sesion cumplio su duracion en tiempo, se debe de cerrar
        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameTk), "");

        FuncionesMovil.sonarYVibrarAvisoAlertaGeneral(context);

        // A receiver context is not an Activity, so NEW_TASK is required. CLEAR_TASK removes every
        // screen the user had open.
        Intent intentStart = new Intent(context, StartActivity.class);
        intentStart.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        bundle.putBoolean("survicate", true);
        bundle.putBoolean("BroadCastTiempoSesionApp", true);
        intentStart.putExtras(bundle);
        context.startActivity(intentStart);

    }
}
