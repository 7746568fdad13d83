/*
 * Asks the transfers web service for a client's destination bank accounts and returns them through
 * WSAccountCallback as BankAccount objects. getAccounts queues a POST whose JSON body is encrypted
 * by Security and whose headers come from ConfiguracionWebService with the stored token. The
 * instance is its own Volley listener, so each reply lands in onResponse or onErrorResponse.
 * onResponse decrypts and parses the reply, and supplies a placeholder entry when no accounts come
 * back. Transport and parsing failures reach the caller as CODIGO_EXCEPTION with a null message
 * and a null list.
 */
package gartemex.bursanet.moduloTransferencias.Ws;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloTransferencias.Objetos.BankAccount;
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

public class WSAccount implements Response.Listener<String>, Response.ErrorListener {

    private final Context context;
    private final WSAccountCallback callback;
    private final String token;

    /**
     * codigoResultado is the server's "result", CODIGO_EXITOSO for an empty list, or
     * CODIGO_EXCEPTION. In the CODIGO_EXCEPTION case, mensaje and bankAccounts are both null.
     */
    public interface WSAccountCallback {
        void onGetAccountsCallback(int codigoResultado, String mensaje, ArrayList<BankAccount> bankAccounts);
    }

    public WSAccount(Context context, String token, WSAccountCallback callback) {
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    /**
     * The URL is built once per instance from two ConfiguracionWebService constants, when the
     * object is constructed.
     */
    private final String url_getAccounts = ConfiguracionWebService.urlWsTransferencias + ConfiguracionWebService.METODO_WSCTRANSFERENCIAS_DESTINATIONACCOUNTQUERY;

    /**
     * clientID and contractNumber are final because the anonymous request's getBody reads them
     * later, when Volley sends the request.
     */
    public void getAccounts(final String clientID, String businessType, String destinationAccountId, final String contractNumber, String accountStatus) {
        Log.e("wsAccountUrl", url_getAccounts);
        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                url_getAccounts,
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

                // If a put fails, the error is logged and the partly filled object is still
                // encrypted and sent.
                try {
                    jsonrequest.put("clientID", clientID);
                    jsonrequest.put("contractNumber", contractNumber);
                } catch (Exception e) {
                    Log.e("getAccounts", e.getMessage());
                }
                String request = jsonrequest.toString();
                Log.e("wsAccountRequest", request);
                // The server expects the encrypted form of the JSON text, not the plain JSON.
                request = Security._encrypt(request);
                return request.getBytes();
            }
        };
        // With caching off, Volley cannot answer from its cache, so every call reaches the
        // service.
        postRequest.setShouldCache(false);
        postRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        // The application's one request queue.
        RequestService.queue(context).add(postRequest);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is dropped; the caller only learns that the request failed.
        callback.onGetAccountsCallback(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
    }

    @Override
    public void onResponse(String response) {
        // Replies arrive encrypted and must be decrypted with Security before they can be parsed
        // as JSON.
        String resultado = Security._decrypt(response);
        Log.e("wsAccount", "respuesta recibida");
        try {
            JSONObject jsonArray = new JSONObject(FuncionesMovil.StringToUTF8(resultado));
            JSONArray aResultados = jsonArray.optJSONArray("out_A2KBankAccountsQuery");
            String mensaje = jsonArray.optString("mensaje");
            int result = jsonArray.optInt("result");
            // A missing array is treated as empty, so the placeholder branch below handles it.
            if (aResultados == null)
                aResultados = new JSONArray();
            ArrayList<BankAccount> listaCuentas = new ArrayList<>();

            for (int i = 0; i < aResultados.length(); i++) {
                JSONObject object = aResultados.optJSONObject(i);
                // getJSONObject throws when an entry has no "bankAccounts" object, and a
                // non-object entry makes object null. Either way control jumps to the catch, and
                // the whole list is lost in favour of CODIGO_EXCEPTION.
                JSONObject listaCuentas_info = object.getJSONObject("bankAccounts");
                BankAccount cuenta_info = new BankAccount();
                // optString yields "" for a missing field, so every setter receives a non-null
                // string.
                cuenta_info.setDestinationAccountType(listaCuentas_info.optString("destinationAccountType"));
                cuenta_info.setBankName(listaCuentas_info.optString("bankName"));
                cuenta_info.setBeneficiaryName(listaCuentas_info.optString("beneficiaryName"));
                cuenta_info.setBeneficiaryLastName(listaCuentas_info.optString("beneficiaryLastName"));
                cuenta_info.setEmail(listaCuentas_info.optString("email"));
                cuenta_info.setTaxRegime(listaCuentas_info.optString("taxRegime"));
                cuenta_info.setDestChannelAccount(listaCuentas_info.optString("destChannelAccount"));
                cuenta_info.setAlias(listaCuentas_info.optString("alias"));
                cuenta_info.setMaxAmount(listaCuentas_info.optString("maxAmount"));
                cuenta_info.setClabe(listaCuentas_info.optString("clabe"));
                listaCuentas.add(cuenta_info);
            }

            // With no accounts, the caller still gets one entry, "Sin cuentas existentes" with an
            // empty clabe and beneficiary, and the result is forced to success. For example, an
            // error result with no array still reaches the callback as CODIGO_EXITOSO with a list
            // of size 1.
            if (listaCuentas.size() == 0) {
                BankAccount cuenta_info = new BankAccount();
                cuenta_info.setBankName("Sin cuentas existentes");
                cuenta_info.setClabe("");
                cuenta_info.setBeneficiaryName("");
                listaCuentas.add(cuenta_info);
                result = ConfiguracionWebService.CODIGO_EXITOSO;
            }
            Log.e("CuentasBanco", String.valueOf(listaCuentas.size()));
            callback.onGetAccountsCallback(result, mensaje, listaCuentas);
        } catch (Exception e) {
            Log.e("onResponse", e.getMessage());
            callback.onGetAccountsCallback(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }
    }
}
