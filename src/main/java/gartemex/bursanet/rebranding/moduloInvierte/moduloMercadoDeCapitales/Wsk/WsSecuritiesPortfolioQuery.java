/*
 * Parses a portfolio holdings reply into one SecuritiesPortfolioQuery per security. Each copies
 * market, issuer, series, position, and the cost, price, variance, valuation and gain figures.
 * Holdings sit in the "securitiesData" array inside the "out_SecuritiesPortfolioQuery" object and
 * are read only when the result code is 1. An empty array or a JSON error sets result to 2.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SecuritiesPortfolioQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsSecuritiesPortfolioQuery
	{
	private String message;
	private int result;
	private List<SecuritiesPortfolioQuery> securitiesPortfolioQueryList;



	public WsSecuritiesPortfolioQuery(String response)
		{

		try
			{
			// Created before any parsing, so every outcome of the constructor, including failure,
			// leaves get() returning a list rather than null.
			securitiesPortfolioQueryList = new ArrayList<>();
			JSONObject json_object = new JSONObject(response);
			// Here "result" is read before "mensaje", so a reply with a result but no message
			// still fails with result 2.
			this.setResult(json_object.getInt("result"));
			this.setMessage(json_object.getString("mensaje"));
			if (this.getResult() == 1)
				{
				JSONObject out_securitiesPortfolioQuery = json_object.getJSONObject("out_SecuritiesPortfolioQuery");
				JSONArray json_array = out_securitiesPortfolioQuery.getJSONArray("securitiesData");

				if (json_array.length() > 0)
					{
					for (int i = 0; i < json_array.length(); i++)
						{
						JSONObject securitiesData = json_array.getJSONObject(i);
						SecuritiesPortfolioQuery securitiesPortfolioQuery = new SecuritiesPortfolioQuery();
						securitiesPortfolioQuery.setMarket(securitiesData.getString("market"));
						securitiesPortfolioQuery.setIssuer(securitiesData.getString("issuer"));
						securitiesPortfolioQuery.setSerie(securitiesData.getString("serie"));
						// getInt truncates a fractional value, so 10.7 would be stored as 10.
						securitiesPortfolioQuery.setFinalPosition(securitiesData.getInt("finalPosition"));
						securitiesPortfolioQuery.setVirtualCost(securitiesData.getDouble("virtualCost"));
						securitiesPortfolioQuery.setWeightedLastPrice(securitiesData.getDouble("weightedLastPrice"));
						securitiesPortfolioQuery.setAccumulatedVariance(securitiesData.getDouble("accumulatedVariance"));
						securitiesPortfolioQuery.setValuationLastPrice(securitiesData.getDouble("valuationLastPrice"));
						securitiesPortfolioQuery.setCapitalGain(securitiesData.getDouble("capitalGain"));
						securitiesPortfolioQueryList.add(securitiesPortfolioQuery);
						}
					}else
					{
					this.setMessage("Sin datos.");
					this.setResult(2);
					}
				}
			}catch (JSONException e)
			{
			// A failure partway keeps the holdings already added to the list.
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

	public List<SecuritiesPortfolioQuery> get()
		{
		return securitiesPortfolioQueryList;
		}

	public void setSecuritiesPortfolioQueryList(List<SecuritiesPortfolioQuery> securitiesPortfolioQueryList)
		{
		this.securitiesPortfolioQueryList = securitiesPortfolioQueryList;
		}

	}
