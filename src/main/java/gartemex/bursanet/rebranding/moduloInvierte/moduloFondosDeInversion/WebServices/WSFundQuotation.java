/*
 * Requests a quotation for a fund order through an encrypted JSON POST and passes the parsed
 * result to a WSFundQuotationCallback. getFundQuotation saves the unit net amount and title count
 * in fields, builds a Volley StringRequest whose body is encrypted JSON, and queues it. Volley
 * then calls onResponse or onErrorResponse on this same object, because it is the request's
 * listener for both. onResponse decrypts the reply and fills a FundOrder with a seller leg, a
 * buyer leg or both. It recomputes each leg's net total from the saved fields, not from the reply.
 * On failure the callback gets CODIGO_ERROR or CODIGO_EXCEPTION and a null order.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOrder;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.IssuerBuyer;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.IssuerSeller;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.json.JSONObject;

public class WSFundQuotation implements Response.Listener<String>, Response.ErrorListener{

    private final Context context;
    private final WSFundQuotationCallback callback;
    /**
     * Session token handed to ConfiguracionWebService.getHeaders each time Volley asks for the
     * request headers.
     */
    private final String token;

    /**
     * Unit amount and title count from the last getFundQuotation call. onResponse reads them
     * later, so they must be set before the reply arrives. A second call on the same instance
     * before the first reply overwrites them.
     */
    private double netAmount;
    private int f_titlesQty;

    public WSFundQuotation(Context context, String token, WSFundQuotationCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }//WSFundQuotation

    /**
     * Gets the server's result and mensaje with a FundOrder when the reply parses. Otherwise it
     * gets a ConfiguracionWebService error code with a null FundOrder.
     */
    public interface WSFundQuotationCallback {
        void onGetFundQuotation(int result, String mensaje, FundOrder fundOrder);
    }//WSFundQuotationCallback

    /**
     * Returns at once and the outcome comes through the callback. getBody reads these parameters,
     * except the quantity, which it reads from the f_titlesQty field.
     */
    public void getFundQuotation (final String contractNumber ,
                                  final String f_issuerName,
                                  final String f_serie,
                                  final int f_registrationType,
                                  final int f_movementType,
                                  final double f_titlesAmount,
                                  final int f_titlesQty,
                                  final String f_OperationDate,
                                  final String f_SettlementDate,
                                  final int anticipatedSell,
                                  final String settlementType,
                                  final String CLABE,
                                  final double netAmount) {

        // Saved because onResponse runs in a later, separate call and cannot see these parameters.
        this.netAmount = netAmount;
        this.f_titlesQty = f_titlesQty;

        RequestQueue requestQueue;
        // The application's one request queue.
        requestQueue = RequestService.queue(context);

        StringRequest request = new StringRequest(Request.Method.POST, ConfiguracionWebService.METODO_FONDO_FUND_QUOTATION, this, this)
        {

            @Override
            public String getBodyContentType() { return context.getResources().getString(R.string.contentTypeAplicationJson); }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = ConfiguracionWebService.getHeaders(context, token);
                return headers;
            }

            // Volley calls this to get the bytes to send. The JSON is rebuilt on each call,
            // encrypted as a whole, and sent as the bytes of the encrypted string in the platform
            // default charset.
            @Override
            public byte[] getBody() {

                JSONObject body = new JSONObject();

                try{
                    body.put("contractNumber",      contractNumber);
                    body.put("f_issuerName",        f_issuerName);
                    body.put("f_serie",             f_serie);
                    body.put("f_registrationType",  f_registrationType);
                    body.put("f_movementType",      f_movementType);
                    body.put("f_titlesAmount",      f_titlesAmount);
                    body.put("f_titlesQty",         f_titlesQty);
                    body.put("f_OperationDate",     f_OperationDate);
                    body.put("f_SettlementDate",    f_SettlementDate);
                    body.put("anticipatedSell",     anticipatedSell);
                    body.put("settlementType",      settlementType);

                    // Net total is the unit netAmount times the quantity, cut (not rounded) to two
                    // decimals. For example, 12.345 times 3 gives 37.035, which becomes 37.03. If
                    // either factor is zero the total stays 0.00; UNNECESSARY is allowed here
                    // because ZERO reaches scale 2 without rounding.
                    BigDecimal decimalNetAmount = BigDecimal.ZERO.setScale(2, RoundingMode.UNNECESSARY);
                    if(netAmount != 0 && WSFundQuotation.this.f_titlesQty != 0 ){
                        decimalNetAmount = BigDecimal.valueOf(netAmount).multiply(new BigDecimal(WSFundQuotation.this.f_titlesQty)).setScale(2, RoundingMode.DOWN);
                    }

                    // toPlainString sends text such as "37.03" rather than a double or exponent
                    // form.
                    body.put("netAmount", decimalNetAmount.toPlainString());

                    // CLABE is added only when it is longer than two characters, so an empty or
                    // one- or two-character value leaves the key out.
                    if(CLABE.length() > 2){
                        body.put("CLABE", CLABE);
                    }//if show CLABE

                }catch (Exception e){
                    // A failed put is only logged, and whatever was built so far is still
                    // encrypted and sent.
                    Log.e("getFundQuotation", e.getMessage());
                }

                String bodyStr = Security._encrypt(body.toString());

                Log.d("FoundQuotation", "request body encrypted");

                return bodyStr.getBytes();

            }

        };//request

        // Caching is off so each quotation goes to the server instead of reusing an earlier reply.
        request.setShouldCache(false);
        request.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        requestQueue.add(request);


    }//getfundQuotion

    @Override
    public void onResponse(String response) {

        // The reply is decrypted and passed through FuncionesMovil.StringToUTF8 before parsing.
        // Any exception below ends in the catch with CODIGO_EXCEPTION.
        String str = Security._decrypt(response);
        String message = null;

        int result;

        try {

            JSONObject json = new JSONObject(FuncionesMovil.StringToUTF8(str));
            Log.d("getFundQuotation", str);

            FundOrder fundOrder = new FundOrder();

            // optString and optInt return "" and 0 for absent keys, so a reply without them still
            // reaches the callback.
            message = json.optString("mensaje");
            result = json.optInt("result");

            // If fundOrderResult or either leg inside it is missing, the FundOrder simply lacks
            // that leg; parsing does not fail.
            JSONObject jsonFundOrderResult = json.optJSONObject("fundOrderResult");

            JSONObject issuerSeller = null;
            JSONObject issuerBuyer = null;

            if(jsonFundOrderResult != null){

                issuerSeller = jsonFundOrderResult.optJSONObject("issuerSeller");
                issuerBuyer = jsonFundOrderResult.optJSONObject("issuerBuyer");

            }//tiene fundOrderResult

            if(issuerSeller != null){

                IssuerSeller issuerSeller_ = new IssuerSeller();

                issuerSeller_.setFundType(issuerSeller.optString("fundType"));
                issuerSeller_.setIssuerName(issuerSeller.optString("issuerName"));
                issuerSeller_.setSerie(issuerSeller.optString("serie"));
                issuerSeller_.setMovementType(issuerSeller.optString("movementType"));
                issuerSeller_.setOperationDate(issuerSeller.optString("operationDate"));
                issuerSeller_.setSettlementDate(issuerSeller.optString("settlementDate"));
                // Price is the saved unit netAmount as text (12.5 gives "12.5"), not a value from
                // the reply.
                issuerSeller_.setPrice(String.valueOf(netAmount));
                issuerSeller_.setTitlesQty(issuerSeller.optInt("titlesQty"));
                issuerSeller_.setAmount(issuerSeller.optDouble("amount"));
                issuerSeller_.setSellFee(issuerSeller.optString("sellFee"));
                issuerSeller_.setRegistrationType(issuerSeller.optString("registrationType"));

                // Same two-decimal truncated product as in getBody, from the same saved fields, so
                // the shown net amount matches what was sent. Absent amount or vat become NaN
                // through optDouble.
                BigDecimal decimalNetAmount = BigDecimal.ZERO.setScale(2, RoundingMode.UNNECESSARY);
                if(netAmount != 0 && f_titlesQty != 0 ){
                    decimalNetAmount = BigDecimal.valueOf(netAmount).multiply(new BigDecimal(f_titlesQty)).setScale(2, RoundingMode.DOWN);
                }

                issuerSeller_.setNetAmount(decimalNetAmount.doubleValue());
                issuerSeller_.setOperationDateTime(issuerSeller.optString("operationDateTime"));
                issuerSeller_.setVat(issuerSeller.optDouble("vat"));

                fundOrder.setIssuerSeller(issuerSeller_);

            }//fond order cuando es un Seller

            if(issuerBuyer != null){

                IssuerBuyer issuerBuyer_ = new IssuerBuyer();

                issuerBuyer_.setFundType(issuerBuyer.optString("fundType"));
                issuerBuyer_.setIssuerName(issuerBuyer.optString("issuerName"));
                issuerBuyer_.setSerie(issuerBuyer.optString("serie"));
                issuerBuyer_.setMovementType(issuerBuyer.optString("movementType"));
                issuerBuyer_.setOperationDate(issuerBuyer.optString("operationDate"));
                issuerBuyer_.setSettlementDate(issuerBuyer.optString("settlementDate"));
                // The buyer leg is filled like the seller leg, with price and net amount also
                // taken from the saved fields.
                issuerBuyer_.setPrice(String.valueOf(netAmount));
                issuerBuyer_.setTitlesQty(issuerBuyer.optInt("titlesQty"));
                issuerBuyer_.setAmount(issuerBuyer.optDouble("amount"));
                issuerBuyer_.setSellFee(issuerBuyer.optString("sellFee"));
                issuerBuyer_.setRegistrationType(issuerBuyer.optString("registrationType"));

                BigDecimal decimalNetAmount = BigDecimal.ZERO.setScale(2, RoundingMode.UNNECESSARY);
                if(netAmount != 0 && f_titlesQty != 0 ){
                    decimalNetAmount = BigDecimal.valueOf(netAmount).multiply(new BigDecimal(f_titlesQty)).setScale(2, RoundingMode.DOWN);
                }

                issuerBuyer_.setNetAmount(decimalNetAmount.doubleValue());

                issuerBuyer_.setOperationDateTime(issuerBuyer.optString("operationDateTime"));
                issuerBuyer_.setVat(issuerBuyer.optDouble("vat"));

                fundOrder.setIssuerBuyer(issuerBuyer_);

            }//fond order cuando es un buyer

            // result and mensaje are forwarded exactly as the server sent them; the caller decides
            // what a given result means.
            callback.onGetFundQuotation(result, message, fundOrder);

        }catch (Exception e){
            Log.e("onResponse", e.getMessage());
            // On any parse failure both the message and the order are null.
            callback.onGetFundQuotation(ConfiguracionWebService.CODIGO_EXCEPTION, null, null);
        }


    }//onResponse

    @Override
    public void onErrorResponse(VolleyError error) {

        // message stays null when there is no error object or it carries no message, and the log
        // then prints "null".
        String message = null;

        if(error != null){
            if(error.getMessage() != null){
                message = error.getMessage();
            }//message
        }//errror

        Log.e("WSFoundQuotation", message+"");

        callback.onGetFundQuotation(ConfiguracionWebService.CODIGO_ERROR, message, null);

    }

}
