/*
 * Turns web service replies into BMVOnlineAdmin objects through three routes: a parsed JSON body,
 * a plain error code with a message, or a Volley failure. Every route fills result and mensaje, so
 * callers can read getResult and getMensaje the same way whichever route produced the object.
 */
package gartemex.bursanet.moduloConfiguracion.Ws;

import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.BMVOnlineAdmin;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WsBMVOnlineAdmin {

    final Context context;

    public WsBMVOnlineAdmin(final Context context) {
        this.context = context;
    }

    /**
     * Each of status, registryDate, paymentDate, mensaje and result is required, because getString
     * throws when a key is missing. The whole object is then replaced by a CODIGO_ERROR object
     * carrying the exception text, and any fields already read are dropped.
     */
    public BMVOnlineAdmin jsonParserBMVOnlineAdmin(String stringResponseVolley) {
        BMVOnlineAdmin bmvOnlineAdmin = new BMVOnlineAdmin();
         try {
             JSONObject arrayObject = new JSONObject(stringResponseVolley);

             String status = arrayObject.getString("status");
             String registryDate = arrayObject.getString("registryDate");
             String paymentDate = arrayObject.getString("paymentDate");
             String mensaje = arrayObject.getString("mensaje");

             // The result is read as a string and parsed, so a value such as "1" becomes 1;
             // non-numeric text throws NumberFormatException, which is not a JSONException and
             // leaves this method.
             bmvOnlineAdmin.setResult(Integer.parseInt(arrayObject.getString("result")));
             bmvOnlineAdmin.setMensaje(mensaje);
             bmvOnlineAdmin.setRegistryDate(registryDate);
             bmvOnlineAdmin.setPaymentDate(paymentDate);
             bmvOnlineAdmin.setStatus(status);

         } catch (JSONException jsonException) {

             bmvOnlineAdmin = ExceptionErrorBMVOnlineAdmin(ConfiguracionWebService.CODIGO_ERROR, jsonException.toString());
         }

         return bmvOnlineAdmin;
    }
    public BMVOnlineAdmin ExceptionErrorBMVOnlineAdmin(final int error, final String mensaje) {

        BMVOnlineAdmin bmvOnlineAdmin = new BMVOnlineAdmin();
        bmvOnlineAdmin.setResult(error);
        bmvOnlineAdmin.setMensaje(mensaje);

        return bmvOnlineAdmin;
    }
    public BMVOnlineAdmin VolleyErrorBMVOnlineAdmin(VolleyError volleyError) {

        BMVOnlineAdmin bmvOnlineAdmin = new BMVOnlineAdmin();

        // The context stored by the constructor is needed only here, to convert the Volley error
        // into a result code and message.
        VolleyErrorResponse volleyErrorResponse = new VolleyErrorResponseAObjeto(context).convertirVolleyErrorResponseAObjeto(volleyError);

        bmvOnlineAdmin.setResult(volleyErrorResponse.result);
        bmvOnlineAdmin.setMensaje(volleyErrorResponse.mensaje);

        return bmvOnlineAdmin;
    }
}
