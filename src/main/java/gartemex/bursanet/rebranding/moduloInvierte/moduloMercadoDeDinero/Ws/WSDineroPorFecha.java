/*
 * Turns a JSON cash-by-date response into a list of DineroPorFecha results. Transport and parse
 * failures are mapped into the same list shape, so callers read result and mensaje the same way in
 * every case. jsonCashByDate reads the top-level result and mensaje, builds one OutCashByDate per
 * element of "out_CashByDate", and wraps them in a single DineroPorFecha. Both error helpers
 * return a one-entry list that carries only a code and a message. The Context is kept only for
 * converting Volley errors.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Ws;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.DineroPorFecha;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OutCashByDate;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSDineroPorFecha {
    final Context context;

    public WSDineroPorFecha(Context context) {
        this.context = context;
    }

    /**
     * Método que procesa los datos de la respuesta "out_CashByDate"
     */
    public ArrayList<DineroPorFecha> jsonCashByDate(String stringResponseVolley){
        ArrayList<DineroPorFecha> dineroPorFechaArrayList = new ArrayList<>();
        ArrayList<OutCashByDate> outCashByDateArrayList = new ArrayList<>();
        try {
            // Invalid JSON, or a missing or non-array "out_CashByDate" (getJSONArray throws),
            // jumps to the outer catch and yields a one-entry error list. The server's result code
            // is copied as it is and is not checked here.
            JSONObject jsonRootObject = new JSONObject(stringResponseVolley);

            int result = jsonRootObject.optInt("result");
            String mensaje = jsonRootObject.optString("mensaje");
            JSONArray jsonArray = jsonRootObject.getJSONArray("out_CashByDate");

            if (jsonArray != null){
                DineroPorFecha dineroPorFecha = new DineroPorFecha();
                dineroPorFecha.setResult(result);
                dineroPorFecha.setMensaje(mensaje);

                int jsonArrayLength = jsonArray.length();
                for (int i = 0; i < jsonArrayLength; i++) {
                    try {
                        // A non-object element makes this cast throw ClassCastException, which the
                        // inner catch handles.
                        JSONObject items = (JSONObject) jsonArray.get(i);
                        OutCashByDate outCashByDate = new OutCashByDate();

                        // Missing keys fall back to 0 for the numbers and to an empty string for
                        // currencyTypeKey, so an absent field cannot be told apart from a zero
                        // value.
                        outCashByDate.setSettlementKey(items.optInt("settlementKey"));
                        outCashByDate.setCurrencyTypeKey(items.optString("currencyTypeKey"));
                        outCashByDate.setCashAmount(items.optDouble("cashAmount", 0));
                        outCashByDate.setExchangeRate(items.optDouble("exchangeRate", 0));

                        outCashByDateArrayList.add(outCashByDate);

                    } catch (Exception ex) {
                        String err = ex.toString();
                        // A failing element is skipped, but the list is replaced by a one-entry
                        // error list and the loop keeps going; the data entry is still appended
                        // after the loop. For example, with three elements where the second is not
                        // an object, the result is [error entry, entry holding two records].
                        dineroPorFechaArrayList = ExceptionErrorCashByDate(ConfiguracionWebService.CODIGO_ERROR,err);
                    }
                }
                dineroPorFecha.setOutCashByDateList(outCashByDateArrayList);
                dineroPorFechaArrayList.add(dineroPorFecha);
            }
        } catch (Exception e1) {
            String err = e1.toString();
            dineroPorFechaArrayList = ExceptionErrorCashByDate(ConfiguracionWebService.CODIGO_ERROR,err);
        }
        return dineroPorFechaArrayList;
    }

    /**
     * Método que devuelve el código y mensaje de error en el caso de realizarse un catch
     * @param codigoError: código de error
     * @param mensajeError: mensaje de error
     * @return arrayList
     */
    public ArrayList<DineroPorFecha> ExceptionErrorCashByDate(int codigoError, String mensajeError) {
        ArrayList<DineroPorFecha> dineroPorFechaArrayList = new ArrayList<>();
        DineroPorFecha dineroPorFecha = new DineroPorFecha();
        dineroPorFecha.setResult(codigoError);
        dineroPorFecha.setMensaje(mensajeError);
        dineroPorFechaArrayList.add(dineroPorFecha);
        return dineroPorFechaArrayList;
    }

    /**
     * Método que devuelve el código y mensaje de error del VolleyError
     * @param error: instancia de VolleyError
     * @return arrayList
     */
    public ArrayList<DineroPorFecha> VolleyErrorCashByDate(VolleyError error) {
        ArrayList<DineroPorFecha> dineroPorFechaArrayList = new ArrayList<>();
        DineroPorFecha dineroPorFecha = new DineroPorFecha();

        VolleyErrorResponseAObjeto volleyErrorResponse = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse errorResponse = volleyErrorResponse.convertirVolleyErrorResponseAObjeto(error);
        dineroPorFecha.setResult(errorResponse.result);
        dineroPorFecha.setMensaje(errorResponse.mensaje);
        dineroPorFechaArrayList.add(dineroPorFecha);
        return dineroPorFechaArrayList;
    }
}
