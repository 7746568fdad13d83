/*
 * Binds portfolio movements (ClsMovimientosPortafolio) to RecyclerView rows built from
 * ItemMovimientosBinding, where each row holds three alternative layouts and exactly one is made
 * visible. onBindViewHolder first builds a signed amount string with an optional currency code. It
 * then picks the dividend layout for four movement keys, the short layout when titles and cost are
 * both zero, or the full layout otherwise. The helpers reformat yyyy-MM-dd dates and group the
 * integer part of cost strings.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Adapters;

import gartemex.bursanet.databinding.ItemMovimientosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsMovimientosPortafolio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MovimientosRecyclerViewAdapter extends RecyclerView.Adapter<MovimientosRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; changes to it show only after the owner notifies the adapter.
     */
    List<ClsMovimientosPortafolio> items;

    public MovimientosRecyclerViewAdapter(List<ClsMovimientosPortafolio> items) {
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovimientosBinding itemMovimientosBinding = ItemMovimientosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemMovimientosBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ClsMovimientosPortafolio movimiento = items.get(position);
        // Default-locale number format with no fraction digits, so title counts and dividend
        // amounts are rounded to whole numbers before FuncionesMovil.doubleToThousands sees them.
        NumberFormat currencyFormat = NumberFormat.getInstance();
        currencyFormat.setMaximumFractionDigits(0);
        // Charges and credits are added, and the sign of the sum decides the prefix: a sum of
        // -150.5 gives "- $" followed by the two-decimal form of 150.5.
        double importe = movimiento.getCargo() + movimiento.getAbono();
        String divisa = "";
        // The currency code comes from substrings of the getUSD text; when neither DLLS nor EUR is
        // present, divisa stays empty and the trim below removes the space left before it.
        if (movimiento.getUSD().contains("DLLS"))
            divisa = "USD";
        else if (movimiento.getUSD().contains("EUR"))
            divisa = "EUR";


        String formatNewNegativo = "";
        String formatNewPositivo = "";
        if (importe < 0) {
            formatNewNegativo = "- $" + FuncionesMovil.doubleToTwoDecimal(importe * -1);
        } else {
            formatNewPositivo = "+ $" + FuncionesMovil.doubleToTwoDecimal(importe);
        }
        String MontoFinal = importe < 0 ? formatNewNegativo : formatNewPositivo;
        String importeFinal = MontoFinal + " " + divisa;
        importeFinal = importeFinal.trim();


        // Keys 122, 125, 222 and 225 use the dividend layout. Every branch sets all three layouts'
        // visibility, because a recycled holder may still show another layout.
        if (movimiento.getMovementKey() == 122 || movimiento.getMovementKey() == 125 || movimiento.getMovementKey() == 222 || movimiento.getMovementKey() == 225) {
            holder.itemMovimientosBinding.movimientosTipo1.setVisibility(View.GONE);
            holder.itemMovimientosBinding.movimientosTipo2.setVisibility(View.GONE);
            holder.itemMovimientosBinding.movimientosDividendos.setVisibility(View.VISIBLE);
            // For keys 125 and 225 the amount is rebuilt as a rounded whole number without the
            // dollar sign, replacing the two-decimal form.
            if (movimiento.getMovementKey() == 125 || movimiento.getMovementKey() == 225) {
                if (importe < 0)
                    importeFinal = "- " + FuncionesMovil.doubleToThousands(currencyFormat.format(importe * -1));
                else
                    importeFinal = "+ " + FuncionesMovil.doubleToThousands(currencyFormat.format(importe));
            }
            // Positive dividend amounts lose their plus sign and every dividend amount loses its
            // currency code, so only negatives keep a "- " prefix.
            importeFinal = importeFinal.replace("+ ", "");
            importeFinal = importeFinal.trim();
            importeFinal = importeFinal.replace("USD", "");
            importeFinal = importeFinal.trim();
            importeFinal = importeFinal.replace("EUR", "");
            importeFinal = importeFinal.trim();


            holder.itemMovimientosBinding.fechaDiv.setText(dateFormat(movimiento.getFecha()));
            holder.itemMovimientosBinding.elementoDiv.setText(movimiento.getNombre().trim().replace("@", ""));
            holder.itemMovimientosBinding.importeDiv.setText(importeFinal);
            holder.itemMovimientosBinding.descDiv.setText(FuncionesMovil.getLowercaseText(movimiento.getDescripcion()));
            holder.itemMovimientosBinding.cuponDiv.setText((dateFormat2(movimiento.getFecha_Header())));
            holder.itemMovimientosBinding.fechaPagoDiv.setText(dateFormat2(movimiento.getFecha()));
            holder.itemMovimientosBinding.titulosDiv.setText(FuncionesMovil.doubleToThousands(currencyFormat.format(movimiento.getTitulos())));
        } else if (movimiento.getTitulos() == 0 && Double.parseDouble(movimiento.getCosto()) == 0) {
            holder.itemMovimientosBinding.movimientosTipo1.setVisibility(View.GONE);
            holder.itemMovimientosBinding.movimientosTipo2.setVisibility(View.VISIBLE);
            holder.itemMovimientosBinding.movimientosDividendos.setVisibility(View.GONE);
            holder.itemMovimientosBinding.fechaTp2.setText(dateFormat(movimiento.getFecha()));
            holder.itemMovimientosBinding.tipoTp2.setText(FuncionesMovil.getLowercaseText(movimiento.getDescripcion()));
            holder.itemMovimientosBinding.importeTp2.setText(importeFinal);
        } else {
            holder.itemMovimientosBinding.movimientosTipo1.setVisibility(View.VISIBLE);
            holder.itemMovimientosBinding.movimientosTipo2.setVisibility(View.GONE);
            holder.itemMovimientosBinding.movimientosDividendos.setVisibility(View.GONE);
            holder.itemMovimientosBinding.fechaTp1.setText(dateFormat(movimiento.getFecha()));
            holder.itemMovimientosBinding.tipoTp1.setText(FuncionesMovil.getLowercaseText(movimiento.getDescripcion()));
            holder.itemMovimientosBinding.elemento.setText(movimiento.getNombre().trim());
            holder.itemMovimientosBinding.importeTp1.setText(importeFinal);
            holder.itemMovimientosBinding.titulos.setText(FuncionesMovil.doubleToThousands(currencyFormat.format(movimiento.getTitulos())));
            // Cost goes through setFormatValue, so its fraction digits appear exactly as received.
            holder.itemMovimientosBinding.costos.setText("$" + setFormatValue(movimiento.getCosto()));
        }


    }

    /**
     * Groups only the integer part with commas and appends the text after the first dot untouched,
     * so decimals are neither rounded nor padded: "1234567.891" becomes "1,234,567.891" and "1234"
     * becomes "1,234". The explicit symbols keep comma and dot whatever the device locale.
     */
    public static String setFormatValue(String valor) {
        String resultado;
        String[] parts = valor.split("\\.");
        DecimalFormatSymbols decimalSymbol = new DecimalFormatSymbols();
        decimalSymbol.setDecimalSeparator('.');
        decimalSymbol.setGroupingSeparator(',');
        DecimalFormat formatter = new DecimalFormat("#,###,###", decimalSymbol);
        if (parts.length == 2) {
            resultado = formatter.format(Double.parseDouble(parts[0]));
            resultado = resultado + "." + parts[1];
        } else {
            resultado = formatter.format(Double.parseDouble(parts[0]));
        }
        return resultado;
    }

    /**
     * Turns a yyyy-MM-dd string into day, full month name and year in the device's default locale.
     * Parsing reads from the start of the text, so anything after the date is ignored, and
     * unparseable input yields an empty string.
     */
    public String dateFormat(String oldstringDate) {

        String newDate;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(oldstringDate);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
            newDate = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            newDate = "";
        }
        return newDate;
    }


    /**
     * Same parsing as dateFormat but outputs a two-digit day/month/year form, used for the
     * dividend's coupon and payment dates.
     */
    public String dateFormat2(String oldstringDate) {

        String newDate;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(oldstringDate);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
            newDate = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            newDate = "";
        }
        return newDate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeping the binding lets onBindViewHolder reach every view without findViewById.
         */
        private final ItemMovimientosBinding itemMovimientosBinding;

        public ViewHolder(ItemMovimientosBinding itemMovimientosBinding) {
            super(itemMovimientosBinding.getRoot());
            this.itemMovimientosBinding = itemMovimientosBinding;
        }
    }
}
