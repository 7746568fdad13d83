/*
 * Asks the remote service for one fund's details for a given contract, issuer, series, int
 * movement type and anticipatedSell value, and delivers the result as a Fund. getFundQuery queues
 * an encrypted JSON POST, and Volley sends the answer back to onResponse or onErrorResponse on
 * this object. onResponse decrypts the reply and fills a Fund with its anticipatedSell, price and
 * title count, an Issuer with name and series, and one OperationDateData for each entry in
 * operationDatesData. Transport failures and parse failures reach the callback as error codes with
 * null message and fund.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Fund;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Issuer;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.OperationDateData;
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

public class WSFundQuery implements Response.Listener<String>, Response.ErrorListener{

    private final Context context;
    private final String token;
    private final WSFundQueryCallback callback;


    public interface WSFundQueryCallback {
        /**
         * On failure, result is CODIGO_ERROR or CODIGO_EXCEPTION and both mensaje and fund are
         * null. On success, fund always has a non-null Issuer and a non-null date list.
         */
        void onGetFundQuery(int result, String mensaje, Fund fund);
    }


    public WSFundQuery(Context context, String token, WSFundQueryCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }


    public void getFundQuery(final String contractNumber, final String issuerName, final String serie , final int movementType, final double amount, final String anticipatedSell ){

        // The anonymous request supplies the JSON content type, the token headers and the
        // encrypted body. This object is registered as both listeners.
        StringRequest req = new StringRequest(com.android.volley.Request.Method.POST,
                ConfiguracionWebService.METODO_FONDO_FUND_QUERY,this,this) {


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

                // amount is not sent in the request body
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("contractNumber",contractNumber);
                    jsonObject.put("issuerName", issuerName);
                    jsonObject.put("serie",serie);
                    // movementType is put as a JSON number, while the other four values go in as
                    // strings; a null string argument removes its key from the body.
                    jsonObject.put("movementType", movementType);
                    jsonObject.put("anticipatedSell", anticipatedSell);
                } catch (Exception e) {
                    Log.e("getPoderCompra", e.getMessage());
                }

                String strData = Security._encrypt(jsonObject.toString());
                Log.d("foundQuery", strData);
                return strData.getBytes();
            }
        };
        req.setShouldCache(false);
        req.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        RequestService.queue(context).add(req);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every transport error becomes CODIGO_ERROR, and the VolleyError details are not
        // forwarded.
        callback.onGetFundQuery(ConfiguracionWebService.CODIGO_ERROR, null, null);
    }

    @Override
    public void onResponse(String response) {
        // Decryption happens before the try block, so an exception thrown by _decrypt does not
        // reach the callback as CODIGO_EXCEPTION.
        String strResponse = Security._decrypt(response);
        try {

            // The Fund starts with an empty Issuer and an empty list, and the code below fills
            // both in place through the getters. This is why a successful callback never sees null
            // there.
            Fund fund = new Fund();
            fund.setIssuer(new Issuer());
            fund.setOperationDatesData(new ArrayList<OperationDateData>());

            JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(strResponse));



            String mensaje = jsonObject.optString("mensaje");
            int result = jsonObject.optInt("result");
            // fund, issuer and operationDatesData are read with get methods, which throw when a
            // key is missing or has the wrong type. Such a reply ends in the catch block with
            // CODIGO_EXCEPTION.
            JSONObject jsonFund = jsonObject.getJSONObject("fund");

            JSONObject jsonIssuer =  jsonFund.getJSONObject("issuer");
            JSONArray jsonOperationDatesData = jsonFund.getJSONArray("operationDatesData");

            // These three use opt methods, so a missing anticipatedSell or price becomes "" and a
            // missing titlesQty becomes 0.
            fund.setAnticipatedSell(jsonFund.optString("anticipatedSell"));
            fund.setPrice(jsonFund.optString("price"));
            fund.setTitlesQty(jsonFund.optInt("titlesQty"));

            Log.d("WSFundQuery", strResponse);
            if(jsonIssuer != null){
                Issuer issuer = fund.getIssuer();
                // getString is strict: a missing issuerName or serie throws and discards the whole
                // Fund. A numeric value is returned as its text form.
                issuer.setIssuerName(jsonIssuer.getString("issuerName"));
                issuer.setSerie(jsonIssuer.getString("serie"));
            }


            if(jsonOperationDatesData != null){
                ArrayList<OperationDateData> operationDatesData = fund.getOperationDatesData();
                // Each entry must contain all three keys. For example, two complete entries append
                // two OperationDateData in reply order, but a single entry missing settlementDate
                // throws and the caller gets CODIGO_EXCEPTION instead of a partial Fund.
                for(int j = 0; j < jsonOperationDatesData.length(); j++){
                    JSONObject jsonOperationDateData = jsonOperationDatesData.getJSONObject(j);
                    OperationDateData operationDateData = new OperationDateData();
                    operationDateData.setMovementType(jsonOperationDateData.getString("movementType"));
                    operationDateData.setOperationDate(jsonOperationDateData.getString("operationDate"));
                    operationDateData.setSettlementDate(jsonOperationDateData.getString("settlementDate"));
                    operationDatesData.add(operationDateData);
                }

            }

            // The server's result and mensaje are passed unchanged, whatever their values,
            // together with the filled Fund.
            this.callback.onGetFundQuery(result, mensaje, fund);


        } catch (Exception e) {
            Log.e("onResponse", e.getMessage());
            // Any exception raised while building the Fund discards it and reports
            // CODIGO_EXCEPTION with null message and fund.
            this.callback.onGetFundQuery(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }
    }
}
