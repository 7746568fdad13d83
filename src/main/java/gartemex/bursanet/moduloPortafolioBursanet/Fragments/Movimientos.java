/*
 * A fragment that lists the movements of one portfolio contract, keeping either the settled ones
 * ("LIQUIDADA") or the pending ones, depending on a "liquidados" boolean argument. When its view
 * is created, it sets the default range from the first day of the current month to today and calls
 * consultarMovimientos. That method sends the token, contract number and dates through
 * RequestService and decrypts the reply. It turns each array entry into an object with
 * getListMovimientos, then filters by operation description before binding an adapter. The static
 * instanceMovimientos and the public fields fechaInicial, fechaFinal and filtrado expose the range
 * and a re-query flag, which onResume checks.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentMovimientosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.MovimientosRecyclerViewAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.FiltroMovimientos;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsMovimientosPortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Pantalla: Bursanet - Portafolio - Movimientos
public class Movimientos extends Fragment {

    /**
     * Assigned in onCreateView. fechaFiltrada and the request callbacks write to its views, so
     * both depend on onCreateView having run first.
     */
    public FragmentMovimientosBinding movimientosBinding;

    /**
     * Read from the "liquidados" argument in onCreate and false when no arguments are given. It
     * picks the title and which movements pass the filter.
     */
    private boolean isLiquidados;
    /**
     * Dates in yyyy-MM-dd form, sent as startDate and endDate. onCreateView resets them to the
     * first day of the current month and today.
     */
    public String fechaInicial, fechaFinal;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * When true at onResume, it is cleared and the query runs again once with the current
     * fechaInicial and fechaFinal.
     */
    public boolean filtrado;

    //Constantes de Filtro
    public final String SEMANA = "semana";
    /**
     * These constants, with SEMANA, are final fields set from literals, which makes them constant
     * expressions that can serve as case labels in fechaFiltrada.
     */
    public final String MES = "mes";
    public final String DOS_MESES = "dos_meses";

    /**
     * Refers to the fragment whose view was created most recently. It stays null until
     * onCreateView runs.
     */
    public static Movimientos instanceMovimientos;

    public static Movimientos getInstanceMovimientos() {
        return instanceMovimientos;
    }

    public Movimientos() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isLiquidados keeps its default of false, so the pending list is
        // shown.
        if (getArguments() != null) {
            isLiquidados = getArguments().getBoolean("liquidados", false);
        }
        this.filtrado = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Obtained here because recordScreenView, called from onResume, needs it, and onCreateView
        // runs before onResume.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        movimientosBinding = FragmentMovimientosBinding.inflate(inflater, container, false);

        instanceMovimientos = this;

        if (isLiquidados) {
            movimientosBinding.titulo.setText(getResources().getString(R.string.bottom_sheet_portafolio_movimientos_liquidados));
        } else {
            movimientosBinding.titulo.setText(getResources().getString(R.string.bottom_sheet_portafolio_movimientos_por_liquidar));
        }

        // The list view's layout does not change size with its adapter contents, so fixed size
        // avoids re-measuring when the adapter is swapped.
        movimientosBinding.recyclerViewContentMovimientos.setHasFixedSize(true);
        movimientosBinding.recyclerViewContentMovimientos.setLayoutManager(new LinearLayoutManager(getContext()));
        movimientosBinding.recyclerViewContentMovimientos.setItemAnimator(new DefaultItemAnimator());

        //se obtiene la fecha Inicial del Filtro por defecto, correspondiente a un Mes
        this.fechaInicial = fechaFiltrada(MES);

        //se obtiene la fecha Actual que servira para hacer la consulta de los movimientos de un Mes
        this.fechaFinal = fechaActual();

        //Se consultan los Movimientos
        consultarMovimientos();

        // Opens the filter screen. Returning from it resumes this fragment, and onResume
        // re-queries only if filtrado was set to true meanwhile.
        this.movimientosBinding.headerFiltro.setOnClickListener((View v) -> {
            Intent intent = new Intent(getContext(), FiltroMovimientos.class);
            startActivity(intent);
        });

        return movimientosBinding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
        //Si se aplico un filtro, se vuelve a consultar
        if(this.filtrado){
            // Cleared before the query so later resumes do not repeat it unless the flag is set
            // again.
            this.filtrado = false;
            //Se consultan los Movimientos
            consultarMovimientos();
        }
    }



    /**
     * Depends on BottomNavigation's static instance, which supplies the token and contract number
     * for the request.
     */
    private FragmentBase.FragmentData getFragmentData() {
        return BottomNavigation.getInstanceBottomNavigation().fragmentData;
    }


    //Obtener Fecha Actual
    public String fechaActual() {
        //Fecha actual
        String fechaFinalF = "yyyy-MM-dd";
        // Formats the current device date in the default time zone.
        DateFormat dfF = new SimpleDateFormat(fechaFinalF);
        Calendar calrF = Calendar.getInstance();
        return dfF.format(calrF.getTime());

    }


    /**
     * Returns the start date for the given filter key and also rewrites dateTitle as a side
     * effect. Any other key leaves the calendar at today and the title unchanged.
     */
    public String fechaFiltrada(String filtro) {

        //Retornar fecha inicial del filtro en yyyy-MM-dd
        String fechaFinal = "yyyy-MM-dd";
        DateFormat fregistrof = new SimpleDateFormat(fechaFinal);
        Calendar calrprueba = Calendar.getInstance();

        switch (filtro) {
            case SEMANA:

                // Moves back the number of days returned by FuncionesMovil.startWeek().
                calrprueba.add(Calendar.DATE, -FuncionesMovil.startWeek());
                this.movimientosBinding.dateTitle.setText(getResources().getString(R.string.movimientos_fecha_titulo_semana));
                break;

            case MES:

                // Reads the day of month and moves back that many days minus one. For example, on
                // day 17 it subtracts 16 days and lands on day 1 of the current month.
                int diafin = Integer.parseInt(new SimpleDateFormat("dd").format(calrprueba.getTime()));
                calrprueba.add(Calendar.DATE, -(diafin - 1));

                // The month name uses the default locale, and the title becomes "en " followed by
                // that month and year.
                String mes = new SimpleDateFormat("MMMM yyyy").format(calrprueba.getTime());
                this.movimientosBinding.dateTitle.setText("en " + mes);

                break;

            case DOS_MESES:

                // Same step to day 1 of the current month. Then one month is subtracted, which
                // gives day 1 of the previous month. Since the day is already 1, the month change
                // never has to clamp the day.
                int diaFin = Integer.parseInt(new SimpleDateFormat("dd").format(calrprueba.getTime()));
                calrprueba.add(Calendar.DATE, -(diaFin - 1));
                calrprueba.add(Calendar.MONTH, -(1));

                this.movimientosBinding.dateTitle.setText(getResources().getString(R.string.movimientos_fecha_titulo_dos_meses));

                break;

        }

        // Uses the same yyyy-MM-dd pattern as fechaActual, so the two ends of the range are
        // consistent.
        return fregistrof.format(calrprueba.getTime());
    }

    /**
     * Shows the loader, runs the request and hides the loader on every exit path: success, bad
     * result, JSON error or network error.
     */
    public void consultarMovimientos() {

        //loader
        BottomNavigation.getInstanceBottomNavigation().loaderShow(true);

        String metodo = ConfiguracionWebService.METODO_MOVIMIENTOS_PORTAFOLIO;

        // The "poderCompra" string is passed to RequestService as is, along with the portfolio
        // movements method.
        RequestService requestService = new RequestService(getActivity(), "poderCompra", metodo);
        requestService.setToken(getFragmentData().getUserValidation().getToken());

        //Recuperamos el numero de contrato
        requestService.addParam("contractNumber", getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("startDate", this.fechaInicial);
        requestService.addParam("endDate", this.fechaFinal);

        // The success callback gets an encrypted string. It is decrypted with Security._decrypt,
        // then converted with FuncionesMovil.StringToUTF8 before parsing.
        requestService.execute(strRequest -> {

            String decryptedResponse = FuncionesMovil.StringToUTF8(Security._decrypt(strRequest));
            JSONObject jsonObject;

            try {
                jsonObject = new JSONObject(decryptedResponse);

                // A missing or non-numeric "result" becomes 0, which leads to the general error
                // dialog.
                int result = jsonObject.optInt("result", 0);

                if (result == 1) {

                    //recuperamos todos los Movimientos
                    JSONArray movimientos = jsonObject.getJSONArray("out_A2KGetContractMovements");

                    //Si son 0 movimientos, mostramos el mensaje
                    if (movimientos.length() == 0) {
                        // An empty array hides the list and shows the no-movements message without
                        // building an adapter.
                        movimientosBinding.recyclerViewContentMovimientos.setVisibility(View.GONE);
                        movimientosBinding.noMovimientos.setVisibility(View.VISIBLE);
                    } else {
                        movimientosBinding.noMovimientos.setVisibility(View.GONE);
                        movimientosBinding.recyclerViewContentMovimientos.setVisibility(View.VISIBLE);

                        //List
                        List<ClsMovimientosPortafolio> movimientosFiltrado = new ArrayList<>();

                        //Agregamos todos los movimientos en nuestra lista
                        for (ClsMovimientosPortafolio clsMovimientosPortafolio : getListMovimientos(movimientos)) {

                            // The filter is an exact, case-sensitive comparison with "LIQUIDADA".
                            // Liquidados keeps only matches and the other mode keeps everything
                            // else.
                            if (isLiquidados) {//Liquidados

                                //Validamos que sean LIQUIDADAS
                                if (clsMovimientosPortafolio.getOperacion_description().equals("LIQUIDADA")) {
                                    movimientosFiltrado.add(clsMovimientosPortafolio);
                                }

                            } else { //Por Liquidar

                                //Validamos que sean Diferente a LIQUIDADAS
                                if (!clsMovimientosPortafolio.getOperacion_description().equals("LIQUIDADA")) {
                                    movimientosFiltrado.add(clsMovimientosPortafolio);
                                }
                            }

                        }

                        // When filtering removes every entry, the empty message is shown and the
                        // list is hidden, leaving any earlier adapter unseen.
                        if (movimientosFiltrado.size() == 0) {
                            movimientosBinding.recyclerViewContentMovimientos.setVisibility(View.GONE);
                            movimientosBinding.noMovimientos.setVisibility(View.VISIBLE);
                        } else {
                            //Construimos el objeto adaptador de datos
                            MovimientosRecyclerViewAdapter movimientosRecyclerViewAdapter = new MovimientosRecyclerViewAdapter(movimientosFiltrado);

                            //asignamos el Adapter
                            movimientosBinding.recyclerViewContentMovimientos.setAdapter(movimientosRecyclerViewAdapter);
                        }
                    }

                } else {
                    // Any result other than 1 shows the general error dialog and keeps the
                    // previous list state.
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }

            } catch (JSONException e) {
                // After a parse error the flow still reaches the loader hide below, because that
                // call follows the try block.
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

            //loader
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);

        }, volleyError -> {
            // Network failures show the same general error dialog and hide the loader themselves,
            // since the success path is skipped.
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            //loader
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
        });

    }

    /**
     * Converts each array element into a ClsMovimientosPortafolio in order. On the first
     * JSONException it shows the error dialog and returns the entries parsed so far, which the
     * caller treats like any other list.
     */
    private List<ClsMovimientosPortafolio> getListMovimientos(JSONArray listaEmisoras) {

        //recuperamos la lista de Activos
        List<ClsMovimientosPortafolio> activos = new ArrayList<>();

        try {

            //recuperamos todos los elementos para validar 1 por 1, y crear los objetos
            for (int x = 0; x < listaEmisoras.length(); x++) {
                // Each element must hold both a "movements" object and an "issuer" object, or the
                // loop stops here.
                JSONObject jsonMovimiento = listaEmisoras.getJSONObject(x).getJSONObject("movements");
                JSONObject jsonEmisora = listaEmisoras.getJSONObject(x).getJSONObject("issuer");

                /*Extraccion de datos dentro del Json del Movimiento*/
                //Issuer - issuerName y serie
                String issuerName = jsonEmisora.getString("issuerName") + " " + jsonEmisora.getString("serie");
                //amountTitles
                float amountTitles = Float.parseFloat(jsonMovimiento.getString("amountTitles"));
                //operationDate
                String operationDate = jsonMovimiento.getString("operationDate");
                //price
                String price = jsonMovimiento.getString("price");
                //movementDescription
                String movementDescription = jsonMovimiento.getString("movementDescription");
                //debit
                double debit = Double.parseDouble(jsonMovimiento.getString("debit"));
                //credit
                double credit = Double.parseDouble(jsonMovimiento.getString("credit"));
                //liquidationDate
                String liquidationDate = jsonMovimiento.getString("liquidationDate");
                //operationReference
                String operationReference = jsonMovimiento.getString("operationReference");
                //currencyTypeShortKey
                String currencyTypeShortKey = jsonMovimiento.getString("currencyTypeShortKey");
                //operationDescription
                String operationDescription = jsonMovimiento.getString("operationDescription");
                //movementType
                String movementType = jsonMovimiento.getString("movementType");
                //movementKey
                int movementKey = 0;
                // The only optional field: when "movementKey" is missing or not an integer, it
                // stays 0 instead of aborting the parse.
                try {
                    movementKey = jsonMovimiento.getInt("movementKey");
                } catch (JSONException error) {
                    // Nada, se deja en cero
                }
                //marketType
                int marketKey = jsonMovimiento.getInt("marketType");

                String marketType;
                // Values 1, 2 and 3 of marketType map to MC, MD and SD, and any other number falls
                // through to TP.
                if (marketKey == 1) {
                    marketType = DicDetallePortafolio.MC.toString();
                } else if (marketKey == 2) {
                    marketType = DicDetallePortafolio.MD.toString();
                } else if (marketKey == 3) {
                    marketType = DicDetallePortafolio.SD.toString();
                } else {
                    marketType = DicDetallePortafolio.TP.toString();
                }


                ClsMovimientosPortafolio clsMov = new ClsMovimientosPortafolio(
                        issuerName,
                        amountTitles,
                        operationDate,
                        price,
                        movementDescription,
                        debit,
                        credit,
                        liquidationDate,
                        operationReference,
                        currencyTypeShortKey,
                        operationDescription,
                        movementType,
                        marketType,
                        movementKey);
                // List order follows the server array, and the adapter shows entries in this same
                // order after filtering.
                activos.add(clsMov);
            }

        } catch (JSONException e) {
           // The caller's success callback keeps running with the partial list, so the
           // no-movements message can appear under this dialog.
           FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        }

        //enviamos la lista final
        return activos;
    }

    /**
     * Runs on every onResume and logs a SCREEN_VIEW event with fixed screen name and class
     * strings.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString( FirebaseAnalytics.Param.SCREEN_NAME , "Bursanet | Portafolio | Movimientos");
        params.putString( FirebaseAnalytics.Param.SCREEN_CLASS, "Movimientos");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

}
