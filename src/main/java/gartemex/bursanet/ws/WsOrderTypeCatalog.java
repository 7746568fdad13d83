/*
 * Parses an order-type catalog response in the constructor, so a built WsOrderTypeCatalog already
 * holds the outcome: result and message from the server, and a catalog read from
 * out_OrderTypeCatalog.orderTypeCatalogData. An empty list or a JSON error overrides result with
 * 2; callers read getResult, getMessage and get afterwards.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.OrderTypeCatalog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsOrderTypeCatalog {
    private int result;
    private String message;

    private OrderTypeCatalog orderTypeCatalog = null;

    public WsOrderTypeCatalog(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);

            setMessage(jsonObject.getString("mensaje"));
            setResult(jsonObject.getInt("result"));

            JSONArray tempArray = jsonObject.getJSONObject("out_OrderTypeCatalog").getJSONArray("orderTypeCatalogData");

            int lenList = tempArray.length();

            if(lenList > 0){
                // The catalog exists before its entries are read, so if an entry fails mid-loop,
                // get returns a catalog whose data list was never set while result is 2.
                orderTypeCatalog = new OrderTypeCatalog();
                List<OrderTypeCatalog.OrderType> orderTypeList = new ArrayList<>();
                for (int i = 0; i < lenList; i++) {
                    JSONObject object = tempArray.getJSONObject(i);
                    orderTypeList.add(orderTypeCatalog.orderTypeBuilder(object.getString("shortKey"), object.getString("description")));
                }
                orderTypeCatalog.setOrderTypeCatalogData(orderTypeList);
            }
            else {
                // An empty array counts as a failure even when the server reported success, and
                // get keeps returning null.
                setResult(2);
                setMessage("Ordenes vacias.");
            }

        } catch (JSONException e) {
            setMessage(e.getMessage());
            setResult(2);
        }
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderTypeCatalog get() {
        return orderTypeCatalog;
    }

    public void setOrderTypeCatalog(OrderTypeCatalog orderTypeCatalog) {
        this.orderTypeCatalog = orderTypeCatalog;
    }
}
