/*
 * Lists the user's contracts for switching between them, each row showing a label built from
 * service type, company name and contract number, an optional quoted alias, and a money amount. A
 * tap acts through two singletons: when FullScreenShow shows fragment 3 it stores the position and
 * switches to fragment 4; otherwise it flags a contract change with the position on
 * BottomNavigation and closes FullScreenShow. The list is kept by reference, so changes to it by
 * the caller show up after a refresh.
 */
package gartemex.bursanet.moduloConfiguracion.Adapters;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.databinding.ItemCambioContratosBinding;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ContratosRecyclerViewAdapter extends RecyclerView.Adapter<ContratosRecyclerViewAdapter.ViewHolder> {

    private final ArrayList<ContractsBalancesByPortfolioQuery> items;


    public ContratosRecyclerViewAdapter(final ArrayList<ContractsBalancesByPortfolioQuery> items) {
        this.items = items;


    }


    @NonNull
    @Override
    public ContratosRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContratosRecyclerViewAdapter.ViewHolder(ItemCambioContratosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final ContractsBalancesByPortfolioQuery contrato = items.get(position);

        String typeContract;
        // The comparison ignores case; any service type other than "asesorado" gets the first
        // label, so "Asesorado" gets the second one.
        if (!contrato.getServiceType().toLowerCase().equals("asesorado")) {
            typeContract = "Bursanet";
        } else {
            typeContract = "eGartemex";
        }

        String nombreContrato;
        // A company name of "casa" in any case gives the investment label, anything else the
        // banking one; for service "ASESORADO", company "Casa" and number 123 the text is the
        // second label + " (Inversión) 123".
        if (contrato.getCompanyName().toLowerCase().equals("casa")) {
            nombreContrato = typeContract + " (Inversi\u00f3n) " + contrato.getContractNumber();
        } else {
            nombreContrato = typeContract + " (Bancaria) " + contrato.getContractNumber();
        }


        // An empty alias or "sin alias" in any case hides the alias view; its text is still set
        // below, quoted, so "Mi cuenta" becomes "\"Mi cuenta\"".
        if (contrato.getAlias().isEmpty() || contrato.getAlias().toLowerCase().equals("sin alias")) {
            holder.itemCambioContratosBinding.aliasContrato.setVisibility(View.GONE);
        } else {
            holder.itemCambioContratosBinding.aliasContrato.setVisibility(View.VISIBLE);
        }

        holder.itemCambioContratosBinding.nombreContrato.setText(nombreContrato);
        String cadenaAlias = "\"" + contrato.getAlias() + "\"";
        holder.itemCambioContratosBinding.aliasContrato.setText(cadenaAlias);
        holder.itemCambioContratosBinding.dineroContrato.setText(contrato.getMoney());


        //Click contrato
        if (FullScreenShow.getInstanceFullScreenShow().fragmentShow == 3) {
            holder.itemCambioContratosBinding.contrato.setOnClickListener(view -> {
                FullScreenShow.getInstanceFullScreenShow().positionContract = position;
                FullScreenShow.getInstanceFullScreenShow().changeFragment(4);
            });
        } else {
            holder.itemCambioContratosBinding.contrato.setOnClickListener(view -> {
                BottomNavigation.getInstanceBottomNavigation().isChangeContract = true;
                BottomNavigation.getInstanceBottomNavigation().positionContract = position;
                FullScreenShow.getInstanceFullScreenShow().finish();
            });
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCambioContratosBinding itemCambioContratosBinding;

        public ViewHolder(ItemCambioContratosBinding itemCambioContratosBinding) {
            super(itemCambioContratosBinding.getRoot());
            this.itemCambioContratosBinding = itemCambioContratosBinding;
        }
    }

}
