/*
 * Lists downloadable account documents for the selected contract under three toggle buttons. The
 * first button queries the account-statement service with type 3 and fills the grid from the
 * decrypted response. The other two buttons show locally built lists of types 4 and 9 for the
 * previous and current year. Touching a button marks it selected, recolors all three and triggers
 * its click, while tapping a grid item stores it in a static field and notifies the host activity.
 * Load start and end are reported to the host, which must implement OnListenerFragment, only while
 * a static flag records an attached instance.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Adapters.EstadoCuentaAdapter;
import gartemex.bursanet.moduloPortafolioBursanet.PoderDeCompraEfectivo;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsEstadosCuenta;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.ColorBotones;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EstadosDeCuentaFragment  extends FragmentBase implements
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        View.OnTouchListener,
        OnListenerFragment
{
    /**
     * Static, so it is shared by every instance: set in onAttach, cleared in onDetach, and checked
     * before each load callback into the host.
     */
    private static boolean activa;
    private GridView gridView;
    private Activity activity;
    /**
     * Static, so the last tapped document can be read through getItemSeleccionado without an
     * instance; null until the first grid tap.
     */
    private static ClsEstadosCuenta itemSeleccionado;
    private EstadoCuentaAdapter adapter;

    private Button btn_estado_cuenta;
    private Button btn_constancia_fiscal;
    private Button btn_pormenorizada;

    //colores botones
    private ColorBotones colorBotones;
    /**
     * Solid drawables for the selected button; the selectors below serve the two unselected ones.
     */
    private LayerDrawable dwIzquierdo;
    private LayerDrawable dwCentro;
    private LayerDrawable dwDerecho;
    private StateListDrawable selectorIzquierda;
    private StateListDrawable selectorCentro;
    private StateListDrawable selectorDerecha;
    private ColorStateList selectorTexto;

    /**
     * Values stored in botonSeleccionado; setColors compares against them to decide which button
     * looks selected.
     */
    private final int BOTON_CUENTAS = 1;
    private final int BOTON_CONSTANCIA = 2;
    private final int BOTON_PORMENORIZADA = 3;
    /**
     * Starts on the account-statement button, which matches the click issued at the end of
     * onCreateView.
     */
    private int botonSeleccionado = BOTON_CUENTAS;

    /**
     * Locally built lists for types 4 and 9, created once per view and reused on each button
     * click.
     */
    private List<ClsEstadosCuenta> list4;
    private List<ClsEstadosCuenta> list9;

    private Context context;
    private FirebaseAnalytics mFirebaseAnalytics;

    public EstadosDeCuentaFragment()
    {
        // Required empty public constructor
    }

    /**
     * Returns whatever any instance stored last, or null if nothing has been tapped yet.
     */
    public static ClsEstadosCuenta getItemSeleccionado()
    {
        return itemSeleccionado;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Context and activity are captured here so alerts and host callbacks have them before the
        // view exists; this needs the fragment already attached.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        context = getActivity().getWindow().getContext();
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View vista = inflater.inflate(R.layout.fragment_estados_de_cuenta, container, false);
        btn_estado_cuenta = (Button)vista.findViewById(R.id.btn_estado_cuenta);
        btn_constancia_fiscal = (Button)vista.findViewById(R.id.btn_constancia_fiscal);
        btn_pormenorizada = (Button)vista.findViewById(R.id.btn_pormenorizada);
        // Must come after the three buttons are found, since it sets their listeners and colors.
        initColorButton();

        ArrayList<ClsEstadosCuenta> list = new ArrayList<>();

        // Built before the first click so the constancia and pormenorizada buttons show data
        // without a request; both read the contract from fragment data, which must be present.
        list4 = getList(4);
        list9 = getList(9);

        gridView    = (GridView) vista.findViewById(R.id.grid);
        // The grid starts empty; the click below replaces its contents.
        adapter = new EstadoCuentaAdapter(getActivity(), list);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        // performClick calls onClick directly and not onTouch, so the first load runs with
        // botonSeleccionado still at its initial value.
        btn_estado_cuenta.performClick();

        return vista;
    }

    /**
     * Builds the drawables and text selectors from ColorBotones, wires click and touch handling on
     * all three buttons, then colors them for the current selection.
     */
    private void initColorButton()
    {

        colorBotones = new ColorBotones(context);

        dwIzquierdo = ColorBotones.getBotonIzquierda(R.color.N2_COLOR);
        dwCentro = ColorBotones.getBotonCentro(R.color.N2_COLOR);
        dwDerecho = ColorBotones.getBotonDerecha(R.color.N2_COLOR);
        selectorIzquierda = ColorBotones.getSelectorBotonIzquierda(R.color.N2_COLOR, R.color.N7_COLOR);
        selectorCentro = ColorBotones.getSelectorBotonCentro(R.color.N2_COLOR, R.color.N7_COLOR);
        selectorDerecha = ColorBotones.getSelectorBotonDerecha(R.color.N2_COLOR, R.color.N7_COLOR);
        selectorTexto = colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR);

        btn_estado_cuenta.setOnClickListener(this);
        btn_constancia_fiscal.setOnClickListener(this);
        btn_pormenorizada.setOnClickListener(this);

        btn_estado_cuenta.setOnTouchListener(this);
        btn_constancia_fiscal.setOnTouchListener(this);
        btn_pormenorizada.setOnTouchListener(this);

        setColors(botonSeleccionado);
    }

    /**
     * The button matching posicion gets its solid drawable and white text, and the rest get
     * selector backgrounds and text; a value matching none of the constants leaves all three
     * unselected.
     */
    private void setColors(int posicion){

        if(posicion == BOTON_CUENTAS)
        {
            btn_estado_cuenta.setBackground(dwIzquierdo);
            btn_estado_cuenta.setTextColor(getResources().getColor(R.color.blanco));
        }
        else{
            btn_estado_cuenta.setBackground(selectorIzquierda);
            btn_estado_cuenta.setTextColor(colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR));
        }

        if(posicion == BOTON_CONSTANCIA)
        {
            btn_constancia_fiscal.setBackground(dwCentro);
            btn_constancia_fiscal.setTextColor(getResources().getColor(R.color.blanco));
        }else{
            btn_constancia_fiscal.setBackground(selectorCentro);
            btn_constancia_fiscal.setTextColor(colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR));
        }

        if(posicion == BOTON_PORMENORIZADA)
        {
            btn_pormenorizada.setBackground(dwDerecho);
            btn_pormenorizada.setTextColor(getResources().getColor(R.color.blanco));
        }
        else{
            btn_pormenorizada.setBackground(selectorDerecha);
            btn_pormenorizada.setTextColor(colorBotones.getSelectorText(R.color.blanco, R.color.N0_COLOR));
        }
    }


    /**
     * Requests documents of the given type for the contract from the named service method; success
     * replaces the grid with the parsed list and reports completion, while failure reports
     * completion and then shows a closing alert.
     */
    public void consultarPoderDeCompra(String metodo, String ContractNumber, String token, int  type)
    {

        RequestService service = new RequestService(getActivityBase(), "poderCompra", metodo);
        service.setToken(token);
        service.addParam("contractNumber", ContractNumber);
        service.addParam("typeAccountStatement", type);

        service.execute(new Response.Listener<String>()
        {
            @Override
            public void onResponse(String stringDataRequest)
            {
                String stringResponse = Security._decrypt(stringDataRequest);

                Log.d("ssc", "responseVolley:" + stringResponse);

                // The debug log above shows the decrypted text before this UTF-8 re-encoding;
                // parsing uses the re-encoded text.
                stringResponse = FuncionesMovil.StringToUTF8(stringResponse);

                List<ClsEstadosCuenta> list = getListJson(stringResponse);

                // Runs even when getListJson returned an empty list after showing an error alert,
                // leaving the grid empty.
                adapter.updateItems(list);

                LoadComplete();
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("JSONERROR", error.toString());
                LoadComplete();

                FuncionesMovil.alertDialogShowCloseActivity(activity, context, string(R.string.errorGeneral));
            }
        });

    }

    /**
     * Returns one ClsEstadosCuenta per entry of out_AccountStatementAvailabilityQuery when result
     * is 1. Otherwise it shows an alert and returns an empty list; on a JSON error it returns the
     * entries parsed before the failure.
     */
    private List<ClsEstadosCuenta> getListJson(String stringResponse )
    {
        List<ClsEstadosCuenta> list = new ArrayList<>();

        try {
            JSONObject json = new JSONObject(stringResponse);
            int result = json.optInt("result");
            String mensaje = json.optString("mensaje");

            if(result == 1 ){

                JSONArray jarray = json.getJSONArray("out_AccountStatementAvailabilityQuery");

                for (int i = 0; i < jarray.length(); i++) {

                    JSONObject jo_inside = jarray.getJSONObject(i);
                    String contractNumber = jo_inside.getString("contractNumber");
                    String period = jo_inside.getString("period");
                    String fileNameExtension = jo_inside.getString("fileNameExtension");
                    // The type arrives as a string and is parsed into the int the constructor
                    // takes.
                    int typeAccountStatement= Integer.parseInt(jo_inside.getString("typeAccountStatement"));

                    ClsEstadosCuenta cuenta = new ClsEstadosCuenta(contractNumber,period,fileNameExtension,typeAccountStatement);
                    list.add(cuenta);
                }
            }
            else
            {
                FuncionesMovil.alertDialogError(context, mensaje);
            }

        }catch (JSONException error)
        {
            FuncionesMovil.alertDialogShowCloseActivity(activity, context, error.toString());
        }

        return list;
    }

    /**
     * Both load notifications cast the activity to OnListenerFragment and are skipped while activa
     * is false, so callbacks that arrive after detach do not reach the host.
     */
    private void LoadComplete()
    {
        if (activa) ((OnListenerFragment) activity).onInteractionFragment(PoderDeCompraEfectivo.REQUESt_ONLOAD_COMPLETE, "");
    }

    private void LoadRefresh()
    {
        if (activa) ((OnListenerFragment) activity).onInteractionFragment(PoderDeCompraEfectivo.REQUESt_ONLOAD_REFRESH, "");
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        activa = true;
    }


    @Override
    public void onInteractionFragment(int requestCode, String result)
    {

    }

    public static boolean isActiva()
    {
        return activa;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        activa = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Stored in the static field before the host is notified, so it is already set when the
        // host callback runs.
        itemSeleccionado = (ClsEstadosCuenta) parent.getItemAtPosition(position);
        // The host asks for storage, then for the format, and downloads the selected document.
        ((OnListenerFragment) activity).onInteractionFragment(1027, "");
    }


    /**
     * Each branch reports a refresh and swaps the grid contents. The local lists then report
     * completion at once, while the statement branch leaves completion to the request callbacks.
     */
    @Override
    public void onClick(View b) {

        ArrayList<ClsEstadosCuenta> list = new ArrayList<>();

            switch (b.getId()){

                case R.id.btn_estado_cuenta: {
                    LoadRefresh();
                    // Clearing the grid first keeps the previous button's items from showing while
                    // the request is pending.
                    adapter.updateItems(list);
                    consultarPoderDeCompra(ConfiguracionWebService.METODO_ESTADOS_CUENTA, getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(), getFragmentData().getUserValidation().getToken(), 3);
                }
                break;
                case R.id.btn_constancia_fiscal: {
                    LoadRefresh();
                    adapter.updateItems(list4);
                    LoadComplete();
                }
                break;
                case R.id.btn_pormenorizada: {
                    LoadRefresh();
                    adapter.updateItems(list9);
                    LoadComplete();
                }
                break;
            }

    }

    /**
     * Acts only on the first motion event of a touch and consumes it, so the button's own click
     * handling does not fire a second click for the same tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) return false;

        switch (v.getId())
        {
            case R.id.btn_constancia_fiscal :
            {
                // Selection state and colors change before performClick, so onClick runs with the
                // new button already highlighted.
                botonSeleccionado = BOTON_CONSTANCIA;
                setColors(botonSeleccionado);
                btn_constancia_fiscal.performClick();
                break;
            }
            case R.id.btn_estado_cuenta:{
                botonSeleccionado = BOTON_CUENTAS;
                setColors(botonSeleccionado);
                btn_estado_cuenta.performClick();
                break;
            }
            case R.id.btn_pormenorizada:{
                botonSeleccionado = BOTON_PORMENORIZADA;
                setColors(botonSeleccionado);
                btn_pormenorizada.performClick();
                break;
            }
        }
        return true;
    }

    /**
     * Builds two entries for the contract, each with the given type and a .PDF extension: the
     * first uses the previous calendar year as its period and the second the current one, so a
     * device year N yields periods N-1 then N.
     */
    private List<ClsEstadosCuenta> getList(final int type){

        Calendar c = Calendar.getInstance();
        List<ClsEstadosCuenta> list = new ArrayList<>();
        String extension = ".PDF";
        String contractNumber = getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber();

        ClsEstadosCuenta account = new ClsEstadosCuenta(contractNumber, String.valueOf(c.get(Calendar.YEAR) - 1), extension, type);
        list.add(account);
        account = new ClsEstadosCuenta(contractNumber, String.valueOf(c.get(Calendar.YEAR)), extension, type);
        list.add(account);

        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Portafolio | Estados de Cuenta");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EstadosDeCuentaFragment");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
