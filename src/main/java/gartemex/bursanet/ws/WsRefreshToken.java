/*
 * Parses a token refresh reply into a RefreshToken, taking the success branch when access_token is
 * present and otherwise keeping the server's mensaje.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.RefreshToken;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class WsRefreshToken {
	
	final Context context;
	
	public WsRefreshToken (Context context) {
		this.context = context;
	}
	
	//JSON Refresh Token
	public RefreshToken jsonParserRefreshToken( String stringResponseVolley ) {
		
		RefreshToken refreshToken = new RefreshToken();
		
		try {

			JSONObject myjson = new JSONObject(stringResponseVolley);
				
			// On success token_type, expires_in and scope are all required; if scope is missing,
			// the three fields already read stay set and the catch adds the exception text as
			// message.
			if (myjson.has("access_token")) {
				
				refreshToken.setAccess_token( myjson.getString( "access_token" ) );
				refreshToken.setToken_type( myjson.getString("token_type" ) );
				refreshToken.setExpires_in( myjson.getString("expires_in" ) );
				refreshToken.setScope( myjson.getString("scope" ) );
				// A new refresh token, when the server rotates it, replaces the one in use.
				if (myjson.has("refresh_token"))
					refreshToken.setRefresh_token( myjson.getString("refresh_token") );
			} else {
				refreshToken.setMessage( myjson.getString("mensaje") );
			}
			
		} catch (JSONException e ) {
			refreshToken.setMessage(e.getMessage()); 
			Log.e("Error", e.getMessage());
		}

		return refreshToken;
	}
	
}
