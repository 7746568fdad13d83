/*
 * Shows the list of contract documents for account opening, gathers the device location while the
 * screen is visible, and on Continue sends all the applicant data collected so far to the
 * onboarding service. onCreate fills the title/URL table that the adapter receives. onResume
 * starts initLocation, which writes the latitude, longitude and appDateHour fields that
 * serviceOnBoarding later copies into the geolocation bean. If no fix has arrived before the tap,
 * those fields are sent as empty strings. Applicant data is read from the BursanetPronto
 * singleton, and the decrypted reply decides between moving on to f28_requisitos_end and showing
 * an error dialog.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF27ContratosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.adapters.ContratosRecyclerViewAdapter;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Contratos
 *
 * */

public class f27_contratos extends Fragment {

    /**
     * Seven rows of [title, URL] pairs, with the label in column 0 and the document link in column
     * 1; the whole table is handed to ContratosRecyclerViewAdapter.
     */
    String[][] arrayList;
    /**
     * These three fields are written only by a successful location fix in initLocation, and
     * otherwise stay empty strings in the request.
     */
    String appDateHour = "";
    String latitude = "";
    String longitude = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The table is filled in onCreate, which runs before onCreateView, so the adapter is
        // always built with all seven rows; getString for the last URL works here because the
        // fragment is already attached.
        arrayList = new String[7][2];

        arrayList[0][0] = "Contratos Banco N2 y casa de Bolsa simplificada";
        arrayList[0][1] = "https://docs.example/documents/74160/1977463/Contratos+Banco+N2+y+casa+de+Bolsa+simplificada.pdf/e5570664-7a21-e24e-d0ba-cd90acb92088?t=1643904315235";
        arrayList[1][0] = "Cara\u0301tula de Depo\u0301sito Banco N2 y casa de Bolsa simplificada";
        arrayList[1][1] = "https://docs.example/documents/74160/1977463/Cara%CC%81tula+de+Depo%CC%81sito+Banco+N2+y+casa+de+Bolsa+simplificada.pdf/63f41ac4-a054-c5a7-8b7e-69cab9a4b182?t=1643904507460";
        arrayList[2][0] = "Carátula de comisiones banco N2 y casa de Bolsa simplificada";
        arrayList[2][1] = "https://docs.example/documents/74160/1977463/Cara%CC%81tula+de+Comisiones+Banco+N2+y+casa+de+Bolsa+simplificada.pdf/d8553642-399f-818b-eb0d-43a242a508f0?t=1643904533620";
        arrayList[3][0] = "Cara\u0301tula de Li\u0301mites Banco N2 y casa de Bolsa simplificada";
        arrayList[3][1] = "https://docs.example/documents/74160/1977463/Cara%CC%81tula+de+Li%CC%81mites+Banco+N2+y+casa+de+Bolsa+simplificada.pdf/2df715bc-af46-896c-acef-467334cb0dd1?t=1643904341999";
        arrayList[4][0] = "Aviso de privacidad para banco N2 y casa de Bolsa simplificada";
        arrayList[4][1] = "https://docs.example/documents/74160/1977463/Aviso+de+Privacidad+Banco+N2+y+casa+de+Bolsa+simplificada.pdf/79ab6dbd-c11e-0f86-53b3-c819acbb0425?t=1643904566479";
        arrayList[5][0] = "Declaración FATCA - CRS";
        arrayList[5][1] = "https://docs.example/documents/74160/1977463/Formato+Auto-Certificacio%CC%81n+%28FATCA-CRS%29+para+personas+fi%CC%81sicas.pdf/c39f5df0-8a06-810d-de03-374a50f72e80?t=1643904272887";
        arrayList[6][0] = "Términos y condiciones";
        arrayList[6][1] = getString(R.string.url_pdf_terminos_y_condiciones_n2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF27ContratosBinding views = FragmentF27ContratosBinding.inflate(inflater, container, false);

        //Ga Event
        getBursanetPronto().mFirebaseAnalytics.logEvent("Contratos", null);

        // The legend string resource takes the applicant's email as its format argument.
        views.tvEmailContratos.setText(getString(R.string.bursanet_pronto_f27_leyenda, getBursanetPronto().email));
        views.recyclerViewContracts.setHasFixedSize(true);
        views.recyclerViewContracts.setLayoutManager(new LinearLayoutManager(getContext()));
        views.recyclerViewContracts.setItemAnimator(new DefaultItemAnimator());
        views.recyclerViewContracts.setAdapter(new ContratosRecyclerViewAdapter(arrayList));
        // Close returns to f25_requisitos_4 through the singleton's fragment switch.
        views.tvClose.setOnClickListener(v -> getBursanetPronto().changeFragment(new f25_requisitos_4()));

        // Continue sends the request with whatever location has been gathered up to that moment.
        views.btnContinuar.setOnClickListener(v -> serviceOnBoarding());

        return views.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();

        getBursanetPronto().recordScreenView("AD|Contratos", "f27_contratos");

        // The location is requested again on each resume, so the fields are refreshed whenever the
        // screen comes back to the foreground.
        initLocation();
    }

