/*
 * Binds each entry of a JSON array of portfolio positions to one list row, showing issuer and
 * series, company name, weighting and a logo loaded with Glide. Tapping a row hands that row's
 * issuer and series to cargarEmisoras on the Portafolios screen currently stored in its static
 * instance. The row divider is hidden on the last row only.
 */
package gartemex.bursanet.rebranding.moduloInvierte.Adapters;

import gartemex.bursanet.databinding.ItemEmisorasPortafoliosBinding;
import gartemex.bursanet.rebranding.moduloInvierte.Portafolios;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmisorasPortafoliosRecyclerViewAdapter extends RecyclerView.Adapter<EmisorasPortafoliosRecyclerViewAdapter.ViewHolder>{

    /**
     * Each element must be a JSON object with the keys emisora, serie, iconoAvatarPng, razonSocial
     * and ponderacion.
     */
    private final JSONArray portafolios;
    private final Context context;

    public EmisorasPortafoliosRecyclerViewAdapter(JSONArray portafolios, Context context) {
        this.portafolios = portafolios;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemEmisorasPortafoliosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both branches are needed because holders are recycled: a holder that once showed the
        // last row must get its divider back. With 3 positions, only position 2 hides it.
        if (position == portafolios.length() - 1) {
            holder.binding.separador.setVisibility(View.GONE);
        } else {
            holder.binding.separador.setVisibility(View.VISIBLE);
        }

        // getString throws on the first absent key, so binding stops there and the exception is
        // only printed.
        try {
            JSONObject jsonObject = portafolios.getJSONObject(position);
            String issuer = jsonObject.getString("emisora");
            String series = jsonObject.getString("serie");
            String rutaAvatar = jsonObject.getString("iconoAvatarPng");

            // Issuer and series are joined with one space, so "AMX" and "B" show as "AMX B".
            holder.binding.tvEmisora.setText(issuer + " " + series);
            String razonSocial = jsonObject.getString("razonSocial");
            holder.binding.tvRazonSocial.setText(razonSocial);
            String percent = jsonObject.getString("ponderacion");
            // The weighting text is shown exactly as received, with no number formatting.
            holder.binding.tvPorcentaje.setText(percent);

            Glide.with(context)
                    .load(rutaAvatar)
                    .into(holder.binding.imgLogo);

            // The listener is replaced on every bind and captures this row's issuer and series, so
            // a recycled holder never fires for the item it showed before.
            holder.binding.btnSelection.setOnClickListener(view -> Portafolios.getInstancePortafolios().cargarEmisoras(issuer, series));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return portafolios.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemEmisorasPortafoliosBinding binding;

        public ViewHolder(ItemEmisorasPortafoliosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
