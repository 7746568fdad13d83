/*
 * Reuses FragmentCompraMercadoDeCapitales and, after the parent's onCreate, sets its own layout, a
 * sale title from resources and movement value 2; onResume only calls the parent.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.R;

import android.os.Bundle;

public class FragmentVentaMercadoDeCapitales extends FragmentCompraMercadoDeCapitales {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.fragment_venta_mercado_de_capitales);
        setLayoutTitle(getString(R.string.fragmentCompraMercadoDeCapitalesLblVentaDe));
        this.setiMovement(2);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
