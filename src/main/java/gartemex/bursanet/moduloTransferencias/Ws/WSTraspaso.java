/*
 * Sends a transfer request for a contract to a destination account and returns the operation's
 * reference data through WSTraspasoCallback. setTraspaso queues an encrypted POST with token
 * headers, and the body is read from the TraspasoInfo when Volley builds the request. onResponse
 * decrypts the reply and copies transferResult into a Traspaso. Network and parsing failures give
 * CODIGO_EXCEPTION with null values.
 */
package gartemex.bursanet.moduloTransferencias.Ws;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.Traspaso;
import gartemex.bursanet.moduloTransferencias.Objetos.TraspasoInfo;
import gartemex.bursanet.servicios.ActipassAES;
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

public class WSTraspaso implements Response.Listener<String>, Response.ErrorListener {

    private final Context context;
    private final WSTraspasoCallback callback;
    private final String token;

    public interface WSTraspasoCallback{
        /**
         * Traspaso is null only for CODIGO_EXCEPTION; any reply that parses yields a Traspaso
         * object.
         */
        void onSetTraspasoCallback(int tipoError, String descripcion, Traspaso Traspaso);
    }

    public WSTraspaso(Context context, String token, WSTraspasoCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }


    /**
     * upTraspaso is read inside getBody, which Volley calls when it sends the request. Changes
     * made to it after this call and before dispatch therefore end up in the body.
     */
    public void setTraspaso(final TraspasoInfo upTraspaso){
        RequestQueue queue = RequestService.queue(context);
        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                ConfiguracionWebService.METODO_TRANSFER_REQUEST_OP,
                this,
                this){
            @Override
            public String getBodyContentType() {
                return context.getResources().getString(R.string.contentTypeAplicationJson);
            }
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return ConfiguracionWebService.getHeaders(context,token);
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                JSONObject jsonEnvio = new JSONObject();
                String actiPassCode = upTraspaso.getActiPassCode();
                if(actiPassCode !=null && !actiPassCode.isEmpty()) {
                    if (!actiPassCode.matches("[-+]?\\d*\\.?\\d+")) {
                        try {
                            ActipassAES.decrypt(context, actiPassCode);
                        } catch (Exception ignored) {}
                    }
                }
                // The body holds contractNumber, destinationAccount, amount and transferDetails.
                // If any put fails, the object is replaced with an empty one, so an encrypted "{}"
                // is sent instead of a partial body.
                try {
                    jsonEnvio.put("contractNumber", upTraspaso.getContractNumber());
                    jsonEnvio.put("destinationAccount", upTraspaso.getDestinationAccount());
                    jsonEnvio.put("amount", upTraspaso.getAmount());
                    jsonEnvio.put("transferDetails", upTraspaso.getTransferDetails());
                }catch (Exception e){
                    Log.e("setTraspaso", e.getMessage());
                    jsonEnvio = new JSONObject();
                }
                String request = jsonEnvio.toString();
                Log.e("WSTraspasoRequest", request);
                // The server expects the encrypted form of the JSON text.
                request = Security._encrypt(request);
                return request.getBytes();
            }

        };

        // Caching is disabled so a transfer is never answered from a stored response.
        postRequest.setShouldCache(false);
        postRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        queue.add(postRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onSetTraspasoCallback(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
    }

    @Override
    public void onResponse(String response) {
        String resultado = Security._decrypt(response);

        try{
            Log.d("WSTraspasoResponse", resultado);
            JSONObject jsonResultado = new JSONObject(FuncionesMovil.StringToUTF8(resultado));
            // transferResult is optional. Without it, the returned Traspaso keeps its fields unset
            // while result and mensaje still come from the reply.
            JSONObject jsonTranserRequest = jsonResultado.optJSONObject("transferResult");
            String mensaje = jsonResultado.optString("mensaje");
            // optInt returns 0 when "result" is absent.
            int enumResultado = jsonResultado.optInt("result");
            Traspaso _traspaso = new Traspaso();
            if (jsonTranserRequest != null) {
                _traspaso.setOperationReference(jsonTranserRequest.optString("operationReference"));
                _traspaso.setOperationDateTime(jsonTranserRequest.optString("operationDateTime"));
                _traspaso.setTrackingCode(jsonTranserRequest.optString("trackingCode"));
            }
            callback.onSetTraspasoCallback(enumResultado, mensaje, _traspaso);
        } catch (Exception e) {
            // Unlike the other handlers in these files, this catch does not log; the caller only
            // receives CODIGO_EXCEPTION.
            callback.onSetTraspasoCallback(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }
    }
}
