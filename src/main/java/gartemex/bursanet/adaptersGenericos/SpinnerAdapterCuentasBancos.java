/*
 * Adapts bank accounts for a Spinner and places a hint entry at position 0, ahead of the caller's
 * accounts. The hint shows the fragmentTraspasos_selecciona_cuenta_Destino text, cannot be
 * selected and is drawn gray in the drop-down. Each real account shows its bank name and the last
 * four digits of its CLABE.
 */
package gartemex.bursanet.adaptersGenericos;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloTransferencias.Objetos.BankAccount;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Spinner adapter cuentas bancos.
 */
public class SpinnerAdapterCuentasBancos extends BaseAdapter {

    private final LayoutInflater mInflater;
    /**
     * The List bancos.
     */
    List<BankAccount> listaBancos;
    /**
     * The Context.
     */
    final Context context;


    /**
     * Instantiates a new Custom spinner adapter.
     *
     * @param context   the context
     * @param itemsList the items list
     */
    public SpinnerAdapterCuentasBancos(Context context, List<BankAccount> itemsList){
        // Order matters: context must be set before addDummySelector reads a string from it, and
        // addDummySelector creates listaBancos before addAll appends to it. itemsList must not be
        // null, or addAll throws.
        this.context = context;
        addDummySelector();
        this.listaBancos.addAll(itemsList);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * {@inheritDoc}
     */
    public int getCount(){
        return listaBancos.size();
    }

    /**
     * {@inheritDoc}
     */
    public Object getItem(int position){
        return listaBancos.get(position);
    }

    /**
     * {@inheritDoc}
     */
    public long getItemId(int position){
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout root is the TextView itself; it is stored directly in the holder and kept in
        // the tag for recycled views.
        SpinnerAdapterCuentasBancos.ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spinner_item_traspasos_efectivo, null);
            holder = new SpinnerAdapterCuentasBancos.ViewHolder();
            holder.spinnerValue = (TextView) convertView;
            // Guardar el Holder con la vista
            convertView.setTag(holder);
        } else {
            // Recuperara los datos de la vista
            holder = (SpinnerAdapterCuentasBancos.ViewHolder)convertView.getTag();
        }

        // Asignara los valores que se van a ver en el spinner

        if(listaBancos.get(position).getBankName() == null || listaBancos.get(position).getClabe() == null
                || listaBancos.get(position).getClabe().length() <= 0) {
            // Reached for the hint, whose CLABE is empty, and for accounts missing a name or
            // CLABE. Only a non-empty bank name is shown.
            if(listaBancos.get(position).getBankName() != null && listaBancos.get(position).getBankName().length() > 0) {
                holder.spinnerValue.setText(listaBancos.get(position).getBankName());
            }
        }
        else {
            // Example: a CLABE ending in "7890" shows "<bank name> - 7890". CLABEs of one to three
            // characters set no text.
            if(listaBancos.get(position).getClabe() != null && listaBancos.get(position).getClabe().length() > 3) {
                holder.spinnerValue.setText(listaBancos.get(position).getBankName() + " - " + listaBancos.get(position).getClabe().substring(listaBancos.get(position).getClabe().length()-4));
            }
        }

        return convertView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's default getDropDownView returns getView, so v is the same TextView row and
        // the cast holds.
        View v = super.getDropDownView(position, convertView, parent);

        TextView tvv = (TextView) v;
        if (position == 0) {
            tvv.setTextColor(Color.GRAY);
        }
        else {
            tvv.setTextColor(Color.BLACK);
        }

        return v;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEnabled(int position) {
        // Position 0 holds the hint added in the constructor, so disabling it keeps the hint from
        // being chosen.
        return position != 0;
    }

    /**
     * Creates listaBancos and seeds it with the hint account: the prompt text as the bank name and
     * an empty CLABE, which sends it down the name-only branch of getView.
     */
    private void addDummySelector() {
        listaBancos = new ArrayList<>();
        BankAccount datosBancosResponse;
        datosBancosResponse = new BankAccount();
        datosBancosResponse.setBankName(context.getString(R.string.fragmentTraspasos_selecciona_cuenta_Destino));
        datosBancosResponse.setClabe("");
        listaBancos.add(datosBancosResponse);
    }

    /**
     * The type View holder.
     */
    static class ViewHolder {
        /**
         * The Spinner value.
         */
        TextView spinnerValue;
    }


}
