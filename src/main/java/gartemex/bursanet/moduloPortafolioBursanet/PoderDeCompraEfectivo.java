/*
 * Hosts one portfolio screen inside a drawer activity: it reads the session, the contract and a
 * menu key from the launching intent, then adds into the content frame the single fragment that
 * the key selects. Fragments and dialogs talk back through onInteractionFragment with request
 * codes that show or hide the shared progress overlay, go back, close the screen, or start an
 * account-statement download. A download turns the selected statement into month and year
 * parameters, posts them through RequestService, then decrypts and parses the reply into
 * documents. Each Base64 payload is written to a file, followed by a notification and a broadcast
 * that carry the file path. The overlay is shared state: while it is visible, back presses are
 * ignored.
 */
package gartemex.bursanet.moduloPortafolioBursanet;

import gartemex.bursanet.R;
import gartemex.bursanet.broadcast.CompleteDownloadBroadcastFile;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.DetallePortafolioFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.EfectivoFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.EstadosDeCuentaFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.MovimientosPortafolioFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.PoderDeCompraFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsEstadosCuenta;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsPdfEstadoCuenta;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.Alerts.DialogTipoArchivo;
import gartemex.bursanet.widgets.Alerts.SimpleDialog;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoderDeCompraEfectivo extends ActivityBase implements OnListenerFragment {
    Activity activity;
    Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    /* REQUEST CODE */
    static final public int REQUEST_BACK_PRESSED    = 10001;
    /**
     * Fragments send 10002 when their load finishes and 10003 when they start a refresh; both only
     * toggle rlProgressBarGenerico.
     */
    static final public int REQUESt_ONLOAD_COMPLETE = 10002;
    static final public int REQUESt_ONLOAD_REFRESH  = 10003;
    RelativeLayout rlProgressBarGenerico;
    UserValidation userValidation;
    TextView tvInclActionBarCustionIosTitulo;
    FragmentBase.FragmentData fragmentData;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    ImageView imgvInclActionBarCustomIosIconBack;
    String MenuSeleccionado;
    private Bundle extras;
    /**
     * Explicit target of both the completion broadcast and the notification's tap intent, so
     * nothing else receives them.
     */
    final Class broadcastReceiverClass = CompleteDownloadBroadcastFile.class;
    /**
     * One map reused by every download: generaNotificacionDescargaCompleta overwrites PATH_FILE
     * and Nombre for each file, just before the broadcast that carries the map is sent.
     */
    final HashMap<String, String> intentData	 	= new HashMap<>();
    /**
     * Filled lazily by Manager(); read it through that method, not directly.
     */
    NotificationManager mNotificationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The analytics instance must exist before onResume, because recordScreenView uses it
        // there.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(R.layout.activity_poder_de_compra_efectivo);
        Toolbar   toolbar  = (Toolbar) findViewById(R.id.toolbar_poder_de_compra);
        setSupportActionBar(toolbar);
        imgvInclActionBarCustomIosIconBack = (ImageView)findViewById(R.id.imgvInclActionBarCustomIosIconBack) ;
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvInclActionBarCustionIosTitulo =(TextView)findViewById(R.id.tvInclActionBarCustionIosTitulo) ;


        userValidation  = activity.getIntent().getParcelableExtra("userValidation");
        contractsBalancesByPortfolioQuery = activity.getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery");
        // Must be non-null and exactly match a PortafolioEnum constant: PortafolioEnum.valueOf
        // throws on an unknown name, and onBackPressed calls equals on this value.
        MenuSeleccionado    = activity.getIntent().getStringExtra("MenuSeleccionado");
        initNavigationDrawer(R.id.drawer_layout, contractsBalancesByPortfolioQuery, toolbar);
        menuActivated(false);
        // The session and the contract are pushed into the base activity only when present; a
        // missing contract is handled below.
        if(userValidation != null)
        {
            setRunningContext(this, this, userValidation);
        }
        if(contractsBalancesByPortfolioQuery != null)
        {
            setContracts(contractsBalancesByPortfolioQuery);
        }
        setIPCActivo(false);
        setVisibleHeader(true);

        // A single shared data object that the default branch of
        // mostrarFramgentPorMenuSeleccionado hands to its fragment; the statements fragment gets
        // its own new instance instead.
        fragmentData = FragmentBase.dataBuilder()
                .setUserValidation(userValidation)
                .setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        rlProgressBarGenerico = (RelativeLayout)findViewById(R.id.rlProgressBarGenerico);
        // Only on a first creation: on recreation the fragment manager has already restored the
        // fragment, and adding another one would stack a duplicate in the frame.
        if(savedInstanceState == null)
        {
            if(contractsBalancesByPortfolioQuery != null)
            {
                initHeader();
                mostrarFramgentPorMenuSeleccionado( MenuSeleccionado );
            }
            else
            {
                // With no contract, no fragment is added and the helper is given the no-contract
                // message.
                FuncionesMovil.alertDialogShowCloseActivity(activity,context, context.getResources().getString(R.string.servicioBmvLblNoHaSeleccionadoUnContrato));
            }

        }
    }





    /**
     * On recreation the FragmentManager restores the fragments inside super.onCreate, before the
     * extras are read, so a restored fragment gets the session and the contract of this screen
     * here, before its own onCreate. Fragments this screen adds already carry them.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof FragmentBase && ((FragmentBase) fragment).getFragmentData() == null) {
            ((FragmentBase) fragment).setFragmentData(new FragmentBase.FragmentData(getIntent().getParcelableExtra("userValidation"), getIntent().getParcelableExtra("contractsBalancesByPortfolioQuery")));
        }
    }

    /**
     * Lets a fragment hide the toolbar back arrow, for example while it shows its own navigation.
     */
    public void showBack(boolean show)
    {
        imgvInclActionBarCustomIosIconBack.setVisibility(show  ? View.VISIBLE :View.GONE );
    }


    /**
     * The overlay is shown before the fragment is added. Example: "ESTADOS_CUENTA" adds
     * EstadosDeCuentaFragment and leaves the overlay up until that fragment sends 10002.
     * "EFECTIVO" adds EfectivoFragment and hides the overlay at once.
     */
    private void mostrarFramgentPorMenuSeleccionado(String MenuSeleccionado )
    {
        PortafolioEnum portafolioEnum = PortafolioEnum.valueOf(MenuSeleccionado);
        rlProgressBarGenerico.setVisibility(View.VISIBLE);

        FragmentTransaction ft = null;
        switch (portafolioEnum) {
            case ESTADOS_CUENTA:
                EstadosDeCuentaFragment estadosDeCuenta = new EstadosDeCuentaFragment();
                estadosDeCuenta.setFragmentData(new FragmentBase.FragmentData(userValidation, contractsBalancesByPortfolioQuery));
                ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.fmlContentPoderDeCompraEfectivo, estadosDeCuenta, EstadosDeCuentaFragment.class.getName());
                ft.commit();
                break;
            case MOVIMIENTOS_PORTAFOLIO_MAIN:
            // Covers MOVIMIENTOS_PORTAFOLIO_MAIN and every other constant; a constant not matched
            // in the chain below falls through to MovimientosPortafolioFragment.
            default:
                // The detail reports its load (10002) as the statements do; the others load under
                // their own loader.
                FragmentBase fragment = portafolioEnum == PortafolioEnum.DETALLE_PORTAFOLIO ? new DetallePortafolioFragment()
                        : portafolioEnum == PortafolioEnum.PODER_COMPRA ? new PoderDeCompraFragment()
                        : portafolioEnum == PortafolioEnum.EFECTIVO ? new EfectivoFragment() : new MovimientosPortafolioFragment();
                if (portafolioEnum != PortafolioEnum.DETALLE_PORTAFOLIO) rlProgressBarGenerico.setVisibility(View.GONE);
                fragment.setFragmentData(fragmentData);
                ft = getSupportFragmentManager().beginTransaction();
                // The fragment is tagged with its class name and is not put on the back stack, so
                // back navigation never removes this root fragment.
                ft.add(R.id.fmlContentPoderDeCompraEfectivo, fragment, fragment.getClass().getName());
                ft.commit();
        }
    }




    @Override
    public void onBackPressed() {


            // A back press during loading is dropped, so the screen cannot close while a request
            // or fragment load is pending.
            if( rlProgressBarGenerico.getVisibility() != View.VISIBLE)
            {

                // In the movements flow, an empty back stack or a top entry named after
                // MovimientosPortafolioFragment toggles the drawer instead of leaving. Example:
                // count 2 with a different fragment on top sends the press to super, which pops
                // that entry.
                if(MenuSeleccionado.equals("MOVIMIENTOS_PORTAFOLIO_MAIN"))
                {
                    int i= getSupportFragmentManager().getBackStackEntryCount();
                    if (i > 0) {

                        if (getSupportFragmentManager().getBackStackEntryAt(i -1) .getName() .equals(MovimientosPortafolioFragment.class.getName()))
                        {
                            menuToggle();
                        }
                        else {
                            super.onBackPressed();
                        }

                    }else
                    {
                        menuToggle(); }
                }
                else
                {
                    // Every other menu key leaves the activity directly, playing the fragment
                    // transition animations.
                    activity.finish();
                    activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
                }
            }



    }



    /**
     * The file-type dialog is posted 500 ms later on this thread's Handler; the user's choice
     * comes back as CODIGO_PDF or CODIGO_XML in onInteractionFragment.
     */
    private void showDialog()
    {
        Handler handler = new Handler();
        final Runnable runnable = new Runnable()
        {
            public void run()
            {
                DialogTipoArchivo dialogo = DialogTipoArchivo.newInstance("Descargar", "Favor de seleccionar el formato de descarga", DialogTipoArchivo.TIPO_PDF);
                dialogo.show(getSupportFragmentManager(), DialogTipoArchivo.class.getSimpleName());
            }
        };
        handler.postDelayed(runnable, 500L);
    }




    @Override
    public void onInteractionFragment(int requestCode, String result) {
        switch (requestCode) {

            case DialogTipoArchivo.CODIGO_PDF:
                // Downloads act only while EstadosDeCuentaFragment reports itself active, and they
                // take the statement from its static selection.
                if(EstadosDeCuentaFragment.isActiva())
                    starDownloadFile(EstadosDeCuentaFragment.getItemSeleccionado(), DialogTipoArchivo.TIPO_PDF);
                break;

            case DialogTipoArchivo.CODIGO_XML:
                if(EstadosDeCuentaFragment.isActiva())
                {
                    Log.i("item", "Activity: "+requestCode);
                    EstadosDeCuentaFragment.getItemSeleccionado();
                    starDownloadFile(EstadosDeCuentaFragment.getItemSeleccionado(), DialogTipoArchivo.TIPO_XML);
                }
                break;

            case 3000:
                // Code 3000 shows a non-cancelable notice whose text is the result string; the
                // dialog reports back with 3001, which closes this activity.
                SimpleDialog simpleDialog = SimpleDialog.newInstance(context.getResources().getString(R.string.generalAviso), result, this, 3001);
                simpleDialog.setCancelable(false);
                simpleDialog.show(getSupportFragmentManager(), "AlertDialog");
                break;
            case 1027:
                // Code 1027 needs both storage permissions. Without them, a request is made on API
                // 23 and above and onRequestPermissionsResult carries on; below API 23 nothing
                // happens.
                if (canAccesReadStorage() && canAccesWriteStorage()) {
                    showDialog();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(INITIAL_PERMS_STORAGE, INITIAL_REQUEST_STORAGE);
                    }
                }
                break;
            case 3001:
                finish();
                break;
            case REQUEST_BACK_PRESSED:
                onBackPressed();
                break;
            case REQUESt_ONLOAD_COMPLETE:
                rlProgressBarGenerico.setVisibility(View.GONE);
                break;
            case REQUESt_ONLOAD_REFRESH:
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the statement query. Account types 4 and 9 send the period as the year and month "1".
     * Type 3 parses the period as MMyyyy. Any other type, or a failed parse, sends month and year
     * as null.
     */
    private void starDownloadFile(ClsEstadosCuenta itme, final int TypeFile)
    {
        Bundle params = new Bundle();
        String Month = null;
        String Year = null;
        if(itme.getTypeAccount() == 4 || itme.getTypeAccount() == 9)
        {
            Year = itme.getPeriod();
            Month  = "1";
        }
        else if(itme.getTypeAccount() == 3)
        {
            SimpleDateFormat formatter = new SimpleDateFormat("MMyyyy", new Locale("es", "ES"));
            Date fecha = null;
            try {
                fecha = formatter.parse(itme.getPeriod());
                Calendar cal = Calendar.getInstance();
                cal.setTime(fecha);
                // The month is zero-padded to two digits: Calendar month index 2 becomes 3, giving
                // "03", while 11 stays "11".
                Month = ((cal.get(Calendar.MONTH)+1)<10?"0":"")+String.valueOf((cal.get(Calendar.MONTH)+1));
                Year = String.valueOf(cal.get(Calendar.YEAR));

            } catch (ParseException e)
            {
                e.printStackTrace();
            }

        }

        Log.i("item", Month+"-"+Year+" - "+TypeFile );
        params.putString("contractNumber", contractsBalancesByPortfolioQuery.getContractNumber());
        params.putInt("typeAccountStatement", itme.getTypeAccount());
        params.putString("month", Month);
        params.putString("year", Year);
        // Despite the method's name, the request carries the account-statement document method
        // together with the session token.
        consultarPoderDeCompra(ConfiguracionWebService.METODO_CONSULTA_DOC_ESTADOS_CUENTA, userValidation.getToken(), params);
    }



    /**
     * The overlay is shown for the whole request and hidden on both the success and the error
     * path. The same callback writes every returned document, so one call may produce several
     * files and several notifications.
     */
    public void consultarPoderDeCompra(final String metodo, final String token, final Bundle params)
    {
        rlProgressBarGenerico.setVisibility(View.VISIBLE);
        RequestService rs = new RequestService(this, "poderCompra", metodo);
        rs.setToken(token);
        rs.setBodyParamsAsBundle(params);
        rs.execute(responseVolley -> {
            // The reply is decrypted with Security._decrypt and then converted to UTF-8 before any
            // JSON parsing.
            responseVolley = Security._decrypt(responseVolley);
            String responseDEcompra = FuncionesMovil.StringToUTF8(responseVolley);
            Log.d("PoderDeCompra", "responseVolley:" + responseVolley);

            // Empty when the result code is not 1 or the JSON fails, and the loop then does
            // nothing. Items parsed before a JSON error are still returned.
            List<ClsPdfEstadoCuenta> listaDocumento = getListJson(responseDEcompra);
            for(ClsPdfEstadoCuenta  itme : listaDocumento)
            {
                // Spaces in the description become underscores, and the document ID is appended:
                // "Estado Cuenta" with ID 57 gives "Estado_Cuenta_57". Type ID 1 selects the PDF
                // media type; any other selects XML.
                String NameArchivo = itme.getDocumentDescription().replace(" ", "_")+"_"+itme.getDocumentID();
                File file =  FuncionesMovil.getOutputMediaFile(itme.getDocumentTypeID() == 1 ? FuncionesMovil.MEDIA_TYPE_PDF: FuncionesMovil.MEDIA_TYPE_XML, NameArchivo, context);
                byte[] temp = Base64.decode(itme.getArrayFile(), Base64.DEFAULT);
                FileOutputStream fileOutputStream = null;
                try {
                    // The false flag overwrites any earlier file with the same name rather than
                    // appending to it.
                    fileOutputStream = new FileOutputStream(file, false);
                    fileOutputStream.write(temp);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    Log.e("Error", e.getLocalizedMessage(), e);
                    // A failed write skips this document's notification, broadcast and toast, but
                    // the finally block still closes the stream.
                    continue;
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                    // The notification name appends the lowercased extension; for example "PDF"
                    // gives "Estado_Cuenta_57pdf". The notification also refreshes intentData,
                    // which the broadcast below sends.
                    generaNotificacionDescargaCompleta(file.getAbsolutePath(), NameArchivo+itme.getFileNameExtension().toLowerCase());
                    Intent mIntent = new Intent("gartemex.bursanet.Servicios.action.MSG_RECEIVE");
                    mIntent.putExtra("gartemex.bursanet.Servicios.action.MSG_RECEIVE", intentData);
                    mIntent.setClass(context, broadcastReceiverClass);
                    sendBroadcast(mIntent);
                showToast("Descarga completa.");
            }
            rlProgressBarGenerico.setVisibility(View.GONE);

        }, error ->
                {
                    Log.e("JSONERROR", error.toString());

                    rlProgressBarGenerico.setVisibility(View.GONE);
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context, error.toString());
                }
        );
    }



    /**
     * Result 1 parses every entry of out_AccountStatementQuery, and every field is required, since
     * getString and getInt throw when a field is missing. Result 2 shows the document-not-found
     * notice. Any other value, including 0 from optInt when the field is absent, shows the server
     * message.
     */
    private List<ClsPdfEstadoCuenta> getListJson(String Json)
    {
        List<ClsPdfEstadoCuenta> listaEstadoCuenta = new ArrayList<>();
        try
        {
            JSONObject reader = new JSONObject(Json);
            int error = reader.optInt("result");
                String mensaje = reader.optString("mensaje") ;
                if( error == 1)
                {
                    JSONArray array = reader.getJSONArray("out_AccountStatementQuery");
                    for(int i= 0; i < array.length(); i++)
                    {
                        JSONObject itemPdf       = array.getJSONObject(i);
                        String      arrayFile = itemPdf.getString("arrayFile");
                        String      fileNameExtension = itemPdf.getString("fileNameExtension");
                        int         sequential = itemPdf.getInt("sequential");
                        boolean     separator = itemPdf.getBoolean("separator");
                        String      digitizationDate = itemPdf.getString("digitizationDate");
                        int         documentTypeID = itemPdf.getInt("documentTypeID");
                        String      documentDescription = itemPdf.getString("documentDescription");
                        int         documentID = itemPdf.getInt("documentID");
                        int         documentProcessID = itemPdf.getInt("documentProcessID");
                        listaEstadoCuenta.add(new ClsPdfEstadoCuenta(arrayFile, fileNameExtension, sequential, separator, digitizationDate, documentTypeID, documentDescription, documentID, documentProcessID));
                    }
                }
                else if (error == 2)
                {
                    FuncionesMovil.alertDialogBase(context, getString( R.string.generalAviso), getString(R.string.portafolio_documento_no_existente));

                }else
                {
                    FuncionesMovil.alertDialogError(context, mensaje);
                }
        }
        catch (JSONException e)
        {
            // A malformed reply goes to the alert helper with the exception text, and whatever was
            // parsed so far is still returned.
            FuncionesMovil.alertDialogShowCloseActivity(activity, context, e.toString());
        }

        return listaEstadoCuenta;
    }











    /**
     * Posts one tappable notification per file. Its tap intent is an explicit broadcast to the
     * receiver class, carrying the path, the display name and the shared map.
     */
    private void generaNotificacionDescargaCompleta(String rutaArchivo, String Nombre){

        intentData.put("PATH_FILE", rutaArchivo);
        intentData.put("Nombre", Nombre);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "Descargas")
                .setColor(getResources().getColor(R.color.azulprimario));
        mBuilder.setContentTitle(Nombre);
        mBuilder.setContentText("Descarga completa");
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
        mBuilder.setGroup("DESCARGAS");
        mBuilder.setAutoCancel(true);
        Intent mIntent = new Intent("gartemex.bursanet.Servicios.action.MSG_OPEN");
        mIntent.putExtra("pushData", extras);
        mIntent.putExtra("PATH_FILE",rutaArchivo);
        mIntent.putExtra("Nombre", Nombre);
        mIntent.putExtra("gartemex.bursanet.Servicios.action.MSG_OPEN", intentData);
        mIntent.setClass(context, broadcastReceiverClass);
        // Notification channels exist only from API 26; creating the "Descargas" channel again
        // with the same id does not duplicate it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("Descargas", "Descargas Bursanet", importance);
            Manager().createNotificationChannel(mChannel);
            mBuilder.setChannelId("Descargas");
        }
        Notification notification = mBuilder.build();
        // The millisecond clock, truncated to int, serves as both notification ID and
        // PendingIntent request code. Separate notifications therefore keep separate intents and
        // extras, but two within the same millisecond would replace each other.
        int notificationId = (int)System.currentTimeMillis();
        // FLAG_IMMUTABLE is set because newer Android versions require every PendingIntent to
        // declare its mutability.
        notification.contentIntent = PendingIntent.getBroadcast(context, notificationId  , mIntent, PendingIntent.FLAG_IMMUTABLE);
        Manager().notify("DESCARGAS", notificationId, notification);
    }




    /**
     * Caches the system notification service on first use; later calls return the same instance.
     */
    protected NotificationManager Manager(){
        if(mNotificationManager == null){
            mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The actual permission state is checked, not grantResults. A refusal triggers the request
        // again unless the user chose not to be asked again.
        if (canAccesReadStorage()&& canAccesWriteStorage()) {
            showDialog();
        } else {
            Toast.makeText(activity, "Se requieren permisos para guardar los archivos.", Toast.LENGTH_LONG).show();
            if (shouldAskStorageAgain()) {
                requestPermissions(INITIAL_PERMS_STORAGE, INITIAL_REQUEST_STORAGE);
            }
        }
    }

    /**
     * True when any storage permission still warrants a rationale. After a refusal with "don't ask
     * again" it returns false, which stops the request loop.
     */
    private boolean shouldAskStorageAgain() {
        for (String permission : INITIAL_PERMS_STORAGE) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }




    @Override
    public void onResume()
    {
        super.onResume();
        // Logged on every resume, so returning from another activity counts as another screen
        // view.
        recordScreenView();
    }

    private void recordScreenView()
    {
        Bundle params = new Bundle();
        // These fixed screen name and class values are what identify this screen in analytics.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Poder de Compra Efectivo");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_poder_de_compra_efectivo");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }










}
