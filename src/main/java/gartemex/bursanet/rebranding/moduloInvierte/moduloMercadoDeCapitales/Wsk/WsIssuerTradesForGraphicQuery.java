/*
 * Turns an issuer price-history reply into a list of date and end-of-day price pairs for a chart.
 * Prices arrive as text and are converted one by one. The list exists only when the result code is
 * 1 and at least one entry came back; otherwise result is 2 or the server's code, and get()
 * returns null.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.IssuerTradesForGraphicQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsIssuerTradesForGraphicQuery
	{


	private String message;
	private int result;
	private List<IssuerTradesForGraphicQuery> infoQuery;

	public WsIssuerTradesForGraphicQuery(String json)
		{
		try
			{
			JSONObject json_object = new JSONObject(json);
			this.setMessage(json_object.getString("mensaje"));
			this.setResult(json_object.getInt("result"));
			if (this.getResult() == 1)
				{
				JSONArray json_array = json_object.getJSONArray("out_IssuerTradesForGraphicQuery");
				int cantidadRegistros = json_array.length();
				if (cantidadRegistros > 0)
					{
					infoQuery = new ArrayList<>();
					for (int i = 0; i < cantidadRegistros; i++)
						{
						JSONObject item = json_array.getJSONObject(i);
						String endOfDayPrice = item.getString("endOfDayPrice");
						// A "null" or empty price counts as 0.0
						double price = 0.0;
						// For example "12.5" gives 12.5, while the text "null" and "" both skip
						// parsing and keep 0.0.
						if (!endOfDayPrice.equals("null"))
							if (endOfDayPrice.length() != 0)
								price = Double.parseDouble(endOfDayPrice);
						infoQuery.add(new IssuerTradesForGraphicQuery(item.getString("date"),price));
						}
					}else
					{
					this.setResult(2);
					this.setMessage("No tiene resultados.");
					}
				}
			}catch (JSONException e)
			{
			// A failure partway keeps the entries already added in infoQuery.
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





	/**
	 * May return null, so callers check getResult or the value before iterating.
	 */
	public List<IssuerTradesForGraphicQuery> get()
		{
		return infoQuery;
		}

	public void setInfoQuery(List<IssuerTradesForGraphicQuery> infoQuery)
		{
		this.infoQuery = infoQuery;
		}

	}
