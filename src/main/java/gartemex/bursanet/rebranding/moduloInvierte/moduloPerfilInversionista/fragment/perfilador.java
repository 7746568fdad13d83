/*
 * Shows the investor-profile result screen and, depending on the mode it was built with, either
 * saves a chosen profile and then loads it, or only loads the current one. The save request in
 * serviceSavePerfil chains into servicePerfil on success. servicePerfil decrypts and parses the
 * response, fills the list adapter with the whole result array, and takes the header text, yield
 * and image from its first entry. typeFragment and typePerfilador survive recreation through the
 * saved-state bundle, and typePerfilador is replaced by the server's value once a profile loads.
 * The loader is switched on only in serviceSavePerfil and stays up through the chained call until
 * servicePerfil's response or an error hides it.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentPerfiladorBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.adapters.PerfiladorRecyclerViewAdapter;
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

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class perfilador extends Fragment {

    /**
     * Created in onCreateView and read later by the network callbacks to fill the views.
     */
    FragmentPerfiladorBinding binding;

    /**
     * Mode flag: 1 means save-then-load with a close button; any other value means load only, with
     * a back button.
     */
    int typeFragment;
    /**
     * Profile number sent when saving; overwritten by the server's "profile" value after each
     * successful load.
     */
    int typePerfilador;

    /**
     * Recreation by the framework goes through this constructor, so both fields start at 0 and are
     * restored in onCreate from the saved bundle.
     */
    public perfilador() {
    }

    public perfilador(int typeFragment, int typePerfilador) {
        this.typeFragment = typeFragment;
        this.typePerfilador = typePerfilador;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved values win; the current field values are only the fallback when
        // a key is absent.
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
            typePerfilador = savedInstanceState.getInt("typePerfilador", typePerfilador);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the ones read in onCreate, or the mode and profile are lost on rotation
        // or process restore.
        outState.putInt("typeFragment", typeFragment);
        outState.putInt("typePerfilador", typePerfilador);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPerfiladorBinding.inflate(inflater, container, false);

        // Both start buttons open the welcome step with the current mode and profile, so after a
        // load they pass the server's profile rather than the one given to the constructor.
        binding.perfilarse1.setOnClickListener(v -> PerfilInversioinista.getInstance().changeFragment(new f1_bienvenidaPerfilador(2, typeFragment, typePerfilador)));
        binding.perfilarse2.setOnClickListener(v -> PerfilInversioinista.getInstance().changeFragment(new f1_bienvenidaPerfilador(2, typeFragment, typePerfilador)));
        // Close and back both finish the host activity; only one of them is visible, depending on
        // the mode.
        binding.btnClose.setOnClickListener(view -> PerfilInversioinista.getInstance().finish());
        binding.btnBack.setOnClickListener(view -> PerfilInversioinista.getInstance().finish());

        binding.recyclerViewList.setHasFixedSize(true);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());

        // Mode 1 hides the back button and the second start button and saves first; other modes
        // hide the close button and the first start button and only query.
        if(typeFragment == 1){
            binding.btnBack.setVisibility(View.GONE);
            binding.perfilarse2.setVisibility(View.GONE);

            serviceSavePerfil();
        }else{
            binding.btnClose.setVisibility(View.GONE);
            binding.perfilarse1.setVisibility(View.GONE);

            servicePerfil();
        }

        return binding.getRoot();
    }

    private void serviceSavePerfil() {
        PerfilInversioinista.getInstance().loaderShow(true);
        RequestService objService = new RequestService(requireActivity(), "guardarPerfilador", ConfiguracionWebService.URL_GUARDAR_PERFILADOR);
        objService.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());

        // The profile number is sent as given, with the language fixed to "SPA".
        objService.addParam("profile", typePerfilador);
        objService.addParam("language", "SPA");

        objService.execute(responseObject -> {
            // The reply can arrive after the fragment is detached, where requireActivity would
            // throw, so late callbacks are dropped.
            if (!isAdded()) return;
            String responseString = Security._decrypt(responseObject);
            try {
                JSONObject responseJson = new JSONObject(FuncionesMovil.StringToUTF8(responseString));

                // A status of 1 means the save succeeded; the loader is left on because
                // servicePerfil hides it when its own reply arrives.
                if (responseJson.getInt("status") == 1) {

                    servicePerfil();
                } else {
                    // Any other status hides the loader and shows the general error dialog, and
                    // nothing is loaded.
                    PerfilInversioinista.getInstance().loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                }

            } catch (JSONException jsonException) {
                // A malformed or undecryptable body is handled like a failed status.
                jsonException.printStackTrace();
                PerfilInversioinista.getInstance().loaderShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }
        }, errorObject -> {
            if (!isAdded()) return;
            PerfilInversioinista.getInstance().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });

    }

    private void servicePerfil() {
        RequestService objService = new RequestService(requireActivity(), "consultarPerfilador", ConfiguracionWebService.URL_CONULTAR_PERFILADOR);
        objService.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());

        objService.execute(responseObject -> {
            if (!isAdded()) return;
            // The loader is hidden before parsing, so it clears whether the reply turns out valid
            // or not.
            PerfilInversioinista.getInstance().loaderShow(false);

            String responseString = Security._decrypt(responseObject);
            try {
                JSONObject responseJson = new JSONObject(FuncionesMovil.StringToUTF8(responseString));

                if (responseJson.getInt("status") != 1) {
                    FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
                } else {
                    // The adapter gets the whole array, while only element 0 drives the header; an
                    // empty array makes getJSONObject(0) throw and ends in the error dialog after
                    // the adapter is set.
                    JSONArray arrayJson = responseJson.getJSONArray("result");
                    binding.recyclerViewList.setAdapter(new PerfiladorRecyclerViewAdapter(arrayJson, requireContext()));

                    JSONObject objectJson = arrayJson.getJSONObject(0);

                    binding.tvDescPerfil.setText(objectJson.getString("profile_description"));
                    // The yield is suffixed with a percent sign before formatting, so "8.5" is
                    // shown as "8.5%" inside the string resource.
                    binding.tvRendimiento.setText(getString(R.string.perfil_inversionista_perfilador_rendimiento, objectJson.getString("yield_profile") + "%"));

                    // Stored so that later presses of the start buttons carry the profile the
                    // server reports.
                    typePerfilador = objectJson.getInt("profile");

                    // Profiles 1 to 5 each map to their own drawable; any other value leaves the
                    // image view as it was.
                    switch (typePerfilador){
                        case 1:
                            Glide.with(requireContext()).load(getResources().getDrawable(R.drawable.ic_perfilador_perfil_1, null)).into(binding.imgPerfil);
                            break;
                        case 2:
                            Glide.with(requireContext()).load(getResources().getDrawable(R.drawable.ic_perfilador_perfil_2, null)).into(binding.imgPerfil);
                            break;
                        case 3:
                            Glide.with(requireContext()).load(getResources().getDrawable(R.drawable.ic_perfilador_perfil_3, null)).into(binding.imgPerfil);
                            break;
                        case 4:
                            Glide.with(requireContext()).load(getResources().getDrawable(R.drawable.ic_perfilador_perfil_4, null)).into(binding.imgPerfil);
                            break;
                        case 5:
                            Glide.with(requireContext()).load(getResources().getDrawable(R.drawable.ic_perfilador_perfil_5, null)).into(binding.imgPerfil);
                            break;
                    }
                }

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
            }
        }, errorObject -> {
            // Transport errors hide the loader and show the general error, matching the save path.
            if (!isAdded()) return;
            PerfilInversioinista.getInstance().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(requireActivity());
        });
    }

}
