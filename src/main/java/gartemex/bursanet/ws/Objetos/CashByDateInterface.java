/*
 * Callback receiving a Cash from moduloTransferencias, not this package's Cash class.
 */
package gartemex.bursanet.ws.Objetos;

public interface CashByDateInterface {
    public void handler(gartemex.bursanet.moduloTransferencias.Objetos.Cash cash);
}
