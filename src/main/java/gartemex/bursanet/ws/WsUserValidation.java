/*
 * Turns the user validation reply, or a Volley failure, into a UserValidation holding the client
 * identity, password rules, timing values and the token pair. jsonParserUserValidation reads every
 * field with an opt getter and stamps the parse time; the two error builders fill only result and
 * mensaje.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WsUserValidation {

	final Context context;
	
	public WsUserValidation (Context context){
		this.context = context;
	}
	
	
	//JSON ValidacionUsuario 
	public UserValidation jsonParserUserValidation(String stringResponseVolley) {
	
		UserValidation UserValidationObj = new UserValidation();

		try {

			// Absent keys do not fail the parse: text fields become empty strings and numeric ones
			// such as passwordLifeTime, delayTime or tiempoVida become 0, so a caller cannot tell
			// a missing token from an empty one.
			JSONObject myjson = new JSONObject(stringResponseVolley);
			UserValidationObj.setResult(myjson.optInt("result"));
			UserValidationObj.setMensaje(myjson.optString("mensaje"));
			UserValidationObj.setClientID(myjson.optString("clientID"));
			UserValidationObj.setName(myjson.optString("name"));
			UserValidationObj.setUserName(myjson.optString("userName"));
			UserValidationObj.setLastName(myjson.optString("lastName"));
			UserValidationObj.setSurname(myjson.optString("surname"));
			UserValidationObj.setPasswordType(myjson.optString("passwordType"));
			UserValidationObj.setPasswordLifeTime(myjson.optInt("passwordLifeTime"));
			UserValidationObj.setLastAccess(myjson.optString("lastAccess"));
			UserValidationObj.setSecretImage(myjson.optString("secretImage"));
			UserValidationObj.setMaturity(myjson.optInt("maturity"));
			UserValidationObj.setDelayTime(myjson.optInt("delayTime"));
			UserValidationObj.setRemainingTime(myjson.optInt("remainingTime"));
			UserValidationObj.setToken(myjson.optString("token"));
			UserValidationObj.setRefreshToken(myjson.optString("refreshToken"));
			UserValidationObj.setTiempoVida(myjson.optInt("tiempoVida"));
			// Records the device clock in milliseconds at the moment of parsing; the error
			// builders never set it.
			UserValidationObj.setEntrada( System.currentTimeMillis() );
			
		} catch (JSONException e) {
			// Only text that is not a JSON object reaches here; the fresh object carries
			// CODIGO_ERROR and the exception's toString text.
			UserValidationObj = ExceptionErrorUserValidation(ConfiguracionWebService.CODIGO_ERROR, e.toString()); 
		}

		return UserValidationObj;
	}

	
	
	public UserValidation ExceptionErrorUserValidation(int Result, String mensaje){
		
		UserValidation UserValidationObj = new UserValidation();
		UserValidationObj.setResult(Result);
		UserValidationObj.setMensaje(mensaje);
		return UserValidationObj;
	}
	
	
	public UserValidation VolleyErrorUserValidation(VolleyError error){
		
		UserValidation UserValidationObj = new UserValidation();
		
		VolleyErrorResponseAObjeto volleyError = new VolleyErrorResponseAObjeto(context);
		VolleyErrorResponse volleyErrorResponse = volleyError.convertirVolleyErrorResponseAObjeto(error);
		
		UserValidationObj.setResult(volleyErrorResponse.result); 
		UserValidationObj.setMensaje(volleyErrorResponse.mensaje);
		return UserValidationObj;//Objeto lleno
	}
	
}
