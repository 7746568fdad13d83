/*
 * Volley listener base class that turns each string response or network error into either a
 * subclass hook call or a callback error. A response body is run through Security._decrypt and
 * FuncionesMovil.StringToUTF8, then parsed as JSON, and its "codigo" decides the path. A value of
 * 1 sends the converted text to the abstract OnResponse, and any other value sends the code and
 * "mensaje" to callback.OnError. Volley errors are mapped to a code and a message from the
 * context's string resources before they reach OnError. The callback and context are fixed at
 * construction and shared by both paths.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class WSBase implements Response.Listener<String>, Response.ErrorListener {
    /*---------------------------Variables---------------------------*/
    private final int CODIGO_EXITOSO = 1;
    private final int CODIGO_ERROR = 2;
    /**
     * Code passed to OnError when mapping, parsing or the subclass hook throws; the message is
     * then the exception's toString.
     */
    private final int CODIGO_EXCEPTION = -1;
    protected final WSBaseCallback callback;
    protected final Context context;
    protected final String token;

    /*-----------------------------Interface-------------------------*/
    public interface WSBaseCallback {
        void OnGet();
        void OnPost();
        void OnPut();
        void OnDelete();
        /**
         * tipoError is the service "codigo", an HTTP status, a code from ConfiguracionWebService,
         * or CODIGO_EXCEPTION, depending on which path failed.
         */
        void OnError(int tipoError, String mensajeError);
    }

    /*-------------------------------Constructor---------------------*/
    public WSBase(Context context, String token, WSBaseCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    /*----------------------------------Metodos-----------------------*/
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int tipoError;
        String mensajeError;
        // Any exception while mapping, such as a missing string resource, is caught below and
        // reported as CODIGO_EXCEPTION with the exception text instead.
        try {
            VolleyErrorResponse obj = convertirVolleyErrorResponseAObjeto(volleyError);
            tipoError = obj.result;
            mensajeError = obj.mensaje;
            callback.OnError(tipoError, mensajeError);
        }catch (Exception e){

            callback.OnError(CODIGO_EXCEPTION,e.toString());
        }
    }

    @Override
    public void onResponse(String stringResponseVolley) {
        // Decryption runs before the null-callback check, so it happens even when the result is
        // then dropped.
        stringResponseVolley = Security._decrypt(stringResponseVolley);
        String metodo = "onResponse";
        if(callback == null){
            printe(getClass().getCanonicalName(),"Callback is null");
            return;
        }
        try {
            //Formato UTF-8 de la cadena para leer caracteres especiales
            stringResponseVolley = FuncionesMovil.StringToUTF8(stringResponseVolley);
            JSONObject jsonObject = new JSONObject(stringResponseVolley);
            // Example: {"codigo":1,"mensaje":"ok"} goes to OnResponse, while
            // {"codigo":3,"mensaje":"x"} calls OnError(3, "x").
            int tipoError = jsonObject.optInt("codigo");
            String mensajeError = jsonObject.optString("mensaje");
            if(tipoError != CODIGO_EXITOSO){ //Si el codigo retornado por el servicio es diferente a exitoso lanzar error
                callback.OnError(tipoError, mensajeError);
            }else {
                jsonObject.getClass().getDeclaredFields();
                // The subclass receives the decrypted, converted text rather than the parsed
                // JSONObject, so it parses again; anything it throws lands in the catch below and
                // is reported as CODIGO_EXCEPTION.
                OnResponse(stringResponseVolley);
            }
        }catch (Exception e){
            // A body that fails to parse is logged and reported to the callback through OnError.
            printe(metodo,e.toString()); 
            callback.OnError(CODIGO_EXCEPTION, e.toString());
        }
    }

    /**
     * Builds the error object from the Volley error: when the server sent a response with a body,
     * the HTTP status becomes the result; otherwise the error's class decides the message.
     */
    private VolleyErrorResponse convertirVolleyErrorResponseAObjeto(VolleyError e){
        VolleyErrorResponse VolleyErrorResponse = new VolleyErrorResponse();
        if(e.networkResponse != null && e.networkResponse.data != null){
            VolleyErrorResponse.setResult(e.networkResponse.statusCode);
            // Example: a 500 reply with a body gives result 500 and a message of "500 " followed
            // by the parse-error text.
            VolleyErrorResponse.setMensaje(e.networkResponse.statusCode + " " + context.getResources().getString(R.string.errorParseoInformacion));
        }else{
            // Compared by simple class name, so only classes named exactly ParseError or
            // TimeoutError get the specific messages; any other non-empty name gets the general
            // one, and an empty name leaves the object as constructed.
            String objetoError = e.getClass().getSimpleName();
            if(!TextUtils.isEmpty(objetoError)){
                String parseError = ParseError.class.getSimpleName();
                String timeOutError = TimeoutError.class.getSimpleName();
                if(objetoError.contentEquals(parseError)){
                    VolleyErrorResponse.setResult(ConfiguracionWebService.CODIGO_ERROR);
                    VolleyErrorResponse.setMensaje(context.getResources().getString(R.string.errorParseoInformacion));
                }else if (objetoError.contentEquals(timeOutError)){
                    VolleyErrorResponse.setResult(ConfiguracionWebService.CODIGO_ERROR);
                    VolleyErrorResponse.setMensaje(context.getResources().getString(R.string.errorTimeOut));
                }else{
                    VolleyErrorResponse.setResult(ConfiguracionWebService.CODIGO_ERROR);
                    VolleyErrorResponse.setMensaje(context.getResources().getString(R.string.errorGeneral));
                }
            }
        }
        return VolleyErrorResponse;
    }

    private void printe(String metodo, String msg){
        Log.e(metodo,msg);
    }

    private void printd(String metodo, String msg){
        Log.d(metodo,msg);
    }

    /**
     * Called only when the callback is set and "codigo" equals CODIGO_EXITOSO.
     */
    public abstract void OnResponse(String stringResponseVolley);
}
