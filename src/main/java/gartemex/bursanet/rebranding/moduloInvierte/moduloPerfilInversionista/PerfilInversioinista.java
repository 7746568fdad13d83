/*
 * Runs the investor-profile flow. On creation it fills a 5×5 profile table, publishes itself
 * through a static instance, and asks the profile service for a status that decides which fragment
 * appears first in the nav host. The adapters write answers into the public range fields, read the
 * table and swap fragments through changeFragment. The two cargarEmisoras overloads open
 * InvierteActivity for a chosen instrument. The two-argument one uses a market-data request. The
 * three-argument one uses an investments lookup followed by a fund-operations lookup. Each request
 * shows the loader first, and when it fails it hides the loader and shows the general error
 * dialog.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.ActivityPerfilInversioinistaBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.objetos.ActivityBaseSecondary;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSFundOperation;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices.WSInvestments;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment.f1_bienvenidaPerfilador;
import gartemex.bursanet.rebranding.moduloInvierte.moduloPerfilInversionista.fragment.perfilador;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PerfilInversioinista extends ActivityBaseSecondary {

    /**
     * Answer values, one per questionnaire step, each expected in 1..5 so the rounded averages in
     * PreguntasRecyclerViewAdapter land on a valid row and column of perfil; a field still at its
     * default 0 pulls its average down.
     */
    public float rangoEdad;
    public float plazoInversion;
    public float rangoPorcentaje;
    public float rangoEmpleo;
    public float rangoEnfoqueDesiciones;
    public float rangoInstrumentoAInvertir;
    public float rangoSueldo;
    public float rangoPorcentajePerdidas;
    /**
     * Built in onCreate and read only when the last questionnaire step is answered; each cell
     * holds a profile number from 1 to 5.
     */
    public int perfil[][];
    /**
     * Set in onCreate and read by both adapters through getInstance; it is null until the first
     * onCreate and afterwards points at the most recently created activity.
     */
    public static PerfilInversioinista instance;


    public static PerfilInversioinista getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPerfilInversioinistaBinding binding = ActivityPerfilInversioinistaBinding.inflate(getLayoutInflater());
        // Published before the service call so code reached from the fragments and adapters can
        // find this activity through getInstance.
        instance = this;

        // Profile lookup table, indexed by the two averaged answer ranges (1..5, stored 0-based)
        perfil = new int[5][5];
        // Each cell equals the smaller of its two indices plus one, so the lower average caps the
        // profile: perfil[3][1] = min(3, 1) + 1 = 2, and only perfil[4][4] reaches 5.
        perfil[0][0] = 1;
        perfil[1][0] = 1;
        perfil[2][0] = 1;
        perfil[3][0] = 1;
        perfil[4][0] = 1;

        perfil[0][1] = 1;
        perfil[1][1] = 2;
        perfil[2][1] = 2;
        perfil[3][1] = 2;
        perfil[4][1] = 2;

        perfil[0][2] = 1;
        perfil[1][2] = 2;
        perfil[2][2] = 3;
        perfil[3][2] = 3;
        perfil[4][2] = 3;

        perfil[0][3] = 1;
        perfil[1][3] = 2;
        perfil[2][3] = 3;
        perfil[3][3] = 4;
        perfil[4][3] = 4;

        perfil[0][4] = 1;
        perfil[1][4] = 2;
        perfil[2][4] = 3;
        perfil[3][4] = 4;
        perfil[4][4] = 5;

        // Runs on every creation, so a recreated activity asks for the status again.
        servicePerfil();

        setContentView(binding.getRoot());
    }

    /**
     * Replaces whatever is in R.id.nav_host_fragment and commits without addToBackStack, so the
     * previous step is discarded rather than kept for back navigation.
     */
    public void changeFragment(Fragment f) {
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, f).commit();
    }

    /**
     * Sends the session token and routes on the decrypted status. Status 1 shows perfilador(2, 0).
     * Status 2 hides the loader and shows the welcome fragment with argument 1. Any other value or
     * an unparsable body shows the general error dialog.
     */
    private void servicePerfil() {
        this.loaderShow(true);

        RequestService requestService = new RequestService(this, "consultarPerfilador", ConfiguracionWebService.URL_CONULTAR_PERFILADOR);
        requestService.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());
        requestService.execute(
                response -> {
                    String jsonTest = Security._decrypt(response);
                    try {
                        // The decrypted text goes through StringToUTF8 before parsing; a missing
                        // status key makes getInt throw JSONException, which ends in the error
                        // dialog.
                        JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(jsonTest));
                        int statusCode = jsonObject.getInt("status");

                        if (statusCode == 1) {
                            this.changeFragment(new perfilador(2, 0));
                        } else if (statusCode == 2) {
                            this.loaderShow(false);
                            this.changeFragment(new f1_bienvenidaPerfilador(1));
                        } else {
                            this.loaderShow(false);
                            FuncionesMovil.alertMessageDialogErrorGeneral(this);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        this.loaderShow(false);
                        FuncionesMovil.alertMessageDialogErrorGeneral(this);
                    }
                },
                error -> {
                    this.loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(this);
                }
        );
    }

    /**
     * Fetches market data for one issuer and series. It builds a BondCapitalMarket from the first
     * readable entry whose feed equals "bmv" (ignoring case) and starts InvierteActivity for it.
     */
    public void cargarEmisoras(String emisora, String tipo) {
        this.loaderShow(true);

        RequestService webservice = new RequestService(PerfilInversioinista.this, "bondCapitalMarket", ConfiguracionWebService.METODO_EMISORAS_ACCIONES);
        webservice.setToken(BottomNavigation.getInstanceBottomNavigation().userValidation.getToken());
        webservice.addParam("issuerName", emisora);
        webservice.addParam("serie", tipo);

        webservice.execute(
                response -> {
                    // Hidden before parsing, so every outcome below, including opening the next
                    // screen, runs with the loader already off.
                    this.loaderShow(false);
                    String jsonTest = Security._decrypt(response);
                    try {
                        JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(jsonTest));

                        // optInt gives 0 when result is absent or not numeric, which takes the
                        // error branch like any value other than 1.
                        int result = jsonObject.optInt("result");
                        if(result==1){
                            JSONArray outInfo = jsonObject.getJSONArray("outContractIssuersMarketInfoQueryMarketDataTuple");
                            // Entries whose feed is not bmv are skipped. If no entry is bmv, or
                            // every bmv entry fails to parse, no screen opens, and only the failed
                            // entries raise a dialog.
                            for (int i = 0; i < outInfo.length(); i++) {
                                JSONObject resultObject = outInfo.getJSONObject(i);
                                if (resultObject.getString("feed").toLowerCase().equals("bmv")) {
                                    try {
                                        JSONObject jsonIssuer = resultObject.getJSONObject("issuer");
                                        BondCapitalMarket bondCapitalMarket = new BondCapitalMarket();
                                        bondCapitalMarket.setIssuer(bondCapitalMarket.issuerBuilder(jsonIssuer.getString("issuerSerie"), jsonIssuer.getString("serie"), jsonIssuer.getString("issuerName")));
                                        // Numeric fields arrive as strings, and the helpers below
                                        // turn the text null into 0; the two date-time fields are
                                        // kept as text.
                                        bondCapitalMarket.setClosingPrice(jsonStringToDouble(resultObject.getString("closingPrice")));
                                        bondCapitalMarket.setLastPrice(jsonStringToDouble(resultObject.getString("lastPrice")));
                                        bondCapitalMarket.setPriceVar(jsonStringToDouble(resultObject.getString("priceVar")));
                                        bondCapitalMarket.setTradeBuy(jsonStringToInt(resultObject.getString("tradeBuy")));
                                        bondCapitalMarket.setTradeBuyPrice(jsonStringToDouble(resultObject.getString("tradeBuyPrice")));
                                        bondCapitalMarket.setTradeSell(jsonStringToInt(resultObject.getString("tradeSell")));
                                        bondCapitalMarket.setTradeSellPrice(jsonStringToDouble(resultObject.getString("tradeSellPrice")));
                                        bondCapitalMarket.setQuantityBuySell(jsonStringToDouble(resultObject.getString("quantityBuySell")));
                                        bondCapitalMarket.setQuantityCounting(jsonStringToInt(resultObject.getString("quantityCounting")));
                                        bondCapitalMarket.setExchangeBuySell(jsonStringToDouble(resultObject.getString("exchangeBuySell")));
                                        bondCapitalMarket.setExchangeCounting(jsonStringToDouble(resultObject.getString("exchangeCounting")));
                                        bondCapitalMarket.setMaxPrice(jsonStringToDouble(resultObject.getString("maxPrice")));
                                        bondCapitalMarket.setMaxPriceDateTime(resultObject.getString("maxPriceDateTime"));
                                        bondCapitalMarket.setMinPrice(jsonStringToDouble(resultObject.getString("minPrice")));
                                        bondCapitalMarket.setMinPriceDateTime(resultObject.getString("minPriceDateTime"));
                                        bondCapitalMarket.setAveragePrice(jsonStringToDouble(resultObject.getString("averagePrice")));

                                        // Handed over through the shared BottomNavigation
                                        // instance, not the intent, so only the first readable
                                        // entry opens its screen.
                                        BottomNavigation.getInstanceBottomNavigation().bondCapitalMarket = bondCapitalMarket;

                                        Intent intent = new Intent(PerfilInversioinista.this, InvierteActivity.class);
                                        intent.putExtra("fragmentShow", 0);
                                        intent.putExtra("settlementType", "");
                                        startActivity(intent);
                                        break;
                                    } catch (JSONException e) {
                                        // A parse failure in one bmv entry shows the dialog and
                                        // lets the loop try the next entry, because the break is
                                        // reached only after a complete build.
                                        FuncionesMovil.alertMessageDialogErrorGeneral(this);
                                    }
                                }
                            }
                        }else{
                            FuncionesMovil.alertMessageDialogErrorGeneral(this);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        FuncionesMovil.alertMessageDialogErrorGeneral(this);
                    }
                },
                error -> {
                    this.loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(this);
                }
        );
    }

    /**
     * Matched holding for the three-argument cargarEmisoras. It is cleared at each call,
     * overwritten by every match, and read by the fund-operations callback when that callback
     * builds its intent.
     */
    Investment par_investment;

    /**
     * Loads the contract's holdings for family_FundKey and looks for the one whose issuer name and
     * series equal the arguments. It then requests that issuer's fund operations and opens
     * InvierteActivity with fragmentShow 6 for each VENTA operation, passing that operation's
     * settlement type and the matched Investment.
     */
    public void cargarEmisoras(String issuerName, String serie, int family_FundKey) {

        String token = BottomNavigation.getInstanceBottomNavigation().userValidation.getToken();
        par_investment = null;
        {
            this.loaderShow(true);

            // Created before the investments request because the investments callback calls
            // getFundOperation on it. Since this callback is where the loader is hidden on
            // success, the loader stays shown across both requests.
            WSFundOperation fundOperations = new WSFundOperation(this, token, (success, error, fundOperations1) -> {
                this.loaderShow(false);

                if (FuncionesMovil.getValidacionRespuesta(success, error, this)) {
                    for (FundOperation det : fundOperations1) {

                        // The movement type is compared ignoring case; with no VENTA entry nothing
                        // opens, and several entries open one InvierteActivity each.
                        if (det.getMovementType().equalsIgnoreCase("VENTA")) {

                            Intent intent = new Intent(this, InvierteActivity.class);
                            intent.putExtra("fragmentShow", 6);
                            intent.putExtra("settlementType", det.getSettlementType());
                            // Sent as an intent extra, so Investment has to be a type putExtra
                            // accepts, such as Serializable or Parcelable.
                            intent.putExtra("par_investment", par_investment);
                            startActivity(intent);
                        }
                    }
                } else {
                    FuncionesMovil.alertMessageDialogErrorGeneral(this);
                }

            });


            WSInvestments webservice = new WSInvestments(this, token, (success, error, investments1) -> {
                // Only success == 1 counts as a usable list; any other value hides the loader and
                // shows the error dialog.
                if (success == 1) {

                    boolean encontre = false;

                    for (Investment i : investments1) {

                        // Both fields must match exactly and case-sensitively; equals is called on
                        // the arguments, so a null getter value is simply a non-match.
                        if (issuerName.equals(i.getIssuerName()) && serie.equals(i.getSerie())) {
                            // Called once per match, so duplicate matches make one
                            // getFundOperation call each.
                            fundOperations.getFundOperation(issuerName, serie);
                            par_investment = i;
                            encontre = true;
                        }
                    }
                    if (!encontre) {
                        this.loaderShow(false);
                        FuncionesMovil.alertMessageDialogErrorGeneral(this);
                    }
                } else {
                    this.loaderShow(false);
                    FuncionesMovil.alertMessageDialogErrorGeneral(this);
                }

            });

            // Starts the chain with the contract number from BottomNavigation's
            // contractsBalancesByPortfolioQuery; it comes after both callbacks are built because
            // its response drives them.
            webservice.GetInvestmentsIssuers(BottomNavigation.getInstanceBottomNavigation().contractsBalancesByPortfolioQuery.getContractNumber(),
                    "0",
                    "",
                    "",
                    family_FundKey,
                    0,
                    "1_1");
        }
    }

    /**
     * Returns 0 for null or the text null, and otherwise uses Double.parseDouble: "12.5" gives
     * 12.5, while non-numeric text such as "abc" throws NumberFormatException.
     */
    public static double jsonStringToDouble(String valor) {
        return valor != null && !valor.equals("null") ? Double.parseDouble(valor) : 0;
    }

    /**
     * Same rule for integers: "7" gives 7, but "7.0" throws NumberFormatException because
     * Integer.parseInt accepts no decimal point.
     */
    public static int jsonStringToInt(String valor) {
        return valor != null && !valor.equals("null") ? Integer.parseInt(valor) : 0;
    }
}
