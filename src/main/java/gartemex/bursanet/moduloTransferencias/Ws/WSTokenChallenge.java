/*
 * Asks the token-challenge service to start a challenge for a client and returns the result
 * through WSTokenChallengeCallback as a TokenChallengeByClientRequest. getChallengeId queues an
 * encrypted POST carrying clientID, with token headers. The reply is decrypted, and sendingID and
 * newValueType are read from its top level. Network or parsing failures give CODIGO_EXCEPTION with
 * null values.
 */
package gartemex.bursanet.moduloTransferencias.Ws;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.TokenChallengeByClientRequest;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONObject;

public class WSTokenChallenge implements Response.Listener<String>, Response.ErrorListener {

    private final Context context;
    private final WSTokenChallengeCallback callback;
    private final String token;

    public interface WSTokenChallengeCallback{
        /**
         * tipoError is the server's "result", or CODIGO_EXCEPTION when no reply could be parsed;
         * only in that case are descripcion and the request object null.
         */
        void onGetTokenChallenge(int tipoError, String descripcion, TokenChallengeByClientRequest tokenChallengeByClientRequest);
    }

    public WSTokenChallenge(Context context, String token, WSTokenChallengeCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    public void getChallengeId(final String clientID){
        RequestQueue queue = RequestService.queue(context);
        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                ConfiguracionWebService.METODO_TOKENCHALLENGE,
                this,
                this){
            @Override
            public String getBodyContentType() {
                return context.getResources().getString(R.string.contentTypeAplicationJson);
            }
            @Override
            public Map<String, String> getHeaders()  {
                return ConfiguracionWebService.getHeaders(context,token);
            }
            @Override
            public byte[] getBody() {
                JSONObject jsonrequest = new JSONObject();
                // If put fails, the object is replaced with an empty one, so an encrypted "{}" is
                // sent rather than a partial body.
                try {
                    jsonrequest.put("clientID",clientID);
                }catch (Exception e){
                    Log.e("getChallengeId", e.getMessage());
                    jsonrequest = new JSONObject();
                }
                Log.d("WSTokenChallenge-SEND", jsonrequest.toString());
                return Security._encrypt(jsonrequest.toString()).getBytes();
            }

        };

        // Caching is disabled, so every challenge request reaches the server.
        postRequest.setShouldCache(false);
        postRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        queue.add(postRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onGetTokenChallenge(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
    }

    @Override
    public void onResponse(String response) {
        // The reply is encrypted and is decrypted before it is parsed.
        String resultado = Security._decrypt(response);

        try{
            Log.d("WSTokenChallenge", resultado);
            JSONObject jsonResultado = new JSONObject(FuncionesMovil.StringToUTF8(resultado));
            String mensaje = jsonResultado.optString("mensaje");
            // optInt returns 0 when "result" is absent.
            int enumResultado = jsonResultado.optInt("result");

            // sendingID and newValueType sit at the top level of the reply, next to result and
            // mensaje, not in a nested object.
            JSONObject object = jsonResultado;
            // The object is built even when the result is an error code; missing fields become "".
            TokenChallengeByClientRequest tokenChallengeByClientRequest = new TokenChallengeByClientRequest();
            tokenChallengeByClientRequest.setSendingID(object.optString("sendingID"));
            tokenChallengeByClientRequest.setNewValueType(object.optString("newValueType"));

            callback.onGetTokenChallenge(enumResultado, mensaje, tokenChallengeByClientRequest);
        }catch (Exception e){
            Log.e("onResponse", e.getMessage());
            callback.onGetTokenChallenge(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }
    }

}
