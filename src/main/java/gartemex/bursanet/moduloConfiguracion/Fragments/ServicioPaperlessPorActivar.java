/*
 * Shows whether the paperless service is on for one contract and lets the user switch it on or
 * off. newInstance puts the user validation and contract data in FragmentData and the email and
 * status in the arguments. onCreate copies the arguments into fields, and onCreateView uses
 * StatusContract to decide which single operation button is shown. A click goes through onClick to
 * onButtonPressed, which sends "A" at once or asks for confirmation before sending "B".
 * activarServicioPaperless posts the request, decrypts and parses the reply, then either replaces
 * this fragment with ConfirmacionDeOperacion or shows an alert that closes the activity.
 */
package gartemex.bursanet.moduloConfiguracion.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloConfiguracion.ServicioPaperless;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.BMVOnlineAdmin;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.PaperlessServicesManagement;
import gartemex.bursanet.moduloConfiguracion.Ws.WsPaperlessServicesManagement;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Fragment to activate or deactivate the paperless service.
 * Use the {@link ServicioPaperlessPorActivar#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ServicioPaperlessPorActivar extends FragmentBase implements View.OnClickListener {
    View view;
    Context context;
    BMVOnlineAdmin bmvOnlineAdmin;
    /**
     * A value of 1 means the service is active; any other value is shown as inactive, including
     * the default 0 when the argument is absent.
     */
    int StatusContract;
    /**
     * operacionTypeWaiting is set by onButtonPressed so the confirmation dialog's callback, which
     * runs later, sends the same operation type the user chose.
     */
    String CorreoElectronicoCliente,operacionTypeWaiting;
    Activity activity;


    TextView tvFragmentServicioPaperlessPorActivarLblEstatusContratacion;
    Button btnFragmentServicioPaperlessPorActivarActivar, btnFragmentServicioPaperlessPorActivarDesactivar, btnFragmentServicioPaperlessPorActivarCancelar;
    EditText etFragmentServicioPaperlessPorActivarCorreoElectronico;
    /**
     * Holds the most recently parsed outcome; each response, exception or Volley error overwrites
     * it.
     */
    PaperlessServicesManagement paperlessServicesManagement;

    /**
     * The framework recreates fragments through this no-argument constructor, so data must arrive
     * through newInstance rather than constructor parameters; the tag is the canonical class name
     * and the animation is the base class default.
     */
    public ServicioPaperlessPorActivar() {
        // Required empty public constructor
        setTagName(this.getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static ServicioPaperlessPorActivar newInstance(UserValidation userValidation,
                                                          ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery,
                                                          String CorreoElectronicoCliente,
                                                          int statusContract) {

        ServicioPaperlessPorActivar fragment = new ServicioPaperlessPorActivar();

        // The session and contract objects travel in FragmentData rather than the Bundle, and
        // activarServicioPaperless later reads the token and contract number back from there.
        FragmentData data = FragmentBase.dataBuilder();
        data.setUserValidation(userValidation);
        data.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragment.setFragmentData(data);


        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads, or the email stays null and the status
        // falls back to 0.
        args.putString("CorreoElectronicoCliente", CorreoElectronicoCliente);
        args.putInt("statusContract", statusContract);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is already attached by onCreate, so the window context and activity are
        // captured once here and reused by the request callbacks and alerts.
        context = getActivity().getWindow().getContext();
        activity = getActivity();


        if (getArguments() != null) {
            CorreoElectronicoCliente = getArguments().getString("CorreoElectronicoCliente");
            StatusContract = getArguments().getInt("statusContract",0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Without arguments the layout is not inflated and the method returns whatever the view
        // field holds, which is null on a fresh instance.
        if (getArguments() != null) {
            view = inflater.inflate(R.layout.fragment_servicio_paperless_por_activar, container, false);

            etFragmentServicioPaperlessPorActivarCorreoElectronico=(EditText) view.findViewById(R.id.etFragmentServicioPaperlessPorActivarCorreoElectronico);
            btnFragmentServicioPaperlessPorActivarActivar=(Button)view.findViewById(R.id.btnFragmentServicioPaperlessPorActivarActivar);
            btnFragmentServicioPaperlessPorActivarDesactivar=(Button)view.findViewById(R.id.btnFragmentServicioPaperlessPorActivarDesactivar);
            btnFragmentServicioPaperlessPorActivarCancelar=(Button) view.findViewById(R.id.btnFragmentServicioPaperlessPorActivarCancelar);
            tvFragmentServicioPaperlessPorActivarLblEstatusContratacion=(TextView) view.findViewById(R.id.tvFragmentServicioPaperlessPorActivarLblEstatusContratacion);

            // For example, statusContract 1 gives the activated label in green with only
            // Deactivate visible, while 0 or any other value gives the deactivated label in red
            // with only Activate visible.
            if (StatusContract == 1) {
                tvFragmentServicioPaperlessPorActivarLblEstatusContratacion.setText(R.string.string_activado);
                btnFragmentServicioPaperlessPorActivarActivar.setVisibility(View.GONE);
                btnFragmentServicioPaperlessPorActivarDesactivar.setVisibility(View.VISIBLE);
                tvFragmentServicioPaperlessPorActivarLblEstatusContratacion.setTextColor(getResources().getColor(R.color.GREEN_COLOR));
            } else {
                tvFragmentServicioPaperlessPorActivarLblEstatusContratacion.setText(R.string.string_desactivado);
                btnFragmentServicioPaperlessPorActivarActivar.setVisibility(View.VISIBLE);
                btnFragmentServicioPaperlessPorActivarDesactivar.setVisibility(View.GONE);
                tvFragmentServicioPaperlessPorActivarLblEstatusContratacion.setTextColor(getResources().getColor(R.color.RED_COLOR));
            }


            // EVENTOS
            btnFragmentServicioPaperlessPorActivarCancelar.setOnClickListener(this);
            btnFragmentServicioPaperlessPorActivarDesactivar.setOnClickListener(this);
            btnFragmentServicioPaperlessPorActivarActivar.setOnClickListener(this);

            etFragmentServicioPaperlessPorActivarCorreoElectronico.setEnabled(false);//DESACTIVO LA EDICION
            etFragmentServicioPaperlessPorActivarCorreoElectronico.setText(CorreoElectronicoCliente);

        }

        return view;
    }
    public void setIdView(int id) {
        setViewId(id);
    }

    /**
     * Token and contract number are read from FragmentData only at send time, so they must have
     * been set through newInstance or setFragmentData before any button is pressed.
     */
    public void onButtonPressed(String operationTypeActDes) {
        operacionTypeWaiting=operationTypeActDes;
        // "A" is sent straight away; any other value, which onClick passes as "B", first shows a
        // confirmation dialog, and choosing No closes it without sending anything.
        if (operationTypeActDes.equals("A")){
            activarServicioPaperless(getFragmentData().getUserValidation().getToken(), getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),operacionTypeWaiting);
        }else{
            String titulo = getResources().getString(R.string.title_alertDialog_confirmar_suspencion);
            String mensaje = getResources().getString(R.string.mensaje_alertDialog_desactivar_servicio_paperless);

            AlertDialog.Builder alertDialogBuilder = new  AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(titulo);
            alertDialogBuilder.setMessage(mensaje)
                    .setPositiveButton(R.string.ALERT_DIALOG_SI, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activarServicioPaperless(getFragmentData().getUserValidation().getToken(), getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber(),operacionTypeWaiting);
                        }
                    })
                    .setNegativeButton(R.string.ALERT_DIALOG_NO, null);

            alertDialogBuilder.create();
            alertDialogBuilder.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel hands control to the ServicioPaperless singleton to close this screen and open
        // configuration; the two operation buttons map to "A" and "B".
        switch (v.getId()){
            case R.id.btnFragmentServicioPaperlessPorActivarCancelar:
                ServicioPaperless.getInstance().cerrarServicioPaperlessYAbrirConfiguracionNuevo();
                break;

            case R.id.btnFragmentServicioPaperlessPorActivarActivar:
                onButtonPressed("A");
                break;
            case R.id.btnFragmentServicioPaperlessPorActivarDesactivar:
                onButtonPressed("B");
                break;
            default:
                break;
        }

    }

    /**
     * Callback contract for a host that reacts to an option chosen in this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteractionPorActivar(String optionSelected);
    }
    /**
     * Shows the loader, builds the endpoint from the configuration base URL plus the method
     * constant, and sends the token, contractNumber and operationType; every path through both
     * listeners hides the loader before showing a result.
     */
    public void activarServicioPaperless(final String token, final String contractNumber,final String operationType){
        loaderBNShow(true);
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        String url = ConfiguracionWebService.urlWsConfiguracion + ConfiguracionWebService.METODO_WSCLIENTCONFIGURATIONS_PAPERLESSSERVICESMANAGEMENT;
        final WsPaperlessServicesManagement wsPaperlessServicesManagement = new WsPaperlessServicesManagement(context);

        RequestService requestService = new RequestService(this.getActivity(), "activarPaperless", url);

        requestService.setToken(token);
        requestService.addParam("contractNumber", contractNumber);
        requestService.addParam("operationType",operationType);

        requestService.execute(new Response.Listener<String>() {
            @Override
            public void onResponse(String stringDataRequest) {
                // The response body arrives encrypted, so it is decrypted before being handed to
                // the JSON parser.
                String stringResponseVolley = Security._decrypt(stringDataRequest);
                try {
                    loaderBNShow(false);
                    paperlessServicesManagement = wsPaperlessServicesManagement.jsonParserPaperlessServicesManagement(stringResponseVolley);
                    /// COMPARADORES PARA MOSTRAR OPCIONES EN CASO DE ERROR O CONTINUAR SI ES EL CASO
                    if (paperlessServicesManagement.getResult() != (ConfiguracionWebService.CODIGO_ERROR)) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("userValidation", getFragmentData().getUserValidation());
                        bundle.putParcelable("contractsBalancesByPortfolioQuery", getFragmentData().getContractsBalancesByPortfolioQuery());
                        bundle.putString("correoElectronico", CorreoElectronicoCliente);
                        bundle.putString("operationType", operationType);
                        bundle.putInt("result",paperlessServicesManagement.getResult());

                        // The confirmation screen replaces this fragment in the same container,
                        // identified by getId, and shares the same FragmentData, so the session
                        // and contract carry over.
                        FragmentBase fragmentBase = new ConfirmacionDeOperacion();
                        fragmentBase.setFragmentData(getFragmentData());
                        fragmentBase.setArguments(bundle);
                        getParentFragmentManager().beginTransaction().replace(getId(), fragmentBase).commit();

                    }else{
                        // The server's message is shown in an alert whose dismissal closes the
                        // activity, so the user does not stay on this screen after a rejected
                        // operation.
                        FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
                    }

                } catch (Exception e) {
                    // Each failure becomes a CODIGO_ERROR result whose message is the exception
                    // text.
                    Log.e("L:315", e.toString());
                    loaderBNShow(false);
                    paperlessServicesManagement = wsPaperlessServicesManagement.ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, e.toString());
                    FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                loaderBNShow(false);
                // Network and HTTP failures go through VolleyErrorResponseAObjeto, which supplies
                // the result code and the message shown to the user.
                paperlessServicesManagement = wsPaperlessServicesManagement.VolleyErrorPaperlessServicesManagement(volleyError);
                FuncionesMovil.alertDialogShowCloseActivity(activity, context, paperlessServicesManagement.getMensaje());
            }
        });
    }

}
