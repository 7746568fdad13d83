/*
 * Fetches the bank accounts linked to a contract number from a remote service and hands them to a
 * callback supplied by the caller. getBankAccounts queues a POST whose JSON body is encrypted with
 * Security._encrypt. Volley then calls onResponse or onErrorResponse on this same object, which
 * acts as both the listener and the error listener. onResponse decrypts the reply, parses the JSON
 * and builds BankAccount objects. The callback therefore receives either the server's result and
 * message with a list, or an error code with nulls.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.BankAccount;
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

public class WSBankAccounts implements Response.Listener<String>, Response.ErrorListener{

    private final Context context;
    /**
     * The token is only forwarded to ConfiguracionWebService.getHeaders, once for each request
     * this instance sends.
     */
    private final String token;
    private final WSBankAccountsCallback callback;


    public interface WSBankAccountsCallback {
        /**
         * On failure, result is CODIGO_ERROR or CODIGO_EXCEPTION and both mensaje and bankAccounts
         * are null. Otherwise result is the value of the server's result field and the list is
         * never null.
         */
        void onGetBankAccounts(int result, String mensaje, ArrayList<BankAccount> bankAccounts);
    }


    public WSBankAccounts(Context context, String token, WSBankAccountsCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }


    /**
     * Each call sends one uncached request through a shared request queue.
     */
    public void getBankAccounts(final String contractNumber){

        // The anonymous StringRequest overrides the content type, headers and body. This object is
        // passed twice, as the success listener and as the error listener, which routes the reply
        // to the two methods below.
        StringRequest req = new StringRequest(com.android.volley.Request.Method.POST,
                ConfiguracionWebService.METODO_FONDO_BANK_ACCOUNTS,this,this) {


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

                // If contractNumber is null, put removes the key instead of throwing, so the body
                // sent is the encrypted form of {}. If put does throw, the error is only logged
                // and the object is still sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("contractNumber",contractNumber);
                } catch (Exception e) {
                    Log.e("getBankAccounts", e.getMessage());
                }

                String strData = Security._encrypt(jsonObject.toString());
                // getBytes() encodes the encrypted text with the platform default charset.
                return strData.getBytes();
            }
        };
        req.setShouldCache(false);
        req.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        RequestService.queue(context).add(req);

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any network or HTTP failure reaches the callback as CODIGO_ERROR with a null message and
        // null list; the VolleyError detail is not passed on.
        callback.onGetBankAccounts(ConfiguracionWebService.CODIGO_ERROR, null, null);
    }

    @Override
    public void onResponse(String response) {
        // Decryption runs before the try block, so an exception thrown by _decrypt is not
        // converted into CODIGO_EXCEPTION here.
        String strResponse = Security._decrypt(response);
        try {

            JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(strResponse));

            Log.d("WSBankAccounts", "Bank accounts response received");

            // optString yields "" and optInt yields 0 when the key is missing, so a reply without
            // these keys still reaches the callback.
            String mensaje = jsonObject.optString("mensaje");
            int result = jsonObject.optInt("result");

            JSONArray jsonBankAccounts = jsonObject.optJSONArray("out_A2KBankAccountsQuery");
            ArrayList<BankAccount> bankAccounts = new ArrayList<BankAccount>();

            // A missing key, or one that is not an array, becomes an empty array. Such a reply
            // reports the server's result with a list of zero items.
            if(jsonBankAccounts == null){
                jsonBankAccounts = new JSONArray();
            }

            for(int j = 0; j < jsonBankAccounts.length(); j++){
                JSONObject jsonObjectFund = jsonBankAccounts.getJSONObject(j);
                BankAccount bankAccount = new BankAccount();
                // optJSONObject returns null for an entry without bankAccounts, and the chained
                // call then throws NullPointerException, which the catch below handles. For
                // example, three entries where only the second lacks bankAccounts produce
                // CODIGO_EXCEPTION and no list at all, not a list of two.
                bankAccount.setClabe(jsonObjectFund.optJSONObject("bankAccounts").optString("clabe"));
                bankAccount.setBeneficiaryName(jsonObjectFund.optJSONObject("bankAccounts").optString("beneficiaryName"));
                bankAccount.setBankName(jsonObjectFund.optJSONObject("bankAccounts").optString("bankName"));
                bankAccount.setDestinationAccountType(jsonObjectFund.optJSONObject("bankAccounts").optInt("destinationAccountType"));
                bankAccounts.add(bankAccount);
            }


            this.callback.onGetBankAccounts(result, mensaje, bankAccounts);


        } catch (Exception e) {
            // Any parse or mapping exception discards the partial list and reports
            // CODIGO_EXCEPTION with null message and accounts.
            this.callback.onGetBankAccounts(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }
    }
}
