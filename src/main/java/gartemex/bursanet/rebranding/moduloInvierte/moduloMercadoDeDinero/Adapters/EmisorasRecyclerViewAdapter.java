/*
 * Binds money-market instrument groups (BondMarketBandsData) to rows showing a label, maximum term
 * and rate, and reorders them on request through Filterable. onBindViewHolder maps the investment
 * ID to a display label, a product type and a description, and picks the rate field, rateDue for
 * BANCA and maxRate otherwise. It then formats term and amounts and, on tap, passes these
 * preformatted strings with the item to the fragment instance's showDataEmisora. FiltroEmisoras
 * sorts a copy using the MercadoDeDinero.ORDEN_* keys, and publishResults swaps that copy in
 * before asking the fragment instance to refresh.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentEmisorasMercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.MercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BondMarketBandsData;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public class EmisorasRecyclerViewAdapter extends RecyclerView.Adapter<EmisorasRecyclerViewAdapter.ViewHolder> implements Filterable {


    private final FragmentEmisorasMercadoDeDinero frag;
    /**
     * This is the caller's list, stored without copying, until a sort is published. From then on
     * it is the sorted copy that publishResults assigns.
     */
    private ArrayList<BondMarketBandsData> items;
    private Drawable fondo;

    private ViewGroup parent;
    private int ultimaPosicion = -1;
    private final Context context;
    private FiltroEmisoras oFiltroEmisoras;


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder  {
        final TextView tvMercadoDeDineroEmisorasInvestmentID;
        final TextView tvMercadoDeDineroEmisorasPlazo;
        final TextView tvMercadoDeDneroEmisorasTasa;
        final ConstraintLayout rlytMercadoDinero;
        final View contenedor;

        public ViewHolder(final View itemView) {
            super(itemView);
            contenedor = itemView;

            tvMercadoDeDineroEmisorasInvestmentID = itemView.findViewById(R.id.tvFragmentMercadoDeDineroEmisorasInvesmentID);
            tvMercadoDeDineroEmisorasPlazo = itemView.findViewById(R.id.tvFragmentMercadoDeDineroEmisorasPlazo);
            tvMercadoDeDneroEmisorasTasa = itemView.findViewById(R.id.tvFragmentMercadoDeDineroEmisorasTasa);
            rlytMercadoDinero =  itemView.findViewById(R.id.rlContenedorRecyclerMercadoDinero);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public EmisorasRecyclerViewAdapter(Context context, ArrayList<BondMarketBandsData> itemEmisoras,  FragmentEmisorasMercadoDeDinero fragmento) {
        this.context = context;
        this.items = itemEmisoras;
        frag = fragmento;
    }


    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten on every creation call, so it holds the parent from the latest one.
        this.parent = parent;
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mercado_de_dinero, parent, false);

        // The cast requires the root of item_mercado_de_dinero to be a CardView, or row creation
        // throws ClassCastException. CardView.setRadius takes pixels, so the corner is 5 px
        // whatever the screen density.
        CardView cv = (CardView)itemView;
        cv.setRadius(5.0f);

        fondo = itemView.getBackground();
        // Return a new holder instance
        return new ViewHolder(itemView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Get element from your dataset at this position
        // Replace the contents of the view with that element

        final BondMarketBandsData bmbData = items.get(position);

        // ID starts as the raw investment ID that the switch matches, then is replaced by the
        // label shown in the row. A null investment ID throws NullPointerException at the switch.
        String ID = bmbData.getInvestmentID();
        String Descripcion = bmbData.getInstrumentDesc();
        String investmentDesc;
        final String plazo;
        String tasa;
        final String tipo;
        final String montoInvesMin;
        final String montoInvesMax;

        // Default rate is maxRate with a percent sign appended. Only the BANCA case replaces it
        // with rateDue, the same choice the rate sort makes.
        tasa = FuncionesMovil.doubleToTwoDecimal(bmbData.getMaxRate()) + "%";


        // BANCA is shown as "PRLV_Gartemex" of type "Pagaré". CORPO, GUBER and TNETA get a plural
        // label and a singular description, each of type "Reporto".
        switch (ID) {
            case MercadoDeDinero.BANCA: {
                tipo = "Pagaré";
                ID = "PRLV_Gartemex";

                tasa = FuncionesMovil.doubleToTwoDecimal(bmbData.getRateDue()) + "%";
                investmentDesc = "PRLV_Gartemex";
                break;
            }
            case MercadoDeDinero.CORPO: {
                investmentDesc = "";
                ID = "Corporativos";
                investmentDesc += "Corporativo";
                tipo = "Reporto";
                break;
            }
            case MercadoDeDinero.GUBER: {
                investmentDesc = "";
                ID = "Gubernamentales";
                investmentDesc += "Gubernamental";
                tipo = "Reporto";
                break;
            }
            case MercadoDeDinero.TNETA: {
                investmentDesc = "";
                ID = "Tasa neta";
                investmentDesc += "Tasa Neta";
                tipo = "Reporto";
                break;
            }
            // Any other ID, BONOS included, keeps its raw investment ID as the label, an empty
            // description and type "Reporto".
            default:
                tipo = "Reporto";
                investmentDesc = "";
                break;
        }

        holder.tvMercadoDeDineroEmisorasInvestmentID.setText(ID);
        // The term is shown as the bare integer, with no thousands formatting.
        holder.tvMercadoDeDineroEmisorasPlazo.setText(String.valueOf(bmbData.getMaxTerm()));
        holder.tvMercadoDeDneroEmisorasTasa.setText(tasa);
        holder.itemView.setTag(bmbData);

        // Read back from the TextView, so plazo equals String.valueOf(getMaxTerm()).
        plazo = holder.tvMercadoDeDineroEmisorasPlazo.getText().toString();

        montoInvesMin = "$" + (FuncionesMovil.doubleToTwoDecimal(bmbData.getMinNetAmount()));
        montoInvesMax = "$" + (FuncionesMovil.doubleToTwoDecimal(bmbData.getMaxNetAmount()));

        String plazoMostrar = "";
        // Only a term of exactly 1 takes the singular, so 1 gives "1 día", while 0 and 28 give "0
        // días" and "28 días".
        if (bmbData.getMaxTerm() == 1)
            plazoMostrar = plazo + " día";
        else
            plazoMostrar = plazo + " días";

        // investmentDesc, tasa and plazoMostrar are each assigned more than once, so they are not
        // effectively final and the lambda below could not capture them directly. Note that
        // finalID carries the description, such as "Corporativo", not the row label.
        final String finalTipo = tipo;
        final String finalID  = investmentDesc;
        final String finaltasa = tasa;
        final String finalPlazo = plazoMostrar;

        // Arguments go in the order item, type, description, rate, term text, minimum amount,
        // maximum amount. Each amount is prefixed with "$".
        holder.rlytMercadoDinero.setOnClickListener((v)-> FragmentEmisorasMercadoDeDinero.getInstance().
                showDataEmisora(bmbData, finalTipo, finalID, finaltasa, finalPlazo, montoInvesMin, montoInvesMax));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
            return items.size();
    }


    @Override
    public Filter getFilter() {
        // Created by the first call and then reused for every sort request.
        if (oFiltroEmisoras == null) {
            oFiltroEmisoras = new FiltroEmisoras();
        }
        return oFiltroEmisoras;
    }

    class FiltroEmisoras extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence ordenamiento) {

            FilterResults filterResults = new FilterResults();
            // These are the same sort keys as MercadoDeDinero.ORDEN_*, and unknown keys leave the
            // list as is. Sorting is done on a copy of items, which publishResults applies.
            ArrayList<BondMarketBandsData> items = new ArrayList<>(EmisorasRecyclerViewAdapter.this.items);
            switch (ordenamiento.toString()) {
                case  MercadoDeDinero.ORDEN_TASA:
                    // When items is non-empty, the first item alone decides whether the
                    // whole list sorts by rateDue (BANCA) or by maxRate, matching the rate shown
                    // in onBindViewHolder.
                    if(!items.isEmpty() && MercadoDeDinero.BANCA.equals(items.get(0).getInvestmentID())){
                        Collections.sort(items, (o1, o2) -> Double.compare(o1.getRateDue(),o2.getRateDue()));
                    }else {
                        Collections.sort(items, (o1, o2) -> Double.compare(o1.getMaxRate(),o2.getMaxRate()));
                    }
                    break;
                case MercadoDeDinero.ORDEN_TASA_INV:
                    if(!items.isEmpty() && MercadoDeDinero.BANCA.equals(items.get(0).getInvestmentID())){
                       Collections.sort(items, (o1, o2) -> Double.compare(o2.getRateDue(),o1.getRateDue()));
                   }else {
                       Collections.sort(items, (o1, o2) -> Double.compare(o2.getMaxRate(),o1.getMaxRate()));
                   }
                    break;
                case MercadoDeDinero.ORDEN_PLAZO:
                    // Term sorts compare maxTerm, the value shown in the row.
                    Collections.sort(items, (o1,o2) -> Integer.compare(o1.getMaxTerm(),o2.getMaxTerm()));
                    break;
                case MercadoDeDinero.ORDEN_PLAZO_INV:
                    Collections.sort(items, (o1,o2) -> Integer.compare(o2.getMaxTerm(),o1.getMaxTerm()));
                    break;
                case  MercadoDeDinero.ORDEN_INSTRUMENTO:
                    // This compares raw investment IDs, not the displayed labels. So BANCA, CORPO,
                    // GUBER and TNETA sort in that order even though their rows read
                    // "PRLV_Gartemex", "Corporativos", "Gubernamentales" and "Tasa neta".
                    Collections.sort(items, (o1,o2) -> o1.getInvestmentID().compareTo(o2.getInvestmentID()));
                    break;
                case  MercadoDeDinero.ORDEN_INSTRUMENTO_INV:
                    Collections.sort(items, (o1,o2) -> o2.getInvestmentID().compareTo(o1.getInvestmentID()));
                    break;
            }

            filterResults.values = items;
            filterResults.count = items.size();
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
                // This is the sorted copy, and the fragment refresh redraws it in its new order.
                items = (ArrayList<BondMarketBandsData>) results.values;
                FragmentEmisorasMercadoDeDinero.getInstance().RefrescarAdapterMercadoDineroRecyclerViewAdapter();
        }
    }

}
