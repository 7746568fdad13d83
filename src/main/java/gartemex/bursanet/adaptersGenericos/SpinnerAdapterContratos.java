/*
 * Adapts contract summaries for a Spinner. Each contract shows as its alias plus the last four
 * digits of its contract number, or as the alias alone when no number is set. Position 0 is
 * treated as a hint row: it cannot be selected and is drawn gray in the drop-down, while later
 * rows are black. The drop-down reuses getView through BaseAdapter, so both views share one
 * single-TextView layout.
 */
package gartemex.bursanet.adaptersGenericos;

import gartemex.bursanet.R;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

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
 * The type Spinner adapter contratos.
 */
public class SpinnerAdapterContratos extends BaseAdapter {

    final Context context;
    final List<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery;
    private final LayoutInflater mInflater;

    /**
     * Instantiates a new Custom spinner adapter.
     *
     * @param context                              the context
     * @param arrayListContractsBalancesByPortfolioQuery the array list contratos
     */
    public SpinnerAdapterContratos(Context context, ArrayList<ContractsBalancesByPortfolioQuery> arrayListContractsBalancesByPortfolioQuery) {
        this.context = context;
        // The adapter works on its own copy, so later changes to the caller's list are not seen. A
        // null list gives an empty adapter.
        this.arrayListContractsBalancesByPortfolioQuery = new ArrayList<>();
        if(arrayListContractsBalancesByPortfolioQuery != null) {
            this.arrayListContractsBalancesByPortfolioQuery.addAll(arrayListContractsBalancesByPortfolioQuery);
        }
        mInflater = LayoutInflater.from(context);
    }

    /**
     * {@inheritDoc}
     */
    public int getCount(){
        return arrayListContractsBalancesByPortfolioQuery.size();
    }

    /**
     * {@inheritDoc}
     */
    public Object getItem(int position){
        return arrayListContractsBalancesByPortfolioQuery.get(position);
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
        // The inflated layout's root is itself the TextView, so the holder stores the row view
        // cast directly.
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spinner_item_traspasos_efectivo, null);
            holder = new ViewHolder();
            holder.spinnerValue = (TextView) convertView;
            convertView.setTag(holder);
        }else {
            // Recuperara los datos de la vista
            holder = (ViewHolder)convertView.getTag();
        }

        // Entries with no alias or no contract number show only a non-empty alias. For example, an
        // entry with an empty number shows just its alias.
        if(arrayListContractsBalancesByPortfolioQuery.get(position).getAlias() == null
                || arrayListContractsBalancesByPortfolioQuery.get(position).getContractNumber() == null
                || arrayListContractsBalancesByPortfolioQuery.get(position).getContractNumber().length() <= 0) {
            if(arrayListContractsBalancesByPortfolioQuery.get(position).getAlias() != null
                    && arrayListContractsBalancesByPortfolioQuery.get(position).getAlias().length() > 0) {
                holder.spinnerValue.setText(arrayListContractsBalancesByPortfolioQuery.get(position).getAlias());
            }
        }
        else {
            // Example: alias "Ahorro" with number "12345678" shows "Ahorro - 5678". Numbers of one
            // to three characters set no text.
            if(arrayListContractsBalancesByPortfolioQuery.get(position).getContractNumber() != null
                    && arrayListContractsBalancesByPortfolioQuery.get(position).getContractNumber().length() > 3) {
                holder.spinnerValue.setText(arrayListContractsBalancesByPortfolioQuery.get(position).getAlias() + " - " + arrayListContractsBalancesByPortfolioQuery.get(position).getContractNumber().substring(arrayListContractsBalancesByPortfolioQuery.get(position).getContractNumber().length()-4));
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

        ((TextView) v).setTextColor(position == 0 ? Color.GRAY : Color.BLACK);

        return v;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEnabled(int position) {
        // Position 0 cannot be picked, whatever item sits there.
        return position != 0;
    }

    /**
     * Add hint.
     */
     private void addHint() {
        // Builds a hint entry that uses the fragmentTraspasos_selecciona_cuenta_Destino string as
        // its alias and an empty contract number, which getView renders as the alias only. It is
        // appended after any items already in the list.
        ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = new ContractsBalancesByPortfolioQuery();

        contractsBalancesByPortfolioQuery.setAlias(context.getString(R.string.fragmentTraspasos_selecciona_cuenta_Destino));
        contractsBalancesByPortfolioQuery.setContractNumber("");

        arrayListContractsBalancesByPortfolioQuery.add(contractsBalancesByPortfolioQuery);
    }

     static class ViewHolder {
        TextView spinnerValue;
    }


}
