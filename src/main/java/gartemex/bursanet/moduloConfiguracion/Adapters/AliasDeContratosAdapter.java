/*
 * Shows a list of contracts whose aliases the user can edit, plus a footer row whose buttons
 * switch the list between view and edit mode. The items list mixes contract objects with String
 * marker rows, and getItemViewType picks a layout from each element's class and marker value.
 * itemMap keeps the last saved alias per contract number: it is filled from items at construction
 * and in updateItems, read by Cancel to restore aliases, and overwritten by Accept. Typing in a
 * row writes the text straight into the contract object at that holder's position. Each footer
 * button rebuilds items with every contract enabled or disabled and the matching footer marker,
 * then redraws the whole list; Accept also notifies the listener with REQUEST_SAVE_ALIAS.
 */
package gartemex.bursanet.moduloConfiguracion.Adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloConfiguracion.AliasDeContratos;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliasDeContratosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Marker strings stored in items for non-contract rows; getItemViewType matches them by value
     * in a switch, so callers must use these exact strings.
     */
    public static final String HEADER = "header";
    public static final String FOOTER = "footer";
    public static final String FOOTER_EDIT = "footer_edit";

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_FOOTER_EDIT = 3;


    private final OnListenerFragment listener;
    private ArrayList<Object> items;
    private final Context context;
    /**
     * Contract number mapped to the alias as last saved; a later put with the same contract number
     * replaces the earlier alias.
     */
    private final Map<String, String> itemMap = new HashMap<>();
    private List<ContractsBalancesByPortfolioQuery> listBase = new ArrayList<>();

    public AliasDeContratosAdapter(final Context context, final ArrayList<Object> items,
                                   @NonNull final OnListenerFragment listener) {

        this.listener = listener;
        this.context = context;
        this.items = items;
        createList(items);


    }

    /**
     * Copies each contract's current alias into itemMap keyed by contract number and skips String
     * marker rows; keys from earlier lists stay in the map unless the new list overwrites them.
     */
    private void createList(ArrayList<Object> newBase) {
        if (listBase != null) {
            listBase = new ArrayList<>();
        }
        for (Object obj :
                newBase
        ) {
            if (obj instanceof ContractsBalancesByPortfolioQuery) {
                ContractsBalancesByPortfolioQuery cbbpq = ((ContractsBalancesByPortfolioQuery) obj);
                itemMap.put(cbbpq.getContractNumber(), cbbpq.getAlias());

            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Contract objects become editable rows, Strings select a footer or header type by value,
        // and any other element yields -1.
        if (items.get(position) instanceof ContractsBalancesByPortfolioQuery) {
            return TYPE_ITEM;

        } else if (items.get(position) instanceof String) {

            switch (((String) items.get(position))) {

                case FOOTER_EDIT:
                    return TYPE_FOOTER_EDIT;
                case FOOTER:
                    return TYPE_FOOTER;
                case HEADER:
                    return TYPE_HEADER;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contenedor_recycler_alias_contrato, parent, false);
            // Each item holder gets its own TextWatcher so that holder's position can be updated
            // on every bind.
            viewHolder = new VHItem(view, new MyCustomEditTextListener());

        } else if (viewType == TYPE_FOOTER || viewType == TYPE_FOOTER_EDIT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_lista_alias_contratos, parent, false);
            // The flag is true for FOOTER, which shows the Edit button; FOOTER_EDIT shows Cancel
            // and Accept instead.
            viewHolder = new VhFooter(view, viewType == TYPE_FOOTER);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer holders need no binding, because their layout is fixed at creation by the view
        // type.
        if (holder instanceof VHItem) {

            ContractsBalancesByPortfolioQuery contrato = (ContractsBalancesByPortfolioQuery) items.get(position);
            final VHItem vhItem = ((VHItem) holder);
            // The position must be updated before setText below, because setText fires the
            // watcher, which writes the text into items at this position; otherwise the alias
            // would be written to the contract this holder showed previously.
            vhItem.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
            vhItem.tv_NumeroContrato.setText(contrato.getContractNumber());
            vhItem.et_Contrato.setText(contrato.getAlias());
            vhItem.itemView.setTag(contrato);
            // Enabled is stored as an int: 1 makes the alias editable and any other value shows it
            // read-only. updateValues sets 1 on Edit and 0 on Accept or Cancel.
            boolean enab = (contrato.getEnabled() == 1);
            enabledEt(vhItem.et_Contrato, enab);

        }
    }

    /**
     * Colour, focusability, enabled state and input type change together, so a disabled field
     * takes no focus and TYPE_NULL opens no keyboard.
     */
    private void enabledEt(EditText et, boolean enab) {

        if (enab) {
            et.setTextColor(context.getResources().getColor(R.color.azulprimario));
            et.setFocusableInTouchMode(true);
        } else {
            et.setTextColor(context.getResources().getColor(R.color.S0_COLOR));
            et.setFocusable(enab);
        }

        et.setEnabled(enab);
        et.setInputType(enab ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);

    }

    public ArrayList<Object> getItems() {
        return this.items;
    }

    /**
     * Replaces the list, records its aliases in itemMap as the saved values, and redraws every
     * row.
     */
    public void updateItems(ArrayList<Object> item) {
        this.items = item;
        createList(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    private static class VHItem extends RecyclerView.ViewHolder {
        private final TextView tv_NumeroContrato;
        private final EditText et_Contrato;
        final MyCustomEditTextListener myCustomEditTextListener;


        VHItem(@NonNull View view, MyCustomEditTextListener myCustomEditTextListener) {
            super(view);
            this.tv_NumeroContrato = view.findViewById(R.id.tv_NumeroContrato);
            this.et_Contrato = view.findViewById(R.id.et_Contrato);
            this.myCustomEditTextListener = myCustomEditTextListener;
            et_Contrato.addTextChangedListener(myCustomEditTextListener);
        }
    }

    /**
     * Writes each text change into the contract at the bound position, so items always hold the
     * on-screen alias while itemMap holds the saved one. The cast requires the position to point
     * at a contract row.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ((ContractsBalancesByPortfolioQuery) (items.get(position))).setAlias(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no op
        }
    }


    /**
     * Footer row holder; the three buttons share this holder's onClick, which tells them apart by
     * view id.
     */
    class VhFooter extends RecyclerView.ViewHolder implements View.OnClickListener {

        final Button btnCancelar;
        final Button btnAceptar;
        final LinearLayout ll;
        final LinearLayout llEditar;
        final Button btnEditar;

        @SuppressLint("CutPasteId")
        VhFooter(View itemView, boolean flag) {
            super(itemView);

            this.btnCancelar = itemView.findViewById(R.id.btnCancelar);
            this.btnAceptar = itemView.findViewById(R.id.btnAceptar);
            this.btnEditar = itemView.findViewById(R.id.btnEditar);
            this.ll = itemView.findViewById(R.id.llContenAliasDeContratosBotonesCancelarAceptar);
            this.llEditar = itemView.findViewById(R.id.llEditar);

            this.btnCancelar.setOnClickListener(this);
            this.btnAceptar.setOnClickListener(this);
            this.btnEditar.setOnClickListener(this);
            // Both button groups are hidden first, then one is shown: ll holds Cancel and Accept
            // for edit mode, llEditar holds Edit for view mode.
            ll.setVisibility(View.GONE);
            llEditar.setVisibility(View.GONE);

            if (!flag) {
                ll.setVisibility(View.VISIBLE);
            } else {
                llEditar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Rebuilds items as the contracts followed by one itemFlag marker; flag sets every
         * contract's enabled value. With guardar true the current aliases are stored in itemMap,
         * otherwise they are restored from it. Example: saved alias "A", the user types "B",
         * Cancel calls setAlias(itemMap.get(number)) and the row shows "A" again.
         */
        private void updateValues(int flag, String itemFlag, boolean guardar) {

            ArrayList<Object> temp = new ArrayList<>();
            for (Object obj :
                    items
            ) {
                if (obj instanceof ContractsBalancesByPortfolioQuery) {
                    ContractsBalancesByPortfolioQuery cbbpq = ((ContractsBalancesByPortfolioQuery) obj);
                    cbbpq.setEnabled(flag);
                    if (!guardar) {
                        cbbpq.setAlias(itemMap.get(cbbpq.getContractNumber()));
                    } else {
                        itemMap.put(cbbpq.getContractNumber(), cbbpq.getAlias());
                    }
                    Log.e("Alias_", "-" + itemMap.get(cbbpq.getContractNumber()) + "- " + cbbpq.getAlias());
                    temp.add(cbbpq);
                }
            }

            // The footer is appended only when at least one contract exists, so an empty list
            // stays empty; any header marker previously in items is dropped.
            if (temp.size() > 0) {
                temp.add(itemFlag);
            }

            // The clone is a shallow copy, so the contract objects are still the same ones held by
            // the caller's list.
            items = (ArrayList<Object>) temp.clone();

            notifyDataSetChanged();
        }

        /**
         * Accept stores the aliases, leaves edit mode and asks the listener to persist them; Edit
         * enters edit mode; Cancel restores the saved aliases and leaves edit mode.
         */
        @Override
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.btnAceptar) {
                updateValues(0, FOOTER, true);
                listener.onInteractionFragment(AliasDeContratos.REQUEST_SAVE_ALIAS, null);
            } else if (id == R.id.btnEditar) {
                updateValues(1, FOOTER_EDIT, false);
            } else if (id == R.id.btnCancelar) {
                updateValues(0, FOOTER, false);
            }

        }
    }
}
