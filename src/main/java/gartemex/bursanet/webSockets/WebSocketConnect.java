/*
 * Wraps one WebSocket connection to a fixed URL. start opens it on the calling thread, marks it
 * connected and sends the optional token as the first text message. send and stop do nothing until
 * a socket exists. On failure, start shows an alert when given a context and logs otherwise,
 * leaving the flag false. The supplied adapter receives the socket's events.
 */
package gartemex.bursanet.webSockets;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;

import java.io.IOException;

public class WebSocketConnect
{

    protected WebSocket socket = null;
    private final String url;
    protected final WebSocketAdapter adapter;
    private String token = null;
    /**
     * Set by start, stop or outside callers through setConnected. It is never derived from the
     * socket's actual state.
     */
    private boolean connected = false;

    public WebSocketConnect(String url, String token, WebSocketAdapter adapter)
    {
        super();
        this.url = url;
        this.adapter = adapter;
        this.token = token;
    }

    public void start(Context contextoParaAlert)
    {
        try
        {
            connect();
            // Reached only after connect returns, so the token is sent on an open socket.
            setConnected(true);
            if(token != null)
            {
                send(token);
            }
        } catch (IOException e)
        {
            if(contextoParaAlert != null)
            {
                FuncionesMovil.alertDialogBase(contextoParaAlert, FuncionesMovil.string(contextoParaAlert, R.string.generalAviso), "Error: No se recibio respuesta del WebSocket." );
            }
            else
            {
                Log.e("Error", this.url + ": " + e.getMessage());
            }
            setConnected(false);
        } catch (WebSocketException e)
        {
            if(contextoParaAlert != null)
            {
                FuncionesMovil.alertDialogBase(contextoParaAlert, FuncionesMovil.string(contextoParaAlert, R.string.generalAviso), "Error: No se pudo realizar la conexion con el WebSocket." );
            }
            else
            {
                Log.e("Error", this.url + ": " + e.getMessage());
            }
            setConnected(false);
        }
    }

    public void start()
    {
        this.start(null);
    }

    public void send(String msg)
    {
        // Before any successful connect the socket is null, so the message is dropped.
        if (socket != null)
        {
            socket.sendText(msg);
        }
    }

    public void stop()
    {
        if (socket != null)
        {
            socket.disconnect();
            setConnected(false);
        }
    }

    private void connect() throws IOException, WebSocketException
    {
        // Allows the blocking connect to run on the calling thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // The relaxed policy applies to the whole calling thread and stays in force after this
        // method returns.
        StrictMode.setThreadPolicy(policy);

        // Blocks for up to the 60-second timeout. The adapter is attached before connecting so it
        // sees opening events, and permessage-deflate requests compressed frames.
        socket = new WebSocketFactory().setConnectionTimeout(ConfiguracionWebSockets.TIMEOUT_WEB_SOCKET).createSocket(url).addListener(adapter)
                .addExtension("permessage-deflate").connect();
    }

    public boolean isConnected()
    {
        return connected;
    }

    public void setConnected(boolean connected)
    {
        this.connected = connected;

    }
}