    /**
     * Builds eight JSON beans from the singleton's applicant fields and this screen's location
     * fields, posts them to the onboarding URL, and routes on the reply. The loader is shown first
     * and hidden at the start of both the success callback and the error callback.
     */
    private void serviceOnBoarding() {
        getBursanetPronto().loaderShow(true);
        RequestService services = new RequestService( getActivity(), "onBoarding",ConfiguracionWebService.URL_ONBOARDING);

        // Raw maps; each one is wrapped in a JSONObject before it is added as a request parameter.
        Map clientDomicilies = new HashMap<>();
        Map clientGeneral = new HashMap<>();
        Map contractGeneral = new HashMap<>();
        Map crm = new HashMap<>();
        Map documentData = new HashMap<>();
        Map geolocation = new HashMap<>();
        Map identityData = new HashMap<>();
        Map questionaryPld = new HashMap<>();
        Map questionaryDetaila = new HashMap<>();

        //clientDomiciliesBean
        clientDomicilies.put("city", getBursanetPronto().city);
        clientDomicilies.put("delegation", getBursanetPronto().delegation );
        clientDomicilies.put("efDomicilie", getBursanetPronto().efDomicilie);
        // toUpperCase is called on the street and number fields, so the singleton must hold
        // non-null strings for them by now or this throws before any request is made.
        clientDomicilies.put("externalNumber", getBursanetPronto().externalNumber.toUpperCase());
        clientDomicilies.put("internalNumber", getBursanetPronto().internalNumber.toUpperCase());
        clientDomicilies.put("neighborhood", getBursanetPronto().neighborhood);
        clientDomicilies.put("postalCode", getBursanetPronto().postalCode);
        clientDomicilies.put("street", getBursanetPronto().street.toUpperCase());

        //clientGeneralBean

        //Nombre
        StringBuilder stringBuilder = new StringBuilder();
        String firstWord = "";
        stringBuilder.append("");
        // The full names string is split on single spaces: the first word becomes name and the
        // remaining words become secondName.
        String[] words = getBursanetPronto().nombres.trim().split(" ");

        //validar cantidad de nombres
        if (words.length != 1) {

            //toma el primer nombre de la lista
            firstWord = words[0];
            for (String word : words) {
                if (!word.equals(firstWord)) {
                    stringBuilder.append(word).append(" ");
                }
            }
        } else
            firstWord = words[0];

        clientGeneral.put("birthDate", getBursanetPronto().birthDate);
        clientGeneral.put("birthPlace", getBursanetPronto().birthPlace);
        clientGeneral.put("economicActivity", getBursanetPronto().catalogo_ocupacion); //Ocupacion
        clientGeneral.put("email", getBursanetPronto().email);
        clientGeneral.put("fiel", "");
        clientGeneral.put("foreignTaxCountry", getBursanetPronto().foreignTaxCountry);
        clientGeneral.put("foreignTaxId", getBursanetPronto().foreignTaxId);
        clientGeneral.put("pfae", getBursanetPronto().pfae);
        clientGeneral.put("name", firstWord);
        clientGeneral.put("occupation", getBursanetPronto().catalogo_actividad_economica); //ActividadEconomica
        clientGeneral.put("secondName", stringBuilder.toString().trim());
        clientGeneral.put("secondSurname", getBursanetPronto().apellidoMaterno);
        clientGeneral.put("sex", getBursanetPronto().sex);
        clientGeneral.put("surname", getBursanetPronto().apellidoPaterno);
        clientGeneral.put("telephone", getBursanetPronto().numberPhone);

        //contractGeneralBean
        contractGeneral.put("actingOwnAccount", "X");
        contractGeneral.put("channel", "BURSANET");
        contractGeneral.put("productSubtype", "68");
        contractGeneral.put("productType", "12");
        // The FATCA-CRS acceptance time is taken when the request is sent, not when the document
        // list was shown.
        contractGeneral.put("fatAcceptance", getBursanetPronto().timeDateHour()); //Fecha y hora de la aceptación del FATCA - CRS

        //crmBean
        crm.put("crmbursanet", "");

        //documentDataBean
        documentData.put("documentType", getBursanetPronto().documentType);
        documentData.put("obverseBase", getBursanetPronto().obverseBase);
        documentData.put("reverseBase", getBursanetPronto().reverseBase);

        //geolocationBean
        geolocation.put("appDateHour", appDateHour);
        geolocation.put("latitude", latitude);
        geolocation.put("longitude", longitude);

        //identityData
        identityData.put("curp", getBursanetPronto().curp);
        identityData.put("ineValidation", "");
        identityData.put("rfc", getBursanetPronto().rfc);

        //questionaryPldBean
        questionaryDetaila.put("contractUse", getBursanetPronto().catalogo_uso_contrato);
        questionaryDetaila.put("investmentPurpose", getBursanetPronto().catalogo_proposito_inversion);
        questionaryDetaila.put("sourcesOrigin", getBursanetPronto().catalogo_origen_recursos);
        // The detail map is nested as a JSONObject, so the server receives
        // questionaryPldBean.questionaryDetailaBean rather than flat fields.
        questionaryPld.put("questionaryDetailaBean", new JSONObject(questionaryDetaila));

        services.addParam("clientDomiciliesBean", new JSONObject(clientDomicilies));
        services.addParam("clientGeneralBean", new JSONObject(clientGeneral));
        services.addParam("contractGeneralBean", new JSONObject(contractGeneral));
        services.addParam("crmBean", new JSONObject(crm));
        services.addParam("documentDataBean", new JSONObject(documentData));
        services.addParam("geolocationBean", new JSONObject(geolocation));
        services.addParam("identityDataBean", new JSONObject(identityData));
        services.addParam("questionaryPldBean", new JSONObject(questionaryPld));

        services.execute(
                response -> {
                    getBursanetPronto().loaderShow(false);
                    // The reply body is encrypted; it is decrypted and then passed through
                    // FuncionesMovil.StringToUTF8 before parsing.
                    String decrypt = Security._decrypt(response);

                    try {
                        JSONObject respuesta = new JSONObject(FuncionesMovil.StringToUTF8(decrypt));

                        // Two status levels apply. An outer status of 200 leads to the payload
                        // check, where a payload status of 1 is the success branch. Each failure
                        // level keeps its errors in a different place: payload.errorMsg holds
                        // objects with a message, and the top-level messages array holds plain
                        // strings.
                        if(respuesta.getInt("status")==200){

                            JSONObject response_payload = respuesta.getJSONObject("payload");

                            if(response_payload.getInt("status") == 1){
                                //EXITO
                                //Ga Event
                                getBursanetPronto().mFirebaseAnalytics.logEvent("Apertura",null);

                                // The clientUniqueNumber from the payload is passed to the final
                                // screen's constructor.
                                getBursanetPronto().changeFragment(new f28_requisitos_end(response_payload.getString("clientUniqueNumber")));

                            } else {

                                //Ga Event
                                getBursanetPronto().mFirebaseAnalytics.logEvent("Bloqueo_Apertura",null);

                                //Ha ocurrido error
                                JSONArray jsonArrayError = response_payload.getJSONArray("errorMsg");
                                // Only the first error is shown; an empty array makes get(0) throw
                                // a JSONException, which ends in the generic error dialog below.
                                JSONObject jsonObject = (JSONObject) jsonArrayError.get(0);
                                String errorMessage = jsonObject.getString("message");

                                FuncionesMovil.alertMessageDialogError(requireActivity(), errorMessage);
                            }


                        } else {
                            //Ha ocurrido error
                            //Ga Event
                            getBursanetPronto().mFirebaseAnalytics.logEvent("Bloqueo_Apertura",null);

                            JSONArray jsonArrayError = respuesta.getJSONArray("messages");
                            String errorMessage = jsonArrayError.get(0).toString();

                            FuncionesMovil.alertMessageDialogError(requireActivity(), errorMessage);
                        }

                    } catch (JSONException e) {
                        // A missing field, a wrong type or malformed JSON in the reply all land
                        // here and show the generic error dialog.
                        e.printStackTrace();

                        //Ga Event
                        getBursanetPronto().mFirebaseAnalytics.logEvent("Error_Apertura",null);

                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());

                    }
                }, error -> {
                    // A transport-level failure hides the loader, logs Error_Apertura and shows
                    // the same generic dialog as a parse failure.
                    getBursanetPronto().loaderShow(false);

                    //Ga Event
                    getBursanetPronto().mFirebaseAnalytics.logEvent("Error_Apertura",null);

                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                });
    }

    /**
     * All shared applicant state, analytics and navigation are reached through this static
     * singleton.
     */
    private BursanetPronto getBursanetPronto() {
        return BursanetPronto.getInstanceBursanetPronto();
    }

    /**
     * Runs in three steps: a permission check, then a location-settings check, then a read of the
     * last known location into the fields. Each step can divert or retry, as described below.
     */
    private void initLocation() {

        //analizamos permisos para ubicacion
        int fineLocation = requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = requireActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Control goes to f26_geolocalizacion only when both the fine and the coarse permission
        // are missing; either one alone is enough to continue.
        if (fineLocation != PackageManager.PERMISSION_GRANTED && coarseLocation != PackageManager.PERMISSION_GRANTED) {
            getBursanetPronto().changeFragment(new f26_geolocalizacion());
        } else {

            // This is a high-accuracy request with a 10000 ms interval and a 5000 ms fastest
            // interval. It is used only for the settings check, because the fix itself comes from
            // getLastLocation and not from location updates.
            LocationRequest request = LocationRequest.create();
            request.setInterval(10000);
            request.setFastestInterval(5000);
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
            Task<LocationSettingsResponse> locationSettingsResponseTask = LocationServices.getSettingsClient(requireActivity())
                    .checkLocationSettings(builder.build());

            // Both listeners are registered with the activity, so Play services drops them when
            // that activity stops.
            locationSettingsResponseTask.addOnSuccessListener(requireActivity(), response -> LocationServices.getFusedLocationProviderClient(requireActivity())
                    .getLastLocation()
                    .addOnSuccessListener(requireActivity(), location -> {
                        // A null last location calls initLocation again, repeating the permission
                        // and settings checks until a cached fix is returned.
                        if (location != null) {

                            latitude = String.valueOf(location.getLatitude());
                            longitude = String.valueOf(location.getLongitude());
                            appDateHour = getBursanetPronto().timeDateHour();

                        }else{

                            //Preguntamos de nuevo
                            initLocation();
                        }
                    }));

            //Si no esta encendido el GPS
            locationSettingsResponseTask.addOnFailureListener(requireActivity(), e -> {
                try {

                    // Shows the system dialog to turn location on. Request code 100 must match the
                    // one checked in onActivityResult. Other failures (no Play services) have no
                    // dialog to show, and the location stays empty.
                    if (e instanceof ResolvableApiException)
                    startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(), 100, null, 0, 0, 0, null);

                } catch (IntentSender.SendIntentException ignored) {
                    //Ignora
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the one passed to startIntentSenderForResult in initLocation.
        if (requestCode == 100) {
            // When the user cancels, the retry runs at once, so the settings check can show the
            // enable-location dialog again.
            if (resultCode == Activity.RESULT_CANCELED) {
                //Pregunta de nuevo si se habilita el GPS
                initLocation();
            }
            else {

                // Any other result retries after a 2000 ms pause on a new thread; the retry runs
                // on the main thread, and only while this screen is still added. finally makes
                // the retry happen even if the sleep is interrupted.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (isAdded()) initLocation();
                            });
                        }
                    }
                }.start();

            }
        }
    }


}
