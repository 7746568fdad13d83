/*
 * Shows a list of money-market orders in a RecyclerView, binding each order's fields to a row
 * whose detail section opens and closes on tap. The open state lives on each order, so rebinding a
 * recycled row restores it. The displayed list is the caller's own list, and a shallow copy taken
 * at construction keeps the full set. Filtering builds a subset from that copy: all orders for the
 * first filter option, otherwise those whose status equals the text. It then refills the displayed
 * list in place and redraws.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.OrdenesMD;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OrdenLista;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OrdenesMDRecyclerViewAdapter extends RecyclerView.Adapter<OrdenesMDRecyclerViewAdapter.ViewHolder> implements Filterable {

    /**
     * Rows shown on screen; this is the same list object the caller passed in, so the clear and
     * addAll in publishResults change the caller's list as well.
     */
    private final ArrayList<OrdenLista> itemsMD;
    /**
     * Holds the last published filter result; the local of the same name in performFiltering
     * shadows it, so only publishResults assigns this field.
     */
    private ArrayList<OrdenLista> itemsFT;
    /**
     * Full set of orders used as the source for every filter pass; as a shallow copy it holds the
     * same order objects, so clicked flags set through either list are shared.
     */
    private final ArrayList<OrdenLista> itemsBk;
    private final Context context;

    public OrdenesMDRecyclerViewAdapter(Context context, ArrayList<OrdenLista> items) {
        itemsMD = items;
        // The copy is taken before any filtering, so clearing itemsMD later cannot lose orders
        // that a broader filter must bring back.
        itemsBk = (ArrayList<OrdenLista>) items.clone();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ordenes_md, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final OrdenLista menuListado = itemsMD.get(position);

        holder.tvOrdenesMDTipo.setText(menuListado.getTipo());
        holder.tvOrdenesMDTitulos.setText(menuListado.getTitulo());
        holder.tvOrdenesMDEstatus.setText(menuListado.getEstatus());
        holder.tvOrdenesMDPrecio.setText(menuListado.getPrecio());
        holder.tvOrdenesMDImporte.setText(menuListado.getImporte());
        holder.tvOrdenesMDEstatus.setText(menuListado.getEstatus());
        holder.tvOrdenesMDFecha.setText(menuListado.getFecha());
        holder.tvOrdenesMDFolio.setText(menuListado.getFolio());
        // Reading the state from the order rather than the holder matters because holders are
        // reused, and a recycled row would otherwise keep another order's open or closed look.
        if (menuListado.isClicked()) {
            holder.mercadoDineroMas.setVisibility(View.VISIBLE);
            holder.ivMercadoDeDnero.setImageDrawable(context.getResources().getDrawable(R.mipmap.less));
        } else {
            holder.mercadoDineroMas.setVisibility(View.GONE);
            holder.ivMercadoDeDnero.setImageDrawable(context.getResources().getDrawable(R.mipmap.more));
        }

    }

    @Override
    public int getItemCount() {
        return itemsMD.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        final ImageView ivMercadoDeDnero;
        final TextView tvOrdenesMDTipo, tvOrdenesMDTitulos, tvOrdenesMDPrecio, tvOrdenesMDImporte, tvOrdenesMDEstatus, tvOrdenesMDFecha, tvOrdenesMDFolio;
        final LinearLayout mercadoDineroMas;

        public ViewHolder(final View itemView) {
            super(itemView);

            ivMercadoDeDnero = itemView.findViewById(R.id.ivOrdenMDIcono);
            tvOrdenesMDTipo = itemView.findViewById(R.id.tvOrdenesMDTipo);
            tvOrdenesMDTitulos = itemView.findViewById(R.id.tvOrdenesMDTitulos);
            tvOrdenesMDPrecio = itemView.findViewById(R.id.tvOrdenesMDPrecio);
            tvOrdenesMDImporte = itemView.findViewById(R.id.tvOrdenesMDImporte);
            tvOrdenesMDEstatus = itemView.findViewById(R.id.tvOrdenesMDEstatus);
            tvOrdenesMDFecha = itemView.findViewById(R.id.tvOrdenesMDFecha);
            tvOrdenesMDFolio = itemView.findViewById(R.id.tvOrdenesMDFolio);
            mercadoDineroMas = itemView.findViewById(R.id.mercadoDineroMas);


            // Toggles the detail section of the order
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while a layout is pending, for example right
                    // after notifyDataSetChanged; returning early avoids indexing the list with
                    // it.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final OrdenLista menuListado = itemsMD.get(position);
                    // The view is updated directly and the new state is stored on the order, so
                    // the next onBindViewHolder for this position shows the same thing.
                    if (menuListado.isClicked()) {
                        mercadoDineroMas.setVisibility(View.GONE);
                        menuListado.setClicked(false);
                        ivMercadoDeDnero.setImageDrawable(context.getResources().getDrawable(R.mipmap.more));
                    } else {
                        mercadoDineroMas.setVisibility(View.VISIBLE);
                        menuListado.setClicked(true);
                        ivMercadoDeDnero.setImageDrawable(context.getResources().getDrawable(R.mipmap.less));
                    }
                }
            });
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String search = constraint.toString();
                FilterResults results = new FilterResults();
                ArrayList<OrdenLista> itemsFT = new ArrayList<>();

                // The first filter option shows every order
                if(search.compareTo(OrdenesMD.FILTROS[0]) == 0){
                    itemsFT.addAll(itemsBk);
                }else{
                    Log.e("search", search);
                    for(OrdenLista menuListado : itemsBk){
                        // Only an exact, case-sensitive match on the status is kept, so a search
                        // of "abc" would not match a status of "ABC" or "abc ".
                        if(menuListado.getEstatus().compareTo(search) == 0){
                            itemsFT.add(menuListado);
                        }
                    }
                }

                results.count = itemsFT.size();
                results.values = itemsFT;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The Filter framework runs this on the main thread with the list built in
                // performFiltering.
                itemsFT = (ArrayList<OrdenLista>) results.values;

                Log.e("publish", itemsFT.size() + "");

                // The shown list's contents are replaced rather than the reference, because
                // itemsMD is final and getItemCount and onBindViewHolder read it;
                // notifyDataSetChanged then redraws every row, since positions no longer line up.
                itemsMD.clear();
                itemsMD.addAll(itemsFT);

                notifyDataSetChanged();
            }
        };
    }
}
