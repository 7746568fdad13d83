/*
 * Handles two custom broadcast actions about downloaded files. MSG_OPEN reads the file path and
 * name from the extras and, when both are non-empty, either asks the user first or opens the PDF
 * viewer directly. MSG_RECEIVE only logs the path it gets.
 */
package gartemex.bursanet.broadcast;

import gartemex.bursanet.ShowPdfPublicActivity;
import gartemex.bursanet.servicios.MyLifecycleHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;

public class CompleteDownloadBroadcastFile extends BroadcastReceiver {
    static final String TAG=CompleteDownloadBroadcastFile.class.getSimpleName();
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action must equal one of the two strings exactly; any other action is ignored.
        String action=intent.getAction();
        if(action.equals("gartemex.bursanet.Servicios.action.MSG_OPEN")){
            /*Permite abrir el visor del documento*/
            HashMap<String,Object> parametros=( HashMap<String,Object>)intent.getExtras().get("gartemex.bursanet.Servicios.action.MSG_OPEN");
            // String.valueOf turns a missing extra into the text "null", so only an empty string
            // fails the check below. A missing "completa" is likewise logged as "null".
            String Path_File=String.valueOf(intent.getExtras().getString("PATH_FILE"));
            String Nombre=String.valueOf(intent.getExtras().getString("Nombre"));
            String completa =String.valueOf(intent.getExtras().getString("completa"));
            if(Path_File!=null && !"".equals(Path_File) && Nombre!=null && !"".equals(Nombre)) {
                Log.d(TAG, "completa: "+completa);
                // With the app in the foreground the user is asked first; otherwise the viewer
                // opens directly. Both targets read the path under "PATH_FILE"; only the viewer gets
                // parametros.
                if (MyLifecycleHandler.isApplicationVisible()) {
                    Intent i = new Intent(context, ShowAlertAfterBroadcast.class);
                    // NEW_TASK is needed because the activity is started from a receiver context.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("PATH_FILE", Path_File);
                    i.putExtra("Nombre", Nombre);
                    context.startActivity(i);
                } else {
                    Intent i = new Intent(context, ShowPdfPublicActivity.class);
                    i.putExtra("PATH_FILE", Path_File);
                    i.putExtra("Nombre", Nombre);
                    i.putExtra("gartemex.bursanet.Servicios.action.MSG_OPEN",parametros);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }

        }else if(action.equals("gartemex.bursanet.Servicios.action.MSG_RECEIVE")){
            /*Registra la ruta del archivo recibido
             */
            String path=String.valueOf(intent.getExtras().getString("PATH_FILE"));
            // The path is only written to the log and nothing more is done with it.
            Log.d(TAG, "PATH_FILE: "+path);
        }
    }
}
