/*
 * Turns a user-validation reply, a parse failure or a Volley error into a UserValidation holding a
 * result code and message, plus the name when the reply parsed.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WSUserNameClient {
    /*---------------------------Variables---------------------------*/
    final Context context;

    /*---------------------------Constructor---------------------------*/
    public WSUserNameClient(Context context) {
        this.context = context;
    }

    /**
     * Reads the name from "data", the code from "result" and the message from "mensaje". A missing
     * key gives "" or 0, and text
     * that is not JSON gives CODIGO_ERROR with the exception text.
     */
    public UserValidation jsonParserUserValidation(String stringResponseVolley){
        UserValidation UserValidation = new UserValidation();
        try {
            JSONObject jsonObject = new JSONObject(stringResponseVolley);
            UserValidation.setName(jsonObject.optString("data"));
            UserValidation.setResult(jsonObject.optInt("result"));
            UserValidation.setMensaje(jsonObject.optString("mensaje"));
        }catch (JSONException e){
            // Only the JSONObject constructor can throw here, since the opt calls fall back to
            // defaults, so nothing read from the reply is lost by the swap.
            UserValidation = ExceptionErrorUserValidation(ConfiguracionWebService.CODIGO_ERROR,e.toString());
        }
        return UserValidation;
    }

    /**
     * Builds an error result with only code and message; the name is left unset.
     */
    public UserValidation ExceptionErrorUserValidation(int tipoError, String mensajeError){
        UserValidation userValidation = new UserValidation();
        userValidation.setResult(tipoError);
        userValidation.setMensaje(mensajeError);
        return userValidation;
    }

    /**
     * Error mapping is delegated to VolleyErrorResponseAObjeto with this client's context, and
     * only its result and mensaje are copied.
     */
    public UserValidation VolleyErrorUserValidation(VolleyError volleyError){
        UserValidation userValidation = new UserValidation();
        VolleyErrorResponseAObjeto volleyErrorResponseAObjeto = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse obj = volleyErrorResponseAObjeto.convertirVolleyErrorResponseAObjeto(volleyError);
        userValidation.setResult(obj.result);
        userValidation.setMensaje(obj.mensaje);
        return userValidation;
    }
}
