/*
 * Reuses FragmentComprandoMercadoDeCapitales and changes only the layout resource, which is set
 * after the parent's onCreate has run.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.R;

import android.os.Bundle;

public class FragmentVendiendoMercadoDeCapitales extends FragmentComprandoMercadoDeCapitales {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.fragment_vendiendo_mercado_de_capitales);
    }
}
