package gartemex.bursanet.ws.Objetos;

import com.android.volley.VolleyError;

/**
 * Recibe los errores http de la consulta CashByDate.
 */
public interface CashByDateErrorInterface {
    /**
     * Called on HTTP failure; volleyError.networkResponse may be null when no response arrived.
     */
    public void handler(VolleyError volleyError);
}
