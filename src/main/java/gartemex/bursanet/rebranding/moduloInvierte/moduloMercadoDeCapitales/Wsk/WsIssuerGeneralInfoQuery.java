/*
 * Parses an issuer-information reply into one IssuerGeneralInfoQuery, built from the first entry
 * of "out_IssuerGeneralInfoQuery" when the result code is 1. Any other code keeps the server's
 * message and leaves get() null. An empty array or a JSON error sets result to 2 with a local
 * message.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.IssuerGeneralInfoQuery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsIssuerGeneralInfoQuery
	{


	private String message;
	private int result;
	private IssuerGeneralInfoQuery issuerGeneralInfoQuery;


	public WsIssuerGeneralInfoQuery(String json)
		{
		try
			{
			JSONObject json_object = new JSONObject(json);
			// "mensaje" is read before "result", so a reply lacking the message fails as a whole
			// with result 2.
			this.setMessage(json_object.getString("mensaje"));
			this.setResult(json_object.getInt("result"));
			if (this.getResult() == 1)
				{
				JSONArray json_array = json_object.getJSONArray("out_IssuerGeneralInfoQuery");
				// Entries after the first are ignored.
				if (json_array.length() > 0)
					{
					JSONObject item = json_array.getJSONObject(0);
					issuerGeneralInfoQuery = new IssuerGeneralInfoQuery(item.getString("description"), item.getString("fullDescription"), item.getString("url"));
					}else
					{
					this.setMessage("No hay datos.");
					this.setResult(2);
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

	/**
	 * Returns null unless the result was 1 and the array had an entry.
	 */
	public IssuerGeneralInfoQuery get()
		{
		return issuerGeneralInfoQuery;
		}

	public void setIssuerGeneralInfoQuery(IssuerGeneralInfoQuery issuerGeneralInfoQuery)
		{
		this.issuerGeneralInfoQuery = issuerGeneralInfoQuery;
		}

	}
