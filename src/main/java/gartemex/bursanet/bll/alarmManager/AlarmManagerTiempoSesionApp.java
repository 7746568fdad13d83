/*
 * Schedules a one-shot exact RTC wake-up alarm that broadcasts to BroadCastTiempoSesionApp when
 * the app session ends. It also stores the absolute end time in shared preferences so the
 * remaining time can be shown as text. All state is static, so init must run first: without it the
 * alarm calls are skipped while alarmManager is null, and cerrarSession does nothing while context
 * is null. Renewing cancels and then reschedules the same PendingIntent, so only one session alarm
 * is pending at a time.
 */
package gartemex.bursanet.bll.alarmManager;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class AlarmManagerTiempoSesionApp {
    /**
     * The same request code and explicit intent make the PendingIntent match across calls, which
     * lets cancel() remove the alarm set earlier.
     */
    private static final int ALARMMANAGER_REQUESTCODE_TIEMPOSESIONACTIVA = 10;
    private static Intent intent;
    private static PendingIntent pendingIntent;
    private static AlarmManager alarmManager;
    private static Context context;

    private static final int UNMINUTOASEGUNDO = 60;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AlarmManagerTiempoSesionApp.context = context;
    }

    public static void init(Context context) {
        setContext(context);
        intent = new Intent(context, BroadCastTiempoSesionApp.class);
        pendingIntent = PendingIntent.getBroadcast(context, ALARMMANAGER_REQUESTCODE_TIEMPOSESIONACTIVA, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static void generarAlarmaTiempoSesionApp(int tiempoFinDeSesionMillisegundos) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The end time is absolute: if now is 1,000,000 ms and the session length is 300,000 ms,
        // the alarm and the stored value are both 1,300,000.
        calendar.add(Calendar.MILLISECOND, tiempoFinDeSesionMillisegundos);


        //guardar el momento en que termina la sesion
        long tiempoSesionMs = calendar.getTimeInMillis();

        // The end time is stored as decimal text, and only once a context has been set.
        if (AlarmManagerTiempoSesionApp.context != null) {
            FuncionesMovil.writeSharedPreferences(context, context.getResources().getString(R.string.preferenceNameConfiguration), context.getResources().getString(R.string.sharedPreferenceConfigurationTiempoDuracionSesionEnMilliSegundos), String.valueOf(tiempoSesionMs));
        }

        if (alarmManager != null) {
            // API 23 and later use the variant that may fire while the device is idle.
            if (Build.VERSION.SDK_INT >= 23)
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            else
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }


    public static void cancelarAlarmaTiempoSesionApp() {
        if (alarmManager != null)
            alarmManager.cancel(pendingIntent);
    }

    public static String revisarTiempoAlarmaFaltante(Context context) {
        // Long.parseLong throws NumberFormatException if the stored text is not a number.
        long tiempoSesionMs = Long.parseLong(FuncionesMovil.getSharedPreferences(context, context.getString(R.string.preferenceNameConfiguration), context.getString(R.string.sharedPreferenceConfigurationTiempoDuracionSesionEnMilliSegundos)));
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTimeInMillis(System.currentTimeMillis());

        long tiempoAhoraMs = calendarNow.getTimeInMillis();

        Calendar calendarFutureSession = Calendar.getInstance();
        calendarFutureSession.setTimeInMillis(tiempoSesionMs);
        long TiempoFinSesionMs = calendarFutureSession.getTimeInMillis();

        String sRetorno;
        // This becomes negative once the stored end time has passed.
        long difFaltante = TiempoFinSesionMs - tiempoAhoraMs;
        long segs = TimeUnit.MILLISECONDS.toSeconds(difFaltante);
        // Only values strictly over 60 seconds are shown in whole minutes, truncated. For example,
        // 150,000 ms gives 150 s and then 2 minutes. Exactly 60,000 ms shows "60" seconds, and an
        // expired session shows a negative count of seconds.
        if (segs > UNMINUTOASEGUNDO) {
            //mandar en minutos
            long mins = TimeUnit.MILLISECONDS.toMinutes(difFaltante);
            sRetorno = context.getResources().getString(R.string.alarmManagerTiempoSesionAppLblSesionRestante) + " " + mins + " " + context.getResources().getString(R.string.alarmManagerTiempoSesionAppLblMinutos);
        } else {//mandar tiempo faltante en segundos
            sRetorno = context.getResources().getString(R.string.alarmManagerTiempoSesionAppLblSesionRestante) + " " + segs + " " + context.getResources().getString(R.string.alarmManagerTiempoSesionAppLblSegundos);
        }

        return sRetorno;
    }

    public static void renovarAlarmaTiempoSesionApp(int tiempoFinDeSesionMillisegundos) {
        // Cancelling first means the alarm set earlier cannot also fire.
        cancelarAlarmaTiempoSesionApp();
        generarAlarmaTiempoSesionApp(tiempoFinDeSesionMillisegundos);
    }

    /**
     * Ends the session now (e.g. the token could not be refreshed), the same way the session alarm
     * does when it fires.
     */
    public static void cerrarSession() {
        // Before init there is no context to send from, so the call has no effect.
        if (context == null)
            return;
        cancelarAlarmaTiempoSesionApp();
        // An explicit broadcast to the alarm's own receiver makes an immediate logout follow the
        // same path as an expired session.
        context.sendBroadcast(new Intent(context, BroadCastTiempoSesionApp.class));
    }

}
