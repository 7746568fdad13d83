/*
 * Parses a quote for a stock order into one StockMarketOrderQuotation. It combines the contract
 * number from "client", the issuer name from "issuer", movement, title quantity and price from the
 * top level, and fee, net amount and VAT from "orderQuotation". Only result code 1 triggers this;
 * other codes keep the server message, with get() returning null.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.StockMarketOrderQuotation;

import org.json.JSONException;
import org.json.JSONObject;

public class WsStockMarketOrderQuotation
	{

	private int result;
	private String message;
	private StockMarketOrderQuotation stockMarketOrderQuotation = null;

	public WsStockMarketOrderQuotation(String json)
		{
		try
			{
			JSONObject json_object = new JSONObject(json);
			this.setMessage(json_object.getString("mensaje"));
			this.setResult(json_object.getInt("result"));
			if (this.getResult() == 1)
				{
				JSONObject item = json_object.getJSONObject("stockMarketOrderQuotation");
				// This local shadows the field and is stored only after every value is read, so a
				// JSON error midway leaves get() null rather than half built.
				StockMarketOrderQuotation stockMarketOrderQuotation = new StockMarketOrderQuotation();
				JSONObject client = item.getJSONObject("client");
				JSONObject issuer = item.getJSONObject("issuer");
				JSONObject orderQuotation = item.getJSONObject("orderQuotation");
				stockMarketOrderQuotation.setContractNumber(client.getString("contractNumber"));
				stockMarketOrderQuotation.setIssuerName(issuer.getString("issuerName"));
				stockMarketOrderQuotation.setMovement(item.getString("movement"));
				stockMarketOrderQuotation.setTitlesQty(item.getInt("titlesQty"));
				stockMarketOrderQuotation.setPrice(item.getDouble("price"));

				// The three figures go to orderQuotationBuilder in the order fee, net, VAT, and
				// the object keeps what it returns.
				stockMarketOrderQuotation.setOrderQuotation(stockMarketOrderQuotation.orderQuotationBuilder(orderQuotation.getDouble("operationFeeAmount"), orderQuotation.getDouble("netAmount"), orderQuotation.getDouble("vat")));

				this.setStockMarketOrderQuotation(stockMarketOrderQuotation);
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

	public StockMarketOrderQuotation get()
		{
		return stockMarketOrderQuotation;
		}

	public void setStockMarketOrderQuotation(StockMarketOrderQuotation stockMarketOrderQuotation)
		{
		this.stockMarketOrderQuotation = stockMarketOrderQuotation;
		}

	}
