/*
 * Collects the amount and description for a transfer from the chosen source account, showing that
 * account's balance and checking the amount against it as the user types. The balance is not
 * stored as a number: every check reads it back from the saldoCuenta text by stripping the
 * characters "$", ",", "M", "X" and "N". A text watcher reformats the amount field after each
 * keystroke into "$" plus grouped digits with at most two decimals, and turns the balance captions
 * red when the amount is higher than the balance. On continue, validarInfo must pass; then the
 * amount and description are written into both transfer objects, which go to the review screen
 * together with the contract list.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

public class ImporteConcepto extends FragmentBase {

    private TransferenciaData par_transferenciaData;
    private TraspasoInfo par_traspasoInfo;
    private EditText importe;
    private EditText concepto;
    private TextView saldoCuentaLeyenda;
    private TextView saldoCuenta;

    /**
     * 1 is the normal flow; any other value is the edit flow, which changes only which title block
     * is hidden.
     */
    int viewType = 1;

    private ArrayList<ContractsBalancesByPortfolioQuery> par_lstContracts;


    public ImporteConcepto() {
        // Required empty public constructor
        par_lstContracts = null;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            par_lstContracts = getArguments().getParcelableArrayList("arrayListContractsBalancesByPortfolioQuery");

            par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");;
            viewType = getArguments().getInt("viewType");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_importe_concepto, container, false);

        // Hides the app's bottom navigation bar while this screen is shown.
        BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view).setVisibility(View.GONE);

        setView(v);

        saldoCuenta = v.findViewById(R.id.saldo_cuenta);
        saldoCuentaLeyenda = v.findViewById(R.id.saldo_cuenta_leyenda);
        concepto = v.findViewById(R.id.etConcepto);
        importe = v.findViewById(R.id.etImporte);

        // The balance shown is the money text of the contract whose number matches the chosen
        // origin; if several match, the last one wins.
        for(ContractsBalancesByPortfolioQuery contractA : par_lstContracts) {
            if (contractA.getContractNumber().equals(par_traspasoInfo.getContractNumber())) {
                saldoCuenta.setText(contractA.getMoney());
            }
        }

        validacionesEditText();

        String tipoCuenta = getString(R.string.fragmentTraspasos_mis_cuentas_en_gartemex);
        // The client ID, name and account type are filled in when the view is built, so they are
        // set before the user continues.
        par_traspasoInfo.setClientID(getFragmentData().getUserValidation().getClientID());
        par_traspasoInfo.setName(getFragmentData().getUserValidation().getName());
        par_transferenciaData.setTipoCuenta(tipoCuenta);

        v.findViewById(R.id.continue_button).setOnClickListener(view ->{

            tagsAnalytics(getString(R.string.tags_transferencias_continuar), getString(R.string.tags_transferencias));

            if (!validarInfo())
                return;

            // Only "$" and "," are stripped, so "$1,234.5" parses as 1234.5; validarInfo has
            // already rejected an empty or zero amount.
            double importeTrada = Double.parseDouble(importe.getText().toString().replaceAll("[$,]", ""));

            // When the description field is empty, the hint string is used as the description.
            String conceptoTrada = getString(R.string.fragmenTraspasos_concepto_hint);
            if (!concepto.getText().toString().equals("")){
                conceptoTrada = concepto.getText().toString();
            }

            par_traspasoInfo.setAmount(importeTrada);
            par_traspasoInfo.setTransferDetails(conceptoTrada);

            par_transferenciaData.setDescripcion(conceptoTrada);
            // The display text is stored, including "$" and the thousands separators, while
            // traspasoInfo receives the parsed number.
            par_transferenciaData.setImporte(importe.getText().toString());

            Bundle bundleData = new Bundle();
            bundleData.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", par_lstContracts);
            bundleData.putParcelable("par_transferenciaData", par_transferenciaData);
            bundleData.putParcelable("par_traspasoInfo", par_traspasoInfo);

            FragmentBase fragment = new RevisarDatos();
            fragment.setArguments(bundleData);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(fragment);

        });

        if (viewType == 1) {
            v.findViewById(R.id.cl_title_edit).setVisibility(View.GONE);

        } else {
            v.findViewById(R.id.cl_title).setVisibility(View.GONE);
        }

        v.findViewById(R.id.btn_return_edit).setOnClickListener(view ->{
            // Goes to the review screen with an empty bundle that changeFragment fills with the
            // list and both transfer objects.
            changeFragment(new RevisarDatos(), new Bundle());
        });

        v.findViewById(R.id.btnCloseTransferencias3).setOnClickListener(view ->{
            Bundle b = new Bundle();
            b.putInt("viewType", 1);
            // Closing goes back to destination-account selection, forced into normal mode with
            // viewType 1.
            changeFragment(new CuentaDestino(), b);
        });

        // Focus is requested here, and onResume then asks the input method to show the keyboard
        // for this field.
        importe.requestFocus();

        return v;
    }

    /**
     * Puts the full contract list and both transfer objects into the given bundle, so every screen
     * reached from here gets the same three arguments.
     */
    private void changeFragment(FragmentBase fragment, Bundle bundleData) {
        bundleData.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", par_lstContracts);
        bundleData.putParcelable("par_transferenciaData", par_transferenciaData);
        bundleData.putParcelable("par_traspasoInfo", par_traspasoInfo);

        fragment.setArguments(bundleData);

        BottomNavigation.getInstanceBottomNavigation().changeFragment(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(importe, 0);
    }

    /**
     * Checks the amount before continuing. An empty field counts as 0 and shows the error dialog.
     * An amount above the parsed balance returns false without a dialog; the watcher has already
     * turned the captions red in that case.
     */
    private boolean validarInfo() {
        String strImporteCuenta = importe.getText().toString().replaceAll("[$,]","").trim();
        if (strImporteCuenta.isEmpty()) {
            strImporteCuenta = "0";
        }

        double importeCuenta = Double.parseDouble(strImporteCuenta);

        // The character class strips each of $, comma, M, X and N, so "$1,500.00 MXN" becomes
        // 1500.00.
        double saldo = Double.parseDouble(saldoCuenta.getText().toString().replaceAll("[$,MXN]","").trim());

        if (importeCuenta <= 0) {
            FuncionesMovil.alertMessageDialogError(getActivity(), getString(R.string.fragmentTraspasos_msjErrorImporte));
            return false;
        }

        if (importeCuenta > saldo) {
            return false;
        }

        return true;
    }

    private void validacionesEditText() {
        //EditText importe
        importe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher removes itself because it calls setText, which would otherwise run
                // it again. Every path below adds it back before returning.
                importe.removeTextChangedListener(this);

                // A leading decimal point is expanded to "$0." with the caret at the end. An
                // amount of 0 never exceeds a non-negative balance, so the captions go back to
                // their normal colours.
                if (s.toString().equals(".") || s.toString().equals("$.")){
                    importe.setText("$0.");
                    importe.setSelection(importe.getText().length());

                    double saldo = Double.parseDouble(saldoCuenta.getText().toString().replaceAll("[$,MXN]","").trim());

                    double importeCuenta = 0;
                    if (importeCuenta <= saldo){
                        saldoCuentaLeyenda.setText(getString(R.string.fragmenTraspasos_importe_text));
                        importe.setTextColor(getActivity().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK));
                        saldoCuentaLeyenda.setTextColor(getActivity().getColor(R.color.COMET_COLOR));
                        saldoCuenta.setTextColor(getActivity().getColor(R.color.COMET_COLOR));

                    }

                    importe.addTextChangedListener(this);
                    return;

                } else if (s.toString().equals("$")){
                    // A lone "$" left after deleting digits is cleared to an empty field.
                    importe.setText("");

                } else {

                    double importeCuenta;
                    try {
                        String strImporte = s.toString().replaceAll("[$,]","");
                        importeCuenta = strImporte.isEmpty() ? 0 : Double.parseDouble(strImporte);
                    } catch (NumberFormatException e) {
                        // A keystroke that leaves no valid number, such as a second decimal
                        // point, is undone.
                        int pos = importe.getSelectionStart();
                        if (pos > 0) {
                            importe.setText(new StringBuilder(s).deleteCharAt(pos - 1));
                            importe.setSelection(pos - 1);
                        }
                        importe.addTextChangedListener(this);
                        return;
                    }

                    double saldo = Double.parseDouble(saldoCuenta.getText().toString().replaceAll("[$,MXN]","").trim());

                    // Amounts above 999,999,999.99 are refused by dropping the last character of
                    // the text, which is not necessarily the one just typed.
                    if (importeCuenta > 999999999.99) {
                        importe.setText(s.toString().substring(0, s.length()-1));
                        importe.setSelection(importe.getText().length());
                        importe.addTextChangedListener(this);
                        return;
                    }

                    // Over the balance, the amount, the legend and the balance all turn to the
                    // error colour; otherwise they go back to the normal colours.
                    if (importeCuenta > saldo) {
                        saldoCuentaLeyenda.setText(getString(R.string.fragmenTraspasos_importe_error));
                        importe.setTextColor(getActivity().getColor(R.color.ERROR_COLOR));
                        saldoCuentaLeyenda.setTextColor(getActivity().getColor(R.color.ERROR_COLOR));
                        saldoCuenta.setTextColor(getActivity().getColor(R.color.ERROR_COLOR));

                    } else {
                        saldoCuentaLeyenda.setText(getString(R.string.fragmenTraspasos_importe_text));
                        importe.setTextColor(getActivity().getColor(R.color.TEXT_COLOR_PRIMARY_BLACK));
                        saldoCuentaLeyenda.setTextColor(getActivity().getColor(R.color.COMET_COLOR));
                        saldoCuenta.setTextColor(getActivity().getColor(R.color.COMET_COLOR));

                    }
                }

                if (s.toString().contains(".")) {
                    // split drops trailing empty strings, so "$12." gives one part and is
                    // rewritten as "$12.", keeping the point for the user to continue.
                    String[] values = s.toString().split("\\.");

                    if (values.length == 1 || values.length == 2) {
                        // The integer part is stripped and regrouped with intToFormat; an empty
                        // part becomes 0, so "$.5" becomes "$0.5".
                        String entero = values[0].replaceAll("[$,]", "");
                        String cantidad = "$"+ FuncionesMovil.intToFormat(entero.isEmpty() ? 0 : Long.parseLong(entero)) + ".";

                        if (values.length  == 2) {
                            // Decimals are cut to at most two digits: "$1234.567" keeps "56" after
                            // the point.
                            if (values[1].length() == 1) {
                                cantidad += values[1].substring(0,1);
                            } else {
                                cantidad += values[1].substring(0,2);
                            }
                        }
                        importe.setText(cantidad);
                        importe.setSelection(importe.getText().length());
                    }
                    importe.addTextChangedListener(this);
                    return;
                }

                if (!s.toString().isEmpty() && !s.toString().equals("$")) {
                    // With no decimal point, the whole text is reparsed as a long and rewritten
                    // with "$" and intToFormat grouping, for example "1234" to "$" plus the
                    // grouped 1234, with the caret moved to the end.
                    long cantidad = Long.parseLong(s.toString().replaceAll("[$,]", ""));
                    importe.setText("$" + FuncionesMovil.intToFormat(cantidad));
                    importe.setSelection(importe.getText().length());
                }

                importe.addTextChangedListener(this);

            }
        });

    }

}
