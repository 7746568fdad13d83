/*
 * Shows a list of investment ideas, one row per JSON object, with its title and an avatar loaded
 * with Glide. Tapping a row opens the Portafolios screen and passes it that object as a JSON
 * string together with one disclaimer text. Extra spacer views are shown before the first row and
 * after the last.
 */
package gartemex.bursanet.rebranding.moduloInvierte.Adapters;

import gartemex.bursanet.databinding.ItemIdeasInversionBinding;
import gartemex.bursanet.rebranding.moduloInvierte.Portafolios;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortafoliosRecyclerViewAdapter extends RecyclerView.Adapter<PortafoliosRecyclerViewAdapter.ViewHolder>{

    private final JSONArray portafolios;
    private final Context context;
    /**
     * The same disclaimer is passed for every item, whichever row is tapped.
     */
    private final String disclaimer;

    public PortafoliosRecyclerViewAdapter(JSONArray portafolios, String disclaimer, Context context) {
        this.portafolios = portafolios;
        this.context = context;
        this.disclaimer = disclaimer;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemIdeasInversionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Spacers are reset on every bind because holders are recycled. With one item, position 0
        // is both first and last, so both spacers show.
        if (position == 0) {
            holder.binding.tvSpaceStart.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvSpaceStart.setVisibility(View.GONE);
        }

        if (position == portafolios.length() - 1) {
            holder.binding.tvSpaceEnd.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvSpaceEnd.setVisibility(View.GONE);
        }

        try {
            JSONObject jsonObject = portafolios.getJSONObject(position);
            // This adapter reads only titulo and iconoAvatarPng; the other keys of the same object
            // are read later by Portafolios.
            String title = jsonObject.getString("titulo");
            String rutaAvatar = jsonObject.getString("iconoAvatarPng");

            holder.binding.tvSectionText.setText(title);
            Glide.with(context)
                    .load(rutaAvatar)
                    .into(holder.binding.imgSection);

            holder.binding.btnSelection.setOnClickListener(view -> {
                Intent intent = new Intent(context, Portafolios.class);
                // The object is sent as a string extra, and Portafolios parses it back with new
                // JSONObject under the same "jsonObject" key. Both extra keys must match what that
                // screen reads.
                intent.putExtra("jsonObject", jsonObject.toString());
                intent.putExtra("disclaimer", disclaimer);
                // Starting the screen from the context given to the constructor, not from the
                // view.
                context.startActivity(intent);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return portafolios.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemIdeasInversionBinding binding;

        public ViewHolder(ItemIdeasInversionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
