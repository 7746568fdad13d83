/*
 * Collects the amount to move from the bank contract given in the arguments, formats it as the
 * user types and checks it against the shown balance. On continue, the amount and a fixed concept
 * are written into the transfer objects from the arguments, and all four argument objects are sent
 * on to the host activity. On view creation it also queries a service with the contract selected
 * in the bottom navigation. The reply decides whether the balance legend and the bank data action
 * are set up. The balance text view is shared by the checks: both validarInfo and the text watcher
 * parse its text back into a number.
 */
package gartemex.bursanet.moduloAumentoPoderCompra.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentImporteBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ImporteAumento extends Fragment {

    FragmentImporteBinding importeBinding;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The four argument objects are read in onCreate and put back under the same keys on continue,
     * so the keys must match in both places.
     */
    ArrayList<ContractsBalancesByPortfolioQuery> _lstContractsBank;
    TransferenciaData par_transferenciaData;
    TraspasoInfo par_traspasoInfo;
    ContractsBalancesByPortfolioQuery contract;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null, and onCreateView needs contract to show the
        // balance.
        if (getArguments() != null)
        {
            this._lstContractsBank = getArguments().getParcelableArrayList("_lstContractsBank");
            this.par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            this.par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");
            this.contract = getArguments().getParcelable("contractBank");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        importeBinding = FragmentImporteBinding.inflate(inflater, container, false);
        // Set before any parsing, because both validarInfo and the watcher read the balance back
        // from this view's text.
        importeBinding.saldoCuenta.setText(contract.getMoney());

        validacionesEditText();

        importeBinding.btnExit.setOnClickListener(v ->
                {
                    // With only one bank contract, exit finishes the whole activity; with more, it
                    // calls the host's getFragmentShow instead.
                    if(_lstContractsBank.size() == 1)
                        AumentoPoderCompra.getInstanceAumentoPoderCompra().finish();
                    else
                        AumentoPoderCompra.getInstanceAumentoPoderCompra().getFragmentShow();
                }
        );

        importeBinding.continueButton.setOnClickListener(view ->
        {
            // The greyed button is only a color and still takes taps, so this check is what
            // actually blocks an empty, zero or over-balance amount.
            if (!validarInfo())
                return;

            // Strips "$" and commas before parsing, e.g. "$1,234.5" gives 1234.5; the formatted
            // text itself is what goes into the transfer data.
            double importe = Double.parseDouble(importeBinding.etImporte.getText().toString().replaceAll("[$,]", ""));
            String concepto = getString(R.string.AumentarPoderConcepto);

            par_traspasoInfo.setAmount(importe);
            par_traspasoInfo.setTransferDetails(concepto);

            par_transferenciaData.setDescripcion(concepto);
            par_transferenciaData.setImporte(importeBinding.etImporte.getText().toString());

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("_lstContractsBank", _lstContractsBank);
            bundle.putParcelable("contractBank", contract);
            bundle.putParcelable("par_transferenciaData", par_transferenciaData);
            bundle.putParcelable("par_traspasoInfo", par_traspasoInfo);

            // The bundle goes to the host's changeFragment with index 3.
            AumentoPoderCompra.getInstanceAumentoPoderCompra().changeFragment(3, bundle);
        });

        // Runs on every view creation and keeps the loader visible until its callback ends.
        serviceBank();

        return importeBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        // Focus on the amount field is requested in the serviceBank callback.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(importeBinding.etImporte, 0);
    }

    private boolean validarInfo()
    {
        // An amount that is empty after stripping "$" and commas counts as 0 and fails, e.g. "$"
        // gives "" then "0".
        double cantidad = Double.parseDouble((importeBinding.etImporte.getText().toString().replaceAll("[$,]", "").trim().isEmpty() ? "0" : importeBinding.etImporte.getText().toString().replaceAll("[$,]", "").trim()));
        // The character class removes each "$", ",", "M", "X" and "N" separately, e.g. "$2,000.00
        // MXN" becomes "2000.00 " and then 2000.0 after trim.
        double saldo = Double.parseDouble(importeBinding.saldoCuenta.getText().toString()
                .replaceAll("[$,MXN]", "").trim());
        if(cantidad <= 0)
            return false;

        // An amount equal to the balance passes: 2000 against a balance of 2000 returns true.
        return !(cantidad > saldo);
    }

    // Formats the amount as "$1,234.56" while typing and enables the button only when it does not exceed the balance
    private void validacionesEditText()
    {
        importeBinding.etImporte.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // The listener is removed so the watcher's own setText calls don't fire it again,
                // and every exit path re-adds it.
                importeBinding.etImporte.removeTextChangedListener(this);

                // A lone point becomes "$0." with the cursor at the end. Since 0 never exceeds the
                // balance, the normal text colors come back, but the button color is left as it
                // was.
                if(s.toString().equals(".") || s.toString().equals("$."))
                {
                    importeBinding.etImporte.setText("$0.");
                    importeBinding.etImporte.setSelection(importeBinding.etImporte.getText().length());

                    double cantidad  = 0;
                    double saldo = Double.parseDouble(importeBinding.saldoCuenta.getText().toString()
                            .replaceAll("[$,MXN]", "").trim());

                    if(cantidad <= saldo) {

                        importeBinding.etImporte.setTextColor(
                                getActivity().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK));
                        importeBinding.saldoCuenta.setTextColor(
                                getActivity().getColor(R.color.COMET_COLOR));
                    }
                    importeBinding.etImporte.addTextChangedListener(this);
                    return;
                }
                else if(s.toString().equals("$") || s.toString().isEmpty())
                {
                    importeBinding.etImporte.setText("");
                    importeBinding.continueButton.setBackgroundColor(
                            getResources().getColor(R.color.SEPARATOR_COLOR, null));
                    importeBinding.continueButton.setTextColor(
                            getResources().getColor(R.color.DISABLE_COLOR, null));
                }
                else
                {
                    double cantidad  = Double.parseDouble(s.toString().replaceAll("[$,]",""));
                    double saldo = Double.parseDouble(importeBinding.saldoCuenta.getText().toString()
                            .replaceAll("[$,MXN]", "").trim());

                    // Above 999,999,999.99 the final character is dropped, e.g. "$999,999,9991"
                    // parses to 9999999991 and goes back to "$999,999,999".
                    if(cantidad > 999_999_999.99)
                    {
                        importeBinding.etImporte.setText(s.toString().substring(0, s.length() - 1));
                        importeBinding.etImporte.setSelection(importeBinding.etImporte.getText().length());
                        importeBinding.etImporte.addTextChangedListener(this);
                        return;
                    }

                    // The button is recolored on every edit, grey above the balance and primary at
                    // or below it.
                    if(cantidad > saldo)
                    {
                        importeBinding.continueButton.setBackgroundColor(
                                getResources().getColor(R.color.SEPARATOR_COLOR, null));
                        importeBinding.continueButton.setTextColor(
                                getResources().getColor(R.color.DISABLE_COLOR, null));
                    }
                    else
                    {
                        importeBinding.continueButton.setBackgroundColor(
                                getResources().getColor(R.color.NEW_BRANDING_PRIMARY_COLOR, null));
                        importeBinding.continueButton.setTextColor(
                                getResources().getColor(R.color.white, null));
                    }
                }

                // For amounts with a point, the integer part is regrouped and the decimals are cut
                // to two without rounding. For example, "$1234.567" splits into "$1234" and "567"
                // and becomes "$" + intToFormat(1234) + ".56".
                if (s.toString().contains(".")) {

                    String[] split = s.toString().split("\\.");

                    // "$12." splits to a single part because Java drops trailing empty strings, so
                    // the point is kept. Text with two points gives three parts and is left as
                    // typed.
                    if(split.length == 1 || split.length == 2)
                    {

                        String importeText = "$" + FuncionesMovil.intToFormat(
                                Long.parseLong(split[0].replaceAll("[$,]",""))) + ".";

                        if (split.length == 2)
                        {
                            // One decimal digit is kept as is, and two or more are truncated to
                            // the first two.
                            if(split[1].length() == 1)
                                importeText = importeText + split[1].substring(0,1);
                            else
                                importeText = importeText + split[1].substring(0,2);
                        }

                        importeBinding.etImporte.setText(importeText);
                        importeBinding.etImporte.setSelection(importeBinding.etImporte.getText().length());
                    }

                    importeBinding.etImporte.addTextChangedListener(this);
                    return;
                }

                // Whole amounts are reformatted, e.g. "$12345" becomes "$" + intToFormat(12345).
                if(!(s.toString().isEmpty()) && !(s.toString().equals("$")))
                {
                    long mImporte = Long.parseLong(s.toString().replaceAll("[$,]",""));
                    importeBinding.etImporte.setText("$" + FuncionesMovil.intToFormat(mImporte));
                    // setText puts the cursor back at the start, so each reformat moves it to the
                    // end.
                    importeBinding.etImporte.setSelection(importeBinding.etImporte.getText().length());
                }
                importeBinding.etImporte.addTextChangedListener(this);
            }
        });
    }

    private void serviceBank()
    {
        AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(true);

        // The service call uses the bottom navigation's user token and its selected contract, not
        // the bank contract from the arguments.
        FragmentBase.FragmentData fragmentData = BottomNavigation.getInstanceBottomNavigation().fragmentData;

        String endPointUrl = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_BROKER_DESTINATION;
        RequestService rs = new RequestService(getActivity(), "brokerDestination", endPointUrl);
        rs.setToken(fragmentData.getUserValidation().getToken());

        ContractsBalancesByPortfolioQuery contractSelected = BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery;
        rs.addParam("contractNumber", contractSelected.getContractNumber());

        rs.execute((data) ->
        {
            // The reply is decrypted with Security._decrypt and converted with StringToUTF8 before
            // JSON parsing.
            String jsonData = FuncionesMovil.StringToUTF8(Security._decrypt(data));

            try
            {
                JSONObject jsonObject = new JSONObject(jsonData);
                String cta_bancaria = "";
                // optInt gives 0 when "result" is missing, so that case is handled like any other
                // non-1 result.
                int resultQuery = jsonObject.optInt("result");

                if(resultQuery == 1)
                {
                    // Only the first entry of relatedContractsList is read. A missing key throws
                    // JSONException, which is handled below.
                    cta_bancaria = jsonObject
                            .getJSONObject("bankRelatedContractsInfoQuery")
                            .getJSONArray("relatedContractsList")
                            .getJSONObject(0).getJSONObject("contractBankData")
                            .getString("contractNumber");
                }
                // The legend and the bank data action are set up only when the linked bank account
                // equals the contract from the arguments.
                if(cta_bancaria.equals(contract.getContractNumber()))
                {
                    importeBinding.saldoCuentaLeyenda.setText(
                            Html.fromHtml(getString(R.string.AumentarPoderImporteSub)));

                    importeBinding.actionCuentaBancaria.setOnClickListener(view ->
                    {
                        Bundle bundle = new Bundle();
                        // The BankData dialog gets instruccionHidden set to true.
                        bundle.putBoolean("instruccionHidden", true);
                        BankData df = new BankData();
                        df.setArguments(bundle);
                        df.show(getParentFragmentManager(), "BankData");

                    });
                }
                // Both a parsed reply and a JSON failure end the same way: grey button, focus on
                // the amount field and the loader hidden.
                importeBinding.continueButton.setBackgroundColor(
                        getResources().getColor(R.color.SEPARATOR_COLOR, null));
                importeBinding.continueButton.setTextColor(
                        getResources().getColor(R.color.DISABLE_COLOR, null));
                importeBinding.etImporte.requestFocus();
                AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(false);
            }
            catch (JSONException ex)
            {
                importeBinding.continueButton.setBackgroundColor(
                        getResources().getColor(R.color.SEPARATOR_COLOR, null));
                importeBinding.continueButton.setTextColor(
                        getResources().getColor(R.color.DISABLE_COLOR, null));
                importeBinding.etImporte.requestFocus();
                AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(false);
            }
        }, (error) ->
        {
            // On a request error only the loader is hidden, and the button and focus stay as they
            // were.
            AumentoPoderCompra.getInstanceAumentoPoderCompra().loaderShow(false);
        });
    }

    /**
     * Logs a screen view from onResume, so it fires on each resume.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Aumento Poder de Compra | Importe" );
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ImporteAumento");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
