/*
 * Feeds a spinner of settlement choices. Two fixed placeholder rows built from string resources
 * come first, followed by the caller's bank accounts in the order given. getView renders each row
 * as a single TextView. Real accounts show the bank name, the last four CLABE digits and the
 * beneficiary name, while placeholders show only their bank name. getDropDownView reuses getView
 * for the open list and greys out row 0, which isEnabled also blocks from selection.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.BankAccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BankAccountsAdapter extends BaseAdapter {

    //region Atributos Adapter

    final Context context;
    private final LayoutInflater mInflater;
    List<BankAccount> lstBankAccounts;

    //endregion

    //region CONSTRUCTORES

    public BankAccountsAdapter(Context context, List<BankAccount> lstBankAccounts) {
        // Context must be set before addDummySelector, which reads string resources through it.
        this.context = context;
        // Creates the list and adds the two placeholders. It has to run before addAll, because
        // lstBankAccounts is null until then, so real accounts always start at position 2.
        addDummySelector();
        this.lstBankAccounts.addAll(lstBankAccounts);
        mInflater = LayoutInflater.from(context);
    }

    //endregion

    //region MÉTODOS

    @Override
    public int getCount() {
        return lstBankAccounts.size();
    }

    @Override
    public Object getItem(int position) {
        return lstBankAccounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must rely on position rather than id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.spinner_item_gris, null);

            holder = new ViewHolder();

            // The inflated layout's root is itself the TextView, so the holder keeps just that
            // view; getDropDownView depends on the same cast.
            holder.spinnerValue  = (TextView) convertView;

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Placeholders have an empty CLABE and fall to the else branch. For a CLABE of 18 digits
        // ending in 4567, the row shows the bank name, " ****4567" and the beneficiary name.
        if (lstBankAccounts.get(position).getBankName() != null && lstBankAccounts.get(position).getClabe() != null && lstBankAccounts.get(position).getClabe().length() > 0) {

            if (lstBankAccounts.get(position).getClabe() != null && lstBankAccounts.get(position).getClabe().length() > 3) {

                String beneficiaryName = "";

                if (lstBankAccounts.get(position).getBeneficiaryName() != null) {

                    // Collapses double spaces before the name is passed to
                    // FuncionesMovil.getLowercaseName; a missing beneficiary leaves an empty
                    // suffix.
                    beneficiaryName = lstBankAccounts.get(position).getBeneficiaryName().replace("  ", " ");

                    beneficiaryName = FuncionesMovil.getLowercaseName(beneficiaryName);
                }

                holder.spinnerValue.setText(lstBankAccounts.get(position).getBankName() + " ****" + lstBankAccounts.get(position).getClabe().substring(lstBankAccounts.get(position).getClabe().length() - 4) + " " + beneficiaryName);
            }

        } else {

            if (lstBankAccounts.get(position).getBankName().length() > 0) {
                holder.spinnerValue.setText(lstBankAccounts.get(position).getBankName());
            }
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int posicion, View convertView, ViewGroup parent) {

        // BaseAdapter's drop-down view delegates to getView, so each row is the same TextView with
        // the same text, only recoloured here.
        View v = super.getDropDownView(posicion, convertView, parent);

        TextView tv = (TextView) v;

        if (posicion == 0) {

            tv.setTextColor(context.getResources().getColor(R.color.GRAY1_COLOR));

        } else {

            tv.setTextColor(context.getResources().getColor(R.color.TEXT_COLOR));
        }

        return v;
    }

    private void addDummySelector() {

        lstBankAccounts = new ArrayList<>();

        BankAccount bankAccountTemp = new BankAccount();
        bankAccountTemp.setBankName(context.getString(R.string.str_fiventas_forma_liquidacion_no_u));
        bankAccountTemp.setClabe("");
        lstBankAccounts.add(bankAccountTemp);

        bankAccountTemp = new BankAccount();
        bankAccountTemp.setBankName(context.getString(R.string.str_fiventas_efectivo));
        bankAccountTemp.setClabe("");
        lstBankAccounts.add(bankAccountTemp);
    }

    @Override
    public boolean isEnabled(int Position) {

        // Row 0 is a prompt and cannot be picked; row 1, the second placeholder, stays selectable.
        if (Position == 0) {

            return false;

        } else {

            return true;
        }
    }

    //endregion

    //region CLASE VIEWHOLDER

    class ViewHolder {

        TextView spinnerValue;
    }

    //endregion
}
