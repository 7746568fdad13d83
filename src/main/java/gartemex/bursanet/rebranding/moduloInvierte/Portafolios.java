/*
 * Shows one portfolio built from the JSON object in its launch intent: title, description,
 * disclaimer, avatar and a list of positions bound by EmisorasPortafoliosRecyclerViewAdapter. A
 * tap on a position reaches cargarEmisoras through the static instance set in onCreate. That
 * method requests market data for the issuer and series, decrypts and parses the reply, and takes
 * the first readable quote from the bmv feed. It stores that quote in a shared field on
 * BottomNavigation and opens InvierteActivity. Every step also logs an analytics screen view, and
 * the screen name grows with each selection.
 */
package gartemex.bursanet.rebranding.moduloInvierte;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.databinding.ActivityPortafoliosBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.moduloInvierte.Adapters.EmisorasPortafoliosRecyclerViewAdapter;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Portafolios extends ActivityBaseSecondary {

    /**
     * Set in onCreate so that EmisorasPortafoliosRecyclerViewAdapter can reach cargarEmisoras. It
     * holds the most recently created screen until that screen is destroyed.
     */
    public static Portafolios instancePortafolios;
    /**
     * Created in onCreate; recordScreenView needs it, so it must not be called before onCreate.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Built in onCreate and extended on every selection. After tapping "AMX B" and then "WALMEX *"
     * it reads "Bursanet | Invertir | Portafolio X | AMX B | WALMEX *".
     */
    private String screenName;

    /**
     * Returns null once the stored screen has been destroyed and before any other one is created.
     */
    public static Portafolios getInstancePortafolios() {
        return instancePortafolios;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPortafoliosBinding binding = ActivityPortafoliosBinding.inflate(getLayoutInflater());
        // Stored before the list is built, so a row tap can reach this screen.
        instancePortafolios = this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Without extras nothing is parsed and only the empty layout is shown.
        if(getIntent().getExtras() != null){
            JSONArray jsonArrayEmisoras;

            try {
                // The string comes from PortafoliosRecyclerViewAdapter and must contain posicion,
                // avatarPng, descripcion and titulo; a missing key skips the rest of this setup.
                JSONObject object = new JSONObject(getIntent().getStringExtra("jsonObject"));
                jsonArrayEmisoras = object.getJSONArray("posicion");
                String rutaAvatar = object.getString("avatarPng");

                String description = object.getString("descripcion");
                String title = object.getString("titulo");

                String disclaimer = getIntent().getStringExtra("disclaimer");

                binding.tvTitle.setText(title);
                binding.tvDescription.setText(description);
                binding.tvDisclaimer.setText(disclaimer);
                Glide.with(this)
                        .load(rutaAvatar)
                        .into(binding.imgPortafolio);

                // The list is given a fixed size and a vertical linear layout, and every row is
                // bound from the posicion array.
                binding.rvPortafolios.setHasFixedSize(true);
                RecyclerView.LayoutManager layoutManagerSecciones = new LinearLayoutManager(this);
                binding.rvPortafolios.setLayoutManager(layoutManagerSecciones);
                binding.rvPortafolios.setItemAnimator(new DefaultItemAnimator());
                EmisorasPortafoliosRecyclerViewAdapter emisorasPortafoliosRecyclerViewAdapter = new EmisorasPortafoliosRecyclerViewAdapter(jsonArrayEmisoras, this);
                binding.rvPortafolios.setAdapter(emisorasPortafoliosRecyclerViewAdapter);

                binding.tvClose.setOnClickListener(view -> finish());
                // trim removes spaces around the title, so " Crecimiento " gives "Bursanet |
                // Invertir | Portafolio Crecimiento".
                screenName = "Bursanet | Invertir | Portafolio " + title.trim();
                recordScreenView(screenName, "Portafolios");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Called last, so the views are already filled when shown; it runs even when parsing
        // failed.
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        // Clearing only when this screen is still the stored one keeps a newer Portafolios that
        // replaced it in onCreate.
        if (instancePortafolios == this) {
            instancePortafolios = null;
        }
        super.onDestroy();
    }

    /**
     * Logs the extended screen name, shows the loader and requests market data for one issuer and
     * series. Both the success and error callbacks hide the loader first.
     */
    public void cargarEmisoras(String issuerName, String serie) {
        screenName = screenName + " | " + issuerName + " " + serie;
        recordScreenView(screenName, "Portafolios");
        loaderShow(true);
        RequestService requestService = new RequestService(this, "bondCapitalMarket", ConfiguracionWebService.METODO_EMISORAS_ACCIONES);
        // The token is read from the shared BottomNavigation user validation.
        requestService.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());
        requestService.addParam("issuerName", issuerName);
        requestService.addParam("serie", serie);
        requestService.execute(response -> {
            loaderShow(false);
            // The reply is decrypted first, then passed through StringToUTF8 before JSON parsing.
            String decrypted = Security._decrypt(response);
            try {
                JSONObject jsonResult = new JSONObject(FuncionesMovil.StringToUTF8(decrypted));
                // optInt gives 0 when result is missing or not a number, so any value other than 1
                // shows the general error dialog.
                if (jsonResult.optInt("result") == 1) {
                    JSONArray quotesArray = jsonResult.getJSONArray("outContractIssuersMarketInfoQueryMarketDataTuple");
                    for (int i = 0; i < quotesArray.length(); i++) {
                        JSONObject data = quotesArray.getJSONObject(i);
                        // The feed is lowercased before comparing, so "BMV" and "bmv" both match.
                        // If no quote comes from that feed, no screen opens and no dialog shows.
                        if (data.getString("feed").toLowerCase().equals("bmv")) {
                            // A bmv quote that fails to parse shows the error dialog and the loop
                            // moves on to the next quote, so several dialogs can appear.
                            try {
                                JSONObject issuerObject = data.getJSONObject("issuer");
                                BondCapitalMarket stock = new BondCapitalMarket();
                                stock.setIssuer(stock.issuerBuilder(issuerObject.getString("issuerSerie"), issuerObject.getString("serie"), issuerObject.getString("issuerName")));
                                stock.setClosingPrice(jsonStringToDouble(data.getString("closingPrice")));
                                stock.setLastPrice(jsonStringToDouble(data.getString("lastPrice")));
                                stock.setPriceVar(jsonStringToDouble(data.getString("priceVar")));
                                stock.setTradeBuy(jsonStringToInt(data.getString("tradeBuy")));
                                stock.setTradeBuyPrice(jsonStringToDouble(data.getString("tradeBuyPrice")));
                                stock.setTradeSell(jsonStringToInt(data.getString("tradeSell")));
                                stock.setTradeSellPrice(jsonStringToDouble(data.getString("tradeSellPrice")));
                                stock.setQuantityBuySell(jsonStringToDouble(data.getString("quantityBuySell")));
                                stock.setQuantityCounting(jsonStringToInt(data.getString("quantityCounting")));
                                stock.setExchangeBuySell(jsonStringToDouble(data.getString("exchangeBuySell")));
                                stock.setExchangeCounting(jsonStringToDouble(data.getString("exchangeCounting")));
                                stock.setMaxPrice(jsonStringToDouble(data.getString("maxPrice")));
                                stock.setMaxPriceDateTime(data.getString("maxPriceDateTime"));
                                stock.setMinPrice(jsonStringToDouble(data.getString("minPrice")));
                                stock.setMinPriceDateTime(data.getString("minPriceDateTime"));
                                stock.setAveragePrice(jsonStringToDouble(data.getString("averagePrice")));
                                // The quote goes to InvierteActivity through this shared field,
                                // not through the intent, so only the first readable quote opens
                                // its screen.
                                BottomNavigation.getInstanceBottomNavigation().bondCapitalMarket = (stock);
                                Intent intent = new Intent(this, InvierteActivity.class);
                                // The target screen gets a fixed extra of 0 and an empty
                                // settlement type.
                                intent.putExtra("fragmentShow", 0);
                                intent.putExtra("settlementType", "");
                                startActivity(intent);
                                // Stops after the first quote that parsed, so later quotes are
                                // never read.
                                break;
                            } catch (JSONException e) {
                                FuncionesMovil.alertMessageDialogErrorGeneral(this);
                            }
                        }
                    }
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(this);
                }

            } catch (JSONException e) {
                // Reached when the decrypted text is not valid JSON or the quotes array is
                // missing.
                e.printStackTrace();
                FuncionesMovil.alertMessageDialogErrorGeneral(this);
            }
        }, error -> {
            loaderShow(false);
            // A failed request only shows the general error dialog, after the loader is hidden.
            FuncionesMovil.alertMessageDialogErrorGeneral(this);
        });
    }

    // Screen views
    public void recordScreenView(String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * Accepts the text "null", which is what getString yields for a JSON null, and returns 0.0.
     * "12.5" gives 12.5, and any other text must parse as a number.
     */
    public static double jsonStringToDouble(String json) {
        return json != null && !json.equals("null") ? Double.parseDouble(json) : 0.0;
    }

    /**
     * Same rule for whole numbers: "25" gives 25, and "null" or a null string gives 0.
     */
    public static int jsonStringToInt(String json) {
        return json != null && !json.equals("null") ? Integer.parseInt(json) : 0;
    }
}
