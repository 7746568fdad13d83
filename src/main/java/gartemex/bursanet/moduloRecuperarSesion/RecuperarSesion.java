/*
 * Hosts a session-recovery flow of up to three steps, showing each step's fragment in one
 * container and tracking progress in a header of numbers and check marks. onCreate reads userId
 * from the launching intent and shows notificacionFragment as step 1. A public static instance
 * exposes sendSms and changeFragment to other code. sendSms posts the id through RequestService
 * and decrypts the reply; on result 1 it advances to smsFragment as step 2, and otherwise it shows
 * an error dialog. Footer links open legal PDFs or a help sheet with call and email actions.
 * Leaving by back or closeActivity returns to StartActivity.
 */
package gartemex.bursanet.moduloRecuperarSesion;

import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloRecuperarSesion.Fragments.notificacionFragment;
import gartemex.bursanet.moduloRecuperarSesion.Fragments.smsFragment;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class RecuperarSesion extends ActivityBaseSecondary implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy only when it still points at this object, so
     * destroying an older activity never wipes a newer one.
     */
    public static RecuperarSesion instanceRecuperarSesion;
    private TextView numFistFlow,numSecondFlow;
    private ImageView checkFlow1,checkFlow2;
    private View viewSecond;
    private ConstraintLayout thirdFlow;
    /**
     * Obtained once when the activity is constructed and used for every fragment swap.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Holds the step number most recently passed to changeFragment.
     */
    int fragmentView = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    public static RecuperarSesion getinstanceRecuperarSesion(){
        return instanceRecuperarSesion;
    }

    /**
     Se agrega el id del cliente para poder utilizarlo en el SMS Fragment y enviar el SMS.
     */
    private String userID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_recuperar_sesion);
        instanceRecuperarSesion = this;

        // With no extras, userID stays ""; with extras but no "userId" key, getString returns
        // null.
        if (getIntent().getExtras() != null){
            Bundle datos = getIntent().getExtras();
            this.userID = datos.getString("userId");
        }

        numFistFlow = findViewById(R.id.tvNum1);
        numSecondFlow = findViewById(R.id.tvNum2);
        checkFlow1 = findViewById(R.id.imgCheckFlow);
        checkFlow2 = findViewById(R.id.imgCheckFlow2);
        viewSecond = findViewById(R.id.viewSms);
        thirdFlow = findViewById(R.id.clThirdFlow);


        ConstraintLayout clPrivacity = findViewById(R.id.cl_privacity);
        ConstraintLayout clLaws = findViewById(R.id.cl_laws);
        ConstraintLayout clHelp = findViewById(R.id.cl_help);

        clHelp.setOnClickListener(this);
        clLaws.setOnClickListener(this);
        clPrivacity.setOnClickListener(this);


        // Both check marks start hidden so the header shows plain step numbers for step 1.
        checkFlow1.setVisibility(View.GONE);
        checkFlow2.setVisibility(View.GONE);
        changeFragment(new notificacionFragment(),1);
    }

    public void changeFragment(Fragment fragment, int num){
        // Indicator changes build on each other: num 2 swaps step 1's number for its check, and
        // num 3 does the same for step 2. Num 3 assumes num 2 ran first, and any other value, such
        // as 1, changes only the fragment.
        if (num == 2){
            numFistFlow.setVisibility(View.GONE);
            checkFlow1.setVisibility(View.VISIBLE);
            viewSecond.setVisibility(View.GONE);
            numSecondFlow.setTextColor(getResources().getColor(R.color.white,null));
        }else if (num == 3){
            numSecondFlow.setVisibility(View.GONE);
            checkFlow2.setVisibility(View.VISIBLE);
            thirdFlow.setVisibility(View.GONE);
        }
        fragmentView = num;
        // replace without addToBackStack, so back never returns to an earlier step; onBackPressed
        // handles leaving.
        fragmentManager.beginTransaction().replace(R.id.containerRecoverSession,fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, closeActivity opens StartActivity and finishes this
        // one.
        super.onBackPressed();
        //return to login or menu
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        // Only the three footer ids are handled; clicks from other views fall through with no
        // action.
        switch (v.getId()){
            case R.id.cl_laws:
                openURL(getString(R.string.url_pdf_terminos_y_condiciones));
                break;
            case R.id.cl_privacity:
                openURL(getString(R.string.url_pdf_terminos_condiciones_de_uso_y_privacidad));
                break;
            case R.id.cl_help:
                showBottomSheetDialog();
                break;
        }
    }

    public void closeActivity(){
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }

    private void openURL(String urlWeb){
        // The URL comes from string resources and is opened by whatever app handles ACTION_VIEW
        // for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlWeb)));
    }

    public void showBottomSheetDialog() {

        BottomSheetDialog  bottomSheetDialog = new BottomSheetDialog(RecuperarSesion.this);

        View sheetView  = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.bottom_sheet_help,
                (ViewGroup)findViewById(R.id.bottomSheetHelp)
        );

        ((View)sheetView.findViewById(R.id.tv_close_sheet)).setOnClickListener(view -> bottomSheetDialog.dismiss());
        ((View)sheetView.findViewById(R.id.btn_call_cdmx_sheet)).setOnClickListener(view -> callGartemex(getResources().getString(R.string.txt_tel_gartemex_1_1), getResources().getString(R.string.tags_login_call_cdmx)));
        ((View)sheetView.findViewById(R.id.btn_mail_sheet)).setOnClickListener(view -> {
            // The mailto URI carries the address from resources, and the chooser lets the user
            // pick the mail app.
            final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto",getResources().getString(R.string.correo_bursanet), null));

            startActivity(Intent.createChooser(emailIntent, "Enviar correo..."));
        });

        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

    }

    private void callGartemex(String numeroTelefono, String tag){

        Intent phoneCallIntent = new Intent(Intent.ACTION_CALL);
        phoneCallIntent.setData(Uri.parse("tel:" + numeroTelefono));
        phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From API 23 the call starts only if CALL_PHONE is already granted. Otherwise permission
        // is requested with code 1 and this method places no call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                startActivity(phoneCallIntent);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},1);
            }
        } else { // Pre-Marshmallow
            startActivity(phoneCallIntent);
        }
    }

    /**
     * Permite enviar un SMS con el pin para poder continuar.
     */

    public void sendSms() {
        // Every outcome below, whether success, server error, parse failure or network error,
        // hides this loader again.
        loaderShow(true);
        String URL_SERVICE = ConfiguracionWebService.URL_ENVIO_PIN_SESION;
        RequestService request = new RequestService(this,
                "sendSms",
                URL_SERVICE);
        // Sends the id received from the intent extras, which may be "" or null as noted in
        // onCreate.
        request.addParam("clientID", userID);

        request.execute(responseResult -> {
            String response = FuncionesMovil.StringToUTF8(Security._decrypt(responseResult));
            if (URL_SERVICE.equals(ConfiguracionWebService.URL_ENVIO_PIN_SESION)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    // optInt returns 0 for a missing "result", which routes to the error dialog
                    // with the server's "mensaje" text, empty if that is also absent.
                    int code = jsonObject.optInt("result");

                    String mensaje = jsonObject.optString("mensaje");

                    if (code == 1) {
                        smsFragment sms = new smsFragment();
                        // The smsFragment gets the same id so the next step can work with this
                        // client.
                        sms.setUserId(this.userID);
                        changeFragment(sms,2);
                        loaderShow(false);
                    }else {
                        FuncionesMovil.alertMessageDialogError(this,mensaje);
                        loaderShow(false);
                    }
                } catch (JSONException e) {
                    // Malformed JSON after decryption shows the generic error dialog rather than a
                    // server message.
                    loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(this);
                }

            }

        }, error -> {
            // Transport failures are logged and shown with the same generic dialog as parse
            // failures.
            Log.e("JSONERROR", error.toString());
            loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(this);
        });

        // This event is logged on each call, whatever the request's outcome.
        Bundle data1 = new Bundle();
        data1.putString(FirebaseAnalytics.Param.ITEM_NAME, "Recuperar Sesión | Btn SMS");
        data1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Button");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, data1);
    }

    @Override
    protected void onDestroy() {
        if (instanceRecuperarSesion == this) {
            instanceRecuperarSesion = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from the browser, mail or dialer.
        recordScreenView();
    }

    private void recordScreenView(){
        Bundle data1 = new Bundle();
        data1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Recuperar Sesión");
        data1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_recuperar_sesion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,data1);
    }
}
