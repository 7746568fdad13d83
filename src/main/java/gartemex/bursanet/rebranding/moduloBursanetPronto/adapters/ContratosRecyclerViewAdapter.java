/*
 * Lists contract documents and opens a document when its card is tapped; each row is read as [0] =
 * title and [1] = a document address.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.adapters;

import gartemex.bursanet.databinding.ItemContratosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ContratosRecyclerViewAdapter extends RecyclerView.Adapter<ContratosRecyclerViewAdapter.ViewHolder> {
    /**
     * Rows indexed by position; the outer length is the item count.
     */
    private final String[][] arrayList;

    public ContratosRecyclerViewAdapter(String[][] arr) {
        this.arrayList = arr;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemContratosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.textList.setText(arrayList[position][0]);

        holder.binding.card.setOnClickListener(v -> {
            try {
                // First try: FuncionesMovil builds an intent from the address and BursanetPronto
                // launches it. If either step throws ActivityNotFoundException, the fallback
                // parses the same string as a URI and asks for a generic ACTION_VIEW. A failure in
                // the fallback is not caught and leaves the click handler.
                BursanetPronto.getInstanceBursanetPronto().openPDF(FuncionesMovil.openPDF(arrayList[position][1]));
            }
            catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse(arrayList[position][1]);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                BursanetPronto.getInstanceBursanetPronto().openPDF(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemContratosBinding binding;

        public ViewHolder(ItemContratosBinding v) {
            super(v.getRoot());

            binding = v;
        }
    }
}
