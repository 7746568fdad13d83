/*
 * Shows a bottom sheet with bank deposit details: the account holder's name from secure
 * preferences, plus the CLABE and account number fetched from the brokerDestination service. The
 * service is called on every onResume, and the response is decrypted and parsed. When its result
 * is 1, the values of the first related contract fill the two fields; otherwise the fields are
 * left empty. Copy buttons put a value on the clipboard and confirm it with a custom snackbar. Two
 * rows open LimiteTransferencias, and an argument and the account level control which sections are
 * shown.
 */
package gartemex.bursanet.rebranding.objetos;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentBankDataBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.BottomSheetDialogFragmentObjects;
import gartemex.bursanet.rebranding.objetos.limiteTransferenciasN2.LimiteTransferencias;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankData extends BottomSheetDialogFragmentObjects {
    FragmentBankDataBinding bankDataBinding;
    /**
     * Set from the "instruccionHidden" argument. When true, the instructions text is hidden.
     */
    boolean instruccionHidden = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset before reading the arguments. getBoolean returns false when the key is absent, so
        // the instructions show by default.
        instruccionHidden = false;
        if (getArguments() != null){
            instruccionHidden = getArguments().getBoolean("instruccionHidden");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bankDataBinding = FragmentBankDataBinding.inflate(inflater, container, false);
        // The name is read from secure preferences under the key in the preferenceName resource,
        // and getLowercaseName changes its case.
        bankDataBinding.tvNombre.setText(FuncionesMovil.getLowercaseName(FuncionesMovil.getSecureSharedPreferences(getContext(), getString(R.string.preferenceName))));
        bankDataBinding.tvCloseSheet.setOnClickListener(v -> dismiss());
        // The bank copy uses a fixed string resource. The other three buttons copy whatever their
        // TextView shows at tap time, which may be the layout's initial text before the service
        // answers.
        bankDataBinding.copyBanco.setOnClickListener(v -> copyText(getString(R.string.primer_fondeo_banco_det)));
        bankDataBinding.copyClabe.setOnClickListener(v -> copyText(bankDataBinding.tvClabe.getText().toString()));
        bankDataBinding.copyCuenta.setOnClickListener(v -> copyText(bankDataBinding.tvCuenta.getText().toString()));
        bankDataBinding.copyNombre.setOnClickListener(v -> copyText(bankDataBinding.tvNombre.getText().toString()));

        bankDataBinding.clAumentar.setOnClickListener(v ->{
            Intent miIntenet = new Intent(getContext(), LimiteTransferencias.class);
            // fragmentShow 1 and 2 make LimiteTransferencias show different content, for the
            // increase-limit row and the terms row respectively.
            miIntenet.putExtra("fragmentShow", 1);
            startActivity(miIntenet);
        });

        bankDataBinding.clTYC.setOnClickListener(v ->{
            Intent miIntenet = new Intent(getContext(), LimiteTransferencias.class);
            miIntenet.putExtra("fragmentShow", 2);
            startActivity(miIntenet);
        });

        if(instruccionHidden){
            bankDataBinding.txtInstrucciones.setVisibility(View.GONE);
        }

        // This section is only made visible here and never hidden, so when accountN2 is not 1 the
        // layout's own visibility applies.
        if(BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getAccountN2() == 1){
            bankDataBinding.clMontos.setVisibility(View.VISIBLE);
        }


        return bankDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here, rather than once in onCreateView, refreshes the values each time the
        // sheet returns to the foreground, such as after coming back from LimiteTransferencias.
        serviceBank();
    }

    private void copyText(String text){
        FuncionesMovil.copyText(getActivity(), text, bankDataBinding.getRoot());
        // The snackbar is attached to the dialog window's decor view so it shows over the sheet.
        // Its built-in text is empty because a custom view is added to it.
        Snackbar snackbar = Snackbar.make(getDialog().getWindow().getDecorView(), "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayoutError = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflaterError = getActivity().getLayoutInflater();
        View errorView = inflaterError.inflate(R.layout.widget_snackbar, null);
        ((TextView) errorView.findViewById(R.id.text_menssage)).setText(getString(R.string.generalTextoCopiado));
        errorView.findViewById(R.id.close_snackbar).setOnClickListener(v -> snackbar.dismiss());
        // Padding is cleared and the inflated view is inserted at index 0, so the custom message
        // layout fills the snackbar.
        snackbarLayoutError.setPadding(0,0,0,0);
        snackbarLayoutError.addView(errorView, 0);
        // Anchoring places the snackbar above linearLayout6 instead of at the bottom edge.
        snackbar.setAnchorView(bankDataBinding.linearLayout6);
        snackbar.show();
    }



    private void serviceBank() {
        // Every outcome below (success, parse error and network error) hides the loader again.
        loaderShow(true);
        String bankService = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_BROKER_DESTINATION;
        RequestService servicioBank = new RequestService(getActivity(), "brokerDestination", bankService);
        // The token and contract number come from the BottomNavigation instance, so its user and
        // contract data must be loaded before the sheet resumes.
        servicioBank.setToken(BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getToken());
        servicioBank.addParam("contractNumber", BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber());
        servicioBank.execute(jsonObject -> {
            String decryptedResponse = FuncionesMovil.StringToUTF8(Security._decrypt(jsonObject));
            try {
                JSONObject jsonRespuesta = new JSONObject(decryptedResponse);
                // optInt gives 0 when "result" is missing or not numeric, so such a response is
                // treated like any result other than 1: both fields are cleared and no message is
                // shown.
                int resultado = jsonRespuesta.optInt("result");
                String clabe = "";
                String contMaster = "";
                if (resultado == 1) {
                    JSONObject jsonComplement = jsonRespuesta.getJSONObject("bankRelatedContractsInfoQuery");
                    JSONArray jsonListContBank = jsonComplement.getJSONArray("relatedContractsList");
                    // Only the first related contract is used. An empty list throws JSONException,
                    // which clears the fields and shows a message.
                    JSONObject jsonContMaster = jsonListContBank.getJSONObject(0);
                    JSONObject jsonContBank = jsonContMaster.getJSONObject("contractBankData");
                    // getString throws JSONException when the key is missing, which leads to the
                    // catch below.
                    clabe = jsonContBank.getString("clabe");
                    contMaster = jsonContBank.getString("contractNumber");
                }
                // The fields are set even when the result is not 1, which empties any values left
                // from an earlier call.
                bankDataBinding.tvClabe.setText(clabe);
                bankDataBinding.tvCuenta.setText(contMaster);
                loaderShow(false);
            } catch (JSONException ex) {
                // On a parse error or a network error the loader is hidden, the displayed
                // values are cleared and a message is shown.
                loaderShow(false);
                showBankError();
            }
        }, volleyError -> {
            loaderShow(false);
            showBankError();
        });
    }

    private void showBankError() {
        bankDataBinding.tvClabe.setText("");
        bankDataBinding.tvCuenta.setText("");
        // The message is a fixed Spanish string, not a resource, so it does not follow the app's
        // localized strings.
        Snackbar.make(bankDataBinding.getRoot(), "No fue posible obtener los datos bancarios", Snackbar.LENGTH_LONG).show();
    }
}
