/*
 * Builds the invest menu. Most tiles hand the main navigation a list fragment plus a numeric
 * section code. Money-market codes 21 and 23 first check the local clock. The favorites tile
 * queries the user's favorite stocks before choosing between a list and an empty-state screen. One
 * tile starts the investor-profile activity. Creating the view also downloads a JSON of portfolios
 * into two horizontal lists. Navigation and the loading indicator both go through the
 * BottomNavigation singleton, which also receives the chosen section code. Each resume logs a
 * screen view.
 */
package gartemex.bursanet.rebranding.moduloInvierte;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetHorarioBinding;
import gartemex.bursanet.databinding.FragmentMenuInvertirBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.FragmentBase;
import gartemex.bursanet.rebranding.moduloInvierte.Adapters.PortafoliosRecyclerViewAdapter;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentFondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.NoFavoritasFragment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.MercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentEmisorasMercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.PerfilInversioinista;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.WsBondCapitalMarket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuInvertirFragment extends Fragment {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static, so one Volley queue serves every instance of this fragment for the life of the
     * process.
     */
    private static RequestQueue requestQueue;
    /**
     * Replaced on each onCreateView; a portfolio response writes into whichever binding is current
     * when it arrives.
     */
    FragmentMenuInvertirBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        binding = FragmentMenuInvertirBinding.inflate(inflater, container, false);

        binding.rvPortafoliosModelo.setHasFixedSize(true);
        binding.rvPortafoliosModelo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPortafoliosModelo.setItemAnimator(new DefaultItemAnimator());

        binding.rvPortafoliosTematicos.setHasFixedSize(true);
        binding.rvPortafoliosTematicos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvPortafoliosTematicos.setItemAnimator(new DefaultItemAnimator());

        // Favorites go through a network lookup before any navigation; see cargarEmisoras.
        binding.clAccionesFav.setOnClickListener(v-> cargarEmisoras());
        // Section codes are 1 to 7 for stock tiles, 11 to 13 for fund tiles and 21 to 23 for
        // money-market tiles. Each code goes both into the target's arguments and into
        // BottomNavigation.
        binding.clAccionesIpc.setOnClickListener(v -> changeFragmentInvierte(new MercadoDeCapitales(), 1));
        binding.clAccionesNacionales.setOnClickListener(v -> changeFragmentInvierte(new MercadoDeCapitales(), 2));
        binding.clAccionesSic.setOnClickListener(v -> changeFragmentInvierte(new MercadoDeCapitales(), 3));
        binding.clAccionesEtf.setOnClickListener(v -> changeFragmentInvierte(new MercadoDeCapitales(), 4));
        binding.clAccionesMasBursatil.setOnClickListener(v -> changeFragmentInvierte(new MercadoDeCapitales(), 5));
        binding.clAccionesMenosBursatil.setOnClickListener(v -> changeFragmentInvierte(new MercadoDeCapitales(), 6));
        binding.clAccionesTodos.setOnClickListener(v -> changeFragmentInvierte(new MercadoDeCapitales(), 7));
        binding.clFondosDeuda.setOnClickListener(v -> changeFragmentInvierte(new FragmentFondosDeInversion(), 11));
        binding.clFondosRenta.setOnClickListener(v -> changeFragmentInvierte(new FragmentFondosDeInversion(), 12));
        binding.clFondosDinamicos.setOnClickListener(v -> changeFragmentInvierte(new FragmentFondosDeInversion(), 13));
        // Codes 21 and 23 are gated by market hours, while 22 opens the same list without that
        // check.
        binding.clMercadoReporto.setOnClickListener(v -> openMercadoDinero(21));
        binding.clMercadoPagare.setOnClickListener(v -> changeFragmentInvierte(new FragmentEmisorasMercadoDeDinero(),  22));
        binding.clMercadoBonos.setOnClickListener(v -> openMercadoDinero( 23));
        binding.clPerfilInversionista.setOnClickListener(v -> startActivity(new Intent(getContext(), PerfilInversioinista.class)));

        // Called from onCreateView, so recreating the view fetches the portfolios again.
        portafoliosService();
        return binding.getRoot();
    }

    /**
     * Opens the money-market list for the given code when checkTime allows. Otherwise it shows a
     * bottom sheet whose text is that code's message and whose button only closes it. Codes other
     * than 21 and 23 get an empty message.
     */
    private void openMercadoDinero(int sectionInvierte){
        String mensaje = "";
        if (sectionInvierte == 21){
            mensaje = getString(R.string.fragmentMercado_De_Dinero_lbl_no_horario_reporto);
        }else if (sectionInvierte == 23){
            mensaje = getString(R.string.fragmentMercado_De_Dinero_lbl_no_horario_bonos);
        }else {
            mensaje = "";
        }
        if (checkTime()){
            changeFragmentInvierte(new FragmentEmisorasMercadoDeDinero(), sectionInvierte);
        }else {
            BottomSheetDialog bDialog = new BottomSheetDialog(requireActivity());
            BottomSheetHorarioBinding bBinding;
            bBinding = BottomSheetHorarioBinding.inflate(getLayoutInflater());
            bBinding.btnContinuar.setOnClickListener(view -> bDialog.dismiss());
            bBinding.tvHorario.setText(mensaje);
            bDialog.setContentView(bBinding.getRoot());
            bDialog.show();
        }
    }

    /**
     * Returns true only when the device clock reads 08:30 to 13:30 inclusive, and false whenever
     * FuncionesMovil.startWeek() returns 6 or 0. Example: 08:29 gives hour 8 and minutes 29 < 30,
     * so false; 08:30 and 13:30 pass; 13:31 fails the last test; 14:05 fails horaInt > 13.
     */
    private boolean checkTime(){
        // Both formats use the default time zone, so the window follows the device's zone setting.
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");
        Calendar calendar = Calendar.getInstance();
        int horaInt = Integer.parseInt(hourFormat.format( calendar.getTime() ));
        int minutosInt = Integer.parseInt(minuteFormat.format( calendar.getTime() ));
        // && binds tighter than ||, so each hour is tested together with its minutes.
        if (FuncionesMovil.startWeek() == 6 ||
                FuncionesMovil.startWeek()  == 0 ||
                horaInt < 8 ||
                horaInt > 13 ||
                horaInt == 8 && minutosInt < 30 ||
                horaInt == 13 && minutosInt > 30
        )
            return false;
        return true;
    }

    /**
     * Stores the code in two places, the new fragment's arguments and BottomNavigation's
     * sectionInvierte field, then hands the fragment over. Arguments are set before the hand-off
     * because a Fragment rejects setArguments once it is added and its state is saved.
     */
    private void changeFragmentInvierte(FragmentBase frg,  int sectionInvierte  ){
        Bundle data = new Bundle();
        data.putInt("sectionInvierte",  sectionInvierte  );
        frg.setArguments(data);
        BottomNavigation.getInstanceBottomNavigation().sectionInvierte = sectionInvierte;
        BottomNavigation.getInstanceBottomNavigation().changeFragment(frg);
    }

    /**
     * Reads BottomNavigation's current fragmentData on each call; cargarEmisoras takes the token
     * and contract number from it.
     */
    private FragmentBase.FragmentData getFragmentData(){
        return BottomNavigation.getInstanceBottomNavigation().fragmentData;
    }

    /**
     * Queries the capital-markets service for the favorite-stock monitor of the current contract.
     * It sends the user token and EMISORA_FAVORITA's market, monitor and query option. The loader
     * is shown before the call and hidden in both callbacks.
     */
    public void cargarEmisoras(){

        BottomNavigation.getInstanceBottomNavigation().loaderShow(true);
        String url = ConfiguracionWebService.METODO_MERCADO_CAPITALES_MARKET_INFO_QUERY;
        RequestService requestService = new RequestService(getActivity(), "cargarEmisoras", url );
        requestService.setToken(getFragmentData().getUserValidation().getToken());
        requestService.addParam("contractNumber",getFragmentData().getContractsBalancesByPortfolioQuery().getContractNumber());
        requestService.addParam("market",MercadoDeCapitales.EMISORA_FAVORITA.getMarket());
        requestService.addParam("monitor",MercadoDeCapitales.EMISORA_FAVORITA.getMonitor() );
        requestService.addParam("queryOption",MercadoDeCapitales.EMISORA_FAVORITA.getQueryOption());
        requestService.execute(response -> {
            // The body is decrypted first and converted to UTF-8 before WsBondCapitalMarket parses
            // it.
            String _responseDecrypted = Security._decrypt(response);
            String stringUtf8 = FuncionesMovil.StringToUTF8(_responseDecrypted);
            WsBondCapitalMarket msgWs= new WsBondCapitalMarket(stringUtf8, getContext());
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);

            // A result of 1 opens the stock list with section code 0. Any other result shows
            // NoFavoritasFragment, which gets no arguments and leaves sectionInvierte unchanged.
            if( msgWs.getResult() == 1){
                changeFragmentInvierte( new MercadoDeCapitales() ,   0  );
            }
            else{
                BottomNavigation.getInstanceBottomNavigation().changeFragment(new NoFavoritasFragment());
            }
        }, error ->{
            // On a network failure, hides the loader and shows the general error dialog without
            // navigating.
            BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
            FuncionesMovil.alertMessageDialogErrorGeneral( getActivity() );
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        recordScreenView();

    }

    /**
     * Downloads the portfolio catalog, which must contain arrays portafoliosModelo and
     * portafoliosTematicos and a string disclaimer. Each array becomes the adapter of one
     * horizontal list, and both lists share the disclaimer. All three keys are read before either
     * adapter is set, so a missing key raises JSONException, leaves both lists without new
     * adapters and shows the general error dialog.
     */
    private void portafoliosService(){
        StringRequest portafoliosService = new StringRequest(
                Request.Method.GET,
                "https://www.portfolios.example/documents/portfolios.json",
                response -> {
                    try {
                        JSONObject responseUtf8 = new JSONObject(FuncionesMovil.StringToUTF8(response));
                        JSONArray arrayPortafoliosModelo = responseUtf8.getJSONArray("portafoliosModelo");
                        JSONArray arrayPortafoliosTematicos = responseUtf8.getJSONArray("portafoliosTematicos");
                        String disclaimer = responseUtf8.getString("disclaimer");
                        binding.rvPortafoliosModelo.setAdapter(new PortafoliosRecyclerViewAdapter(arrayPortafoliosModelo, disclaimer, requireContext()));
                        binding.rvPortafoliosTematicos.setAdapter(new PortafoliosRecyclerViewAdapter(arrayPortafoliosTematicos, disclaimer, requireContext()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                    }
                    // Placed after the try/catch, so the loader is hidden whether parsing succeeds
                    // or fails.
                    BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
                },
                error -> {
                    BottomNavigation.getInstanceBottomNavigation().loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
                });
        // Skips Volley's response cache, so each call goes to the network.
        portafoliosService.setShouldCache(false);
        // The timeout comes from ConfiguracionWebService; the retry count and backoff multiplier
        // are Volley's defaults.
        portafoliosService.setRetryPolicy(new DefaultRetryPolicy(
                ConfiguracionWebService.TIME_OUT_WEBSERVICE,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        BottomNavigation.getInstanceBottomNavigation().loaderShow(true);
        // Uses one shared request queue, created on first use.
        if (requestQueue == null) {
            // Built on the application context because the queue is static and outlives any single
            // activity.
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        requestQueue.add(portafoliosService);
    }

    /**
     * Sends a SCREEN_VIEW event with fixed name and class; mFirebaseAnalytics is set in
     * onCreateView, which runs before onResume.
     */
    private void recordScreenView() {
        String screenName = "Bursanet | Inverte | Menu Invertir";
        String screenClass = "MenuInvertirFragment";
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
