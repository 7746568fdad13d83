/*
 * Shows the offer to subscribe to the BMV service and reports the user's choice to the hosting
 * activity. When the caller marks the status as C, it first rewrites the status lines. The caller
 * builds the fragment with newInstance, which stores user and portfolio data in FragmentData, and
 * sets status and message with setParameters before the view is created. Both buttons end in
 * onButtonPressed, which forwards a ServicioBMV request code with no extra data to the
 * OnListenerFragment host captured in onAttach.
 */
package gartemex.bursanet.moduloConfiguracion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.moduloConfiguracion.ServicioBMV;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class ServicioBMVPorContratar extends FragmentBase implements View.OnClickListener {


    Context context;
    Activity activity;
    View view;
    private OnListenerFragment mListener;
    Button btnFragmentServicioBmvPorContratarContratar, btn_cancelar;
    TextView tv_status_contratar_bmv_1, tv_status_contratar_bmv_2, tv_status_contratar_bmv_3;
    String status = null;
    String mensaje = null;


    /**
     * Registers the canonical class name as the tag and the default animation with FragmentBase,
     * so every instance carries them however it is created.
     */
    public ServicioBMVPorContratar(){
        setTagName(getClass().getCanonicalName());
        setAnimation(defaultAnimation());
    }


    /**
     * Must run before onCreateView whenever fragment data is set, because that method calls equals
     * on status, and toLowerCase on the message when status is C.
     */
    public void setParameters(String status,String msj){
        this.status =status;
        mensaje =msj;

    }


    /**
     * Packs the user validation and portfolio query into a FragmentData held by the fragment
     * itself, not into an arguments Bundle.
     */
    public static ServicioBMVPorContratar newInstance(UserValidation userValidation, ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {

        ServicioBMVPorContratar fragment = new ServicioBMVPorContratar();
        FragmentData data = dataBuilder();
        data.setUserValidation(userValidation);
        data.setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);
        fragment.setFragmentData(data);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken from the activity's window once, at creation.
        context = getActivity().getWindow().getContext();
        activity = getActivity();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without fragment data nothing is inflated, and the method returns the view field, which
        // is null unless an earlier call inflated it.
        if (getFragmentData() != null ) {
            Log.e("entro","contratar_bmv");
            view = inflater.inflate(R.layout.fragment_servicio_bmv_por_contratar, container, false);
            btnFragmentServicioBmvPorContratarContratar = (Button) view.findViewById(R.id.btnFragmentServicioBmvPorContratarContratar);
            btn_cancelar = (Button) view.findViewById(R.id.btnFragmentServicioBmvPorContratarCancelar);

            tv_status_contratar_bmv_1 = (TextView) view.findViewById(R.id.tv_status_contratar_bmv_1);
            tv_status_contratar_bmv_2 = (TextView) view.findViewById(R.id.tv_status_contratar_bmv_2);
            tv_status_contratar_bmv_3 = (TextView) view.findViewById(R.id.tv_status_contratar_bmv_3);


            // For status C, the first two lines become "Actualmente" and the lower-cased message,
            // and the third is emptied; for any other status the layout's own texts stay.
            if(status.equals("C")){
                tv_status_contratar_bmv_1.setText("Actualmente");
                tv_status_contratar_bmv_2.setText(mensaje.toLowerCase());
                tv_status_contratar_bmv_3.setText("");
            }


            btnFragmentServicioBmvPorContratarContratar.setOnClickListener(this);
            btn_cancelar.setOnClickListener(this);


        }


        return view;
    }

    /**
     * A null listener, which is the case before attach or after detach, makes the press a no-op.
     */
    public void onButtonPressed(int idButton) {
        if (mListener != null) {
            mListener.onInteractionFragment(idButton, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnListenerFragment; attaching to any other context
        // fails at once with a RuntimeException.
        if (context instanceof OnListenerFragment) {
            mListener = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " debes implement OnListenerFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click arriving after detach does not reach the old host.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Subscribe asks the host to contract the service, while cancel asks it to close the
            // activity.
            case R.id.btnFragmentServicioBmvPorContratarContratar:
                onButtonPressed(ServicioBMV.REQUEST_CONTRATAR_SERVICIO_BMV);
                break;
            case R.id.btnFragmentServicioBmvPorContratarCancelar:
                onButtonPressed(ServicioBMV.REQUEST_CLOSE_ACTIVITY);
                break;
        }
    }

}
