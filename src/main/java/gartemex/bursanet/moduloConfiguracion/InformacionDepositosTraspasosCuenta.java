/*
 * Shows deposit information and transfer information as two swipeable pages in a ViewPager, with
 * two buttons above it that work as a two-way toggle. onCreateView reads the user validation and
 * contract balances from the data this fragment was given. It then builds a new FragmentData and
 * an argument Bundle from them, installs the pager adapter and selects page 0. After that it adds
 * a page-change listener, so a tap and a swipe both end in setPage, which moves the pager and
 * restyles the buttons. Each onResume logs a screen-view event to Firebase Analytics.
 */
package gartemex.bursanet.moduloConfiguracion;

import gartemex.bursanet.R;
import gartemex.bursanet.moduloConfiguracion.Fragments.InformacionParaDepositos;
import gartemex.bursanet.moduloConfiguracion.Fragments.InformacionParaTraspasos;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.widgets.Alerts.DialogYesNo;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

public class InformacionDepositosTraspasosCuenta extends FragmentBase implements View.OnClickListener{
    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;
    Button btn_informacion_depositos, btn_informacion_traspasos;
    UserValidation userValidation;
    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery;
    /**
     * Built in onCreateView and handed by the adapter only to the deposits page through
     * setFragmentData; the transfers page gets the Bundle arguments alone.
     */
    FragmentData fragmentData;
    private static final int INITIAL_REQUEST = 1337;
    private static final String[] INITIAL_PERMS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    /**
     * Created at the start of onCreateView, which the fragment lifecycle runs before onResume, so
     * recordScreenView finds it set.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Posición fragmentos
     */
    final int POSITION_FRAGMENT_INFORMACIONPARADEPOSITOS =0;
    /**
     * These values are both ViewPager indices and the case labels of setPage, so they must match
     * the order in getItem and the count of 2 in getCount.
     */
    final int POSITION_FRAGMENT_INFORMACIONPARATRASPASOS =1;

    //================================================================================
    // Pager Atributes
    //================================================================================
    private PagerAdapter mPagerAdapter;
    ViewPager pagerContentInformacionDepositosTraspasosCuentaDepositos;

    //================================================================================
    // View
    //================================================================================
    View view;

    public InformacionDepositosTraspasosCuenta(){
        //Don't add codes.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.content_informacion_depositos_traspasos_cuenta, container, false);
        btn_informacion_depositos = (Button) view.findViewById(R.id.btn_informacion_depositos);
        btn_informacion_traspasos = (Button) view.findViewById(R.id.btn_informacion_traspasos);

        btn_informacion_depositos.setOnClickListener(this);
        btn_informacion_traspasos.setOnClickListener(this);

        // Both values are read before the adapter is built, because its constructor copies these
        // fields into the page arguments; reversing the order would put nulls in the Bundle.
        userValidation = getFragmentData().getUserValidation();
        contractsBalancesByPortfolioQuery = getFragmentData().getContractsBalancesByPortfolioQuery();

        fragmentData = FragmentBase.dataBuilder().setUserValidation(userValidation).setContractsBalancesByPortfolioQuery(contractsBalancesByPortfolioQuery);

        // Instantiate a ViewPager and a PagerAdapter.
        pagerContentInformacionDepositosTraspasosCuentaDepositos = (ViewPager) view.findViewById(R.id.pagerContentInformacionDepositosTraspasosCuentaDepositos);
        // The child fragment manager nests the pages inside this fragment, so they are restored
        // and removed along with it.
        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        pagerContentInformacionDepositosTraspasosCuentaDepositos.setAdapter(mPagerAdapter);
        // Styles the deposits button as selected at start; the page listener is only added on the
        // next line, so this call does the styling itself.
        setPage(0);
        Pager();
        return view;
    }

