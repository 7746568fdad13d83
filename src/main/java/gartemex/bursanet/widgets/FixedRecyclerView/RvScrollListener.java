package gartemex.bursanet.widgets.FixedRecyclerView;

import gartemex.bursanet.interfaces.OnListenerFragment;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards scroll activity to the fragment as interaction code 12 with a null payload.
 */
public class RvScrollListener extends RecyclerView.OnScrollListener{

    OnListenerFragment listenerFragment;

    public RvScrollListener(){}

    /**
     * se obtiene la instancia de la clase en el Fragment que necesita escuchar los eventos de scroll
     * @param listenerFragment fragment que recibe los eventos de scroll
     */
    public RvScrollListener(OnListenerFragment listenerFragment){
        this.listenerFragment = listenerFragment;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // cuando cambia el estado del scroll se notifica al fragment con el evento 12
        listenerFragment.onInteractionFragment(12,null);
    }

    /**
     * Runs on every scroll step and sends the same code as a state change, so the fragment gets
     * code 12 many times per gesture and cannot tell the two apart.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // cuando existe el scroll tambien se notifica el mismo evento
        listenerFragment.onInteractionFragment(12,null);
    }
}
