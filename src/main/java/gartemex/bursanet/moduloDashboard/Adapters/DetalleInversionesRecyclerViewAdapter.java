/*
 * Binds a list of portfolio detail items into cards that show each issuer's name and one value,
 * chosen by the showDetalle index given to the constructor. How that value is parsed, formatted
 * and colored also depends on TYPE_SECTION, read from the DetalleInversiones singleton on every
 * bind. Section 6 has its own smaller set of value choices. Tapping a card sends an analytics tag,
 * stores the tapped item on the singleton and opens DetalleInversionesSecondFragment.
 */
package gartemex.bursanet.moduloDashboard.Adapters;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloDashboard.fragments.DetalleInversionesSecondFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link ClsDetallePortafolio}.
 */
public class DetalleInversionesRecyclerViewAdapter extends RecyclerView.Adapter<DetalleInversionesRecyclerViewAdapter.ViewHolder> {
    /**
     * Kept as the caller's list without a copy, so later changes to that list show up in
     * getItemCount and onBindViewHolder.
     */
    private final List<ClsDetallePortafolio> items;
    private final Context context;
    /**
     * Index of the item field to display. Section 6 handles 0 to 2, and the other sections handle
     * 0 to 8.
     */
    private final int showDetalle;
    /**
     * Prefix of the analytics tag that is sent when a card is tapped.
     */
    private final String tag;

    public DetalleInversionesRecyclerViewAdapter(Context context,List<ClsDetallePortafolio> items,int showDetalle,
                                                 String tag

    ) {

        this.context = context;
        this.showDetalle = showDetalle;
        this.tag = tag;
        this.items = items;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout. contenedor_recycler_detalles_inversiones, parent, false);
        ((CardView)view).setRadius(5f);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ClsDetallePortafolio listData = items.get(position);

        double sige = 0.0;
        holder.nombreEmisora.setText(listData.getIssuer() + "");
        // Holders are recycled, so the default color is restored first. Without this, a row could
        // keep the green or red set for an earlier item. A zero value keeps this default color.
        holder.dataEmisora.setTextColor(holder.defaultDataColors);


