/*
 * Hosts one screen's investment flows in a single fragment container. On creation it inflates its
 * layout, copies dialog data from the BottomNavigation singleton and flags from the launching
 * intent into public fields, and publishes itself through a static instance. It then shows a first
 * fragment chosen by the inherited fragmentShow code. Later steps call changeFragment with their
 * own code and argument bundle, which replaces the fragment in the same container. Each resume
 * logs a screen-view analytics event.
 */
package gartemex.bursanet.rebranding.moduloInvierte;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ActivityInvierteBinding;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentCompraFondosDeInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentConfirmacionFondoInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentVentaFondoInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.FragmentVerificacionFondoInversion;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments.MiniMunecoFondos;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentCompraMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentComprandoMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentVendiendoMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.FragmentVentaMercadoDeCapitales;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments.MiniMuneco;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.StockMarketOrderQuotation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentComprasDeMercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentComprasDeMercadoDeDineroDos;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.FragmentConfirmacionCompraDeMercadoDeDinero;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.comprasBonos;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.confirmacionCompraBonos;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Fragments.verificaCompraBonos;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

public class InvierteActivity extends ActivityBaseSecondary {

    /**
     * Read once in onCreate from BottomNavigation's fragmentDataDialog; reassigning that field
     * later does not update this reference.
     */
    public FragmentBaseDialog.FragmentData fragmentData;
    public boolean fromDetails;
    public boolean intradia;
    public JSONObject params;
    public String settlementType;
    public StockMarketOrderQuotation stockMarketOrderQuotation;
    /**
     * Assigned in onCreate to the newest instance; the getter returns it, or null if no onCreate
     * has run yet.
     */
    public static InvierteActivity instanceInvierteActivity;

    public static InvierteActivity getInstanceInvierteActivity() {
        return instanceInvierteActivity;
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);

        ActivityInvierteBinding binding ;
        View view;

        binding = ActivityInvierteBinding.inflate( getLayoutInflater());

        view =  binding.getRoot();

        setContentView( view );

        fragmentData = BottomNavigation.getInstanceBottomNavigation().fragmentDataDialog;
        // Both extras have fallbacks when absent: fromDetails becomes false and settlementType
        // becomes null.
        fromDetails = getIntent().getBooleanExtra("fromDetails",false);
        settlementType = getIntent().getStringExtra("settlementType");
        // Published after the fields are filled and before the first fragment is created. A
        // fragment that reaches the activity through getInstanceInvierteActivity therefore sees
        // fragmentData, fromDetails and settlementType already set.
        instanceInvierteActivity = this;

        // Must follow setContentView, because the transaction targets R.id.nav_host_fragment
        // inside the inflated layout.
        getFragmentShow();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Builds the first fragment from the inherited fragmentShow code and copies only the extras
     * that fragment needs into a fresh bundle. Example: code 2 copies finalPosition as a double
     * and par_investment as a parcelable, then shows FragmentVentaFondoInversion. Codes 1, 2, 5, 6
     * and 7 call getIntent().getExtras(), so the intent must carry extras for them. Codes 0, 3 and
     * 4 get an empty bundle.
     */
    public void getFragmentShow(){
        Fragment frag = null;
        Bundle data = new Bundle();
        switch (fragmentShow){
            case 0://Acciones
                frag = new MiniMuneco();
                break;
            case 1://Fondos De inversion compra
                data.putParcelable("par_investment",  getIntent().getExtras().getParcelable("par_investment"));
                frag = new FragmentCompraFondosDeInversion();
                break;
            case 2://Fondos de inversion Venta
                data.putDouble("finalPosition",getIntent().getExtras().getDouble("finalPosition"));
                data.putParcelable("par_investment",  getIntent().getExtras().getParcelable("par_investment"));
                frag = new FragmentVentaFondoInversion();
                break;
            case 3://Acciones Compra
                frag = new FragmentCompraMercadoDeCapitales();
                break;
            case 4://Acciones Venta
                frag = new FragmentVentaMercadoDeCapitales();
                break;
            case 5://Mercado de Dinero
                data.putString("type", getIntent().getExtras().getString("type"));
                // cash is read as a String here but as a double in case 7. A Bundle lookup with
                // the wrong type returns the default (null or 0.0), so each must match how the
                // launcher stored it.
                data.putString("cash", getIntent().getExtras().getString("cash"));
                // Unlike the other values, the bond bands come from the BottomNavigation
                // singleton, not from the intent.
                data.putParcelable("bondMarketBandsData", BottomNavigation.getInstanceBottomNavigation().bondMarketBandsDataSend);
                frag = new FragmentComprasDeMercadoDeDinero();

                break;
            case 6://Fondos de inversion
                data.putParcelable("par_investment",  getIntent().getExtras().getParcelable("par_investment"));
                frag = new MiniMunecoFondos();
                break;
            case 7:
                data.putDouble("cash", getIntent().getExtras().getDouble("cash"));
                data.putParcelable("bonosBandsData", getIntent().getExtras().getParcelable("bonosBandsData"));
                frag = new comprasBonos();
                break;

        }

        // Only codes 0 to 7 assign frag; any other code leaves it null, and this call throws
        // NullPointerException.
        frag.setArguments(data);
        // Without addToBackStack, the replaced fragment is discarded, and back does not return to
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment,frag).commit();
    }

    /**
     * Swaps in the fragment for a later step using a separate code table from getFragmentShow.
     * Codes 0, 10, 11, 20, 30, 40 and 8 map to the same classes that getFragmentShow uses for 0,
     * 1, 6, 2, 3, 4 and 7. The caller's bundle is attached as given, so it must hold whatever the
     * target fragment reads.
     */
    public void changeFragment( int fragmentShow , Bundle params  ){
        Fragment frag = null;
        switch (fragmentShow){
            case 0://Acciones
                frag = new MiniMuneco();
                break;
            case 1:
                frag = new FragmentVerificacionFondoInversion();
                break;
            case 2:
                frag = new FragmentConfirmacionFondoInversion();
                break;
            case 3:
                frag = new FragmentComprandoMercadoDeCapitales();
                break;
            case 4:
                frag = new FragmentVendiendoMercadoDeCapitales();
                break;
            case 5:
                frag = new FragmentComprasDeMercadoDeDineroDos();
                break;
            case 6:
                frag = new FragmentConfirmacionCompraDeMercadoDeDinero();
                break;
            case 7:
                frag = new verificaCompraBonos();
                break;
            case 8:
                frag = new comprasBonos();
                break;
            case 9:
                frag = new confirmacionCompraBonos();
                break;
            case 10:
                frag = new FragmentCompraFondosDeInversion();
                break;
            case 11:
                frag = new MiniMunecoFondos();
                break;
            case 20:
                frag = new FragmentVentaFondoInversion();
                break;
            case 30:
                frag = new FragmentCompraMercadoDeCapitales();
                break;
            case 40:
                frag = new FragmentVentaMercadoDeCapitales();
                break;


        }

        // Codes outside the listed cases leave frag null, which throws here.
        frag.setArguments(params);
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment,frag).commit();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs on every resume, so coming back from another screen records another view.
        recordScreenView();
    }

    /**
     * Sends a SCREEN_VIEW event with fixed name and class through the client obtained in onCreate.
     */
    private void recordScreenView() {
        String screenName = "Bursanet | Invierte | Invierte";
        String screenClass = "InvierteActivity";
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }


}
