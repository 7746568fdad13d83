/*
 * Parses a buying-power reply in its constructor into a result, a message and a BuyingPower built
 * from the nested "out_BuyingPower" then "buyingPowerData" objects.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.BuyingPower;

import org.json.JSONException;
import org.json.JSONObject;

public class WsBuyingPower {
	BuyingPower buyingPower = null;
	private String message;
	private int result;
	
	public WsBuyingPower(String json){
		try{
			// Any missing key or non-numeric value jumps to the catch, which sets result 2 and the
			// exception message.
			JSONObject jsonObject = new JSONObject(json);
			setMessage(jsonObject.getString("mensaje"));
			setResult(jsonObject.getInt("result"));
			
			JSONObject jBuyingPower = jsonObject.getJSONObject("out_BuyingPower");
			JSONObject jBuyingPowerData = jBuyingPower.getJSONObject("buyingPowerData");
			
			// Created before the cash fields are read, so a missing field later leaves get()
			// returning a partly filled object along with result 2; a failure before this point
			// leaves it null.
			buyingPower = new BuyingPower();
			buyingPower.setCurrentCash(jBuyingPowerData.getDouble("currentCash"));
			buyingPower.setCash24(jBuyingPowerData.getDouble("cash24"));
			buyingPower.setCash48(jBuyingPowerData.getDouble("cash48"));
			buyingPower.setCash72(jBuyingPowerData.getDouble("cash72"));
			buyingPower.setCash96(jBuyingPowerData.getDouble("cash96"));
		}catch (JSONException e){
			setResult(2);
			setMessage(e.getMessage());
		}
	}
	
	public BuyingPower get(){
		return buyingPower;
	}

	public void setBuyingPower(BuyingPower buyingPower) {
		this.buyingPower = buyingPower;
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
