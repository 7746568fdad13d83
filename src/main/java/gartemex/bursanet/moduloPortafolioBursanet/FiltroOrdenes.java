/*
 * Activity that filters the order list held by the shared Ordenes instance. The checkboxes start
 * from the filter flags Ordenes last saved. Filtrar walks the full list and keeps each order that
 * no unchecked box excludes. It then writes the flags, the filtered list and the filtros marker
 * back to Ordenes and closes. Cancelar closes without changing Ordenes.
 */
package gartemex.bursanet.moduloPortafolioBursanet;

import gartemex.bursanet.databinding.ActivityFiltroOrdenesBinding;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Ordenes;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.TipoModuloOrden;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class FiltroOrdenes extends AppCompatActivity {

    /**
     * The same list object as Ordenes.lstOrdenes, not a copy. It is only read here, so the full
     * set stays intact for the next filtering.
     */
    private ArrayList<OrdersByDateQuery> lstOrdenesTotal;
    private ArrayList<OrdersByDateQuery> lstOrdenesFiltrado;
    private ActivityFiltroOrdenesBinding filtroOrdenesBinding;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        filtroOrdenesBinding = ActivityFiltroOrdenesBinding.inflate(getLayoutInflater());
        setContentView(filtroOrdenesBinding.getRoot());

        // Restoring the last applied flags lets reopening the screen show the previous selection.
        filtroOrdenesBinding.chkInversiones.setChecked(Ordenes.getInstanceOrdenes().filInversiones);
        filtroOrdenesBinding.chkEfectivoInvertir.setChecked(Ordenes.getInstanceOrdenes().filEfectivoInv);
        filtroOrdenesBinding.chkAcciones.setChecked(Ordenes.getInstanceOrdenes().filAcciones);
        filtroOrdenesBinding.chkFondos.setChecked(Ordenes.getInstanceOrdenes().filFondos);
        filtroOrdenesBinding.chkCompra.setChecked(Ordenes.getInstanceOrdenes().filCompra);
        filtroOrdenesBinding.chkVenta.setChecked(Ordenes.getInstanceOrdenes().filVenta);
        filtroOrdenesBinding.chkAsignada.setChecked(Ordenes.getInstanceOrdenes().filAsignada);
        filtroOrdenesBinding.chkSurtida.setChecked(Ordenes.getInstanceOrdenes().filSurtida);

        // Se inicializan las variables para el filtrado
        lstOrdenesTotal = Ordenes.getInstanceOrdenes().lstOrdenes;
        lstOrdenesFiltrado = new ArrayList<>();

        filtroOrdenesBinding.titulo.setText(Ordenes.getInstanceOrdenes().title);

        // Cancelar
        filtroOrdenesBinding.btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        filtroOrdenesBinding.btnFiltrar.setOnClickListener(view -> {

            for (OrdersByDateQuery orden : lstOrdenesTotal){
                // Every rule below can only exclude. An unchecked box drops orders in its
                // category, while a checked box never adds one back. An order matching no rule,
                // such as a movement that is neither COMPRA nor VENTA, always passes.
                boolean band = true;

                // Tipos de Ordenes
                if(orden.getTipoOrden() == TipoModuloOrden.TRANSFERENCIA) {
                    if (!filtroOrdenesBinding.chkInversiones.isChecked() && !orden.getOrders().getOrderType().equals("ME")) {
                        band = false;
                    }
                    if (!filtroOrdenesBinding.chkEfectivoInvertir.isChecked() && orden.getOrders().getOrderType().equals("ME")) {
                        band = false;
                    }
                }
                if(!filtroOrdenesBinding.chkAcciones.isChecked() && orden.getTipoOrden() == TipoModuloOrden.MERCADO_CAPITALES){
                    band = false;
                }
                if(!filtroOrdenesBinding.chkFondos.isChecked() && orden.getTipoOrden() == TipoModuloOrden.FONDO_INVERSION){
                    band = false;
                }
                // Origen
                if(!filtroOrdenesBinding.chkCompra.isChecked() && orden.getOrders().getMovementDescription().equals("COMPRA")){
                    band = false;
                }
                if(!filtroOrdenesBinding.chkVenta.isChecked() && orden.getOrders().getMovementDescription().equals("VENTA")){
                    band = false;
                }
                // Status
                if(!filtroOrdenesBinding.chkAsignada.isChecked() && orden.getOrder().getStatus().equals("ORDEN ASIGNADA")){
                    band = false;
                }
                if(!filtroOrdenesBinding.chkSurtida.isChecked() && orden.getOrder().getStatus().equals("SURTIDA")){
                    band = false;
                }

                // Se agrega la orden filtrada la lista
                if(band) {
                    lstOrdenesFiltrado.add(orden);
                }
            }

            // Se modifica las variables actuales con los nuevos filtros seleccionados
            Ordenes.getInstanceOrdenes().filInversiones = filtroOrdenesBinding.chkInversiones.isChecked();
            Ordenes.getInstanceOrdenes().filEfectivoInv = filtroOrdenesBinding.chkEfectivoInvertir.isChecked();
            Ordenes.getInstanceOrdenes().filAcciones = filtroOrdenesBinding.chkAcciones.isChecked();
            Ordenes.getInstanceOrdenes().filFondos = filtroOrdenesBinding.chkFondos.isChecked();
            Ordenes.getInstanceOrdenes().filCompra = filtroOrdenesBinding.chkCompra.isChecked();
            Ordenes.getInstanceOrdenes().filVenta = filtroOrdenesBinding.chkVenta.isChecked();
            Ordenes.getInstanceOrdenes().filAsignada = filtroOrdenesBinding.chkAsignada.isChecked();
            Ordenes.getInstanceOrdenes().filSurtida = filtroOrdenesBinding.chkSurtida.isChecked();

            // Se manda el nuevo listado
            Ordenes.getInstanceOrdenes().lstOrdenesShow = lstOrdenesFiltrado;
            Ordenes.getInstanceOrdenes().filtros = true;
            finish();
        });

    }


    @Override
    public void onResume(){
        super.onResume();
        recordScreenView();
    }

    /**
     * Envía el nombre de la pantalla actual a Analytics.
     */
    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Filtro Ordenes");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FiltroOrdenes");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
