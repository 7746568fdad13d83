/*
 * Parses one market-data message received over a socket into a BondCapitalMarket, all inside the
 * constructor. The message must hold an ns0:MarketDataTuple object with a nested ns0:Issuer; the
 * tuple's price and quantity values arrive as strings and go through jsonStringToDouble or
 * jsonStringToInt. Afterwards getResult is 1 and get returns the bond only when every field
 * parsed; otherwise result is 2.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class WsSocketBondCapitalMarket {
    private int result;
    private String message;

    private BondCapitalMarket bondCapitalMarket;


    public WsSocketBondCapitalMarket(String msg) {

        // Starts at 2 so a blank message, which skips parsing entirely, reports failure with
        // message null and no bond.
        result = 2;

        Log.e("SOCKETS", msg);

        msg = msg.trim();
        if(!msg.isEmpty()){
            try {
                JSONObject jsonObject = new JSONObject(msg);

                //Obtenemos el primer elemento: "ns0:MarketDataTuple"
                JSONObject marketDataTupleObject = jsonObject.getJSONObject("ns0:MarketDataTuple");
                JSONObject issuerObject = marketDataTupleObject.getJSONObject("ns0:Issuer");

                // Success is set as soon as both objects are found, before any field is converted;
                // a later failure sets it back to 2 in the catch.
                setResult(1);
                setMessage("");

                BondCapitalMarket bond = new BondCapitalMarket();

                bond.setIssuer(bond.issuerBuilder(issuerObject.getString("ns0:IssuerSerie"),
                        issuerObject.getString("ns0:Serie"),
                        issuerObject.getString("ns0:IssuerName")));

                bond.setClosingPrice(jsonStringToDouble(marketDataTupleObject.getString("ns0:ClosingPrice")));
                bond.setLastPrice(jsonStringToDouble(marketDataTupleObject.getString("ns0:LastPrice")));
                bond.setPriceVar(jsonStringToDouble(marketDataTupleObject.getString("ns0:PriceVar")));
                bond.setTradeBuy(jsonStringToInt(marketDataTupleObject.getString("ns0:TradeBuy")));
                bond.setTradeBuyPrice(jsonStringToDouble(marketDataTupleObject.getString("ns0:TradeBuyPrice")));
                bond.setTradeSell(jsonStringToInt(marketDataTupleObject.getString("ns0:TradeSell")));
                bond.setTradeSellPrice(jsonStringToDouble(marketDataTupleObject.getString("ns0:TradeSellPrice")));
                bond.setQuantityBuySell(jsonStringToDouble(marketDataTupleObject.getString("ns0:QuantityBuySell")));
                bond.setQuantityCounting(jsonStringToInt(marketDataTupleObject.getString("ns0:QuantityCounting")));
                bond.setExchangeBuySell(jsonStringToDouble(marketDataTupleObject.getString("ns0:ExchangeBuySell")));
                bond.setExchangeCounting(jsonStringToDouble(marketDataTupleObject.getString("ns0:ExchangeCounting")));

                bond.setMaxPrice(jsonStringToDouble(marketDataTupleObject.getString("ns0:MaxPrice")));
                bond.setMaxPriceDateTime(marketDataTupleObject.getString("ns0:MaxPriceDateTime"));

                bond.setMinPrice(jsonStringToDouble(marketDataTupleObject.getString("ns0:MinPrice")));
                bond.setMinPriceDateTime(marketDataTupleObject.getString("ns0:MinPriceDateTime"));

                bond.setAveragePrice(jsonStringToDouble(marketDataTupleObject.getString("ns0:AveragePrice")));

                // Assigned only after the last field converts, so a failing field never exposes a
                // half-built bond.
                bondCapitalMarket = bond;

            } catch (JSONException | NumberFormatException e) {
                Log.e("SOCKETS-ERROR", e.getMessage());
                setResult(2);
                setMessage(e.getMessage());
            }
        }
    }

    /**
     * Maps the literal text "null" to 0; "12.5" gives 12.5, and any other non-numeric text throws
     * NumberFormatException.
     */
    private static double jsonStringToDouble(String stringDouble){
        return ((stringDouble == null || stringDouble.equals("null"))? 0 : Double.parseDouble(stringDouble));
    }

    /**
     * Same rule for whole numbers; a decimal such as "3.0" is not accepted by Integer.parseInt and
     * throws.
     */
    private static int jsonStringToInt(String stringInt){
        return ((stringInt == null || stringInt.equals("null"))? 0 : Integer.parseInt(stringInt));
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public BondCapitalMarket get() {
        return bondCapitalMarket;
    }
}
