/*
 * Pair of callbacks reporting that a socket has connected or disconnected.
 */
package gartemex.bursanet.interfaces;

public interface SocketState {
    void socketConnect();
    void socketDisconnect();
}
