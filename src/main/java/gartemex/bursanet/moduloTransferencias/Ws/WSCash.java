/*
 * Gets a contract's cash balance for a settlement key from the CashByDate service and returns one
 * Cash object through WSCashCallback. getCashByDate queues an encrypted POST with token headers
 * and uses the instance as both Volley listeners. onResponse decrypts the reply, builds a Cash for
 * each element of out_CashByDate and keeps one of them. Failures are reported as CODIGO_EXCEPTION
 * with null values.
 */
package gartemex.bursanet.moduloTransferencias.Ws;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.Cash;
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

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSCash implements Response.Listener<String>, Response.ErrorListener {

    private final Context context;
    private final WSCashCallback callback;
    private final String token;

    public interface WSCashCallback {
        /**
         * cash is null on failure, and also when the server returns no out_CashByDate entries.
         */
        void onGetCashCallback(int codigoResultado, String mensaje, Cash cash);
    }

    public WSCash(Context context, String token, WSCashCallback callback) {
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    /**
     * The body is built from settlementKey and contractNumber, and both are read lazily inside
     * getBody.
     */
    public void getCashByDate(final String contractNumber, final int settlementKey, final int currencyTypeKey, final String operationVersion) {
        RequestQueue queue = RequestService.queue(context);
        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                ConfiguracionWebService.METODO_CASHBYDATE,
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

                JSONObject jsonrequest = new JSONObject();
                // contractNumber is sent as a JSON number. A null, non-numeric or out-of-int-range
                // value such as "A12" fails to parse, is logged, and 0 is sent instead.
                int contractNumberInt = 0;
                try {
                    contractNumberInt = Integer.parseInt(contractNumber);
                } catch (Exception e) {
                    Log.e("getBody", e.getMessage());
                }

                try {
                    jsonrequest.put("settlementKey", settlementKey);
                    jsonrequest.put("contractNumber", contractNumberInt);
                } catch (Exception e) {
                    Log.e("getCashByDate", e.getMessage());
                }
                String request = jsonrequest.toString();
                // The JSON text is encrypted with Security before being turned into bytes.
                request = Security._encrypt(request);
                return request.getBytes();
            }
        };
        // Caching is disabled so each balance query goes to the server.
        postRequest.setShouldCache(false);
        postRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        queue.add(postRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onGetCashCallback(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
    }

    @Override
    public void onResponse(String response) {
        String resultado = Security._decrypt(response);
        try {
            JSONObject jsonArray = new JSONObject(FuncionesMovil.StringToUTF8(resultado));
            JSONArray aResultados = jsonArray.optJSONArray("out_CashByDate");
            String mensaje = jsonArray.optString("mensaje");
            int result = jsonArray.optInt("result");
            // cash stays null when the array is missing or empty, and the callback then receives
            // the server's result with no Cash.
            Cash cash = null;
            if (aResultados == null)
                aResultados = new JSONArray();

            for (int i = 0; i < aResultados.length(); i++) {
                Cash cash_aux = new Cash();
                // A non-object element gives null here, and the optInt call below then throws into
                // the catch.
                JSONObject object = aResultados.optJSONObject(i);

                // optInt returns 0 when settlementKey is absent, so an entry without a key counts
                // as key 0 in the selection below.
                cash_aux.setSettlementKey(object.optInt("settlementKey"));
                cash_aux.setCurrencyTypeKey(object.optString("currencyTypeKey"));
                cash_aux.setCashAmount(object.optDouble("cashAmount"));
                // optDouble keeps a fractional rate, so 17.85 stays 17.85.
                cash_aux.setExchangeRate(object.optDouble("exchangeRate"));

                // The first entry is always taken, then each later entry with settlementKey 0
                // replaces it. With keys [2, 0, 1, 0], index 1 replaces index 0 and index 3
                // replaces index 1. If no key is 0, the first entry is returned.
                if (cash == null || cash_aux.getSettlementKey() == 0)
                    cash = cash_aux;
            }
            callback.onGetCashCallback(result, mensaje, cash);
        } catch (Exception e) {
            Log.e("onResponse", e.getMessage());
            callback.onGetCashCallback(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }
    }
}
