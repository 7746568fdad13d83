/*
 * Shows the per-instrument detail of one investment section of a contract, chosen by the host
 * activity's TYPE_SECTION, in a RecyclerView with a spinner that picks which figure to display.
 * Selecting a spinner item, including the first selection the spinner reports once laid out, or
 * tapping reload calls detailsService, which queries the portfolio web service with the host's
 * contract number and token. On a successful result, recyclerData splits the returned positions
 * into market buckets, picks the bucket and total for the current section, and rebuilds the
 * adapter with the selected spinner index and the section's analytics tag. The DetalleInversiones
 * singleton supplies the loader, credentials and parsers, and closes the screen.
 */
package gartemex.bursanet.moduloDashboard.fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.Adapters.DetalleInversionesRecyclerViewAdapter;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.DicDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetalleInversionesFragment extends Fragment {

    /**
     * Analytics prefix of the current section; it stays empty until recyclerData sets it, so
     * spinner selections before the first successful response send no analytics event.
     */
    String tag = "";
    RecyclerView recyclerViewContent;
    private DetalleInversionesRecyclerViewAdapter detalleInversionesRecyclerViewAdapter;
    Spinner detalle_spinner;

    /**
     * Analytics suffixes indexed by spinner position; they must keep the same order and count as
     * listSpinner (3 entries for section 6, 9 otherwise) because onItemSelected reads
     * listAnalytics.get(i).
     */
    ArrayList<String> listAnalytics;
    ArrayList<String> listSpinner;
    TextView title;
    TextView money;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Last spinner index chosen; recyclerData reads it when the adapter is rebuilt after each
     * response, so a new selection takes effect only once its request completes.
     */
    private int positionSpinner;

    public DetalleInversionesFragment()
    {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Must be set here, before onResume, since recordScreenView uses it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View viewLayout = inflater.inflate(R.layout.fragment_detalle_inversiones, container, false);

        title   = viewLayout.findViewById(R.id.tv_title_detalle);
        money   = viewLayout.findViewById(R.id.tv_detail_money);
        detalle_spinner = viewLayout.findViewById(R.id.detalle_spinner);

        // set up the RecyclerView
        recyclerViewContent = viewLayout.findViewById(R.id.recyclerViewContentDetails);
        // Item changes don't resize the RecyclerView itself, which lets it skip relayout of the
        // whole view.
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        listAnalytics = new ArrayList<>();
        // Section 6 is the currency section with three figures; every other section shows nine
        // instrument figures.
        if(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION == 6)
        {
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_nominal));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_precio_actual));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_mxn));
        }else{
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_valia));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_costo_titulos));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_precio_anterior));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_precio_actual));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_variacion_diaria));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_valor_costo));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_titulos));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_variacion));
            listAnalytics.add(getString(R.string.tags_dashboard_detalles_valor_actual));
        }

        // Builds the spinner for the same section; its first reported selection starts the initial
        // data load.
        setDataspinner(DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION);

        viewLayout.findViewById(R.id.btnCloseDetails).setOnClickListener(view -> DetalleInversiones.getInstanceDetalleInversiones().finish());

        // update
        viewLayout.findViewById(R.id.img_reload).setOnClickListener(v -> {

            // The reload event name is the section tag plus the reload suffix; before the first
            // response tag is empty, so only the suffix is sent.
            BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(
                    tag + getString(R.string.tags_dashboard_detalles_actualizar),
                    getString(R.string.tags_dashboard_detalles));

            DetalleInversiones.getInstanceDetalleInversiones().loaderShow(true);
            detailsService(DetalleInversiones.getInstanceDetalleInversiones().contractNumber,
                    DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken());
        });

        return viewLayout;
    }

    /**
     * Posts PORTAFOLIO_QUERY with the contract number and token and handles the reply
     * asynchronously; success leads to recyclerData, while a result other than 1, unparsable JSON
     * or a transport error each show the general error dialog.
     */
    private void detailsService(String ContractNumber, String Token){
        DetalleInversiones.getInstanceDetalleInversiones().loaderShow(true);

        RequestService requestService;
        requestService = new RequestService(getActivity(),
                "PORTAFOLIO_QUERY",
                ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY_12);

        requestService.setToken(Token);
        requestService.addParam("contractNumber",ContractNumber);

        requestService.execute(response -> {
            // The callback can arrive after the fragment is detached; without this guard getString
            // and getActivity would have no attached activity to use.
            if (!isAdded()) return;
            // The raw response is passed through Security._decrypt and then
            // FuncionesMovil.StringToUTF8 before it is parsed as JSON.
            String dataRequest = FuncionesMovil.StringToUTF8(Security._decrypt(response));

            // The loader is hidden before parsing so it goes away on every path, including the
            // error dialogs below.
            DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);

            try{

                JSONObject jsonObject = new JSONObject(dataRequest);
                // A result of 1 marks success; a missing field reads as 0 through optInt and shows
                // the general error.
                if (jsonObject.optInt("result")==1)
                {

                    // The same decrypted text is parsed three times by the host: portfolio totals
                    // here, currency cash next, and the detailed positions inside recyclerData.
                    ArrayList<Portfolio> portfolio = DetalleInversiones.getInstanceDetalleInversiones().getPortafolio(dataRequest);

                    ArrayList<CashDivisas> cash = DetalleInversiones.getInstanceDetalleInversiones().getCashDivisas(dataRequest);
                    //recuperamos los datos para validar a que seccion corresponde...
                    recyclerData(dataRequest,portfolio,cash);
                }
                else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                }

            } catch (JSONException e) {
                FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }

        }, error -> {
            if (!isAdded()) return;
            Log.e("JSONERROR",error.toString());
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            DetalleInversiones.getInstanceDetalleInversiones().loaderShow(false);
        });
    }

    /**
     * Turns the decrypted response into the rows, title and total for the host's current section,
     * and sets tag for later analytics events.
     */
    private void recyclerData(String dataRequest, ArrayList<Portfolio> portfolio, ArrayList<CashDivisas> cash)
    {
        List<ClsDetallePortafolio> listVariableIncome = new ArrayList<>();
        List<ClsDetallePortafolio> listTitulodeDeuda = new ArrayList<>();
        List<ClsDetallePortafolio> listDerivative = new ArrayList<>();
        List<ClsDetallePortafolio> listMoneyMarket = new ArrayList<>();
        List<ClsDetallePortafolio> listForeignVariableIncome = new ArrayList<>();

        List<ClsDetallePortafolio> listClsDetallePortafolio = DetalleInversiones.getInstanceDetalleInversiones().getListJson(dataRequest);

        if(listClsDetallePortafolio.size() > 0)
        {
            for(ClsDetallePortafolio clsDetallePortafolio : listClsDetallePortafolio){
                try{
                    // Only positions with a final position above zero are shown; zero or negative
                    // ones are dropped.
                    if((double)clsDetallePortafolio.getFinalPosition()>0)
                    {
                        // The market code is upper-cased and mapped to a DicDetallePortafolio
                        // constant, e.g. market "sd" becomes SD and goes to listVariableIncome; a
                        // code with no matching constant makes valueOf throw
                        // IllegalArgumentException, caught below.
                        switch (DicDetallePortafolio.valueOf(String.valueOf(clsDetallePortafolio.getMarket()).toUpperCase()) ){
                            case MD:
                                listMoneyMarket.add(clsDetallePortafolio);
                                break;
                            case MC:
                                listForeignVariableIncome.add(clsDetallePortafolio);
                                break;
                            case SD:
                                listVariableIncome.add(clsDetallePortafolio);
                                break;
                            case SR:
                                listTitulodeDeuda.add(clsDetallePortafolio);
                                break;
                            case SC:
                                listDerivative.add(clsDetallePortafolio);
                                break;
                            default:
                                break;
                        }
                    }
                }catch (IllegalArgumentException e){
                    // unknown market: the entry is skipped
                }
            }

        }else{
            // An empty position list shows the general error, yet the section still proceeds; for
            // section 6 the currency rows come from cash, not from these positions.
            FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        }

        List<ClsDetallePortafolio>listAct = new ArrayList<>();
        // id menu, marcet
        String title_section ="";
        String money ="";

        // variable income
        String murketVariableIncome="";

        // titulode Deuda
        String murketTitulodeDeuda="";

        // derivative
        String murketDerivative="";

        // foreign Variable Income
        String murketForeignVariableIncome ="";

        // money market
        String murketMoneyMarket="";


        // Each total is formatted with getMoneyString; a type missing from the response leaves its
        // total empty, and a repeated type keeps its last value.
        for (Portfolio portfoli : portfolio){
            if("SD".equals(portfoli.getType())){murketVariableIncome=FuncionesMovil.getMoneyString(portfoli.getValueTotal());
            }else if("SR".equals(portfoli.getType())){murketTitulodeDeuda=FuncionesMovil.getMoneyString(portfoli.getValueTotal());
            }else if("SC".equals(portfoli.getType())){murketDerivative=FuncionesMovil.getMoneyString(portfoli.getValueTotal());
            }else if("MD".equals(portfoli.getType())){murketMoneyMarket=FuncionesMovil.getMoneyString(portfoli.getValueTotal());
            }else if("MC".equals(portfoli.getType())){murketForeignVariableIncome=FuncionesMovil.getMoneyString(portfoli.getValueTotal());}
        }

        // Section numbers map to buckets: 1 to MC, 2 to SR, 3 to SD, 4 to SC, 5 to MD, and 6
        // builds rows from cash; any other number leaves the list empty and the title blank.
        switch (DetalleInversiones.getInstanceDetalleInversiones().TYPE_SECTION){
            case 1:
                listAct = listForeignVariableIncome;
                title_section = getString(R.string.new_dashboard_inversiones_details_title_1);
                money=murketForeignVariableIncome;
                tag=getString(R.string.tags_dashboard_detalles_acciones);
                break;
            case 2:
                listAct = listTitulodeDeuda;
                title_section = getString(R.string.new_dashboard_inversiones_details_title_2); money=murketTitulodeDeuda;
                tag=getString(R.string.tags_dashboard_detalles_renta); break;
            case 3:
                listAct = listVariableIncome;
                title_section = getString(R.string.new_dashboard_inversiones_details_title_3); money=murketVariableIncome;
                tag=getString(R.string.tags_dashboard_detalles_deuda); break;
            case 4:
                listAct = listDerivative;
                title_section = getString(R.string.new_dashboard_inversiones_details_title_4); money=murketDerivative;
                tag=getString(R.string.tags_dashboard_detalles_cobertura); break;
            case 5:
                listAct = listMoneyMarket;
                title_section = getString(R.string.new_dashboard_inversiones_details_title_5); money=murketMoneyMarket;
                tag=getString(R.string.tags_dashboard_detalles_dinero); break;
            case 6:
                // Adds the current value of every non-MXN currency, e.g. USD 1000.0 and EUR 500.0
                // give x = 1500.0, displayed as the section total; MXN entries are neither summed
                // nor listed.
                double x=0;
                title_section = getString(R.string.new_dashboard_inversiones_details_title_6);
                for (CashDivisas cashDivisas : cash){
                    if (!cashDivisas.getCurrency().equals("MXN")) {
                        x+=cashDivisas.getCurrentValue();
                        // Currency rows reuse ClsDetallePortafolio with most fields empty, holding
                        // the currency code, exchange rate, current value and initial position.
                        listAct.add(new ClsDetallePortafolio("", cashDivisas.getCurrency(), "", cashDivisas.getExchangeRate(), "", "", "", cashDivisas.getCurrentValue(), cashDivisas.getInitialPosition(), "", "", ""));
                    }
                }
                money= FuncionesMovil.getMoneyString(x);
                tag=getString(R.string.tags_dashboard_detalles_divisas); break;
        }

        // With no rows for the section the host activity is finished.
        if(listAct.size()==0)
        {
            DetalleInversiones.getInstanceDetalleInversiones().finish();
        }

        title.setText(title_section);
        this.money.setText(money);

        // set up the RecyclerView
        detalleInversionesRecyclerViewAdapter = new DetalleInversionesRecyclerViewAdapter(getContext(),listAct,positionSpinner,tag);
        recyclerViewContent.setAdapter(detalleInversionesRecyclerViewAdapter);
    }

    private void setDataspinner(int type){
        listSpinner = new ArrayList<>();

        if( type == 6){
            listSpinner.add("Posición nominal");
            listSpinner.add("Precio actual");
            listSpinner.add("Posición en MXN");
        }
        else{
            listSpinner.add("Plusvalía / Minusvalía");
            listSpinner.add("Costo de títulos");
            listSpinner.add("Precio del día anterior");
            listSpinner.add("Precio actual");
            listSpinner.add("% Variación diaria");
            listSpinner.add("Valor al costo");
            listSpinner.add("Títulos");
            listSpinner.add("% Variación acumulada");
            listSpinner.add("Valor actual");
        }

        // The adapter is built on the host activity instance rather than this fragment's context.
        ArrayAdapter adapter = new ArrayAdapter(DetalleInversiones.getInstanceDetalleInversiones(), R.layout.spinner_item_rebranding, listSpinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_rebranding);
        detalle_spinner.setAdapter(adapter);


        // Each selection, including the first, logs an event once a tag is known, stores the index
        // and refetches the whole portfolio.
        detalle_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if(!tag.equals("")) {
                    BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(
                            tag + listAnalytics.get(i),
                            getString(R.string.tags_dashboard_detalles));
                }

                positionSpinner=i;

                detailsService(DetalleInversiones.getInstanceDetalleInversiones().contractNumber,
                        DetalleInversiones.getInstanceDetalleInversiones().userValidation.getToken());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, so returning to this screen counts again.
        recordScreenView();
    }

    private void recordScreenView() {
        String screenName = "Bursanet | Detalle Inversiones";
        String screenClass = "fragment_detalle_inversiones";


        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
