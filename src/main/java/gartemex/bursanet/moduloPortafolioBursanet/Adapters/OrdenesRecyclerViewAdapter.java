/*
 * Binds OrdersByDateQuery entries into one ItemOrdenesBinding layout with two sections:
 * compraVenta for investment-fund, capital-market and money-market orders, and transferencias for
 * every other type. onBindViewHolder shows one section and fills it from the order's status,
 * amount, issuer and movement data. It also decides whether the cancel button row appears. The
 * delete button hands the order to Ordenes.getInstanceOrdenes().cancelOrder.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Adapters;

import gartemex.bursanet.databinding.ItemOrdenesBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Ordenes;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.TipoModuloOrden;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;

public class OrdenesRecyclerViewAdapter extends RecyclerView.Adapter<OrdenesRecyclerViewAdapter.ViewHolder> {

    /**
     * Not copied; the adapter reads whatever the caller's list holds at bind time.
     */
    private ArrayList<OrdersByDateQuery> items;

    public OrdenesRecyclerViewAdapter(ArrayList<OrdersByDateQuery> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public OrdenesRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrdenesRecyclerViewAdapter.ViewHolder(ItemOrdenesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(@NonNull OrdenesRecyclerViewAdapter.ViewHolder holder, int position) {
        OrdersByDateQuery ordenes = items.get(position);
        if (ordenes.getTipoOrden() == TipoModuloOrden.FONDO_INVERSION || ordenes.getTipoOrden() == TipoModuloOrden.MERCADO_CAPITALES || ordenes.getTipoOrden() == TipoModuloOrden.MERCADO_DINERO) {

            // A recycled row may have shown another kind of order: everything switched below
            // starts from the buy/sell layout with every row visible.
            holder.itemOrdenesBinding.transferencias.setVisibility(View.GONE);
            holder.itemOrdenesBinding.compraVenta.setVisibility(View.VISIBLE);
            holder.itemOrdenesBinding.statusCv.setVisibility(View.VISIBLE);
            holder.itemOrdenesBinding.statusLargoCv.setVisibility(View.VISIBLE);
            holder.itemOrdenesBinding.titulosAsig.setVisibility(View.VISIBLE);
            holder.itemOrdenesBinding.titulosAsigLbl.setVisibility(View.VISIBLE);
            holder.itemOrdenesBinding.precioAsig.setVisibility(View.VISIBLE);
            holder.itemOrdenesBinding.precioAsigLbl.setVisibility(View.VISIBLE);

            // The cancel row starts hidden and is shown again only by the status checks below, so
            // money-market orders never show it.
            holder.itemOrdenesBinding.llButton.setVisibility(View.GONE);

            // Default-locale format with no fraction digits, so title counts are rounded to whole
            // numbers.
            NumberFormat defaultFormat = NumberFormat.getInstance();
            defaultFormat.setMaximumFractionDigits(0);

            // Assigned titles and assigned price appear only for capital-market orders.
            if (ordenes.getTipoOrden() != TipoModuloOrden.MERCADO_CAPITALES) {
                holder.itemOrdenesBinding.titulosAsig.setVisibility(View.GONE);
                holder.itemOrdenesBinding.titulosAsigLbl.setVisibility(View.GONE);
                holder.itemOrdenesBinding.precioAsig.setVisibility(View.GONE);
                holder.itemOrdenesBinding.precioAsigLbl.setVisibility(View.GONE);
            }
            if (ordenes.getTipoOrden() == TipoModuloOrden.MERCADO_CAPITALES) {
                // A capital-market order shows the cancel row unless its status text exactly
                // matches one of the five closed statuses; any other spelling or case counts as
                // open.
                if (!(ordenes.getOrder().getStatus().equals("ORDEN ASIGNADA") || ordenes.getOrder().getStatus().equals("ORDEN CANCELADA") || ordenes.getOrder().getStatus().equals("ORDEN CANC. DE DIAS ANTERIORES") || ordenes.getOrder().getStatus().equals("ORDEN VENCIDA") || ordenes.getOrder().getStatus().equals("ORDEN VENCIDA DIAS ANTERIORES"))) {
                    holder.itemOrdenesBinding.llButton.setVisibility(View.VISIBLE);
                }
            }

            if (ordenes.getTipoOrden() == TipoModuloOrden.FONDO_INVERSION) {

                // For funds, only the exact status CANCELADA hides the cancel row.
                if (!ordenes.getOrder().getStatus().equals("CANCELADA"))
                    holder.itemOrdenesBinding.llButton.setVisibility(View.VISIBLE);
            }

            // Status, amount and issuer come from getOrder and getIssuer, while movement
            // description, titles and prices come from getOrders.
            holder.itemOrdenesBinding.emisora.setText(FuncionesMovil.getLowercaseText(ordenes.getOrders().getMovementDescription()) + " de " + ordenes.getIssuer().getIssuerName() + " " + ordenes.getIssuer().getSerie());

            holder.itemOrdenesBinding.statusCv.setText(FuncionesMovil.getLowercaseText(ordenes.getOrder().getStatus()));
            holder.itemOrdenesBinding.statusLargoCv.setText(FuncionesMovil.getLowercaseText(ordenes.getOrder().getStatus()));
            holder.itemOrdenesBinding.importeCv.setText("$" + FuncionesMovil.doubleToTwoDecimal(ordenes.getOrder().getAmount()));
            holder.itemOrdenesBinding.titulos.setText(FuncionesMovil.doubleToThousands(defaultFormat.format(ordenes.getOrders().getAmountTitles())));
            // Double.parseDouble runs for all three types, so getPrice must be a numeric string
            // even for capital-market orders, whose six-decimal price is then replaced by a
            // three-decimal one.
            holder.itemOrdenesBinding.precio.setText("$" + FuncionesMovil.doubleToSixDecimal(Double.parseDouble(ordenes.getOrders().getPrice())));
            holder.itemOrdenesBinding.titulosAsig.setText(FuncionesMovil.doubleToThousands(String.valueOf(ordenes.getOrders().getTitlesAssigned())));
            holder.itemOrdenesBinding.precioAsig.setText("$" + FuncionesMovil.doubleToThreeDecimal(ordenes.getOrders().getAssignedPrice()));

            if (ordenes.getTipoOrden() == TipoModuloOrden.MERCADO_CAPITALES) {
                holder.itemOrdenesBinding.precio.setText("$" + FuncionesMovil.doubleToThreeDecimal(ordenes.getOrders().getPrice()));
            }


            // When FuncionesMovil.getLengthText returns 1, only the short status view remains.
            // Otherwise the short one becomes INVISIBLE, keeping its space in the layout, and the
            // long one shows.
            if (FuncionesMovil.getLengthText(ordenes.getOrder().getStatus()) == 1) {
                holder.itemOrdenesBinding.statusLargoCv.setVisibility(View.GONE);
            } else {
                holder.itemOrdenesBinding.statusCv.setVisibility(View.INVISIBLE);
            }

            // The listener captures this bind's order and each rebind replaces it, so a recycled
            // row cancels only the order it currently shows.
            holder.itemOrdenesBinding.btnEliminar.setOnClickListener(view -> Ordenes.getInstanceOrdenes().cancelOrder(ordenes));
            // Returning here stops the transfer-section code from overriding the visibility just
            // set.
            return;
        }
        // Transfers show the transfer section and reset both status views, since an earlier bind
        // may have hidden one of them.
        holder.itemOrdenesBinding.transferencias.setVisibility(View.VISIBLE);
        holder.itemOrdenesBinding.compraVenta.setVisibility(View.GONE);
        holder.itemOrdenesBinding.statusTran.setVisibility(View.VISIBLE);
        holder.itemOrdenesBinding.statusLargoTran.setVisibility(View.VISIBLE);


        holder.itemOrdenesBinding.pruebaExternos.setText(FuncionesMovil.getLowercaseText(ordenes.getOrders().getMovementDescription()));
        holder.itemOrdenesBinding.statusTran.setText(FuncionesMovil.getLowercaseText(ordenes.getOrder().getStatus()));
        holder.itemOrdenesBinding.statusLargoTran.setText(FuncionesMovil.getLowercaseText(ordenes.getOrder().getStatus()));
        holder.itemOrdenesBinding.importeTran.setText("$" + FuncionesMovil.doubleToTwoDecimal(ordenes.getOrder().getAmount()));
        // For transfers, the issuer name is shown as the account text.
        holder.itemOrdenesBinding.cuenta.setText(FuncionesMovil.getLowercaseText(ordenes.getIssuer().getIssuerName()));
        if (FuncionesMovil.getLengthText(ordenes.getOrder().getStatus()) == 1) {
            holder.itemOrdenesBinding.statusLargoTran.setVisibility(View.GONE);
        } else {
            holder.itemOrdenesBinding.statusTran.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemOrdenesBinding itemOrdenesBinding;

        /**
         * Holds the binding so each bind reaches views directly.
         */
        public ViewHolder(ItemOrdenesBinding binding) {

            super(binding.getRoot());
            this.itemOrdenesBinding = binding;
        }
    }

}
