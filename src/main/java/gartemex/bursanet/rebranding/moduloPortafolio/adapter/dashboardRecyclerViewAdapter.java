/*
 * Binds portfolio positions to dashboard cards, each showing issuer, title count, price, price
 * change, value, capital gain and accumulated change. For each ClsDetallePortafolio,
 * onBindViewHolder turns the numeric fields into doubles, colors them green or red by sign, and
 * formats them with FuncionesMovil. Each ViewHolder records the layout's default text colors when
 * it is created, so zero values restore them on a recycled row. The decimals setting picks a
 * three- or six-decimal price. A tap stores the position in the shared posicionesFragment's
 * listData and opens DetalleInversiones with "detail" set to the section given to the constructor.
 */
package gartemex.bursanet.rebranding.moduloPortafolio.adapter;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ItemPosicionesDashboardBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.rebranding.moduloPortafolio.posicionesFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class dashboardRecyclerViewAdapter extends RecyclerView.Adapter<dashboardRecyclerViewAdapter.ViewHolder> {

    private final List<ClsDetallePortafolio> items;
    private final Context context;
    /**
     * Set from typeTheme. Exactly 3 gives a three-decimal price, and any other value gives six
     * decimals.
     */
    private final int decimals;
    /**
     * Not used for display; it is forwarded unchanged as the "detail" extra on tap.
     */
    private final int TYPE_SECTION;

    public dashboardRecyclerViewAdapter(Context context, List<ClsDetallePortafolio> data, int typeTheme, int typeSection) {
        this.context = context;
        items = data;
        decimals = typeTheme;
        TYPE_SECTION = typeSection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPosicionesDashboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClsDetallePortafolio detallePortafolio = items.get(position);

        // Going through String.valueOf makes parsing work for any getter type whose text is
        // numeric: a value 1.5 or text "1.5" both give 1.5. Non-numeric text, or a null that
        // becomes "null", throws NumberFormatException.
        double priceVariance = Double.parseDouble(String.valueOf(detallePortafolio.getPriceVar()));
        double accumulatedVariance = Double.parseDouble(String.valueOf(detallePortafolio.getAccumulatedVariance()));
        double valuationLastPrice = Double.parseDouble(String.valueOf(detallePortafolio.getValuationLastPrice()));
        double capitalGain = Double.parseDouble(String.valueOf(detallePortafolio.getCapitalGain()));
        double priceLastPrice = Double.parseDouble(String.valueOf(detallePortafolio.getWeightedLastPrice()));

        // The default text, replaced below only when the gain is negative.
        String finalCapitalGain = FuncionesMovil.getMoneyString(capitalGain);

        // At zero the view's original color is restored, so no color is left from a recycled row.
        // The same holds for the two checks below.
        if (priceVariance != 0) {
            // Zero is already excluded above, so this branch covers strictly positive values. The
            // issuer name takes the same color as the price change.
            if (priceVariance >= 0) {
                holder.binding.variacion.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR, null));
                holder.binding.emisora.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR, null));

            } else {
                holder.binding.variacion.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR, null));
                holder.binding.emisora.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR, null));
            }
        } else {
            holder.binding.variacion.setTextColor(holder.defaultVariacionColor);
            holder.binding.emisora.setTextColor(holder.defaultEmisoraColor);
        }

        if (capitalGain != 0) {
            if (capitalGain >= 0) {
                holder.binding.plusvalia.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR, null));
            } else {
                holder.binding.plusvalia.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR, null));
                // A negative gain is formatted from its absolute value with a leading minus. For
                // example, -1250.5 becomes "-" plus getMoneyString(1250.5).
                finalCapitalGain = "-" + FuncionesMovil.getMoneyString(-1 * capitalGain);

            }
        } else {
            holder.binding.plusvalia.setTextColor(holder.defaultPlusvaliaColor);
        }

        if (accumulatedVariance != 0) {
            if (accumulatedVariance >= 0) {
                holder.binding.variacionAcumulada.setTextColor(context.getResources().getColor(R.color.GREEN1_COLOR, null));
            } else {
                holder.binding.variacionAcumulada.setTextColor(context.getResources().getColor(R.color.ERROR_COLOR, null));
            }
        } else {
            holder.binding.variacionAcumulada.setTextColor(holder.defaultAcumuladaColor);
        }

        // Boxing to Double and taking intValue truncates toward zero. A position of 10.9 shows as
        // 10 titles, and -2.7 shows as -2.
        int titulos = ((Double) detallePortafolio.getFinalPosition()).intValue();

        if (decimals == 3) {
            holder.binding.precio.setText("$" + FuncionesMovil.doubleToThreeDecimal(priceLastPrice));
        } else {
            holder.binding.precio.setText("$" + FuncionesMovil.doubleToSixDecimal(priceLastPrice));
        }

        holder.binding.emisora.setText("" + detallePortafolio.getIssuer());
        // The title count appears in parentheses with thousands grouping, for example "(1,500)"
        // for 1500, depending on doubleToThousands.
        holder.binding.titulos.setText("(" + FuncionesMovil.doubleToThousands(titulos) + ")");
        holder.binding.variacion.setText(FuncionesMovil.doubleToTwoDecimal(priceVariance) + "%");
        holder.binding.valorActual.setText(FuncionesMovil.getMoneyString(valuationLastPrice));
        holder.binding.plusvalia.setText(finalCapitalGain);
        holder.binding.variacionAcumulada.setText("(" + FuncionesMovil.doubleToTwoDecimal(accumulatedVariance) + "%)");


        holder.binding.card.setOnClickListener(v -> {
            // The list's own object is handed over, not a copy, so changes made through listData
            // affect this row's item.
            posicionesFragment.getInstancePosicionesFragment().listData = detallePortafolio;
            Intent miIntetn = new Intent(context, DetalleInversiones.class);
            Bundle bundle = new Bundle();
            bundle.putInt("detail", TYPE_SECTION);
            miIntetn.putExtras(bundle);
            BottomNavigation.getInstanceBottomNavigation().startActivity(miIntetn);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPosicionesDashboardBinding binding;
        /**
         * Text colors read from the freshly inflated views before any bind changes them. The
         * zero-value branches restore these colors.
         */
        private final ColorStateList defaultVariacionColor;
        private final ColorStateList defaultEmisoraColor;
        private final ColorStateList defaultPlusvaliaColor;
        private final ColorStateList defaultAcumuladaColor;

        public ViewHolder(ItemPosicionesDashboardBinding item) {
            super(item.getRoot());
            binding = item;
            defaultVariacionColor = item.variacion.getTextColors();
            defaultEmisoraColor = item.emisora.getTextColors();
            defaultPlusvaliaColor = item.plusvalia.getTextColors();
            defaultAcumuladaColor = item.variacionAcumulada.getTextColors();
        }
    }
}
