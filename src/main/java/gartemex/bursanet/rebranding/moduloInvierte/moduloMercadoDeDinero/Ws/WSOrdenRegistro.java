package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Ws;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OrdenRegistro;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Parses the order registration response into an OrdenRegistro, or into an error-only
 * OrdenRegistro when parsing fails.
 */
public class WSOrdenRegistro {
    final Context context;

    public WSOrdenRegistro(Context context) {
        this.context = context;
    }

    /**
     * Método que procesa los datos de la respuesta del registro de la orden
     */
    public OrdenRegistro jsonParserOrdenRegistro(String stringResponseVolley) {
        OrdenRegistro resultadoRegistroOrden = new OrdenRegistro();
        // Only an unparseable response reaches the catch. The opt getters do not throw, so missing
        // keys give 0, "", false, or NaN for rate, price and netAmount, not an error.
        try {
            JSONObject objValidarOrden = new JSONObject(stringResponseVolley);

            resultadoRegistroOrden.setResult(objValidarOrden.optInt("result"));
            resultadoRegistroOrden.setMensaje(objValidarOrden.optString("mensaje"));
            // validationFlag is false when absent, the same as an explicit false.
            resultadoRegistroOrden.setValidationFlag(objValidarOrden.optBoolean("validationFlag"));
            resultadoRegistroOrden.setOrderReference(objValidarOrden.optString("orderReference"));
            resultadoRegistroOrden.setInstrumentType(objValidarOrden.optInt("instrumentType"));
            resultadoRegistroOrden.setIsserName(objValidarOrden.optString("issuerName"));
            resultadoRegistroOrden.setOperationType(objValidarOrden.optInt("operationType"));
            resultadoRegistroOrden.setRate(objValidarOrden.optDouble("rate"));
            resultadoRegistroOrden.setTerm(objValidarOrden.optInt("term"));
            resultadoRegistroOrden.setPrice(objValidarOrden.optDouble("price"));
            // titleQty is read as long, unlike the other integer fields.
            resultadoRegistroOrden.setTitleQty(objValidarOrden.optLong("titleQty"));
            resultadoRegistroOrden.setNetAmount(objValidarOrden.optDouble("netAmount"));
            resultadoRegistroOrden.setSettlementType(objValidarOrden.optInt("settlementType"));
            // Dates and time are kept as the strings the service sends. No parsing or format check
            // happens here.
            resultadoRegistroOrden.setOperationDate(objValidarOrden.optString("operationDate"));
            resultadoRegistroOrden.setOperationTime(objValidarOrden.optString("operationTime"));
            resultadoRegistroOrden.setSettlementDate(objValidarOrden.optString("settlementDate"));
            resultadoRegistroOrden.setExpirationDate(objValidarOrden.optString("expirationDate"));
        } catch (Exception e) {
            String mensaje = e.toString();
            // The partly filled object is dropped. The caller gets result CODIGO_ERROR and the
            // exception text as mensaje.
            resultadoRegistroOrden = ExceptionErrorOrdenRegistro(ConfiguracionWebService.CODIGO_ERROR, mensaje);
        }
        return resultadoRegistroOrden;
    }

    /**
     * Método que devuelve el código y mensaje de error en el caso de realizarse un catch
     *
     * @param codigoError: código de error
     * @param mensajeError: mensaje de error
     * @return OrdenRegistro: clase OrdenRegistro con el código y mensaje de error
     */
    public OrdenRegistro ExceptionErrorOrdenRegistro(int codigoError, String mensajeError) {
        OrdenRegistro resultadoRegistroOrden = new OrdenRegistro();

        resultadoRegistroOrden.setResult(codigoError);
        resultadoRegistroOrden.setMensaje(mensajeError);

        return resultadoRegistroOrden;
    }

    /**
     * Método que devuelve el código y mensaje de error del VolleyError
     *
     * @param error: instancia de VolleyError
     * @return OrdenRegistro: clase OrdenRegistro con el código y mensaje de error
     */
    public OrdenRegistro VolleyErrorOrdenRegistro(VolleyError error) {

        OrdenRegistro ordenRegistro = new OrdenRegistro();

        VolleyErrorResponseAObjeto volleyErrorResponse = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse errorResponse = volleyErrorResponse.convertirVolleyErrorResponseAObjeto(error);
        ordenRegistro.setResult(errorResponse.result);
        ordenRegistro.setMensaje(errorResponse.mensaje);

        return ordenRegistro;
    }
}
