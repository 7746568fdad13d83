/*
 * Lists neighborhood names for the user to choose, reading them from the newJsonAddress object
 * held by the current extra_editar_direccion instance. Each entry's description becomes a row in a
 * RecyclerView driven by ColoniaRecyclerViewAdapter, which also receives the full JSON. The
 * activity registers itself in a static field once the list is built.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto;

import gartemex.bursanet.databinding.FragmentF14ColoniaBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.adapters.ColoniaRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.extra_editar_direccion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectionColonia extends AppCompatActivity{
    public static SelectionColonia instanceSelectionColonia;
    public static SelectionColonia getInstanceSelectionColonia() {
        return instanceSelectionColonia;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentF14ColoniaBinding binding = FragmentF14ColoniaBinding.inflate(getLayoutInflater());
        binding.tvClose.setOnClickListener(v -> finish());
        JSONArray jsonArray;
        // Requires an extra_editar_direccion instance whose newJsonAddress is already filled, and
        // this class does not check for null.
        JSONObject jsonNewAddress = extra_editar_direccion.getInstanceExtraEditarDireccion().newJsonAddress;
        try {
            ArrayList<String> arrayColonia = new ArrayList<>();
            // Expects an array of objects that each have a "description". For example,
            // [{"description":"Centro"},{"description":"Roma"}] yields two rows in that order.
            jsonArray = jsonNewAddress.getJSONArray("neighborhood");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                arrayColonia.add(jsonObject.getString("description"));
            }

            // On any JSONException these steps are skipped, so the screen shows with no adapter
            // and no rows.
            binding.recyclerViewColonia.setHasFixedSize(true);
            binding.recyclerViewColonia.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerViewColonia.setItemAnimator(new DefaultItemAnimator());
            ColoniaRecyclerViewAdapter rv = new ColoniaRecyclerViewAdapter(2, arrayColonia, jsonNewAddress);
            binding.recyclerViewColonia.setAdapter(rv);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set after the list is built, and this class never clears it.
        instanceSelectionColonia = this;
        setContentView(binding.getRoot());
    }
}
