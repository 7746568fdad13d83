/*
 * Fills an order row with issuer and series, movement, requested and assigned titles, status,
 * price, amount, validity date and reference. Tapping anywhere on the row toggles a detail panel.
 * The toggle state is kept in the order's visible flag; here a true flag collapses the panel with
 * the more icon, and false expands it with the less icon. The cancel button shows only for status
 * ORDEN VIGENTE and reports onOrdenCancel with the position given to build. All binding runs
 * inside a try block, so a failure is logged and stops filling the remaining views.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ordenes;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;

public class ViewHolderOrdenesMercadoCapitales extends BaseHolderOrdenes {

    private final TextView emisora;
    private final ImageView icono;
    private final TextView tipo;
    private final TextView titulos;
    private final TextView precio;
    private final TextView importe;
    private final TextView estatus;
    private final TextView fecha;
    private final TextView folio;
    private final LinearLayout ordenMas;
    private final Button cancelar;
    private final TextView titulosAsignados;
    /**
     * Set by build and read by the row click listener from the constructor, so that single
     * listener always toggles whichever order is currently bound.
     */
    private OrdersByDateQuery orden;


    public ViewHolderOrdenesMercadoCapitales(final View itemView, BaseHolderOrdenesCallback callback) {
        super(itemView, callback);

        emisora = (TextView) itemView.findViewById(R.id.emisora);
        icono = (ImageView) itemView.findViewById(R.id.icono);

        tipo = (TextView) itemView.findViewById(R.id.tipo);
        titulos = (TextView) itemView.findViewById(R.id.titulosCV);

        precio = (TextView) itemView.findViewById(R.id.precio);
        importe = (TextView) itemView.findViewById(R.id.importe);

        estatus = (TextView) itemView.findViewById(R.id.estatus);
        fecha = (TextView) itemView.findViewById(R.id.fecha);
        folio = (TextView) itemView.findViewById(R.id.folio);

        ordenMas = (LinearLayout) itemView.findViewById(R.id.ordenMas);
        cancelar = (Button) itemView.findViewById(R.id.cancelar);
        titulosAsignados = (TextView) itemView.findViewById(R.id.titlesAsigned);

        // A single listener on the whole row covers every bind because it reads the orden field
        // instead of capturing an order.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orden.setVisible(!orden.isVisible());
                // After the flip, true means collapsed: panel GONE and the more icon. False means
                // expanded with the less icon.
                if (orden.isVisible()) {
                    ordenMas.setVisibility(View.GONE);
                    icono.setImageDrawable(v.getContext().getResources().getDrawable(R.mipmap.more));
                } else {
                    ordenMas.setVisibility(View.VISIBLE);
                    icono.setImageDrawable(v.getContext().getResources().getDrawable(R.mipmap.less));
                }
            }
        });

    }


    /**
     * Reports every click without checking status; cancellation is limited only by build hiding
     * the button unless the status is ORDEN VIGENTE.
     */
    private View.OnClickListener OnClickCancelar(
            final RecyclerView.ViewHolder holder,
            final int posicion
            , final OrdersByDateQuery orden) {
        View.OnClickListener cancelar = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onOrdenCancel(orden, posicion);
            }
        };
        return cancelar;
    }

    @Override
    public void build(final OrdersByDateQuery orden, final int position) {
        // Any exception in the steps below jumps to the catch, so views after the failing step
        // keep whatever the previous bind left in them.
        try {
            this.orden = orden;
            // Restores the stored toggle state with the same rule as the row click listener.
            if (orden.isVisible()) {
                ordenMas.setVisibility(View.GONE);
                icono.setImageDrawable(context.getResources().getDrawable(R.mipmap.more));
            } else {
                ordenMas.setVisibility(View.VISIBLE);
                icono.setImageDrawable(context.getResources().getDrawable(R.mipmap.less));
            }
            emisora.setText(orden.getIssuer().getIssuerName() + " " + orden.getIssuer().getSerie());
            tipo.setText(orden.getOrders().getMovementDescription());

            // Uses the default-locale format with no decimals, so, for example, 1234.7 titles show
            // as "1,235" in an English locale, with grouping separators.
            NumberFormat formatt = NumberFormat.getInstance();
            formatt.setMaximumFractionDigits(0);
            titulos.setText(String.valueOf(formatt.format(orden.getOrders().getAmountTitles())));

            titulosAsignados.setText(String.valueOf(orden.getOrders().getTitlesAssigned()));

            estatus.setText(orden.getOrder().getStatus());

            precio.setText(FuncionesMovil.getMoneyString(orden.getOrders().getPrice()));

            importe.setText(FuncionesMovil.getMoneyString("" + orden.getOrder().getAmount()));
            fecha.setText(orden.getOrders().getValidityOrderDate());
            folio.setText(orden.getOrder().getOrderReference());
            // Rebound on each build so the listener carries this order and the current position.
            this.cancelar.setOnClickListener(OnClickCancelar(this, position, this.orden));

            // Case-sensitive substring test: any description containing "COMPRA" gets B0_COLOR,
            // and everything else, including lowercase "compra", gets P0_COLOR.
            if (orden.getOrders().getMovementDescription().contains("COMPRA"))
                tipo.setTextColor(context.getResources().getColor(R.color.B0_COLOR));
            else
                tipo.setTextColor(context.getResources().getColor(R.color.P0_COLOR));


            // Exact match: every other status, and any difference in case or spacing, hides the
            // button.
            if (orden.getOrder().getStatus().equals("ORDEN VIGENTE"))
                cancelar.setVisibility(View.VISIBLE);
            else
                cancelar.setVisibility(View.GONE);
        } catch (Exception ee) {
            // Logs under the class's canonical name with the exception text; nothing is rethrown,
            // so the row stays partly filled.
            Log.e(ViewHolderOrdenesMercadoCapitales.class.getCanonicalName(), "build: " + ee.toString());
        }

    }


}
