/*
 * Converts the pass-code challenge validation reply, or a Volley failure, into a
 * PassCodeChallengeByClientValidation. The held Context is used only to build a
 * VolleyErrorResponseAObjeto for network errors; the text parser does not need it.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.PassCodeChallengeByClientValidation;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WsPassCodeChallengeByClientValidation {

	final Context context;
	
	public WsPassCodeChallengeByClientValidation (Context context){
		this.context = context;
	}
	
	
	//JSON PassCodeChallengeByClient 
	public PassCodeChallengeByClientValidation jsonParserPassCodeChallengeByClientValidation(String stringResponseVolley) {
	
		PassCodeChallengeByClientValidation PassCodeChallengeByClientValidationObj = new PassCodeChallengeByClientValidation();

		// optInt, optString and optBoolean do not throw on a missing key: an absent result becomes
		// 0, mensaje an empty string and passCodeAvailable false, so only a body that is not a
		// JSON object reaches the catch.
		try {

			JSONObject myjson = new JSONObject(stringResponseVolley);
			PassCodeChallengeByClientValidationObj.setResult(myjson.optInt("result"));
			PassCodeChallengeByClientValidationObj.setMensaje(myjson.optString("mensaje"));
			PassCodeChallengeByClientValidationObj.setPassCodeAvailable(myjson.optBoolean("passCodeAvailable"));
			
		} catch (JSONException e) {
			// The partly filled object is dropped and replaced by one carrying CODIGO_ERROR and
			// the text from toString, which includes the exception class name.
			PassCodeChallengeByClientValidationObj = ExceptionErrorPassCodeChallengeByClientValidation(ConfiguracionWebService.CODIGO_ERROR, e.toString()); 
		}

		return PassCodeChallengeByClientValidationObj;
	}

	
	
	/**
	 * Sets only result and message; passCodeAvailable keeps the value a new object starts with.
	 */
	public PassCodeChallengeByClientValidation ExceptionErrorPassCodeChallengeByClientValidation(int Result, String mensaje){
		
		PassCodeChallengeByClientValidation PassCodeChallengeByClientValidationObj = new PassCodeChallengeByClientValidation();
		PassCodeChallengeByClientValidationObj.setResult(Result);
		PassCodeChallengeByClientValidationObj.setMensaje(mensaje);
		return PassCodeChallengeByClientValidationObj;
	}
	
	
	/**
	 * Maps a network or HTTP failure onto the same result and mensaje fields used for parsed
	 * replies, so callers handle both through one type.
	 */
	public PassCodeChallengeByClientValidation VolleyErrorPassCodeChallengeByClientValidation(VolleyError error){
		
		PassCodeChallengeByClientValidation PassCodeChallengeByClientValidationObj = new PassCodeChallengeByClientValidation();
		
		VolleyErrorResponseAObjeto volleyError = new VolleyErrorResponseAObjeto(context);
		VolleyErrorResponse volleyErrorResponse = volleyError.convertirVolleyErrorResponseAObjeto(error);
		
		PassCodeChallengeByClientValidationObj.setResult(volleyErrorResponse.result); 
		PassCodeChallengeByClientValidationObj.setMensaje(volleyErrorResponse.mensaje);
		return PassCodeChallengeByClientValidationObj;//Objeto lleno
	}
	
}
