/*
 * Wraps the reply of a by-date order query: a list of OrderByDateQuery rows together with an int
 * result code and a message text. Callers build it empty and fill it through the setters, or pass
 * all three values to the second constructor.
 */
package gartemex.bursanet.ws.Objetos.Order;

import java.util.List;

public class OrderByDateQueryOp {
    private List<OrderByDateQuery> ut_OrdersByDateQuery;
    private int result;
    private String mensaje;

    public OrderByDateQueryOp() { }

    /**
     * Assigns through the setters, so any rule later added to a setter also applies here; the list
     * reference is stored as given.
     */
    public OrderByDateQueryOp(List<OrderByDateQuery> utOrdersByDateQuery, int result, String mensaje) {
        this.setUt_OrdersByDateQuery(utOrdersByDateQuery);
        this.setResult(result);
        this.setMensaje(mensaje);
    }

    public List<OrderByDateQuery> getUt_OrdersByDateQuery() {
        return ut_OrdersByDateQuery;
    }

    public void setUt_OrdersByDateQuery(List<OrderByDateQuery> ut_OrdersByDateQuery) {
        this.ut_OrdersByDateQuery = ut_OrdersByDateQuery;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

}
