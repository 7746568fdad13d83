/*
 * An activity shows a custom dialog asking whether to open a downloaded PDF, using the path and
 * name passed in its launching intent. "Cerrar" dismisses the dialog and finishes. "Ver", and the
 * ListenerDialogYesNo positive callback, post a task that restarts StartActivity with null
 * clientID and token, then launches ShowPdfPublicActivity with the same path and name, then
 * finishes. onDestroy dismisses the dialog if it is still showing.
 */
package gartemex.bursanet.broadcast;

import gartemex.bursanet.R;
import gartemex.bursanet.ShowPdfPublicActivity;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class ShowAlertAfterBroadcast extends Activity implements ListenerDialogYesNo {
    static String TAG=ShowAlertAfterBroadcast.class.getSimpleName();
    Context context;
    Button cerrar;
    Button abrir;
    Bundle bundle;
    Dialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        // These are the launching intent's extras. If it had none, bundle is null and the open
        // path does nothing.
        bundle=getIntent().getExtras();
        final Dialog dialog = new Dialog(this);
        // The dialog is kept in a field so that onDestroy can dismiss it.
        alertDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_show_alert_after_broadcast);
        Button dialogButton = (Button) dialog.findViewById(R.id.btn_cerrar);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finishing stops the dialog from outliving its activity.
                dialog.dismiss();
                finish();
            }
        });
        Button button=(Button)dialog.findViewById(R.id.btn_ver);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity();
            }
        });
        dialog.show();
    }
    /**
     * Permite de una vez abrir el pdf
     * */
    private void startActivity(){
        /**
         * puede abrir el pdf
         * */
        if (bundle!=null) {
            // The posted runnable runs on this activity's looper after the click has been handled.
            // The no-argument private startActivity() is a separate method from
            // Activity.startActivity(Intent).
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String Path_File=bundle.getString("PATH_FILE");
                    String Nombre=bundle.getString("Nombre");
                    Intent intent = new Intent(context, ShowPdfPublicActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("PATH_FILE", Path_File);
                    intent.putExtra("Nombre", Nombre);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // StartActivity is launched first, with cleared task flags and null
                    // credentials, and the viewer intent is issued after it.
                    cerrarSesion();
                    startActivity(intent);
                    finish();

                }
            });
        }
    }
    private void cerrarSesion() {
        Intent intentActivity = new Intent(context, StartActivity.class);
        intentActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        // clientID and token are put in the extras explicitly as null.
        bundle.putString("clientID", null);
        bundle.putString("token", null);
        intentActivity.putExtras(bundle);
        startActivity(intentActivity);
        finish();
    }
    /**
     * The positive dialog callback takes the same path as the "Ver" button. The negative callback
     * only finishes.
     */
    @Override
    public void onPositiveButton(int requestGenerado) {
        startActivity();
    }

    @Override
    public void onNegativeButton(int requestGenerado) {
    finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids a
        // leaked-window error.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
}
