/*
 * Turns a reverse-geocode JSON response into a single place name, and provides error handlers that
 * always return an empty string. The parser picks the result three places before the end of
 * "results" and reads the long_name of its first address component. Any JSONException along that
 * path leaves the returned name empty.
 */
package gartemex.bursanet.widgets.ZonaHorariaApi.Ws;

import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsGoogleMapsApiGeocodePorLatLon {

    /**
     * Used only to build the Volley error converter.
     */
    final Context context;

    public WsGoogleMapsApiGeocodePorLatLon(Context context) {
        this.context = context;
    }

    public String jsonParserGoogleMapsApiGeocodePorLatLon(String stringResponseVolley) {
        JSONObject oJSONObject;
        JSONArray oJSONArray;
        String mSCadenaZonaPenultimoNivel = "";


        try {
            oJSONObject = new JSONObject(stringResponseVolley);
            oJSONArray = oJSONObject.getJSONArray("results");

            //Se toma el resultado que está tres lugares antes del último
            int m3 = oJSONArray.length() - 3;

            JSONObject oJSONObjectPenultimoPenultimo = oJSONArray.getJSONObject(m3);

            //Obtener el JSONArray address_components
            JSONArray mAddress_componentsPenultimo = oJSONObjectPenultimoPenultimo.getJSONArray("address_components");

            //Obtener el primer elemento del JSONArray
            JSONObject oJSONObjectoObjectGetEnElArray = (JSONObject) mAddress_componentsPenultimo.get(0);

            // A missing long_name gives "" rather than an exception.
            mSCadenaZonaPenultimoNivel = oJSONObjectoObjectGetEnElArray.optString("long_name");
        } catch(JSONException oException) {

        }

        return mSCadenaZonaPenultimoNivel;
    }

    /**
     * The converted error object is discarded, and the method always returns "".
     */
    public String VolleyErrorGoogleMapsApiGeocodePorLatLon(VolleyError oVolleyError) {
        VolleyErrorResponseAObjeto oVolleyErrorResponseAObjeto = new VolleyErrorResponseAObjeto(context);
        oVolleyErrorResponseAObjeto.convertirVolleyErrorResponseAObjeto(oVolleyError);

        return "";
    }

    /**
     * Both arguments are ignored.
     */
    public String ExceptionErrorGoogleMapsApiGeocodePorLatLon(String mSNombreDelMetodoClase, String mSMensajeDeLaExcepcionException) {
        return "";
    }

}
