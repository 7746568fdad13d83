/*
 * Shows one row per JSON object in the array, with the instrument label, its percentage and a
 * description, and turns known labels into a picture and a lookup on the profile activity. Labels
 * are matched exactly, so any other text gets the default picture and a button that does nothing.
 * The four labels ending in a ticker in parentheses call the two-argument cargarEmisoras with
 * series "*". The six short codes call the three-argument overload with series "B" and a family
 * key.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.adapters;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ItemPerfiladorBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerfiladorRecyclerViewAdapter extends RecyclerView.Adapter<PerfiladorRecyclerViewAdapter.ViewHolder> {
    private JSONArray jsonArray;
    /**
     * Used only to resolve drawables and to start Glide requests.
     */
    private Context context;

    public PerfiladorRecyclerViewAdapter(JSONArray jsonArray, Context context) {
        this.jsonArray = jsonArray;
        this.context = context;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPerfiladorBinding binding;

        public ViewHolder(ItemPerfiladorBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }


    }

    @NonNull
    @Override
    public PerfiladorRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                       int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemPerfiladorBinding itemBinding =
                ItemPerfiladorBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final PerfiladorRecyclerViewAdapter.ViewHolder holder, final int position) {

        try {
            // The keys instrument, percentage and instrument_description are required, and
            // getString throws on the first one missing. The catch only prints the stack trace, so
            // the fields and click listener after that key stay as they were on the reused holder.
            JSONObject item = jsonArray.getJSONObject(position);

            String emisora = item.getString("instrument");
            holder.binding.tvNameEmisora.setText(emisora);
            // The value is shown as text with a percent sign appended, so "12.5" appears as 12.5%.
            holder.binding.tvPorcentaje.setText(item.getString("percentage") + "%");
            holder.binding.tvDescription.setText(item.getString("instrument_description"));

            // Exact, case-sensitive match on the full label. One case also shortens the displayed
            // name, but emisora keeps the full label for the click switch below.
            switch (emisora) {
                case "NIKE, Inc. (NKE)":
                    // getDrawable with a null theme resolves the resource directly, and Glide then
                    // loads that Drawable into imgEmisora.
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_instrument_nike, null)).into(holder.binding.imgEmisora);

                    break;
                case "Apple Inc. (AAPL)":
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_instrument_apple, null)).into(holder.binding.imgEmisora);
                    break;
                case "UnitedHealth Group Incorporated (UNH)":
                    holder.binding.tvNameEmisora.setText("UnitedHealth Group (UNH)");
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_instrument_uhg, null)).into(holder.binding.imgEmisora);
                    break;
                case "The Home Depot, Inc. (HD)":
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_instrument_homedepot, null)).into(holder.binding.imgEmisora);
                    break;
                default:
                    // Any unmatched label, including the six short codes handled on click, gets
                    // the default picture.
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_instrument_gartemex, null)).into(holder.binding.imgEmisora);
                    break;
            }

            // Captures the full label from this bind, so the action follows the data, not the
            // shortened on-screen text. getInstance must be non-null, which requires the profile
            // activity to have been created.
            holder.binding.btnSelection.setOnClickListener(v -> {
                switch (emisora) {
                    case "NIKE, Inc. (NKE)":
                        // The ticker is written out here, not parsed from the label, and "*" is
                        // sent as the series.
                        PerfilInversioinista.getInstance().cargarEmisoras("NKE", "*");
                        break;
                    case "Apple Inc. (AAPL)":
                        PerfilInversioinista.getInstance().cargarEmisoras("AAPL", "*");
                        break;
                    case "UnitedHealth Group Incorporated (UNH)":
                        PerfilInversioinista.getInstance().cargarEmisoras("UNH", "*");
                        break;
                    case "The Home Depot, Inc. (HD)":
                        PerfilInversioinista.getInstance().cargarEmisoras("HD", "*");
                        break;
                    case "MAYA":
                        // Short codes use series "B" and a family key of 1, 2 or 3, which is
                        // forwarded to GetInvestmentsIssuers.
                        PerfilInversioinista.getInstance().cargarEmisoras("MAYA", "B",2);
                        break;
                    case "ACTI500":
                        PerfilInversioinista.getInstance().cargarEmisoras("ACTI500", "B",2);
                        break;
                    case "ACTINMO":
                        PerfilInversioinista.getInstance().cargarEmisoras("ACTINMO", "B",1);
                        break;
                    case "ACTICOB":
                        PerfilInversioinista.getInstance().cargarEmisoras("ACTICOB", "B",3);
                        break;
                    case "ACTIGOB":
                        PerfilInversioinista.getInstance().cargarEmisoras("ACTIGOB", "B",3);
                        break;
                    case "ACTIMED":
                        PerfilInversioinista.getInstance().cargarEmisoras("ACTIMED", "B",3);
                        break;
                    // Unknown labels leave the tap without effect.
                    default:
                        break;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

}
