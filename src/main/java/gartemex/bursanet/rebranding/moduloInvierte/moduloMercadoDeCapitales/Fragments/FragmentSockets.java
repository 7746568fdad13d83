/*
 * Keeps a keyed map of WebSocketConnect instances for a fragment and ties their life to the
 * fragment's resume and pause. On resume it creates a new map, calls socketConnect (empty here, so
 * subclasses register sockets through addSocket and start them), and starts a check that repeats
 * every 5000 ms and restarts any socket that is not connected. On pause it cancels the pending
 * check on the handler, then stops and discards every socket. isSocketConnected joins the stored
 * flag with a live check of all sockets. Sockets must be added after setConnectionInit, because
 * addSocket does nothing while the map is null.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.interfaces.SocketState;
import gartemex.bursanet.webSockets.WebSocketConnect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class FragmentSockets extends Fragment implements SocketState {
    /**
     * Stays null until setConnectionInit runs; while null, addSocket ignores its input and every
     * loop below treats the map as empty.
     */
    private HashMap<String,WebSocketConnect> sockets = null;
    private boolean connectionInit = false;
    private boolean socketConnected = false;
    private boolean isDialogOpened = false;
    private Handler handlerOnline = new Handler();

    public Handler getHandlerOnline() {
        return handlerOnline;
    }

    public void setHandlerOnline(Handler handlerOnline) {
        this.handlerOnline = handlerOnline;
    }

    public boolean isSocketConnected(){
        // checkAllSockets returns true for an empty map, so with no sockets registered only the
        // flag decides the result.
        return socketConnected && checkAllSockets();
    }

    public void setSocketConnected(boolean socketConnected){
        this.socketConnected = socketConnected;
    }

    public boolean isConnectionInit() {
        return connectionInit;
    }

    public void setConnectionInit(boolean connectionInit) {
        // A new map is created whatever the argument is, even false, so sockets registered earlier
        // are dropped from the map without being stopped.
        this.sockets = new HashMap<>();
        this.connectionInit = connectionInit;
    }

    public boolean isDialogOpened() {
        return isDialogOpened;
    }

    public void setDialogOpened(boolean dialogOpened) {
        isDialogOpened = dialogOpened;
    }

    public boolean isOnline(){
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Counts a network that is still connecting as online; a null NetworkInfo means no active
        // network.
        return (netInfo != null && netInfo.isConnectedOrConnecting());
    }

    public void runConnectionCheck(){
        // The handler is created on the fragment's construction thread, so the check runs on that
        // thread's looper.
        handlerOnline.postDelayed(new Runnable() {
            @Override
            public void run() {
                isOnline();
                reconnectSockets();
                // Re-posting itself makes the check repeat every 5000 ms until onPause removes the
                // handler's callbacks.
                runConnectionCheck();
            }
        },5000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map must exist before socketConnect, so that sockets a subclass registers there are
        // kept.
        setConnectionInit(true);
        socketConnect();
        runConnectionCheck();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on this handler, which ends the
        // repeating check and drops anything else posted to it.
        getHandlerOnline().removeCallbacksAndMessages(null);
        socketDisconnect();
    }

    @Override
    public void socketConnect() {

    }

    @Override
    public void socketDisconnect() {
        // Sockets are stopped before the map is replaced; cleaning first would lose the references
        // needed to stop them.
        stopAllSockets();
        cleanSockets();
    }

    public void cleanSockets(){
       // Swaps in an empty map rather than null, so addSocket keeps working after a disconnect.
       sockets = new HashMap<>();
    }

    public void addSocket(String key,WebSocketConnect socket){
        // Putting an existing key replaces the earlier socket in the map without stopping it.
        if (sockets != null)
            sockets.put(key,socket);
    }

    public void startAllSockets(){
        if (sockets != null){
            for (String key : sockets.keySet()){
                WebSocketConnect webSocketConnect = sockets.get(key);
                webSocketConnect.start();
            }
        }
    }

    public void stopAllSockets(){
        if (sockets != null){
            for (String key : sockets.keySet()){
                WebSocketConnect webSocketConnect = sockets.get(key);
                webSocketConnect.stop();
            }
        }
    }

    /**
     * Counts sockets that report not connected; the result is true only when that count is zero.
     * Example: three sockets with one down gives checks 1 and false.
     */
    public boolean checkAllSockets(){
        int checks = 0;
        if (sockets != null){
            for (String key : sockets.keySet()){
                WebSocketConnect webSocketConnect = sockets.get(key);
                if (!webSocketConnect.isConnected())
                    checks++;
            }
        }
        return checks == 0;
    }

    public void reconnectSockets(){
        if (sockets != null){
            for (String key : sockets.keySet()){
                WebSocketConnect webSocketConnect = sockets.get(key);
                // Only sockets that report not connected are restarted, so connected ones are left
                // alone.
                if (!webSocketConnect.isConnected())
                    webSocketConnect.start();
            }
        }
    }
}
