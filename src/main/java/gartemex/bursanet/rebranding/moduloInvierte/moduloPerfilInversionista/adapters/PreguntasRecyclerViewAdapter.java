/*
 * Lists the options of one questionnaire step; a tap records the 1-based option number in the
 * profile activity and advances the flow. Steps 1 to 4 each store into their own field and open
 * the next f6_preguntas_seleccionables step. Step 5 combines all the answers into a profile number
 * from the activity's perfil table and shows perfilador with it. Any typeFragment outside 1..5
 * makes a tap do nothing.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.adapters;

import gartemex.bursanet.databinding.ItemColoniaBinding;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment.f6_preguntas_seleccionables;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment.perfilador;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * adapter perfil
 */
public class PreguntasRecyclerViewAdapter extends RecyclerView.Adapter<PreguntasRecyclerViewAdapter.ViewHolder> {

    private final List<String> items;
    /**
     * Step number 1..5 that decides which field a tap writes and which screen follows.
     */
    private final int typeFragment;

    public PreguntasRecyclerViewAdapter(int typeFragment, List<String> items) {
        this.typeFragment = typeFragment;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemColoniaBinding binding;

        public ViewHolder(ItemColoniaBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

    }

    @NonNull
    @Override
    public PreguntasRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                      int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemColoniaBinding itemBinding =
                ItemColoniaBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final PreguntasRecyclerViewAdapter.ViewHolder holder, final int position) {
        holder.binding.textList.setText(items.get(position));


        holder.binding.btnSelection.setOnClickListener(v -> {
            // Uses the position captured at bind time; adding 1 makes the first option 1, matching
            // the 1..5 range the profile averages expect.
            int value = position + 1;
            switch (typeFragment) {
                case 1:
                    PerfilInversioinista.getInstance().plazoInversion = value;
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(2));
                    break;
                case 2:
                    PerfilInversioinista.getInstance().rangoSueldo = value;
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(3));
                    break;
                case 3:
                    PerfilInversioinista.getInstance().rangoEnfoqueDesiciones = value;
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(4));
                    break;
                case 4:
                    PerfilInversioinista.getInstance().rangoPorcentajePerdidas = value;
                    PerfilInversioinista.getInstance().changeFragment(new f6_preguntas_seleccionables(5));
                    break;
                case 5:
                    // Average of the first group of three answers, for example (2 + 3 + 4) / 3 =
                    // 3.0.
                    float sumaRangos1 = (PerfilInversioinista.getInstance().rangoEdad + PerfilInversioinista.getInstance().plazoInversion + PerfilInversioinista.getInstance().rangoPorcentaje) / 3;
                    // This step's answer enters directly as value, making six terms, for example
                    // (1 + 2 + 2 + 3 + 1 + 2) / 6 ≈ 1.83.
                    float sumaRangos2 = (PerfilInversioinista.getInstance().rangoEmpleo + PerfilInversioinista.getInstance().rangoEnfoqueDesiciones + PerfilInversioinista.getInstance().rangoInstrumentoAInvertir + PerfilInversioinista.getInstance().rangoSueldo + PerfilInversioinista.getInstance().rangoPorcentajePerdidas + value) / 6;

                    // Math.round rounds halves up, so 1.83 becomes 2 and 2.5 becomes 3; with every
                    // answer in 1..5 both results stay in 1..5.
                    int indexX = Math.round(sumaRangos1);
                    int indexY = Math.round(sumaRangos2);

                    // Shifts both results to 0-based indices; an average below 0.5 would round to
                    // 0 and give index -1.
                    indexX--;
                    indexY--;

                    // With the examples above, perfil[2][1] = 2, so perfilador(1, 2) is shown.
                    PerfilInversioinista.getInstance().changeFragment(new perfilador(1, PerfilInversioinista.getInstance().perfil[indexX][indexY]));
                    break;
            }

        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
