/*
 * Turns a contracts reply into a list of ContractsBalancesByPortfolioQuery, one per element of
 * "out_listContractClientSesion". Each entry carries the reply's top-level result and mensaje
 * alongside its own contract fields. Errors are not thrown but returned as a list whose entry
 * holds a code and message, from either a parse failure or a Volley error. Callers therefore read
 * the entries' result to tell success from failure.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsContractsBalancesByPortfolioQuery {
    /*---------------------------Variables---------------------------*/
    final Context context;

    /*---------------------------Constructor---------------------------*/
    public WsContractsBalancesByPortfolioQuery(Context context) {
        this.context = context;
    }

    public ArrayList<ContractsBalancesByPortfolioQuery> jsonParserContractsBalancesByPortfolioQuery(String stringResponseVolley){
        ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesByPortfolioQueryArrayList = new ArrayList<>();
        try {
            JSONObject generalInfo = new JSONObject(stringResponseVolley);
            int result = generalInfo.optInt("result");
            String message = generalInfo.optString("mensaje");
            // getJSONArray throws when the key is missing or not an array, giving a single error
            // entry; an empty array gives an empty list, which carries no result or message at
            // all.
            JSONArray jsonArray = generalInfo.getJSONArray("out_listContractClientSesion");
            int numRows = jsonArray.length();
            for (int i = 0; i < numRows; i++) {
                ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = new ContractsBalancesByPortfolioQuery();
                try{
                    JSONObject objData = (JSONObject) jsonArray.get(i);
                    // The header result and message are copied into every entry because the list
                    // has no other place to hold them.
                    contractsBalancesByPortfolioQuery.setResult(result);
                    contractsBalancesByPortfolioQuery.setMensaje(message);
                    contractsBalancesByPortfolioQuery.setContractNumber(objData.optString("contractNumber"));
                    contractsBalancesByPortfolioQuery.setStatus(objData.optString("contractStatus"));
                    contractsBalancesByPortfolioQuery.setAlias(objData.optString("contractAlias"));
                    // The "bankingArea" value is what gets stored as the company name.
                    contractsBalancesByPortfolioQuery.setCompanyName(objData.optString("bankingArea"));
                    contractsBalancesByPortfolioQuery.setServiceType(objData.optString("serviceType"));
                    // optBoolean yields false when the key is missing, so such contracts get 0.
                    if(objData.optBoolean("accountN2") == true)
                        contractsBalancesByPortfolioQuery.setAccountN2(1);
                    else
                        contractsBalancesByPortfolioQuery.setAccountN2(0);
                    // Entries whose getServiceType returns null are left out of the list.
                    if(contractsBalancesByPortfolioQuery.getServiceType() != null)
                        contractsBalancesByPortfolioQueryArrayList.add(contractsBalancesByPortfolioQuery);
                } catch (JSONException e) {
                    // A row failure replaces the whole list with one error entry, yet the loop
                    // goes on appending later good rows. Example: rows A, bad B, C return [error,
                    // C].
                    contractsBalancesByPortfolioQueryArrayList = ExceptionErrorContractsBalancesByPortfolioQuery(ConfiguracionWebService.CODIGO_ERROR,e.toString());
                }
            }
        }catch (JSONException e){
            contractsBalancesByPortfolioQueryArrayList = ExceptionErrorContractsBalancesByPortfolioQuery(ConfiguracionWebService.CODIGO_ERROR,e.toString());
        }
        return contractsBalancesByPortfolioQueryArrayList;
    }

    /**
     * Wraps a code and message in a one-entry list so error results share the success return type.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> ExceptionErrorContractsBalancesByPortfolioQuery(int tipoError, String mensajeError){
        ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesByPortfolioQueryArrayList = new ArrayList<>();
        ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = new ContractsBalancesByPortfolioQuery();
        contractsBalancesByPortfolioQuery.setResult(tipoError);
        contractsBalancesByPortfolioQuery.setMensaje(mensajeError);
        contractsBalancesByPortfolioQueryArrayList.add(contractsBalancesByPortfolioQuery);
        return contractsBalancesByPortfolioQueryArrayList;
    }

    /**
     * Same one-entry shape, with code and message from VolleyErrorResponseAObjeto using the stored
     * context.
     */
    public ArrayList<ContractsBalancesByPortfolioQuery> VolleyErrorContractsBalancesByPortfolioQuery(VolleyError volleyError){
        ArrayList<ContractsBalancesByPortfolioQuery> contractsBalancesByPortfolioQueryArrayList = new ArrayList<>();
        ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery = new ContractsBalancesByPortfolioQuery();
        VolleyErrorResponseAObjeto volleyErrorResponseAObjeto = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse obj = volleyErrorResponseAObjeto.convertirVolleyErrorResponseAObjeto(volleyError);
        contractsBalancesByPortfolioQuery.setResult(obj.result);
        contractsBalancesByPortfolioQuery.setMensaje(obj.mensaje);
        contractsBalancesByPortfolioQueryArrayList.add(contractsBalancesByPortfolioQuery);
        return contractsBalancesByPortfolioQueryArrayList;
    }
}
