/*
 * Screen that shows either a contact fragment or an about fragment in a single container. The
 * choice comes from comparing the "tagFragmentACargar" intent extra with each fragment's canonical
 * class name. Session objects from the intent extras are handed to the base activity and packed
 * into fragmentData, which each fragment gets before it is committed. Contact actions come back
 * through onInteractionFragment. On API 23 and later a phone call first needs CALL_PHONE, which is
 * requested under the action's own code so the permission result can raise the matching yes/no
 * dialog. A positive answer reaches onPositiveButton, which calls FuncionesBr.cerrarSesion and
 * then opens the mail chooser or places the call. Each resume logs a Firebase screen view.
 */
package gartemex.bursanet.moduloContactoAcercaDeEstaApp;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesBr;
import gartemex.bursanet.interfaces.ListenerDialogYesNo;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments.AcercaDeEstaAppFragment;
import gartemex.bursanet.moduloContactoAcercaDeEstaApp.Fragments.ContactoFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.widgets.Alerts.DialogYesNo;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ContactoAcercaDeEstaAPP extends ActivityBase implements OnListenerFragment, ListenerDialogYesNo {

    /**
     * Handled in onRequestPermissionsResult in the same branch as the call action codes.
     */
    private final static int INITIAL_REQUEST = 1337;
    /**
     * When a request under this code returns with both storage permissions granted, the about
     * fragment is added through StartAcerca.
     */
    private final static int INITIAL_REQUEST_STORAGE = 1338;
    /**
     * Single entry; onRequestPermissionsResult checks the rationale for index 0 only.
     */
    private static final String[] INITIAL_PERMS = {Manifest.permission.CALL_PHONE};
    /**
     * Indices 0 and 1 are each checked for a rationale when the storage result comes back.
     */
    private static final String[] INITIAL_PERMS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    //region Variables de Clase
    String tagFragmentACargar;
    /**
     * Read from resources in onCreate and used as the mailto recipient in onPositiveButton.
     */
    String emailBursanet;

    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;
    public static final int REQUEST_ALERT_SALIR_APLICACION = 30050;
    //endregion

    //region Variables de clase para datos de sesion
    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    /**
     * Built in cargarNavigationBarEstatusSesion. It must exist before either fragment is created,
     * since both receive it through setFragmentData.
     */
    FragmentBase.FragmentData fragmentData;
    //endregion

    //region Variables de instancia

    Context context;
    Activity activity;
    /**
     * Assigned in onCreate, so getSelf returns the instance whose onCreate ran last, or null if
     * none has run yet.
     */
    private static ContactoAcercaDeEstaAPP self;
    /**
     * Starts at 0 and is changed here only through setFragmentCounter.
     */
    private int fragmentCounter=0;
    public Toolbar toolbar;
    //endregion


    public int getFragmentCounter() {
        return fragmentCounter;
    }

    public void setFragmentCounter(int fragmentCounter) {
        this.fragmentCounter = fragmentCounter;
    }

    public static ContactoAcercaDeEstaAPP getSelf() {
        return self;
    }

    //region Variables para Firebase
    private FirebaseAnalytics mFirebaseAnalytics;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //region Firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //endregion
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the toolbar, back icon and title lookups below, or
        // findViewById returns null.
        setContentView(R.layout.activity_contacto_acerca_de_esta_app);
        self = this;
        context = this;
        activity = this;
        toolbar = (Toolbar) findViewById(R.id.toolbarCustom);
        toolbar.setBackgroundColor(getResources().getColor(R.color.N0_COLOR));
        TextView titulo = (TextView) toolbar.findViewById(R.id.tvInclActionBarCustionIosTitulo);
        titulo.setTextColor(getResources().getColor(R.color.blanco));
        setSupportActionBar(toolbar);
        imgvInclActionBarCustomIosIconBack = (ImageView) findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        // The listener sends back presses to onBackPressed, but backIcon(false) at the end of
        // onCreate hides the icon, so it only fires if the icon is shown again later.
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvInclActionBarCustionIosTitulo = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);
        tagFragmentACargar="";
        // The empty default is overwritten at once. If the extra is missing, getStringExtra
        // returns null and the contentEquals check below throws a NullPointerException, so callers
        // must always pass it.
        tagFragmentACargar = getIntent().getStringExtra("tagFragmentACargar");
        emailBursanet = activity.getResources().getString(R.string.correo_bursanet);
        //region Carga de NavigationBar en caso de sesión activa
        cargarNavigationBarEstatusSesion();
        //endregion



        if (tagFragmentACargar.contentEquals(ContactoFragment.class.getCanonicalName())){
            // The title is set synchronously, while the fragment itself is attached once the
            // transaction runs.
            tvInclActionBarCustionIosTitulo.setText(R.string.fragmentContactoToolbarTitle);
            ContactoFragment fragment = new ContactoFragment();
            // Session data is attached before commit so the fragment has it when its own lifecycle
            // starts.
            fragment.setFragmentData(fragmentData);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replace, not add: after a recreation the fragment manager has already restored the
            // fragment shown, which this one (with the session data) takes the place of.
            transaction.replace(R.id.fmlContentContactoAcercaDeEstaApp, fragment, "");
            transaction.commit();
        }else if (tagFragmentACargar.contentEquals(AcercaDeEstaAppFragment.class.getCanonicalName())){
            tvInclActionBarCustionIosTitulo.setText(R.string.fragmentAcercaDeEstaAppToolbarTitulo);
            // Unlike the contact branch, the about fragment goes through StartAcerca's posted
            // runnable, the same path used after storage permissions are granted.
            StartAcerca();
        }
        // Runs whichever branch was taken. If the tag matches neither class, the title stays
        // unchanged and the container stays empty.
        backIcon(false);
        menuActivated(true);
    }

    /**
     * GONE removes the icon from layout rather than leaving an empty gap, as INVISIBLE would.
     */
    private void backIcon(boolean visible){
        if (visible){
            imgvInclActionBarCustomIosIconBack.setVisibility(View.VISIBLE);
        }else {
            imgvInclActionBarCustomIosIconBack.setVisibility(View.GONE);
        }
    }

    /**
     * Posting on a Handler bound to the main looper delays the fragment transaction until the
     * current callback (onCreate or a permission result) has returned. It is also called again
     * after storage permissions are granted; replacing keeps one fragment in the container, as
     * for the contact fragment.
     */
    private void StartAcerca(){
        // A Handler built without a Looper binds to the calling thread's looper; here that is the
        // main thread.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                AcercaDeEstaAppFragment fragment = new AcercaDeEstaAppFragment();
                fragment.setFragmentData(fragmentData);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fmlContentContactoAcercaDeEstaApp, fragment, "");
                transaction.commit();
            }
        });
    }

    //region Carga y validación de datos de sesión para toolbar
    private void cargarNavigationBarEstatusSesion(){
        // Either extra may be absent and come back null. The two base-class setters below run only
        // for non-null values.
        userValidation = (UserValidation) activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = (ContractsBalancesByPortfolioQuery) activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");

        if (userValidation != null){setRunningContext(this,this,userValidation);}
        if (contractsBalancesByPortfolioQuery != null) setContracts(contractsBalancesByPortfolioQuery);
        setIPCActivo(false);
        setVisibleHeader(false);
        this.initHeader();

        // Built even when both session objects are null, in which case the fragments receive nulls
        // through it.
        fragmentData = FragmentBase.dataBuilder()
                .setUserValidation(userValidation)
                .setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
    }
    //endregion

    @Override
    public void onPositiveButton(int requestCode) {
        // Each call case builds its intent first, but calls cerrarSesion and starts the activity
        // only if canAccesPhone still passes when the user confirms. If the check fails at that
        // point, the case does nothing further. The mail case has no such check.
        switch (requestCode){
            case ContactoFragment.REQUEST_CORREO:
                // Uri.fromParts("mailto", address, null) yields a mailto URI with no fragment
                // part. ACTION_SENDTO with it is aimed at mail apps.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",emailBursanet, null));
                FuncionesBr.cerrarSesion(context,activity,null,null);
                // createChooser forces a picker titled "Enviar correo..." even when a default mail
                // app is set.
                startActivity(Intent.createChooser(mail,"Enviar correo..."));
                break;
            case ContactoFragment.REQUEST_TEL_GARTEMEX_1:
                String numUno = getResources().getString(R.string.txt_tel_gartemex_1_1);
                // ACTION_CALL places the call without the dialer's confirmation step, which is why
                // it needs CALL_PHONE.
                Intent intentUno = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+numUno));
                // NEW_TASK together with CLEAR_TASK starts the call activity in its task after
                // clearing any activities already there.
                intentUno.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (canAccesPhone()){
                    FuncionesBr.cerrarSesion(context,activity,null,null);
                    startActivity(intentUno);}
                break;
            // Same flow as the first call, using the number from txt_tel_gartemex_2_1.
            case ContactoFragment.REQUEST_TEL_GARTEMEX_2:
                String numDos = getResources().getString(R.string.txt_tel_gartemex_2_1);
                Intent intentDos = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+numDos));
                intentDos.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (canAccesPhone()){
                    FuncionesBr.cerrarSesion(context,activity,null,null);
                    startActivity(intentDos);

                }
                break;
            // Same flow, using txt_tel_bursanet_1_1.
            case ContactoFragment.REQUEST_TEL_BURSANET_1:
                String numTres= getResources().getString(R.string.txt_tel_bursanet_1_1);
                Intent intentTres = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+numTres));
                intentTres.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (canAccesPhone()){
                    FuncionesBr.cerrarSesion(context,activity,null,null);
                    startActivity(intentTres);

                }
                break;
            // Same flow, using txt_tel_bursanet_2_1.
            case ContactoFragment.REQUEST_TEL_BURSANET_2:
                String numCuatro = getResources().getString(R.string.txt_tel_bursanet_2_1);
                Intent intentCuatro = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+numCuatro));
                intentCuatro.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (canAccesPhone()){
                    FuncionesBr.cerrarSesion(context,activity,null,null);
                    startActivity(intentCuatro);

                }
                break;

        }
    }

    /**
     * Declining does nothing here, so the screen stays as it was.
     */
    @Override
    public void onNegativeButton(int requestCode) {
    }

    @Override
    public void onInteractionFragment(int requestCode, String aditionalData) {
        // Mail shows its confirmation at once, with no permission needed. Each call case on API 23
        // and later either confirms or requests CALL_PHONE under its own code. Below API 23 the
        // permission comes with installation, so the dialog shows directly.
        switch (requestCode){
            case ContactoFragment.REQUEST_CORREO:
                showAlert(requestCode,getResources().getString(R.string.titulo_alert_enviar_correo));
                break;
            case ContactoFragment.REQUEST_TEL_GARTEMEX_1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (canAccesPhone()){
                        showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada));}
                    else{
                        // The action code doubles as the permission request code, so
                        // onRequestPermissionsResult knows which number to confirm.
                        requestPermissions(INITIAL_PERMS, requestCode); }
                }else{
                    showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada)); }
                break;
            case ContactoFragment.REQUEST_TEL_GARTEMEX_2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (canAccesPhone()){
                        showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada));}
                    else{
                        requestPermissions(INITIAL_PERMS, requestCode); }
                }else{
                    showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada)); }
                break;
            case ContactoFragment.REQUEST_TEL_BURSANET_1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (canAccesPhone()){
                        showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada));}
                    else{
                        requestPermissions(INITIAL_PERMS, requestCode); }
                }else{
                    showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada)); }
                break;
            case ContactoFragment.REQUEST_TEL_BURSANET_2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (canAccesPhone()){
                        showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada));}
                    else{
                        requestPermissions(INITIAL_PERMS, requestCode); }
                }else{
                    showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada)); }
                break;
            case ContactoFragment.REQUEST_CLOSE_FRAGMENT:
                // REQUEST_CLOSE_FRAGMENT closes the whole activity, not just the fragment.
                finish();
                break;

        }

    }

    /**
     * Posting defers the dialog until the current callback, such as a permission result, has
     * returned. The title varies by caller, but the message always comes from
     * mensaje_alert_realizar_llamada, mail included.
     */
    private void showAlert(final int requestCode, final String titulo){
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                String mensaje = getResources().getString(R.string.mensaje_alert_realizar_llamada);
                // The request code travels with the dialog; this activity implements
                // ListenerDialogYesNo, whose onPositiveButton switches on the same codes.
                DialogYesNo.newInstance(titulo,
                        mensaje, requestCode).
                        show(getSupportFragmentManager(), "DialogYesNo");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Take appropriate action based on the
        // requestCode parameter
        switch (requestCode) {

            // The calls (102-105) ask under their own action code, which the confirmation then
            // carries. If the permission is denied, a toast is shown and the permission is
            // requested again, unless the user chose not to be asked again.
            case ContactoFragment.REQUEST_TEL_GARTEMEX_1: case ContactoFragment.REQUEST_TEL_GARTEMEX_2: case ContactoFragment.REQUEST_TEL_BURSANET_1: case ContactoFragment.REQUEST_TEL_BURSANET_2:
            // INITIAL_REQUEST shares the call branch, so it too ends in a dialog carrying
            // INITIAL_REQUEST, which no case in onPositiveButton matches.
            case INITIAL_REQUEST:
                // The current permission state is checked through canAccesPhone rather than by
                // reading grantResults.
                if (!canAccesPhone()) {
                    Toast.makeText(activity,"Se requieren permisos para realizar la llamada.", Toast.LENGTH_LONG).show();
                    if (shouldShowRequestPermissionRationale(INITIAL_PERMS[0]))
                        requestPermissions(INITIAL_PERMS, requestCode);
                }else{
                    // The confirmation carries the original action code, so a yes lands in the
                    // matching onPositiveButton case.
                    showAlert(requestCode,getResources().getString(R.string.titulo_alert_realizar_llamada));
                }
                break;
            case INITIAL_REQUEST_STORAGE:
                // Both storage permissions must be granted before the about fragment is added.
                // Otherwise the user is asked again, unless the user chose not to be asked again.
                if (canAccesReadStorage() && canAccesWriteStorage()) {
                    StartAcerca();
                }else{
                    Toast.makeText(activity,"Se requieren permisos para guardar los archivos.", Toast.LENGTH_LONG).show();
                    // If either permission still allows a rationale, both are requested again
                    // together.
                    if (shouldShowRequestPermissionRationale(INITIAL_PERMS_STORAGE[0]) || shouldShowRequestPermissionRationale(INITIAL_PERMS_STORAGE[1]))
                        requestPermissions(INITIAL_PERMS_STORAGE, INITIAL_REQUEST_STORAGE);
                }
                break;


        }
    }

    @Override
    public void onResume() {
        // Every resume logs a fresh view, including a return from the dialer or the mail chooser.
        super.onResume();
        recordScreenView();
    }

    //region Firebase
    private void recordScreenView() {
        // Sends a SCREEN_VIEW event with a fixed screen name and screen class, the same for both
        // the contact and the about fragment.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Contacto / Acerca");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_contacto_acerca_de_esta_app");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
    //endregion
}
