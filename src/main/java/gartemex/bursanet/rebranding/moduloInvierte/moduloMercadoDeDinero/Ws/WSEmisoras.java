/*
 * Parses a bond market bands response into a list of Emisoras, holding each instrument's band
 * ranges (amounts, terms, rates, due dates) as BondMarketBandsData. jsonParseEmissionQuery stops
 * early when the server's result is not 1; otherwise it walks the instruments and then each
 * instrument's band entries. Failures at any level are recorded in the public error field instead
 * of being thrown, so callers need to check both the returned list and error after a parse. The
 * two helpers build one-entry lists holding only a code and a message: one from given values, one
 * from a Volley error via the Context.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Ws;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.BondMarketBandsData;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.Emisoras;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.OutBondMarketBands;
import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos.WSError;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSEmisoras {

    final Context context;

    /**
     * Set to a WSError with CODIGO_ERROR on each failure in jsonParseEmissionQuery, keeping only
     * the last one. The class never clears it, so a value from an earlier call on the same
     * instance stays.
     */
    public WSError error = null;

    public WSEmisoras(Context context) {
        this.context = context;
    }

    /**
     * Método que procesa los datos de la respuesta "out_BondMarketBands"
     */
    public ArrayList<Emisoras> jsonParseEmissionQuery(String stringResponseVolley) {
        String mensaje;
        JSONArray jsonBondsArray, jsonArrayBandsData;
        JSONObject jsonObjectBond, jsonObjectBandsData, jsonObjectRootBond;
        ArrayList<Emisoras> emisorasArrayList = new ArrayList<>();
        ArrayList<OutBondMarketBands> outBondMarketBandsList = new ArrayList<>();
        // Created once for the whole response, so this one list collects the bands of every
        // instrument and is the list set on each instrument that gets added.
        ArrayList<BondMarketBandsData> bondMarketBandsDataList = new ArrayList<>();
        try {
            jsonObjectRootBond = new JSONObject(stringResponseVolley);
            int result = jsonObjectRootBond.optInt("result");
            mensaje = jsonObjectRootBond.optString("mensaje");
            Emisoras emisoras = new Emisoras();

            emisoras.setResult(result);
            emisoras.setMensaje(mensaje);
            // Any result other than 1 (for example 0) returns a single entry carrying only result
            // and mensaje, with no bond list, and error holds the server's mensaje.
            if (result != 1) {
                emisorasArrayList.add(emisoras);
                error = new WSError(ConfiguracionWebService.CODIGO_ERROR, mensaje);
                return emisorasArrayList;
            }
            jsonBondsArray = jsonObjectRootBond.optJSONArray("out_BondMarketBands");
            // If "out_BondMarketBands" is missing, optJSONArray returns null and this call throws.
            // The outer catch then sets error and the returned list is empty, because emisoras is
            // added only after the loop.
            int jsonBondsArrayLength = jsonBondsArray.length();

            for (int i = 0; i < jsonBondsArrayLength; i++) {
                try {
                    jsonObjectBond = (JSONObject) jsonBondsArray.get(i);
                    OutBondMarketBands outBondMarketBands = new OutBondMarketBands();
                    outBondMarketBands.setInstrumentID(jsonObjectBond.optString("instrumentID"));
                    outBondMarketBands.setInstrumentDesc(jsonObjectBond.optString("instrumentDesc"));
                    jsonArrayBandsData = jsonObjectBond.optJSONArray("bondMarketBandsData");
                    // Without a "bondMarketBandsData" array, error gets the server's top-level
                    // mensaje instead of an exception text, and parsing moves on to the next
                    // instrument.
                    if (jsonArrayBandsData != null) {
                        int jsonArrayBandsDataLength = jsonArrayBandsData.length();

                        for (int j = 0; j < jsonArrayBandsDataLength; j++) {
                            try {
                                jsonObjectBandsData = (JSONObject) jsonArrayBandsData.get(j);

                                BondMarketBandsData bondBands = new BondMarketBandsData();

                                // Copies the parent instrument's description so each band names
                                // its own instrument inside the shared list.
                                bondBands.setInstrumentDesc(outBondMarketBands.getInstrumentDesc());
                                bondBands.setInvestmentID(jsonObjectBandsData.optString("investmentID"));
                                bondBands.setDescription(jsonObjectBandsData.optString("description"));
                                bondBands.setDueDate(jsonObjectBandsData.optLong("dueDate", 0));
                                bondBands.setDueDateDisplay(jsonObjectBandsData.optLong("dueDateDisplay",0));
                                // optInt coerces numbers, so a decimal such as 1500.75 becomes
                                // 1500; missing amounts, terms and valueType become 0.
                                bondBands.setMinAmount(jsonObjectBandsData.optInt("minAmount", 0));
                                bondBands.setMaxAmount(jsonObjectBandsData.optInt("maxAmount", 0));
                                bondBands.setMaxNetAmount(jsonObjectBandsData.optInt("maxNetAmount", 0));
                                bondBands.setMinNetAmount(jsonObjectBandsData.optInt("minNetAmount", 0));
                                bondBands.setMaxTerm(jsonObjectBandsData.optInt("maxTerm", 0));
                                bondBands.setMinTerm(jsonObjectBandsData.optInt("minTerm", 0));
                                // These rates use optDouble without a default, so a missing or
                                // non-numeric rate becomes NaN rather than 0.
                                bondBands.setInitialRate(jsonObjectBandsData.optDouble("initialRate"));
                                bondBands.setMaxRate(jsonObjectBandsData.optDouble("maxRate"));
                                bondBands.setOptimumRate(jsonObjectBandsData.optDouble("optimumRate"));
                                bondBands.setRateDue(jsonObjectBandsData.optDouble("rateDue"));
                                bondBands.setMinRate(jsonObjectBandsData.optDouble("minRate"));
                                bondBands.setValueType(jsonObjectBandsData.optInt("valueType", 0));

                                bondMarketBandsDataList.add(bondBands);
                            } catch (Exception ex) {
                                String err = ex.toString();
                                // A bad band entry is skipped, while its instrument and that
                                // instrument's other bands are kept.
                                error = new WSError(ConfiguracionWebService.CODIGO_ERROR, err);
                            }
                        }
                    } else {
                        // Instrumentos sin bandas no se agregan a la lista
                        error = new WSError(ConfiguracionWebService.CODIGO_ERROR, mensaje);
                        continue;
                    }
                    outBondMarketBands.setBondMarketBandsDataList(bondMarketBandsDataList);
                    outBondMarketBandsList.add(outBondMarketBands);
                } catch (Exception ex) {
                    String err = ex.toString();
                    // A bad instrument entry, such as a non-object element, is dropped and the
                    // loop goes on with the next one.
                    error = new WSError(ConfiguracionWebService.CODIGO_ERROR, err);
                }
            }
            emisoras.setOutBondMarketBandsList(outBondMarketBandsList);
            emisorasArrayList.add(emisoras);
        } catch (Exception e1) {
            String err = e1.toString();
            error = new WSError(ConfiguracionWebService.CODIGO_ERROR, err);
        }
        return emisorasArrayList;
    }

    /**
     * Método que devuelve el código y mensaje de error en el caso de realizarse un catch
     *
     * @param codigoError: código de error
     * @param mensajeError: mensaje de error
     * @return arrayList
     */
    public ArrayList<Emisoras> ExceptionEmisorasQuery(int codigoError, String mensajeError) {
        ArrayList<Emisoras> emisorasArrayList = new ArrayList<>();
        Emisoras emisoras = new Emisoras();
        emisoras.setResult(codigoError);
        emisoras.setMensaje(mensajeError);
        emisorasArrayList.add(emisoras);
        return emisorasArrayList;
    }

    /**
     * Método que devuelve el código y mensaje de error del VolleyError
     *
     * @param error: instancia de VolleyError
     * @return arrayList
     */
    public ArrayList<Emisoras> VolleyErrorEmisoras(VolleyError error) {
        // The parameter named error shadows the field, so this method leaves the field unchanged
        // and reports the failure only through the returned entry.
        Emisoras emisoras = new Emisoras();
        ArrayList<Emisoras> emisorasArrayList = new ArrayList<>();

        VolleyErrorResponseAObjeto volleyErrorResponse = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse errorResponse = volleyErrorResponse.convertirVolleyErrorResponseAObjeto(error);
        emisoras.setResult(errorResponse.result);
        emisoras.setMensaje(errorResponse.mensaje);
        emisorasArrayList.add(emisoras);
        return emisorasArrayList;
    }
}
