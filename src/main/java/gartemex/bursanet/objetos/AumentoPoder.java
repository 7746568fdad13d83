/*
 * Bottom sheet that starts the buying-power flow, either from its button or straight away when
 * built with false. Without BottomNavigation's account flag it swaps itself for a contact sheet.
 * With the flag it collects the bank contracts and asks the web service for each balance in turn,
 * one request at a time, with position as the shared cursor. After the last reply it opens
 * BankData when no nonzero balance came back. Otherwise it opens AumentoPoderCompra with the list.
 */
package gartemex.bursanet.objetos;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentAumentoPoderBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.rebranding.objetos.BankData;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AumentoPoder extends BottomSheetDialogFragmentObjects {
    /**
     * Index into _lstContractsBank of the contract whose balance request is in flight; the reply
     * callback writes to it and manejadorServicios advances it.
     */
    private int position;
    ArrayList<ContractsBalancesByPortfolioQuery> _lstContractsBank;
    final int BANKING_AREA = 999;
    /**
     * When false, onCreateView hides the main layout and runs the flow at once, so the sheet's own
     * content is never seen.
     */
    private boolean showBS = true;

    public AumentoPoder() {
    }

    public AumentoPoder(boolean mostartBS) {
        showBS = mostartBS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentAumentoPoderBinding binding = FragmentAumentoPoderBinding.inflate(inflater, container, false);
        binding.tvCloseSheet.setOnClickListener(v -> dismiss());
        binding.aumentarPoderCompra.setOnClickListener(v -> aumentarPoderCompra());
        if (!showBS) {
            binding.clPrincipal.setVisibility(View.GONE);
            aumentarPoderCompra();
        }
        return binding.getRoot();
    }

    private void aumentarPoderCompra() {
        // Without flagCuentaEje the contact sheet replaces this fragment, which is dismissed right
        // after showing it.
        if (!BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog.flagCuentaEje) {
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_contacto_poder_compra,
                    getActivity().findViewById(R.id.bottomSheetContactoPoderCompra));
            View tvClose = sheetView.findViewById(R.id.tv_close_sheet);
            tvClose.setOnClickListener(v -> mBottomSheetDialog.dismiss());
            mBottomSheetDialog.setContentView(sheetView);
            mBottomSheetDialog.show();
            dismiss();
        } else {
            ArrayList<ContractsBalancesByPortfolioQuery> _lstContracts = BottomNavigation.getInstanceBottomNavigation().contractsBalancesFull;
            _lstContractsBank = new ArrayList<>();
            position = 0;
            for (ContractsBalancesByPortfolioQuery contract : _lstContracts) {
                // Only contracts with status CC05 or C05 and company name "banco", compared
                // case-insensitively, are kept.
                if (contract.getStatus().equals("CC05") || contract.getStatus().equals("C05")) {
                    if (contract.getCompanyName().toLowerCase().equals("banco")) {
                        _lstContractsBank.add(contract);
                    }
                }
            }
            // With no bank contract there is nothing to move: the deposit data is shown, as when
            // every balance is zero.
            if (_lstContractsBank.isEmpty()) {
                new BankData().show(getParentFragmentManager(), "BankData");
                dismiss();
                return;
            }
            // The loader stays up for the whole request chain and is hidden only once
            // manejadorServicios runs past the last contract.
            loaderShow(true);
            wsCashAccountBank(_lstContractsBank.get(position).getContractNumber());
        }
    }

    private void wsCashAccountBank(String ContractNumber) {
        RequestService wsCashAccountBank = new RequestService(getActivity(), "wsCashAccountBank",
                ConfiguracionWebService.METODO_BANKCONTRACTBALANCE);
        wsCashAccountBank.setToken(
                BottomNavigation.getInstanceBottomNavigation().fragmentData.getUserValidation().getToken());
        wsCashAccountBank.addParam("contractNumber", ContractNumber);
        wsCashAccountBank.addParam("bankingArea", BANKING_AREA);
        // Both callbacks end in manejadorServicios, so a failed or malformed reply only leaves
        // that contract's money unset and the chain still moves on.
        wsCashAccountBank.execute((String s) -> {
            String datos = FuncionesMovil.StringToUTF8(Security._decrypt(s));
            try {
                JSONObject jsonPrincipal = new JSONObject(datos);
                if (jsonPrincipal.optInt("result") == 1) {
                    JSONObject dataBalance = jsonPrincipal.getJSONObject("balanceData");
                    // This "$… MXN" text is what manejadorServicios compares against "$0.00 MXN"
                    // to detect a zero balance.
                    _lstContractsBank.get(position).setMoney("$" + FuncionesMovil.numberToMoney(dataBalance.getDouble("availableBalance")) + " MXN");
                }
            } catch (JSONException ignored) {
            }
            manejadorServicios();
        }, error -> {
            Log.e("JSONERROR", error.toString());
            manejadorServicios();
        });
    }

    private void manejadorServicios() {
        // Example with two contracts: after the first reply position becomes 1, and 1 <= 1
        // requests the second; after that reply it becomes 2, which ends the chain.
        position = position + 1;
        if (position <= (_lstContractsBank.size() - 1)) {
            wsCashAccountBank(_lstContractsBank.get(position).getContractNumber());
        } else {
            loaderShow(false);
            // flagZero stays true when every money value is null or exactly "$0.00 MXN", so
            // BankData is also shown when every request failed.
            boolean flagZero = true;
            for (ContractsBalancesByPortfolioQuery contract : _lstContractsBank) {
                if (contract.getMoney() != null) {
                    if (!contract.getMoney().equals("$0.00 MXN")) {
                        flagZero = false;
                    }
                }
            }
            if (flagZero) {
                BankData bankData = new BankData();
                bankData.show(getParentFragmentManager(), "BankData");
            } else {
                // A single contract is sent with fragmentShow 2, several with 1, and both carry
                // the full list as an extra.
                if (_lstContractsBank.size() == 1) {
                    Intent intent = new Intent(getActivity(), AumentoPoderCompra.class);
                    intent.putExtra("fragmentShow", 2);
                    intent.putExtra("_lstContractsBank", _lstContractsBank);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AumentoPoderCompra.class);
                    intent.putExtra("fragmentShow", 1);
                    intent.putExtra("_lstContractsBank", _lstContractsBank);
                    startActivity(intent);
                }
            }
            // Every final branch closes this sheet after opening the next screen.
            dismiss();
        }
    }
}
