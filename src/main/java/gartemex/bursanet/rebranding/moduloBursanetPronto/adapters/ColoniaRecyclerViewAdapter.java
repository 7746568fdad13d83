/*
 * Lists neighborhood names and reacts to a pick in one of two ways chosen at construction. In mode
 * 1 it opens the street screen with the address JSON and the picked index. In any other mode it
 * records the index on the address-editing screen and closes the neighborhood picker so that
 * screen can read it.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.adapters;

import gartemex.bursanet.databinding.ItemColoniaBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.SelectionColonia;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.extra_editar_direccion;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.f15_calle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;

public class ColoniaRecyclerViewAdapter extends RecyclerView.Adapter<ColoniaRecyclerViewAdapter.ViewHolder> {

    private final ArrayList<String> items;

    private final JSONObject jsonAddress;

    private final int typeFragment;

    public ColoniaRecyclerViewAdapter(ArrayList<String> array, JSONObject jsonAddress) {
        this.items = array;
        this.jsonAddress = jsonAddress;
        // The two-argument constructor defaults to mode 1, the street-screen path.
        this.typeFragment = 1;
    }

    public ColoniaRecyclerViewAdapter(int typeFragment, ArrayList<String> array, JSONObject jsonAddress) {
        this.items = array;
        this.jsonAddress = jsonAddress;
        this.typeFragment = typeFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemColoniaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These word fixes run after getLowercaseName and only match whole words with a space on
        // both sides. A name read back as "Lomas De La Cima" becomes "Lomas de la Cima", while a
        // leading "La" or a trailing "De" is left as it is.
        String text = FuncionesMovil.getLowercaseName(items.get(position)).replace(" De ", " de ");
        text = text.replace(" La ", " la ");
        text = text.replace(" Del ", " del ");
        text = text.replace(" Las ", " las ");
        holder.binding.textList.setText(text);
        if(typeFragment == 1)
        holder.binding.btnSelection.setOnClickListener(v -> BursanetPronto.getInstanceBursanetPronto().changeFragment(new f15_calle(jsonAddress,position)));
        else
        holder.binding.btnSelection.setOnClickListener(v -> {
            // newSelection must be set before finish(), since it is the only value handed back to
            // the editing screen; it is an index into items.
            extra_editar_direccion.getInstanceExtraEditarDireccion().newSelection = position;
            SelectionColonia.getInstanceSelectionColonia().finish();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemColoniaBinding binding;

        public ViewHolder(ItemColoniaBinding v) {
            super(v.getRoot());

            binding = v;
        }
    }

}
