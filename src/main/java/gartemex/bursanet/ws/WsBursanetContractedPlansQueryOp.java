/*
 * Converts a contracted-plans reply, a parse failure or a Volley error into one
 * BursanetContractedPlansQueryOp. A parsed reply fills result, mensaje, plan ID and name. It then
 * builds a PlanClientList from each element of "planClientList", reading every field as text with
 * optString. Failures come back as objects carrying CODIGO_ERROR or the Volley mapping's code, so
 * callers inspect the result field instead of catching exceptions.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.BursanetContractedPlansQueryOp;
import gartemex.bursanet.ws.Objetos.PlanClientList;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsBursanetContractedPlansQueryOp {
    /*---------------------------Variables---------------------------*/
    final Context context;

    /*---------------------------Constructor---------------------------*/
    public WsBursanetContractedPlansQueryOp(Context context) {
        this.context = context;
    }

    public BursanetContractedPlansQueryOp jsonParserBursanetContractedPlansQueryOp(String stringResponseVolley){
        BursanetContractedPlansQueryOp bursanetContractedPlansQueryOp;

        bursanetContractedPlansQueryOp = new BursanetContractedPlansQueryOp();
        ArrayList<PlanClientList> planClientListArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(stringResponseVolley);
            bursanetContractedPlansQueryOp.setResult(jsonObject.optInt("result"));
            bursanetContractedPlansQueryOp.setMensaje(jsonObject.optString("mensaje"));
            bursanetContractedPlansQueryOp.setPlanID(jsonObject.optString("planID"));
            bursanetContractedPlansQueryOp.setPlanName(jsonObject.optString("planName"));

            // optJSONArray gives null when the key is missing or not an array; the object is then
            // returned with an empty list, not a null one.
            JSONArray jsonArray = jsonObject.optJSONArray("planClientList");
            if (jsonArray == null) {
                bursanetContractedPlansQueryOp.setPlanClientList(planClientListArrayList);
                return bursanetContractedPlansQueryOp;
            }
            int planClientListSize = jsonArray.length();
            for (int i = 0; i < planClientListSize; i++) {
                try {
                    JSONObject objData = (JSONObject) jsonArray.get(i);
                    PlanClientList planClientList = new PlanClientList();
                    planClientList.setIssuerName(objData.optString("issuerName"));
                    planClientList.setSerie(objData.optString("serie"));
                    planClientList.setOperationFeeAmount(objData.optString("operationFeeAmount"));
                    planClientList.setCost(objData.optString("cost"));
                    planClientList.setOperationType(objData.optString("operationType"));

                    planClientListArrayList.add(planClientList);
                }catch (JSONException e){
                    // A row failure swaps in a fresh error object but the loop continues, and the
                    // list with all good rows is attached to that error object afterward while
                    // plan ID and name are lost. Example: rows A, bad B, C give result
                    // CODIGO_ERROR with list [A, C].
                    bursanetContractedPlansQueryOp = ExceptionErrorBursanetContractedPlansQueryOp(ConfiguracionWebService.CODIGO_ERROR,e.toString());
                }
            }
            bursanetContractedPlansQueryOp.setPlanClientList(planClientListArrayList);
        }catch (JSONException e){
            // When the body is not JSON the error object gets no list at all, unlike the
            // missing-array case.
            bursanetContractedPlansQueryOp = ExceptionErrorBursanetContractedPlansQueryOp(ConfiguracionWebService.CODIGO_ERROR,e.toString());
        }
        return bursanetContractedPlansQueryOp;
    }

    /**
     * Only result and mensaje are set; plan fields and list stay at their defaults.
     */
    public BursanetContractedPlansQueryOp ExceptionErrorBursanetContractedPlansQueryOp(int tipoError, String mensajeError){
        BursanetContractedPlansQueryOp bursanetContractedPlansQueryOp = new BursanetContractedPlansQueryOp();
        bursanetContractedPlansQueryOp.setResult(tipoError);
        bursanetContractedPlansQueryOp.setMensaje(mensajeError);
        return bursanetContractedPlansQueryOp;
    }

    /**
     * Mapping is delegated to VolleyErrorResponseAObjeto with the stored context, and its result
     * and mensaje are copied.
     */
    public BursanetContractedPlansQueryOp VolleyErrorBursanetContractedPlansQueryOp(VolleyError volleyError){
        BursanetContractedPlansQueryOp bursanetContractedPlansQueryOp = new BursanetContractedPlansQueryOp();
        VolleyErrorResponseAObjeto volleyErrorResponseAObjeto = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse obj = volleyErrorResponseAObjeto.convertirVolleyErrorResponseAObjeto(volleyError);
        bursanetContractedPlansQueryOp.setResult(obj.result);
        bursanetContractedPlansQueryOp.setMensaje(obj.mensaje);
        return bursanetContractedPlansQueryOp;
    }
}
