/*
 * Converts replies from the paperless service into PaperlessServicesManagement objects for the
 * activation screen. A JSON body goes through jsonParserPaperlessServicesManagement, and failures
 * go through the exception or Volley builders. The caller treats a result equal to CODIGO_ERROR as
 * failure and anything else as success.
 */
package gartemex.bursanet.moduloConfiguracion.Ws;

import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.PaperlessServicesManagement;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WsPaperlessServicesManagement {

    final Context context;

    public WsPaperlessServicesManagement(final Context context) {
        this.context = context;
    }

    public PaperlessServicesManagement jsonParserPaperlessServicesManagement(String stringResponseVolley) {
        PaperlessServicesManagement paperlessServicesManagement = new PaperlessServicesManagement();
         try {
             JSONObject jsonObjectPaperlessServicesManagement = new JSONObject(stringResponseVolley);
             // The opt accessors return 0 or an empty string for missing keys instead of throwing,
             // so only a body that is not a JSON object reaches the catch. For example,
             // {"result":1,"status":"X"} gives result 1 and sets both responseType and status to
             // "X".
             paperlessServicesManagement.setResult(jsonObjectPaperlessServicesManagement.optInt("result"));
             paperlessServicesManagement.setMensaje(jsonObjectPaperlessServicesManagement.optString("mensaje"));
             paperlessServicesManagement.setResponseType(jsonObjectPaperlessServicesManagement.optString("status"));
             paperlessServicesManagement.setContractNumber(jsonObjectPaperlessServicesManagement.optString("contractNumber"));
             paperlessServicesManagement.setStatus(jsonObjectPaperlessServicesManagement.optString("status"));

         } catch (JSONException jsonException) {
             paperlessServicesManagement = ExceptionErrorPaperlessServicesManagement(ConfiguracionWebService.CODIGO_ERROR, jsonException.toString());
         }

         return paperlessServicesManagement;
    }
    /**
     * Only result and mensaje are set; the other fields keep the values the
     * PaperlessServicesManagement constructor gives them.
     */
    public PaperlessServicesManagement ExceptionErrorPaperlessServicesManagement(final int error, final String mensaje) {

        PaperlessServicesManagement paperlessServicesManagement = new PaperlessServicesManagement();
        paperlessServicesManagement.setResult(error);
        paperlessServicesManagement.setMensaje(mensaje);

        return paperlessServicesManagement;
    }

    public PaperlessServicesManagement VolleyErrorPaperlessServicesManagement(VolleyError volleyError) {

        PaperlessServicesManagement paperlessServicesManagement = new PaperlessServicesManagement();

        // The context given to the constructor is used only here, to turn the Volley error into
        // the result code and message the fragment displays.
        VolleyErrorResponse volleyErrorResponse = new VolleyErrorResponseAObjeto(context).convertirVolleyErrorResponseAObjeto(volleyError);

        paperlessServicesManagement.setResult(volleyErrorResponse.result);
        paperlessServicesManagement.setMensaje(volleyErrorResponse.mensaje);

        return paperlessServicesManagement;
    }
}
