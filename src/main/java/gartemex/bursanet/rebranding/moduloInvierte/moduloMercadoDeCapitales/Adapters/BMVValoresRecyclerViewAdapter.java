/*
 * Shows a list of capital-market securities in cards, lets the user open a security's detail or
 * toggle it as a favourite, and supports both text search and sorting through Android's
 * Filterable. Two fields hold the data: items is the list the adapter displays and itemsClon is
 * the full list that searches start from; at construction both refer to the same list, and a
 * search makes items a separate list until an empty search hands back itemsClon itself. Whether
 * the two fields refer to the same list decides how removeAt and the sort filter update the data.
 * Clicks and filter results go to the FragmentEmisorasMercadoDeCapitales singleton, which redraws
 * the adapter.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentEmisorasMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitalesEmisoraMasInformacion;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class BMVValoresRecyclerViewAdapter extends RecyclerView.Adapter<BMVValoresRecyclerViewAdapter.ViewHolder> implements Filterable {

    private ArrayList<BondCapitalMarket> items;
    private final ArrayList<BondCapitalMarket> itemsClon;
    private final Context context;
    private FiltroEmisoras oFiltroEmisoras;
    private FiltroOrdenamiento oFiltroOrdenamiento;
    private Drawable fondo;

    /**
     * Sorts totalList in place by issuer name, ignoring case, so the caller's list is reordered
     * too; items and itemsClon then both refer to that same list.
     */
    public BMVValoresRecyclerViewAdapter(Context mContext, ArrayList<BondCapitalMarket> totalList) {
        items = sortList(totalList);

        this.context = mContext;
        this.items = items;
        this.itemsClon = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contenedor_recycler_mercado_de_capitales_emisoras, viewGroup, false);
        ((CardView) view).setRadius(5);
        // Keeps the background of the most recently inflated card; each new card overwrites it.
        fondo = ((CardView) view).getBackground();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each bind reads from items, which may be a search result rather than the full list.
        final BondCapitalMarket emisora = items.get(position);

        String nombreCompleto = emisora.getCompanyName();

        if(nombreCompleto != null) {
            if (nombreCompleto.isEmpty()) {
                holder.nombreEmisoraCompany.setVisibility(View.GONE);
            } else {
                holder.nombreEmisoraCompany.setVisibility(View.VISIBLE);
                // The order of the replacements matters: "S.a.b" is replaced before "S.a", because
                // replacing "S.a" first would turn "S.a.b" into "S.A.b" and the first pattern
                // would no longer match.
                nombreCompleto = FuncionesMovil.getLowercaseName(nombreCompleto)
                        .replace("S.a.b", "S.A.B")
                        .replace("S.a", "S.A")
                        .replace("C.v", "C.V")
                        .replace(" De ", " de ");
            }

            holder.nombreEmisoraCompany.setText(nombreCompleto);
        } else {
            holder.nombreEmisoraCompany.setText("");
            holder.nombreEmisoraCompany.setVisibility(View.GONE);
        }

        holder.nombreEmisora.setText(emisora.getIssuer().getIssuerName()+" "+emisora.getIssuer().getSerie());
        holder.precioEmisora.setText(FuncionesMovil.doubleToThreeDecimalMoney(emisora.getLastPrice()));
        holder.porcentajeEmisora.setText(FuncionesMovil.doubleToThreeDecimal(emisora.getPriceVar())+"%");
        // Only a negative variation is drawn in ERROR_COLOR; zero and positive values use
        // GREEN1_COLOR for both the issuer name and the percentage.
        if (emisora.getPriceVar() < 0) {
            holder.nombreEmisora.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR,null));
            holder.porcentajeEmisora.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR,null));
        } else {
            holder.nombreEmisora.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR,null));
            holder.porcentajeEmisora.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR,null));
            holder.porcentajeEmisora.setText(FuncionesMovil.doubleToThreeDecimal(emisora.getPriceVar())+"%");
        }

        if (emisora.getFavorite()){
            holder.imgFavorite.setImageResource(R.drawable.ic_favorita);
        }else{
            holder.imgFavorite.setImageResource(R.drawable.ic_no_favorita);
        }

        holder.itemView.setTag(emisora);

        holder.capa.setOnClickListener(view -> {
            // Clears the clicked flag on every displayed item before the fragment refreshes and
            // shows the chosen security, so no other row stays marked.
            ocultarTodasLasEmisoras();
            FragmentEmisorasMercadoDeCapitales.getInstance().RefrescarAdapterBMVValoresRecyclerviewAdapter();
            FragmentEmisorasMercadoDeCapitales.getInstance().showDataEmisora(emisora);
            MercadoDeCapitalesEmisoraMasInformacion.setEmisoraMercadoDeCapitales(emisora);
        });

        holder.favoritas.setOnClickListener(view -> {
            // Sends "D" when the security is already a favourite and "I" when it is not, together
            // with the bound position.
            String Sentido = emisora.getFavorite() ? "D" : "I";
            FragmentEmisorasMercadoDeCapitales.getInstance().favoritosAltaBaja(emisora,Sentido, position);
        });
    }

    /**
     * Sorts in place, ignoring case, and returns the same list object rather than a copy.
     */
    private ArrayList<BondCapitalMarket> sortList(ArrayList<BondCapitalMarket> listData) {
        Collections.sort(listData, (obj1, obj2) -> obj1.getIssuer().getIssuerName().compareToIgnoreCase(obj2.getIssuer().getIssuerName()));
        return listData;
    }

    private void ocultarTodasLasEmisoras() {
        for (int i = 0;i < items.size(); i++){
            items.get(i).setClicked(false);
        }
    }

    /**
     * Matches rows on the issuer name and series joined by a space, for example "ABC" + " " + "B"
     * gives "ABC B". Removes the match from items, notifies the view, and also removes it from
     * itemsClon when that is a separate list. Returns true only when both lists end up empty.
     */
    public boolean removeAt(BondCapitalMarket NewEmisoraClon) {
        int position=-1;
        for(BondCapitalMarket emisora:items) {
            position++;
            if((NewEmisoraClon.getIssuer().getIssuerName()+" "+NewEmisoraClon.getIssuer().getSerie()).equals(emisora.getIssuer().getIssuerName()+" "+emisora.getIssuer().getSerie())) {
                break;
            }
        }

        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());

        boolean ValidacionFinal = false;
        // While items and itemsClon are the same list, the removal above already shrank both and
        // the sizes stay equal. They differ only when a search has made items a separate list, and
        // only then does the second removal run.
        if (items.size() == 0 || items.size() != itemsClon.size()){
            if(items.size() != itemsClon.size()) {
                position = -1;
                for (BondCapitalMarket emisora : itemsClon) {
                    position++;
                    if ((NewEmisoraClon.getIssuer().getIssuerName() + " " + NewEmisoraClon.getIssuer().getSerie()).equals(emisora.getIssuer().getIssuerName() + " " + emisora.getIssuer().getSerie())) {
                        break;
                    }
                }

                itemsClon.remove(position);
            }

            if (items.size() == 0 && itemsClon.size() == 0){
                ValidacionFinal = true;
            }
        }
        return ValidacionFinal;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout capa;
        private final ImageView imgFavorite;
        private final ConstraintLayout favoritas;
        private final TextView nombreEmisora;
        private final TextView nombreEmisoraCompany;
        private final TextView precioEmisora;
        private final TextView porcentajeEmisora;

        public ViewHolder(View itemView) {
            super(itemView);
            capa = itemView.findViewById(R.id.cl_open_details);
            favoritas = itemView.findViewById(R.id.cl_favoritas);
            imgFavorite = itemView.findViewById(R.id.img_favorite);
            nombreEmisora = (itemView.findViewById(R.id.nombreEmisora));
            nombreEmisoraCompany = (itemView.findViewById(R.id.nombreEmisoraCompany));
            precioEmisora = (itemView.findViewById(R.id.precioEmisora));
            porcentajeEmisora = (itemView.findViewById(R.id.porcentajeEmisora));
        }
    }

    @Override
    public Filter getFilter() {
        // The fragment's filter field chooses the filter: "B" gives the text search and any other
        // value gives sorting. Each filter is created on first use and then reused.
        if (FragmentEmisorasMercadoDeCapitales.getInstance().filter.equals("B")) {
            if (oFiltroEmisoras == null) {
                oFiltroEmisoras = new FiltroEmisoras();
            }
            return oFiltroEmisoras;
        }else {
            if (oFiltroOrdenamiento == null) {
                oFiltroOrdenamiento = new FiltroOrdenamiento();
            }
            return oFiltroOrdenamiento;
        }
    }

    private class FiltroEmisoras extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // Matching is a case-insensitive substring test on "issuerName serie" or on the
            // company name. For example, "ab" matches "ABC B" and also any company name that
            // contains "AB".
            if (constraint != null && constraint.length() != 0) {
                ArrayList<BondCapitalMarket> tempList = new ArrayList<>();
                for (BondCapitalMarket emisora : itemsClon) {
                    if ((emisora.getIssuer().getIssuerName() + " " + emisora.getIssuer().getSerie()).toUpperCase().contains(constraint.toString().toUpperCase()) || (emisora.getCompanyName() != null && emisora.getCompanyName().toUpperCase().contains(constraint.toString().toUpperCase()))) {
                        tempList.add(emisora);
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
            } else {
                // An empty or null query returns itemsClon itself rather than a copy, so
                // publishing it makes items and itemsClon the same list again.
                filterResults.values = itemsClon;
                filterResults.count = itemsClon.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This method only swaps the list reference; the redraw itself is requested from the
            // fragment.
            items = (ArrayList<BondCapitalMarket>) results.values;
            FragmentEmisorasMercadoDeCapitales.getInstance().RefrescarAdapterBMVValoresRecyclerviewAdapter();
        }
    }

    private class FiltroOrdenamiento extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            String tokenizer = constraint.toString();
            // Sorts a copy of the current items list. publishResults applies it; while no search is
            // active, it also reorders itemsClon.
            ArrayList<BondCapitalMarket> items = new ArrayList<>(BMVValoresRecyclerViewAdapter.this.items);
            // An unknown key leaves the copy in its current order. Collections.sort is stable, so
            // items with equal keys keep their existing relative order. "EMISORA" compares
            // case-sensitively, unlike the constructor's initial sort.
            switch (tokenizer) {
                case "EMISORA":
                    Collections.sort(items, (obj1, obj2) -> (obj1.getIssuer().getIssuerName()+" "+obj1.getIssuer().getSerie()).compareTo(obj2.getIssuer().getIssuerName()+" "+obj2.getIssuer().getSerie()));
                    break;
                case "VARIACION":
                    Collections.sort(items, (obj1, obj2) -> Double.compare(obj1.getPriceVar(), obj2.getPriceVar()));
                    break;
                case "VARIACION_INV":
                    Collections.sort(items, (obj1, obj2) -> Double.compare(obj2.getPriceVar(), obj1.getPriceVar()));
                    break;
                case "PRECIO":
                    Collections.sort(items, (obj1, obj2) -> Double.compare(obj1.getLastPrice(), obj2.getLastPrice()));
                    break;
                case "PRECIO_INV":
                    Collections.sort(items, (obj1, obj2) -> Double.compare(obj2.getLastPrice(), obj1.getLastPrice()));
                    break;
                case "EMISORA_INV":
                    Collections.sort(items, (obj1, obj2) -> (obj2.getIssuer().getIssuerName()+" "+obj2.getIssuer().getSerie()).compareTo(obj1.getIssuer().getIssuerName()+" "+obj1.getIssuer().getSerie()));
                    break;
                case "FAVORITE":
                    // Uses the reversed comparison, so favourites (true) sort ahead of
                    // non-favourites; "FAVORITE_INV" puts non-favourites first.
                    Collections.sort(items, (obj1, obj2) -> Boolean.compare(obj2.getFavorite(), obj1.getFavorite()));
                    break;
                case "FAVORITE_INV":
                    Collections.sort(items, (obj1, obj2) -> Boolean.compare(obj1.getFavorite(), obj2.getFavorite()));
                    break;
            }
            filterResults.values = items;
            filterResults.count = items.size();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<BondCapitalMarket> ordenada = (ArrayList<BondCapitalMarket>) results.values;
            // Compares references, not contents. When no search is active, the sorted result is
            // copied into the shared list in place so the two fields still refer to one list.
            // During a search, only the displayed list is replaced and itemsClon keeps its order.
            if (items == itemsClon) {
                itemsClon.clear();
                itemsClon.addAll(ordenada);
            } else {
                items = ordenada;
            }
            FragmentEmisorasMercadoDeCapitales.getInstance().RefrescarAdapterBMVValoresRecyclerviewAdapter();
        }
    }
}
