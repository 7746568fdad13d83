/*
 * Maps a Volley error to a VolleyErrorResponse holding a numeric result and a localized message
 * from the context's string resources. An HTTP response with a body yields its status code;
 * otherwise the error's class name picks parse, timeout or general wording, each with
 * ConfiguracionWebService.CODIGO_ERROR.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.R;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class VolleyErrorResponseAObjeto
{

     final Context context;

     public VolleyErrorResponseAObjeto(final Context context)
     {
             this.context = context;
     }

     public VolleyErrorResponse convertirVolleyErrorResponseAObjeto(VolleyError error )
     {
         VolleyErrorResponse response = new VolleyErrorResponse();

         NetworkResponse networkResponse = error.networkResponse;
         if (networkResponse != null && networkResponse.data != null)
         {
             response.setResult(networkResponse.statusCode);
             // For example, status 500 gives result 500 and a message of "500 " followed by the
             // parse-error string.
             response.setMensaje(networkResponse.statusCode + " " + context.getResources().getString(R.string.errorParseoInformacion));
         }
         else
         {
             // Matches the exact simple class name, so a subclass of ParseError or TimeoutError
             // falls to the general message; an anonymous class has an empty name, which leaves
             // the response unset.
             String clase = error.getClass().getSimpleName();
             if(!TextUtils.isEmpty(clase))
             {
                 String cl = ParseError.class.getSimpleName();
                 String tot = TimeoutError.class.getSimpleName();

                 if(clase.contentEquals(cl))
                 {
                     response.setResult(ConfiguracionWebService.CODIGO_ERROR);
                     response.setMensaje(context.getResources().getString(R.string.errorParseoInformacion));
                 }
                 else if (clase.contentEquals(tot))
                 {
                     response.setResult(ConfiguracionWebService.CODIGO_ERROR);
                     response.setMensaje(context.getResources().getString(R.string.errorTimeOut));
                 }
                 else
                 {
                     response.setResult(ConfiguracionWebService.CODIGO_ERROR);
                     response.setMensaje(context.getResources().getString(R.string.errorGeneral));
                 }
             }
         }

        return response;
    }
}
