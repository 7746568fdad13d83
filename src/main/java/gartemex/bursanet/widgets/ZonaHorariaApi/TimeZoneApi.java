/*
 * Finds the coordinates for a time zone name and can then reverse-geocode those coordinates over
 * HTTP. The lookup reads the bundled tz.json asset into one string, parses it as a JSON array and
 * returns the first entry whose zone equals the name given to the constructor. Every failure is
 * reported by returning a LatitudLongitud whose country_code is "ERROR" and whose other fields are
 * empty. The geocode method takes such a LatitudLongitud, sends a GET through the shared Volley
 * queue and passes the raw response body to a callback, while request errors are only logged.
 */
package gartemex.bursanet.widgets.ZonaHorariaApi;

import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeZoneApi {

    /**
     * Zone that this instance searches for.
     */
    String timeZoneABuscar;

    /**
     * The name is matched exactly and case-sensitively. A null name throws NullPointerException on
     * the first entry, and the caller's catch turns that into the ERROR result.
     */
    public TimeZoneApi(String timeZoneABuscar) {
        this.timeZoneABuscar = timeZoneABuscar;
    }

    /**
     * Always returns a non-null result, because parsing runs in the finally block after reading
     * and either returns a match or falls back to ERROR.
     */
    public LatitudLongitud LeerAssetFileDeTimeZonesYBuscarEnGoogleMapsApi(Context context) {
        LatitudLongitud oLatitudLongitud = null;
        InputStream oInputStream = null;
        InputStreamReader oInputStreamReader = null;
        BufferedReader oBufferedReader = null;
        StringBuilder oStringBuilder = new StringBuilder();
        String assetJsonFormatStringBuilder = "";

        try {
            // The asset is read as text and joined below, so any asset I/O failure leaves the
            // builder with whatever was read so far.
            oInputStream = context.getResources().getAssets().open("tz.json", AssetManager.ACCESS_RANDOM);

            oInputStreamReader = new InputStreamReader(oInputStream);
            oBufferedReader = new BufferedReader(oInputStreamReader);

            String strLine = "";
            // readLine drops line terminators, so lines are joined with nothing between them,
            // which JSON tolerates because its strings cannot hold raw line breaks.
            while ((strLine = oBufferedReader.readLine()) != null) {
                oStringBuilder.append(strLine);
            }
        } catch (Exception oException) {
            Log.e(TimeZoneApi.class.getCanonicalName(), oException.toString());
            // This ERROR value is replaced by the parse in the finally block; if nothing was read,
            // that parse gets an empty string and returns ERROR as well.
            oLatitudLongitud = new LatitudLongitud();
            oLatitudLongitud.setCountry_code("ERROR");
            oLatitudLongitud.setZone("");
            oLatitudLongitud.setLatitude("");
            oLatitudLongitud.setLongitude("");
        } finally {
            try {
                if (oInputStreamReader != null)
                    oInputStreamReader.close();

                if (oInputStream != null)
                    oInputStream.close();

                if (oBufferedReader != null)
                    oBufferedReader.close();

                //Luego de formatear todo el Asset File a StringBuilder
                //se busca en él la zona horaria.
                assetJsonFormatStringBuilder = oStringBuilder.toString();
                // Runs whether or not reading succeeded, and its result overwrites any ERROR
                // object built in the catch above.
                oLatitudLongitud = convertirAssetFileAJsonArray(assetJsonFormatStringBuilder);
            } catch (Exception oException) {
                // Catches close failures and exceptions escaping the parse, such as a null search
                // name or a non-object array element.
                Log.e(TimeZoneApi.class.getCanonicalName(), oException.toString());
                oLatitudLongitud = new LatitudLongitud();
                oLatitudLongitud.setCountry_code("ERROR");
                oLatitudLongitud.setZone("");
                oLatitudLongitud.setLatitude("");
                oLatitudLongitud.setLongitude("");
            }
        }

        return oLatitudLongitud;
    }

    /**
     * With no match, including an empty array, country_code is "ERROR" and the other fields are
     * empty.
     */
    private LatitudLongitud convertirAssetFileAJsonArray(String assetFileLatLonFormatoObjeto) {
        // One object is reused across the loop, so each entry overwrites its fields and the
        // returned object holds the matching entry.
        LatitudLongitud oLatitudLongitud = new LatitudLongitud();
        JSONArray oJSONArray = null;

        try {
            oJSONArray = new JSONArray(assetFileLatLonFormatoObjeto);

            // Example: for [{zone "A"}, {zone "B"}] and search "B", the first pass fills in A and
            // does not match, and the second fills in B and returns it.
            for (int i = 0; i < oJSONArray.length(); i++) {
                // An element that is not an object throws ClassCastException, which is not caught
                // here and reaches the caller's catch.
                JSONObject oJSONObject = (JSONObject) oJSONArray.get(i);

                // optString returns an empty string for a missing key, so absent fields become
                // empty strings rather than null.
                oLatitudLongitud.setCountry_code(oJSONObject.optString("country_code"));
                String mSZona = oJSONObject.optString("zone");
                oLatitudLongitud.setZone(mSZona);
                oLatitudLongitud.setLatitude(oJSONObject.optString("latitude"));
                oLatitudLongitud.setLongitude(oJSONObject.optString("longitude"));

                // The first match wins when zones repeat.
                if (timeZoneABuscar.contentEquals(mSZona))
                    return oLatitudLongitud;
            }
        } catch (JSONException oJSONException) {
            Log.e(TimeZoneApi.class.getCanonicalName(), oJSONException.toString());
        }

        // Reached with no match as well as on a parse error.
        oLatitudLongitud.setCountry_code("ERROR");
        oLatitudLongitud.setZone("");
        oLatitudLongitud.setLatitude("");
        oLatitudLongitud.setLongitude("");
        return oLatitudLongitud;
    }

    //Callback para entregar la respuesta del servicio.
    public interface VolleyCallback {
        /**
         * Receives the unparsed response body.
         */
        void onSuccess(String result);
    }

    public void buscarCiudadEnGoogleMapsApi(Context context, LatitudLongitud oLatitudLongitud, final VolleyCallback oVolleyCallback) {
        // Example: latitude "19.43" and longitude "-99.13" give "19.43,-99.13", while an ERROR
        // result with empty coordinates gives ",".
        String mSGoogleStaticMapLatLong = oLatitudLongitud.getLatitude() + "," + oLatitudLongitud.getLongitude();
        String mSUrlCompletaManual = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + mSGoogleStaticMapLatLong + "&sensor=true";

        StringRequest oStringRequest = new StringRequest(Request.Method.GET, mSUrlCompletaManual, new Response.Listener<String>() {
            @Override
            public void onResponse(String stringdataRequest) {
                try {
                    // Exceptions thrown by the callback are caught and logged here so they do not
                    // escape the response listener.
                    oVolleyCallback.onSuccess(stringdataRequest);
                } catch (Exception oException) {
                    Log.e("onResponse", oException.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The callback is never invoked on failure, so a caller waiting on onSuccess
                // receives nothing.
                Log.e("JSONERROR", volleyError.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Accept-Language", "es-MX,es-ES;q=0.9,es;q=0.7,es-AR;q=0.6,es-CL;q=0.4,en-US;q=0.3,en;q=0.1");

                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=UTF-8";
            }

        };

        //Anular caché para llamadas al servidor
        oStringRequest.setShouldCache(false);

        // Timeout and retry settings come from ConfiguracionWebService in the ws package.
        oStringRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());

        // One request queue serves every call.
        RequestQueue oRequestQueue = RequestService.queue(context);
        // The request runs asynchronously, so this method returns before any response arrives.
        oRequestQueue.add(oStringRequest);
    }

    /**
     * Coordinates are kept as strings exactly as read from the asset, and comments is never set in
     * this file.
     */
    public static class LatitudLongitud {

        String country_code,
            latitude,
            longitude,
            comments,
            zone;

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getZone() {
            return zone;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }

    }

}
