/*
 * Shows a RecyclerView list that mixes ClsIdeaInversion entries with "footer" and "header" marker
 * strings, picking a view type per entry from its class and value. Item rows show the name and
 * titular flag on alternating backgrounds, and a tap passes the entry's getKey_ClientType value to
 * OnListenerItem. Footer buttons report fixed codes through the OnListenerFragment field. The
 * filter searches mStringFilterList and replaces allData with the matches, so the full list stays
 * available for the next search until updateItems or the constructor replaces both.
 */
package gartemex.bursanet.moduloIdeasDeInversion.Adaptadores;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloIdeasDeInversion.objetos.ClsIdeaInversion;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IdeasInversionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private static final String TAG = IdeasInversionAdapter.class.getSimpleName();
    public static final String HEADER = "header";
    public static final String FOOTER = "footer";
    ValueFilter valueFilter;
    /**
     * The list fields are static, so they are shared by every instance. Creating a new adapter
     * replaces them for all existing holders.
     */
    public static List<Object> mStringFilterList;
    private final Context context;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * Holds the entries currently shown. Because it is static, the static getKey can read it from
     * a holder without an adapter reference.
     */
    private static List<Object> allData;
    private OnListenerItem onListenerItem;
    OnListenerFragment listener;

    public static class VHItem extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
        private final View itemRootView;
        private final TextView tv_nombre;
        private final TextView tv_perfil;
        private final RelativeLayout RlContenedorItem;
        private OnListenerItem itemListener;

        public VHItem(View itemView) {
            super(itemView);
            itemRootView = itemView;
            this.tv_nombre = (TextView) itemView.findViewById(R.id.tv_nombre);
            this.tv_perfil = (TextView) itemView.findViewById(R.id.tv_perfil);
            this.RlContenedorItem = (RelativeLayout) itemView.findViewById(R.id.RlContenedorItem);
            this.RlContenedorItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // AdapterView.INVALID_POSITION is -1, so the listener only runs while the holder is
            // bound to a real position. getKey yields null for entries that are not
            // ClsIdeaInversion.
            if (getAdapterPosition() > AdapterView.INVALID_POSITION)
                itemListener.onItemSelected(this, getKey(getAdapterPosition()));
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    }

    class VhFooter extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Button btnCancelar;
        final Button btnAceptar;

        public VhFooter(View itemView) {
            super(itemView);
            this.btnCancelar = (Button) itemView.findViewById(R.id.btnCancelar);
            this.btnAceptar = (Button) itemView.findViewById(R.id.btnAceptar);
            btnCancelar.setOnClickListener(this);
            btnAceptar.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The two codes go to the OnListenerFragment host; neither button passes any extra
            // data.
            switch (v.getId()) {
                case R.id.btnCancelar:
                    listener.onInteractionFragment(40050, null);
                    break;
                case R.id.btnAceptar:
                    listener.onInteractionFragment(40051, null);
                    break;
            }
        }
    }


    public IdeasInversionAdapter(final Context context, List<Object> lstEmpresasGrupo, OnListenerItem onListenerItem) {
        this.context = context;
        // Both lists start as the same reference, so until a filter is published, allData and
        // mStringFilterList are the same list.
        allData = lstEmpresasGrupo;
        mStringFilterList = lstEmpresasGrupo;
        this.onListenerItem = onListenerItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_idea_inversion_recyclerview, parent, false);
            VHItem vhItem = new VHItem(view);
            // The listener is set on each new holder here because VHItem is static and cannot
            // reach the adapter's field.
            vhItem.itemListener = onListenerItem;
            return vhItem;
        } else if (viewType == TYPE_FOOTER) {
            viewHolder = new VhFooter(LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_lista_alias_contratos, parent, false));
        } else {
            // Any view type other than TYPE_ITEM or TYPE_FOOTER ends here with an exception,
            // including entries that getItemViewType maps to -1.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        if (recyclerViewHolder instanceof VHItem) {
            ClsIdeaInversion ideaInversion = (ClsIdeaInversion) allData.get(i);
            VHItem parsedViewHolder = (VHItem) recyclerViewHolder;
            parsedViewHolder.tv_nombre.setText(ideaInversion.getName());
            parsedViewHolder.tv_perfil.setText(ideaInversion.getTitularFlag());
            parsedViewHolder.itemView.setTag(ideaInversion);
            // Even positions get blanco and odd ones get S4_COLOR, so row 0 is blanco and row 1 is
            // S4_COLOR. After filtering, the colours follow the new positions.
            if (i % 2 == 0)
                parsedViewHolder.itemRootView.setBackgroundColor(context.getResources().getColor(R.color.blanco));
            else
                parsedViewHolder.itemRootView.setBackgroundColor(context.getResources().getColor(R.color.S4_COLOR));
        } else if (recyclerViewHolder instanceof VhFooter) {
        }
    }

    public List<Object> getItems() {
        return allData;
    }

    /**
     * Resets both the shown list and the search source, which drops any active filter.
     */
    public void updateItems(List<Object> items) {
        allData = items;
        mStringFilterList = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return allData.size();
    }

    @Override
    public int getItemViewType(final int position) {
        int type;
        // The class is checked before the string comparison, so any entry that is neither a
        // ClsIdeaInversion nor exactly "footer" or "header" gets -1.
        if (allData.get(position) instanceof ClsIdeaInversion) {
            type = TYPE_ITEM;
        } else if (allData.get(position) instanceof String && ((String) allData.get(position)).equals(FOOTER)) {
            type = TYPE_FOOTER;
        } else if (allData.get(position) instanceof String && ((String) allData.get(position)).equals(HEADER)) {
            type = TYPE_HEADER;
        } else {
            type = -1;
        }
        return type;
    }

    private static String getKey(int position) {
        String key = null;
        if (position != RecyclerView.NO_POSITION && (allData.get(position) instanceof ClsIdeaInversion)) {
            key = ((ClsIdeaInversion) allData.get(position)).getKey_ClientType();
        }
        return key;
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so repeated getFilter calls share one Filter.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public interface OnListenerItem {
        void onItemSelected(RecyclerView.ViewHolder itemViewHolder, String rpoNumero);
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The constraint is lowercased and stripped of Spanish acute accents, so the search
            // ignores case and these accents. For example, "Méx" becomes "mex".
            String filterString = toNoPalatals(constraint.toString().toLowerCase(Locale.getDefault()).toString());
            Log.i("Create", mStringFilterList.size() + "");
            FilterResults results = new FilterResults();
            final List<Object> filterList = new ArrayList<>();
            // An empty query publishes the whole source list, which undoes a previous narrowing.
            if (filterString == null || filterString.length() == 0) {
                results.values = mStringFilterList;
                results.count = mStringFilterList.size();
            } else {
                String name;
                String titular;
                for (int i = 0; i < mStringFilterList.size(); i++) {
                    // Each entry in the source list is cast to ClsIdeaInversion, and its name and
                    // titular flag must be non-null for the calls below.
                    ClsIdeaInversion ideaInversion = (ClsIdeaInversion) mStringFilterList.get(i);
                    name = ideaInversion.getName();
                    titular = ideaInversion.getTitularFlag();
                    // The name is normalised the same way as the query. "MÉXICO" lowercases to
                    // "méxico" and then becomes "mexico", which contains "mex". The else-if adds
                    // each entry at most once, even when both fields match.
                    if (toNoPalatals(name.toLowerCase(Locale.getDefault())).contains(filterString)) {
                        filterList.add(ideaInversion);
                    } else if (toNoPalatals(titular.toLowerCase()).contains(filterString.toString())) {
                        filterList.add(ideaInversion);
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only the shown list is replaced; mStringFilterList keeps the full data, so a later,
            // broader query can widen the results again.
            allData = (List<Object>) results.values;
            notifyDataSetChanged();
        }

        private String toNoPalatals(String text) {
            // Replaces only these ten acute-accented vowels. Other characters, such as ñ or ü,
            // pass through unchanged.
            String textNoPalatals = text.replace("Ú", "U")
                    .replace("Ó", "O")
                    .replace("Í", "I")
                    .replace("É", "E")
                    .replace("Á", "A")
                    .replace("ú", "u")
                    .replace("ó", "o")
                    .replace("í", "i")
                    .replace("é", "e")
                    .replace("á", "a");
            return textNoPalatals;
        }

    }
}
