/*
 * Reads a destination-account reply into a list of CuentaBancaria objects, one per entry under
 * out_BrokerDestinationAccountQuery.accounts. Parsing problems produce an empty or partial list
 * rather than an error object. Volley failures are turned into a PaperlessServicesManagement that
 * carries a result code and a message.
 */
package gartemex.bursanet.moduloConfiguracion.Ws;

import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.CuentaBancaria;
import gartemex.bursanet.moduloConfiguracion.Ws.Objetos.PaperlessServicesManagement;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;
import gartemex.bursanet.ws.VolleyErrorResponseAObjeto;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsBanksCatalog {
    private final String TAG = WsBanksCatalog.class.getSimpleName();
    final Context context;

    public WsBanksCatalog(final Context context) {
        this.context = context;
    }

    public ArrayList<CuentaBancaria> jsonParserPaperlessServicesManagement(String stringResponseVolley) {
        ArrayList<CuentaBancaria> cuentaBancariaArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(stringResponseVolley);
            try {
                // The result is compared as the string "1"; any other value, or a missing accounts
                // array that throws, leaves the list empty.
                if(jsonObject.getString("result").equals("1")){
                  JSONArray jsonArray = jsonObject.getJSONObject("out_BrokerDestinationAccountQuery").getJSONArray("accounts");
                    // Entries are added in array order; if one lacks a field, getString throws and
                    // the inner catch returns only the accounts added before it.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CuentaBancaria cuentaBancaria = new CuentaBancaria();
                        JSONObject jsonObjectBanks = jsonArray.optJSONObject(i);
                        String id = jsonObjectBanks.getString("destinationInstitution");
                        String banco = jsonObjectBanks.getString("destinationInstitution");
                        String branchBank = jsonObjectBanks.getString("branchBank");
                        String cuenta = jsonObjectBanks.getString("accountDestination");
                        String tipoCuenta = jsonObjectBanks.getString("destinationAccountType");
                        String clabe = jsonObjectBanks.getString("clabe");

                        // The stored id comes from bankID, while the bank name comes from
                        // destinationInstitution; sucursal, cuenta, tipo and clabe map to
                        // branchBank, accountDestination, destinationAccountType and clabe.
                        cuentaBancaria.setId(jsonObjectBanks.getString("bankID"));
                        cuentaBancaria.setBanco(banco);
                        cuentaBancaria.setTipo(tipoCuenta);
                        cuentaBancaria.setClabe(clabe);
                        cuentaBancaria.setSucursal(branchBank);
                        cuentaBancaria.setCuenta(cuenta);

                        cuentaBancariaArrayList.add(cuentaBancaria);
                    }

                }

            } catch (JSONException e) {
                // The error is only logged, and the method still returns the list collected so
                // far.
                Log.e(WsBanksCatalog.class.getSimpleName(), e.getMessage());
            }
        } catch (JSONException ex) {

        }

        return cuentaBancariaArrayList;
    }

    /**
     * Returns a uniformly random integer between min and max inclusive, as text; for example min 1
     * and max 3 gives nextInt(3) + 1, so 1, 2 or 3. It requires max of at least min, because a
     * non-positive bound makes nextInt throw.
     */
    private String getRandomId(int min, int max){
        Random r = new Random();
        int i1 = r.nextInt(max - min + 1) + min;
        return String.valueOf(i1);

    }

    public ArrayList<CuentaBancaria> ExceptionErrorPaperlessServicesManagement(final int error, final String mensaje) {

        PaperlessServicesManagement paperlessServicesManagement = new PaperlessServicesManagement();
        paperlessServicesManagement.setResult(error);
        paperlessServicesManagement.setMensaje(mensaje);

        return null;
    }

    /**
     * Builds a PaperlessServicesManagement rather than a list, with the result code and message
     * taken from the converted Volley error.
     */
    public PaperlessServicesManagement VolleyErrorPaperlessServicesManagement(VolleyError volleyError) {

        PaperlessServicesManagement paperlessServicesManagement = new PaperlessServicesManagement();

        VolleyErrorResponse volleyErrorResponse = new VolleyErrorResponseAObjeto(context).convertirVolleyErrorResponseAObjeto(volleyError);

        paperlessServicesManagement.setResult(volleyErrorResponse.result);
        paperlessServicesManagement.setMensaje(volleyErrorResponse.mensaje);

        return paperlessServicesManagement;
    }
}
