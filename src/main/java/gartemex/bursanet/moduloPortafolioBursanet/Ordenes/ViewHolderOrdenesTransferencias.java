/*
 * Fills an order row with issuer name, formatted amount, movement description, status, validity
 * date and reference. It has no expand toggle and no cancel action, and build does not use the
 * position argument. The view fields are public, so code holding the holder can reach them
 * directly.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ordenes;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.ws.Ordenes.Objetos.Issuer;
import gartemex.bursanet.ws.Ordenes.Objetos.Order;
import gartemex.bursanet.ws.Ordenes.Objetos.Orders;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.view.View;
import android.widget.TextView;

public class ViewHolderOrdenesTransferencias extends BaseHolderOrdenes {

    public final TextView ordenesTECuentas;
    public final TextView ordenesTEImporte;
    public final TextView ordenesTEPruebaExternos;
    public final TextView ordenesTEEstatus;
    public final TextView ordenesTEFecha;
    public final TextView ordenesTEFolio;


    public ViewHolderOrdenesTransferencias(final View itemView, BaseHolderOrdenesCallback callback) {
        super(itemView, callback);

        ordenesTECuentas = (TextView) itemView.findViewById(R.id.tvOrdenesTECuenta);
        ordenesTEImporte = (TextView) itemView.findViewById(R.id.tvOrdenesTEImporte);
        ordenesTEPruebaExternos = (TextView) itemView.findViewById(R.id.tvOrdenesTEPruebadeExtremos);
        ordenesTEEstatus = (TextView) itemView.findViewById(R.id.tvOrdenesTEEstatus);
        ordenesTEFecha = (TextView) itemView.findViewById(R.id.tvOrdenesTEFecha);
        ordenesTEFolio = (TextView) itemView.findViewById(R.id.tvOrdenesTEFolio);

    }


    @Override
    public void build(final OrdersByDateQuery orden, final int position) {
        // The order, orders and issuer parts are each fetched once; if one is null, the first call
        // on it throws, since there is no try block here.
        final Order order = orden.getOrder();
        final Orders orders = orden.getOrders();
        final Issuer issuer = orden.getIssuer();

        ordenesTECuentas.setText(issuer.getIssuerName());
        ordenesTEImporte.setText(FuncionesMovil.getMoneyString("" + order.getAmount()));
        ordenesTEPruebaExternos.setText(orders.getMovementDescription());
        ordenesTEEstatus.setText(order.getStatus());
        ordenesTEFecha.setText(orders.getValidityOrderDate());
        ordenesTEFolio.setText(order.getOrderReference());
        // The row view's tag carries the bound order, readable through getTag.
        itemView.setTag(orden);
    }
}
