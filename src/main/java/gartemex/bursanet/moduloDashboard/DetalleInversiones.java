/*
 * Activity that shows investment detail for one contract inside a single fragment container.
 * onCreate reads the section number from the intent extras. While extras exist, it copies the
 * position list from the posicionesFragment static instance and the contract number and user from
 * the BottomNavigation static instance, so both must already exist. It then publishes itself
 * through a static field and shows DetalleInversionesSecondFragment. Three public parsers turn a
 * "securitiesPortfolioQuery" JSON response into lists of holdings, market totals and cash
 * currencies. Each parser returns an empty list on failure instead of throwing.
 */
package gartemex.bursanet.moduloDashboard;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.moduloDashboard.fragments.DetalleInversionesSecondFragment;
import gartemex.bursanet.moduloPortafolioBursanet.Objetos.ClsDetallePortafolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.moduloPortafolio.posicionesFragment;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetalleInversiones extends ActivityBaseSecondary {
    private FirebaseAnalytics mFirebaseAnalytics;

    public static DetalleInversiones getInstanceDetalleInversiones() {
        return instanceDetalleInversiones;
    }

    /**
     * Static handle to the most recently created instance. Each onCreate replaces it, and
     * onDestroy clears it while it still refers to that instance.
     */
    public static DetalleInversiones instanceDetalleInversiones;

    /**
     * These public fields are filled in onCreate only when the intent carries extras. Otherwise
     * they stay null, and TYPE_SECTION stays 0.
     */
    public String contractNumber;
    public boolean intradia;
    public UserValidation userValidation;
    public String contentType;
    public String tag;
    public int TYPE_SECTION = 0;
    public ClsDetallePortafolio listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the analytics instance is ready before any lifecycle
        // callback that logs.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_inversiones);

        if (getIntent().getExtras() != null){
            // getInt returns 0 when the "detail" key is absent, which matches the field's default.
            TYPE_SECTION = getIntent().getExtras().getInt("detail");
            listData = posicionesFragment.getInstancePosicionesFragment().listData;
            contractNumber = BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber();
            getIntent().getExtras().getString("contractNumber");
            userValidation =  BottomNavigation.getInstanceBottomNavigation().userValidation;
            getIntent().getExtras().getParcelable("userValidation");
        }

        // Set before the fragment is shown, so the new fragment can reach this activity through
        // the static getter.
        instanceDetalleInversiones = this;
        changeFragment(new DetalleInversionesSecondFragment());
    }



    public void changeFragment(Fragment fragment) {
        // commit schedules the replace to run later rather than at once, and it throws
        // IllegalStateException if called after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.details_fragment, fragment).commit();
    }

    /**
     * Parses "securitiesPortfolioQuery.marketDataElementList" into holdings. Numeric fields are
     * sent as strings and parsed with Float.parseFloat. For example, "titlesCost":"12.5" becomes
     * 12.5f, while "" or "N/A" throws NumberFormatException.
     */
    public List<ClsDetallePortafolio> getListJson(String response){
        List<ClsDetallePortafolio> listPortafolio = new ArrayList<>();
        JSONObject oSecuritiesPortfolioQuery = null;
        JSONArray oMarketDataElementList = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            oSecuritiesPortfolioQuery = jsonObject.getJSONObject("securitiesPortfolioQuery");
            oMarketDataElementList = oSecuritiesPortfolioQuery.getJSONArray("marketDataElementList");

            for (int i = 0; i < oMarketDataElementList.length(); i++) {

                JSONObject jsonClsPortafolio = oMarketDataElementList.getJSONObject(i);
                String type            = jsonClsPortafolio.getString("type");
                String issu            = jsonClsPortafolio.getString("emisora");
                double title_quantity  = jsonClsPortafolio.getDouble("titlesQty");
                float purchase_price   = Float.parseFloat(jsonClsPortafolio.getString("titlesCost"));
                float lastPrice        = Float.parseFloat(jsonClsPortafolio.getString("todayPrice"));
                float profit_percent   = Float.parseFloat(jsonClsPortafolio.getString("priceVarPercentage"));
                float acumulatedValue  = Float.parseFloat(jsonClsPortafolio.getString("currentValue"));
                float accumulatedGain  = Float.parseFloat(jsonClsPortafolio.getString("gainLoss"));
                String initialPosition = jsonClsPortafolio.getString("yesterdayPrice");
                String costValue       = jsonClsPortafolio.getString("costValue");
                String currentValue    = jsonClsPortafolio.getString("priceVar");

                // The third constructor argument is always an empty string.
                listPortafolio.add(new ClsDetallePortafolio(type, issu, "", title_quantity, purchase_price, lastPrice, profit_percent, acumulatedValue, accumulatedGain, initialPosition, costValue, currentValue));
            }
        } catch (JSONException | NumberFormatException e) {
            // Any bad element discards the rows already parsed, so the result is either complete
            // or empty, never partial.
            listPortafolio = new ArrayList<>();
        }

        return listPortafolio;
    }

    /**
     * Parses "marketTotalDataList" into Portfolio totals. Missing fields do not throw here:
     * optString gives "" and optDouble gives NaN. Only a malformed root or a missing container
     * yields the empty list.
     */
    public ArrayList<Portfolio> getPortafolio(String response){
        ArrayList<Portfolio> listPortafolio = new ArrayList<>();
        JSONObject oSecuritiesPortfolioQuery = null;
        JSONArray oMarketTotalDataList = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            oSecuritiesPortfolioQuery = jsonObject.getJSONObject("securitiesPortfolioQuery");
            oMarketTotalDataList = oSecuritiesPortfolioQuery.getJSONArray("marketTotalDataList");

            for (int i = 0; i < oMarketTotalDataList.length(); i++) {

                JSONObject jsonClsPortafolio = oMarketTotalDataList.getJSONObject(i);
                Portfolio clsPortafolio = new Portfolio();

                clsPortafolio.setType(jsonClsPortafolio.optString("marketDescription"));
                double valueTotal = jsonClsPortafolio.optDouble("valueTotal");
                // A missing or non-numeric "valueTotal" is stored as 0.0. For example,
                // {"marketDescription":"X"} gives valueTotal 0.0.
                if (Double.isNaN(valueTotal) == true){
                    clsPortafolio.setValueTotal(0.0);
                } else{
                    clsPortafolio.setValueTotal(valueTotal);
                }
                // This field gets no NaN check, so an absent "relativePercentage" is stored as
                // NaN.
                clsPortafolio.setRelativePercentage(jsonClsPortafolio.optDouble("relativePercentage"));

                listPortafolio.add(clsPortafolio);
            }
        } catch (JSONException e) {
            listPortafolio = new ArrayList<>();
        }

        return listPortafolio;
    }

    /**
     * Parses "cashDataElementList" into CashDivisas. Any absent numeric field is stored as NaN,
     * and an absent currency is stored as "".
     */
    public ArrayList<CashDivisas> getCashDivisas(String response){
        ArrayList<CashDivisas> listPortafolio = new ArrayList<>();
        JSONObject oSecuritiesPortfolioQuery = null;
        JSONArray oMarketTotalDataList = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            oSecuritiesPortfolioQuery = jsonObject.getJSONObject("securitiesPortfolioQuery");
            oMarketTotalDataList = oSecuritiesPortfolioQuery.getJSONArray("cashDataElementList");

            for (int i = 0; i < oMarketTotalDataList.length(); i++) {

                JSONObject jsonClsPortafolio = oMarketTotalDataList.getJSONObject(i);
                CashDivisas clsPortafolio = new CashDivisas();

                clsPortafolio.setCurrency(jsonClsPortafolio.optString("currency"));
                clsPortafolio.setInitialPosition(jsonClsPortafolio.optDouble("initialPosition"));
                clsPortafolio.setExchangeRate(jsonClsPortafolio.optDouble("exchangeRate"));
                clsPortafolio.setCurrentValue(jsonClsPortafolio.optDouble("currentValue"));


                listPortafolio.add(clsPortafolio);
            }
        } catch (JSONException e) {
            listPortafolio = new ArrayList<>();
        }

        return listPortafolio;
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still refers to this activity, so destroying an older instance does
        // not erase a newer one that has already replaced it.
        if (instanceDetalleInversiones == this) {
            instanceDetalleInversiones = null;
        }
        super.onDestroy();
    }

    /**
     * Logged on every resume, so returning to this activity counts as another screen view.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Detalle de Inversiones");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_detalle_inversiones");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
