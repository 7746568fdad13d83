/*
 * Shows the dates of an active BMV service subscription and lets the user ask the hosting activity
 * to suspend it or to close. newInstance puts user and portfolio data into FragmentData and the
 * BMVOnlineAdmin record into the arguments Bundle as a Parcelable. onCreate reads that record back
 * before onCreateView uses it for the three date labels. Button taps become ServicioBMV request
 * codes, which onButtonPressed sends to the OnListenerFragment host; onAttach requires that host
 * and onDetach releases it.
 */
package gartemex.bursanet.moduloConfiguracion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloConfiguracion.ServicioBMV;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.BMVOnlineAdmin;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class ServicioBMVSuspenderServicio extends FragmentBase implements View.OnClickListener {

    /**
     * Every instance registers its canonical class name as the tag and the default animation with
     * FragmentBase.
     */
    public ServicioBMVSuspenderServicio() {
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }


    Context context;
    Activity activity;
    View view;
    BMVOnlineAdmin bmvOnlineAdmin;
    private OnListenerFragment mListener;

    /**
     * Forwards the id straight to FragmentBase's setViewId.
     */
    public void setIdView(int idView) {
        setViewId(idView);

    }



    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Only the service record goes through the Bundle, so that is the part the framework keeps in
     * the fragment's arguments.
     */
    public static ServicioBMVSuspenderServicio newInstance(UserValidation userValidation, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery , BMVOnlineAdmin bmvOnlineAdmin) {
        ServicioBMVSuspenderServicio  fragment = new ServicioBMVSuspenderServicio();
        FragmentData data = dataBuilder();
        data.setUserValidation(userValidation);
        data.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragment.setFragmentData(data);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bmvOnlineAdmin", bmvOnlineAdmin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity().getWindow().getContext();
        activity = getActivity();

        // The record is read here because onCreate runs before onCreateView, which dereferences it
        // whenever arguments exist.
        if (getArguments() != null) {
            bmvOnlineAdmin = getArguments().getParcelable("bmvOnlineAdmin");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments no layout is inflated, and the method returns the view field, which is
        // null unless an earlier call inflated it.
        if(getArguments() != null){
            view = inflater.inflate(R.layout.fragment_servicio_bmv_suspender_servicio, container, false);
            TextView tvInclEstatusServicioBmvFechaDeContratacion = (TextView)view.findViewById(R.id.tvInclEstatusServicioBmvFechaDeContratacion);
            TextView tvInclEstatusServicioBmvFechaUltimaRenovacion = (TextView)view.findViewById(R.id.tvInclEstatusServicioBmvFechaUltimaRenovacion);
            TextView tvInclEstatusServicioBmvFechaDeProximaRenovacion = (TextView)view.findViewById(R.id.tvInclEstatusServicioBmvFechaDeProximaRenovacion);

            Button btnFragmentServicioBmvSuspenderServicioSuspender = (Button) view.findViewById(R.id.btnFragmentServicioBmvSuspenderServicioSuspender);
            Button btnFragmentServicioBmvSuspenderServicioCancelar = (Button) view.findViewById(R.id.btnFragmentServicioBmvSuspenderServicioCancelar);

            // The stored payment date is shown as the last renewal, and the next renewal is
            // derived from it.
            String fechaProxUlt = bmvOnlineAdmin.getPaymentDate();
            String fechaProx = null;
            String fechaFormatProx = "yyyy-MM-dd";

            // With no payment date, fechaProx stays null, and setText(null) leaves the
            // next-renewal label empty; otherwise sumarMinutosFecha receives the date, the offsets
            // 30, 0, 0, 0 and the yyyy-MM-dd format.
            if(fechaProxUlt!= null){
                fechaProx = FuncionesMovil.sumarMinutosFecha(fechaProxUlt,30,0,0,0,fechaFormatProx);

            }
            // The registry date fills the contract-date label.
            tvInclEstatusServicioBmvFechaDeContratacion.setText(bmvOnlineAdmin.getRegistryDate());
            tvInclEstatusServicioBmvFechaUltimaRenovacion.setText(bmvOnlineAdmin.getPaymentDate());
            tvInclEstatusServicioBmvFechaDeProximaRenovacion.setText(fechaProx);

            btnFragmentServicioBmvSuspenderServicioSuspender.setOnClickListener(this);
            btnFragmentServicioBmvSuspenderServicioCancelar.setOnClickListener(this);

        }

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Suspend sends REQUEST_CANCELAR_SERVICIO_BMV, while cancel only asks the host to
            // close the activity.
            case R.id.btnFragmentServicioBmvSuspenderServicioSuspender:
                onButtonPressed(ServicioBMV.REQUEST_CANCELAR_SERVICIO_BMV);
                break;
            case R.id.btnFragmentServicioBmvSuspenderServicioCancelar:
                onButtonPressed(ServicioBMV.REQUEST_CLOSE_ACTIVITY);
                break;
        }
    }

    /**
     * Does nothing while no listener is attached, and always passes null as the payload.
     */
    public void onButtonPressed(int idButton) {
        if (mListener != null) {
            mListener.onInteractionFragment(idButton, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement OnListenerFragment throws a
        // RuntimeException immediately.
        if (context instanceof OnListenerFragment) {
            mListener = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " debes implementar OnListenerFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a late click cannot reach a detached host.
        mListener = null;
    }


}
