/*
 * Shows transfer orders (Orden) in a RecyclerView and narrows them by description and status
 * through Android's Filterable contract. The caller's list is bound directly and displayed as is,
 * while a shallow copy taken at construction is the fixed source for every filter pass.
 * performFiltering builds a new list of matches from that copy on the filter's worker thread.
 * publishResults then writes the matches back into the displayed list in place and refreshes the
 * view, so the list passed to the constructor changes with every filter.
 */
package gartemex.bursanet.moduloTransferencias.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloTransferencias.Objetos.Orden;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OrdenesTERecyclerViewAdapter extends RecyclerView.Adapter<OrdenesTERecyclerViewAdapter.ViewHolder> implements Filterable {

    private final Context context;
    /**
     * Displayed list; it is the caller's own ArrayList, not a copy, so publishResults clearing and
     * refilling it also changes what the caller holds.
     */
    private final ArrayList<Orden> listOrdenes;
    /**
     * Snapshot taken once in the constructor; orders added to the caller's list afterwards are
     * never seen by the filter, and every filter pass starts again from this full set.
     */
    private final ArrayList<Orden> listBk;
    /**
     * Most recent filter result, reassigned on each pass.
     */
    private ArrayList<Orden> listF;

    public OrdenesTERecyclerViewAdapter(Context context, ArrayList<Orden> listOrdenes){
        this.context = context;
        this.listOrdenes = listOrdenes;
        this.listBk = (ArrayList<Orden>) listOrdenes.clone();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordenes_te_xml, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Orden item = listOrdenes.get(position);
        holder.ordenesTECuentas.setText(item.getCuenta());
        holder.ordenesTEImporte.setText(item.getImporte());
        holder.ordenesTEPruebaExternos.setText(item.getDescripcion());
        holder.ordenesTEEstatus.setText(item.getEstatus());
        holder.ordenesTEFecha.setText(item.getFecha());
        holder.ordenesTEFolio.setText(item.getFolio());

        // Storing the Orden on the row view lets any code holding the view recover the bound order
        // without a position lookup.
        holder.itemView.setTag(item);

        // Case and surrounding spaces are ignored here, while the filter ignores only case. "RETIRO"
        // is shown in black and everything else in green.
        int color = item.getDescripcion().toUpperCase().trim().equals("RETIRO") ?
                Color.parseColor("#000000") :
                context.getResources().getColor(R.color.GREEN_COLOR);
        holder.ordenesTEPruebaExternos.setTextColor(color);

    }

    @Override
    public int getItemCount() {
        return listOrdenes.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                // Filtro con formato "DESCRIPCION-ESTATUS"; "TODAS" acepta cualquier valor
                String cadena = constraint.toString();
                FilterResults result = new FilterResults();
                listF = new ArrayList<>();
                String descripcion, estatus;
                // The constraint must contain a hyphen, since filtros[1] is read unconditionally;
                // any parts after the second are ignored.
                String[] filtros = cadena.split("-");

                // The constraint is uppercased, and item fields are compared ignoring case, e.g.
                // "RETIRO-TODAS" keeps every "RETIRO" order whatever its stored case.
                String estatusF = filtros[1].toUpperCase();
                String descripcionF = filtros[0].toUpperCase();

                for (int i= 0; i< listBk.size(); i++) {

                    Orden o = listBk.get(i);
                    estatus = o.getEstatus();
                    descripcion = o.getDescripcion();

                    // Both checks must pass, and "TODAS" on either side switches that check off,
                    // so "TODAS-TODAS" restores the whole snapshot.
                    boolean flag_descripcion = descripcionF.equals("TODAS") ?
                            true :
                            descripcion.equalsIgnoreCase(descripcionF);

                    boolean flag_estatus = estatusF.equals("TODAS") ?
                            true :
                            estatus.equalsIgnoreCase(estatusF);

                    if (flag_descripcion && flag_estatus){
                        listF.add(o);
                    }
                }

                result.count = listF.size();
                result.values = listF;

                return result;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clearing and refilling rather than reassigning keeps the same list object that
                // onBindViewHolder and getItemCount read; notifyDataSetChanged then rebinds all
                // rows.
                listF = (ArrayList<Orden>) results.values;
                listOrdenes.clear();
                listOrdenes.addAll(listF);
                notifyDataSetChanged();
            }
        };

    }

    /**
     * Looks up the six row TextViews once per inflated row, so onBindViewHolder only sets text and
     * colour.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView ordenesTECuentas;
        public final TextView ordenesTEImporte;
        public final TextView ordenesTEPruebaExternos;
        public final TextView ordenesTEEstatus;
        public final TextView ordenesTEFecha;
        public final TextView ordenesTEFolio;

        public ViewHolder(View itemView) {
            super(itemView);
            ordenesTECuentas = (TextView)itemView.findViewById(R.id.tvOrdenesTECuenta);
            ordenesTEImporte = (TextView)itemView.findViewById(R.id.tvOrdenesTEImporte);
            ordenesTEPruebaExternos = (TextView)itemView.findViewById(R.id.tvOrdenesTEPruebadeExtremos);
            ordenesTEEstatus= (TextView)itemView.findViewById(R.id.tvOrdenesTEEstatus);
            ordenesTEFecha = (TextView)itemView.findViewById(R.id.tvOrdenesTEFecha);
            ordenesTEFolio = (TextView)itemView.findViewById(R.id.tvOrdenesTEFolio);
        }
    }
}
