/*
 * Shows a user's stock-market orders, each with an expandable detail row, a status dot and a
 * cancel button for open orders, and filters them by order type and status. itemsMC is the list
 * passed in by the caller and is both displayed and rewritten in place by the filter, while
 * itemsBk is a shallow copy taken at construction that every filter pass reads from. Cancelling
 * asks for confirmation, then calls the order-cancellation web service through consultaSMOC. On
 * success it asks the OnRefreshAdapter callback to reload the list.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Adapters;

import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnRefreshAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.OrdenLista;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.WsStockMarketOrderCancelation;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OrdenesMCRecyclerViewAdapter extends RecyclerView.Adapter<OrdenesMCRecyclerViewAdapter.ViewHolder> implements Filterable {

    private final Context context;
    private final ArrayList<OrdenLista> itemsMC;
    /**
     * Snapshot of the original orders, taken once at construction; later changes to the caller's
     * list are not reflected here.
     */
    private final ArrayList<OrdenLista> itemsBk;
    /**
     * Holds the most recently published filter result.
     */
    private ArrayList<OrdenLista> itemsFT;

    private final OnRefreshAdapter onRefresh;

    public OrdenesMCRecyclerViewAdapter(Context mContext, ArrayList<OrdenLista> itemsMC,
                                        OnRefreshAdapter onRefresh) {
        this.itemsMC = itemsMC;
        // clone on ArrayList copies the list but not the orders, so an isClicked flag set through
        // itemsMC is seen through itemsBk too.
        this.itemsBk = (ArrayList<OrdenLista>)  itemsMC.clone();
        this.context = mContext;
        this.onRefresh = onRefresh;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ordenes_mc, viewGroup, false);
        ((CardView)view).setRadius(5);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        OrdenLista ordenLista = itemsMC.get(position);

        holder.emisora.setText(ordenLista.getEmisora());
        holder.tipo.setText(ordenLista.getTipo());
        holder.titulos.setText(ordenLista.getTitulo());
        holder.estatus.setText(ordenLista.getEstatus());
        holder.precio.setText(ordenLista.getPrecio());
        holder.importe.setText(ordenLista.getImporte());
        holder.fecha.setText(ordenLista.getFecha());
        holder.folio.setText(ordenLista.getFolio());
        // The expanded state is restored from the order's clicked flag, so recycled views do not
        // carry another row's state.
        if (ordenLista.isClicked()) {
            holder.ordenMas.setVisibility(View.VISIBLE);
            holder.icono.setImageDrawable(context.getResources().getDrawable(R.mipmap.less));
        } else {
            holder.ordenMas.setVisibility(View.GONE);
            holder.icono.setImageDrawable(context.getResources().getDrawable(R.mipmap.more));
        }
        // Only the exact text "COMPRA" gets B0_COLOR; every other type is coloured P0_COLOR.
        if (ordenLista.getTipo().equals("COMPRA")){
            holder.tipo.setTextColor(context.getResources().getColor(R.color.B0_COLOR));
        }else{
            holder.tipo.setTextColor(context.getResources().getColor(R.color.P0_COLOR));
        }

        int drawable;
        switch (ordenLista.getEstatus()){
            case "ORDEN ASIGNADA":
            case "ORDEN ASIGNADA DIAS ANTERIORES":
            case "ORDEN VIGENTE":
                drawable=R.drawable.circulo_verde;
                break;
            case "ORDEN CANCELADA":
            case "ORDEN CANCELADA POR VIGENCIA":
            case "ORDEN CANCELADA POR SOLICITUD":
            case "ORDEN CANCELADA DIAS ANTERIORES":
                drawable=R.drawable.circulo_rojo;
                break;
            case "ORDEN EJECUTADA":
            // Executed orders and any status not listed, including "ORDEN PARCIALMENTE ASIGNADA",
            // get the grey dot.
            default:
                drawable=R.drawable.circulo_gris;
                break;
        }

        holder.indicador.setBackground(context.getResources().getDrawable(drawable));

        // Only open orders can be cancelled
        if (ordenLista.getEstatus().equals("ORDEN VIGENTE") || ordenLista.getEstatus().equals("ORDEN PARCIALMENTE ASIGNADA")){
            holder.cancelar.setVisibility(View.VISIBLE);
        }else{
            holder.cancelar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return itemsMC.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                final FilterResults oReturn = new FilterResults();
                // This local list shadows the itemsFT field; the field is set only in
                // publishResults.
                ArrayList<OrdenLista> itemsFT = new ArrayList<>();

                String[] tokens = charString.split("-");
                String estatus = tokens[1];
                String tipo = tokens[0];

                // Always starts from the construction-time snapshot, so successive filters do not
                // narrow each other.
                for (OrdenLista item:itemsBk) {
                    String estatusForm = item.getEstatus();
                    String tipoForm = item.getTipo();

                    boolean tipoFilter = false;
                    boolean estatusFilter = false;

                    if (tipo.equals("TODAS")){
                        tipoFilter = true;
                    }else if (tipoForm.equals(tipo)){
                        tipoFilter = true;
                    }

                    if (estatus.equals("TODOS")){
                        estatusFilter = true;
                    }else if (estatusForm.equals(estatus)){
                        estatusFilter = true;
                    }

                    if (tipoFilter && estatusFilter){
                        itemsFT.add(item);
                    }
                }

                oReturn.count = itemsFT.size();
                oReturn.values = itemsFT;
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                itemsFT = (ArrayList<OrdenLista>) filterResults.values;
                // Rewrites itemsMC in place instead of replacing it, so the caller's list also
                // ends up holding only the filtered orders.
                itemsMC.clear();
                itemsMC.addAll(itemsFT);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Declared as an inner class so its listeners can reach context, itemsMC and consultaSMOC.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView emisora;
        final ImageView icono;
        final TextView tipo;
        final TextView titulos;
        final TextView precio;
        final TextView importe;
        final TextView estatus;
        final TextView fecha;
        final TextView folio;
        final LinearLayout ordenMas;
        final Button cancelar;
        final View indicador;

        public ViewHolder(final View itemView) {
            super(itemView);
            emisora = (itemView.findViewById(R.id.emisora));
            icono = (itemView.findViewById(R.id.icono));
            tipo = (itemView.findViewById(R.id.tipo));
            titulos = (itemView.findViewById(R.id.titulosCV));
            precio = (itemView.findViewById(R.id.precio));
            importe = (itemView.findViewById(R.id.importe));
            estatus = (itemView.findViewById(R.id.estatus));
            fecha = (itemView.findViewById(R.id.fecha));
            folio = (itemView.findViewById(R.id.folio));
            ordenMas = (itemView.findViewById(R.id.ordenMas));
            cancelar = (itemView.findViewById(R.id.cancelar));
            indicador = itemView.findViewById(R.id.indicador);

            // The folio shown in the row is used as the order reference. The service is called
            // only after the user confirms; the negative button does nothing.
            cancelar.setOnClickListener(arg0 -> {
                if (folio.getText() != null){
                    FuncionesMovil.alertDialogBase(context,
                            FuncionesMovil.string(context, R.string.generalAceptar),
                            FuncionesMovil.string(context, R.string.str_fiordenes_mensaje_cancelar_orden),
                            new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                consultaSMOC(Principal.getInstancePrincipal().userValidation.getToken(),
                                        folio.getText().toString(), itemView);
                                }
                            }, (dialog, which) -> {
                    });
                }
            });

            itemView.setOnClickListener(arg0 -> {
                int position = getAdapterPosition();
                // Skips clicks that arrive while the row has no adapter position, for example
                // during removal.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Toggles both the stored flag and the visible row, so a later bind shows the same
                // state.
                OrdenLista orden = itemsMC.get(position);
                if (orden.isClicked()) {
                    ordenMas.setVisibility(View.GONE);
                    orden.setClicked(false);
                    icono.setImageDrawable(context.getResources().getDrawable(R.mipmap.more));
                } else {
                    ordenMas.setVisibility(View.VISIBLE);
                    orden.setClicked(true);
                    icono.setImageDrawable(context.getResources().getDrawable(R.mipmap.less));
                }
            });
        }
    }

    public void consultaSMOC(String token, String OrderReference, final View view) {
        // The context must be an AppCompatActivity; the cast throws otherwise.
        final RequestService oRequestStockMarketOrderCancelation = new RequestService(
                (AppCompatActivity) context,
                "consultaSMOC",
                ConfiguracionWebService.METODO_STOCK_MARKET_ORDER_CANCELATION);
        oRequestStockMarketOrderCancelation.setToken(token);
        oRequestStockMarketOrderCancelation.addParam("orderReference", OrderReference);
        oRequestStockMarketOrderCancelation.execute(response -> {
            // The response is decrypted and converted to UTF-8 before
            // WsStockMarketOrderCancelation parses it.
            final String decrypt = Security._decrypt(response);
            final String responseDecripted = FuncionesMovil.StringToUTF8(decrypt);

            WsStockMarketOrderCancelation oSob = new WsStockMarketOrderCancelation(responseDecripted);

            // A result of 1 counts as a successful cancellation. Any other result shows the
            // service's message.
            if (oSob.getResult() == 1) {
                // The refresh callback is optional; without it the list is not reloaded, but the
                // notice still appears.
                if (onRefresh != null) {
                    onRefresh.onRefreshList();
                }

                FuncionesMovil.alertDialogBase(context,"Aviso","Orden cancelada.");
            } else {
                FuncionesMovil.alertDialogBase(context,"Error", oSob.getMessage());
            }
        }, error -> {
            FuncionesMovil.alertDialogBase(context,"Error", error.getMessage());
        });
    }


}
