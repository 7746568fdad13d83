/*
 * Converts contract-balance replies into A2KContractBalance objects: parsing a JSON string on
 * success, or building a result-and-message object for a JSON failure or a Volley error. The class
 * sends no request; callers pass it the raw response text or the VolleyError. Each method returns
 * a new object, and the context is used only when converting a VolleyError.
 */
package gartemex.bursanet.moduloPortafolioBursanet.Ws;

import gartemex.bursanet.moduloPortafolioBursanet.Ws.Objetos.A2KContractBalance;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsA2KContractBalance {

    final Context context;

    public WsA2KContractBalance(Context context) {
        this.context = context;
    }

    /**
     * Reads the text as plain JSON, with no decryption step. The status fields are optional, but
     * both arrays are required: if either is missing or not an array, the JSONException replaces
     * the whole result with one holding only CODIGO_ERROR and the exception text.
     */
    public A2KContractBalance jsonParserA2KContractBalance(String stringResponseVolley){
        A2KContractBalance a2KContractBalance = new A2KContractBalance();
        ArrayList<A2KContractBalance.CashSettlement> arrayListCashSettlement = new ArrayList<>();
        ArrayList<A2KContractBalance.BuyingPowerData> arrayListBuyingPowerData = new ArrayList<>();

        try {
            JSONObject jsonObjectResult = new JSONObject(stringResponseVolley);

            // The key result is lowercase while the other status keys are capitalised; absent
            // fields become 0 or an empty string.
            a2KContractBalance.setResult(jsonObjectResult.optInt("result"));
            a2KContractBalance.setMensaje(jsonObjectResult.optString("ResponseMessage"));
            a2KContractBalance.setResponseType(jsonObjectResult.optString("ResponseType"));
            a2KContractBalance.setResponseCategory(jsonObjectResult.optString("ResponseCategory"));

            JSONArray jsonArrayCashSettlement = jsonObjectResult.getJSONArray("CashSettlement");
            for (int i = 0; i < jsonArrayCashSettlement.length(); i++) {
                JSONObject jsonObjectCashSettlement = jsonArrayCashSettlement.getJSONObject(i);
                A2KContractBalance.CashSettlement cashSettlement = new A2KContractBalance.CashSettlement();

                cashSettlement.setSettlementKey(jsonObjectCashSettlement.optString("SettlementKey"));
                cashSettlement.setCurrency(jsonObjectCashSettlement.optString("Currency"));
                arrayListCashSettlement.add(cashSettlement);
            }
            a2KContractBalance.setArrayListCashSettlement(arrayListCashSettlement);

            JSONArray jsonArrayBuyingPowerData = jsonObjectResult.getJSONArray("BuyingPowerData");
            for (int i = 0; i < jsonArrayBuyingPowerData.length(); i++) {
                JSONObject jsonObjectBuyingPowerData = jsonArrayBuyingPowerData.getJSONObject(i);
                A2KContractBalance.BuyingPowerData buyingPowerData = new A2KContractBalance.BuyingPowerData();

                // The buying-power amounts are kept as strings, exactly as sent, with no numeric
                // conversion.
                buyingPowerData.setCurrentCash(jsonObjectBuyingPowerData.optString("CurrentCash"));
                buyingPowerData.setCash24(jsonObjectBuyingPowerData.optString("Cash24"));
                buyingPowerData.setCash48(jsonObjectBuyingPowerData.optString("Cash48"));
                buyingPowerData.setCash72(jsonObjectBuyingPowerData.optString("Cash72"));
                buyingPowerData.setCash96(jsonObjectBuyingPowerData.optString("Cash96"));
                buyingPowerData.setCurrency(jsonObjectBuyingPowerData.optString("Currency"));
                arrayListBuyingPowerData.add(buyingPowerData);
            }
            a2KContractBalance.setArrayListBuyingPowerData(arrayListBuyingPowerData);

        } catch (JSONException e) {
            // Only JSONException is caught here; anything parsed before the failure is discarded.
            a2KContractBalance = ExceptionErrorA2KContractBalance(ConfiguracionWebService.CODIGO_ERROR, e.toString());
        }
        return a2KContractBalance;
    }

    /**
     * Holds just the given result and message; both lists stay at whatever A2KContractBalance sets
     * by default.
     */
    public A2KContractBalance ExceptionErrorA2KContractBalance(int result , String mensaje){
        A2KContractBalance a2KContractBalance = new A2KContractBalance();
        a2KContractBalance.setResult(result);
        a2KContractBalance.setMensaje(mensaje);
        return a2KContractBalance;
    }

    /**
     * The result and message come from VolleyErrorResponseAObjeto's conversion of the error, which
     * uses the stored context.
     */
    public A2KContractBalance  VolleyErrorA2KContractBalance(VolleyError volleyError){
        A2KContractBalance a2KContractBalance = new A2KContractBalance();
        VolleyErrorResponse volleyErrorResponse = new VolleyErrorResponseAObjeto(context)
                .convertirVolleyErrorResponseAObjeto(volleyError);
        a2KContractBalance.setResult(volleyErrorResponse.result);
        a2KContractBalance.setMensaje(volleyErrorResponse.mensaje);
        return a2KContractBalance;
    }

}
