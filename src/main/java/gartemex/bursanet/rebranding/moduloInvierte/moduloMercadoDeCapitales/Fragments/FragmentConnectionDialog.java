/*
 * Gives a dialog fragment a named set of WebSocketConnect connections tied to its lifecycle, plus
 * a polling loop that restarts dropped sockets. onResume resets the socket map, calls the
 * socketConnect hook, where subclasses register sockets with addSocket and start them, and then
 * starts a loop on handlerOnline. Every 5000 ms that loop restarts any socket reporting not
 * connected, whatever the network state. onPause clears every pending message on that handler,
 * ending the loop, and then calls the socketDisconnect hook.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeCapitales.Fragments;

import gartemex.bursanet.interfaces.SocketState;
import gartemex.bursanet.objetos.FragmentBaseDialog;
import gartemex.bursanet.webSockets.WebSocketConnect;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class FragmentConnectionDialog extends FragmentBaseDialog implements SocketState{

    /**
     * Keyed by the name given to addSocket; null until setConnectionInit or cleanSockets runs, and
     * every method below treats null as no sockets.
     */
    private HashMap<String,WebSocketConnect> sockets = null;
    private boolean connectionInit = false;
    private boolean socketConnected = false;
    private boolean isDialogOpened = false;
    private Handler handlerOnline = new Handler();
    public FragmentConnectionDialog() {
        super();
    }
    public Handler getHandlerOnline() {return handlerOnline;    }
    public void setHandlerOnline(Handler handlerOnline) { this.handlerOnline = handlerOnline; }
    /**
     * True only when the flag was set and every registered socket reports connected; with no map
     * or an empty map, the flag alone decides.
     */
    public boolean isSocketConnected() { return socketConnected && checkAllSockets();        }
    public void setSocketConnected(boolean socketConnected) { this.socketConnected = socketConnected; }
    public boolean isConnectionInit() {      return connectionInit;  }
    public void setConnectionInit(boolean connectionInit) {
        // Replaces the map with an empty one whatever value is passed, so it must run before the
        // addSocket calls it should keep.
        sockets = new HashMap<>();
        this.connectionInit = connectionInit;
    }
    public boolean isDialogOpened() { return isDialogOpened;  }
    public void setDialogOpened(boolean dialogOpened) { isDialogOpened = dialogOpened; }
    public boolean isOnline() {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        ConnectivityManager cm = ((ConnectivityManager) getActivityBase().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if(ni != null) {
            if (ni.isConnectedOrConnecting()) {
                // seems to be online
                return true;
            }
            else {
                // seems to be offline
                return false;
            }
        }
        return  false;
    }
    public void runConnectionCheck() {
        // Each run schedules the next, giving an endless 5000 ms loop that ends only when
        // handlerOnline's pending callbacks are removed, as onPause does; calling this twice runs
        // two loops.
        handlerOnline.postDelayed( () -> {
                isOnline();
                reconnectSockets();
                runConnectionCheck();
        }, 5000);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The map must exist before socketConnect registers sockets, otherwise addSocket ignores
        // them.
        setConnectionInit(true);
        socketConnect();
        runConnectionCheck();
    }
    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback, so the loop stops before the sockets are
        // closed and cannot restart them.
        getHandlerOnline().removeCallbacksAndMessages(null);
        socketDisconnect();
    }

    @Override
    public void socketConnect(){

    }
    @Override
    public void socketDisconnect(){

    }
    public void cleanSockets(){
        sockets = new HashMap<>();
    }
    /**
     * Ignored while the map is null; a repeated name replaces the earlier socket, which is then no
     * longer tracked or stopped here.
     */
    public void addSocket(String name, WebSocketConnect socket){
        if(sockets != null) {
            sockets.put(name, socket);
        }
    }
    public void startAllSockets(){
        if(sockets != null) {
            for (String key : sockets.keySet()) {
                sockets.get(key).start();
                if(isDebugEnabled()) {
                    Log.e("socket_"+key, "conectado");
                }
            }
        }
    }
    public void stopAllSockets(){
        if(sockets != null) {
            for (String key : sockets.keySet()) {
                sockets.get(key).stop();
                if(isDebugEnabled()) {
                    Log.e("socket_"+key, "desconectado");
                }
            }
        }
    }
    public boolean checkAllSockets(){
        if(sockets != null) {
            // With two sockets registered and one down, error is 1 and the result is false; an
            // empty map gives true.
            boolean connected = true;
            int error=0;
            for (String key : sockets.keySet()) {
                if (!sockets.get(key).isConnected()){
                    error++;
                    if(isDebugEnabled()) {
                        Log.e("es_"+key, key+"_no_desconectado");
                    }
                }
            }
            if(error != 0){
                connected=false;
            }
            return  connected;
        }
        return true;
    }
    public void reconnectSockets(){
        if(sockets != null) {
            Set<String> keys = sockets.keySet();
            Iterator<String> i = keys.iterator();
            while(i.hasNext()) {
                String key = i.next();
                WebSocketConnect socket = sockets.get(key);
                // Only sockets reporting not connected are started again.
                if(!socket.isConnected()){
                    socket.start();
                }else{
                    if(isDebugEnabled()) {
                        Log.e("socket", "on: " + key);
                    }
                }
            }
        }
    }
}
