/*
 * Activity that lets the user choose the period for the movements list. It offers three preset
 * periods, labelled with date ranges worked out from today, and a custom range picked in a
 * MaterialDatePicker. The picker is limited to the two months before the auxiliary date from
 * ConfiguracionWebService. Each choice writes fechaInicial, fechaFinal and filtrado on the shared
 * Movimientos instance and then closes the activity. The movements screen reads its filter from
 * that shared state.
 */
package gartemex.bursanet.moduloPortafolioBursanet;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ActivityFiltroMovimientosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Fragments.Movimientos;
import gartemex.bursanet.objetos.SelectableDaysMovimientos;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class FiltroMovimientos extends AppCompatActivity {

    ActivityFiltroMovimientosBinding filtroMovimientosBinding;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Built by initCalendar at the end of onCreate. The custom-range click handler reads this
     * field only when clicked, after onCreate has returned, so the picker already exists by then.
     */
    private MaterialDatePicker materialDatePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set here because onResume calls recordScreenView, which uses this instance. onCreate
        // always runs before onResume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        filtroMovimientosBinding = ActivityFiltroMovimientosBinding.inflate(getLayoutInflater());
        setContentView(filtroMovimientosBinding.getRoot());
        // Variables
        SimpleDateFormat sdfOnlyDate = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calactual = Calendar.getInstance();
        Calendar calSemanaInicio = Calendar.getInstance();
        Calendar calMesInicio = Calendar.getInstance();

        SimpleDateFormat diaActual = new SimpleDateFormat("dd");
        // Reads the day of the month through the "dd" pattern. The decrement gives the number of
        // days since the 1st: on the 17th, dia becomes 16.
        int dia = Integer.parseInt(diaActual.format(calactual.getTime()));
        dia--;

        // Cálculos
        calSemanaInicio.add(Calendar.DAY_OF_MONTH, -FuncionesMovil.startWeek());
        // First moves back to the 1st of the current month, then one more month. On the 17th of
        // March this lands on 1 February, so the two-month label covers 1 February to 17 March.
        calMesInicio.add(Calendar.DAY_OF_MONTH, -dia);
        calMesInicio.add(Calendar.MONTH, -1);

        // Definir rangos
        String sFechaFin = sdfOnlyDate.format(calactual.getTime());
        String sRangoSemana = sdfOnlyDate.format(calSemanaInicio.getTime()) + " - " + sFechaFin;
        SimpleDateFormat sdfMes = new SimpleDateFormat("MMMM yyyy");
        // Only the current month name and year are shown, not a day range.
        String sRangoMes = sdfMes.format(calactual.getTime());
        String sRangoDosMeses = sdfOnlyDate.format(calMesInicio.getTime()) + " - " + sFechaFin;

        // Set XML
        filtroMovimientosBinding.txtSemana.setText(getResources().getString(R.string.movimientos_filtro_semana) + " " + sRangoSemana);
        filtroMovimientosBinding.txtMes.setText(getResources().getString(R.string.movimientos_filtro_mes) + " " + sRangoMes);
        filtroMovimientosBinding.txtDosMeses.setText(getResources().getString(R.string.movimientos_filtro_dos_meses) + " " + sRangoDosMeses);

        // Click de btn cerrar
        filtroMovimientosBinding.btnCloseFiltroMovimientos.setOnClickListener(view -> finish());

        // Periodo semana
        filtroMovimientosBinding.llPeriodoSemana.setOnClickListener(view -> filtrado("semana"));

        // Periodo mes
        filtroMovimientosBinding.llPeriodoMes.setOnClickListener(view -> filtrado("mes"));

        // Periodo dos meses
        filtroMovimientosBinding.llPeriodoDosMeses.setOnClickListener(view -> filtrado("dos_meses"));

        // Periodo rango fechas
        filtroMovimientosBinding.llPeriodoEspecifico.setOnClickListener(view -> {
           // The base view is disabled while the picker is open. Both picker buttons in
           // initCalendar enable it again.
           filtroMovimientosBinding.base.setEnabled(false);
           materialDatePicker.show(getSupportFragmentManager(), "rangeDate");
        });

        // Iniciar calendario
        initCalendar();

    }


    /**
     * Builds the range picker and wires its buttons. Selectable days are bounded by the auxiliary
     * date and the date two months before it. A confirmed selection updates the Movimientos
     * instance and closes the activity, and a cancel only re-enables the base view.
     */
    private void initCalendar() {

        // Variables
        Date fechaAuxInicial = null, fechaAuxFinal = null;

        // Cálculos
        try {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
            fechaAuxFinal = s.parse(ConfiguracionWebService.getAuxiliaryDate());
            fechaAuxInicial = s.parse(ConfiguracionWebService.getAuxiliaryDate());
            // fechaAuxFinal ends as the auxiliary date, which is the upper bound. fechaAuxInicial
            // ends as two months earlier, which is the lower bound. For an auxiliary date on the
            // 15th, the window opens on the 15th two months before.
            Calendar calFinal = Calendar.getInstance(), calInicial = Calendar.getInstance();
            calFinal.setTime(fechaAuxFinal);
            calInicial.setTime(fechaAuxInicial);
            calInicial.add(Calendar.MONTH, -2);
            fechaAuxInicial = calInicial.getTime();
            fechaAuxFinal = calFinal.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Se inicializa el selector
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        // The start and end bounds limit which months the picker shows. SelectableDaysMovimientos
        // receives the same two bounds as the validator for individual days.
        constraintsBuilder.setStart(fechaAuxInicial.getTime());
        constraintsBuilder.setEnd(fechaAuxFinal.getTime());
        SelectableDaysMovimientos s = new SelectableDaysMovimientos(fechaAuxInicial.getTime(), fechaAuxFinal.getTime());
        constraintsBuilder.setValidator(s);
        MaterialDatePicker.Builder<Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker();
        builder.setTitleText(getResources().getString(R.string.movimientos_calendar_periodo));
        builder.setCalendarConstraints(constraintsBuilder.build());
        builder.setTheme(R.style.ThemeMaterialCalendarFullscreen);
        materialDatePicker = builder.build();
        // A non-cancelable dialog can't be dismissed by back or by an outside tap, so one of the
        // two button listeners always runs and re-enables the base view.
        materialDatePicker.setCancelable(false);
        materialDatePicker.addOnNegativeButtonClickListener(view -> filtroMovimientosBinding.base.setEnabled(true));
        materialDatePicker.addOnPositiveButtonClickListener(selection -> {

            filtroMovimientosBinding.base.setEnabled(true);

            // Se varian la fecha inicial y final
            Pair<Long,Long> pairSelectedDates = (Pair<Long,Long>) selection;
            Timestamp finicial = new Timestamp(pairSelectedDates.first);
            Timestamp ffinal = new Timestamp(pairSelectedDates.second);

            Date initialDate = new Date(finicial.getTime());
            Date finalDate = new Date(ffinal.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Stored in yyyy-MM-dd form, the same form initCalendar parses from the auxiliary
            // date.
            Movimientos.getInstanceMovimientos().fechaInicial = sdf.format(initialDate);
            Movimientos.getInstanceMovimientos().fechaFinal =sdf.format(finalDate);

            // Formatear la fecha
            SimpleDateFormat sdfOnlyDate = new SimpleDateFormat("dd/MM/yyyy");
            sdfOnlyDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The title reads "del dd/MM/yyyy al dd/MM/yyyy" in Spanish.
            String sTitleDate = "del " + sdfOnlyDate.format(initialDate) + " al " + sdfOnlyDate.format(finalDate);
            Movimientos.getInstanceMovimientos().movimientosBinding.dateTitle.setText(sTitleDate);

            // Set after both dates and the title, so the flag is raised only once the range is
            // complete.
            Movimientos.getInstanceMovimientos().filtrado = true;

            finish();

        });
    }

    // Aplica el periodo seleccionado a los movimientos y cierra el filtro
    private void filtrado(String type) {
        Movimientos.getInstanceMovimientos().filtrado = true;
        Movimientos.getInstanceMovimientos().fechaFinal = Movimientos.getInstanceMovimientos().fechaActual();
        Movimientos.getInstanceMovimientos().fechaInicial = Movimientos.getInstanceMovimientos().fechaFiltrada(type);
        finish();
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
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Filtro Movimientos");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FiltroMovimientos");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
