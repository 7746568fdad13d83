/*
 * Requests the operation rules of one fund, identified by issuer name and series, from a remote
 * service and reports them through a callback. getFundOperation queues an encrypted JSON POST, and
 * Volley routes the reply back to onResponse or onErrorResponse on this same object. onResponse
 * decrypts and parses the reply into one FundOperation for each array entry, copying its movement
 * type, days, operation type, registration type and settlement type as strings. Transport failures
 * and parse failures reach the callback as distinct error codes with null message and list.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOperation;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSFundOperation implements Response.ErrorListener, Response.Listener<String> {

    private final Context context;
    private final String token;
    private final WSFundOperationCallback callback;


    public interface WSFundOperationCallback {
        /**
         * On failure, result is CODIGO_ERROR for transport problems or CODIGO_EXCEPTION for parse
         * problems, with mensaje and fundOperations null. Otherwise the list holds one item per
         * returned entry.
         */
        void onGetFundOperation(int result, String mensaje, ArrayList<FundOperation> fundOperations);
    }


    public WSFundOperation(Context context, String token, WSFundOperationCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }


    /**
     * All calls share one request queue, and the response is never cached.
     */
    public void getFundOperation(final String issuerName, final String serie){

        // This object is both the success and the error listener, so each reply lands in
        // onResponse or onErrorResponse below. The overrides supply the JSON content type, the
        // token headers and the encrypted body.
        StringRequest req = new StringRequest(com.android.volley.Request.Method.POST,
                ConfiguracionWebService.METODO_FONDO_FUND_OPERATION,this,this) {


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

                // Before encryption the body is {"issuerName":...,"serie":...}. A null argument
                // makes put drop that key rather than throw.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("issuerName", issuerName);
                    jsonObject.put("serie",serie);
                } catch (Exception e) {
                    Log.e("getFundOperation", e.getMessage());
                }

                String strData = Security._encrypt(jsonObject.toString());
                // The encrypted text is turned into bytes with the platform default charset.
                return strData.getBytes();
            }
        };
        req.setShouldCache(false);
        req.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        RequestService.queue(context).add(req);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network and HTTP errors are reduced to CODIGO_ERROR, and the VolleyError itself is not
        // passed to the callback.
        callback.onGetFundOperation(ConfiguracionWebService.CODIGO_ERROR, null, null);
    }

    @Override
    public void onResponse(String response) {
        // _decrypt is called outside the try block, so an exception it throws is not reported
        // through the callback as CODIGO_EXCEPTION.
        String strResponse = Security._decrypt(response);
        try {

            JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(strResponse));

            ArrayList<FundOperation> fundOperations = new ArrayList<FundOperation>();

            // Missing mensaje becomes "" and missing result becomes 0 through the opt methods.
            String mensaje = jsonObject.optString("mensaje");

            Log.d("WSFundOperation", strResponse);

            int result = jsonObject.optInt("result");

            // getJSONArray throws when the key is missing or its value is not an array. Such a
            // reply goes to the catch block and reports CODIGO_EXCEPTION instead of an empty list.
            JSONArray jsonFundOperationDataQuery = jsonObject.getJSONArray("out_FundOperationDataQuery");

            if(jsonFundOperationDataQuery == null){
                jsonFundOperationDataQuery = new JSONArray();
            }

            // Each entry maps five fields with optString, so a missing field becomes "". For
            // example, two entries yield a list of two FundOperation objects in reply order. An
            // entry that is not a JSON object makes getJSONObject throw, which ends in
            // CODIGO_EXCEPTION.
            for(int j = 0; j < jsonFundOperationDataQuery.length(); j++){
                JSONObject jsonFundOperationData = jsonFundOperationDataQuery.getJSONObject(j);
                FundOperation fundOperation = new FundOperation();
                fundOperation.setMovementType(jsonFundOperationData.optString("movementType"));
                fundOperation.setDays(jsonFundOperationData.optString("days"));
                fundOperation.setOperationType(jsonFundOperationData.optString("operationType"));
                fundOperation.setRegistrationType(jsonFundOperationData.optString("registrationType"));
                fundOperation.setSettlementType(jsonFundOperationData.optString("settlementType"));
                fundOperations.add(fundOperation);
            }


            this.callback.onGetFundOperation(result, mensaje, fundOperations);


        } catch (Exception e) {
            // The message is logged before the callback is told CODIGO_EXCEPTION with null message
            // and list.
            Log.e("onResponse", e.getMessage());
            this.callback.onGetFundOperation(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }
    }
}
