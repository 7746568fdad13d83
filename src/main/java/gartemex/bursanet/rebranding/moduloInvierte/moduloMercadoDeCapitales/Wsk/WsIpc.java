/*
 * Parses a JSON reply holding an intraday series of index points into Ipc objects sorted by time,
 * together with the reply's result code and message. The constructor does all the work. Callers
 * read getResult first, where 2 marks a parse failure, and then the list.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk;

import gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Wsk.objetos.Ipc;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WsIpc
	{
	private int result;
	private String mensaje;
	private List<Ipc> out_IPCDayQuery = new ArrayList<Ipc>();


	public WsIpc(String json)
		{
		try
			{
			JSONObject json_object = new JSONObject(json);
			this.setResult(json_object.getInt("result"));
			this.setMensaje(json_object.getString("mensaje"));
			JSONArray array = null;
			Log.e("WsIpc", "isNull-" + json_object.isNull("out_IPCDayQuery"));

			// The series is read whatever the result code is. A missing or JSON null
			// "out_IPCDayQuery" leaves the list empty rather than failing.
			if (!json_object.isNull("out_IPCDayQuery"))
				array = json_object.getJSONArray("out_IPCDayQuery");
			int cantidadRegistros = array == null ? 0 : array.length();

			if (cantidadRegistros > 0)
				{
				SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
				for (int i = 0; i < cantidadRegistros; i++)
					{
					JSONObject item = array.getJSONObject(i);
					out_IPCDayQuery.add(new Ipc(item.getDouble("ipcindex"), item.getString("ipctime")));
					}
				// Order the points by their time string
				Collections.sort(out_IPCDayQuery, new Comparator<Ipc>()
					{
					@Override
					public int compare(Ipc a, Ipc b)
					{
						return a.getIpctime().compareTo(b.getIpctime());
					}
					});
				}
			}
		catch (JSONException e)
			{
			// If an item fails to parse, points added before it stay in the list, unsorted.
			this.setResult(2);
			this.setMensaje(e.getMessage());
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

	public String getMensaje()
		{
		return mensaje;
		}

	public void setMensaje(String mensaje)
		{
		this.mensaje = mensaje;
		}

	public List<Ipc> getOut_IPCDayQuery() {
		return out_IPCDayQuery;
	}

	public void setOut_IPCDayQuery(List<Ipc> out_IPCDayQuery) {
		this.out_IPCDayQuery = out_IPCDayQuery;
	}
}
