/*
 * Lists account contracts for a cash transfer ("Traspaso de Efectivo"), either to choose the
 * origin account or to choose the destination, as set by isOrigen. Each row shows a label built
 * from the service type, company and contract number, plus the alias and the balance. A tap on a
 * selectable row writes the chosen contract into the shared TraspasoInfo and TransferenciaData
 * objects. It then packs them with itemsFull into a Bundle and switches fragments through
 * BottomNavigation. The next screen depends on viewTypeFrag and, for an origin row, on whether the
 * balance covers the transfer amount. Rows that cannot be chosen are grayed and lose their click
 * listener.
 */
package gartemex.bursanet.moduloTransferencias.Rebranding.Adapters;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloTransferencias.Objetos.TransferenciaData;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.moduloTransferencias.Rebranding.CuentaDestino;
import gartemex.bursanet.moduloTransferencias.Rebranding.ImporteConcepto;
import gartemex.bursanet.moduloTransferencias.Rebranding.Modals.CuentaSaldoInsuficiente;
import gartemex.bursanet.moduloTransferencias.Rebranding.RevisarDatos;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CuentasRecyclerViewAdapter extends RecyclerView.Adapter<CuentasRecyclerViewAdapter.ViewHolder> {

    /**
     * Rows shown and counted. itemsFull is the list forwarded to the next screen; the first
     * constructor makes both fields refer to the same list.
     */
    private final ArrayList<ContractsBalancesByPortfolioQuery> items;
    private final ArrayList<ContractsBalancesByPortfolioQuery> itemsFull;
    /**
     * True: rows pick the origin account and need a positive balance. False: rows pick the
     * destination account.
     */
    private final boolean isOrigen;
    /**
     * A value of 1 sends a selection forward to the next step. Any other value leads to
     * RevisarDatos, or to ImporteConcepto when an origin balance is short.
     */
    private final int viewTypeFrag;
    private final Context context;
  /**
   * Both objects are changed in place on click before being bundled, so the instances passed to
   * the constructor see the same changes.
   */
  private TraspasoInfo par_traspasoInfo;
  private TransferenciaData par_transferenciaData;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvNombre;
        final TextView tvAlias;
        final TextView tvDinero;
        final ImageView arrow;
        final ConstraintLayout rlytCuentas;
        /**
         * The layout's own colors are captured once, so onBindViewHolder can restore them on a
         * recycled holder that was grayed to SLATE_COLOR.
         */
        final ColorStateList colorNombre;
        final ColorStateList colorAlias;
        final ColorStateList colorDinero;

        public ViewHolder(final View itemView) {
            super(itemView);
            tvNombre = itemView.findViewById(R.id.nombreCuenta);
            tvAlias = itemView.findViewById(R.id.aliasCuenta);
            tvDinero = itemView.findViewById(R.id.dineroCuenta);
            arrow = itemView.findViewById(R.id.imgArrow);
            rlytCuentas = itemView.findViewById(R.id.cuentas);
            colorNombre = tvNombre.getTextColors();
            colorAlias = tvAlias.getTextColors();
            colorDinero = tvDinero.getTextColors();
        }
    }

    /**
     * Shown list and forwarded list are the same object here.
     */
    public CuentasRecyclerViewAdapter(final Context context, final boolean orientacion,
                                      final int viewType,
                                      final ArrayList<ContractsBalancesByPortfolioQuery> contracts,
                                      final TraspasoInfo traspasoInfo,
                                      final TransferenciaData transferenciaData) {
        this.items = contracts;
        this.itemsFull = contracts;
        this.viewTypeFrag = viewType;
        this.isOrigen = orientacion;
        this.par_traspasoInfo = traspasoInfo;
        this.par_transferenciaData = transferenciaData;
        this.context = context;
    }

    /**
     * Lets the shown list differ from the full list that is forwarded in the Bundle.
     */
    public CuentasRecyclerViewAdapter(final Context context, final boolean orientacion,
                                      final int viewType,
                                      final ArrayList<ContractsBalancesByPortfolioQuery> contract,
                                      final ArrayList<ContractsBalancesByPortfolioQuery> contractFull,
                                      final TraspasoInfo traspasoInfo,
                                      final TransferenciaData transferenciaData) {
        this.items = contract;
        this.itemsFull = contractFull;
        this.viewTypeFrag = viewType;
        this.isOrigen = orientacion;
        this.par_traspasoInfo = traspasoInfo;
        this.par_transferenciaData = transferenciaData;
        this.context = context;
    }

    @Override
    public CuentasRecyclerViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cuentas_transferencias, parent, false);
        return new CuentasRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CuentasRecyclerViewAdapter.ViewHolder holder, int position) {
        final ContractsBalancesByPortfolioQuery item = items.get(position);

        // Service "asesorado" (any case) gives "eGartemex", anything else "Bursanet". Company
        // "casa" gives "(Inversión)", anything else "(Bancaria)". Example: "Asesorado", "Banco",
        // "987654" gives "eGartemex (Bancaria) 987654".
        String tipoCuenta;
        if (!item.getServiceType().toLowerCase().equals("asesorado"))
            tipoCuenta = "Bursanet";
        else tipoCuenta = "eGartemex";
        if (item.getCompanyName().toLowerCase().equals("casa")) {
            tipoCuenta += " (Inversión) ";
        } else {
            tipoCuenta += " (Bancaria) ";
        }
        tipoCuenta += item.getContractNumber();

        holder.tvNombre.setText(tipoCuenta);
        holder.tvAlias.setText("\"" + item.getAlias() + "\"");
        // The quoted alias is set first, then hidden when it is empty or reads "sin alias" in any
        // case. Visibility is set in both branches because holders are recycled.
        if (item.getAlias().isEmpty() || item.getAlias().toLowerCase().equals("sin alias")) {
            holder.tvAlias.setVisibility(View.GONE);
        } else {
            holder.tvAlias.setVisibility(View.VISIBLE);
        }
        holder.tvDinero.setText(item.getMoney());

        // Removes each '$', ',', 'M', 'X' and 'N' character, then trims. Example: "$1,234.50 MXN"
        // becomes "1234.50", which parses to 1234.5. Empty text counts as 0. Any other leftover
        // characters make parseDouble throw.
        final String valueMoney = holder.tvDinero.getText().toString()
                .replaceAll("[$,MXN]", "").trim();
        double money = Double.parseDouble(valueMoney.isEmpty() ? "0" : valueMoney);

        // Arrow and colors are reset to their defaults on every bind, since the final else branch
        // may have hidden or grayed this recycled holder.
        holder.arrow.setVisibility(View.VISIBLE);
        holder.tvNombre.setTextColor(holder.colorNombre);
        holder.tvAlias.setTextColor(holder.colorAlias);
        holder.tvDinero.setTextColor(holder.colorDinero);

        // An origin row is selectable only when its balance text is non-empty and parses above
        // zero.
        if (isOrigen && !holder.tvDinero.getText().toString().isEmpty() && money > 0.0) {
            holder.rlytCuentas.setOnClickListener(view -> {
                final Bundle bundle = new Bundle();
                FragmentBase currentFrag;
                // viewTypeFrag 1 goes to CuentaDestino. Otherwise a short balance goes to
                // ImporteConcepto, and enough balance goes to RevisarDatos. Example: amount 500
                // with balance 300 leads to ImporteConcepto with viewType 1.
                if (viewTypeFrag == 1) {
                    bundle.putInt("viewType",1);
                    currentFrag = new CuentaDestino();
                } else {
                    if (money < par_traspasoInfo.getAmount()) {
                        bundle.putInt("viewType",1);
                        currentFrag = new ImporteConcepto();
                    } else {
                        currentFrag = new RevisarDatos();
                    }
                }
                // Company "banco" (any case) records the bank-origin tag and type "04". Any other
                // company records the investment-origin tag and type "01".
                String destinationAccountTypeID = "";
                if (item.getCompanyName().toLowerCase().equals("banco")) {
                  BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(context.getString(R.string.tags_transferencias_origen_banca), context.getString(R.string.tags_transferencias));
                  destinationAccountTypeID = "04";
                } else {
                  BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(context.getString(R.string.tags_transferencias_origen_inversion), context.getString(R.string.tags_transferencias));
                  destinationAccountTypeID = "01";
                }

                String newContractNumberOrigen = item.getContractNumber();
                // Display label is the alias plus the last four characters of the contract.
                // Example: "Mi cuenta" and "12345678" give "Mi cuenta - 5678". A contract shorter
                // than four characters makes substring throw.
                String newCuentaOrigen = item.getAlias() + " - " + item.getContractNumber().substring(item.getContractNumber().length() - 4);

              // A short balance first shows the CuentaSaldoInsuficiente modal. State is written
              // and navigation happens only on modificarMonto. otraCuenta just dismisses the
              // modal, leaving the shared objects untouched and the user on this list.
              if (money < par_traspasoInfo.getAmount()) {
                CuentaSaldoInsuficiente cuentaSaldoInsuficiente = new CuentaSaldoInsuficiente(BottomNavigation.getInstanceBottomNavigation().activity);

                // The lambda needs an effectively final copy, because destinationAccountTypeID is
                // assigned more than once.
                String finalDestinationAccountTypeID = destinationAccountTypeID;
                // The modal's buttons are wired once it is shown.
                cuentaSaldoInsuficiente.setOnShowListener(dialog -> {
                  cuentaSaldoInsuficiente.modificarMonto.setOnClickListener(view1 -> {
                    cuentaSaldoInsuficiente.dismiss();

                    par_traspasoInfo.setDestinationAccountTypeID(finalDestinationAccountTypeID);
                    par_traspasoInfo.setContractNumber(newContractNumberOrigen);
                    par_transferenciaData.setCuentaOrigen(newCuentaOrigen);
                    par_transferenciaData.setOperacion("Traspaso de Efectivo");

                    // The full list travels with the state, because RevisarDatos looks up both
                    // contracts in it by number.
                    bundle.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", itemsFull);
                    bundle.putParcelable("par_transferenciaData", par_transferenciaData);
                    bundle.putParcelable("par_traspasoInfo", par_traspasoInfo);
                    currentFrag.setArguments(bundle);
                    BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
                  });

                  cuentaSaldoInsuficiente.otraCuenta.setOnClickListener(view12 -> {
                    cuentaSaldoInsuficiente.dismiss();
                  });
                });

                cuentaSaldoInsuficiente.show();
              } else {
                // With enough balance, the same state updates and navigation happen at once, with
                // no modal.
                par_traspasoInfo.setDestinationAccountTypeID(destinationAccountTypeID);
                par_traspasoInfo.setContractNumber(newContractNumberOrigen);
                par_transferenciaData.setCuentaOrigen(newCuentaOrigen);
                par_transferenciaData.setOperacion("Traspaso de Efectivo");

                bundle.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", itemsFull);
                bundle.putParcelable("par_transferenciaData", par_transferenciaData);
                bundle.putParcelable("par_traspasoInfo", par_traspasoInfo);
                currentFrag.setArguments(bundle);
                BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
              }

            });
        } else if (!isOrigen && !holder.tvDinero.getText().toString().isEmpty()) {
            holder.rlytCuentas.setOnClickListener(view -> {
                final Bundle bundle = new Bundle();
                // Records the bank-destination or investment-destination analytics tag, depending
                // on whether the company is "banco".
                if (item.getCompanyName().toLowerCase().equals("banco")) {
                  BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(context.getString(R.string.tags_transferencias_destino_banca), context.getString(R.string.tags_transferencias));
                } else {
                  BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(context.getString(R.string.tags_transferencias_destino_inversion), context.getString(R.string.tags_transferencias));
                }

                FragmentBase currentFrag;
                // viewTypeFrag 1 goes on to ImporteConcepto with viewType 1; any other value goes
                // back to RevisarDatos.
                if (viewTypeFrag == 1) {
                    bundle.putInt("viewType",1);
                    currentFrag = new ImporteConcepto();
                } else {
                    currentFrag = new RevisarDatos();
                }

              String newContractNumberDestino = item.getContractNumber();
              String newCuentaDestino = item.getAlias() + " - " + item.getContractNumber().substring(item.getContractNumber().length() - 4);

              // Only the destination fields are written; the origin contract and type set earlier
              // stay as they were.
              par_traspasoInfo.setDestinationAccount(newContractNumberDestino);
              par_transferenciaData.setCuentaDestino(newCuentaDestino);

              bundle.putParcelableArrayList("arrayListContractsBalancesByPortfolioQuery", itemsFull);
              bundle.putParcelable("par_transferenciaData", par_transferenciaData);
              bundle.putParcelable("par_traspasoInfo", par_traspasoInfo);
              currentFrag.setArguments(bundle);
              BottomNavigation.getInstanceBottomNavigation().changeFragment(currentFrag);
            });
        } else {
            // The listener is cleared so a recycled holder cannot keep a previous row's click
            // action.
            holder.rlytCuentas.setOnClickListener(null);
            holder.arrow.setVisibility(View.GONE);
            holder.tvNombre.setTextColor(context.getColor(R.color.SLATE_COLOR));
            holder.tvAlias.setTextColor(context.getColor(R.color.SLATE_COLOR));
            holder.tvDinero.setTextColor(context.getColor(R.color.SLATE_COLOR));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not itemsFull.
        return items.size();
    }
}
