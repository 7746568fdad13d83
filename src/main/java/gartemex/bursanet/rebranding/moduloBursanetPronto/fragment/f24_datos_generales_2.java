/*
 * Shows an activity catalogue split across eight lists and filled from a web service reply.
 * onCreateView inflates the layout, sets up each list, wires the close control and then starts the
 * request. The request callback writes into the same binding, so the binding must exist before
 * serviceActividadEconomica runs. The reply is decrypted and parsed, and each returned code that
 * matches a known case is written into a fixed row of one of eight two-column arrays. Those arrays
 * are then handed to one adapter per list, while network failures, parse failures and an empty
 * item array end in the shared general error dialog.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF24DatosGenerales2Binding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.adapters.CatalogosRecyclerViewAdapter;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f24_datos_generales_2 extends Fragment {
    /**
     * Assigned in onCreateView and read later by the asynchronous response callback when it
     * attaches adapters, so it outlives the method that creates it.
     */
    FragmentF24DatosGenerales2Binding binding;

    /**
     * Kept public and argument-free because the fragment framework re-creates fragments through
     * this constructor when restoring state.
     */
    public f24_datos_generales_2() {
        // Constructor vacío
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = FragmentF24DatosGenerales2Binding.inflate(inflater, container, false);

        // Every one of the eight lists gets the same setup: fixed size tells the list its own
        // dimensions don't depend on adapter contents, and the linear layout manager stacks rows
        // vertically. No adapter is set here, so each list stays empty until the catalogue reply
        // arrives and is parsed.
        binding.recyclerViewListA.setHasFixedSize(true);
        binding.recyclerViewListA.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListA.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewListB.setHasFixedSize(true);
        binding.recyclerViewListB.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListB.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewListC.setHasFixedSize(true);
        binding.recyclerViewListC.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListC.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewListD.setHasFixedSize(true);
        binding.recyclerViewListD.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListD.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewListE.setHasFixedSize(true);
        binding.recyclerViewListE.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListE.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewListF.setHasFixedSize(true);
        binding.recyclerViewListF.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListF.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewListG.setHasFixedSize(true);
        binding.recyclerViewListG.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListG.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerViewListH.setHasFixedSize(true);
        binding.recyclerViewListH.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewListH.setItemAnimator(new DefaultItemAnimator());

        // Going back is chosen by the length of the shared rfc value: exactly 10 characters opens
        // f23_datos_generales with argument 1, and any other length opens extra_rfc instead.
        binding.tvClose.setOnClickListener(view -> {

            if(BursanetPronto.getInstanceBursanetPronto().rfc.length() == 10)
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(1));
            else
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_rfc());
        });


        // Called last, after the binding and all lists are configured, because the reply callback
        // assigns adapters to those lists.
        serviceActividadEconomica();

        return binding.getRoot();
    }



    @Override
    public void onResume() {
        // Runs on every resume, not only the first creation, so returning to this screen records
        // another view with the same screen and class names.
        super.onResume();
        // Record a screen view for the visible screen.
        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|AQueTeDedicas",
                "f24_datos_generales_2");
    }

    /**
     * Fetches the catalogue and fills the eight lists. A reply whose estatus is not 1 is parsed
     * but otherwise ignored: the loader hides, no dialog is shown and the lists stay without
     * adapters.
     */
    private void serviceActividadEconomica() {

        // Shown before the request, and hidden as the first step of both the success and the error
        // callback.
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);

        // The request needs the hosting activity, a name for the call and the catalogue URL.
        // execute takes a success callback and an error callback.
        RequestService requestService = new RequestService(getActivity(),
                "actividadEconomica",
                ConfiguracionWebService.URL_CATALOGO_OCUPACION);
        // The only parameter sent with the request; its value is passed as is.
        requestService.addParam("piBool","X");
        requestService.execute(response -> {
            // Hidden before decryption and parsing, so a reply that later fails to parse still
            // leaves the loader closed.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);

            // The body arrives encrypted; after decryption it goes through
            // FuncionesMovil.StringToUTF8 before JSON parsing, and only the payload object is
            // kept.
            String validar = Security._decrypt(response);

            try {
                JSONObject jsonObject = new JSONObject(
                        FuncionesMovil.StringToUTF8(validar)
                ).getJSONObject("payload");

                // Expected shape is payload.estatus plus payload.economicActivity.item. A missing
                // key makes these get calls throw JSONException, which the catch below turns into
                // the error dialog.
                if(jsonObject.getInt("estatus") == 1){

                    JSONArray datos = jsonObject.getJSONObject("economicActivity").getJSONArray("item");
                    // An empty item array is treated as an error even when estatus is 1, and no
                    // adapters are set in that case.
                    if (datos.length() == 0) {

                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());

                    } else {

                        // One array per list, and each row holds the code in column 0 and the
                        // label in column 1. Row counts equal the number of case labels per group:
                        // 5, 2, 4, 2, 6, 3, 3 and 18, so 43 rows in total. Rows start null and are
                        // filled only when the reply contains the matching code.
                        String [][] actA = new String[5][2];
                        String[][] actB = new String[2][2];
                        String[][] actC = new String[4][2];
                        String[][] actD = new String[2][2];
                        String[][] actE = new String[6][2];
                        String[][] actF = new String[3][2];
                        String[][] actG = new String[3][2];
                        String[][] actH = new String[18][2];




                        // Reply order doesn't matter, because each code goes to a fixed row and
                        // the display order comes from the case labels. For example, an item with
                        // idGiro "8944098" sets actB[0] to {"8944098", "Empleo privado"} at any
                        // index in the array. A code with no case is skipped, a repeated code
                        // rewrites the same row, and a row whose code never arrives stays null
                        // when passed to the adapter.
                        for (int i = 0; i < datos.length(); i++)
                        {

                            // If an item lacks idGiro, getString throws JSONException, which stops
                            // the whole loop and shows the error dialog; no list gets an adapter
                            // then.
                            String idGiro = datos.optJSONObject(i).getString("idGiro");

                            // Codes are compared as strings, so leading zeros such as in "0200006"
                            // must match exactly.
                            switch (idGiro)
                            {
                                case "9900905":
                                    actA[0][0] = idGiro;
                                    actA[0][1] = "No tengo empleo";
                                    break;
                                case "9900908":
                                    actA[1][0] = idGiro;
                                    actA[1][1] = "Al hogar";
                                    break;
                                    case "9900904":
                                    actA[2][0] = idGiro;
                                    actA[2][1] = "Estudiante";
                                    break;
                                case "9900906":
                                    actA[3][0] = idGiro;
                                    actA[3][1] = "Ya me jubilé";
                                    break;
                                case "9900907":
                                    actA[4][0] = idGiro;
                                    actA[4][1] = "Pensionado";
                                    break;
                                case "8944098":
                                    actB[0][0] = idGiro;
                                    actB[0][1] = "Empleo privado";
                                    break;
                                case "9411998":
                                    actB[1][0] = idGiro;
                                    actB[1][1] = "Empleo público";
                                    break;
                                case "7513014":
                                    actC[0][0] = idGiro;
                                    actC[0][1] = "Aduanal";
                                    break;
                                case "8422016":
                                    actC[1][0] = idGiro;
                                    actC[1][1] = "Publicidad";
                                    break;
                                case "7512016":
                                    actC[2][0] = idGiro;
                                    actC[2][1] = "Turismo";
                                    break;
                                case "8219017":
                                    actC[3][0] = idGiro;
                                    actC[3][1] = "Seguros, soy agente";
                                    break;
                                case "8400002":
                                    actD[0][0] = idGiro;
                                    actD[0][1] = "Asesores fiscales y financieros";
                                    break;
                                case "8211013":
                                    actD[1][0] = idGiro;
                                    actD[1][1] = "Inversionista";
                                    break;
                                case "8711021":
                                    actE[0][0] = idGiro;
                                    actE[0][1] = "Restaurantes";
                                    break;
                                case "8611015":
                                    actE[1][0] = idGiro;
                                    actE[1][1] = "Hoteles";
                                    break;
                                case "8400001":
                                    actE[2][0] = idGiro;
                                    actE[2][1] = "Contaduría y auditoria";
                                    break;
                                case "8114019":
                                    actE[3][0] = idGiro;
                                    actE[3][1] = "Fondos y fideicomisos de fomento económico";
                                    break;
                                case "8100000":
                                    actE[4][0] = idGiro;
                                    actE[4][1] = "Instituciones de crédito, organizaciones auxiliares e instituciones de seguros y fianzas";
                                    break;
                                case "8421018":
                                    actE[5][0] = idGiro;
                                    actE[5][1] = "Análisis de sistemas y procesamiento electrónico de datos";
                                    break;
                                case "7300007":
                                    actF[0][0] = idGiro;
                                    actF[0][1] = "Transporte aéreo";
                                    break;
                                case "7100001":
                                    actF[1][0] = idGiro;
                                    actF[1][1] = "Transporte terrestre";
                                    break;
                                case "7212012":
                                    actF[2][0] = idGiro;
                                    actF[2][1] = "Transportes marítimos de cabotaje";
                                    break;
                                case "2300002":
                                    actG[0][0] = idGiro;
                                    actG[0][1] = "Industria textil (fabricación de hilados y tejidos)";
                                    break;
                                case "3932010":
                                    actG[1][0] = idGiro;
                                    actG[1][1] = "Artículos de joyería";
                                    break;
                                case "2519017":
                                    actG[2][0] = idGiro;
                                    actG[2][1] = "Calzado de cuero o piel";
                                    break;
                                // The last group fills rows 0 to 17 of actH in case order, so
                                // adding a code here also requires growing that array.
                                case "8314015":
                                    actH[0][0] = idGiro;
                                    actH[0][1] = "Administración de inmuebles";
                                    break;
                                case "9311010":
                                    actH[1][0] = idGiro;
                                    actH[1][1] = "Asociaciones y confederaciones";
                                    break;
                                case "9221011":
                                    actH[2][0] = idGiro;
                                    actH[2][1] = "Centro de beneficencia";
                                    break;
                                case "8814015":
                                    actH[3][0] = idGiro;
                                    actH[3][1] = "Centro deportivo";
                                    break;
                                case "8426018":
                                    actH[4][0] = idGiro;
                                    actH[4][1] = "Comisionista";
                                    break;
                                case "4111027":
                                    actH[5][0] = idGiro;
                                    actH[5][1] = "Construcción de inmuebles";
                                    break;
                                case "9900900":
                                    actH[6][0] = idGiro;
                                    actH[6][1] = "Dependencias de gobierno o empresas paraestatales";
                                    break;
                                case "9800215":
                                    actH[7][0] = idGiro;
                                    actH[7][1] = "Director";
                                    break;
                                case "2049014":
                                    actH[8][0] = idGiro;
                                    actH[8][1] = "Empacadora de carne";
                                    break;
                                case "7611016":
                                    actH[9][0] = idGiro;
                                    actH[9][1] = "Empresa de teléfonos";
                                    break;
                                case "9119018":
                                    actH[10][0] = idGiro;
                                    actH[10][1] = "Establecimientos privados de instrucción, educación, cultura, e investigación";
                                    break;
                                case "0200006":
                                    actH[11][0] = idGiro;
                                    actH[11][1] = "Ganadería";
                                    break;
                                case "8400003":
                                    actH[12][0] = idGiro;
                                    actH[12][1] = "Notarías públicas";
                                    break;
                                case "9331018":
                                    actH[13][0] = idGiro;
                                    actH[13][1] = "Organizaciones religiosas";
                                    break;
                                case "8219067":
                                    actH[14][0] = idGiro;
                                    actH[14][1] = "Prestamista";
                                    break;
                                case "8426026":
                                    actH[15][0] = idGiro;
                                    actH[15][1] = "Representación de artistas";
                                    break;
                                case "8413015":
                                    actH[16][0] = idGiro;
                                    actH[16][1] = "Servicios de contaduría y auditoría";
                                    break;
                                case "8123060":
                                    actH[17][0] = idGiro;
                                    actH[17][1] = "Sociedades de ahorro y crédito popular";
                                    break;
                            }

                        }

                        // Adapters are created only after every item has been sorted into rows, so
                        // each list is bound once with its complete array.
                        CatalogosRecyclerViewAdapter adapterListaA = new CatalogosRecyclerViewAdapter(2, actA);
                        binding.recyclerViewListA.setAdapter(adapterListaA);

                        CatalogosRecyclerViewAdapter adapterListaB = new CatalogosRecyclerViewAdapter(2, actB);
                        binding.recyclerViewListB.setAdapter(adapterListaB);

                        CatalogosRecyclerViewAdapter adapterListaC = new CatalogosRecyclerViewAdapter(2, actC);
                        binding.recyclerViewListC.setAdapter(adapterListaC);

                        CatalogosRecyclerViewAdapter adapterListaD = new CatalogosRecyclerViewAdapter(2, actD);
                        binding.recyclerViewListD.setAdapter(adapterListaD);

                        CatalogosRecyclerViewAdapter adapterListaE = new CatalogosRecyclerViewAdapter(2, actE);
                        binding.recyclerViewListE.setAdapter(adapterListaE);

                        CatalogosRecyclerViewAdapter adapterListaF = new CatalogosRecyclerViewAdapter(2, actF);
                        binding.recyclerViewListF.setAdapter(adapterListaF);

                        CatalogosRecyclerViewAdapter adapterListaG = new CatalogosRecyclerViewAdapter(2, actG);
                        binding.recyclerViewListG.setAdapter(adapterListaG);

                        CatalogosRecyclerViewAdapter adapterListaH = new CatalogosRecyclerViewAdapter(2, actH);
                        binding.recyclerViewListH.setAdapter(adapterListaH);


                    }
                }

            } catch (JSONException e) {
                // A parse failure prints the stack trace and shows the same general error dialog
                // used for an empty array and for network failure.
                e.printStackTrace();

                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());

            }

        }, error -> {
            // On request failure the loader is hidden first, then the dialog is shown; the lists
            // stay without adapters.
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);

            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }
}
