/*
 * Runs the first-funding screen. On creation it takes the user's validation object from the intent
 * extras and asks a web service for the user's contracts. It keeps the first contract whose
 * service type is exactly "NO ASESORADO" and whose company name is exactly "Casa". It then asks a
 * second service for that contract's opening date and stores the number of days between it and the
 * server date. Only after that does it show primerFondeoFragment. The chosen contract, the N2
 * flag, the elapsed days, the user object and the name are public fields, reachable through the
 * static instance. The loader shown at the start is hidden on every handled path.
 */
package gartemex.bursanet.moduloPrimerFondeo;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPrimerFondeo.Fragments.primerFondeoFragment;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsContractsBalancesByPortfolioQuery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PrimerFondeo extends ActivityBase {

    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    /**
     * Set in onCreate to the most recently created activity and null before that.
     */
    public static PrimerFondeo instancePrimerFondeo;

    public static PrimerFondeo getInstancePrimerFondeo(){
        return instancePrimerFondeo;
    }

    public UserValidation userValidation;
    /**
     * Becomes true only when the accepted contract's getAccountN2() returns 1. It stays false when
     * no contract is accepted.
     */
    public boolean cuentaN2;
    /**
     * Keeps 30 whenever the date lookup fails, returns a result other than 1, or has dates that
     * cannot be parsed.
     */
    public int diasTranscurridos = 30;
    /**
     * Stays empty when no contract passes the filter, and dates() then sends the empty string as
     * contractNumber.
     */
    public String contract = "";
    public String name = "";

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primer_fondeo);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        instancePrimerFondeo = this;

        //  Recupera informacion del usuario de los extras del intent
        if (getIntent().getExtras() != null)
        {
            userValidation = getIntent().getExtras().getParcelable("userValidation");
            // Read only when the intent has extras; otherwise name stays the empty string.
            name = FuncionesMovil.getSecureSharedPreferences(this, getString(R.string.preferenceNameIniciales));
        }
        //  Obtiene contratos que el usuario puede visualizar
        obtenerContratosDisponibles(userValidation.getClientID());
    }

    //  Funcion para cambiar de los fragments que conforman PrimerFondeo
    public void changeFragment(Fragment fragment) {

        // replace swaps out whatever fragment currently sits in nav_host_fragment. commit
        // schedules the change rather than running it at once.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.nav_host_fragment, fragment);
        fragmentTransaction.commit();

    }

    public void openPDF(Intent intent) {

        // Starts whatever intent the caller built, with no check that an app can handle it.
        startActivity(intent);
    }

    public void showBottomSheetDialog()
    {
        // Se muestra el bottomSheet para seleccionar las diferentes opciones de
        //  contacto, tipo: CDMX y email
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);

        View viewDialog = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_sheet_help, (LinearLayout) findViewById(R.id.bottomSheetHelp));

        viewDialog.findViewById(R.id.tv_close_sheet).setOnClickListener(view ->{
            bottomSheetDialog.dismiss();
        });
        //  Configuración para llamada CDMX
        viewDialog.findViewById(R.id.btn_call_cdmx_sheet).setOnClickListener(view ->{
            callGartemex(getResources().getString(R.string.txt_tel_gartemex_1_1),getResources().getString(R.string.tags_login_call_cdmx));
        });
        //  Configuración para envio de correo
        viewDialog.findViewById(R.id.btn_mail_sheet).setOnClickListener(view ->{
            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, and createChooser
            // makes the user pick one each time.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto",getResources().getString(R.string.correo_bursanet), null));
            startActivity(Intent.createChooser(intent, "Enviar correo..."));
        });
        bottomSheetDialog.setContentView(viewDialog);
        bottomSheetDialog.show();
    }

    public void callGartemex(String numeroTelefono, String tag)
    {
        Intent intentCall = new Intent(Intent.ACTION_CALL);
        intentCall.setData(Uri.parse("tel:"+numeroTelefono));
        // These flags start the dialer in a new task and clear any existing task, rather than
        // stacking it on this activity.
        intentCall.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Runtime permissions exist from API 23; below that, CALL_PHONE is granted at install, so
        // the call starts directly.
        if (Build.VERSION.SDK_INT >= 23)
        {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                startActivity(intentCall);
            else
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},1);

        }
        else
        {
            startActivity(intentCall);
        }
    }

    //  Obtiene el numero del contrato perteneciente al usuario, ya que es un requisito obtener el numero
    //  contrato para poder realizar busquedas en los diferentes WS
    private void obtenerContratosDisponibles(final String clientID)
    {
        // The loader stays visible on success because dates() hides it later. The
        // validation-failure, exception and error branches hide it themselves.
        loaderShow(true);
        String url =  ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY;
        final WsContractsBalancesByPortfolioQuery wsContractsBalancesByPortfolioQuery = new WsContractsBalancesByPortfolioQuery(this);

        JSONObject parametrosenviar = new JSONObject();
        // The body object starts empty; clientID is added through addParam.
        final RequestService requestService = new RequestService(this,"obtenerContratosDisponibles",url, parametrosenviar);
        requestService.addParam("clientID",clientID);

        requestService.setToken(userValidation.getToken());
        requestService.execute(
                response -> {
                    // The response arrives encrypted. This decrypted text, not the UTF-8 converted
                    // copy, is what the parser receives further down.
                    String responseToken = Security._decrypt(response);
                    try
                    {
                        // Logs only the length so that response content never reaches the log.
                        Log.d("oContratoDisResponse", "length " + (responseToken == null ? 0 : responseToken.length()));
                        String UTF8Response = FuncionesMovil.StringToUTF8(responseToken);

                        JSONObject respuestaJson = new JSONObject(UTF8Response);
                        String message = respuestaJson.optString("mensaje");
                        int value = respuestaJson.optInt("result");

                        // When validation fails, the loader is hidden and the flow stops there: no
                        // date lookup runs and no fragment is shown.
                        boolean validationResponse = FuncionesMovil.getValidacionRespuesta(value, message, PrimerFondeo.this);

                        if (validationResponse)
                        {
                            ArrayList<ContractsBalancesByPortfolioQuery> contracts = wsContractsBalancesByPortfolioQuery.jsonParserContractsBalancesByPortfolioQuery(responseToken);

                            ArrayList<ContractsBalancesByPortfolioQuery> acceptedContrats = new ArrayList<>();
                            for (ContractsBalancesByPortfolioQuery c : contracts)
                            {
                                Log.d("contrato", c.getServiceType() + " - " + c.getCompanyName());
                                if (c.getServiceType() != null)
                                    Log.e("ff", c.getServiceType().compareTo("NO ASESORADO")+ "");
                                // serviceType is null-checked before compareTo. compareTo equal to
                                // 0 means an exact, case-sensitive match, so "No Asesorado" or
                                // "casa" are rejected.
                                if (c.getServiceType() != null && c.getServiceType().compareTo("NO ASESORADO") == 0
                                        && c.getCompanyName().compareTo("Casa") == 0)
                                {
                                    Log.d("contratoAccept", c.getServiceType() + " - " + c.getCompanyName());
                                    acceptedContrats.add(c);
                                }
                            }

                            // The first accepted contract in response order wins, and any others
                            // are ignored.
                            if(acceptedContrats.size() >= 1){
                                contractsBalancesByPortfolioQuery = acceptedContrats.get(0);
                                contract = contractsBalancesByPortfolioQuery.getContractNumber();

                                if(contractsBalancesByPortfolioQuery.getAccountN2() == 1){
                                    cuentaN2 = true;
                                }else{
                                    cuentaN2 = false;
                                }
                            }

                            // Runs even when no contract was accepted, in which case it queries
                            // with an empty contract number.
                            dates();

                        } else {
                            loaderShow(false);
                        }
                    }
                    catch (Exception e)
                    {
                        // Any parsing or JSON failure hides the loader without showing a fragment.
                        loaderShow(false);
                    }
                },
                error -> {
                    // A request error likewise leaves the screen without a fragment.
                    loaderShow(false);
                });
    }

    //  Calcula los días transcurridos desde la apertura del contrato
    //  y muestra el fragment de primer fondeo
    private void dates(){

        String url = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_CONTRACT_DATE;
        // Unlike the contracts request, no body object is passed; the only parameter is
        // contractNumber.
        RequestService requestService = new RequestService(this, "ContractDate", url);

        requestService.setToken(userValidation.getToken());
        requestService.addParam("contractNumber", contract);

        requestService.execute(response -> {
            String responseToken = Security._decrypt(response);
            String UTF8Response = FuncionesMovil.StringToUTF8(responseToken);
            try {
                JSONObject respuestaJson = new JSONObject(UTF8Response);
                int value = respuestaJson.optInt("result");
                // Only a result of 1 updates diasTranscurridos; any other value keeps the previous
                // count.
                if(value == 1){

                    //  Obtener el JSONObject con las fechas del contrato
                    JSONObject jsonObject = respuestaJson.getJSONObject("contractOpeningDateQuery");
                    String openingDate = jsonObject.getString("openingDate");

                    // Uses the server's sysDate as the later date, so the count does not depend on
                    // the device clock.
                    diasTranscurridos = PrimerFondeo.diferenciaEnDias(respuestaJson.getJSONObject("contractOpeningDateQuery").getString("sysDate"),openingDate);

                }
                // The fragment is shown whether or not the days were computed; the catch and error
                // branches do the same.
                loaderShow(false);
                changeFragment(new primerFondeoFragment());

            } catch (JSONException | ParseException e) {
                loaderShow(false);
                changeFragment(new primerFondeoFragment());
            }
        }, error -> {
            loaderShow(false);
            changeFragment(new primerFondeoFragment());
        });
    }

    /**
     * Parses both strings as dd/MM/yyyy in the default time zone, subtracts the milliseconds and
     * divides by 86,400,000, truncating toward zero. An opening date 14 days before sysDate gives
     * 14, and a gap of 36 hours gives 1. If fechaMenor is later, the result is negative. Text that
     * does not match the pattern throws ParseException, which dates() catches.
     */
    public static int diferenciaEnDias(String fechaMayor, String fechaMenor) throws ParseException {
        // A new formatter is made on each call because SimpleDateFormat keeps internal state and
        // is not thread-safe. It is lenient by default, so an out-of-range day rolls into the next
        // month instead of failing.
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        Date fechaDateMayor = formato.parse(fechaMayor);
        Date fechaDateMenor = formato.parse(fechaMenor);
        long diferencia = fechaDateMayor.getTime() - fechaDateMenor.getTime();
        return (int)(diferencia / (1000 * 60 * 60 * 24));
    }

    @Override
    public void onResume(){
        super.onResume();
        // Logged on every resume, so coming back to this activity records another screen view.
        recordScreenView();
    }

    /**
     * Use Firebase Analytics to record a screen view event.
     */
    private void recordScreenView() {
        // These strings are what the analytics reports show as the screen name and class; changing
        // them splits the history of this screen.
        String screenName = "Bursanet | Primer Fondeo";
        String screenClass = "activity_primer_fondeo";

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
