/*
 * Shows bond rows in a RecyclerView, each with issuer and series, days to maturity and client buy
 * rate, and reorders them through the Filterable interface. A caller passes a sort key to
 * getFilter().filter(...). FiltroEmisoras sorts a copy of the list on Filter's worker thread, and
 * publishResults, on the UI thread, replaces the adapter's list and asks the
 * FragmentEmisorasMercadoDeDinero instance to refresh. Tapping a row hands its BonosBandsData to
 * that same fragment instance's showDataEmisora.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Adapters;

import gartemex.bursanet.databinding.ItemMercadoDeDineroBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentEmisorasMercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BonosBandsData;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class BonosRecyclerViewAdapter extends RecyclerView.Adapter<BonosRecyclerViewAdapter.ViewHolder> implements Filterable {

    /**
     * Rows are bound from this list. Until a sort is published it is the list passed to the
     * constructor, stored without copying. After that it is the adapter's own sorted copy.
     */
    private ArrayList<BonosBandsData>  bonosBandsDataList;

    /**
     * Created by the first getFilter call and then reused, so every sort request goes through this
     * one Filter.
     */
    private FiltroEmisoras oFiltroEmisoras;

    public BonosRecyclerViewAdapter(ArrayList<BonosBandsData> mbb){
        this.bonosBandsDataList = mbb;
    }


    @NonNull
    @Override
    public BonosRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new ViewHolder(ItemMercadoDeDineroBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder( @NonNull BonosRecyclerViewAdapter.ViewHolder holder, int position) {
        BonosBandsData datalist = bonosBandsDataList.get(position);
        holder.binding.tvFragmentMercadoDeDineroEmisorasInvesmentID.setText(datalist.getIssuerID()+" "+datalist.getSerie());
        // The int day count is widened to double only so it can go through the thousands
        // formatter.
        holder.binding.tvFragmentMercadoDeDineroEmisorasPlazo.setText(FuncionesMovil.doubleToThousands((double) datalist.getDaysToMaturity()));
        holder.binding.tvFragmentMercadoDeDineroEmisorasTasa.setText(FuncionesMovil.doubleToTwoDecimal(datalist.getRateClientBuy()) +"%");
        // The lambda captures the item bound at this position. Rebinding the holder replaces the
        // listener, so a recycled row never opens a stale item.
        holder.binding.rlContenedorRecyclerMercadoDinero.setOnClickListener((v) -> FragmentEmisorasMercadoDeDinero.getInstance().showDataEmisora(datalist));
    }

    @Override
    public int getItemCount() {
        return bonosBandsDataList.size();
    }


    @Override
    public Filter getFilter() {
        if (oFiltroEmisoras == null) {
            oFiltroEmisoras = new FiltroEmisoras();
        }
        return oFiltroEmisoras;
    }




    class FiltroEmisoras extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence ordenamiento) {

            FilterResults filterResults = new FilterResults();
            // The constraint is a sort key equal to one of the MercadoDeDinero.ORDEN_* values, and
            // any other text leaves the order unchanged. Sorting is done on a copy of
            // bonosBandsDataList, which publishResults applies.
            ArrayList<BonosBandsData> bonosBandsDataList = new ArrayList<>(BonosRecyclerViewAdapter.this.bonosBandsDataList);
            // Collections.sort is stable, so items with equal keys keep the order they had before
            // this sort.
            switch (ordenamiento.toString()) {
                case  "TASA":
                    // Ascending by client buy rate, so a 7.5 rate comes before 10.2, and TASA_INV
                    // reverses that.
                    Collections.sort(bonosBandsDataList, (o1,o2) -> Double.compare(o1.getRateClientBuy(),o2.getRateClientBuy()));
                    break;
                case "TASA_INV":
                    Collections.sort(bonosBandsDataList, (o1,o2) -> Double.compare(o2.getRateClientBuy(),o1.getRateClientBuy()));
                    break;
                case "PLAZO":
                    Collections.sort(bonosBandsDataList, (o1,o2) -> Integer.compare(o1.getDaysToMaturity(),o2.getDaysToMaturity()));
                    break;
                case "PLAZO_INV":
                    Collections.sort(bonosBandsDataList, (o1,o2) -> Integer.compare(o2.getDaysToMaturity(),o1.getDaysToMaturity()));
                    break;
                case  "INSTRUMENTO":
                    // Issuer and series are joined with no separator here, unlike the displayed
                    // text. Issuer "AB" with series "C" and issuer "A" with series "BC" both give
                    // "ABC", so they compare equal and keep their prior order.
                    Collections.sort(bonosBandsDataList, (o1,o2) -> (o1.getIssuerID() + o1.getSerie()).compareTo(o2.getIssuerID() + o2.getSerie()));
                    break;
                case  "INSTRUMENTO_INV":
                    Collections.sort(bonosBandsDataList, (o1,o2) -> (o2.getIssuerID() + o2.getSerie()).compareTo(o1.getIssuerID() + o1.getSerie()));
                    break;
            }

            // The sorted copy is returned, so count always equals the full list size.
            filterResults.values = bonosBandsDataList;
            filterResults.count = bonosBandsDataList.size();
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This swaps in the sorted copy, then asks the fragment to redraw.
            bonosBandsDataList = (ArrayList<BonosBandsData>) results.values;
            FragmentEmisorasMercadoDeDinero.getInstance().RefrescarAdapterMercadoDineroRecyclerViewAdapter();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * View binding generated from the row layout, through which onBindViewHolder reaches every
         * row view.
         */
        private final ItemMercadoDeDineroBinding binding;

        public ViewHolder(ItemMercadoDeDineroBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
