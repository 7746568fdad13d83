/*
 * Parses the reply to placing a stock order, keeping the operation reference and date-time from
 * the first entry of "out_StockMarketOrderRegistration" when the result code is 1. An empty array
 * or a JSON error sets result to 2. Other server codes pass through with their message, and get()
 * stays null in every case but success.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.StockMarketOrderRegistration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsStockMarketOrderRegistration
	{
	private int result;
	private String message;
	private StockMarketOrderRegistration stockMarketOrderRegistration;

	public WsStockMarketOrderRegistration(String response)
		{

		try
			{
			JSONObject jsonObject = new JSONObject(response);
			this.setMessage(jsonObject.getString("mensaje"));
			this.setResult(jsonObject.getInt("result"));
			if (this.getResult() == 1)
				{
				JSONArray out_StockMarketOrderRegistration = jsonObject.getJSONArray("out_StockMarketOrderRegistration");
				// Only index 0 is read; further entries are ignored.
				if (out_StockMarketOrderRegistration.length() > 0)
					{
					JSONObject jsonObject1 = out_StockMarketOrderRegistration.getJSONObject(0);
					// Built in a local and stored only once both strings are read, so a missing
					// field leaves get() null.
					StockMarketOrderRegistration stockMarketOrderRegistration = new StockMarketOrderRegistration(jsonObject1.getString("operationReference"), jsonObject1.getString("operationDateTime"));
					this.setStockMarketOrderRegistration(stockMarketOrderRegistration);
					}else
					{
					this.setResult(2);
					this.setMessage("La operacion no dio resultados.");
					}
				}
			}catch (JSONException e)
			{
			this.setResult(2);
			this.setMessage(e.getMessage());
			}
		}

	public int getResult()
		{
		return result;
		}

	public void setResult(int result)
		{
		this.result = result;
		}

	public String getMessage()
		{
		return message;
		}

	public void setMessage(String message)
		{
		this.message = message;
		}

	public StockMarketOrderRegistration get()
		{
		return stockMarketOrderRegistration;
		}

	public void setStockMarketOrderRegistration(StockMarketOrderRegistration stockMarketOrderRegistration)
		{
		this.stockMarketOrderRegistration = stockMarketOrderRegistration;
		}

	}
