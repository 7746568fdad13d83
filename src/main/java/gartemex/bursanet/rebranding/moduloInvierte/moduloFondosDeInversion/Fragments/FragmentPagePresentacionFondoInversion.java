/*
 * Shows the presentation page for one investment fund: issuer, series and family description, with
 * three links whose taps are reported to the host activity. The page takes its FragmentData from
 * newInstance and its Investment and emisora through setters, and saves all three so a recreated
 * page restores them. onAttach checks that the host implements OnListenerFragment. onClick then
 * sends a code and the emisora to that host for each link. The close button goes back through the
 * host activity, and each resume logs a screen view to Firebase Analytics.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.FondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FragmentPagePresentacionFondoInversion extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that span.
     */
    OnListenerFragment listenerFragment;
    private FragmentBase.FragmentData fragmentData;
    private UserValidation par_userValidation;
    private ContractsBalancesByPortfolioQuery par_contractBalance;
    private Investment par_investment;
    /**
     * Not derived from par_investment: the title comes from the investment, while the link taps
     * send this value.
     */
    private String emisora;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Button btnComprar;
    private Button btnVender;
    private Button btnCancelar;

    private LinearLayout ll_prospectos;
    private LinearLayout ll_cartera;
    private LinearLayout ll_sheet;

    private TextView tv_emisora;
    private TextView tv_descripcion;

    /**
     * The caller must also set the investment and emisora before the view is built. onCreateView
     * reads the investment directly, and the links pass emisora as it stands, null if never set.
     */
    public static FragmentPagePresentacionFondoInversion newInstance(FragmentBase.FragmentData parFragmentData) {
        FragmentPagePresentacionFondoInversion fragmentFondosDeInversionInicio = new FragmentPagePresentacionFondoInversion();
        fragmentFondosDeInversionInicio.setFragmentData(parFragmentData);
        return fragmentFondosDeInversionInicio;
    }

    public FragmentBase.FragmentData getFragmentData() {
        return fragmentData;
    }

    public void setFragmentData(FragmentBase.FragmentData fragmentData) {
        this.fragmentData = fragmentData;
    }

    public void setEmisora(String emisora) {
        this.emisora = emisora;
    }

    public void setPar_investment(Investment par_investment) {
        this.par_investment = par_investment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragmentData must come from newInstance before onCreate, because it is held in a field
        // and not in the arguments Bundle; a restored page takes it, the investment and the
        // emisora back from its saved state.
        if (savedInstanceState != null) {
            setFragmentData(new FragmentBase.FragmentData(savedInstanceState.getParcelable("userValidation"), savedInstanceState.getParcelable("contractsBalancesByPortfolioQuery")));
            par_investment = savedInstanceState.getParcelable("par_investment");
            emisora = savedInstanceState.getString("emisora");
        }
        par_userValidation = getFragmentData().getUserValidation();
        par_contractBalance = getFragmentData().getContractsBalancesByPortfolioQuery();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("userValidation", getFragmentData().getUserValidation());
        outState.putParcelable("contractsBalancesByPortfolioQuery", getFragmentData().getContractsBalancesByPortfolioQuery());
        outState.putParcelable("par_investment", par_investment);
        // The emisora is saved alongside the parcelables under the key onCreate reads back.
        outState.putString("emisora", emisora);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        View v = inflater.inflate(R.layout.fi_fragment_presentacion, container, false);

        tv_emisora = (TextView) v.findViewById(R.id.tv_emisora_fimasinformacion);
        tv_emisora.setText(par_investment.getIssuerName() + " " + par_investment.getSerie());
        tv_descripcion = (TextView) v.findViewById(R.id.tv_descripcion_fimasinformacion);
        tv_descripcion.setText(par_investment.getFamilyFundDescription());

        ll_prospectos = (LinearLayout)v.findViewById(R.id.ll_prospectos);
        ll_cartera = (LinearLayout)v.findViewById(R.id.ll_cartera);
        ll_sheet = (LinearLayout)v.findViewById(R.id.ll_sheet);

        // All three layouts share this fragment's onClick, while the buttons below use their own
        // listeners.
        ll_prospectos.setOnClickListener(this);
        ll_cartera.setOnClickListener(this);
        ll_sheet.setOnClickListener(this);

        btnComprar = (Button) v.findViewById(R.id.btn_comprar_fimasinformacion);
        btnComprar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnVender = (Button) v.findViewById(R.id.btn_vender_fimasinformacion);
        btnVender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnCancelar = (Button) v.findViewById(R.id.btn_cerrar_fimasinformacion);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        return v;
    }

    @Override
    public void onClick(View view) {
        // Codes identify the fragment the host activity should open
        switch (view.getId()) {
            case R.id.ll_prospectos:
                listenerFragment.onInteractionFragment(2827, emisora);
                break;
            case R.id.ll_cartera:
                listenerFragment.onInteractionFragment(2828, emisora);
                break;
            case R.id.ll_sheet:
                listenerFragment.onInteractionFragment(2829, emisora);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();

        ((FondosDeInversion) getActivity()).mostrarBack(0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnListenerFragment fails here at attach time with a
        // RuntimeException naming the context, instead of on the first link tap.
        if (context instanceof OnListenerFragment) {
            listenerFragment = (OnListenerFragment) context;
        } else {
            throw new RuntimeException(context.toString() + " debes implementar OnListenerFragment");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the detached fragment from holding on to the activity.
        listenerFragment = null;
    }

    /**
     * Logs a "screen_view" event whose screen name ends in the presentation section, which keeps
     * it apart from the info page's name.
     */
    private void recordScreenView() {
        String screenName = "Bursanet | Invierte | Fondos de Inversi\u00F3n | Presentaci\u00F3n";
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", "FragmentPagePresentacionFondoInversion");
        mFirebaseAnalytics.logEvent("screen_view", params);
    }
}
