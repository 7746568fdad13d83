/*
 * Fetches the fund issuers for a contract and fund family and returns them as Investment objects
 * through a WSInvesmentCallback. GetInvestmentsIssuers queues an encrypted JSON POST on
 * RequestService.queue, and Volley answers on this object's onResponse or onErrorResponse.
 * onResponse decrypts the reply and walks the out_InvestmentIssuersQuery array, building one
 * Investment per element. It adds a text label for each classification code through
 * getClassificationDesc.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.Investment;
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
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSInvestments implements Response.Listener<String>, Response.ErrorListener{

    private final Context context;
    private final WSInvesmentCallback callback;
    private final String token;

    public WSInvestments(Context context, String token, WSInvesmentCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    public interface WSInvesmentCallback{
        void onGetInvestments(int result, String mesage, ArrayList<Investment> resultList);
    }

    /**
     * Of the parameters, only contractNumber and familyFundKey are placed in the request body; the
     * list arrives later through the callback.
     */
    public void GetInvestmentsIssuers(final String contractNumber,
                                      final String fundType,
                                      final String termType,
                                      final String sellLiquidity,
                                      final int familyFundKey,
                                      final int familyFundClassification,
                                      final String operationVersion){

        RequestQueue requestQueue;
        requestQueue = RequestService.queue(context);

        StringRequest request = new StringRequest(Request.Method.POST, ConfiguracionWebService.METODO_FONDO_INVESTMENTS, this, this)
        {
            @Override
            public String getBodyContentType() { return context.getResources().getString(R.string.contentTypeAplicationJson); }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = ConfiguracionWebService.getHeaders(context, token);
                return headers;
            }//getHeaders


            // Builds the JSON on each call and encrypts it. It logs only the field count and the
            // encrypted length.
            @Override
            public byte[] getBody() throws AuthFailureError {

                JSONObject json = new JSONObject();
                try {

                    json.put("contractNumber", contractNumber);
                    json.put("familyFundKey", familyFundKey);

                } catch (Exception e) {
                    Log.e("GetInvestmentsIssuers", e.getMessage());
                }

                Log.d("WS/investments-SEND", "fields: " + json.length());

                String bodyString = Security._encrypt(json.toString());

                Log.d("WS/investments-CRYPT", "length: " + bodyString.length());

                return bodyString.getBytes();
            }//getBody


        };//requestService

        request.setShouldCache(false);
        request.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        requestQueue.add(request);

    }//GetInvestmentsIssuers

    @Override
    public void onResponse(String response) {

        // Decrypted, then passed through FuncionesMovil.StringToUTF8 before parsing. An exception
        // below is reported as CODIGO_EXCEPTION with a null list.
        String str = Security._decrypt(response);

        try {
            JSONObject json = new JSONObject(FuncionesMovil.StringToUTF8(str));
            Log.d("WS/investments", "length: " + str.length());

            JSONArray investmentsJson = json.optJSONArray("out_InvestmentIssuersQuery");

            String message = json.optString("mensaje");

            int result = json.optInt("result");

            // A reply without the array gives an empty list rather than null. The callback can
            // thus tell a parsed empty result from the failure paths, which pass null.
            if(investmentsJson == null){
                investmentsJson = new JSONArray();
            }//investmentsJson


            ArrayList<Investment> inverstmentsArray = new ArrayList<>();
            for (int i = 0; i < investmentsJson.length(); i++){

                Investment investment = new Investment();

                // An element that is not a JSON object yields null here, so the next line throws.
                // The catch then reports CODIGO_EXCEPTION for the whole list.
                JSONObject investmentJson = investmentsJson.optJSONObject(i);

                investment.setIssuerName(investmentJson.optString("issuerName"));
                investment.setSerie(investmentJson.optString("serie"));
                // Absent numeric fields become NaN through optDouble, and an absent classification
                // becomes 0.
                investment.setLastPrice(investmentJson.optDouble("lastPrice"));
                investment.setReturn365(investmentJson.optDouble("return365"));
                investment.setReturn3Years(investmentJson.optDouble("return3Years"));
                investment.setReturn5Years(investmentJson.optDouble("return5Years"));
                investment.setFamilyFundClassification(investmentJson.optInt("familyFundClassification"));
                // A classification of 0 from a missing field gets the empty label.
                investment.setFamilyFundClassificationDesc(getClassificationDesc(investmentJson.optInt("familyFundClassification")));
                investment.setFamilyFundDescription(investmentJson.optString("familyFundDescription"));

                inverstmentsArray.add(investment);

            }//for para recorre en array

            callback.onGetInvestments(result, message, inverstmentsArray);

        } catch (Exception e){
            Log.e("onResponse", e.getMessage());
            callback.onGetInvestments(ConfiguracionWebService.CODIGO_EXCEPTION,null, null);
        }//catch

    }//onResponse

    @Override
    public void onErrorResponse(VolleyError error) {
        // Passes Volley's message straight through, and it may be null.
        callback.onGetInvestments(ConfiguracionWebService.CODIGO_ERROR, error.getMessage(), null);
    }

    /**
     * Codes 1 through 8 map to fixed labels, so 6 gives "Dólares". Any other code, including 0 or
     * a negative, returns the empty string.
     */
    private String getClassificationDesc(int no){

        String strClassificatio = "";

        switch (no){

            case 1:
                strClassificatio = "Alternativos";
                break;
            case 2:
                strClassificatio = "Relativo a Indices de Mercado";
                break;
            case 3:
                strClassificatio = "Países / Economias";
                break;
            case 4:
                strClassificatio = "México Estilos de Inversión";
                break;
            case 5:
                strClassificatio = "Pesos";
                break;
            case 6:
                strClassificatio = "Dólares";
                break;
            case 7:
                strClassificatio = "Activos Locales";
                break;
            case 8:
                strClassificatio = "Activos Globales";
                break;

        }

        return strClassificatio;

    }

}
