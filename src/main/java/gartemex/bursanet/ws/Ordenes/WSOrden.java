/*
 * Calls the orders web service through Volley. getOrdenes posts an account, a date and an order
 * type to the orders-by-date method, and setCancelOrden posts a cancellation to one of two methods
 * chosen by order type. Each request body is JSON passed through Security._encrypt, and each
 * response passes through Security._decrypt before parsing. One object listens for both kinds of
 * request, so requestOrdenes records which request was sent last, and the listener methods use it
 * to pick the parser and the callback. Parsed rows become OrdersByDateQuery objects, delivered
 * through WSOrdenCallback with the service's result code and message.
 */
package gartemex.bursanet.ws.Ordenes;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Ordenes.Objetos.Issuer;
import gartemex.bursanet.ws.Ordenes.Objetos.Order;
import gartemex.bursanet.ws.Ordenes.Objetos.Orders;
import gartemex.bursanet.ws.Ordenes.Objetos.OrdersByDateQuery;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WSOrden implements Response.Listener<String>, Response.ErrorListener
{
    /**
     * The result is the service code, or ConfiguracionWebService.CODIGO_ERROR on a network error
     * and CODIGO_EXCEPTION on a parse failure; in those two cases the message and data are null.
     */
    public interface WSOrdenCallback
    {
        void onGetOrdenesCallback(int  result, String message, ArrayList<OrdersByDateQuery>   ordenes);
        void onCancelOrdenCallback(int result, String message, Object data);
    }
    /**
     * Values for requestOrdenes; REQ_NINGUNA means no reply is awaited.
     */
    private final int REQ_NINGUNA =0, REQ_GET_ORDENES =1, REQ_CANCEL_ORDEN =2;
    private final Context        context;
    private final WSOrdenCallback callback;
    private final String token;
    /**
     * Holds one value at a time, so the instance tracks a single pending request.
     */
    private int requestOrdenes;

    public WSOrden(Context context, String token, WSOrdenCallback callback)
    {
        this.context    = context;
        this.token      = token;
        this.callback   = callback;
    }

    public void getOrdenes(final String accountNumber, final String auxiliaryDate, final  String orderType, final String orderSort)
    {
        // Set before queuing so the listener knows how to parse the reply; Volley calls getBody
        // later, when it sends the request, using the captured final arguments.
        requestOrdenes  = REQ_GET_ORDENES;
        // One request queue serves every call.
        RequestQueue queue = RequestService.queue(context);
        StringRequest myRequest = new StringRequest(Request.Method.POST, ConfiguracionWebService.METODO_ORDERS_BY_DATE_OP, this, this)
        {
            @Override
            public String getBodyContentType()
            {
                return context.getResources().getString(R.string.contentTypeAplicationJson);
            }

            @Override
            public Map<String, String> getHeaders()
            {
                // Headers come from ConfiguracionWebService with the token given to the
                // constructor, so a different token needs a new WSOrden.
                return ConfiguracionWebService.getHeaders(context, token);
            }

            @Override
            public byte[] getBody()
            {
                JSONObject json = new JSONObject();
                try
                {
                    // Android's JSONObject.put removes the key when the value is null, so a null
                    // auxiliaryDate sends a body without that field.
                    json.put("account",         accountNumber);
                    json.put("auxiliaryDate",   auxiliaryDate);
                    json.put("orderType",       orderType);
                }
                catch (Exception e)
                {
                    Log.e("getOrdenes",e.getMessage());
                    // If building fails, an empty object is still encrypted and sent rather than
                    // the request being dropped.
                    json = new JSONObject();
                }
                Log.d("json ordenes",json.toString());
                String data = Security._encrypt(json.toString());
                return data.getBytes();
            }
        };
        // With caching off, each call reaches the server instead of replaying an earlier list or
        // cancellation reply.
        myRequest.setShouldCache(false);
        myRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        queue.add(myRequest);
    }
    /**
     * Converts the reference text to an int and delegates. If it is not a whole number, such as
     * "A12" or "", the error is only logged: no request is sent and no callback fires.
     */
    public void setCancelOrden(final int contractNumber, final String settlementType, final String operationReference, int tipoOrden)
    {
        try
        {
            int referencia = Integer.parseInt(operationReference);
            setCancelOrden(contractNumber,settlementType,referencia,tipoOrden);
        }
        catch (Exception e)
        {
            Log.e("setCancelOrden",e.toString());
        }
    }
    /**
     * The endpoint depends on tipoOrden below, and the body shape depends separately on whether
     * tipoOrden is 2.
     */
    public void setCancelOrden(final int contractNumber, final String settlementType, final int operationReference ,final int tipoOrden)
    {
        requestOrdenes  = REQ_CANCEL_ORDEN;
        RequestQueue queue = RequestService.queue(context);
        String      urlOrden;
        // Order type 4 is cancelled on the stock market endpoint, everything else on the fund endpoint
        switch (tipoOrden)
        {
            case 4:
                urlOrden    = ConfiguracionWebService.METODO_STOCK_MARKET_ORDER_CANCELATION;
                break;

            default:
                urlOrden    = ConfiguracionWebService.METODO_FONDO_FUND_ORDER_CANCELATION;
                break;
        }

        StringRequest myRequest = new StringRequest(Request.Method.POST, urlOrden, this, this)
        {
            @Override
            public String getBodyContentType()
            {
                return context.getResources().getString(R.string.contentTypeAplicationJson);
            }

            @Override
            public Map<String, String> getHeaders()
            {
                return ConfiguracionWebService.getHeaders(context, token);
            }

            @Override
            public byte[] getBody()
            {
                JSONObject json = new JSONObject();
                try
                {
                    // For example, tipoOrden 2 goes to the fund endpoint with contractNumber,
                    // settlementType and operationReference, while tipoOrden 4 goes to the stock
                    // market endpoint with only orderReference.
                    if(tipoOrden == 2)
                    {
                        json.put("contractNumber", contractNumber);
                        json.put("settlementType", settlementType);
                        json.put("operationReference", operationReference);
                    }
                    else
                    {
                        json.put("orderReference", operationReference);
                    }
                }
                catch (Exception e)
                {
                    Log.e("cancelOrdenes",e.getMessage());
                    json = new JSONObject();
                }
                Log.d("json ordenes",json.toString());
                String data = Security._encrypt(json.toString());
                return data.getBytes();
            }
        };

        myRequest.setShouldCache(false);
        myRequest.setRetryPolicy(ConfiguracionWebService.ConfiguracionRetryPolicyVolley());
        queue.add(myRequest);
    }

    //--------------------------- RESPONSE MANAGER ------------------------------------------------------------------
    @Override
    public void onResponse(String json)
    {
        // Decrypts before the switch, so both parsers receive plain JSON text.
        json = Security._decrypt(json);
        // A reply arriving while requestOrdenes is REQ_NINGUNA matches no case and is dropped
        // without a callback.
        switch (requestOrdenes)
        {
            case REQ_GET_ORDENES:
                responseGetOrdenes(json);
                break;

            case REQ_CANCEL_ORDEN:
                responseCancelOrden(json);
                break;
        }
    }
    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Routes the failure by the same pending-request marker, so the error reaches the callback
        // of the request sent last.
        switch (requestOrdenes)
        {
            case REQ_GET_ORDENES:
                requestOrdenes = REQ_NINGUNA;
                callback.onGetOrdenesCallback(ConfiguracionWebService.CODIGO_ERROR,null,null);
                break;

            case REQ_CANCEL_ORDEN:
                callback.onCancelOrdenCallback(ConfiguracionWebService.CODIGO_ERROR,null,null);
                break;
        }
    }
    private void responseGetOrdenes(String json)
    {
        try
        {
            JSONObject response     = new JSONObject(FuncionesMovil.StringToUTF8(json));
            Log.d("WSOrden/GetOrdenes",json);
            // optString and optInt do not throw, so a missing message becomes an empty string and
            // a missing result becomes 0.
            String message          = response.optString("mensaje");
            int result            = response.optInt("result");
            JSONArray                   ordersByDateQuery   = response.optJSONArray("out_OrdersByDateQuery");
            // A missing or non-array out_OrdersByDateQuery yields an empty list, so the callback
            // gets the service result with zero rows rather than null.
            if(ordersByDateQuery ==null)
                ordersByDateQuery = new JSONArray();
            ArrayList<OrdersByDateQuery> ordenes             = new ArrayList<>();

            for (int ii = 0; ii < ordersByDateQuery.length(); ii++)
            {
                // Each row starts with fresh Issuer, Order and Orders objects, so a row lacking
                // one of the sections still has non-null parts whose fields keep their defaults.
                OrdersByDateQuery byDaoQuery   = new OrdersByDateQuery();
                byDaoQuery.setIssuer(new Issuer());
                byDaoQuery.setOrder(new Order());
                byDaoQuery.setOrders(new Orders());

                // optJSONObject(ii) returns null for an element that is not an object; the chained
                // call then throws and the whole reply goes to the CODIGO_EXCEPTION branch.
                JSONObject jIssuer = ordersByDateQuery.optJSONObject(ii).optJSONObject("issuer");
                JSONObject jOrders = ordersByDateQuery.optJSONObject(ii).optJSONObject("orders");
                JSONObject jOrder  = ordersByDateQuery.optJSONObject(ii).optJSONObject("order");

                setIssuer(byDaoQuery,jIssuer);
                setOrders(byDaoQuery,jOrders);
                setOrder(byDaoQuery, jOrder);
                ordenes.add(byDaoQuery);
            }
            // Cleared before the callback, so a request started inside the callback keeps its own
            // marker afterwards.
            requestOrdenes  = REQ_NINGUNA;
            callback.onGetOrdenesCallback(result,message,ordenes);
        }
        catch (Exception e)
        {
            // Any failure while parsing, including decrypted text that is not JSON, reports
            // CODIGO_EXCEPTION with a null message and a null list.
            String m    = e.getMessage();
            Log.e("responseGetOrdenes",m);
            requestOrdenes = REQ_NINGUNA;
            callback.onGetOrdenesCallback(ConfiguracionWebService.CODIGO_EXCEPTION,null,null);
        }
    }
    private void responseCancelOrden(String json)
    {
        try
        {
            JSONObject response = new JSONObject(FuncionesMovil.StringToUTF8(json));
            String message      = response.optString("mensaje");
            Log.d("WSOrden/CancelOrdenes",json);
            int result        = response.optInt("result");
            requestOrdenes  = REQ_NINGUNA;
            callback.onCancelOrdenCallback(result, message, null);
        }
        catch (Exception e)
        {
            String m    = e.getMessage();
            Log.e("responseCancelOrden",m);
            requestOrdenes = REQ_NINGUNA;
            callback.onCancelOrdenCallback(ConfiguracionWebService.CODIGO_EXCEPTION,null,null);
        }
    }

    //--------------------- SET METODOS -----------------------------------------------------------------------------------------------
    private void setIssuer(OrdersByDateQuery distribuye, JSONObject json)
    {
        // A missing section is skipped, leaving the empty object created in responseGetOrdenes in
        // place.
        if(json!=null)
        {
            Issuer issuer = distribuye.getIssuer();
            issuer.setSerie(json.optString("serie"));
            issuer.setIssuerName(json.optString("issuerName"));
        }
    }
    private void setOrders(OrdersByDateQuery distribuye, JSONObject json)
    {
        if(json!=null)
        {
            Orders orders= distribuye.getOrders();
            orders.setMovementDescription(json.optString("movementDescription"));
            orders.setValidityOrderDate(json.optString("validityOrderDate"));
            orders.setRouting(json.optString("routing"));
            orders.setOrderType(json.optString("orderType"));
            // optDouble gives NaN for a missing or non-numeric key, so a row without
            // percentageHiddenVol stores NaN, while optInt gives titlesAssigned 0 in the same
            // case.
            orders.setPercentageHiddenVol(json.optDouble("percentageHiddenVol"));
            orders.setPrice(json.optString("price"));
            orders.setLowerPrice(json.optDouble("lowerPrice"));
            orders.setReferencePriceOrder(json.optDouble("referencePriceOrder"));
            orders.setTitlesAssigned(json.optInt("titlesAssigned"));
            orders.setOrderClasification(json.optString("orderClasification"));
            orders.setOutputPercentage(json.optDouble("outputPercentage"));
            orders.setHigherPercentage(json.optDouble("higherPercentage"));
            orders.setOperationDate(json.optString("operationDate"));
            orders.setAmountTitles(json.optDouble("amountTitles"));
            orders.setMktStatusQueryDate(json.optString("mktStatusQueryDate"));
            orders.setOutputPrice(json.optDouble("outputPrice"));
            orders.setCurrencyTypeShortKey(json.optString("currencyTypeShortKey"));
            orders.setRegistryDate(json.optString("registryDate"));
            orders.setAssignedPrice(json.optDouble("assignedPrice"));
            orders.setHiddenVolume(json.optDouble("hiddenVolume"));
            orders.setValidityOrderTime(json.optString("validityOrderTime"));
            orders.setWeightedAmount(json.optDouble("weightedAmount"));
            orders.setFee(json.optDouble("fee"));
            orders.setVat(json.optDouble("vat"));
        }
    }
    private void setOrder(OrdersByDateQuery distribuye, JSONObject json)
    {
        if(json!=null)
        {
            // Only amount, description, orderReference and status are copied; other keys in the
            // order object are ignored.
            Order order= distribuye.getOrder();
            order.setAmount(json.optDouble("amount"));
            order.setDescription(json.optString("description"));
            order.setOrderReference(json.optString("orderReference"));
            order.setStatus(json.optString("status"));
        }
    }
}
