/*
 * Shows a contract's orders for one chosen day, with a date picker and a way to cancel an order.
 * Loading is a chain of four calls to WSOrden, one per order type. Each response arrives through
 * onGetOrdenesCallback, which tags its orders with their type, adds them to a shared list and
 * requests the next type. After the fourth response it shows either the list or the empty view.
 * Choosing a date, or a successful cancellation, restarts the chain through initService.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetBorrarOrdenesBinding;
import gartemex.bursanet.databinding.FragmentOrdenesBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.OrdenesRecyclerViewAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.FiltroOrdenes;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.TipoModuloOrden;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.objetos.SelectableDaysOrdenes;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;
import gartemex.bursanet.ws.Ordenes.WSOrden;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * One WSOrden instance reports both results to this fragment: order lists go to
 * onGetOrdenesCallback and cancellation results go to onCancelOrdenCallback.
 */
public class Ordenes extends Fragment implements WSOrden.WSOrdenCallback {
    private FragmentOrdenesBinding fragmentOrdenesBinding;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Collects the orders from all four queries in order. initService clears it before each new
     * chain.
     */
    public ArrayList<OrdersByDateQuery> lstOrdenes;
    /**
     * The adapter is always built from this list. onResume rebuilds the adapter from it whenever
     * filtros is true, so code that replaces this list must also set filtros.
     */
    public ArrayList<OrdersByDateQuery> lstOrdenesShow;
    private MaterialDatePicker materialDatePicker;
    /**
     * Day sent to every query, formatted as yyyy-MM-dd. It starts as the auxiliary date and is
     * replaced when a date is confirmed in the picker.
     */
    private String utcTime;
    /**
     * 1-based number of the query whose response is expected next. The callback uses it to pick
     * the type tag for incoming orders and the type code for the next request.
     */
    private int numConsultas;
    private OrdenesRecyclerViewAdapter ordenesRecyclerViewAdapter;
    public String title;
    /**
     * Set after a successful cancellation. It stops initService from showing the loader a second
     * time and makes the final response show a confirmation snackbar, then it is cleared.
     */
    public boolean showSnackbar;
    public boolean filtros;

    public boolean filInversiones;
    public boolean filEfectivoInv;
    public boolean filAcciones;
    public boolean filFondos;

    public boolean filCompra;
    public boolean filVenta;

    public boolean filAsignada;
    public boolean filSurtida;

    /**
     * Assigned in onCreateView, so it refers to the instance whose view was created most recently.
     */
    public static Ordenes instanceOrdenes;

    /**
     * The chain stops once numConsultas passes this value, so exactly four requests are made per
     * load.
     */
    private final int NUM_CONSULTAS = 4;
    private final String ORDEN_SORT = "FOL";
    private final String SETTLEMENT_KEY_FONDOINVERSION = "C";
    /**
     * The type codes below are requested in a fixed order. This one comes first and is sent by
     * initService; the other three are chosen in onGetOrdenesCallback.
     */
    private final String ORDEN_TRANSFERENCIA_TYPE = "DR";
    private final String ORDEN_FONDOINVERSION_TYPE = "SI";
    private final String ORDEN_MERCADOCAPITALES_TYPE = "MC";
    private final String ORDEN_MERCADODINERO_TYPE = "MD";
    private WSOrden wsOrden;

    public Ordenes() {}

