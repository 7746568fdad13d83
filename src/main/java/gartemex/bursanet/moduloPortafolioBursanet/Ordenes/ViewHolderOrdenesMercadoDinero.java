/*
 * Fills an order row with issuer name, assigned titles, status, price, amount, validity date and
 * reference. Tapping the row toggles a detail panel. The toggle state is kept in the order's
 * visible flag; a true flag collapses the panel with the more icon, and false expands it with the
 * less icon. The row has no cancel action, and build does not use the position argument.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ordenes;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewHolderOrdenesMercadoDinero extends BaseHolderOrdenes {

    private final ImageView ivMercadoDeDnero;
    private final TextView tvOrdenesMDTipo;
    private final TextView tvOrdenesMDTitulos;
    private final TextView tvOrdenesMDPrecio;
    private final TextView tvOrdenesMDImporte;
    private final TextView tvOrdenesMDEstatus;
    private final TextView tvOrdenesMDFecha;
    private final TextView tvOrdenesMDFolio;
    private final LinearLayout mercadoDineroMas;
    /**
     * Set by build and read by the row click listener, so the listener from the constructor always
     * toggles the currently bound order.
     */
    private OrdersByDateQuery orden;


    public ViewHolderOrdenesMercadoDinero(final View itemView, BaseHolderOrdenesCallback callback) {
        super(itemView, callback);

        ivMercadoDeDnero = itemView.findViewById(R.id.ivOrdenMDIcono);
        tvOrdenesMDTipo = itemView.findViewById(R.id.tvOrdenesMDTipo);
        tvOrdenesMDTitulos = itemView.findViewById(R.id.tvOrdenesMDTitulos);
        tvOrdenesMDPrecio = itemView.findViewById(R.id.tvOrdenesMDPrecio);
        tvOrdenesMDImporte = itemView.findViewById(R.id.tvOrdenesMDImporte);
        tvOrdenesMDEstatus = itemView.findViewById(R.id.tvOrdenesMDEstatus);
        tvOrdenesMDFecha = itemView.findViewById(R.id.tvOrdenesMDFecha);
        tvOrdenesMDFolio = itemView.findViewById(R.id.tvOrdenesMDFolio);
        mercadoDineroMas = itemView.findViewById(R.id.mercadoDineroMas);

        // Added once in the constructor; it needs no rebinding in build because it reads the orden
        // field at click time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orden.setVisible(!orden.isVisible());
                // After the flip, true collapses the panel and shows the more icon; false expands
                // it with the less icon.
                if (orden.isVisible()) {
                    mercadoDineroMas.setVisibility(View.GONE);
                    ivMercadoDeDnero.setImageDrawable(v.getContext().getResources().getDrawable(R.mipmap.more));
                } else {
                    mercadoDineroMas.setVisibility(View.VISIBLE);
                    ivMercadoDeDnero.setImageDrawable(v.getContext().getResources().getDrawable(R.mipmap.less));
                }
            }
        });

    }


    @Override
    public void build(final OrdersByDateQuery orden, final int position) {
        this.orden = orden;
        tvOrdenesMDTipo.setText(orden.getIssuer().getIssuerName());
        // Prefixing "" makes text, so an integer count is not taken as a string resource id by
        // setText(int).
        tvOrdenesMDTitulos.setText("" + orden.getOrders().getTitlesAssigned());
        tvOrdenesMDEstatus.setText(orden.getOrder().getStatus());
        tvOrdenesMDPrecio.setText(FuncionesMovil.getMoneyString(orden.getOrders().getPrice()));
        // The amount is turned into text before being passed to getMoneyString.
        tvOrdenesMDImporte.setText(FuncionesMovil.getMoneyString("" + orden.getOrder().getAmount()));
        tvOrdenesMDEstatus.setText(orden.getOrder().getStatus());
        tvOrdenesMDFecha.setText(orden.getOrders().getValidityOrderDate());
        tvOrdenesMDFolio.setText(orden.getOrder().getOrderReference());
        // Uses the same rule as the click listener, applied from the stored flag.
        if (orden.isVisible()) {
            mercadoDineroMas.setVisibility(View.GONE);
            ivMercadoDeDnero.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.more));
        } else {
            mercadoDineroMas.setVisibility(View.VISIBLE);
            ivMercadoDeDnero.setImageDrawable(itemView.getContext().getResources().getDrawable(R.mipmap.less));
        }

    }


}
