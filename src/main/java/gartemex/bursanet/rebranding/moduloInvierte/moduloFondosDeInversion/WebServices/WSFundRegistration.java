/*
 * Registers a fund order through an encrypted JSON POST and delivers a FundOrderResult to a
 * WSFundRegistrationCallback. getFundRegistration saves the unit amount and title count, builds
 * the request, and runs it on a queue of its own that it stops once the request finishes. Volley
 * then calls onResponse or onErrorResponse on this object. onResponse decrypts the reply and
 * copies the clabe and the two order references. It builds the seller leg partly from the saved
 * fields and the buyer leg only from the reply. Failures reach the callback as CODIGO_ERROR or
 * CODIGO_EXCEPTION with a null message and result.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.WebServices;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.FundOrderResult;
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
import com.android.volley.toolbox.Volley;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.json.JSONObject;

public class WSFundRegistration implements Response.Listener<String>, Response.ErrorListener{

    private final Context context;
    private final WSFundRegistrationCallback callback;
    private final String token;

    /**
     * Unit amount and title count from the last getFundRegistration call, read by onResponse for
     * the seller leg. The count is a double, so a fractional quantity carries into the product.
     */
    private double netAmount;
    private double titlesQty;

    public WSFundRegistration(Context context, String token, WSFundRegistrationCallback callback){
        this.context = context;
        this.token = token;
        this.callback = callback;
    }//WSFundRegistration Construct

    /**
     * Gets the server's result and mensaje with a FundOrderResult when the reply parses. On
     * failure it gets an error code and nulls.
     */
    public interface WSFundRegistrationCallback {
        void onGetFundRegistration(int result, String mensaje, FundOrderResult fundOrderResult);
    }//WSFundRegistrationCallback

    /**
     * Returns at once; the outcome arrives through the callback. netAmount goes into the body as
     * the unit value, without the multiplication done for the seller leg in onResponse.
     */
    public void getFundRegistration (final String contractNumber ,
                                     final String f_issuerName,
                                     final String f_serie,
                                     final int f_registrationType,
                                     final int f_movementType,
                                     final double f_titlesAmount,
                                     final double f_titlesQty,
                                     final String f_OperationDate,
                                     final String f_SettlementDate,
                                     final int anticipatedSell,
                                     final String settlementType,
                                     final String CLABE,
                                     final double netAmount){

        this.netAmount = netAmount;
        this.titlesQty = f_titlesQty;


        final RequestQueue requestQueue;
        // A new queue is built on RequestService.hurlStack() for every call. The finished listener
        // below stops it, so its dispatcher threads do not outlive this one request.
        requestQueue = Volley.newRequestQueue(context, RequestService.hurlStack());

        StringRequest request = new StringRequest(Request.Method.POST, ConfiguracionWebService.METODO_FONDO_FUND_ORDER_REGISTRATION, this, this) {
            @Override
            public String getBodyContentType() { return context.getResources().getString(R.string.contentTypeAplicationJson); }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = ConfiguracionWebService.getHeaders(context, token);
                return headers;
            }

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
                    body.put("settlementType",      settlementType);

                    // Zero leaves anticipatedSell out of the body instead of sending 0.
                    if( anticipatedSell != 0){
                        body.put("anticipatedSell",     anticipatedSell);
                    }

                    // Only the exact text "0" leaves CLABE out. Any other value is sent, including
                    // an empty string.
                    if(!CLABE.contentEquals("0")){
                        body.put("CLABE", CLABE);
                    }

                    // Sent as the raw unit amount passed in, not multiplied by the quantity.
                    body.put("netAmount", netAmount);

                }catch (Exception e){
                    Log.e("getFundQuotation", e.getMessage());
                }

                // The whole JSON text is encrypted and its bytes become the request body.
                String bodyStr = Security._encrypt(body.toString());

                Log.e("FoundRegistration", bodyStr);

                return bodyStr.getBytes();

            }//getBody
        };//request

        request.setShouldCache(false);
        request.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        // Registered before add so it is in place before the request can finish. Volley fires it
        // once the request is done, whether it succeeded, failed or was cancelled.
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> finishedRequest) {
                requestQueue.stop();
            }
        });
        requestQueue.add(request);

    }//getFundRegristration

    /**
     * Any transport error reports CODIGO_ERROR and drops Volley's message.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onGetFundRegistration(ConfiguracionWebService.CODIGO_ERROR, null, null);
    }//onErrorResponse

    @Override
    public void onResponse(String response) {

        // Decrypted first, then passed through FuncionesMovil.StringToUTF8 before parsing. An
        // exception anywhere below is reported as CODIGO_EXCEPTION.
        String str = Security._decrypt(response);

        Log.e("getFundRegistration-RES", str);


        try {

            JSONObject json = new JSONObject(FuncionesMovil.StringToUTF8(str));
            Log.d("getFundRegistration", str);

            FundOrderResult FundOrderResult = new FundOrderResult();

            String message = json.optString("mensaje");
            int result = json.optInt("result");

            JSONObject jsonFundOrderResult = json.optJSONObject("fundOrderResult");

            JSONObject issuerSeller = null;
            JSONObject issuerBuyer = null;

            if(jsonFundOrderResult != null){

                issuerSeller = jsonFundOrderResult.optJSONObject("issuerSeller");
                issuerBuyer = jsonFundOrderResult.optJSONObject("issuerBuyer");

                // Missing clabe or references become empty strings through optString, not nulls.
                FundOrderResult.setClabe(jsonFundOrderResult.optString("clabe"));
                FundOrderResult.setFirstOrderReference(jsonFundOrderResult.optString("firstOrderReference"));
                FundOrderResult.setRetirementReference(jsonFundOrderResult.optString("retirementReference"));

            }//tiene fundOrderResult

            if(issuerSeller != null){

                IssuerSeller issuerSeller_ = new IssuerSeller();

                issuerSeller_.setFundType(issuerSeller.optString("fundType"));
                issuerSeller_.setIssuerName(issuerSeller.optString("issuerName"));
                issuerSeller_.setSerie(issuerSeller.optString("serie"));
                issuerSeller_.setMovementType(issuerSeller.optString("movementType"));
                issuerSeller_.setOperationDate(issuerSeller.optString("operationDate"));
                issuerSeller_.setSettlementDate(issuerSeller.optString("settlementDate"));
                // Price is the saved unit netAmount as text, not a value from the reply.
                issuerSeller_.setPrice(String.valueOf(netAmount));
                issuerSeller_.setTitlesQty(issuerSeller.optInt("titlesQty"));
                issuerSeller_.setAmount(issuerSeller.optDouble("amount"));
                issuerSeller_.setSellFee(issuerSeller.optString("sellFee"));
                issuerSeller_.setRegistrationType(issuerSeller.optString("registrationType"));

                // Seller net amount is the saved unit amount times the saved quantity, truncated
                // to six decimals. For example, 1.2345678 times 2 gives 2.4691356, which is kept
                // as 2.469135. Zero in either factor leaves 0.000000.
                BigDecimal decimalNetAmount = BigDecimal.ZERO.setScale(6, RoundingMode.UNNECESSARY);

                if(netAmount != 0 && titlesQty != 0 ){
                    decimalNetAmount = BigDecimal.valueOf(netAmount).multiply(BigDecimal.valueOf(titlesQty)).setScale(6, RoundingMode.DOWN);
                }//decimalNetAmount

                issuerSeller_.setNetAmount(decimalNetAmount.doubleValue());
                issuerSeller_.setOperationDateTime(issuerSeller.optString("operationDateTime"));
                issuerSeller_.setVat(issuerSeller.optDouble("vat"));

                FundOrderResult.setIssuerSeller(issuerSeller_);

            }//fond order cuando es un Seller

            if(issuerBuyer != null){

                IssuerBuyer issuerBuyer_ = new IssuerBuyer();

                issuerBuyer_.setFundType(issuerBuyer.optString("fundType"));
                issuerBuyer_.setIssuerName(issuerBuyer.optString("issuerName"));
                issuerBuyer_.setSerie(issuerBuyer.optString("serie"));
                issuerBuyer_.setMovementType(issuerBuyer.optString("movementType"));
                issuerBuyer_.setOperationDate(issuerBuyer.optString("operationDate"));
                issuerBuyer_.setSettlementDate(issuerBuyer.optString("settlementDate"));
                // Unlike the seller leg, the buyer leg takes price and netAmount straight from the
                // reply, so absent values give "" and NaN.
                issuerBuyer_.setPrice(issuerBuyer.optString("price"));
                issuerBuyer_.setTitlesQty(issuerBuyer.optInt("titlesQty"));
                issuerBuyer_.setAmount(issuerBuyer.optDouble("amount"));
                issuerBuyer_.setSellFee(issuerBuyer.optString("sellFee"));
                issuerBuyer_.setRegistrationType(issuerBuyer.optString("registrationType"));
                issuerBuyer_.setNetAmount(issuerBuyer.optDouble("netAmount"));
                issuerBuyer_.setOperationDateTime(issuerBuyer.optString("operationDateTime"));
                issuerBuyer_.setVat(issuerBuyer.optDouble("vat"));

                FundOrderResult.setIssuerBuyer(issuerBuyer_);

            }//fond order cuando es un buyer

            // The FundOrderResult is passed even when the reply had no fundOrderResult, in which
            // case it carries no legs or references.
            callback.onGetFundRegistration(result, message, FundOrderResult);


        } catch (Exception e){
            Log.e("onResponse", e.getMessage());
            callback.onGetFundRegistration(ConfiguracionWebService.CODIGO_EXCEPTION, null,null);
        }
    }//onResponse
}
