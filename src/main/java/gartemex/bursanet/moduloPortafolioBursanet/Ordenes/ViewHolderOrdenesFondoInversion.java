/*
 * Fills an order row with issuer name and series, assigned titles, price, movement, amount,
 * status, validity date and reference, and lets the user expand or collapse a detail panel from
 * the more/less icon or its container. The expanded state lives in the order's visible flag, not
 * in the holder, so build can restore it when a recycled row is rebound. The cancel button shows
 * only on an expanded order whose status is neither SURTIDA nor CANCELADA. Clicking it reports
 * onOrdenCancel with the position given to build.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ordenes;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderOrdenesFondoInversion extends BaseHolderOrdenes {

    private final TextView tvNombreEmisora;
    private final TextView tvCantidadTitulos;
    private final TextView tvPrecio;
    private final TextView tvTipoOperacion;
    private final TextView tvImporte;
    private final TextView tvEstatus;
    private final LinearLayout lytMas;
    private final TextView tvFecha;
    private final TextView tvFolio;
    private final Button btnCancelar;
    private final LinearLayout lyt_imgMas;

    private final ImageView imvMas;
    /**
     * Set to the order passed to the latest build call.
     */
    private OrdersByDateQuery orden;


    public ViewHolderOrdenesFondoInversion(final View itemView, BaseHolderOrdenesCallback callback) {
        super(itemView, callback);

        tvNombreEmisora = itemView.findViewById(R.id.tvNombreEmisora_ordenes_fi);
        tvCantidadTitulos = itemView.findViewById(R.id.tvCantidadTitulos_ordenes_fi);
        tvPrecio = itemView.findViewById(R.id.tvPrecio_ordenes_fi);
        tvTipoOperacion = itemView.findViewById(R.id.tvTipoOperacion_ordenes_fi);
        tvImporte = itemView.findViewById(R.id.tvImporte_ordenes_fi);
        tvEstatus = itemView.findViewById(R.id.tvEstatus_ordenes_fi);



        lytMas = itemView.findViewById(R.id.lyt_ordenesmas_fi);
        tvFecha = itemView.findViewById(R.id.tvFecha_ordenes_fi);
        tvFolio = itemView.findViewById(R.id.tvFolio_ordenes_fi);
        btnCancelar = itemView.findViewById(R.id.btnCancelar_ordenes_fi);
        lyt_imgMas = itemView.findViewById(R.id.lyt_img_mas);
        imvMas = itemView.findViewById(R.id.imvMas_ordenes_fi);
        imvMas.setOnClickListener(OnClickMas(this, orden));

    }

    /**
     * Returns a listener tied to one holder and one order that flips the order's visible flag and
     * redraws the panel, cancel button and icon to match. For example, a false flag becomes true,
     * so the panel turns VISIBLE, the icon shows less, and cancel appears unless the status is
     * SURTIDA or CANCELADA.
     */
    private View.OnClickListener OnClickMas(final ViewHolderOrdenesFondoInversion holder, final OrdersByDateQuery orden) {

        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped first, so the branch below lays out the new state, not the
                // old one.
                orden.setVisible(!orden.isVisible());

                if (!orden.isVisible()) {

                    holder.lytMas.setVisibility(View.GONE);
                    holder.btnCancelar.setVisibility(View.GONE);
                    holder.imvMas.setImageResource(R.mipmap.more);
                } else {
                    int visibilidad = View.VISIBLE;
                    // Exact, case-sensitive match: an order with either status keeps the cancel
                    // button hidden even while expanded.
                    if (orden.getOrder().getStatus().equals("SURTIDA") || orden.getOrder().getStatus().equals("CANCELADA"))
                        visibilidad = View.GONE;

                    holder.lytMas.setVisibility(View.VISIBLE);
                    holder.btnCancelar.setVisibility(visibilidad);
                    holder.imvMas.setImageResource(R.mipmap.less);
                }
            }
        };

        return click;
    }

    /**
     * The status is checked again at click time, so a SURTIDA or CANCELADA order never reaches
     * onOrdenCancel even if the button was visible. The position reported is the one captured when
     * build ran.
     */
    private View.OnClickListener OnClickCancelar(
            final RecyclerView.ViewHolder holder,
            final int posicion
            , final OrdersByDateQuery orden) {
        View.OnClickListener cancelar = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!orden.getOrder().getStatus().equals("SURTIDA") && !orden.getOrder().getStatus().equals("CANCELADA"))
                    callback.onOrdenCancel(orden, posicion);

            }
        };
        return cancelar;
    }

    @Override
    public void build(final OrdersByDateQuery orden, final int position) {
        this.orden = orden;
        tvNombreEmisora.setText(orden.getIssuer().getIssuerName() + " " + orden.getIssuer().getSerie());

        // Prefixing "" makes text, so an integer count is not taken as a string resource id by
        // setText(int).
        tvCantidadTitulos.setText("" + orden.getOrders().getTitlesAssigned());
        tvPrecio.setText(FuncionesMovil.getMoneyString(orden.getOrders().getPrice()));
        tvTipoOperacion.setText(orden.getOrders().getMovementDescription());
        // Lowercasing lets "VENTA" or "Venta" both match and get P0_COLOR. Any other description
        // gets B0_COLOR.
        if (orden.getOrders().getMovementDescription().toLowerCase().equals("venta"))
            tvTipoOperacion.setTextColor(context.getResources().getColor(R.color.P0_COLOR));
        else
            tvTipoOperacion.setTextColor(context.getResources().getColor(R.color.B0_COLOR));

        // The amount is turned into text before being passed to getMoneyString.
        tvImporte.setText(FuncionesMovil.getMoneyString("" + orden.getOrder().getAmount()));
        tvEstatus.setText(orden.getOrder().getStatus());

        tvFecha.setText(orden.getOrders().getValidityOrderDate());
        tvFolio.setText(orden.getOrder().getOrderReference());
        // The listeners are rebuilt here because the ones set earlier captured the previous order
        // and position.
        btnCancelar.setOnClickListener(OnClickCancelar(this, position, orden));
        lyt_imgMas.setOnClickListener(OnClickMas(this, orden));
        imvMas.setOnClickListener(OnClickMas(this, orden));

        // The row view's tag carries the bound order, readable through getTag.
        itemView.setTag(orden);

        // Same layout rule as the click handler, applied from the stored flag so a reused row does
        // not keep the previous order's panel or button state.
        if (!orden.isVisible()) {
            lytMas.setVisibility(View.GONE);
            btnCancelar.setVisibility(View.GONE);
            imvMas.setImageResource(R.mipmap.more);
        } else {
            int visibilidad = View.VISIBLE;
            if (orden.getOrder().getStatus().equals("SURTIDA") || orden.getOrder().getStatus().equals("CANCELADA"))
                visibilidad = View.GONE;

            lytMas.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(visibilidad);
            imvMas.setImageResource(R.mipmap.less);
        }

    }


}
