/*
 * Sends a POST to the brokerage-house portfolio endpoint for one contract number and turns the
 * reply into a BrokerageHousePortfolio, a total string and six market-data objects for a listener.
 * getBrokerAgeHousePortfolio builds a Volley StringRequest whose content type, headers and body
 * come from anonymous overrides, and registers this object as both its success and its error
 * listener. Volley later calls onResponse or onErrorResponse, and each reports to the
 * WSBrokerageHouseCallback: CODIGO_ERROR for a failed request, CODIGO_EXCEPTION when the reply
 * cannot be read. The context, token and callback are fixed at construction and shared by every
 * request the instance sends.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.BrokerageHousePortfolio;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashDivisas;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.Portfolio;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSBrokerageHousePortfolio implements Response.ErrorListener, Response.Listener<String> {
    private final WSBrokerageHouseCallback callback;
    private final Context context;
    /**
     * Handed to ConfiguracionWebService.getHeaders whenever Volley builds the request headers.
     */
    private final String token;

    public WSBrokerageHousePortfolio(Context c, String token, WSBrokerageHouseCallback callback) {
        this.context = c;
        this.token = token;
        this.callback = callback;
    }


    /**
     * On success, code and message are the reply's top-level result and mensaje fields; on either
     * failure path, message may be null and the last three arguments are always null.
     */
    public interface WSBrokerageHouseCallback {
        void onGetBrokerAgeHouseCallback(int code,
                                         String message,
                                         BrokerageHousePortfolio brokerageHousePortfolio,
                                         String valueTotal,
                                         List<JSONObject> sectionValues);
    }

    /**
     * Returns as soon as the request is queued; the outcome arrives later through onResponse or
     * onErrorResponse, so callers must wait for the callback rather than read anything here.
     */
    public void getBrokerAgeHousePortfolio(final String contractNumber) {
        // The application's one request queue.
        RequestQueue requestQueue = RequestService.queue(context);

        // The two this arguments are, in order, the success listener (onResponse) and the error
        // listener (onErrorResponse).
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ConfiguracionWebService.METODO_BROKERAGE_HOUSE_PORTAFOLIO_QUERY,
                this,
                this) {

            @Override
            public String getBodyContentType() {
                return context.getResources().getString(R.string.contentTypeAplicationJson);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return ConfiguracionWebService.getHeaders(context, token);
            }

            @Override
            public byte[] getBody() throws AuthFailureError {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("contractNumber", contractNumber);
                } catch (Exception e) {
                    Log.e("getBrokerAgeHouse", e.getMessage());
                }
                Log.d("getBrokerAgeHouse-SEND", jsonObject.toString());
                // The JSON text is passed through Security._encrypt, and the bytes of the returned
                // string, in the platform default charset, become the body.
                return Security._encrypt(jsonObject.toString()).getBytes();

            }
        };
        // Disabling the cache makes each call reach the server instead of reusing a stored reply.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        requestQueue.add(stringRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // If reading the error message throws, the catch below still informs the listener,
            // with CODIGO_EXCEPTION and no message.
            callback.onGetBrokerAgeHouseCallback(ConfiguracionWebService.CODIGO_ERROR,
                    error.getMessage(),
                    null,
                    null,
                    null);
        } catch (Exception e) {
            callback.onGetBrokerAgeHouseCallback(ConfiguracionWebService.CODIGO_EXCEPTION,
                    null,
                    null,
                    null,
                    null);
        }
    }

    @Override
    public void onResponse(String response) {
        // Decrypted outside the try so the catch block can log the decrypted text when parsing
        // fails.
        String responseDecrypt = Security._decrypt(response);

        try {
            JSONObject jsonObjectResult = new JSONObject(FuncionesMovil.StringToUTF8(responseDecrypt));
            // If this key is missing the value is null and the next line throws, which ends in the
            // catch and a CODIGO_EXCEPTION report.
            JSONObject jsonBrokerageHousePortfolioQuery = jsonObjectResult.optJSONObject("brokerageHousePortfolioQuery");

            JSONArray portfolioValueTotal = jsonBrokerageHousePortfolioQuery.optJSONArray("marketTotalDataList");
            JSONArray cashValuesTotal = jsonBrokerageHousePortfolioQuery.optJSONArray("cashDataElementList");
            // Unlike the two lists, valueTotal is required: getString throws when it is absent,
            // sending the whole reply to the exception path.
            String valueTotal = jsonBrokerageHousePortfolioQuery.getString("valueTotal");
            Log.e("valueTotal", valueTotal);
            // Missing lists are replaced with empty ones so the loops below run zero times instead
            // of failing.
            if (portfolioValueTotal == null) {
                portfolioValueTotal = new JSONArray();
            }
            if (cashValuesTotal == null) {
                cashValuesTotal = new JSONArray();
            }

            String iJsonBCResponseMessage = jsonObjectResult.optString("mensaje");
            // optInt yields 0 and optString an empty string when the field is absent, so a reply
            // without them still reaches the listener.
            int iJsonBCResponse = jsonObjectResult.optInt("result");

            BrokerageHousePortfolio brokerageHousePortfolio= new BrokerageHousePortfolio();
            ArrayList<Portfolio> arrayList= new ArrayList<>();
            for(int i=0; i<portfolioValueTotal.length();i++ ){
                JSONObject cachDivisas= portfolioValueTotal.getJSONObject(i);
                Log.e("currency", cachDivisas.toString());
                Portfolio portfolio= new Portfolio();
                portfolio.setType(cachDivisas.optString("type"));
                // optDouble returns NaN for a missing or non-numeric value, so a bad entry is kept
                // with NaN fields rather than rejected.
                portfolio.setValueTotal(cachDivisas.optDouble("valueTotal"));
                portfolio.setRelativePercentage(cachDivisas.optDouble("relativePercentage"));
                arrayList.add(portfolio);
            }
            ArrayList<CashDivisas> arrayList1= new ArrayList<>();
            for(int i=0; i<cashValuesTotal.length();i++ ){
                JSONObject cashDivisas= cashValuesTotal.getJSONObject(i);
                CashDivisas cashDivisas1= new CashDivisas();
                cashDivisas1.setCurrency(cashDivisas.optString("currency"));
                cashDivisas1.setInitialPosition(cashDivisas.optDouble("initialPosition"));
                cashDivisas1.setExchangeRate(cashDivisas.optDouble("exchangeRate"));
                cashDivisas1.setCurrentValue(cashDivisas.optDouble("currentValue"));

                arrayList1.add(cashDivisas1);
            }
            brokerageHousePortfolio.setCashDivisasValueByCurrency(arrayList1);
            brokerageHousePortfolio.setPortfolioValueByCurrency(arrayList);
            // These three totals use getDouble, which throws on a missing or non-numeric value;
            // one bad total discards everything built so far.
            brokerageHousePortfolio.setCashTotal(jsonBrokerageHousePortfolioQuery.getDouble("cashTotal"));
            brokerageHousePortfolio.setInvestmentTotal(jsonBrokerageHousePortfolioQuery.getDouble("investmentTotal"));
            brokerageHousePortfolio.setGainLossTotal(jsonBrokerageHousePortfolioQuery.getDouble("gainLossTotal"));


            // The list always holds six entries in this order, index 0 for marketDataSD through
            // index 5 for marketDataTP; an absent key adds null, so positions stay fixed.
            List<JSONObject> result = new ArrayList<JSONObject>();
            result.add(jsonBrokerageHousePortfolioQuery.optJSONObject("marketDataSD"));
            result.add(jsonBrokerageHousePortfolioQuery.optJSONObject("marketDataSR"));
            result.add(jsonBrokerageHousePortfolioQuery.optJSONObject("marketDataSC"));
            result.add(jsonBrokerageHousePortfolioQuery.optJSONObject("marketDataMD"));
            result.add(jsonBrokerageHousePortfolioQuery.optJSONObject("marketDataMC"));
            result.add(jsonBrokerageHousePortfolioQuery.optJSONObject("marketDataTP"));


            callback.onGetBrokerAgeHouseCallback(iJsonBCResponse, // Integer of the last execution
                    iJsonBCResponseMessage,  // String containing the message or error exception
                    brokerageHousePortfolio,
                    valueTotal,
                    result);

        } catch (Exception e) {


            Log.e("onResponseBHP", e.getMessage());
            e.printStackTrace();
            Log.e("responseBHP", responseDecrypt);
            // Any exception in parsing reaches here, and the listener receives CODIGO_EXCEPTION
            // with all other arguments null.
            callback.onGetBrokerAgeHouseCallback(ConfiguracionWebService.CODIGO_EXCEPTION,
                    null,
                    null,
                    null,
                    null);
        }
    }

}
