package gartemex.bursanet.interfaces;

/**
 * Interfaz que se utiliza para obtener
 * el estado del canal de comunicación Web Socket
 */

public interface WebSocketState {
    /**
     * Error, connect and stop each get their own no-argument callback.
     */
    void onError ();
    void onConnect ();
    void onStop ();
}
