package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentFondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

// Clase Adapter para el Recycler View de Fondos de Inversion
public class EmisorasFondosDeInversionRecyclerViewAdapter extends RecyclerView.Adapter<EmisorasFondosDeInversionRecyclerViewAdapter.ViewHolder> implements Filterable {

    //region Atributos Adapter
    private final Context context; // Instancia de la actividad donde se mostrará el RecyclerView
    private final InvestmentEvtCallback investmentEvtCallback; // Callback para notificar eventos de la clase adaptadora
    private ArrayList<Investment> items; // Lista de fondos de inversion a mostrar en el RecyclerView
    private final ArrayList<Investment> itemsClon; // Clon de lista de fondos de inversion a mostrar, usado para realizar los filtrados
    private FiltroEmisoras oFiltroEmisoras; // Instancia de la clase que hereda del Filter que realizará el Filtrado por Inicial de Emisora
    private FiltroOrdenamiento oFiltroOrdenamiento; // Instancia de la clase que hereda del Filter que realizará el Filtrado de Ordenamiento
    private int ultimaPosicion = -1; // Posición del primer ViewHolder enlazado en el RecyclerView
    private ViewHolder ultimoViewHolder; // Primer ViewHolder enlazado en el RecyclerView
    //endregion

    //region

    // Constructor de la clase
    public EmisorasFondosDeInversionRecyclerViewAdapter(Context context, ArrayList<Investment> items, InvestmentEvtCallback investmentEvtCallback) {
        this.context = context;
        this.items = items;
        // items and itemsClon are the same list object. Ordering writes its sorted copy back into
        // items, so it reorders the full source list too. After a search, items points to the
        // filtered copy while itemsClon keeps the full list.
        this.itemsClon = items;
        this.investmentEvtCallback = investmentEvtCallback;
    }
    //endregion