    //Keep the buttons in sync when the pager page changes.
    private void Pager() {
        if (pagerContentInformacionDepositosTraspasosCuentaDepositos != null) {
            //Create an anonymous implementation of OnPageChangeListener
            pagerContentInformacionDepositosTraspasosCuentaDepositos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // A swipe restyles the buttons through the same path as a tap; the
                    // setCurrentItem inside setPage receives the page that is already current.
                    setPage(position);
                }

                @Override
                public void onPageScrolled(int i, float v, int i2) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_informacion_depositos:
                setPage(POSITION_FRAGMENT_INFORMACIONPARADEPOSITOS);
                break;
            case R.id.btn_informacion_traspasos:
                setPage(POSITION_FRAGMENT_INFORMACIONPARATRASPASOS);
                break;
            default:
                break;
        }
    }

    /**
     * Each case moves the pager and then swaps the looks: the chosen button gets the
     * boton_seleccion drawable and blanco text, the other the selector drawable and N0_COLOR text.
     * For example, setPage(1) shows transfers, with the left button in selector style and the
     * right one selected; any value other than 0 or 1 changes nothing.
     */
    private void setPage(int page_position){
        switch (page_position){
            case POSITION_FRAGMENT_INFORMACIONPARADEPOSITOS:
                pagerContentInformacionDepositosTraspasosCuentaDepositos.setCurrentItem(page_position);
                btn_informacion_depositos.setBackgroundResource(R.drawable.boton_seleccion_n2_izquierda);
                btn_informacion_depositos.setTextColor(getResources().getColor(R.color.blanco));
                btn_informacion_traspasos.setBackgroundResource(R.drawable.selector_boton_n2_n7_derecha);
                btn_informacion_traspasos.setTextColor(getResources().getColor(R.color.N0_COLOR));
                break;
            case POSITION_FRAGMENT_INFORMACIONPARATRASPASOS:
                pagerContentInformacionDepositosTraspasosCuentaDepositos.setCurrentItem(page_position);
                btn_informacion_depositos.setBackgroundResource(R.drawable.selector_boton_n2_n7_izquierda);
                btn_informacion_depositos.setTextColor(getResources().getColor(R.color.N0_COLOR));
                btn_informacion_traspasos.setBackgroundResource(R.drawable.boton_seleccion_n2_derecha);
                btn_informacion_traspasos.setTextColor(getResources().getColor(R.color.blanco));
                break;
        }
    }

    private class ScreenSlidePagerAdapter extends FragmentPagerAdapter {

        /**
         * One Bundle is filled once with the two parcelables, under the keys "userValidation" and
         * "contractsBalancesByPortfolioQuery", and the same instance is set as the arguments of
         * every page created.
         */
        final Bundle bundleLegales = new Bundle();
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
            bundleLegales.putParcelable("userValidation", userValidation);
            bundleLegales.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);
        }
        @Override
        public Fragment getItem(int position) {
            // Both page fragments are created on every call and one is returned;
            // FragmentPagerAdapter calls getItem only when the page fragment is not already in the
            // fragment manager. Any position other than 0 or 1 falls back to the deposits page.
            FragmentBase fragmentInformacionDepositos = new InformacionParaDepositos();
            fragmentInformacionDepositos.setFragmentData(fragmentData);
            fragmentInformacionDepositos.setArguments(bundleLegales);

            Fragment fragmentInformacionTraspasos = new InformacionParaTraspasos();
            fragmentInformacionTraspasos.setArguments(bundleLegales);

            if(position == POSITION_FRAGMENT_INFORMACIONPARADEPOSITOS){
                return fragmentInformacionDepositos;
            } else if (position == POSITION_FRAGMENT_INFORMACIONPARATRASPASOS) {
                return fragmentInformacionTraspasos;
            }
            return fragmentInformacionDepositos;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * The Handler is bound to the calling thread's looper, so the dialog is shown on a later pass
     * of that loop. It uses the given title, a message from resources and the requestCode, and is
     * shown in the activity's support fragment manager.
     */
    private void showAlert(final int requestCode, final String titulo) {
        // Create a Handler
        Handler alertHandler = new Handler();
        alertHandler.post(new Runnable() {
            @Override
            public void run() {
                String mensaje = getResources().getString(R.string.mensaje_alert_realizar_llamada);
                DialogYesNo dialog = DialogYesNo.newInstance(titulo, mensaje, requestCode);
                dialog.show(getActivity().getSupportFragmentManager(), "DialogYesNo");
            }
        });
    }

    private void startService(){
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including a return from the background, so every return counts as a
        // view.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,"Bursanet | Configuración | Información");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,"content_informacion_depositos_traspasos_cuenta");
        this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
