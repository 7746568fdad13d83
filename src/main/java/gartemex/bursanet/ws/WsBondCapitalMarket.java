/*
 * Parses a capital-market reply entirely in its constructor into a result code, a message and a
 * list of BondCapitalMarket rows read from "out_ClientIssuersMarketInfoQuery". Each row takes
 * issuer fields from a nested "issuer" object and numeric fields sent as text, converted by
 * jsonStringToDouble and jsonStringToInt. Callers read the outcome afterward through getResult,
 * getMessage and get.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.R;
import gartemex.bursanet.ws.Objetos.BondCapitalMarket;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsBondCapitalMarket {
	/**
	 * Stays null unless the array has at least one row, so callers must handle null rather than an
	 * empty list.
	 */
	private List<BondCapitalMarket> list = null;
	private String message;
	private int result;
	
	public WsBondCapitalMarket(String json, Context context){
		// json must not be null, since trimming it would throw before any error handling.
		json = json.trim();
		// Blank or whitespace-only input skips parsing and leaves result 0, message null and list
		// null.
		if(!json.isEmpty()){
			try{
				JSONObject jsonObject = new JSONObject(json);
				// getInt and getString throw when a key is missing, which sends control to the
				// catch and result 2.
				setResult(jsonObject.getInt("result"));
				setMessage(jsonObject.getString("mensaje"));	
				JSONArray jSerie = jsonObject.getJSONArray("out_ClientIssuersMarketInfoQuery");
				int numRows = jSerie.length();
				JSONObject row;
				JSONObject issuer;
				if(numRows > 0){
					list = new ArrayList<BondCapitalMarket>();
					// A bad row stops the loop; rows added before it remain in the list while
					// result becomes 2.
					for(int i = 0; i < numRows; i++){
						row = jSerie.getJSONObject(i);
						issuer = row.getJSONObject("issuer");
						BondCapitalMarket bondCapitalMarket = new BondCapitalMarket();
						bondCapitalMarket.setIssuer(bondCapitalMarket.issuerBuilder(
												issuer.getString("issuerSerie"),
												issuer.getString("serie"),
												issuer.getString("issuerName")));

						bondCapitalMarket.setClosingPrice(jsonStringToDouble(row.getString("closingPrice")));
						bondCapitalMarket.setLastPrice(jsonStringToDouble(row.getString("lastPrice")));
						bondCapitalMarket.setPriceVar(jsonStringToDouble(row.getString("priceVar")));

						bondCapitalMarket.setTradeBuy(jsonStringToInt(row.getString("tradeBuy")));
						bondCapitalMarket.setTradeBuyPrice(jsonStringToDouble(row.getString("tradeBuyPrice")));

						bondCapitalMarket.setTradeSell(jsonStringToInt(row.getString("tradeSell")));
						bondCapitalMarket.setTradeSellPrice(jsonStringToDouble(row.getString("tradeSellPrice")));

						bondCapitalMarket.setQuantityBuySell(jsonStringToDouble(row.getString("quantityBuySell")));
						bondCapitalMarket.setQuantityCounting(jsonStringToInt(row.getString("quantityCounting")));

						bondCapitalMarket.setExchangeBuySell(jsonStringToDouble(row.getString("exchangeBuySell")));
						bondCapitalMarket.setExchangeCounting(jsonStringToDouble(row.getString("exchangeCounting")));

						bondCapitalMarket.setMaxPrice(jsonStringToDouble(row.getString("maxPrice")));
						bondCapitalMarket.setMaxPriceDateTime(row.getString("maxPriceDateTime"));

						bondCapitalMarket.setMinPrice(jsonStringToDouble(row.getString("minPrice")));
						bondCapitalMarket.setMinPriceDateTime(row.getString("minPriceDateTime"));

						bondCapitalMarket.setAveragePrice(jsonStringToDouble(row.getString("averagePrice")));

						bondCapitalMarket.setCompanyName(row.getString("companyName"));

						list.add(bondCapitalMarket);
					}

				}
			}catch (JSONException | NumberFormatException e){
				// Overrides any result already read from the reply; the message comes from the
				// general error string resource, not from the exception.
				setResult(2);
				setMessage(context.getString(R.string.errorGeneral));
			}
		}
	}

	/**
	 * Converts a JSON string to a double. Null, or the text "null" that getString returns for a
	 * JSON null, gives 0.0, and "12.5" gives 12.5. Non-numeric text throws NumberFormatException,
	 * which the constructor turns into result 2.
	 */
	public static double jsonStringToDouble(String doubleValue){
		double ret = 0.0D;
		if(doubleValue == null || doubleValue.equals("null"))
			return ret;
		ret = Double.parseDouble(doubleValue);
		return ret;
	}

	/**
	 * Same rules as jsonStringToDouble for integers: "7" gives 7, while "7.5" throws
	 * NumberFormatException and the constructor records result 2.
	 */
	public static int jsonStringToInt(String intValue){
		int ret = 0;
		if(intValue == null || intValue.equals("null"))
			return ret;
		ret = Integer.parseInt(intValue);
		return ret;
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

	public List<BondCapitalMarket> get(){
		return list;
	}
}
