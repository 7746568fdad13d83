/*
 * Maps a pushed index update onto a SocketIpc, reading each "ns0:"-prefixed field from the object
 * under "ns0:StockMarketIndexTuple". This includes tendency, status, the Ups, Downs and
 * WithoutChange counts, index, variation, percentage, amount, volume, operations, the sector and
 * branch codes, and time and date. The payload carries no result code of its own. Result is 1 when
 * every field parses and 2 otherwise, with the exception text as the message.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.SocketIpc;

import org.json.JSONException;
import org.json.JSONObject;

public class WsSocketIpc
	{


	private int result = 2;
	private String message = "";
	private SocketIpc socketIpc = null;


	public WsSocketIpc(String json)
		{
		try
			// ns0:StockMarketIndexTuple

			{
			JSONObject data = new JSONObject(json);
			JSONObject json_object = data.getJSONObject("ns0:StockMarketIndexTuple");
			// Success is recorded before the fields are read. If one is missing, the catch resets
			// result to 2, but socketIpc stays non-null and partly filled, so callers must check
			// getResult rather than test get() for null.
			this.setResult(1);
			this.setMessage("");
			socketIpc = new SocketIpc();
			socketIpc.setTendency(json_object.getString("ns0:Tendency"));
			socketIpc.setSubsector(json_object.getInt("ns0:Subsector"));
			socketIpc.setSample(json_object.getString("ns0:Sample"));
			socketIpc.setUps(json_object.getInt("ns0:Ups"));
			socketIpc.setIndexStatus(json_object.getString("ns0:IndexStatus"));
			socketIpc.setDowns(json_object.getInt("ns0:Downs"));
			socketIpc.setIndex(json_object.getDouble("ns0:Index"));
			// Volume is read as int, so a fractional value is truncated.
			socketIpc.setAmount(json_object.getDouble("ns0:Amount"));
			socketIpc.setVariation(json_object.getDouble("ns0:Variation"));
			socketIpc.setWithoutChange(json_object.getInt("ns0:WithoutChange"));
			socketIpc.setPercentage(json_object.getDouble("ns0:Percentage"));
			socketIpc.setNumberOfOperations(json_object.getInt("ns0:NumberOfOperations"));
			socketIpc.setBranch(json_object.getInt("ns0:Branch"));
			socketIpc.setTime(json_object.getString("ns0:Time"));
			socketIpc.setVolume(json_object.getInt("ns0:Volume"));
			socketIpc.setSubbranch(json_object.getInt("ns0:Subbranch"));
			socketIpc.setSector(json_object.getInt("ns0:Sector"));
			socketIpc.setOperationDate(json_object.getString("ns0:OperationDate"));
			}catch (JSONException e)
			{
			this.setResult(2);
			this.setMessage(e.getMessage());
			}
		}

	public SocketIpc get()
		{
		return socketIpc;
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
	}
