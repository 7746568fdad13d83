/*
 * Hosts a chain of fragments that gather a new client's data, starting with
 * f1_recomendacion_inicial and swapping screens through changeFragment. The activity publishes
 * itself in a static field. Fragments and other activities, such as ImageFullscreen, use it to
 * read and write the public fields that hold the collected address, tax, identity and document
 * values. It also offers helpers shared by those screens: word-case fixes for addresses, a
 * timestamp string, an error report sent by email through RequestService, and Firebase screen-view
 * logging.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ActivityBursanetProntoBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.f1_recomendacion_inicial;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class BursanetPronto extends ActivityBaseSecondary {

    /**
     * Non-null only between onCreate and onDestroy of the latest instance, so callers must handle
     * null.
     */
    public static BursanetPronto instanceBursanetPronto;
    public static BursanetPronto getInstanceBursanetPronto() {
        return instanceBursanetPronto;
    }

    ActivityBursanetProntoBinding binding;
    /**
     * Assigned in onCreate, so recordScreenView must not run before that.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    //VARIABLES GLOBALES
    public int otpId = 0;
    /**
     * Most text fields start as empty strings so they add nothing when concatenated.
     * apellidoMaterno, nacimiento and nombreCompleto start as null instead.
     */
    public String city = "";
    public String delegation= "";
    public String efDomicilie = "";
    public String externalNumber = "";
    public String internalNumber = "";
    public String neighborhood = "";
    public String postalCode = "";
    public String street = "";

    public String foreignTaxCountry = "";
    public String foreignTaxId = "";

    public String birthDate = "";
    public String birthPlace = "";
    public String email = "";
    /**
     * Bitmap of the identity document, displayed by ImageFullscreen.
     */
    public Bitmap identificacion;

    public String pfae = "";

    public String nacimiento;

    public String catalogo_actividad_economica = "";
    public String catalogo_ocupacion = "";

    public String sex = "";
    public String apellidoPaterno = "";
    public String apellidoMaterno;
    public String numberPhone = "";

    public String documentType = "";
    public String obverseBase = "";
    public String reverseBase = "";
    public String curp = "";
    public String rfc = "";

    public String nombreCompleto;

    public String catalogo_origen_recursos = "";
    public String catalogo_uso_contrato = "";
    public String catalogo_proposito_inversion = "";
    public String nombres= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBursanetProntoBinding.inflate(getLayoutInflater());
        // Set before the first fragment transaction. The static reference points at this
        // activity until another instance replaces it or this one is destroyed.
        instanceBursanetPronto = this;
        //Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // commit only schedules the transaction, so the container set by setContentView exists by
        // the time the transaction runs.
        changeFragment(new f1_recomendacion_inicial());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        // Clears the field only when it still points here, so a newer instance that has already
        // registered is not lost.
        if (instanceBursanetPronto == this)
            instanceBursanetPronto = null;
        super.onDestroy();
    }

    /**
     * The transaction is not added to the back stack, so each call discards the previous screen
     * instead of keeping it for Back.
     */
    public void changeFragment(Fragment fragment){
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
    }

    /**
     * Matches only capitalized words with a space on each side, and the match is case-sensitive.
     * "Colonia Del Valle De La Paz" becomes "Colonia del Valle de la Paz", while a leading "De"
     * stays unchanged.
     */
    public String addressLowerCase(String colonia){
        colonia = colonia.replace(" De ", " de ");
        colonia = colonia.replace(" La ", " la ");
        colonia = colonia.replace(" Del ", " del ");
        colonia = colonia.replace(" Las ", " las ");
        return colonia;
    }

    public String timeDateHour(){
        // Uses the default time zone and locale. "SS" pads milliseconds to at least two digits, so
        // 7 ms prints as 07 and 123 ms as 123.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SS");
        return formatter.format((Calendar.getInstance().getTime()));
    }

    public void openPDF(Intent callPDFPlantilla){
        startActivity(callPDFPlantilla);
    }

    //ENVIO DE CORREO POR ERRORES
    public void serviceEmailError(String mensaje, int caso){
        // Case 3 also reports the CURP
        if(caso == 3)
            mensaje = mensaje+"<br>curp:"+curp;
        // Any caso other than 3 sends the message unchanged.
        serviceEmailError(mensaje);
    }
    public void serviceEmailError(String mensaje){
        // The loader stays visible until one of the two callbacks below hides it.
        loaderShow(true);
        RequestService sendEmail = new RequestService(this, "sendEmail", ConfiguracionWebService.URL_SEND_EMAIL);
        sendEmail.addParam("language", "SPA");
        sendEmail.addParam("emailFrom", "info@company.example");
        sendEmail.addParam("emailTo", ConfiguracionWebService.CORREO_DESTINO);
        sendEmail.addParam("emailSubject", "Nuevo Prospecto" + " \u2013 " + "Bursanet Pronto");
        sendEmail.addParam("contentType", "text/html");
        // The body appends the email, full name and phone from the fields. A nombreCompleto that
        // was never set prints as the text null.
        sendEmail.addParam("emailBodyText", "<html>"+"<b>Datos del cliente:</b><br>"+mensaje+"<br>mail:"+email+"<br>nombre:"+nombreCompleto+"<br>celular:"+numberPhone+"</html>");
        sendEmail.execute(response -> {
            loaderShow(false);
            // The response is decrypted with Security._decrypt and converted to UTF-8 before it is
            // parsed.
            String decrypt = Security._decrypt(response);
            try {
                // Only a parse failure is acted on, by showing the general error dialog. A valid
                // JSON reply is not examined further.
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(decrypt));
            }catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(this);
            }
        }, error -> {
            loaderShow(false);
            // A failed request also ends in the general error dialog.
            FuncionesMovil.alertMessageDialogErrorGeneral(this);
        });
    }

    public void recordScreenView(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        // Logs a standard SCREEN_VIEW event carrying the given name and class.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
