/*
 * Feeds a RecyclerView of OrdersByDateQuery entries in which each order type gets its own layout
 * and BaseHolderOrdenes subclass. getItemViewType returns the order's getTipoOrden value,
 * RecyclerView passes it to onCreateViewHolder to choose the layout and holder, and
 * onBindViewHolder hands the entry and its position to the holder's build method. Every holder
 * receives the callback given to the constructor.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.TipoModuloOrden;
import gartemex.bursanet.moduloPortafolioBursanet.Ordenes.BaseHolderOrdenes;
import gartemex.bursanet.moduloPortafolioBursanet.Ordenes.ViewHolderOrdenesFondoInversion;
import gartemex.bursanet.moduloPortafolioBursanet.Ordenes.ViewHolderOrdenesMercadoCapitales;
import gartemex.bursanet.moduloPortafolioBursanet.Ordenes.ViewHolderOrdenesMercadoDinero;
import gartemex.bursanet.moduloPortafolioBursanet.Ordenes.ViewHolderOrdenesTransferencias;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OrdenesAdapter extends RecyclerView.Adapter<BaseHolderOrdenes> {

    private final Context context;
    /**
     * Kept by reference; the owner must call the adapter's notify methods after changing it.
     */
    private final ArrayList<OrdersByDateQuery> lstOrdenes;
    private final BaseHolderOrdenes.BaseHolderOrdenesCallback callback;

    public OrdenesAdapter (Context context, ArrayList<OrdersByDateQuery> lstOrdenes, BaseHolderOrdenes.BaseHolderOrdenesCallback callback) {
        this.context = context;
        this.lstOrdenes = lstOrdenes;
        this.callback = callback;
    }

    @Override
    public BaseHolderOrdenes onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolderOrdenes holder;
        View view;

        // These cases compile only because the TipoModuloOrden values are constant ints. Any value
        // outside the four falls to the default, which builds the same transfer layout and holder
        // as TRANSFERENCIA.
        switch (viewType){
            case TipoModuloOrden.TRANSFERENCIA:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordenes_te_xml, parent, false);
                holder = new ViewHolderOrdenesTransferencias(view, callback);
                break;
            case TipoModuloOrden.FONDO_INVERSION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fi_item_ordenes, parent, false);
                holder =  new ViewHolderOrdenesFondoInversion(view, callback);
                break;
            case TipoModuloOrden.MERCADO_DINERO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordenes_md, parent, false);
                holder =  new ViewHolderOrdenesMercadoDinero(view, callback);
                break;
            case TipoModuloOrden.MERCADO_CAPITALES:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordenes_mc, parent, false);
                holder =  new ViewHolderOrdenesMercadoCapitales(view, callback);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordenes_te_xml, parent, false);
                holder =  new ViewHolderOrdenesTransferencias(view, callback);
        }
        return  holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Holders are pooled per view type, so a holder created for one order type is only rebound
        // to orders of that same type.
        return lstOrdenes.get(position).getTipoOrden();
    }

    @Override
    public void onBindViewHolder(BaseHolderOrdenes holder, int position) {
        // All field filling and click wiring happens in the holder's build, which also receives
        // the position.
        holder.build(lstOrdenes.get(position),position);
    }

    @Override
    public int getItemCount() {
        return this.lstOrdenes.size();
    }
}
