/*
 * Shows the neighborhood descriptions of an address JSON object as a vertical list and lets the
 * user go back to the postal-code step. The JSON object comes in through the constructor. It is
 * saved to the instance-state bundle as a string and parsed back in onCreate, so onCreateView can
 * still read its "neighborhood" array after the fragment is recreated. Each element's
 * "description" goes into the adapter, together with the whole JSON object.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.databinding.FragmentF14ColoniaBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.adapters.ColoniaRecyclerViewAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f14_colonia extends Fragment {

    /**
     * Address data with a "neighborhood" array of objects that carry a "description". It is set by
     * the constructor or restored from saved state, and only read in onCreateView.
     */
    JSONObject jsonAddress;

    /**
     * Used when the framework recreates the fragment; in that case jsonAddress is filled only from
     * the saved bundle in onCreate.
     */
    public f14_colonia() {
    }

    public f14_colonia(JSONObject jsonAddress) {
        this.jsonAddress=jsonAddress;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs on recreation. It parses the string written by onSaveInstanceState; if parsing
        // fails, the error is printed and jsonAddress keeps its current value.
        if (savedInstanceState != null) {
            try {
                jsonAddress = new JSONObject(savedInstanceState.getString("jsonAddress"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("jsonAddress", jsonAddress.toString());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentF14ColoniaBinding binding = FragmentF14ColoniaBinding.inflate(inflater, container, false);

        // Close opens a new postal-code step instead of popping the back stack.
        binding.tvClose.setOnClickListener(v->{
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f13_codigo_postal());
        });

        try {
            ArrayList<String> arrayColonias= new ArrayList<>();

            // Descriptions are added in array order, so list index i is element i of
            // "neighborhood". An empty array gives an empty list.
            JSONArray arrayNeighborhood = jsonAddress.getJSONArray("neighborhood");
            for(int i=0;i<arrayNeighborhood.length();i++){
                JSONObject objectNeighborhood = arrayNeighborhood.optJSONObject(i);
                arrayColonias.add(objectNeighborhood.getString("description"));
            }

            binding.recyclerViewColonia.setHasFixedSize(true);
            binding.recyclerViewColonia.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerViewColonia.setItemAnimator(new DefaultItemAnimator());

            ColoniaRecyclerViewAdapter adapter = new ColoniaRecyclerViewAdapter(arrayColonias, jsonAddress);
            binding.recyclerViewColonia.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|Colonia","f14_colonia");
    }
}
