/*
 * Converts a permissions reply, a parse failure or a Volley error into an
 * EbClientPermissionsTreeQuery with result and mensaje, plus profile and permits as text when the
 * reply parsed.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.EbClientPermissionsTreeQuery;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WsEbClientPermissionsTreeQuery {
    /*---------------------------Variables---------------------------*/
    final Context context;

    /*---------------------------Constructor---------------------------*/
    public WsEbClientPermissionsTreeQuery(Context context) {
        this.context = context;
    }

    public EbClientPermissionsTreeQuery jsonParserEbClientPermissionsTreeQuery(String stringResponseVolley){
        EbClientPermissionsTreeQuery ebClientPermissionsTreeQuery = new EbClientPermissionsTreeQuery();
        try {
            // Only this constructor can throw; the opt calls default missing keys to "" or 0, so a
            // reply of {} gives result 0 with empty fields.
            JSONObject jsonObject = new JSONObject(stringResponseVolley);
            ebClientPermissionsTreeQuery.setResult(jsonObject.optInt("result"));
            ebClientPermissionsTreeQuery.setMensaje(jsonObject.optString("mensaje"));
            ebClientPermissionsTreeQuery.setProfile(jsonObject.optString("profile"));
            ebClientPermissionsTreeQuery.setPermits(jsonObject.optString("permits"));
        }catch (JSONException e){
            // Text that is not JSON yields CODIGO_ERROR and the exception text, with profile and
            // permits unset.
            ebClientPermissionsTreeQuery = ExceptionErrorEbClientPermissionsTreeQuery(ConfiguracionWebService.CODIGO_ERROR,e.toString());
        }
        return ebClientPermissionsTreeQuery;
    }

    public EbClientPermissionsTreeQuery ExceptionErrorEbClientPermissionsTreeQuery(int tipoError, String mensajeError){
        EbClientPermissionsTreeQuery EbClientPermissionsTreeQuery = new EbClientPermissionsTreeQuery();
        EbClientPermissionsTreeQuery.setResult(tipoError);
        EbClientPermissionsTreeQuery.setMensaje(mensajeError);
        return EbClientPermissionsTreeQuery;
    }

    /**
     * Error mapping is delegated to VolleyErrorResponseAObjeto with the stored context; profile
     * and permits stay unset.
     */
    public EbClientPermissionsTreeQuery VolleyErrorEbClientPermissionsTreeQuery(VolleyError volleyError){
        EbClientPermissionsTreeQuery EbClientPermissionsTreeQuery = new EbClientPermissionsTreeQuery();
        VolleyErrorResponseAObjeto volleyErrorResponseAObjeto = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse obj = volleyErrorResponseAObjeto.convertirVolleyErrorResponseAObjeto(volleyError);
        EbClientPermissionsTreeQuery.setResult(obj.result);
        EbClientPermissionsTreeQuery.setMensaje(obj.mensaje);
        return EbClientPermissionsTreeQuery;
    }
}
