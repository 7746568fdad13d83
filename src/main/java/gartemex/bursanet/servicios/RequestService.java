package gartemex.bursanet.servicios;

import gartemex.bursanet.BuildConfig;
import gartemex.bursanet.R;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's door to the back end: a Volley POST whose body is the JSON object built from the
 * params (wrapped by Security._encrypt when setCrypt(true)), with the headers of
 * ConfiguracionWebService.getHeaders plus the ones added, and the answer handed to the listener
 * as text (decoded with the charset the server declares, Volley's default).
 */
public class RequestService {

    private static RequestQueue requestQueue;
    private static Context queueContext;

    private final Context context;
    private final String tag;
    private final String url;
    private final JSONObject bodyParams;
    private final Map<String, String> headers = new HashMap<>();
    private String token;
    private boolean crypt = false;

    public RequestService(Context context, String tag, String url) {
        this(context, tag, url, null);
    }

    /**
     * params (may be null) are the first entries of the body; addParam adds to them.
     */
    public RequestService(Context context, String tag, String url, JSONObject params) {
        this.context = context;
        this.tag = tag;
        this.url = url;
        this.bodyParams = new JSONObject();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                addParam(key, params.opt(key));
            }
        }
    }

    /**
     * The stack every queue of the app is built on, this one's included.
     */
    public static HurlStack hurlStack() {
        return new HurlStack();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /**
     * value is a String, a number, a boolean or a JSONObject, and goes into the body as it is.
     */
    public void addParam(String name, Object value) {
        try {
            bodyParams.put(name, value);
        } catch (JSONException e) {
            Log.e(tag, "addParam " + name + ": " + e.getMessage());
        }
    }

    /**
     * As ConfiguracionWebService.getBody: every value of the Bundle goes as its text.
     */
    public void setBodyParamsAsBundle(Bundle params) {
        if (params == null) return;
        for (String key : params.keySet()) {
            Object value = params.get(key);
            addParam(key, value == null ? null : value.toString());
        }
    }

    public JSONObject getBodyParams() {
        return bodyParams;
    }

    public void setCrypt(boolean crypt) {
        this.crypt = crypt;
    }

    /**
     * Whether requests and answers are written to the log (debug builds only).
     */
    public boolean isLog() {
        return BuildConfig.DEBUG;
    }

    public void execute(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        final String body = crypt ? Security._encrypt(bodyParams.toString()) : bodyParams.toString();
        if (isLog()) Log.d(tag, url + " " + bodyParams);

        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public String getBodyContentType() {
                return context.getResources().getString(R.string.contentTypeAplicationJson);
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> all = ConfiguracionWebService.getHeaders(context, token);
                all.putAll(headers);
                return all;
            }

            @Override
            public byte[] getBody() {
                return body.getBytes();
            }
        };
        request.setTag(tag);
        request.setShouldCache(false);
        request.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        queue(context).add(request);
    }

    /**
     * One queue for the application; a new one when the application changes (a new process, or
     * a new test application under Robolectric).
     */
    public static synchronized RequestQueue queue(Context context) {
        Context app = context.getApplicationContext();
        if (requestQueue == null || queueContext != app) {
            if (requestQueue != null) requestQueue.stop();
            requestQueue = Volley.newRequestQueue(app, hurlStack());
            queueContext = app;
        }
        return requestQueue;
    }
}