        // TYPE_SECTION is read on each bind, so rows bound after it changes format differently
        // from rows bound before.
        if(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 6){
            switch (showDetalle) {
                case 0:
                    // Values go through String.valueOf and then parseDouble, so text that is not
                    // numeric throws NumberFormatException.
                    sige = Double.parseDouble(String.valueOf(listData.getCapitalGain()));
                    // A EUR issuer gets a euro sign and two decimals instead of the money
                    // formatting used for every other issuer.
                    if(listData.getIssuer().equals("EUR")){
                        holder.dataEmisora.setText("\u20AC" + FuncionesMovil.doubleToTwoDecimal(sige));
                    }else {
                        holder.dataEmisora.setText(FuncionesMovil.getMoneyString(sige));
                    }
                    break;

                case 1:
                    sige = Double.parseDouble(String.valueOf(listData.getFinalPosition()));
                    holder.dataEmisora.setText(FuncionesMovil.getMoneyString(sige));
                    break;
                case 2:
                    sige = Double.parseDouble(String.valueOf(listData.getValuationLastPrice()));
                    holder.dataEmisora.setText(FuncionesMovil.getMoneyString(sige));
                    break;
            }
        }else{
            switch (showDetalle) {
                case 0:
                    sige = Double.parseDouble(String.valueOf(listData.getCapitalGain()));
                    holder.dataEmisora.setText(FuncionesMovil.getMoneyString(sige));
                    // Positive values turn green and negative values red. Zero skips both and
                    // keeps the color reset above.
                    if (sige != 0) {
                        if (sige > 0) {
                            holder.dataEmisora.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR));
                        } else {
                            holder.dataEmisora.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR));
                        }
                    }
                    break;
                case 1:
                    // Cases 1 to 3 only parse the value here. Its text is set by the decimal
                    // formatting block further down.
                    sige = Double.parseDouble(String.valueOf(listData.getVirtualCost()));
                    break;
                case 2:
                    // The value must be held as a String, otherwise the cast throws
                    // ClassCastException.
                    sige = Double.parseDouble((String) listData.getYesterDayPrice());
                    break;
                case 3:
                    sige = Double.parseDouble(String.valueOf(listData.getWeightedLastPrice()));
                    break;
                case 4:
                    sige = Double.parseDouble(String.valueOf(listData.getPriceVar()));
                    holder.dataEmisora.setText(FuncionesMovil.doubleToTwoDecimal(sige) + "%");
                    if (sige != 0) {
                        if (sige > 0) {
                            holder.dataEmisora.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR));
                        } else {
                            holder.dataEmisora.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR));
                        }
                    }
                    break;
                case 5:
                    // This value is cast to String, which requires it to be held as a String.
                    sige = Double.parseDouble((String) listData.getCostValue());
                    holder.dataEmisora.setText(FuncionesMovil.getMoneyString(sige));
                    break;
                case 6:
                    // The value is unboxed from a Double and then truncated to an int before
                    // thousands formatting. For example, 1234.9 is passed as 1234.
                    sige = (Double) listData.getFinalPosition();
                    holder.dataEmisora.setText("" + FuncionesMovil.doubleToThousands((int) sige));
                    break;
                case 7:
                    sige = Double.parseDouble(String.valueOf(listData.getAccumulatedVariance()));
                    holder.dataEmisora.setText(FuncionesMovil.doubleToTwoDecimal(sige) + "%");
                    if (sige != 0) {
                        if (sige > 0) {
                            holder.dataEmisora.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR));
                        } else {
                            holder.dataEmisora.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR));
                        }
                    }
                    break;
                case 8:
                    sige = Double.parseDouble(String.valueOf(listData.getValuationLastPrice()));
                    holder.dataEmisora.setText(FuncionesMovil.getMoneyString(sige));
                    break;
            }

            // Runs only for the fields parsed in cases 1 to 3. It builds a dollar string whose
            // precision depends on the section, then passes that string to the String overload of
            // getMoneyString. For example, 12.5 in section 1 becomes "$" plus its three-decimal
            // form. For a section outside 1 to 5, money stays empty.
            if (showDetalle == 1 || showDetalle == 2 || showDetalle == 3) {
                String money = "";

                // Section 1 shows three decimals, sections 2 to 5 show six
                switch (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION) {
                    case 1:
                        money = "$" + FuncionesMovil.doubleToThreeDecimal(sige);
                        break;

                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        money = "$" + FuncionesMovil.doubleToSixDecimal(sige);
                        break;

                }
                holder.dataEmisora.setText(FuncionesMovil.getMoneyString(money));
            }
        }




        // The lambda captures the item bound at this moment. Because a rebind sets a new listener,
        // a tap always refers to the item the row currently shows.
        holder.capa.setOnClickListener(v -> {
            // The tag is the constructor's prefix, then a string resource, then the issuer. For
            // example, prefix "A" and issuer "X" give "A" plus the resource text plus "X".
            String tagNew = tag + context.getString(R.string.tags_dashboard_detalle) + listData.getIssuer();
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagNew, context.getString(R.string.tags_dashboard_detalles));

            // The item is stored on the singleton before the fragment change is requested.
            DetalleInversiones.getInstanceDetalleInversiones().listData = listData;
            DetalleInversiones.getInstanceDetalleInversiones().changeFragment(new DetalleInversionesSecondFragment());

        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The root card, which receives the click listener.
         */
        private final CardView capa;
        private final TextView nombreEmisora;
        private final TextView dataEmisora;
        private final ColorStateList defaultDataColors;


        public ViewHolder(View view) {
            super(view);
            capa = (CardView) view.findViewById(R.id.capa);
            nombreEmisora = (TextView) view.findViewById(R.id.nombreEmisora);
            dataEmisora = (TextView) view.findViewById(R.id.dataEmisora);
            // The layout's original text colors are captured once, at creation, so each bind can
            // restore them before applying green or red.
            defaultDataColors = dataEmisora.getTextColors();
        }
    }
}
