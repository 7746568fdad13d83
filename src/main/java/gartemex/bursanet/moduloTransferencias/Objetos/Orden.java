/*
 * Mutable row object for the transfer-order list. Each String field starts null and tipoOrden
 * starts at 0 until its setter is called. Nothing here formats or validates the values, so each
 * getter returns exactly what was set.
 */
package gartemex.bursanet.moduloTransferencias.Objetos;

/**
 * One row of the transfer-order list: account, movement description (RETIRO or DEPOSITO), amount
 * already formatted as money, status, date and reference, plus its order type.
 */
public class Orden {

    private String cuenta;
    private String descripcion;
    /**
     * Kept as text, so it is shown as given and has to be parsed before any arithmetic.
     */
    private String importe;
    private String estatus;
    private String fecha;
    private String folio;
    /**
     * Numeric order type; the class defines no values for it, and an order whose type was never
     * set reads as 0.
     */
    private int tipoOrden;

    public Orden() {
    }

    public String getCuenta() {
        return cuenta;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getImporte() {
        return importe;
    }

    public void setImporte(String importe) {
        this.importe = importe;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFolio() {
        return folio;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public int getTipoOrden() {
        return tipoOrden;
    }

    public void setTipoOrden(int tipoOrden) {
        this.tipoOrden = tipoOrden;
    }
}
