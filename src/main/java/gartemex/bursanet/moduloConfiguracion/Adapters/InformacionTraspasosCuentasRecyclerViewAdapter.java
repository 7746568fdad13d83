/*
 * Displays bank accounts, one row per CuentaBancaria, showing its bank, account number, CLABE and
 * branch as text. The holder looks up the four text views once when created, so each bind only
 * sets their text and attaches the account as the row's tag. The list is held by reference and
 * read on every bind and count.
 */
package gartemex.bursanet.moduloConfiguracion.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.CuentaBancaria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class InformacionTraspasosCuentasRecyclerViewAdapter extends RecyclerView.Adapter<InformacionTraspasosCuentasRecyclerViewAdapter.ViewHolder> {


    private final ArrayList<CuentaBancaria> items;
    private final Context context;

    public InformacionTraspasosCuentasRecyclerViewAdapter(final Context context, final ArrayList<CuentaBancaria> items) {

        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contenedor_recycler_cuenta_bancaria, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final CuentaBancaria cuenta = items.get(position);

        holder.tvInformacionTraspasosCuentasBanco.setText(cuenta.getBanco());
        holder.tvInformacionTraspasosCuentasCuenta.setText(cuenta.getCuenta());
        holder.tvInformacionTraspasosCuentasCLABE.setText(cuenta.getClabe());
        holder.tvInformacionTraspasosCuentasSucursal.setText(cuenta.getSucursal());

        // The tag lets code handling the row view get the bound account object back from itemView.
        holder.itemView.setTag(cuenta);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvInformacionTraspasosCuentasBanco;
        private final TextView tvInformacionTraspasosCuentasCuenta;
        private final TextView tvInformacionTraspasosCuentasCLABE;
        private final TextView tvInformacionTraspasosCuentasSucursal;


        /**
         * The layout inflated in onCreateViewHolder must contain these four ids for the lookups to
         * find the views.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            tvInformacionTraspasosCuentasBanco = view.findViewById(R.id.tvInformacionTraspasosCuentasBanco);
            tvInformacionTraspasosCuentasCuenta = view.findViewById(R.id.tvInformacionTraspasosCuentasCuenta);
            tvInformacionTraspasosCuentasCLABE = view.findViewById(R.id.tvInformacionTraspasosCuentasCLABE);
            tvInformacionTraspasosCuentasSucursal = view.findViewById(R.id.tvInformacionTraspasosCuentasSucursal);

        }
    }

}
