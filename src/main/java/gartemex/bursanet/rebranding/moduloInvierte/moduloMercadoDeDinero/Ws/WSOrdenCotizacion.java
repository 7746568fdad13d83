package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Ws;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.Cotizaciones;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Parses the quote response for a money market order into a single Cotizaciones.
 */
public class WSOrdenCotizacion {
    final Context context;

    public WSOrdenCotizacion(Context context) {
        this.context = context;
    }

    /**
     * Método que procesa los datos de la respuesta de "Cotizaciones"
     */
    public Cotizaciones jsonParserCotizaciones(String stringResponseVolley){
        Cotizaciones cotizaciones = new Cotizaciones();

        // If the response is not valid JSON, the returned object carries CODIGO_ERROR and the
        // exception text as mensaje.
        try {
            JSONObject objValidarOrden = new JSONObject(stringResponseVolley);

            cotizaciones.setResult(objValidarOrden.optInt("result"));
            cotizaciones.setMensaje(objValidarOrden.optString("mensaje"));

            // cashAmount and maxRate become NaN when absent. success is kept as a string and is ""
            // when absent.
            cotizaciones.setCashAmount(objValidarOrden.optDouble("cashAmount"));
            cotizaciones.setIssuerName(objValidarOrden.optString("issuerName"));
            cotizaciones.setMaxRate(objValidarOrden.optDouble("maxRate"));
            cotizaciones.setSuccess(objValidarOrden.optString("success"));
        } catch (Exception e) {
            cotizaciones = ExceptionCotizaciones(ConfiguracionWebService.CODIGO_ERROR, e.toString());
        }
        return cotizaciones;
    }

    /**
     * Método que devuelve el código y mensaje de error en el caso de realizarse un catch
     * @param result: código de error
     * @param mensaje: mensaje de error
     * @return Cotizaciones con el código y mensaje de error
     */
    public Cotizaciones ExceptionCotizaciones(int result, String mensaje) {
        Cotizaciones cotizacionesObjeto = new Cotizaciones();

        cotizacionesObjeto.setResult(result);
        cotizacionesObjeto.setMensaje(mensaje);

        return cotizacionesObjeto;
    }

    /**
     * Método que devuelve el código y mensaje de error del VolleyError
     * @param error: instancia de VolleyError
     * @return Cotizaciones con el código y mensaje de error
     */
    public Cotizaciones VolleyErrorCotizaciones(VolleyError error) {

        Cotizaciones cotizaciones = new Cotizaciones();

        // result and mensaje come from VolleyErrorResponseAObjeto, using the stored context.
        VolleyErrorResponseAObjeto volleyErrorResponse = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse errorResponse = volleyErrorResponse.convertirVolleyErrorResponseAObjeto(error);
        cotizaciones.setMensaje(errorResponse.mensaje);
        cotizaciones.setResult(errorResponse.result);

        return cotizaciones;
    }
}
