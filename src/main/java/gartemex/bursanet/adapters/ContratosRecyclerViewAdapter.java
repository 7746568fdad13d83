/*
 * Binds contract summaries to card rows that show the alias and contract number. A tap on a row is
 * forwarded to Principal, which shows that contract's detail in the navigation drawer. A static
 * isClicked flag is reset on every bind and lets only one tap through until the next bind. When
 * the list holds exactly one contract, binding it schedules an automatic tap 500 ms later, so its
 * detail opens without user action.
 */
package gartemex.bursanet.adapters;

import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ContratosRecyclerViewAdapter extends RecyclerView.Adapter<ContratosRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference, so item counts and binding read whatever that list
     * contains at the time.
     */
    private final ArrayList<ContractsBalancesByPortfolioQuery> items;
    private final Context context;
    private RelativeLayout firstLayout = null;
    /**
     * Static, so it is shared by every instance of this adapter: a tap sets it and any later bind
     * clears it.
     */
    public static boolean isClicked;

    public ContratosRecyclerViewAdapter(Context context, ArrayList<ContractsBalancesByPortfolioQuery> items) {
     this.context = context;
     this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's root must be a CardView because the next line casts to it; setRadius
        // takes pixels.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contenedor_recycler_contrato, parent,false);
        CardView cvContenedorRecyclerContrato = ((CardView) view);
        cvContenedorRecyclerContrato.setRadius(5);
        return new ContratosRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = items.get(position);
        holder.tvContenedorRecyclerContratoAliasContrato.setText(contractsBalancesByPortfolioQuery.getAlias());
        holder.tvContenedorRecyclerContratoNumeroContrato.setText(contractsBalancesByPortfolioQuery.getContractNumber());
        // The tag carries the bound contract, so code that holds the row view can read back its
        // data.
        holder.itemView.setTag(contractsBalancesByPortfolioQuery);

        holder.rlContenedorRecyclerContrato.setOnClickListener(view -> {
            // A second tap before the next bind is ignored, which keeps it to one detail request
            // per bind.
            if(!isClicked) {
                Principal.getInstancePrincipal().mostrarContratoDetalleEnNavigationDrawer(contractsBalancesByPortfolioQuery);
                isClicked = true;
            }
        });
        isClicked = false;

        // Example: with one contract, binding stores its layout, and after 500 ms performClick
        // runs the listener above as if the user had tapped. With two or more contracts nothing is
        // scheduled.
        if(items.size() == 1) {
            firstLayout = holder.rlContenedorRecyclerContrato;
            firstLayout.postDelayed(() -> firstLayout.performClick(), 500);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rlContenedorRecyclerContrato;
        private final TextView tvContenedorRecyclerContratoAliasContrato;
        private final TextView tvContenedorRecyclerContratoNumeroContrato;
        private final TextView tvContenedorRecyclerContratoValorTotal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rlContenedorRecyclerContrato = (RelativeLayout) itemView.findViewById(R.id.rlContenedorRecyclerContrato);
            tvContenedorRecyclerContratoAliasContrato = (TextView) itemView.findViewById(R.id.tvContenedorRecyclerContratoAliasContrato);
            tvContenedorRecyclerContratoNumeroContrato = (TextView) itemView.findViewById(R.id.tvContenedorRecyclerContratoNumeroContrato);
            tvContenedorRecyclerContratoValorTotal = (TextView) itemView.findViewById(R.id.tvContenedorRecyclerContratoValorTotal);
        }

    }



}
