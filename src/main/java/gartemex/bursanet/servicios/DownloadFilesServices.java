/*
 * Downloads a file from a URL in a background IntentService and saves it to a file that
 * FuncionesMovil picks from the given type and name. onHandleIntent reads the action and extras
 * and runs the download. The download streams the bytes to disk, updates a foreground progress
 * notification and sends the percentage as a local broadcast. Each outcome ends in
 * generaNotificacionDescargaCompleta, which on success broadcasts the path to
 * CompleteDownloadBroadcastFile and always posts a notification whose tap sends the path, name and
 * status to that receiver.
 */
package gartemex.bursanet.servicios;

import gartemex.bursanet.R;
import gartemex.bursanet.broadcast.CompleteDownloadBroadcastFile;
import gartemex.bursanet.funciones.FuncionesMovil;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class DownloadFilesServices extends IntentService {
    // Acciones soportadas
    public static final String ACTION_DOWNLOAD_FILE = "gartemex.bursanet.Servicios.action.DOWNLOAD_FILE";
    /**
     * ACTION_MSG_RECEIVE and ACTION_MSG_OPEN also serve as the extra keys under which resultMap
     * travels.
     */
    public static final String ACTION_MSG_RECEIVE = "gartemex.bursanet.Servicios.action.MSG_RECEIVE";
    public static final String ACTION_MSG_OPEN = "gartemex.bursanet.Servicios.action.MSG_OPEN";
    public static final String ACTION_MSG_OPEN_STACK = "gartemex.bursanet.Servicios.action.MSG_OPEN_STACK";
    // Parametros de entrada para descarga
    public static final String EXTRA_URL_ARCHIVO = "gartemex.bursanet.Servicios.extra.URL_ARCHIVO";
    public static final String EXTRA_NOMBRE_ARCHIVO = "gartemex.bursanet.Servicios.extra.NOMBRE_ARCHIVO";
    public static final String EXTRA_TIPO_ARCHIVO = "gartemex.bursanet.Servicios.extra.TIPO_ARCHIVO";

    /**
     * Key for the percentage, 0 to 100, in the local progress broadcast.
     */
    private static final String EXTRA_PROGRESS = "gartemex.bursanet.Servicios.extra..PROGRESS";
    final Class<?> completeDownloadClass = CompleteDownloadBroadcastFile.class;

    private Context mContext;
    private Intent intent;
    private Bundle extras;
    private final String TAG = DownloadFilesServices.class.getSimpleName();

    protected NotificationManager mNotificationManager;
    /**
     * Milliseconds, used for both the connect timeout and the read timeout: two minutes each.
     */
    final int TIMEOUT_VALUE = 120000;
    /**
     * Shared across downloads; each result overwrites PATH_FILE, which is null on failure.
     */
    final HashMap<String, String> resultMap = new HashMap<>();

    public DownloadFilesServices() {
        super("DownloadFilesServices");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // extras is stored so the completion notification can pass the original intent's extras
        // back as pushData.
        extras = intent.getExtras();
        mContext = this;
        this.intent = intent;
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_DOWNLOAD_FILE.equals(action)) {
                final String nombre = intent.getStringExtra(EXTRA_NOMBRE_ARCHIVO);
                // The type defaults to 0 when absent and selects both the output file and the
                // extension added to the notification title.
                final int tipo = intent.getIntExtra(EXTRA_TIPO_ARCHIVO,0);
                final String UrlDescarga = intent.getStringExtra(EXTRA_URL_ARCHIVO);
                handleActionFoo(nombre, UrlDescarga,tipo);
            }
        }
    }

    private void handleActionFoo(String nombre, String UrlDescarga, final int tipoFile) {

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle("Descargando documento")
                        .setContentText("Procesando...");
        int count;

        try {
            /**An media File will be created*/
            File mediaFile = FuncionesMovil.getOutputMediaFile(tipoFile, nombre, mContext);
            Log.i(TAG,UrlDescarga);
            /**Created URL s "url"*/
            URL url = new URL(UrlDescarga);
            /**Established connection and open it.*/

            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);

            conn.setConnectTimeout(TIMEOUT_VALUE);
            conn.setReadTimeout(TIMEOUT_VALUE);
            // getResponseCode already opens the connection and sends the GET; the later connect()
            // call has no further effect.
            int responseCode = conn.getResponseCode();
            System.out.println(responseCode);
            String location = conn.getHeaderField("Location");
            System.out.println(location);

            // Codes below 300 count as success; 3xx redirects and errors both end in the
            // unavailable notification.
            if (conn.getResponseCode() < 300) {
                conn.connect();

                /**this will be useful to display download percentage
                 * might be -1: server did not report the length*/
                int lenghtOfFile = conn.getContentLength();

                InputStream input = null;
                FileOutputStream output = null;
                boolean completo = false;
                try {
                /**download the file*/
                input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 10240);

                // Envia notificacion de Progreso en el ciclo
                output = new FileOutputStream(mediaFile);

                byte data[] = new byte[1024];

                long total = 0;
                int porcDescarga = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    /**publishing the progress....*/
                    porcDescarga = lenghtOfFile > 0 ? (int) ((total * 100) / lenghtOfFile) : 0;
                    mBuilder.setProgress(100, porcDescarga, lenghtOfFile <= 0);
                    mBuilder.setContentText(Integer.toString(porcDescarga) + " %");
                    // Called for each chunk read, re-posting the foreground notification with id 1
                    // at the new percentage.
                    startForeground(1, mBuilder.build());
                    Intent localIntent = new Intent(ACTION_DOWNLOAD_FILE)
                            .putExtra(EXTRA_PROGRESS, porcDescarga);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
                    /**writing data to the file*/
                    output.write(data, 0, count);
                }
                /**flushing the output to the file*/
                output.flush();
                // Set only after the whole body is written and flushed; the finally block uses it
                // to tell a finished file from a partial one.
                completo = true;
                } finally {
                /**closing streams*/
                if (output != null) {
                    output.close();
                    // A partial file is deleted when the loop or the flush threw. If opening the
                    // output failed, output is null and nothing is deleted here.
                    if (!completo) {
                        mediaFile.delete();
                    }
                }
                if (input != null) {
                    input.close();
                }
                conn.disconnect();
                }
                // Removes the progress notification before posting the completion one.
                stopForeground(true);
                // The title is the requested name plus the extension for tipoFile.
                generaNotificacionDescargaCompleta(mediaFile.getAbsolutePath(), nombre + FuncionesMovil.getExtencionFile(tipoFile),1);
            } else {
                generaNotificacionDescargaCompleta(null, "Documento no disponible",0);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            generaNotificacionDescargaCompleta(null, "Documento no disponible",0);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            generaNotificacionDescargaCompleta(null, "Documento no disponible",0);
        } catch (IOException e) {
            e.printStackTrace();
            generaNotificacionDescargaCompleta(null, "Documento no disponible",0);
        }
    }
    private void generaNotificacionDescargaCompleta(String pathFile, String Nombre,int completa){
        resultMap.put("PATH_FILE", pathFile);
        Intent iMessage = new Intent(ACTION_MSG_RECEIVE);
        iMessage.putExtra(ACTION_MSG_RECEIVE, resultMap);
        iMessage.setClass(this, completeDownloadClass);
        // The direct broadcast goes out only on success; failures just post the notification.
        if (completa == 1) {
            sendBroadcast(iMessage);
        }
        //Notification generation
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setColor(getResources().getColor(R.color.azulprimario));
        builder.setContentTitle(Nombre);
        // Failures get no body text, only the title and the cancel icon.
        if(completa == 1) {
            builder.setContentText("Descarga completa");
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        }else{
            builder.setSmallIcon(R.drawable.ic_stat_document_cancel);
        }
        builder.setGroup("DESCARGAS");
        builder.setAutoCancel(true);

        Notification mesg = builder.build();

        Intent i = new Intent(ACTION_MSG_OPEN);
        i.putExtra("pushData", extras);
        i.putExtra("PATH_FILE", pathFile);
        i.putExtra("Nombre", Nombre);
        // The status is sent as the string "1" or "0", not as an int.
        i.putExtra("completa", String.valueOf(completa));
        i.putExtra(ACTION_MSG_OPEN, resultMap);
        i.setClass(mContext, completeDownloadClass);
        // The time-based request code keeps each notification's PendingIntent distinct, so a new
        // one does not reuse an earlier one with its old extras.
        int requestID = (int) System.currentTimeMillis();
        PendingIntent pi = PendingIntent.getBroadcast(mContext, requestID, i, 0);
        mesg.contentIntent = pi;

        // The fixed tag and id mean each new result notification replaces the previous one.
        Manager().notify("DESCARGAS", 160290, mesg);
    }
    protected NotificationManager Manager() {
        // Fetched lazily, once per service instance.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }
}