    public static Ordenes getInstanceOrdenes(){
        return instanceOrdenes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the BottomNavigation singleton to exist already, since the token comes from its
        // fragment data.
        this.wsOrden =  new WSOrden(getActivity(), getFragmentData().getUserValidation().getToken(),this);
        this.showSnackbar = false;
        this.filtros = false;
        this.title = getString(R.string.ordenes_hoy);
        this.utcTime = ConfiguracionWebService.getAuxiliaryDate();

        this.filInversiones = true;
        this.filEfectivoInv = true;
        this.filAcciones = true;
        this.filFondos = true;

        this.filCompra = true;
        this.filVenta = true;

        this.filAsignada = true;
        this.filSurtida = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        this.fragmentOrdenesBinding = FragmentOrdenesBinding.inflate(inflater, container, false);
        // Both views stay hidden until the whole four-query chain finishes.
        this.fragmentOrdenesBinding.noOrdenes.setVisibility(View.GONE);
        this.fragmentOrdenesBinding.ordenes.setVisibility(View.GONE);

        this.fragmentOrdenesBinding.recyclerViewContentOrdenes.setHasFixedSize(true);
        this.fragmentOrdenesBinding.recyclerViewContentOrdenes.setLayoutManager(new LinearLayoutManager(getContext()));
        this.fragmentOrdenesBinding.recyclerViewContentOrdenes.setItemAnimator(new DefaultItemAnimator());
        // The picker must be built before the click listeners below can show it.
        initCalendar();
        instanceOrdenes = this;

        // Each new view starts a full reload for the current utcTime.
        initService();

        this.fragmentOrdenesBinding.calendarOrdenes.setOnClickListener(view -> {
            // Disabling the button stops a second tap from opening the picker twice. Both picker
            // buttons re-enable it, and the picker cannot be dismissed any other way.
            this.fragmentOrdenesBinding.calendarOrdenes.setEnabled(false);
            this.materialDatePicker.show(getParentFragmentManager(),"dateOrdenes");
        });

        this.fragmentOrdenesBinding.calendarNoOrdenes.setOnClickListener(view -> {
            this.fragmentOrdenesBinding.calendarNoOrdenes.setEnabled(false);
            this.materialDatePicker.show(getParentFragmentManager(),"dateNoOrdenes");
        });

        this.fragmentOrdenesBinding.filtrosActivity.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), FiltroOrdenes.class);
            startActivity(intent);
        });

        return this.fragmentOrdenesBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        // The flag is cleared so later resumes keep the current adapter.
        if(this.filtros){
            this.filtros = false;
            this.ordenesRecyclerViewAdapter = new OrdenesRecyclerViewAdapter(lstOrdenesShow);
            this.fragmentOrdenesBinding.recyclerViewContentOrdenes.setAdapter(this.ordenesRecyclerViewAdapter);
        }
    }

    private FragmentBase.FragmentData getFragmentData() {
        BottomNavigation bottomNavigation = BottomNavigation.getInstanceBottomNavigation();
        return bottomNavigation.fragmentData;
    }

    /**
     * Resets both lists and the query counter, then sends the first query. The rest of the chain
     * continues from onGetOrdenesCallback.
     */
    public void initService(){
        this.lstOrdenesShow = new ArrayList<>();
        this.lstOrdenes = new ArrayList<>();
        this.numConsultas = 1;
        if(!this.showSnackbar) BottomNavigation.getInstanceBottomNavigation().loaderShow(true);
        wsOrden.getOrdenes(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), this.utcTime, ORDEN_TRANSFERENCIA_TYPE, ORDEN_SORT);
    }

    /**
     * Limits the picker to the span from two months before the auxiliary date up to that date. For
     * example, if the auxiliary date is the 15th of month M, selectable days run from the 15th of
     * month M-2 to the 15th of month M.
     */
    private void initCalendar(){
        Date dateInicial = null;
        Date dateFinal = null;

        try {
            SimpleDateFormat formatMillis = new SimpleDateFormat("yyyy-MM-dd");
            dateFinal = formatMillis.parse(ConfiguracionWebService.getAuxiliaryDate());
            dateInicial = formatMillis.parse(ConfiguracionWebService.getAuxiliaryDate());

            Calendar calendarFinal = Calendar.getInstance();
            calendarFinal.setTime(dateFinal);

            Calendar calendarInicial = Calendar.getInstance();
            calendarInicial.setTime(dateInicial);
            // Only the start moves back. The end stays on the auxiliary date, which is also
            // preselected below.
            calendarInicial.add(Calendar.MONTH, -2);

            dateInicial = calendarInicial.getTime();
            dateFinal = calendarFinal.getTime();
        }catch (ParseException e){
            e.printStackTrace();
        }

        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();

        constraintsBuilder.setStart(dateInicial.getTime());
        constraintsBuilder.setEnd(dateFinal.getTime());

        constraintsBuilder.setValidator(new SelectableDaysOrdenes(dateInicial.getTime(), dateFinal.getTime()));

        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText(getResources().getString(R.string.str_trordenes_title));
        builder.setSelection(dateFinal.getTime());
        builder.setCalendarConstraints(constraintsBuilder.build());
        builder.setTheme(R.style.ThemeMaterialCalendar);

        materialDatePicker = builder.build();
        // The picker can be closed only through its buttons, so the calendar buttons always get
        // re-enabled.
        materialDatePicker.setCancelable(false);

        materialDatePicker.addOnNegativeButtonClickListener(view -> {
            this.fragmentOrdenesBinding.calendarOrdenes.setEnabled(true);
            this.fragmentOrdenesBinding.calendarNoOrdenes.setEnabled(true);
        });

        materialDatePicker.addOnPositiveButtonClickListener(selection -> {
            this.fragmentOrdenesBinding.calendarOrdenes.setEnabled(true);
            this.fragmentOrdenesBinding.calendarNoOrdenes.setEnabled(true);
            // MaterialDatePicker gives the chosen day as milliseconds at UTC midnight. Formatting
            // those milliseconds in UTC keeps the same calendar day in any device time zone.
            Timestamp timestamp = new Timestamp((long) selection);

            Date date = new Date(timestamp.getTime());
            SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd");
            sdfTime.setTimeZone(TimeZone.getTimeZone("UTC"));

            this.utcTime = sdfTime.format(date);

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            // Matching the auxiliary date restores the "today" title. Any other day gets a title
            // with its date in dd/MM/yyyy form.
            boolean calendarHoy = this.utcTime.equals(ConfiguracionWebService.getAuxiliaryDate());

            if(calendarHoy){
                this.title = getString(R.string.ordenes_hoy);
            }else{
                this.title = "Órdenes del " + sdf.format(date);

            }

            this.fragmentOrdenesBinding.fechaNoOrdenes.setText(this.title);
            this.fragmentOrdenesBinding.fechaOrdenes.setText(this.title);

            // Reloads all four order types for the newly chosen day.
            initService();
        });
    }

    /**
     * Asks for confirmation in a bottom sheet before cancelling. Keeping the order only closes the
     * sheet; deleting shows the loader and sends the cancellation.
     */
    public void cancelOrder(OrdersByDateQuery orden){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(),R.style.BottomSheetDialog);
        final BottomSheetBorrarOrdenesBinding bottomSheetBorrarOrdenesBinding = BottomSheetBorrarOrdenesBinding.inflate(getLayoutInflater(), null, false);

        bottomSheetBorrarOrdenesBinding.btnConservar.setOnClickListener(view -> bottomSheetDialog.dismiss());

        bottomSheetBorrarOrdenesBinding.btnEliminar.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            BottomNavigation.getInstanceBottomNavigation().loaderShow(true);
            // The contract number must be a decimal string within int range for parseInt to
            // succeed.
            int contrato = Integer.parseInt(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
            // Only investment-fund orders send a settlement key; every other type sends null.
            if(orden.getTipoOrden() == TipoModuloOrden.FONDO_INVERSION){
                wsOrden.setCancelOrden(contrato, SETTLEMENT_KEY_FONDOINVERSION, orden.getOrder().getOrderReference(), orden.getTipoOrden());
            }else{
                wsOrden.setCancelOrden(contrato, null, orden.getOrder().getOrderReference(), orden.getTipoOrden());
            }
        });

        bottomSheetDialog.setContentView(bottomSheetBorrarOrdenesBinding.getRoot());
        bottomSheetDialog.show();
    }

    @Override
    public void onGetOrdenesCallback(int code, String message, ArrayList<OrdersByDateQuery> list) {
        if(list != null){
            for (OrdersByDateQuery orden : list){
                if(numConsultas == 1) { //Orden Transferencia
                    orden.setTipoOrden(TipoModuloOrden.TRANSFERENCIA);
                }else if(numConsultas == 2){ //Fondo de inversion
                    orden.setTipoOrden(TipoModuloOrden.FONDO_INVERSION);
                }else if(numConsultas == 3){ //Mercado de Dinero
                    orden.setTipoOrden(TipoModuloOrden.MERCADO_DINERO);
                }else if(numConsultas >= 4){ //Mercado de capitales
                    orden.setTipoOrden(TipoModuloOrden.MERCADO_CAPITALES);
                }

                this.lstOrdenes.add(orden);
            }
        }

        this.numConsultas = numConsultas+1;

        String typeOrden = "";
        if(this.numConsultas == 2){
            typeOrden = ORDEN_FONDOINVERSION_TYPE;
        }else if(this.numConsultas == 3){
            typeOrden = ORDEN_MERCADODINERO_TYPE;
        }else if(this.numConsultas == 4){
            typeOrden = ORDEN_MERCADOCAPITALES_TYPE;
        }

        if(this.numConsultas <= NUM_CONSULTAS){
            wsOrden.getOrdenes(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), this.utcTime, typeOrden, ORDEN_SORT);
        }else{
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);

            if(this.lstOrdenes.size() > 0){
                // Both fields now refer to the same list object.
                this.lstOrdenesShow = this.lstOrdenes;
                this.ordenesRecyclerViewAdapter = new OrdenesRecyclerViewAdapter(this.lstOrdenesShow);

                this.fragmentOrdenesBinding.noOrdenes.setVisibility(View.GONE);
                this.fragmentOrdenesBinding.ordenes.setVisibility(View.VISIBLE);
                this.fragmentOrdenesBinding.recyclerViewContentOrdenes.setAdapter(this.ordenesRecyclerViewAdapter);

            }else{
                // With no orders at all, the empty view is shown; it has its own calendar button.
                this.fragmentOrdenesBinding.ordenes.setVisibility(View.GONE);
                this.fragmentOrdenesBinding.noOrdenes.setVisibility(View.VISIBLE);

            }

            // This snackbar appears only when the reload was triggered by a cancellation.
            if(showSnackbar){
                showSnackbar = false;
                FuncionesMovil.showSnackbar(this, "Se eliminó la orden", this.fragmentOrdenesBinding.getRoot());
            }
        }
    }

    @Override
    public void onCancelOrdenCallback(int code, String message, Object object) {
        boolean validacion = FuncionesMovil.getValidacionRespuesta(code, message, getActivity());

        if(validacion){
            showSnackbar = true;
            initService();
        }else{
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
            FuncionesMovil.alertMessageDialog(getActivity(), "", message);
        }
    }

    /**
     * Called from onResume, so a screen_view event is logged every time the fragment resumes.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | Ordenes");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Ordenes");

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
