/*
 * Review screen of the cash transfer. It reads the contract list and the two transfer objects from
 * its arguments, then shows the origin, destination, amount and concept. Tapping any section
 * reopens that step, and Continue moves on to ConfirmarDatos. All of these pass one shared Bundle
 * that holds the current state plus viewType 2. Cancel asks for confirmation, then goes to the
 * portfolio screen without passing the transfer state.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.dialogs.MessageDialogOptions;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloPortafolio.portafolioFragment;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class RevisarDatos extends FragmentBase {

    private TextView nombreOrigen, aliasOrigen, moneyOrigen, nombreDestino, aliasDestino, moneyDestino, importe, concepto;

    /**
     * Stays null when the fragment has no arguments. llenadoGeneral iterates it unconditionally,
     * so onCreateView would then fail.
     */
    private ArrayList<ContractsBalancesByPortfolioQuery> par_lstContracts = null;
    private TransferenciaData par_transferenciaData;
    private TraspasoInfo par_traspasoInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            par_lstContracts = getArguments().getParcelableArrayList("arrayListContractsBalancesByPortfolioQuery");
            par_transferenciaData = getArguments().getParcelable("par_transferenciaData");
            par_traspasoInfo = getArguments().getParcelable("par_traspasoInfo");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View currentView = inflater.inflate(R.layout.fragment_revisar_datos, container, false);
        setView(currentView);
        nombreOrigen = currentView.findViewById(R.id.nombre_origen);
        aliasOrigen = currentView.findViewById(R.id.alias_origen);
        moneyOrigen = currentView.findViewById(R.id.money_origen);
        nombreDestino = currentView.findViewById(R.id.nombre_destino);
        aliasDestino = currentView.findViewById(R.id.alias_destino);
        moneyDestino = currentView.findViewById(R.id.money_destino);
        importe = currentView.findViewById(R.id.importe_imp_con);
        concepto = currentView.findViewById(R.id.concepto_imp_con);

        // Must run after every findViewById above, because it writes into those views.
        llenadoGeneral();

        // Built once per view creation and shared by the three edit targets and ConfirmarDatos. In
        // the account adapter, a view type other than 1 routes a selection back to RevisarDatos.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", par_lstContracts);
        bundle.putParcelable("par_transferenciaData", par_transferenciaData);
        bundle.putParcelable("par_traspasoInfo", par_traspasoInfo);
        bundle.putInt("viewType", 2);

        // Each edit section records its own analytics tag before navigating with the shared
        // bundle.
        currentView.findViewById(R.id.cl_origen).setOnClickListener(view -> {
            tagsAnalytics(getString(R.string.tags_transferencias_edicion_origen), getString(R.string.tags_transferencias));
            FragmentBase currentFrag = new CuentaOrigen();
            currentFrag.setArguments(bundle);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
        });

        currentView.findViewById(R.id.cl_destino).setOnClickListener(view -> {
            tagsAnalytics(getString(R.string.tags_transferencias_edicion_destino), getString(R.string.tags_transferencias));
            FragmentBase currentFrag = new CuentaDestino();
            currentFrag.setArguments(bundle);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
        });

        currentView.findViewById(R.id.cl_imp_con).setOnClickListener(view -> {
            tagsAnalytics(getString(R.string.tags_transferencias_edicion_importe), getString(R.string.tags_transferencias));
            FragmentBase currentFrag = new ImporteConcepto();
            currentFrag.setArguments(bundle);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
        });

        currentView.findViewById(R.id.btn_transferencias_Cancelar).setOnClickListener(view -> {
            tagsAnalytics(getString(R.string.tags_transferencias_edicion_cancelar), getString(R.string.tags_transferencias));
            // Only accept leaves the flow; cancel just closes the dialog and keeps this screen.
            MessageDialogOptions dialogExit = new MessageDialogOptions(getActivity(), "¿Quieres cancelar el traspaso?", "", true);
            dialogExit.setOnShowListener(dialog -> {
                dialogExit.accept.setOnClickListener(view1 -> {
                    dialogExit.dismiss();
                    Fragment currentFrag = new portafolioFragment();
                    BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
                });

                dialogExit.cancel.setOnClickListener(view12 -> {
                    dialogExit.dismiss();
                });
            });
            dialogExit.show();
        });

        // Forwards the unchanged state to the confirmation step.
        currentView.findViewById(R.id.btn_transferencias_Continuar).setOnClickListener(view -> {
            tagsAnalytics(getString(R.string.tags_transferencias_edicion_continuar), getString(R.string.tags_transferencias));
            FragmentBase currentFrag = new ConfirmarDatos();
            currentFrag.setArguments(bundle);
            BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
        });

        return currentView;
    }

    private void llenadoGeneral() {
        // Scans every contract. A match on the origin number fills the origin views, and a match
        // on the destination number fills the destination views; one contract can fill both. With
        // no match, those views keep their layout defaults. The alias check is exact and
        // case-sensitive: only "Sin Alias" hides the alias.
        for (ContractsBalancesByPortfolioQuery contrato : par_lstContracts) {
            if (contrato.getContractNumber().equals(par_traspasoInfo.getContractNumber())) {
                nombreOrigen.setText(llenadoNombre(contrato));
                if (contrato.getAlias().equals("Sin Alias")) {
                    aliasOrigen.setVisibility(View.GONE);
                } else {
                    aliasOrigen.setText("\"" + contrato.getAlias() + "\"");
                }
                moneyOrigen.setText(contrato.getMoney());
            }

            if (contrato.getContractNumber().equals(par_traspasoInfo.getDestinationAccount())) {
                nombreDestino.setText(llenadoNombre(contrato));
                if (contrato.getAlias().equals("Sin Alias")) {
                    aliasDestino.setVisibility(View.GONE);
                } else {
                    aliasDestino.setText("\"" + contrato.getAlias() + "\"");
                }
                moneyDestino.setText(contrato.getMoney());
            }
        }
        // The amount is formatted by FuncionesMovil.getMoneyString, with " MXN" appended.
        importe.setText(FuncionesMovil.getMoneyString(par_traspasoInfo.getAmount()) + " MXN");
        concepto.setText(par_traspasoInfo.getTransferDetails());
    }

    /**
     * Builds the same label as the account list adapter. Example: service "Asesorado", company
     * "CASA", contract "123456" gives "eGartemex (Inversión) 123456". Any service other than
     * "asesorado" gives "Bursanet", and any company other than "casa" gives "(Bancaria)".
     */
    private String llenadoNombre(ContractsBalancesByPortfolioQuery par_contrato) {
        String tipoCuenta;
        if (!par_contrato.getServiceType().toLowerCase().equals("asesorado"))
            tipoCuenta = "Bursanet";
        else tipoCuenta = "eGartemex";
        if (par_contrato.getCompanyName().toLowerCase().equals("casa")) {
            tipoCuenta += " (Inversión) ";
        } else {
            tipoCuenta += " (Bancaria) ";
        }
        tipoCuenta += par_contrato.getContractNumber();
        return tipoCuenta;
    }

}
