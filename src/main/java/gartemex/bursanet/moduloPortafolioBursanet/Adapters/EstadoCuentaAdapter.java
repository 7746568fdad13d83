/*
 * Supplies rows for an Android list of account statements, one ClsEstadosCuenta per row, each
 * showing only a period label in a reused item_portafolio_estado_cuenta view. updateItems swaps
 * the whole list and triggers a redraw, and getView then picks the label text from the entry's
 * account type.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsEstadosCuenta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EstadoCuentaAdapter extends BaseAdapter {

    List<ClsEstadosCuenta> items;
    private final Context context;

    public EstadoCuentaAdapter(Context context, List<ClsEstadosCuenta> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than merging, then notifies the list view so getCount and
     * getView read the new entries.
     */
    public void updateItems(List<ClsEstadosCuenta> item) {
        this.items = item;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ClsEstadosCuenta getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the entry's own id, not from its position.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Inflates only when the list offers no recycled view; passing viewGroup with attach false
        // gives the row the parent's layout params without adding it twice.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_portafolio_estado_cuenta, viewGroup, false);
        }
        SimpleDateFormat entrada;
        SimpleDateFormat salida;
        TextView mes = convertView.findViewById(R.id.tv_mes_reporte);
        ClsEstadosCuenta objetoLista = getItem(position);
        // Types 4 and 9 show the period text as received. Type 3 reads it as a two-digit month
        // followed by a four-digit year and rewrites it as the full Spanish month name and year,
        // upper-casing the first letter because Spanish month names format in lower case. Other
        // types set no text.
        if(objetoLista.getTypeAccount() == 4 || objetoLista.getTypeAccount() == 9){
            mes.setText(objetoLista.getPeriod());
        }else if(objetoLista.getTypeAccount() == 3){
            entrada = new SimpleDateFormat("MMyyyy", new Locale("es", "ES"));
            try {
                Date entradaTransformada = entrada.parse(objetoLista.getPeriod());
                salida = new SimpleDateFormat("MMMM yyyy", new Locale("es", "ES"));
                String dateOutput = salida.format(entradaTransformada.getTime());
                String salidaCapital = Character.toUpperCase(dateOutput.charAt(0)) + dateOutput.substring(1);
                mes.setText(salidaCapital);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        return convertView;
    }

}
