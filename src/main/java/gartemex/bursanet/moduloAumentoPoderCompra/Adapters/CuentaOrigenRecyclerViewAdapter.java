/*
 * Binds each ContractsBalancesByPortfolioQuery in a list to one row showing a prefixed contract
 * number, the alias and the money text. The balance is parsed from the money text, and only rows
 * with a positive balance get their original colours, the arrow and a click handler. That handler
 * sends the whole list and the row position to the running AumentoPoderCompra's initData. Rows
 * with no money text or a zero or negative balance are greyed and not clickable. Each ViewHolder
 * records its views' default text colours so a recycled row can be restored after it was greyed.
 */
package gartemex.bursanet.moduloAumentoPoderCompra.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloAumentoPoderCompra.AumentoPoderCompra;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} que despliega las cuentas bancarias de origen.
 */
public class CuentaOrigenRecyclerViewAdapter extends RecyclerView.Adapter<CuentaOrigenRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, and the click handler passes this same list on
     * to initData.
     */
    private final ArrayList<ContractsBalancesByPortfolioQuery> items;
    private final Context context;

    /**
     * Constructor para el recycler view para desplegar datos
     *
     * @param contractsBalances
     */
    public CuentaOrigenRecyclerViewAdapter(ArrayList<ContractsBalancesByPortfolioQuery> contractsBalances, Context context) {
        items = contractsBalances;
        this.context = context;
    }

    @Override
    public CuentaOrigenRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_origen_transferencias, parent, false);
        return new CuentaOrigenRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CuentaOrigenRecyclerViewAdapter.ViewHolder holder, final int position) {

        final ContractsBalancesByPortfolioQuery contractBank = items.get(position);

        // The serviceType is compared to "asesorado" ignoring case; that value gets the eGartemex
        // prefix and any other value gets the Bursanet prefix.
        String cuentaBancaria =  !contractBank.getServiceType().toLowerCase().equals("asesorado") ? "Bursanet (Bancaria) " : "eGartemex (Bancaria) ";
        holder.tvNombre.setText(cuentaBancaria+contractBank.getContractNumber());
        holder.tvAlias.setText( "\""+contractBank.getAlias()+"\"");

        // The alias is hidden when it is empty or equals "sin alias" in any case. Visibility is
        // set in both branches because a recycled holder may keep the state of an earlier row.
        if( contractBank.getAlias().isEmpty() || contractBank.getAlias().toLowerCase().equals("sin alias")){
            holder.tvAlias.setVisibility(View.GONE);
        } else {
            holder.tvAlias.setVisibility(View.VISIBLE);
        }

        holder.tvDinero.setText(contractBank.getMoney());

        // The character class removes every '$', ',', 'M', 'X' and 'N' one by one rather than the
        // word "MXN". For example, "$1,234.50 MXN" becomes "1234.50" after trim.
        String saldo = holder.tvDinero.getText().toString().replaceAll("[$,MXN]", "").trim();
        // Empty text is replaced by "0" so that parseDouble gets a number to parse.
        saldo = saldo.isEmpty() ? "0" : saldo;
        double saldoDecimal = Double.parseDouble(saldo);
        // Only a non-empty money text whose parsed value is above zero enables the row; "0.00"
        // falls to the greyed branch.
        if(!holder.tvDinero.getText().toString().isEmpty() && saldoDecimal > 0){
            /**
             * Listener
             * Click en botones de lista de acciones
             */
            holder.arrow.setVisibility(View.VISIBLE);
            // Restores the colours saved when the holder was created, undoing any grey left from a
            // disabled row that used this holder before.
            holder.tvNombre.setTextColor(holder.colorNombre);
            holder.tvAlias.setTextColor(holder.colorAlias);
            holder.tvDinero.setTextColor(holder.colorDinero);
            // The lambda captures this bind's position, so a click sends initData the index of the
            // account shown in this row.
            holder.rlytCuentas.setOnClickListener(v -> {
                AumentoPoderCompra aumentoPoderCompra = AumentoPoderCompra.getInstanceAumentoPoderCompra();
                aumentoPoderCompra.initData(items, position);
            });
        } else {
            // Clears any listener left from an earlier enabled bind so a recycled disabled row
            // cannot start the flow.
            holder.rlytCuentas.setOnClickListener(null);
            holder.arrow.setVisibility(View.GONE);
            holder.tvNombre.setTextColor(context.getColor(R.color.SLATE_COLOR));
            holder.tvAlias.setTextColor(context.getColor(R.color.SLATE_COLOR));
            holder.tvDinero.setTextColor(context.getColor(R.color.SLATE_COLOR));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views plus the text colours they had when inflated. The enabled branch needs
     * those colours after the disabled branch has overwritten them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNombre;
        final TextView tvAlias;
        final TextView tvDinero;
        final ImageView arrow;
        final ConstraintLayout rlytCuentas;
        final ColorStateList colorNombre;
        final ColorStateList colorAlias;
        final ColorStateList colorDinero;

        public ViewHolder(final View itemView) {
            super(itemView);
            tvNombre = (TextView) itemView.findViewById(R.id.nombreCuenta);
            tvAlias = (TextView) itemView.findViewById(R.id.aliasCuenta);
            tvDinero = (TextView) itemView.findViewById(R.id.dineroCuenta);
            arrow = (ImageView) itemView.findViewById(R.id.imgArrow);
            rlytCuentas = (ConstraintLayout) itemView.findViewById(R.id.cuentas);
            // Read before any bind changes the colours, so these are the layout's own values.
            colorNombre = tvNombre.getTextColors();
            colorAlias = tvAlias.getTextColors();
            colorDinero = tvDinero.getTextColors();
        }
    }


}
