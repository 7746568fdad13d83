/*
 * Requests the buying power of a contract and returns its cash figures in a BuyingPowerData
 * through a WSPoderCompraCallback. getPoderCompra queues an encrypted POST on
 * RequestService.queue, and Volley then calls onResponse or onErrorResponse on this object.
 * onResponse decrypts the reply and reads the contract number from out_BuyingPower.client. It
 * reads the cash amounts from out_BuyingPower.buyingPowerData.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.BuyingPowerData;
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

import org.json.JSONObject;

public class WSPoderCompra  implements Response.Listener<String>, Response.ErrorListener {

    private final Context context;
    private final WSPoderCompraCallback callback;
    private final String token;

    public WSPoderCompra(Context context, String token, WSPoderCompraCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    public interface WSPoderCompraCallback{
        public void onGetPoderCompra(int result, String message, BuyingPowerData buyingPowerData);
    }

    /**
     * Only contractNumber is placed in the request body; the result comes back through the
     * callback.
     */
    public void getPoderCompra(final String contractNumber,
                               final int exception,
                               final int currencyType){

        RequestQueue requestQueue;
        requestQueue = RequestService.queue(context);

        StringRequest request = new StringRequest(Request.Method.POST, ConfiguracionWebService.METODO_FONDO_BUYING_POWER, this, this){

            @Override
            public String getBodyContentType() { return context.getResources().getString(R.string.contentTypeAplicationJson); }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = ConfiguracionWebService.getHeaders(context, token);
                return headers;
            }//getHeaders

            // The JSON text is encrypted as a whole and its bytes become the request body.
            @Override
            public byte[] getBody() throws AuthFailureError {

                JSONObject body = new JSONObject();

                try {
                    body.put("contractNumber",contractNumber);

                } catch (Exception e) {
                    Log.e("getPoderCompra", e.getMessage());
                }

                String bodyStr = Security._encrypt(body.toString());

                Log.e("buyingPower", bodyStr);

                return bodyStr.getBytes();
            }
        };//StringRequest

        request.setShouldCache(false);
        request.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        requestQueue.add(request);

    }//getPoder Compra

    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport errors report CODIGO_ERROR with a null message and null data.
        callback.onGetPoderCompra(ConfiguracionWebService.CODIGO_ERROR, null, null);
    }//OnErrorRespone

    @Override
    public void onResponse(String response) {

        // Decrypted, then passed through FuncionesMovil.StringToUTF8 before parsing.
        String str = Security._decrypt(response);

        try {

            BuyingPowerData buyingPowerData = new BuyingPowerData();

            JSONObject json = new JSONObject(FuncionesMovil.StringToUTF8(str));

            String message = json.optString("mensaje");

            int result = json.optInt("result");

            // getJSONObject and getString throw when a key is absent. A reply missing
            // out_BuyingPower, client, buyingPowerData or contractNumber therefore ends in the
            // catch with CODIGO_EXCEPTION, and the server's mensaje is not passed on.
            JSONObject outBuyingPower = json.getJSONObject("out_BuyingPower");

            JSONObject client = outBuyingPower.getJSONObject("client");

            if(client != null){
                buyingPowerData.setContractNumber(client.getString("contractNumber"));
            }//client

            Log.d("WSPoderCompra", "buying power response received");

            JSONObject jsonBuying = outBuyingPower.getJSONObject("buyingPowerData");

            if(jsonBuying != null){

                // Cash fields use optDouble, so an absent one becomes NaN instead of failing the
                // parse.
                buyingPowerData.setCurrentCash(jsonBuying.optDouble("currentCash"));
                buyingPowerData.setCash24(jsonBuying.optDouble("cash24"));
                buyingPowerData.setCash48(jsonBuying.optDouble("cash48"));
                buyingPowerData.setCash72(jsonBuying.optDouble("cash72"));
                buyingPowerData.setCash96(jsonBuying.optDouble("cash96"));
            }//jsonBuying

            // result and mensaje are forwarded as the server sent them, alongside the filled
            // BuyingPowerData.
            callback.onGetPoderCompra(result, message, buyingPowerData);

        }catch (Exception e){
            Log.e("onResponse", e.getMessage());
            callback.onGetPoderCompra(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }


    }//onResponse
}