    //region Implementación del patrón ViewHolder
    @NonNull
    @Override
    public EmisorasFondosDeInversionRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fi_contenedor_recycler_emisoras, parent, false);
        return new ViewHolder(itemView);
    }

    // Formatear la información en cada ViewHolder del RecyclerView de Emisoras de Fondos de Inversión
    @Override
    public void onBindViewHolder(@NonNull final EmisorasFondosDeInversionRecyclerViewAdapter.ViewHolder holder, final int position) {

        final Investment oInvestment = items.get(position);

        // Guarda la posiciones y viewholders de 1° ejecución del ListView que contiene las emisoras de fondos de inversion
        if (ultimaPosicion == -1) {
            ultimaPosicion = position;
            ultimoViewHolder = holder;
        }

        holder.tvNombreEmisora.setText(oInvestment.getIssuerName() + " " + oInvestment.getSerie());
        holder.tvDescripcion.setText(FuncionesMovil.getLowercaseText(oInvestment.getFamilyFundClassificationDesc()));
        holder.tvPrecio.setText(FuncionesMovil.getMoneyString(oInvestment.getLastPrice() + ""));

        holder.itemView.setTag(oInvestment);

        // Taps go to the fragment's singleton instance, not through investmentEvtCallback.
        holder.rlytFondosDeInversion.setOnClickListener(view ->
            FragmentFondosDeInversion.getInstance()
                    .showDataEmisora(oInvestment));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Instanciar y retornar el filtrado por busqueda y ordenamiento
    @Override
    public Filter getFilter() {
        // The fragment's filter field picks the mode. "B" selects the issuer search. Any other
        // value selects ordering, and the constraint string is then read as a sort key.
        if (FragmentFondosDeInversion.getInstance().filter.equals("B")) {
            if (oFiltroEmisoras == null) {
                oFiltroEmisoras = new FiltroEmisoras();
            }
            return oFiltroEmisoras;
        } else {
            if (oFiltroOrdenamiento == null) {
                oFiltroOrdenamiento = new FiltroOrdenamiento();
            }
            return oFiltroOrdenamiento;
        }
    }
    //endregion

    //region Clase adaptadora del RecyclerView de Emisoras de Fondos de Inversion
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout rlytFondosDeInversion;
        private final TextView tvNombreEmisora;
        private final TextView tvDescripcion;
        private final TextView tvPrecio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlytFondosDeInversion = itemView.findViewById(R.id.rlContenedorRecyclerFondosDeInversion);
            tvNombreEmisora = itemView.findViewById(R.id.tvContenedorRecyclerFondosDeInversionNombreEmisora);
            tvDescripcion = itemView.findViewById(R.id.tvContenedorRecyclerFondoDeInversionEmisorasDescripcion);
            tvPrecio = itemView.findViewById(R.id.tvContenedorRecyclerFondosDeInversionPrecioEmisora);
        }
    }
    //endregion

    //region Clase Filtro para búsqueda de Inicial de Emisoras
    // Clase que realiza el Filtrado de información entregada al RecyclerView de Emisoras
    class FiltroEmisoras extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults result = new FilterResults();

            // A null or empty constraint restores the full list.
            if (constraint != null && constraint.length() != 0) {

                final ArrayList<Investment> filterList = new ArrayList<>();

                for (Investment investment : itemsClon) {
                    // This is a case-insensitive substring match on the issuer name only, not the
                    // series. For example, "abc" matches an issuer named "XABC".
                    if (investment.getIssuerName().toUpperCase()
                            .contains(constraint.toString().toUpperCase())) {
                        filterList.add(investment);
                    }
                }

                result.values = filterList;
                result.count = filterList.size();

            } else {
                result.values = itemsClon;
                result.count = itemsClon.size();
            }

            return result;
        }

        // Refresca la lista (posible cambio de orden en lista) e indica al Adapter que refresque los datos del RecyclerView
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Filter runs performFiltering on a worker thread and publishResults on the UI thread.
            // So items is only reassigned here, before the fragment refreshes the view.
            items = (ArrayList<Investment>) results.values;

            FragmentFondosDeInversion.getInstance().RefrescarAdapterFondosValoresRecyclerViewAdapter();
        }
    }
    //endregion

    //region Clase Filtro para Ordenamiento
    // Clase que realiza el Filtrado de información entregada al RecyclerView Emisoras
    private class FiltroOrdenamiento extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence ordenamiento) {

            final FilterResults results = new Filter.FilterResults();
            final ArrayList<Investment> ordenados = new ArrayList<>(items);

            // ordenamiento must not be null. Unknown keys leave the order unchanged, but the list
            // is still published.
            switch (ordenamiento.toString()) {

                case "EMISORA":
                    // Ordenamiento de Emisora - A-Z por Orden Alfabético
                    Collections.sort(ordenados, (investment1, investment2) -> (investment1.getIssuerName() + " " + investment1.getSerie())
                            .compareTo((investment2.getIssuerName() + " " + investment2.getSerie())));
                    break;

                case "EMISORA_INV":
                    // Emisora Inversa - Z-A por Orden Alfabético Inverso
                    Collections.sort(ordenados, (investment1, investment2) -> (investment2.getIssuerName() + " " + investment2.getSerie())
                            .compareTo((investment1.getIssuerName() + " " + investment1.getSerie())));
                    break;

                case "PRECIO":
                    // Precio
                    Collections.sort(ordenados, (investment1, investment2) -> Double.compare(investment1.getLastPrice(), investment2.getLastPrice()));
                    break;

                case "PRECIO_INV":
                    // Precio Inverso
                    Collections.sort(ordenados, (investment1, investment2) -> Double.compare(investment2.getLastPrice(), investment1.getLastPrice()));
                    break;

                default:
                    break;
            }
            // A sorted copy of the list is what gets published.
            results.values = ordenados;
            results.count = ordenados.size();
            return results;
        }

        // Refresca la lista (posible cambio de orden en lista) e indica al Adapter que refresque los datos del RecyclerView
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // The sorted copy goes back into the same list on the UI thread, so items stays the
            // list that the fragment refills.
            ArrayList<Investment> ordenados = (ArrayList<Investment>) results.values;
            items.clear();
            items.addAll(ordenados);

            FragmentFondosDeInversion.getInstance().RefrescarAdapterFondosValoresRecyclerViewAdapter();
        }
    }
    //endregion

    //region Callbacks

    public interface InvestmentEvtCallback {
        void onInvestmentSelected(Investment investment);
    }
    //endregion
}
