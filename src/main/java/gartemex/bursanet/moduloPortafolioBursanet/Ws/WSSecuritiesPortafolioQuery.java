/*
 * Requests the securities portfolio for one contract number and converts the reply into a
 * SecuritiesPortfolioQuery holding security rows and cash rows for a listener.
 * getSecuritiesPortafolioQuery builds a Volley POST whose body, headers and content type come from
 * anonymous overrides and queues it on RequestService's queue, with this object as both success
 * and error listener. onResponse parses the reply and reports its result code and message;
 * onErrorResponse reports CODIGO_ERROR, and a parsing failure reports CODIGO_EXCEPTION. Context,
 * token and callback are fixed at construction and reused by each request.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.CashData;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.SecuritiesPortfolioQuery;
import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.SecurityData;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSSecuritiesPortafolioQuery implements Response.ErrorListener, Response.Listener<String> {
    private final WSSecuritiesPortafolioQueryCallback callback;
    private final Context context;
    /**
     * Passed to ConfiguracionWebService.getHeaders each time Volley asks for headers.
     */
    private final String token;

    public WSSecuritiesPortafolioQuery(Context c, String token, WSSecuritiesPortafolioQueryCallback callback) {
        this.context = c;
        this.token = token;
        this.callback = callback;
    }


    /**
     * On success, code and message are the reply's result and mensaje fields; on failure the query
     * object is null.
     */
    public interface WSSecuritiesPortafolioQueryCallback {
        void onGetSecuritiesPortafolioQuery(int code,
                                            String message,
                                            SecuritiesPortfolioQuery securitiesPortfolioQuery);
    }

    /**
     * Only queues the request; results arrive asynchronously through onResponse or
     * onErrorResponse.
     */
    public void getSecuritiesPortafolioQuery(final String contractNumber) {
        // The first this is the success listener, the second the error listener.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                ConfiguracionWebService.METODO_SECURITIES_PORTAFOLIO_QUERY,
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
                    Log.e("GetSecurities", e.getMessage());
                }
                Log.d("GetSecurities-SEND", jsonObject.toString());
                // The JSON text goes through Security._encrypt, and the returned string's bytes in
                // the default charset form the body.
                return Security._encrypt(jsonObject.toString()).getBytes();

            }
        };
        // Without caching each call goes to the server.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        // The application's one request queue.
        RequestService.queue(context).add(stringRequest);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            // Should reading the message throw, the catch still reports, using CODIGO_EXCEPTION.
            callback.onGetSecuritiesPortafolioQuery(ConfiguracionWebService.CODIGO_ERROR,
                    error.getMessage(),
                    null);
        } catch (Exception e) {
            callback.onGetSecuritiesPortafolioQuery(ConfiguracionWebService.CODIGO_EXCEPTION,
                    null,
                    null);
        }
    }

    @Override
    public void onResponse(String response) {

        // Outside the try, so the decrypted text exists before parsing begins.
        String responseDecrypt = Security._decrypt(response);
        try {
            JSONObject jsonObjectResult = new JSONObject(FuncionesMovil.StringToUTF8(responseDecrypt));

            // Logs the full decrypted reply, including the portfolio data.
            Log.d("GetSecurities", responseDecrypt);

            String iJsonBCResponseMessage = jsonObjectResult.optString("mensaje");
            int iJsonBCResponse = jsonObjectResult.optInt("result");

            JSONArray iArrayCanasta;
            JSONArray iCashDataList;
            JSONObject jsonOut_SecuritiesPortfolioQuery;
            jsonOut_SecuritiesPortfolioQuery = jsonObjectResult.optJSONObject("out_SecuritiesPortfolioQuery");
            // A missing out_SecuritiesPortfolioQuery section is not an error here: both lists end
            // up empty and the listener still gets the reply's result code.
            if (jsonOut_SecuritiesPortfolioQuery != null) {
                iArrayCanasta = jsonOut_SecuritiesPortfolioQuery.optJSONArray("securitiesData");
                iCashDataList = jsonOut_SecuritiesPortfolioQuery.optJSONArray("cashData");

            } else {
                iArrayCanasta = null;
                iCashDataList = null;
            }
            // Absent arrays become empty ones so both loops simply run zero times.
            if (iArrayCanasta == null)
                iArrayCanasta = new JSONArray();
            if (iCashDataList== null)
                iCashDataList = new JSONArray();


            SecuritiesPortfolioQuery portfolioQuery =new SecuritiesPortfolioQuery();
            ArrayList<SecurityData> securityData=new ArrayList<>();
            ArrayList<CashData> cashData=new ArrayList<>();
            // Each entry becomes one SecurityData in reply order; optDouble gives NaN and
            // optString an empty string for absent fields, so incomplete rows are kept.
            for (int i=0; i< iArrayCanasta.length(); i++){
                JSONObject value=iArrayCanasta.getJSONObject(i);
                SecurityData security=new SecurityData();
                security.setMarket(value.optString("market"));
                security.setIssuer(value.optString("issuer"));
                security.setSerie(value.optString("serie"));
                security.setInitialPosition(value.optDouble("initialPosition"));
                // The JSON key is settlement24H while the setter is setSettlement24h; both names
                // must be kept as they are.
                security.setSettlement24h(value.optDouble("settlement24H"));
                security.setSettlement48H(value.optDouble("settlement48H"));
                security.setOtherSettlements(value.optDouble("otherSettlements"));
                security.setFinalPosition(value.optDouble("finalPosition"));
                security.setVirtualCost(value.optDouble("virtualCost"));
                security.setCurrencyTypeShortKey(value.optString("currencyTypeShortKey"));
                security.setWeightedFinalPosition(value.optDouble("weightedFinalPosition"));
                security.setWeightedLastPrice(value.optDouble("weightedLastPrice"));
                security.setAccumulatedVariance(value.optDouble("accumulatedVariance"));
                security.setPriceVariance(value.optDouble("priceVariance"));
                security.setValuationLastPrice(value.optDouble("valuationLastPrice"));
                security.setCapitalGain(value.optDouble("capitalGain"));
                // currencyTypeKey is read as a number, unlike currencyTypeShortKey, which is read
                // as text.
                security.setCurrencyTypeKey(value.optDouble("currencyTypeKey"));
                security.setExchangeRate(value.optDouble("exchangeRate"));
                securityData.add(security);
            }

            // Cash rows are mapped the same way, one CashData per entry; a non-object entry makes
            // getJSONObject throw and ends in the catch.
            for (int b=0; b< iCashDataList.length(); b++){
                JSONObject value=iCashDataList.getJSONObject(b);
                CashData securityCash= new CashData();
                securityCash.setCurrency(value.optString("currency"));
                securityCash.setInitialPosition(value.optDouble("initialPosition"));
                securityCash.setOtherSettlements(value.optDouble("otherSettlements"));
                securityCash.setSettlement24H(value.optDouble("settlement24H"));
                securityCash.setSettlement48H(value.optDouble("settlement48H"));
                securityCash.setValuation(value.optDouble("valuation"));
                cashData.add(securityCash);
            }
            // Both lists are set even when empty, so the listener receives empty lists rather than
            // nulls on success.
            portfolioQuery.setCashData(cashData);
            portfolioQuery.setSecuritiesData(securityData);


            callback.onGetSecuritiesPortafolioQuery(iJsonBCResponse, // Integer of the last execution
                    iJsonBCResponseMessage,  // String containing the message or error exception
                    portfolioQuery
            );

        } catch (Exception e) {


            // Any failure while parsing discards the partial result and sends CODIGO_EXCEPTION
            // with no message or data.
            callback.onGetSecuritiesPortafolioQuery(ConfiguracionWebService.CODIGO_EXCEPTION,
                    null,
                    null
                    );
        }
    }

    }
