/*
 * Shows a success receipt after an operation, either for the BMV Online service or for the
 * paperless service. onCreate reads the admin object, email, operation type and result from the
 * arguments into fields, so it must run before onCreateView reads them. onCreateView inflates the
 * fragment layout only when arguments exist, then fills an inner container with one of two
 * included layouts. A non-null BMVOnlineAdmin selects the BMV receipt (dates, contract number,
 * payment date); otherwise the paperless receipt shows the email, contract number, time, date and
 * a message picked by operation type.
 */
package gartemex.bursanet.moduloConfiguracion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.BMVOnlineAdmin;
import gartemex.bursanet.objetos.FragmentBase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * DESCRIPTION:
 * Pantalla que nos muestra un recivo de una operacion exitosa, puede ser de Paperless o BMV Online.
 */
public class ConfirmacionDeOperacion extends FragmentBase {

    /**
     * Stays null when the fragment has no arguments, and onCreateView then returns that null.
     */
    View view;
    Context context;
    Activity activity;
    /**
     * Defaults to 0 when the arguments carry no "result" key.
     */
    int result;
    String correoElectronico, operationType;
    /**
     * Decides which receipt is drawn: non-null gives the BMV layout, null gives the paperless
     * layout.
     */
    BMVOnlineAdmin bmvOnlineAdmin;

    /**
     * Registers the canonical class name as the tag and the default animation with FragmentBase,
     * before any lifecycle call.
     */
    public ConfirmacionDeOperacion() {
        setTagName(this.getClass().getCanonicalName());
        setAnimation(FragmentBase.defaultAnimation());
    }

    public void setIdView(int id) {
        this.setViewId(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window context is kept because inflarVistaConfirmacionOperacion uses it later for
        // the inflater service and string resources.
        context = getActivity().getWindow().getContext();
        activity = getActivity();
        if (getArguments() != null) {
            bmvOnlineAdmin = (BMVOnlineAdmin) getArguments().getParcelable("bmvOnlineAdmin");
            correoElectronico = getArguments().getString("correoElectronico");
            operationType = getArguments().getString("operationType");// [A] indica alta del servicio; cualquier otro valor, desactivacion
            result = getArguments().getInt("result",0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Not attached here (false), since the returned view is attached to the container by
            // the fragment machinery.
            view = inflater.inflate(R.layout.fragment_confirmacion_de_operacion, container, false);
            String activityNombreActivity = activity.getClass().getCanonicalName();
            inflarVistaConfirmacionOperacion(view, activityNombreActivity);
        }
        return view;
    }
    /**
     * Este methodo inyecta el layout correspondiente al cual fue inisializado el este [Fragment]
     *
     * @param viewFragment es el view del [Fragment] que es instacia del mismo.
     * @param nombreActivity        es el nombre del [Activity] al cual esta asiciado dicho [Fragment]
     */
    private void inflarVistaConfirmacionOperacion(View viewFragment, String nombreActivity) {
        RelativeLayout rlIncluirVistaPorActivity = (RelativeLayout) viewFragment.findViewById(R.id.rlInclConfirmacionDeOperacion);
        View incluirLayout;
        TextView tvFecha, tvNumeroDeContrato, tvHoraDeActivacion, tvFechaDeVencimientoDeCobro, tvMensajeExito,
                tvCorreoElectronicoPaperless, tvNumeroDeContratoPaperless, tvMensajeExitoPaperless,
                tvHora,tvFecha_;

        // Clears the container first so that building the view again does not stack a second
        // receipt over the first.
        rlIncluirVistaPorActivity.removeAllViews();
        LayoutInflater inflaterXml = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (bmvOnlineAdmin != null) {
            // With attachToRoot true, inflate returns the container itself, so the findViewById
            // calls below search inside the included layout now held by that container.
            incluirLayout = inflaterXml.inflate(R.layout.incl_confirmacion_operacion_servicio_bmv, rlIncluirVistaPorActivity, true);

            tvFecha = (TextView) incluirLayout.findViewById(R.id.tvInclConfirmacionOperacionServicioFechaDeOperacion);
            tvNumeroDeContrato = (TextView) incluirLayout.findViewById(R.id.tvInclConfirmacionOperacionServicioNumeroDeContrato);
            tvHoraDeActivacion = (TextView) incluirLayout.findViewById(R.id.tvInclConfirmacionOperacionServicioHoraDeActivacion);
            tvFechaDeVencimientoDeCobro = (TextView) incluirLayout.findViewById(R.id.tvInclConfirmacionOperacionServicioFechaDeVencimiento);
            tvMensajeExito = (TextView) incluirLayout.findViewById(R.id.tvRectanguloMensajeConfirmacionExito);

            tvFecha.setText(FuncionesMovil.getFecha("dd/MM/yyyy"));
            // The contract number comes from the shared fragment data, not from the arguments, in
            // both receipt branches.
            tvNumeroDeContrato.setText(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
            tvHoraDeActivacion.setText(FuncionesMovil.getFecha("hh:mm a"));
            tvFechaDeVencimientoDeCobro.setText(bmvOnlineAdmin.getPaymentDate());
            tvMensajeExito.setText(context.getResources().getString(R.string.fragmentServicioBmvPorContratarLblServicioActivadoExito));


        } else {
            // The paperless layout uses the same ids as the BMV layout for the contract number and
            // success message, so the view lookups must match this specific include.
            incluirLayout = inflaterXml.inflate(R.layout.incl_confirmacion_operacion_servicio_paperless, rlIncluirVistaPorActivity, true);
            tvCorreoElectronicoPaperless = (TextView) incluirLayout.findViewById(R.id.tvInclConfirmacionOperacionServicioPaperlessCorreoElectronico);
            tvNumeroDeContratoPaperless = (TextView) incluirLayout.findViewById(R.id.tvInclConfirmacionOperacionServicioNumeroDeContrato);
            tvMensajeExitoPaperless = (TextView) incluirLayout.findViewById(R.id.tvRectanguloMensajeConfirmacionExito);
            tvHora = (TextView) incluirLayout.findViewById(R.id.tv_hora_confirmacion_operacion);
            tvFecha_ = (TextView) incluirLayout.findViewById(R.id.tv_fecha_confirmacion_operacion);
            tvCorreoElectronicoPaperless.setText(correoElectronico);
            tvNumeroDeContratoPaperless.setText(getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
            tvHora.setText(FuncionesMovil.getFecha("hh:mm a"));
            tvFecha_.setText(FuncionesMovil.getFecha("dd/MM/yyyy"));
            // The comparison is case-sensitive, so a lowercase "a" falls into the deactivation
            // message.
            if (operationType.equals("A")){
                tvMensajeExitoPaperless.setText(context.getResources().getString(R.string.fragmentServicioPaperlessPorActivarLblServicioActivadoExito));
            }else {//Servicio Desactivado
                tvMensajeExitoPaperless.setText(context.getResources().getString(R.string.fragmentServicioPaperlessPorActivarLblServicioDesactivadoExito));
            }
        }
    }

}
