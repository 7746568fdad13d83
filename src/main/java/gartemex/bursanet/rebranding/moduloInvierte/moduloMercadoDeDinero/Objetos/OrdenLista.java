/*
 * Mutable bean of seven display strings and a selection flag, filled and read through setters and
 * getters. The capital-market OrdenLista extends it and adds the issuer.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloMercadoDeDinero.Objetos;

/**
 * One row of the day's order list, already formatted for display. clicked marks the row
 * whose detail is open.
 */
public class OrdenLista {

    /**
     * Price and amount are stored as strings already formatted for display, so sorting or adding
     * them up needs parsing first.
     */
    private String titulo;
    private String tipo;
    private String precio;
    private String importe;
    private String estatus;
    private String fecha;
    private String folio;
    /**
     * Defaults to false and changes only through setClicked. Marking one row open and clearing the
     * previous one is left to whoever holds the list.
     */
    private boolean clicked;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getPrecio() {
        return precio;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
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

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

}
