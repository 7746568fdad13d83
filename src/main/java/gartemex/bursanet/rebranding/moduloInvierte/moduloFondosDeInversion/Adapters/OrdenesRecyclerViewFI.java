/*
 * Binds a list of orders to rows that show issuer, titles, price, operation type, amount and
 * status, each with a collapsible detail section holding date and folio. The expanded state lives
 * on each Orden through isVisible. onBindViewHolder restores that state when a row is recycled,
 * and the OnClickMas listeners flip it in place without notifying the adapter. Cancelling is not
 * done here: the cancel button only forwards the row position and order to OrdenFICallback.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Orden;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OrdenesRecyclerViewFI extends RecyclerView.Adapter<OrdenesRecyclerViewFI.ViewHolder> {

    private final Context context;
    private final OrdenFICallback ordenFICallback;
    private final ArrayList<Orden> lstOrdenes;

    public OrdenesRecyclerViewFI(Context context, OrdenFICallback ordenFICallback, ArrayList<Orden> lstOrdenes) {
        this.context = context;
        this.ordenFICallback = ordenFICallback;
        // The list is kept by reference. Whoever changes it must notify the adapter so that
        // getItemCount and binding stay in step.
        this.lstOrdenes = lstOrdenes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fi_item_ordenes, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final Orden oOrden = lstOrdenes.get(position);

        holder.tvNombreEmisora.setText(oOrden.getNombreEmisora());
        // Appending an empty string turns the count into text. TextView.setText with an int would
        // look the value up as a string resource id.
        holder.tvCantidadTitulos.setText(oOrden.getCantidadTitulos() + "");
        holder.tvPrecio.setText(oOrden.getPrecio());
        holder.tvTipoOperacion.setText(oOrden.getTipoOperacion());

        // The type is compared in lower case, so "VENTA" and "Venta" both get the P0 colour. Every
        // other type, including an empty one, gets B0.
        if (oOrden.getTipoOperacion().toLowerCase().equals("venta")) {
            holder.tvTipoOperacion.setTextColor(context.getResources().getColor(R.color.P0_COLOR));
        } else {
            holder.tvTipoOperacion.setTextColor(context.getResources().getColor(R.color.B0_COLOR));
        }

        holder.tvImporte.setText(oOrden.getImporte());
        holder.tvEstatus.setText(oOrden.getEstatus());
        holder.tvFecha.setText(oOrden.getFecha());
        holder.tvFolio.setText(oOrden.getFolio());

        // The listener captures the position at bind time and passes it to the callback unchanged.
        holder.btnCancelar.setOnClickListener(OnClickCancelar(holder, position, oOrden));

        // The surrounding layout and the icon toggle the same order, so a tap on either gives the
        // same result.
        holder.lyt_imgMas.setOnClickListener(OnClickMas(holder, oOrden));

        holder.imvMas.setOnClickListener(OnClickMas(holder, oOrden));

        holder.itemView.setTag(oOrden);

        // Restores the detail section and the icon from the order's own flag, because this holder
        // may have shown another order before.
        holder.lytMas.setVisibility(oOrden.isVisible() ? View.VISIBLE : View.GONE);
        holder.imvMas.setImageResource(oOrden.isVisible() ? R.mipmap.less : R.mipmap.more);

        // The cancel button starts hidden on every bind, even for an expanded order; only an
        // expanding tap can show it.
        holder.btnCancelar.setVisibility(View.GONE); // Oculto de momento
    }

    private View.OnClickListener OnClickMas(final OrdenesRecyclerViewFI.ViewHolder holder, final Orden oOrden) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The flag is flipped first, and the branch below then reads the new value.
                oOrden.setVisible(!oOrden.isVisible());
                if (!oOrden.isVisible()) {
                    holder.lytMas.setVisibility(View.GONE);
                    holder.btnCancelar.setVisibility(View.GONE);
                    holder.imvMas.setImageResource(R.mipmap.more);
                } else {
                    holder.lytMas.setVisibility(View.VISIBLE);
                    // Expanding shows the cancel button unless the status is exactly SURTIDA or
                    // CANCELADA; the comparison is case-sensitive.
                    holder.btnCancelar.setVisibility(oOrden.getEstatus().equals("SURTIDA") || oOrden.getEstatus().equals("CANCELADA") ? View.GONE: View.VISIBLE);
                    holder.imvMas.setImageResource(R.mipmap.less);
                }
            }
        };
    }

    private View.OnClickListener OnClickCancelar(final OrdenesRecyclerViewFI.ViewHolder holder, final int posicion, final Orden oOrden) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only SURTIDA is rejected here. A CANCELADA order never reaches this point,
                // because OnClickMas keeps its button hidden.
                if (!oOrden.getEstatus().equals("SURTIDA")) {
                    ordenFICallback.onClickOrdenCancelar(posicion, oOrden);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return lstOrdenes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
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
        }
    }

    /**
     * Implemented by the owner of the list, which receives the position bound with the row and the
     * order to cancel.
     */
    public interface OrdenFICallback {
        void onClickOrdenCancelar(int posicion, Orden oOrden);
    }


}
