/*
 * Base for order-list row holders: it keeps the row's Context and the callback that rows use to
 * report a selected or cancelled order. Subclasses fill their own views in build.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ordenes;

import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolderOrdenes extends RecyclerView.ViewHolder {

    protected final Context context;
    protected final BaseHolderOrdenesCallback callback;

    public BaseHolderOrdenes(View itemView, BaseHolderOrdenesCallback callback) {
        super(itemView);
        this.context = itemView.getContext();
        this.callback = callback;
    }

    /**
     * Called on each bind with the order and its adapter position, so it must reset every view a
     * previous order may have changed.
     */
    public abstract void build(OrdersByDateQuery orden, int position);

    /**
     * Callbacks for BaseHolderOrdenes
     */
    public interface BaseHolderOrdenesCallback {
        void onOrdenSelected(OrdersByDateQuery orden, int position);

        void onOrdenCancel(OrdersByDateQuery orden, int position);
    }

}
