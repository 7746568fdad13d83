/*
 * Shows one dashboard card per cash currency balance, with the currency code, exchange rate,
 * current value and initial position of each CashDivisas entry. Euro balances get a euro-sign
 * prefix and two decimals, and every other currency is formatted by getMoneyString. Tapping a card
 * builds a ClsDetallePortafolio from that row and stores it in listData on the shared
 * posicionesFragment instance. It then starts DetalleInversiones from the BottomNavigation
 * instance with "detail" set to 6.
 */
package gartemex.bursanet.rebranding.moduloPortafolio.adapter;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.databinding.ItemPosicionesDashboardBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.rebranding.moduloPortafolio.posicionesFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class dashboardDivisasRecyclerViewAdapter extends RecyclerView.Adapter<dashboardDivisasRecyclerViewAdapter.ViewHolder> {
    /**
     * The list passed in is kept itself, not a copy, so its size bounds every position used by
     * binding and getItemCount.
     */
    private final List<CashDivisas> items;
    private final Context context;

    public dashboardDivisasRecyclerViewAdapter(Context context, List<CashDivisas> data) {
        items = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder(ItemPosicionesDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Hidden on every bind. The layout is shared with the positions adapter, which fills this
        // field instead.
        holder.binding.valorActual.setVisibility(View.GONE);
        CashDivisas detallePortafolio = items.get(position);

        // Only the exact code "EUR" takes this branch. getCurrency() must not be null, since
        // equals is called on it.
        if (detallePortafolio.getCurrency().equals("EUR")){
            holder.binding.variacion.setText("€" + FuncionesMovil.doubleToTwoDecimal(detallePortafolio.getInitialPosition()));
        }else{
            holder.binding.variacion.setText(FuncionesMovil.getMoneyString(detallePortafolio.getInitialPosition()));
        }

        holder.binding.emisora.setText("" + detallePortafolio.getCurrency());
        holder.binding.titulos.setText(FuncionesMovil.getMoneyString(detallePortafolio.getExchangeRate()));
        holder.binding.variacionAcumulada.setText(FuncionesMovil.getMoneyString(detallePortafolio.getCurrentValue()));


        holder.binding.card.setOnClickListener(v -> {
            // Only currency, exchange rate, current value and initial position are carried over,
            // and the other text arguments are empty strings. The detail screen receives the row
            // only through this shared field, because the Intent carries just the detail code.
            posicionesFragment.getInstancePosicionesFragment().listData = new ClsDetallePortafolio("",detallePortafolio.getCurrency(),"",detallePortafolio.getExchangeRate(),"","","",detallePortafolio.getCurrentValue(),detallePortafolio.getInitialPosition(),"","","");
            Intent miIntetn = new Intent(context, DetalleInversiones.class);
            Bundle bundle = new Bundle();
            // A fixed code 6 for currency rows, where the positions adapter passes its
            // constructor's section value instead.
            bundle.putInt("detail", 6);
            miIntetn.putExtras(bundle);
            BottomNavigation.getInstanceBottomNavigation().startActivity(miIntetn);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPosicionesDashboardBinding binding;

        public ViewHolder(ItemPosicionesDashboardBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }
}
