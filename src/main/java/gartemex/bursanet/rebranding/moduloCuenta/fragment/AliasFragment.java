/*
 * Lets the user edit the alias of the contract selected in the full-screen host, whose list and
 * position index pick the contract when the view is created. Close and cancel return to fragment 1
 * when the host holds a single contract and to fragment 5 otherwise. A text watcher greys the save
 * button while validateButton rejects the input, and the save click repeats that check before
 * showing the loader and posting the alias to the web service. On a success code the new alias is
 * copied into the navigation singleton's current contract and both of its contract lists, then the
 * screen moves on; other outcomes show an error dialog.
 */
package gartemex.bursanet.rebranding.moduloCuenta.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentAliasBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public class AliasFragment extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Picked once in onCreateView; validateButton compares input against its alias as loaded, and
     * the save request sends its contract number.
     */
    ContractsBalancesByPortfolioQuery contract;

    FragmentAliasBinding fragmentAliasBinding;

    public AliasFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        fragmentAliasBinding = FragmentAliasBinding.inflate(inflater,container,false);

        // Requires positionContract to be a valid index into the host list, otherwise get throws
        // IndexOutOfBoundsException before any listener is set.
        contract = FullScreenShow.getInstanceFullScreenShow().arrayListContractsBalancesByPortfolioQuery.get(FullScreenShow.getInstanceFullScreenShow().positionContract);

        // With exactly one contract both buttons go to fragment 1; with two or more they go to
        // fragment 5.
        if(FullScreenShow.getInstanceFullScreenShow().arrayListContractsBalancesByPortfolioQuery.size()==1){
            fragmentAliasBinding.btnCloseAlias.setOnClickListener(view -> {
                FullScreenShow.getInstanceFullScreenShow().changeFragment(1);
            });
            fragmentAliasBinding.btnCancel.setOnClickListener(view -> {
                FullScreenShow.getInstanceFullScreenShow().changeFragment(1);
            });

        }else{
            fragmentAliasBinding.btnCloseAlias.setOnClickListener(view -> {
                FullScreenShow.getInstanceFullScreenShow().changeFragment(5);
            });
            fragmentAliasBinding.btnCancel.setOnClickListener(view -> {
                FullScreenShow.getInstanceFullScreenShow().changeFragment(5);
            });

        }


        // An empty alias or the placeholder "sin alias" in any letter case leaves the field blank
        // so the user types a fresh one.
        if(!contract.getAlias().isEmpty() && !(contract.getAlias().toLowerCase().equals("sin alias"))){
            fragmentAliasBinding.editTextAlias.setText(contract.getAlias());
        }

        fragmentAliasBinding.btnSave.setOnClickListener(view -> {
            String alias =  fragmentAliasBinding.editTextAlias.getText().toString();
            // validateButton returns true for input that must not be saved, so a greyed button
            // still takes clicks but does nothing.
            if(!validateButton(alias)){
                // The loader is hidden again in both the success and the error callback of the
                // request.
                FullScreenShow.getInstanceFullScreenShow().loaderShow(true);
                actualizarAliasContrato(alias);
            }
        });

        // Attached after the prefill above, so setting the existing alias does not fire the
        // watcher; that is why the initial colours are set explicitly below.
        editTextChangeText();

        // Start greyed because the field now holds either nothing or the current alias, and
        // validateButton rejects both.
        fragmentAliasBinding.btnSave.setBackgroundColor(getResources().getColor(R.color.SEPARATOR_COLOR,null));
        fragmentAliasBinding.btnSave.setTextColor(getResources().getColor(R.color.DISABLE_COLOR,null));

        fragmentAliasBinding.editTextAlias.requestFocus();

        return fragmentAliasBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        InputMethodManager keyboard = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the soft keyboard for the field focused in onCreateView, with no flags.
        keyboard.showSoftInput(fragmentAliasBinding.editTextAlias,0);
    }

    private void editTextChangeText(){
        fragmentAliasBinding.editTextAlias.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // With a current alias of "Ahorro", typing "ahorro" keeps the button grey because
                // the comparison ignores case, while "Ahorro 2" turns it green with white text.
                if(validateButton(charSequence.toString())){
                    fragmentAliasBinding.btnSave.setBackgroundColor(getResources().getColor(R.color.SEPARATOR_COLOR,null));
                    fragmentAliasBinding.btnSave.setTextColor(getResources().getColor(R.color.DISABLE_COLOR,null));
                }else{
                    fragmentAliasBinding.btnSave.setBackgroundColor(getResources().getColor(R.color.SUCCES_COLOR,null));
                    fragmentAliasBinding.btnSave.setTextColor(getResources().getColor(R.color.blanco,null));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * True means "do not save": empty text, "sin alias" in any case, or the contract's current
     * alias ignoring case. Nothing is trimmed, so " " differs from "" and counts as a new alias.
     */
    private boolean validateButton(String alias){
        return alias.equals("") || alias.toLowerCase().equals("sin alias") || (alias.toLowerCase().equals(contract.getAlias().toLowerCase()));
    }

    public void actualizarAliasContrato(final String alias){
        String url = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_CONFIGURACION_CONTRACT_ALIAS_REGISTRO;

        RequestService requestService = new RequestService(getActivity(), "aliasContrato", url);

        // Token and client ID come from the user validation held in the navigation singleton's
        // fragmentData, so a logged-in session must exist before saving.
        requestService.setToken(BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getToken());
        requestService.addParam("clientID", BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getClientID());

        requestService.addParam("contractNumber", contract.getContractNumber());
        requestService.addParam("alias", alias);

        requestService.execute(
                response -> {

                    FullScreenShow.getInstanceFullScreenShow().loaderShow(false);

                    // The body is decrypted before parsing; malformed JSON or a missing "mensaje"
                    // or "result" key lands in the JSONException branch and shows the generic
                    // error.
                    response = Security._decrypt(response);

                    try {
                        JSONObject objResponse = new JSONObject(FuncionesMovil.StringToUTF8(response));

                        String mensaje = objResponse.getString("mensaje");
                        String result = objResponse.getString("result");

                        int intResult = Integer.parseInt(result);

                        if (intResult == ConfiguracionWebService.CODIGO_EXITOSO) {

                            // The navigation singleton's current contract is renamed only when it
                            // is the contract being edited.
                            if (BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber().equals(contract.getContractNumber())) {
                                BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.setAlias(alias);
                            }
                            int index = 0;
                            // Every entry whose contract number matches is updated, so duplicates
                            // by number all receive the alias; index follows mContract's position
                            // in the list.
                            for (ContractsBalancesByPortfolioQuery mContract : BottomNavigation.getInstanceBottomNavigation().contractsBalancesFull) {
                                if (mContract.getContractNumber().equals(contract.getContractNumber())) {
                                    BottomNavigation.getInstanceBottomNavigation().contractsBalancesFull.get(index).setAlias(alias);
                                }
                                index += 1;
                            }
                            index = 0;
                            for (ContractsBalancesByPortfolioQuery mContract : BottomNavigation.getInstanceBottomNavigation().arrayListContractsBalancesByPortfolioQuery) {
                                if (mContract.getContractNumber().equals(contract.getContractNumber())) {
                                    BottomNavigation.getInstanceBottomNavigation().arrayListContractsBalancesByPortfolioQuery.get(index).setAlias(alias);
                                }
                                index += 1;
                            }

                            // With a single entry from llenadoOrigen a snackbar confirms the
                            // change and fragment 1 opens; otherwise the host's changeAlias flag
                            // is raised before fragment 5 opens.
                            if(FullScreenShow.getInstanceFullScreenShow().llenadoOrigen().size()==1){
                                FuncionesMovil.showSnackbar(getActivity(),"Tu contrato "+contract.getContractNumber()+" ahora tiene el alias: "+alias,getView());
                                FullScreenShow.getInstanceFullScreenShow().changeFragment(1);
                            }else{
                                FullScreenShow.getInstanceFullScreenShow().changeAlias = true;
                                FullScreenShow.getInstanceFullScreenShow().changeFragment(5);
                            }
                        } else {
                            // Non-success codes show the server's own "mensaje" text rather than a
                            // generic message.
                            FuncionesMovil.alertMessageDialogError(getActivity(), mensaje);
                        }
                    } catch (JSONException e) {
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }

                },
                error -> {
                    // Transport errors only hide the loader and show the generic error; no local
                    // contract data is changed.
                    FullScreenShow.getInstanceFullScreenShow().loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }
        );
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString("screen_name", "Bursanet | Cuenta | Alias");
        params.putString("screen_class", "AliasFragment");
        mFirebaseAnalytics.logEvent("screen_view", params);
    }

}
