/*
 * Shows the buying power of the selected contract: current cash plus the cash settling at 24, 48,
 * 72 and 96 hours, fetched from the contract balance service each time the fragment resumes. The
 * bottom navigation bar is hidden when the fragment is created, and the stock and fund shortcuts
 * make it visible again before switching. The increase-buying-power button either opens a contact
 * sheet or checks the user's bank contracts one at a time through the bank balance service. That
 * check uses the shared position index and contract list, and each response, successful or not,
 * calls manejadorServicios to move to the next contract. Once every contract is done, it opens a
 * deposit-data dialog or the increase activity, depending on the balances collected.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.fragments.HelpFragment;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentFondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloPortafolio.portafolioFragment;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PoderDeCompraFragment extends FragmentBase {
    /**
     * Index into _lstContractsBank of the contract whose bank balance request is in flight; each
     * button tap resets it to 0, and only manejadorServicios advances it.
     */
    private int position;
    View view;
    Context context;
    Activity activity;
    /**
     * Sent as the bankingArea parameter of every bank balance request.
     */
    final int BANKING_AREA = 999;
    TextView tv_current_cash, tv_24_hrs, tv_48_hrs, tv_72_hrs, tv_96_hrs;
    /**
     * Bank contracts filtered from the shared full contract list; each one's money field is
     * overwritten with its fetched balance, and the list is passed on to the increase activity.
     */
    ArrayList<ContractsBalancesByPortfolioQuery> _lstContractsBank;

    //Firebase Analitics
    private FirebaseAnalytics mFirebaseAnalytics;

    public PoderDeCompraFragment() {
        // Every instance of this fragment gets the same tag, the class's canonical name.
        this.setTagName(this.getClass().getCanonicalName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The layout, context and activity are set only when fragment data exists; the error alert
        // in onResume reads activity and context.
        if(this.getFragmentData() != null) {
            this.setView(this.view = inflater.inflate(R.layout.fragment_portafolio_poder_de_compra, container, false));
            context = getActivity().getWindow().getContext();
            activity = getActivity();
        }

        tv_current_cash = this.getTextView(R.id.tv_current_cash);
        tv_24_hrs = this.getTextView(R.id.tv_24_hrs);
        tv_48_hrs = this.getTextView(R.id.tv_48_hrs);
        tv_72_hrs = this.getTextView(R.id.tv_72_hrs);
        tv_96_hrs = this.getTextView(R.id.tv_96_hrs);

        this.getImageView(R.id.btnClosePoderCompra).setOnClickListener(view -> {
            this.view.findViewById(R.id.poder_de_compra_base).setEnabled(false);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(new portafolioFragment());
        });

        this.getImageView(R.id.btnHelpPoderCompra).setOnClickListener(view -> {
            //ANALYTICS
            tagsAnalytics( getResources().getString(R.string.tags_poder_compra_tooltip), getResources().getString(R.string.tags_poder_compra) );

            Bundle bundle = new Bundle();
            bundle.putString("title", this.getResources().getString(R.string.help_titulo_poder_compra));
            bundle.putString("text", this.getResources().getString(R.string.help_text_poder_compra));
            bundle.putInt("fragment", 1);
            HelpFragment fragment = new HelpFragment();
            fragment.setArguments(bundle);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(fragment);
        });

        this.getConstraintLayout(R.id.cl_show_acciones).setOnClickListener(view -> {

            //ANALYTICS
            tagsAnalytics(  getResources().getString(R.string.tags_poder_compra_acciones), getResources().getString(R.string.tags_poder_compra) );

            BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
            MercadoDeCapitales fragment = new MercadoDeCapitales();
            BottomNavigation.getInstanceBottomNavigation().changeFragment(fragment);
        });

        this.getConstraintLayout(R.id.cl_show_inversion).setOnClickListener(view -> {

            //ANALYTICS
            tagsAnalytics( getResources().getString(R.string.tags_poder_compra_fondos), getResources().getString(R.string.tags_poder_compra) );

            BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view).setVisibility(View.VISIBLE);
            FragmentFondosDeInversion fragment = new FragmentFondosDeInversion();
            BottomNavigation.getInstanceBottomNavigation().changeFragment(fragment);
        });


        this.getButton(R.id.aumentarPoderCompra).setOnClickListener(view -> {
            // A false flagCuentaEje shows the contact bottom sheet; otherwise the bank balance
            // flow starts.
            if (!BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.flagCuentaEje) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);

                View bottomSheetContactoPoderCompra = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_contacto_poder_compra, getActivity().findViewById(R.id.bottomSheetContactoPoderCompra));
                // The close text in the sheet only dismisses the dialog.
                bottomSheetContactoPoderCompra.findViewById(R.id.tv_close_sheet).setOnClickListener(vie -> bottomSheetDialog.dismiss());

                bottomSheetDialog.setContentView(bottomSheetContactoPoderCompra);
                bottomSheetDialog.show();
            }
            else {
                ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesFull = BottomNavigation.getInstanceBottomNavigation().contractsBalancesFull;
                _lstContractsBank = new ArrayList<>();
                position = 0;

                for (ContractsBalancesByPortfolioQuery item : contractsBalancesFull) {
                    // Keeps contracts with status CC05 or C05 whose company name lowercases to
                    // exactly "banco"; "Banco" matches, "Banco Norte" does not.
                    if ((item.getStatus().equals("CC05") || item.getStatus().equals("C05"))
                            && item.getCompanyName().toLowerCase().equals("banco"))
                        _lstContractsBank.add(item);
                }

                // With no bank contract there is nothing to move, so the deposit data is shown as
                // when every bank balance is empty.
                if (_lstContractsBank.isEmpty()) {
                    new BankData().show(getParentFragmentManager(), "BankData");
                    return;
                }
                // This loader stays visible through the whole chain of requests and is hidden by
                // manejadorServicios after the last contract.
                loaderBNShow(true);
                // Starts the chain at the first bank contract; each response then triggers the
                // next request.
                wsCashAccountBank(_lstContractsBank.get(position).getContractNumber());
            }
        });
        return this.view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the balances are requested again each time the screen returns
        // to the front.
        recordScreenView();
        // Every path below, including the service callbacks, hides this loader again.
        loaderBNShow(true);

        // Consulta el poder de compra en base al contrato inicial
        if (getFragmentData().getContractsBalancesByPortfolioQuery() != null) {
            // Uses the contract chosen earlier in the shared fragment data and the session token
            // from the user validation.
            consultarPoderDeCompra(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken());
        }else{
            loaderBNShow(false);
            FuncionesMovil.alertMessageDialogError(activity, context.getResources().getString(R.string.servicioBmvLblNoHaSeleccionadoUnContrato));
        }
    }

    /**
     * Called once per finished bank balance request. With 3 contracts, the responses for positions
     * 0 and 1 request positions 1 and 2; after the response for 2, position becomes 3 and the
     * summary branch runs.
     */
    private void manejadorServicios() {
        position++;

        if(position <= _lstContractsBank.size()-1)
            wsCashAccountBank(_lstContractsBank.get(position).getContractNumber());
        else {
            // valid stays true only when every bank contract's money is null or exactly "$0.00
            // MXN"; a contract whose request failed or returned a result other than 1 keeps the
            // money value it already had.
            boolean valid = true;
            loaderBNShow(false);

            for(ContractsBalancesByPortfolioQuery item : _lstContractsBank) {
                if(item.getMoney() != null && !item.getMoney().equals("$0.00 MXN")) {
                    valid = false;
                    break;
                }
            }
            // With all balances empty, the deposit-data dialog is shown. With any non-zero
            // balance, a single bank contract opens the activity with fragmentShow 2, and several
            // open it with fragmentShow 1.
            if(valid)
                new BankData().show(getParentFragmentManager(), "BankData");
            else if(_lstContractsBank.size()==1) {
                Intent intent = new Intent(getActivity(), AumentoPoderCompra.class);
                intent.putExtra("fragmentShow", 2);
                intent.putExtra("_lstContractsBank", _lstContractsBank);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(getActivity(), AumentoPoderCompra.class);
                intent.putExtra("fragmentShow", 1);
                intent.putExtra("_lstContractsBank", _lstContractsBank);
                startActivity(intent);
            }
        }
    }

    //region SERVICIOS

    public void consultarPoderDeCompra(String ContractNumber, String token){
        // Requests the contract balance and fills the five cash labels from its buyingPowerData.
        String metodo = ConfiguracionWebService.METODO_CONTRACT_BALANCE;
        RequestService requestService = new RequestService(getActivityBase(), "poderCompra", metodo );
        requestService.setToken(token);
        requestService.addParam("contractNumber", ContractNumber);

        requestService.execute(response -> {
            // The response is decrypted and converted to UTF-8 before it is parsed as JSON.
            String data = Security._decrypt(response);
            DecimalFormatSymbols formatoDeNumero = new DecimalFormatSymbols();
            formatoDeNumero.setDecimalSeparator('.');
            formatoDeNumero.setGroupingSeparator(',');
            new DecimalFormat("###,###.##", formatoDeNumero);
            String json = FuncionesMovil.StringToUTF8(data);

            try {
                JSONObject jsonObject = new JSONObject(json);
                // optInt yields 0 when result is missing, so such a response takes the error
                // branch with the server's mensaje.
                int result = jsonObject.optInt("result");
                String mensaje = jsonObject.optString("mensaje");

                //region Response
                if (result == 1) {
                    // The amounts sit under balance.buyingPowerData; a missing key or non-numeric
                    // value throws and ends in the general error dialog below.
                    jsonObject = jsonObject.getJSONObject("balance");
                    jsonObject = jsonObject.getJSONObject("buyingPowerData");
                    double cashCurrentCash = jsonObject.getDouble("currentCash");
                    double cash24 = jsonObject.getDouble("cash24");
                    double cash48 = jsonObject.getDouble("cash48");
                    double cash72 = jsonObject.getDouble("cash72");
                    double cash96 = jsonObject.getDouble("cash96");

                    // Each amount is formatted with getMoneyString before display.
                    tv_current_cash.setText(FuncionesMovil.getMoneyString(cashCurrentCash));
                    tv_24_hrs.setText(FuncionesMovil.getMoneyString(cash24));
                    tv_48_hrs.setText(FuncionesMovil.getMoneyString(cash48));
                    tv_72_hrs.setText(FuncionesMovil.getMoneyString(cash72));
                    tv_96_hrs.setText(FuncionesMovil.getMoneyString(cash96));

                    loaderBNShow(false);

                } else {
                    loaderBNShow(false);
                    FuncionesMovil.alertMessageDialogError(activity, mensaje);
                }
                // endregion
            } catch (Exception error) {
                // Any exception while parsing or filling the labels hides the loader and shows the
                // general error.
                loaderBNShow(false);
                FuncionesMovil.alertMessageDialogErrorGeneral(activity);
            }
        },error -> {
            // A failed request gets the same handling as an unparseable response.
            loaderBNShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral(activity);
        });
    }

    /**
     * Fetches the available balance of one bank contract and stores it on the list element at the
     * current position.
     */
    private void wsCashAccountBank(String contractNumber) {
        // Unlike consultarPoderDeCompra, this request is built with getActivity rather than
        // getActivityBase.
        RequestService requestService = new RequestService(getActivity(), "wsCashAccountBank", ConfiguracionWebService.METODO_BANKCONTRACTBALANCE);
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("contractNumber", contractNumber);
        requestService.addParam("bankingArea", BANKING_AREA);

        requestService.execute(response -> {
            response = FuncionesMovil.StringToUTF8(Security._decrypt(response));

            try {
                JSONObject jresponse = new JSONObject(response);
                int result = jresponse.optInt("result");

                if(result == 1) {
                    JSONObject jsonObject = jresponse.getJSONObject("balanceData");
                    // The stored string has the shape "$" + numberToMoney(availableBalance) + "
                    // MXN", the same shape that manejadorServicios compares against "$0.00 MXN".
                    _lstContractsBank.get(position).setMoney("$"+ FuncionesMovil.numberToMoney(jsonObject.getDouble("availableBalance")) +" MXN");
                }
            }catch(JSONException e){
            }
            // Runs whether parsing succeeded or not, so the chain always advances and the loader
            // is eventually hidden.
            manejadorServicios();
        }, error -> {
            Log.e("JSONERROR", error.toString());
            // A failed request is logged and still advances to the next contract instead of
            // stopping the chain.
            manejadorServicios();
        });
    }
    //endregion

    private void recordScreenView() {
        // Logs a screen-view event with a fixed screen name and class; onResume calls it, so each
        // return to the screen records a new view.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | Poder De Compra");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PoderDeCompraFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
