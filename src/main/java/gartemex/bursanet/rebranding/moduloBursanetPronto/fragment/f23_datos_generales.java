/*
 * Shows one of several catalog pick-lists in a step-by-step flow, chosen by an integer mode that
 * is passed to the constructor and kept across recreation through the saved-state bundle.
 * onCreateView sets the instruction text for the mode, points the close control at a fixed screen
 * and starts one catalog request. onResume records the analytics screen name for the same mode.
 * Each request shows the shared loader, decrypts and parses the response, builds a two-column
 * id/text array and hands it, with the mode, to CatalogosRecyclerViewAdapter. An empty list, a
 * JSON parse error or a transport error shows the general error dialog.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF23DatosGeneralesBinding;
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

public class f23_datos_generales extends Fragment {

    /**
     * Inflated in onCreateView and used later by the request callbacks to attach the adapter, so
     * those callbacks depend on the view having been created first.
     */
    FragmentF23DatosGeneralesBinding binding;
    /**
     * Modes 1, 3, 4 and 5 each load a catalog. Mode 2 only sets its instructions. Any other value,
     * including the 0 left by the no-argument constructor before restore, sets no text and loads
     * nothing.
     */
    int typeFragment;

    /**
     * Used by the flow's navigation, for example mode 5's close control opens a new instance with
     * mode 4.
     */
    public f23_datos_generales(int typeFragment) {this.typeFragment = typeFragment;}

    /**
     * The framework re-creates fragments through this no-argument form, so typeFragment starts at
     * 0 and is filled back in by onCreate from the saved bundle.
     */
    public f23_datos_generales() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only when the fragment is being re-created. Passing the current
        // field as the default keeps it unchanged if the key is absent.
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or a re-created fragment falls back to mode
        // 0.
        outState.putInt("typeFragment", typeFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF23DatosGeneralesBinding.inflate(inflater, container, false);
        // Logged on every view creation, whatever the mode.
        BursanetPronto.getInstanceBursanetPronto().mFirebaseAnalytics.logEvent("Preferencias", null);
        binding.recyclerViewList.setHasFixedSize(true);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        // The close targets go 5 → mode 4 → mode 3 → f24_datos_generales_2, and mode 1 goes to
        // f22_indica_preferencias. Mode 2 gets no close handler.
        switch (typeFragment){
            case 1:
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f23_instrucciones_1));
                binding.tvClose.setOnClickListener(view ->
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new f22_indica_preferencias())
                );
                serviceActividadEconomica();
                break;
            case 2:
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f23_instrucciones_2));
                break;
            case 3:
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f23_instrucciones_3));
                binding.tvClose.setOnClickListener(view ->
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new f24_datos_generales_2())
                );
                serviceOrigenRecursos();
                break;
            case 4:
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f23_instrucciones_4));
                binding.tvClose.setOnClickListener(view ->
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(3))
                );
                serviceUsoContrato();
                break;
            case 5:
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f23_instrucciones_5));
                binding.tvClose.setOnClickListener(view ->
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(4))
                );
                servicePropositoInversion();
                break;
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mode 2 has no case here, so it records no screen view.
        switch (typeFragment) {
            case 1:
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|ActividadEconomica", "f23_datos_generales");
                break;
            case 3:
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|OrigenRecursos", "f23_datos_generales");
                break;
            case 4:
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|UsoContrato", "f23_datos_generales");
                break;
            case 5:
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Proposito", "f23_datos_generales");
                break;
        }
    }

    private void serviceActividadEconomica(){
        // Both the success and the error callbacks hide the loader as their first step, so it is
        // cleared on either outcome.
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService request = new RequestService(getActivity(), "actividadEconomica", ConfiguracionWebService.URL_CATALOGO_ACTIVIDAD_ECONOMICA);
        // Each of the four catalog requests sends this same parameter and value.
        request.addParam("piBool", "X");
        request.execute(result -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            // The response is decrypted before any parsing, then passed through StringToUTF8
            // before it becomes JSON. A missing "payload" key throws JSONException and reaches the
            // catch below.
            String rs = Security._decrypt(result);
            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(rs)).getJSONObject("payload");
                // This catalog counts status 1 as success. Any other status leaves the list unset
                // and shows no dialog.
                if(jsonObject.getInt("status") == 1){
                    JSONArray jsonArray = jsonObject.getJSONObject("occupation").getJSONArray("item");
                    if(jsonArray.length() == 0){
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    } else{
                        // Each occupation code is placed in a fixed row with its own display text
                        String [][] SA = new String[5][2];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObject = jsonArray.optJSONObject(i);
                            // The code is read as an integer only to pick the row. The stored id
                            // is the original string from the response.
                            switch(Integer.parseInt(itemObject.getString("ocupacion"))){
                                case 1:
                                    SA[0][1] = "Tengo un empleo";
                                    SA[0][0] = itemObject.getString("ocupacion");
                                    break;
                                case 2:
                                    SA[3][1] = "No aplica para mi caso";
                                    SA[3][0] = itemObject.getString("ocupacion");
                                    break;
                                case 4:
                                    SA[2][1] = "Soy profesionista independiente";
                                    SA[2][0] = itemObject.getString("ocupacion");
                                    break;
                                case 5:
                                    SA[4][1] = "No tengo actividad económica";
                                    SA[4][0] = itemObject.getString("ocupacion");
                                    break;
                                case 7:
                                    SA[1][1] = "Tengo una actividad empresarial";
                                    SA[1][0] = itemObject.getString("ocupacion");
                                    break;
                            }
                        }
                        // The adapter also receives the mode, so it can tell which catalog its
                        // rows belong to.
                        binding.recyclerViewList.setAdapter(new CatalogosRecyclerViewAdapter(typeFragment, SA));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    private void serviceOrigenRecursos(){
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService request = new RequestService(getActivity(), "origenRecursos", ConfiguracionWebService.URL_CATALOGO_ORIGEN_RECURSOS);
        request.addParam("piBool", "X");
        request.execute(result -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            String rs = Security._decrypt(result);
            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(rs)).getJSONObject("payload");
                // Unlike the other three catalogs, this one counts status 0 as success. Any other
                // status leaves the list unset with no dialog.
                if(jsonObject.getInt("status") == 0){
                    // Here the array sits directly under payload as "items", not nested under a
                    // wrapper object.
                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                    if(jsonArray.length() == 0){
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    } else{
                        // Sized to the response, so row i holds item i in server order, with the
                        // id in column 0 and the display text in column 1.
                        String [][] SA = new String[jsonArray.length()][2];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObject = jsonArray.optJSONObject(i);
                            SA[i][0] = itemObject.getString("idORecursos");
                            // The description goes through getLowercaseText before display. The id
                            // is kept exactly as received.
                            SA[i][1] = FuncionesMovil.getLowercaseText(itemObject.getString("descripcion"));
                        }
                        binding.recyclerViewList.setAdapter(new CatalogosRecyclerViewAdapter(typeFragment, SA));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    private void serviceUsoContrato(){
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService request = new RequestService(getActivity(), "usoContrato", ConfiguracionWebService.URL_CATALOGO_USO_CONTRATO);
        request.addParam("piBool", "X");
        request.execute(result -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            String rs = Security._decrypt(result);
            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(rs)).getJSONObject("payload");
                // Success is status 1, and the array is nested under "useContract" → "item", as
                // with the occupation catalog.
                if(jsonObject.getInt("status") == 1){
                    JSONArray jsonArray = jsonObject.getJSONObject("useContract").getJSONArray("item");
                    if(jsonArray.length() == 0){
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    } else{
                        String [][] SA = new String[jsonArray.length()][2];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObject = jsonArray.optJSONObject(i);
                            // Same id/text layout as the other catalogs, read from the "id_uso"
                            // and "tipouso" fields.
                            SA[i][0] = itemObject.getString("id_uso");
                            SA[i][1] = FuncionesMovil.getLowercaseText(itemObject.getString("tipouso"));
                        }
                        binding.recyclerViewList.setAdapter(new CatalogosRecyclerViewAdapter(typeFragment, SA));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    private void servicePropositoInversion(){
        BursanetPronto.getInstanceBursanetPronto().loaderShow(true);
        RequestService request = new RequestService(getActivity(), "propositoInversion", ConfiguracionWebService.URL_CATALOGO_PROPOSITO_INVERSION);
        request.addParam("piBool", "X");
        request.execute(result -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            String rs = Security._decrypt(result);
            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(rs)).getJSONObject("payload");
                // Success is status 1, with the array directly under payload as "items".
                if(jsonObject.getInt("status") == 1){
                    JSONArray jsonArray = jsonObject.getJSONArray("items");
                    if(jsonArray.length() == 0){
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    } else{
                        String [][] SA = new String[jsonArray.length()][2];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObject = jsonArray.optJSONObject(i);
                            // Fills the id from "idObjInv" and the display text from "objInv",
                            // following the same row-per-item layout as the origin and usage
                            // catalogs.
                            SA[i][0] = itemObject.getString("idObjInv");
                            SA[i][1] = FuncionesMovil.getLowercaseText(itemObject.getString("objInv"));
                        }
                        binding.recyclerViewList.setAdapter(new CatalogosRecyclerViewAdapter(typeFragment, SA));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            BursanetPronto.getInstanceBursanetPronto().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }
}
