package gartemex.bursanet.ws;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the reply to a share order cancelation: "result" (1 = cancelled) and "mensaje".
 * A reply that cannot be read becomes result 2 with the exception text as the message.
 */
public class WsStockMarketOrderCancelation {

    private int result;
    private String message;

    public WsStockMarketOrderCancelation(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            setMessage(jsonObject.getString("mensaje"));
            setResult(jsonObject.getInt("result"));
        } catch (JSONException e) {
            setResult(2);
            setMessage(e.getMessage());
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

}
