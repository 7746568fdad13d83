/*
 * Shows a catalog of code/label pairs as tappable rows. On a tap it writes the chosen code into
 * one field of the shared BursanetPronto instance and moves to the next screen. Each row of the
 * array is read as [0] = code and [1] = label. typeFragment is fixed at construction and picks
 * both the target field and the next fragment, so one adapter class serves five catalog steps of
 * the same flow.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.adapters;

import gartemex.bursanet.databinding.ItemColoniaBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.extra_rfc;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.f23_datos_generales;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.f24_datos_generales_2;
import gartemex.bursanet.rebranding.moduloBursanetPronto.fragment.f25_requisitos_4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CatalogosRecyclerViewAdapter extends RecyclerView.Adapter<CatalogosRecyclerViewAdapter.ViewHolder> {
//    This value is used to specify correctly receive the selection
    private final int typeFragment;

    /**
     * Catalog rows, indexed by adapter position, and each inner array needs at least two entries.
     * Its length is the item count, so a row whose code is null still counts but is drawn
     * collapsed.
     */
    private final String[][] arrayList;

    public CatalogosRecyclerViewAdapter(int typeFragment, String[][] array) {
       this.typeFragment = typeFragment;
       this.arrayList = array;
    }

    @NonNull
    @Override
    public CatalogosRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CatalogosRecyclerViewAdapter.ViewHolder(ItemColoniaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CatalogosRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.binding.textList.setText(arrayList[position][1]);

        // Only type 2 hides the divider. Rows whose id is null (a code missing from the
        // response) are collapsed in every type. Setting GONE alone can leave the row's space, so
        // the size is also forced to 0x0. Holders are recycled, so the else branch must restore
        // visibility and size.
        if(typeFragment == 2){
            holder.binding.line.setVisibility(View.INVISIBLE);
        }

            if(arrayList[position][0] == null) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
            }

        // The lambda captures the bind-time position and reads the code again on tap; the array is
        // final and never changed here, so the index stays valid. A typeFragment outside 1 to 5
        // matches no case, so the tap does nothing.
        holder.binding.btnSelection.setOnClickListener(v -> {
            switch (typeFragment) {
                case 1: // Actividad economica
                    BursanetPronto.getInstanceBursanetPronto().catalogo_actividad_economica = arrayList[position][0];
                    // Code 7 branches the flow: pfae is set to "X" and an extra RFC screen is
                    // shown, while any other code clears pfae and goes straight to the second
                    // general-data screen. parseInt compares numerically, so "07" also counts as
                    // 7, and a non-numeric code throws NumberFormatException inside the click.
                    if(Integer.parseInt(arrayList[position][0]) == 7) {
                        BursanetPronto.getInstanceBursanetPronto().pfae = "X";
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new extra_rfc());
                    }
                    else {
                        BursanetPronto.getInstanceBursanetPronto().pfae = "";
                        BursanetPronto.getInstanceBursanetPronto().changeFragment(new f24_datos_generales_2());
                    }
                    break;
                case 2:
                    BursanetPronto.getInstanceBursanetPronto().catalogo_ocupacion = arrayList[position][0];
                    // Types 2 to 4 return to f23_datos_generales with the next step number (3, 4
                    // and 5), so choosing an occupation opens step 3, and so on; type 5 leaves
                    // that screen for the requirements screen.
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(3));
                    break;
                case 3:
                    BursanetPronto.getInstanceBursanetPronto().catalogo_origen_recursos = arrayList[position][0];
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(4));
                    break;
                case 4:
                    BursanetPronto.getInstanceBursanetPronto().catalogo_uso_contrato = arrayList[position][0];
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f23_datos_generales(5));
                    break;
                case 5:
                    BursanetPronto.getInstanceBursanetPronto().catalogo_proposito_inversion = arrayList[position][0];
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f25_requisitos_4());
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemColoniaBinding binding;

        public ViewHolder(ItemColoniaBinding v) {
            super(v.getRoot());

            binding = v;
        }
    }

}
