/*
 * Converts the token challenge request reply, or a Volley failure, into a
 * TokenChallengeByClientRequest carrying result, mensaje, sendingID and newValueType. The Context
 * is kept only for building the Volley error converter.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.TokenChallengeByClientRequest;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WsTokenChallengeByClientRequest {
	
	final Context context;
	
	public WsTokenChallengeByClientRequest (Context context){
		this.context = context;
	}
	
	
	//JSON TokenChallengeByClientRequest 
	public TokenChallengeByClientRequest jsonTokenChallengeByClientRequest(String stringResponseVolley) {
	
		TokenChallengeByClientRequest TokenChallengeByClientRequestObj = new TokenChallengeByClientRequest();

		// Every field is read with an opt getter, so missing keys give 0 or an empty string
		// instead of an exception; only text that is not a JSON object lands in the catch.
		try {

			JSONObject myjson = new JSONObject(stringResponseVolley);
				TokenChallengeByClientRequestObj.setResult(myjson.optInt("result"));
				TokenChallengeByClientRequestObj.setMensaje(myjson.optString("mensaje"));
				TokenChallengeByClientRequestObj.setSendingID(myjson.optString("sendingID"));
				TokenChallengeByClientRequestObj.setNewValueType(myjson.optString("newValueType"));
				
		} catch (JSONException e) {
			// The catch replaces the object, so sendingID and newValueType are not set on an error
			// result.
			TokenChallengeByClientRequestObj = ExceptionErrorTokenChallengeByClientRequest(ConfiguracionWebService.CODIGO_ERROR, e.toString()); 
		}

		return TokenChallengeByClientRequestObj;
	}

	
	
	public TokenChallengeByClientRequest ExceptionErrorTokenChallengeByClientRequest(int Result, String mensaje){
		
		TokenChallengeByClientRequest TokenChallengeByClientRequestObj = new TokenChallengeByClientRequest();
		TokenChallengeByClientRequestObj.setResult(Result);
		TokenChallengeByClientRequestObj.setMensaje(mensaje);
		return TokenChallengeByClientRequestObj;
	}
	
	
	/**
	 * Network and HTTP failures are turned into result and mensaje by VolleyErrorResponseAObjeto,
	 * matching the fields the parser fills.
	 */
	public TokenChallengeByClientRequest VolleyErrorTokenChallengeByClientRequest(VolleyError error){
		
		TokenChallengeByClientRequest TokenChallengeByClientRequestObj = new TokenChallengeByClientRequest();
		
		VolleyErrorResponseAObjeto volleyError = new VolleyErrorResponseAObjeto(context);
		VolleyErrorResponse volleyErrorResponse = volleyError.convertirVolleyErrorResponseAObjeto(error);
		
		TokenChallengeByClientRequestObj.setResult(volleyErrorResponse.result); 
		TokenChallengeByClientRequestObj.setMensaje(volleyErrorResponse.mensaje);
		return TokenChallengeByClientRequestObj;//Objeto lleno
	}
	
}
