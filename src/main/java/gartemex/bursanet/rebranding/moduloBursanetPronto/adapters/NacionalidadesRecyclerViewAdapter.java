/*
 * Shows an alphabetical list of countries from a JSON array and lets the user narrow it with a
 * text search. On a tap it stores the country's id as the foreign tax country and opens the
 * fiscal-id screen. The constructor sorts the input once and keeps the full sorted array. The
 * Filter swaps in a matching subset, which onBindViewHolder and getItemCount then read. After each
 * filter pass the residence screen is told to refresh, because this adapter does not notify
 * itself.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.adapters;

import gartemex.bursanet.databinding.ItemColoniaBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.f7_extra_id_fiscal;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.f7_extra_residencia_fiscal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NacionalidadesRecyclerViewAdapter extends RecyclerView.Adapter<NacionalidadesRecyclerViewAdapter.ViewHolder> implements Filterable {
    private JSONArray nacionalidades;
    /**
     * Full sorted list, never modified after construction. It is the source for every filter pass
     * and what an empty search restores. nacionalidades starts as this same array and is replaced
     * by each filter result.
     */
    private final JSONArray nacionalidadesClon;
    private Filtro oFiltro;
    /**
     * Passed through unchanged to f7_extra_id_fiscal on a tap and not read otherwise.
     */
    boolean isValidS1, isValidS2;

    public NacionalidadesRecyclerViewAdapter(JSONArray nacionalidades, boolean isValidS1, boolean isValidS2) {
        this.nacionalidadesClon = this.nacionalidades = sortJsonArray(nacionalidades);
        this.isValidS1 = isValidS1;
        this.isValidS2 = isValidS2;
    }

    /**
     * Copies each element into a list, sorts by "pais" with String.compareTo and wraps the result
     * in a new JSONArray, so the input array is not reordered. The order is case-sensitive and
     * goes by character code: "Zambia" comes before "alemania", and accented initials sort after a
     * plain Z. An object with no "pais" compares as the empty string and goes first.
     */
    public static JSONArray sortJsonArray(JSONArray array) {
        List<JSONObject> jsons = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                jsons.add(array.getJSONObject(i));
            }
            Collections.sort(jsons, (lhs, rhs) -> {
                String pais = lhs.optString("pais", "");
                String pais2 = rhs.optString("pais", "");
                try {
                    pais = lhs.getString("pais");
                    pais2 = rhs.getString("pais");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return pais.compareTo(pais2);
            });
        } catch (JSONException e) {
            // A non-object entry stops reading; the entries read so far are returned unsorted
        }
        return new JSONArray(jsons);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NacionalidadesRecyclerViewAdapter.ViewHolder(ItemColoniaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Hides the divider only under the last row. Both branches set it, since recycled holders
        // keep their previous state.
        if(position != nacionalidades.length() - 1) holder.binding.line.setVisibility(View.VISIBLE);
        else holder.binding.line.setVisibility(View.INVISIBLE);

        try {
            JSONObject jsonObject = nacionalidades.getJSONObject(position);
            String id = jsonObject.getString("id");
            String pais = jsonObject.getString("pais");

            holder.binding.textList.setText(pais);

            holder.binding.btnSelection.setOnClickListener(v -> {
                BursanetPronto.getInstanceBursanetPronto().foreignTaxCountry = id;
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f7_extra_id_fiscal(pais, isValidS1, isValidS2));
            });
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return nacionalidades.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemColoniaBinding binding;

        public ViewHolder(ItemColoniaBinding v) {
            super(v.getRoot());

            binding = v;
        }
    }

    @Override
    public Filter getFilter() {
        if (oFiltro == null) {
            oFiltro = new Filtro();
        }
        return oFiltro;
    }

    private class Filtro extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Runs on a worker thread, as Filter does by default. A null or empty query restores
            // the full list. Otherwise the match is a case-insensitive substring test, so "ana"
            // matches "Canadá", but "mex" does not match "México" because É and E differ.
            if (constraint == null || constraint.length() == 0) {
                results.values = nacionalidadesClon;
                results.count = nacionalidadesClon.length();
            } else {
                JSONArray dataAux = new JSONArray();
                for (int i = 0; i < nacionalidadesClon.length(); i++) {
                    try {
                        JSONObject jsonObject = nacionalidadesClon.getJSONObject(i);
                        String name = jsonObject.getString("pais");

                        if (name.toUpperCase().contains(constraint.toString().toUpperCase())) dataAux.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                results.values = dataAux;
                results.count = dataAux.length();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. nacionalidades must be swapped before the refresh so the
            // redrawn list reads the new length and rows.
            nacionalidades = (JSONArray) results.values;
            f7_extra_residencia_fiscal.getInstance().refreshRecyclerviewAdapter();
        }
    }
}
